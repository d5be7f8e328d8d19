/*
 * Listens to the accelerometer while the screen is visible. On the first reading whose magnitude
 * exceeds SHAKE, it sets an OK result carrying a message under
 * MoreMessageShowActivity.EXTRA_RESULT and finishes.
 */
package com.zx.xianggangmeishi2014071600002.library.more;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/** Waits for a shake of the phone, then finishes with a message for MoreMessageShowActivity. */
public class MoreShakeActivity extends Activity implements SensorEventListener {
	/** A shake: the acceleration clearly above gravity. */
	private static final float SHAKE = SensorManager.GRAVITY_EARTH * 1.8f;
	private SensorManager sensorManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setGravity(Gravity.CENTER);
		text.setText("摇一摇手机");
		setContentView(text);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The listener is registered in onResume and removed in onPause, so readings are taken
		// only while the screen is in the foreground.
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// The magnitude includes gravity, so at rest it is about 9.8 and SHAKE works out to about
		// 17.65 m/s².
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// isFinishing keeps readings that arrive before the listener is unregistered from setting
		// the result again.
		if (Math.sqrt(x * x + y * y + z * z) > SHAKE && !isFinishing()) {
			setResult(RESULT_OK, new Intent().putExtra(MoreMessageShowActivity.EXTRA_RESULT, "摇到了一份美食优惠！"));
			finish();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}

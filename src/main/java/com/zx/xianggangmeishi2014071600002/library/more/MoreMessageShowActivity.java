/*
 * Displays the intent's result text in a padded TextView built in code.
 */
package com.zx.xianggangmeishi2014071600002.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Shows the message that a scan or a shake returned, from the extra "result". */
public class MoreMessageShowActivity extends Activity {
	/**
	 * MoreShakeActivity puts its message under this key.
	 */
	public static final String EXTRA_RESULT = "result";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		// Padding is in pixels, while the text size is in scaled sp.
		text.setPadding(24, 24, 24, 24);
		text.setTextSize(18);
		text.setText(getIntent().getStringExtra(EXTRA_RESULT));
		setContentView(text);
	}
}

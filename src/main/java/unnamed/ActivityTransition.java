/*
 * Call this right after startActivity or finish to slide in from the right and out to the left.
 */
package unnamed;

import android.app.Activity;

import com.zx.xianggangmeishi2014071600002.R;

public class ActivityTransition {
	public static void apply(Activity activity) {
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}

/*
 * Writes a debug-level line to logcat under the tag "app".
 */
package unnamed;

import android.util.Log;

public class LogUtil {
	public static void log(String msg) {
		Log.d("app", msg);
	}
}

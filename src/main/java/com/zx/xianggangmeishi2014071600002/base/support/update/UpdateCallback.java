/*
 * UpdateChecker calls these from its request callback, showMessage first where there is a message
 * and onUpdateResult after it.
 */
package com.zx.xianggangmeishi2014071600002.base.support.update;

/** What UpdateChecker reports: 0 a newer version, 1 already the latest, -1 the check failed. */
public interface UpdateCallback {
	void onUpdateResult(int result);

	void showMessage(String message);
}

/*
 * Two callbacks: one reports a finished step with an integer status, the other passes a text
 * message.
 */
package unnamed;

/** What StartActivity hears from its start-up steps. */
public interface UpdateCallback {
	void onUpdateComplete(int updateStatus);

	void onUpdateMessage(String msg);
}

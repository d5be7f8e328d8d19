/*
 * Runs one HTTP GET per call on an AsyncTask, reads the whole body as UTF-8, and hands either the
 * text or the exception to the callback on the main thread. The background step returns a single
 * Object, either the body String or an Exception, and onPostExecute tells them apart.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** GETs JSON from the app's server off the main thread and hands it back on the main thread. */
public class HttpUtil {
	/** The server's base address; the system property "server" points it elsewhere. */
	public static String server = System.getProperty("server", "http://www.vendor.example/3/");

	public interface Callback {
		/** json is null when the request failed, error says why. */
		void done(String json, Exception error);
	}

	public static void get(final String path, final Callback callback) {
		// execute() queues the task on AsyncTask's serial executor, so requests run one after
		// another; TestSupport.settle relies on this.
		new AsyncTask<Void, Void, Object>() {
			@Override
			protected Object doInBackground(Void... params) {
				try {
					// path is appended as given, so server has to end with a slash.
					HttpURLConnection conn = (HttpURLConnection) new URL(server + path).openConnection();
					conn.setConnectTimeout(5000);
					conn.setReadTimeout(10000);
					// Any status other than 200, even another 2xx, comes back as an Exception with
					// a message such as "HTTP 404", and no body is read.
					if (conn.getResponseCode() != 200) {
						return new Exception("HTTP " + conn.getResponseCode());
					}
					InputStream in = conn.getInputStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buf = new byte[4096];
					// read returns -1 at the end of the stream, which ends the loop.
					for (int n; (n = in.read(buf)) > 0; ) {
						out.write(buf, 0, n);
					}
					in.close();
					return out.toString("UTF-8");
				} catch (Exception e) {
					// Timeouts and connection errors are returned as the result rather than
					// thrown, so they reach the callback.
					return e;
				}
			}

			@Override
			protected void onPostExecute(Object result) {
				if (result instanceof Exception) {
					callback.done(null, (Exception) result);
				} else {
					callback.done((String) result, null);
				}
			}
		}.execute();
	}
}

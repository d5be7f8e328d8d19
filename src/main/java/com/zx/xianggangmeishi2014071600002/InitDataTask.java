/*
 * Lists the asset folder off the main thread. On the main thread it then hands the names to
 * StartActivity and signals that this step is done.
 */
package com.zx.xianggangmeishi2014071600002;

import android.os.AsyncTask;

import java.io.IOException;

/** Lists the guide images shipped in assets/guide for StartActivity. */
class InitDataTask extends AsyncTask<Void, Void, String[]> {
	private final StartActivity activity;

	InitDataTask(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String[] doInBackground(Void... params) {
		try {
			String[] names = activity.getAssets().list("guide");
			// An empty or missing folder gives null, the same as a read failure, so the caller
			// sees a single no-guide case.
			return names == null || names.length == 0 ? null : names;
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(String[] names) {
		activity.guideFileNames = names;
		activity.dataReady = true;
		activity.onUpdateComplete(0);
	}
}

/*
 * A DialogFragment that shows a version's name and description, and opens its download URL with
 * ACTION_VIEW.
 */
package com.zx.xianggangmeishi2014071600002.base.support.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.zx.xianggangmeishi2014071600002.entity.VersionInfo;

/** Tells of a newer version; its update button opens the download address. */
public class UpdateDialog extends DialogFragment {

	public static void show(Activity activity, FragmentManager fm, VersionInfo info, boolean cancelable) {
		UpdateDialog dialog = new UpdateDialog();
		// The values go into arguments rather than fields, so when the framework recreates the
		// fragment, for example after rotation, it can still rebuild the dialog.
		Bundle args = new Bundle();
		args.putString("name", info.versionName);
		args.putString("description", info.description);
		args.putString("url", info.downloadUrl);
		dialog.setArguments(args);
		// Set on the fragment, this decides whether Back or a touch outside the dialog dismisses
		// it.
		dialog.setCancelable(cancelable);
		dialog.show(fm, "update");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Bundle args = getArguments();
		return new AlertDialog.Builder(getActivity())
				.setTitle("发现新版本 " + args.getString("name"))
				.setMessage(args.getString("description"))
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Any app that handles the URL may open it. The negative button only
						// dismisses the dialog.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(args.getString("url"))));
					}
				})
				.setNegativeButton("以后再说", null)
				.create();
	}
}

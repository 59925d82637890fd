/*
 * A dialog fragment offering a newer version. show packs the VersionInfo into the arguments and
 * onCreateDialog reads it back, so the framework can rebuild the dialog after a configuration
 * change without the caller. Download hands the address to whatever app handles a VIEW intent;
 * cancel just closes.
 */
package com.zx.hengkaishangcheng2015062700001.base.support.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zx.hengkaishangcheng2015062700001.entity.VersionInfo;

/** The dialog that offers a newer version: its name and notes, a download button and a close button. */
public class UpdateHelper extends DialogFragment {

	/** Shows the dialog through the given fragment manager; cancelable says whether it may be dismissed. */
	public static void show(Activity activity, FragmentManager manager, VersionInfo version, boolean cancelable) {
		UpdateHelper dialog = new UpdateHelper();
		Bundle args = new Bundle();
		// Carried in the arguments bundle because the framework recreates the fragment with its
		// arguments but not with its fields.
		args.putSerializable("version", version);
		dialog.setArguments(args);
		// When false, the back key and outside touches do not close it, leaving only the buttons.
		dialog.setCancelable(cancelable);
		dialog.show(manager, "update");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final VersionInfo version = (VersionInfo) getArguments().getSerializable("version");
		return new AlertDialog.Builder(getActivity())
				.setTitle("发现新版本：" + version.versionName)
				.setMessage(version.notes)
				.setPositiveButton("下载", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Opens the download address with a VIEW intent; the dialog closes by
						// itself after the button click.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl)));
					}
				})
				.setNegativeButton("取消", null)
				.create();
	}
}

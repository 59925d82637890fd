/*
 * Shows the help content page inside a fragment, so that it can run in HomeIntentActivity under
 * MyFragment's title bar with the same progress web view as the activities.
 */
package com.zx.hengkaishangcheng2015062700001.library.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zx.hengkaishangcheng2015062700001.R;
import com.zx.hengkaishangcheng2015062700001.application.AppContext;
import com.zx.hengkaishangcheng2015062700001.base.common.ProgressWebViewActivity;
import com.zx.hengkaishangcheng2015062700001.base.core.MyFragment;

/** The app server's help page under the title bar, shown the way the FAQ is. */
public class MoreHelpFragment extends MyFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// more_help must hold both the title bar ids and progress_webview's ids, since show and
		// MyFragment look them up in this view.
		View v = inflater.inflate(R.layout.more_help, container, false);
		ProgressWebViewActivity.show(v, AppContext.getInstance().contentPageUrl("help"));
		return v;
	}

	@Override
	protected String getTitle() {
		return getString(R.string.nav_indexO);
	}
}

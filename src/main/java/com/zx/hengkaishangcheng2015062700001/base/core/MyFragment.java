/*
 * Base class that fills the shared title bar once a subclass has created its view. onViewCreated
 * runs after onCreateView, so each subclass layout must include the title bar's ids or these
 * lookups fail. Subclasses supply the title and may wire the back and share buttons, returning
 * true to show them.
 */
package com.zx.hengkaishangcheng2015062700001.base.core;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.hengkaishangcheng2015062700001.R;

/**
 * The base of the app's fragments. Their views hold the title bar (layout title_bar): it shows
 * getTitle(), and the back and share buttons only where setupBackButton and setupShareButton
 * return true.
 */
public abstract class MyFragment extends Fragment {

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		((TextView) view.findViewById(R.id.title_bar_text)).setText(getTitle());
		// Each setup hook gets its button to attach listeners to; its return value alone decides
		// the visibility.
		ImageButton back = (ImageButton) view.findViewById(R.id.title_bar_back);
		back.setVisibility(setupBackButton(back) ? View.VISIBLE : View.GONE);
		ImageButton share = (ImageButton) view.findViewById(R.id.title_bar_share);
		share.setVisibility(setupShareButton(share) ? View.VISIBLE : View.GONE);
	}

	protected abstract String getTitle();

	protected boolean setupBackButton(ImageButton back) {
		return false;
	}

	protected boolean setupShareButton(ImageButton shareButton) {
		return false;
	}
}

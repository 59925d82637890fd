/*
 * Opens a web page in a WebView with a progress bar. Subclasses choose the page by overriding
 * getUrl, and the static show lets fragments reuse the same wiring on a layout they inflate.
 */
package com.zx.hengkaishangcheng2015062700001.base.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zx.hengkaishangcheng2015062700001.R;

/** A web page with a progress bar that follows its loading; the page comes in the "url" extra. */
public class ProgressWebViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String url = getUrl();
		// A null address, as when a subclass finds no location, closes the screen before any
		// layout is set.
		if (url == null) {
			finish();
			return;
		}
		setContentView(R.layout.progress_webview);
		// The decor view is searched, so the ids in progress_webview are found wherever
		// setContentView placed them.
		show(getWindow().getDecorView(), url);
	}

	/** The page to show; null shows none and closes the screen. */
	protected String getUrl() {
		return getIntent().getStringExtra("url");
	}

	/** Loads the page into the views of layout progress_webview under root; links open in the same view. */
	public static void show(View root, String url) {
		final ProgressBar progress = (ProgressBar) root.findViewById(R.id.webview_progress);
		WebView webView = (WebView) root.findViewById(R.id.webview);
		// JavaScript is on for every page shown here, including addresses passed in the url extra.
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this view rather than handing it to
		// another app.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progress.setProgress(newProgress);
				// Example: 40 shows the bar at 40 and 100 hides it; a later load reporting below
				// 100 shows it again.
				progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
			}
		});
		webView.loadUrl(url);
	}
}

/*
 * Takes a keyword and opens the search page for it in ProgressWebViewActivity, passing the
 * finished address in the url extra.
 */
package com.zx.hengkaishangcheng2015062700001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zx.hengkaishangcheng2015062700001.R;
import com.zx.hengkaishangcheng2015062700001.application.AppContext;
import com.zx.hengkaishangcheng2015062700001.base.common.ProgressWebViewActivity;

import unnamed.ToastUtil;

/** A keyword box whose button opens the app server's search page for the keyword. */
public class MoreSearchActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_search);
		final EditText keyword = (EditText) findViewById(R.id.more_search_keyword);
		findViewById(R.id.more_search_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimmed first, so a keyword of only spaces counts as empty and is refused with a
				// toast, starting nothing.
				String text = keyword.getText().toString().trim();
				if (text.length() == 0) {
					ToastUtil.show(MoreSearchActivity.this, "请输入关键字");
					return;
				}
				Intent search = new Intent(MoreSearchActivity.this, ProgressWebViewActivity.class);
				// Uri.encode percent-encodes the keyword's UTF-8 bytes, so spaces, ampersands and
				// Chinese text cannot break the query; the keyword comes after the subsite code.
				search.putExtra("url", AppContext.getInstance().pageUrl("search") + "&keyword=" + Uri.encode(text));
				startActivity(search);
			}
		});
	}
}

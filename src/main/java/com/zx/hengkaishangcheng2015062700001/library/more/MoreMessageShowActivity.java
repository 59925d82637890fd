/*
 * Shows the result extra's text in one selectable text view built in code, without a layout file;
 * a missing extra leaves the screen empty.
 */
package com.zx.hengkaishangcheng2015062700001.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Shows the text that a scan or a shake gave, from the "result" extra. */
public class MoreMessageShowActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView message = new TextView(this);
		// The padding of 32 is in pixels, while the text size of 18 is in sp.
		message.setPadding(32, 32, 32, 32);
		message.setTextSize(18);
		message.setTextIsSelectable(true);
		message.setText(getIntent().getStringExtra("result"));
		setContentView(message);
	}
}

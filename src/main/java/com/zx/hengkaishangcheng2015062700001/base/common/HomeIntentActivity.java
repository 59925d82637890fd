/*
 * Hosts one fragment full-screen, chosen by class name from the intent, so that module screens
 * built as fragments can be opened as activities.
 */
package com.zx.hengkaishangcheng2015062700001.base.common;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.zx.hengkaishangcheng2015062700001.library.more.MoreFragment;

/**
 * Shows the fragment whose class name comes in the "className" extra. Started from the launcher,
 * without that extra, it shows the More tab.
 */
public class HomeIntentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the fragment itself; adding it again would
		// stack a second copy.
		if (savedInstanceState == null) {
			String className = getIntent().getStringExtra("className");
			// Fragment.instantiate needs a public no-argument constructor on the named class.
			Fragment fragment = Fragment.instantiate(this, className != null ? className : MoreFragment.class.getName());
			getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		}
	}
}

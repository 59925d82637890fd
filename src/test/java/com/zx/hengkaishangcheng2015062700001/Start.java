/*
 * A runnable entry that starts the launcher screen under Robolectric, optionally with a settings
 * file, and prints the visible texts and image buttons in view-tree order.
 */
package com.zx.hengkaishangcheng2015062700001;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zx.hengkaishangcheng2015062700001.application.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileInputStream;

/**
 * Starts the app under Robolectric from its launcher and prints what the screen shows, one view
 * a line. Not a test: mvn -q test -Dtest=Start [-Dsettings=FILE], FILE in the form of
 * src/main/assets/config.properties.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		String settings = System.getProperty("settings");
		if (settings != null) {
			// Loaded before the launch so the first screen already uses these settings; a relative
			// path is read from the working directory.
			AppContext.getInstance().load(new FileInputStream(settings));
		}
		print(Screens.launch().getWindow().getDecorView());
	}

	private static void print(View view) {
		// A hidden view hides its whole subtree, so nothing under it prints.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons are TextViews too, so labelled buttons print their text; a TextView with empty
		// text matches no later branch and prints nothing.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ImageButton) {
			// Image buttons print their content description in brackets, which reads null when
			// none is set.
			System.out.println("[" + view.getContentDescription() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}

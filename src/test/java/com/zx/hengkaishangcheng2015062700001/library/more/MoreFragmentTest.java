/*
 * Checks the More tab as the launcher shows it with the shipped settings: its title, version line
 * and module slots in order, the title bar buttons, the screens that clicks start, the share
 * chooser and the registry lookup. Robolectric builds a fresh application for each test, so each
 * one starts from the shipped settings unless it loads others.
 */
package com.zx.hengkaishangcheng2015062700001.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zx.hengkaishangcheng2015062700001.R;
import com.zx.hengkaishangcheng2015062700001.Screens;
import com.zx.hengkaishangcheng2015062700001.base.common.HomeIntentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FragmentRegistry;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

	/**
	 * Fails with a cast or null error if the id is absent or its view is not a TextView.
	 */
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void launcherShowsTheMoreTabWithTheEnabledModulesInOrder() throws Exception {
		Activity home = Screens.launch();
		assertEquals("更多", text(home, R.id.title_bar_text));
		assertEquals("当前版本：1.0", text(home, R.id.more_version));
		// contact us, agent join and help take slots 0 to 2 with their icons
		assertEquals("联系我们", text(home, R.id.textView_2));
		assertEquals("代理加盟", text(home, R.id.textView_3));
		assertEquals("帮助", text(home, R.id.textView_4));
		// Index 1 of the compound drawables is the top one, so the slot shows its icon above the
		// label.
		assertNotNull(((TextView) home.findViewById(R.id.textView_4)).getCompoundDrawables()[1]);
		// shop is on, but the app lacks its class: it takes no slot
		assertEquals(View.GONE, home.findViewById(R.id.textView_5).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.title_bar_back).getVisibility());
		// The shipped settings leave back_enabled off, while the More tab shows share.
		assertEquals(View.VISIBLE, home.findViewById(R.id.title_bar_share).getVisibility());
	}

	@Test
	public void homeModulesMAndNShowTheirOwnLabels() throws Exception {
		// These lines replace the shipped file, so only M and N are on and they take the first two
		// slots, textView_2 and textView_3.
		Screens.settings("module_homeM=true", "module_homeN=true");
		Activity home = Screens.launch();
		assertEquals("首页M", text(home, R.id.textView_2));
		assertEquals("首页N", text(home, R.id.textView_3));
	}

	@Test
	public void moduleActivitiesStartDirectlyAndFragmentsInHomeIntentActivity() throws Exception {
		Activity home = Screens.launch();
		home.findViewById(R.id.textView_3).performClick();
		// Agent join is an activity, so the click starts it directly.
		assertEquals(MoreAgentActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		home.findViewById(R.id.textView_4).performClick();
		Intent help = shadowOf(home).getNextStartedActivity();
		// Help is a fragment, so the click starts HomeIntentActivity to host it.
		assertEquals(HomeIntentActivity.class.getName(), help.getComponent().getClassName());
		Activity helpScreen = Screens.start(help);
		assertEquals("帮助", text(helpScreen, R.id.title_bar_text));
		// The address follows contentPageUrl with alias help and the shipped settings' server
		// address and subsite code.
		assertEquals("http://app.vendor.example/mobile.do?act=sysConfigView&content=content&alias=help&subsiteCode=2015062700001",
				shadowOf((WebView) helpScreen.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void shareOffersAChooserWithTheAppNameAndDownloadAddress() throws Exception {
		Activity home = Screens.launch();
		home.findViewById(R.id.title_bar_share).performClick();
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("恒凯商城下载地址：http://app.vendor.example/download/shop.apk", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backClosesTheScreenWhenTheSettingEnablesIt() throws Exception {
		// Replaces the shipped settings, so the back switch is the only key given.
		Screens.settings("back_enabled=true");
		Activity home = Screens.launch();
		View back = home.findViewById(R.id.title_bar_back);
		assertEquals(View.VISIBLE, back.getVisibility());
		back.performClick();
		// isFinishing shows that the back click finished the screen.
		assertTrue(home.isFinishing());
	}

	@Test
	public void fragmentRegistryGivesClassesByIndexAndNullForAbsentOnes() {
		// Index 9 maps to MoreFragment, and index 0 to no class in this app.
		assertEquals(MoreFragment.class, FragmentRegistry.getFragmentClass(9));
		assertNull(FragmentRegistry.getFragmentClass(0));
	}
}

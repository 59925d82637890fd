/*
 * Checks the pages opened from the More tab. Each click's started intent is run as an activity,
 * and the address its WebView last loaded is compared with the one built from the test settings.
 * setUp replaces the settings with a test server and subsite code S1, with every module off, and
 * launches the tab.
 */
package com.zx.hengkaishangcheng2015062700001.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.zx.hengkaishangcheng2015062700001.R;
import com.zx.hengkaishangcheng2015062700001.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	/**
	 * The test server plus the page path, so expected addresses only add the act and its
	 * parameters.
	 */
	private static final String PAGE = "http://pages.test/mobile.do?act=";

	private Activity home;

	@Before
	public void setUp() throws Exception {
		// no module on: the fixed items keep their slots
		Screens.settings("server_url=http://pages.test/", "subsite_code=S1");
		home = Screens.launch();
	}

	/** Clicks the view of the More tab and gives the address that the page started by it loads. */
	private String pageOf(int id) throws Exception {
		home.findViewById(id).performClick();
		// Only the next started intent is checked, so each click must start exactly one screen.
		Activity page = Screens.start(shadowOf(home).getNextStartedActivity());
		return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
	}

	@Test
	public void faqContactAndAgentPagesLoadTheirAddressesWithTheSubsiteCode() throws Exception {
		assertEquals("http://app.vendor.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=S1",
				pageOf(R.id.textView_4));
		assertEquals(PAGE + "sysConfigView&content=content&alias=contactUs&subsiteCode=S1", pageOf(R.id.textView_2));
		assertEquals(PAGE + "sysConfigView&content=content&alias=agentJoin&subsiteCode=S1", pageOf(R.id.textView_3));
	}

	@Test
	public void progressBarHidesWhenThePageHasLoaded() {
		Intent intent = new Intent(home, MoreContactUsActivity.class);
		// Built directly rather than from the More tab, since MoreContactUsActivity needs no
		// extra.
		Activity page = Robolectric.buildActivity(MoreContactUsActivity.class, intent).setup().get();
		WebView webView = (WebView) page.findViewById(R.id.webview);
		View progress = page.findViewById(R.id.webview_progress);
		// Calls the chrome client installed by show, as the WebView would while loading.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
		assertEquals(View.VISIBLE, progress.getVisibility());
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals(View.GONE, progress.getVisibility());
	}

	@Test
	public void searchOpensTheEncodedKeywordAndRefusesAnEmptyOne() throws Exception {
		home.findViewById(R.id.more_search_relativelayout).performClick();
		Activity search = Screens.start(shadowOf(home).getNextStartedActivity());
		search.findViewById(R.id.more_search_button).performClick();
		// The empty box gives the toast and starts nothing.
		assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(search).getNextStartedActivity());

		((EditText) search.findViewById(R.id.more_search_keyword)).setText("手机");
		search.findViewById(R.id.more_search_button).performClick();
		Activity page = Screens.start(shadowOf(search).getNextStartedActivity());
		// 手机 is six UTF-8 bytes, each percent-encoded, and the keyword follows the subsite code.
		assertEquals(PAGE + "search&subsiteCode=S1&keyword=%E6%89%8B%E6%9C%BA",
				shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void nearbyOpensThePageForTheLastKnownLocationOrSaysThereIsNone() throws Exception {
		home.findViewById(R.id.more_nearby_relativelayout).performClick();
		Intent nearby = shadowOf(home).getNextStartedActivity();
		// With no provider enabled getUrl returns null, so the page finishes at once and shows the
		// toast.
		assertTrue(Screens.start(nearby).isFinishing());
		assertEquals("无法获取当前位置", ShadowToast.getTextOfLatestToast());

		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(31.5);
		location.setLongitude(120.25);
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// An enabled GPS provider with a fix, so the same intent started again now builds the
		// address.
		shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
		Activity page = Screens.start(nearby);
		// The doubles appear as 31.5 and 120.25 in the query.
		assertEquals(PAGE + "nearby&subsiteCode=S1&lat=31.5&lng=120.25",
				shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
	}
}

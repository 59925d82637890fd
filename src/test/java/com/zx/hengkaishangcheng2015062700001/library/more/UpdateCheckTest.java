package com.zx.hengkaishangcheng2015062700001.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zx.hengkaishangcheng2015062700001.R;
import com.zx.hengkaishangcheng2015062700001.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

	/**
	 * tearDown calls stop on this field with no null check, so every test must assign it, either
	 * through checkAgainst or directly.
	 */
	private HttpServer server;

	@After
	public void tearDown() {
		server.stop(0);
	}

	/** Starts the stub app server with the data file and taps the version item of the More tab. */
	private Activity checkAgainst(Path dataFile) throws Exception {
		server = AppServer.start(0, dataFile);
		// The port is read back from the bound address because port 0 lets the system choose a
		// free one.
		Screens.settings("server_url=http://127.0.0.1:" + server.getAddress().getPort() + "/");
		Activity home = Screens.launch();
		home.findViewById(R.id.textView_1).performClick();
		return home;
	}

	@Test
	public void newerVersionShowsTheDialogWhoseButtonOpensTheDownload() throws Exception {
		Activity home = checkAgainst(Paths.get("stubs/server/app-server.properties"));
		Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The expected title and message are tied to the checkVersion answer in the shared data
		// file, so editing that file means editing these strings.
		assertEquals("发现新版本：1.1", shadowOf(dialog).getTitle());
		assertEquals("新增摇一摇，修复已知问题", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// A dialog button's click reaches its listener through a message posted to the main
		// looper, so the looper must run before anything has been started.
		shadowOf(Looper.getMainLooper()).idle();
		// The port here is fixed rather than the test server's, which shows that the download link
		// is opened exactly as the answer gives it, not rebuilt from server_url.
		assertEquals("http://127.0.0.1:8080/download/shop-1.1.apk", shadowOf(home).getNextStartedActivity().getDataString());
	}

	@Test
	public void installedVersionGivesTheNewestToastAndNoDialog() throws Exception {
		// A one-entry data file whose versionCode 1 the app must treat as not newer than the
		// installed build.
		Path dataFile = Files.createTempFile("app-server", ".properties");
		Files.write(dataFile, "checkVersion={\"versionCode\":1,\"versionName\":\"1.0\",\"downloadUrl\":\"http://127.0.0.1/\"}"
				.getBytes(StandardCharsets.UTF_8));
		checkAgainst(dataFile);
		Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
		// Robolectric clears the latest dialog between tests, so null here means this check opened
		// no dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void unreachableServerGivesTheFailedToastAndNoDialog() throws Exception {
		// Start-then-stop leaves a port with no listener, so the request fails with a connection
		// error rather than an HTTP status.
		server = AppServer.start(0, Paths.get("stubs/server/app-server.properties"));
		server.stop(0);
		Screens.settings("server_url=http://127.0.0.1:" + server.getAddress().getPort() + "/");
		Screens.launch().findViewById(R.id.textView_1).performClick();
		Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("检查更新失败", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}

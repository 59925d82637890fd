/*
 * Drives the More tab's scan and shake items through Robolectric. Each test clicks an item on the
 * home activity and starts the screen that home requested for a result. It then acts on that
 * screen, and resultShown feeds the screen's result code and intent back to home and reads the
 * message screen that home opens. The scan test types into the first two children of the capture
 * form. The shake test registers a shadow accelerometer, points the server_url setting at an
 * AppServer on a free port and sends sensor readings. The @Before method replaces home before
 * every test, so results started in one test are never read in another.
 */
package com.zx.hengkaishangcheng2015062700001.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zx.hengkaishangcheng2015062700001.R;
import com.zx.hengkaishangcheng2015062700001.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ScanShakeTest {

	private Activity home;

	@Before
	public void setUp() throws Exception {
		home = Screens.launch();
	}

	/**
	 * Takes the first child of the android.R.id.content frame, which is the root view the activity
	 * passed to setContentView.
	 */
	private static View content(Activity activity) {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Hands the screen's result back to the More tab: the text of the message screen that opens, or null. */
	private String resultShown(Activity screen, Intent request) throws Exception {
		// Delivers the screen's result to home as if the screen had returned; home's reaction is
		// whatever activity it starts next.
		shadowOf(home).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
		Intent started = shadowOf(home).getNextStartedActivity();
		// Any other started activity counts as "nothing shown", so the method returns null rather
		// than failing.
		if (!MoreMessageShowActivity.class.getName().equals(started.getComponent().getClassName())) {
			return null;
		}
		return ((TextView) content(Screens.start(started))).getText().toString();
	}

	@Test
	public void scannedTextIsShownAndNothingScannedShowsNothing() throws Exception {
		home.findViewById(R.id.more_scan_relativelayout).performClick();
		IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
		// Pins the request code that home attaches to the scan request; the same intent is reused
		// below as the request when the result is handed back.
		assertEquals(100, scan.requestCode);
		Activity capture = Screens.start(scan.intent);
		ViewGroup form = (ViewGroup) content(capture);
		// Child 0 is the EditText and child 1 the confirm button, in the order CaptureActivity
		// adds them.
		form.getChildAt(1).performClick();
		// With the input empty, confirm shows a toast and returns without setResult or finish, so
		// the screen stays open and no result is set.
		assertFalse(capture.isFinishing());
		assertNull(resultShown(capture, scan.intent));

		((EditText) form.getChildAt(0)).setText("hello");
		form.getChildAt(1).performClick();
		assertEquals("hello", resultShown(capture, scan.intent));
	}

	@Test
	public void shakeShowsTheServerMessageAndASmallMoveOrAFailedRequestDoesNot() throws Exception {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		// Starting and at once stopping a server on port 0 gives a real port number with nothing
		// listening, so the first shake's request must fail.
		HttpServer server = AppServer.start(0, Paths.get("stubs/server/app-server.properties"));
		server.stop(0);
		Screens.settings("server_url=http://127.0.0.1:" + server.getAddress().getPort() + "/");
		home.findViewById(R.id.more_shake_relativelayout).performClick();
		IntentForResult shake = shadowOf(home).getNextStartedActivityForResult();
		Activity shakeScreen = Screens.start(shake.intent);

		// The first reading is small and the second large; afterwards only the failure toast may
		// appear, and the screen must stay open.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {1, 2, 10}).build());
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {25, 0, 10}).build());
		Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("获取消息失败，请稍后再摇", ShadowToast.getTextOfLatestToast());
		assertFalse(shakeScreen.isFinishing());

		// The same shake screen is reused, so the test relies on the changed server_url being read
		// at the next shake, not when the screen opened.
		server = AppServer.start(0, Paths.get("stubs/server/app-server.properties"));
		try {
			Screens.settings("server_url=http://127.0.0.1:" + server.getAddress().getPort() + "/");
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {25, 0, 10}).build());
			// A successful shake finishes the screen, and only then is its result handed to home.
			Screens.waitFor(shakeScreen::isFinishing);
			assertEquals("恭喜您摇到一张九折优惠券", resultShown(shakeScreen, shake.intent));
		} finally {
			server.stop(0);
		}
	}
}

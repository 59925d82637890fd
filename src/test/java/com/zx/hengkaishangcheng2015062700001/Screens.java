/*
 * Helpers the Robolectric tests share: start the launcher activity or any captured intent and
 * bring it all the way to the screen, load settings lines in place of the shipped file, and run
 * the main looper while worker threads finish.
 */
package com.zx.hengkaishangcheng2015062700001;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zx.hengkaishangcheng2015062700001.application.AppContext;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** The host's part in the tests: the start from the launcher, other settings, started screens. */
public class Screens {

	/** Starts the activity that the launcher starts. */
	public static Activity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest, so this starts whatever activity the manifest
		// marks for the launcher.
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Starts the intent's activity and brings it to the screen. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T start(Intent intent) throws Exception {
		// Needs an explicit component, as the intents captured by getNextStartedActivity have.
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		// setup runs create, start, postCreate, resume and visible, so the views are laid out and
		// attached.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Loads these settings lines in place of the shipped settings file. */
	public static void settings(String... lines) throws IOException {
		// Joined with newlines into one properties file; keys not given take load's defaults, so
		// every module not listed is off.
		byte[] file = String.join("\n", lines).getBytes(StandardCharsets.UTF_8);
		AppContext.getInstance().load(new ByteArrayInputStream(file));
	}

	/** Runs the main thread until the condition holds, for work that other threads hand back. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// At most 200 rounds of 25 ms, about five seconds; it returns silently if the condition
		// never holds, so callers assert afterwards.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(25);
			// Runs what workers posted to the main looper, such as runOnUiThread or Handler posts.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}

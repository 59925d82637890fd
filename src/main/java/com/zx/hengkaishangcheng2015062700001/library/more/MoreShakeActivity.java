/*
 * Waits for a shake on the accelerometer, then fetches the shake message from the app server on a
 * worker thread and hands it back to the caller as the activity result. The sensor listener is
 * registered only between onResume and onPause. The requesting flag is set and cleared on the main
 * thread, and while a request is out it makes further shakes return early.
 */
package com.zx.hengkaishangcheng2015062700001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.zx.hengkaishangcheng2015062700001.application.AppContext;

import java.io.IOException;

import unnamed.ToastUtil;

/**
 * Shake the phone: the app server's shake message comes back as the result, in the "result"
 * extra, as a scan's text does.
 */
public class MoreShakeActivity extends Activity implements SensorEventListener {

	/** How far the acceleration must go past gravity to count as a shake, in m/s². */
	private static final double SHAKE_THRESHOLD = 8;

	private SensorManager sensorManager;

	/** True while the message is being fetched, so that one shake sends one request. */
	private boolean requesting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView hint = new TextView(this);
		hint.setGravity(Gravity.CENTER);
		hint.setTextSize(20);
		hint.setText("摇一摇手机");
		setContentView(hint);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// On a device without an accelerometer getDefaultSensor returns null and no readings ever
		// arrive.
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the readings while the screen is hidden, so no request starts from the background.
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0], y = event.values[1], z = event.values[2];
		// Example: at rest the magnitude is about 9.81, leaving about 0 past gravity, which is
		// ignored; a magnitude of 18 leaves about 8.19, at least 8, and counts as a shake.
		if (requesting || Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH < SHAKE_THRESHOLD) {
			return;
		}
		// Set before the thread starts, so readings that arrive in the meantime return early.
		requesting = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final String message = AppContext.getInstance().request("mobile.do?act=shake");
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// RESULT_OK with the message in the same extra a scan's text uses, so
							// the caller can show either one the same way.
							setResult(RESULT_OK, new Intent().putExtra("result", message));
							finish();
						}
					});
				} catch (IOException e) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Cleared only on failure, so the next shake retries; on success the
							// screen finishes instead.
							requesting = false;
							ToastUtil.show(MoreShakeActivity.this, "获取消息失败，请稍后再摇");
						}
					});
				}
			}
		}).start();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}

/*
 * Builds the nearby page address from the first enabled provider that has a last known fix. With
 * no fix it toasts and returns null, which makes the base class close the screen.
 */
package com.zx.hengkaishangcheng2015062700001.library.more;

import android.location.Location;
import android.location.LocationManager;

import com.zx.hengkaishangcheng2015062700001.application.AppContext;
import com.zx.hengkaishangcheng2015062700001.base.common.ProgressWebViewActivity;

import unnamed.ToastUtil;

/** The app server's nearby page for the device's last known location. */
public class MoreNearbyActivity extends ProgressWebViewActivity {

	@Override
	protected String getUrl() {
		LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// getProviders(true) lists only enabled providers; their order, not the age or accuracy of
		// a fix, decides which fix is used.
		for (String provider : manager.getProviders(true)) {
			Location location = manager.getLastKnownLocation(provider);
			if (location != null) {
				// Example: latitude 31.5 and longitude 120.25 append &lat=31.5&lng=120.25 after
				// the subsite code.
				return AppContext.getInstance().pageUrl("nearby")
						+ "&lat=" + location.getLatitude() + "&lng=" + location.getLongitude();
			}
		}
		ToastUtil.show(this, "无法获取当前位置");
		return null;
	}
}

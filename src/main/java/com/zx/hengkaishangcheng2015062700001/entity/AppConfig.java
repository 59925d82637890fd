/*
 * Reads the weixin_app_id setting once, at construction; the id is null when the file lacks the
 * key.
 */
package com.zx.hengkaishangcheng2015062700001.entity;

import java.util.Properties;

/** The app's accounts with outside services, from the settings. */
public class AppConfig {

	private final String weixinAppId;

	public AppConfig(Properties settings) {
		weixinAppId = settings.getProperty("weixin_app_id");
	}

	public String getWeixin_APP_ID() {
		return weixinAppId;
	}
}

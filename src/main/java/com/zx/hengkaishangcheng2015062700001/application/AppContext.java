/*
 * Holds the app-wide settings, read from the shipped properties file when the process starts, and
 * builds the app server's addresses and fetches its answers. onCreate stores the single instance
 * before loading, so getInstance hands it to the activities and helper classes. load may be called
 * again later, as the tests do, and replaces every settings field in one pass. pageUrl and
 * contentPageUrl build their addresses from serverUrl and subsiteCode, and request reads the whole
 * body of a GET answer into one string.
 */
package com.zx.hengkaishangcheng2015062700001.application;

import android.app.Application;

import com.beanu.arad.support.app.AppInfo;
import com.zx.hengkaishangcheng2015062700001.entity.AppConfig;
import com.zx.hengkaishangcheng2015062700001.entity.ModuleConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;
import java.util.Scanner;

/**
 * The application. It holds the settings that the app ships in assets/config.properties: the
 * enabled modules, the WeChat app id, the subsite code, the download address, the app server's
 * base address and whether the More tab has a back button.
 */
public class AppContext extends Application {

	/**
	 * Set in onCreate; null until the framework has created the application.
	 */
	private static AppContext instance;

	public ModuleConfig moduleConfig;
	public AppConfig appConfig;
	public String subsiteCode;
	public String downloadUrl;
	/** The app server's base address, ending in "/". */
	public String serverUrl;
	public boolean backEnabled;

	public static AppContext getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first, so getInstance already works for the code that onCreate runs next and for
		// everything after.
		instance = this;
		AppInfo.init(this);
		try {
			load(getAssets().open("config.properties"));
		} catch (IOException e) {
			// Without its settings the app cannot build any address, so a missing or unreadable
			// file stops start-up.
			throw new IllegalStateException(e);
		}
	}

	/** Takes the settings from the given properties file in place of the current ones. */
	public void load(InputStream in) throws IOException {
		Properties settings = new Properties();
		// Read through a UTF-8 reader rather than Properties' default ISO-8859-1 stream decoding,
		// so Chinese values keep their characters.
		settings.load(new InputStreamReader(in, "UTF-8"));
		// Closes the caller's stream, so callers pass a fresh stream and must not use it
		// afterwards.
		in.close();
		// Both objects read the same Properties; keys absent from the file read as null, and
		// module switches read as off.
		moduleConfig = new ModuleConfig(settings);
		appConfig = new AppConfig(settings);
		subsiteCode = settings.getProperty("subsite_code");
		downloadUrl = settings.getProperty("download_url");
		// Only the server address has a default; the subsite code and download address stay null
		// when their keys are absent.
		serverUrl = settings.getProperty("server_url", "http://app.vendor.example/");
		// parseBoolean is true only for "true" in any letter case; an absent key or any other
		// value gives false.
		backEnabled = Boolean.parseBoolean(settings.getProperty("back_enabled"));
	}

	/** The address of one of the app server's content pages, in the form of the FAQ address. */
	public String contentPageUrl(String alias) {
		// Example: alias "help" gives serverUrl +
		// "mobile.do?act=sysConfigView&content=content&alias=help&subsiteCode=" + the subsite
		// code; the alias is appended as given, not encoded.
		return pageUrl("sysConfigView&content=content&alias=" + alias);
	}

	/** The address of the app server's page for the act, with the subsite code; more parameters may follow. */
	public String pageUrl(String act) {
		// Example: act "search" with subsite code S1 gives serverUrl +
		// "mobile.do?act=search&subsiteCode=S1"; callers append further &name=value pairs, already
		// encoded.
		return serverUrl + "mobile.do?act=" + act + "&subsiteCode=" + subsiteCode;
	}

	/** The app server's answer to the given query. It blocks: call it off the main thread. */
	public String request(String query) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + query).openConnection();
		// Five seconds each for connecting and for reading, so an unreachable server ends in an
		// IOException instead of holding the calling thread.
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(5000);
		try {
			// Any status but 200 is reported to the caller as an IOException.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode() + " for " + query);
			}
			// The \A delimiter matches only at the start of input, so one next() returns the whole
			// body; an empty body has no token, hence the empty string.
			Scanner body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
			return body.hasNext() ? body.next() : "";
		} finally {
			// Runs on success and on every throw, releasing the connection either way.
			connection.disconnect();
		}
	}
}

/*
 * One version as UpdateChecker parses it and UpdateHelper shows it; Serializable so it can travel
 * in a fragment's arguments bundle.
 */
package com.zx.hengkaishangcheng2015062700001.entity;

import java.io.Serializable;

/** What the app server says of a version of the app. */
public class VersionInfo implements Serializable {

	public int versionCode;
	public String versionName;
	public String downloadUrl;
	public String notes;
}

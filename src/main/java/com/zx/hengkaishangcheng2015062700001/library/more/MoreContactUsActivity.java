/*
 * Opens the content page with alias contactUs in the progress web view; getUrl ignores the
 * intent's extras, so no url extra is needed.
 */
package com.zx.hengkaishangcheng2015062700001.library.more;

import com.zx.hengkaishangcheng2015062700001.application.AppContext;
import com.zx.hengkaishangcheng2015062700001.base.common.ProgressWebViewActivity;

/** The app server's contact-us page, shown the way the FAQ is. */
public class MoreContactUsActivity extends ProgressWebViewActivity {

	@Override
	protected String getUrl() {
		return AppContext.getInstance().contentPageUrl("contactUs");
	}
}

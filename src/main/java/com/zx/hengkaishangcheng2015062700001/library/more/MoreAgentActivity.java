/*
 * Opens the content page with alias agentJoin in the progress web view; the intent needs no url
 * extra, since getUrl ignores it.
 */
package com.zx.hengkaishangcheng2015062700001.library.more;

import com.zx.hengkaishangcheng2015062700001.application.AppContext;
import com.zx.hengkaishangcheng2015062700001.base.common.ProgressWebViewActivity;

/** The app server's agent-join page, shown the way the FAQ is. */
public class MoreAgentActivity extends ProgressWebViewActivity {

	@Override
	protected String getUrl() {
		return AppContext.getInstance().contentPageUrl("agentJoin");
	}
}

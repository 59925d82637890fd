package com.zx.hengkaishangcheng2015062700001.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

	/**
	 * JUnit makes a new test instance per test, so the list starts empty each time even though the
	 * listener itself is static.
	 */
	private final List<Integer> results = new ArrayList<>();

	private WXPayEntryActivity payResult(int type, Integer errCode) {
		Intent intent = new Intent().putExtra(WXAPIFactory.EXTRA_RESP_TYPE, type);
		if (errCode != null) {
			intent.putExtra(WXAPIFactory.EXTRA_RESP_ERR_CODE, errCode);
		}
		// The listener is replaced before each build, so each activity reports into this
		// instance's list.
		WXPayEntryActivity.setListener(results::add);
		return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
	}

	@Test
	public void payResponseGivesTheListenerItsErrorCodeAndFinishes() {
		assertTrue(payResult(5, -2).isFinishing());
		// Without an error-code extra, the stub's handleIntent supplies ERR_NOT_PAID, so the
		// second recorded code is that constant.
		assertTrue(payResult(5, null).isFinishing());
		assertEquals(List.of(-2, WXAPIFactory.ERR_NOT_PAID), results);
	}

	@Test
	public void responseOfAnotherTypeReachesNoListener() {
		// Type 1 is not the payment type 5, so the activity neither finishes nor calls the
		// listener.
		assertFalse(payResult(1, 0).isFinishing());
		assertTrue(results.isEmpty());
	}
}

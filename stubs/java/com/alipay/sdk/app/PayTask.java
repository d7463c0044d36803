// 替身: 支付宝支付 SDK (计费服务, 不重建), 从不付款, 总是回答未支付
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo) {
		// Unlike this fixed reply, the real PayTask.pay runs the Alipay payment and returns its
		// outcome.
		final String result = "resultStatus={6001};memo={未支付};result={}";
		System.out.println("PayTask.pay(" + orderInfo + "): " + result);
		return result;
	}
}

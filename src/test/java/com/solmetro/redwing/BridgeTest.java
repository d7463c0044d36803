/*
 * Checks that each static entry point on hongyu and its CJavaJni twin reaches the payment stub,
 * logs, or returns the manifest version, and that Debug.mmSet turns printing off and on.
 */
package com.solmetro.redwing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solmetro.redwing.jni.CJavaJni;
import com.solmetro.redwing.tool.Debug;

import org.junit.Test;

/**
 * 游戏原生端调用的静态方法
 */
public class BridgeTest extends GameTestBase {
	@Test
	public void payHandsTheOrderToAlipay() throws Exception {
		start("<update/>");
		hongyu.onPayByAndroid("order=1");
		CJavaJni.onPayByAndroid("order=2");
		idleUntil(() -> out().contains("PayTask.pay(order=1)") && out().contains("PayTask.pay(order=2)"));
	}

	@Test
	public void promptedInstatLogs() {
		hongyu.promptedInstat("a");
		CJavaJni.promptedInstat("b");
		// Splitting with limit -1 keeps trailing pieces, so the piece count minus one counts the
		// log lines; one line per call gives 2.
		assertEquals(2, out().split("阿里购买: promptedInstat\\(\\)", -1).length - 1);
	}

	@Test
	public void getVersionGivesManifestVersionCode() throws Exception {
		start("<update/>");
		assertEquals(1, hongyu.getVersion());
		assertEquals(1, CJavaJni.getVersion());
	}

	@Test
	public void mmSetSwitchesLogging() {
		Debug.mmSet(false);
		Debug.mmPrint("关");
		Debug.mmPrint(1);
		Debug.mmPrint(1.5f);
		assertEquals("", out());
		Debug.mmSet(true);
		Debug.mmPrint("开");
		assertTrue(out().contains("开"));
	}
}

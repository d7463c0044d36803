/*
 * Starts the game against the local update server and checks what launch leaves behind: the apk
 * URL parsed from version.xml, manifest values in Config, the GL view as content and the SDK calls
 * in the log. A version.xml that lacks zipInfo or is not XML must leave UpdateConstant.apk_Url
 * null.
 */
package com.solmetro.redwing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.solmetro.redwing.info.Config;
import com.solmetro.redwing.update.UpdateConstant;

import java.util.concurrent.CountDownLatch;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class HongyuTest extends GameTestBase {
	@Test
	public void startReadsManifestAndUpdateUrl() throws Exception {
		held = new CountDownLatch(1); //启动不等升级服务器
		final hongyu game = start("<update><version>2</version><zipInfo>BASE/hongyu.apk</zipInfo></update>").get();
		// While the server is held, start has already returned and the URL is still unset, so the
		// fetch does not block launch.
		assertNotEquals(base + "hongyu.apk", UpdateConstant.apk_Url);
		held.countDown();
		idleUntil(() -> (base + "hongyu.apk").equals(UpdateConstant.apk_Url));
		assertEquals("com.solmetro.redwing.uc", Config.mPackageName);
		assertEquals("1", Config.mVersionCode);
		assertEquals("1.0", Config.mVersionName);
		assertTrue(((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue(out().contains("UCGameSdk.setCurrentActivity(" + game + ")"));
	}

	@Test
	public void versionXmlWithoutZipInfoGivesNoUpdateUrl() throws Exception {
		// Set to a non-null value first, so the wait below passes only once launch has cleared it.
		UpdateConstant.apk_Url = "";
		start("<update><version>2</version></update>");
		idleUntil(() -> UpdateConstant.apk_Url == null);
	}

	@Test
	public void versionXmlThatIsNotXmlGivesNoUpdateUrl() throws Exception {
		UpdateConstant.apk_Url = "";
		start("404 Not Found");
		idleUntil(() -> UpdateConstant.apk_Url == null);
	}

	@Test
	public void pauseResumeReachDataEyeAndDestroyReleasesUcSdk() throws Exception {
		final ActivityController<hongyu> controller = start("<update><zipInfo>BASE/hongyu.apk</zipInfo></update>");
		final hongyu game = controller.get();
		controller.pause().resume();
		assertTrue(out().contains("DCAgent.onPause(" + game + ")\nDCAgent.onResume(" + game + ")"));
		controller.pause().stop().destroy();
		// destroyFloatButton clears the held activity, so exitSDK printing null shows that the two
		// calls ran in this order.
		assertTrue(out().contains("UCGameSdk.destroyFloatButton(): " + game + "\nUCGameSdk.exitSDK(): null"));
	}
}

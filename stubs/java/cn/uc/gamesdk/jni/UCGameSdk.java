// 替身: UC 游戏平台 SDK (登录服务, 不重建), 只持有当前 Activity
package cn.uc.gamesdk.jni;

import android.app.Activity;

public class UCGameSdk {
	private static Activity currentActivity;

	public static void setCurrentActivity(Activity activity) {
		System.out.println("UCGameSdk.setCurrentActivity(" + activity + ")");
		currentActivity = activity;
	}

	public static void destroyFloatButton() {
		System.out.println("UCGameSdk.destroyFloatButton(): " + currentActivity);
		currentActivity = null;
	}

	public static void exitSDK() {
		System.out.println("UCGameSdk.exitSDK(): " + currentActivity);
		currentActivity = null;
	}
}

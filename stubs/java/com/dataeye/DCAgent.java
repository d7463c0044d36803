// 替身: DataEye 统计 SDK (不重建), 只打印调用
package com.dataeye;

import android.content.Context;

public class DCAgent {
	public static void setReportMode(int mode) {
		System.out.println("DCAgent.setReportMode(" + mode + ")");
	}

	public static void onResume(Context context) {
		System.out.println("DCAgent.onResume(" + context + ")");
	}

	public static void onPause(Context context) {
		System.out.println("DCAgent.onPause(" + context + ")");
	}
}

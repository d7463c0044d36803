package com.solmetro.redwing.info;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.solmetro.redwing.tool.Debug;

/**
 * Caches the package name and version as static strings. mmInitInfo must run before mmPrint, and
 * before CJavaJni.getVersion parses mVersionCode.
 */
public class Config {
	//应用包名
	public static String mPackageName;	
	//内部版本号
	public static String mVersionCode;	
	//显示给用户的版本号
	public static String mVersionName;	
	//平台标识
	public static String mChannel;
	
	private Config(){}

	/**
	 *  显示信息
	 */
	public static void mmPrint() {
		// 显示信息
		Debug.mmPrint("包名: " + mPackageName);
		Debug.mmPrint("版本号: " + mVersionCode);
		Debug.mmPrint("版本号名称: " + mVersionName);
		Debug.mmPrint("平台标识: " + mChannel);
	}
	
	/**
	 * 初始化信息
	 * @param nActivity
	 */
	public static void mmInitInfo(Activity nActivity) {
		try {
			mPackageName = nActivity.getPackageName();

			// The version code is stored as decimal text, e.g. code 12 becomes "12". If the
			// package lookup throws, fields assigned before the throw keep their new values and
			// the rest stay as they were.
			mVersionCode = Integer.toString(nActivity.getPackageManager()
					.getPackageInfo(mPackageName, 0).versionCode);

			mVersionName = nActivity.getPackageManager()
					.getPackageInfo(mPackageName, 0).versionName;
			
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}

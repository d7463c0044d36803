/*
 * Offers the same static payment, version and download-dialog entry points as hongyu, acting on
 * hongyu.instance. getVersion reads the version cached in Config rather than querying the package
 * manager.
 */
package com.solmetro.redwing.jni;

import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.solmetro.redwing.hongyu;
import com.solmetro.redwing.info.Config;
import com.solmetro.redwing.tool.Debug;
import com.solmetro.redwing.update.UpdateManager;

public class CJavaJni {
	private static Handler handler;
	
	private CJavaJni(){}
	
	public static void onPayByAndroid(final String str) {
		Debug.mmPrint("阿里购买: onPayByAndroid()");
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				new PayTask(hongyu.instance).pay(str);
			}
		}).start();
	}
	
	public static void promptedInstat(String str) {
		Debug.mmPrint("阿里购买: promptedInstat()");
	}
	
	public static int getVersion() {
		// Parses the text that Config.mmInitInfo stored, so "12" returns 12. That method must have
		// run first for a number to be present.
		int version = Integer.parseInt(Config.mVersionCode);

		Debug.mmPrint("getVersion: " + version);
		
		return version;
	}
	
	public static void showDownLoad(final String pPath){
		Debug.mmPrint("显示下载地址: 函数名showDownLoad(final String pPath): " + pPath);
		
		new Thread(){
			@Override
			public void run() {
				try {
					Thread.sleep(1000);
					handler.sendEmptyMessage(0);

				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	static{
		// Bound to the looper of the thread that initializes this class. Each message, whatever
		// its content, opens a new UpdateManager dialog.
		handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				new UpdateManager(hongyu.instance).showDownloadDialog(); //显示升级对话框
			}
		};
	}
}

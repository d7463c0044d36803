/*
 * Runs the game activity on the cocos2d-x base, loading the native library first and publishing
 * itself as instance. The static payment, version and download helpers take no activity argument
 * and rely on that instance. onCreate fills Config, then a worker thread fetches the update XML
 * and stores its package link in UpdateConstant.apk_Url. Resume, pause and destroy are forwarded
 * to DCAgent and UCGameSdk.
 */
package com.solmetro.redwing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.uc.gamesdk.jni.UCGameSdk;

import com.alipay.sdk.app.PayTask;
import com.dataeye.DCAgent;
import com.solmetro.redwing.info.Config;
import com.solmetro.redwing.tool.Debug;
import com.solmetro.redwing.update.ParseXmlService;
import com.solmetro.redwing.update.StructUpdate;
import com.solmetro.redwing.update.UpdateConstant;
import com.solmetro.redwing.update.UpdateManager;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class hongyu extends Cocos2dxActivity {

	static {
        System.loadLibrary("cocos2dcpp");
    }
	public static hongyu instance;
	private static Handler handler;
	
	StructUpdate mUpdateModel; //升级信息model
	public hongyu() {
		instance = this;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		DCAgent.setReportMode(2);
		
		Config.mmInitInfo(this);
		Config.mmPrint();
		//解析xml文件,获取版本相关信息 (访问网络, 放在子线程)
		new Thread(){
			@Override
			public void run() {
				// Runs off the creating thread because it performs a network request, and
				// mUpdateModel is written from here.
				mUpdateModel = ParseXmlService.getModel(UpdateConstant.xml_Url);
				mUpdateModel.mmPrint();
			    UpdateConstant.apk_Url = mUpdateModel.getUrl();
			}
		}.start();
	    
		UCGameSdk.setCurrentActivity(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		DCAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		DCAgent.onPause(this);
	}
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Asks for 5-6-5 bit RGB with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
	}
	
	@Override
	protected void onDestroy() {
		UCGameSdk.destroyFloatButton();
		UCGameSdk.exitSDK();
		super.onDestroy();
	}
	
	
	public static void onPayByAndroid(final String str) {
		Debug.mmPrint("阿里购买: onPayByAndroid()");
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				new PayTask(instance).pay(str);
			}
		}).start();
	}
	
	public static void promptedInstat(String str) {
		Debug.mmPrint("阿里购买: promptedInstat()");
	}
	
	public static int getVersion() {
		Debug.mmPrint("函数名getVersion(final String pPath)");
		
		PackageManager nPackageManager = instance.getPackageManager();
	    PackageInfo packageInfo = null;
		try {
			// Queries PackageManager on each call, unlike CJavaJni.getVersion, which parses the
			// string cached in Config.
			packageInfo = nPackageManager.getPackageInfo(instance.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageInfo.versionCode;
	}
	
	public static void showDownLoad(final String pPath){
		Debug.mmPrint("显示下载地址: 函数名showDownLoad(final String pPath)");
		
		new Thread(){
			@Override
			public void run() {
				try {
					// Waits one second, then sends message 0, whose content the handler ignores.
					Thread.sleep(1000);
					handler.sendEmptyMessage(0);

				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	static{
		// Created without a looper argument, so it binds to the looper of the thread that
		// initializes the class, and the dialog is shown on that thread rather than on the
		// sleeping worker.
		handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				new UpdateManager(instance).showDownloadDialog(); //显示升级对话框
			}
		};
	}	
}

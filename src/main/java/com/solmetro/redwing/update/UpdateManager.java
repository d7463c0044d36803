/*
 * Downloads the apk at UpdateConstant.apk_Url to external storage under a progress dialog, then
 * asks the system to install it. showDownloadDialog builds the dialog on the calling thread and
 * starts a worker thread that runs downloadApk. The worker never touches views and only posts
 * DOWNLOAD, DOWNLOAD_FINISH or DOWNLOAD_FAIL to mHandler. The saved file's path reaches installApk
 * through the static UpdateConstant.apk_install_url, which is set before the finish message is
 * sent.
 */
package com.solmetro.redwing.update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.solmetro.redwing.tool.Debug;
import com.solmetro.redwing.uc.R;

/**
 * 升级管理: 下载apk并安装
 */
public class UpdateManager {
	private static final int DOWNLOAD = 1; //下载中
	private static final int DOWNLOAD_FINISH = 2; //下载完成
	private static final int DOWNLOAD_FAIL = 3; //下载失败
	
	private final Context mContext;
	private Dialog mDownloadDialog;
	private ProgressBar mProgress;
	
	/**
	 * Bound to the main looper, so progress updates and dismissal run on the UI thread; it needs
	 * mProgress and mDownloadDialog already set by showDownloadDialog.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DOWNLOAD:
				mProgress.setProgress(msg.arg1); //更新进度条
				break;
			case DOWNLOAD_FINISH:
				mDownloadDialog.dismiss();
				installApk();
				break;
			case DOWNLOAD_FAIL:
				mDownloadDialog.dismiss();
				break;
			}
		}
	};
	
	public UpdateManager(Context context) {
		mContext = context;
	}
	
	/**
	 * 显示升级对话框
	 */
	public void showDownloadDialog() {
		final View v = LayoutInflater.from(mContext).inflate(R.layout.progress, null);
		mProgress = v.findViewById(R.id.progress);
		// Not cancelable, so the dialog closes only when a finish or fail message arrives.
		mDownloadDialog = new AlertDialog.Builder(mContext).setTitle("正在更新").setView(v).setCancelable(false).create();
		mDownloadDialog.show();
		
		new Thread() {
			@Override
			public void run() {
				downloadApk();
			}
		}.start();
	}
	
	/**
	 * 下载apk到外部存储
	 */
	private void downloadApk() {
		try {
			final HttpURLConnection conn = (HttpURLConnection) new URL(UpdateConstant.apk_Url).openConnection();
			conn.setConnectTimeout(5 * 1000); //设置链接超时时间
			final int length = conn.getContentLength();
			// The file name is fixed, so each download overwrites the previous file.
			final File apkFile = new File(Environment.getExternalStorageDirectory(), "hongyu.apk");
			try (InputStream is = conn.getInputStream(); FileOutputStream fos = new FileOutputStream(apkFile)) {
				final byte[] buf = new byte[1024];
				int count = 0;
				int numRead;
				while ((numRead = is.read(buf)) > 0) {
					fos.write(buf, 0, numRead);
					count += numRead;
					// Progress is a percent of the announced length, computed in long so that
					// count * 100 cannot overflow; 3072 of 5000 bytes gives 307200 / 5000 = 61.
					mHandler.obtainMessage(DOWNLOAD, (int) (count * 100L / length), 0).sendToTarget();
				}
			}
			UpdateConstant.apk_install_url = apkFile.getPath();
			mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
		} catch (IOException e) {
			// Any IOException, including one thrown for an HTTP error status, dismisses the dialog
			// and installs nothing.
			Debug.mmPrint("下载apk出错: " + e);
			mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
		}
	}
	
	/**
	 * 安装apk
	 */
	private void installApk() {
		final Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.fromFile(new File(UpdateConstant.apk_install_url)), "application/vnd.android.package-archive");
		mContext.startActivity(i);
	}
}

/*
 * Holds the update download address with a getter and setter, and can print it through
 * Debug.mmPrint.
 */
package com.solmetro.redwing.update;

import com.solmetro.redwing.tool.Debug;

/**
 * 升级信息model
 */
public class StructUpdate {
	//升级地址链接
	private String mUrl;

	public String getUrl() {
		return mUrl;
	}

	public void setUrl(String nUrl) {
		mUrl = nUrl;
	}

	/**
	 *  显示信息
	 */
	public void mmPrint() {
		Debug.mmPrint("升级地址: " + mUrl);
	}
}

package com.solmetro.redwing.tool;

public class Debug {
	private static boolean mIsBebug = true;
	private static String tag = "devtag: java ";
	
	/**
	 * 设置是否打印
	 * @param nBool
	 */
	public static void mmSet(boolean nBool) {
		mIsBebug = nBool;
	}
	
	/**
	 * 打印
	 * @param pStr
	 */
	public static void mmPrint(String pStr) {
		if (mIsBebug) {
			System.out.println(tag + pStr);
		}
	}
	
	/**
	 * 打印
	 * @param pInt
	 */
	public static void mmPrint(int pInt) {
		if (mIsBebug) {
			System.out.println(tag + pInt);
		}
	}
	
	/**
	 * 打印
	 * @param pInt
	 */
	public static void mmPrint(float pInt) {
		if (mIsBebug) {
			System.out.println(tag + pInt);
		}
	}
}

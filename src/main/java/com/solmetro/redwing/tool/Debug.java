package com.solmetro.redwing.tool;

/**
 * Prints log lines to standard output, each prefixed with tag, e.g. mmPrint(3) gives "devtag: java
 * 3". mmSet(false) silences every overload until it is set back to true.
 */
public class Debug {
	private static boolean mIsDebug = true;
	private static String tag = "devtag: java ";
	
	/**
	 * 设置是否打印
	 * @param nBool
	 */
	public static void mmSet(boolean nBool) {
		mIsDebug = nBool;
	}
	
	/**
	 * 打印
	 * @param pStr
	 */
	public static void mmPrint(String pStr) {
		if (mIsDebug) {
			System.out.println(tag + pStr);
		}
	}
	
	/**
	 * 打印
	 * @param pInt
	 */
	public static void mmPrint(int pInt) {
		if (mIsDebug) {
			System.out.println(tag + pInt);
		}
	}
	
	/**
	 * 打印
	 * @param pFloat
	 */
	public static void mmPrint(float pFloat) {
		if (mIsDebug) {
			System.out.println(tag + pFloat);
		}
	}
}

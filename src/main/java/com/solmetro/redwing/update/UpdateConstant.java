/*
 * Holds shared update settings; apk_Url stays empty until hongyu's update thread fills it.
 */
package com.solmetro.redwing.update;

public class UpdateConstant {
	public static String xml_Url = "http://203.0.113.10/update/version.xml"; //版本信息xml文件地址
	public static String apk_Url = ""; //升级的apk链接
	public static String apk_install_url = "";
	
	public static int version_code = 0; //系统版本号
}

/*
 * Fetches an update descriptor over HTTP and reads its package link. getModel opens the stream
 * with requestURL and hands it to parseXml, which always returns a StructUpdate, left empty when
 * nothing could be read.
 */
package com.solmetro.redwing.update;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * xml解析工具类
 */
public class ParseXmlService {
	
	
	/**
	 * 请求url地址, 获取输入流
	 * @param nURL
	 * @return
	 */
	static private InputStream requestURL(String nURL) {
		InputStream inStream = null;
		URL url = null; //URL对象
		try {
			url = new URL(nURL);
		} catch (MalformedURLException e1) {
			System.out.println("URL: 报错了...");
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) url.openConnection(); //打开链接
		} catch (IOException e) {
			System.out.println("HttpURLConnection: 链接出错了...");
		}  
		// Sets a five-second connect timeout. Each failure only prints a message, and a failed
		// getInputStream makes the method return null.
		conn.setConnectTimeout(5 * 1000); //设置链接超时时间
		try {
			inStream = conn.getInputStream();
		} catch (IOException e) { //获取输入流
			System.out.println("InputStream: 输入流报错...");
		}
		
		return inStream;
	}

	/**
	 * 解析xml文件
	 * @param inStream
	 * @return
	 */
	private static StructUpdate parseXml(InputStream inStream) {
		final StructUpdate nStructUpdate = new StructUpdate(); //存储返回信息的对象
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance(); //创建工厂实例对象
		// 禁止DTD和外部实体
		factory.setExpandEntityReferences(false);
		try {
			// Makes the parser reject documents that contain a DOCTYPE declaration. A parser
			// without this feature throws, the exception is ignored, and parsing goes on with
			// default settings.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
			// 解析器不支持该特性
		}
		Document document = null;
		try {
			final DocumentBuilder builder = factory.newDocumentBuilder(); //创建 DocumentBuilder 的新实例
			// Any exception here, including the one thrown for a null stream, leaves document null
			// and leads to the empty result below.
			document = builder.parse(inStream); //解析输入流
			inStream.close(); //关闭输入流
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (document == null) {
			return nStructUpdate; //没有取到或解析不了xml, 没有升级地址
		}
		
		final Element root = document.getDocumentElement(); //获取此文档根元素
		final NodeList nList = root.getChildNodes(); //获取xml的配置信息
		
		// Only direct element children of the root are checked. Each zipInfo element sets the link
		// from its first child's value, so when there are two, the last wins:
		// <zipInfo>A</zipInfo><zipInfo>B</zipInfo> yields B.
		for (int j = 0; j < nList.getLength(); j++) {
			final Node childNode = nList.item(j);
			if (childNode.getNodeType() == Node.ELEMENT_NODE) {
				final Element childElement = (Element) childNode; //子节点转换元素节点
				
				if("zipInfo".equals(childElement.getNodeName())){
					nStructUpdate.setUrl(childElement.getFirstChild().getNodeValue()); //获取升级地址链接
				}
			}  
		}

		return nStructUpdate;
	}
	
	/**
	 * 获取升级信息
	 * @param nURL
	 * @return
	 */
	public static StructUpdate getModel(String nURL) {
		InputStream inStream = requestURL(nURL);
		return parseXml(inStream);
	}
}

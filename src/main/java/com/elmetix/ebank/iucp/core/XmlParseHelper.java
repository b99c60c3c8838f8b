/*
 * Loads an interface configuration from an XML classpath resource and turns it into an object with
 * XStream, returning null on any failure.
 */
package com.elmetix.ebank.iucp.core;

import com.thoughtworks.xstream.XStream;

import java.io.InputStream;
import java.io.InputStreamReader;

public class XmlParseHelper {

	
	public static Object xmlParseObject(String interFaceCode) {
		try {
			String sp="/";
			// Examples: "ABC_01" reads interFaceCfg/ABC/ABC_01.xml, "plat.ifc" reads
			// interFaceCfg/plat/ifc.xml, and "platInfo-config" reads platInfo-config.xml from the
			// classpath root.
			String path = "interFaceCfg"+sp+interFaceCode.split("_")[0]+sp+interFaceCode;
			if(interFaceCode.indexOf(".")>0)
				path = "interFaceCfg"+sp+interFaceCode.split("\\.")[0]+sp+interFaceCode.split("\\.")[1];
			if("platInfo-config".equals(interFaceCode)){
				path = interFaceCode;
			}
			path = path+".xml";
			// A missing resource gives a null stream, so the reader constructor throws and the
			// method returns null.
			InputStream inputStream = XmlParseHelper.class.getClassLoader()
					.getResourceAsStream(path);
			XStream xs = new XStream();
			InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
			try {
				return xs.fromXML(reader);
			} finally {
				reader.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}
}

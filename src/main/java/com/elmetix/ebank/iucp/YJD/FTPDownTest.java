/*
 * Requests the YJD_901112_FTP_DOWN interface through Iucp for one named file and prints the raw
 * result string.
 */
package com.elmetix.ebank.iucp.YJD;

import com.elmetix.ebank.iucp.client.Iucp;

import java.util.HashMap;
import java.util.Map;

public class FTPDownTest {
	public static void main(String[] args) {
		
		//	YJD_901112_FTP_DOWN
		
		Map<String,Object> busiParams = new HashMap<String,Object>();
		busiParams.put("ftp_file_name", "XDWY_20141104160123_2012061500000178.txt");
		
		//实例化工具类，初始化接口平台信息
		Iucp.createNewInstance("127.0.0.1","lidkdi");
		// A Map<String,Object> argument selects the Object overload of callInterFace.
		System.out.println(Iucp.callInterFace("YJD_901112_FTP_DOWN","11245555",busiParams));
 
	}	
	
}

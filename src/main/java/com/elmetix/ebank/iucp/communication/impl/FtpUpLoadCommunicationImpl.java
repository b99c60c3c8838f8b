/*
 * Uploads msg as a UTF-8 file to an FTP server described by the url and returns a root-element
 * status string.
 */
package com.elmetix.ebank.iucp.communication.impl;

import com.elmetix.ebank.iucp.client.FTPUtils;
import com.elmetix.ebank.iucp.communication.ICommunication;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class FtpUpLoadCommunicationImpl implements ICommunication{

	
	
	@Override
	public String call(String url, Object msg) throws Exception {
		/**
		 * 上传Ftp服务器文件url 配置
		 * 路径@用户名:密码@主机:端口@文件名
		 */
		
		String[] urls = url.split("@");
		String path = urls[0];
		String[] userPassword = urls[1].split(":");
		String[] hostPort = urls[2].split(":");
		String username = userPassword[0];
		String password= userPassword[1];
		String host = hostPort[0];
		int port = Integer.valueOf(hostPort[1]);
		String fileName = urls[3];
		InputStream contentStream = new ByteArrayInputStream(String.valueOf(msg).getBytes("UTF-8")); 
		//上传ftp文件返回文件成功状态
		String result = "<root>000000</root>";
		try {
			if(!FTPUtils.uploadFile(host, port, username, password, path, fileName, contentStream)){
				// A false return or a thrown exception from uploadFile turns the default
				// <root>000000</root> into <root>111111</root>.
				result = "<root>111111</root>";
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "<root>111111</root>";
		}finally{
			contentStream.close();
		}
		return result;
	}

}

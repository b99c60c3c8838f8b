/*
 * Downloads one file from an FTP server described by the url and returns its content wrapped in a
 * root element; msg is not used.
 */
package com.elmetix.ebank.iucp.communication.impl;

import com.elmetix.ebank.iucp.client.FTPUtils;
import com.elmetix.ebank.iucp.communication.ICommunication;

import org.apache.commons.lang.StringUtils;

public class FtpDownLoadCommunicationImpl implements ICommunication{

	
	
	@Override
	public String call(String url, Object msg) throws Exception {
		/**
		 * 下载Ftp服务器文件url 配置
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
		String result = "<root>111111</root>";
		String content = "";
		try {
			//返回下载文件内容
			content = FTPUtils.downLoadFile(host, port, username, password, path, fileName);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			// If the download throws or returns empty content, the default "<root>111111</root>"
			// is kept, which is the same text FtpUpLoadCommunicationImpl returns when an upload
			// fails.
			if(StringUtils.isNotEmpty(content)){
				result = "<root>"+content+"</root>";
			}
		}
		return result;
	}

}

/*
 * Posts msg as a UTF-8 XML body to the url and returns the response body as text, building a new
 * client for every call and shutting it down afterwards.
 */
package com.elmetix.ebank.iucp.communication.impl;

import com.elmetix.ebank.iucp.communication.ICommunication;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpCommunicationImpl implements ICommunication{

	@Override
	public String call(String url, Object msg) throws Exception {
		DefaultHttpClient client = new DefaultHttpClient();
		String respMsg="";
		try {
			String sendMsg = String.valueOf(msg);
			// This exception is caught just below, like any network failure, so a blank message
			// makes call return "" instead of raising an error to the caller.
			if(StringUtils.isBlank(sendMsg)){
				throw new Exception("请求报文不允许为空");
			}
			HttpPost post = new HttpPost(url);
			StringEntity requestEntity = new StringEntity(sendMsg,"UTF-8");
			post.setEntity(requestEntity);
			post.setHeader("Content-Type", "text/xml; charset=UTF-8");
			// The status code is not checked, so the body is returned whatever status the server
			// sends.
			HttpResponse response = client.execute(post);
			HttpEntity entity = response.getEntity(); 
			if(null!=entity){
				respMsg=EntityUtils.toString(entity, "UTF-8");
			}
			System.err.println("响应报文=============\r\n"+respMsg+"\r\n---------------------------------------------------");
		} catch (Exception e) {
			e.printStackTrace(); 
		} finally{
			   // No client is reused, so shutting down its connection manager releases this call's
			   // connection.
			   client.getConnectionManager().shutdown();
		}
		return respMsg;
	}
	
}

/*
 * Posts msg as a UTF-8 JSON body to the url and returns the response body as text. It follows the
 * same steps as HttpCommunicationImpl but differs in the empty check, the content type and the
 * response charset.
 */
package com.elmetix.ebank.iucp.communication.impl;

import com.elmetix.ebank.iucp.communication.ICommunication;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class P2BHttpPostCommunicationImpl implements ICommunication{

	@Override
	public String call(String url, Object msg) throws Exception {
		DefaultHttpClient client = new DefaultHttpClient();
		String respMsg="";
		try {
			HttpPost post = new HttpPost(url);
			// Only null is rejected, while the XML sender also rejects a blank string; the
			// exception is caught below, so call returns "".
			if(msg==null){
				throw new Exception("请求报文不允许为空");
			}
			StringEntity requestEntity = new StringEntity(String.valueOf(msg),"UTF-8");
			post.setEntity(requestEntity); 
			post.setHeader("Content-Type", "application/json; charset=UTF-8");
			HttpResponse response = client.execute(post);
			HttpEntity entity = response.getEntity(); 
			if(null!=entity){
				// Without a charset argument, EntityUtils uses the charset in the response's
				// Content-Type and falls back to ISO-8859-1 if none is given.
				respMsg=EntityUtils.toString(entity);
			}
			System.err.println("响应报文=============\r\n"+respMsg+"\r\n---------------------------------------------------");
		} catch (Exception e) {
			e.printStackTrace(); 
		} finally{
			   client.getConnectionManager().shutdown();
		}
		return respMsg;
	}

}

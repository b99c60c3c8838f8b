/*
 * Sends msg as UTF-8 bytes over TCP to "host:port" and reads the reply line by line until the
 * server closes the stream, then returns the lines as one string.
 */
package com.elmetix.ebank.iucp.communication.impl;

import com.elmetix.ebank.iucp.communication.ICommunication;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketCommunicationImpl implements ICommunication {

	public  String call(String url, Object msg) throws Exception {
		Socket socket = new Socket();
		String resultStr =""; 
		BufferedReader lineReader = null;
		ByteArrayOutputStream bout = null;
		try {
			socket.setSoLinger(true, 2);
			// Each read waits at most 6000 ms. A timeout is an IOException, so resultStr stays ""
			// even if some lines had already arrived.
			socket.setSoTimeout(6000);
			socket.setTcpNoDelay(true);
			// 连接服务器 ip:port
			socket.connect(new InetSocketAddress(url.split(":")[0],
					Integer.valueOf(url.split(":")[1])));
			// 取得服务端输入输出流
			OutputStream outputStream = socket.getOutputStream();
			InputStream inputStream = socket.getInputStream();

			byte[] bytes = String.valueOf(msg).getBytes("UTF-8");
			//写数据放入缓冲区，直到缓冲区满
			outputStream.write(bytes);
			outputStream.flush();
			//读取传回来的数据
			lineReader = new BufferedReader(new InputStreamReader(
					inputStream, "UTF-8"));
			bout =  new ByteArrayOutputStream();
			String line = "";
			while ((line = lineReader.readLine()) != null) {
				bout.write(line.getBytes("UTF-8"));
				// Every line, including the last, is ended with CRLF, so a reply of "a\nb" comes
				// back as "a\r\nb\r\n".
				bout.write("\r\n".getBytes());
			}
			resultStr = new String(bout.toByteArray(),"UTF-8");
			System.out.println("===socket服务端返回的信息：====" + resultStr);
		} catch (IOException e) {
			// Only IOException is caught here; a url without ':' or with a non-numeric port throws
			// to the caller once the finally has closed the socket.
			e.printStackTrace();
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return resultStr;
	}

}

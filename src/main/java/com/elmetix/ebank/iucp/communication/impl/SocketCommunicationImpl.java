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
		StringBuffer bf = new StringBuffer();
		Socket serverSocket = new Socket();
		String resultStr =""; 
		BufferedReader lineReader = null;
		ByteArrayOutputStream bout = null;
		try {
			// Linger of 2 seconds on close; a read that waits 6000 ms without data throws
			// SocketTimeoutException and is caught.
			serverSocket.setSoLinger(true, 2);
			serverSocket.setSoTimeout(6000);
			serverSocket.setTcpNoDelay(true);
			// 连接服务器 ip:port
			serverSocket.connect(new InetSocketAddress(url.split(":")[0],
					Integer.valueOf(url.split(":")[1])));
			bf.append(msg);
			// 取得服务端输入输出流
			OutputStream outputStream = serverSocket.getOutputStream();
			InputStream inputStream = serverSocket.getInputStream();

			byte[] bytes = bf.toString().getBytes("UTF-8");
			//写数据放入缓冲区，直到缓冲区满
			outputStream.write(bytes);
			outputStream.flush();
			//读取传回来的数据
			lineReader = new BufferedReader(new InputStreamReader(
					inputStream, "UTF-8"));
			bout =  new ByteArrayOutputStream();
			String line = "";
			// The reply is read until the server closes the stream. Each line is rejoined with
			// CRLF, so the result always ends in CRLF, even if the server used LF or sent no final
			// newline.
			while ((line = lineReader.readLine()) != null) {
				bout.write(line.getBytes("UTF-8"));
				bout.write("\r\n".getBytes());
			}
			resultStr = new String(bout.toByteArray(),"UTF-8");
			System.out.println("===socket服务端返回的信息：====" + resultStr);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				serverSocket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return resultStr;
	}

}

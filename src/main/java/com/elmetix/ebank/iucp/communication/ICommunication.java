package com.elmetix.ebank.iucp.communication;

/**
 * 通信适配接口
 */
public interface ICommunication {

	/**
	 * 通信方法
	 * @param url
	 * @param msg
	 * @return
	 * @throws Exception
	 */
	public String call(String url,Object msg)throws Exception;
	
}

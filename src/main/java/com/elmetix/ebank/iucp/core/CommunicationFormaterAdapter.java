/*
 * Runs one interface request through four steps: encode params with the interface's ICodeMsg, send
 * them through its ICommunication, decode the reply, and format it with its IStringFormater. Each
 * step's data is appended to an spc-separated record, and the record is written to both loggers
 * whether or not the call succeeds.
 */
package com.elmetix.ebank.iucp.core;

import com.elmetix.ebank.iucp.client.Iucp;
import com.elmetix.ebank.iucp.client.LogicConfig;

import java.util.Date;

import org.apache.http.client.utils.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommunicationFormaterAdapter {
	
	protected static Logger logger = LoggerFactory
			.getLogger(CommunicationFormaterAdapter.class);
	protected static Logger dbStyleLogger = LoggerFactory.getLogger("IUCPLOG");
	
	public static String sendReceiveMsg(String  serialNumber,  InterFaceInfo interFaceInfo,Object params){
		
		StringBuilder logStr = new StringBuilder();
		String spc="&#124;";
		String cut="&#xD;";
		LogicConfig cfg = Iucp.getLogicConfig();
		/**  请求日期|接口编号id|序列号|主机IP|服务名|请求地址|请求报文|耗时|响应报文|格式化结果*/
		logStr.append(DateUtils.formatDate(new Date())+spc);
		logStr.append(interFaceInfo.getId()+spc);		
		logStr.append(serialNumber+spc);
		logStr.append(cfg.getHostIP()+spc);
		logStr.append(cfg.getServerName()+spc);
		Object msgStr=null;
		String resultStr="";
		// finalResult is set only after every step succeeds, so any exception (including one from
		// a null component) returns "" and appends the exception message as the last field.
		String finalResult="";
		try {		
			//1、编码请求消息
			msgStr = interFaceInfo.getCodeMsger().codeMsg(interFaceInfo,params);
			//2、调用通信发出请求
			logStr.append(maskPassword(interFaceInfo.getReqUrl())+spc);
			logStr.append(msgStr+spc);
			// The elapsed time covers only the communication call, not encoding, decoding or
			// formatting.
			long startTime = System.currentTimeMillis();
			resultStr = interFaceInfo.getCommunication().call(
					interFaceInfo.getReqUrl(), msgStr);
			long endTime = System.currentTimeMillis();
			//请求耗时
			logStr.append((endTime-startTime)+spc);
			logStr.append(resultStr+spc);
			//3、对返回报文进行解码
			resultStr = interFaceInfo.getCodeMsger().deCodeMsg(resultStr);
			//4、数据格式化，将返回数据转换成接口定义好的数据格式的文本
			finalResult = interFaceInfo.getMsgFormater().format(
					interFaceInfo, resultStr);
			logStr.append(finalResult+spc);
		} catch (Exception e) {
			e.printStackTrace();	
			logStr.append(e.getMessage()+spc);
		}finally{
			logger.info(logStr.toString());
			// Only the IUCPLOG copy has cut appended after the record.
			dbStyleLogger.info(logStr.toString()+cut);
		}
		return finalResult;
	}
	
	/** The request address as logged: an FTP address's password (path@user:password@host:port) shows as ******. */
	public static String maskPassword(String reqUrl){
		return String.valueOf(reqUrl).replaceAll("@([^@:]*):[^@]*@", "@$1:******@");
	}
}

/*
 * Static entry point for interface calls. createNewInstance builds the single Iucp object and
 * loads LogicConfig, after which each callInterFace overload forwards to doService. doService
 * resolves the code to an InterFaceInfo and returns an IucpMock result when one is given.
 * Otherwise it sends the parameters through CommunicationFormaterAdapter. Exceptions are caught
 * and turned into exceptionResult instead of reaching the caller.
 */
package com.elmetix.ebank.iucp.client;

import com.elmetix.ebank.iucp.core.CommunicationFormaterAdapter;
import com.elmetix.ebank.iucp.core.InterFaceInfo;
import com.elmetix.ebank.iucp.mock.IucpMock;
import com.elmetix.ebank.iucp.msgpacket.InterFaceInfoPacket;

import java.io.FileNotFoundException;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 接口平台调用入口
 */
public class Iucp {

	private static Logger logger = LoggerFactory.getLogger(Iucp.class);
	
	/** 初始化配置 */
	private static LogicConfig config;
	
	/**
	 * Set once by newInstance; its non-null state is what createNewInstance and getInstance check.
	 */
	private static Iucp instance;
	
	/**
	 * Returned when a call fails with an exception: resultCode -1 with errorCode L9999.
	 */
	private  static final String exceptionResult= "{\"resultCode\":\"-1\",\"errorCode\":\"L9999\",\"errorMsg\":\"[iucp exception]接口平台发生异常\"}";
	
	private Iucp(){
	}
	
	
	/**
	 * 调用接口方法
	 * @param interFaceCode 接口编码
	 * @param serialNumber 流水号
	 * @param busiParams 业务参数
	 * @return 接口返回结果
	 */
	public static  String callInterFace(String interFaceCode ,String serialNumber ,String... busiParams){
		String result =exceptionResult;
		try {
			// Before createNewInstance has run, getInstance throws; the trace is printed and
			// exceptionResult is returned.
			result=getInstance().doService(interFaceCode,serialNumber,busiParams);
		} catch (Exception e ) {
			e.printStackTrace();
		} catch (Throwable e) {
			//错误时返回默认异常结果
		}
		return result;
	}
	
	/**
	 * 调用接口方法
	 * @param interFaceCode 接口编码
	 * @param serialNumber 流水号
	 * @param busiParams 业务参数
	 * @return 接口返回结果
	 */
	public static  String callInterFace(String interFaceCode ,String serialNumber ,Map<String,String> busiParams){
		String result = exceptionResult;
		try {
			result=getInstance().doService(interFaceCode,serialNumber,busiParams);
		} catch (Exception e ) {
			e.printStackTrace();
		} catch (Throwable e) {
			//错误时返回默认异常结果
		}
		return result;
	}
	
	/**
	 * 调用接口方法
	 * @param interFaceCode 接口编码
	 * @param serialNumber 流水号
	 * @param busiParams 业务参数对象
	 * @return 接口返回结果
	 */
	public static  String callInterFace(String interFaceCode ,String serialNumber ,Object busiParams){
		String result = exceptionResult;
		try {
			result=getInstance().doService(interFaceCode,serialNumber,busiParams);
		} catch (Exception e ) {
			e.printStackTrace();
		} catch (Throwable e) {
			//错误时返回默认异常结果
		}
		return result;
	}

	/**
	 * 初始化库
	 * @param hostIp -本机IP
	 * @param serverFlag -服务名称
	 * @return iucp 实例
	 */
	public static Iucp createNewInstance(String hostIp,String serverFlag){
		try {
			// Initialization happens only on the first call, and later hostIp or serverFlag values
			// are ignored. If LogicConfig.init throws FileNotFoundException, instance is already
			// set but config stays null, and no later call retries.
			if(instance == null){
				newInstance();
			    config = LogicConfig.init(hostIp,serverFlag);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return instance;
	}
	
	/**
	 * 获取实例
	 * @return 实例
	 * @throws Exception 未初始化时抛出
	 */
	private static Iucp getInstance() throws Exception{
		if(instance==null) throw new Exception("no inited 未初始化");
		return instance;
	}
	
	/**
	 * 生成实例
	 */
	private synchronized static void newInstance(){
		System.out.println("初始化**************************");
		// Rechecked under the class lock, so two threads passing the unsynchronized check together
		// still create one Iucp.
		if(instance==null) instance = new Iucp();
	}
	
	
	/**
	 * 主调度动作，所有接口调用入口
	 * @param interFaceCode 接口编码
	 * @param serialNumber 流水号
	 * @param busiParams 业务参数
	 * @return 接口返回结果
	 */
	private String doService(String interFaceCode ,String serialNumber ,Object busiParams){
		// If packet fails, interFaceInfo stays null and is still passed to the mock and adapter
		// calls.
		InterFaceInfo interFaceInfo = null;
		String resultJson = "";
		StringBuffer logStr= new StringBuffer();
		logStr.append("\r\nstart=============================================================\r\ninterFaceCode="+interFaceCode+">>>>serialNumber"+serialNumber);
		long startTime = System.currentTimeMillis();//获取开始时间
		
		try{
			interFaceInfo = InterFaceInfoPacket.packet(interFaceCode);
		}catch(Exception ex){
			ex.printStackTrace();
			logStr.append("\r\n接口信息包装失败"+ex.getMessage());
		}
		String mockResult = IucpMock.mockResult(interFaceInfo);
		// A non-blank mock result returns at once; the logger call in the finally below is not
		// reached on this path.
		if(StringUtils.isNotBlank(mockResult)){
			logStr.append("\r\n接口配制为本地模拟，直接返回模拟结果");
			return mockResult;
		}else{
			try {
				resultJson = CommunicationFormaterAdapter.sendReceiveMsg(serialNumber, interFaceInfo, busiParams);
				
				// A blank reply is handled like a failure and replaced by exceptionResult in the
				// catch.
				if(StringUtils.isBlank(resultJson))
					throw new Exception("提供方空响应");
			}catch(Exception e){
				resultJson =exceptionResult;
				logStr.append("异常信息:\r\n" + e.getMessage() + "\r\n");
			}catch(Throwable e){
				//错误时返回当前结果
			} finally {
				// Runs on success and failure alike, logging the elapsed milliseconds with the
				// accumulated text.
				long endTime = System.currentTimeMillis();//获取结束时间
				logStr.append(">>>>cost time=" + (endTime - startTime) + "==================end");
				logger.info(logStr.toString());
			}
		}
		
		// If a non-Exception Throwable escapes sendReceiveMsg, resultJson keeps its initial empty
		// string, and that is returned.
		return resultJson;
	}
	
	

	/**
	 * 获取配置内容
	 * @return 初始化配置
	 */
	public static LogicConfig getLogicConfig() {
		// Null until createNewInstance has loaded a config.
		try {
			return config;
		} catch (Exception e) {
			return null;
		}
	}
}

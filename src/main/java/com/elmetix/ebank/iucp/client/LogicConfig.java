/*
 * Holds the host IP, the service name and the interface platform map read from the platInfo-config
 * XML. init builds one instance and fills it. It logs each platform's provider name with its
 * request URL after maskPassword, followed by the total count, and returns the instance for Iucp
 * to keep.
 */
package com.elmetix.ebank.iucp.client;

import com.elmetix.ebank.iucp.core.CommunicationFormaterAdapter;
import com.elmetix.ebank.iucp.core.InterFacePlatInfo;
import com.elmetix.ebank.iucp.core.XmlParseHelper;

import java.io.FileNotFoundException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogicConfig {
	/** 主机IP */
	private String hostIP;
	/** 服务名称 */
	private String serverName;
	/**接口平台信息*/
	private Map<String,InterFacePlatInfo> platInfoMap;
	protected static Logger logger = LoggerFactory.getLogger(LogicConfig.class);
	
	/** 是否已经初始化完成 */
	private boolean inited;

	/**
	 * 初始化配置
	 * @throws FileNotFoundException 
	 */
	@SuppressWarnings({ "unchecked", "deprecation" })
	public static LogicConfig init(String ip,String name) throws FileNotFoundException {
		LogicConfig cfg = new LogicConfig();
		cfg.setHostIP(ip);// 设置IP信息
		cfg.setServerName(name);// 设置服务名称
		// inited is set true before the XML is parsed, so it does not show that loading succeeded.
		cfg.setInited(true);//初始化完成
		
		// If the parse returns null, keySet below throws NullPointerException, which is unchecked
		// and escapes the FileNotFoundException catch in Iucp.createNewInstance.
		Map<String,InterFacePlatInfo> platInfoMap =
				(Map<String,InterFacePlatInfo>)XmlParseHelper.xmlParseObject("platInfo-config");
		
		cfg.setPlatInfoMap(platInfoMap);
		
		StringBuffer logs = new StringBuffer();
		logs.append("\r\n==================================================================");
		logs.append("\r\n注册接口平台信息……");
		for(String key:platInfoMap.keySet()){
			InterFacePlatInfo platInfo = platInfoMap.get(key);
			// The request URL goes through maskPassword before it is written to the log.
			logs.append("\r\n"+key+":"+platInfo.getProviderName()+"&url:"+CommunicationFormaterAdapter.maskPassword(platInfo.getReqUrl()));
		}
		logs.append("\r\n     ^V^ ^V^ [接口平台信息注册完成] count:"+
		platInfoMap.size()+" SUCCESS OK ^V^ ^V^");
		logs.append("\r\n==================================================================\r\n");
		
		logger.info(logs.toString());
		return cfg;
	}

	public String getHostIP() {
		return hostIP;
	}

	public void setHostIP(String hostIP) {
		this.hostIP = hostIP;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public Map<String, InterFacePlatInfo> getPlatInfoMap() {
		return platInfoMap;
	}

	public void setPlatInfoMap(Map<String, InterFacePlatInfo> platInfoMap) {
		this.platInfoMap = platInfoMap;
	}

	public boolean isInited() {
		return inited;
	}

	public void setInited(boolean inited) {
		this.inited = inited;
	}


}

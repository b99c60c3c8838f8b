/*
 * Holds platform-level settings behind getters and setters only. Several fields share names with
 * InterFaceInfo's fields, but no code here copies values between the two classes.
 */
package com.elmetix.ebank.iucp.core;

import java.util.HashMap;
import java.util.Map;

/**
 * 记录配置在interfacePlatInfo 的参数<b>key</b>，此类主要是便于获取<b>platInfo</b> 中的参数
 */
public class InterFacePlatInfo {

	private String providerName;// 服务名称

	private String authType;

	/**
	 * Starts as an empty HashMap, so getAuthParams returns a usable map until setAuthParams
	 * replaces the reference, which can be null.
	 */
	private Map<String, String> authParams = new HashMap<String, String>();

	/** 接口平台 */
	private String communicationType;// MP=模拟返回数据，1：SOCKET2：WEBSERVICE3：HTTPPOST4：P2BHTTPPOST

	/** 接口请求路径 */
	private String reqUrl;

	/** 接口数据模板类型 */
	private String reqMsgType;// XML JSON

	/** 响应消息类型 */
	private String respMsgType;// XML JSON

	/** 消息编码类型 */
	private String msgCodeType;// NORMAL=正常输入/返回数据；EMK=对数据加密(或者对请求数据加密/对返回数据解密)

	/**模板文件相对路径*/
	private String templateRootPath;
	/**模拟返回的模式*/
	private String mockModel;
	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getAuthType() {
		return authType;
	}

	public void setAuthType(String authType) {
		this.authType = authType;
	}

	/**
	 * The map is returned live, so entries a caller puts into it change this object's parameters.
	 */
	public Map<String, String> getAuthParams() {
		return authParams;
	}

	public void setAuthParams(Map<String, String> authParams) {
		this.authParams = authParams;
	}

	/**
	 * The "MP" value from the field comment is not a type RegisterCommunication maps to a sender;
	 * getRegisterCommunicationImpl returns null for it.
	 */
	public String getCommunicationType() {
		return communicationType;
	}

	public void setCommunicationType(String communicationType) {
		this.communicationType = communicationType;
	}

	public String getReqUrl() {
		return reqUrl;
	}

	public void setReqUrl(String reqUrl) {
		this.reqUrl = reqUrl;
	}

	public String getReqMsgType() {
		return reqMsgType;
	}

	public void setReqMsgType(String reqMsgType) {
		this.reqMsgType = reqMsgType;
	}

	public String getRespMsgType() {
		return respMsgType;
	}

	public void setRespMsgType(String respMsgType) {
		this.respMsgType = respMsgType;
	}

	public String getMsgCodeType() {
		return msgCodeType;
	}

	public void setMsgCodeType(String msgCodeType) {
		this.msgCodeType = msgCodeType;
	}
	
	public String getTemplateRootPath() {
		return templateRootPath;
	}
	public void setTemplateRootPath(String templateRootPath) {
		this.templateRootPath = templateRootPath;
	}
	public String getMockModel() {
		return mockModel;
	}

	public void setMockModel(String mockModel) {
		this.mockModel = mockModel;
	}
	
	
}

/*
 * Holds one interface's configuration as plain fields behind getters and setters, with no logic or
 * validation. CommunicationFormaterAdapter.sendReceiveMsg reads id and reqUrl for its log, then
 * drives a request through codeMsger, communication and msgFormater in that order. Object fields
 * keep and return the caller's references, so a Map or platInfo passed in is shared, not copied.
 */
package com.elmetix.ebank.iucp.core;

import com.elmetix.ebank.iucp.communication.ICommunication;
import com.elmetix.ebank.iucp.msgpacket.codemsg.ICodeMsg;
import com.elmetix.ebank.iucp.msgpacket.formatter.IStringFormater;

import java.util.Map;

/**
 * 接口配置信息
 */
public class InterFaceInfo {
	/** 接口编码 */
	private String id;
	/**
	 * 接口描述
	 */
	private String description;

	/**
	 * 平台
	 */
	private String platInfoFlag;

	/**
	 * Platform-level settings shared by interfaces.
	 */
	private InterFacePlatInfo platInfo;

	/**
	 * 通讯方式  1：SOCKET2：WEBSERVICE3：HTTPPOST4：P2BHTTPPOST
	 */
	
	private String communicationType;

	/**
	 * 通信接口
	 */
	private ICommunication communication;

	/**
	 * 消息返回类型
	 */
	private String respMsgType;
	/**
	 * 消息数据格式化
	 */
	private IStringFormater msgFormater;

	/**
	 * 请求地址
	 */
	private String reqUrl;
	/**
	 * 请求报文编码类型
	 */
	private String msgCodeType;
	/**
	 * 编码解码
	 */
	private ICodeMsg codeMsger;
	/**
	 * 交易请求码
	 */
	private String reqCode;
	/**
	 * 请求报文模版名称
	 */
	private String reqMsgTemplate;
	/**
	 * 响应报文模版名称
	 */
	private String respMsgTemplate;
	/**
	 * 请求报文编码类型
	 */
	private String reqMsgCode;
	/**
	 * 签名数据模板
	 */
	private String signDataTemplate;
	/**
	 * 响应报文解码 	
	 */
	private String respMsgDecode;
	
	/**
	 * 签名数据
	 */
	private Map signData;
	
	/**
	 * 模拟返回结果
	 */
	private String mockModel;
	
	/**
	 * mockResultSuccess and mockResultFaild, like mockModel, are only stored and returned here;
	 * nothing in this class chooses between them.
	 */
	private String  mockResultSuccess;
	
	private String  mockResultFaild;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPlatInfoFlag() {
		return platInfoFlag;
	}

	public void setPlatInfoFlag(String platInfoFlag) {
		this.platInfoFlag = platInfoFlag;
	}

	public InterFacePlatInfo getPlatInfo() {
		return platInfo;
	}

	public void setPlatInfo(InterFacePlatInfo platInfo) {
		this.platInfo = platInfo;
	}

	/**
	 * Nothing here keeps communicationType and communication in step;
	 * RegisterCommunication.getRegisterCommunicationImpl maps a type to an instance, and that
	 * instance is set here through setCommunication.
	 */
	public String getCommunicationType() {
		return communicationType;
	}

	public void setCommunicationType(String communicationType) {
		this.communicationType = communicationType;
	}

	/**
	 * sendReceiveMsg calls this object with reqUrl. If it is null, the NullPointerException is
	 * caught and logged there, and the request yields "".
	 */
	public ICommunication getCommunication() {
		return communication;
	}

	public void setCommunication(ICommunication communication) {
		this.communication = communication;
	}

	public String getRespMsgType() {
		return respMsgType;
	}

	public void setRespMsgType(String respMsgType) {
		this.respMsgType = respMsgType;
	}

	/**
	 * The formatter runs last, on the decoded response, and its output is what sendReceiveMsg
	 * returns.
	 */
	public IStringFormater getMsgFormater() {
		return msgFormater;
	}

	public void setMsgFormater(IStringFormater msgFormater) {
		this.msgFormater = msgFormater;
	}

	/**
	 * The expected form depends on the sender: "host:port" for SOCKET,
	 * "path@user:password@host:port@file" for FTPUP and FTPDOWN, and a full URL for the HTTP
	 * senders.
	 */
	public String getReqUrl() {
		return reqUrl;
	}

	public void setReqUrl(String reqUrl) {
		this.reqUrl = reqUrl;
	}

	public String getMsgCodeType() {
		return msgCodeType;
	}

	public void setMsgCodeType(String msgCodeType) {
		this.msgCodeType = msgCodeType;
	}

	/**
	 * The same ICodeMsg encodes the request with codeMsg and decodes the raw response with
	 * deCodeMsg in sendReceiveMsg.
	 */
	public ICodeMsg getCodeMsger() {
		return codeMsger;
	}

	public void setCodeMsger(ICodeMsg codeMsger) {
		this.codeMsger = codeMsger;
	}

	public String getReqCode() {
		return reqCode;
	}

	public void setReqCode(String reqCode) {
		this.reqCode = reqCode;
	}

	public String getReqMsgTemplate() {
		return reqMsgTemplate;
	}

	public void setReqMsgTemplate(String reqMsgTemplate) {
		this.reqMsgTemplate = reqMsgTemplate;
	}

	public String getRespMsgTemplate() {
		return respMsgTemplate;
	}

	public void setRespMsgTemplate(String respMsgTemplate) {
		this.respMsgTemplate = respMsgTemplate;
	}

	public String getReqMsgCode() {
		return reqMsgCode;
	}

	public void setReqMsgCode(String reqMsgCode) {
		this.reqMsgCode = reqMsgCode;
	}

	public String getSignDataTemplate() {
		return signDataTemplate;
	}

	public void setSignDataTemplate(String signDataTemplate) {
		this.signDataTemplate = signDataTemplate;
	}

	public String getRespMsgDecode() {
		return respMsgDecode;
	}

	public void setRespMsgDecode(String respMsgDecode) {
		this.respMsgDecode = respMsgDecode;
	}
	
	/**
	 * The raw Map is returned as stored, with no key or value types enforced.
	 */
	public Map getSignData() {
		return signData;
	}
	public void setSignData(Map signData) {
		this.signData = signData;
	}
	
	public String getMockResultSuccess() {
		return mockResultSuccess;
	}

	public void setMockResultSuccess(String mockResultSuccess) {
		this.mockResultSuccess = mockResultSuccess;
	}

	public String getMockResultFaild() {
		return mockResultFaild;
	}

	public void setMockResultFaild(String mockResultFaild) {
		this.mockResultFaild = mockResultFaild;
	}

	public String getMockModel() {
		return mockModel;
	}

	public void setMockModel(String mockModel) {
		this.mockModel = mockModel;
	}
}

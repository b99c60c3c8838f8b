/*
 * Holds one Iucp call result as a plain bean: a result code ("0" success, "-1" failure), an error
 * code and message, and the returned data as an untyped Object. Tests read these same four names
 * as keys in the result JSON.
 */
package com.elmetix.ebank.iucp.client;

/**
 * 接口调用结果，对应Iucp返回的结果JSON
 */
public class BaseResult {
	/** 结果码 0：成功 -1：失败 */
	private String resultCode;
	/** 错误码 */
	private String errorCode;
	/** 错误信息 */
	private String errorMsg;
	/** 返回数据 */
	private Object retObj;

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public Object getRetObj() {
		return retObj;
	}

	public void setRetObj(Object retObj) {
		this.retObj = retObj;
	}
}

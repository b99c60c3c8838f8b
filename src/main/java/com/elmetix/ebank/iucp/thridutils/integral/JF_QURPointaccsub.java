/*
 * Runs a single qurpointaccsub call from main with the current time and fixed voucher and
 * points-type values, then writes the reply to standard error rather than standard output.
 */
package com.elmetix.ebank.iucp.thridutils.integral;

import com.elmetix.ebank.iucp.client.Iucp;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
* <p>Title:JF_QURPointaccsub</p> 
 */
public class JF_QURPointaccsub {
	
	public static void main(String[] args) {
		SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
		String date = sd.format(new Date());
		System.out.println(date);
		//私有参数
		String reqsn="132";
		String servicename="qurpointaccsub";
		String trandatetime=date;
		String voucherno="6212428210070225994";
		String vouchertypeno="C01";
		String pointstypeno="1";

		Iucp.createNewInstance("localhsot", "接口测试");
		// pointstypeno is passed before the voucher fields here, unlike its declaration order.
		String result = Iucp.callInterFace("integral.JF_QURPointaccsub", "serialNumber", reqsn, servicename, trandatetime, pointstypeno, voucherno,vouchertypeno);
		System.err.println(result);
	}
}

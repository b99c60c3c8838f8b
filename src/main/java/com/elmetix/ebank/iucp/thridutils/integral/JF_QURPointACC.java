/*
 * Queries one points account from main: it formats the current time, passes it with a fixed
 * voucher number and type through a single Iucp call, and prints the reply, which shows as "null"
 * when none comes back.
 */
package com.elmetix.ebank.iucp.thridutils.integral;

import com.elmetix.ebank.iucp.client.Iucp;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
* <p>Title:JF_QURPointACC</p> 
* <p>Description:查询积分账户信息</p> 
 */
public class JF_QURPointACC {
	
	public static void main(String[] args) {
		SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
		String date = sd.format(new Date());
		System.out.println(date);
		//私有参数
		String reqsn="132";
		String servicename="qurpointacc";
		String trandatetime=date;
		String voucherno="6212428210070225994";
		String vouchertypeno="C01";

		Iucp.createNewInstance("localhsot", "接口测试");
		String result = Iucp.callInterFace("integral.JF_QURPointACC", "serialNumber", reqsn, servicename, trandatetime,voucherno,vouchertypeno);
		System.out.println(result);
	}
}

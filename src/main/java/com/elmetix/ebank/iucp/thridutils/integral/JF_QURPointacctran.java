/*
 * Requests points-account transactions from main for a fixed voucher, points type and date window,
 * with the current time as trandatetime; the call's reply is discarded, so the only output is the
 * timestamp.
 */
package com.elmetix.ebank.iucp.thridutils.integral;

import com.elmetix.ebank.iucp.client.Iucp;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
* <p>Title:JF_QURPointacctran</p> 
* <p>Description:账户交易记录</p> 
 */
public class JF_QURPointacctran {
	
	public static void main(String[] args) {
		SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
		String date = sd.format(new Date());
		System.out.println(date);
		//私有参数
		String reqsn="132";
		String servicename="qurpointacctran";
		String trandatetime=date;
		String voucherno="6212428210070225994";
		String vouchertypeno="C01";
		String pointstypeno="1";
		// Both dates use yyyyMMdd without a time part, unlike trandatetime, which carries the
		// time.
		String bgndate="20100101";
		String enddate="20150717";
		String indexpage="1";
		String pagesize="10";
		Iucp.createNewInstance("localhsot", "接口测试");
		Iucp.callInterFace("integral.JF_QURPointacctran", "serialNumber", reqsn, servicename, trandatetime, voucherno,vouchertypeno,pointstypeno,bgndate,enddate,indexpage,pagesize);
	}
}

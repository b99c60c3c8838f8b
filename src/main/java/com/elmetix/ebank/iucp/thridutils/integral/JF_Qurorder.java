/*
 * Queries exchanged-points orders from main: it formats the current time, fills fixed sample
 * filters, sets up Iucp, makes one callInterFace call, and prints either the reply or an error
 * message when the reply is null.
 */
package com.elmetix.ebank.iucp.thridutils.integral;

import com.elmetix.ebank.iucp.client.Iucp;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
* <p>Title:JF_Qurorder</p> 
* <p>Description:兑换后的积分订单查询接口</p> 
 */
public class JF_Qurorder {
public static void main(String[] args) {
		
		SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
		String date = sd.format(new Date());
		System.out.println(date);
		
		//私有参数
		String reqsn="132";
		String servicename="qurorder";
		String trandatetime=date;
		String apptype="?";
		String bgndate="20100101";
		String enddate="20150708";
		String  goodsid="?";
		String  goodsname="?";
		String  indexpage="10";
		String  orderno="?";
		String orderstatus="4";
		String pagesize="5";
		String  showtype="?";
		String voucherno="6212428210070225994";
		String vouchertypeno="C01";
		
		Iucp.createNewInstance("localhsot", "接口测试");
		
		// Fifteen values follow the interface name and "serialNumber" in this fixed order;
		// indexpage is 10 and pagesize 5, both as text.
		String result = Iucp.callInterFace("integral.JF_Qurorder", "serialNumber", reqsn,servicename,trandatetime,apptype,bgndate,
				enddate,goodsid,goodsname,indexpage,orderno,orderstatus,pagesize,showtype,voucherno,vouchertypeno);
		if(result!=null){
			System.out.println(result);
		}else{
			System.out.println("查询出错");
		}
	}
}

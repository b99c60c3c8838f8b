/*
 * Runs one points-exchange request from main: it stamps the current time, fills fixed sample
 * values, sets up Iucp, makes a single callInterFace call and prints the reply, or an error
 * message when the reply is null.
 */
package com.elmetix.ebank.iucp.thridutils.integral;

import com.elmetix.ebank.iucp.client.Iucp;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
* <p>Title:JF_POINtsexchange</p> 
* <p>Description:积分兑换接口</p> 
 */
public class JF_POINtsexchange {
	public static void main(String[] args) {
		
		SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
		String date = sd.format(new Date());
		System.out.println(date);
		
		//1积分兑换接口
		//私有参数
		String reqsn="132";
		String servicename="pointsexchange";
		String trandatetime=date;
		String buytype="";
		String getcredential="";
		String gettype="";
		String goodscount="";
		String goodsid="1";
		String pointstypeno="1";
		String systransno="1";//第三方平台流水
		String totalcashs="";
		String totalpoints="1";
		String voucherno="6212428210070225994";
		String vouchertypeno="C01";
		
		Iucp.createNewInstance("localhsot", "接口测试");
		
		// Values go in by position after the interface name and "serialNumber", so reordering this
		// list changes which value fills each slot.
		String result = Iucp.callInterFace("integral.JF_POINtsexchange", "serialNumber", reqsn,servicename,trandatetime,buytype,getcredential,
				gettype,goodscount,goodsid,pointstypeno,systransno,totalcashs,totalpoints,voucherno,vouchertypeno);
		
		if(result!=null){
			System.out.println(result);
		}else{
			System.out.println("查询出错");
		}
	}
}

/*
 * Sends a ZX0052 request to the ZXYH_0052 interface through Iucp and prints the reply. The request
 * carries the current date and time plus fixed channel, journal, UUID, phone and text fields.
 */
package com.elmetix.ebank.iucp.YJD;

import com.elmetix.ebank.iucp.client.Iucp;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ZXYH_052 {
	public static void main(String[] args) {
		Date date=new Date();
		SimpleDateFormat sd=new SimpleDateFormat("yyyy-MM-dd");
		String day=sd.format(date);
		// Time keeps its colons, for example 14:05:09.
		SimpleDateFormat sd1=new SimpleDateFormat("HH:mm:ss");
		String time=sd1.format(date);
		String TransCode="ZX0052";
		String	ChannelId ="10187";
		String ReqJnlNo ="366401";
		String TransDate =day;
		String TransTime =time;
		String sysUUID = "38F62F5F0CBE4C8CB460B4C382E3C0AE";
		String MobilePhone =	"13800000000";// 手机号码
		String CTxt="我是测试用户";

		
		//实例化工具类，初始化接口平台信息
		Iucp.createNewInstance("127.0.0.1","lidkdi");
		
		// The values are passed positionally through the varargs overload, so their order here is
		// the order doService receives.
		String result=Iucp.callInterFace("ZXYH_0052", "serialNumber",TransCode,ChannelId,ReqJnlNo,TransDate,TransTime,sysUUID,MobilePhone,CTxt);
		
		System.out.println(result);
		
	}
}

/*
 * Sends four positional fields to the YJD_710300 interface through Iucp's varargs overload and
 * prints the result after a row of equals signs.
 */
package com.elmetix.ebank.iucp.YJD;

import com.elmetix.ebank.iucp.client.Iucp;

public class YJD_710300 {
	public static void main(String[] args) {
			
			String TranCode="710300";
			String ChannelId="17";
			String Teller="WEBT";
			String CardNo="110101199001011234";
			Iucp.createNewInstance("localhsot", "接口测试");
			
			String result=Iucp.callInterFace("YJD_710300", "serialNumber",TranCode,ChannelId,Teller,CardNo);
				
			System.out.println("=========="+result);
			
		}
	 
}

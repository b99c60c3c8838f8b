/*
 * Sends one goods query from main with fixed sample values and a freshly formatted timestamp;
 * unlike the exchange runner it ignores the reply, so only the timestamp is printed.
 */
package com.elmetix.ebank.iucp.thridutils.integral;

import com.elmetix.ebank.iucp.client.Iucp;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 
* <p>Title:JF_QURGoods</p> 
* <p>Description:积分商城商品信息查询</p> 
 */
public class JF_QURGoods {
	
	public static void main(String[] args) {
		SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
		String date = sd.format(new Date());
		System.out.println(date);
		//私有参数
		String reqsn="132";
		String servicename="qurgoods";
		String trandatetime=date;
		String goodstypeid="0";
		String ordertype="00";
		String pointstypeno="1";
		String custid="?";
		String bgnpoints="";
		String endpoints="100000";
		// indexpage and pagesize go as text, here 2 and 10; bgnpoints is left empty while
		// endpoints is 100000.
		String indexpage="2";
		String pagesize="10";
		String  region="?";
		String  gettype="?";
		String  keyword="?";

		Iucp.createNewInstance("localhsot", "接口测试");
		Iucp.callInterFace("integral.JF_QURGoods", "serialNumber", reqsn, servicename, trandatetime, goodstypeid, ordertype, pointstypeno, custid, bgnpoints, endpoints, indexpage, pagesize, region,gettype,keyword);
	}
}

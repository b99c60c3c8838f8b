/*
 * Calls the CORE_710260_FTP_DOWN interface through Iucp with a file name. It parses the JSON reply
 * into BaseResult and prints its retObj and the first record of that list.
 */
package com.elmetix.ebank.iucp.YJD;

import com.alibaba.fastjson.JSON;
import com.elmetix.ebank.iucp.client.BaseResult;
import com.elmetix.ebank.iucp.client.Iucp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//信贷中心对接
public class CORE_710260 {
	public static void main(String[] args) {
		Map<String,Object> busiParams = new HashMap<String,Object>();
		busiParams.put("ftp_file_name", "FILE09100000262900");
	
		//实例化工具类，初始化接口平台信息
		Iucp.createNewInstance("127.0.0.1","lidkdi");
		String result = Iucp.callInterFace("CORE_710260_FTP_DOWN","11245555",busiParams);
		BaseResult baseresult = JSON.parseObject(result, BaseResult.class);
		
		// retObj must be non-null here, or toString throws before the list is copied.
		String re = baseresult.getRetObj().toString();
		System.out.println(re);

		
		List<Map<String,Object>>  datas = new ArrayList<Map<String,Object>>();
		// datas holds the downloaded records that retObj carries.
		datas.addAll((List) baseresult.getRetObj());
		// get(0) throws IndexOutOfBoundsException when retObj is an empty list.
		System.out.println("dddddddddddddd"+datas.get(0));
		
		
	}
}

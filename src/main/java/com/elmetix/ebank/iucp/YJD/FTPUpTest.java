/*
 * Builds one header record stamped with the current date and time and wraps it as the file content
 * of an upload request. It sends the request through Iucp's YJD_FtpUp interface and prints the
 * reply. Apart from the date and time, every field and the file name sequence part are fixed.
 */
package com.elmetix.ebank.iucp.YJD;

import com.elmetix.ebank.iucp.client.Iucp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FTPUpTest {
	public static void main(String[] args) {
		
		Date date=new Date();
		// TermDate uses yyyy-MM-dd and TermTime uses HHmmss, both taken from the same Date so they
		// agree.
		SimpleDateFormat sd=new SimpleDateFormat("yyyy-MM-dd");
		String day=sd.format(date);
		SimpleDateFormat sd1=new SimpleDateFormat("HHmmss");
		String time=sd1.format(date);
		
		String TranCode="901110";//交易码
		String SubSystem="WANGYINGL";//子系统   
		String TermDate=day;//交易日期
		String TermTime=time;//交易时间
		String SeqNo1="542983";//交易序号 7
		String Brc="10187";//交易行号 6
		String Teller="WEBT";//操作员号 4
		String ChannelId="20";//渠道编号 3
		String AuthFlag="0";//授权标志 0-无须授权 1-需要授权
		String filenamefirst= "WANGYIN_"+new SimpleDateFormat("yyyyMMdd").format(date)+"_";//交易序号 +".txt"
		// With SeqNo1 "542983" this gives "WANGYIN_<yyyyMMdd>_542983.txt".
		String filename=filenamefirst+SeqNo1+".txt";
		
		Map<String,Object> busiParams = new HashMap<String,Object>();
		busiParams.put("ftp_file_name", filename);
		List<Map<String, Object>> datas = new ArrayList<Map<String, Object>>();
		// The list is stored before it is filled; the record added later still appears in
		// busiParams because the map holds the same list reference.
		busiParams.put("ftp_file_context", datas);
		Map<String,Object>  line = new HashMap<String, Object>();
	
		line.put("TranCode",TranCode);
		line.put("SubSystem",SubSystem);
		line.put("TermDate",TermDate);
		line.put("TermTime",TermTime);
		line.put("SeqNo1",SeqNo1);
		line.put("Brc",Brc);
		line.put("Teller",Teller);
		line.put("ChannelId",ChannelId);
		line.put("AuthFlag",AuthFlag);
		datas.add(line);
		//实例化工具类，初始化接口平台信息
		Iucp.createNewInstance("127.0.0.1","lidkdi");
		// Because busiParams is a Map<String,Object>, the Object overload of callInterFace is
		// chosen, not the Map<String,String> one.
		System.out.println(Iucp.callInterFace("YJD_FtpUp","11245555",busiParams));
 
	}

}

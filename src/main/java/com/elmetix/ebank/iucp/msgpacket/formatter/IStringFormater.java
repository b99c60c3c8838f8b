package com.elmetix.ebank.iucp.msgpacket.formatter;

import com.elmetix.ebank.iucp.core.InterFaceInfo;

/** 
*<p>描述：响应报文格式化策略接口</p> 
**/
public interface IStringFormater
{

    /**  
    * @param interFaceInfo 配置信息
    * @param message 接口返回消息
    * @return
    */ 
    String format(InterFaceInfo interFaceInfo, String message);

}

package com.elmetix.ebank.iucp.msgpacket.formatter.impl;

import com.elmetix.ebank.iucp.core.InterFaceInfo;
import com.elmetix.ebank.iucp.msgpacket.formatter.IStringFormater;

/** 
*<p>描述：TOKEN类型响应报文格式化实现</p> 
**/
public class TokenStringFormaterImpl implements IStringFormater
{

    /* (non-Javadoc)
     * @see com.elmetix.ebank.iucp.msgpacket.formatter.IStringFormater#format(com.elmetix.ebank.iucp.core.InterFaceInfo, java.lang.String)
     */
    public String format(InterFaceInfo interFaceInfo, String message)
    {
        // Every TOKEN-type response formats to null, whatever the message.
        return null;
    }

}

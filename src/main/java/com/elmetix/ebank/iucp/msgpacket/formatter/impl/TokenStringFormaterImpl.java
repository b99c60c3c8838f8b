package com.elmetix.ebank.iucp.msgpacket.formatter.impl;

import com.elmetix.ebank.iucp.core.InterFaceInfo;
import com.elmetix.ebank.iucp.msgpacket.VelocityHelper;
import com.elmetix.ebank.iucp.msgpacket.formatter.IStringFormater;

import org.apache.commons.lang.StringUtils;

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
        // An empty reply formats to null, which Iucp answers with its error JSON; otherwise the
        // reply line is split on '|' and handed to the response template as $resp.
        if (StringUtils.isBlank(message))
        {
            return null;
        }
        return VelocityHelper.parseTemplate(interFaceInfo, interFaceInfo.getRespMsgTemplate(), "resp",
            message.trim().split("\\|", -1));
    }

}

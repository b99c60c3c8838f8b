package com.elmetix.ebank.iucp.msgpacket.formatter.impl;

import com.elmetix.ebank.iucp.core.InterFaceInfo;
import com.elmetix.ebank.iucp.msgpacket.VelocityHelper;
import com.elmetix.ebank.iucp.msgpacket.formatter.IStringFormater;

import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;

/** 
*<p>描述：XML类型响应报文格式化实现</p> 
**/
public class XMLStringFormaterImpl implements IStringFormater
{

    /* (non-Javadoc)
     * @see com.elmetix.ebank.iucp.msgpacket.formatter.IStringFormater#format(com.elmetix.ebank.iucp.core.InterFaceInfo, java.lang.String)
     */
    public String format(InterFaceInfo interFaceInfo, String message)
    {
        // The reply's root element is handed to the response template as $resp; an empty or
        // malformed reply throws, which Iucp answers with its error JSON.
        try
        {
            // The template gets a dom4j Element, so it reads child elements and their text, not
            // map keys.
            return VelocityHelper.parseTemplate(interFaceInfo, interFaceInfo.getRespMsgTemplate(), "resp",
                DocumentHelper.parseText(message).getRootElement());
        }
        catch (DocumentException e)
        {
            // The checked DocumentException is wrapped unchecked so format keeps the interface
            // signature. The parse error stays attached as the cause.
            throw new IllegalArgumentException(e);
        }
    }

}

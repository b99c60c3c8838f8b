/*
 * Picks the response formatter for a type name: XML, JSON or TOKEN, matched case-insensitively,
 * with a new instance built on each call.
 */
package com.elmetix.ebank.iucp.msgpacket.formatter;

import com.elmetix.ebank.iucp.msgpacket.formatter.impl.JsonStringFormaterImpl;
import com.elmetix.ebank.iucp.msgpacket.formatter.impl.TokenStringFormaterImpl;
import com.elmetix.ebank.iucp.msgpacket.formatter.impl.XMLStringFormaterImpl;

/** 
*<p>描述：响应报文格式化策略注册类</p> 
**/
public class RegisterFormater
{
    /**
     * Any other type, including null, yields null, so the caller gets no formatter.
     */
    public static IStringFormater getRegisterFormatter(String type)
    {
        
        if ("XML".equalsIgnoreCase(type))
        {
            return new XMLStringFormaterImpl();
        }
        else if ("JSON".equalsIgnoreCase(type))
        {
            return new JsonStringFormaterImpl();
        }
        else if ("TOKEN".equalsIgnoreCase(type))
        {
            return new TokenStringFormaterImpl();
        }
        else 
        return null;
    }
}

/*
 * Maps a message code type name to one of four encoder instances. Each is created once when the
 * class loads and shared by every caller, so an encoder must not keep per-call state in fields.
 */
package com.elmetix.ebank.iucp.msgpacket.codemsg;

import com.elmetix.ebank.iucp.msgpacket.codemsg.impl.DefaultCodeMsgImpl;
import com.elmetix.ebank.iucp.msgpacket.codemsg.impl.P2BCodeMsgImpl;
import com.elmetix.ebank.iucp.msgpacket.codemsg.impl.TxtCharCodeMsgImpl;
import com.elmetix.ebank.iucp.msgpacket.codemsg.impl.ZXYHCodeMsgImpl;

/**
 * iucp-packet组件 数据报文处理核心策略注册类
 * 
 */
public class RegisterCodeMsg
{
    private static ICodeMsg defaultCodeMsg = new DefaultCodeMsgImpl();
    
    private static ICodeMsg zxyhCodeMsg = new ZXYHCodeMsgImpl();
    
    private static ICodeMsg p2bCodeMsg = new P2BCodeMsgImpl();
    
    private static ICodeMsg txtCharCodeMsg = new TxtCharCodeMsgImpl();
    
    /**
     * Matching is case-insensitive, and null, empty or unknown types fall through to the default
     * encoder, e.g. "P2B" gives the p2b encoder and "json" the default one.
     */
    public static ICodeMsg getRegisterCodeMsger(String type)
    {
        if ("zxyh".equalsIgnoreCase(type))
        {
            return zxyhCodeMsg;
        }
        else
        {
            if("p2b".equalsIgnoreCase(type))
            {
                return p2bCodeMsg;
            }
            else
            {
                if("text".equalsIgnoreCase(type))
                {
                    return txtCharCodeMsg;
                }
                return defaultCodeMsg;
            }
        }
    }
}

/*
 * Base encoder whose request step renders the interface's Velocity template with the business data
 * and whose response step returns the reply unchanged. Subclasses inherit both steps unless they
 * override them.
 */
package com.elmetix.ebank.iucp.msgpacket.codemsg;

import com.elmetix.ebank.iucp.core.InterFaceInfo;
import com.elmetix.ebank.iucp.msgpacket.VelocityHelper;

/**
 * iucp-packet组件 数据报文处理核心适配抽象类
 * 
 */
public abstract class AbstractCodeMsg implements ICodeMsg
{
    /**
     * 外部实现，请求交易数据报文转换接口方法
     * 
     * @param interFaceInfo
     * @return
     * @throws Exception
     */
    public String codeMsg(InterFaceInfo interFaceInfo, Object busiParam)
        throws Exception
    {
        
        return VelocityHelper.parseTemplate(interFaceInfo, busiParam);
    }

    /**
     * 外部实现，返回响应数据报文转换接口方法
     * 
     * @param msg
     * @return
     * @throws Exception
     */
    public String deCodeMsg(String msg)
        throws Exception
    {
        return msg;
    }
}

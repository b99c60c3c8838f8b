/*
 * Renders the request template and returns that text after the zxyh SignUtils has signed it;
 * responses pass through unchanged.
 */
package com.elmetix.ebank.iucp.msgpacket.codemsg.impl;

import com.elmetix.ebank.iucp.core.InterFaceInfo;
import com.elmetix.ebank.iucp.msgpacket.VelocityHelper;
import com.elmetix.ebank.iucp.msgpacket.codemsg.ICodeMsg;
import com.elmetix.ebank.iucp.thridutils.zxyh.SignUtils;

/**
 * iucp-packet组件 zxyh 电商平台报文处理实现
 * 
 */
public class ZXYHCodeMsgImpl implements ICodeMsg
{
    /**
     * 外部实现，请求交易数据报文转换接口方法
     * 
     * @param interFaceInfo
     * @return String
     * @throws Exception
     */
    public String codeMsg(InterFaceInfo interFaceInfo, Object busiParam)
        throws Exception
    {
        String xml = VelocityHelper.parseTemplate(interFaceInfo, busiParam);
        
        // A new signer is built for each request.
        SignUtils sign = new SignUtils();
        
        return sign.sign(xml);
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

/*
 * Renders the request template as JSON and reads it into a key-sorted map. It adds a Base64
 * signature under "sign", computed by the p2b SignUtils, and serializes the map back to JSON.
 * Responses pass through unchanged.
 */
package com.elmetix.ebank.iucp.msgpacket.codemsg.impl;

import com.alibaba.fastjson.JSON;
import com.elmetix.ebank.iucp.core.InterFaceInfo;
import com.elmetix.ebank.iucp.msgpacket.VelocityHelper;
import com.elmetix.ebank.iucp.msgpacket.codemsg.ICodeMsg;
import com.elmetix.ebank.iucp.thridutils.p2b.SignUtils;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * iucp-packet组件 p2b 电商平台报文处理实现
 * 
 */
public class P2BCodeMsgImpl implements ICodeMsg
{
    /**
     * 外部实现，请求交易数据报文转换接口方法
     * 
     * @param interFaceInfo
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    public String codeMsg(InterFaceInfo interFaceInfo, Object busiParam)
        throws Exception
    {
        String reqMsg = VelocityHelper.parseTemplate(interFaceInfo, busiParam);
        
        // Parsing into a TreeMap hands the signer the fields in sorted key order.
        SortedMap<String, Object> reqMsgMap = (SortedMap<String, Object>) JSON.parseObject(reqMsg, TreeMap.class);
        
        SignUtils.signBase64(reqMsgMap, "sign_type", "sign");
        
        // The signature is stored in the same map, so the returned JSON carries every template
        // field plus sign.
        reqMsgMap.put("sign", SignUtils.signBase64(reqMsgMap, "sign_type", "sign"));
        
        return JSON.toJSONString(reqMsgMap);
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

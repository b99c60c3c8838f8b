/*
 * Encodes a text-file upload, where the business data must be a Map holding ftp_file_name and
 * ftp_file_context. The name is appended to the interface's request URL, and only the content is
 * rendered through the template.
 */
package com.elmetix.ebank.iucp.msgpacket.codemsg.impl;

import com.elmetix.ebank.iucp.core.InterFaceInfo;
import com.elmetix.ebank.iucp.msgpacket.VelocityHelper;
import com.elmetix.ebank.iucp.msgpacket.codemsg.ICodeMsg;

import java.util.Map;

/**
 * iucp-packet组件 文本文件上送报文处理实现
 * 
 */
public class TxtCharCodeMsgImpl implements ICodeMsg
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
        // Any parameter type that is not a Map fails here with a ClassCastException.
        Map<String,Object> params = (Map<String,Object>)busiParam;
        
        // String.valueOf turns a missing name into the text "null", so the URL then ends in
        // "@null".
        String filename = String.valueOf(params.get("ftp_file_name"));
        
        //上送地址后追加"@文件名"
        interFaceInfo.setReqUrl(interFaceInfo.getReqUrl()+"@"+filename);
        
        return VelocityHelper.parseTemplate(interFaceInfo, params.get("ftp_file_context"));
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

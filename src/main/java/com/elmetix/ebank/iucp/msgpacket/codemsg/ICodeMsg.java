package com.elmetix.ebank.iucp.msgpacket.codemsg;

import com.elmetix.ebank.iucp.core.InterFaceInfo;

/**
 * iucp-packet组件 数据报文处理核心策略接口
 * 
 */
public interface ICodeMsg
{
    /**
     * 外部实现，请求交易数据报文转换接口方法
     * 
     * @param interFaceInfo  接口配置信息对象
     * @param busiParam 请求业务数据
     * @return
     * @throws Exception
     */
    public Object codeMsg(InterFaceInfo interFaceInfo,Object busiParam)
        throws Exception;

    /**
     * 外部实现，返回响应数据报文转换接口方法
     * 
     * @param msg
     * @return
     * @throws Exception
     */
    public String deCodeMsg(String msg)
        throws Exception;
}

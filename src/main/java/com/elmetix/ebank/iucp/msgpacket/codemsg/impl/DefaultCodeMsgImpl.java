package com.elmetix.ebank.iucp.msgpacket.codemsg.impl;

import com.elmetix.ebank.iucp.msgpacket.codemsg.AbstractCodeMsg;

/**
 * iucp-packet组件 默认数据报文转换适配策略
 * 
 */
public class DefaultCodeMsgImpl extends AbstractCodeMsg
{
}

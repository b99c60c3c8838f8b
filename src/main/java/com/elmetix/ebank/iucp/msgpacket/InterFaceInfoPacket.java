/*
 * Builds a ready-to-use interface configuration from its code. The XML-parsed object is linked to
 * its platform entry from the logic config. Each setting it leaves empty (request URL,
 * communication type, message code type, response format type) is then taken from that platform.
 * The resolved types pick the communication, request-encoding and response-formatting strategies
 * stored on the object. The platform must be attached before these fallbacks, since each of them
 * reads it.
 */
package com.elmetix.ebank.iucp.msgpacket;

import com.elmetix.ebank.iucp.client.Iucp;
import com.elmetix.ebank.iucp.client.LogicConfig;
import com.elmetix.ebank.iucp.communication.ICommunication;
import com.elmetix.ebank.iucp.communication.RegisterCommunication;
import com.elmetix.ebank.iucp.core.InterFaceInfo;
import com.elmetix.ebank.iucp.core.InterFacePlatInfo;
import com.elmetix.ebank.iucp.core.XmlParseHelper;
import com.elmetix.ebank.iucp.msgpacket.codemsg.ICodeMsg;
import com.elmetix.ebank.iucp.msgpacket.codemsg.RegisterCodeMsg;
import com.elmetix.ebank.iucp.msgpacket.formatter.IStringFormater;
import com.elmetix.ebank.iucp.msgpacket.formatter.RegisterFormater;

import org.apache.commons.lang.StringUtils;

/**
 * iucp-packet组件 接口配置信息XML转JAVA配置对以及相关策略注册组件
 * 
 */
public class InterFaceInfoPacket
{
    public static InterFaceInfo packet(String interFaceCode)
        throws Exception
    {
        InterFaceInfo interFaceInfo = (InterFaceInfo) XmlParseHelper.xmlParseObject(interFaceCode);
        
        // Without an id in the XML, the interface code itself becomes the id.
        if (StringUtils.isEmpty(interFaceInfo.getId()))
        {
            interFaceInfo.setId(interFaceCode);
        }
        
        LogicConfig config = Iucp.getLogicConfig();
        
        // The platform is found using the interface's platform flag as the map key; every later
        // fallback reads from this entry.
        InterFacePlatInfo platInfo = config.getPlatInfoMap().get(interFaceInfo.getPlatInfoFlag());
        
        interFaceInfo.setPlatInfo(platInfo);
        
        // An interface-level URL wins; only an empty one is replaced by the platform URL.
        if(StringUtils.isEmpty(interFaceInfo.getReqUrl()))
        {
            interFaceInfo.setReqUrl(platInfo.getReqUrl());   
        }
        
        String communicationType = interFaceInfo.getCommunicationType();
        
        if(StringUtils.isEmpty(communicationType))
        {
            communicationType = platInfo.getCommunicationType();
        }
        
        ICommunication communication = RegisterCommunication.getRegisterCommunicationImpl(communicationType);
        
        interFaceInfo.setCommunication(communication);
        
        String msgCodeType = interFaceInfo.getMsgCodeType();
        if(StringUtils.isEmpty(msgCodeType))
        {
            msgCodeType = platInfo.getMsgCodeType(); 
        }
        
        // Types other than zxyh, p2b or text (case-insensitive) get the default template-only
        // encoder.
        ICodeMsg codeMsger = RegisterCodeMsg.getRegisterCodeMsger(msgCodeType);
        interFaceInfo.setCodeMsger(codeMsger);
        
        String formaterType = interFaceInfo.getRespMsgType();
        
        if( StringUtils.isEmpty(formaterType))
        {
            formaterType = platInfo.getRespMsgType();
        }
        //数据报文类型响应处理实现注册
        IStringFormater formater = RegisterFormater.getRegisterFormatter(formaterType);
        
        // The formatter stored here is null when the resolved type is not XML, JSON or TOKEN.
        interFaceInfo.setMsgFormater(formater);
        
        return interFaceInfo;
    }
}

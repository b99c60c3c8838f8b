/*
 * Maps a communication-type string to a new ICommunication sender. Each call returns a fresh
 * instance, and the caller then uses its call(url, msg).
 */
package com.elmetix.ebank.iucp.communication;

import com.elmetix.ebank.iucp.communication.impl.FtpDownLoadCommunicationImpl;
import com.elmetix.ebank.iucp.communication.impl.FtpUpLoadCommunicationImpl;
import com.elmetix.ebank.iucp.communication.impl.HttpCommunicationImpl;
import com.elmetix.ebank.iucp.communication.impl.P2BHttpPostCommunicationImpl;
import com.elmetix.ebank.iucp.communication.impl.SocketCommunicationImpl;

public class RegisterCommunication {

	
	/**
	 * 通信实现
	 * @param communicationType
	 * @return
	 */
	public static ICommunication getRegisterCommunicationImpl(String communicationType){		
		if("SOCKET".equalsIgnoreCase(communicationType)){		
			return new SocketCommunicationImpl();
		}else if("WEBSERVICE".equalsIgnoreCase(communicationType)||"HTTPPOST".equalsIgnoreCase(communicationType)){			
			return new HttpCommunicationImpl();
		}else if("P2BHTTPPOST".equals(communicationType)){			
			return new P2BHttpPostCommunicationImpl();
		}else if("FTPUP".equals(communicationType)){			
			return new FtpUpLoadCommunicationImpl();
		}else if("FTPDOWN".equals(communicationType)){			
			return new FtpDownLoadCommunicationImpl();
		}else {
			return null;
		}
	}
	
}

/*
 * Chooses a canned response string for an interface call from a mock flag. The flag is looked up
 * on the interface, then on its platform, then taken from the logic config's server name. It then
 * becomes the interface's success text, its failure text, or an empty string.
 */
package com.elmetix.ebank.iucp.mock;

import com.elmetix.ebank.iucp.client.Iucp;
import com.elmetix.ebank.iucp.client.LogicConfig;
import com.elmetix.ebank.iucp.core.InterFaceInfo;

import org.apache.commons.lang.StringUtils;

/**
 * iucp-mock组件 mock桩信息获取类，实现获取mock配置桩信息
 * 
 */
public class IucpMock
{
    /**
     * Failure JSON returned under flag F when the interface's own failure text is blank.
     */
    private static final  String mockResultDefaultFaild = "{\"resultCode\":\"-1\",\"errorCode\":\"L8888\",\"errorMsg\":\"[iucp MockResult]接口平台返回默认失败结果\"}"; 
    
    /**
     * 获取MOCK桩配置中的MOCK结果信息
     * 
     * @param interFaceInfo
     * @return
     */
    public static String mockResult(InterFaceInfo interFaceInfo)
    {
        // Stays empty when no flag is found or the flag is neither T nor F, e.g. a flag of "X"
        // returns "".
        String result = "";
        
        String mockFlag = interFaceInfo.getMockModel();
        
        // Each source is read only when the one before it is blank, so an interface-level flag
        // overrides the platform one.
        if (StringUtils.isBlank(mockFlag))
        {
            mockFlag = interFaceInfo.getPlatInfo().getMockModel();
            
            if (StringUtils.isBlank(mockFlag))
            {
                LogicConfig logicConfig = Iucp.getLogicConfig();
                
                mockFlag = logicConfig.getServerName();
            }
        }
        
        if (StringUtils.isNotBlank(mockFlag))
        {
            // The flag is trimmed and compared case-insensitively, so " t " counts as T.
            if ("T".equalsIgnoreCase(mockFlag.trim()))
            {
                result = interFaceInfo.getMockResultSuccess();
            }
            else
            {
                if ("F".equalsIgnoreCase(mockFlag.trim()))
                {
                    result = interFaceInfo.getMockResultFaild();
                    
                    if (StringUtils.isBlank(result))
                    {
                        result = mockResultDefaultFaild;
                    }
                }
            }
        }
        
        return result;
    }
}

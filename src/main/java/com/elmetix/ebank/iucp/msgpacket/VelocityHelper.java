/*
 * Renders request and response messages from Velocity templates kept on the classpath, using one
 * engine configured once in the static block. Each render builds a fresh context holding one named
 * value plus StringEscapeUtils as $esc, and resolves the template under the interface's platform
 * template root.
 */
package com.elmetix.ebank.iucp.msgpacket;

import com.elmetix.ebank.iucp.core.InterFaceInfo;

import java.io.StringWriter;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;

/**
 * iucp-packet组件 报文模板渲染，模板位于平台templateRootPath下（classpath）
 */
public class VelocityHelper
{
    private static final VelocityEngine engine = new VelocityEngine();
    
    static
    {
        engine.setProperty("resource.loaders", "class");
        engine.setProperty("resource.loader.class.class", ClasspathResourceLoader.class.getName());
        engine.init();
    }
    
    /**
     * 渲染请求报文模板，业务参数以$busiParam传入模板
     */
    public static String parseTemplate(InterFaceInfo interFaceInfo, Object busiParam)
    {
        return parseTemplate(interFaceInfo, interFaceInfo.getReqMsgTemplate(), "busiParam", busiParam);
    }
    
    /**
     * 渲染模板，参数以name传入，$esc可用于JSON文本转义
     */
    public static String parseTemplate(InterFaceInfo interFaceInfo, String templateName, String name, Object value)
    {
        VelocityContext context = new VelocityContext();
        context.put(name, value);
        context.put("esc", new StringEscapeUtils());
        StringWriter writer = new StringWriter();
        // The path is root + "/" + name, e.g. root "tpl/yjd" and name "req.vm" give
        // "tpl/yjd/req.vm", read as UTF-8.
        engine.getTemplate(interFaceInfo.getPlatInfo().getTemplateRootPath() + "/" + templateName, "UTF-8")
            .merge(context, writer);
        return writer.toString();
    }
}

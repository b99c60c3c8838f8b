/*
 * Signs an outgoing XML message by passing its UTF-8 bytes and the built-in application key to the
 * p2b SignUtils.sign, then inserting the Base64 result as a sign element just before the root's
 * closing tag.
 */
package com.elmetix.ebank.iucp.thridutils.zxyh;

import org.apache.commons.codec.binary.Base64;

/**
 * 
* <p>Title:SignUtils</p> 
* <p>Description:zxyh 报文签名</p> 
 */
public class SignUtils {

    //应用私钥
    private static final String APP_PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgWYYhFHQGP77aG11kJb22pQqhHH+LtamduH18Rk5drpMKNKz9SRZUe4LQVPk0q9H00LZvdad75k/1S40OmNa0VW4X5FdEJvabjStqgaz9CWUkVodvQ1rulvTSiqJ9WCIe2RpjBw42yluCoQzL/tA7lpJfcn+AEcWq6qvZvNP1rjifayfGaiKjJQLAISmSAJ7DpsmX4qGToW5sex32ZKynmuUU/z7vkUVYboHlzSpkGi4fpVVR0H/tPPkxkaqpLCw3Pm88ZBZs/Qy1iGj0Gb0rOgDsIOFZNLaP414X71XwiTd9c/eCONTpKPRP2z2SdtjS7XqX2VBsT/L0wQME0T4WKhf1TWI0OUcB628BNFuYMZZUAZT7KCWRO3KuW9wLciPtC7WZ3DUc6hMkbxJOp4gELmvztOnAFZYj9FsND9E0xD/ITtMIJS+YZpXL1JZILMMJKCDMDVfz/4B9Lc+qMkRwIpYAfkBIQqHL4wBq6p+5qjnfGAPwp4KmkPlofOqOLDwZltEgfkNvJVH7RA3pvncsJCEfomSiQKK1ieQJvxmouQkPNkdt1mJoAVALAwF58lzjiTUD2emH04tb+gPa/W8H6FjZ/LO4HO4tr+Hq+eCE1a3V7wvP+KScGBggvHOVxik9zB5F+NRyTOjl7BB47R2TN8G7A0X0BciUSTUm8YAhJ3gBGmcEkOS/he75BqKwJzRpq6Z2xgRgC5PtUtZ0Rtpd1ru5EiCoDsmrMOL30dETFcFOwmo0ZvuG1CqLrTPBrIwh2joDVBFGqbaQ0Zl+jFrOJiSwIpN/Xy+Fjn";

    /**
     * 报文签名：在根元素末尾加入sign元素，内容为未签名报文(UTF-8)的SHA1WithRSA签名(Base64)
     * @param xml 未签名报文
     * @return 签名后的报文
     */
    public String sign(String xml) throws Exception {
        byte[] signed = com.elmetix.ebank.iucp.thridutils.p2b.SignUtils.sign(
                xml.getBytes(com.elmetix.ebank.iucp.thridutils.p2b.SignUtils.UTF_8), Base64.decodeBase64(APP_PRIVATE_KEY));
        // The last "</" is taken as the root's closing tag: "<r><a>1</a></r>" becomes
        // "<r><a>1</a><sign>…</sign></r>". The signature covers the text before insertion, so a
        // verifier must remove the sign element to recover the signed bytes; with no "</" the
        // index is -1 and substring throws.
        int end = xml.lastIndexOf("</");
        return xml.substring(0, end) + "<sign>" + Base64.encodeBase64String(signed) + "</sign>" + xml.substring(end);
    }
}

/*
 * Produces and checks SHA1-with-RSA signatures over the fastjson bytes of an object or a sorted
 * map. Signing decodes a Base64 PKCS#8 private key held in a constant and returns the signature in
 * Base64; verifying takes the Base64 signature and Base64 X.509 public key from the caller. The
 * map overloads drop chosen keys before serializing and put them back afterward, so signer and
 * verifier must exclude the same keys.
 */
package com.elmetix.ebank.iucp.thridutils.p2b;

import com.alibaba.fastjson.JSON;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.ArrayUtils;

/**
 * 
* <p>Title:SignUtils</p> 
* <p>Description:签名加密</p> 
 */
public class SignUtils {

    //应用私钥
    private static final String APP_PRIVATE_KEY = "YOUR_APP_PRIVATE_KEY";
    //服务公钥
    private static final String SERVER_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCsosOLGzWDR/FVeDfgGyRUMbSgYSHbkOoqk+0Gnm8mA8y3W/DQZOnRztGoCUdJz/J66KQ0VN0cXGL90ShDDTDMnpVgVLjD4fAsRQyof6t/+SihFoSGtqeTe5kNTGw1kXeHycG7d/6AcpPNKnxxVZZfzBvUhIixV1Bg8Xiw2Hj0NwIDAQAB";
    
    public static final String RSA = "RSA";
    public static final String SHA1_WITH_RSA = "SHA1WithRSA";
	public static final Charset UTF_8 = Charset.forName("UTF-8");
	
    /**
     * 参数签名
     * @param obj
     * @return 签名
     */
    public static String signBase64(Object obj) throws Exception {
    	// The signature covers the exact JSON bytes fastjson writes for obj, so the verifier must
    	// serialize an equal object the same way.
    	byte[] content = JSON.toJSONBytes(obj);
        byte[] key = Base64.decodeBase64(APP_PRIVATE_KEY);
        return Base64.encodeBase64String(sign(content, key));
    }
	  
    /**
     * 排除指定字段后签名
     * @param jsonMap 需要签名所有字段Map
     * @param signKeys 签名时排除的key列表
     * @return 签名
     */
    public static String signBase64(SortedMap<String,Object> jsonMap, String... signKeys) throws Exception {
        // Holds the excluded entries while jsonMap is serialized; the caller's map is changed
        // during the call and restored before the signature is computed.
        Map<String,Object> signJsonMap = new HashMap<>();
        //暂时移除指定字段，不参与签名
        if(!ArrayUtils.isEmpty(signKeys)){
            for (String signKey : signKeys) {
                signJsonMap.put(signKey,jsonMap.remove(signKey));
            }
        }
        byte[] content = JSON.toJSONBytes(jsonMap);
        //放回移除的字段
        jsonMap.putAll(signJsonMap);
        byte[] key = Base64.decodeBase64(APP_PRIVATE_KEY);
        return Base64.encodeBase64String(sign(content, key));
    }

	 /**
	  * Any failure, such as key bytes that are not valid PKCS#8 RSA data, is rethrown as an
	  * IllegalStateException, unlike the verify methods, which return false.
	  */
	 public static byte[] sign(byte[] content,byte[] privateKey) {
	        try {
	        	KeyFactory keyFactory = KeyFactory.getInstance(RSA);
	            PrivateKey key = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(privateKey));
	            Signature signature = Signature.getInstance(SHA1_WITH_RSA);
	            signature.initSign(key);
	            signature.update(content);
	            return signature.sign();
	        } catch (Exception e) {
	            throw new IllegalStateException(e);
	        }
	    }
	 
	   /**
	    * Never throws: a malformed key or a signature that does not match both yield false.
	    */
	   public static boolean verify(Object obj,String signBase64, String publicKeyBase64) {
		   try{
			   byte[] content = JSON.toJSONBytes(obj);
			   byte[] signed = Base64.decodeBase64(signBase64);
			   byte[] pubKey = Base64.decodeBase64(publicKeyBase64);
	           return verify(content, signed, pubKey);
		   }catch(Exception e){
			   return false;
		   }
	    }
		
	    /**
	     * Mirrors the signing overload: if the map holds a "sign" entry and it was excluded when
	     * signing, it must be excluded here too, or its value becomes part of the content and the
	     * check fails.
	     */
	    public static boolean verify(SortedMap<String,Object> jsonMap, String signBase64, String publicKeyBase64, String... signKeys) {
	    	try{
	    		Map<String,Object> signJsonMap = new HashMap<>();
	    		//暂时移除指定字段，不参与验签
	            if(!ArrayUtils.isEmpty(signKeys)){
	                for (String signKey : signKeys) {
	                	signJsonMap.put(signKey,jsonMap.remove(signKey));
	                }
	            }
	            byte[] content = JSON.toJSONBytes(jsonMap);
	            jsonMap.putAll(signJsonMap);
	            byte[] signed = Base64.decodeBase64(signBase64);
	            byte[] pubKey = Base64.decodeBase64(publicKeyBase64);
	            return verify(content, signed, pubKey);
	    	}catch(Exception e){
	    		return false;
	    	}
	    }
	    
	    /**
	     * Every exception, including an unknown algorithm or invalid X.509 key bytes, becomes
	     * false, so a caller cannot tell a bad key from a bad signature.
	     */
	    public static boolean verify(byte[] content,byte[] signed,byte[] publicKey) {
	        try {
	            KeyFactory keyFactory =  KeyFactory.getInstance(RSA);
	            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
	            PublicKey pubKey = keyFactory.generatePublic(keySpec);
	            Signature signature = Signature.getInstance(SHA1_WITH_RSA);
	            signature.initVerify(pubKey);
	            signature.update(content);
	            return signature.verify(signed);
	        } catch (Exception e) {
	            return false;
	        }
	    }

}

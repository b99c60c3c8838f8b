/*
 * Round-trips a fixed query string through URL-safe Base64 with commons-codec, printing first the
 * encoded text and then the decoded text.
 */
import org.apache.commons.codec.binary.Base64;

public class TestInfo {
	
	public static void main(String[] args) {
		String url = "function=P1&PrdCode=yuy1013&RiskLevel=0&PrdName=2015年百合理财稳健系列1151号&TypeName=保本浮动收益类&IpoStartDate=2015-10-09&IpoEndDate=2014-10-15&EstabDate=2015-10-16&EndDate=2015-11-24&ModelComment=3.80";
		// getBytes and new String below both use the platform default charset, so the Chinese text
		// decodes back only because both sides share it.
		String method=Base64.encodeBase64URLSafeString(url.getBytes());
		System.out.println(method);
		String str= new String(Base64.decodeBase64(method.getBytes()));
		System.out.println(str);
		
	}
}

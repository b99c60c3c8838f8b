/*
 * Stand-in for the partner platforms reached over HTTP POST (the real ones can't be had):
 *  /integral  XML request, answers JSON: retcode 0000 and the request's fields;
 *  /zxyh      XML request, checks its sign element (SHA1WithRSA over the unsigned XML) with the
 *             public half of thridutils.zxyh.SignUtils' key; answers XML RetCode 000000 and the
 *             fields when it verifies, RetCode 999999 when it does not;
 *  /p2b       JSON request, answers JSON: code 0000, the posted fields and the posted text.
 * Replies are UTF-8 and, like many partner servers, name no charset in their Content-Type.
 */
package standins;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Scanner;

import org.apache.commons.codec.binary.Base64;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class PartnerHttpStandIn {

	/** public half of the application key in thridutils.zxyh.SignUtils */
	private static final String ZXYH_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCwNPbANN2mKN+Gh65Tlvj5bJoHSvd1Ids86TBg1suBgyU69hCChG9cdQNPUwnnIMu9Kf+1d9zamaNGRuWeB8GAsb8JEmnq7INwgz3BH5pT+c672j063VOTj0KOiKrS2uN7MJhYTbgP3zeHcgp4Yfk18ln/I7TLhx/H75pXYIQ3nQIDAQAB";

	public static void start(String host, int port) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
		server.createContext("/integral", new HttpHandler() {
			public void handle(HttpExchange exchange) {
				JSONObject reply = new JSONObject(true);
				reply.put("retcode", "0000");
				reply.put("retmsg", "success");
				for (Element field : parse(read(exchange)).elements()) {
					reply.put(field.getName(), field.getText());
				}
				write(exchange, "application/json", reply.toJSONString());
			}
		});
		server.createContext("/zxyh", new HttpHandler() {
			public void handle(HttpExchange exchange) {
				String xml = read(exchange);
				Element request = parse(xml);
				String sign = request.elementText("sign");
				boolean verified = sign != null && verify(xml.replace("<sign>" + sign + "</sign>", ""), sign);
				Element reply = DocumentHelper.createElement("root");
				reply.addElement("RetCode").setText(verified ? "000000" : "999999");
				reply.addElement("RetMsg").setText(verified ? "success" : "sign verify failed");
				for (Element field : request.elements()) {
					if (verified && !"sign".equals(field.getName())) {
						reply.addElement(field.getName()).setText(field.getText());
					}
				}
				write(exchange, "text/xml", reply.asXML());
			}
		});
		server.createContext("/p2b", new HttpHandler() {
			public void handle(HttpExchange exchange) {
				String json = read(exchange);
				JSONObject reply = JSON.parseObject(json);
				reply.put("code", "0000");
				reply.put("msg", "success");
				reply.put("request", json);
				write(exchange, "application/json", reply.toJSONString());
			}
		});
		server.start();
	}

	private static boolean verify(String unsignedXml, String sign) {
		try {
			Signature signature = Signature.getInstance("SHA1WithRSA");
			signature.initVerify(KeyFactory.getInstance("RSA")
					.generatePublic(new X509EncodedKeySpec(Base64.decodeBase64(ZXYH_PUBLIC_KEY))));
			signature.update(unsignedXml.getBytes("UTF-8"));
			return signature.verify(Base64.decodeBase64(sign));
		} catch (Exception e) {
			return false;
		}
	}

	private static Element parse(String xml) {
		try {
			return DocumentHelper.parseText(xml).getRootElement();
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static String read(HttpExchange exchange) {
		Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
		return scanner.hasNext() ? scanner.next() : "";
	}

	private static void write(HttpExchange exchange, String contentType, String body) {
		try {
			byte[] bytes = body.getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", contentType);
			exchange.sendResponseHeaders(200, bytes.length);
			OutputStream out = exchange.getResponseBody();
			out.write(bytes);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

/*
 * Checks the p2b SignUtils round trip with a freshly generated 1024-bit RSA key pair: the
 * signature over the map's JSON bytes is accepted, and the same signature is refused once a value
 * changes.
 */
package com.elmetix.ebank.iucp.thridutils.p2b;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

public class SignUtilsTest {

	@Test
	public void verifyAcceptsTheSignatureAndRefusesAChangedMap() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance(SignUtils.RSA);
		generator.initialize(1024);
		KeyPair keys = generator.generateKeyPair();
		String publicKey = Base64.encodeBase64String(keys.getPublic().getEncoded());
		// A TreeMap keeps keys sorted, so the JSON bytes are {"amount":"10.00","orderNo":"P1"}
		// whatever the insertion order.
		SortedMap<String, Object> map = new TreeMap<String, Object>();
		map.put("orderNo", "P1");
		map.put("amount", "10.00");
		String sign = Base64.encodeBase64String(SignUtils.sign(JSON.toJSONBytes(map), keys.getPrivate().getEncoded()));
		map.put("sign", sign);

		assertTrue(SignUtils.verify(map, sign, publicKey, "sign"));
		map.put("amount", "10.01");
		assertFalse(SignUtils.verify(map, sign, publicKey, "sign"));
	}
}

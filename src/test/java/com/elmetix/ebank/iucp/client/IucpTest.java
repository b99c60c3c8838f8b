/*
 * Exercises Iucp.callInterFace end to end against local FTP, socket and HTTP servers that
 * startStandIns launches once for the class, with a temporary folder as the FTP home. Every test
 * parses the returned JSON text and checks resultCode, errorCode or retObj. The servers, the Iucp
 * instance and the folder are shared by all tests, so files one test writes stay visible to later
 * ones; the ClassRule folder exists before the BeforeClass method runs.
 */
package com.elmetix.ebank.iucp.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elmetix.ebank.iucp.SystemOut;
import com.elmetix.ebank.iucp.YJD.CORE_710260;
import com.elmetix.ebank.iucp.YJD.FTPUpTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standins.StandIns;

/** The library's calls through Iucp, as the programs make them, against the stand-ins. */
public class IucpTest {

	@ClassRule
	public static TemporaryFolder ftpHome = new TemporaryFolder();

	@BeforeClass
	public static void startStandIns() throws Exception {
		StandIns.start(ftpHome.getRoot());
		Iucp.createNewInstance("127.0.0.1", "test");
	}

	private static JSONObject call(String interFaceCode, String... busiParams) {
		// busiParams are passed positionally in the order each interface expects; the String reply
		// is parsed so fields can be read by key.
		return JSON.parseObject(Iucp.callInterFace(interFaceCode, "test", busiParams));
	}

	private static JSONObject callFtp(String interFaceCode, String fileName) {
		Map<String, Object> busiParams = new HashMap<String, Object>();
		busiParams.put("ftp_file_name", fileName);
		return JSON.parseObject(Iucp.callInterFace(interFaceCode, "test", busiParams));
	}

	private static void ftpFile(String name, String text) throws Exception {
		// Written into the FTP home so the download interfaces can fetch it under the same name.
		Files.write(new File(ftpHome.getRoot(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void createNewInstanceRegistersEveryPlatform() {
		Map<String, com.elmetix.ebank.iucp.core.InterFacePlatInfo> platforms = Iucp.getLogicConfig().getPlatInfoMap();
		// A TreeSet sorts the keys so the check does not depend on map order; upper-case letters
		// sort before lower-case, so integral comes last.
		assertEquals("[FTP, P2B, YJD, ZXYH, integral]", new TreeSet<String>(platforms.keySet()).toString());
		assertEquals("127.0.0.1:9101", platforms.get("YJD").getReqUrl());
	}

	@Test
	public void yjd710300OverSocketReturnsTheFieldsItSent() {
		// The socket server answers with the fields it received, so CardNo and Teller come back
		// equal to the values sent.
		JSONObject result = call("YJD_710300", "710300", "17", "WEBT", "110101199001011234");
		assertEquals("0", result.getString("resultCode"));
		assertEquals("110101199001011234", result.getJSONObject("retObj").getString("CardNo"));
		assertEquals("WEBT", result.getJSONObject("retObj").getString("Teller"));
	}

	@Test
	public void mockModelReturnsTheConfiguredOrDefaultMockResult() {
		// Covers a mock success, a mock failure with its configured code, and a mock failure
		// without one, which gets L8888.
		assertEquals("mock success", call("TEST_MockT").getString("retObj"));
		assertEquals("M0001", call("TEST_MockF").getString("errorCode"));
		assertEquals("L8888", call("TEST_MockFDefault").getString("errorCode"));
	}

	@Test
	public void unknownInterfaceAndStoppedHostsGiveFailures() {
		// An unknown code and a socket call to a stopped host both come back as L9999, while a
		// failed FTP upload reports -1 with 111111.
		assertEquals("L9999", call("TEST_NoSuchInterface").getString("errorCode"));
		assertEquals("L9999", call("TEST_SocketStopped", "710300", "17", "WEBT", "1").getString("errorCode"));
		JSONObject upload = callFtp("TEST_FtpUpStopped", "stopped.txt");
		assertEquals("-1", upload.getString("resultCode"));
		assertEquals("111111", upload.getString("errorCode"));
	}

	@Test
	public void ftpUpTestUploadsItsRowUnderTodaysName() throws Exception {
		String printed = SystemOut.capture(() -> FTPUpTest.main(new String[0]));
		// FTPUpTest prints text before the JSON, so parsing starts at the first '{'.
		assertEquals("0", JSON.parseObject(printed.substring(printed.indexOf('{'))).getString("resultCode"));
		File uploaded = new File(ftpHome.getRoot(),
				"WANGYIN_" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "_542983.txt");
		String text = new String(Files.readAllBytes(uploaded.toPath()), StandardCharsets.UTF_8);
		// Date and time fields differ each run, so they are matched by shape; the row ends with
		// one newline.
		assertTrue(text, text.matches("901110\\|WANGYINGL\\|\\d{4}-\\d\\d-\\d\\d\\|\\d{6}\\|542983\\|10187\\|WEBT\\|20\\|0\n"));
	}

	@Test
	public void ftpDownloadReturnsTheFileTextOrTheFailureResult() throws Exception {
		ftpFile("two-lines.txt", "第一行|1\nsecond \"line\"|2\n");
		JSONObject[] results = new JSONObject[1];
		// err=true captures System.err, where the log goes; the one-element array carries the
		// result out of the lambda, which cannot assign a local.
		String logged = SystemOut.capture(() -> results[0] = callFtp("YJD_901112_FTP_DOWN", "two-lines.txt"), true);
		// The log must show user, host, port and file with the password masked, and never the
		// user:password pair.
		assertTrue(logged, logged.contains("@iucp:******@127.0.0.1:2121@two-lines.txt"));
		assertFalse(logged, logged.contains(":iucp@"));
		JSONObject result = results[0];
		assertEquals("0", result.getString("resultCode"));
		// Non-ASCII text, quotes and the trailing newline must survive the round trip unchanged.
		assertEquals("第一行|1\nsecond \"line\"|2\n", result.getString("retObj"));

		JSONObject missing = callFtp("YJD_901112_FTP_DOWN", "missing.txt");
		assertEquals("-1", missing.getString("resultCode"));
		// A missing file gives the same failure code as a stopped FTP host rather than an empty
		// retObj.
		assertEquals("111111", missing.getString("errorCode"));
	}

	@Test
	public void core710260PrintsTheDownloadedRecordsAndTheFirstOne() throws Exception {
		ftpFile("FILE09100000262900", "R1|100\nR2|200\n");
		String[] lines = SystemOut.capture(() -> CORE_710260.main(new String[0])).split("\r?\n");
		// The last two printed lines are the file's lines as {"record": ...} objects, then the
		// first record behind a fixed prefix.
		assertEquals("[{\"record\":\"R1|100\"},{\"record\":\"R2|200\"}]", lines[lines.length - 2]);
		assertEquals("dddddddddddddd{\"record\":\"R1|100\"}", lines[lines.length - 1]);
	}

	@Test
	public void zxyh0052IsSignedAcceptedAndEchoed() {
		JSONObject result = call("ZXYH_0052", "ZX0052", "10187", "366401", "2026-12-12", "14:05:09",
				"38F62F5F0CBE4C8CB460B4C382E3C0AE", "13800000000", "我是测试用户");
		// Code 0 and the echoed fields show the signature verified, since the ZXYH HTTP handler
		// echoes fields only when it does.
		assertEquals("0", result.getString("resultCode"));
		assertEquals("我是测试用户", result.getJSONObject("retObj").getString("CTxt"));
		assertEquals("14:05:09", result.getJSONObject("retObj").getString("TransTime"));
	}

	@Test
	public void integralCallsReturnTheValuesTheirProgramsSend() {
		String[][] calls = {
				{ "JF_POINtsexchange", "reqsn=132", "servicename=pointsexchange", "trandatetime=20261212 14:05:09",
						"buytype=", "getcredential=", "gettype=", "goodscount=", "goodsid=1", "pointstypeno=1",
						"systransno=1", "totalcashs=", "totalpoints=1", "voucherno=6212428210070225994", "vouchertypeno=C01" },
				{ "JF_QURGoods", "reqsn=132", "servicename=qurgoods", "trandatetime=20261212 14:05:09",
						"goodstypeid=0", "ordertype=00", "pointstypeno=1", "custid=?", "bgnpoints=", "endpoints=100000",
						"indexpage=2", "pagesize=10", "region=?", "gettype=?", "keyword=?" },
				{ "JF_QURPointACC", "reqsn=132", "servicename=qurpointacc", "trandatetime=20261212 14:05:09",
						"voucherno=6212428210070225994", "vouchertypeno=C01" },
				{ "JF_QURPointaccsub", "reqsn=132", "servicename=qurpointaccsub", "trandatetime=20261212 14:05:09",
						"pointstypeno=1", "voucherno=6212428210070225994", "vouchertypeno=C01" },
				{ "JF_QURPointacctran", "reqsn=132", "servicename=qurpointacctran", "trandatetime=20261212 14:05:09",
						"voucherno=6212428210070225994", "vouchertypeno=C01", "pointstypeno=1", "bgndate=20100101",
						"enddate=20150717", "indexpage=1", "pagesize=10" },
				{ "JF_Qurorder", "reqsn=132", "servicename=qurorder", "trandatetime=20261212 14:05:09",
						"apptype=?", "bgndate=20100101", "enddate=20150708", "goodsid=?", "goodsname=?", "indexpage=10",
						"orderno=?", "orderstatus=4", "pagesize=5", "showtype=?", "voucherno=6212428210070225994",
						"vouchertypeno=C01" } };
		for (String[] jfCall : calls) {
			String[] values = new String[jfCall.length - 1];
			for (int i = 1; i < jfCall.length; i++) {
				// Takes everything after the first '=', so "buytype=" yields an empty value and
				// spaces inside a value are kept.
				values[i - 1] = jfCall[i].substring(jfCall[i].indexOf('=') + 1);
			}
			JSONObject result = call("integral." + jfCall[0], values);
			assertEquals(jfCall[0], "0", result.getString("resultCode"));
			for (int i = 1; i < jfCall.length; i++) {
				// The -1 limit keeps the trailing empty string, so "buytype=" splits into two
				// parts and expects "" back.
				String[] field = jfCall[i].split("=", -1);
				assertEquals(jfCall[0] + " " + field[0], field[1], result.getJSONObject("retObj").getString(field[0]));
			}
		}
	}

	@Test
	public void p2bMapCallFailsUnsignedAndPrintsNoRequest() throws Exception {
		Map<String, String> busiParams = new HashMap<String, String>();
		busiParams.put("orderNo", "P1");
		busiParams.put("channel", "WEB");
		busiParams.put("amount", "10.00");
		String[] result = new String[1];
		String printed = SystemOut.capture(() -> result[0] = Iucp.callInterFace("TEST_P2B", "test", busiParams));
		// The app private key is the placeholder, so the sign step fails and no unsigned request is sent.
		assertEquals("L9999", JSON.parseObject(result[0]).getString("errorCode"));
		assertFalse(printed, printed.contains("orderNo"));
	}
}

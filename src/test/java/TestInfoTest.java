/*
 * Runs TestInfo.main with stdout captured and expects exactly two lines.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elmetix.ebank.iucp.SystemOut;

import org.junit.Test;

public class TestInfoTest {

	@Test
	public void printsTheUrlSafeEncodingThenTheQueryUnchanged() throws Exception {
		String[] lines = SystemOut.capture(() -> TestInfo.main(new String[0])).split("\r?\n");
		assertEquals(2, lines.length);
		// The first line may hold only letters, digits, '_' and '-', so no '+', '/' or '='
		// padding; the second is the query text exactly.
		assertTrue(lines[0], lines[0].matches("[A-Za-z0-9_-]+"));
		assertEquals("function=P1&PrdCode=yuy1013&RiskLevel=0&PrdName=2015年百合理财稳健系列1151号&TypeName=保本浮动收益类"
				+ "&IpoStartDate=2015-10-09&IpoEndDate=2014-10-15&EstabDate=2015-10-16&EndDate=2015-11-24&ModelComment=3.80",
				lines[1]);
	}
}

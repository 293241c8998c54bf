/*
 * Checks that StylesheetResource gives equal results for sample.xsl and its full path under this
 * package, that the stream's text starts with an XSL stylesheet tag, and that missing names yield
 * null.
 */
package com.taltavia.bankplus;

import static org.junit.jupiter.api.Assertions.*;

import com.taltavia.bankplus.utilites.StringUtil;

import org.junit.jupiter.api.Test;

class StylesheetResourceTest {

	@Test
	void loadsAResourceFromThePackage() throws Exception {
		assertNotNull(new StylesheetResource("sample.xsl").get());
		assertEquals(new StylesheetResource("sample.xsl").get(), new StylesheetResource("/com/taltavia/bankplus/sample.xsl").get());
		assertTrue(StringUtil.read(new StylesheetResource("sample.xsl").getAsStream()).startsWith("<xsl:stylesheet"));
		assertNull(new StylesheetResource("missing.xsl").get());
		assertNull(new StylesheetResource("missing.xsl").getAsStream());
	}
}

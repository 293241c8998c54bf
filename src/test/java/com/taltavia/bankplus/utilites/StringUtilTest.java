package com.taltavia.bankplus.utilites;

import static org.junit.jupiter.api.Assertions.*;

import com.taltavia.bankplus.model.Currency;
import com.taltavia.bankplus.model.DateInterval;
import com.taltavia.bankplus.model.Money;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * The pom runs the tests with the zone Europe/Moscow and the locale ru_RU.
 */
class StringUtilTest {

	private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
	/** 5 March 2026 14:07:09 in Moscow */
	private final Date d = new GregorianCalendar(2026, 2, 5, 14, 7, 9).getTime();
	private final Date midnight = new GregorianCalendar(2026, 2, 5).getTime();

	@Test
	void escapesForScriptAndJson() {
		assertEquals("it\\'s \\\"x\\\"\\/\\\\\\n", StringUtil.replaceForScript("it's \"x\"/\\\n"));
		assertEquals("it's \\\"x\\\"\\/\\\\\\n", StringUtil.replaceForJSON("it's \"x\"/\\\n"));
		assertEquals("", StringUtil.replaceForScript(null));
		Map<String, String> params = new LinkedHashMap<>();
		params.put("a", "x\"y");
		params.put("b", null);
		assertEquals("{a:\"x\\\"y\",b:\"\"}", StringUtil.formatJson(params));
		assertEquals("{}", StringUtil.formatJson(new LinkedHashMap<>()));
	}

	@Test
	void escapesHtmlAndXml() {
		assertEquals("&lt;a href=&#039;x&#039;&gt;&amp;<br>&quot;", StringUtil.replaceForHTML("<a href='x'>&#BR#\""));
		assertEquals("a&lt;b&apos;<br>c<br>d", StringUtil.replaceForHTMLwithBR("a<b'\r\nc\nd"));
		assertEquals("&quot;&lt;&amp;&gt;'", StringUtil.replaceForValue("\"<&>'"));
		assertEquals("&lt;\"", StringUtil.replaceForValueBack("&amp;lt;&quot;"));
		assertEquals("&lt;&apos;&quot;", StringUtil.replaceForXML("<'\""));
		assertEquals("<'&", StringUtil.replaceForXMLBack("&lt;&apos;&amp;"));
		assertEquals("a&lt;&#039;&#1;\t", StringUtil.escapeMarkup("a<'\u0001\t"));
		assertEquals("Hi you 1 < 2", StringUtil.removeHTMLTags("<p>Hi <b>you</b></p> 1 < 2"));
		assertEquals("", StringUtil.replaceForHTML(null));
		assertNull(StringUtil.escapeMarkup(null));
	}

	@Test
	void replacesText() {
		assertEquals("ba", StringUtil.replace("aaa", "aa", "b"));
		assertEquals("xax", StringUtil.replace("a", "a", "xax"));
		assertNull(StringUtil.replace(null, "a", "b"));
		assertEquals("a|b|c||d", StringUtil.replaceCRLF("a\r\nb\nc\r\r\nd", "|"));
		assertEquals("a\n\nb\n\nc", StringUtil.replaceToLF("a\r\n\r\nb\n\r\nc"));
		assertEquals("O''Neil", StringUtil.replaceForSQL("O'Neil"));
		assertEquals("\u0415\u043b\u043a\u0430 \u0435\u0436", StringUtil.replaceYou("\u0401\u043b\u043a\u0430 \u0451\u0436"));
		assertEquals("N 5 \u0415", StringUtil.replaceSymbolsInPurpose("\u2116 5 \u0401"));
		assertEquals("(c)...\"x\" - (tm)", StringUtil.replaceSmiles("\u00A9\u2026\u00ABx\u00BB \u2013 \u2122"));
		assertEquals("a b", StringUtil.toSingleLine(" a \n\t b "));
		assertEquals("a-b-c", StringUtil.formatExcelSheetName("a/\\b?c"));
	}

	@Test
	void buildsAndCodesUrls() {
		StringBuilder sb = new StringBuilder("/pay?x=1");
		StringUtil.appendUrlParam(sb, "s", "a b");
		StringUtil.appendUrlParam(sb, "empty", "");
		StringUtil.appendUrlParam(sb, "", "skipped");
		StringUtil.appendUrlParam(sb, "b", Boolean.TRUE);
		StringUtil.appendUrlParam(sb, "d", new Date(1000L));
		StringUtil.appendUrlParam(sb, "l", (Long) null);
		StringUtil.appendUrlParam(sb, "l", 5L);
		StringUtil.appendUrlParam(sb, "m", new BigDecimal("1.50"));
		assertEquals("/pay?x=1&s=a b&b=true&d=1000&l=5&m=1.50", sb.toString());
		String encoded = StringUtil.encodeURL("\u041f\u0440\u0438\u0432\u0435\u0442 \u043c\u0438\u0440");
		assertEquals("%CF%F0%E8%E2%E5%F2+%EC%E8%F0", encoded);
		assertEquals("\u041f\u0440\u0438\u0432\u0435\u0442 \u043c\u0438\u0440", StringUtil.decodeURL(encoded));
	}

	@Test
	void padsCutsAndAlignsFields() {
		assertEquals("abc", StringUtil.truncate("abcdef", 3));
		assertNull(StringUtil.truncate(null, 3));
		assertEquals("abc", StringUtil.cut("abc", 5));
		assertEquals("", StringUtil.cut(null, 2));
		assertEquals("cde", StringUtil.cut("abcdef", 2, 1));
		assertEquals("ab", StringUtil.cut("ab", 2, 1));
		assertEquals("ab  ", StringUtil.pad("ab", 4));
		assertEquals("abc", StringUtil.pad("abcdef", 3));
		assertEquals("ab**", StringUtil.pad("ab", 4, '*'));
		assertEquals("007", StringUtil.pad("7", '0', 3, true));
		assertEquals("123", StringUtil.pad("12345", '0', 3, true));
		assertEquals("000", StringUtil.pad(null, '0', 3, false));
		assertEquals("  ab", StringUtil.padLeft("ab", 4));
		assertEquals("ab  ", StringUtil.cutR("ab", 4));
		assertEquals("00ab", StringUtil.cutL("ab", "0x", 4));
		assertEquals("  ab", StringUtil.cutL("ab", "", 4));
		assertEquals("\u0415\u0436  ", StringUtil.alignSpaseL("\u0401\u0436", 4));
		assertEquals("00012", StringUtil.alignZeroR("12", 5));
		assertEquals("ababab", StringUtil.dup("ab", 3));
		assertEquals("abc...", StringUtil.chop("abcdefgh", 6));
		assertEquals("abc", StringUtil.chop("abc", 6));
		assertEquals("'x'", StringUtil.wrap("x", "'"));
		assertEquals("abc def g", StringUtil.insertSpaces("abcdefg", 3));
		assertEquals("ef", StringUtil.getLast("abcdef", 2));
		assertEquals("ab", StringUtil.getLast("ab", 5));
	}

	@Test
	void wrapsTextIntoRows() {
		assertArrayEquals(new String[] {"hello,  ", "world   ", "        "}, StringUtil.padLines("hello, world", 8, 3));
		assertArrayEquals(new String[] {"abc", "def"}, StringUtil.padLines("abcdefgh", 3, 2));
		// a word that ends at cols, or a text of cols characters, keeps its line
		assertArrayEquals(new String[] {"hello world", "foo        "}, StringUtil.padLines("hello world foo", 11, 2));
		assertArrayEquals(new String[] {"hello world"}, StringUtil.padLines("hello world", 11, 1));
		assertArrayEquals(new String[] {"one two", "three  "}, StringUtil.splitStr("one two three", 2, 7));
		// a word longer than a row is cut hard
		assertArrayEquals(new String[] {"abcde", "fghij", "kl   "}, StringUtil.splitStr("abcdefghijkl", 3, 5));
		assertArrayEquals(new String[] {"one", "two"}, StringUtil.splitStr("one\ntwo\nthree", 2, 3));
		assertArrayEquals(new String[] {"ab c"}, StringUtil.splitStr("ab cd ef", 1, 4));
		assertNull(StringUtil.splitStr("a", 0, 5));
		assertNull(StringUtil.splitStr("a", 2, 0));
		Vector v = StringUtil.splitStrV("a\nb", 3, 2);
		assertEquals(Arrays.asList("a ", "b ", "  "), v);
		assertNull(StringUtil.splitStrV(null, 3, 2));
		assertEquals(Arrays.asList("a", "", "b"), StringUtil.getStrs("a\n\nb\n"));
		assertEquals(Arrays.asList("a", "b", "", "c"), StringUtil.getStrs("a\nb\r\n\r\nc"));
		assertEquals(Arrays.asList("a", " ", "b"), StringUtil.getWords("a  b"));
		assertEquals("a ", StringUtil.getStrAt(v, 1));
		assertEquals("", StringUtil.getStrAt(v, 0));
		assertEquals("x", StringUtil.getStrAt(new Object[] {"x"}, 0));
		assertEquals("", StringUtil.getStrAt(new Object[] {"x"}, 1));
	}

	@Test
	void parsesDates() {
		assertEquals(midnight, StringUtil.parsePDate("05.03.26"));
		assertEquals(midnight, StringUtil.parsePointDate("05.03.2026"));
		assertEquals(midnight, StringUtil.parseODate("05/03/2026"));
		assertEquals(midnight, StringUtil.parseWDate("2026-03-05"));
		assertEquals(d, StringUtil.parseWDateTime("2026-03-05T14:07:09"));
		assertEquals(d, StringUtil.parseRFC822Date("Thu, 05 Mar 2026 11:07:09 +0000"));
		assertNull(StringUtil.parsePointDate("5 March"));
		assertNull(StringUtil.parsePointDate(""));
		assertNull(StringUtil.parseWDate(null));
	}

	@Test
	void formatsDatesAndTimes() {
		assertEquals("05/03/2026", StringUtil.formatODate(d));
		assertEquals("05.03.2026", StringUtil.formatDate(d));
		assertEquals("05.03.2026", StringUtil.formatDateLong(d));
		assertEquals("", StringUtil.formatDateLong(null));
		assertEquals("05.03.26", StringUtil.formatDateShort(d));
		assertEquals("05.03.26", StringUtil.formatDateShort(d, UTC));
		assertEquals("03/26", StringUtil.formatCardExpDate(d));
		assertEquals("2026-03-05", StringUtil.formatDateW3C(d));
		assertEquals("2026-03-04", StringUtil.formatDateW3C(midnight, UTC));
		assertEquals("2026-03-05T14:07:09", StringUtil.formatDateTimeW3C(d));
		assertEquals("2026-03-05T11:07:09", StringUtil.formatDateTimeW3C(d, UTC));
		assertEquals("2026-03-05T14:07:09+0300", StringUtil.formatDateTimeW3CTZ(d));
		assertEquals("05.03.2026", StringUtil.formatDateW3C("2026-03-05"));
		assertEquals("05.03.26", StringUtil.formatDateW3CShort("2026-03-05"));
		assertEquals("05.03.2026", StringUtil.formatDate("05/03/2026"));
		assertEquals("junk", StringUtil.formatDate("junk"));
		assertEquals("05.03.26", StringUtil.formatDateShort("05/03/2026"));
		assertEquals("2026/05", StringUtil.formatDate(d, "yyyy/dd"));
		assertEquals("05 03", StringUtil.formatDate("2026-03-05", "dd MM"));
		assertEquals("11:07", StringUtil.formatDate(d, UTC, "HH:mm"));
		assertEquals("05.03.2026 14:07:09", StringUtil.formatDateTimeLong(d));
		assertEquals("05.03.2026 11:07:09", StringUtil.formatDateTimeLong(d, UTC));
		assertEquals("05.03.2026 14:07", StringUtil.formatDateTimeShort(d));
		assertEquals("14:07:09", StringUtil.formatTimeLong(d));
		assertEquals("14:07", StringUtil.formatTimeShort(d));
		assertEquals("11:07", StringUtil.formatTimeShort(d, UTC));
		assertEquals("05.03.2026_14_07", StringUtil.formatUnderscore(d));
		assertEquals("05.03", StringUtil.formatDateDayMonth(d));
		assertEquals("05.03.2026 11:07:09", StringUtil.formatDateTimeLongWithTZ(d, UTC));
		// the zone given to formatDateTimeLongWithTZ does not reach formatDateLong
		assertEquals("05.03.2026", StringUtil.formatDateLong(midnight));
		StringUtil su = new StringUtil();
		assertEquals("202603051407", su.formatDateM23(d));
		assertEquals("0503261407", su.formatDateMepd(d));
		assertEquals("05032026", su.formatDateFullMepd(d));
		assertEquals("20260305", su.formatDateYMD(d));
		assertTrue(StringUtil.isDaysEqual(d, midnight));
		assertFalse(StringUtil.isDaysEqual(d, null));
		assertTrue(StringUtil.isDaysEqual(null, null));
		assertEquals("Europe/Moscow", StringUtil.getMoscowTZ().getID());
	}

	@Test
	void showsTheTimeOnlyForAZoneAndATimeOtherThanMidnight() {
		assertTrue(StringUtil.hasTime(d));
		assertFalse(StringUtil.hasTime(midnight));
		assertEquals("05.03.2026 11:07:09", StringUtil.formatDateOrDateTimeLong(d, UTC));
		assertEquals("05.03.2026", StringUtil.formatDateOrDateTimeLong(d, null));
		assertEquals("05.03.2026", StringUtil.formatDateOrDateTimeLong(midnight, UTC));
		assertEquals("05.03.26 11:07:09", StringUtil.formatDateOrDateTimeShort(d, UTC));
		assertEquals("05.03.26", StringUtil.formatDateOrDateTimeShort(midnight, UTC));
		assertEquals("05.03.2026 11:07", StringUtil.formatDateShortOrDateTimeShort(d, UTC));
		// the zone given does not reach formatDateTimeShort
		assertEquals("05.03.2026 14:07", StringUtil.formatDateTimeShort(d));
		assertEquals("", StringUtil.formatDateOrDateTimeLong(null, UTC));
	}

	@Test
	void writesMonthNames() {
		assertEquals("5 \u043c\u0430\u0440\u0442\u0430 2026", StringUtil.formatDateMonthSpell(d));
		assertEquals("5 March 2026", StringUtil.formatDateMonthSpell(d, "en"));
		assertEquals("5 \u043c\u0430\u0440\u0442\u0430", StringUtil.formatDateMonthSpellNoYear(d));
		assertEquals("5 March", StringUtil.formatDateMonthSpellNoYear(d, "EN"));
		assertEquals("05 Mar", StringUtil.formatDateShortMonthSpelled(d, "en"));
		assertEquals("05 \u043c\u0430\u0440.", StringUtil.formatDateShortMonthSpelled(d));
		assertEquals("\u043c\u0430\u0440\u0442\u0430", StringUtil.getMonth("03"));
		assertEquals("", StringUtil.getMonth("13"));
		assertEquals("5 \u043c\u0430\u0440\u0442\u0430", StringUtil.formatDate(d, new Locale("ru"), "d MMMM"));
		assertEquals("March", StringUtil.formatDate(d, Locale.ENGLISH, "MMMM"));
	}

	@Test
	void writesADayMonthInterval() {
		Date end = new GregorianCalendar(2026, 3, 10).getTime();
		assertEquals("\u0441 05.03 \u043f\u043e 10.04", StringUtil.formatDayMonthInterval(new DateInterval(midnight, end)));
		assertEquals("", StringUtil.formatDayMonthInterval(null));
	}

	@Test
	void showsTheUserTimeZoneAgainstMoscow() {
		assertEquals("+05:30", StringUtil.formatTimeZone(TimeZone.getTimeZone("GMT+05:30")));
		assertEquals("\u041c\u043e\u0441\u043a\u043e\u0432\u0441\u043a\u043e\u0435 \u0432\u0440\u0435\u043c\u044f",
			StringUtil.getTimezoneComment(TimeZone.getTimeZone("GMT+03:00")));
		assertEquals("\u041c\u043e\u0441\u043a\u043e\u0432\u0441\u043a\u043e\u0435 \u0432\u0440\u0435\u043c\u044f+4\u0447",
			StringUtil.getTimezoneComment(TimeZone.getTimeZone("GMT+07:00"), "ru"));
		assertEquals("\u041c\u0441\u043a+2\u0447", StringUtil.getTimezoneComment(TimeZone.getTimeZone("GMT+05:30"), "ru", true));
		assertEquals("Moscow time-2h", StringUtil.getTimezoneComment(TimeZone.getTimeZone("GMT+01:00"), "en", false));
		assertEquals("MSK", StringUtil.getTimezoneComment(StringUtil.getMoscowTZ(), "en", true));
		assertEquals("MSK-8h", StringUtil.getTimezoneComment(TimeZone.getTimeZone("GMT-05:00"), "en", true));
	}

	@Test
	void picksTheRussianPluralForm() {
		String[] names = {"many", "one", "few"};
		for (long q : new long[] {1, 21, -1}) {
			assertEquals("one", StringUtil.getNameByQuantity(q, names), "" + q);
		}
		for (long q : new long[] {2, 4, 22}) {
			assertEquals("few", StringUtil.getNameByQuantity(q, names), "" + q);
		}
		for (long q : new long[] {0, 5, 11, 14, 111, 114}) {
			assertEquals("many", StringUtil.getNameByQuantity(q, names), "" + q);
		}
		assertEquals("few", StringUtil.getNameByQuantity(1.5, names));
		assertEquals("one", StringUtil.getNameByQuantity(21.0, names));
		assertEquals("many", StringUtil.getNameByQuantity(11.0, names));
		assertEquals("\u041e\u0441\u0442\u0430\u043b\u0430\u0441\u044c 1 \u043f\u043e\u043f\u044b\u0442\u043a\u0430.", StringUtil.getTriesMessage(1L));
		assertEquals("\u041e\u0441\u0442\u0430\u043b\u043e\u0441\u044c 3 \u043f\u043e\u043f\u044b\u0442\u043a\u0438.", StringUtil.getTriesMessage(3L));
		assertEquals("\u041e\u0441\u0442\u0430\u043b\u043e\u0441\u044c 12 \u043f\u043e\u043f\u044b\u0442\u043e\u043a.", StringUtil.getTriesMessage(12L));
	}

	@Test
	void formatsMoney() {
		assertEquals("12-50", StringUtil.formatMoney(12.5));
		assertEquals("", StringUtil.formatMoney((Double) null));
		assertEquals("1234-50 USD", StringUtil.formatMoney(1234.5, "USD"));
		assertEquals("1234-50", StringUtil.formatMoney(1234.5, "RUB"));
		assertEquals("-5-00", StringUtil.formatMoney(-5, "RUR"));
		assertEquals("1234-50", StringUtil.formatMoney("1234.5"));
		assertEquals("12-00", StringUtil.formatMoney("12abc"));
		assertEquals("abc", StringUtil.formatMoney("abc"));
		assertEquals("", StringUtil.formatMoneySZ(0.0, "USD"));
		assertEquals("", StringUtil.formatMoneySZ(-0.0));
		assertEquals("1-00 USD", StringUtil.formatMoneySZ(1.0, "USD"));
		assertEquals("12.50", StringUtil.formatMoneyDot(12.5));
		assertEquals("12.50", StringUtil.formatMoneyDot(Double.valueOf(12.5)));
		assertEquals("12.34", StringUtil.formatMoneyDot(new BigDecimal("12.345")));
		assertEquals("1234.50", StringUtil.formatMoneyDot("1234-5"));
		assertEquals("x", StringUtil.formatMoneyDot("x"));
		assertEquals("+5.00", StringUtil.formatSignMoneyDot(5.0));
		assertEquals("-5.00", StringUtil.formatSignMoneyDot(-5.0));
		assertEquals("1 234 567-89", StringUtil.formatMoneySpace(1234567.891));
		assertEquals("", StringUtil.formatMoneySpace((Double) null));
		assertEquals("1 234-50 EUR", StringUtil.formatMoneySpace(1234.5, "EUR"));
		assertEquals("1 234-50", StringUtil.formatMoneySpace(1234.5, "RUR"));
		assertEquals("1 234,50", StringUtil.formatMoneySpaceComma(1234.5));
		assertEquals("1 234.50", StringUtil.formatMoneySpaceDot(1234.5));
		assertEquals("1 234", StringUtil.formatMoneySpaceRound(1234.5));
		assertEquals("1 236", StringUtil.formatMoneySpaceRound(Double.valueOf(1235.5)));
		assertEquals("1-123456789", StringUtil.formatMoneyForUnit(1.123456789012));
		StringUtil su = new StringUtil();
		assertEquals("1250", su.formatMoneySP(-12.5, 0));
		assertEquals("  1250", su.formatMoneySP(12.5, 6));
		assertEquals("125", su.formatMoneySP(12.5, 3));
	}

	@Test
	void formatsMoneyDotted() {
		assertEquals("12.50", StringUtil.formatMoneyDotted(new Money(new BigDecimal("12.5"))));
		assertEquals("", StringUtil.formatMoneyDotted(null));
	}

	@Test
	void formatsAnAmountWithACurrencyShortName() {
		assertEquals("1 234-50 \u0440\u0443\u0431.", StringUtil.formatMoneySpace(1234.5, new Currency("\u0440\u0443\u0431.")));
		assertEquals("1 234-50", StringUtil.formatMoneySpace(1234.5, (Currency) null));
	}

	@Test
	void formatsRatesAndQuantities() {
		assertEquals("0.05", StringUtil.formatRate(0.05));
		assertEquals("0.123457", StringUtil.formatRate(Double.valueOf(0.1234567)));
		assertEquals("", StringUtil.formatRate(null));
		assertEquals("1 234.50", StringUtil.formatRateSpace(1234.5));
		assertEquals("1.5", StringUtil.formatQuantity(1.5));
		assertEquals("1,5", StringUtil.formatQuantityComma(1.5));
		assertEquals("1 234-5", StringUtil.formatQuantitySpace(1234.5));
		assertEquals("1 234.5", StringUtil.formatQuantitySpaceDot(1234.5));
		assertEquals("1.500", StringUtil.formatShareQuantity(1.5, 3));
		assertEquals("1.500000", StringUtil.formatShareQuantity(1.5, 6));
		assertEquals("", StringUtil.formatShareQuantity(null, 2));
	}

	@Test
	void parsesNumbers() {
		assertEquals(1234.5, StringUtil.parseDouble("1234.5"));
		assertEquals(0.0, StringUtil.parseDouble("abc"));
		assertEquals(0.0, StringUtil.parseDouble(""));
		assertEquals(2.5, StringUtil.parseDoubleNullValid("2.5"));
		assertNull(StringUtil.parseDoubleNullValid("abc"));
		assertEquals(12L, StringUtil.parseNumber("12abc"));
		assertNull(StringUtil.parseNumber(null));
		assertEquals(1.5, StringUtil.parseDoubleQuantityCommaFormat("1,5"));
		assertEquals(0.0, StringUtil.parseDoubleQuantityCommaFormat("x"));
		assertNull(StringUtil.parseNumberQuantityCommaFormat(""));
	}

	@Test
	void readsAStream() {
		String text = "\u041f\u0440\u0438\u0432\u0435\u0442\nworld";
		assertEquals(text, StringUtil.read(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))));
	}

	@Test
	void comparesSplitsAndJoins() {
		assertTrue(StringUtil.compareStr("O'Neil  \"Ltd\"", "oneilltd"));
		assertFalse(StringUtil.compareStr("a", "b"));
		assertArrayEquals(new String[] {"a", "b"}, StringUtil.split(",a,,b,", ","));
		assertArrayEquals(new String[] {"a.b", "c"}, StringUtil.split("a.b::c", "::"));
		assertEquals("a,null", StringUtil.join(Arrays.asList("a", null), ","));
		assertNull(StringUtil.join(null, ","));
		assertEquals("#1-#2-#3", StringUtil.join(Arrays.asList(1, 2, 3), "-", value -> "#" + value));
		assertEquals("a, [b]", StringUtil.asString(Arrays.asList("a", Arrays.asList("b"))));
		assertEquals("", StringUtil.asString(null));
	}

	@Test
	void capitalisesNames() {
		assertEquals("Ivan", StringUtil.cap("iVAN"));
		assertEquals("i", StringUtil.cap("i"));
		assertEquals("Ivan Petrov-Vodkin", StringUtil.capAll("ivan  PETROV-vodkin"));
		assertEquals("Anna-Maria", StringUtil.capFIO("anna-MARIA"));
	}

	@Test
	void hexEncodesAndDecodes() {
		assertEquals("000FFF", StringUtil.toHex(new byte[] {0, 15, -1}));
		assertArrayEquals(new byte[] {0, 15, -1}, StringUtil.fromHex("000fFF"));
		assertNull(StringUtil.toHex(null));
		assertNull(StringUtil.fromHex(null));
	}

	@Test
	void checksNullAndEmpty() {
		assertTrue(StringUtil.isEmpty(null));
		assertTrue(StringUtil.isEmpty(""));
		assertFalse(StringUtil.isEmpty(" "));
		assertTrue(StringUtil.isTotallyEmpty(" \t"));
		assertEquals("", StringUtil.nvls(null));
		assertEquals("5", StringUtil.nvls(5));
		assertEquals("d", StringUtil.nvls(null, "d"));
		assertEquals("d", StringUtil.nvl(null, "d"));
		assertEquals("v", StringUtil.nvl("v", "d"));
		assertTrue(StringUtil.isNumeric("12.5"));
		assertFalse(StringUtil.isNumeric("1a"));
		assertFalse(StringUtil.isNumeric(null));
		assertTrue(StringUtil.isEng("EN"));
		assertFalse(StringUtil.isEng("ru"));
	}

	@Test
	void cleansUpUserInput() {
		assertEquals("1234.5", StringUtil.aidNumber("+1 234,5"));
		assertEquals("1234.56", StringUtil.aidNumber("1-234-56"));
		assertEquals("1234.567", StringUtil.aidNumber("1,234,567"));
		assertEquals("12.", StringUtil.aidNumber("12-"));
		assertNull(StringUtil.aidNumber(null));
		assertEquals("\u0410\u0412\u0421D1", StringUtil.aidSMSCode("abcd1"));
		assertNull(StringUtil.aidSMSCode(null));
		assertEquals("9123456789", StringUtil.aidPhoneNumber("+7 (912) 345-67-89"));
		assertEquals("+7 (912) 345-6789", StringUtil.formatPhoneNumber("89123456789"));
		assertEquals("1234", StringUtil.formatPhoneNumber("12-34"));
	}

	@Test
	void validatesSwiftBicAndEmail() {
		assertTrue(StringUtil.isSWIFT("DEUTDEFF"));
		assertTrue(StringUtil.isSWIFT("deutdeff500"));
		assertFalse(StringUtil.isSWIFT("DEUT1EFF"));
		assertFalse(StringUtil.isSWIFT("DEUTDEFF5"));
		assertTrue(StringUtil.isBIC("044525225"));
		assertFalse(StringUtil.isBIC("04452522a"));
		assertFalse(StringUtil.isBIC(null));
		assertTrue(StringUtil.isEmail("a.b+c@mail.ru"));
		assertTrue(StringUtil.isEmail("a@x.ru, b@y.com"));
		assertFalse(StringUtil.isEmail("a@localhost"));
	}

	@Test
	void readsSettingsValues() {
		assertEquals(180000, StringUtil.parseTimeout(" 3M "));
		assertEquals(7200000, StringUtil.parseTimeout("2h"));
		assertEquals(30000, StringUtil.parseTimeout("30s"));
		assertEquals(500, StringUtil.parseTimeout("500"));
		assertEquals(5, StringUtil.parseTimeout("5d"));
		assertEquals(0, StringUtil.parseTimeout("abc"));
		assertEquals(0, StringUtil.parseTimeout(null));
		assertTrue(StringUtil.parseBoolean("YES"));
		assertFalse(StringUtil.parseBoolean("1"));
		assertTrue(StringUtil.toBoolean("On"));
		assertFalse(StringUtil.toBoolean("no"));
		assertFalse(StringUtil.toBoolean(null));
	}

	@Test
	void labelsAmountComparisonAndBalanceSide() {
		assertEquals("=", StringUtil.parseExpr("0"));
		assertEquals("<=", StringUtil.parseExpr("-1"));
		assertEquals(">=", StringUtil.parseExpr("+1"));
		assertNull(StringUtil.parseExpr(0));
		assertNull(StringUtil.parseExpr(null));
		assertEquals("(\u0410\u043a\u0442\u0438\u0432)", StringUtil.getSaldoType("PASSIVE", "active", false));
		assertEquals("(\u041f\u0430\u0441\u0441\u0438\u0432)", StringUtil.getSaldoType("ACTIVE", "PASSIVE", false));
		assertEquals("", StringUtil.getSaldoType("ACTIVE", "ACTIVE", false));
		assertEquals("", StringUtil.getSaldoType("PASSIVE", "ACTIVE", true));
		assertEquals("-", StringUtil.getSaldoSign("PASSIVE", "ACTIVE", true));
		assertEquals("-", StringUtil.getSaldoSign("ACTIVE", "PASSIVE", true));
		assertEquals("", StringUtil.getSaldoSign("ACTIVE", "ACTIVE", true));
		assertEquals("", StringUtil.getSaldoSign("PASSIVE", "ACTIVE", false));
	}

	@Test
	void takesTheMessageOfTheCause() {
		assertEquals("inner", StringUtil.getLocalizedMessage(new Exception("outer", new IllegalStateException("inner"))));
		assertEquals("outer", StringUtil.getLocalizedMessage(new Exception("outer")));
	}
}

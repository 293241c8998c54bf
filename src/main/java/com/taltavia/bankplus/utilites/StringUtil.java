package com.taltavia.bankplus.utilites;

import com.taltavia.bankplus.model.Currency;
import com.taltavia.bankplus.model.DateInterval;
import com.taltavia.bankplus.model.Money;
import com.taltavia.bankplus.model.MoneyFormat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.LoggerFactory;

public final class StringUtil {

	/**
	 * SimpleDateFormat and DecimalFormat keep mutable state, so each thread gets its own
	 * Formatters. setTimeZone, setDateFormatSymbols and cache puts on these instances last for
	 * every later call on that thread.
	 */
	private static ThreadLocal<Formatters> formatters = new ThreadLocal<Formatters>() {
		@Override
		protected synchronized Formatters initialValue() {
			return new Formatters();
		}
	};

	/**
	 * Добавляет пробелы к строкам, содержащим более {@code maxWordLength}
	 * символов подряд.
	 * 
	 * @param str
	 * @param maxWordLength 
	 * @return модифицированная строка
	 */
	public static String insertSpaces(
		String str, int maxWordLength
	)
	{
		// A space is inserted after every run of maxWordLength non-space characters, including a
		// run of exactly that length. With 3, "abcdefg" becomes "abc def g" and "abc" becomes "abc
		// ".
		return nvls(str).replaceAll("([^ ]{" + maxWordLength + "}?)", "$1 ");
	}

	/**
	 * Заменяет одну последовательность символов на другую
	 *
	 * @param str - исходная строка
	 * @param src - заменяемая последовательность символов
	 * @param dst - новая последовательность символов
	 * @return новая строка
	 */
	public static String replace(
		String str, String src, String dst
	)
	{
		// Null arguments, an empty str or src, and src equal to dst all return str unchanged, so
		// null input stays null.
		if (str == null || src == null || dst == null) {
			return str;
		}
		int len1 = src.length();
		if (str.length() == 0 || len1 == 0) {
			return str;
		}

		if (src.equals(dst)) {
			return str;
		}
		StringBuilder buf = new StringBuilder();
		// Matches are replaced left to right without overlap, and the inserted dst is never
		// rescanned. replace("aaa", "aa", "b") gives "ba", and a dst containing src does not loop.
		for (int i = str.indexOf(src); i >= 0; i = str.indexOf(src)) {
			buf.append(str.substring(0, i)).append(dst);
			str = str.substring(i + len1);
		}
		return buf.append(str).toString();
	}

	/**
	 * Заменяет между собой символы \r, \n, \r\n, \n\r на rep
	 *
	 * @param s - исходная строка
	 * @param rep - новая последовательность символов
	 * @return новая строка
	 */
	public static String replaceCRLF(
		String s, String rep
	)
	{
		if (s != null && s.length() > 0) {
			// The two-character pairs go first so that each pair becomes one rep rather than two.
			// "\r\n\r" gives rep followed by rep.
			s = replace(s, "\r\n", rep);
			s = replace(s, "\n\r", rep);
			s = replace(s, "\r", rep);
			s = replace(s, "\n", rep);
			return s;
		}
		return "";
	}

	/**
	 * Замена спец символов для использования в javascript: \ > \\ \r > \r \n >
	 * \n \t > \t " > \" / > \/ ' > \'
	 *
	 * @param obj
	 * @return
	 */
	public static String replaceForScript(Object obj) {
		if (obj == null) {
			return "";
		}
		String s = obj.toString();
		// The backslash is escaped first; otherwise the backslashes added by the later steps would
		// be doubled again.
		s = replace(s, "\\", "\\\\");
		s = replace(s, "\n", "\\n");
		s = replace(s, "\r", "\\r");
		s = replace(s, "\t", "\\t");
		s = replace(s, "\"", "\\\"");
		s = replace(s, "/", "\\/");
		s = replace(s, "'", "\\'");
		return s;
	}

	/**
	 * Same escapes as replaceForScript except that single quotes are left as they are.
	 */
	public static String replaceForJSON(Object obj) {
		if (obj == null) {
			return "";
		}
		String s = obj.toString();
		s = replace(s, "\\", "\\\\");
		s = replace(s, "\n", "\\n");
		s = replace(s, "\r", "\\r");
		s = replace(s, "\t", "\\t");
		s = replace(s, "\"", "\\\"");
		s = replace(s, "/", "\\/");
		return s;
	}

	/**
	 * Keys are appended as they are; only values are escaped and quoted, and a null value becomes
	 * "". An empty map gives "{}". sb.length() > 1 means an entry has already been written.
	 */
	public static String formatJson(Map<String, String> params) {
		if (params == null) {
			return "";
		}
		final StringBuilder sb = new StringBuilder();
		sb.append('{');
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(entry.getKey()).append(':').append('"').append(replaceForJSON(entry.getValue())).append('"');
		}
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Every parameter is prefixed with "&" and appended without URL encoding. It is skipped when
	 * the key is empty or the value is null or empty.
	 */
	public static void appendUrlParam(StringBuilder sb, String key, String value) {
		if (!isEmpty(value) && !isEmpty(key)) {
			sb.append("&").append(key).append("=").append(value);
		}
	}

	public static void appendUrlParam(StringBuilder sb, String key, Boolean value) {
		if (value != null && !isEmpty(key)) {
			sb.append("&").append(key).append("=").append(value);
		}
	}

	public static void appendUrlParam(StringBuilder sb, String key, Date value) {
		if (value != null && !isEmpty(key)) {
			// Dates are sent as epoch milliseconds.
			sb.append("&").append(key).append("=").append(value.getTime());
		}
	}

	public static void appendUrlParam(StringBuilder sb, String key, Long value) {
		if (value != null && !isEmpty(key)) {
			sb.append("&").append(key).append("=").append(value);
		}
	}

	public static void appendUrlParam(StringBuilder sb, String key, BigDecimal value) {
		if (value != null && !isEmpty(key)) {
			sb.append("&").append(key).append("=").append(value);
		}
	}

	/**
	 * Замена спец символов для использования в HTML: & > &amp; < &lt; > &gt;
	 *
	 * @param s
	 * @return
	 */
	public static String replaceForHTML(
		String s
	)
	{
		if (s != null && s.length() > 0) {
			// '&' goes first so the entities added by later steps are not escaped again. "#BR#" is
			// replaced after '<' and '>' are escaped, so the inserted <br> stays markup.
			s = replace(s, "&", "&amp;");
			s = replace(s, "<", "&lt;");
			s = replace(s, ">", "&gt;");
			s = replace(s, "#BR#", "<br>");
			s = replace(s, "\"", "&quot;");
			s = replace(s, "'", "&#039;");
			return s;
		}
		return "";
	}

	/**
	 * Замена спец символов для использования в HTML с сохранением переносов
	 * строк
	 *
	 * @param s
	 * @return
	 */
	public static String replaceForHTMLwithBR(
		String s
	)
	{
		if (s != null && s.length() > 0) {
			// Line breaks are unified first so each break yields exactly one <br>. Escaping runs
			// before the <br> tags are inserted, so they are not escaped.
			s = replaceToLF(s);
			s = replaceForXML(s);
			s = replace(s, "\n", "<br>");
			return s;
		}
		return "";
	}

	/**
	 * Замена спец символов для использования в HTML: & > &amp; " > &quot;
	 *
	 * @param s
	 * @return
	 */
	public static String replaceForValue(
		String s
	)
	{
		if (s != null && s.length() > 0) {
			s = replace(s, "&", "&amp;");
			s = replace(s, "<", "&lt;");
			s = replace(s, ">", "&gt;");
			s = replace(s, "\"", "&quot;");
			return s;
		}
		return "";
	}

	public static String replaceForValueBack(
		String s
	)
	{
		if (s != null && s.length() > 0) {
			// "&amp;" is decoded last, so input "&amp;lt;" comes out as "&lt;".
			s = replace(s, "&lt;", "<");
			s = replace(s, "&gt;", ">");
			s = replace(s, "&quot;", "\"");
			s = replace(s, "&amp;", "&");
			return s;
		}
		return "";
	}

	/**
	 * Удваивает одинарные кавычки для использования в SQL
	 *
	 * @param s
	 * @return
	 */
	public static String replaceForSQL(
		String s
	)
	{
		return replace(s, "'", "''");
	}

	public static String replaceForXML(
		Object obj
	)
	{
		if (obj == null) {
			return "";
		}
		String s = obj.toString();
		if (s.length() > 0) {
			s = replace(s, "&", "&amp;");
			s = replace(s, "<", "&lt;");
			s = replace(s, ">", "&gt;");
			s = replace(s, "\"", "&quot;");
			s = replace(s, "'", "&apos;");
			return s;
		}
		return "";
	}

	public static String replaceForXMLBack(
		String s
	)
	{
		if (s != null && s.length() > 0) {
			s = replace(s, "&lt;", "<");
			s = replace(s, "&gt;", ">");
			s = replace(s, "&quot;", "\"");
			s = replace(s, "&apos;", "'");
			s = replace(s, "&amp;", "&");
			return s;
		}
		return "";
	}

	public static String replaceToLF(
		String s
	)
	//приведение разделения строки к \n 
	{
		if (s != null && s.length() > 0) {
			// "\r\n" and "\n\r" each count as one break. "\r\n\r\n" gives "\n\n", and "\n\r\n"
			// gives "\n\n". Null and empty input give "".
			s = s.replaceAll("((\r\n?)|(\n\r?))", "\n");
			return s;
		}
		return "";
	}

	/**
	 * Укорачивание строки до указанной длины
	 *
	 * @param s - исходная строка
	 * @param maxLength - макс. длина укороченной строки
	 * @return
	 */
	public static String truncate(
		String s, int maxLength
	)
	{
		if (s == null) {
			return null;
		}
		if (s.length() <= maxLength) {
			return s;
		}
		return s.substring(0, maxLength);
	}

	public static String cut(
		String s, int len
	)
	{
		// Null or empty input gives "", while truncate keeps null. A negative len throws.
		return (s == null || s.length() == 0)
			? "" : s.substring(0, Math.min(s.length(), len));
	}

	/**
	 * Вырезает первые startAmount символов и последние endAmount символов из
	 * строки
	 * 
	 * @param str
	 * @param startAmount
	 * @param endAmount
	 * @return 
	 */
	public static String cut(
		String str, int startAmount, int endAmount
	)
	{
		String result = nvls(str);
		// When str is longer than startAmount, startAmount plus endAmount must not exceed its
		// length. "abcdef" with 2 and 1 gives "cde". A string no longer than startAmount is
		// returned whole.
		if (result.length() > startAmount) {
			return result.substring(startAmount, result.length() - endAmount);
		}
		return result;
	}

	/**
	 * Разбивка строки на rows строк длиной cols, содержащих полные
	 * слова, т.е. с переносом по пробелам и знакам препинания
	 *
	 * @param str - исходная строка
	 * @param cols - длина строки
	 * @param rows - количество строк
	 * @return массив строк, дополненных пробелами до длины cols
	 */
	public static String[] padLines(
		String str,
		int cols, int rows
	)
	{
		if (str == null) {
			str = "";
		} else {
			str = str.trim();
		}
		int r = 0, i;
		String[] result = new String[rows];
		while (str.length() > 0 && r < rows) {
			int j = -1;
			// The scan stops at cols characters, at a newline or at the end of the text. j records
			// the position of the last break character seen.
			for (i = 0; i < str.length() && i < cols && (str.charAt(i) != '\n'); i++) {
				if (" \t\r\n,.!?:;/-".contains(String.valueOf(str.charAt(i)))) {
					j = i;
				}
			}
			// The scan reached cols inside a word, so the line breaks after the last break character,
			// which stays on this line. With no break character the line is cut hard at cols. For
			// "hello, world" with cols 8, the first line is "hello," and the next is "world".
			if (i == cols && i < str.length() && !Character.isWhitespace(str.charAt(i))) {
				if (j >= 0) {
					i = j + 1;
				} else {
					i = cols;
				}
			}
			// Each line is trimmed and then padded or truncated to exactly cols characters. Text
			// left over after rows lines is dropped.
			result[r++] = pad(str.substring(0, i).trim(), cols);
			str = str.substring(i).trim();
		}
		while (r < rows) {
			result[r++] = pad("", cols);
		}
		return result;
	}

	public static String pad(
		String str, int length, char filler
	)
	{
		if (str == null) {
			str = "";
		}
		int size = str.length();
		StringBuilder buf = new StringBuilder();
		// Longer input is truncated to length, and null is treated as "".
		buf.append(str.substring(0, Math.min(size, length)));
		for (int i = size; i < length; i++) {
			buf.append(filler);
		}
		return buf.toString();
	}

	public static String pad(
		String s, int maxLength
	)
	{
		return pad(s, maxLength, ' ');
	}

	/**
	 * Дополняет строку пробелами до указанной длины слева.
	 *
	 * @param s - исходная строка
	 * @param maxLength - макс. длина строки
	 * @return
	 */
	public static String padLeft(String s, int maxLength) {
		return pad(s, ' ', maxLength, true);
	}

	/**
	 * Дополняет строку символами c до указанной длины.
	 *
	 * @param s - исходная строка
	 * @param c - дополнительные символы
	 * @param maxLength - макс. длина укороченной строки
	 * @param left - true, если заполняем с левой стороны
	 * @return
	 */
	public static String pad(
		String s, char c, int maxLength, boolean left
	)
	{
		int len;
		String res;

		// For null s the result is maxLength fillers, and any maxLength of zero or less gives "".
		// A longer string is cut to its first maxLength characters on either side: pad("12345",
		// '0', 3, true) gives "123".
		if (s == null || maxLength <= 0) {
			StringBuilder buf = new StringBuilder();

			for (int i = 0; i < maxLength; i++) {
				buf.append(c);
			}
			return buf.toString();
		}
		len = s.length();
		if (len <= maxLength) {
			StringBuilder buf = new StringBuilder();

			if (!left) {
				buf.append(s);
			}
			for (int i = len; i < maxLength; i++) {
				buf.append(c);
			}
			if (left) {
				buf.append(s);
			}
			res = buf.toString();
		} else {
			res = s.substring(0, maxLength);
		}
		return res;
	}

	/**
	 * Дополняет строку пробелами до указанной длины справа.
	 *
	 * @param s - исходная строка
	 * @param maxLength - макс. длина строки
	 * @return
	 */
	public static String cutR(String s, int maxLength) {
		return pad(s, ' ', maxLength, false);
	}

	/**
	 * Дополняет строку символами до указанной длины справа.
	 *
	 * @param s - исходная строка
	 * @param c - дополнительный символ
	 * @param maxLength - макс. длина строки
	 * @return
	 */
	public static String cutR(String s, char c, int maxLength) {
		return pad(s, c, maxLength, false);
	}

	/**
	 * Дополняет строку пробелами до указанной длины слева.
	 *
	 * @param s - исходная строка
	 * @param maxLength - макс. длина строки
	 * @return
	 */
	public static String cutL(String s, int maxLength) {
		return pad(s, ' ', maxLength, true);
	}

	/**
	 * Дополняет строку символами до указанной длины слева.
	 *
	 * @param s - исходная строка
	 * @param c - дополнительный символ
	 * @param maxLength - макс. длина строки
	 * @return
	 */
	public static String cutL(String s, char c, int maxLength) {
		return pad(s, c, maxLength, true);
	}

	/**
	 * Дополняет строку символами до указанной длины слева.
	 *
	 * @param s - исходная строка
	 * @param c - дополнительный символ
	 * @param maxLength - макс. длина строки
	 * @return
	 */
	public static String cutL(String s, String c, int maxLength) {
		// Only the first character of c is used; null or empty c falls back to a space.
		if (c != null && c.length() > 0) {
			return cutL(s, c.charAt(0), maxLength);
		} else {
			return cutL(s, ' ', maxLength);
		}
	}

	public static String replaceYou(String s) {
		if (s != null && s.length() > 0) {
			s = replace(s, "\u0401", "\u0415");
			s = replace(s, "\u0451", "\u0435");

			return s;
		} else {
			return "";
		}
	}

	public static String replaceSymbolsInPurpose(String purpose) {
		if (purpose == null) {
			return null;
		}
		return purpose.replace("\u2116", "N").replace("\u0401", "\u0415").replace("\u0451", "\u0435");
	}

	/**
	 * Выравнивает строку пробелами справа по левому краю ячейки
	 *
	 * @param s - исходная строка
	 * @param maxLength - заданная длина ячейки
	 * @return
	 */
	public static String alignSpaseL(String s, int maxLength) {
		// replaceYou turns null into "", so null input gives maxLength spaces.
		return pad(replaceYou(s), ' ', maxLength, false);
	}

	/**
	 * Выравнивает строку нулями слева по правому краю ячейки
	 *
	 * @param s - исходная строка
	 * @param maxLength - заданная длина ячейки
	 * @return
	 */
	public static String alignZeroR(String s, int maxLength) {
		return pad(s, '0', maxLength, true);
	}

	public static String dup(
		String s, int n
	)
	{
		StringBuilder buf = new StringBuilder();

		for (int i = 0; i < n; i++) {
			buf.append(s);
		}
		return buf.toString();
	}

	public static Date parsePDate(
		String s
	)
	{
		return parseDate(s, formatters.get().POINT_DATE_FORMAT_SHORT);
	}

	public static Date parsePointDate(
		String s
	)
	{
		return parseDate(s, formatters.get().POINT_DATE_FORMAT);
	}

	public static String formatODate(
		Date d
	)
	{
		return format(d, formatters.get().SLASH_DATE_FORMAT);
	}

	public static Date parseODate(
		String s
	)
	{
		return parseDate(s, formatters.get().SLASH_DATE_FORMAT);
	}

	public static Date parseWDate(
		String s
	)
	{
		return parseDate(s, formatters.get().ISO_DATE_FORMAT);
	}

	public static Date parseRFC822Date(
		String s
	)
	{
		return parseDate(s, formatters.get().RFC822_DATE_TIME_FORMAT);
	}

	public static Date parseWDateTime(
		String s
	)
	{
		return parseDate(s, formatters.get().ISO_DATE_TIME_FORMAT);
	}

	public static String formatDate(
		String s
	)
	{
		String res = format(parseDate(s, formatters.get().SLASH_DATE_FORMAT),
			formatters.get().POINT_DATE_FORMAT);
		return isEmpty(res) ? s : res;
	}

	public static String formatCardExpDate(Date date) {
		if (date == null) {
			return "";
		}
		return format(date, formatters.get().MONTH_YEAR_SLASH_DATE_FORMAT);
	}

	public static String formatDate(Date d) {
		return formatDateLong(d);
	}

	public static String formatDateLong(Date d) {
		if (d == null) {
			return "";
		}
		return format(d, formatters.get().POINT_DATE_FORMAT);
	}

	public static String formatDateW3C(
		Date d
	)
	{
		return format(d, formatters.get().ISO_DATE_FORMAT);
	}

	public static String formatDateTimeW3C(
		Date d
	)
	{
		return format(d, formatters.get().ISO_DATE_TIME_FORMAT);
	}

	public static String formatDateTimeW3C(Date d, TimeZone zone) {
		// This uses a dedicated formatter, so ISO_DATE_TIME_FORMAT keeps the default zone. The
		// zone stays set on this thread's instance until the next call.
		SimpleDateFormat df = formatters.get().TZ_ISO_DATE_TIME_FORMAT;
		df.setTimeZone(zone);
		return format(d, df);
	}

	public static String formatDateTimeW3CTZ(Date d) {
		// 'Z' writes the offset without a colon, such as "+0300", using the JVM default zone.
		return format(d, formatters.get().REAL_TZ_ISO_DATE_TIME_FORMAT);
	}

	public static String formatDateW3C(Date d, TimeZone zone) {
		if (d == null) {
			return "";
		}
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		df.setTimeZone(zone);
		return df.format(d);
	}

	public static String formatDateW3C(String s) {
		String res = format(parseDate(s, formatters.get().ISO_DATE_FORMAT),
			formatters.get().POINT_DATE_FORMAT);
		return isEmpty(res) ? s : res;
	}

	public static String formatDateShort(String s) {
		String res = format(parseDate(s, formatters.get().SLASH_DATE_FORMAT),
			formatters.get().POINT_DATE_FORMAT_SHORT);
		return isEmpty(res) ? s : res;
	}

	public static String formatDateShort(Date d) {
		if (d == null) {
			return "";
		}
		return format(d, formatters.get().POINT_DATE_FORMAT_SHORT);
	}

	/**
	 * @param amount количество попыток
	 * @return фраза вида "Осталась 1 попытка.", "Осталось 2 попытки.", "Осталось 5 попыток." и т.п.
	 */
	public static String getTriesMessage(Long amount) {
		// amount is unboxed to long here, so it must not be null.
		String left = getNameByQuantity(amount, new String[] {"Осталось", "Осталась", "Осталось"});
		String tries = getNameByQuantity(amount, new String[] {"попыток.", "попытка.", "попытки."});
		return String.format("%s %d %s", left, amount, tries);
	}

	/**
	 * names must hold three forms. Index 0 covers 0, 5-9 and every number whose last two digits
	 * are 11-19. Index 1 covers a last digit of 1, and index 2 a last digit of 2-4. For example, 1
	 * and 21 give names[1], 3 gives names[2], and 11, 13 and 112 give names[0].
	 */
	public static String getNameByQuantity(long quantity, String[] names) {
		quantity = Math.abs(quantity);

		final int d = (int) (quantity % 100) / 10;
		final int e = (int) (quantity % 10);

		if (d == 1) {
			return names[0];
		} else if (e == 1) {
			return names[1];
		} else if (e == 2 || e == 3 || e == 4) {
			return names[2];
		}
		return names[0];
	}

	/**
	 * Для дробного количества всегда возвращает третью форму
	 */
	public static String getNameByQuantity(double quantity, String[] names) {
		quantity = Math.abs(quantity);
		long q = (long) quantity;
		// Any fractional part selects names[2]; for example 1.5 gives names[2], while 1.0 follows
		// the integer rules.
		if (quantity - q > 0.0) {
			return names[2];
		}

		final int d = (int) (q % 100) / 10;
		final int e = (int) (q % 10);

		if (d == 1) {
			return names[0];
		} else if (e == 1) {
			return names[1];
		} else if (e == 2 || e == 3 || e == 4) {
			return names[2];
		}
		return names[0];
	}

	/**
	 * Метод преобразования входящего потока в строку
	 * 
	 */
	public static String read(
		InputStream is
	)
	{
		try {
			StringWriter writer = new StringWriter();
			// Decodes with the platform default charset. After an IOException the stack trace is
			// printed and null is returned.
			Reader reader = new InputStreamReader(is);

			int c;
			while ((c = reader.read()) >= 0) {
				writer.write(c);
			}
			reader.close();
			writer.close();
			return writer.toString();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Форматирует дату в виде YYYYMMDDHHmm
	 */
	public String formatDateM23(
		Date d
	)
	{
		return format(d, formatters.get().M23_DATE_FORMAT);
	}

	/**
	 * Форматирует дату в виде DDMMYYHHmm
	 */
	public String formatDateMepd(
		Date d
	)
	{
		return format(d, formatters.get().MEPD_DATE_FORMAT);
	}

	/**
	 * Форматирует дату в виде DDMMYYYY
	 */
	public String formatDateFullMepd(Date d) {
		return format(d, formatters.get().MEPD_DATE_FORMAT_FULL);
	}

	/**
	 * Форматирует дату в виде YYYYMMDD
	 */
	public String formatDateYMD(
		Date d
	)
	{
		return format(d, formatters.get().SP_DATE_FORMAT_LONG);
	}

	public static String formatDateTimeLong(Date d) {
		return format(d, formatters.get().DATA_TIME_FORMAT_LONG);
	}

	public static String formatDateTimeShort(Date d) {
		return format(d, formatters.get().DATA_TIME_FORMAT_SHORT);
	}

	public static String formatDateW3CShort(
		String s)
	{
		String res = format(parseDate(s, formatters.get().ISO_DATE_FORMAT),
			formatters.get().POINT_DATE_FORMAT_SHORT);
		return isEmpty(res) ? s : res;
	}

	public static String formatDate(Date d, String format) {
		return format(d, new SimpleDateFormat(format));
	}

	public static String formatDate(String s, String format) {
		return format(parseDate(s, formatters.get().ISO_DATE_FORMAT),
			new SimpleDateFormat(format));
	}

	/**
	 * The genitive month forms used after a day number with the "MMMM" pattern.
	 */
	private static final String[] months = {
		"января","февраля","марта","апреля","мая","июня",
		"июля","августа","сентября","октября","ноября","декабря"
	};
	private static final Locale RU = new Locale("ru");
	private static DateFormatSymbols russianDeclineSymbols =
		new DateFormatSymbols(RU);

	static {
		// Only the month names are replaced. The other symbols stay those of the ru locale.
		russianDeclineSymbols.setMonths(months);
	}

	public static String getMonth(String month) {
		// The first two characters must be digits; shorter or non-numeric input throws. Numbers
		// outside 1-12 give "".
		int imonth = Integer.parseInt(month.substring(0, 2));
		if (imonth <= 12 && imonth >= 1)
			return months[imonth - 1];
		else
			return "";
	}

	public static String formatDateMonthSpell(Date date) {
		return formatDateMonthSpell(date, null);
	}

	public static String formatDateMonthSpell(Date date, String lang) {
		if (isEng(lang)) {
			return format(date, formatters.get().MONTH_DATE_FORMAT_EN);
		}
		SimpleDateFormat format = formatters.get().MONTH_DATE_FORMAT;
		format.setDateFormatSymbols(russianDeclineSymbols);
		return format(date, format);
	}

	public static String formatDateMonthSpellNoYear(Date date) {
		return formatDateMonthSpellNoYear(date, null);
	}

	public static String formatDateMonthSpellNoYear(Date date, String lang) {
		if (isEng(lang)) {
			return format(date, formatters.get().MONTH_DATE_NOYEAR_FORMAT_EN);
		}
		SimpleDateFormat format = formatters.get().MONTH_DATE_NOYEAR_FORMAT;
		format.setDateFormatSymbols(russianDeclineSymbols);
		return format(date, format);
	}

	public static String formatDateShortMonthSpelled(Date date) {
		return formatDateShortMonthSpelled(date, null);
	}

	public static String formatDateShortMonthSpelled(Date date, String lang) {
		return format(date, isEng(lang) ?
			formatters.get().SHORT_MONTH_DATE_FORMAT_EN :
			formatters.get().SHORT_MONTH_DATE_FORMAT);
	}

	public static String formatDateDayMonth(Date date) {
		return format(date, formatters.get().DAY_MONTH_DATE_FORMAT);
	}

	public static String formatTimeLong(Date d) {
		return format(d, formatters.get().TIME_FORMAT_LONG);
	}

	public static String formatUnderscore(Date d) {
		return format(d, formatters.get().UNDERSCORE_DATE_TIME_FORMAT);
	}

	public static String formatTimeShort(Date date) {
		if (date == null) {
			return "";
		}
		return formatters.get().TIME_FORMAT_SHORT.format(date);
	}

	public static String formatTimeShort(Date date, TimeZone userTimeZone) {
		return formatDate(date, userTimeZone, "HH:mm");
	}

	public static String formatDateTimeLong(Date date, TimeZone userTimeZone) {
		if (date == null) {
			return "";
		}
		SimpleDateFormat df = formatters.get().TZ_DATA_TIME_FORMAT_LONG;
		df.setTimeZone(userTimeZone);
		return df.format(date);
	}

	public static String formatDateOrDateTimeLong(Date date, TimeZone userTimeZone) {
		if (date == null) {
			return "";
		}
		// The date and time are shown only when a zone is given and the value is not at midnight
		// in the JVM zone.
		if (userTimeZone != null && hasTime(date)) {
			SimpleDateFormat df = formatters.get().TZ_DATA_TIME_FORMAT_LONG;
			df.setTimeZone(userTimeZone);
			return df.format(date);
		} else {
			return formatDateLong(date);
		}
	}

	public static String formatDateOrDateTimeShort(Date date, TimeZone userTimeZone) {
		if (date == null) {
			return "";
		}
		if (userTimeZone != null && hasTime(date)) {
			SimpleDateFormat df = new SimpleDateFormat("dd.MM.yy HH:mm:ss");
			df.setTimeZone(userTimeZone);
			return df.format(date);
		} else {
			return formatDateShort(date);
		}
	}

	public static String formatDateShortOrDateTimeShort(Date date, TimeZone userTimeZone) {
		if (date == null) {
			return "";
		}
		if (userTimeZone != null && hasTime(date)) {
			SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm");
			df.setTimeZone(userTimeZone);
			return df.format(date);
		} else {
			return formatDateShort(date);
		}
	}

	public static String formatTimeZone(TimeZone userTimeZone) {
		SimpleDateFormat tzFormat = new SimpleDateFormat("ZZZZ");
		tzFormat.setTimeZone(userTimeZone);
		// "ZZZZ" gives an offset like "+0300" for the current instant, and the regex inserts a
		// colon to give "+03:00". Zones with daylight saving can give a different result at
		// another time of year.
		return tzFormat.format(new Date()).replaceFirst("(...)(..)", "$1:$2");
	}

	public static String formatDayMonthInterval(DateInterval interval) {
		if (interval == null) {
			return "";
		}
		return "с " + formatters.get().DAY_MONTH_DATE_FORMAT.format(interval.getBeginDate()) +
			" по " + formatters.get().DAY_MONTH_DATE_FORMAT.format(interval.getEndDate());
	}

	/**
	 * Форматирование процентной ставки, от 2 до 6 знаков после точки
	 * 
	 * @param d 
	 * @return ставка в формате 0.123456
	 */
	public static String formatRate(
		double d
	)
	{
		// Two to six fraction digits with the format's default rounding: 0.05 gives "0.05" and
		// 0.1234567 gives "0.123457".
		return format(d, formatters.get().rateFormat);
	}

	/**
	 * Форматирование процентной ставки, от 2 до 6 знаков после точки
	 * 
	 * @param d 
	 * @return ставка в формате 0.123456
	 */
	public static String formatRate(Double d) {
		return format(d, formatters.get().rateFormat);
	}

	/**
	 * Форматирование процентной ставки, от 2 до 6 знаков после точки
	 * 
	 * @param d 
	 * @return ставка в формате 0 000.123456
	 */
	public static String formatRateSpace(
		double d
	)
	{
		return format(d, formatters.get().rateSpaceFormat);
	}

	/**
	 * Форматирование процентной ставки, от 2 до 6 знаков после точки
	 * 
	 * @param d 
	 * @return ставка в формате 0 000.123456
	 */
	public static String formatRateSpace(Double d) {
		return format(d, formatters.get().rateSpaceFormat);
	}

	/**
	 * Форматирование количества, до 10 знаков после точки
	 * 
	 * @param d 
	 * @return количество в формате 0.1234567890
	 */
	public static String formatQuantity(
		double d
	)
	{
		return format(d, formatters.get().quantityFormat);
	}

	/**
	 * Форматирование количества, до 10 знаков после точки
	 * 
	 * @param d 
	 * @return количество в формате 0.1234567890
	 */
	public static String formatQuantity(Double d) {
		return format(d, formatters.get().quantityFormat);
	}

	/**
	 * Форматирование количества, до 10 знаков после запятой
	 * 
	 * @param d 
	 * @return количество в формате 0,1234567890
	 */
	public static String formatQuantityComma(Double d) {
		return format(d, formatters.get().quantityCommaFormat);
	}

	/**
	 * Форматирование количества, до 10 знаков после разделителя `-`,
	 * разделитель разрядов - пробел
	 * 
	 * @param amount 
	 * @return количество в формате 0 000-1234567890
	 */
	public static String formatQuantitySpace(
		double amount
	)
	{
		return format(amount, formatters.get().quantitySpaceFormat);
	}

	/**
	 * Форматирование количества паев
	 * 
	 * @param amount
	 * @param precision
	 * @return 
	 */
	public static String formatShareQuantity(
		double amount, int precision
	)
	{
		return formatShareQuantity(Double.valueOf(amount), Integer.valueOf(precision));
	}

	/**
	 * Форматирование количества паев
	 * 
	 * @param amount
	 * @param precision
	 * @return 
	 */
	public static String formatShareQuantity(
		Double amount, Integer precision
	)
	{
		if (amount == null) {
			return "";
		}

		// One formatter is cached per precision for each thread, and every new one gets the dot
		// decimal separator. precision must not be null. With precision 3, 1.5 gives "1.500".
		DecimalFormat formatter = formatters.get().investShareFormats.get(precision);
		if (formatter == null) {
			StringBuilder f = new StringBuilder("0.");
			for (int i = 0; i < precision.intValue(); i++) {
				f.append("0");
			}
			formatter = new DecimalFormat(f.toString());
			formatter.setDecimalFormatSymbols(formatters.get().investShareFormat.getDecimalFormatSymbols());
			formatters.get().investShareFormats.put(precision, formatter);
		}
		return formatter.format(amount);
	}

	/**
	 * Типовое форматирование денег, 2 знака после разделителя `-`
	 * 
	 * @param sSum 
	 * @return сумма в формате 0-00
	 */
	public static String formatMoney(double sSum) {
		return format(sSum, formatters.get().moneyFormat);
	}

	/**
	 * Типовое форматирование денег, 2 знака после разделителя `-`
	 * 
	 * @param sSum 
	 * @return сумма в формате 0-00
	 */
	public static String formatMoney(Double sSum) {
		return format(sSum, formatters.get().moneyFormat);
	}

	public static String formatMoney(double sSum, String currency) {
		String res = format(sSum, formatters.get().moneyFormat);

		if (res.length() > 0) {
			if (currency != null) {
				// RUR and RUB are not shown; any other code is appended after a space. 1234.5 with
				// "USD" gives "1234-50 USD", and -5 gives "-5-00".
				if (!("RUR".equals(currency) || "RUB".equals(currency))) {
					res += " " + currency;
				}
			}
		}
		return res;
	}

	/**
	 * Форматирование денег, 2 знака после разделителя `-`;
	 * для нулевой суммы возвращает пустую строку
	 *
	 * @param sSum
	 * @param currency
	 * @return
	 */
	public static String formatMoneySZ(double sSum, String currency) {
		// -0.0 also compares equal here and gives "".
		if (sSum == 0.0) {
			return "";
		}
		return formatMoney(sSum, currency);
	}

	public static String formatMoneySZ(double sSum) {
		if (sSum == 0.0) {
			return "";
		}
		return formatMoney(sSum);
	}

	public static String formatMoney(String s) {
		String res = "";
		if (s != null && s.length() > 0) {
			try {
				// Input is parsed with the dotted readMoneyFormat and written with the '-'
				// separator, so "1234.5" becomes "1234-50". Parsing stops at the first character
				// it cannot use, so "12abc" gives "12-00". If nothing parses, s is returned
				// unchanged.
				res = formatters.get().moneyFormat.format(formatters.get().readMoneyFormat.parse(s));
			} catch (Exception e) {
				res = s;
			}
		}
		return res;
	}

	public static String formatMoneyDot(Double sSum) {
		return format(sSum, formatters.get().moneyDotFormat);
	}

	public static String formatMoneyDot(String s) {
		String res = "";
		if (s != null && s.length() > 0) {
			try {
				// Input is parsed in the '-' separator form, so "1234-50" becomes "1234.50".
				res = formatters.get().moneyDotFormat.format(formatters.get().moneyFormat.parse(s));
			} catch (Exception e) {
				res = s;
			}
		}
		return res;
	}
	
	/**
	 * Тип. форматирование денег со знаком, 2 знака после запятой, точка в качеcтве разделителя
	 * 
	 * @param sSum 
	 */
	public static String formatSignMoneyDot(Double sSum) {
		return format(sSum, formatters.get().moneySignDotFormat);
	}

	public static String formatMoneyDot(double sSum) {
		return format(sSum, formatters.get().moneyDotFormat);
	}

	public static String formatMoneyDot(BigDecimal sSum) {
		return format(sSum, formatters.get().moneyDotFormat);
	}

	/**
	 * Типовое форматирование денег, 2 знака после разделителя `-`, разделитель
	 * разрядов - пробел
	 * 
	 * @param sSum 
	 * @return сумма в формате 0 000-00
	 */
	public static String formatMoneySpace(
		double sSum
	)
	{
		return format(sSum, formatters.get().moneySpaceFormat);
	}

	/**
	 * Типовое форматирование денег, 2 знака после разделителя `-`, разделитель
	 * разрядов - пробел
	 * 
	 * @param sSum 
	 * @return сумма в формате 0 000-00
	 */
	public static String formatMoneySpace(Double sSum) {
		return format(sSum, formatters.get().moneySpaceFormat);
	}

	public static String formatMoneySpace(Double sum, Currency currency) {
		StringBuilder sb = new StringBuilder(formatMoneySpace(sum));
		if (currency != null) {
			sb.append(" ").append(currency.getShortName());
		}
		return sb.toString();
	}

	/**
	 * Типовое форматирование денег, 2 знака после разделителя `-`, разделитель
	 * разрядов - пробел
	 * 
	 * @param sSum 
	 * @return сумма в формате 0 000-00
	 */
	public static String formatMoneySpace(
		double sSum, String currency
	)
	{
		String res = format(sSum, formatters.get().moneySpaceFormat);

		if (res.length() > 0) {
			if (currency != null) {
				if (!("RUR".equals(currency) || "RUB".equals(currency))) {
					res += " " + currency;
				}
			}
		}
		return res;
	}

	/**
	 * Форматирование количества, до 10 знаков после точки, разделитель разрядов
	 * - пробел
	 * 
	 * @param d 
	 * @return количество в формате 0 000.1234567890
	 */
	public static String formatQuantitySpaceDot(
		double d
	)
	{
		return format(d, formatters.get().quantitySpaceDotFormat);
	}

	/**
	 * Форматирование количества, до 10 знаков после точки, разделитель разрядов
	 * - пробел
	 * 
	 * @param d 
	 * @return количество в формате 0 000.1234567890
	 */
	public static String formatQuantitySpaceDot(Double d) {
		return format(d, formatters.get().quantitySpaceDotFormat);
	}

	/**
	 * Типовое форматирование денег, 2 знака после запятой, разделитель
	 * разрядов - пробел
	 * 
	 * @param amount 
	 * @return сумма в формате 0 000,00
	 */
	public static String formatMoneySpaceComma(Double amount) {
		return format(amount, formatters.get().moneySpaceCommaFormat);
	}

	/**
	 * Типовое форматирование денег, 2 знака после запятой, разделитель
	 * разрядов - пробел
	 * 
	 * @param amount 
	 * @return сумма в формате 0 000.00
	 */
	public static String formatMoneySpaceDot(Double amount) {
		return format(amount, formatters.get().moneySpaceDotFormat);
	}

	/**
	 * Типовое округление денег, 0 знаков после запятой, разделитель
	 * разрядов - пробел
	 * 
	 * @param amount 
	 * @return сумма в формате 0 000
	 */
	public static String formatMoneySpaceRound(
		double amount
	)
	{
		// DecimalFormat rounds half to even by default, so 1234.5 gives "1 234" and 1235.5 gives
		// "1 236".
		return format(amount, formatters.get().moneyRoundSpaceFormat);
	}

	/**
	 * Типовое округление денег, 0 знаков после запятой, разделитель
	 * разрядов - пробел
	 * 
	 * @param amount 
	 * @return сумма в формате 0 000
	 */
	public static String formatMoneySpaceRound(Double amount) {
		return format(amount, formatters.get().moneyRoundSpaceFormat);
	}

	/**
	 * Типовое форматирование цен за единицу, от 2 до 10 знаков после разделителя `-`
	 * 
	 * @param amount 
	 * @return сумма в формате 0-00
	 */
	public static String formatMoneyForUnit(
		double amount
	)
	{
		return format(amount, formatters.get().moneyFormatForUnit);
	}

	/**
	 * Форматирование суммы без знака и без десятичного разделителя;
	 * при len > 0 строка выравнивается пробелами слева до длины len
	 * 
	 * @param sSum 
	 * @param len 
	 * @return
	 */
	public String formatMoneySP(double sSum, int len) {
		String res;
		try {
			res = formatters.get().moneyFormat.format(sSum);
			if (len == 0) {
				// Removing every '-' drops both the decimal separator and any minus sign, so 12.5
				// and -12.5 both give "1250". A positive len left-pads to len or keeps the first
				// len characters.
				res = replace(res, "-", "");
			} else {
				res = cutL(replace(res, "-", ""), len);
			}
		} catch (Exception e) {
			res = sSum + "";
		}
		return res;
	}

	/**
	 * Форматирование денег (d.dd)
	 * 
	 * @param money 
	 */
	public static String formatMoneyDotted(Money money) {
		return MoneyFormat.DOTTED.format(money);
	}

	/**
	 * Преобразует строку в double
	 * 
	 * @param s 
	 */
	public static double parseDouble(
		String s
	)
	{
		Number number = parseNumber(s);
		// Empty or unparseable input gives 0.0, the same as "0". Use parseDoubleNullValid to tell
		// them apart.
		return number == null
			? 0.0
			: number.doubleValue();
	}

	public static double parseDoubleQuantityCommaFormat(String s) {
		Number number = parseNumberQuantityCommaFormat(s);
		return number == null
			? 0.0
			: number.doubleValue();
	}

	/**
	 * Преобразует строку в Double
	 * 
	 * @param s 
	 * @return null, если строка пустая или не парсится, иначе Double
	 */
	public static Double parseDoubleNullValid(
		String s
	)
	{

		Number number = parseNumber(s);

		return number == null
				   ? null
				   : number.doubleValue();
	}

	public static Number parseNumber(
		String s
	)
	{

		if (isEmpty(s)) {
			return null;
		} else {
			try {
				return formatters.get().readMoneyFormat.parse(s);
			} catch (Exception e) {
				return null;
			}
		}
	}

	public static Number parseNumberQuantityCommaFormat(String s) {
		if (isEmpty(s)) {
			return null;
		}
		try {
			return formatters.get().quantityCommaFormat.parse(s);
		} catch (Exception e) {
		}
		return null;
	}

	public static Vector getStrs(
		String s
	)
	//Разбивает строку по разделителям \n \r (или стандартный любой из разделителей \n\r) 
	//и возвращает строки в виде вектора
	{
		Vector<String> res = new Vector<>();
		if (s != null && s.length() > 0) {
			int i;
			// Each line ends at the first \n or \r, and a "\r\n" or "\n\r" there counts as one break.
			// Empty lines become "" entries, and a final trailing break adds no empty entry.
			// "a\n\nb\n" gives ["a", "", "b"].
			for (; (i = s.replace('\r', '\n').indexOf('\n')) >= 0; s =
				s.substring(s.startsWith("\r\n", i) || s.startsWith("\n\r", i) ? i + 2 : i + 1)) {
				res.add(i > 0 ? s.substring(0, i) : "");
			}
			if (s.length() > 0) {
				res.add(s);
			}
		}
		return res;
	}

	public static Vector getWords(
		String s
	)
	{
		Vector<String> res = new Vector<>();
		if (s != null && s.length() > 0) {
			int i;
			for (; (i = s.indexOf(' ')) >= 0 || (i = s.indexOf('\t')) >= 0; s = s
				.substring(i + 1)) {
				// A space at the start, such as the second of two adjacent spaces, yields a " "
				// entry rather than an empty one. "a  b" gives ["a", " ", "b"].
				res.add(i > 0 ? s.substring(0, i) : " ");
			}
			if (s.length() > 0) {
				res.add(s);
			}
		}
		return res;
	}

	public static String[] splitStr(
		String s, int rows, int cols
	)
	{
		// Returns null unless both rows and cols are positive. Each line from getStrs starts a new
		// row, and lines beyond rows are dropped. A line that fits is padded to cols; a longer
		// line is wrapped word by word.
		if (rows > 0 && cols > 0) {
			String[] res = new String[rows];
			int rowNum = 0;
			int j, jMax, isSpace;
			Vector v, words;
			v = getStrs(s);
			for (int i = 0; i < v.size() && rowNum < rows; i++, rowNum++) {
				String str = (String) v.get(i);
				if (str.length() <= cols) {
					res[rowNum] = pad(str, cols);
				} else {
					res[rowNum] = "";
					words = getWords(str);
					for (j = 0, jMax = words.size(); j < jMax && rowNum < rows; j++) {
						String word = (String) words.get(j);
						isSpace = res[rowNum].length() > 0 ? 1 : 0;
						if (res[rowNum].length() + isSpace + word.length() <= cols) {
							res[rowNum] += (isSpace == 1 ? " " : "") + word;
							if (j == jMax - 1) {
								res[rowNum] = pad(res[rowNum], cols);
							}
						} else if (rowNum == rows - 1) {
							// On the last row the word is appended anyway, and pad cuts the row
							// back to cols, so any text that does not fit is lost.
							res[rowNum] = pad(res[rowNum] + (res[rowNum].length() > 0 ? " " : "") + word,
								cols);
						} else {
							if (word.length() <= cols) {
								if (res[rowNum].length() > 0 && res[rowNum].length() < cols) {
									res[rowNum] = pad(res[rowNum], cols);
								}
								rowNum++;
								res[rowNum] = "";
							}
							// A word longer than cols is split hard. Each piece fills the current
							// row up to cols, and the next piece continues on the following row.
							while (word.length() > cols && rowNum < rows) {
								if (word.length() == cols && word.charAt(
									word.length() - 1) == ' ') {
									break;
								}
								// tailLen is the free space left in the current row. For an empty
								// row with cols 10, the first 10 characters of the word are taken.
								int tailLen = cols - res[rowNum].length();
								res[rowNum] = pad(res[rowNum] + word.substring(0, tailLen), cols);
								word = word.substring(tailLen);
								rowNum++;
								if (rowNum >= rows) {
									break;
								}
								res[rowNum] = "";
							}
							if (rowNum < rows) {
								res[rowNum] += (res[rowNum].length() > 0 ? " " : "") + word;
							}
						}
					}
				}
				if (rowNum < rows && res[rowNum].length() > 0 && res[rowNum].length() < cols) {
					res[rowNum] = pad(res[rowNum], cols);
				}
			}
			// Rows not reached by the text are filled with cols spaces, so every slot of the array
			// is non-null.
			for (int j2 = rowNum; j2 < rows; j2++) {
				res[j2] = dup(" ", cols);
			}
			return res;
		}
		return null;
	}

	public static Vector splitStrV(
		String s, int rows, int cols
	)
	{
		String[] sArr = splitStr(s, rows, cols);
		// Null s gives null even though splitStr would return blank rows.
		if (s != null && sArr.length > 0) {
			Vector<String> v = new Vector<>(sArr.length);
			v.addAll(Arrays.asList(sArr));
			return v;
		} else {
			return null;
		}
	}

	public static String getStrAt(
		Vector v, int row
	)
	{
		// This variant is 1-based; the array variant below is 0-based and throws on a null
		// element.
		if (v != null && row >= 1 && row <= v.size()) {
			return (String) v.elementAt(row - 1);
		} else {
			return "";
		}
	}

	public static String getStrAt(
		Object[] v, int row
	)
	{
		if (v != null && row >= 0 && row < v.length) {
			return v[row].toString();
		} else {
			return "";
		}
	}

	public static boolean compareStr(
		String s, String s1
	)
	{

		//Строим шаблон для удаления лишних символов из строки:
		//\s - пробел или табуляция,
		//\\\" - символ "
		//\\\' -  символ '
		String pattern = "\\s|\\\"|\\'";
		// Whitespace and both quote characters are removed before a case-insensitive comparison,
		// so "O'Neil  Ltd" matches "oneilltd". Both arguments must be non-null.
		String first = s.replaceAll(pattern, "");
		String second = s1.replaceAll(pattern, "");
		return first.equalsIgnoreCase(second);
	}

	public static String[] split(
		String s, String delimiter
	)
	{
		Vector<String> vector = new Vector<>();
		int start = 0;
		// delimiter is a literal, not a regex, and must be non-empty; otherwise the index never
		// advances.
		for (int i = s.indexOf(delimiter, start); i >= 0; i = s.indexOf(delimiter, start)) {
			vector.addElement(s.substring(start, i));
			start = i + delimiter.length();
		}

		vector.addElement(s.substring(start, s.length()));
		// Empty pieces are removed, so split(",a,,b,", ",") gives ["a", "b"].
		for (int j = vector.size(); (--j) >= 0;) {
			if ("".equals(vector.elementAt(j))) {
				vector.removeElementAt(j);
			}
		}

		String result[] = new String[vector.size()];
		for (int k = 0; k < vector.size(); k++) {
			result[k] = vector.elementAt(k);
		}

		return result;
	}

	public static String getLast(
		String word, int count
	)
	{
		int l = word.length();
		if (l == 0) {
			return "";
		}
		// A count larger than the length returns the whole word; a negative count throws.
		if (count > l) {
			count = l;
		}
		return word.substring(l - count);
	}

    public static String cap(String word) {
        // A one-character word is returned as given, not upper-cased; "iVAN" gives "Ivan".
        if (word.length() > 1) {
            return word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase();
        } else {
            return word;
        }
    }

    public static String capAll(String word) {
        // Whitespace runs collapse to single spaces. Leading whitespace leaves an empty first
        // part, so "  ivan" gives " Ivan".
        String[] parts = word.split("\\s+");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = capFIO(parts[i]);
        }
        return join(Arrays.asList(parts), " ");
    }

    public static String capFIO(String word) {
        char [] c = word.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // A letter after a hyphen is capitalised as well: "anna-MARIA" gives "Anna-Maria".
            if (i == 0 || c[i - 1] == '-')
                c[i] = Character.toUpperCase(c[i]);
            else
                c[i] = Character.toLowerCase(c[i]);
        }
        return new String(c);
    }

	final static String HEX_CODES = "0123456789ABCDEF";

	public static String toHex(
		byte[] bytes
	)
	{
		if (bytes == null) {
			return null;
		}

		StringBuilder hex = new StringBuilder(2 * bytes.length);
		for (byte b : bytes) {
			// The mask and shift take the high nibble without sign extension, so byte -1 gives
			// "FF".
			hex.append(HEX_CODES.charAt((b & 0xF0) >> 4)).append(HEX_CODES.charAt((b & 0x0F)));
		}
		return hex.toString();
	}

	public static byte[] fromHex(
		String s
	)
	{
		if (s == null) {
			return null;
		}
		int len = s.length();
		byte[] b = new byte[len / 2];
		// s must have even length and hex digits only, otherwise this throws. Values above 7F wrap
		// to negative bytes: "FF" gives -1.
		for (int i = 0; i < len; i += 2) {
			b[i / 2] = (byte) Integer.parseInt(s.substring(i, i + 2), 16);
		}
		return b;
	}

	public static boolean isEmpty(
		String str
	)
	{
		return (str == null) || (str.length() == 0);
	}

	public static boolean isTotallyEmpty(String value) {
		// Whitespace-only strings also count as empty.
		return isEmpty(value) || value.trim().length() == 0;
	}

	public static boolean isDaysEqual(Date first, Date second) {
		if (first == null && second == null) {
			return true;
		} else if (first == null || second == null) {
			return false;
		}
		Calendar ac = Calendar.getInstance();
		// Both calendars use the JVM default zone, so the same instant can be a different day
		// elsewhere.
		Calendar bc = Calendar.getInstance();
		ac.setTime(first);
		bc.setTime(second);
		return (ac.get(Calendar.YEAR) == bc.get(Calendar.YEAR)
			&& ac.get(Calendar.MONTH) == bc.get(Calendar.MONTH)
			&& ac.get(Calendar.DAY_OF_MONTH) == bc.get(Calendar.DAY_OF_MONTH));
	}

    public static String encodeURL(final String s) {
        try {
            // The form encoding uses windows-1251 and writes spaces as '+'. Returns null only if
            // the charset is unavailable.
            return URLEncoder.encode(s, "windows-1251");
        } catch (UnsupportedEncodingException e) {
            LoggerFactory.getLogger(StringUtil.class).error("encode url", e);
            return null;
        }
    }

    public static String decodeURL(final String s) {
        try {
            return URLDecoder.decode(s, "windows-1251");
        } catch (UnsupportedEncodingException e) {
            LoggerFactory.getLogger(StringUtil.class).error("encode url", e);
            return null;
        }
    }
	static class Formatters {
		public Formatters() {
			// Each setDecimalFormatSymbols call keeps its own copy of dfs, so later changes to dfs
			// affect only the formats assigned after them. The first group gets the default-locale
			// symbols with '.' as the decimal separator.
			DecimalFormatSymbols dfs = rateFormat.getDecimalFormatSymbols();
			dfs.setDecimalSeparator('.');
			rateFormat.setDecimalFormatSymbols(dfs);
			moneyDotFormat.setDecimalFormatSymbols(dfs);
			moneySignDotFormat.setDecimalFormatSymbols(dfs);
			quantityFormat.setDecimalFormatSymbols(dfs);
			investShareFormat.setDecimalFormatSymbols(dfs);
			readMoneyFormat.setDecimalFormatSymbols(dfs);
			// This second set starts again from the default-locale symbols, not the dotted ones
			// above. moneyFormat and moneyFormatForUnit get '-' as the decimal separator, so 12.5
			// formats as "12-50".
			dfs = moneyFormat.getDecimalFormatSymbols();
			dfs.setDecimalSeparator('-');
			moneyFormat.setDecimalFormatSymbols(dfs);
			moneyFormatForUnit.setDecimalFormatSymbols(dfs);
			// From here the grouping separator is a plain space, so moneySpaceFormat turns
			// 1234567.891 into "1 234 567-89".
			dfs.setGroupingSeparator(' ');
			moneySpaceFormat.setDecimalFormatSymbols(dfs);
			moneyRoundSpaceFormat.setDecimalFormatSymbols(dfs);
			quantitySpaceFormat.setDecimalFormatSymbols(dfs);
			// The comma variants keep the space grouping, so moneySpaceCommaFormat gives "1
			// 234,50" for 1234.5. quantityCommaFormat's pattern has no grouping, so only its comma
			// is used.
			dfs.setDecimalSeparator(',');
			moneySpaceCommaFormat.setDecimalFormatSymbols(dfs);
			quantityCommaFormat.setDecimalFormatSymbols(dfs);
			dfs.setDecimalSeparator('.');
			rateSpaceFormat.setDecimalFormatSymbols(dfs);
			moneySpaceDotFormat.setDecimalFormatSymbols(dfs);
			// Seeds the per-precision cache so formatShareQuantity with precision 6 reuses
			// investShareFormat.
			investShareFormats.put(6, investShareFormat);
			dfs.setDecimalSeparator('.');
			quantitySpaceDotFormat.setDecimalFormatSymbols(dfs);  
		}
		public final SimpleDateFormat SLASH_DATE_FORMAT =
			new SimpleDateFormat("dd/MM/yyyy");
		public final SimpleDateFormat ISO_DATE_FORMAT =
			new SimpleDateFormat("yyyy-MM-dd");
		public final SimpleDateFormat ISO_DATE_TIME_FORMAT =
			new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		public final SimpleDateFormat TZ_ISO_DATE_TIME_FORMAT =
			new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		public final SimpleDateFormat REAL_TZ_ISO_DATE_TIME_FORMAT =
			new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		public final SimpleDateFormat POINT_DATE_FORMAT =
			new SimpleDateFormat("dd.MM.yyyy");
		public final SimpleDateFormat POINT_DATE_FORMAT_SHORT =
			new SimpleDateFormat("dd.MM.yy");
		public final SimpleDateFormat M23_DATE_FORMAT =
			new SimpleDateFormat("yyyyMMddHHmm");
		public final SimpleDateFormat DAY_MONTH_DATE_FORMAT =
			new SimpleDateFormat("dd.MM");
		public final SimpleDateFormat MEPD_DATE_FORMAT = new SimpleDateFormat("ddMMyyHHmm");
		public final SimpleDateFormat MEPD_DATE_FORMAT_FULL = new SimpleDateFormat("ddMMyyyy");
		public final SimpleDateFormat SP_DATE_FORMAT_LONG =
			new SimpleDateFormat("yyyyMMdd");
		public final SimpleDateFormat DATA_TIME_FORMAT_LONG =
			new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		public final SimpleDateFormat DATA_TIME_FORMAT_SHORT =
			new SimpleDateFormat("dd.MM.yyyy HH:mm");
		public final SimpleDateFormat TZ_DATA_TIME_FORMAT_LONG =
			new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		public final SimpleDateFormat TIME_FORMAT_LONG =
			new SimpleDateFormat("HH:mm:ss");
		public final SimpleDateFormat TIME_FORMAT_SHORT =
			new SimpleDateFormat("HH:mm");
		public final SimpleDateFormat RFC822_DATE_TIME_FORMAT =
			new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
		public final SimpleDateFormat MONTH_DATE_FORMAT =
			new SimpleDateFormat("d MMMM yyyy");
		public final SimpleDateFormat MONTH_DATE_FORMAT_EN =
			new SimpleDateFormat("d MMMM yyyy", Locale.ENGLISH);
		public final SimpleDateFormat SHORT_MONTH_DATE_FORMAT =
			new SimpleDateFormat("dd MMM");
		public final SimpleDateFormat SHORT_MONTH_DATE_FORMAT_EN =
			new SimpleDateFormat("dd MMM", Locale.ENGLISH);
		public final SimpleDateFormat MONTH_DATE_NOYEAR_FORMAT =
			new SimpleDateFormat("d MMMM");
		public final SimpleDateFormat MONTH_DATE_NOYEAR_FORMAT_EN =
			new SimpleDateFormat("d MMMM", Locale.ENGLISH);
		public final SimpleDateFormat MONTH_YEAR_SLASH_DATE_FORMAT =
			new SimpleDateFormat("MM/yy");
		public final SimpleDateFormat UNDERSCORE_DATE_TIME_FORMAT =
			new SimpleDateFormat("dd.MM.yyyy_HH_mm");
		public DecimalFormat moneyFormat =
			new DecimalFormat("0.00");
		public DecimalFormat moneyDotFormat =
			new DecimalFormat("0.00");
		public DecimalFormat moneySignDotFormat =
			new DecimalFormat("+0.00;-0.00");
		public DecimalFormat moneySpaceFormat =
			new DecimalFormat("#,##0.00");
		public DecimalFormat moneySpaceCommaFormat =
			new DecimalFormat("#,##0.00");
		public DecimalFormat moneySpaceDotFormat =
			new DecimalFormat("#,##0.00");
		public DecimalFormat moneyRoundSpaceFormat =
			new DecimalFormat("#,##0");
		public DecimalFormat rateFormat =
			new DecimalFormat("0.00####");
		public DecimalFormat rateSpaceFormat =
			new DecimalFormat("#,##0.00####");
		public DecimalFormat moneyFormatForUnit =
			new DecimalFormat("0.00########");
		public DecimalFormat quantityFormat =
			new DecimalFormat("0.##########");
		public DecimalFormat quantityCommaFormat =
			new DecimalFormat("0.##########");
		public DecimalFormat quantitySpaceFormat =
			new DecimalFormat("#,##0.##########");
		public DecimalFormat quantitySpaceDotFormat =
			new DecimalFormat("#,##0.##########");
		public DecimalFormat investShareFormat =
			new DecimalFormat("0.000000");
		public DecimalFormat readMoneyFormat =
			new DecimalFormat();

		public Hashtable<Integer, DecimalFormat> investShareFormats = new Hashtable<>();
	}

	/**
	 * Возвращает строковое представление объекта или пустую строку для null
	 * 
	 * @param v объект
	 */
	public static String nvls(Object v) {
		return v != null ? v.toString() : "";
	}

	/**
	 * Возвращает строковое представление объекта или значения по умолчанию для null
	 * 
	 * @param v объект
	 * @param defaultValue значение по умолчанию
	 */
	public static String nvls(Object v, Object defaultValue) {
		return v != null ? v.toString() : nvls(defaultValue);
	}

	/**
	 * Проверяет строку на числовое представление
	 *
	 * @param s - исходная строка
	 * @return
	 */
	public static boolean isNumeric(String s) {
		return s != null && s.matches("[0-9.]+");
	}

	public static boolean isEng(String lang) {
		return "en".equalsIgnoreCase(lang);
	}

	public static String getTimezoneComment(TimeZone usrTimeZone) {
		return getTimezoneComment(usrTimeZone, "ru");
	}

	public static String getTimezoneComment(TimeZone usrTimeZone, String languageCode) {
		return getTimezoneComment(usrTimeZone, languageCode, false);
	}

	public static String getTimezoneComment(TimeZone usrTimeZone, String languageCode, boolean isShort) {
		String text;
		String format;
		if (isEng(languageCode)) {
			text = (isShort ? "MSK" : "Moscow time");
			format = text + "+#h;" + text + "-#h";
		} else {
			text = (isShort ? "Мск" : "Московское время");
			format = text + "+#ч;" + text + "-#ч";
		}

		long time =System.currentTimeMillis(); 

		TimeZone msk = TimeZone.getTimeZone("Europe/Moscow");
		// Offsets are compared at the current instant. Equal offsets show only the label, with no
		// hours.
		if (msk.getOffset(time)==usrTimeZone.getOffset(time)) {
			return text; // при совпадении с московским временем смещение не показываем
		}
		// Integer division truncates toward zero, so a user two and a half hours ahead of Moscow
		// gets 2. The positive and negative subpatterns in format add the sign, giving for example
		// "Мск+2ч". usrTimeZone must not be null.
		int h = (usrTimeZone.getOffset(time) - msk.getOffset(time)) / 60 / 60 / 1000;
		return new DecimalFormat(format).format(h);
	}

	/**
	 * заменяет произвольную последовательность пробельных символов одним
	 * пробелом
	 *
	 * @param o входная строка, в виде объекта
	 * @return
	 */
	public static String toSingleLine(Object o) {
		if (o == null) {
			return "";
		}
		return o.toString().trim().replaceAll("\\s+", " ");

	}

	public static String parseExpr(
		Object expr
	)
	{
		if (expr != null) {
			// Only String arguments can match, so an Integer 0 gives null.
			if ("0".equals(expr)) {
				return "="; // на равную сумму
			} else if ("-1".equals(expr)) {
				return "<="; //на сумму или менее
			} else if ("+1".equals(expr)) {
				return ">="; // сумму или более
			}
		}
		return null;
	}

	public static String getSaldoType(String accType, String saldoType, boolean isPerson) {
		String res = "";
		// Only non-persons get a label, and only when the balance side is opposite to the account
		// type.
		if (isPerson) {
			return res;
		}

		if ("ACTIVE".equalsIgnoreCase(saldoType) && "PASSIVE".equalsIgnoreCase(accType)) {
			res = "(Актив)";
		} else if ("PASSIVE".equalsIgnoreCase(saldoType) && "ACTIVE".equalsIgnoreCase(accType)) {
			res = "(Пассив)";
		}
		return res;
	}

	public static String getSaldoSign(String accType, String saldoType, boolean isPerson) {
		String res = "";
		// Only persons get a sign: "-" for either mismatch between the balance side and the
		// account type.
		if (!isPerson) {
			return res;
		}

		if ("ACTIVE".equalsIgnoreCase(saldoType) && "PASSIVE".equalsIgnoreCase(accType)) {
			res = "-";
		} else if ("PASSIVE".equalsIgnoreCase(saldoType) && "ACTIVE".equalsIgnoreCase(accType)) {
			res = "-";
		}
		return res;
	}

	private static String format(
		double d, Format format
	)
	{
		return format(new Double(d), format);
	}

	private static String format(
		Object obj, Format format
	)
	{
		// Null values give "" in every public formatter that delegates here.
		if (obj == null) {
			return "";
		}
		return format.format(obj);
	}

	/**
	 * Парсит дату по указанному формату; возвращает null для пустой строки
	 * или при ошибке разбора
	 */
	private static Date parseDate(
		String str, DateFormat format
	)
	{
		try {
			// parseObject reads only the leading part of str and ignores trailing text.
			// SimpleDateFormat is lenient by default, so an out-of-range day rolls over into the
			// next month.
			return isEmpty(str) ? null : (Date) format.parseObject(str);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Проеобразовывает дату в строку по указанном формату и временной зоне
	 */
	public static String formatDate(Date date, TimeZone zone, String format) {
		return formatDate(date, zone, null, format);
	}

	/**
	 * Проеобразовывает дату в строку по указанном формату и локали
	 */
	public static String formatDate(Date date, Locale locale, String format) {
		return formatDate(date, null, locale, format);
	}

	public static String formatDate(Date date, TimeZone zone, Locale locale, String format) {
		if (date == null) {
			return "";
		}
		// A new formatter is built on every call, so the zone and locale set here never reach the
		// thread's shared formatters.
		SimpleDateFormat df = locale == null ? new SimpleDateFormat(format) : new SimpleDateFormat(format, locale);
		// The genitive months apply only when the locale equals the plain language locale RU, not
		// one with a country.
		if (RU.equals(locale)) {
			df.setDateFormatSymbols(russianDeclineSymbols);
		}
		if (zone != null ) {
			df.setTimeZone(zone);
		}
		return df.format(date);
	}

	public static String formatDateShort(Date date, TimeZone zone) {
		return formatDate(date, zone, "dd.MM.yy");
	}

	/**
	 * Заменяет не валидные символы в имени страницы листа на символ '-'. Не валидными считаются символы
	 * одного из перечисленных в конструкции [...].
	 *
	 * @param pageName имя страницы листа
	 * @return имя страницы листа с замененными не валидными символами
	 */
	public static String formatExcelSheetName(String pageName) {
		if (isEmpty(pageName)) {
			return pageName;
		}
		// A run of several invalid characters becomes a single '-', so "a/\\b" gives "a-b".
		String invalidCharsRegex = "[/\\*'?\\[\\]:\\\\]+";
		pageName = pageName.replaceAll(invalidCharsRegex, "-");
		return pageName;
	}
	
	public static boolean hasTime(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		// The check uses the JVM default zone. A timestamp at exactly midnight counts as having no
		// time, so callers format it as a date only.
		return (c.get(Calendar.MINUTE) != 0
			|| c.get(Calendar.SECOND) != 0
			|| c.get(Calendar.HOUR_OF_DAY) != 0
			|| c.get(Calendar.MILLISECOND) != 0);
	}

	public static TimeZone getMoscowTZ() {
		return TimeZone.getTimeZone("Europe/Moscow");
	}

	public static String join(Collection list, String separator) {
		if (list == null) {
			return null;
		}

		StringBuilder buff = new StringBuilder();

		int i = 0;
		for (Object obj : list) {
			// A null element is appended as "null". A null list gives null.
			if (i++ > 0) {
				buff.append(separator);
			}
			buff.append(obj);
		}

		return buff.toString();
	}

	/**
	 * Объединяет значения, полученные из элементов коллекции, через разделитель
	 * @param <T>
	 * @param objects
	 * @param delimiter
	 * @param joinValuesIterator
	 * @return 
	 */
	public static <T> String join(Collection<T> objects, String delimiter, JoinValuesIterator<T> joinValuesIterator) {
		StringBuilder builder = new StringBuilder();

		boolean first = true;
		for (T object : objects) {
			if (first) {
				first = false;
			} else {
				builder.append(delimiter);
			}
			builder.append(joinValuesIterator.next(object));
		}

		return builder.toString();
	}

	/**
	 * Преобразует коллекцию в строку удаляя квадратные скобки, например "[a, b]" =&gt; "a, b"
	 *
	 * @param list
	 * @return
	 */
	public static String asString(Object list) {
		// The greedy match removes the first '[' and the last ']', so "[a, [b]]" gives "a, [b]".
		return list == null ? "" : list.toString().replaceFirst("\\[(.*)\\]", "$1");
	}

	public static String getLocalizedMessage(Exception e) {
		// Only one level of cause is used.
		return e.getCause() != null ? e.getCause().getLocalizedMessage() : e.getLocalizedMessage();
	}

	/**
	 * Возвращает объект def, если объект obj равен null, иначе возвращает obj
	 * @param <T>
	 * @param obj
	 * @param def
	 * @return
	 */
	public static <T> T nvl(T obj, T def) {
		return obj != null ? obj : def;
	}

	/**
	 * Обработка автозаполняемых полей по отдельным символам
	 * @param o
	 * @return
	 */
	public static String aidNumber(Object o) {
		// Steps run in this order. Spaces are removed, then one leading '+'. The last comma, if
		// only digits follow it, becomes the decimal point. A trailing ',' or '-' after a digit
		// becomes '.', and the last '-' before trailing digits becomes '.'. Remaining hyphens
		// between digits and all commas are then dropped. For example, "+1 234,5" gives "1234.5",
		// "1-234-56" gives "1234.56" and "1,234,567" gives "1234.567". Null stays null.
		return o == null ? null
			: o.toString()
			.replaceAll(" ", "")
			.replaceFirst("^\\+", "")
			.replaceFirst(",(\\d*)$", ".$1")
			.replaceFirst("(\\d)[,-]$", "$1.")
			.replaceFirst("(\\d)-(\\d+)$", "$1.$2")
			.replaceAll("(\\d)-(\\d)", "$1$2")
			.replaceAll(",", "");
	}

	public static String aidSMSCode(String shortCode) {
		if (shortCode == null) {
			return null;
		}
		char text[] = shortCode.toUpperCase().toCharArray();
		for (int i = 0; i < text.length; i++) {
			// Each letter A-Z is replaced by the character at the same index in the table, and
			// other characters are kept. The result is upper-cased again.
			int idx = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(text[i]);
			if (idx >= 0) {
				text[i] = "\u0430\u0432\u0441D\u0435FG\u043dIJ\u043aL\u043cN\u043e\u0440QRS\u0442UVW\u0445\u0443Z".charAt(idx);
			}
		}
		return String.valueOf(text).toUpperCase();
	}

	/**
	 * Проверяет свифт на корректность
	 * @param s
	 * @return
	 */
	public static boolean isSWIFT(String s) {
		// Six letters, then two letters or digits, then an optional three, giving 8 or 11
		// characters. Lower case is accepted.
		return s != null && s.matches("\\p{Alpha}{4}\\p{Alpha}{2}\\p{Alnum}{2}(\\p{Alnum}{3})?");
	}

	/**
	 * Проверяет бик на валидность
	 * @param s
	 * @return
	 */
	public static boolean isBIC(String s) {
		// Exactly nine digits.
		return s != null && s.matches("\\p{Digit}{9}");
	}

	/**
	 * Проверяет email на валидность
	 * @param s
	 * @return
	 */
	public static boolean isEmail(String s) {
		// Accepts a comma-separated list with optional whitespace after each comma. The domain
		// needs at least one dot, so "a@localhost" fails.
		return s != null && s.matches("([\\w-\\.\\+()]+[@][\\w-]+(\\.[\\w-]+)+)([,][\\s]*[\\w-\\.()]+[@][\\w-]+(\\.[\\w-]+)+)*");
	}

	/**
	 * Оставляет в номере телефона только цифры, не более 10 последних
	 *
	 * @param value значение
	 * @return
	 */
	public static String aidPhoneNumber(String value) {
		if (value == null) {
			return null;
		}
		// Only the last ten digits are kept, so a leading country code is dropped: "+7 (912)
		// 345-67-89" gives "9123456789".
		value = value.replaceAll("[^0-9]", "");
		if (value.length() > 10) {
			value = value.substring(value.length() - 10, value.length());
		}
		return value;
	}

	public static String chop(String text, int size) {
		if (text != null && text.length() > size) {
			// The truncated result is exactly size characters, so size must be at least 3:
			// "abcdefgh" with 6 gives "abc...".
			return text.substring(0, size-3) + "...";
		} else {
			return text;
		}
	}

	public static String wrap(String string, String wrap) {
		return wrap + string + wrap;
	}

	public static String formatPhoneNumber(String phoneNumber) {
		String s = aidPhoneNumber(phoneNumber);
		if (s == null || s.length() < 10) {
			return s;
		}
		// "89123456789" gives "+7 (912) 345-6789". Fewer than ten digits are returned as bare
		// digits.
		return "+7 (" + s.substring(0, 3) + ") " + s.substring(3, 6) + '-' + s.substring(6);
	}

	/**
	 * парсинг таймаута в виде 3m, 5h, 30s ит.п. в миллисекунды;
	 * без единицы измерения число возвращается как есть
	 * @param property
	 * @return 
	 */
	public static int parseTimeout(String property) {
		if (isEmpty(property)) {
			return 0;
		} else {
			property = property.trim().toLowerCase();
			Pattern pattern = Pattern.compile("(\\d+)([a-z]*)");
			Matcher matcher = pattern.matcher(property);
			// Any letters match the pattern, but only h, m and s are applied; other units return
			// the number as it is. "3m" gives 180000, and 597h or more overflows int.
			if (matcher.matches()) {
				int timeout = Integer.parseInt( matcher.group(1) );
				String unit = matcher.group(2);
				if ("h".equals(unit)) {
					timeout = timeout * 60 * 60 * 1000;
				} else if ("m".equals(unit)) {
					timeout = timeout * 60 * 1000;
				} else if ("s".equals(unit)) {
					timeout = timeout * 1000;
				}
				return timeout;
			} else {
				return 0;
			}
		}
	}

	/**
	 * Парсинг boolean параметра
	 * @param property
	 * @return парсит true или yes, остальное это false
	 */
	public static boolean parseBoolean(String property) {
		// Unlike toBoolean, "1", "on" and "y" give false here.
		return "true".equalsIgnoreCase(property) || "yes".equalsIgnoreCase(property);
	}

	public static String removeHTMLTags(String string) {
		// Everything from '<' to the next '>' is removed; a '<' with no closing '>' stays. string
		// must not be null.
		return string.replaceAll("<[^>]*>", "");
	}

	/**
     * Escape xml string
     * @param s
     * @return
     */
    public static String escapeMarkup(String s) {
		if (s == null) {
			return null;
		}
		int len = s.length();
		StringBuffer buffer = new StringBuffer( (int) (len*1.1) );
		for (int i=0 ; i<len ; i++) {
			char c = s.charAt( i );
			switch( c ) {
				case '<':
					buffer.append("&lt;"); 
					break;
				case '>':
					buffer.append("&gt;"); 
					break;
				case '&':
					buffer.append("&amp;"); 
					break;
				case '"':
					buffer.append("&quot;"); 
					break;
				case '\'':
					buffer.append("&#039;"); 
					break;
				default:
					int ci = c & 0xFFFF;
					// управляющие символы, кроме табуляции и переводов строки, заменяются кодом
					if (ci < 32 && ci != '\t' && ci != '\n' && ci != '\r') {
						buffer.append("&#");
						buffer.append(ci);
						buffer.append(';');
					} else {
						buffer.append(c);
					}
			}
		}
		return buffer.toString();
	}

	private final static List<String> TRUES = Arrays.asList("1", Boolean.TRUE.toString(), "on", "yes", "y");

	/**
	 * Преобразует объект к логическому типу
	 * @param o
	 * @return
	 */
	public static boolean toBoolean(String o) {
		return o != null && TRUES.contains(o.toLowerCase());
	}

	public static String replaceSmiles(String s) {
		if (isEmpty(s)) { 
			return s;
		}
		// None of these characters is special in a regex, and the replacements contain no '$' or
		// '\', so each replaceAll acts literally.
		s = s.replaceAll("\u00A9", "(c)");
		s = s.replaceAll("\u20AC", "(e)");
		s = s.replaceAll("\u00AE", "(r)");
		s = s.replaceAll("\u2122", "(tm)");
		s = s.replaceAll("\u2026", "...");
		s = s.replaceAll("\u2013", "-");
		s = s.replaceAll("\u00AB", "\"");
		s = s.replaceAll("\u00BB", "\"");
		return s;
	}

	public static String formatDateTimeLongWithTZ(Date d, TimeZone zone) {
		SimpleDateFormat df = formatters.get().TZ_DATA_TIME_FORMAT_LONG;
		df.setTimeZone(zone);
		return format(d, df);
    }
}

/*
 * Prints sample results of several StringUtil formatters to standard output, one independent call
 * per line.
 */
import com.taltavia.bankplus.model.Currency;
import com.taltavia.bankplus.model.DateInterval;
import com.taltavia.bankplus.model.Money;
import com.taltavia.bankplus.utilites.StringUtil;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.GregorianCalendar;

public class Example {

	public static void main(String[] args) {
		System.out.println(StringUtil.formatMoneyDotted(new Money(new BigDecimal("12.5"))));
		System.out.println(StringUtil.formatMoneySpace(1234.5, new Currency("руб.")));
		// GregorianCalendar months count from zero, so this interval runs from 5 March to 10
		// April.
		System.out.println(StringUtil.formatDayMonthInterval(new DateInterval(
			new GregorianCalendar(2026, 2, 5).getTime(), new GregorianCalendar(2026, 3, 10).getTime())));
		// The lambda maps each element before joining, giving "#1-#2-#3".
		System.out.println(StringUtil.join(Arrays.asList(1, 2, 3), "-", value -> "#" + value));
		System.out.println(StringUtil.getTriesMessage(2L));
		System.out.println(StringUtil.replaceForHTML("<b>A & B</b>"));
	}
}

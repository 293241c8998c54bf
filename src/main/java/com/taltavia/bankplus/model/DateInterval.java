/*
 * Holds a begin and end date as passed; nothing checks their order or null, and getters return the
 * stored Date objects.
 */
package com.taltavia.bankplus.model;

import java.util.Date;

/**
 * Интервал дат: с beginDate по endDate
 */
public class DateInterval {

	private Date beginDate;
	private Date endDate;

	public DateInterval(final Date beginDate, final Date endDate) {
		this.beginDate = beginDate;
		this.endDate = endDate;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}
}

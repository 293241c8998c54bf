/*
 * Wraps a BigDecimal amount as passed, with no scale, rounding or null check.
 */
package com.taltavia.bankplus.model;

import java.math.BigDecimal;

/**
 * Денежная сумма
 */
public class Money {

	private BigDecimal amount;

	public Money(final BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getAmount() {
		return amount;
	}
}

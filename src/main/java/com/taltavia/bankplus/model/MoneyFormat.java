package com.taltavia.bankplus.model;

import com.taltavia.bankplus.utilites.StringUtil;

/**
 * Форматы записи денежной суммы
 */
public enum MoneyFormat {

	/**
	 * Два знака после точки (d.dd), как в StringUtil.formatMoneyDot
	 */
	DOTTED;

	/**
	 * @param money
	 * @return сумма в формате 0.00 или пустая строка для null
	 */
	public String format(Money money) {
		return money == null ? "" : StringUtil.formatMoneyDot(money.getAmount());
	}
}

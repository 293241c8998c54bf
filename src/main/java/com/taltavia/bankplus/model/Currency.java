package com.taltavia.bankplus.model;

/**
 * Валюта; краткое наименование пишется после суммы
 */
public class Currency {

	private String shortName;

	public Currency(final String shortName) {
		this.shortName = shortName;
	}

	public String getShortName() {
		return shortName;
	}
}

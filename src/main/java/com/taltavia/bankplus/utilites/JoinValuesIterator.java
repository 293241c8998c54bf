package com.taltavia.bankplus.utilites;

/**
 * Получает значение элемента коллекции для StringUtil.join
 *
 * @param <T> тип элемента
 */
public interface JoinValuesIterator<T> {

	/**
	 * @param object элемент коллекции
	 * @return значение, которое добавляется в строку
	 */
	String next(T object);
}

package com.selmevia.utils;

/** 文字列ユーティリティ
 */
public class StringUtils {

	private StringUtils() {}

	/** null または空文字列か
	 *
	 * @param value 文字列
	 *
	 * @return null か長さ 0 なら true
	 */
	public static boolean isNullOrEmpty(String value) {
		return value == null || value.length() == 0;
	}
}

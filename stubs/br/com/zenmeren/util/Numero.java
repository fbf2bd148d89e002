/*
 * Stand-in for the maker's utility library br.com.zenmeren.util (not published),
 * written from this project's calls: number formatting.
 */
package br.com.zenmeren.util;

import java.text.DecimalFormat;

public final class Numero {

	private Numero() {
	}

	public static String formatar(long valor, String mascara) {
		return new DecimalFormat(mascara).format(valor);
	}
}

/*
 * Stand-in for the maker's utility library br.com.zenmeren.util (not published),
 * written from this project's calls: text helpers.
 */
package br.com.zenmeren.util;

import org.apache.commons.lang3.StringUtils;

public final class Texto {

	private Texto() {
	}

	public static String removerZeroAEsquerda(String texto) {
		return StringUtils.stripStart(texto, "0");
	}

	public static String formatarEmBlocos(String texto, int tamanho, String separador) {
		StringBuilder blocos = new StringBuilder();
		for (int i = 0; i < texto.length(); i += tamanho) {
			if (i > 0) {
				blocos.append(separador);
			}
			blocos.append(texto, i, Math.min(i + tamanho, texto.length()));
		}
		return blocos.toString();
	}
}

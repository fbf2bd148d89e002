/*
 * Stand-in for the maker's utility library br.com.zenmeren.util (not published),
 * written from this project's calls: date formatting and parsing.
 */
package br.com.zenmeren.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class Data {

	private static final String PADRAO_DATA_HORA = "yyyy-MM-dd'T'HH:mm:ss";

	private Data() {
	}

	public static String formatar(Date data, String padrao) {
		return new SimpleDateFormat(padrao).format(data);
	}

	public static int getAnoAtual() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	public static Date parse(String texto, String padrao) throws ParseException {
		return new SimpleDateFormat(padrao).parse(texto);
	}

	/** Data e hora com fuso (-03:00 ou Z) naquele instante; sem fuso, na hora local. */
	public static Date parseDataWithTimezoneAuto(String texto) throws ParseException {
		boolean comFuso = texto.matches(".*(Z|[+-]\\d{2}:\\d{2})");
		return parse(texto, comFuso ? PADRAO_DATA_HORA + "XXX" : PADRAO_DATA_HORA);
	}
}

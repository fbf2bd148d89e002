/*
 * Stand-in for the maker's utility library br.com.zenmeren.util (not published),
 * written from this project's calls: the 27 Brazilian states with their IBGE codes.
 */
package br.com.zenmeren.util;

import org.apache.commons.lang3.math.NumberUtils;

public enum UF {

	RONDONIA(11),
	ACRE(12),
	AMAZONAS(13),
	RORAIMA(14),
	PARA(15),
	AMAPA(16),
	TOCANTINS(17),
	MARANHAO(21),
	PIAUI(22),
	CEARA(23),
	RIO_GRANDE_DO_NORTE(24),
	PARAIBA(25),
	PERNAMBUCO(26),
	ALAGOAS(27),
	SERGIPE(28),
	BAHIA(29),
	MINAS_GERAIS(31),
	ESPIRITO_SANTO(32),
	RIO_DE_JANEIRO(33),
	SAO_PAULO(35),
	PARANA(41),
	SANTA_CATARINA(42),
	RIO_GRANDE_DO_SUL(43),
	MATO_GROSSO_DO_SUL(50),
	MATO_GROSSO(51),
	GOIAS(52),
	DISTRITO_FEDERAL(53);

	private final int codIbge;

	UF(int codIbge) {
		this.codIbge = codIbge;
	}

	public static UF fromCodigo(int codIbge) {
		for (UF uf : values()) {
			if (uf.codIbge == codIbge) {
				return uf;
			}
		}
		return null;
	}

	public static UF fromCodigo(String codIbge) {
		return fromCodigo(NumberUtils.toInt(codIbge, -1));
	}

	public int getCodIbge() {
		return codIbge;
	}

	public String getCodIbgeString() {
		return String.format("%02d", codIbge);
	}
}

/*
 * Represents the target environment of messages, production (1) or homologation (2), and resolves
 * it from either a number or free text.
 */
package br.com.zenmeren.dfeholder.enums;

import org.apache.commons.lang3.StringUtils;

public enum TIPO_AMBIENTE {

	PRODUCAO(1, "Produção"),
	HOMOLOGACAO(2, "Homologação");

	/**
	 * Número para identificação do ambiente destino das mensagens. Tipo do
	 * Ambiente: 1-Produção/ 2-Homologação
	 */
	private final int value;
	private final String texto;

	private TIPO_AMBIENTE(int value, String texto) {
		this.value = value;
		this.texto = texto;
	}

	/**
	 * Digit-only strings go to the integer lookup and anything else goes to the text prefix match,
	 * so "2" and "Homologação" both give HOMOLOGACAO. Null or empty input goes to fromText and
	 * returns null, and a digit string beyond the int range makes Integer.valueOf throw
	 * NumberFormatException.
	 */
	public static TIPO_AMBIENTE fromValue(String value) {
		return StringUtils.isNumeric(value) ? fromValue(Integer.valueOf(value)) : fromText(value);
	}

	public static TIPO_AMBIENTE fromValue(Integer value) {
		if (value != null) {
			if (value == 1) {
				return TIPO_AMBIENTE.PRODUCAO;
			} else if (value == 2) {
				return TIPO_AMBIENTE.HOMOLOGACAO;
			}
		}
		return null;
	}

	/**
	 * This is a case-insensitive prefix match, so "PRODUCAO" and "prod" both resolve, and any
	 * other text returns null.
	 */
	@Deprecated
	public static TIPO_AMBIENTE fromText(String text) {
		if (StringUtils.startsWithIgnoreCase(text, "prod")) {
			return TIPO_AMBIENTE.PRODUCAO;
		} else if (StringUtils.startsWithIgnoreCase(text, "hom")) {
			return TIPO_AMBIENTE.HOMOLOGACAO;
		}
		return null;
	}

	/**
	 * String concatenation and logging therefore show the label, such as "Produção", while name()
	 * still gives the constant name.
	 */
	@Override
	public String toString() {
		return getTexto();
	}

	public String getTexto() {
		return texto;
	}

	public String getValueString() {
		return Integer.toString(getValue());
	}

	public int getValue() {
		return value;
	}

	public boolean isProducao() {
		return this == PRODUCAO;
	}

	public boolean isHomologacao() {
		return this == HOMOLOGACAO;
	}

}

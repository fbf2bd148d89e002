/*
 * Maps process-origin codes 0 to 4 and 9 to constants with descriptions. It carries no Jackson
 * shape, unlike the vehicle enums.
 */
package br.com.zenmeren.dfeholder.nfe.enums;

import java.util.Objects;

public enum IndicadorProcesso {
	SEFAZ(0, "SEFAZ"),
	JUSTICA_FEDERAL(1, "Justiça Federal"),
	JUSTICA_ESTADUAL(2, "Justiça Estadual"),
	SECEX_RFB(3, "Secex/RFB"),
	CONFAZ(4, "CONFAZ"),
	OUTROS(9, "Outros");

	private final Integer codigo;
	private final String descricao;

	IndicadorProcesso(Integer codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}

	//------------------------Getters & Setters------------------------

	public Integer getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	/**
	 * Objects.equals accepts a null argument without throwing, and null matches no constant. Gaps
	 * such as 5 to 8 also return null.
	 */
	public static IndicadorProcesso fromCodigo(Integer codigo) {
		for (IndicadorProcesso indicadorProcesso : values()) {
			if (Objects.equals(indicadorProcesso.getCodigo(), codigo)) {
				return indicadorProcesso;
			}
		}

		return null;
	}
}

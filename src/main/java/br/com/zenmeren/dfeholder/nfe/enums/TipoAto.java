/*
 * Maps the sparse act-type codes 8, 10, 12, 14 and 15 to constants with descriptions, and looks
 * them up by code.
 */
package br.com.zenmeren.dfeholder.nfe.enums;

import java.util.Objects;

public enum TipoAto {
	TERMO_ACORDO(8, "Termo de Acordo"),
	REGIME_ESPECIAL(10, "Regime Especial"),
	AUTORIZACAO_ESPECIFICA(12, "Autorização específica"),
	AJUSTE_SINIEF(14, "Ajuste SINIEF"),
	CONVENIO_ICMS(15, "Convênio ICMS");

	private final Integer codigo;
	private final String descricao;

	TipoAto(Integer codigo, String descricao) {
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
	 * Because the codes are sparse, values like 9 or 11 return null. A null argument also returns
	 * null, since Objects.equals compares it without throwing.
	 */
	public static TipoAto fromCodigo(Integer codigo) {
		for (TipoAto tipoAto : values()) {
			if (Objects.equals(tipoAto.getCodigo(), codigo)) {
				return tipoAto;
			}
		}

		return null;
	}
}

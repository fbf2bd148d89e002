/*
 * Maps the condition codes "1" to "3" to constants with descriptions. Jackson serializes each
 * constant as an object holding codigo and descricao.
 */
package br.com.zenmeren.dfeholder.nfe.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum CondicaoVeiculo {
	ACABADO("1", "Acabado"),
	INACABADO("2", "Inacabado"),
	SEMI_ACABADO("3", "Semi-Acabado");
	
	private String codigo;
	private String descricao;
	
	CondicaoVeiculo(String codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}
	
	// =========================== Publics ===========================
	
	public static CondicaoVeiculo fromCodigo(String codigoCondicao) {
		// Only null is guarded here. An empty or padded string such as " 1" matches nothing and
		// yields null, unlike the blank check in ChassiRemarcadoVeiculo.
		if (codigoCondicao != null) {
			for (CondicaoVeiculo condicaoVeiculo : values()) {
				if (condicaoVeiculo.getCodigo().equals(codigoCondicao)) {
					return condicaoVeiculo;
				}
			}
		}
		return null;
	}
	
	// =========================== Getters / Setters ===========================
	
	public String getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}
	
}

/*
 * Maps fuel codes 1 to 3 and 16 to 18 to constants with descriptions. The OBJECT shape makes
 * Jackson emit each constant as an object with codigo and descricao.
 */
package br.com.zenmeren.dfeholder.nfe.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum TipoCombustivelVeiculo {
	ALCOOL(1, "Álcool"),
	GASOLINA(2, "Gasolina"),
	DIESEL(3, "Diesel"),
	ALCOOL_GAS(16, "Álcool/Gas."),
	GAS_ALCOOL_GNV(17, "Gas./Álcool/GNV"),
	GASOLINA_ELETRICO(18, "Gasolina/Elétrico");
	
	private Integer codigo;
	private String descricao;
	
	TipoCombustivelVeiculo(Integer codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}
	
	// =========================== Publics ===========================
	
	public static TipoCombustivelVeiculo fromCodigo(Integer codigo) {
		// Null returns null at once. Codes in the gap from 4 to 15 also return null, unlike
		// CorVeiculo, which falls back to a default constant.
		if (codigo != null) {
			for (TipoCombustivelVeiculo tipoCombustivelVeiculo : values()) {
				if (tipoCombustivelVeiculo.getCodigo().equals(codigo)) {
					return tipoCombustivelVeiculo;
				}
			}
		}
		return null;
	}
	
	// =========================== Getters / Setters ===========================
	
	public Integer getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}
}

/*
 * Maps numeric color codes 1 to 16, plus 99, to constants with descriptions. Jackson serializes
 * each constant as an object with codigo and descricao.
 */
package br.com.zenmeren.dfeholder.nfe.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum CorVeiculo {
	AMARELO(1, "Amarelo"),
	AZUL(2, "Azul"),
	BEGE(3, "Bege"),
	BRANCA(4, "Branca"),
	CINZA(5, "Cinza"),
	DOURADA(6, "Dourada"),
	GRENA(7, "Grena"),
	LARAJNA(8, "Laranja"),
	MARROM(9, "Marrom"),
	PRATA(10, "Prata"),
	PRETA(11, "Preta"),
	ROSA(12, "Rosa"),
	ROXA(13, "Roxa"),
	VERDE(14, "Verde"),
	VERMELHA(15, "Vermelha"),
	FANTASIA(16, "Fantasia"),
	OUTRA(99, "Outra");
	
	private Integer codigo;
	private String descricao;
	
	CorVeiculo(Integer codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}
	
	// =========================== Publics ===========================
	
	public static CorVeiculo fromCodigo(Integer codigo) {
		// Integer.equals compares the values by number. Null or any unlisted code, such as 0 or
		// 17, falls through to OUTRA instead of null, so this lookup never returns null.
		if (codigo != null) {
			for (CorVeiculo corVeiculo : values()) {
				if (corVeiculo.getCodigo().equals(codigo)) {
					return corVeiculo;
				}
			}
		}
		return OUTRA;
	}
	
	// =========================== Getters / Setters ===========================
	
	public Integer getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}
}

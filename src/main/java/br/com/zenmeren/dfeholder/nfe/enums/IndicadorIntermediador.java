/*
 * Pairs the indicator codes 0 and 1 with descriptions and resolves a code back to its constant.
 * With no @JsonFormat, Jackson uses its default enum handling here.
 */
package br.com.zenmeren.dfeholder.nfe.enums;

public enum IndicadorIntermediador {
	OPERACAO_SEM_INTERMEDIADOR(0, "Operação sem intermediador"),
	OPERACAO_TERCEIROS(1, "Operação em site ou plataforma de terceiros");
	
	private final int codigo;
	private final String descricao;
	
	IndicadorIntermediador(int codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}

	//------------------------Getters & Setters------------------------

	public int getCodigo() {
		return codigo;
	}
	
	public String getDescricao() {
		return descricao;
	}
	
	/**
	 * Primitive ints are compared with ==, so no null check is needed. Any code other than 0 or 1,
	 * for example 2, returns null.
	 */
	public static IndicadorIntermediador fromCodigo(int codigo) {
		for (IndicadorIntermediador tpFase : values()) {
			if (tpFase.getCodigo() == codigo) {
				return tpFase;
			}
		}
		
		return null;
	}
}

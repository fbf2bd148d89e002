/*
 * Maps the operation codes "0" to "3" to constants with descriptions. OUTROS doubles as the
 * fallback, and Jackson serializes each constant as an object.
 */
package br.com.zenmeren.dfeholder.nfe.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum TipoOperacaoVeiculo {
	VENDA_CONCESSIONARIA("1", "Venda concessionária"),
	FATURAMENTO_DIRETO("2", "Faturamento direto"),
	VENDA_DIRETA("3", "Venda direta"),
	OUTROS("0", "Outros");
	
	private String codigo;
	private String descricao;
	
	TipoOperacaoVeiculo(String codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}
	
	// =========================== Publics ===========================
	
	public static TipoOperacaoVeiculo fromCodigo(String codigo) {
		// Null or any unknown string, such as "4" or " 1", resolves to OUTROS. A bad code
		// therefore cannot be told apart from an explicit "0".
		if (codigo != null) {
			for (TipoOperacaoVeiculo tipoOperacao : values()) {
				if (tipoOperacao.getCodigo().equals(codigo)) {
					return tipoOperacao;
				}
			}
		}
		return OUTROS;
	}

	// =========================== Getters / Setters ===========================
	
	public String getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}
}

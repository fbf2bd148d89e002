/*
 * Encodes the states of a document as it moves through an external system in three stages
 * (pre-note, posted note, collection title), each with a success, a failure and a not-consulted
 * constant, plus an initial and a closed state outside the stages. The boolean helpers group
 * these: the broad one matches all three constants of a stage, the "Consultada" one only success
 * or failure, and the "Sucesso" one only success.
 */
package br.com.zenmeren.dfeholder.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Arrays;

public enum StatusWinthor {

	INICIAL(-1, "Inicial"),
	PRE_NOTA(0, "Pré Nota"),
	FALHA_PRE_NOTA(1, "Falha Pré Nota"),
	NOTA_LANCADA(2, "Nota Lançada"),
	FALHA_NOTA_LANCADA(3, "Nota Não Lançada"),
	LANCAMENTO_TITULO_COBRANCA(4, "Nota Possui Título de Cobrança"),
	FALHA_LANCAMENTO_TITULO_COBRANCA(5, "Nota Não Possui Título de Cobrança"),
	ENCERRADO(6, "Status Encerrado"),
	PRE_NOTA_NAO_CONSULTADA(7, "Pré Nota Não Consultado"),
	NOTA_LANCADA_NAO_CONSULTADA(8, "Lançamento Não Consultado"),
	TITULO_COBRANCA_NAO_CONSULTADO(9, "Titulo de Cobrança Não Consultado");
	
	private Integer cod;
	private String descricao;
	
	StatusWinthor(Integer cod, String descricao) {
		this.cod = cod;
		this.descricao = descricao;
	}
	
	/**
	 * Jackson calls this to turn an integer code into a constant; an unknown code or null gives
	 * null rather than an error, since equals against null is false.
	 */
	@JsonCreator
	public static StatusWinthor getFromCod(Integer cod) {
		return Arrays.stream(StatusWinthor.values()).filter(sw -> sw.getCod().equals(cod)).findFirst().orElse(null);
	}

	public Integer getCod() {
		return cod;
	}
	
	public String getDescricao() {
		return descricao;
	}
	
	/**
	 * INICIAL and ENCERRADO answer false to this and every other helper below.
	 */
	public Boolean isPreNota() {
		return this == PRE_NOTA || this == FALHA_PRE_NOTA || this == PRE_NOTA_NAO_CONSULTADA;
	}
	
	public Boolean isPreNotaConsultada() {
		return this == PRE_NOTA || this == FALHA_PRE_NOTA;
	}
	
	public Boolean isPreNotaSucesso() {
		return this == PRE_NOTA;
	}

	public Boolean isNotaLancada() {
		return this == NOTA_LANCADA || this == FALHA_NOTA_LANCADA || this == NOTA_LANCADA_NAO_CONSULTADA;
	}
	
	public Boolean isNotaLancadaConsultada() {
		return this == NOTA_LANCADA || this == FALHA_NOTA_LANCADA;
	}
	
	public Boolean isNotaLancadaSucesso() {
		return this == NOTA_LANCADA;
	}
	
	public Boolean isLancamentoTitutloCobranca() {
		return this == LANCAMENTO_TITULO_COBRANCA || this == FALHA_LANCAMENTO_TITULO_COBRANCA
				|| this == TITULO_COBRANCA_NAO_CONSULTADO;
	}
	
	public Boolean isLancamentoTitutloCobrancaConsultado() {
		return this == LANCAMENTO_TITULO_COBRANCA || this == FALHA_LANCAMENTO_TITULO_COBRANCA;
	}
	
	public Boolean isLancamentoTitutloCobrancaSucesso() {
		return this == LANCAMENTO_TITULO_COBRANCA;
	}
	
}

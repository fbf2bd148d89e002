/*
 * Classifies a stored file by how it arrived (received, issued or uploaded import), with a numeric
 * code for each.
 */
package br.com.zenmeren.dfeholder.enums;

public enum TIPO_ARQUIVO {

	RECEBIMENTO(0, "Recebimento"),
	EMISSAO(1, "Emissão"),
	IMPORTACAO_UPLOAD(2, "Importação");
	
	private final Integer valor;
	private final String descricao;
	
	TIPO_ARQUIVO(Integer valor, String descricao) {
		this.valor = valor;
		this.descricao = descricao;
	}
	
	/**
	 * Integer.parseInt throws NumberFormatException for null or non-numeric text, so "1" gives
	 * EMISSAO but "x" fails.
	 */
	public static TIPO_ARQUIVO fromValue(String value) {
		return fromValue(Integer.parseInt(value));
	}
	
	/**
	 * The Integer field is unboxed for the comparison, and an unknown value such as 3 returns
	 * null.
	 */
	public static TIPO_ARQUIVO fromValue(int value) {
		for (TIPO_ARQUIVO tipoArquivo : TIPO_ARQUIVO.values()) {
			if(tipoArquivo.getValor() == value) {
				return tipoArquivo;
			}
		}
		return null;
	}
	
	public final Integer getValor() {
		return valor;
	}
	
	public final String getDescricao() {
		return descricao;
	}
}

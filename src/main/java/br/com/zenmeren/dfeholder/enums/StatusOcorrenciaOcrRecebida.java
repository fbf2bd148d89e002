/*
 * Maps the three outcomes of a received OCR processing occurrence to an integer code, a short
 * label and an explanatory message, with a lookup from either the code or the label. Both lookups
 * scan values() and return null when nothing matches, so callers must handle a null result.
 */
package br.com.zenmeren.dfeholder.enums;

import org.apache.commons.lang3.StringUtils;

public enum StatusOcorrenciaOcrRecebida {

	PROCESSANDO(1, "Processando", "Documento em processamento, aguarde e verifique novamente mais tarde."),
	SUCESSO(2, "Sucesso", "Documento processado com sucesso."),
	REJEITADO(3, "Rejeitado", "Ocorreu um erro durante o processamento, tente novamente.");

	private Integer codigo;
	private String descricao;
	private String motivo;

	private StatusOcorrenciaOcrRecebida(Integer codigo, String descricao, String motivo) {
		this.codigo = codigo;
		this.descricao = descricao;
		this.motivo = motivo;
	}

	/**
	 * Null input skips the scan and returns null, and an unknown code such as 4 also ends in null.
	 */
	public static StatusOcorrenciaOcrRecebida fromCodigo(Integer codigo) {
		if (codigo != null) {
			for (StatusOcorrenciaOcrRecebida status : StatusOcorrenciaOcrRecebida.values()) {
				if (status.getCodigo().equals(codigo)) {
					return status;
				}
			}
		}
		return null;
	}

	/**
	 * Matching is exact and case-sensitive, so "sucesso" returns null while "Sucesso" returns
	 * SUCESSO; blank or null input returns null without scanning.
	 */
	public static StatusOcorrenciaOcrRecebida fromDescricao(String descricao) {
		if (StringUtils.isNotBlank(descricao)) {
			for (StatusOcorrenciaOcrRecebida status : StatusOcorrenciaOcrRecebida.values()) {
				if (status.getDescricao().equals(descricao)) {
					return status;
				}
			}
		}
		return null;
	}

	public Integer getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public String getMotivo() {
		return motivo;
	}

	public boolean isProcessando() {
		return this == PROCESSANDO;
	}

	public boolean isSucesso() {
		return this == SUCESSO;
	}

	public boolean isRejeitado() {
		return this == REJEITADO;
	}

}

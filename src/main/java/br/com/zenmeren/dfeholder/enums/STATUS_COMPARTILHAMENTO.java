/*
 * Maps a numeric code to a sharing outcome of pending, success or failure, with a label and an
 * identity check for each.
 */
package br.com.zenmeren.dfeholder.enums;

public enum STATUS_COMPARTILHAMENTO {

	PENDENTE(1, "Pendente"),
	SUCESSO(2, "Sucesso"),
	FALHA(3, "Falha");

	private Integer codigo;
	private String descricao;

	STATUS_COMPARTILHAMENTO(Integer codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}

	/**
	 * Returns null for an unknown code, and also for null, since equals(null) is false for every
	 * constant.
	 */
	public static STATUS_COMPARTILHAMENTO fromCodigo(Integer codigo) {
		for (STATUS_COMPARTILHAMENTO status : values()) {
			if (status.getCodigo().equals(codigo)) {
				return status;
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

	public boolean isSucesso() {
		return this == SUCESSO;
	}

	public boolean isFalha() {
		return this == FALHA;
	}

	public boolean isPendente() {
		return this == PENDENTE;
	}
}

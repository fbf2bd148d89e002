/*
 * Tells whether a request came from the issuing screen or the receiving screen, and builds screen
 * titles whose grammatical gender agrees with the document model. Each constant carries a numeric
 * code, a label, and the feminine and masculine plural forms used in those titles.
 */
package br.com.zenmeren.dfeholder.enums;

import org.apache.commons.lang3.BooleanUtils;

public enum TELA_ORIGINADORA_REQUISICAO {

	EMISSAO(0, "Emissão", "Emitidas","Emitidos"),
	RECEBIMENTO(1, "Recebimento", "Recebidas", "Recebidos");

	private final Integer value;
	private final String descricao;
	private final String nomeTelaFeminino;
	private final String nomeTelaMasculino;

	TELA_ORIGINADORA_REQUISICAO(Integer value, String descricao, String nomeTelaFeminino, String nomeTelaMasculino) {
		this.value = value;
		this.descricao = descricao;
		this.nomeTelaFeminino = nomeTelaFeminino;
		this.nomeTelaMasculino = nomeTelaMasculino;
	}

	/**
	 * A null or unknown code returns null, because getValue().equals(null) is false for every
	 * constant.
	 */
	public static TELA_ORIGINADORA_REQUISICAO fromCodigo(Integer codigo) {
		for (TELA_ORIGINADORA_REQUISICAO tipo : TELA_ORIGINADORA_REQUISICAO.values()) {
			if (tipo.getValue().equals(codigo)) {
				return tipo;
			}
		}
		return null;
	}

	public Integer getValue() {
		return value;
	}

	/**
	 * Despite the name, this returns a constant: only Boolean.TRUE gives RECEBIMENTO, while false
	 * and null both give EMISSAO.
	 */
	public static TELA_ORIGINADORA_REQUISICAO isRecebimento(Boolean isDocumentoRecebido) {
		return BooleanUtils.isTrue(isDocumentoRecebido) ? TELA_ORIGINADORA_REQUISICAO.RECEBIMENTO
				: TELA_ORIGINADORA_REQUISICAO.EMISSAO;
	}

	/**
	 * Calling equals on the constant keeps this null-safe, so a null argument returns false.
	 */
	public static boolean isRecebimento(TELA_ORIGINADORA_REQUISICAO telaOriginadoraRequisicao) {
		return TELA_ORIGINADORA_REQUISICAO.RECEBIMENTO.equals(telaOriginadoraRequisicao);
	}

	public static boolean isEmissao(TELA_ORIGINADORA_REQUISICAO telaOriginadoraRequisicao) {
		return TELA_ORIGINADORA_REQUISICAO.EMISSAO.equals(telaOriginadoraRequisicao);
	}

	public String getDescricao() {
		return descricao;
	}

	/**
	 * NFE, NFCE and NFSE take the feminine form and every other model takes the masculine one, so
	 * RECEBIMENTO with NFE gives the model's description followed by " Recebidas". A null modelo
	 * throws NullPointerException at getDescricao.
	 */
	public String getDescricaoComGeneroConformeTelaEModelo(MODELO_ME modelo) {
		String descricao = modelo.getDescricao();
		switch (modelo) {
		case NFE:
		case NFCE:
		case NFSE:
			return descricao + " "  + getNomeTelaFeminino();
		default:
			return descricao + " "  + getNomeTelaMasculino();
		}
	}
	
	public String getNomeTelaFeminino() {
		return nomeTelaFeminino;
	}

	public String getNomeTelaMasculino() {
		return nomeTelaMasculino;
	}
}

/*
 * Lists the states a document can reach during processing and consultation, each with a numeric
 * code, a short label and a detailed description. fromCodigo and getCodigosInt convert between
 * constants and codes, and getCodigosConcatenados joins those codes into one comma-separated
 * string. alteracaoStatusPermiteReentrega takes an old and a new status and decides whether that
 * change allows reentrega. The instance predicates group statuses for the substitution,
 * inutilização, contingency, return-generation and download checks.
 */
package br.com.zenmeren.dfeholder.enums;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public enum STATUS_DFE {

	NAO_PROCESSADA(0, "Não Processada", "Não processado"),

	AUTORIZADA(1, "Autorizada", "Autorização de Uso"),

	CANCELADA(2, "Cancelada", "Cancelamento"),

	DENEGADA(3, "Denegada", "Denegação de Uso"),

	REJEITADA(4, "Rejeitada", "Rejeição"),

	INUTILIZADA(5, "Inutilizada"),

	ENCERRADA(6, "Encerrada", "Encerramento"),

	NAO_CONSULTADO(9, "Não verificado"),

	FALHA_CONSULTA(10, "Falha ao consultar"),

	NAO_ENCONTRADO(11, "Não encontrado"),

	SUBSTITUIDA(12, "Substituída", "Substituição"),

	CONSULTA_REJEITADA(13, "Consulta Rejeitada"),

	EM_PROCESSAMENTO_SEFAZ(16, "Em Processamento"),

	CHAVE_ACESSO_INVALIDA(18, "Chave de Acesso inválida"),

	PROCESSAMENTO_INTERROMPIDO(21, "Processamento Interrompido");

	/**
	 * Codes are not contiguous (0–6, then 9–13, 16, 18, 21), so they cannot serve as ordinal
	 * indexes, and fromCodigo searches for them instead.
	 */
	private Integer codigo;
	private String resumo;
	private String descricaoDetalhada;

	/**
	 * The two-argument form reuses the label as the detailed description, so INUTILIZADA returns
	 * "Inutilizada" from both getResumo and getDescricaoDetalhada.
	 */
	STATUS_DFE(Integer codigo, String resumo) {
		this(codigo, resumo, resumo);
	}

	STATUS_DFE(Integer codigo, String resumo, String descricaoDetalhada) {
		this.codigo = codigo;
		this.resumo = resumo;
		this.descricaoDetalhada = descricaoDetalhada;
	}

	/**
	 * A null or unmatched code returns null, so callers must check before calling instance methods
	 * on the result.
	 */
	public static STATUS_DFE fromCodigo(Integer codigo) {
		if (codigo != null) {
			for (STATUS_DFE status : values()) {
				if (status.getCodigo().equals(codigo)) {
					return status;
				}
			}
		}
		return null;
	}

	public Integer getCodigo() {
		return codigo;
	}

	/**
	 * Keeps the collection's iteration order; a null collection throws NullPointerException.
	 */
	public static List<Integer> getCodigosInt(Collection<STATUS_DFE> statusDFes) {
		return statusDFes.stream().map(STATUS_DFE::getCodigo).collect(Collectors.toList());
	}

	/**
	 * True when the old status is NAO_CONSULTADO, FALHA_CONSULTA, NAO_ENCONTRADO,
	 * EM_PROCESSAMENTO_SEFAZ, REJEITADA or CONSULTA_REJEITADA and the new one is AUTORIZADA,
	 * CANCELADA or DENEGADA, plus the single extra move from AUTORIZADA to CANCELADA. For example,
	 * REJEITADA to DENEGADA gives true, AUTORIZADA to DENEGADA gives false, and an unchanged
	 * status gives false. antigo is dereferenced first, so a null antigo throws
	 * NullPointerException.
	 */
	public static boolean alteracaoStatusPermiteReentrega(STATUS_DFE antigo, STATUS_DFE novo) {
		boolean naoVerificadoParaAutorizado = antigo.isNaoConsultado() && novo.isAutorizado();
		boolean naoVerificadoParaCancelado = antigo.isNaoConsultado() && novo.isCancelado();
		boolean naoVerificadoParaDenegado = antigo.isNaoConsultado() && novo.isDenegado();
		boolean permiteReentrega = naoVerificadoParaAutorizado || naoVerificadoParaCancelado || naoVerificadoParaDenegado;
		boolean falhaConsultaParaAutorizado = antigo.isFalhaConsulta() && novo.isAutorizado();
		boolean falhaConsultaParaCancelado = antigo.isFalhaConsulta() && novo.isCancelado();
		boolean falhaConsultaParaDenegado = antigo.isFalhaConsulta() && novo.isDenegado();
		permiteReentrega = permiteReentrega || falhaConsultaParaAutorizado || falhaConsultaParaCancelado || falhaConsultaParaDenegado;
		boolean naoEncontradoParaAutorizado = antigo.isNaoEncontrado() && novo.isAutorizado();
		boolean naoEncontradoParaCancelado = antigo.isNaoEncontrado() && novo.isCancelado();
		boolean naoEncontradoParaDenegado = antigo.isNaoEncontrado() && novo.isDenegado();
		permiteReentrega = permiteReentrega || naoEncontradoParaAutorizado || naoEncontradoParaCancelado || naoEncontradoParaDenegado;
		boolean emProcessamentoParaAutorizado = antigo.isEmProcessamentoSefaz() && novo.isAutorizado();
		boolean emProcessamentoParaCancelado = antigo.isEmProcessamentoSefaz() && novo.isCancelado();
		boolean emProcessamentoParaDenegado = antigo.isEmProcessamentoSefaz() && novo.isDenegado();
		permiteReentrega = permiteReentrega || emProcessamentoParaAutorizado || emProcessamentoParaCancelado || emProcessamentoParaDenegado;
		boolean rejeitadoParaAutorizado = antigo.isRejeitado() && novo.isAutorizado();
		boolean rejeitadoParaCancelado = antigo.isRejeitado() && novo.isCancelado();
		boolean rejeitadoParaDenegado = antigo.isRejeitado() && novo.isDenegado();
		permiteReentrega = permiteReentrega || rejeitadoParaAutorizado || rejeitadoParaCancelado || rejeitadoParaDenegado;
		boolean autorizadoParaCancelado = antigo.isAutorizado() && novo.isCancelado();
		permiteReentrega = permiteReentrega || autorizadoParaCancelado;
		permiteReentrega = permiteReentrega || permiteMudarStatusConsultaRejeitada(antigo, novo);
		return permiteReentrega;
	}

	/**
	 * Treats a CONSULTA_REJEITADA source like the other sources above: only AUTORIZADA, CANCELADA
	 * or DENEGADA are accepted as the target.
	 */
	private static boolean permiteMudarStatusConsultaRejeitada(STATUS_DFE antigo, STATUS_DFE novo) {
		boolean consultaRejeitadaParaAutorizado = antigo.isConsultaRejeitada() && novo.isAutorizado();
		boolean consultaRejeitadaParaCancelado = antigo.isConsultaRejeitada() && novo.isCancelado();
		boolean consultaRejeitadaParaDenegado = antigo.isConsultaRejeitada() && novo.isDenegado();
		return consultaRejeitadaParaAutorizado || consultaRejeitadaParaCancelado || consultaRejeitadaParaDenegado;
	}

	public boolean isNaoConsultado() {
		return this == NAO_CONSULTADO;
	}

	public boolean isAutorizado() {
		return this == AUTORIZADA;
	}

	public boolean isCancelado() {
		return this == CANCELADA;
	}

	public boolean isDenegado() {
		return this == DENEGADA;
	}

	public boolean isFalhaConsulta() {
		return this == FALHA_CONSULTA;
	}

	public boolean isNaoEncontrado() {
		return this == NAO_ENCONTRADO;
	}

	public boolean isEmProcessamentoSefaz() {
		return this == EM_PROCESSAMENTO_SEFAZ;
	}

	public boolean isRejeitado() {
		return this == REJEITADA;
	}

	/**
	 * Returns a fixed-size list from Arrays.asList, built anew on each call, so adding or removing
	 * elements throws UnsupportedOperationException.
	 */
	public static List<STATUS_DFE> getStatusSemFuro() {
		return Arrays.asList(AUTORIZADA, CANCELADA, ENCERRADA, DENEGADA, SUBSTITUIDA);
	}

	/**
	 * Joins the codes in collection order; for example, a list of AUTORIZADA then CANCELADA
	 * becomes "1,2".
	 */
	public static String getCodigosConcatenados(Collection<STATUS_DFE> statusDFes) {
		return StringUtils.join(getCodigosInt(statusDFes), ',');
	}

	public String getResumo() {
		return resumo;
	}

	public String getDescricaoDetalhada() {
		return descricaoDetalhada;
	}

	/**
	 * Narrower than the STATUS_ARQUIVO check of the same name: only AUTORIZADA and CANCELADA
	 * return true, while DENEGADA and ENCERRADA return false.
	 */
	public boolean permiteExecutarEntregador() {
		return (this == AUTORIZADA || this == CANCELADA);
	}

	/**
	 * True for six statuses, including NAO_ENCONTRADO, REJEITADA and CHAVE_ACESSO_INVALIDA.
	 * CONSULTA_REJEITADA, FALHA_CONSULTA and EM_PROCESSAMENTO_SEFAZ return false.
	 */
	public boolean isConsultaRealizada() {
		switch (this) {
			case AUTORIZADA:
			case CANCELADA:
			case DENEGADA:
			case NAO_ENCONTRADO:
			case REJEITADA:
			case CHAVE_ACESSO_INVALIDA:
				return true;
			default:
				return false;
		}
	}

	public boolean isEncerrado() {
		return this == ENCERRADA;
	}

	public boolean isNaoProcessado() {
		return this == NAO_PROCESSADA;
	}

	public boolean isProcessamentoInterrompido() {
		return this == PROCESSAMENTO_INTERROMPIDO;
	}

	public boolean isStatusPermiteSubstituicao() {
		switch (this) {
			case REJEITADA:
			case NAO_PROCESSADA:
			case SUBSTITUIDA:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Widens isStatusPermiteSubstituicao by one status: CONSULTA_REJEITADA permits replacing on
	 * import but not plain substitution.
	 */
	public boolean isStatusPermiteSubstituirImportacao() {
		if (this == CONSULTA_REJEITADA) {
			return true;
		}

		return isStatusPermiteSubstituicao();
	}

	public boolean isSubstituido() {
		return this == SUBSTITUIDA;
	}

	/**
	 * Includes INUTILIZADA and REJEITADA but excludes ENCERRADA and SUBSTITUIDA.
	 */
	public boolean isGeracaoDeRetornoPermitido() {
		switch (this) {
			case AUTORIZADA:
			case CANCELADA:
			case DENEGADA:
			case REJEITADA:
			case INUTILIZADA:
				return true;
			default:
				return false;
		}
	}

	public boolean isStatusPermiteDownloadDadfe() {
		return this == AUTORIZADA || this == ENCERRADA;
	}

	public boolean isConsultaRejeitada() {
		return this == CONSULTA_REJEITADA;
	}

	/**
	 * Shares REJEITADA and SUBSTITUIDA with the substitution set but adds NAO_ENCONTRADO and
	 * leaves out NAO_PROCESSADA.
	 */
	public boolean isStatusPermiteInutilizacao() {
		return this == REJEITADA || this == NAO_ENCONTRADO || this == SUBSTITUIDA;
	}

	/**
	 * Only NAO_PROCESSADA and SUBSTITUIDA return true; REJEITADA, which does allow substitution,
	 * is excluded here.
	 */
	public boolean isStatusPermiteContingencia() {
		switch (this) {
			case NAO_PROCESSADA:
			case SUBSTITUIDA:
				return true;
			default:
				return false;
		}
	}

}

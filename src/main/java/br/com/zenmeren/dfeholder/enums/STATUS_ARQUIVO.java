/*
 * Classifies the outcome of receiving and checking an XML file, giving each status a numeric code,
 * a short label and a longer explanation. Lookups map a stored code or a constant name back to a
 * status. The static list helpers scan values() in declaration order and filter through the
 * isRecebido and isNaoRecebido predicates. The remaining predicates answer per-status questions:
 * whether the file counts as invalid, whether it may be revalidated or replaced, and whether the
 * entregador may run.
 */
package br.com.zenmeren.dfeholder.enums;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public enum STATUS_ARQUIVO {

	NAO_RECEBIDO(30, "Arquivo não Recebido", "Arquivo XML não foi recebido"),

	FALHA_SCHEMA(31, "Falha Estrutural", "Erro na validação da estrutura do arquivo XML (schema XML)"),

	FALHA_ASSINATURA(32, "Falha na Assinatura", "A assinatura digital do arquivo XML é inválida. Uma causa frequente é haver erro no layout de distribuição do arquivo"),

	CONTEUDO_DIVERGENTE(33, "Conteúdo Divergente", "O hash do conteúdo do arquivo XML enviado pelo emitente diverge daquele do transmitido à SEFAZ"),

	TIPO_INESPERADO(34, "Layout Inesperado", "O arquivo XML não é válido"),

	VALIDO(35, "Válido", "O arquivo XML já foi recebido pela Plataforma Exemplo e tem sua estrutura, assinatura e conteúdo válidos."),

	FILIAL_INVALIDA(36, "Destinatário Inválido", "Arquivo XML recebido não tem por destinatário uma unidade da empresa."),

	NAO_VERIFICADO(37, "Arquivo não Verificado", "Arquivo XML ainda não foi verificado"),

	DIGEST_VALUE_PROT_DIVERGE_ASSINATURA(38, "Hash Divergente", "O arquivo XML é composto de duas partes: o documento eletrônico (NF-e / CT-e) e a autorização de uso pela SEFAZ. O hash apresentado na assinatura digital do documento é diferente daquele apresentado na autorização de uso."),

	DIGEST_VALUE_NULL(40, "Hash em Branco", "O hash do arquivo XML está nulo/branco."),

	CONTEUDO_DIVERGENTE_RECUPERADO(41, "Arquivo Recuperado", "O arquivo continha erros mas foi recuperado e está válido. Isso ocorre quando o \"Prot\" contém informações divergentes, existe alguma falha estrutural passível de recuperação e outros."),

	SOLICITACAO_FORA_PRAZO(42, "Download fora do prazo", "Solicitação de download fora de prazo, a NF-e não está mais disponível para download na SEFAZ"),

	INDISPONIVEL_DOWNLOAD_SEM_MD(43, "Download indisponível (NF-e sem MD)", "NF-e indisponível para download na SEFAZ devido a ausência de Manifestacao do Destinatário"),

	INDISPONIVEL_DOWNLOAD_CANCELADA(44, "Download indisponível (NF-e Cancelada)", "NF-e Cancelada, arquivo NF-e indisponível para download na SEFAZ"),

	INDISPONIVEL_DOWNLOAD_DENEGADO(45, "Download indisponível (NF-e Denegado)", "NF-e Denegada, arquivo NF-e indisponível para download na SEFAZ"),

	ERRO_DESCONHECIDO(0, "Erro desconhecido",
			"A estrutura do arquivo esta ok, porem não foi possível determinar sua falha. Provável causa é erro na validação do documento junto a SEFAZ.");

	/**
	 * Code stored for each status and matched by fromValue. Codes must stay unique because lookup
	 * returns the first constant that matches. They are not contiguous: ERRO_DESCONHECIDO uses 0.
	 */
	private final Integer codigo;
	private final String resumo;
	private final String descricao;

	STATUS_ARQUIVO(Integer codigo, String resumo, String descricao) {
		this.codigo = codigo;
		this.resumo = resumo;
		this.descricao = descricao;
	}

	/**
	 * Does a linear scan comparing with equals, so a boxed Integer from any source matches. A null
	 * or unknown code yields null rather than an exception, so callers must check the result.
	 */
	public static STATUS_ARQUIVO fromValue(Integer codigo) {
		if (codigo != null) {
			for (STATUS_ARQUIVO status : values()) {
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
	 * Unlike valueOf, which throws on an unknown name, this matches constant names exactly and
	 * returns null for a blank, unknown or differently cased name.
	 */
	public static STATUS_ARQUIVO fromName(String name) {
		if (StringUtils.isNotBlank(name)) {
			for (STATUS_ARQUIVO status : values()) {
				if (status.name().equals(name)) {
					return status;
				}
			}
		}
		return null;
	}

	/**
	 * Builds a fresh mutable list on each call, in declaration order: 31, 32, 33, 34, 35, 36, 37,
	 * 38, 40, 41.
	 */
	public static List<Integer> getCodigosStatusRecebidos() {
		List<Integer> statusArquivosRecebidos = new ArrayList<Integer>();
		for (STATUS_ARQUIVO statusArquivo : getStatusRecebidos()) {
			statusArquivosRecebidos.add(statusArquivo.getCodigo());
		}
		return statusArquivosRecebidos;
	}

	public static List<STATUS_ARQUIVO> getStatusRecebidos() {
		List<STATUS_ARQUIVO> statusList = new ArrayList<>();
		for (STATUS_ARQUIVO status : values()) {
			if (status.isRecebido()) {
				statusList.add(status);
			}
		}
		return statusList;
	}

	/**
	 * Ten statuses count as received. Together with the five in isNaoRecebido, every constant
	 * except ERRO_DESCONHECIDO falls into exactly one group, so code 0 appears in neither code
	 * list.
	 */
	public boolean isRecebido() {
		switch (this) {
			case DIGEST_VALUE_NULL:
			case DIGEST_VALUE_PROT_DIVERGE_ASSINATURA:
			case CONTEUDO_DIVERGENTE:
			case CONTEUDO_DIVERGENTE_RECUPERADO:
			case FALHA_ASSINATURA:
			case FALHA_SCHEMA:
			case NAO_VERIFICADO:
			case TIPO_INESPERADO:
			case VALIDO:
			case FILIAL_INVALIDA:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Gives 30, 42, 43, 44, 45 in declaration order, again as a new list on each call.
	 */
	public static List<Integer> getCodigosStatusNaoRecebidos() {
		List<Integer> statusArquivosNaoRecebidos = new ArrayList<Integer>();
		for (STATUS_ARQUIVO statusArquivo : getStatusNaoRecebidos()) {
			statusArquivosNaoRecebidos.add(statusArquivo.getCodigo());
		}
		return statusArquivosNaoRecebidos;
	}

	public static List<STATUS_ARQUIVO> getStatusNaoRecebidos() {
		List<STATUS_ARQUIVO> statusList = new ArrayList<>();
		for (STATUS_ARQUIVO status : values()) {
			if (status.isNaoRecebido()) {
				statusList.add(status);
			}
		}
		return statusList;
	}

	public boolean isNaoRecebido() {
		switch (this) {
			case NAO_RECEBIDO:
			case SOLICITACAO_FORA_PRAZO:
			case INDISPONIVEL_DOWNLOAD_CANCELADA:
			case INDISPONIVEL_DOWNLOAD_DENEGADO:
			case INDISPONIVEL_DOWNLOAD_SEM_MD:
				return true;
			default:
				return false;
		}
	}

	public String getResumo() {
		return resumo;
	}

	public String getDescricao() {
		return descricao;
	}

	/**
	 * Follows the same rule as permiteSubstituicao: every status except VALIDO returns true.
	 */
	public boolean isPermiteRevalidar() {
		return this != VALIDO;
	}

	/**
	 * Defined as the negation of isInvalido. Statuses absent from that switch therefore report
	 * valid, such as FILIAL_INVALIDA, NAO_VERIFICADO, CONTEUDO_DIVERGENTE_RECUPERADO and the three
	 * INDISPONIVEL_DOWNLOAD ones.
	 */
	public boolean isValido() {
		return !isInvalido();
	}

	public boolean isInvalido() {
		switch (this) {
			case DIGEST_VALUE_NULL:
			case DIGEST_VALUE_PROT_DIVERGE_ASSINATURA:
			case CONTEUDO_DIVERGENTE:
			case FALHA_ASSINATURA:
			case FALHA_SCHEMA:
			case TIPO_INESPERADO:
			case NAO_RECEBIDO:
			case ERRO_DESCONHECIDO:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Only VALIDO and NAO_RECEBIDO let the entregador run; every other status returns false.
	 */
	public boolean permiteExecutarEntregador() {
		switch (this) {
			case VALIDO:
			case NAO_RECEBIDO:
				return true;
			default:
				return false;
		}
	}

	public boolean permiteSubstituicao() {
		switch (this) {
			case VALIDO:
				return false;
			default:
				return true;
		}
	}

}

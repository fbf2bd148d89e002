/*
 * Describes a fiscal event type as an occurrence kind with a type id, an accent-free description
 * and a set of yes/no indicators. The indicators default to false, so an implementing type states
 * only what differs by overriding them. permiteGeracaoDeRetorno derives its answer from six of
 * those indicators. Events also fix the two occurrence flags inherited from TipoOcorrencia.
 */
package br.com.zenmeren.dfeholder.enums.support;

public interface TipoEvento extends TipoOcorrencia {

	Long getTipoId();

	String getDescricaoSemAcentuacao();

	/**
	 * Indica se o evento deve gerar uma ocorrencia de retorno
	 */
	default Boolean permiteGeracaoDeRetorno() {
		// Short-circuits on the first true indicator. With every default left in place the result
		// is false, while a type that overrides only isEncerramento to return true gets true.
		// Indicators outside these six, such as isNovoLeiaute, never affect it.
		return isCancelamento() || isCartaCorrecao() || isEpec() || isInclusaoCondutor() || isEncerramento()
				|| isEventoManifestacao();
	}

	// --------------------------------------------------------------------//
	// Indicadores de tipos de eventos
	// --------------------------------------------------------------------//

	default boolean isCartaCorrecao() {
		return false;
	}

	default boolean isCancelamento() {
		return false;
	}

	default boolean isNovoLeiaute() {
		return false;
	}

	default boolean isEpec() {
		return false;
	}

	default boolean isEventoEmitente() {
		return false;
	}

	default boolean isEventoDestinatario() {
		return false;
	}

	default boolean isEventoManifestacao() {
		return false;
	}

	default boolean isCienciaOperacao() {
		return false;
	}

	default boolean isConfirmacaoOperacao() {
		return false;
	}

	default boolean isDesconhecimentoOperacao() {
		return false;
	}

	default boolean isOperacaoNaoRealizada() {
		return false;
	}

	default boolean isEncerramento() {
		return false;
	}

	default boolean isInclusaoCondutor() {
		return false;
	}

	default boolean isInclusaoDeDfe() {
		return false;
	}

	default boolean isPagtoOperacao() {
		return false;
	}

	default boolean isAverbacaoParaExportacao() {
		return false;
	}

	// --------------------------------------------------------------------//
	// Parametrizadores de eventos
	// --------------------------------------------------------------------//

	default boolean isNecessitaJustificativa() {
		// Like the indicators, each parameter defaults to false, so an event needs no
		// justification or protocol number unless its type overrides these.
		return false;
	}

	default boolean isJustificativaOpcional() {
		return false;
	}

	default boolean isNecessitaNProtAutorizacao() {
		return false;
	}

	default boolean isNecessitaNProtAutorizacaoEvento() {
		return false;
	}

	/**
	 * Event types answer the TipoOcorrencia flags as needing no occurrence id and as having fiscal
	 * origin; the latter is the only default in this interface that is the literal true.
	 */
	@Override
	default boolean isNecessitaIdOcorrencia() {
		return false;
	}

	@Override
	default boolean isOcorrenciaComOrigemFiscal() {
		return true;
	}

	default boolean eventoPermiteEntregaEmailMDe() {
		return false;
	}

	default boolean isEventoComprovanteEntregaNfe() {
		return false;
	}

	default boolean isEventoCancelamentoComprovanteEntregaNfe() {
		return false;
	}

	default boolean isAlteracaoPagamentoServicoTransporte() {
		return false;
	}

	default boolean isConfirmacaoServicoTransporte() {
		return false;
	}

	default boolean isEventoPrestacaoServicoDesacordo() {
		return false;
	}

	default boolean isEventoCancelamentoPrestacaoServicoDesacordo() {
		return false;
	}

	default boolean isEventoInsucessoEntregaCte() {
		return false;
	}

	default boolean isEventoCancelamentoInsucessoEntrega() {
		return false;
	}
}

/*
 * Enumerates the occurrence kinds recorded in a document's history, each with a numeric code and a
 * label, and exposes them through the TipoOcorrencia interface. fromCodigo first looks for one of
 * these constants and otherwise asks TIPO_EVENTO_DFE for a fiscal event under the given model, so
 * a code can resolve to either kind. Two predicates group the constants that need an occurrence id
 * and those with a fiscal origin.
 */
package br.com.zenmeren.dfeholder.enums;

import br.com.zenmeren.dfeholder.enums.support.TipoOcorrencia;

public enum TIPO_OCORRENCIA implements TipoOcorrencia {

    /**
     * Codes are not contiguous: 25 and 34 to 99 are unused, and codes such as 100 and 110 sit
     * alongside the low ones.
     */
    ORIGEM(0, "Origem"),
    EVENTO_REGISTRADO(1, "Evento Registrado"),
    REGISTRO_ENTRADA(2, "Registro de Entrada"),
    REGISTRO_SAIDA(3, "Registro de Saída"),
    @Deprecated
    ITERACAO_DFE(4, "Iteração DF-e"),
    REJEICAO(5, "Rejeição"),
    SOLICITACAO_IMPRESSAO(6, "Solicitação de Impressão"),
    IMPRESSAO(7, "Impressão"),
    DIAGNOSTICO_TRIBUTARIO(8, "Diagnóstico Tributário"),
    COMPARTILHAMENTO_DFE(9, "Compartilhamento de DF-e"),
    COMPARTILHAMENTO_EVENTO(10, "Compartilhamento de Evento"),
    RECONHECIMENTO_DFE(11, "Reconhecimento do DF-e"),
    EXTRACAO_BD(12, "Extração BD"),
    EXTRACAO_SAP(13, "Extração SAP"),
    POS_PROCESSAMENTO(14, "Pós-Processamento"),
    GERACAO_RESPOSTA(15, "Geração de Resposta"),
    ACIONAMENTO_CONTINGENCIA(16,"Acionamento de Contingência"),
    REGISTRO_ENTRADA_DESFEITO(17,"Registro de Entrada Desfeito"),
    CRIACAO_DO_LOTE(18, "Criação do Lote"),
    ENVIO_PARA_SEFAZ(19, "Envio para Sefaz"),
    RETORNO_DA_SEFAZ(20, "Retorno da Sefaz"),
    ENVIO_DE_EMAIL (21, "Envio de Email"),
    ENTREGA_VIA_WEBSERVICES (22, "Entrega via Webservices"),
    INTEGRACAO_COM_NOOV (23, "Integração com o Noov"),
    AVERBACAO (24, "Averbação"),
    IMPORTACAO (26, "Importação"),
    ANEXO_EMAIL(27, "Anexo obtido no Email"),
    DOWNLOAD_XML_SEFAZ(28, "Download XML na Sefaz"),
    CONSULTA_STATUS_SEFAZ(29, "Consulta Status Sefaz"),
    ENTREGADOR_XML_TXT_RECEBIDOS(30, "Entregador XML/TXT Recebidos"),
    DISTRIBUICAO_DFE(31, "Distribuição DF-e"),
    REGISTRO_MINUTA(32, "Registro de Minuta"),
    CANCELAMENTO_MINUTA(33, "Cancelamento de Minuta"),
    AUTORIZACAO_DE_USO(100, "Autorização de Uso"),
    DENEGACAO_DE_USO(110, "Denegação de Uso"),
    SUBSTITUICAO(115, "Substituição"),
    DOWNLOAD_XML_PORTAL_NACIONAL(120, "Download XML Portal Nacional"),
    ASSINATURA_XML(131, "Assinatura de xml"),
    @Deprecated
    ITERACAO_SEFAZ(999, "Iteração DF-e");

    private final Integer codigo;
    private final String descricao;

    TIPO_OCORRENCIA(Integer codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    /**
     * Returns this enum's constant for a matching code. Any other non-null code is passed as its
     * decimal string, with the model, to TIPO_EVENTO_DFE.fromId, while null yields null without
     * that call. Example: 16 gives ACIONAMENTO_CONTINGENCIA, and 25 goes to TIPO_EVENTO_DFE.
     */
    public static TipoOcorrencia fromCodigo(Integer codigo, MODELO_ME modelo) {
        for (TIPO_OCORRENCIA tipo : TIPO_OCORRENCIA.values()) {
            if (tipo.getCodigo().equals(codigo)) {
                return tipo;
            }
        }
        if (codigo != null) {
            return TIPO_EVENTO_DFE.fromId(modelo, String.valueOf(codigo));
        }
        return null;
    }

    @Override
    public Integer getCodigo() {
        return codigo;
    }

    @Override
    public String getDescricao() {
        return descricao;
    }

    /**
     * Five constants, including the deprecated ITERACAO_DFE, need an occurrence id; all others
     * return false.
     */
    @Override
    public boolean isNecessitaIdOcorrencia() {
        switch (this) {
            case EVENTO_REGISTRADO:
            case REJEICAO:
            case COMPARTILHAMENTO_DFE:
            case COMPARTILHAMENTO_EVENTO:
            case ITERACAO_DFE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Event registration, the deprecated DF-e iteration, use authorization and use denial count as
     * coming from a fiscal origin.
     */
    @Override
    public boolean isOcorrenciaComOrigemFiscal() {
        switch (this) {
            case EVENTO_REGISTRADO:
            case ITERACAO_DFE:
            case AUTORIZACAO_DE_USO:
            case DENEGACAO_DE_USO:
                return true;
            default:
                return false;
        }
    }

    public boolean isOcorrenciaAcionamentoContingencia() {
        return this == ACIONAMENTO_CONTINGENCIA;
    }

}

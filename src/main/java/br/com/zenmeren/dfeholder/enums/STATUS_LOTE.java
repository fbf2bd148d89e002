/*
 * Lists the transmission states of a batch with codes 0 to 13 and descriptions. Static helpers
 * group the states into not-sent, in-processing and processed sets. Instance predicates test
 * single states, or whether a batch may be substituted.
 */
package br.com.zenmeren.dfeholder.enums;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum STATUS_LOTE {

    LOTE_NAO_TRANSMITIDO(0, "Lote não Transmitido"),
    LOTE_RECEBIDO(1, "Lote Recebido"),
    LOTE_PROCESSADO(2, "Lote Processado"),
    FALHA_TRANSMISSAO(3, "Falha de Transmissão"),
    FALHA_COMUN_ENVIO(4, "Falha de Comunicação Envio"),
    FALHA_COMUN_RETORNO(5, "Falha de Comunicação Retorno"),
    AGUARDANDO_ENVIO(6, "Aguardando Envio"),
    AGUARDANDO_RETORNO(7, "Aguardando Retorno"),
    REJEICAO_ENVIO_PERMANENTE(8, "Rejeição Envio Permanente"),
    REJEICAO_ENVIO_MOMENTANEA(9, "Rejeição Envio Momentânea"),
    REJEICAO_RETORNO_MOMENTANEA(10, "Rejeição Retorno Momentânea"),
    REJEICAO_RETORNO_PERMANENTE(11, "Rejeição Retorno Permanente"),
    LOTE_SUBSTITUIDO(12, "Lote Substituído"),
    FALHA_COMUNICACAO_HYSTRIX(13, "Falha de Comunicação com a Sefaz");

    private Integer codigo;
    private String descricao;

    STATUS_LOTE(Integer codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    /**
     * Linear scan by code; null or a code outside 0 to 13 returns null.
     */
    public static STATUS_LOTE fromCodigo(Integer codigo) {
        for (STATUS_LOTE status : STATUS_LOTE.values()) {
            if (status.getCodigo().equals(codigo))
                return status;
        }

        return null;
    }

    public Integer getCodigo() {
        return codigo;
    }

    /**
     * Builds a new set on every call, so each caller gets its own instance.
     */
    private static Set<STATUS_LOTE> getSetFromValues(STATUS_LOTE... values) {
        return Stream.of(values).collect(Collectors.toSet());
    }

    /**
     * Covers the send-side states: never transmitted, waiting to send, failed or rejected on
     * sending, plus the communication failure of code 13. LOTE_SUBSTITUIDO belongs to none of the
     * three groups.
     */
    public static Set<STATUS_LOTE> getStatusDFeNaoEnviados() {
        return getSetFromValues(LOTE_NAO_TRANSMITIDO, AGUARDANDO_ENVIO, REJEICAO_ENVIO_PERMANENTE,
                FALHA_COMUN_ENVIO, FALHA_TRANSMISSAO, REJEICAO_ENVIO_MOMENTANEA, FALHA_COMUNICACAO_HYSTRIX);
    }

    /**
     * Covers the return-side states once the batch has gone out, including
     * REJEICAO_RETORNO_PERMANENTE.
     */
    public static Set<STATUS_LOTE> getStatusDFeEmProcessamentos() {
        return getSetFromValues(REJEICAO_RETORNO_PERMANENTE, LOTE_RECEBIDO, FALHA_COMUN_RETORNO,
                REJEICAO_RETORNO_MOMENTANEA, AGUARDANDO_RETORNO);
    }

    public static Set<STATUS_LOTE> getStatusDFeProcessados() {
        return getSetFromValues(LOTE_PROCESSADO);
    }

    /**
     * Returns the same single-element set as getStatusDFeProcessados.
     */
    public static Set<STATUS_LOTE> getStatusDFeCancelados() {
        return getSetFromValues(LOTE_PROCESSADO);
    }

    public String getDescricao() {
        return descricao;
    }

    public boolean isStatusLoteNaoTransmitido() {
        return this == LOTE_NAO_TRANSMITIDO;
    }

    public boolean isStatusLoteRecebido() {
        return this == LOTE_RECEBIDO;
    }

    public boolean isStatusLoteProcessado() {
        return this == LOTE_PROCESSADO;
    }

    public boolean isStatusLoteSubstituido() {
        return this == LOTE_SUBSTITUIDO;
    }

    /**
     * True for a processed batch, a permanent rejection on send or return, or an already
     * substituted batch. Momentary rejections, waiting states and communication failures return
     * false.
     */
    public boolean isStatusPermiteSubstituicao() {

        switch (this) {
            case LOTE_PROCESSADO:
            case REJEICAO_RETORNO_PERMANENTE:
            case REJEICAO_ENVIO_PERMANENTE:
            case LOTE_SUBSTITUIDO:
                return true;
            default:
                return false;
        }
    }

    public boolean isStatusFalhaTransmissao() {
        return this == FALHA_TRANSMISSAO;
    }
}

/*
 * Lists the manifestation states, codes 0 to 4, each paired with a TIPO_EVENTO_DFE event except
 * SEM_MANIFESTACAO, which has none. Constants are looked up either by code or by event type.
 */
package br.com.zenmeren.dfeholder.enums;

import br.com.zenmeren.dfeholder.enums.support.TipoEvento;

public enum STATUS_MANIFESTO_VIGENTE {

    SEM_MANIFESTACAO(0, null, "Sem Manifestação"),
    CONFIRMACAO_OPERACAO(1, TIPO_EVENTO_DFE.CONFIRMACAO_OPERACAO, "Confirmação de operação"),
    DESCONHECIMENTO_OPERACAO(2, TIPO_EVENTO_DFE.DESCONHECIMENTO_OPERACAO, "Desconhecimento da operação"),
    OPERACAO_NAO_REALIZADA(3, TIPO_EVENTO_DFE.OPERACAO_NAO_REALIZADA, "Operação não realizada"),
    CIENCIA_OPERACAO(4, TIPO_EVENTO_DFE.CIENCIA_OPERACAO, "Ciência da operação");

    private Integer codigo;
    private TIPO_EVENTO_DFE tipoEvento;
    private String descricao;

    STATUS_MANIFESTO_VIGENTE(Integer codigo, TIPO_EVENTO_DFE tipoEvento, String descricao) {
        this.codigo = codigo;
        this.tipoEvento = tipoEvento;
        this.descricao = descricao;
    }

    /**
     * A null code short-circuits to null; unknown codes also return null.
     */
    public static STATUS_MANIFESTO_VIGENTE fromCodigo(Integer codigo) {
        if(codigo != null) {
            for (STATUS_MANIFESTO_VIGENTE status : STATUS_MANIFESTO_VIGENTE.values()) {
                if (status.getCodigo().equals(codigo))
                    return status;
            }
        }

        return null;
    }

    public Integer getCodigo() {
        return codigo;
    }

    /**
     * Matches the stored event with equals. SEM_MANIFESTACAO is skipped by the null check and is
     * never returned; a null or unpaired event yields null.
     */
    public static STATUS_MANIFESTO_VIGENTE fromTipoEvento(TipoEvento tipoEvento) {
        if(tipoEvento != null) {
            for (STATUS_MANIFESTO_VIGENTE status : STATUS_MANIFESTO_VIGENTE.values()) {
                if (status.getTipoEvento() != null && status.getTipoEvento().equals(tipoEvento))
                    return status;
            }
        }

        return null;
    }

    /**
     * Exposes the TIPO_EVENTO_DFE field through the TipoEvento type, which is what fromTipoEvento
     * compares against.
     */
    public TipoEvento getTipoEvento() {
        return tipoEvento;
    }

    public String getDescricao() {
        return descricao;
    }
}

/*
 * Kinds of email to send: the document itself, a cancellation or a correction letter.
 */
package br.com.zenmeren.dfeholder.enums;

import br.com.zenmeren.dfeholder.enums.support.TipoEvento;

public enum TipoEnvioEmail {

    DFE, CANCELAMENTO, CARTA_CORRECAO;

    /**
     * The cancellation check runs first, so an event that is both a cancellation and a correction
     * letter maps to CANCELAMENTO. Any other event gives DFE, and a null tipoEvento throws
     * NullPointerException.
     */
    public static TipoEnvioEmail fromTipoEvento(TipoEvento tipoEvento) {
        if (tipoEvento.isCancelamento()) {
            return CANCELAMENTO;
        } else if (tipoEvento.isCartaCorrecao()) {
            return CARTA_CORRECAO;
        }
        return DFE;
    }

    public boolean isEnviarEvento() {
        return this.equals(CANCELAMENTO) || this.equals(CARTA_CORRECAO);
    }

    public boolean isEnviarCancelamento() {
        return this.equals(CANCELAMENTO);
    }

    public boolean isEnviarCartaCorrecao() {
        return this.equals(CARTA_CORRECAO);
    }
}

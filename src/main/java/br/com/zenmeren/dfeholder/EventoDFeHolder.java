/*
 * Event attached to a document, reusing every DocumentoFiscal getter and adding event type,
 * status, sequence number and the issuing body's UF.
 */
package br.com.zenmeren.dfeholder;

import br.com.zenmeren.dfeholder.enums.STATUS_EVENTO;
import br.com.zenmeren.dfeholder.enums.TIPO_EVENTO_DFE;
import br.com.zenmeren.util.UF;

public interface EventoDFeHolder extends DocumentoFiscal {

    TIPO_EVENTO_DFE getTipoEvento();

    STATUS_EVENTO getStatusEvento();

    Integer getNumSeqEvento();

    UF getCodOrgao();

}

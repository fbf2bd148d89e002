/*
 * Serializable fiscal-document contract that adds, to the DocumentoFiscal getters, the attached
 * events, total value, emission type, document status, issuer name and document type.
 */
package br.com.zenmeren.dfeholder;

import br.com.zenmeren.dfeholder.enums.STATUS_DOCUMENTO;
import br.com.zenmeren.dfeholder.enums.TIPO_EMISSAO;
import br.com.zenmeren.me.reader.TIPO_DOCUMENTO;

import java.io.Serializable;
import java.util.Set;

public interface DFeHolder extends Serializable, DocumentoFiscal {

    Set<EventoDFeHolder> getEventos();

    Double getValorTotal();

    TIPO_EMISSAO getTipoEmissao();

    STATUS_DOCUMENTO getStatusDocumento();

    String getRazaoSocialEmitente();

    TIPO_DOCUMENTO getTipoDocumento();

}

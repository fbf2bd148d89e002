/*
 * Read-only accessors for a document's cancellation: the processed cancellation XML with its
 * version, file status and file origin.
 */
package br.com.zenmeren.dfeholder;

import br.com.zenmeren.dfeholder.enums.ORIGEM_ARQUIVO;
import br.com.zenmeren.dfeholder.enums.STATUS_ARQUIVO;
import br.com.zenmeren.dfeholder.enums.VERSAO_ME;

public interface DFeCancelavel {

    String getXmlProcCancelamento();

    VERSAO_ME getVersaoCancelamento();

    STATUS_ARQUIVO getStatusArquivoCancelamento();

    ORIGEM_ARQUIVO getOrigemArquivoCancelamento();

}

/*
 * Read-only accessors shared by documents and their events: processed XML, access key, issuer
 * CPF/CNPJ, environment, version, file status and origin, plus three dates for emission, for when
 * the file was obtained and for when the Sefaz processed it.
 */
package br.com.zenmeren.dfeholder;

import br.com.zenmeren.dfeholder.enums.ORIGEM_ARQUIVO;
import br.com.zenmeren.dfeholder.enums.STATUS_ARQUIVO;
import br.com.zenmeren.dfeholder.enums.TIPO_AMBIENTE;
import br.com.zenmeren.dfeholder.enums.VERSAO_ME;
import br.com.zenmeren.dfeholder.util.IChaveAcesso;
import br.com.zenmeren.util.UCpfCnpj;

import java.util.Date;

public interface DocumentoFiscal {

    String getXmlProc();

    IChaveAcesso getChaveAcesso();

    UCpfCnpj getCpfCnpjEmitente();

    Date getDataEmissao();

    TIPO_AMBIENTE getTipoAmbiente();

    VERSAO_ME getVersao();

    STATUS_ARQUIVO getStatusArquivo();

    ORIGEM_ARQUIVO getOrigemArquivo();

    Date getDataHoraObtencao();

    Date getDataHoraProcessamentoSefaz();

}

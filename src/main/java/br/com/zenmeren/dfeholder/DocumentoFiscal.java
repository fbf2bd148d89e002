package br.com.zenmeren.dfeholder;

import br.com.zenmeren.dfeholder.enums.ORIGEM_ARQUIVO;
import br.com.zenmeren.dfeholder.enums.STATUS_ARQUIVO;
import br.com.zenmeren.dfeholder.enums.TIPO_AMBIENTE;
import br.com.zenmeren.dfeholder.enums.VERSAO_ME;
import br.com.zenmeren.dfeholder.util.IChaveAcesso;
import br.com.zenmeren.util.UCpfCnpj;

import java.util.Date;

public interface DocumentoFiscal {

    public abstract String getXmlProc();

    public abstract IChaveAcesso getChaveAcesso();

    public abstract UCpfCnpj getCpfCnpjEmitente();

    public abstract Date getDataEmissao();

    public abstract TIPO_AMBIENTE getTipoAmbiente();

    public abstract VERSAO_ME getVersao();

    public abstract STATUS_ARQUIVO getStatusArquivo();

    public abstract ORIGEM_ARQUIVO getOrigemArquivo();

    public abstract Date getDataHoraObtencao();

    public abstract Date getDataHoraProcessamentoSefaz();

}

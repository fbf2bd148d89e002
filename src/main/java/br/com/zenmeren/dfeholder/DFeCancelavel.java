package br.com.zenmeren.dfeholder;

import br.com.zenmeren.dfeholder.enums.ORIGEM_ARQUIVO;
import br.com.zenmeren.dfeholder.enums.STATUS_ARQUIVO;
import br.com.zenmeren.dfeholder.enums.VERSAO_ME;

public interface DFeCancelavel {

    public abstract String getXmlProcCancelamento();

    public abstract VERSAO_ME getVersaoCancelamento();

    public abstract STATUS_ARQUIVO getStatusArquivoCancelamento();

    public abstract ORIGEM_ARQUIVO getOrigemArquivoCancelamento();

}

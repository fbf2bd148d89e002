package br.com.zenmeren.dfeholder;

import br.com.zenmeren.dfeholder.enums.STATUS_EVENTO;
import br.com.zenmeren.dfeholder.enums.TIPO_EVENTO_DFE;
import br.com.zenmeren.util.UF;

public interface EventoDFeHolder extends DocumentoFiscal {

    public abstract TIPO_EVENTO_DFE getTipoEvento();

    public abstract STATUS_EVENTO getStatusEvento();

    public abstract Integer getNumSeqEvento();

    public abstract UF getCodOrgao();

}

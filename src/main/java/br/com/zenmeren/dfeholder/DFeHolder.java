package br.com.zenmeren.dfeholder;

import br.com.zenmeren.dfeholder.enums.STATUS_DOCUMENTO;
import br.com.zenmeren.dfeholder.enums.TIPO_EMISSAO;
import br.com.zenmeren.me.reader.TIPO_DOCUMENTO;

import java.io.Serializable;
import java.util.Set;

public interface DFeHolder extends Serializable, DocumentoFiscal {

    public abstract Set<EventoDFeHolder> getEventos();

    public abstract Double getValorTotal();

    public abstract TIPO_EMISSAO getTipoEmissao();

    public abstract STATUS_DOCUMENTO getStatusDocumento();

    public abstract String getRazaoSocialEmitente();

    public abstract TIPO_DOCUMENTO getTipoDocumento();

}

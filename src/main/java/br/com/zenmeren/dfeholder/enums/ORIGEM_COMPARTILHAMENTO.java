/*
 * Enumerates the channels through which a document is shared, each with an integer code and a
 * service label, and maps a TIPO_ORIGEM onto one of them.
 */
package br.com.zenmeren.dfeholder.enums;

public enum ORIGEM_COMPARTILHAMENTO {

    OOBJ_PAINEL(1, "Oobj Painel"),
    OOBJ_MOTOR(2, "Oobj Motor"),
    OOBJ_RECEBE(3, "Recebe DFe"),
    OOBJ_MDE(4, "Oobj MDE"),
    ENVIO_FTP(5, "Envio FTP"),
    ENTREGA_PERIFERICO(6, "Entrega Periférico"),
    NAO_IDENTIFICADO(7, "Não Identificado"),
    RECEBIDO_PERIFERICO(8, "Recebido Periférico"),
    OOBJ_INTEGRACAO_WINTHOR(9, "Integracao Winthor"),
    OOBJ_INTEGRACAO_GLOBALTEC(10, "Integracao Globaltec"),
    OOBJ_API_REST(11, "API Rest");

    private Integer codigo;
    private String servico;

    private ORIGEM_COMPARTILHAMENTO(Integer codigo, String servico) {
        this.codigo = codigo;
        this.servico = servico;
    }

    public static ORIGEM_COMPARTILHAMENTO fromCodigo(Integer codigo) {
        // A null argument needs no special case: Integer.equals(null) is false for every constant,
        // so the method returns null, as it does for unknown codes.
        for (ORIGEM_COMPARTILHAMENTO origem : values()) {
            if (origem.getCodigo().equals(codigo)) {
                return origem;
            }
        }
        return null;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public static ORIGEM_COMPARTILHAMENTO fromTipoOrigem(TIPO_ORIGEM tipoOrigem) {
        // Unlike ORIGEM_ARQUIVO.fromTipoOrigem, null and every unlisted origin map to
        // NAO_IDENTIFICADO, never to null.
        if(tipoOrigem == null){
            return NAO_IDENTIFICADO;
        }
        switch (tipoOrigem) {
            case OOBJ_RECEBE:
                return OOBJ_RECEBE;
            case OOBJ_MOTOR:
                return OOBJ_MOTOR;
            case OOBJ_PAINEL:
                return OOBJ_PAINEL;
            case OOBJ_MDE:
                return OOBJ_MDE;
            // The client origin becomes ENTREGA_PERIFERICO; ENVIO_FTP, RECEBIDO_PERIFERICO and the
            // two integration constants are never returned by this mapping.
            case OOBJ_DFE_CLIENT:
                return ENTREGA_PERIFERICO;
            case OOBJ_API_REST:
                return OOBJ_API_REST;
            default:
                return NAO_IDENTIFICADO;
        }
    }

    public String getServico() {
        return servico;
    }
}

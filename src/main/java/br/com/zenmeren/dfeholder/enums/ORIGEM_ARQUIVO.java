/*
 * Enumerates where a stored file came from, each with an integer code, a short label and a longer
 * description. Lookups resolve an origin from its code or constant name, and fromTipoOrigem
 * translates a TIPO_ORIGEM into a file origin; every lookup returns null rather than throwing when
 * nothing fits.
 */
package br.com.zenmeren.dfeholder.enums;

import org.apache.commons.lang3.StringUtils;

public enum ORIGEM_ARQUIVO {

    EMAIL(1, "E-mail", "Arquivo teve como origem um e-mail"),
    MANUAL(2, "Upload Manual", "Arquivo teve como origem o painel de impressão"),
    PDES(3, "Pdes", "Arquivo teve como origem um diretório"),
    UP_PUBLICO(4, "Upload Público", "Arquivo teve como origem Upload Público de DF-e"),
    IMPORTACAO_PERIFERICO(5, "Importação Periférico", "Arquivo foi recebido através do Motor Periférico"),
    DOWNLOAD_SEFAZ(6, "Download Sefaz", "O Arquivo foi obtido pela realização de download utilizando WS SEFAZ"),
    IMPORTA_ME(7, "Importa ME", "Arquivo recebido através do Oobj ImportaME"),
    EMISSAO_MOTOR(8, "Emissão Motor", "Arquivo foi emitido pelo motor de serviços"),
    EMISSAO_PAINEL(9, "Emissão Painel", "Arquivo foi emitido via painel gestão"),
    EMISSAO_MDE(10, "Emissão MD-e", "Arquivo foi emitido pelo MD-e");

    private final Integer codigo;
    private final String resumo;
    private final String descricao;

    ORIGEM_ARQUIVO(Integer codigo, String resumo, String descricao) {
        this.codigo = codigo;
        this.resumo = resumo;
        this.descricao = descricao;
    }

    public static ORIGEM_ARQUIVO fromValue(Integer codigo) {
        if (codigo != null) {
            for (ORIGEM_ARQUIVO status : ORIGEM_ARQUIVO.values()) {

                // Integer.equals compares values, so any Integer holding 6 returns DOWNLOAD_SEFAZ,
                // however it was boxed.
                if (status.getCodigo().equals(codigo)) {
                    return status;
                }
            }
        }

        return null;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public static ORIGEM_ARQUIVO fromName(String name) {

        if (StringUtils.isNotBlank(name)) {
            for (ORIGEM_ARQUIVO status : ORIGEM_ARQUIVO.values()) {

                // Case-sensitive match on the constant name; like valueOf, but returns null for
                // blank or unknown names instead of throwing.
                if (status.name().equals(name)) {
                    return status;
                }
            }
        }

        return null;
    }

    public static ORIGEM_ARQUIVO fromTipoOrigem(TIPO_ORIGEM tipoOrigem) {

        if (tipoOrigem != null) {
            // Several inputs share a result, so the mapping cannot be reversed; NAO_IDENTIFICADO
            // and any TIPO_ORIGEM constant not listed end in null, and MANUAL, PDES, UP_PUBLICO
            // and IMPORTACAO_PERIFERICO are never produced.
            switch (tipoOrigem) {

                case NAO_IDENTIFICADO:
                    return null;
                case OOBJ_RECEBE:
                    return EMAIL;
                case OOBJ_MOTOR:
                    return EMISSAO_MOTOR;
                case OOBJ_PAINEL:
                    return EMISSAO_PAINEL;
                case OOBJ_MDE:
                    return EMISSAO_MDE;
                case OOBJ_IMPORTA:
                    return IMPORTA_ME;
                case REGISTRO_ENTRADA:
                    // This gives the same value as the panel case, so the two sources cannot be
                    // told apart from the result.
                    return EMISSAO_PAINEL; //Não seria importação periférico?
                case CONSULTA_SEFAZ:
                    return DOWNLOAD_SEFAZ;
            }
        }

        return null;
    }

    public String getResumo() {
        return resumo;
    }

    public String getDescricao() {
        return descricao;
    }
}

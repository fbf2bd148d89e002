/*
 * Enumerates where a document entered the system, each origin with a code, a long description and
 * a short summary, plus a lookup by code and two capability checks.
 */
package br.com.zenmeren.dfeholder.enums;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum TIPO_ORIGEM {

    NAO_IDENTIFICADO(0, "Não Identificado", "Não Identificado"),
    OOBJ_RECEBE(1, "Recebe DFe", "Email"),
    OOBJ_MOTOR(2, "Motor de Serviços", "Emissão"),
    OOBJ_PAINEL(3, "Painel de Gestão", "Upload"),
    OOBJ_MDE(4, "MDe", "Download Sefaz"),
    OOBJ_IMPORTA(5, "Importa DFe", "Importação"),
    REGISTRO_ENTRADA(6, "Registro de Entrada", "Registro de Entrada"),
    CONSULTA_SEFAZ(8, "Consulta Sefaz", "Consulta Sefaz"),
    ROBO_PORTAL_SAT(9, "Robô portal SAT", "Robô portal SAT"),
    OOBJ_MAILER(10, "Oobj Mailer", "Oobj Mailer"),
    OOBJ_API_REST(11, "Oobj Api-Rest", "Oobj Api-Rest"),
    OOBJ_DFE_CLIENT(12, "Oobj DFe-Client", "Oobj DFe-Client"),
    OOBJ_ECANHOTO(13, "Oobj E-Canhoto", "Oobj E-Canhoto");

    private static final Logger LOG = LoggerFactory.getLogger(TIPO_ORIGEM.class);

    /**
     * Assigned only in the constructor.
     */
    private Integer codigo;
    private String descricao;
    private String resumo;

    TIPO_ORIGEM(Integer codigo, String descricao, String resumo) {
        this.codigo = codigo;
        this.descricao = descricao;
        this.resumo = resumo;
    }

    /**
     * Returns null for a null or unassigned code, such as 7.
     */
    public static TIPO_ORIGEM fromCodigo(Integer codigo) {
        for (TIPO_ORIGEM tipoOrigem : TIPO_ORIGEM.values()) {
            if (tipoOrigem.getCodigo().equals(codigo)) {
                return tipoOrigem;
            }
        }
        return null;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getResumo() {
        return resumo;
    }

    public boolean isNecessitaLogin() {
        return this == TIPO_ORIGEM.OOBJ_API_REST || this == TIPO_ORIGEM.OOBJ_DFE_CLIENT;
    }

    /**
     * Only two origins allow generating a response. Every other origin logs an info message on
     * each call before returning false, so repeated checks write one log line per call.
     */
    public boolean isPermiteGerarResposta() {
        switch (this) {
            case OOBJ_MOTOR:
            case OOBJ_DFE_CLIENT:
                return true;
            default:
                LOG.info("Tipo de Origem {} não permite geração de respostas.", this);
                return false;
        }
    }
}

/*
 * Lists the kinds of interaction with the tax authority web services, each with a code from 1 to 9
 * and a label.
 */
package br.com.zenmeren.dfeholder.enums;

public enum TIPO_ITERACAO {

    DFE_RECEPCAO(1, "Recepção DFe"),
    DFE_RET_RECEPCAO(2, "Retorno do envio do DFe"),
    DFE_CONSULTA(3, "Consulta Status DFe"),
    RECEPCAO_EVENTO(4, "Recepção Evento"),
    DISTRIBUICAO_DFE(5, "Distribuicao DFe"),
    DOWNLOAD_DFE(6, "Download de DFe"),
    IMPORTACAO_DFE(7, "Importacao de DFe"),
    RECIBO_RET_RECEPCAO(8, "Retorno do envio do lote"),
    RECIBO_CONSULTA(9, "Consulta status do lote");

    private final Integer codigo;
    private final String descricao;

    TIPO_ITERACAO(Integer codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    /**
     * Linear scan comparing codes with equals; a null or unknown code, such as 10, returns null.
     */
    public static TIPO_ITERACAO fromCodigo(Integer codigo) {
        for (TIPO_ITERACAO tipo : TIPO_ITERACAO.values()) {
            if (tipo.getCodigo().equals(codigo)) {
                return tipo;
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

}

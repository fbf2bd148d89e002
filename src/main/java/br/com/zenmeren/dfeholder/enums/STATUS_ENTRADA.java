/*
 * Lists the registration states of an incoming document, each with a numeric code, a full
 * description and a simplified description. Lookups by code never return null: an unknown or null
 * code falls back to NAO_REGISTRADA.
 */
package br.com.zenmeren.dfeholder.enums;

public enum STATUS_ENTRADA {

    REGISTRADO_COM_DFE(1, "Registrado com DFe", "Registrada"),
    /**
     * Shares the simplified description "Registrada" with REGISTRADO_COM_DFE, so the simplified
     * text cannot tell the two apart.
     */
    REGISTRADO_SEM_DFE(2, "Registrado sem DFe", "Registrada"),
    RECUSADO(3, "Recusado", "Recusada"),
    NAO_REGISTRADA(4, "Não Registrado", "Não Registrada");

    private Integer codigo;
    private String descricao;
    private String descricaoSimplificada;

    STATUS_ENTRADA(Integer codigo, String descricao, String descricaoSimplificada) {
        this.codigo = codigo;
        this.descricao = descricao;
        this.descricaoSimplificada = descricaoSimplificada;
    }

    public static STATUS_ENTRADA fromCodigo(Integer codigo) {
        for (STATUS_ENTRADA statusEntrada : STATUS_ENTRADA.values()) {
            if (statusEntrada.getCodigo().equals(codigo)) {
                return statusEntrada;
            }
        }

        return STATUS_ENTRADA.NAO_REGISTRADA;
    }

    public Integer getCodigo() {
        return codigo;
    }

    /**
     * Same scan as fromCodigo but returns only the simplified text; an unmatched or null code
     * yields NAO_REGISTRADA's text.
     */
    public static String obterDescricaoSimplificada(Integer codigo) {
        for (STATUS_ENTRADA statusEntrada : STATUS_ENTRADA.values()) {
            if (statusEntrada.getCodigo().equals(codigo)) {
                return statusEntrada.getDescricaoSimplificada();
            }
        }

        return STATUS_ENTRADA.NAO_REGISTRADA.getDescricaoSimplificada();
    }

    public String getDescricaoSimplificada() {
        return descricaoSimplificada;
    }

    public String getDescricao() {
        return descricao;
    }

    public boolean isNaoRegistrada() {
        return this == NAO_REGISTRADA;
    }
}

/*
 * Tracks printing states with the non-contiguous codes 7, 8, 20, 22 and 23.
 * podeAtualizarStatusImpressao decides which move from the current status to a new one is allowed.
 */
package br.com.zenmeren.dfeholder.enums;

public enum StatusImpressao {

    IMPRESSAO_SOLICITADA(7, "Impressão Solicitada"),
    IMPRESSO(8, "Impresso"),
    FALHA_IMPRESSAO(20, "Falha de Impressão"),
    REIMPRESSO(22, "Reimpresso"),
    NAO_SOLICITADO(23, "Não Solicitado");

    private Integer codigo;
    private String resumo;

    StatusImpressao(Integer codigo, String resumo) {
        this.codigo = codigo;
        this.resumo = resumo;
    }

    /**
     * Null, or any code outside 7, 8, 20, 22 and 23, returns null.
     */
    public static StatusImpressao fromCodigo(Integer codigo) {
        if (codigo != null) {
            for (StatusImpressao status : StatusImpressao.values()) {
                if (status.getCodigo().equals(codigo))
                    return status;
            }
        }

        return null;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public String getResumo() {
        return resumo;
    }

    public boolean isImpresso() {
        return this == IMPRESSO;
    }

    /**
     * Allowed moves are NAO_SOLICITADO to any different value, FALHA_IMPRESSAO back to
     * IMPRESSAO_SOLICITADA, IMPRESSAO_SOLICITADA to IMPRESSO or FALHA_IMPRESSAO, and IMPRESSO to
     * REIMPRESSO. REIMPRESSO falls to the default and accepts nothing, and IMPRESSO to
     * IMPRESSAO_SOLICITADA is false.
     */
    public boolean podeAtualizarStatusImpressao(StatusImpressao newValue) {
        switch (this) {
            case NAO_SOLICITADO:
                // Compared by identity, so a null newValue also returns true here.
                return this != newValue;
            case FALHA_IMPRESSAO:
                return IMPRESSAO_SOLICITADA == newValue;
            case IMPRESSAO_SOLICITADA:
                return IMPRESSO == newValue || FALHA_IMPRESSAO == newValue;
            case IMPRESSO:
                return REIMPRESSO == newValue;
            default:
                return false;
        }
    }
}

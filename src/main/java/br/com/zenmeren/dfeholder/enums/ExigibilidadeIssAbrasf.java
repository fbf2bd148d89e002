/*
 * ISS exigibility codes 1 to 7, each with a description, plus a reverse lookup from the numeric
 * code.
 */
package br.com.zenmeren.dfeholder.enums;

import java.util.Arrays;

public enum ExigibilidadeIssAbrasf {
    EXIGIVEL(1, "Exigivel"),
    NAO_INCIDENCIA(2, "Nao incidencia"),
    ISENCAO(3, "Isencao"),
    EXPORTACAO(4, "Exportacao"),
    IMUNIDADE(5, "Imunidade"),
    EXIGIBILIDADE_SUSPENSA_POR_DECISAO_JUDICIAL(6, "Exigibilidade Suspensa por Decisao Judicial"),
    EXIGIBILIDADE_SUSPENSA_POR_PROCESSO_ADMINISTRATIVO(7, "Exigibilidade Suspensa por Processo Administrativo");

    private final Integer codigo;
    private final String descricao;

    ExigibilidadeIssAbrasf(final Integer codigo, final String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    /**
     * Linear scan over the seven constants; null or any code outside 1 to 7 returns null instead
     * of throwing, so callers must check the result. It cannot be swapped for the Fortaleza enum,
     * since code 2 here is NAO_INCIDENCIA.
     */
    public static ExigibilidadeIssAbrasf fromCodigo(final Integer codigo) {
        return Arrays.stream(ExigibilidadeIssAbrasf.values()).filter(iss -> iss.getCodigo().equals(codigo)).findFirst().orElse(null);
    }

    public Integer getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

}

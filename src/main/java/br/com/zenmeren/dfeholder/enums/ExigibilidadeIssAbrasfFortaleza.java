/*
 * Fortaleza variant of the ISS exigibility codes, numbered 1 to 7 with its own meanings and a
 * reverse lookup.
 */
package br.com.zenmeren.dfeholder.enums;

import java.util.Arrays;

public enum ExigibilidadeIssAbrasfFortaleza {
    TRIBUTACAO_NO_MUNICIPIO(1, "Tributacao no municipio"),
    TRIBUTACAO_FORA_DO_MUNICIPIO(2, "Tributacao fora do municipio"),
    ISENCAO(3, "Isencao"),
    IMUNIDADE(4, "Imune"),
    EXIGIBILIDADE_SUSPENSA_POR_DECISAO_JUDICIAL(5, "Exigibilidade suspensa por decisao judicial"),
    EXIGIBILIDADE_SUSPENSA_POR_PROCESSO_ADMINISTRATIVO(6, "Exigibilidade suspensa por processo administrativo"),
    NAO_INCIDENCIA(7, "Nao incidencia");

    private final Integer codigo;
    private final String descricao;

    ExigibilidadeIssAbrasfFortaleza(final Integer codigo, final String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    /**
     * Same lookup as the general enum, but the numbers map differently: 2 gives
     * TRIBUTACAO_FORA_DO_MUNICIPIO and 7 gives NAO_INCIDENCIA, and unknown or null codes return
     * null.
     */
    public static ExigibilidadeIssAbrasfFortaleza fromCodigo(final Integer codigo) {
        return Arrays.stream(ExigibilidadeIssAbrasfFortaleza.values()).filter(iss -> iss.getCodigo().equals(codigo)).findFirst().orElse(null);
    }

    public Integer getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

}

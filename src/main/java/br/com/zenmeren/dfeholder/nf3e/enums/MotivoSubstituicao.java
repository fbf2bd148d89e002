/*
 * Holds the same five reasons as MotivoAjuste with int codes 1 to 5, but getCodigo exposes each
 * code as zero-padded text.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

import org.apache.commons.lang.StringUtils;

public enum MotivoSubstituicao {

    ERRO_DE_LEITURA(1, "Erro de Leitura"),
    ERRO_DE_PRECO_OU_ERRO_DE_TARIFA(2, "Erro de Preço ou Erro de Tarifa"),
    DECISAO_JUDICIAL(3, "Decisão Judicial"),
    ERRO_CADASTRAL(4, "Erro Cadastral"),
    ERRO_DE_TRIBUTACAO(5, "Erro de Tributação");
	
    /**
     * The code is kept as an int; the padded string form exists only in getCodigo's return value.
     */
    private final int codigo;
    private final String descricao;
	
    MotivoSubstituicao(int codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }	
	
    /**
     * Appends the int to an empty string to get text, then left-pads it with '0' to width two, so
     * 3 becomes "03". A code of two or more digits would come back unchanged.
     */
    public String getCodigo() {
        return StringUtils.leftPad(this.codigo + "", 2, '0');
    }
	
    public String getDescricao() {
        return this.descricao;
    }
	
    /**
     * Matches against the raw int field rather than the padded string, so callers pass 3, not
     * "03". An unknown code returns null.
     */
    public static MotivoSubstituicao fromCodigo(int codigo) {
        for (MotivoSubstituicao motivoSubstituicao : MotivoSubstituicao.values()) {
            if (motivoSubstituicao.codigo == codigo) {
                return motivoSubstituicao;
            }
        }
        return null;
    }	
}

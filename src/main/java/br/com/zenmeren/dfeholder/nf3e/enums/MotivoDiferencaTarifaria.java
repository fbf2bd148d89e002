/*
 * Lists four reasons for a tariff difference, each with a byte code from 1 to 4 and a description
 * that may carry extra explanation in parentheses. fromCodigo converts a code back to its
 * constant.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

public enum MotivoDiferencaTarifaria {

    /**
     * Each code is cast to byte to match the constructor's byte parameter.
     */
    DECISAO_JUDICIAL((byte)1, "Decisão Judicial"),
    DECISAO_DISTRIBUIDORA((byte)2, "Decisão da distribuidora (tarifa homologada equivale a preço teto)"),
    DESCONTO_TARIFARIO((byte)3, "Desconto Tarifário"),
    ALTERACAO_TARIFARIA((byte)4, "Alteração tarifária");
	
    private final byte codigo;
    private final String descricao;
	
    MotivoDiferencaTarifaria(byte codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }	
	
    public byte getCodigo() {
        return this.codigo;
    }
	
    public String getDescricao() {
        return this.descricao;
    }
	
    /**
     * Compares codes numerically, one constant at a time. For example, (byte)2 gives
     * DECISAO_DISTRIBUIDORA, and (byte)5 finds nothing and returns null.
     */
    public static MotivoDiferencaTarifaria fromCodigo(byte codigo) {
        for (MotivoDiferencaTarifaria motivoDiferencaTarifaria : MotivoDiferencaTarifaria.values()) {
            if (motivoDiferencaTarifaria.getCodigo() == codigo) {
                return motivoDiferencaTarifaria;
            }
        }
        return null;
    }	
}

/*
 * Maps five tariff flag levels to byte codes 1 to 5 and display labels, and fromCodigo resolves a
 * code back to its level.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

public enum TipoBandeiraTarifaria {

    VERDE((byte)1, "Verde"),
    AMARELA((byte)2, "Amarela"),
    VERMELHA_PATAMAR_1((byte)3, "Vermelha patamar 1"),
    VERMELHA_PATAMAR_2((byte)4, "Vermelha patamar 2"),
    /**
     * The constant name is used as it stands; lookups depend on its code 5, not on its name.
     */
    ESCAZZES_HIDRIDA((byte)5, "Escassez Hidrica");
	
    private final byte codigo;
    private final String descricao;
	
    TipoBandeiraTarifaria(byte codigo, String descricao) {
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
     * Iterates in declaration order and returns the first equal code. For example, (byte)4 gives
     * VERMELHA_PATAMAR_2, and an unlisted code gives null.
     */
    public static TipoBandeiraTarifaria fromCodigo(byte codigo) {
        for (TipoBandeiraTarifaria tipoBandeiraTarifaria : TipoBandeiraTarifaria.values()) {
            if (tipoBandeiraTarifaria.getCodigo() == codigo) {
                return tipoBandeiraTarifaria;
            }
        }
        return null;
    }	
}

/*
 * Names three kinds of process origin with byte codes 0 to 2 and descriptions, and resolves a code
 * back to its constant.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

public enum TipoProcesso {

    SEFAZ((byte)0, "SEFAZ"),
    JUSTICA_FEDERAL((byte)1, "Justiça Federal"),
    JUSTICA_ESTADUAL((byte)2, "Justiça Estadual");
	
    private final byte codigo;
    private final String descricao;
	
    TipoProcesso(byte codigo, String descricao) {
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
     * Returns the constant with an equal code, or null. Note that (byte)0 is valid and yields
     * SEFAZ, while (byte)3 yields null.
     */
    public static TipoProcesso fromCodigo(byte codigo) {
        for (TipoProcesso tipoProcesso : TipoProcesso.values()) {
            if (tipoProcesso.getCodigo() == codigo) {
                return tipoProcesso;
            }
        }
        return null;
    }	
}

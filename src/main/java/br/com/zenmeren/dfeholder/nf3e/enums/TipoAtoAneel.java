/*
 * Lists three kinds of act with byte codes 1 to 3. Two of the descriptions open with an acronym
 * followed by its expansion in parentheses.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

public enum TipoAtoAneel {

    RESOLUCAO_HOMOLOGATORIA((byte)1, "REH (Resolução homologatória)"),
    DESPACHO((byte)2, "Despacho"),
    RESOLUCAO_NORMATIVA((byte)3, "REN (Resolução Normativa)");
	
    private final byte codigo;
    private final String descricao;
	
    TipoAtoAneel(byte codigo, String descricao) {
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
     * This is a sequential scan. For example, (byte)3 yields RESOLUCAO_NORMATIVA, while 0 or any
     * other code outside 1 to 3 yields null.
     */
    public static TipoAtoAneel fromCodigo(byte codigo) {
        for (TipoAtoAneel tipoAtoAneel : TipoAtoAneel.values()) {
            if (tipoAtoAneel.getCodigo() == codigo) {
                return tipoAtoAneel;
            }
        }
        return null;
    }	
}

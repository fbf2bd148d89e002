/*
 * Enumerates nine kinds of accessing party with byte codes 0 through 8 and display names.
 * fromCodigo maps a code back to its constant.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

public enum TipoAcessante {

    /**
     * The numbering starts at 0, so code 0 is a real value (GERADOR) and cannot serve as a "not
     * set" marker.
     */
    GERADOR((byte)0, "Gerador"),
    CATIVO((byte)1, "Cativo"),
    LIVRE((byte)2, "Livre"),
    PARCIALMENTE_LIVRE((byte)3, "Parcialmente Livre"),
    CONSUMIDOR_ESPECIAL((byte)4, "Consumidor Especial"),
    PARCIALMENTE_ESPECIAL((byte)5, "Parcialmente Especial"),
    COMUNHAO((byte)6, "Comunhão"),
    SUPRIMENTO((byte)7, "Suprimento"),
    DISTRIBUIDORA((byte)8, "Distribuidora");
	
    private final byte codigo;
    private final String descricao;
	
    TipoAcessante(byte codigo, String descricao) {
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
     * Walks values() in order and returns the first constant whose byte code is equal. For
     * example, (byte)0 yields GERADOR and (byte)9 yields null.
     */
    public static TipoAcessante fromCodigo(byte codigo) {
        for (TipoAcessante tpAcessante : TipoAcessante.values()) {
            if (tpAcessante.getCodigo() == codigo) {
                return tpAcessante;
            }
        }
        return null;
    }	
}

/*
 * Represents the phase count of a supply as byte codes 1 to 3 with display names, and fromCodigo
 * looks a code back up.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

public enum TipoFase {

    MONOFASICO((byte)1, "Monofásico"),
    BIFASICO((byte)2, "Bifásico"),
    TRIFASICO((byte)3, "Trifásico");
	
    private final byte codigo;
    private final String descricao;
	
    TipoFase(byte codigo, String descricao) {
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
     * A linear search that returns null for anything outside 1 to 3. For example, (byte)2 gives
     * BIFASICO.
     */
    public static TipoFase fromCodigo(byte codigo) {
        for (TipoFase tpFase : TipoFase.values()) {
            if (tpFase.getCodigo() == codigo) {
                return tpFase;
            }
        }
        return null;
    }	
}

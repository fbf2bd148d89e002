/*
 * Defines four item adjustment kinds with byte codes 1 to 4. Two descriptions say detItemAnt must
 * be given, but that is only text: nothing in this enum checks it.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

public enum TipoAjuste {

    /**
     * Codes 1 and 3 carry the detItemAnt note in their descriptions; codes 2 and 4 do not.
     */
    ITEM_A_SER_SUBSTITUIDO((byte)1, "Item a ser substituído (deve informar detItemAnt)"),
    ITEM_DE_SUBSTITUICAO((byte)2, "Item de substituição (nova imagem do item anterior)"),
    ITEM_A_SER_ELIMINADO((byte)3, "Item a ser eliminado (deve informar detItemAnt)"),
    ITEM_A_SER_INCLUIDO_REFERENTE_A_NF3E_ANTERIOR((byte)4, "Item a ser incluído referente a NF-3e anterior");
	
    private final byte codigo;
    private final String descricao;
	
    TipoAjuste(byte codigo, String descricao) {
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
     * Returns the constant with an equal byte code, or null. For example, (byte)4 gives
     * ITEM_A_SER_INCLUIDO_REFERENTE_A_NF3E_ANTERIOR.
     */
    public static TipoAjuste fromCodigo(byte codigo) {
        for (TipoAjuste tipoAjuste : TipoAjuste.values()) {
            if (tipoAjuste.getCodigo() == codigo) {
                return tipoAjuste;
            }
        }
        return null;
    }	
}

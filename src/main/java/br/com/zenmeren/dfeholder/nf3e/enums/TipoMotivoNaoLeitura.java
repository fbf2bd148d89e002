/*
 * Lists three parties to whom a missed meter reading can be attributed, with byte codes 1 to 3 and
 * descriptions.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

public enum TipoMotivoNaoLeitura {

    CONSUMIDOR((byte)1, "Consumidor"),
    DISTRIBUIDORA((byte)2, "Distribuidora"),
    INDEPENDENTE_DO_CONSUMIDOR_E_DISTRIBUIDORA((byte)3, "Independente do Consumidor e distribuidora");
	
    private final byte codigo;
    private final String descricao;
	
    TipoMotivoNaoLeitura(byte codigo, String descricao) {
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
     * Returns the constant whose code equals the argument, or null. For example, (byte)3 gives
     * INDEPENDENTE_DO_CONSUMIDOR_E_DISTRIBUIDORA, and (byte)0 matches nothing.
     */
    public static TipoMotivoNaoLeitura fromCodigo(byte codigo) {
        for (TipoMotivoNaoLeitura tipoMotivoNaoLeitura : TipoMotivoNaoLeitura.values()) {
            if (tipoMotivoNaoLeitura.getCodigo() == codigo) {
                return tipoMotivoNaoLeitura;
            }
        }
        return null;
    }	
}

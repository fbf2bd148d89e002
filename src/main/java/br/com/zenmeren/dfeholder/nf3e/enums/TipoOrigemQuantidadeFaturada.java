/*
 * Enumerates six origins for a billed quantity, with byte codes 1 to 6 and labels, and supports
 * reverse lookup by code.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

public enum TipoOrigemQuantidadeFaturada {

    MEDIA((byte)1, "Media"),
    MEDIDO((byte)2, "Medido"),
    CONTRATADA((byte)3, "Contratada"),
    CALCULADA((byte)4, "Calculada"),
    CUSTO_DE_DISPONIBILIDADE((byte)5, "Custo de disponibilidade"),
    /**
     * Code 6 is an explicit "no quantity" value, which is distinct from the null that fromCodigo
     * returns for an unknown code.
     */
    SEM_QUANTIDADE((byte)6, "Sem quantidade");
	
    private final byte codigo;
    private final String descricao;
	
    TipoOrigemQuantidadeFaturada(byte codigo, String descricao) {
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
     * This is a linear search in declaration order. For example, (byte)5 gives
     * CUSTO_DE_DISPONIBILIDADE and (byte)7 gives null.
     */
    public static TipoOrigemQuantidadeFaturada fromCodigo(byte codigo) {
        for (TipoOrigemQuantidadeFaturada tpOrigemQtdeFaturada : TipoOrigemQuantidadeFaturada.values()) {
            if (tpOrigemQtdeFaturada.getCodigo() == codigo) {
                return tpOrigemQtdeFaturada;
            }
        }
        return null;
    }	
}

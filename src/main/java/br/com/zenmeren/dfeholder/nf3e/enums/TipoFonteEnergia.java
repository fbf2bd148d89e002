/*
 * Associates five energy sources with byte codes 1 to 5 and labels. Lookup uses a stream rather
 * than a loop, but the result is the same.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

import java.util.Arrays;

public enum TipoFonteEnergia {

    HIDRAULICA((byte)1, "Hidráulica"),
    SOLAR((byte)2, "Solar"),
    EOLICA((byte)3, "Eólica"),
    TERMICA((byte)4, "Térmica"),
    HIBRIDA((byte)5, "Híbrida");
	
    private final byte codigo;
    private final String descricao;
	
    TipoFonteEnergia(byte codigo, String descricao) {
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
     * Filters values() by an equal code, and findFirst takes the earliest match in declaration
     * order. orElse(null) keeps the null-on-miss result, so (byte)5 gives HIBRIDA and (byte)6
     * gives null.
     */
    public static TipoFonteEnergia fromCodigo(byte codigo) {
        return Arrays.stream(TipoFonteEnergia.values())
                .filter(tipoFonteEnergia -> tipoFonteEnergia.getCodigo() == codigo)
                .findFirst()
                .orElse(null);
    }	
}

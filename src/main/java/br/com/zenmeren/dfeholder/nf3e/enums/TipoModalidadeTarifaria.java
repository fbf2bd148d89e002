/*
 * Names ten tariff modalities with byte codes 1 to 10 and display labels. fromCodigo converts a
 * received code into its modality.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

public enum TipoModalidadeTarifaria {

    /**
     * All codes fit in a byte, whose range goes up to 127, and each literal is cast because the
     * constructor takes a byte.
     */
    CONVENCIONAL_MONOMIA((byte)1, "Convencional Monômia"),
    CONVENCIONAL_BINOMIA((byte)2, "Convencional Binômia"),
    HORARIA_AZUL((byte)3, "Horária Azul"),
    HORARIA_AZUL_APE((byte)4, "Horária Azul APE"),
    HORARIA_VERDE((byte)5, "Horária Verde"),
    HORARIA_VERDE_APE((byte)6, "Horária Verde APE"),
    HORARIA_BRANCA((byte)7, "Horária Branca"),
    PRE_PAGAMENTO((byte)8, "Pré-pagamento"),
    GERACAO((byte)9, "Geração"),
    DISTRIBUICAO((byte)10, "Distribuição");
	
    private final byte codigo;
    private final String descricao;
	
    TipoModalidadeTarifaria(byte codigo, String descricao) {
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
     * Scans values() and returns on the first equal code. For example, (byte)10 gives
     * DISTRIBUICAO, while 0 or 11 gives null, so callers must handle a missing modality.
     */
    public static TipoModalidadeTarifaria fromCodigo(byte codigo) {
        for (TipoModalidadeTarifaria tipoModalidadeTarifaria : TipoModalidadeTarifaria.values()) {
            if (tipoModalidadeTarifaria.getCodigo() == codigo) {
                return tipoModalidadeTarifaria;
            }
        }
        return null;
    }	
}

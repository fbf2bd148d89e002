/*
 * Maps eight tariff time periods to byte codes 0 through 7 with display names. fromCodigo gives
 * the reverse mapping.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

public enum TipoPostoTarifario {

    /**
     * Code 0 is the valid UNICO period, so zero cannot be treated as "absent" when reading codes.
     */
    UNICO((byte)0, "Único"),
    PONTA((byte)1, "Ponta"),
    FORA_PONTA((byte)2, "Fora Ponta"),
    INTERMEDIARIO((byte)3, "Intermediário"),
    PONTA_RESERVADO((byte)4, "Ponta Reservado"),
    FORA_PONTA_RESERVADO((byte)5, "Fora ponta Reservado"),
    INTERMEDIARIO_RESERVADO((byte)6, "Intermediário Reservado"),
    RESERVADO((byte)7, "Reservado");
	
    private final byte codigo;
    private final String descricao;
	
    TipoPostoTarifario(byte codigo, String descricao) {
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
     * A sequential scan that stops on the first equal code. For example, (byte)0 returns UNICO,
     * (byte)5 returns FORA_PONTA_RESERVADO, and (byte)8 returns null.
     */
    public static TipoPostoTarifario fromCodigo(byte codigo) {
        for (TipoPostoTarifario tipoPostoTarifario : TipoPostoTarifario.values()) {
            if (tipoPostoTarifario.getCodigo() == codigo) {
                return tipoPostoTarifario;
            }
        }
        return null;
    }	
}

/*
 * Enumerates four contracted quantity types with byte codes 1 to 4 and descriptions. fromCodigo
 * maps a code back to its type.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

public enum TipoGrandezaContratada {

    DEMANDA((byte)1, "Demanda"),
    /**
     * The description is returned exactly as written, including all of its characters, so any
     * display or comparison uses that exact text.
     */
    MONTANTE_DE_USO_DO_SISTEMA_DE_DISTRIBUICAO((byte)2, "Montante de Uso do Sistema de Distribuição "),
    RESERVA_DE_CAPACIDADE((byte)3, "Reserva de Capacidade"),
    ENERGIA_CONTRATADA((byte)4, "Energia Contratada");
	
    private final byte codigo;
    private final String descricao;
	
    TipoGrandezaContratada(byte codigo, String descricao) {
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
     * Checks each constant's code in order. For example, (byte)3 returns RESERVA_DE_CAPACIDADE,
     * and a code with no entry returns null.
     */
    public static TipoGrandezaContratada fromCodigo(byte codigo) {
        for (TipoGrandezaContratada tipoGrandezaContratada : TipoGrandezaContratada.values()) {
            if (tipoGrandezaContratada.getCodigo() == codigo) {
                return tipoGrandezaContratada;
            }
        }
        return null;
    }	
}

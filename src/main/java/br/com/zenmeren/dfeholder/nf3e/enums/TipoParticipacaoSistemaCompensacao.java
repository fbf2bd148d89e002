/*
 * Describes five ways of taking part in the compensation system, with byte codes 1 to 5 and
 * explanatory descriptions.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

public enum TipoParticipacaoSistemaCompensacao {

    MINI_OU_MICROGERACAO((byte)1, "Mini ou microgeração (somente uma UC)"),
    MULTIPLAS_UNIDADES_CONSUMIDORAS((byte)2, "Múltiplas unidades consumidoras (condomínio em área definida)"),
    AUTOCONSUMO_REMOTO((byte)3, "Autoconsumo remoto"),
    GERACAO_COMPARTILHADA((byte)4, "Geração compartilhada (consórcio ou cooperativa)"),
    /**
     * Each value holds a single code, so a party that fits several types is represented by this
     * one code 5, not by combining other constants.
     */
    MISTA((byte)5, "Mista (utilizar quando enquadrado em mais de um tipo de participação)");
	
    private final byte codigo;
    private final String descricao;
	
    TipoParticipacaoSistemaCompensacao(byte codigo, String descricao) {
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
     * Walks values() and returns the first equal code. For example, (byte)3 yields
     * AUTOCONSUMO_REMOTO, while anything outside 1 to 5 yields null, which callers must check
     * before use.
     */
    public static TipoParticipacaoSistemaCompensacao fromCodigo(byte codigo) {
        for (TipoParticipacaoSistemaCompensacao tipoParticipacaoSistemaCompensacao : TipoParticipacaoSistemaCompensacao.values()) {
            if (tipoParticipacaoSistemaCompensacao.getCodigo() == codigo) {
                return tipoParticipacaoSistemaCompensacao;
            }
        }
        return null;
    }	
}

/*
 * Pairs each adjustment reason with a byte code from 1 to 5 and a display text. getCodigo goes
 * from constant to code, and fromCodigo goes back from code to constant.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

public enum MotivoAjuste {

    /**
     * The (byte) casts are required because an int literal passed to a byte constructor parameter
     * is not narrowed implicitly.
     */
    ERRO_DE_LEITURA((byte)1, "Erro de Leitura"),
    ERRO_DE_PRECO_OU_ERRO_DE_TARIFA((byte)2, "Erro de Preço ou Erro de Tarifa"),
    DECISAO_JUDICIAL((byte)3, "Decisão Judicial"),
    ERRO_CADASTRAL((byte)4, "Erro Cadastral"),
    ERRO_DE_TRIBUTACAO((byte)5, "Erro de Tributação");
	
    private final byte codigo;
    private final String descricao;
	
    MotivoAjuste(byte codigo, String descricao) {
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
     * This is a linear scan over values(). For example, (byte)3 yields DECISAO_JUDICIAL, while 0
     * or 6 yield null, so callers must check for null.
     */
    public static MotivoAjuste fromCodigo(byte codigo) {
        for (MotivoAjuste motivoAjuste : MotivoAjuste.values()) {
            if (motivoAjuste.getCodigo() == codigo) {
                return motivoAjuste;
            }
        }
        return null;
    }	
}

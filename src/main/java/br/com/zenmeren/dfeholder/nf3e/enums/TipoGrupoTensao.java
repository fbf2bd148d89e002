/*
 * Lists fourteen voltage group and class combinations keyed by two-character string codes "01" to
 * "14". Each description combines the group label with either a voltage range or a class name.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

public enum TipoGrupoTensao {

    /**
     * The codes are strings with a leading zero, so their text form is fixed at two characters and
     * is not an integer.
     */
    A1_ALTA_TENSAO("01", "A1 - Alta Tensão (230kV ou mais)"),
    A2_ALTA_TENSAO("02", "A2 - Alta Tensão (88 a 138kV)"),
    A3_ALTA_TENSAO("03", "A3 - Alta Tensão (69kV)"),
    A3A_ALTA_TENSAO("04", "A3a - Alta Tensão (30kV a 44kV)"),
    A4_ALTA_TENSAO("05", "A4 - Alta Tensão (2,3kV a 25kV)"),
    AS_ALTA_TENSAO_SUBTERRANEO("06", "AS - Alta Tensão Subterrâneo"),
    B1_RESIDENCIAL("07", "B1 - Residencial"),
    B1_RESIDENCIAL_BAIXA_RENDA("08", "B1 - Residencial Baixa Renda"),
    B2_RURAL("09", "B2 - Rural"),
    B2_COOPERATIVA_DE_ELETRIFICACAO_RURAL("10", "B2 - Cooperativa de Eletrificação Rural"),
    B2_SERVICO_PUBLICO_DE_IRRIGACAO("11", "B2 - Serviço Público de Irrigação"),
    B3_DEMAIS_CLASSES("12", "B3 - Demais Classes"),
    B4A_ILUMINACAO_PUBLICA_REDE_DE_DISTRIBUICAO("13", "B4a - Iluminação Pública - rede de distribuição"),
    B4B_ILUMINACAO_PUBLICA_BULBO_DE_LAMPADA("14", "B4b - Iluminação Pública - bulbo de lâmpada");
	
    /**
     * Unlike most sibling enums here, the code is a String, so callers pass text rather than a
     * byte.
     */
    private final String codigo;
    private final String descricao;
	
    TipoGrupoTensao(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }	
	
    public String getCodigo() {
        return this.codigo;
    }
	
    public String getDescricao() {
        return this.descricao;
    }
	
    /**
     * Uses an exact String.equals match, so "1" or "01 " does not find "01". Passing null returns
     * null without throwing, because the receiver is always the non-null constant code. For
     * example, "13" yields B4A_ILUMINACAO_PUBLICA_REDE_DE_DISTRIBUICAO.
     */
    public static TipoGrupoTensao fromCodigo(String codigo) {
        for (TipoGrupoTensao tipoGrupoTensao : TipoGrupoTensao.values()) {
            if (tipoGrupoTensao.getCodigo().equals(codigo)) {
                return tipoGrupoTensao;
            }
        }
        return null;
    }	
}

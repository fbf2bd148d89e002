package br.com.zenmeren.dfeholder.enums;

/**
 *
 * Enum que contém as opções utilizadas para renomear os arquivos
 *
 */
public enum RENOMEADOR_KEYS {

    RENOMEADOR_NOME_ORIGINAL("Nome Original"), //Mantem o mesmo nome do arquivo original
    RENOMEADOR_CHAVE_ACESSO("Chave Acesso"),
    RENOMEADOR_CHAVE_ACESSO_CNPJ_EMIT("Cnpj emitente"),
    RENOMEADOR_CHAVE_ACESSO_SEQUENCIAL("Chave Acesso + Sequencial"),
    RENOMEADOR_CHAVE_ACESSO_DIFF_CANCELAMENTO("Chave Acesso + canc"),
    RENOMEADOR_MODELO_CHAVE_ACESSO("Modelo + Chave Acesso"),
    RENOMEADOR_EDI_FARMA("EDI Farma");

    /**
     * This is a display label only. There is no lookup by label, so the constant name alone
     * identifies an option.
     */
    private final String descricao;

    private RENOMEADOR_KEYS(String descricao){
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}

/*
 * Set of directory keys, each carrying a Portuguese description of the value it refers to, such as
 * a party's CNPJ, its CNPJ base, the source email or the mailbox.
 */
package br.com.zenmeren.dfeholder.enums;

public enum DIRETORIO_KEYS {
    DIRETORIO_DEFAULT("Nenhum"),
    DIRETORIO_CNPJ_DEST("CNPJ do destinatário"),
    DIRETORIO_CNPJ_EMIT("CNPJ do emitente"),
    DIRETORIO_CNPJ_EXPEDIDOR("CNPJ do expedidor"),
    DIRETORIO_CNPJ_RECEBEDOR("CNPJ do recebedor"),
    DIRETORIO_CNPJ_REMETENTE("CNPJ do remetente"),
    DIRETORIO_CNPJ_TOMADOR("CNPJ do tomador"),
    DIRETORIO_CNPJ_TRANSPORTADOR("CNPJ do transportador"),
    DIRETORIO_EMAIL("Email de origem"),
    DIRETORIO_CAIXA_POSTAL("Caixa Postal"),
    DIRETORIO_CNPJ_BASE_AGREGADOR("CNPJ base agregador"),
    DIRETORIO_CNPJ_BASE_DEST("CNPJ base do destinatário"),
    DIRETORIO_CNPJ_BASE_EMIT("CNPJ base do emitente"),
    DIRETORIO_CNPJ_BASE_TOMADOR("CNPJ base do tomador"),
    DIRETORIO_CNPJ_BASE_TRANSPORTADOR("CNPJ base do transportador");

    /**
     * Display label; DIRETORIO_DEFAULT holds "Nenhum" and is the only constant not tied to a
     * party, an email or a mailbox.
     */
    private final String descricao;

    private DIRETORIO_KEYS(final String descricao) {
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}

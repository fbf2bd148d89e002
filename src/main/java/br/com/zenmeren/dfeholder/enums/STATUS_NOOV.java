/*
 * Lists the states of a send, with codes 0 to 2 for not sent, success and failure, resolved from
 * stored codes by fromCodigo.
 */
package br.com.zenmeren.dfeholder.enums;

public enum STATUS_NOOV {

    NAO_ENVIADO(0, "Não Enviado"),
    SUCESSO(1, "Sucesso"),
    FALHA(2, "Falha");

    private Integer codigo;
    private String descricao;

    STATUS_NOOV(Integer codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    /**
     * Returns null for a null code before the loop, and also for any code other than 0, 1 or 2.
     */
    public static STATUS_NOOV fromCodigo(Integer codigo) {
        if(codigo == null)
            return null;

        for (STATUS_NOOV status : STATUS_NOOV.values()) {
            if (status.getCodigo().equals(codigo))
                return status;
        }

        return null;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Only SUCESSO counts as sent successfully; FALHA and NAO_ENVIADO both return false.
     */
    public boolean isEnviadoComSucesso() {
        return this == SUCESSO;
    }
}

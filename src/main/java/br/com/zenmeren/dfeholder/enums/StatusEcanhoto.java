/*
 * Lists send states with codes 0 to 2 for not sent, success and failure, the same codes and labels
 * as STATUS_NOOV.
 */
package br.com.zenmeren.dfeholder.enums;

public enum StatusEcanhoto {

    NAO_ENVIADO(0, "Não Enviado"),
    SUCESSO(1, "Sucesso"),
    FALHA(2, "Falha");

    private Integer codigo;
    private String descricao;

    StatusEcanhoto(Integer codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    /**
     * Null short-circuits to null; any code other than 0, 1 or 2 also returns null.
     */
    public static StatusEcanhoto fromCodigo(Integer codigo) {
        if(codigo == null)
            return null;

        for (StatusEcanhoto status : StatusEcanhoto.values()) {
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
     * True only for SUCESSO.
     */
    public boolean isEnviadoComSucesso() {
        return this == SUCESSO;
    }
}

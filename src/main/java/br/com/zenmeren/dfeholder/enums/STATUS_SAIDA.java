/*
 * Lists the registration states of an outgoing document with codes 0 to 2, resolved from stored
 * codes by fromCodigo.
 */
package br.com.zenmeren.dfeholder.enums;

public enum STATUS_SAIDA {

    NAO_REGISTRADA("Não Registrada", 0),
    REGISTRADO("Registrada", 1),
    REGISTRADO_COM_JUSTIFICATIVA("Registrada com Justificativa", 2);

    private String descricao;
    private Integer codigo;

    /**
     * Takes the description before the code, the reverse of the order used by the other enums
     * here.
     */
    STATUS_SAIDA(String descricao, Integer codigo) {
        this.descricao = descricao;
        this.codigo = codigo;
    }

    /**
     * Null or unknown codes return null, unlike STATUS_ENTRADA, which falls back to a default.
     */
    public static STATUS_SAIDA fromCodigo(Integer codigo) {
        for (STATUS_SAIDA statusSaida : STATUS_SAIDA.values()) {
            if (statusSaida.getCodigo().equals(codigo))
                return statusSaida;
        }

        return null;
    }

    public String getDescricao() {
        return descricao;
    }

    public Integer getCodigo() {
        return codigo;
    }
}

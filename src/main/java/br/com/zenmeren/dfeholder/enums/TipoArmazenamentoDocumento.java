/*
 * Storage places for documents, each with a short code that fromCodigo resolves back to the
 * constant.
 */
package br.com.zenmeren.dfeholder.enums;

import java.util.Arrays;

public enum TipoArmazenamentoDocumento {
    BANCO_DE_DADOS("BD"),
    AMAZON_S3("S3");

    private final String codigo;

    TipoArmazenamentoDocumento(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }

    /**
     * Matching ignores case, so "s3" gives AMAZON_S3; an unknown or null code returns null.
     */
    public static TipoArmazenamentoDocumento fromCodigo(final String codigo) {
        return Arrays.stream(TipoArmazenamentoDocumento.values())
                .filter(tipoArmazenamentoDocumento -> tipoArmazenamentoDocumento.getCodigo().equalsIgnoreCase(codigo))
                .findAny()
                .orElse(null);
    }
}

/*
 * Maps NFS-e cancellation code strings to constants with display labels, falling back to
 * NAO_MAPEADA for anything it does not recognise.
 */
package br.com.zenmeren.dfeholder.enums;

import org.apache.commons.lang.StringUtils;

public enum CodigoCancelamentoNfse {

    ERRO_NA_EMISSAO("1","Erro na Emissão"),
    SERVICO_NAO_PRESTADO("2","Serviço não Prestado"),
    ERRO_ASSINATURA("3","Erro na Assinatura"),
    DUPLICIDADE_NOTA("4","Duplicidade"),
    ERRO_PROCESSAMENTO("5","Erro no Processamento"),
    NAO_MAPEADA("99", "Não Mapeada");

    private final String value;
    private final String label;
    CodigoCancelamentoNfse(final String value, final String label) {
        this.value = value;
        this.label = label;
    }

    public static CodigoCancelamentoNfse fromValue(final String value) {
        // Null or empty input skips the scan. Otherwise the match is exact, so " 1" or "01" do not
        // match "1" and, like "6", yield NAO_MAPEADA, while "99" matches NAO_MAPEADA directly.
        if (StringUtils.isNotEmpty(value)) {
            for (CodigoCancelamentoNfse codigoCanc : CodigoCancelamentoNfse.values()) {
                if (codigoCanc.value.equals(value)) {
                    return codigoCanc;
                }
            }
        }
        return NAO_MAPEADA;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}

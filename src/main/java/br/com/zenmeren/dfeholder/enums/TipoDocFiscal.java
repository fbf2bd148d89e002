/*
 * Document direction, with ENTRADA as "0" and SAIDA as "1".
 */
package br.com.zenmeren.dfeholder.enums;

public enum TipoDocFiscal {
    ENTRADA("0"),
    SAIDA("1");

    private final String value;

    TipoDocFiscal(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match, so "1" gives SAIDA, while unknown codes or null return null.
     */
    public static TipoDocFiscal fromCodigo(String codigo) {
        for (TipoDocFiscal tipo : TipoDocFiscal.values()) {
            if (tipo.getValue().equals(codigo)) {
                return tipo;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    public String getValueString() {
        return String.valueOf(value);
    }
}

/*
 * Lists three processing states, NAO_PROCESSADA, HOMOLOGADA and REJEITADA, each keyed by a
 * three-letter code and carrying a label.
 */
package br.com.zenmeren.dfeholder.enums;

public enum  STATUS_INUT {

    NAO_PROCESSADA("NPR", "Não Processada"),
    HOMOLOGADA("HOM", "Homologada"),
    REJEITADA("REJ","Rejeitada");

    private final String value;
    private final String label;

    STATUS_INUT(String value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Exact, case-sensitive match on the code; null or unknown codes return null.
     */
    public static STATUS_INUT fromValue(String value) {
        for (STATUS_INUT status : STATUS_INUT.values()) {
            if (status.getValue().equals(value))
                return status;
        }

        return null;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Identity check; only HOMOLOGADA answers true.
     */
    public boolean isHomologado() {
        return this == HOMOLOGADA;
    }
}

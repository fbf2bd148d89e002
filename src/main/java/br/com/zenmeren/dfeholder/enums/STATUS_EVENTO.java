/*
 * Maps the three-letter codes stored for an event's processing state to constants with display
 * labels. fromValue reads a code back, and the is-methods each test for a single state.
 */
package br.com.zenmeren.dfeholder.enums;

public enum STATUS_EVENTO {


    NAO_PROCESSADO("NPR", "Não Processado"),
    HOMOLOGADO("HOM", "Homologado"),
    REJEITADO("REJ", "Rejeitado"),
    REJEITADO_DUPLICADO("DUP", "Duplicado"),
    EM_PROCESSAMENTO("EPR", "Em Processamento");

    private final String value;
    private final String label;

    STATUS_EVENTO(String value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Exact, case-sensitive comparison against the stored code; null, lowercase or unknown codes
     * return null.
     */
    public static STATUS_EVENTO fromValue(String value) {
        for (STATUS_EVENTO statusEvento : STATUS_EVENTO.values()) {
            if (statusEvento.value.equals(value))
                return statusEvento;
        }

        return null;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    /**
     * This and the predicates below return a boxed Boolean built from equals on the enum, so the
     * result is never null.
     */
    public Boolean isHomologado() {
        return equals(HOMOLOGADO);
    }

    public Boolean isDuplicado() {
        return equals(REJEITADO_DUPLICADO);
    }

    public Boolean isRejeitado() {
        return equals(REJEITADO);
    }

    public Boolean isEmProcessamento() {
        return equals(EM_PROCESSAMENTO);
    }

    public Boolean isNaoProcessado() {
        return equals(NAO_PROCESSADO);
    }
}

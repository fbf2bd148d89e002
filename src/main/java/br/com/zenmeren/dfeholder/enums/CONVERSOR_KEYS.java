/*
 * Fixed set of converter keys, each paired with a human-readable description returned by
 * getDescricao.
 */
package br.com.zenmeren.dfeholder.enums;

public enum CONVERSOR_KEYS {
    CONVERSOR_XML_SEFAZ("XML SEFAZ"),
    CONVERSOR_TXT_SP("TXT SP"),
    CONVERSOR_TXT_SP_1_10("TXT SP 1.10"),
    CONVERSOR_TXT_SP_2_00("TXT SP 2.00"),
    CONVERSOR_TXT_EDI_FARMA("TXT EDI Farma"),
    CONVERSOR_TXT_EDI_FARMA_CORRIGE_XPED("TXT EDI Farma Corrige XPed"),
    CONVERSOR_CTE_EDI_PROCEDA("CTE EDI Proceda"),
    CONVERSOR_NFE_EDI_PROCEDA("NFE EDI Proceda"),
    CONVERSOR_NFE_TXT_NDD("NFE NDD"),
    CONVERSOR_XML_WINTHOR("WINTHOR"),
    CONVERSOR_XML_GLOBALTEC("GLOBALTEC"),
    CONVERSOR_XML_ORIGO("ORIGO"),
    CONVERSOR_XML_GLOBALTEC_SEM_ZEROS("GLOBALTEC_SEM_ZEROS");

    /**
     * Plain display label, and no method here looks a constant up by this text, so changing it
     * does not affect lookups within this enum.
     */
    private final String descricao;

    private CONVERSOR_KEYS(final String descricao) {
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}

/*
 * Maps each email type to a numeric code, a description and the HTML template file used for the
 * message, with separate entries for sending a document and for sending one of its events. Callers
 * turn a MODELO_ME into a code through the two model lookups, and fromCodigo turns that code back
 * into the constant whose getTemplateHtml gives the file name.
 */
package br.com.zenmeren.dfeholder.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum TemplateEmail {

    /**
     * Codes are unique but not in declaration order: document templates use 0–3, 8 and 10, event
     * templates use 4–7, 9 and 11.
     */
    ENVIO_NFE(0, "Envio NFe", "envioNFe.html"),
    ENVIO_CTE(1, "Envio CTe", "envioCTe.html"),
    ENVIO_MDFE(2, "Envio MDFe", "envioMDFe.html"),
    ENVIO_NFCE(3, "Envio NFCe", "envioNFCe.html"),
    ENVIO_NFSE(8, "Envio NFSe", "envioNFSe.html"),
    ENVIO_NF3E(10, "Envio NF3e", "envioNF3e.html"),
    ENVIO_EVT_NFE(4, "Envio Evento NFe", "eventoNFe.html"),
    ENVIO_EVT_CTE(5, "Envio Evento CTe", "eventoCTe.html"),
    ENVIO_EVT_MDFE(6, "Envio Evento MDFe", "eventoMDFe.html"),
    ENVIO_EVT_NFCE(7, "Envio Evento NFCe", "eventoNFCe.html"),
    ENVIO_EVT_NFSE(9, "Envio Evento NFSe", "eventoNFSe.html"),
    ENVIO_EVT_NF3E(11, "Envio Evento NF3e", "eventoNF3e.html")
    ;

    private final Integer codigo;
    private final String descricao;
    private final String templateHtml;

    TemplateEmail(Integer codigo, String descricao, String templateHtml) {
        this.codigo = codigo;
        this.descricao = descricao;
        this.templateHtml = templateHtml;
    }

    /**
     * Builds a new list from values() on each call, in declaration order.
     */
    public static List<TemplateEmail> valuesAsList() {
        return Arrays.stream(TemplateEmail.values()).collect(Collectors.toList());
    }

    /**
     * Integer.equals compares by value, so fromCodigo(8) gives ENVIO_NFSE; an unknown or null code
     * matches nothing and returns null.
     */
    public static TemplateEmail fromCodigo(Integer codigo) {
        return Arrays.stream(TemplateEmail.values())
                .filter(value -> value.getCodigo().equals(codigo))
                .findFirst()
                .orElse(null);
    }

    /**
     * Switching on a null modelo throws NullPointerException; any model not listed returns null
     * instead of a code.
     */
    public static Integer getTipoTemplateFromModelo(MODELO_ME modelo) {
        switch (modelo) {
            case NFE: return ENVIO_NFE.getCodigo();
            case NFCE: return ENVIO_NFCE.getCodigo();
            case MDFE: return ENVIO_MDFE.getCodigo();
            case CTE: return ENVIO_CTE.getCodigo();
            case NFSE: return ENVIO_NFSE.getCodigo();
            case NF3E: return ENVIO_NF3E.getCodigo();
            default: return null;
        }
    }

    /**
     * Same mapping as the method above, but to the event template codes, e.g. CTE gives 5.
     */
    public static Integer getTipoTemplateEventoFromModelo(MODELO_ME modelo) {
        switch (modelo) {
            case NFE: return ENVIO_EVT_NFE.getCodigo();
            case NFCE: return ENVIO_EVT_NFCE.getCodigo();
            case MDFE: return ENVIO_EVT_MDFE.getCodigo();
            case CTE: return ENVIO_EVT_CTE.getCodigo();
            case NFSE: return ENVIO_EVT_NFSE.getCodigo();
            case NF3E: return ENVIO_EVT_NF3E.getCodigo();
            default: return null;
        }
    }

    public Integer getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getTemplateHtml() {
        return templateHtml;
    }
}

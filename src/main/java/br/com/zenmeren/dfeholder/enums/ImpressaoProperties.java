/*
 * Print-related property names, each constant holding the exact key string returned by
 * getNameProperty.
 */
package br.com.zenmeren.dfeholder.enums;

public enum ImpressaoProperties {
    IMPRESSORA("impressora"),
    IMPRESSAO_PAINEL("IMPRESSAO_PAINEL"),
    IMPRESSORA_INFORMADA_PAINEL("IMPRESSORA_INFORMADA_PAINEL"),
    MODELO("modelo"),
    UF_RECEPCAO("ufRecep"),
    SERIE("serie"),
    NUMERO_ME("numrMe"),
    TIPO_EMISSAO("tpEmis"),
    TIPO_AMBIENTE("tpAmb"),
    CFOP("cfop"),
    CNPJ_EMITENTE("cnpjEmit"),
    CPF_CNPJ_DESTINATARIO("cpfCnpjDest"),
    ID_PERIFERICO("idPeriferico"),
    XCAMPO_ROTA("ROTA"),
    PREFIXO_ROTA("PREFIXO_ROTA"),
    CODIGO_DO_GIRO("CODIGO_DO_GIRO");

    /**
     * The stored key often differs from the constant name, as XCAMPO_ROTA holds "ROTA" and
     * NUMERO_ME holds "numrMe", so lookups must use getNameProperty rather than name().
     */
    private final String nameProperty;

    private ImpressaoProperties(final String nameProperty) {
        this.nameProperty = nameProperty;
    }

    public String getNameProperty() {
        return nameProperty;
    }

}

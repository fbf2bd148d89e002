/*
 * Pairs each municipality's seven-digit IBGE code with an alternative code, exposing both through
 * IEnumCodIbge for lookup by alternative code.
 */
package br.com.zenmeren.dfeholder.util.converter.prefeituras;

/**
 * 
 * Enum responsável por guardar os códigos IBGE e os códigos alternativos dos municípios **/
public enum CodigosPrefeituraGoiania implements IEnumCodIbge {
    GOIANIA("5208707", "25300"),
    APARECIDA_DE_GOIANIA("5201405", "33800"),
    SENADOR_CANEDO("5220454", "29500"),
    GOIANIRA("5208806", "25400"),
    ANAPOLIS("5201108", "23500"),
    /**
     * Some alternative codes carry a leading zero (033900, 024100); comparisons must strip leading
     * zeros, as the converter does, so 033900 matches 33900.
     */
    ARAGOIANIA("5201801", "033900"),
    BRAZABRANTES("5203609", "024100"),
    NEROPOLIS("5214507", "27100"),
    BELA_VISTA_DE_GOIAS("5203302", "34000"),
    GUAPO("5209200", "34500"),
    HIDROLANDIA("5209705", "34600"),
    INHUMAS("5210000", "25700"),
    TRINDADE("5221403", "28800"),
    SANTO_ANTONIO_DE_GOIAS("5219738", "20700"),
    /**
     * The first two digits of the IBGE code give the state code that getUf reads, e.g. 53 here and
     * 35 for SAO_PAULO.
     */
    BRASILIA("5300108", "73900"),
    SAO_PAULO("3550308", "714400");
    
    private final String codigoIbge;
    private final String codigoAlternativo;
    
    private CodigosPrefeituraGoiania(final String codigoIbge, final String codigoAlternativo) {
        this.codigoIbge = codigoIbge;
        this.codigoAlternativo = codigoAlternativo;
    }
    
    @Override
    public String getCodigoAlternativo() {
        return codigoAlternativo;
    }
    
    @Override
    public String getCodigoIbge() {
        return codigoIbge;
    }
}

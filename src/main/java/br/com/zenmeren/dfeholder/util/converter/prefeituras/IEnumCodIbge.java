package br.com.zenmeren.dfeholder.util.converter.prefeituras;

import br.com.zenmeren.util.UF;

public interface IEnumCodIbge {
    public String getCodigoIbge();
    
    public String getCodigoAlternativo();
    
    /** @return retorna o {@link UF} relacionado ao código IBGE.
     * @see #getCodigoIbge() */
    public default UF getUf() {
        try {
            // The first two digits of the IBGE code select the UF, so "5208707" gives "52". Any
            // failure, including a null or too-short code, returns null instead of throwing.
            return UF.fromCodigo(getCodigoIbge().substring(0, 2));
        } catch (final Exception e) {
            return null;
        }
    }
}

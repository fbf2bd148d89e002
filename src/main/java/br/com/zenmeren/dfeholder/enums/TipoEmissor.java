/*
 * Lists NFS-e emitters, each with a number, a display name, a description and an optional
 * Municipio. Lookups go by number or by municipality and throw IllegalArgumentException when
 * nothing matches, unlike the null-returning lookups in the sibling enums.
 */
package br.com.zenmeren.dfeholder.enums;

import br.com.zenmeren.util.Municipio;

import java.util.Arrays;
import java.util.Objects;

public enum TipoEmissor {
    BENEFIX(1, "Benefix", "Emissão de NFS-e pela Benefix", null),
    /**
     * Only emitters tied to a municipality count as prefeitura emitters.
     */
    FORTALEZA(2, "Fortaleza", "Emissão de NFS-e pela Prefeitura de Fortaleza", Municipio.FORTALEZA),
    ;

    private final Integer numero;
    private final String nome;
    private final String descricao;
    private final Municipio municipio;

    TipoEmissor(Integer numero, String nome, String descricao, Municipio municipio) {
        this.numero = numero;
        this.nome = nome;
        this.descricao = descricao;
        this.municipio = municipio;
    }

    public Integer getNumero() {
        return numero;
    }

    public String getNome() {
        return nome;
    }

    public String getDescricao() {
        return descricao;
    }

    public Municipio getMunicipio() {
        return municipio;
    }

    public boolean isPrefeitura() {
        return getMunicipio() != null;
    }

    /**
     * Objects.equals lets a null code reach the throw with "null" in the message instead of
     * failing with NullPointerException.
     */
    public static TipoEmissor fromCodigo(Integer codigo) {
        return Arrays.stream(TipoEmissor.values())
                .filter(tipoEmissor -> Objects.equals(tipoEmissor.getNumero(), codigo))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException(String.format("Tipo emissor de codigo %s nao encontrado!", codigo)));
    }

    /**
     * A null municipio matches BENEFIX, whose municipality is null, so fromMunicipio(null) returns
     * BENEFIX rather than throwing.
     */
    public static TipoEmissor fromMunicipio(Municipio municipio) {
        return Arrays.stream(TipoEmissor.values())
                .filter(tipoEmissor -> Objects.equals(tipoEmissor.getMunicipio(), municipio))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException(String.format("Tipo emissor do municipio %s nao encontrado!", municipio)));
    }

    /**
     * Returns the display name, so formatting FORTALEZA prints "Fortaleza".
     */
    @Override
    public String toString() {
        return this.nome;
    }

}

package br.com.zenmeren.dfeholder.enums;

/**
 * Enum representando os tipos de término de contingência.
 */
public enum TipoTerminoContingencia {
    PADRAO(1, "Padrão"),
    SEM_DATA_TERMINO(2, "Sem data de término"),
    AGENDAR_DATA_TERMINO(3, "Agendar data de término");

    private final int value;
    private final String descricao;

    TipoTerminoContingencia(int value, String descricao) {
        this.value = value;
        this.descricao = descricao;
    }

    /**
     * Obtém o {@link TipoTerminoContingencia} a partir de um valor em {@link String}.
     *
     * @param value valor inteiro do {@link TipoTerminoContingencia}
     * @return TipoTerminoContingencia
     */
    public static TipoTerminoContingencia fromValue(final String value) {
        // A null or non-numeric value throws NumberFormatException instead of returning null like
        // the Integer overload.
        return TipoTerminoContingencia.fromValue(Integer.parseInt(value));
    }

    /**
     * Obtém o {@link TipoTerminoContingencia} a partir de um valor em {@link Integer}.
     *
     * @param value valor inteiro do {@link TipoTerminoContingencia}
     * @return TipoTerminoContingencia
     */
    public static TipoTerminoContingencia fromValue(final Integer value) {
        // The null check must come before the int comparison below. That comparison unboxes value,
        // which would throw NullPointerException on null.
        if (value != null) {
            for (TipoTerminoContingencia item : TipoTerminoContingencia.values()) {
                if (item.getValue() == value) {
                    return item;
                }
            }
        }

        // An unknown value, such as 0 or 4, also ends up here.
        return null;
    }

    public int getValue() {
        return value;
    }

    public String getDescricao() {
        return descricao;
    }

    public boolean isPadrao() {
        return this == PADRAO;
    }

    public boolean isSemDataTermino() {
        return this == SEM_DATA_TERMINO;
    }

    public boolean isAgendarDataTermino() {
        return this == AGENDAR_DATA_TERMINO;
    }
}

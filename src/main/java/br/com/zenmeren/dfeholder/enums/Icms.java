/*
 * Groups ICMS codes into constants, each listing the CST values it covers, and fromCst maps a CST
 * back to one constant.
 */
package br.com.zenmeren.dfeholder.enums;

import java.util.Arrays;

public enum Icms {
    ICMS00("00", "00"),
    ICMS10("10", "10"),
    ICMS20("20", "20"),
    ICMS30("30", "30"),
    ICMS40("40", "40", "41", "50"),
    ICMS51("51", "51"),
    ICMS60("60", "60"),
    ICMS70("70", "70"),
    ICMS90("90", "90"),
    ICMSPART("Part", "10", "90"),
    ICMSST("ST", "41", "60"),
    ICMSSN101("101", "101"),
    ICMSSN102("102", "102", "103", "300", "400"),
    ICMSSN201("201", "201"),
    ICMSSN202("202", "202", "203"),
    ICMSSN500("500", "500"),
    ICMSSN900("900", "900");

    private final String codigo;
    /**
     * Searched with Arrays.binarySearch, so each array must stay in ascending string order, as
     * "102","103","300","400" does, and a new value must be inserted in that order.
     */
    private final String[] cst;

    private Icms(final String codigo, final String... cst) {
        this.codigo = codigo;
        this.cst = cst;
    }

    public String getCodigo() {
        return codigo;
    }

    public String[] getCst() {
        return cst;
    }

    public boolean containsCodigo(final String codigo) {
        return Arrays.binarySearch(this.cst, codigo) >= 0;
    }

    public static Icms fromCst(final String cst) {
        // Declaration order settles overlaps: "10" and "90" resolve to ICMS10 and ICMS90 before
        // ICMSPART, and "41" and "60" resolve to ICMS40 and ICMS60 before ICMSST, so fromCst never
        // returns ICMSPART or ICMSST.
        for (Icms icms : values()) {
            if (Arrays.binarySearch(icms.cst, cst) >= 0) {
                return icms;
            }
        }

        return null;
    }

    public boolean possuiBeneficioFiscal() {
        // Every constant other than ICMS00 counts as having a fiscal benefit.
        return this != ICMS00;
    }

    public boolean isSubstituicaoTributaria() {
        switch (this) {
            case ICMS10:
            case ICMS30:
            case ICMS70:
            case ICMSPART:
            case ICMSST:
            case ICMSSN201:
            case ICMSSN202:
            case ICMSSN900:
                return true;
            default:
                return false;
        }
    }
}

/*
 * Enumerates emission modes for fiscal documents, each with a numeric code and a label, and maps
 * codes back to modes. Several constants share code 2, so the model-aware fromValue filters
 * candidates by MODELO_ME.getTiposEmissao() and returns SAT_CFE for cfe models. The per-model
 * helpers and the String overloads all funnel into that method. Instance predicates classify a
 * mode as normal, contingency, SVC or prior-print.
 */
package br.com.zenmeren.dfeholder.enums;

import br.com.zenmeren.util.UF;

import java.util.ArrayList;
import java.util.List;

public enum TIPO_EMISSAO {

    SEFAZ_NORMAL(1, "Normal"),
    FS(2, "FS"),
    SEFAZ_ESPECIAL_NFF(3, "Regime Especial da NFF"),
    EPC(4, "EPEC"),
    FSDA(5, "FSDA"),
    SVC_AN(6, "SVC-AN"),
    SVC_RS(7, "SVC-RS"),
    SVC_SP(8, "SVC-SP"),
    OFF_NFCE(9, "OFF-NFCe"),
    SAT_CFE(0, "SAT CFE"),
    OFF_NF3E(2, "OFF-NF3e"),
    OFF_NFCOM(2, "OFF-NFCom");

    /**
     * The four manual contingency modes; the getter returns this same array instance.
     */
    private static final TIPO_EMISSAO[] CONTINGENCIAS_MANUAIS =
            new TIPO_EMISSAO[]{FS, EPC, FSDA, OFF_NFCE};

    private final int codigo;
    private final String descricao;

    TIPO_EMISSAO(int codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public static TIPO_EMISSAO[] getContingenciasManuais() {
        return CONTINGENCIAS_MANUAIS;
    }

    /**
     * For NFE the sixteen listed states get SVC_AN and every other state gets SVC_RS; for CTE the
     * six listed states get SVC_RS and every other state gets SVC_SP; any other model, CTE_OS
     * included, gets null. Example: RIO_GRANDE_DO_SUL gives SVC_AN for NFE but SVC_SP for CTE. A
     * null uf or modelo throws NullPointerException at the switch.
     */
    public static TIPO_EMISSAO getTipoEmissaoSVCModelo(UF uf, MODELO_ME modelo) {
        switch (modelo) {
            case NFE:
                switch (uf) {
                    case ACRE:
                    case ALAGOAS:
                    case AMAPA:
                    case DISTRITO_FEDERAL:
                    case ESPIRITO_SANTO:
                    case MINAS_GERAIS:
                    case PARAIBA:
                    case RIO_DE_JANEIRO:
                    case RIO_GRANDE_DO_NORTE:
                    case RONDONIA:
                    case RORAIMA:
                    case RIO_GRANDE_DO_SUL:
                    case SANTA_CATARINA:
                    case SERGIPE:
                    case SAO_PAULO:
                    case TOCANTINS:
                        return SVC_AN;
                    default:
                        return SVC_RS;
                }
            case CTE:
                switch (uf) {
                    case AMAPA:
                    case RORAIMA:
                    case SAO_PAULO:
                    case PERNAMBUCO:
                    case MATO_GROSSO:
                    case MATO_GROSSO_DO_SUL:
                        return SVC_RS;
                    default:
                        return SVC_SP;
                }
            default:
                return null;
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    @Deprecated
    public static TIPO_EMISSAO fromValue(final String value) {
        return fromValue(Integer.parseInt(value));
    }

    @Deprecated
    public static TIPO_EMISSAO fromValue(final int value) {
        return fromValue(Integer.valueOf(value));
    }

    /**
     * Returns the first declared constant with a matching code, or null for a null or unknown
     * code; code 2 always yields FS here, never OFF_NF3E or OFF_NFCOM.
     */
    @Deprecated
    public static TIPO_EMISSAO fromValue(final Integer value) {
        if (value != null) {
            for (TIPO_EMISSAO tipoEmissao : TIPO_EMISSAO.values()) {
                if (tipoEmissao.getValue() == value.intValue()) {
                    return tipoEmissao;
                }
            }
        }
        return null;
    }

    /**
     * If the SAT_CFE model reports isCfe(), the code is ignored, even when it is null.
     */
    public static TIPO_EMISSAO fromValueCfe(final Integer codigo) {
        return TIPO_EMISSAO.fromValue(codigo, MODELO_ME.SAT_CFE);
    }

    /**
     * Integer.valueOf throws NumberFormatException on null or non-numeric text before any lookup.
     */
    public static TIPO_EMISSAO fromValueCte(final String codigo) {
        return TIPO_EMISSAO.fromValueCte(Integer.valueOf(codigo));
    }

    public static TIPO_EMISSAO fromValueCte(final Integer codigo) {
        return TIPO_EMISSAO.fromValue(codigo, MODELO_ME.CTE);
    }

    public static TIPO_EMISSAO fromValueCteOs(final String codigo) {
        return TIPO_EMISSAO.fromValueCteOs(Integer.valueOf(codigo));
    }

    public static TIPO_EMISSAO fromValueCteOs(final Integer codigo) {
        return TIPO_EMISSAO.fromValue(codigo, MODELO_ME.CTE_OS);
    }

    public static TIPO_EMISSAO fromValueMdfe(final String codigo) {
        return TIPO_EMISSAO.fromValueMdfe(Integer.valueOf(codigo));
    }

    public static TIPO_EMISSAO fromValueMdfe(final Integer codigo) {
        return TIPO_EMISSAO.fromValue(codigo, MODELO_ME.MDFE);
    }

    public static TIPO_EMISSAO fromValueNf3e(final Integer codigo) {
        return TIPO_EMISSAO.fromValue(codigo, MODELO_ME.NF3E);
    }

    public static TIPO_EMISSAO fromValueNfce(final Integer codigo) {
        return TIPO_EMISSAO.fromValue(codigo, MODELO_ME.NFCE);
    }

    public static TIPO_EMISSAO fromValueNfe(final String codigo) {
        return TIPO_EMISSAO.fromValueNfe(Integer.valueOf(codigo));
    }

    public static TIPO_EMISSAO fromValueNfe(final Integer codigo) {
        return TIPO_EMISSAO.fromValue(codigo, MODELO_ME.NFE);
    }

    public static TIPO_EMISSAO fromValue(final String codigo, final MODELO_ME modelo) {
        return TIPO_EMISSAO.fromValue(Integer.parseInt(codigo), modelo);
    }

    public static TIPO_EMISSAO fromValue(final int codigo, final MODELO_ME modelo) {
        return TIPO_EMISSAO.fromValue(Integer.valueOf(codigo), modelo);
    }

    /**
     * A null model gives null and a cfe model gives SAT_CFE whatever the code. Otherwise the
     * result is the first declared constant with that code which the model's getTiposEmissao()
     * contains, or null if there is none. Example: code 2 with a model listing OFF_NF3E but not FS
     * returns OFF_NF3E.
     */
    public static TIPO_EMISSAO fromValue(final Integer codigo, final MODELO_ME modelo) {
        if (modelo == null) {
            return null;
        }
        if (modelo.isCfe()) {
            return TIPO_EMISSAO.SAT_CFE;
        }

        if (codigo != null) {
            for (final TIPO_EMISSAO tipoEmissao : TIPO_EMISSAO.values()) {
                if (tipoEmissao.getValue() == codigo.intValue() && modelo.getTiposEmissao().contains(tipoEmissao)) {
                    return tipoEmissao;
                }
            }
        }

        return null;
    }

    public int getValue() {
        return codigo;
    }

    /**
     * Declaration order is kept. SEFAZ_NORMAL, the only non-contingency mode, is always added, and
     * each other mode is added only when MODELO_ME.isContingenciaModelo accepts it. A new list is
     * built on each call.
     */
    public static List<TIPO_EMISSAO> values(final MODELO_ME modelo) {
        List<TIPO_EMISSAO> tiposEmissao = new ArrayList<>();
        for (TIPO_EMISSAO tipoEmissao : TIPO_EMISSAO.values()) {
            if (tipoEmissao.isContingencia()) {
                if (MODELO_ME.isContingenciaModelo(modelo, tipoEmissao)) {
                    tiposEmissao.add(tipoEmissao);
                }
            } else {
                tiposEmissao.add(tipoEmissao);
            }
        }
        return tiposEmissao;
    }

    @Deprecated
    public static boolean isSerieScan(final String serie) {
        return TIPO_EMISSAO.isSerieScan(Integer.parseInt(serie));
    }

    /**
     * The range is inclusive: 900 and 999 give true, 899 and 1000 give false.
     */
    @Deprecated
    public static boolean isSerieScan(final int serie) {
        return serie >= 900 && serie <= 999;
    }

    /**
     * modelo must be non-null, because isTipoEmissaoModelo calls getTiposEmissao() on it.
     */
    public boolean isContingenciaNecessitaAcionamento(MODELO_ME modelo) {
        return isContingencia() && isTipoEmissaoModelo(modelo);
    }

    /**
     * Every mode but SEFAZ_NORMAL is a contingency, SAT_CFE and SEFAZ_ESPECIAL_NFF included.
     */
    public boolean isContingencia() {
        return this != SEFAZ_NORMAL;
    }

    public boolean isTipoEmissaoModelo(MODELO_ME modelo) {
        return modelo.getTiposEmissao().contains(this);
    }

    public String getDescricao() {
        return descricao;
    }

    public boolean isEmissaoNormal() {
        return !isContingencia();
    }

    public boolean isContingenciaEPC() {
        return this == EPC;
    }

    public boolean isContingenciaOffNFCe() {
        return this == OFF_NFCE;
    }

    public boolean isContingenciaOffNf3e() {
        return this == OFF_NF3E;
    }

    public boolean isContingenciaSvc() {
        return this == SVC_AN || this == SVC_RS || this == SVC_SP;
    }

    /**
     * True for FS, FSDA, EPC and OFF_NFCE.
     */
    public boolean isContingenciaImpressaoPrevia() {
        return isContingenciaFS() || this.isContigenciaEmissaoPrevia();
    }

    public boolean isContingenciaFS() {
        return this == FS || this == FSDA;
    }

    public boolean isContigenciaEmissaoPrevia() {
        return this == EPC || this == OFF_NFCE;
    }

    public boolean isTipoEmissaoPapelEspecial() {
        return this == FS || this == FSDA;
    }

    /**
     * Prints the numeric code rather than the constant name, e.g. SVC_RS becomes "7", so
     * valueOf(toString()) does not round-trip; name() gives the identifier.
     */
    @Override
    public String toString() {
        return getValueString();
    }

    public String getValueString() {
        return Integer.toString(codigo, 10);
    }

    /**
     * Covers the same two modes as isContigenciaEmissaoPrevia.
     */
    public boolean isContingenciaAutomatica() {
        return this == TIPO_EMISSAO.EPC || this == TIPO_EMISSAO.OFF_NFCE;
    }

    public boolean isSefazEspecialNff() {
        return this == TIPO_EMISSAO.SEFAZ_ESPECIAL_NFF;
    }

    /**
     * Only the NFCE model together with SAO_PAULO returns false. Any other pair, nulls included,
     * returns true, since equals is called on the constants.
     */
    public static boolean permiteEmissaoOffNfce(MODELO_ME modeloMe, UF uf) {
        if (MODELO_ME.NFCE.equals(modeloMe) && UF.SAO_PAULO.equals(uf)) {
            return false;
        }
        return true;
    }

}

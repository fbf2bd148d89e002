/*
 * Catalogs the electronic fiscal document models, each with a display description, a short
 * description, a printed-document name, a two-digit model code and the emission types it allows.
 * Static lookups resolve a model from its description, numeric or string code, constant name,
 * access key or XML text, and return null (or an empty Optional) when nothing matches. Contingency
 * checks come in two forms: per-model static helpers that isContingenciaModelo dispatches to, and
 * the instance method aceitaContingencia, which reuses the same helpers but differs in one NF-e
 * case.
 */
package br.com.zenmeren.dfeholder.enums;

import br.com.zenmeren.dfeholder.util.ChaveAcesso;
import br.com.zenmeren.dfeholder.util.ChaveAcessoDocumentoDiverso;
import br.com.zenmeren.dfeholder.util.ChaveAcessoNFSe;
import br.com.zenmeren.util.xmltransform.XmlUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;

public enum MODELO_ME {

    /**
     * Constructor arguments run description, short description, document name, code, default
     * contingency type, then permitted types; the code sits fourth, so swapping arguments in a new
     * constant would make every code lookup resolve it wrongly.
     */
    NFE("NF-e", "NFe", "DANFE", "55", TIPO_EMISSAO.EPC, TIPO_EMISSAO.SEFAZ_NORMAL, TIPO_EMISSAO.FS, TIPO_EMISSAO.FSDA, TIPO_EMISSAO.SVC_AN, TIPO_EMISSAO.SVC_RS),
    CTE("CT-e", "CTe", "DACTE", "57", TIPO_EMISSAO.EPC, TIPO_EMISSAO.SEFAZ_NORMAL, TIPO_EMISSAO.FSDA, TIPO_EMISSAO.SVC_RS, TIPO_EMISSAO.SVC_SP, TIPO_EMISSAO.SEFAZ_ESPECIAL_NFF),
    NFCE("NFC-e", "NFCe", "DANFCE", "65", TIPO_EMISSAO.OFF_NFCE, TIPO_EMISSAO.SEFAZ_NORMAL),
    CTE_OS("CT-e OS", "CTeOS", "DACTE", "67", TIPO_EMISSAO.EPC, TIPO_EMISSAO.SEFAZ_NORMAL, TIPO_EMISSAO.FSDA, TIPO_EMISSAO.SVC_RS, TIPO_EMISSAO.SVC_SP),
    MDFE("MDF-e", "MDFe", "DAMDFE", "58", TIPO_EMISSAO.FS, TIPO_EMISSAO.SEFAZ_NORMAL),
    /**
     * A null default contingency type leaves the permitted list exactly as passed, here only
     * SAT_CFE, and getTipoEmissaoContingenciaPadrao returns null for this model, NFSE and
     * DOCUMENTO_DIVERSO.
     */
    SAT_CFE("SAT CF-e", "CFe", "DASATCFe", "59", null, TIPO_EMISSAO.SAT_CFE),
    NF3E("NF3-e", "NF3e", "DANF3e", "66", TIPO_EMISSAO.OFF_NF3E, TIPO_EMISSAO.SEFAZ_NORMAL),
    NFSE("NFS-e", "NFSe", "DANFSe", "99", null, TIPO_EMISSAO.SEFAZ_NORMAL),
    NFCOM("NF-Com", "NFCom", "DANFCom", "62", TIPO_EMISSAO.OFF_NFCOM, TIPO_EMISSAO.SEFAZ_NORMAL),
    DOCUMENTO_DIVERSO("Documento Diverso", "Doc. Diverso", "DADD", "98", null, TIPO_EMISSAO.SEFAZ_NORMAL);

    private final String codigo;
    private final String descricao;
    private final String descricaoSimpl;
    private final String nomeDame;
    private final TIPO_EMISSAO tipoEmissaoContingenciaPadrao;
    /**
     * Fixed-size list from Arrays.asList, shared by every caller of getTiposEmissao; add or remove
     * on it throws UnsupportedOperationException.
     */
    private final List<TIPO_EMISSAO> tiposEmissao;

    /**
     * Only codes 55, 57, 58, 59, 62, 65, 66 and 67 match, so an XML whose mod is 98 or 99 finds
     * nothing; the opening and closing tag prefixes are matched separately and need not be equal.
     */
    private static final Pattern PATTERN_MODELO = Pattern.compile("<(?:\\w+:)?mod>(55|57|58|59|62|65|66|67)</(?:\\w+:)?mod>");

    MODELO_ME(String descricao, String descricaoSimpl, String nomeDame, String codigo, TIPO_EMISSAO tipoEmissaoContingenciaPadrao, TIPO_EMISSAO... tiposEmissao) {
        // A default contingency type not already permitted is appended, so getTiposEmissao always
        // contains it: for NFCE the list becomes [SEFAZ_NORMAL, OFF_NFCE], while for NFE, whose
        // default EPC is already listed, nothing changes.
        if (tipoEmissaoContingenciaPadrao != null && !ArrayUtils.contains(tiposEmissao, tipoEmissaoContingenciaPadrao)) {
            tiposEmissao = ArrayUtils.add(tiposEmissao, tipoEmissaoContingenciaPadrao);
        }

        this.codigo = codigo;
        this.descricao = descricao;
        this.descricaoSimpl = descricaoSimpl;
        this.nomeDame = nomeDame;
        this.tipoEmissaoContingenciaPadrao = tipoEmissaoContingenciaPadrao;
        this.tiposEmissao = Arrays.asList(tiposEmissao);
    }

    public static boolean isContingenciaModelo(MODELO_ME modelo, TIPO_EMISSAO tipoEmissao) {

        // A null model throws NullPointerException; SAT_CFE, NFSE and DOCUMENTO_DIVERSO fall out
        // of the switch and report false for any emission type.
        switch (modelo) {

            case CTE:
            case CTE_OS:
                return isContingenciaCTe(tipoEmissao);
            case NFE:
                return isContingenciaNFe(tipoEmissao);
            case MDFE:
                return isContingenciaMDFe(tipoEmissao);
            case NFCE:
                return isContingenciaNFCe(tipoEmissao);
            case NF3E:
                return isContingenciaNf3e(tipoEmissao);
            case NFCOM:
                return isContingenciaNfCom(tipoEmissao);
        }

        return false;
    }

    public static boolean isContingenciaCTe(TIPO_EMISSAO tipoEmissao) {
        // A null emission type throws NullPointerException here and in isContingenciaNFe, whereas
        // the single-type helpers below just return false.
        switch (tipoEmissao) {

            case FSDA:
            case EPC:
            case SVC_RS:
            case SVC_SP:
                return true;

            default:
                return false;
        }
    }

    public static boolean isContingenciaNFe(TIPO_EMISSAO tipoEmissao) {
        switch (tipoEmissao) {
            case FSDA:
            case EPC:
            case SVC_RS:
            case FS:
            // SEFAZ_ESPECIAL_NFF counts as contingency here, and so in isContingenciaModelo for
            // NFE, but aceitaContingencia rejects it for NFE before delegating.
            case SEFAZ_ESPECIAL_NFF:
            case SVC_AN:
                return true;

            default:
                return false;
        }
    }

    public static boolean isContingenciaMDFe(TIPO_EMISSAO tipoEmissao) {
        return tipoEmissao == TIPO_EMISSAO.FS;
    }

    public static boolean isContingenciaNFCe(TIPO_EMISSAO tipoEmissao) {
        return tipoEmissao == TIPO_EMISSAO.OFF_NFCE;
    }

    public static boolean isContingenciaNf3e(TIPO_EMISSAO tipoEmissao) {
        return tipoEmissao == TIPO_EMISSAO.OFF_NF3E;
    }

    public static boolean isContingenciaNfCom(TIPO_EMISSAO tipoEmissao) {
        return tipoEmissao == TIPO_EMISSAO.OFF_NFCOM;
    }

    public static MODELO_ME fromDescricao(String descricao) {
        if (StringUtils.isNotBlank(descricao)) {
            for (MODELO_ME mod : MODELO_ME.values()) {
                // Exact, case-sensitive comparison: "NF-e" finds NFE, but "nf-e" or the short form
                // "NFe" gives null; blank input skips the loop.
                if (mod.getDescricao().equals(descricao)) {
                    return mod;
                }
            }
        }

        return null;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getDescricaoSimpl() {
        return descricaoSimpl;
    }

    public static MODELO_ME fromCodigo(Integer codInt) {
        if (codInt != null) {
            for (MODELO_ME mod : MODELO_ME.values()) {
                // Each code string is parsed to compare numerically, so fromCodigo(57) returns
                // CTE; all declared codes are digit-only, so the parse cannot fail.
                if (codInt.equals(Integer.valueOf(mod.getCodigoModelo()))) {
                    return mod;
                }
            }
        }

        return null;
    }

    public String getCodigoModelo() {
        return codigo;
    }

    public static MODELO_ME fromName(String name) {
        // Matches the constant name, such as CTE_OS, not a description or code; EnumUtils returns
        // null for a null or unknown name instead of throwing.
        return EnumUtils.getEnum(MODELO_ME.class, name);
    }

    public static MODELO_ME fromChaveAcesso(String chAcesso) {

        // Only digits are counted, so separators do not change the length; null gives length 0 and
        // ends in null.
        int tamanho = StringUtils.length(StringUtils.getDigits(chAcesso));

        // The length tests run in order, so the NFS-e length is checked first; the Documento
        // Diverso branch also requires the first two characters of the raw key, not the digit-only
        // one, to equal its code "98".
        if (ChaveAcessoNFSe.TAMANHO_CHAVE_ACESSO == tamanho) {
            return NFSE;
        } else if (ChaveAcessoDocumentoDiverso.TAMANHO_CHAVE_ACESSO == tamanho &&
                Objects.equals(StringUtils.substring(chAcesso, 0, 2), DOCUMENTO_DIVERSO.getCodigoModelo())) {
            return DOCUMENTO_DIVERSO;
        } else if (ChaveAcesso.TAMANHO_CHAVE_ACESSO == tamanho) {

            // Indexes 20 and 21 of the digits-only key hold the model; digits "55" there resolve
            // to NFE, and a code no constant declares gives null.
            String codMod = StringUtils.substring(StringUtils.getDigits(chAcesso), 20, 22);

            return fromString(codMod);
        }

        return null;
    }

    public static MODELO_ME fromString(String codString) {
        if (StringUtils.isNotBlank(codString)) {
            for (MODELO_ME mod : MODELO_ME.values()) {
                // Plain string equality, so padding or a leading zero such as "055" finds nothing.
                if (mod.getCodigoModelo().equals(codString)) {
                    return mod;
                }
            }
        }

        return null;
    }

    public static MODELO_ME determinarModelo(String xml) {
        // The extracted code goes through fromString, so a blank or unknown code yields null.
        return fromString(XmlUtil.lerModeloXmlQualquer(xml));
    }

    // Extrai o valor do campo mod com ou sem prefixo de namespace; sem correspondência, assume NF-e
    public static String getCodigoModeloViaRegex(String xml) {

        Matcher matcher = PATTERN_MODELO.matcher(xml);

        // Only the first mod element in the text counts, even when the XML holds several.
        if (matcher.find()) {
            return matcher.group(1);
        }

        return NFE.getCodigoModelo();
    }

    public static MODELO_ME[] getModelosValidos() {
        // A new array on each call, so callers may change it; CTE_OS, SAT_CFE and
        // DOCUMENTO_DIVERSO are left out.
        return new MODELO_ME[]{NFE, CTE, MDFE, NFCE, NFSE, NF3E, NFCOM};
    }

    public static List<MODELO_ME> getModelosRecebimento() {
        // A fixed-size list created on each call; SAT_CFE, NF3E and NFCOM are not included.
        return Arrays.asList(NFE, NFCE, CTE, CTE_OS, NFSE, DOCUMENTO_DIVERSO, MDFE);
    }

    public List<TIPO_EMISSAO> getTiposEmissao() {
        return tiposEmissao;
    }

    public boolean aceitaContingencia(TIPO_EMISSAO tipoEmissao) {
        switch (this) {

            case CTE:
            case CTE_OS:
                return isContingenciaCTe(tipoEmissao);
            case NFE:
                // Unlike isContingenciaNFe, this rejects SEFAZ_ESPECIAL_NFF:
                // NFE.aceitaContingencia(SEFAZ_ESPECIAL_NFF) is false while
                // isContingenciaModelo(NFE, SEFAZ_ESPECIAL_NFF) is true.
                if (tipoEmissao == TIPO_EMISSAO.SEFAZ_ESPECIAL_NFF) return false;
                return isContingenciaNFe(tipoEmissao);
            case MDFE:
                // Same result as isContingenciaMDFe: only FS is accepted.
                if (tipoEmissao == TIPO_EMISSAO.FS) {
                    return true;
                }
                return false;
            case NFCE:
                return isContingenciaNFCe(tipoEmissao);
            case NF3E:
                return isContingenciaNf3e(tipoEmissao);
            case NFCOM:
                return isContingenciaNfCom(tipoEmissao);
            // SAT_CFE, NFSE and DOCUMENTO_DIVERSO accept no contingency type, not even those in
            // their own permitted lists.
            default:
                return false;
        }
    }

    public String getNomeDame() {
        return nomeDame;
    }

    public boolean isNfe() {
        return this == NFE;
    }

    public boolean isCteOs() {
        return this == CTE_OS;
    }

    public boolean isMdfe() {
        return this == MDFE;
    }

    public boolean isNfeNfce() {
        return this == NFE || this == NFCE;
    }

    public boolean isNfse() {
        return this == NFSE;
    }

    public boolean isCfe() {
        return this == SAT_CFE;
    }

    public boolean isNf3e() {
        return this == NF3E;
    }

    public boolean isNfce() {
        return this == NFCE;
    }

    public boolean isCte() {
        return this == CTE;
    }

    public boolean isNfCom() {
        return this == NFCOM;
    }

    public boolean isModeloTemEvento() {
        switch (this) {
            case CTE:
            case NFE:
            case MDFE:
            case NFCE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Acessa o codigo modelo do{@link MODELO_ME}.
     *
     * @deprecated Utilizar o método {@link #getCodigoModelo()} diretamente.
     */
    @Deprecated
    public String getValue() {

        return codigo;
    }

    public Integer getCodigoModeloAsInteger() {
        // Every code is digit-only, so this never throws; CTE_OS gives 67.
        return Integer.valueOf(codigo);
    }

    public boolean isModeloComDestinatario() {

        return this == NFE || this == CTE || this == NFCE;
    }

    public static Optional<MODELO_ME> fromDescricaoSimplificada(String descricaoSimpl) {
        // No blank check: null or unmatched input yields an empty Optional, and matching is exact,
        // so "Doc. Diverso" finds DOCUMENTO_DIVERSO.
        return Arrays.stream(MODELO_ME.values()).filter(value -> value.getDescricaoSimpl().equals(descricaoSimpl)).findFirst();
    }

    public TIPO_EMISSAO getTipoEmissaoContingenciaPadrao() {
        return tipoEmissaoContingenciaPadrao;
    }

    public boolean isModeloConsultaMde() {
        return this == NFE || this == MDFE || this == CTE;
    }

    public boolean isDocumentoDiverso() {
        return this == DOCUMENTO_DIVERSO;
    }
    
}

/*
 * Catalogues integration layouts for fiscal documents. Each enum constant pairs a display name
 * with a document model, a default configuration value and a list of fully qualified converter
 * class names held as plain strings. Static lookups scan values() in declaration order to filter
 * layouts by model, find one by display name, or flatten every converter name for a model into one
 * list. The converter lists are built by private factory methods while the enum constants are
 * constructed, which works only because the string fields those methods read are compile-time
 * constants. One layout can also turn a send file name into its matching event file name.
 */
package br.com.zenmeren.dfeholder.enums;

import br.com.zenmeren.util.KeyedConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The shown override of KeyedConfig.ConfigKey is getValorDefault, and all 22 constants below pass
 * "true" as that value.
 */
public enum LAYOUT_INTEGRACAO implements KeyedConfig.ConfigKey {
    /**
     * Arguments are display name, converter class-name list, document model and default value. The
     * display name is what getLayoutPorNome matches, so renaming it changes lookups. The order of
     * these constants sets the order of values(), and so the order of results from
     * getLayoutsPorModelo and getConversoresPorModelo.
     */
    LAYOUT_NFE_XML_OOBJ("NF-e XML Oobj", getConversoresNFeXmlOobj(), MODELO_ME.NFE, "true"),
    LAYOUT_NFE_XML_SEFAZ("NF-e XML Sefaz/Open Name", getConversoresNFeXmlSefaz(), MODELO_ME.NFE, "true"),
    LAYOUT_NFE_TXT_SP("NF-e TXT SP", getConversoresNFeTxtSp(), MODELO_ME.NFE, "true"),
    LAYOUT_NFE_NDD("NF-e TXT NDD", getConversoresNFeTxtNdd(), MODELO_ME.NFE, "true"),
    LAYOUT_NFE_UOL_DIVEO("NF-e Uol Diveo", getConversoresNFeUolDiveo(), MODELO_ME.NFE, "true"),
    LAYOUT_NFE_TXT_MICROS("NF-e TXT Micros", getConversoresNFeMicros(), MODELO_ME.NFE, "true"),
    LAYOUT_NFCE_XML_OOBJ("NFC-e XML Oobj", getConversoresNFCeXmlOobj(), MODELO_ME.NFCE, "true"),
    LAYOUT_NFCE_XML_SEFAZ("NFC-e XML Sefaz", getConversoresNFCeXmlSefaz(), MODELO_ME.NFCE, "true"),
    LAYOUT_NFCE_TXT_SP("NFC-e TXT SP", getConversoresNFCeTxtSp(), MODELO_ME.NFCE, "true"),
    LAYOUT_NFCE_TXT_SIMPLIFICADO("NFC-e TXT Mínimo/Simplificado", getConversoresNFCeTxtSimplificado(), MODELO_ME.NFCE, "true"),
    LAYOUT_NFCE_TXT_MICROS("NFC-e TXT Micros", getConversoresNFCeMicros(), MODELO_ME.NFCE, "true"),
    LAYOUT_CTE_XML_OOBJ("CT-e XML Oobj", getConversoresCTeXmlOobj(), MODELO_ME.CTE, "true"),
    LAYOUT_CTE_XML_SEFAZ("CT-e XML Sefaz", getConversoresCTeXmlSefaz(), MODELO_ME.CTE, "true"),
    LAYOUT_CTE_TXT_NDD("CT-e TXT NDD", getConversoresCTeTxtNdd(), MODELO_ME.CTE, "true"),
    LAYOUT_MDFE_XML_OOBJ("MDF-e XML Oobj", getConversoresMDFeXmlOobj(), MODELO_ME.MDFE, "true"),
    LAYOUT_MDFE_XML_SEFAZ("MDF-e XML Sefaz", getConversoresMDFeXmlSefaz(), MODELO_ME.MDFE, "true"),
    LAYOUT_CFE_SAT("CF-e SAT", getConversoresCFeSat(), MODELO_ME.SAT_CFE, "true"),
    LAYOUT_NFSE_TXT_ABRASF("NFS-e TXT Abrasf", getConversoresNFSeTxtAbrasf(), MODELO_ME.NFSE, "true"),
    LAYOUT_NFSE_XML_DATASUL("NFS-e XML Datasul", getConversoresNFSeXmlDatasul(), MODELO_ME.NFSE, "true"),
    LAYOUT_NFCE_TXT_SOVOS("NFC-e TXT Sovos", getConversoresNfceTxtSovos(), MODELO_ME.NFCE, "true"),
    LAYOUT_NFCE_JSON_SOVOS("NFC-e Json Sovos", getConversoresNfceJsonSovos(), MODELO_ME.NFCE, "true"),
    /**
     * Registered under the NFCE model, so getConversoresPorModelo(NFCE) includes its single
     * converter. The same class name is also the last entry of the CF-e SAT list.
     */
    LAYOUT_MOTOR_CALCULO("Motor de Calculo", getConversoresMotorDeCalculo(), MODELO_ME.NFCE, "true");

    /**
     * These class names are compile-time constants, so their values are inlined into the factory
     * methods that the enum constants call above. Enum constants are initialized before ordinary
     * static fields, so turning any of these into a non-constant expression, such as a method
     * call, would put null into the converter lists.
     */
    private static final String CONVERSOR_NFE_XML_OOBJ_ENVIO = "br.com.zenmeren.me.recepcao.oobj.ConversorEnvioNFeXmlOobj";
    private static final String CONVERSOR_NFE_XML_OOBJ_INUTILIZACAO = "br.com.zenmeren.me.recepcao.oobj.ConversorInutNfeXmlOobj";
    private static final String CONVERSOR_NFE_XML_OOBJ_EVENTO = "br.com.zenmeren.me.recepcao.oobj.ConversorEventoNFeXmlOobj";
    private static final String CONVERSOR_NFE_XML_OOBJ_CONTROLE_NUMERACAO = "br.com.zenmeren.me.recepcao.oobj.ConversorEnvioNfeXmlOobjControleNumeracao";

    private static final String CONVERSOR_NFCE_XML_OOBJ_ENVIO = "br.com.zenmeren.me.recepcao.oobj.ConversorEnvioNFCeXmlOobj";
    private static final String CONVERSOR_NFCE_XML_OOBJ_CONTROLE_NUMERACAO = "br.com.zenmeren.me.recepcao.oobj.ConversorEnvioNfceXmlOobjControleNumeracao";
    private static final String CONVERSOR_NFCE_XML_OOBJ_KILL = "br.com.zenmeren.me.recepcao.oobj.ConversorKillNfceXmlOobj";
    private static final String CONVERSOR_NFCE_XML_OOBJ_ENVIO_SEM_IMPRESSAO = "br.com.zenmeren.me.recepcao.oobj.ConversorEnvioNFCeXmlOobjNaoImprimivel";
    private static final String CONVERSOR_NFCE_XML_OOBJ_INUTILIZACAO = "br.com.zenmeren.me.recepcao.oobj.ConversorInutNFCeXmlOobj";
    private static final String CONVERSOR_NFCE_XML_OOBJ_EVENTO = "br.com.zenmeren.me.recepcao.oobj.ConversorEventoNFCeXmlOobj";

    private static final String CONVERSOR_CTE_XML_OOBJ_ENVIO = "br.com.zenmeren.me.recepcao.oobj.ConversorEnvioCTeXmlOobj";
    private static final String CONVERSOR_CTE_XML_OOBJ_INUTILIZACAO = "br.com.zenmeren.me.recepcao.oobj.ConversorInutCteXmlOobjV2_00";
    private static final String CONVERSOR_CTE_XML_OOBJ_EVENTO = "br.com.zenmeren.me.recepcao.oobj.ConversorEventoCTeXmlOobj";

    private static final String CONVERSOR_MDFE_XML_OOBJ_ENVIO = "br.com.zenmeren.conversor.mdfe.recepcao.oobj.ConversorEnvioMDFeXmlOobj";
    private static final String CONVERSOR_MDFE_XML_OOBJ_EVENTO = "br.com.zenmeren.conversor.mdfe.recepcao.oobj.ConversorEventoMDFeXmlOobj";

    private static final String CONVERSOR_NFE_XML_SEFAZ_ENVIO = "br.com.zenmeren.me.recepcao.sefaz.ConversorEnvioNfeXmlSefaz";
    private static final String CONVERSOR_NFE_XML_SEFAZ_INUTILIZACAO = "br.com.zenmeren.me.recepcao.sefaz.ConversorInutilizacaoNfeSefaz";
    private static final String CONVERSOR_NFE_XML_SEFAZ_EVENTO = "br.com.zenmeren.me.recepcao.sefaz.ConversorEventoNFeXmlSefaz";
    private static final String CONVERSOR_NFE_XML_SEFAZ_CONTROLE_NUMERACAO = "br.com.zenmeren.me.recepcao.sefaz.ConversorEnvioNfeXmlSefazControleNumeracao";

    private static final String CONVERSOR_NFE_XML_OPEN_NAME_ENVIO = "br.com.zenmeren.me.recepcao.sefaz.openname.ConversorEnvioNFeXmlSefazOpenName";
    private static final String CONVERSOR_NFE_XML_OPEN_NAME_INUTILIZACAO = "br.com.zenmeren.me.recepcao.sefaz.openname.ConversorInutilizacaoNfeSefazOpenName";
    private static final String CONVERSOR_NFE_XML_OPEN_NAME_EVENTO = "br.com.zenmeren.me.recepcao.sefaz.openname.ConversorEventoNFeXmlSefazOpenName";

    private static final String CONVERSOR_NFCE_XML_SEFAZ_ENVIO = "br.com.zenmeren.me.recepcao.sefaz.ConversorEnvioNFCeXmlSefaz";
    private static final String CONVERSOR_NFCE_XML_SEFAZ_INUTILIZACAO = "br.com.zenmeren.me.recepcao.sefaz.ConversorInutilizacaoNFCeSefaz";
    private static final String CONVERSOR_NFCE_XML_SEFAZ_EVENTO = "br.com.zenmeren.me.recepcao.sefaz.ConversorEventoNFCeXmlSefaz";
    private static final String CONVERSOR_NFCE_XML_SEFAZ_CONTROLE_NUMERACAO = "br.com.zenmeren.me.recepcao.sefaz.ConversorEnvioNfceXmlSefazControleNumeracao";

    private static final String CONVERSOR_CTE_XML_SEFAZ_ENVIO = "br.com.zenmeren.me.recepcao.sefaz.ConversorEnvioCteXmlSefaz";
    private static final String CONVERSOR_CTE_XML_SEFAZ_INUTILIZACAO = "br.com.zenmeren.me.recepcao.sefaz.ConversorInutCteXmlSefazV2_00";
    private static final String CONVERSOR_CTE_XML_SEFAZ_EVENTO = "br.com.zenmeren.me.recepcao.sefaz.ConversorEventoCTeXmlSefazV2_00";
    private static final String CONVERSOR_CTE_XML_SEFAZ_OPEN_NAME_ENVIO = "br.com.zenmeren.conversor.cte.recepcao.sefaz.openname.ConversorEnvioCTeXmlSefazOpenname";
    private static final String CONVERSOR_CTE_XML_SEFAZ_OPEN_NAME_INUTILIZACAO = "br.com.zenmeren.conversor.cte.recepcao.sefaz.openname.ConversorInutilizacaoCTeXmlSefazOpenname";
    private static final String CONVERSOR_CTE_XML_SEFAZ_OPEN_NAME_EVENTO = "br.com.zenmeren.conversor.cte.recepcao.sefaz.openname.ConversorEventoCTeXmlSefazOpenname";

    private static final String CONVERSOR_MDFE_XML_SEFAZ_ENVIO = "br.com.zenmeren.conversor.mdfe.recepcao.sefaz.ConversorEnvioMDFeXmlSefaz";
    private static final String CONVERSOR_MDFE_XML_SEFAZ_EVENTO = "br.com.zenmeren.conversor.mdfe.recepcao.sefaz.ConversorEventoMDFeXmlSefaz";
    private static final String CONVERSOR_MDFE_XML_SEFAZ_OPEN_NAME_ENVIO = "br.com.zenmeren.conversor.mdfe.recepcao.sefaz.openname.ConversorEnvioMDFeXmlSefazOpenName";
    private static final String CONVERSOR_MDFE_XML_SEFAZ_OPEN_NAME_EVENTO = "br.com.zenmeren.conversor.mdfe.recepcao.sefaz.openname.ConversorEventoMDFeXmlSefazOpenname";

    private static final String CONVERSOR_NFE_TXT_SP_ENVIO = "br.com.zenmeren.me.recepcao.txt.ConversorEnvioNfeTxtSP";
    private static final String CONVERSOR_NFE_TXT_SP_INUTILIZACAO = "br.com.zenmeren.me.recepcao.txt.ConversorInutNfeTxtOobj";
    private static final String CONVERSOR_NFE_TXT_SP_EVENTO = "br.com.zenmeren.me.recepcao.txt.ConversorEventoNFeTxtOobj";

    private static final String CONVERSOR_NFCE_TXT_SP_ENVIO = "br.com.zenmeren.me.recepcao.txt.ConversorEnvioNfceTxtSP";
    private static final String CONVERSOR_NFCE_TXT_SP_INUTILIZACAO = "br.com.zenmeren.me.recepcao.txt.ConversorInutNFCeTxtSPOobj";

    private static final String CONVERSOR_NFE_TXT_NDD_ENVIO = "br.com.zenmeren.me.recepcao.nd.ConversorEnvioNFeNdd";
    private static final String CONVERSOR_NFE_TXT_NDD_INUTILIZACAO = "br.com.zenmeren.me.recepcao.nd.ConversorInutND";
    private static final String CONVERSOR_NFE_TXT_NDD_EVENTO = "br.com.zenmeren.me.recepcao.nd.ConversorEventoNfeNdd";

    private static final String CONVERSOR_CTE_TXT_NDD_ENVIO = "br.com.zenmeren.me.recepcao.ndd.ConversorEnvioCTeNdd";
    private static final String CONVERSOR_CTE_TXT_NDD_INUTILIZACAO = "br.com.zenmeren.me.recepcao.ndd.ConversorInutCTeNDD";
    private static final String CONVERSOR_CTE_TXT_NDD_EVENTO = "br.com.zenmeren.me.recepcao.ndd.ConversorEventoCTeNdd";

    private static final String CONVERSOR_NFE_UOL_DIVEO_ENVIO = "br.com.zenmeren.me.recepcao.uol.ConversorEnvioNFeUOLDiveo";
    private static final String CONVERSOR_NFE_UOL_DIVEO_INUTILIZACAO = "br.com.zenmeren.me.recepcao.uol.ConversorInutNFeUOLDiveo";
    private static final String CONVERSOR_NFE_UOL_DIVEO_EVENTO = "br.com.zenmeren.me.recepcao.uol.ConversorEventoNFeUOLDiveo";

    private static final String CONVERSOR_NFE_MICROS_ENVIO = "br.com.zenmeren.me.recepcao.micros.ConversorEnvioNFeMicros";
    private static final String CONVERSOR_NFE_MICROS_JSON_ENVIO = "br.com.zenmeren.me.recepcao.micros.ConversorEnvioNFeMicrosJson";

    private static final String CONVERSOR_NFCE_MICROS_ENVIO = "br.com.zenmeren.me.recepcao.micros.ConversorEnvioNFCeMicros";
    private static final String CONVERSOR_NFCE_MICROS_JSON_ENVIO = "br.com.zenmeren.me.recepcao.micros.ConversorEnvioNFCeMicrosJson";

    private static final String CONVERSOR_NFCE_TXT_SIMPL_ENVIO = "br.com.zenmeren.me.recepcao.txtsimplificado.ConversorEnvioNFCeTxtSimpl";
    private static final String CONVERSOR_NFCE_HTTP_TXT_SIMPL_ENVIO = "br.com.zenmeren.me.recepcao.http.ConversorEnvioHttpNFCeTxtSimpl";

    private static final String CONVERSOR_CFE_SAT_ENVIO = "br.com.zenmeren.me.recepcao.sat.ConversorCFeSatEnvio";
    private static final String CONVERSOR_CFE_SAT_CANCELAMENTO = "br.com.zenmeren.me.recepcao.sat.ConversorCFeSatCanc";
    private static final String CONVERSOR_CFE_SAT_CANCELAMENTO_TXT = "br.com.zenmeren.me.recepcao.sat.ConversorCFeSatCancelamentoTXT";
    private static final String CONVERSOR_CIELO_POS_CANCELAMENTO_SAT_TXT = "br.com.zenmeren.me.recepcao.sat.ConversorCieloPosCancelamentoSatTxt";
    private static final String CONVERSOR_MICROS_JSON_SAT_ENVIO = "br.com.zenmeren.me.recepcao.sat.ConversorEnvioCFeMicrosJson";
    private static final String CONVERSOR_CFE_TXT_SIMPLIFICADO = "br.com.zenmeren.me.recepcao.sat.ConversorEnvioCFeTxtSimpl";
    private static final String CONVERSOR_CFE_HTTP_TXT_SIMPLIFICADO = "br.com.zenmeren.me.recepcao.http.ConversorEnvioHttpCFeTxtSimpl";

    /**
     * The four NFS-e constants below alias this one name and remain constant expressions. Both
     * NFS-e layouts therefore list the same class twice, and getConversoresPorModelo(NFSE) yields
     * four identical entries.
     */
    private static final String CONVERSOR_NFSE_FAKE = "br.com.zenmeren.recepcao.conversor.internal.nfse.ConversorNFSeFake";
    private static final String CONVERSOR_NFSE_TXT_ABRASF_ENVIO = CONVERSOR_NFSE_FAKE;
    private static final String CONVERSOR_NFSE_TXT_ABRASF_EVENTO = CONVERSOR_NFSE_FAKE;
    private static final String CONVERSOR_NFSE_XML_DATASUL_ENVIO = CONVERSOR_NFSE_FAKE;
    private static final String CONVERSOR_NFSE_XML_DATASUL_EVENTO = CONVERSOR_NFSE_FAKE;

    private static final String CONVERSOR_NFCE_TXT_SOVOS = "br.com.zenmeren.me.recepcao.sovos.ConversorEnvioNfceTxtSovos";
    private static final String CONVERSOR_NFCE_TXT_SOVOS_EVENTO = "br.com.zenmeren.me.recepcao.sovos.ConversorEventoNfceTxtSovos";

    private static final String CONVERSOR_NFCE_JSON_SOVOS = "br.com.zenmeren.me.recepcao.sovos.json.ConversorEnvioNfceJsonSovos";
    private static final String CONVERSOR_NFCE_JSON_SOVOS_EVENTO = "br.com.zenmeren.me.recepcao.sovos.json.ConversorEventoNfceJsonSovos";
    private static final String CONVERSOR_NFCE_JSON_SOVOS_INUT = "br.com.zenmeren.me.recepcao.sovos.json.ConversorInutNfceJsonSovos";

    private static final String CONVERSOR_CFE_TXT_SOVOS = "br.com.zenmeren.me.recepcao.sovos.ConversorEnvioCfeTxtSovos";
    private static final String CONVERSOR_CFE_TXT_SOVOS_EVENTO = "br.com.zenmeren.me.recepcao.sovos.ConversorEventoCfeTxtSovos";
    private static final String CONVERSOR_CFE_JSON_SOVOS = "br.com.zenmeren.me.recepcao.sovos.json.ConversorEnvioCfeJsonSovos";
    private static final String CONVERSOR_CFE_JSON_SOVOS_EVENTO = "br.com.zenmeren.me.recepcao.sovos.json.ConversorEventoCfeJsonSovos";

    private static final String CONVERSOR_MOTOR_CALCULO = "br.com.zenmeren.me.recepcao.motorcalculo.ConversorMotorCalculo";

    /**
     * Display name. getLayoutPorNome compares it with String.equals, so matching is exact and
     * case-sensitive.
     */
    private final String nome;
    /**
     * This is a fixed-size list from Arrays.asList, or an immutable singleton list for
     * LAYOUT_MOTOR_CALCULO. It is handed out as is by getListConversores, so adding to it throws
     * UnsupportedOperationException.
     */
    private final List<String> listConversores;
    private final MODELO_ME modelo;
    /**
     * Returned by getValorDefault; every constant sets it to the string "true".
     */
    private final String valorDefault;

    LAYOUT_INTEGRACAO(String nome, List<String> listConversores, MODELO_ME modelo, String valorDefault) {
        this.nome = nome;
        this.listConversores = listConversores;
        this.modelo = modelo;
        this.valorDefault = valorDefault;
    }

    /**
     * Builds a new mutable list on each call by scanning values() in declaration order and keeping
     * layouts whose model equals the argument. The result is empty when nothing matches. For
     * example, MODELO_ME.CTE yields LAYOUT_CTE_XML_OOBJ, LAYOUT_CTE_XML_SEFAZ and
     * LAYOUT_CTE_TXT_NDD, in that order.
     */
    public static List<LAYOUT_INTEGRACAO> getLayoutsPorModelo(MODELO_ME modelo) {
        List<LAYOUT_INTEGRACAO> listaLayouts = new ArrayList<>();
        for (LAYOUT_INTEGRACAO layout : LAYOUT_INTEGRACAO.values()) {
            if (layout.getModelo().equals(modelo)) {
                listaLayouts.add(layout);
            }
        }
        return listaLayouts;
    }

    public MODELO_ME getModelo() {
        return modelo;
    }

    /**
     * Linear search on the display name, not the constant name: "NF-e TXT NDD" finds
     * LAYOUT_NFE_NDD, while "LAYOUT_NFE_NDD" finds nothing. Returns null when no name matches,
     * including for a null argument, since String.equals(null) is false, so callers must check the
     * result for null.
     */
    public static LAYOUT_INTEGRACAO getLayoutPorNome(String nome) {
        for (LAYOUT_INTEGRACAO layout : LAYOUT_INTEGRACAO.values()) {
            if (layout.getNome().equals(nome)) {
                return layout;
            }
        }
        return null;
    }

    public String getNome() {
        return nome;
    }

    /**
     * Concatenates the converter lists of every layout with the given model into a fresh list, in
     * declaration order and keeping duplicates. For MODELO_ME.NFCE the eight layouts give 6 + 4 +
     * 3 + 2 + 3 + 2 + 3 + 1 = 24 entries, with CONVERSOR_NFE_TXT_SP_EVENTO appearing twice.
     * Callers that need distinct names must deduplicate.
     */
    public static List<String> getConversoresPorModelo(MODELO_ME modelo) {
        List<String> listaLayouts = new ArrayList<>();
        for ( LAYOUT_INTEGRACAO layout : LAYOUT_INTEGRACAO.values()) {
            if (layout.getModelo().equals(modelo)) {
                listaLayouts.addAll(layout.getListConversores());
            }
        }
        return listaLayouts;
    }

    /**
     * Returns the stored list itself rather than a copy. Because it is fixed-size or immutable, a
     * caller that wants to add names must copy it first.
     */
    public List<String> getListConversores() {
        return listConversores;
    }

    /**
     * Each factory builds a fresh list per call, and each is called exactly once, while its enum
     * constant is constructed. The entry order set here is the order that getConversoresPorModelo
     * preserves.
     */
    private static List<String> getConversoresNFeXmlOobj() {
        return Arrays.asList(CONVERSOR_NFE_XML_OOBJ_ENVIO,
                CONVERSOR_NFE_XML_OOBJ_INUTILIZACAO,
                CONVERSOR_NFE_XML_OOBJ_EVENTO,
                CONVERSOR_NFE_XML_OOBJ_CONTROLE_NUMERACAO);
    }

    private static List<String> getConversoresNFCeXmlOobj() {
        return Arrays.asList(CONVERSOR_NFCE_XML_OOBJ_ENVIO,
                CONVERSOR_NFCE_XML_OOBJ_INUTILIZACAO,
                CONVERSOR_NFCE_XML_OOBJ_EVENTO,
                CONVERSOR_NFCE_XML_OOBJ_ENVIO_SEM_IMPRESSAO,
                CONVERSOR_NFCE_XML_OOBJ_KILL,
                CONVERSOR_NFCE_XML_OOBJ_CONTROLE_NUMERACAO);
    }

    /**
     * Besides the three CONVERSOR_CTE_XML_OOBJ names, this list holds the three
     * CONVERSOR_CTE_XML_SEFAZ_OPEN_NAME names. No other list in this enum references those three.
     */
    private static List<String> getConversoresCTeXmlOobj() {
        return Arrays.asList(CONVERSOR_CTE_XML_OOBJ_ENVIO,
                CONVERSOR_CTE_XML_OOBJ_INUTILIZACAO,
                CONVERSOR_CTE_XML_OOBJ_EVENTO,
                CONVERSOR_CTE_XML_SEFAZ_OPEN_NAME_ENVIO,
                CONVERSOR_CTE_XML_SEFAZ_OPEN_NAME_EVENTO,
                CONVERSOR_CTE_XML_SEFAZ_OPEN_NAME_INUTILIZACAO
        );
    }

    private static List<String> getConversoresMDFeXmlOobj() {
        return Arrays.asList(
                CONVERSOR_MDFE_XML_OOBJ_ENVIO,
                CONVERSOR_MDFE_XML_OOBJ_EVENTO
        );
    }

    /**
     * Combines the NFE_XML_SEFAZ and NFE_XML_OPEN_NAME converter names into one seven-entry list,
     * which matches this layout's two-part display name.
     */
    private static List<String> getConversoresNFeXmlSefaz() {
        return Arrays.asList(CONVERSOR_NFE_XML_SEFAZ_ENVIO,
                CONVERSOR_NFE_XML_SEFAZ_INUTILIZACAO,
                CONVERSOR_NFE_XML_SEFAZ_EVENTO,
                CONVERSOR_NFE_XML_OPEN_NAME_ENVIO,
                CONVERSOR_NFE_XML_OPEN_NAME_EVENTO,
                CONVERSOR_NFE_XML_OPEN_NAME_INUTILIZACAO,
                CONVERSOR_NFE_XML_SEFAZ_CONTROLE_NUMERACAO);
    }

    private static List<String> getConversoresNFCeXmlSefaz() {
        return Arrays.asList(CONVERSOR_NFCE_XML_SEFAZ_ENVIO,
                CONVERSOR_NFCE_XML_SEFAZ_INUTILIZACAO,
                CONVERSOR_NFCE_XML_SEFAZ_EVENTO,
                CONVERSOR_NFCE_XML_SEFAZ_CONTROLE_NUMERACAO);
    }

    private static List<String> getConversoresCTeXmlSefaz() {
        return Arrays.asList(CONVERSOR_CTE_XML_SEFAZ_ENVIO,
                CONVERSOR_CTE_XML_SEFAZ_INUTILIZACAO,
                CONVERSOR_CTE_XML_SEFAZ_EVENTO);
    }

    private static List<String> getConversoresMDFeXmlSefaz() {
        return Arrays.asList(
                CONVERSOR_MDFE_XML_SEFAZ_ENVIO,
                CONVERSOR_MDFE_XML_SEFAZ_EVENTO,
                CONVERSOR_MDFE_XML_SEFAZ_OPEN_NAME_ENVIO,
                CONVERSOR_MDFE_XML_SEFAZ_OPEN_NAME_EVENTO
        );
    }

    private static List<String> getConversoresNFeTxtSp() {
        return Arrays.asList(CONVERSOR_NFE_TXT_SP_ENVIO,
                CONVERSOR_NFE_TXT_SP_INUTILIZACAO,
                CONVERSOR_NFE_TXT_SP_EVENTO);
    }

    private static List<String> getConversoresNFCeTxtSp() {
        return Arrays.asList(CONVERSOR_NFCE_TXT_SP_ENVIO,
                CONVERSOR_NFCE_TXT_SP_INUTILIZACAO,
                CONVERSOR_NFE_TXT_SP_EVENTO);
    }

    private static List<String> getConversoresNFeTxtNdd() {
        return Arrays.asList(CONVERSOR_NFE_TXT_NDD_ENVIO,
                CONVERSOR_NFE_TXT_NDD_INUTILIZACAO,
                CONVERSOR_NFE_TXT_NDD_EVENTO);
    }

    private static List<String> getConversoresCTeTxtNdd() {
        return Arrays.asList(CONVERSOR_CTE_TXT_NDD_ENVIO,
                CONVERSOR_CTE_TXT_NDD_INUTILIZACAO,
                CONVERSOR_CTE_TXT_NDD_EVENTO);
    }

    private static List<String> getConversoresNFeUolDiveo() {
        return Arrays.asList(CONVERSOR_NFE_UOL_DIVEO_ENVIO,
                CONVERSOR_NFE_UOL_DIVEO_INUTILIZACAO,
                CONVERSOR_NFE_UOL_DIVEO_EVENTO);
    }

    private static List<String> getConversoresNFeMicros() {
        return Arrays.asList(
            CONVERSOR_NFE_MICROS_ENVIO,
            CONVERSOR_NFE_MICROS_JSON_ENVIO
        );
    }

    /**
     * Ends with CONVERSOR_NFE_TXT_SP_EVENTO, the same name the NF-e TXT SP and NFC-e TXT SP lists
     * hold. Under the NFCE model that name is contributed twice: by this list and by the NFC-e TXT
     * SP list.
     */
    private static List<String> getConversoresNFCeMicros() {
        return Arrays.asList(
            CONVERSOR_NFCE_MICROS_ENVIO,
            CONVERSOR_NFCE_MICROS_JSON_ENVIO,
            CONVERSOR_NFE_TXT_SP_EVENTO
        );
    }

    private static List<String> getConversoresNFCeTxtSimplificado() {
        return Arrays.asList(
            CONVERSOR_NFCE_TXT_SIMPL_ENVIO,
            CONVERSOR_NFCE_HTTP_TXT_SIMPL_ENVIO
        );
    }

    /**
     * The largest list, with twelve names, and the only one for the SAT_CFE model. It gathers all
     * nine CONVERSOR_CFE_* constants plus CONVERSOR_MICROS_JSON_SAT_ENVIO,
     * CONVERSOR_CIELO_POS_CANCELAMENTO_SAT_TXT and CONVERSOR_MOTOR_CALCULO.
     * getConversoresPorModelo(SAT_CFE) returns exactly these twelve, in this order.
     */
    private static List<String> getConversoresCFeSat(){
        return Arrays.asList(
                CONVERSOR_CFE_SAT_ENVIO,
                CONVERSOR_CFE_SAT_CANCELAMENTO,
                CONVERSOR_CFE_SAT_CANCELAMENTO_TXT,
                CONVERSOR_MICROS_JSON_SAT_ENVIO,
                CONVERSOR_CFE_TXT_SIMPLIFICADO,
                CONVERSOR_CFE_HTTP_TXT_SIMPLIFICADO,
                CONVERSOR_CIELO_POS_CANCELAMENTO_SAT_TXT,
                CONVERSOR_CFE_TXT_SOVOS,
                CONVERSOR_CFE_TXT_SOVOS_EVENTO,
                CONVERSOR_CFE_JSON_SOVOS,
                CONVERSOR_CFE_JSON_SOVOS_EVENTO,
                CONVERSOR_MOTOR_CALCULO
        );
    }

    private static List<String> getConversoresNFSeXmlDatasul() {
        return Arrays.asList(
                CONVERSOR_NFSE_XML_DATASUL_ENVIO,
                CONVERSOR_NFSE_XML_DATASUL_EVENTO
        );
    }

    private static List<String> getConversoresNFSeTxtAbrasf() {
        return Arrays.asList(
                CONVERSOR_NFSE_TXT_ABRASF_ENVIO,
                CONVERSOR_NFSE_TXT_ABRASF_EVENTO
        );
    }

    private static List<String> getConversoresNfceTxtSovos() {
        return Arrays.asList(
                CONVERSOR_NFCE_TXT_SOVOS,
                CONVERSOR_NFCE_TXT_SOVOS_EVENTO
        );
    }

    /**
     * singletonList makes this the one fully immutable list. The lists built with Arrays.asList
     * allow set but reject add and remove.
     */
    private static List<String> getConversoresMotorDeCalculo() {
        return Collections.singletonList(
                CONVERSOR_MOTOR_CALCULO
        );
    }

    private static List<String> getConversoresNfceJsonSovos() {
        return Arrays.asList(
                CONVERSOR_NFCE_JSON_SOVOS,
                CONVERSOR_NFCE_JSON_SOVOS_EVENTO,
                CONVERSOR_NFCE_JSON_SOVOS_INUT
        );
    }

    /**
     * Returns the string passed to the constructor, which is "true" for every constant.
     */
    @Override
    public String getValorDefault() {
        return valorDefault;
    }

    /**
     * Only LAYOUT_NFE_NDD translates names. Every other layout returns null, so callers must treat
     * null as meaning the layout has no event-name mapping.
     */
    public String traduzirNomenclaturaEnvioEmNomenclaturaEvento(String nomenclaturaEnvio) {
        if (this == LAYOUT_NFE_NDD) {
            return traduzirNomenclaturaEnvioNFeNDDEmNomenclaturaEventoNDD(nomenclaturaEnvio);
        } else {
            return null;
        }
    }

    /**
     * Maps a send file name for LAYOUT_NFE_NDD to its event file name in one of two ways, chosen
     * by whether the whole name fits the lotend pattern.
     */
    private String traduzirNomenclaturaEnvioNFeNDDEmNomenclaturaEventoNDD(String nomenclaturaEnvio) {
        // The pattern is recompiled on each call. Because matches() below requires the whole input
        // to fit, a name matches only if it is "lotend-" plus 1 to 15 digits plus ".txt" with
        // nothing before or after, in lowercase as written.
        Pattern PATTERN_LOTE_ND = Pattern.compile("lotend-[0-9]{1,15}\\.txt");
        Matcher m = PATTERN_LOTE_ND.matcher(nomenclaturaEnvio);
        if (m.matches()) {
            // Strips the prefix and suffix to leave only the digits, so "lotend-123.txt" becomes
            // "123" and the result is "123-ped-evt.txt". replace removes every occurrence, but a
            // matching name can hold only one prefix and one suffix because the rest is digits.
            String loteNdEvento = nomenclaturaEnvio.replace("lotend-", "")
                    .replace(".txt", "");
            return loteNdEvento + "-ped-evt.txt";
        } else {
            // Any other name, including a lotend name with 16 digits, has each "_envi" replaced,
            // so "nota_envi.txt" gives "nota-ped-evt.txt". A name without "_envi" comes back
            // unchanged.
            return nomenclaturaEnvio.replace("_envi", "-ped-evt");
        }
    }

}

/*
 * Catalogue of miscellaneous document types, each tied to a configuration key prefix and a
 * classification. Origin and display names are not stored here. They are read on each call from
 * the config named by CAMINHO_CONFIG, under keys built as prefix + ".origem" or prefix +
 * ".apresentacao". Lookups by origin name scan the constants in declaration order and fall back to
 * OUTROS, whose null key makes every presentation helper answer "Outros".
 */
package br.com.zenmeren.dfeholder.doc.diverso.enums;

import br.com.zenmeren.util.config.Config;
import br.com.zenmeren.util.config.ConfigPool;

import org.apache.commons.lang.StringUtils;

public enum TipoDocumentoDiverso {
    BOLETO_SIMPLES("boleto.simples", ClassificacaoDocumento.BOLETO),
    CONTA_AGUA("conta.agua", ClassificacaoDocumento.FATURA),
    CONTA_GAS("conta.gas", ClassificacaoDocumento.FATURA),
    CONTA_ENERGIA("conta.energia", ClassificacaoDocumento.FATURA),
    CONTA_TELECOM("conta.telecom", ClassificacaoDocumento.FATURA),
    FATURA_LOCACAO("fatura.locacao", ClassificacaoDocumento.FATURA),
    NOTA_DEBITO("nota.debito", ClassificacaoDocumento.FATURA),
    RECIBO("recibo", ClassificacaoDocumento.FATURA),
    FATURA_SIMPLES("fatura.simples", ClassificacaoDocumento.FATURA),
    FATURA_RECIBO("fatura.recibo", ClassificacaoDocumento.FATURA),
    FATURA_RECIBO_LOCACAO("fatura.recibo.locacao", ClassificacaoDocumento.FATURA),
    INVOICE("invoice", ClassificacaoDocumento.FATURA),
    FATURA_BOLETO("fatura.boleto", ClassificacaoDocumento.FATURA),
    NFST("nfst", ClassificacaoDocumento.FATURA),
    NFST_EMBRATEL("nfst.embratel.recibo", ClassificacaoDocumento.FATURA),
    NFST_TELECOM("nfst.telecom", ClassificacaoDocumento.FATURA),
    /**
     * OUTROS has no key, so origin lookups skip it and presentation lookups short-circuit to
     * NOME_OUTROS.
     */
    OUTROS(null, ClassificacaoDocumento.FATURA);

    private final String chave;
    private final ClassificacaoDocumento classificacaoDocumento;

    private static final String CAMINHO_CONFIG = "tipos-documentos-diversos";
    private static final String NOME_OUTROS = "Outros";

    private TipoDocumentoDiverso(final String chave, final ClassificacaoDocumento classificacaoDocumento) {
        this.chave = chave;
        this.classificacaoDocumento = classificacaoDocumento;
    }

    public static Config getConfiguracao() {
        return ConfigPool.getConfig(CAMINHO_CONFIG);
    }

    public static String getValorOrigem(final String propriedade) {
        return getConfiguracao().getProperty(propriedade + ".origem");
    }

    public static String getValorApresentacao(final String propriedade) {
        if (propriedade == null) {
            return NOME_OUTROS;
        }

        return getConfiguracao().getProperty(propriedade + ".apresentacao");
    }

    public static TipoDocumentoDiverso getTipoDocDiversoFromNomeOrigem(final String nomeOrigem) {
        for (TipoDocumentoDiverso doc : values()) {
            // Blank keys are skipped before the property name is built, and the first constant
            // whose configured origin equals nomeOrigem wins, so two constants configured with the
            // same origin resolve to the earlier one.
            if (StringUtils.isNotBlank(doc.chave) && getValorOrigem(doc.chave).equals(nomeOrigem)) {
                return doc;
            }
        }

        return OUTROS;
    }

    public static ClassificacaoDocumento getClassificacaoFromTipo(final TipoDocumentoDiverso tipo) {
        // Null maps to FATURA, the same as every constant except BOLETO_SIMPLES.
        if (tipo == null) {
            return ClassificacaoDocumento.FATURA;
        }

        return tipo.classificacaoDocumento;
    }

    public static String getNomeApresentacaoFromOrigem(final String nomeOrigem) {
        if (nomeOrigem == null) {
            return NOME_OUTROS;
        }

        // Trace: an origin that matches no constant falls back to OUTROS, whose null key returns
        // NOME_OUTROS, while a match such as CONTA_AGUA reads property "conta.agua.apresentacao".
        return getValorApresentacao(getTipoDocDiversoFromNomeOrigem(nomeOrigem).chave);
    }

    public static boolean isFaturaSimples(final String classificacaoDocumento) {
        // True for any value, null included, other than the three literals, and it compares raw
        // strings, not ClassificacaoDocumento constants.
        return !"financeiro-boletos".equals(classificacaoDocumento) && !"financeiro-fatura-boleto".equals(classificacaoDocumento)
                && !"financeiro-contas-telecom".equals(classificacaoDocumento);
    }

    public static String getNomeApresentacaoFromTipo(final TipoDocumentoDiverso tipo) {
        if (tipo == null || tipo.chave == null) {
            return NOME_OUTROS;
        }

        return getValorApresentacao(tipo.chave);
    }

}

/*
 * Parses, validates and builds NFCom access keys. The constructor splits a digit string into
 * emitter state, year-month, emitter document, model, series, number, emission type, authorizer
 * site, random code and check digit, and the getters expose these fields to IChaveAcesso callers.
 * isValidChaveAcesso strips non-digits, checks the emission-type digit, parses the key and
 * compares check digits; tryParse builds an instance only after that check passes.
 * montarChaveAcesso goes the other way: it pads each field to width and feeds the joined string
 * back through the constructor, and gerarCodigoNumerico can supply its random code.
 */
package br.com.zenmeren.dfeholder.util;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;
import br.com.zenmeren.dfeholder.enums.TIPO_AMBIENTE;
import br.com.zenmeren.dfeholder.enums.TIPO_EMISSAO;
import br.com.zenmeren.util.Data;
import br.com.zenmeren.util.UCpfCnpj;
import br.com.zenmeren.util.UF;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChaveAcessoNfCom implements IChaveAcesso {

    /** Tamanho da chave de acesso sem Tipo Emissão, Site Autorizador, Código Numérico e Dígito. */
    public static final int TAMANHO_CHAVE_UNICA = 34;

    private static final Logger LOGGER = LoggerFactory.getLogger(ChaveAcessoNfCom.class);
    /**
     * Width of the random numeric code, used both to generate it and to left-pad it with zeros in
     * montarChaveAcesso.
     */
    private static final int TAMANHO_COD_NUMERICO = 7;

    /**
     * Forty-four digits in fixed-width named groups (2+4+14+2+3+9+1+1+7+1); find() takes the first
     * such run of digits in the input.
     */
    private static final Pattern CHAVE_ACESSO_NFECOM_PATTERN =
            Pattern.compile("(?<uf>[\\d]{2})" +
                    "(?<anoMes>[\\d]{4})" +
                    "(?<cnpj>[\\d]{14})" +
                    "(?<mod>[\\d]{2})" +
                    "(?<serie>[\\d]{3})" +
                    "(?<num>[\\d]{9})" +
                    "(?<tpEmis>[\\d])" +
                    "(?<nSiteAutoriz>[\\d])" +
                    "(?<codNumerico>[\\d]{7})" +
                    "(?<dv>[\\d])");


    private final UF ufEmitente;
    /**
     * Two-digit year then two-digit month, e.g. "2403" gives getAno2digitos "24", getMes "03" and
     * getAno4Digitos "2024".
     */
    private final String anoMes;
    private final UCpfCnpj cpfCnpjEmitente;
    private final MODELO_ME modelo;
    private final int serie;
    private final long numrDocFiscal;
    private final TIPO_EMISSAO tipoEmissao;
    private final short nSiteAutoriz;
    private final String codigoNumerico;
    private final String dv;
    private final String chaveAcesso;

    public ChaveAcessoNfCom(String chaveAcesso) {
        // Three lengths are accepted: a full key, a key missing its check digit, or
        // TAMANHO_CHAVE_UNICA; a blank key or any other length throws before parsing.
        if (StringUtils.isBlank(chaveAcesso) ||
                !(
                        chaveAcesso.length() == ChaveAcesso.TAMANHO_CHAVE_ACESSO || chaveAcesso.length() == ChaveAcesso.TAMANHO_CHAVE_ACESSO - 1 || chaveAcesso.length() == TAMANHO_CHAVE_UNICA)
        ) {
            throw new IllegalArgumentException("Parametro chaveAcesso invalido: " + chaveAcesso);
        }

        // A key one digit short gets its check digit computed and appended, so the dv group is
        // filled from that digit.
        if (chaveAcesso.length() == ChaveAcesso.TAMANHO_CHAVE_ACESSO - 1) {
            chaveAcesso += ChaveAcesso.calculaDigitoVerificador(chaveAcesso);
        }

        Matcher matcher = CHAVE_ACESSO_NFECOM_PATTERN.matcher(chaveAcesso);

        if (matcher.find()) {
            this.ufEmitente = UF.fromCodigo(matcher.group("uf"));
            this.anoMes = matcher.group("anoMes");
            String cpfCnpj = matcher.group("cnpj");
            // A CPF emitter sits in the 14-digit field behind three zeros; when the 14 digits fail
            // as a CNPJ and the last 11 pass as a CPF, the emitter is kept as the 11-digit CPF,
            // and getChaveUnica pads it back to 14.
            if (cpfCnpj.startsWith("000") && !UCpfCnpj.isValidCNPJ(cpfCnpj) && UCpfCnpj.isValidCpf(cpfCnpj.substring(3))) {
                cpfCnpj = cpfCnpj.substring(3);
            }
            this.cpfCnpjEmitente = new UCpfCnpj(cpfCnpj);
            this.modelo = MODELO_ME.fromCodigo(Integer.parseInt(matcher.group("mod")));
            this.serie = Integer.parseInt(matcher.group("serie"));
            this.numrDocFiscal = Long.parseLong(matcher.group("num"));
            // The emission-type digit is read against the model parsed just above, so modelo must
            // be set first.
            this.tipoEmissao = TIPO_EMISSAO.fromValue(matcher.group("tpEmis"), this.modelo);
            this.nSiteAutoriz = Short.parseShort(matcher.group("nSiteAutoriz"));
            this.codigoNumerico = matcher.group("codNumerico");
            this.dv = matcher.group("dv");
            // Holds the possibly extended string, so getNoMask and toString include an appended
            // check digit.
            this.chaveAcesso = chaveAcesso;
        } else {
            throw new IllegalArgumentException("Chave Acesso NFCom inválida");
        }
    }

    @Override
    public MODELO_ME getModelo() {
        return modelo;
    }

    @Override
    public String getNoMask() {
        return chaveAcesso;
    }

    @Override
    public UCpfCnpj getCnpjEmitente() {
        return cpfCnpjEmitente;
    }

    @Override
    public int getSerie() {
        return serie;
    }

    @Override
    public long getNumrDocFiscal() {
        return numrDocFiscal;
    }

    @Override
    public String getMes() {
        return anoMes.substring(2, 4);
    }

    @Override
    public String getAnoMes() {
        return anoMes;
    }

    @Override
    public String getAno2digitos() {
        return anoMes.substring(0, 2);
    }

    @Override
    public String getAno4Digitos() {
        return "20" + this.getAno2digitos();
    }

    @Override
    public UF getUfEmitente() {
        return ufEmitente;
    }

    @Override
    public boolean isChaveAcessoComTipoEmissao() {
        return true;
    }

    @Override
    public boolean isParcial() {
        return false;
    }

    @Override
    public String getDv() {
        return dv;
    }

    /**
     * @return null- não tem parcial para NFCom
     */
    @Override
    public ChaveAcessoNfCom getParcial() {
        return null;
    }

    @Override
    public TIPO_EMISSAO getTipoEmissao() {
        return tipoEmissao;
    }

    @Override
    public String getCodigoNumerico() {
        return codigoNumerico;
    }

    /**
     * @return chave de acesso única UF(2d) AA(2d) CNPJ(14d) MOD(2d) SÉRIE(3d) NÚMERO(9d) NSITEAUTORIZ(1d) TPAMB(1d)
     */
    @Override
    public String getChaveUnica(TIPO_AMBIENTE tpAmb, String... atributos) {
        final String chaveNoMask = getNoMask();
        if (chaveNoMask.length() < TAMANHO_CHAVE_UNICA) {
            return null;
        }
        // Drops month, emission type, random code and check digit; e.g. series 1 and number 123
        // become "001" and "000000123".
        final String chaveUnica = String.format("%d%s%s%s%03d%09d%d",
                this.getUfEmitente().getCodIbge(), this.getAno2digitos(),
                StringUtils.leftPad(this.getCnpjEmitente().getNoMask(), 14, "0"), this.getModelo().getCodigoModelo(),
                this.serie, this.numrDocFiscal, this.nSiteAutoriz);

        return chaveUnica + (tpAmb != null ? tpAmb.getValue() : "");
    }

    @Override
    public boolean isAvulso() {
        return false;
    }

    @Override
    public Short getNumeroSiteAutorizador() {
        return nSiteAutoriz;
    }

    /**
     * @param chave string com possível chave de acesso da nfcom
     * @return ChaveAcessoNfCom ou null se chave inválida
     */
    public static ChaveAcessoNfCom tryParse(String chave) {
        // Validation and construction both strip non-digits, so a masked key with separators is
        // accepted.
        return ChaveAcessoNfCom.isValidChaveAcesso(chave) ? new ChaveAcessoNfCom(chave.replaceAll("[^0-9]", "")) : null;
    }

    public static boolean isValidChaveAcesso(String chave) {
        try {
            if (StringUtils.isBlank(chave)) {
                return false;
            }

            chave = chave.replaceAll("[^0-9]", "");

            // sem a posição do tipo de emissão a chave não pode ser válida
            if (chave.length() < 35) {
                return false;
            }

            // Index 34 is the first position after 2+4+14+2+3+9 digits, where the emission type
            // sits.
            String tpEmis = chave.substring(34, 35);
            if (TIPO_EMISSAO.fromValue(tpEmis, MODELO_ME.NFCOM) == null) {
                return false;
            }

            // Length or pattern failures throw IllegalArgumentException, and number parsing throws
            // NumberFormatException, its subclass; both reach the catch below and yield false.
            final ChaveAcessoNfCom cv = new ChaveAcessoNfCom(chave);

            if (!cv.modelo.isNfCom()) {
                return false;
            }

            // Recomputes the check digit over the digit string and compares it with the parsed dv.
            return (cv.getDv().equals(ChaveAcesso.calculaDigitoVerificador(chave)));

        } catch (IllegalArgumentException e) {
            LOGGER.warn("Chave de Acesso inválida");
            return false;
        }
    }

    public static String gerarCodigoNumerico(){
        // %07.0f rounds the scaled random value and zero-pads it, e.g. 0.0123456 × 10^7 = 123456
        // gives "0123456".
        return String.format("%1$0" + ChaveAcessoNfCom.TAMANHO_COD_NUMERICO + ".0f", Math.random() * Math.pow(10, ChaveAcessoNfCom.TAMANHO_COD_NUMERICO));
    }

    public static ChaveAcessoNfCom montarChaveAcesso(String uf, Date dhEmi, String documentoEmissor, MODELO_ME modelo, String serie, String numeroDocFiscal, TIPO_EMISSAO tpEmis, String nSiteAutoriz, String codigoNumerico, String digitoVerificador) {
        // uf and nSiteAutoriz are appended unpadded, so they must already have 2 and 1 digits. If
        // the result is one short of ChaveAcesso.TAMANHO_CHAVE_ACESSO, as with an empty
        // digitoVerificador, the constructor appends the computed digit.
        final String chaveAcessoString =
                new StringBuilder(ChaveAcesso.TAMANHO_CHAVE_ACESSO)
                        .append(uf)
                        .append(Data.formatar(dhEmi, "yyMM"))
                        .append(StringUtils.leftPad(documentoEmissor, 14, "0"))
                        .append(modelo.getCodigoModeloAsInteger())
                        .append(StringUtils.leftPad(serie, 3, "0"))
                        .append(StringUtils.leftPad(numeroDocFiscal, 9, "0"))
                        .append(tpEmis.getValue())
                        .append(nSiteAutoriz)
                        .append(StringUtils.leftPad(codigoNumerico, TAMANHO_COD_NUMERICO, "0"))
                        .append(digitoVerificador)
                        .toString();

        return new ChaveAcessoNfCom(chaveAcessoString);
    }

    @Override
    public String toString() {
        return this.getNoMask();
    }
}

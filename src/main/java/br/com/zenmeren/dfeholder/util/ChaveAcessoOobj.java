package br.com.zenmeren.dfeholder.util;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;
import br.com.zenmeren.dfeholder.enums.TIPO_AMBIENTE;
import br.com.zenmeren.dfeholder.enums.TIPO_EMISSAO;
import br.com.zenmeren.dfeholder.util.converter.ConversorCodigoAlternativoMunicipio;
import br.com.zenmeren.dfeholder.util.converter.prefeituras.IEnumCodIbge;
import br.com.zenmeren.util.UCpfCnpj;
import br.com.zenmeren.util.UF;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * NFSe key built from the model code, the IBGE municipality code, a fixed "0000" for year and
 * month, a 14-digit provider document and a 15-digit RPS number. Year, month and série are
 * constants here, not read from the key.
 */
public class ChaveAcessoOobj implements Serializable {
    private static final int ANO_EMISSAO_4D = 0;
    private static final int ANO_EMISSAO_2D = 0;
    private static final int MES_EMISSAO_2D = 0;
    private static final int SERIE = 1;

    /** Chave de Acesso */
    private final String chaveAcesso;

    /** Expressão regular para validar a chave de acesso */
    private final String regex;

    /** Campo Modelo na Chave de Acesso, pode ser nulo */
    private String modelo;

    /** CNPJ do Prestador */
    private final UCpfCnpj cnpjEmitente;

    /** UF do Prestador, obtida através do código do Município */
    private final UF ufEmitente;

    /** Código IBGE do Município */
    private final String codMunicipio;

    /** Esta String é usada para separar e validar a Chave de Acesso */
    private final String pattern;

    /** Número do RPS */
    private long numeroRps;

    /** Número do RPS como String(quando este tem letras) */
    private String numeroRpsString;

    /** Compila o {@code pattern} */
    private final Pattern chaveAcessoPattern;

    public ChaveAcessoOobj(Integer tamanhoChaveAcesso, MODELO_ME modelo, String pattern,
                           Integer codMunicipio, UCpfCnpj docPrestador, Long numeroRps) {
        // Checked first because codMunicipio.toString() and the unboxing of numeroRps below would
        // otherwise fail with a NullPointerException instead of these messages.
        validaDadosObrigatorios(codMunicipio, docPrestador, numeroRps);

        // isValid requires the whole key to be exactly tamanhoChaveAcesso digits, so a key holding
        // letters from an alphanumeric RPS never passes.
        this.regex = "\\d{"+tamanhoChaveAcesso+"}";
        // The given municipality code may be an alternative one. The stored code and the UF both
        // come from the IBGE enum it converts to.
        IEnumCodIbge enumCodIbge = ConversorCodigoAlternativoMunicipio.obterEnumCodIbge(codMunicipio.toString());
        this.codMunicipio = enumCodIbge.getCodigoIbge();
        this.ufEmitente = enumCodIbge.getUf();
        // TODO ufEmitente deve ser tratada para null, afim de na validação com o auto info montar a mensagem de forma elegante
        this.cnpjEmitente = docPrestador;
        this.numeroRps = numeroRps;
        this.modelo = modelo.getCodigoModelo();
        this.pattern = pattern;
        this.chaveAcessoPattern = Pattern.compile(pattern);
        // Must stay last, because getNoMask reads modelo, codMunicipio, cnpjEmitente and
        // numeroRps, which are set above.
        this.chaveAcesso = getNoMask();
    }

    public ChaveAcessoOobj(Integer tamanhoChaveAcesso, MODELO_ME modelo, String pattern,
                           Integer codMunicipio, UCpfCnpj docPrestador, String numeroRpsString) {
        validaDadosObrigatorios(codMunicipio, docPrestador, numeroRpsString);

        this.regex = "\\d{"+tamanhoChaveAcesso+"}";
        IEnumCodIbge enumCodIbge = ConversorCodigoAlternativoMunicipio.obterEnumCodIbge(codMunicipio.toString());
        this.codMunicipio = enumCodIbge.getCodigoIbge();
        this.ufEmitente = enumCodIbge.getUf();
        // TODO ufEmitente deve ser tratada para null, afim de na validação com o auto info montar a mensagem de forma elegante
        this.cnpjEmitente = docPrestador;
        this.numeroRpsString = numeroRpsString;
        this.modelo = modelo.getCodigoModelo();
        this.pattern = pattern;
        this.chaveAcessoPattern = Pattern.compile(pattern);
        // numeroRps stays 0 here, so getNumrDocFiscal returns 0 for keys built from an
        // alphanumeric RPS.
        this.chaveAcesso = getNoMaskString();
    }

    /**
     * Without a model, modelo stays null and getNoMask starts the key directly with the
     * municipality code.
     */
    public ChaveAcessoOobj(Integer tamanhoChaveAcesso, String pattern,
                           Integer codMunicipio, UCpfCnpj docPrestador, Long numeroRps) {
        validaDadosObrigatorios(codMunicipio, docPrestador, numeroRps);

        this.regex = "\\d{"+tamanhoChaveAcesso+"}";
        IEnumCodIbge enumCodIbge = ConversorCodigoAlternativoMunicipio.obterEnumCodIbge(codMunicipio.toString());
        this.codMunicipio = enumCodIbge.getCodigoIbge();
        this.ufEmitente = enumCodIbge.getUf();
        // TODO ufEmitente deve ser tratada para null, afim de na validação com o auto info montar a mensagem de forma elegante
        this.cnpjEmitente = docPrestador;
        this.numeroRps = numeroRps;
        this.pattern = pattern;
        this.chaveAcessoPattern = Pattern.compile(pattern);
        this.chaveAcesso = getNoMask();
    }

    /**
     * The pattern must declare the named groups modelo, codMunicipio and cnpjEmit, plus either
     * numeroRpsString or numeroRps. Matcher.group throws IllegalArgumentException for a name the
     * pattern lacks.
     */
    public ChaveAcessoOobj(Integer tamanhoChaveAcesso,  String pattern, String chaveAcesso) {
        this.chaveAcesso = chaveAcesso;
        this.chaveAcessoPattern = Pattern.compile(pattern);
        this.regex = "\\d{"+tamanhoChaveAcesso+"}";

        Matcher matcher = chaveAcessoPattern.matcher(chaveAcesso);

        // find accepts a match anywhere in the input, while chaveAcesso keeps the input exactly as
        // given.
        if (matcher.find()) {
            this.modelo = matcher.group("modelo");
            this.codMunicipio = matcher.group("codMunicipio");
            // TODO validar que o {@code codMunicipio} existe conforme {@codMunicipio} da Aliquota
            this.ufEmitente = UF.fromCodigo(codMunicipio.substring(0, 2));
            this.cnpjEmitente = UCpfCnpj.parse(matcher.group("cnpjEmit"));
            this.pattern = pattern;
            // Which RPS group is read depends only on whether the pattern text contains
            // "numeroRpsString".
            if(pattern.contains("numeroRpsString")) {
                this.numeroRpsString = matcher.group("numeroRpsString");
            } else {
                this.numeroRps = Long.parseLong(matcher.group("numeroRps"));
            }
        } else {
            throw new IllegalArgumentException("Chave Acesso inválida");
        }
    }

    private static void validaDadosObrigatorios(Integer codMunPrest, UCpfCnpj docPrest, Long numRps) {
        if(Objects.isNull(codMunPrest))
            throw new IllegalArgumentException("Código do município do prestador não foi informado!");
        if(Objects.isNull(docPrest))
            throw new IllegalArgumentException("CNPJ do Prestador não foi informado!");
        if(Objects.isNull(numRps))
            throw new IllegalArgumentException("Número RPS não foi informado!");
    }

    private static void validaDadosObrigatorios(Integer codMunPrest, UCpfCnpj docPrest, String numRps) {
        if(Objects.isNull(codMunPrest))
            throw new IllegalArgumentException("Código do município do prestador não foi informado!");
        if(Objects.isNull(docPrest))
            throw new IllegalArgumentException("CNPJ do Prestador não foi informado!");
        if(Objects.isNull(numRps))
            throw new IllegalArgumentException("Número RPS não foi informado!");
    }

    /**
     * Valida a chave de acesso com a expressão regular do tamanho informado na construção.
     *
     * @return boolean
     *
     */
    public boolean isValid() {
        return isValid(this.chaveAcesso, this.regex);
    }

    public static boolean isValid(String chave, String regex){
        return chave != null && Pattern.matches(regex, chave);
    }

    public UCpfCnpj getCnpjEmitente() {
        return this.cnpjEmitente;
    }

    /**
     * Atualmente não se utiliza da série para a construção da chave de acesso do Oobj.
     */
    public int getSerie() {
        return SERIE;
    }

    public long getNumrDocFiscal() {
        return this.numeroRps;
    }

    /**
     * Atualmente não se utiliza do ano(completo) para a construção da chave de acesso do Oobj.
     */
    public int getAnoEmissao4D() {
        return ANO_EMISSAO_4D;
    }

    /**
     * Atualmente não se utiliza do ano para a construção da chave de acesso do Oobj.
     */
    public int getAnoEmissao2D() {
        return ANO_EMISSAO_2D;
    }

    /**
     * Atualmente não se utiliza do mês para a construção da chave de acesso do Oobj.
     */
    public int getMesEmissao2D() {
        return MES_EMISSAO_2D;
    }

    public String getModelo(){
        return modelo;
    }

    public UF getUfEmitente() {
        return ufEmitente;
    }

    public boolean isChaveAcessoComTipoEmissao() {
        return false;
    }

    public boolean isParcial() {
        return false;
    }

    public String getDv() {
        return null;
    }

    /**
     * @return null- não tem parcial para NFSe
     */
    public ChaveAcessoNFSe getParcial() {
        return null;
    }

    public TIPO_EMISSAO getTipoEmissao() {
        return null;
    }

    public String getCodMunicipio() {
        return codMunicipio;
    }

    public boolean isAvulso() {
        return false;
    }

    public String getChaveUnica(TIPO_AMBIENTE tpAmb, String... atributos) {
        final String tipoAmb = tpAmb != null ? tpAmb.getValueString() : "";

        String serieRps = "";
        if(atributos != null && atributos.length > 0)
            serieRps = atributos[0];
        // leftPad only pads: série "1" becomes "00001", and a série longer than 5 characters is
        // kept whole.
        serieRps = StringUtils.leftPad(serieRps, 5, "0");

        // Uses the same pattern-text test as the parsing constructor to choose between the numeric
        // and the alphanumeric RPS form.
        if(this.pattern.contains("numeroRpsString"))
            return this.getNoMaskString() + serieRps + tipoAmb;
        else
            return this.getNoMask() + serieRps + tipoAmb;
    }

    /**
     * Retira a máscara <strong>apenas do Documento do Emitente</strong> e os traços (-) da Chave de Acesso.
     */
    public String getNoMask() {
        // With an empty model and a 7-digit municipality code the key has 7+2+2+14+15 = 40 digits.
        // For example, RPS 42 ends the key with "000000000000042".
        return String.format("%s%s%02d%02d%014d%015d",
                Optional.ofNullable(modelo).orElse(""), codMunicipio, ANO_EMISSAO_2D, MES_EMISSAO_2D, this.cnpjEmitente.asLong(),
                this.numeroRps);
    }

    public String getNoMaskString() {
        final String inicioChave = String.format("%s%s%02d%02d%014d",
                Optional.ofNullable(modelo).orElse(""), codMunicipio, ANO_EMISSAO_2D, MES_EMISSAO_2D, this.cnpjEmitente.asLong());

        // Left-pads the alphanumeric RPS with zeros to 15 characters. For example, "A12" gives
        // "000000000000A12", and a 15-character value is used as is.
        return inicioChave.concat((this.numeroRpsString.length() != 15) ? String.format("%0" + (15 - this.numeroRpsString.length()) + "d%s", 0, this.numeroRpsString) : String.format("%s", this.numeroRpsString));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChaveAcessoOobj that = (ChaveAcessoOobj) o;
        // equals also compares chaveAcesso, regex and the pattern source. hashCode uses only
        // fields compared here, so equal objects hash alike, and any field added to hashCode must
        // also be compared here.
        return numeroRps == that.numeroRps &&
                Objects.equals(chaveAcesso, that.chaveAcesso) &&
                Objects.equals(regex, that.regex) &&
                Objects.equals(modelo, that.modelo) &&
                Objects.equals(cnpjEmitente, that.cnpjEmitente) &&
                ufEmitente == that.ufEmitente &&
                Objects.equals(codMunicipio, that.codMunicipio) &&
                Objects.equals(chaveAcessoPattern.pattern(), that.chaveAcessoPattern.pattern());
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(modelo)
                .append(codMunicipio)
                .append(ANO_EMISSAO_2D)
                .append(MES_EMISSAO_2D)
                .append(cnpjEmitente)
                .append(numeroRps).build();
    }
}

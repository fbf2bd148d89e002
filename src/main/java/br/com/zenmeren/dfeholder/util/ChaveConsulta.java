/*
 * Parses the SAT consultation key from a sale's QR code into emitter state, year-month, CNPJ,
 * model, series and number. tryParse is the only way to build one: isValid matches the raw text
 * against REGEX, then the private constructor strips every non-digit and slices fields at offsets
 * computed by summing the SIZE_ constants. The getters serve the IChaveAcesso contract. They
 * return null for the emission type and check digit, which this key does not carry, and false for
 * the partial and avulso flags.
 */
package br.com.zenmeren.dfeholder.util;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;
import br.com.zenmeren.dfeholder.enums.TIPO_AMBIENTE;
import br.com.zenmeren.dfeholder.enums.TIPO_EMISSAO;
import br.com.zenmeren.util.UCpfCnpj;
import br.com.zenmeren.util.UF;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Estrutura usada no qr-code do SAT nas vendas
 */
public final class ChaveConsulta implements IChaveAcesso {

    private static final long serialVersionUID = 1L;

    // Tamanhos dos Campos

    private static final int SIZE_UF = 2;
    private static final int SIZE_ANOMES = 4;
    private static final int SIZE_MODELO = 2;
    private static final int SIZE_CNPJ_EMIT = 14;
    private static final int SIZE_SERIE = 9;
    private static final int SIZE_NUMERO_DOC = 6;

    // Indices dos Campos

    private static final int INDICE_ANOMES = 2;
    private static final int INDICE_MODELO = 20;
    private static final int INDICE_CNPJ_EMIT = 6;
    private static final int INDICE_SERIE = 22;
    private static final int INDICE_NUMERO_DOC = 31;

    private static final String PREFIXOS = "(?:cfe)"; //CFe ou CFE
    private static final String CODIGOS_MODELOS = "(?:59)";
    /**
     * Optional case-insensitive "cfe" prefix, then 20 digits (UF, year-month, CNPJ), the model
     * code 59 and 22 more digits, 44 digits in all.
     */
    private static final String REGEX = "(?i)" + PREFIXOS + "?" + '\\'+"d{"+ (SIZE_UF + SIZE_ANOMES + SIZE_CNPJ_EMIT) +
            "}"+ CODIGOS_MODELOS + '\\' + "d{22}";

    // Objetos

    private final String anoMes;
    private final String chave;
    private final MODELO_ME modelo;
    private final UCpfCnpj cnpjEmit;
    private final UF ufEmitente;
    private final int serie;
    private final long numero;
    private static final int TAMANHO_MIN_CHAVE_UNICA = 34;

    private ChaveConsulta(String chave) {
        // Removing non-digits drops the optional prefix and leaves the 44 digits the splits read:
        // UF 0-1, year-month 2-5, CNPJ 6-19, model 20-21, series 22-30, number 31-36; the last
        // seven digits are not stored.
        this.chave = chave.replaceAll("\\D+", "");
        this.ufEmitente = splitUF(this.chave);
        this.modelo = splitModelo(this.chave);
        this.anoMes = splitAnoMes(this.chave);
        this.cnpjEmit = splitCnpjEmit(this.chave);
        this.serie = splitSerieSAT(this.chave);
        this.numero = splitNumero(this.chave);
    }

    private UF splitUF(String chave) {
        final int indexUF = 0;
        String codUf = StringUtils.mid(chave, indexUF , SIZE_UF);
        if (StringUtils.isNotBlank(codUf)) {
            return UF.fromCodigo(codUf);
        }
        return null;
    }

    private MODELO_ME splitModelo(String chave) {
        final int indiceModelo = (SIZE_UF + SIZE_ANOMES + SIZE_CNPJ_EMIT);
        return MODELO_ME.fromString(StringUtils.mid(chave, indiceModelo, SIZE_MODELO));
    }

    private String splitAnoMes(String chave) {
        final int indexAnoMes = SIZE_UF;
        return StringUtils.mid(chave, indexAnoMes, SIZE_ANOMES);
    }

    private UCpfCnpj splitCnpjEmit(String chave) {
        final int indexCNPJ = SIZE_UF + SIZE_ANOMES;
        return new UCpfCnpj(StringUtils.mid(chave, indexCNPJ, SIZE_CNPJ_EMIT));
    }

    private int splitSerieSAT(String chave) {
        final int indiceSerie = SIZE_UF + SIZE_ANOMES + SIZE_CNPJ_EMIT + SIZE_MODELO;
        // Nine digits fit in an int, since 999,999,999 is below Integer.MAX_VALUE.
        return Integer.parseInt(StringUtils.mid(chave, indiceSerie, SIZE_SERIE));
    }

    private long splitNumero(String chave) {
        final int indiceNumero = SIZE_UF + SIZE_ANOMES + SIZE_CNPJ_EMIT + SIZE_MODELO + SIZE_SERIE;
        return Long.parseLong(StringUtils.mid(chave, indiceNumero, SIZE_NUMERO_DOC));
    }

    @Override
    public MODELO_ME getModelo() {
        return modelo;
    }

    @Override
    public String getNoMask() {
        return chave;
    }

    @Override
    public UCpfCnpj getCnpjEmitente() {
        return cnpjEmit;
    }

    @Override
    public int getSerie() {
        return serie;
    }

    @Override
    public long getNumrDocFiscal() {
        return numero;
    }

    @Override
    public String getMes() {
        return StringUtils.mid(getAnoMes(), 2, 2);
    }

    @Override
    public String getAnoMes() {
        return anoMes;
    }

    @Override
    public String getAno2digitos() {
        return this.anoMes.substring(0, 2);
    }

    @Override
    public String getAno4Digitos() {
        // Assumes the 21st century: "2403" gives "2024".
        return "20" + StringUtils.mid(getAnoMes(), 0, 2);
    }

    @Override
    public UF getUfEmitente() {
        return this.ufEmitente;
    }

    @Override
    public boolean isChaveAcessoComTipoEmissao() {
        return false;
    }

    @Override
    public boolean isParcial() {
        return false;
    }

    @Override
    public String getDv() {
        return null;
    }

    /**
     * Retorna uma nova chave de consulta montada a partir da chave sem máscara.
     */
    @Override
    public IChaveAcesso getParcial() {
        // Reparsing the stripped digits gives a key equal to this one, since REGEX also matches
        // the prefix-free form.
        return tryParse(chave);
    }

    /**
     * @param chave string com possível chave de acesso da nfce(SAT)
     * @return ChaveConsulta ou null se chave inválida
     */
    static public ChaveConsulta tryParse(String chave) {
        return  isValid(chave) ? new ChaveConsulta(chave) : null;
    }

    static public boolean isValid(String chave) {
        // Pattern.matches needs the whole string to match, so spaces, dots or other separators
        // make the key invalid, even though the constructor would strip them.
        return chave != null && Pattern.matches(REGEX, chave);
    }

    @Override
    public TIPO_EMISSAO getTipoEmissao() {
        /** A NFCe (SAT) não possui tipo de emissão na Chave de Acesso. Por tanto, este está null */
        return null;
    }

    /**
     * @return chave de acesso única UF(2d) AA(2d) CNPJ(14d) MOD(2d) SÉRIE(3d) NÚMERO(9d) TPAMB(1d)
     */
    @Override
    public String getChaveUnica(TIPO_AMBIENTE tpAmb, String... atributos) {
        final String chaveNoMask = getNoMask();
        // Instances come only from tryParse, whose pattern needs 44 digits, so this guard does not
        // fire for them.
        if (chaveNoMask.length() < TAMANHO_MIN_CHAVE_UNICA) {
            return null;
        }
        // %03d and %09d set only a minimum width, so a nine-digit series is written in full;
        // series 12 and number 345 become "012" and "000000345".
        final String chaveUnica = String.format("%d%s%s%s%03d%09d",
                this.getUfEmitente().getCodIbge(), this.getAno2digitos(),
                StringUtils.leftPad(this.getCnpjEmitente().getNoMask(), 14, "0"), this.getModelo().getCodigoModelo(),
                this.serie, this.numero);

        return chaveUnica + (tpAmb != null ? tpAmb.getValue() : "");
    }

    @Override
    public int hashCode() {
        // Reflection covers the instance fields except cnpjEmit; its digits still sit inside
        // chave, so keys with different emitters stay unequal.
        return HashCodeBuilder.reflectionHashCode(this, "cnpjEmit");
    }

    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj, "cnpjEmit");
    }

    @Override
    public String toString() {
        return getNoMask();
    }

    @Override
    public boolean isAvulso() {
        return false;
    }
}

/*
 * Parses, validates, builds and edits 44-digit document access keys, and 34-digit partial keys
 * that hold only the fields before the numeric code. setChaveAcesso splits a key string into
 * fields by fixed offsets: digits 0-2 hold the UF code, 2-6 the year and month, 6-20 the issuer
 * CPF/CNPJ, 20-22 the model, 22-25 the series, 25-34 the number, then the emission type and
 * numeric code, and 43 the check digit. Each setter changes one field and then calls
 * recalculaDigitoVerificador, which rebuilds the string through refazer and refreshes the check
 * digit. Equality, hashing and toString all go through the stored digit string.
 */
package br.com.zenmeren.dfeholder.util;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;
import br.com.zenmeren.dfeholder.enums.TIPO_AMBIENTE;
import br.com.zenmeren.dfeholder.enums.TIPO_EMISSAO;
import br.com.zenmeren.dfeholder.enums.VERSAO_ME;
import br.com.zenmeren.util.Cripto;
import br.com.zenmeren.util.Data;
import br.com.zenmeren.util.Numero;
import br.com.zenmeren.util.Texto;
import br.com.zenmeren.util.UCpfCnpj;
import br.com.zenmeren.util.UF;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

@JsonIgnoreType
public class ChaveAcesso implements IChaveAcesso {

    public static final int TAMANHO_CHAVE_ACESSO = 44;
    @SuppressWarnings("javadoc")
    public static final int TAMANHO_CHAVE_UNICA = 33;
    @SuppressWarnings("javadoc")
    public static final ChaveAcesso CHAVE_ACESSO_DUMMY =
            new ChaveAcesso("52100100000000000000550000000000010000000008", VERSAO_ME.NFE_1_10);

    private static final Logger LOGGER = Logger.getLogger(ChaveAcesso.class);
    private static final long serialVersionUID = -6462689672498523906L;


    /**
     * Equals 34, the length of a partial key; setChaveAcesso takes it as the third accepted
     * length, and getChaveUnica needs at least this many digits.
     */
    @SuppressWarnings("javadoc")
    private static final int TAMANHO_MIN_CHAVE_UNICA = TAMANHO_CHAVE_UNICA + 1;

    private UCpfCnpj cnpjEmitente;
    private String   codigoNumerico;
    private String   chaveParcial;
    private String   chaveAcesso;
    private UF       ufEmitente;
    /**
     * True only when the key was parsed from 34 digits; then there is no emission type, numeric
     * code or check digit.
     */
    private boolean  parcial;
    private MODELO_ME  modelo;
    private int      serie;
    private long     numrDocFiscal;
    private String   dv;
    private String   anoMes;
    private TIPO_EMISSAO tipoEmissao;
    /**
     * When true, digit 34 holds the emission type and the numeric code has 8 digits (35-43); when
     * false, the code fills digits 34-43 with 9 digits.
     */
    private boolean chaveAcessoComTipoEmissao;
    private VERSAO_ME versao;

    public ChaveAcesso(String chaveAcesso) {
        this.setChaveAcesso(chaveAcesso, null);
    }

	/**
	 * Any exception is logged and rethrown, so a failed parse can leave some fields set from the
	 * bad input; callers should drop the instance.
	 */
	public final void setChaveAcesso(String chaveAcesso, VERSAO_ME versao) {
    	try {

			// Three lengths are accepted: 44 (full), 43 (full without check digit) and 34
			// (partial); every other length, and null, is rejected.
			if (chaveAcesso == null || ((chaveAcesso.length() != TAMANHO_CHAVE_ACESSO &&
			                             chaveAcesso.length() != (TAMANHO_CHAVE_ACESSO - 1)) &&
			                             chaveAcesso.length() != TAMANHO_MIN_CHAVE_UNICA)) {
			    throw new IllegalArgumentException("Parametro chaveAcesso invalido: " + chaveAcesso);
			}

			// For a 43-digit input the check digit is computed and appended here, so the rest of
			// the method always sees 44 or 34 digits; a 44-digit input's own check digit is stored
			// as given and is not checked.
			if (chaveAcesso.length() == TAMANHO_CHAVE_ACESSO - 1) {
			    chaveAcesso = chaveAcesso + ChaveAcesso.calculaDigitoVerificador(chaveAcesso);
			}

			this.ufEmitente = getUfEmitente(chaveAcesso);
			this.anoMes = chaveAcesso.substring(2, 6);
			this.cnpjEmitente = getCpfCnpj(chaveAcesso);
			this.modelo = MODELO_ME.fromString(chaveAcesso.substring(20, 22));

			if (this.modelo == null) {
				throw new RuntimeException("Chave de acesso inv_lida. Modelo de documento nao reconhecido: " + this.modelo);
			}

			// With no version given, the preferred version for the parsed model is asked for with
			// true as the second argument, which decides below whether digit 34 is read as an
			// emission type.
			if(versao == null) {
				versao = VERSAO_ME.getVersaoPreferida(this.modelo, true);
			}

			this.versao = versao;
			this.chaveAcessoComTipoEmissao  = versao.isChaveAcessoComTipoEmissao();
			this.serie = Integer.parseInt(chaveAcesso.substring(22, 25));
			this.numrDocFiscal = Long.parseLong(chaveAcesso.substring(25, 34));

			this.parcial = chaveAcesso.length() == TAMANHO_MIN_CHAVE_UNICA;

			if (!parcial) {

			    // In this mode an unknown digit 34 is an error, not a fallback to the 9-digit code
			    // layout.
			    if(this.chaveAcessoComTipoEmissao){
	                String tp = chaveAcesso.substring(34, 35);
	                this.tipoEmissao = TIPO_EMISSAO.fromValue(tp, this.modelo);
	                if (this.tipoEmissao == null) {
	                    throw new IllegalArgumentException(String.format(
	                            "Versao (%s) exige tipo emissao na chave %s, que veio %s",
	                            versao, chaveAcesso, tp));
	                }
	                this.codigoNumerico = chaveAcesso.substring(35, 43);
			    } else {
			        this.codigoNumerico = chaveAcesso.substring(34, 43);
			    }

                this.dv = chaveAcesso.substring(43, 44);
                this.chaveParcial = chaveAcesso.substring(0, 34);
                this.chaveAcesso = chaveAcesso;
			} else {
			    this.tipoEmissao = null;
			    this.codigoNumerico = null;
			    this.dv = null;
			    this.chaveParcial = chaveAcesso;
				this.chaveAcesso = chaveAcesso;
			}

		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
			throw e;
		}
	}

    /**
     * Modulo 11 with weights 2 to 9 repeating from the rightmost digit. Eleven leading zeros make
     * the string at least 54 long, and substring(0, 54) keeps the first 43 digits of the key, so a
     * 44-digit key's own check digit is left out. The zeros add nothing to the sum, and index 0 is
     * always one of them, so the loop stopping at x > 0 drops nothing. Example: if the only
     * nonzero digit is the last one, 5, then sum = 5*2 = 10, remainder 10, digit 11-10 = 1.
     */
    public static String calculaDigitoVerificador(String chaveAcesso) {
        if (chaveAcesso.length() < TAMANHO_CHAVE_ACESSO - 1) {
          throw new IllegalArgumentException("Tamanho da chave de acesso menor que 43: " + chaveAcesso);
        }

        chaveAcesso = "00000000000" + chaveAcesso;

        String vNum_SemDigito = chaveAcesso.substring(0, 54);
        int vSomaProduto = 0;
        int vProduto;
        int vMultiplicador = 2;

        for (int x = (vNum_SemDigito.length() - 1); x > 0; x--) {
          vProduto = Integer.parseInt("" + vNum_SemDigito.charAt(x)) * vMultiplicador;
          vSomaProduto = vSomaProduto + vProduto;
          if (vMultiplicador < 9) {
            vMultiplicador++;
          } else {
            vMultiplicador = 2;
          }
        }

        // This is vSomaProduto mod 11; a remainder of 0 or 1 gives 11 or 10, and both map to digit
        // 0, so the result is always a single digit.
        int vResto = (vSomaProduto - ((vSomaProduto / 11) * 11));
        int vDigito = (11 - vResto);
        if ((vDigito == 11) || (vDigito == 10)) {
          vDigito = 0;
        }

        return String.valueOf(vDigito);
      }

    public static UF getUfEmitente(String chaveAcesso) {
        return UF.fromCodigo(Integer.parseInt(chaveAcesso.substring(0, 2)));
    }

    /**
     * With burlarValidacao true only the raw string is stored: modelo, ufEmitente, cnpjEmitente
     * and the other fields stay unset, so getters return null or zero, and refazer needs those
     * fields before any setter can work.
     */
    public ChaveAcesso(String chaveAcesso, VERSAO_ME versao, boolean burlarValidacao) {
        if (burlarValidacao) {
            this.chaveAcesso = chaveAcesso;
            this.parcial = false;
        } else {
            this.setChaveAcesso(chaveAcesso, versao);
        }
    }

    public ChaveAcesso(String chaveAcesso, VERSAO_ME versao) {
        this.setChaveAcesso(chaveAcesso, versao);
    }

    public static ChaveAcesso tryParse(String chave) {
        // Validation strips non-digits itself, so the same stripping is needed here before
        // parsing; otherwise a masked key that passed validation would fail in the constructor.
        return isValidChaveAcesso(chave) ? new ChaveAcesso(chave.replaceAll("[^0-9]", "")) : null;
    }

    public static boolean isValidChaveAcesso(String chave) {
        return isValidChaveAcesso(chave, null);
    }

    /**
     * Returns false on any RuntimeException from parsing; the exception is logged, not thrown.
     * Digit 34 is checked early only when a version that needs an emission type is given. Validity
     * means the stored check digit equals the one recomputed from the first 43 digits.
     */
    public static boolean isValidChaveAcesso(String chave, VERSAO_ME versao) {
        try {
            if (StringUtils.isBlank(chave)) return false;
            chave = chave.replaceAll("[^0-9]", "");

            if (chave.length() != TAMANHO_CHAVE_ACESSO) {
                return false;
            }

            if(versao != null && versao.isChaveAcessoComTipoEmissao()){
                String strtp = chave.substring(34, 35);
                if(TIPO_EMISSAO.fromValue(strtp, versao.getModelo()) == null){
                    return false;
                }
            }

            final ChaveAcesso cv = new ChaveAcesso(chave, versao);

            return cv.getDv().equals(cv.calculaDigitoVerificador());
        } catch (RuntimeException e) {
            LOGGER.error(e.getMessage(), e);
            return false;
        }
    }

    /**
     * Works on the current digit string, so after a field change it gives the right result only
     * once refazer has rebuilt that string.
     */
    public String calculaDigitoVerificador() {
        if (parcial) {
            throw new IllegalStateException("Esta chave de acesso eh parcial e nao comporta tipo de emissao");
        }
        return calculaDigitoVerificador(getNoMask());
    }

    @Override
    public UCpfCnpj getCnpjEmitente() {
        return cnpjEmitente;
    }

	/**
	 * Returns null, not an empty list, for a null or empty input; otherwise returns the invalid
	 * entries in input order, duplicates included.
	 */
	public static List<String> findChavesAcessoInvalidas(List<String> chaves) {
		if (CollectionUtils.isEmpty(chaves)) {
			return null;
		}

		List<String> invalidas = new ArrayList<>();
		for (String chave : chaves) {
			if (!isValidChaveAcesso(chave)) {
				invalidas.add(chave);
			}
		}
		return invalidas;
	}

    @Override
    public String getCodigoNumerico() {

        // Re-reads the code from the stored string when its length does not match the current
        // mode: 8 digits with an emission type, 9 without. Example: after the mode switches to
        // emission type, a stored 9-digit code is replaced by digits 35-43 of the string.
        if (!parcial && (codigoNumerico == null || (codigoNumerico.length() != (8 + (isChaveAcessoComTipoEmissao() ? 0 : 1))))) {
            codigoNumerico = chaveAcesso.substring(34 + (isChaveAcessoComTipoEmissao() ? 1 : 0), 43);
        }

        return codigoNumerico;
    }

    @Deprecated
    public static String gerarCodigoNumerico() {
        return gerarCodigoNumerico(null);
    }

	public ChaveAcesso setCnpjEmitente(UCpfCnpj cnpjEmitente) {
		if (cnpjEmitente == null) {
			throw new NullPointerException("CNPJ da chave nao pode ser nulo");
		}
		if (!cnpjEmitente.isCnpjCompleto()) {
			throw new IllegalArgumentException("Deve ser informado CNPJ completo");
		}

		// Even when the CNPJ is unchanged the key is rebuilt and its check digit recalculated.
		if (!cnpjEmitente.equals(this.cnpjEmitente)) {
			this.cnpjEmitente = cnpjEmitente;
		}

        this.recalculaDigitoVerificador(true);

		return this;
	}

    public static String gerarCodigoNumerico(VERSAO_ME versao) {
        int tamanho = 9;
        if(versao != null && versao.isChaveAcessoComTipoEmissao())
            tamanho = 8;
        // Draws a random value below 10^tamanho, rounds it to a whole number with no decimals, and
        // left-pads it with zeros to tamanho digits.
        return String.format("%1$0" + tamanho + ".0f", (Math.random() * Math.pow(10, tamanho)));
    }

	public ChaveAcesso setCodigoNumerico(String codigoNumerico) {
	    if (parcial) {
	        throw new IllegalStateException("Esta chave de acesso eh parcial e nao comporta codigo numerico");
	    }
		// Accepts 8 or 9 digits, then fits the value to the key's mode: with an emission type a
		// 9-digit code keeps its last 8 digits ("123456789" becomes "23456789"); without one an
		// 8-digit code is left-padded ("12345678" becomes "012345678").
		if (codigoNumerico == null || !codigoNumerico.matches("[0-9]{8,9}")) {
		    throw new IllegalArgumentException("Codigo numerico invalido: " + codigoNumerico);
		}

		// The comparison runs before the length adjustment, so a value that is adjusted to the
		// current code still rebuilds the key.
		if (!codigoNumerico.equals(this.codigoNumerico)) {

		    if(this.chaveAcessoComTipoEmissao && codigoNumerico.length() > 8) {
		        LOGGER.warn("Codigo numerico setado tem mais de 8 digitos, mas a chave tem tipo emissao" +
		                    " (truncando ultimos 8): " + codigoNumerico);
                codigoNumerico = codigoNumerico.substring(codigoNumerico.length()-8);
            } else if (!this.chaveAcessoComTipoEmissao) {
                codigoNumerico = StringUtils.leftPad(codigoNumerico, 9, '0');
            }

			this.codigoNumerico = codigoNumerico;
            this.recalculaDigitoVerificador(true);
		}
		return this;
	}

    /**
     * Builds only the 34-digit prefix as a string: the CNPJ is left-padded to 14 digits, the
     * series to 3 and the number to 9; the result is not checked for length.
     */
    public static String montarChaveAcessoParcial(String cnpjEmi, UF ufEmiss, Date dhEmiss,
            MODELO_ME modelo, int serie, long numero) {
        StringBuilder sb = new StringBuilder();
        sb.append(ufEmiss.getCodIbge());
        sb.append(Data.formatar(dhEmiss, "yyMM"));
        sb.append(StringUtils.leftPad(cnpjEmi, 14, "0"));
        sb.append(modelo.getCodigoModelo());
        sb.append(getSerieString(serie));
        sb.append(getNumeroString(numero));
        return sb.toString();
    }

    /**
     * The caller's dv is appended as given and the constructor does not check it, so a wrong digit
     * is kept; the joined string must be exactly 44 digits or the constructor throws.
     */
    public static ChaveAcesso montarChaveAcesso(UF uf, Date dhEmis, UCpfCnpj cnpjEmit, MODELO_ME modelo,
            int serie, long numero, TIPO_EMISSAO tpEmi, long codNumerico, int dv) {
        StringBuilder ch = new StringBuilder(TAMANHO_CHAVE_ACESSO);
        ch.append(uf.getCodIbge())
            .append(Data.formatar(dhEmis, "yyMM"))
            .append(StringUtils.leftPad(cnpjEmit.getNoMask(), 14, "0"))
            .append(modelo.getCodigoModelo())
	        .append(getSerieString(serie))
	        .append(getNumeroString(numero))
            .append(tpEmi.getValue())
            .append(StringUtils.leftPad(String.valueOf(codNumerico), 8, "0"))
            .append(dv);
        return new ChaveAcesso(ch.toString());
    }

    @Override
    public boolean isParcial() {
        return parcial;
    }

    public String getChaveParcial() {
        return this.chaveParcial;
    }

    @Override
    public MODELO_ME getModelo() {
        return modelo;
    }

    public VERSAO_ME getVersao() {
        return versao;
    }

    /**
     * CTE_2_00 is set directly without any checks or rebuilding. For other versions, a full key is
     * refused, with only a warning, when the new version needs an emission type and digit 34 is
     * not a valid one for that version's model.
     */
    public ChaveAcesso setVersao(VERSAO_ME versao) {
        if(versao == null) return this;
        if (versao.equals(VERSAO_ME.CTE_2_00)) {
            this.versao = versao;
            return this;
        }

        if (versao != this.versao) {
            boolean chaveAcessoComTipoEmissao = versao.isChaveAcessoComTipoEmissao();

            if ((chaveAcessoComTipoEmissao) && (!this.parcial)
                    && (this.chaveAcesso == null
                            || (TIPO_EMISSAO.fromValue(this.chaveAcesso.substring(34, 35), versao.getModelo()) == null))) {
                LOGGER.warn("Nao setarei versao " + versao + " na chave " + this.chaveAcesso + " pois a versao exige tpEmis e essa chave nao comporta");
                return this;
            } else {
                this.versao = versao;
                // Partial keys take the new version but keep their flag and string. For a full key
                // the mode flag changes and the string is rebuilt; getCodigoNumerico and
                // getTipoEmissao then re-read their values from the old string for the new layout.
                if (!parcial) {
                    this.chaveAcessoComTipoEmissao = chaveAcessoComTipoEmissao;
                    this.recalculaDigitoVerificador(true);
                }
            }
        }

        return this;
    }

    @Override
    public int hashCode() {
        // Matches equals: both use the same digit string for each kind of key.
        return parcial ? chaveParcial.hashCode() : chaveAcesso.hashCode();
    }

    public ChaveAcesso setModelo(MODELO_ME modelo) {
        if (modelo == null) {
            throw new IllegalArgumentException("Modelo nao pode ser nulo");
        }

        this.modelo = modelo;
        this.recalculaDigitoVerificador(true);
        return this;
    }

    /**
     * A partial key is never equal to a full key, even when it matches the first 34 digits; keys
     * of the same kind are equal exactly when their digit strings are.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ChaveAcesso)) {
            return false;
        }
        ChaveAcesso other = (ChaveAcesso) obj;

        if (other == this) {
            return true;
        }

        if (this.parcial) {
            if (!other.parcial) {
                return false;
            }
            return chaveParcial.equals(other.chaveParcial);
        } else if (other.parcial) {
            return false;
        }
        return chaveAcesso.equals(other.chaveAcesso);

    }

    @Override
    public int getSerie() {
        return serie;
    }

    @Override
    public String toString() {
        return getNoMask();
    }

    public ChaveAcesso setSerie(int serie) {
        if (serie != this.serie) {
            this.serie = serie;
            this.recalculaDigitoVerificador(true);
        }
        return this;
    }

    /**
     * Delegates to Texto.formatarEmBlocos with block size 4 and a space separator.
     */
    public String getDanfeMask() {
        if (this.parcial) {
            throw new IllegalStateException("Nao eh possivel aplicar mascara de DANFE a uma chave de acesso parcial");
        }
        return getDanfeMask(this.chaveAcesso);
    }

    @Override
    public long getNumrDocFiscal() {
        return numrDocFiscal;
    }

    public static String getDanfeMask(String chaveAcesso) {
        return Texto.formatarEmBlocos(chaveAcesso, 4, " ");
    }

    public ChaveAcesso setNumrDocFiscal(long numrDocFiscal) {
        if (numrDocFiscal != this.numrDocFiscal) {
            this.numrDocFiscal = numrDocFiscal;
            this.recalculaDigitoVerificador(true);
        }
        return this;
    }

    public String recalculaDigitoVerificador() {
        return recalculaDigitoVerificador(false);
    }

    @Override
    public String getDv() {
        return dv;
    }

    /**
     * Always hashes the partial form of this key, so the result depends only on the first 34
     * digits.
     */
    public String gerarCodigoNumericoHash() {
        return gerarCodigoNumericoHash(parcial ? this : getParcial(), chaveAcessoComTipoEmissao);
    }




    @Override
    public String getMes() {
        return anoMes.substring(2, 4);
    }

    /**
     * Gives the same code each time for the same 34-digit prefix: the hash is made non-negative,
     * XORed with a fixed constant, and reduced modulo 99999999 (8-digit mode) or 999999999
     * (9-digit mode), then zero-padded to 8 or 9 digits. If codigoNumericoValido rejects the
     * value, a random code for the key's version is returned instead.
     */
    public static String gerarCodigoNumericoHash(ChaveAcesso ch, boolean tpEmisNaChave) {

        ChaveAcesso parcial = ch.getParcial();
        long lhash = Cripto.gerarHashLong(parcial.getNoMask());
        if (lhash < 0) lhash *= -1;
        int ihash = (int) ((lhash ^ 0x7a39f66) % (99999999 + (tpEmisNaChave ? 0 : 900000000)));

        if (!codigoNumericoValido(ihash, ch)) {
            return gerarCodigoNumerico(ch.getVersao());
        }

        return Numero.formatar(ihash, (tpEmisNaChave ? "" : "0") + "00000000");
    }

    /**
     * Only keys whose model reports isNfe are checked: the code must not be in the listed values
     * and must not equal the document number when that number is positive. Every other key, and a
     * null key, passes.
     */
    public static Boolean codigoNumericoValido(int codigoNumerico, ChaveAcesso ch) {

        if (ch != null) {
            if (ch.getModelo() != null && ch.getModelo().isNfe()) {
                List<Integer> listaCodigosNaoPermitidos = Arrays.asList(
                        0, 11111111, 22222222, 33333333, 44444444, 
                        55555555, 66666666, 77777777, 88888888, 
                        99999999, 12345678, 23456789, 34567890,
                        45678901, 56789012, 67890123, 78901234,
                        89012345, 90123456, 342391
                );

                if (listaCodigosNaoPermitidos.contains(codigoNumerico) || (ch.getNumrDocFiscal() > 0 && codigoNumerico == (int) ch.getNumrDocFiscal())) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * For a full key, refazer first rebuilds the string from the current fields with the old check
     * digit, so the digit is computed over the new first 43 digits; if it changed, it is stored
     * and the string is rebuilt again to put it in the last place. A partial key returns null
     * after rebuilding when forced, and throws otherwise.
     */
    public String recalculaDigitoVerificador(boolean forceRefazer) {
        if (parcial) {
            if (forceRefazer) {
                refazer();
                return null;
            }
            throw new IllegalStateException("Esta chave de acesso eh parcial e nao comporta digito verificador");
        }
        refazer();
        String dv = this.calculaDigitoVerificador();
        if (!dv.equals(this.dv)) {
            this.dv = dv;
            refazer();
        }

        return dv;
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
        // Prefixes "20" to the two year digits of anoMes.
        return "20" + getAno2digitos();
    }

	public ChaveAcesso setAnoMes(String anoMes) {
		if (anoMes == null || !anoMes.matches("[0-9]{4}")) {
			throw new IllegalArgumentException("Anomes invalido: " + anoMes);
		}
		if (!anoMes.equals(this.anoMes)) {
			this.anoMes = anoMes;
            this.recalculaDigitoVerificador(true);
		}
		return this;
	}

    @Override
    @JsonIgnore
    public ChaveAcesso getParcial() {
        // Always builds a new partial instance from the first 34 digits, keeping the version;
        // later changes to it do not affect this key.
        return new ChaveAcesso(chaveParcial.substring(0, 34), versao);
    }

    @Override
    public UF getUfEmitente() {
        return ufEmitente;
    }

	public ChaveAcesso setUfEmitente(UF codigoUfEmitente) {
		if (codigoUfEmitente != this.ufEmitente) {
			this.ufEmitente = codigoUfEmitente;
            this.recalculaDigitoVerificador(true);
		}
		return this;
	}

    @Override
    public String getNoMask() {
        return parcial ? chaveParcial : chaveAcesso;
    }

	@SuppressWarnings("javadoc")
	private void refazer() {
		StringBuilder sb = new StringBuilder();

		sb.append(ufEmitente.getCodIbgeString())
		  .append(anoMes)
		  .append(StringUtils.leftPad(cnpjEmitente.getNoMask(), 14, "0"))
		  .append(modelo.getCodigoModelo())
		  .append(getSerieString(serie))
		  .append(getNumeroString(numrDocFiscal));

        if(!parcial){

            if(chaveAcessoComTipoEmissao){
                sb.append(this.getTipoEmissao().getValueString());
                sb.append(this.getCodigoNumerico().substring(codigoNumerico.length() - 8));
            } else {
                sb.append(this.getCodigoNumerico());
            }

            sb.append(dv);
            this.chaveAcesso = sb.toString();
            this.chaveParcial = chaveAcesso.substring(0, 34);
        } else {
            this.chaveAcesso = sb.toString();
            this.chaveParcial = sb.toString();
        }
	}

    @Override
    public TIPO_EMISSAO getTipoEmissao() {
        // Reads the type lazily from digit 34 when the flag is set but no type is stored yet, as
        // after a version or mode change on a key parsed without a type.
        if(this.chaveAcessoComTipoEmissao && (this.tipoEmissao == null) && this.chaveAcesso.length() == TAMANHO_CHAVE_ACESSO) {
            this.tipoEmissao = TIPO_EMISSAO.fromValue(this.chaveAcesso.substring(34, 35), modelo);
        }
        return tipoEmissao;
    }

    /**
     * A null type is refused only for full keys that carry a type; in every other case it is
     * ignored with a warning.
     */
    public ChaveAcesso setTipoEmissao(TIPO_EMISSAO tipoEmissao) {
        if(tipoEmissao == null) {
            if(this.chaveAcessoComTipoEmissao && !this.parcial){
                throw new IllegalArgumentException("Tipo emissao nao pode ser nulo nesta chave");
            } else {
                LOGGER.warn("Tentou setar tipo emissao nulo numa chave parcial ou sem tipo emissao");
                return this;
            }
        }

        if (parcial) {
            throw new IllegalStateException("Esta chave de acesso eh parcial e nao comporta tipo de emissao");
        }
        if (!chaveAcessoComTipoEmissao) {
            throw new IllegalStateException("Esta chave de acesso nao tem o tipo de emissao na sua formacao.");
        }

        if (tipoEmissao != this.tipoEmissao) {
            this.tipoEmissao = tipoEmissao;
            this.refazer();
            this.recalculaDigitoVerificador(true);
        }
        return this;
    }


    @Override
    public boolean isChaveAcessoComTipoEmissao() {
        return this.chaveAcessoComTipoEmissao;
    }

	/**
	 * Changes only the flag, the type and possibly the version; the digit string is not rebuilt.
	 * Turning the mode on needs a valid type at digit 34, and the version is moved to the model's
	 * preferred version for the new mode.
	 */
	public ChaveAcesso setChaveAcessoComTipoEmissao(boolean chaveAcessoComTipoEmissao) {
	    if(this.parcial) {
	        throw new IllegalStateException("Esta chave eh parcial e nao contem tipo de emissao: " + this.chaveParcial);
	    }

	    if(this.chaveAcessoComTipoEmissao != chaveAcessoComTipoEmissao) {
	        this.chaveAcessoComTipoEmissao = chaveAcessoComTipoEmissao;
	        if (chaveAcessoComTipoEmissao) {
	            String tp = this.chaveAcesso.substring(34, 35);
	            this.tipoEmissao = TIPO_EMISSAO.fromValue(tp, modelo);
	            if(this.tipoEmissao == null) {
                    throw new IllegalArgumentException(MessageFormat.format("O digito da posicao do tipo {0}de emissao nao corresponde a um tipo de emissao valido para esta chave: {1}", tp, this.chaveAcesso));
	            }
	        }
	        if(versao != null && versao.isChaveAcessoComTipoEmissao() != chaveAcessoComTipoEmissao) {
	            this.versao = VERSAO_ME.getVersaoPreferida(modelo, chaveAcessoComTipoEmissao);
	        }
	    }
	    return this;
	}


    private static String getSerieString(int serie) {
        return StringUtils.leftPad(String.valueOf(serie), 3, '0');
    }


    private static String getNumeroString(long num) {
        return StringUtils.leftPad(String.valueOf(num), 9, '0');
    }


    @Override
    public boolean isAvulso() {
        // Series 890 to 899 inclusive, only for models that report isNfe.
        return modelo.isNfe() && getSerie() >= 890 && getSerie() <= 899;
    }

    @Override
    public String getChaveUnica(TIPO_AMBIENTE tpAmb, String... atributos) {
        String chaveNoMask = getNoMask();
        if (chaveNoMask.length() < TAMANHO_MIN_CHAVE_UNICA) {
            return null;
        }

        String chaveUnica = String.format("%d%s%s%s%03d%09d",
                getUfEmitente().getCodIbge(),
                getAno2digitos(),
                StringUtils.leftPad(this.getCnpjEmitente().getNoMask(), 14, "0"),
                this.getModelo().getCodigoModelo(),
                this.serie,
                this.numrDocFiscal);

        return chaveUnica + (tpAmb != null ? tpAmb.getValue() : "");
    }

    /**
     * A 14-digit field that starts with "000", is not a valid CNPJ, and whose last 11 digits form
     * a valid CPF is kept as that 11-digit CPF; every other field is used as all 14 digits.
     */
    private UCpfCnpj getCpfCnpj(String chaveAcesso) {
        String cpfCnpj = chaveAcesso.substring(6, 20);
        if (cpfCnpj.startsWith("000") && !UCpfCnpj.isValidCNPJ(cpfCnpj)) {
            if (UCpfCnpj.isValidCpf(cpfCnpj.substring(3))) {
                cpfCnpj = cpfCnpj.substring(3);
            }
        }
        return new UCpfCnpj(cpfCnpj);
    }
}

/*
 * Parses, validates and builds NF3e access keys. One named-group regex splits the digit string
 * into UF, year-month, emitter document, model, series, number, emission type, authorizing-site
 * number, numeric code and check digit. The constructor stores each part in final fields, and the
 * getters read those fields. isValidChaveAcesso and tryParse strip non-digits before constructing.
 * montarChaveAcesso concatenates padded parts and parses them back through the same constructor,
 * and gerarCodigoNumerico supplies a random seven-digit numeric code for that step.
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

public class ChaveAcessoNf3e implements IChaveAcesso {

	private static final Logger LOGGER = LoggerFactory.getLogger(ChaveAcessoNf3e.class);
	public static final int TAMANHO_CHAVE_UNICA = 34;
	private static final int TAMANHO_COD_NUMERICO = 7;
	/**
	 * Group widths 2+4+14+2+3+9+1+1+7+1 total 44 digits, which puts tpEmis at index 34;
	 * isValidChaveAcesso relies on that position.
	 */
	private static final Pattern CHAVE_ACESSO_NF3E_PATTERN = Pattern.compile("(?<uf>[\\d]{2})(?<anoMes>[\\d]{4})(?<cnpj>[\\d]{14})(?<mod>[\\d]{2})(?<serie>[\\d]{3})(?<num>[\\d]{9})"
			+ "(?<tpEmis>[\\d])(?<nSiteAutoriz>[\\d])(?<codNumerico>[\\d]{7})(?<dv>[\\d])");

	private final UF ufEmitente;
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

	public ChaveAcessoNf3e(String chaveAcesso) {
		// Accepts a full-length key, a key one character shorter than
		// ChaveAcesso.TAMANHO_CHAVE_ACESSO, or a key of TAMANHO_CHAVE_UNICA characters. Blank
		// input fails first, so length() is never called on null.
		if (StringUtils.isBlank(chaveAcesso) || chaveAcesso.length() != ChaveAcesso.TAMANHO_CHAVE_ACESSO && chaveAcesso.length() != ChaveAcesso.TAMANHO_CHAVE_ACESSO - 1 && chaveAcesso.length() != TAMANHO_CHAVE_UNICA) {
			throw new IllegalArgumentException("Parametro chaveAcesso invalido: " + chaveAcesso);
		}
		// A key missing only its last character gets its check digit computed and appended before
		// matching, so such a key is stored complete.
		if(chaveAcesso.length() == ChaveAcesso.TAMANHO_CHAVE_ACESSO - 1) {
			chaveAcesso = chaveAcesso + ChaveAcesso.calculaDigitoVerificador(chaveAcesso);
		}
		Matcher matcher = CHAVE_ACESSO_NF3E_PATTERN.matcher(chaveAcesso);
		// find() looks for the first 44-digit run instead of requiring the whole string to match.
		if (matcher.find()) {
			this.ufEmitente = UF.fromCodigo(matcher.group("uf"));
			this.anoMes = matcher.group("anoMes");
			// O campo de 14 posições pode trazer um CPF completado com três zeros à esquerda
			String cpfCnpj = matcher.group("cnpj");
			// Both checks are needed: a fourteen-digit value that is already a valid CNPJ keeps
			// its zeros, and the eleven digits left after trimming must form a valid CPF.
			if(cpfCnpj.startsWith("000") && !UCpfCnpj.isValidCNPJ(cpfCnpj) && UCpfCnpj.isValidCpf(cpfCnpj.substring(3))) {
				cpfCnpj = cpfCnpj.substring(3);
			}
			this.cpfCnpjEmitente = new UCpfCnpj(cpfCnpj);
			// These parse calls get digit-only groups from the regex, so they receive numeric
			// text.
			this.modelo = MODELO_ME.fromCodigo(Integer.parseInt(matcher.group("mod")));
			this.serie = Integer.parseInt(matcher.group("serie"));
			this.numrDocFiscal = Long.parseLong(matcher.group("num"));
			this.tipoEmissao = TIPO_EMISSAO.fromValue(matcher.group("tpEmis"), this.modelo);
			this.nSiteAutoriz = Short.parseShort(matcher.group("nSiteAutoriz"));
			this.codigoNumerico = matcher.group("codNumerico");
			this.dv = matcher.group("dv");
			this.chaveAcesso = chaveAcesso;
		} else {
			throw new IllegalArgumentException("Chave Acesso NF3e inválida");
		}
	}

	@Override
	public MODELO_ME getModelo() {
		return this.modelo;
	}

	@Override
	public String getNoMask() {
		return this.chaveAcesso;
	}

	@Override
	public UCpfCnpj getCnpjEmitente() {
		return this.cpfCnpjEmitente;
	}

	@Override
	public int getSerie() {
		return this.serie;
	}

	@Override
	public long getNumrDocFiscal() {
		return this.numrDocFiscal;
	}

	@Override
	public String getMes() {
		// anoMes is yyMM, so characters 2-3 hold the month and characters 0-1 the year.
		return this.anoMes.substring(2, 4);
	}

	@Override
	public String getAnoMes() {
		return this.anoMes;
	}

	@Override
	public String getAno2digitos() {
		return this.anoMes.substring(0, 2);
	}

	@Override
	public String getAno4Digitos() {
		// Treats the two-digit year as being in the 2000s: yy becomes 20yy.
		return "20" + getAno2digitos();
	}

	@Override
	public UF getUfEmitente() {
		return this.ufEmitente;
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
		return this.dv;
	}

	@Override
	public ChaveAcessoNf3e getParcial() {
		return null;
	}

	@Override
	public TIPO_EMISSAO getTipoEmissao() {
		return this.tipoEmissao;
	}

	@Override
	public String getCodigoNumerico() {
		return codigoNumerico;
	}

	@Override
	public String getChaveUnica(TIPO_AMBIENTE tpAmb, String... atributos) {
		String chaveNoMask = this.getNoMask();
		// Keys shorter than TAMANHO_CHAVE_UNICA produce no unique key.
		if(chaveNoMask.length() < TAMANHO_CHAVE_UNICA) {
			return null;
		}
		// Leaves out month, emission type, numeric code and check digit. Series and number are
		// re-padded to 3 and 9 digits, e.g. series 1 and number 123 give 001000000123, and
		// nSiteAutoriz adds one more digit.
		String chaveUnica = String.format("%d%s%s%s%03d%09d%d", getUfEmitente().getCodIbge(), getAno2digitos(), StringUtils.leftPad(getCnpjEmitente().getNoMask(), 14, "0"), getModelo().getCodigoModelo(), serie, numrDocFiscal, nSiteAutoriz);
		
		// The environment value is appended when tpAmb is given; a null tpAmb leaves the key
		// without it.
		return (chaveUnica + (tpAmb != null ? tpAmb.getValue() : ""));
	}
	
	@Override
	public boolean isAvulso() {
		return false;
	}

	@Override
	public Short getNumeroSiteAutorizador() {
		return nSiteAutoriz;
	}

	public static ChaveAcessoNf3e tryParse(String chave) {
		// Non-digits such as separators are removed for both validation and construction, so
		// formatted keys can be parsed.
		return isValidChaveAcesso(chave) ? new ChaveAcessoNf3e(chave.replaceAll("[^0-9]", "")) : null;
	}

	public static boolean isValidChaveAcesso(String chaveAcesso) {
		try {
			if (StringUtils.isBlank(chaveAcesso)) {
				return false;
			}
			final String newChave = chaveAcesso.replaceAll("[^0-9]", "");
			// At least 35 digits are needed to read tpEmis at index 34; the constructor checks the
			// exact length later.
			if (newChave.length() < 35) {
				return false;
			}
			final String tpEmis = newChave.substring(34, 35);
			// Rejects an emission-type digit that TIPO_EMISSAO does not define for NF3E before
			// running the full parse.
			if (TIPO_EMISSAO.fromValue(tpEmis, MODELO_ME.NF3E) == null) {
				return false;
			}
			final ChaveAcessoNf3e cv = new ChaveAcessoNf3e(newChave);
			if (!cv.modelo.isNf3e()) {
				return false;
			}
			// A key whose digits parse but whose stored digit differs from the computed check
			// digit is invalid.
			return cv.getDv().equals(ChaveAcesso.calculaDigitoVerificador(newChave));
		} catch (IllegalArgumentException e) {
			// Construction failures end here and yield false, including NumberFormatException,
			// which extends IllegalArgumentException.
			LOGGER.warn("Chave de Acesso inválida");
		}
		return false;
	}

	public static String gerarCodigoNumerico() {
		// Scales Math.random() to the range [0, 10^7) and prints it with no decimals, zero-padded
		// to seven characters, e.g. 0.0123456 gives "0123456".
		return String.format("%1$0" + TAMANHO_COD_NUMERICO + ".0f", Math.random() * Math.pow(10, TAMANHO_COD_NUMERICO));
	}

	public static ChaveAcessoNf3e montarChaveAcesso(String uf, Date dhEmi, String documentoEmissor, MODELO_ME modelo, String serie, String numeroDocFiscal, TIPO_EMISSAO tpEmis, String nSiteAutoriz, String codigoNumerico, String digitoVerificador) {
		// Appends the parts in key order, padding the document to 14, series to 3, number to 9 and
		// code to 7 characters. The uf, yyMM date, model code, tpEmis, nSiteAutoriz and check
		// digit go in unpadded, so the caller must supply them at their exact widths. When all
		// other parts fill their widths, an empty digitoVerificador leaves the key one character
		// short, and the constructor then computes the digit.
		String chaveAcessoString = new StringBuilder(ChaveAcesso.TAMANHO_CHAVE_ACESSO).append(uf).append(Data.formatar(dhEmi, "yyMM")).append(StringUtils.leftPad(documentoEmissor, 14, "0")).append(modelo.getCodigoModeloAsInteger())
				.append(StringUtils.leftPad(serie, 3, "0")).append(StringUtils.leftPad(numeroDocFiscal, 9, "0")).append(tpEmis.getValue()).append(nSiteAutoriz).append(StringUtils.leftPad(codigoNumerico, TAMANHO_COD_NUMERICO, "0")).append(digitoVerificador).toString();
		
		return new ChaveAcessoNf3e(chaveAcessoString);
	}

	@Override
	public String toString() {
		return getNoMask();
	}
}

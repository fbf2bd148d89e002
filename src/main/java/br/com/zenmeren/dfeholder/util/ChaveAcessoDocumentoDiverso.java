/*
 * Represents the access key of a miscellaneous fiscal document (modelo DOCUMENTO_DIVERSO) as a
 * 42-character string made of two model digits, seven municipality digits, a two-digit year, a
 * two-digit month, fourteen CNPJ digits and a fifteen-character RPS number. Both constructors
 * build a ChaveAcessoOobj from the fixed size and the named-group pattern, and every key getter
 * reads from that one shared object. Only the string constructor also rejects keys whose model
 * code is not DOCUMENTO_DIVERSO's. The series is fixed at 1, and the emission type, check digit
 * and partial key are absent.
 */
package br.com.zenmeren.dfeholder.util;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;
import br.com.zenmeren.dfeholder.enums.TIPO_AMBIENTE;
import br.com.zenmeren.dfeholder.enums.TIPO_EMISSAO;
import br.com.zenmeren.util.Data;
import br.com.zenmeren.util.UCpfCnpj;
import br.com.zenmeren.util.UF;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;

/**
 * Classe de chaveAcessoDocumentoDiverso<br>
 * <br>
 * <table>
 * <tr>
 * <td>Campo</td>
 * <td>Descrição</td>
 * <td>Tipo</td>
 * <td>Tamanho</td>
 * </tr>
 * <tr>
 * <td>Modelo</td>
 * <td>Código do modelo do documento diverso</td>
 * <td>N</td>
 * <td>2</td>
 * </tr>
 * <tr>
 * <td>Cod Municipio</td>
 * <td>Código do Municipio (IBGE)</td>
 * <td>N</td>
 * <td>7</td>
 * </tr>
 * <tr>
 * <td>AAMM</td>
 * <td>Ano/Mês de emissão</td>
 * <td>N</td>
 * <td>4</td>
 * </tr>
 * <tr>
 * <td>CNPJ do Emitente</td>
 * <td>CNPJ do emitente do documento</td>
 * <td>N</td>
 * <td>14</td>
 * </tr>
 * <tr>
 * <td>Numero do RPS</td>
 * <td>Número do RPS</td>
 * <td>C</td>
 * <td>15</td>
 * </tr>
 * </table>
 */
public class ChaveAcessoDocumentoDiverso implements IChaveAcesso {
	/**
	 * Equals the sum of the pattern's group widths: 2 + 7 + 2 + 2 + 14 + 15 = 42.
	 */
	public static final int TAMANHO_CHAVE_ACESSO = 42;
	public static final int TAMANHO_CHAVE_UNICA = 48;

	private static final long serialVersionUID = -5586196485070531166L;

	private final ChaveAcessoOobj chaveAcessoOobj;

	/**
	 * The RPS group uses \w, so unlike the all-digit groups it also admits letters and
	 * underscores, e.g. a key ending in ABC000000000123.
	 */
	private static final String CHAVE_ACESSO_PATTERN = "(?<modelo>[\\d]{2})(?<codMunicipio>[\\d]{7})(?<ano>[\\d]{2})(?<mes>[\\d]{2})(?<cnpjEmit>[\\d]{14})(?<numeroRpsString>[\\w]{15})";

	/**
	 * Builds from parts and passes DOCUMENTO_DIVERSO as the model directly, so no model check is
	 * run on this path.
	 */
	public ChaveAcessoDocumentoDiverso(Integer codMunicipio, UCpfCnpj docPrestador, String numeroRps) {
		chaveAcessoOobj = new ChaveAcessoOobj(TAMANHO_CHAVE_ACESSO,MODELO_ME.DOCUMENTO_DIVERSO,CHAVE_ACESSO_PATTERN, codMunicipio, docPrestador, numeroRps);
	}

	/**
	 * The model check runs only after ChaveAcessoOobj has split the key, so a key with the right
	 * layout but any other leading two digits throws IllegalArgumentException.
	 */
	public ChaveAcessoDocumentoDiverso(String chave) {
		chaveAcessoOobj = new ChaveAcessoOobj(TAMANHO_CHAVE_ACESSO,CHAVE_ACESSO_PATTERN, chave);
		validaDadosObrigatorios(chaveAcessoOobj.getModelo());
	}

	/**
	 * Accepts only a non-blank model code equal to DOCUMENTO_DIVERSO's code; anything else, null
	 * included, throws IllegalArgumentException.
	 */
	private static void validaDadosObrigatorios(String modelo) {
		if (!StringUtils.isBlank(modelo) && MODELO_ME.DOCUMENTO_DIVERSO.getCodigoModelo().equals(modelo)) {
			return;
		}
		throw new IllegalArgumentException("Modelo do documento inválido!");
	}

	/**
	 * Returns null only when the pattern does not match; a matching key with another model code
	 * still reaches the constructor and throws.
	 */
	public static ChaveAcessoDocumentoDiverso tryParse(String chave) {
		return isValid(chave) ? new ChaveAcessoDocumentoDiverso(chave) : null;
	}

	public static boolean isValid(String chave) {
		return ChaveAcessoOobj.isValid(chave, CHAVE_ACESSO_PATTERN);
	}

	@Override
	public MODELO_ME getModelo() {
		return MODELO_ME.DOCUMENTO_DIVERSO;
	}

	@Override
	public String getNoMask() {
		return chaveAcessoOobj.getNoMaskString();
	}

	@Override
	public UCpfCnpj getCnpjEmitente() {
		return chaveAcessoOobj.getCnpjEmitente();
	}

	/**
	 * This key layout has no series field, so 1 is reported.
	 */
	@Override
	public int getSerie() {
		return 1;
	}

	@Override
	public long getNumrDocFiscal() {
		return chaveAcessoOobj.getNumrDocFiscal();
	}

	@Override
	public String getMes() {
		// Zero-pads to two characters, e.g. month 3 gives "03".
		return String.format("%02d", chaveAcessoOobj.getMesEmissao2D());
	}

	@Override
	public String getAnoMes() {
		// Rebuilds the AAMM part with both halves padded, e.g. year 5 and month 11 give "0511".
		return String.format("%02d%02d", chaveAcessoOobj.getAnoEmissao2D(), chaveAcessoOobj.getMesEmissao2D());
	}

	public int getMesEmissao2D() {
		return chaveAcessoOobj.getMesEmissao2D();
	}

	@Override
	public String getAno2digitos() {
		// Unpadded, unlike getAnoMes: a year value of 5 yields "5", not "05".
		return String.valueOf(chaveAcessoOobj.getAnoEmissao2D());
	}

	@Override
	public String getAno4Digitos() {
		return StringUtils.defaultIfBlank(String.valueOf(chaveAcessoOobj.getAnoEmissao4D()), String.valueOf(Data.getAnoAtual()));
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
		// The pattern has no check-digit group, so there is no digit to return.
		return null;
	}

	@Override
	public ChaveAcessoDocumentoDiverso getParcial() {
		return null;
	}

	@Override
	public TIPO_EMISSAO getTipoEmissao() {
		return null;
	}

	@Override
	public UF getUfEmitente() {
		return chaveAcessoOobj.getUfEmitente();
	}

	public String getCodMunicipio() {
		return chaveAcessoOobj.getCodMunicipio();

	}

	@Override
	public String getChaveUnica(TIPO_AMBIENTE tpAmb, String... atributos) {
		return chaveAcessoOobj.getChaveUnica(tpAmb, atributos);
	}

	@Override
	public int hashCode() {
		return chaveAcessoOobj.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ChaveAcessoDocumentoDiverso)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		ChaveAcessoDocumentoDiverso other = (ChaveAcessoDocumentoDiverso) obj;
		// Compares field by field rather than by the raw string: model code, municipality,
		// four-digit year, month, emitter CNPJ and document number. The RPS part enters only as
		// getNumrDocFiscal's long value.
		return new EqualsBuilder().append(chaveAcessoOobj.getModelo(), other.getModelo().getCodigoModelo()).append(chaveAcessoOobj.getCodMunicipio(), other.getCodMunicipio())
				.append(this.getAno4Digitos(), other.getAno4Digitos()).append(chaveAcessoOobj.getMesEmissao2D(), other.getMesEmissao2D())
				.append(chaveAcessoOobj.getCnpjEmitente(), other.getCnpjEmitente()).append(chaveAcessoOobj.getNumrDocFiscal(), other.getNumrDocFiscal()).build();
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

/*
 * Holds a 40-digit NFSe access key made of seven municipality digits, a two-digit year, a
 * two-digit month, fourteen provider CNPJ digits and a fifteen-digit document number, with no
 * model digits. Both constructors pass the fixed size and the named-group pattern to a
 * ChaveAcessoOobj, and all key data is read back from it. The model is always reported as NFSE and
 * the series as 1. The emission type, check digit and partial key are null because the layout
 * carries none of them.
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
 * Classe de ChaveAcesso da NFSe<br>
 * <br>
 * <table>
 * <tr>
 * <td>Campo</td>
 * <td>Descrição</td>
 * <td>Tipo</td>
 * <td>Tamanho</td>
 * </tr>
 * <tr>
 * <td>Cod Municipio</td>
 * <td>Preencher com o Código do Municipio (IBGE)</td>
 * <td>N</td>
 * <td>7</td>
 * </tr>
 * <tr>
 * <td>AAMM</td>
 * <td>Ano/Mês de emissão da NFSe</td>
 * <td>N</td>
 * <td>4</td>
 * <tr>
 * <td>CNPJ do Prestador</td>
 * <td>CNPJ do prestador do serviço</td>
 * <td>N</td>
 * <td>14</td>
 * </tr>
 * <tr>
 * <td>Numero do documento</td>
 * <td>Preencher com zeros a esquerda</td>
 * <td>N</td>
 * <td>15</td>
 * </tr>
 * </table>
 */
public class ChaveAcessoNFSe implements IChaveAcesso {

	/**
	 * 7 + 2 + 2 + 14 + 15 = 40; the modelo group adds no characters.
	 */
	public static final int TAMANHO_CHAVE_ACESSO = 40;
	public static final int TAMANHO_CHAVE_UNICA = 46;

	private static final long serialVersionUID = 7968393874784267849L;

	private final ChaveAcessoOobj chaveAcessoOobj;

	/**
	 * The modelo group has width {0}, so it always matches the empty string; it keeps the same
	 * group names as the document diverso pattern while adding nothing to the length. Unlike that
	 * pattern, the number group allows digits only.
	 */
	private static final String CHAVE_ACESSO_PATTERN = "(?<modelo>[\\d]{0})(?<codMunicipio>[\\d]{7})(?<ano>[\\d]{2})(?<mes>[\\d]{2})(?<cnpjEmit>[\\d]{14})(?<numeroRps>[\\d]{15})";

	/**
	 * Takes the document number as a Long, which fits the digits-only number group.
	 */
	public ChaveAcessoNFSe(Integer codMunicipio, UCpfCnpj docPrestador, Long numeroRps) {
		chaveAcessoOobj = new ChaveAcessoOobj(TAMANHO_CHAVE_ACESSO,CHAVE_ACESSO_PATTERN, codMunicipio, docPrestador, numeroRps);
	}

	/**
	 * No model check is done here, because this key holds no model code.
	 */
	public ChaveAcessoNFSe(String chave) {
		chaveAcessoOobj = new ChaveAcessoOobj(TAMANHO_CHAVE_ACESSO,CHAVE_ACESSO_PATTERN, chave);
	}

	/**
	 * Returns null when the key does not match the 40-digit pattern.
	 */
	public static ChaveAcessoNFSe tryParse(String chave) {
		return isValid(chave) ? new ChaveAcessoNFSe(chave) : null;
	}

	public static boolean isValid(String chave) {
		return ChaveAcessoOobj.isValid(chave, CHAVE_ACESSO_PATTERN);
	}

	@Override
	public MODELO_ME getModelo() {
		return MODELO_ME.NFSE;
	}

	@Override
	public String getNoMask() {
		return chaveAcessoOobj.getNoMask();
	}

	@Override
	public UCpfCnpj getCnpjEmitente() {
		return chaveAcessoOobj.getCnpjEmitente();
	}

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
		// Month zero-padded to two characters, e.g. 9 becomes "09".
		return String.format("%02d", chaveAcessoOobj.getMesEmissao2D());
	}

	@Override
	public String getAnoMes() {
		return String.format("%02d%02d", chaveAcessoOobj.getAnoEmissao2D(), chaveAcessoOobj.getMesEmissao2D());
	}

	@Override
	public String getAno2digitos() {
		// Not padded: a year value below 10 gives a single character.
		return String.valueOf(chaveAcessoOobj.getAnoEmissao2D());
	}

	@Override
	public String getAno4Digitos() {
		return StringUtils.defaultIfBlank(String.valueOf(chaveAcessoOobj.getAnoEmissao4D()), String.valueOf(Data.getAnoAtual()));
	}

	@Override
	public UF getUfEmitente() {
		return chaveAcessoOobj.getUfEmitente();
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

	@Override
	public ChaveAcessoNFSe getParcial() {
		return null;
	}

	public int getMesEmissao2D() {
		return chaveAcessoOobj.getMesEmissao2D();
	}

	@Override
	public TIPO_EMISSAO getTipoEmissao() {
		return null;
	}

	@Override
	public String getChaveUnica(TIPO_AMBIENTE tpAmb, String... atributos) {
		return chaveAcessoOobj.getChaveUnica(tpAmb, atributos);
	}

	public String getCodMunicipio() {
		return chaveAcessoOobj.getCodMunicipio();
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
		if (!(obj instanceof ChaveAcessoNFSe)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		ChaveAcessoNFSe other = (ChaveAcessoNFSe) obj;
		// Equality is by municipality, four-digit year, month, emitter CNPJ and document number;
		// unlike the document diverso class, there is no model to compare.
		return new EqualsBuilder().append(chaveAcessoOobj.getCodMunicipio(), other.getCodMunicipio()).append(this.getAno4Digitos(), other.getAno4Digitos())
				.append(chaveAcessoOobj.getMesEmissao2D(), other.getMesEmissao2D()).append(chaveAcessoOobj.getCnpjEmitente(), other.getCnpjEmitente())
				.append(chaveAcessoOobj.getNumrDocFiscal(), other.getNumrDocFiscal()).build();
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

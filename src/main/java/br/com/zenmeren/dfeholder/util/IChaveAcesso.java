/*
 * Declares the read-only view of a parsed access key, covering its model, issuer, series, number,
 * date parts, state, check digit, emission type and whether it is partial.
 */
package br.com.zenmeren.dfeholder.util;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;
import br.com.zenmeren.dfeholder.enums.TIPO_AMBIENTE;
import br.com.zenmeren.dfeholder.enums.TIPO_EMISSAO;
import br.com.zenmeren.util.UCpfCnpj;
import br.com.zenmeren.util.UF;

import java.io.Serializable;

public interface IChaveAcesso extends Serializable {

	/**
	 * Matches one separator between values of a multi-valued field: a period, comma, semicolon,
	 * single space or any line break (\R), as used with String.split.
	 */
	String REGEX_CAMPO_MULTI_VALORADO = "(\\.)|(,)|(;)|( )|(\\R)";

	MODELO_ME getModelo();
	String getNoMask();
	UCpfCnpj getCnpjEmitente();
	int getSerie();
	long getNumrDocFiscal();
	String getMes();
	String getAnoMes();
	String getAno2digitos();
	String getAno4Digitos();
	UF getUfEmitente();
	boolean isChaveAcessoComTipoEmissao();
	boolean isParcial();
	String getDv();
	IChaveAcesso getParcial();
	TIPO_EMISSAO getTipoEmissao();

	/**
	 * Both defaults return null, so key types without a site number or numeric code need not
	 * override them.
	 */
	default Short getNumeroSiteAutorizador() {
		return null;
	}

	default String getCodigoNumerico() {
		return null;
	}

	String getChaveUnica(TIPO_AMBIENTE ambiente, String... parametros);

	@Override
	String toString();

	boolean isAvulso();

}

/*
 * Minimal contract for an occurrence kind: a numeric code, a description and two flags.
 */
package br.com.zenmeren.dfeholder.enums.support;

public interface TipoOcorrencia {

	Integer getCodigo();

	String getDescricao();

	boolean isNecessitaIdOcorrencia();

	boolean isOcorrenciaComOrigemFiscal();
}

/*
 * Maps the one-letter chassis codes "R" and "N" to constants that carry a description. The OBJECT
 * shape makes Jackson write each constant as a JSON object of its getters rather than as its name.
 */
package br.com.zenmeren.dfeholder.nfe.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

import org.apache.commons.lang3.StringUtils;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum ChassiRemarcadoVeiculo {
	REMARCADO("R", "Remarcado"),
	NORMAL_VIN("N", "Normal VIN");
	
	private String codigo;
	private String descricao;
	
	ChassiRemarcadoVeiculo(String codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}
	
	// =========================== Publics ===========================
	
	public static ChassiRemarcadoVeiculo fromCodigo(String codigoChassiRemarcado) {
		// Null, empty or whitespace-only input skips the search. Matching is exact and
		// case-sensitive, so "r" or " R" also ends in null.
		if (StringUtils.isNoneBlank(codigoChassiRemarcado)) {
			for (ChassiRemarcadoVeiculo chassiRemarcado : values()) {
				if (chassiRemarcado.getCodigo().equals(codigoChassiRemarcado)) {
					return chassiRemarcado;
				}
			}
		}
		return null;
	}
	
	// =========================== Getters / Setters ===========================
	
	public String getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}
}

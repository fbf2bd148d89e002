/*
 * Maps each document type to a current code and an older code, and resolves either one to the same
 * constant; the whole enum is marked deprecated.
 */
package br.com.zenmeren.dfeholder.enums;

@Deprecated
public enum TIPO_DOCUMENTO {
	NFE(0, 555), 
	NFCE(1, 655), 
	MDFE(2, 585), 
	CTE(3, 575),
	CFE(4, 595),
	ENVI_NFE(10, 553), 
	ENVI_NFCE(11, 653), 
	ENVI_MDFE(12, 583),
	ENVI_CTE(13, 573), 
	PROC_NFE(20, 551), 
	PROC_NFCE(21, 651),
	PROC_MDFE(22, 581),
	PROC_CTE(23, 571),
	PROC_CANC_NFE(30, 552),
	PROC_CANC_NFCE(31, 652), 
	PROC_CANC_CTE(33, 572),
	PROC_EVENTO_NFE(40, 5524), 
	PROC_EVENTO_NFCE(41, 6524),
	PROC_EVENTO_MDFE(42, 5824), 
	PROC_EVENTO_CTE(43, 579),
	PROC_INUT_NFE(50, 558), 
	PROC_INUT_NFCE(51, 658), 
	PROC_INUT_CTE(53, 578);

	private Integer codigo;
	private Integer oldCodigo;

	TIPO_DOCUMENTO(Integer codigo, Integer oldCodigo) {
		this.codigo = codigo;
		this.oldCodigo = oldCodigo;
	}

	/**
	 * Current codes run from 0 to 53 and old codes from 551 to 6524, so the two never clash. For
	 * example, 21 resolves to PROC_NFCE in the first pass, while 555 misses that pass and the
	 * fallback returns NFE. Null returns null after both passes.
	 */
	public static TIPO_DOCUMENTO fromCodigo(Integer codigo) {
		for (TIPO_DOCUMENTO tipo : TIPO_DOCUMENTO.values()) {
			if (tipo.getCodigo().equals(codigo)) {
				return tipo;
			}
		}
		return fromOldCodigo(codigo);
	}

	public Integer getCodigo() {
		return codigo;
	}
	
	private static TIPO_DOCUMENTO fromOldCodigo(Integer codigo) {
		for (TIPO_DOCUMENTO tipo : TIPO_DOCUMENTO.values()) {
			if (tipo.getOldCodigo().equals(codigo)) {
				return tipo;
			}
		}
		return null;
	}
	
	public Integer getOldCodigo() {
		return oldCodigo;
	}

}

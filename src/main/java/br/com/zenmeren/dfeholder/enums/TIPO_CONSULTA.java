/*
 * Names the kinds of document query, each with a numeric code. Constant-specific bodies override
 * exactly one of the four flag methods to return TRUE, so every constant answers true to one flag
 * and false to the other three.
 */
package br.com.zenmeren.dfeholder.enums;

public enum TIPO_CONSULTA {

	/**
	 * Codes do not follow declaration order (8 is declared before 4), so ordinal() differs from
	 * getCodigo(); look constants up through fromValue.
	 */
	REPROCESSAMENTO(0) {
		@Override
		public Boolean isConsultaPorChaveAcesso() {
			return Boolean.TRUE;
		}
	},
	CONS_NSU(1) {
		@Override
		public Boolean isConsultaPorNsuEspecifico() {
			return Boolean.TRUE;
		}
	},
	DIST_NSU(2) {
		@Override
		public Boolean isConsultaPorNsuInicial() {
			return Boolean.TRUE;
		}
	},
	CONS_CHAVE_ACESSO(3) {
		@Override
		public Boolean isConsultaPorChaveAcesso() {
			return Boolean.TRUE;
		}
	},
	@Deprecated
	SOLICITACAO_DOWNLOAD_CHAVE_ACESSO_API_REST(8) {
		@Override
		public Boolean isConsultaPorChaveAcesso() {
			return Boolean.TRUE;
		}
	},
	@Deprecated
	DOWNLOAD_CHAVE_ACESSO_API_REST(4) {
		@Override
		public Boolean isConsultaPorChaveAcesso() {
			return Boolean.TRUE;
		}
	},
	@Deprecated
	CONSULTA_DESTINATARIO(5) {
		@Override
		public Boolean isConsultaPorNsuInicial() {
			return Boolean.TRUE;
		}
	},
	@Deprecated
	DOWNLOAD_DESTINATARIO(6) {
		@Override
		public Boolean isConsultaPorChaveAcesso() {
			return Boolean.TRUE;
		}
	},
	CONS_PREFEITURA(7) {
		@Override
		public Boolean isConsultaPrefeitura() {
			return Boolean.TRUE;
		}
	};

	private final Integer codigo;

	TIPO_CONSULTA(Integer codigo) {
		this.codigo = codigo;
	}

	/**
	 * Matches on the code, not the position, and a null or unknown code returns null.
	 */
	public static TIPO_CONSULTA fromValue(Integer codigo) {
		for (TIPO_CONSULTA tipoConsulta : TIPO_CONSULTA.values()) {
			if (tipoConsulta.getCodigo().equals(codigo)) {
				return tipoConsulta;
			}
		}
		return null;
	}

	public Integer getCodigo() {
		return codigo;
	}

	/**
	 * The four flags default to FALSE, and five constants override this one: codes 0, 3, 8, 4 and
	 * 6.
	 */
	public Boolean isConsultaPorChaveAcesso() {
		return Boolean.FALSE;
	}

	public Boolean isConsultaPorNsuEspecifico() {
		return Boolean.FALSE;
	}

	public Boolean isConsultaPorNsuInicial() {
		return Boolean.FALSE;
	}
	
	public Boolean isConsultaPrefeitura() {
		return Boolean.FALSE;
	}
	
	/**
	 * True only for codes 5 and 6, independent of the flags above.
	 */
	public Boolean isServicoDestinatario() {
		return equals(CONSULTA_DESTINATARIO)
				|| equals(DOWNLOAD_DESTINATARIO);
	}

}

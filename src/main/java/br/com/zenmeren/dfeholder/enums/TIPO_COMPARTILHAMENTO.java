/*
 * Lists the channels through which documents can be shared, each with a numeric code and a label:
 * generic ones (email, FTP, directory, JMS, XML exploder) and partner-specific integrations over
 * web services or databases. Besides a code lookup, it supplies a fixed set of codes excluded from
 * an executed-delivery filter and a check for the channels that receive documents.
 */
package br.com.zenmeren.dfeholder.enums;

import java.util.ArrayList;
import java.util.List;

public enum TIPO_COMPARTILHAMENTO {
	
	EMAIL(1, "Compartilhamento por Email"),
	FTP(2, "Compartilhamento via FTP"),
	DIRETORIO(3, "Compartilhamento por Diretório"),
	JMS(4, "Compartilhamento por JMS"),
	WS_PAO_ACUCAR(5, "Compartilhamento Pão de Açúcar"),
	WS_WALMART(6, "Compartilhamento Walmart"),
	WS_VOLKSWAGEN(7, "Compartilhamento Volkswagen"),
	WS_PAMCARY(8, "Compartilhamento Pamcary"),
	WS_LASA(9, "Compartilhamento Lasa"),
	WS_DOCFINDER(10, "Compartilhamento DocFinder"),
	BD_PAQUETA(11, "Compartilhamento Paquetá"),
	BD_SINTRA(12, "Compartilhamento Sintra"),
	BD_FUJIOKA(13, "Compartilhamento Fujioka"),
	BD_HERVAL(14, "Compartilhamento Herval"),
	BD_METALSINOS(15, "Compartilhamento Metalsinos"),
	XML_EXPLODER(16, "XML Exploder"),
	WS_SENIOR(17, "Compartilhamento Senior"),
	BD_SOMOS_EDUCACAO(18, "Compartilhamento Somos Educação"),
	WS_NOOV(19, "Compartilhamento Noov"),
	WS_WINTHOR(20, "Compartilhamento Winthor"),
	WS_ECANHOTO(21, "Compartilhamento ECanhoto"),
	WS_GLOBALTEC(22, "Compartilhamento Globaltec");
	
	private final Integer codigo;
	private final String descricao;
	
	TIPO_COMPARTILHAMENTO(Integer codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}
	
	/**
	 * A null or unknown code returns null, since equals against null is false for every constant.
	 */
	public static TIPO_COMPARTILHAMENTO fromCodigo(Integer codigo) {
		for (TIPO_COMPARTILHAMENTO tipo : TIPO_COMPARTILHAMENTO.values()) {
			if(tipo.getCodigo().equals(codigo)) {
				return tipo;
			}
		}
		return null;
	}
	
	public Integer getCodigo() {
		return codigo;
	}

	/**
	 * Builds a new mutable list on each call, so a caller may change it without affecting others.
	 * It holds ten codes (1, 10, 9, 19, 21, 8, 5, 17, 7 and 6), matching the initial capacity, and
	 * excluding another channel means adding its code here.
	 */
	public static List<Integer> getCodigosNaoPermitidosFiltroEntregaExecutada() {
		List<Integer> codigosNaoPermitidosFiltroEntregaExecutada = new ArrayList<>(10);
		codigosNaoPermitidosFiltroEntregaExecutada.add(EMAIL.getCodigo());
		codigosNaoPermitidosFiltroEntregaExecutada.add(WS_DOCFINDER.getCodigo());
		codigosNaoPermitidosFiltroEntregaExecutada.add(WS_LASA.getCodigo());
		codigosNaoPermitidosFiltroEntregaExecutada.add(WS_NOOV.getCodigo());
		codigosNaoPermitidosFiltroEntregaExecutada.add(WS_ECANHOTO.getCodigo());
		codigosNaoPermitidosFiltroEntregaExecutada.add(WS_PAMCARY.getCodigo());
		codigosNaoPermitidosFiltroEntregaExecutada.add(WS_PAO_ACUCAR.getCodigo());
		codigosNaoPermitidosFiltroEntregaExecutada.add(WS_SENIOR.getCodigo());
		codigosNaoPermitidosFiltroEntregaExecutada.add(WS_VOLKSWAGEN.getCodigo());
		codigosNaoPermitidosFiltroEntregaExecutada.add(WS_WALMART.getCodigo());
		return codigosNaoPermitidosFiltroEntregaExecutada;
	}

	public String getDescricao() {
		return descricao;
	}

	/**
	 * True for eleven constants, codes 2 to 4 and 11 to 18, and false for email and codes 5 to 10
	 * and 19 to 22. WS_SENIOR (17) is also in the excluded list above, so one channel can be in
	 * both sets.
	 */
	public boolean isRecebe() {
		return this == FTP || this == DIRETORIO || this == JMS || this == BD_PAQUETA || this == BD_SINTRA
				|| this == BD_FUJIOKA || this == BD_HERVAL || this == BD_METALSINOS || this == XML_EXPLODER
				|| this == WS_SENIOR || this == BD_SOMOS_EDUCACAO;
	}

}

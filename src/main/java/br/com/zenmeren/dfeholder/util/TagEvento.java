/*
 * Collects, as string constants, the XML element names found in event documents, so callers share
 * one spelling of each tag.
 */
package br.com.zenmeren.dfeholder.util;

/**
 * Classe que armazena as TAGs de Eventos CTe
 */
public final class TagEvento {

	/**
	 * The private constructor keeps the holder from being instantiated; only its static constants
	 * are meant for use.
	 */
	private TagEvento() {
		super();
	}

	/**
	 * Each value must match the element name exactly, including case (for example nProt versus
	 * nProtCE), since it is the literal tag text.
	 */
	public static final String EVENTO = "evento";
	public static final String INF_EVENTO = "infEvento";
	public static final String DET_EVENTO = "detEvento";
	public static final String DESC_EVENTO = "descEvento";
	public static final String N_PROT = "nProt";
	public static final String N_PROT_CE = "nProtCE";
	public static final String X_JUST = "xJust";
	public static final String C_UF = "cUF";
	public static final String TP_EVENTO = "tpEvento";
	public static final String DH_ENTREGA = "dhEntrega";
	public static final String N_DOC = "nDoc";
	public static final String X_NOME = "xNome";
	public static final String HASH_ENTREGA = "hashEntrega";
	public static final String DH_HASH_ENTREGA = "dhHashEntrega";
	public static final String EV_CECTE = "evCECTe";
	public static final String EV_CANCCECTE = "evCancCECTe";
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";
	public static final String INF_ENTREGA = "infEntrega";
	public static final String CH_NFE = "chNFe";
	public static final String HASH_COMPROVANTE = "hashComprovante";
	public static final String DH_HASH_COMPROVANTE = "dhHashComprovante";
	public static final String N_PROT_EVENTO = "nProtEvento";
	public static final String LAT_GPS = "latGPS";
	public static final String LONG_GPS = "longGPS";
	public static final String EV_IECTE = "evIECTe";
	public static final String EV_CANCIECTE = "evCancIECTe";
	public static final String N_PROT_IE = "nProtIE";

	/**
	 * The six constants below follow the same rule; none of the constants are referenced within
	 * this class, so every use lies in the callers.
	 */
	public static final String DH_TENTATIVA_ENTREGA = "dhTentativaEntrega";
	public static final String N_TENTATIVA = "nTentativa";
	public static final String TP_MOTIVO = "tpMotivo";
	public static final String X_JUST_MOTIVO = "xJustMotivo";
	public static final String HASH_TENTATIVA_ENTREGA = "hashTentativaEntrega";
	public static final String DH_HASH_TENTATIVA_ENTREGA = "dhHashTentativaEntrega";

}

/*
 * Classifies incoming fiscal documents, text or XML, into one constant of a catalogue. Each
 * constant carries a numeric code, a document model, an operation, a format, schema and XPath
 * folder/name strings and a file extension. identificaTipoDocumento is the entry point: it tries
 * the TXT line prefixes first, then reads the XML root name and looks it up in the Oobj table
 * (only when the Oobj namespace text is present) and then in the SEFAZ/NFSe table, falling back to
 * UNKNOWN. Roots shared by several models are settled by reading the model or access key from the
 * content. The instance predicates group constants through hand-written case lists and feed
 * getDescricao, isProc and similar checks; the logger is the only shared static state.
 */
package br.com.zenmeren.me.reader;

import static br.com.zenmeren.me.reader.EXTENSAO_DOCUMENTO.TXT_SP;
import static br.com.zenmeren.me.reader.EXTENSAO_DOCUMENTO.XML_OOBJ;
import static br.com.zenmeren.me.reader.EXTENSAO_DOCUMENTO.XML_SEFAZ;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;
import br.com.zenmeren.dfeholder.enums.OPERACAO;
import br.com.zenmeren.dfeholder.enums.VERSAO_ME;
import br.com.zenmeren.dfeholder.util.ChaveAcesso;
import br.com.zenmeren.util.xml.Dom4JUtil;
import br.com.zenmeren.util.xml.XPathReader;
import br.com.zenmeren.util.xmltransform.XMLParseUtil;
import br.com.zenmeren.util.xmltransform.XmlUtil;

import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.w3c.dom.Document;

/**
 * Representa os tipos de documentos contidos nos XMLs que o Swap consegue identificar
 */
@SuppressWarnings("all")

public enum TIPO_DOCUMENTO {

	// NFe
	PROC_NFE(551, MODELO_ME.NFE, OPERACAO.ENVIO, FORMATO.PROC, "nfe/schemas/sefaz", "procNFe_v", "nfe/xpath/sefaz", "proc_nfe_v", XML_SEFAZ),
	PROC_CANC_NFE(552, MODELO_ME.NFE, OPERACAO.CANCELAMENTO, FORMATO.PROC, "nfe/schemas/sefaz", "procCancNFe_v", "nfe/xpath/sefaz", "proc_canc_nfe_v", XML_SEFAZ),
	PROC_INUT_NFE(558, MODELO_ME.NFE, OPERACAO.INUTILIZACAO, FORMATO.PROC, "nfe/schemas/sefaz", "procInutNFe_v", "nfe/xpath/sefaz", "proc_inut_nfe_v", XML_SEFAZ),
	ENVI_NFE(553, MODELO_ME.NFE, OPERACAO.ENVIO, FORMATO.LOTE, "nfe/schemas/sefaz", "enviNFe_v", "nfe/xpath/sefaz", "envi_nfe_v", XML_SEFAZ),
	/**
	 * getNomeXpath returns an empty string for this type although getDiretorioXpath is set; the
	 * retEnviNFe root selects it.
	 */
	RET_ENVI_NFE(559, MODELO_ME.NFE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "retEnviNFe_v", "nfe/xpath/sefaz", "", XML_SEFAZ),
	CANC_NFE(556, MODELO_ME.NFE, OPERACAO.CANCELAMENTO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "cancNFe_v", "nfe/xpath/sefaz", "canc_nfe_v", XML_SEFAZ),
	INUT_NFE(557, MODELO_ME.NFE, OPERACAO.INUTILIZACAO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "inutNFe_v", "nfe/xpath/sefaz", "inut_nfe_v", XML_SEFAZ),
	/**
	 * All four location strings are empty, and no root in identificaTipoDocumentoSefaz maps to
	 * this constant, so it is obtained only through fromValue(5542) or a direct reference.
	 */
	RET_INUT_NFE(5542, MODELO_ME.NFE, OPERACAO.INUTILIZACAO, FORMATO.SIMPLES, "", "", "", "", XML_SEFAZ),
	/**
	 * Matched from the infNFe root, with INF_NFCE as the alternative when isNFe is false; the
	 * schema name is empty while the XPath name is set, and its INF format sets it apart from the
	 * full NFE entry.
	 */
	INF_NFE(554, MODELO_ME.NFE, OPERACAO.ENVIO, FORMATO.INF, "nfe/schemas/sefaz", "", "nfe/xpath/sefaz", "inf_nfe_v", XML_SEFAZ),
	NFE(555, MODELO_ME.NFE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "nfe_v", "nfe/xpath/sefaz", "nfe_v", XML_SEFAZ),

	// Evento de NFe
	ENVI_EVENTO_NFE(5523, MODELO_ME.NFE, OPERACAO.EVENTO, FORMATO.LOTE, "nfe/schemas/sefaz/evento", "envEvento_v", "nfe/xpath/sefaz/evento", "env_evento_nfe_v", XML_SEFAZ),
	PROC_EVENTO_NFE(5524, MODELO_ME.NFE, OPERACAO.EVENTO, FORMATO.PROC, "nfe/schemas/sefaz/evento", "procEventoNFe_v", "nfe/xpath/sefaz/evento", "proc_evento_nfe_v", XML_SEFAZ),

	// Servicos da NFe
	PROC_DIST_DFE(5525, MODELO_ME.NFE, OPERACAO.DISTRIBUICAO, FORMATO.SIMPLES, "path_schema", "schema", "path_xpath", "xpath_keys", XML_SEFAZ),
	DIST_DFE(5526, MODELO_ME.NFE, OPERACAO.DISTRIBUICAO, FORMATO.SIMPLES, "path_schema", "schema", "path_xpath", "xpath_keys", XML_SEFAZ),
	RET_DIST_DFE(5527, MODELO_ME.NFE, OPERACAO.DISTRIBUICAO, FORMATO.SIMPLES, "path_schema", "schema", "path_xpath", "xpath_keys", XML_SEFAZ),
	RES_NFE(5528, MODELO_ME.NFE, OPERACAO.DISTRIBUICAO, FORMATO.SIMPLES, "path_schema", "schema", "path_xpath", "xpath_keys", XML_SEFAZ),
	/** @deprecated {@link TIPO_DOCUMENTO#RES_EVENTO_NFE} */
	@Deprecated RES_EVENTO(55291, MODELO_ME.NFE, OPERACAO.DISTRIBUICAO, FORMATO.SIMPLES, "path_schema", "schema", "path_xpath", "xpath_keys", XML_SEFAZ),
	/**
	 * Returned for the resEvento root; the deprecated RES_EVENTO above shares every attribute
	 * except its code 55291, so fromValue(55291) still resolves to the older constant, and
	 * isEvento and isResumo accept both.
	 */
	RES_EVENTO_NFE(5529, MODELO_ME.NFE, OPERACAO.DISTRIBUICAO, FORMATO.SIMPLES, "path_schema", "schema", "path_xpath", "xpath_keys", XML_SEFAZ),
	PROC_DOWNLOAD_DEST(5530, MODELO_ME.NFE, OPERACAO.DOWNLOAD_DEST, FORMATO.SIMPLES, "path_schema", "schema", "path_xpath", "xpath_keys", XML_SEFAZ),
	DOWNLOAD_DEST(5531, MODELO_ME.NFE, OPERACAO.DOWNLOAD_DEST, FORMATO.SIMPLES, "path_schema", "schema", "path_xpath", "xpath_keys", XML_SEFAZ),
	RET_DOWNLOAD_DEST(5532, MODELO_ME.NFE, OPERACAO.DOWNLOAD_DEST, FORMATO.SIMPLES, "path_schema", "schema", "path_xpath", "xpath_keys", XML_SEFAZ),
	PROC_CONSULTA_DEST(5533, MODELO_ME.NFE, OPERACAO.CONSULTA_DEST, FORMATO.SIMPLES, "path_schema", "schema", "path_xpath", "xpath_keys", XML_SEFAZ),
	CONSULTA_DEST(5534, MODELO_ME.NFE, OPERACAO.CONSULTA_DEST, FORMATO.SIMPLES, "path_schema", "schema", "path_xpath", "xpath_keys", XML_SEFAZ),
	RET_CONSULTA_DEST(5535, MODELO_ME.NFE, OPERACAO.CONSULTA_DEST, FORMATO.SIMPLES, "path_schema", "schema", "path_xpath", "xpath_keys", XML_SEFAZ),
	/**
	 * Its operation is CONSULTA_DEST and its format PROC, so isVersaoSuportada lands in the NFe
	 * default branch and answers false for every version, for example "4.00".
	 */
	RET_CONS_SIT_NFE(5536, MODELO_ME.NFE, OPERACAO.CONSULTA_DEST, FORMATO.PROC, "path_schema", "schema", "path_xpath", "xpath_keys", XML_SEFAZ),
	RET_EVENTO_NFE(5537, MODELO_ME.NFE, OPERACAO.EVENTO, FORMATO.PROC, "nfe/schemas/sefaz", "retEventoNFe_v", "nfe/xpath/sefaz", "ret_evento_nfe_v", XML_SEFAZ),

	// Protocolos
	RET_CONS_RECI_NFE(5538, MODELO_ME.NFE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "retConsReciNFe_v", "nfe/xpath/sefaz", "ret_cons_reci_nfe_v", XML_SEFAZ),
	/**
	 * Only the schema folder is set; schema name, XPath folder and XPath name are empty. The
	 * protNFe root selects it.
	 */
	PROT_NFE(5539, MODELO_ME.NFE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "", "", "", XML_SEFAZ),
	CONS_RECI_NFE(5540, MODELO_ME.NFE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "consReciNFe_v", "nfe/xpath/sefaz", "cons_reci_nfe_v", XML_SEFAZ),
	CONS_SIT_NFE(5541, MODELO_ME.NFE, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "consSitNFe_v", "nfe/xpath/sefaz", "cons_sit_nfe_v", XML_SEFAZ),
	CONS_STAT_SERV_NFE(5544, MODELO_ME.NFE, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "consStatServ_v", "nfe/xpath/sefaz", "cons_stat_serv_nfe_v", XML_SEFAZ),
	RET_CONS_STAT_SERV_NFE(5545, MODELO_ME.NFE, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "retConsStatServ_v", "nfe/xpath/sefaz", "ret_cons_stat_serv_nfe_v", XML_SEFAZ),

	// NFCe
	PROC_NFCE(651, MODELO_ME.NFCE, OPERACAO.ENVIO, FORMATO.PROC, "nfe/schemas/sefaz", "procNFe_v", "nfe/xpath/sefaz", "proc_nfe_v", XML_SEFAZ),
	PROC_CANC_NFCE(652, MODELO_ME.NFCE, OPERACAO.CANCELAMENTO, FORMATO.PROC, "nfe/schemas/sefaz", "procCancNFe_v", "nfe/xpath/sefaz", "proc_canc_nfe_v", XML_SEFAZ),
	PROC_INUT_NFCE(658, MODELO_ME.NFCE, OPERACAO.INUTILIZACAO, FORMATO.PROC, "nfe/schemas/sefaz", "procInutNFe_v", "nfe/xpath/sefaz", "proc_inut_nfe_v", XML_SEFAZ),
	ENVI_NFCE(653, MODELO_ME.NFCE, OPERACAO.ENVIO, FORMATO.LOTE, "nfe/schemas/sefaz", "enviNFe_v", "nfe/xpath/sefaz", "envi_nfe_v", XML_SEFAZ),
	CANC_NFCE(656, MODELO_ME.NFCE, OPERACAO.CANCELAMENTO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "cancNFe_v", "nfe/xpath/sefaz", "canc_nfe_v", XML_SEFAZ),
	INUT_NFCE(657, MODELO_ME.NFCE, OPERACAO.INUTILIZACAO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "inutNFe_v", "nfe/xpath/sefaz", "inut_nfe_v", XML_SEFAZ),
	INF_NFCE(654, MODELO_ME.NFCE, OPERACAO.ENVIO, FORMATO.INF, "nfe/schemas/sefaz", "", "nfe/xpath/sefaz", "inf_nfe_v", XML_SEFAZ),
	NFCE(655, MODELO_ME.NFCE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "nfe_v", "nfe/xpath/sefaz", "nfe_v", XML_SEFAZ),
	// Evento de NFCe
	ENVI_EVENTO_NFCE(6523, MODELO_ME.NFCE, OPERACAO.EVENTO, FORMATO.LOTE, "nfe/schemas/sefaz/evento", "envEvento_v", "nfe/xpath/sefaz/evento", "env_evento_nfe_v", XML_SEFAZ),
	PROC_EVENTO_NFCE(6524, MODELO_ME.NFCE, OPERACAO.EVENTO, FORMATO.PROC, "nfe/schemas/sefaz/evento", "procEventoNFe_v", "nfe/xpath/sefaz/evento", "proc_evento_nfe_v", XML_SEFAZ),
	/**
	 * Chosen only by the retConsSitNFCe root; the NFe variant has its own root retConsSitNFe, so
	 * no model lookup is done for either.
	 */
	RET_CONS_SIT_NFCE(6525, MODELO_ME.NFCE, OPERACAO.CONSULTA_DEST, FORMATO.PROC, "path_schema", "schema", "path_xpath", "xpath_keys", XML_SEFAZ),
	RET_EVENTO_NFCE(6526, MODELO_ME.NFCE, OPERACAO.EVENTO, FORMATO.PROC, "nfe/schemas/sefaz", "retEventoNFe_v", "nfe/xpath/sefaz", "ret_evento_nfe_v", XML_SEFAZ),

	// CTe
	PROC_CTE(571, MODELO_ME.CTE, OPERACAO.ENVIO, FORMATO.PROC, "cte/schemas/sefaz", "procCTe_v", "cte/xpath/sefaz", "proc_cte_v", XML_SEFAZ),
	PROC_CANC_CTE(572, MODELO_ME.CTE, OPERACAO.CANCELAMENTO, FORMATO.PROC, "cte/schemas/sefaz", "procCancCTe_v", "cte/xpath/sefaz", "proc_canc_cte_v", XML_SEFAZ),
	PROC_INUT_CTE(578, MODELO_ME.CTE, OPERACAO.INUTILIZACAO, FORMATO.PROC, "cte/schemas/sefaz", "procInutCTe_v", "cte/xpath/sefaz", "proc_inut_cte_v", XML_SEFAZ),
	ENVI_CTE(573, MODELO_ME.CTE, OPERACAO.ENVIO, FORMATO.LOTE, "cte/schemas/sefaz", "enviCTe_v", "cte/xpath/sefaz", "envi_cte_v", XML_SEFAZ),
	/**
	 * All location strings are empty; the retCTe root selects it.
	 */
	RET_CTE(5743, MODELO_ME.CTE, OPERACAO.ENVIO, FORMATO.SIMPLES, "", "", "", "", XML_SEFAZ),
	RET_ENVI_CTE(580, MODELO_ME.CTE, OPERACAO.ENVIO, FORMATO.SIMPLES, "cte/schemas/sefaz", "retEnviCte_v", "cte/xpath/sefaz", "", XML_SEFAZ),
	CANC_CTE(576, MODELO_ME.CTE, OPERACAO.CANCELAMENTO, FORMATO.SIMPLES, "cte/schemas/sefaz", "cancCTe_v", "cte/xpath/sefaz", "canc_cte_v", XML_SEFAZ),
	INUT_CTE(577, MODELO_ME.CTE, OPERACAO.INUTILIZACAO, FORMATO.SIMPLES, "cte/schemas/sefaz", "inutCTe_v", "cte/xpath/sefaz", "inut_cte_v", XML_SEFAZ),
	INF_CTE(574, MODELO_ME.CTE, OPERACAO.ENVIO, FORMATO.INF, "cte/schemas/sefaz", "", "cte/xpath/sefaz", "inf_cte_v", XML_SEFAZ),
	CTE(575, MODELO_ME.CTE, OPERACAO.ENVIO, FORMATO.SIMPLES, "cte/schemas/sefaz", "cte_v", "cte/xpath/sefaz", "cte_v", XML_SEFAZ),
	// Evento de CTe
	RET_CONS_SIT_CTE(5723, MODELO_ME.CTE, OPERACAO.CONSULTA_DEST, FORMATO.PROC, "path_schema", "schema", "path_xpath", "xpath_keys", XML_SEFAZ),
	/**
	 * Picked for the SEFAZ eventoCTe root when isCTeOS finds no chCTe key of the CTe OS model; a
	 * missing or unreadable key also lands here.
	 */
	EVENTO_CTE(5722, MODELO_ME.CTE, OPERACAO.EVENTO, FORMATO.SIMPLES, "cte/schemas/sefaz/evento", "eventoCTe_v", "cte/xpath/sefaz/evento", "evento_cte_v", XML_SEFAZ),
	PROC_EVENTO_CTE(579, MODELO_ME.CTE, OPERACAO.EVENTO, FORMATO.PROC, "cte/schemas/sefaz", "procEventoCTe_v", "cte/xpath/sefaz/evento", "proc_evento_cte_v", XML_SEFAZ),
	RET_EVENTO_CTE(5726, MODELO_ME.CTE, OPERACAO.EVENTO, FORMATO.PROC, "cte/schemas/sefaz", "retEventoCTe_v", "cte/xpath/sefaz", "ret_evento_cte_v", XML_SEFAZ),

	// Protocolos
	RET_CONS_RECI_CTE(5738, MODELO_ME.CTE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "retConsReciCTe_v", "cte/xpath/sefaz", "ret_cons_reci_cte_v", XML_SEFAZ),
	PROT_CTE(5739, MODELO_ME.CTE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "", "", "", XML_SEFAZ),
	CONS_SIT_CTE(5740, MODELO_ME.CTE, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "cte/schemas/sefaz", "consSitCte_v", "cte/xpath/sefaz", "cons_sit_cte_v", XML_SEFAZ),
	CONS_RECI_CTE(5741, MODELO_ME.CTE, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "cte/schemas/sefaz", "consReciCte_v", "cte/xpath/sefaz", "cons_reci_cte_v", XML_SEFAZ),
	CONS_STAT_SERV_CTE(5744, MODELO_ME.CTE, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "cte/schemas/sefaz", "consStatServCTe_v", "cte/xpath/sefaz", "cons_stat_serv_cte_v", XML_SEFAZ),
	RET_CONS_STAT_SERV_CTE(5745, MODELO_ME.CTE, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "cte/schemas/sefaz", "retConsStatServCTe_v", "cte/xpath/sefaz", "ret_cons_stat_serv_cte_v", XML_SEFAZ),
	/**
	 * As with RET_INUT_NFE, no root maps to this constant and every location string is empty.
	 */
	RET_INUT_CTE(5742, MODELO_ME.CTE, OPERACAO.INUTILIZACAO, FORMATO.SIMPLES, "", "", "", "", XML_SEFAZ),

	// CTe OS
	PROC_CTE_OS(671, MODELO_ME.CTE_OS, OPERACAO.ENVIO, FORMATO.PROC, "cte/schemas/sefaz", "procCTeOS_v", "cte/xpath/sefaz", "proc_cte_v", XML_SEFAZ),
	/**
	 * Uses the schema name cteOS_v but the same XPath name cte_v as CTE; the CTeOS root selects it
	 * directly.
	 */
	CTE_OS(675, MODELO_ME.CTE_OS, OPERACAO.ENVIO, FORMATO.SIMPLES, "cte/schemas/sefaz", "cteOS_v", "cte/xpath/sefaz", "cte_v", XML_SEFAZ),
	// Evento de CTe OS
	PROC_EVENTO_CTE_OS(679, MODELO_ME.CTE_OS, OPERACAO.EVENTO, FORMATO.PROC, "cte/schemas/sefaz", "procEventoCTe_v", "cte/xpath/sefaz/evento", "proc_evento_cte_v", XML_SEFAZ),
	EVENTO_CTE_OS(6722, MODELO_ME.CTE_OS, OPERACAO.EVENTO, FORMATO.SIMPLES, "cte/schemas/sefaz/evento", "eventoCTe_v", "cte/xpath/sefaz/evento", "evento_cte_v", XML_SEFAZ),
	RET_EVENTO_CTE_OS(6726, MODELO_ME.CTE_OS, OPERACAO.EVENTO, FORMATO.PROC, "cte/schemas/sefaz", "retEventoCTe_v", "cte/xpath/sefaz", "ret_evento_cte_v", XML_SEFAZ),
	/**
	 * Returned for the procInutCTe root only when isCTe is false, which includes content whose
	 * model cannot be read.
	 */
	PROC_INUT_CTE_OS(678, MODELO_ME.CTE_OS, OPERACAO.INUTILIZACAO, FORMATO.PROC, "cte/schemas/sefaz", "procInutCTe_v", "cte/xpath/sefaz", "proc_inut_cte_v", XML_SEFAZ),
	INUT_CTE_OS(677, MODELO_ME.CTE_OS, OPERACAO.INUTILIZACAO, FORMATO.SIMPLES, "cte/schemas/sefaz", "inutCTe_v", "cte/xpath/sefaz", "inut_cte_v", XML_SEFAZ),

	// MDFe
	PROC_MDFE(581, MODELO_ME.MDFE, OPERACAO.ENVIO, FORMATO.PROC, "mdfe/schemas/sefaz", "procMDFe_v", "mdfe/xpath/sefaz", "proc_mdfe_v", XML_SEFAZ),
	ENVI_MDFE(583, MODELO_ME.MDFE, OPERACAO.ENVIO, FORMATO.LOTE, "mdfe/schemas/sefaz", "enviMDFe_v", "mdfe/xpath/sefaz", "envi_mdfe_v", XML_SEFAZ),
	RET_MDFE(5842, MODELO_ME.MDFE, OPERACAO.ENVIO, FORMATO.SIMPLES, "", "", "", "", XML_SEFAZ),
	RET_ENVI_MDFE(586, MODELO_ME.MDFE, OPERACAO.ENVIO, FORMATO.SIMPLES, "mdfe/schemas/sefaz", "retEnviMDFe_v", "mdfe/xpath/sefaz", "", XML_SEFAZ),
	INF_MDFE(584, MODELO_ME.MDFE, OPERACAO.ENVIO, FORMATO.INF, "mdfe/schemas/sefaz", "", "mdfe/xpath/sefaz", "inf_mdfe_v", XML_SEFAZ),
	MDFE(585, MODELO_ME.MDFE, OPERACAO.ENVIO, FORMATO.SIMPLES, "mdfe/schemas/sefaz", "mdfe_v", "mdfe/xpath/sefaz", "mdfe_v", XML_SEFAZ),
	// Evento de MDFe
	EVENTO_MDFE(5823, MODELO_ME.MDFE, OPERACAO.EVENTO, FORMATO.LOTE, "mdfe/schemas/sefaz", "eventoMDFe_v", "mdfe/xpath/sefaz", "evento_mdfe_v", XML_SEFAZ),
	PROC_EVENTO_MDFE(5824, MODELO_ME.MDFE, OPERACAO.EVENTO, FORMATO.PROC, "mdfe/schemas/sefaz", "procEventoMDFe_v", "mdfe/xpath/sefaz", "proc_evento_mdfe_v", XML_SEFAZ),
	RET_CONS_SIT_MDFE(5825, MODELO_ME.MDFE, OPERACAO.CONSULTA_DEST, FORMATO.PROC, "path_schema", "schema", "path_xpath", "xpath_keys", XML_SEFAZ),
	RET_EVENTO_MDFE(5826, MODELO_ME.MDFE, OPERACAO.EVENTO, FORMATO.PROC, "mdfe/schemas/sefaz", "retEventoMDFe_v", "mdfe/xpath/sefaz", "ret_evento_mdfe_v", XML_SEFAZ),

	// Protocolos
	RET_CONS_RECI_MDFE(5838, MODELO_ME.MDFE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "retConsReciMDFe_v", "mdfe/xpath/sefaz", "ret_cons_reci_mdfe_v", XML_SEFAZ),
	PROT_MDFE(5839, MODELO_ME.MDFE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfe/schemas/sefaz", "", "", "", XML_SEFAZ),
	CONS_SIT_MDFE(5840, MODELO_ME.MDFE, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "mdfe/schemas/sefaz", "consSitMDFe_v", "mdfe/xpath/sefaz", "cons_sit_mdfe_v", XML_SEFAZ),
	CONS_RECI_MDFE(5841, MODELO_ME.MDFE, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "mdfe/schemas/sefaz", "consRecitMDFe_v", "mdfe/xpath/sefaz", "cons_reci_mdfe_v", XML_SEFAZ),
	CONS_STAT_SERV_MDFE(5844, MODELO_ME.MDFE, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "mdfe/schemas/sefaz", "consStatServMDFe_v", "mdfe/xpath/sefaz", "cons_stat_serv_mdfe_v", XML_SEFAZ),
	RET_CONS_STAT_SERV_MDFE(5845, MODELO_ME.MDFE, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "mdfe/schemas/sefaz", "retConsStatServMDFe_v", "mdfe/xpath/sefaz", "ret_cons_stat_serv_mdfe_v", XML_SEFAZ),

	// SAT CFe
	CFE(595, MODELO_ME.SAT_CFE, OPERACAO.ENVIO, FORMATO.SIMPLES, "cfe/schemas/oobj", "enviCFe_v", "cfe/xpath/oobj", "enviCFe_v", XML_OOBJ),
	/**
	 * Counted as an event by isEvento and as a proc event by isProcEventoDFe even though its
	 * operation is CANCELAMENTO; isCancelamento does not list it.
	 */
	CFE_CANC(596, MODELO_ME.SAT_CFE, OPERACAO.CANCELAMENTO, FORMATO.PROC, "cfe/schemas/oobj", "cancCFe_v", "cfe/xpath/oobj", "cancCFe_v", XML_OOBJ),

	// NF3e
	NF3E(660, MODELO_ME.NF3E, OPERACAO.ENVIO, FORMATO.SIMPLES, "nf3e/schemas/sefaz", "nf3e_v", "nf3e/xpath/sefaz", "", XML_SEFAZ),
	// Evento de NF3e
	EVENTO_NF3E(661, MODELO_ME.NF3E, OPERACAO.EVENTO, FORMATO.SIMPLES, "nf3e/schemas/sefaz", "eventoNF3e_v", "nf3e/xpath/sefaz", "", XML_SEFAZ),
	RET_EVENTO_NF3E(662, MODELO_ME.NF3E, OPERACAO.EVENTO, FORMATO.SIMPLES, "nf3e/schemas/sefaz", "retEventoNF3e_v", "nf3e/xpath/sefaz", "", XML_SEFAZ),
	/**
	 * The only NF3e entry whose schema and XPath folders use the evento subfolder.
	 */
	PROC_EVENTO_NF3E(663, MODELO_ME.NF3E, OPERACAO.EVENTO, FORMATO.PROC, "nf3e/schemas/sefaz/evento", "procEventoNF3e_v", "nf3e/xpath/sefaz/evento", "proc_evento_nf3e_v", XML_SEFAZ),
	ENVI_NF3E(664, MODELO_ME.NF3E, OPERACAO.ENVIO, FORMATO.SIMPLES, "nf3e/schemas/sefaz", "enviNF3e_v", "nf3e/xpath/sefaz", "", XML_SEFAZ),
	RET_ENVI_NF3E(665, MODELO_ME.NF3E, OPERACAO.ENVIO, FORMATO.SIMPLES, "nf3e/schemas/sefaz", "retEnviNF3e_v", "nf3e/xpath/sefaz", "", XML_SEFAZ),
	PROC_NF3E(666, MODELO_ME.NF3E, OPERACAO.ENVIO, FORMATO.PROC, "nf3e/schemas/sefaz", "procNF3e_v", "nf3e/xpath/sefaz", "proc_nf3e_v", XML_SEFAZ),
	/**
	 * Reuses the XPath name proc_nf3e_v of PROC_NF3E; its operation is ENVIO, so isVersaoSuportada
	 * answers false because only NF3e EVENTO entries pass there.
	 */
	RET_CONS_SIT_NF3E(667, MODELO_ME.NF3E, OPERACAO.ENVIO, FORMATO.SIMPLES, "nf3e/schemas/sefaz", "retConsSitNF3e_v", "nf3e/xpath/sefaz", "proc_nf3e_v", XML_SEFAZ),
	RET_CONS_RECI_NF3E(668, MODELO_ME.NF3E, OPERACAO.ENVIO, FORMATO.SIMPLES, "nf3e/schemas/sefaz", "retConsReciNF3e_v", "nf3e/xpath/sefaz", "", XML_SEFAZ),
	RET_NF3E(669, MODELO_ME.NF3E, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "nf3e/schemas/sefaz", "retNF3e_v", "nf3e/xpath/sefaz", "", XML_SEFAZ),
	CONS_SIT_NF3E(670, MODELO_ME.NF3E, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "nf3e/schemas/sefaz", "consSitNF3e_v", "nf3e/xpath/sefaz", "cons_sit_nf3e_v", XML_SEFAZ),
	CONS_RECI_NF3E(6711, MODELO_ME.NF3E, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "nf3e/schemas/sefaz", "consReciNF3e_v", "nf3e/xpath/sefaz", "cons_reci_nf3e_v", XML_SEFAZ),
	CONS_STAT_SERV_NF3E(6712, MODELO_ME.NF3E, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "nf3e/schemas/sefaz", "consStatServNF3e_v", "nf3e/xpath/sefaz", "cons_stat_serv_nf3e_v", XML_SEFAZ),
	RET_CONS_STAT_SERV_NF3E(6713, MODELO_ME.NF3E, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "nf3e/schemas/sefaz", "retConsStatServNF3e_v", "nf3e/xpath/sefaz", "ret_cons_stat_serv_nf3e_v", XML_SEFAZ),

	// NFCom
	NFCOM(620, MODELO_ME.NFCOM, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfcom/schemas/sefaz", "nfcom_v", "nfcom/xpath/sefaz", "", XML_SEFAZ),
	// Evento de NFCom
	EVENTO_NFCOM(621, MODELO_ME.NFCOM, OPERACAO.EVENTO, FORMATO.SIMPLES, "nfcom/schemas/sefaz", "eventoNFCom_v", "nfcom/xpath/sefaz", "", XML_SEFAZ),
	ENVI_NFCOM(624, MODELO_ME.NFCOM, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfcom/schemas/sefaz", "enviNFCom_v", "nfcom/xpath/sefaz", "", XML_SEFAZ),
	RET_ENVI_NFCOM(625, MODELO_ME.NFCOM, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfcom/schemas/sefaz", "retEnviNFCom_v", "nfcom/xpath/sefaz", "", XML_SEFAZ),
	RET_CONS_RECI_NFCOM(628, MODELO_ME.NFCOM, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfcom/schemas/sefaz", "retConsReciNFCom_v", "nfcom/xpath/sefaz", "", XML_SEFAZ),
	CONS_RECI_NFCOM(6211, MODELO_ME.NFCOM, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "nfcom/schemas/sefaz", "consReciNFCom_v", "nfcom/xpath/sefaz", "cons_reci_nfcom_v", XML_SEFAZ),
	RET_NFCOM(629, MODELO_ME.NFCOM, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "nfcom/schemas/sefaz", "retNFCom_v", "nfcom/xpath/sefaz", "", XML_SEFAZ),
	RET_EVENTO_NFCOM(622, MODELO_ME.NFCOM, OPERACAO.EVENTO, FORMATO.SIMPLES, "nfcom/schemas/sefaz", "retEventoNFCom_v", "nfcom/xpath/sefaz", "", XML_SEFAZ),
	CONS_SIT_NFCOM(630, MODELO_ME.NFCOM, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "nfcom/schemas/sefaz", "consSitNFCom_v", "nfcom/xpath/sefaz", "cons_sit_nfcom_v", XML_SEFAZ),
	PROC_EVENTO_NFCOM(623, MODELO_ME.NFCOM, OPERACAO.EVENTO, FORMATO.PROC, "nfcom/schemas/sefaz/evento", "procEventoNFCom_v", "nfcom/xpath/sefaz/evento", "proc_evento_nfCom_v", XML_SEFAZ),
	PROC_NFCOM(626, MODELO_ME.NFCOM, OPERACAO.ENVIO, FORMATO.PROC, "nfcom/schemas/sefaz", "procNFCom_v", "nfcom/xpath/sefaz", "proc_nfCom_v", XML_SEFAZ),
	/**
	 * Reuses an XPath name close to PROC_NFCOM's but spelled proc_nfcom_v, with lower-case c,
	 * while PROC_NFCOM uses proc_nfCom_v.
	 */
	RET_CONS_SIT_NFCOM(627, MODELO_ME.NFCOM, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfcom/schemas/sefaz", "retConsSitNFCom_v", "nfcom/xpath/sefaz", "proc_nfcom_v", XML_SEFAZ),
	CONS_STAT_SERV_NFCOM(6212, MODELO_ME.NFCOM, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "nfcom/schemas/sefaz", "consStatServNFCom_v", "nfcom/xpath/sefaz", "cons_stat_serv_nfcom_v", XML_SEFAZ),
	RET_CONS_STAT_SERV_NFCOM(6213, MODELO_ME.NFCOM, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "nfcom/schemas/sefaz", "retConsStatServNFCom_v", "nfcom/xpath/sefaz", "ret_cons_stat_serv_nfcom_v", XML_SEFAZ),

	// NFSe ABRASF
	ABRASF_NFSE(991, MODELO_ME.NFSE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfse/schemas/abrasf", "nfse_v", "nfse/xpath/abrasf", "nfse_v", null),
	ABRASF_LOTE_NFSE(992, MODELO_ME.NFSE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfse/schemas/abrasf", "nfse_v", "nfse/xpath/abrasf", "nfse_v", null),

	// NFSE Midas
	MIDAS_NFSE(2000, MODELO_ME.NFSE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfse/schemas/midas", "nfse_midas_v", "nfse/xpath/midas", "nfse_midas_v", null),

	// NFSe TXT ABRASF
	TXTABRASF_NFSE(3000, MODELO_ME.NFSE, OPERACAO.ENVIO, FORMATO.SIMPLES, "", "", "", "", null),
	/**
	 * Chosen for content starting with GN01|; the only TXT ABRASF entry with format LOTE and the
	 * only one isEnviDFe lists.
	 */
	TXTABRASF_LOTE_NFSE(3001, MODELO_ME.NFSE, OPERACAO.ENVIO, FORMATO.LOTE, "", "", "", "", null),
	TXTABRASF_EVENTO_NFSE(3002, MODELO_ME.NFSE, OPERACAO.EVENTO, FORMATO.SIMPLES, "", "", "", "", null),

	// NFSE
	XML_ABRASF_EVENTO_NFSE(3003, MODELO_ME.NFSE, OPERACAO.EVENTO, FORMATO.SIMPLES, "", "", "", "", null),
	ENVI_NFSE(3004, MODELO_ME.NFSE, OPERACAO.ENVIO, FORMATO.LOTE, "", "", "", "", null),
	RET_ENVI_NFSE(3005, MODELO_ME.NFSE, OPERACAO.ENVIO, FORMATO.LOTE, "", "", "", "", null),
	PROC_NFSE(3006, MODELO_ME.NFSE, OPERACAO.ENVIO, FORMATO.PROC, "", "", "", "", null),
	CONS_SIT_NFSE(3007, MODELO_ME.NFSE, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "", "", "", "", null),
	RET_CONS_SIT_NFSE(3008, MODELO_ME.NFSE, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "", "", "", "", null),
	/**
	 * Unlike the neighbouring NFSe entries, this one and its return carry the XML_SEFAZ extension
	 * instead of null.
	 */
	CONS_RECI_NFSE(3009, MODELO_ME.NFSE, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "", "", "", "", XML_SEFAZ),
	RET_CONS_RECI_NFSE(3010, MODELO_ME.NFSE, OPERACAO.CONSULTA_SITUACAO, FORMATO.SIMPLES, "", "", "", "", XML_SEFAZ),
	EVENTO_NFSE(3011, MODELO_ME.NFSE, OPERACAO.EVENTO, FORMATO.SIMPLES, "", "", "", "", null),
	RET_EVENTO_NFSE(3012, MODELO_ME.NFSE, OPERACAO.EVENTO, FORMATO.SIMPLES, "", "", "", "", null),

	// NFe Oobj
	OOBJ_ENVI_NFE(1553, MODELO_ME.NFE, OPERACAO.ENVIO, FORMATO.LOTE, "nfe/schemas/oobj", "enviNFe_v", "nfe/xpath/oobj", "envi_nfe_v", XML_OOBJ),
	OOBJ_CANC_NFE(1556, MODELO_ME.NFE, OPERACAO.CANCELAMENTO, FORMATO.SIMPLES, "nfe/schemas/oobj", "cancNFe_v", "nfe/xpath/oobj", "canc_nfe_v", XML_OOBJ),
	OOBJ_INUT_NFE(1557, MODELO_ME.NFE, OPERACAO.INUTILIZACAO, FORMATO.SIMPLES, "nfe/schemas/oobj", "inutNFe_v", "nfe/xpath/oobj", "inut_nfe_v", XML_OOBJ),
	// Eventos NFe Oobj
	OOBJ_ENVI_EVENTO_NFE(1523, MODELO_ME.NFE, OPERACAO.EVENTO, FORMATO.LOTE, "nfe/schemas/oobj/eventos", "envEvento_v", "nfe/xpath/oobj/eventos", "env_evento_nfe_v", XML_OOBJ),
	// Eventos NFCe Oobj
	OOBJ_ENVI_EVENTO_NFCE(2523, MODELO_ME.NFCE, OPERACAO.EVENTO, FORMATO.LOTE, "nfe/schemas/oobj/eventos", "envEvento_v", "nfe/xpath/oobj/eventos", "env_evento_nfe_v", XML_OOBJ),
	// NFCe Oobj
	OOBJ_ENVI_NFCE(2553, MODELO_ME.NFCE, OPERACAO.ENVIO, FORMATO.LOTE, "nfe/schemas/oobj", "enviNFe_v", "nfe/xpath/oobj", "envi_nfe_v", XML_OOBJ),
	OOBJ_CANC_NFCE(2556, MODELO_ME.NFCE, OPERACAO.CANCELAMENTO, FORMATO.SIMPLES, "nfe/schemas/oobj", "cancNFe_v", "nfe/xpath/oobj", "canc_nfe_v", XML_OOBJ),
	OOBJ_INUT_NFCE(2557, MODELO_ME.NFCE, OPERACAO.INUTILIZACAO, FORMATO.SIMPLES, "nfe/schemas/oobj", "inutNFe_v", "nfe/xpath/oobj", "inut_nfe_v", XML_OOBJ),

	// CTe Oobj
	OOBJ_ENVI_CTE(4573, MODELO_ME.CTE, OPERACAO.ENVIO, FORMATO.LOTE, "cte/schemas/oobj", "enviCTe_v", "cte/xpath/oobj", "envi_cte_v", XML_OOBJ),
	OOBJ_CANC_CTE(4576, MODELO_ME.CTE, OPERACAO.CANCELAMENTO, FORMATO.SIMPLES, "cte/schemas/oobj", "cancCTe_v", "cte/xpath/oobj", "canc_cte_v", XML_OOBJ),
	OOBJ_INUT_CTE(4577, MODELO_ME.CTE, OPERACAO.INUTILIZACAO, FORMATO.SIMPLES, "cte/schemas/oobj", "inutCTe_v", "cte/xpath/oobj", "inut_cte_v", XML_OOBJ),
	OOBJ_INF_CTE(4574, MODELO_ME.CTE, OPERACAO.ENVIO, FORMATO.INF, "cte/schemas/oobj", "", "cte/xpath/oobj", "inf_cte_v", XML_OOBJ),
	OOBJ_CTE(4575, MODELO_ME.CTE, OPERACAO.ENVIO, FORMATO.SIMPLES, "cte/schemas/oobj", "cte_v", "cte/xpath/oobj", "cte_v", XML_OOBJ),
	/**
	 * Not among the roots identificaTipoDocumentoOobj maps, so it is reached only by code or
	 * direct reference.
	 */
	OOBJ_RET_CONS_SIT_CTE(45723, MODELO_ME.CTE, OPERACAO.CONSULTA_DEST, FORMATO.PROC, "path_schema", "schema", "path_xpath", "xpath_keys", XML_OOBJ),
	// Eventos CTe Oobj
	OOBJ_EVENTO_CTE(45722, MODELO_ME.CTE, OPERACAO.EVENTO, FORMATO.SIMPLES, "cte/schemas/oobj", "eventoCTe_v", "cte/xpath/oobj", "evento_cte_v", XML_OOBJ),
	OOBJ_RET_EVENTO_CTE(45726, MODELO_ME.CTE, OPERACAO.EVENTO, FORMATO.PROC, "cte/schemas/oobj", "retEventoCTe_v", "cte/xpath/oobj", "ret_evento_cte_v", XML_OOBJ),
	OOBJ_RET_CONS_RECI_CTE(45738, MODELO_ME.CTE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfe/schemas/oobj", "retConsReciCTe_v", "cte/xpath/oobj", "ret_cons_reci_cte_v", XML_OOBJ),
	OOBJ_PROT_CTE(45739, MODELO_ME.CTE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfe/schemas/oobj", "", "", "", XML_OOBJ),

	// CTe OS Oobj
	OOBJ_CTE_OS(4675, MODELO_ME.CTE_OS, OPERACAO.ENVIO, FORMATO.SIMPLES, "cte/schemas/oobj", "cteOS_v", "cte/xpath/oobj", "cte_v", XML_OOBJ),
	/**
	 * Uses evento subfolders, while OOBJ_EVENTO_CTE uses the plain cte oobj folders.
	 */
	OOBJ_EVENTO_CTE_OS(46722, MODELO_ME.CTE_OS, OPERACAO.EVENTO, FORMATO.SIMPLES, "cte/schemas/oobj/evento", "eventoCTe_v", "cte/xpath/oobj/evento", "evento_cte_v", XML_OOBJ),
	OOBJ_RET_EVENTO_CTE_OS(46726, MODELO_ME.CTE_OS, OPERACAO.EVENTO, FORMATO.PROC, "cte/schemas/oobj", "retEventoCTe_v", "cte/xpath/oobj", "ret_evento_cte_v", XML_OOBJ),
	OOBJ_INUT_CTE_OS(4677, MODELO_ME.CTE_OS, OPERACAO.INUTILIZACAO, FORMATO.SIMPLES, "cte/schemas/oobj", "inutCTe_v", "cte/xpath/oobj", "inut_cte_v", XML_OOBJ),

	// MDFe Oobj
	OOBJ_ENVI_MDFE(5583, MODELO_ME.MDFE, OPERACAO.ENVIO, FORMATO.LOTE, "mdfe/schemas/oobj", "enviMDFe_v", "mdfe/xpath/oobj", "envi_mdfe_v", XML_OOBJ),
	// Eventos MDFe Oobj
	OOBJ_EVENTO_MDFE(55823, MODELO_ME.MDFE, OPERACAO.EVENTO, FORMATO.LOTE, "mdfe/schemas/oobj", "eventoMDFe_v", "mdfe/xpath/oobj", "evento_mdfe_v", XML_OOBJ),

	// NFe TXT SP
	TXTSP_ENVI_NFE(3553, MODELO_ME.NFE, OPERACAO.ENVIO, FORMATO.LOTE, "", "", "", "", TXT_SP),
	/**
	 * TXT SP entries have empty location strings and the TXT_SP extension; content beginning CANC|
	 * selects this one.
	 */
	TXTSP_CANC_NFE(3556, MODELO_ME.NFE, OPERACAO.CANCELAMENTO, FORMATO.SIMPLES, "", "", "", "", TXT_SP),
	TXTSP_INUT_NFE(3557, MODELO_ME.NFE, OPERACAO.INUTILIZACAO, FORMATO.SIMPLES, "", "", "", "", TXT_SP),
	TXTSP_EVENTO_NFE(3558, MODELO_ME.NFE, OPERACAO.EVENTO, FORMATO.SIMPLES, "", "", "", "", TXT_SP),

	// Por ENUM para localizar diretorio
	// Diferente de DESCONHECIDO, pois consegue localizar diretorio, comandos iniciais, etc
	INTEGRATION(4000, null, null, null, "", "", "", "", null),

	// NDD
	NDD_ABORT(6, null, null, null, "", "", "", "", null),

	// Documento diverso
	MIDAS_DOCUMENTO_DIVERSO(9800, MODELO_ME.DOCUMENTO_DIVERSO, OPERACAO.ENVIO, FORMATO.SIMPLES, "doc.diverso/schemas/midas", "doc_diverso_midas_v", "doc.diverso/xpath/midas", "doc_diverso_midas_v", null),

	// Legado ginfes
	GINFES_ENVI_LOTE(993, MODELO_ME.NFSE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfse/schemas/ginfes", "servico_enviar_lote_rps_envio_v", "nfse/xpath/ginfes", "nfse_v", null),
	/**
	 * Returned for the CancelarNfseEnvio and GinfesOobjEvento roots without any host check;
	 * isEvento and isEnviEventoDFe list it, but isGinfes does not count it.
	 */
	GINFES_ENVI_EVENTO(995, MODELO_ME.NFSE, OPERACAO.EVENTO, FORMATO.SIMPLES, "nfse/schemas/ginfes", "servico_cancelar_nfse_envio", "nfse/xpath/ginfes", "nfse_v", null),
	GINFES_NFSE_LOTE(996, MODELO_ME.NFSE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfse/schemas/ginfes", "servico_consultar_nfse_resposta_v", "nfse/xpath/ginfes", "nfse_v", null),
	GINFES_NFSE_RPS(997, MODELO_ME.NFSE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfse/schemas/ginfes", "servico_consultar_nfse_rps_resposta_v", "nfse/xpath/ginfes", "nfse_v", null),
	GINFES_NFSE_LOTE_RPS(998, MODELO_ME.NFSE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfse/schemas/ginfes", "servico_consultar_lote_rps_resposta_v", "nfse/xpath/ginfes", "nfse_v", null),
	GINFES_NFSE(1000, MODELO_ME.NFSE, OPERACAO.ENVIO, FORMATO.SIMPLES, "nfse/schemas/ginfes", "tipos_v", "nfse/xpath/ginfes", "nfse_v", null),

	/**
	 * No root in the identification tables returns it; it counts as a proc through isProcDFe and
	 * as an authorization through isAutorizacao.
	 */
	PROC_NFSE_SAO_PAULO(3559, MODELO_ME.NFSE, OPERACAO.ENVIO, FORMATO.LOTE, "nfse/schemas/sao.paulo", "TiposNFe_v", "nfse/xpath/sao.paulo", "TiposNFe_v", null),
	
	/**
	 * Sentinel returned by identificaTipoDocumento and identificaTipoDocumentoPeloNomeArquivo when
	 * nothing matches, so those callers get a constant rather than null. It has null model,
	 * operation, format and extension, and isDesconhecido tests for it by identity.
	 */
	UNKNOWN(999, null, null, null, "", "", "", "", null),
	;

	/**
	 * Shared by all constants and static helpers; only debug and error messages are written
	 * through it.
	 */
	private static final Logger LOGGER = Logger.getLogger(TIPO_DOCUMENTO.class);

	/**
	 * Numeric key matched by fromValue; every constant passes an int literal, so getCodigo never
	 * returns null.
	 */
	private final Integer codigo;
	/**
	 * Null only for INTEGRATION, NDD_ABORT and UNKNOWN, as are operacao and formato;
	 * getAllFromModelo and isVersaoSuportada guard against that null.
	 */
	private final MODELO_ME modelo;

	/**
	 * Schema folder and file-name prefix; entries without a schema hold empty strings, never null.
	 */
	private final String diretorioSchema;
	private final String nomeSchema;

	/**
	 * XPath folder and name; several entries leave the name empty even when the folder is set.
	 */
	private final String diretorioXpath;
	private final String nomeXpath;
	private final OPERACAO operacao;
	private final FORMATO formato;
	/**
	 * Null for the NFSe, Midas, Ginfes, INTEGRATION, NDD_ABORT and UNKNOWN entries; CONS_RECI_NFSE
	 * and RET_CONS_RECI_NFSE are the NFSe entries that carry XML_SEFAZ.
	 */
	private final EXTENSAO_DOCUMENTO extensaoDocumento;

	/**
	 * Parameter order differs from field order: operation and format come right after the model,
	 * before the four schema/XPath strings, so new constants must follow this signature rather
	 * than the field list.
	 */
	TIPO_DOCUMENTO(Integer codigo, MODELO_ME modelo, OPERACAO operacao, FORMATO formato, String diretorioSchema, String nomeSchema, String diretorioXpath, String nomeXpath, EXTENSAO_DOCUMENTO extensaoDocumento) {
		this.codigo = codigo;
		this.modelo = modelo;
		this.diretorioSchema = diretorioSchema;
		this.nomeSchema = nomeSchema;
		this.diretorioXpath = diretorioXpath;
		this.nomeXpath = nomeXpath;
		this.operacao = operacao;
		this.formato = formato;
		this.extensaoDocumento = extensaoDocumento;
	}

	/**
	 * Scans values() in declaration order and returns the first constant whose code equals valor.
	 * Example: fromValue(5529) gives RES_EVENTO_NFE and fromValue(999) gives UNKNOWN.
	 */
	public static TIPO_DOCUMENTO fromValue(Integer valor) {
		for (TIPO_DOCUMENTO tipoDocumento : TIPO_DOCUMENTO.values()) {
			if (tipoDocumento.getCodigo().equals(valor)) {
				return tipoDocumento;
			}
		}
		// Codes not declared here are resolved through the dfeholder enum of the same name: if
		// that enum knows the code, the lookup is retried with the code its entry returns from
		// getOldCodigo.
		br.com.zenmeren.dfeholder.enums.TIPO_DOCUMENTO tipoDocumentoAntigo = br.com.zenmeren.dfeholder.enums.TIPO_DOCUMENTO.fromCodigo(valor);
		if (tipoDocumentoAntigo != null) {
			return TIPO_DOCUMENTO.fromValue(tipoDocumentoAntigo.getOldCodigo());
		}
		// Null, not UNKNOWN, when neither enum knows the code, so callers of fromValue must check
		// for null.
		return null;
	}

	/**
	 * Identifica Tipo de XML, documento cujo conteudo foi informado
	 * @param conteudo
	 * @return
	 */
	public static TIPO_DOCUMENTO identificaTipoDocumento(String conteudo) {
		// Starts as UNKNOWN so blank content and every failed step end with the sentinel rather
		// than null.
		TIPO_DOCUMENTO tipoDocumento = TIPO_DOCUMENTO.UNKNOWN;
		if (StringUtils.isNotBlank(conteudo)) {
			// Text formats are checked before any XML work: content beginning GN01|, GN10| or
			// GN100 is taken as ABRASF TXT, and only if that fails are the SP prefixes tried.
			tipoDocumento = identificaDocumentoTxtAbrasf(conteudo);
			if (tipoDocumento.isDesconhecido()) {
				tipoDocumento = identificaDocumentoTxtSP(conteudo);
			}
			
			if (tipoDocumento.isDesconhecido()) {
				// Root tag name taken from the raw text; a blank result skips both XML tables and
				// leaves UNKNOWN.
				String raiz = XMLParseUtil.getNomeTagRaiz(conteudo);

				if (StringUtils.isNotBlank(raiz)) {
					// The Oobj table runs first because it shares roots such as enviNFe and
					// envEvento with the SEFAZ table; it answers only when the Oobj namespace text
					// is present, otherwise the SEFAZ table decides. Example: an enviNFe without
					// that namespace and with an NFe model becomes ENVI_NFE.
					tipoDocumento = identificaTipoDocumentoOobj(conteudo, raiz);
					if (tipoDocumento.isDesconhecido()) {
						tipoDocumento = identificaTipoDocumentoSefaz(conteudo, raiz);
					}
				}
			}
		}

		// Logs the result at debug level on every call, UNKNOWN included.
		LOGGER.debug("Documento do tipo: " + tipoDocumento.toString());
		return tipoDocumento;
	}

	/**
	 * Identifica documentos no formato TXT das prefeituras padrão ABRASF
	 *
	 * @param conteudo
	 * @return
	 */
	private static TIPO_DOCUMENTO identificaDocumentoTxtAbrasf(String conteudo) {
		// Prefixes are compared case-sensitively at the very start of the content, so leading
		// whitespace or a byte-order mark defeats them; GN10| and GN100 cannot both match because
		// their fifth characters differ.
		if (conteudo.startsWith("GN01|")) {
			return TIPO_DOCUMENTO.TXTABRASF_LOTE_NFSE;
		} else if (conteudo.startsWith("GN10|")) {
			return TIPO_DOCUMENTO.TXTABRASF_NFSE;
		} else if (conteudo.startsWith("GN100")) {
			return TIPO_DOCUMENTO.TXTABRASF_EVENTO_NFSE;
		}
		return TIPO_DOCUMENTO.UNKNOWN;
	}

	/**
	 * Identifica documentos no formato TXT que sao informados para o
	 * Webservice do SP
	 *
	 * @param conteudo
	 * @return
	 */
	private static TIPO_DOCUMENTO identificaDocumentoTxtSP(String conteudo) {
		// Both spellings NOTAFISCAL| and NOTA FISCAL| select the batch type, and any content
		// beginning A| is taken as an inutilização request.
		if (conteudo.startsWith("NOTAFISCAL|") || conteudo.startsWith("NOTA FISCAL|")) {
			return TIPO_DOCUMENTO.TXTSP_ENVI_NFE;
		} else if (conteudo.startsWith("CANC|")) {
			return TIPO_DOCUMENTO.TXTSP_CANC_NFE;
		} else if (conteudo.startsWith("A|")) {
			return TIPO_DOCUMENTO.TXTSP_INUT_NFE;
		} else if (conteudo.startsWith("EVENTO|")) {
			return TIPO_DOCUMENTO.TXTSP_EVENTO_NFE;
		}
		return TIPO_DOCUMENTO.UNKNOWN;
	}

	/**
	 * Identifica docs XML enviados pela oobj. Utiliza como base a raiz do XML
	 * identificado
	 *
	 * @param raiz
	 * @return
	 */
	private static TIPO_DOCUMENTO identificaTipoDocumentoOobj(String xml, String raiz) {
		// Substring test on the whole text: only a default-namespace declaration beginning with
		// this URI qualifies, while a prefixed declaration of the form xmlns:x= does not.
		String namespaceXMLOobj = "xmlns=\"http://www.zenmeren.com.br";

		if (xml.contains(namespaceXMLOobj)) {

			switch (raiz) {
				case "enviNFe":
					// For roots shared by NFe and NFCe the model read from the content decides,
					// and an unreadable model falls to the NFCe variant.
					return defaultParaModelo(isNFe(xml), OOBJ_ENVI_NFE, OOBJ_ENVI_NFCE);
				case "enviCTe":
					return OOBJ_ENVI_CTE;
				case "enviMDFe":
					return OOBJ_ENVI_MDFE;
				case "envEvento":
					return defaultParaModelo(isNFe(xml), OOBJ_ENVI_EVENTO_NFE, OOBJ_ENVI_EVENTO_NFCE);
				case "eventoCTe":
					// eventoCTe defaults to plain CTe and switches to CTe OS only when a chCTe key
					// of that model is found, while inutCTe below defaults the other way: it needs
					// a readable CTe model and otherwise yields the CTe OS type.
					return defaultParaModelo(isCTeOS(xml), OOBJ_EVENTO_CTE_OS, OOBJ_EVENTO_CTE);
				case "eventoMDFe":
					return OOBJ_EVENTO_MDFE;
				case "inutNFe":
					return defaultParaModelo(isNFe(xml), OOBJ_INUT_NFE, OOBJ_INUT_NFCE);
				case "inutCTe":
					return defaultParaModelo(isCTe(xml), OOBJ_INUT_CTE, OOBJ_INUT_CTE_OS);
				case "cancNFe":
					return defaultParaModelo(isNFe(xml), OOBJ_CANC_NFE, OOBJ_CANC_NFCE);
				// Unlisted roots under the Oobj namespace give UNKNOWN, which lets
				// identificaTipoDocumento retry them against the SEFAZ table.
				default:
					return TIPO_DOCUMENTO.UNKNOWN;

			}
		}

		return TIPO_DOCUMENTO.UNKNOWN;
	}

	/**
	 * Identifica docs XML inteiros enviados para o WebService da SEFAZ / GiNfes
	 * Utiliza a raiz do documento XML como base
	 *
	 * @param conteudo
	 * @param raiz
	 * @return TipoDocumento
	 */
	private static TIPO_DOCUMENTO identificaTipoDocumentoSefaz(String conteudo, String raiz) {

		// Root names are matched exactly and case-sensitively, so each label must match the XML
		// casing, for example ProcInutNFe with a capital P and retEnviCte with lower-case te.
		switch (raiz) {
			case "nfeProc":
				return defaultParaModelo(isNFe(conteudo), TIPO_DOCUMENTO.PROC_NFE, TIPO_DOCUMENTO.PROC_NFCE);
			case "cteProc":
				return PROC_CTE;
			case "cteOSProc":
				return PROC_CTE_OS;
			case "mdfeProc":
				return PROC_MDFE;
			case "nf3eProc":
				return PROC_NF3E;
			case "CFe":
				return CFE;
			case "CFeCanc":
				return CFE_CANC;
			case "procEventoNFe":
				return defaultParaModelo(isNFe(conteudo), PROC_EVENTO_NFE, PROC_EVENTO_NFCE);
			case "procEventoNF3e":
				return PROC_EVENTO_NF3E;
			case "procEventoCTe":
				return defaultParaModelo(isCTeOS(conteudo), PROC_EVENTO_CTE_OS, PROC_EVENTO_CTE);
			case "procEventoMDFe":
				return PROC_EVENTO_MDFE;
			case "procEventoNFCom":
				return PROC_EVENTO_NFCOM;
			case "ProcInutNFe":
				return defaultParaModelo(isNFe(conteudo), PROC_INUT_NFE, PROC_INUT_NFCE);
			case "procInutCTe":
				return defaultParaModelo(isCTe(conteudo), PROC_INUT_CTE, PROC_INUT_CTE_OS);
			// Ginfes and ABRASF NFSe share these roots; the Ginfes host text anywhere in the
			// content, namespace declarations included, selects the Ginfes type.
			case "ConsultarLoteRpsResposta":
				if (isModeloGinfes(conteudo)) {
					return GINFES_NFSE_LOTE_RPS;
				} else {
					return ABRASF_LOTE_NFSE;
				}
			// These roots map to the Ginfes send type without the host check.
			case "GinfesOobj":
			case "EnviarLoteRpsEnvio":
				return GINFES_ENVI_LOTE;
			case "GinfesOobjEvento":
			case "CancelarNfseEnvio":
				return GINFES_ENVI_EVENTO;
			case "ConsultarNfseResposta":
				if (isModeloGinfes(conteudo)) {
					return GINFES_NFSE_LOTE;
				} else {
					return ABRASF_NFSE;
				}
			case "ConsultarNfseRpsResposta":
				if (isModeloGinfes(conteudo)) {
					return GINFES_NFSE_RPS;
				} else {
					return ABRASF_NFSE;
				}
			// Six root spellings are treated as a single NFSe; for example CompNfse with the
			// Ginfes host text gives GINFES_NFSE, and without it ABRASF_NFSE.
			case "NFSE":
			case "CompNfse":
			case "Nfse":
			case "GerarNfseResposta":
			case "tcCompNfse":
			case "EnviarLoteRpsSincronoResposta":
				if (isModeloGinfes(conteudo)) {
					return GINFES_NFSE;
				} else {
					return ABRASF_NFSE;
				}
			case "XmlNfse":
				// XmlNfse is split by isNfse: a document with a nonblank CodigoVerificacao and no
				// DIVERSO in Particularidades is MIDAS_NFSE, anything else
				// MIDAS_DOCUMENTO_DIVERSO.
				return defaultParaModelo(isNfse(conteudo), MIDAS_NFSE, MIDAS_DOCUMENTO_DIVERSO);
			case "CancelarNfseResposta":
				return XML_ABRASF_EVENTO_NFSE;
			case "enviNFe":
				return defaultParaModelo(isNFe(conteudo), ENVI_NFE, ENVI_NFCE);
			case "enviCTe":
				return ENVI_CTE;
			case "enviMDFe":
				return ENVI_MDFE;
			case "enviNF3e":
				return ENVI_NF3E;
			case "enviNFCom":
				return ENVI_NFCOM;
			case "envEvento":
				return defaultParaModelo(isNFe(conteudo), ENVI_EVENTO_NFE, ENVI_EVENTO_NFCE);
			case "eventoNF3e":
				return EVENTO_NF3E;
			case "eventoCTe":
				return defaultParaModelo(isCTeOS(conteudo), EVENTO_CTE_OS, EVENTO_CTE);
			case "eventoMDFe":
				return EVENTO_MDFE;
			case "eventoNFCom":
				return EVENTO_NFCOM;
			// retEnvEvento always gives the NFe return type; no model lookup is done, so
			// RET_EVENTO_NFCE is never produced by this table.
			case "retEnvEvento":
				return RET_EVENTO_NFE;
			case "retEventoNF3e":
				return RET_EVENTO_NF3E;
			case "retEventoCTe":
				return defaultParaModelo(isCTeOS(conteudo), RET_EVENTO_CTE_OS, RET_EVENTO_CTE);
			case "retEventoMDFe":
				return RET_EVENTO_MDFE;
			case "inutNFe":
				return defaultParaModelo(isNFe(conteudo), INUT_NFE, INUT_NFCE);
			case "inutCTe":
				return defaultParaModelo(isCTe(conteudo), INUT_CTE, INUT_CTE_OS);
			case "CTe":
				return CTE;
			case "CTeOS":
				return CTE_OS;
			case "MDFe":
				return MDFE;
			case "NF3e":
				return NF3E;
			case "NFCom":
				return NFCOM;
			case "NFe":
				// The bare NFe root likewise yields NFCE when isNFe cannot confirm an NFe model.
				return defaultParaModelo(isNFe(conteudo), NFE, NFCE);
			case "infNFe":
				return defaultParaModelo(isNFe(conteudo), INF_NFE, INF_NFCE);
			case "infCte":
				return INF_CTE;
			case "infMDFe":
				return INF_MDFE;
			case "protMDFe":
				return PROT_MDFE;
			case "protNFe":
				return PROT_NFE;
			case "protCTe":
				return PROT_CTE;
			case "procDistDFe":
				return PROC_DIST_DFE;
			case "distDFeInt":
				return DIST_DFE;
			case "retDistDFeInt":
				return RET_DIST_DFE;
			case "resEvento":
				return RES_EVENTO_NFE;
			case "resNFe":
				return RES_NFE;
			case "procDownloadNF":
				return PROC_DOWNLOAD_DEST;
			case "retDownloadNFe":
				return RET_DOWNLOAD_DEST;
			case "downloadNFe":
				return DOWNLOAD_DEST;
			case "procConsNFeDest":
				return PROC_CONSULTA_DEST;
			case "retConsNFeDest":
				return RET_CONSULTA_DEST;
			case "consSitNFe":
				return CONS_SIT_NFE;
			case "consSitCTe":
				return CONS_SIT_CTE;
			case "consSitMDFe":
				return CONS_SIT_MDFE;
			case "consSitNF3e":
				return CONS_SIT_NF3E;
			case "retConsSitNFe":
				return RET_CONS_SIT_NFE;
			case "retConsSitNFCe":
				return RET_CONS_SIT_NFCE;
			case "retConsSitCTe":
				return RET_CONS_SIT_CTE;
			case "retConsSitMDFe":
				return RET_CONS_SIT_MDFE;
			case "retConsSitNF3e":
				return RET_CONS_SIT_NF3E;
			case "consReciNFe":
				return CONS_RECI_NFE;
			case "consReciCTe":
				return CONS_RECI_CTE;
			case "consReciMDFe":
				return CONS_RECI_MDFE;
			case "consReciNF3e":
				return CONS_RECI_NF3E;
			case "retConsReciNFe":
				return RET_CONS_RECI_NFE;
			case "retConsReciCTe":
				return RET_CONS_RECI_CTE;
			case "retConsReciMDFe":
				return RET_CONS_RECI_MDFE;
			case "retConsReciNF3e":
				return RET_CONS_RECI_NF3E;
			case "retCTe":
				return RET_CTE;
			case "retMDFe":
				return RET_MDFE;
			case "retNF3e":
				return RET_NF3E;
			case "retEnviNF3e":
				return RET_ENVI_NF3E;
			case "retEnviNFe":
				return RET_ENVI_NFE;
			case "retEnviCte":
				return RET_ENVI_CTE;
			case "retEnviMDFe":
				return RET_ENVI_MDFE;
			case "consNFeDest":
				return CONSULTA_DEST;
			case "procCancNFe":
				return defaultParaModelo(isNFe(conteudo), PROC_CANC_NFE, PROC_CANC_NFCE);
			case "procCancCTe":
				return PROC_CANC_CTE;
			case "cancNFe":
				return defaultParaModelo(isNFe(conteudo), CANC_NFE, CANC_NFCE);
			case "cancCTe":
				return CANC_CTE;
			case "integration":
				// Gives INTEGRATION, which unlike UNKNOWN counts as recognized by isReconhecido.
				return INTEGRATION;
			case "consStatServ":
				return CONS_STAT_SERV_NFE;
			case "consStatServCte":
				return CONS_STAT_SERV_CTE;
			case "consStatServMDFe":
				return CONS_STAT_SERV_MDFE;
			case "consStatServNF3e":
				return CONS_STAT_SERV_NF3E;
			case "retConsStatServ":
				return RET_CONS_STAT_SERV_NFE;
			case "retConsStatServCte":
				return RET_CONS_STAT_SERV_CTE;
			case "retConsStatServMDFe":
				return RET_CONS_STAT_SERV_MDFE;
			case "retConsStatServNF3e":
				return RET_CONS_STAT_SERV_NF3E;
			case "nfcomProc":
				return PROC_NFCOM;
			case "retConsSitNFCom": 
				return RET_CONS_SIT_NFCOM; 
			case "retNFCom": 
				return RET_NFCOM; 
			case "retConsStatServNFCom": 
				return RET_CONS_STAT_SERV_NFCOM; 
			case "retEnviNFCom": 
				return RET_ENVI_NFCOM; 
			case "retConsReciNFCom": 
				return RET_CONS_RECI_NFCOM; 
			case "retEventoNFCom": 
				return RET_EVENTO_NFCOM; 

			default:
				return TIPO_DOCUMENTO.UNKNOWN;
		}
	}

	private static boolean isModeloGinfes(String conteudo) {
		// Null-safe substring check for the Ginfes host name; it does not parse the XML, so the
		// text may sit in a namespace, a schema location or element content.
		return StringUtils.isNotBlank(conteudo) && conteudo.contains("www.ginfes.com.br");
	}

	/**
	 * Verifica se formato do XML e de uma NFe. 
	 * 
	 * @param xml
	 * @return true, se for formato de NFe. false, caso contrário
	 */
	private static boolean isNFe(String xml) {
		// Model code read by XmlUtil and turned into MODELO_ME; a null result from fromString
		// counts as not NFe, which sends callers to their alternative NFCe constant.
		MODELO_ME modelo = MODELO_ME.fromString(XmlUtil.lerModeloXmlQualquer(xml));
		return modelo != null && modelo.isNfe();
	}

	/**
	 * Verifica se o XML é modelo de CTeOS, verificando o modelo da chave de acesso
	 * 
	 * @param xml
	 * @return true, se modelo de CTeOS. false, caso contrário
	 */
	private static boolean isCTeOS(String xml) {
		// Starts false so a missing chCTe tag, an unparsable document or an invalid key all answer
		// false.
		boolean isCTeOS = false;
	    try {
	        // First chCTe element found by Dom4JUtil; its text is parsed as an access key whose
	        // model decides the answer.
	        Element chCTeEl = Dom4JUtil.findTag(xml,"chCTe");
	        if(chCTeEl != null) {
                ChaveAcesso chaveAcesso = new ChaveAcesso(chCTeEl.getText());
                isCTeOS = chaveAcesso.getModelo().isCteOs();
	        }
        } catch (DocumentException | IllegalArgumentException e) {
            // Parse and key errors are logged with their stack trace and swallowed, so callers
            // never see them and fall back to the non-OS type.
            LOGGER.error(e.getMessage(), e);
        }
		return isCTeOS;
	}

	/**
	 * Verifica se o modelo do CTe
	 * 
	 * @param xml
	 * @return
	 */
	private static boolean isCTe(String xml) {
		// Same model read as isNFe; a null or non-CTe model gives false, which sends inutCTe roots
		// to the CTe OS type.
		MODELO_ME modelo = MODELO_ME.fromString(XmlUtil.lerModeloXmlQualquer(xml));
		return modelo != null && modelo.isCte();
	}

	/**
	 * Utiliza XPath para fazer leitura da versão
	 *
	 * @param document
	 * @param xmlConteudo
	 * @return String com versão encontrada. Caso não encontre, retorna string
	 * vazia
	 */
	public static String identificaVersao(Document document, String xmlConteudo) {
		XPathReader xPathReader = new XPathReader(document);
		// Evaluates //@versao, a versao attribute anywhere in the document, through XPathReader;
		// the debug line is written only for a nonblank value, and the value is returned as read.
		String versao = xPathReader.getValorString("//@versao");

		if (StringUtils.isNotBlank(versao)) {
			LOGGER.debug("ACHOU A VERSAO USANDO XPATH: " + versao);
		}

		return versao;
	}

	/**
	 * Utiliza expressão regular para identificar a versão do XML
	 *
	 * @param xmlConteudo
	 * @return String com versão encontrada. Caso não encontre, retorna string
	 * vazia
	 */
	public static String identificaVersao(String xmlConteudo) {
		// Delegates to XmlUtil's text-based reader without building a DOM; logs only a nonblank
		// result.
		String versao = XmlUtil.lerVersaoXmlQualquer(xmlConteudo);

		if (StringUtils.isNotBlank(versao)) {
			LOGGER.debug("ACHOU A VERSAO USANDO EXPRESSAO REGULAR: " + versao);
		}

		return versao;
	}

	/**
	 * The location getters return the strings as declared, empty rather than null when an entry
	 * has no schema or XPath.
	 */
	public String getDiretorioSchema() {
		return this.diretorioSchema;
	}

	public String getNomeSchema() {
		return this.nomeSchema;
	}

	public String getDiretorioXpath() {
		return this.diretorioXpath;
	}

	public String getNomeXpath() {
		return this.nomeXpath;
	}

	public boolean isNotProc() {
		return !isProc();
	}

	/**
	 * Verifica se o documento é processado, ou seja, possui a nota completa e as informações de autorização, cancelamento e inutilização.
	 * 
	 * @return true caso o documento seja processado. false, caso contrário
	 */
	public boolean isProc() {
		// Combines five tests, so the answer is wider than proc documents alone: sent event types
		// such as ENVI_EVENTO_NFE count through isEvento, and CFE counts through isCfe although
		// its format is SIMPLES.
		return this.isProcAutorizacao() || isProcCancelamento() || isProcInutilizacao() || isEvento() || isCfe();
	}

	/**
	 * Verifica se o documento é um proc de autorização
	 * 
	 * @return
	 */
	@Deprecated
	public boolean isProcAutorizacao() {
		// Same result as isProcDFe, so NFSe and Midas types count as authorization procs here.
		return isProcDFe();
	}

	/**
	 * Verifica se o documento é um proc de cancelamento
	 * 
	 * @return
	 */
	public boolean isProcCancelamento() {
		// Only the three proc cancellation types; the plain CANC_* requests and CFE_CANC answer
		// false.
		switch (this) {
			case PROC_CANC_NFE:
			case PROC_CANC_NFCE:
			case PROC_CANC_CTE:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Verifica se o documento é um proc de inutilização
	 * 
	 * @return
	 */
	public boolean isProcInutilizacao() {
		switch (this) {
			case PROC_INUT_NFE:
			case PROC_INUT_NFCE:
			case PROC_INUT_CTE:
			case PROC_INUT_CTE_OS:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Verifica se o documento é um evento de DFe
	 * 
	 * @return
	 */
	public boolean isEvento() {
		// Resumo events, CFE_CANC and the Ginfes cancel request count directly, and other types
		// defer to the three event lists; the RET_EVENTO_* types are not included, and
		// getDescricao checks them through isRetEvento.
		switch (this) {
			case RES_EVENTO_NFE:
			case RES_EVENTO:
			case CFE_CANC:
			case GINFES_ENVI_EVENTO:
				return true;
			default:
				return this.isProcEventoDFe() || this.isEnviEventoDFe() || this.isOobjEnviEventoDFe();
		}
	}

	public boolean isCfe() {
		// Only CFE; CFE_CANC is covered by isEvento instead.
		return this.equals(CFE);
	}
	
	/**
	 * Identifica se é um proc de DFe
	 * 
	 * @return
	 */
	public boolean isProcDFe() {
	    // Besides the SEFAZ proc types this includes NFSe, Ginfes and Midas types, which shapes
	    // both isProc and isPermiteExecutarEntregador.
	    switch (this) {
	        case PROC_NFE:
	        case PROC_NFCE:
	        case PROC_CTE:
	        case PROC_CTE_OS:
	        case PROC_MDFE:
	        case ABRASF_NFSE:
	        case ABRASF_LOTE_NFSE:
	        case MIDAS_NFSE:
	        case GINFES_NFSE_LOTE:
	        case GINFES_NFSE_LOTE_RPS:
	        case GINFES_NFSE_RPS:
	        case GINFES_NFSE:
	        case MIDAS_DOCUMENTO_DIVERSO:
	        case PROC_NF3E:
	        case PROC_NFSE:
	        case PROC_NFSE_SAO_PAULO:
	        case PROC_NFCOM:
	            return true;
	        default:
	            return false;
	    }
	}


	/**
	 * Identifica se é um proc de evento dfe
	 *
	 * @return
	 */
	public boolean isProcEventoDFe() {
		return isProcEventoDFe(this);
	}

	public static boolean isProcEventoDFe(TIPO_DOCUMENTO tipoDocumento) {
		// Static form that accepts null and answers false for it, letting callers test a possibly
		// absent type.
		if(tipoDocumento == null){
			return false;
		}

		switch(tipoDocumento) {
			case CFE_CANC:
			case PROC_EVENTO_NFE:
			case PROC_EVENTO_NFCE:
			case PROC_EVENTO_NF3E:
			case PROC_EVENTO_NFCOM:
			case PROC_EVENTO_CTE:
			case PROC_EVENTO_CTE_OS:
			case PROC_EVENTO_MDFE:
				return true;
			default: 
				return false;
		}
	}

	/**
	 * Identifica se é um evento de dfe
	 *
	 * @return
	 */
	public boolean isEnviEventoDFe() {
		// Sent events, including the Ginfes cancel request and the ABRASF TXT event; Oobj events
		// are listed separately in isOobjEnviEventoDFe.
		switch (this) {
			case GINFES_ENVI_EVENTO:
			case ENVI_EVENTO_NFE:
			case ENVI_EVENTO_NFCE:
			case EVENTO_CTE:
			case EVENTO_CTE_OS:
			case EVENTO_MDFE:
			case TXTABRASF_EVENTO_NFSE:
			case EVENTO_NF3E:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Identifica se é um evento de dfe
	 *
	 * @return
	 */
	public boolean isOobjEnviEventoDFe() {
		// Lists the five Oobj event types, each of which identificaTipoDocumentoOobj can return.
		switch (this) {
			case OOBJ_ENVI_EVENTO_NFE:
			case OOBJ_ENVI_EVENTO_NFCE:
			case OOBJ_EVENTO_CTE:
			case OOBJ_EVENTO_MDFE:
			case OOBJ_EVENTO_CTE_OS:
				return true;
			default:
				return false;
		}
	}


	public boolean isResumoEvento() {
		// Matches only RES_EVENTO_NFE, not the deprecated RES_EVENTO, unlike isResumo.
		return this.equals(RES_EVENTO_NFE);
	}

	public boolean isResumoNFe() {
		return this.equals(RES_NFE);
	}

	/**
	 * Identifica se E proc de evento da nfe
	 *
	 * @return
	 */
	public boolean isProcEventoNFe() {
		return this.equals(PROC_EVENTO_NFE);
	}

	/**
	 * Verifica se o documento pode ser recuperado
	 *
	 * @return
	 */
	public boolean isPodeRecuperar() {
		// Proc authorizations of NFe, NFCe, CTe and CTe OS, plus every type isDeveRecuperar
		// accepts.
		switch (this) {
			case PROC_NFE:
			case PROC_NFCE:
			case PROC_CTE:
			case PROC_CTE_OS:
				return true;
			default:
				return this.isDeveRecuperar();
		}
	}

	/**
	 * Verifica se deve recuperar um documento ao encontrar um inicial.
	 * @return
	 */
	public boolean isDeveRecuperar() {
		// Batch and bare documents of NFe, NFCe and CTe, plus bare CTe OS; no MDFe type is listed.
		switch (this) {
			case ENVI_NFE:
			case ENVI_NFCE:
			case ENVI_CTE:
			case NFE:
			case NFCE:
			case CTE:
			case CTE_OS:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Identifica se é um documento de autorizacao
	 * @return
	 */
	public boolean isAutorizacao() {
		// Holds the isProcDFe types except PROC_NF3E and PROC_NFCOM, plus selected batch, bare and
		// INF documents and CFE; CTE_OS is not listed here.
		switch (this) {
			case PROC_NFE:
			case PROC_NFCE:
			case PROC_CTE:
			case PROC_CTE_OS:
			case PROC_MDFE:
			case ABRASF_NFSE:
			case ABRASF_LOTE_NFSE:
			case MIDAS_NFSE:
			case GINFES_NFSE_LOTE:
			case GINFES_NFSE_LOTE_RPS:
			case GINFES_NFSE_RPS:
			case GINFES_NFSE:
			case MIDAS_DOCUMENTO_DIVERSO:
			case PROC_NFSE:
			case PROC_NFSE_SAO_PAULO:
			case ENVI_NFE:
			case ENVI_NFCE:
			case ENVI_CTE:
			case NFE:
			case NFCE:
			case CTE:
			case ENVI_MDFE:
			case MDFE:
			case INF_NFE:
			case INF_NFCE:
			case INF_CTE:
			case CFE:
				return true;
			default:
				return false;
		}
	}

	public boolean isReconhecido() {
		return !this.isDesconhecido();
	}

	public boolean isDesconhecido() {
		// Identity test against UNKNOWN; INTEGRATION and NDD_ABORT, though lacking a model, count
		// as recognized.
		return this == TIPO_DOCUMENTO.UNKNOWN;
	}

	public boolean isPermiteValidacaoSchema() {
		// Explicit allow-list: any constant not named here, including constants added later, is
		// excluded from schema validation until listed.
		switch (this) {
			case PROC_CANC_NFE:
			case PROC_CANC_NFCE:
			case PROC_CANC_CTE:
			case PROC_INUT_NFE:
			case PROC_INUT_NFCE:
			case PROC_INUT_CTE:
			case PROC_INUT_CTE_OS:
			case CFE_CANC:
			case PROC_NFE:
			case PROC_NFCE:
			case PROC_CTE:
			case PROC_CTE_OS:
			case PROC_MDFE:
			case ABRASF_NFSE:
			case ABRASF_LOTE_NFSE:
			case MIDAS_NFSE:
			case GINFES_NFSE_LOTE:
			case GINFES_NFSE_LOTE_RPS:
			case GINFES_NFSE_RPS:
			case GINFES_NFSE:
			case MIDAS_DOCUMENTO_DIVERSO:
			case PROC_NF3E:
			case PROC_EVENTO_NFE:
			case PROC_EVENTO_NFCE:
			case PROC_EVENTO_CTE:
			case PROC_EVENTO_MDFE:
			case ENVI_EVENTO_NFE:
			case ENVI_EVENTO_NFCE:
			case EVENTO_CTE:
			case EVENTO_MDFE:
			case OOBJ_ENVI_EVENTO_NFE:
			case OOBJ_ENVI_EVENTO_NFCE:
			case OOBJ_EVENTO_CTE:
			case OOBJ_EVENTO_MDFE:
			case ENVI_NFE:
			case ENVI_NFCE:
			case ENVI_CTE:
			case ENVI_MDFE:
			case CFE:
			case CANC_CTE:
			case CANC_NFE:
			case CANC_NFCE:
			case INUT_CTE:
			case INUT_NFE:
			case INUT_NFCE:
			case OOBJ_ENVI_CTE:
			case OOBJ_ENVI_NFE:
			case OOBJ_ENVI_NFCE:
			case OOBJ_ENVI_MDFE:
			case OOBJ_INUT_CTE:
			case OOBJ_INUT_NFE:
			case OOBJ_INUT_NFCE:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Verifica se o documento é TXT no formado da ABRASF
	 * @return
	 */
	public boolean isTxtAbrasf() {
		// TXTABRASF_EVENTO_NFSE is not included, although identificaDocumentoTxtAbrasf can return
		// it.
		return this == TXTABRASF_LOTE_NFSE || this == TXTABRASF_NFSE;
	}

	/**
	 * Identifica a versão utilizando como base um type
	 */
	public VERSAO_ME identificaVersaoType(String xmlConteudo) {
		// Reads the version from the text; a blank version gives null, otherwise VERSAO_ME.from
		// receives this constant's model and operation, which are null for INTEGRATION, NDD_ABORT
		// and UNKNOWN.
		String versao = XmlUtil.lerVersaoXmlQualquer(xmlConteudo);

		if (StringUtils.isNotBlank(versao)) {
			LOGGER.debug("ACHOU A VERSAO USANDO EXPRESSAO REGULAR: " + versao);
			return VERSAO_ME.from(versao, this.getModelo(), this.getOperacao());
		}

		return null;
	}

	/**
	 * Recupera o modelo dos documentos
	 * @return
	 */
	public MODELO_ME getModelo() {
		return this.modelo;
	}

	/**
	 * Recupera o operacao dos documentos
	 * @return
	 */
	public OPERACAO getOperacao() {
		return this.operacao;
	}

	/**
	 *  Indica se a versão do documento e suportada pelo dfe swap 
	 *  
	 * @return boolean
	 */
	public boolean isVersaoSuportada(String versaoDoc) {
		// UNKNOWN, a blank version or a type without a model answers false before the model
		// switch, which also keeps that switch from receiving null.
		if (this == TIPO_DOCUMENTO.UNKNOWN || StringUtils.isBlank(versaoDoc) || this.getModelo() == null) {
			return false;
		}

		switch (this.getModelo()) {
			case CTE: {
				// CTe list only; the CTE_OS model has no case and falls to the default, so CTe OS
				// types always answer false.
				final Set<String> VERSOES_SUPORTADAS = ImmutableSet.of("1.01", "1.02", "1.03", "1.04", "2.00", "3.00", "4.00");
				return VERSOES_SUPORTADAS.contains(versaoDoc);
			}	
			
			case NFE:
			case NFCE:
				// NFe and NFCe depend on the operation: PROC_NFE with 4.00 is true,
				// PROC_EVENTO_NFE with 4.00 is false because events accept only 1.00, and
				// consultation types such as RET_CONS_SIT_NFE hit the default.
				switch (this.getOperacao()) {
					
					case CANCELAMENTO:
					case ENVIO:
					case INUTILIZACAO:
						final Set<String> VERSOES_SUPORTADAS = ImmutableSet.of("1.07", "1.10", "2.00", "3.00", "3.10", "4.00");
						return VERSOES_SUPORTADAS.contains(versaoDoc);
						
					case EVENTO:
						return versaoDoc.equals("1.00");
						
                    default:
                        return false;
				}
						
			case MDFE:
			case NF3E:
				// The version string is not compared: any nonblank value passes for MDFe and NF3e
				// event types, and every other MDFe or NF3e type answers false.
				return this.getOperacao() == OPERACAO.EVENTO;
				
			case SAT_CFE:
				return true;
				
			case NFSE:
				// Exact string match, so 1.2 is accepted while 1.20 or 2.0 are rejected.
				final Set<String> VERSOES_SUPORTADAS = ImmutableSet.of("1.00", "1.2", "2.00", "2.01", "2.02", "2.03", "2.04", "3.00", "G3.00", "G2.00");
				return VERSOES_SUPORTADAS.contains(versaoDoc);
				
			case DOCUMENTO_DIVERSO: 
				// Only 1.2 is accepted for the diverso model; the NFCom model and any other
				// unlisted model reach the default and answer false.
				final Set<String> versoes = ImmutableSet.of("1.2");
				return versoes.contains(versaoDoc);

            default: 
                return false;

		}
	}

	/**
	 * Recupera o formato
	 * @return
	 */
	public FORMATO getFormato() {
		return this.formato;
	}

	/**
	 * Recupera o codigo
	 * @return
	 */
	public Integer getCodigo() {
		return this.codigo;
	}

	public EXTENSAO_DOCUMENTO getExtensaoDocumento() {
		return this.extensaoDocumento;
	}
	
	/**
	 * Verifica se é um documento fiscal eletronico
	 * 
	 * @return boolean
	 */
	public boolean isDFe() {
		// Only the bare document type of each SEFAZ model plus CFE; procs, batches and events
		// answer false.
		switch (this) {
			case NFE:
			case NFCE:
			case CTE:
			case CTE_OS:
			case MDFE:
			case CFE:
			case NF3E:
			case NFCOM:
				return true;
	        default:
	            return false;
		}
	}

	/**
	 * Recupera a descricao do tipo documento fiscal em português brasileiro
	 * 
	 * @return String
	 */
	public String getDescricao() {
		// Builds a Portuguese label from up to four words, each followed by a space, so the result
		// keeps a trailing space and is empty for types that match nothing, such as NFE.
		StringBuilder texto = new StringBuilder();
		// The prefix is chosen once: receipt consultation first, then situation consultation, then
		// proc, resumo or batch. Example: RET_CONS_RECI_NFE gives "Consulta Recibo de Lote ".
		if (this.isConsultaReciDFe() || this.isRetConsultaReciDFe()) {
			texto.append("Consulta Recibo de Lote ");
		} else if (this.isConsultaSitDFe() || this.isRetConsultaSitDFe()) {
			texto.append("Consulta Situação ");
		} else {
			// Example: PROC_EVENTO_NFE takes Proc here and Evento below, giving "Proc Evento ";
			// PROC_CANC_NFE gives "Proc Cancelamento ".
			if (this.isProcDFe() || this.isProcEventoDFe() || this.isProcInutilizacao() || this.isProcCancelamento()) {
				texto.append("Proc ");
			} else if (this.isResumo()) {
				texto.append("Resumo ");
			} else if (this.isEnviDFe() || this.isRetEnviDFe()) {
				texto.append("Lote ");
			}
		}
		// isRetInutilizacao answers false for every constant, so this word comes only from
		// isInutilizacao.
		if (this.isInutilizacao() || this.isRetInutilizacao()) {
			texto.append("Inutilização ");
		}
		// Event and event-return types both add Evento; RET_EVENTO_CTE matches no prefix test and
		// becomes just "Evento ".
		if (this.isEvento() || this.isRetEvento()) {
			texto.append("Evento ");
		}
		if (this.isCancelamento()) {
			texto.append("Cancelamento ");
		}
		
		return texto.toString();
	}

	/**
	 * Verifica se é um documento de consulta de situação desfe
	 * 
	 * @return boolean
	 */
	public boolean isConsultaSitDFe() {
		// CONS_SIT_NFCOM is not listed, so getDescricao gives it no prefix.
		switch (this) {
			case CONS_SIT_CTE:
			case CONS_SIT_MDFE:
			case CONS_SIT_NF3E:
			case CONS_SIT_NFSE:
			case CONS_SIT_NFE:
				return true;
	        default:
	            return false;

		}
	}
	
	/**
	 * Verifica se é um documento de retorno da consulta situação desfe
	 * 
	 * @return boolean
	 */
	public boolean isRetConsultaSitDFe() {
		switch (this) {
			case RET_CONS_SIT_CTE:
			case RET_CONS_SIT_MDFE:
			case RET_CONS_SIT_NF3E:
			case RET_CONS_SIT_NFCE:
			case RET_CONS_SIT_NFE:
			case RET_CONS_SIT_NFSE:
				return true;
	        default: 
	            return false;
		}
	}
	
	/**
	 * Verifica se é um documento de retorno de consulta recibo de lote desfe
	 * 
	 * @return boolean
	 */
	public boolean isRetConsultaReciDFe() {
		switch (this) {
			case RET_CONS_RECI_CTE:
			case RET_CONS_RECI_MDFE:
			case RET_CONS_RECI_NF3E:
			case RET_CONS_RECI_NFSE:
			case RET_CONS_RECI_NFE:
			    return true;
	        default: 
	            return false;
		}
	}
	
	/**
	 * Verifica se é um documento de consulta recibo de lote desfe
	 * 
	 * @return boolean
	 */
	public boolean isConsultaReciDFe() {
		switch (this) {
			case CONS_RECI_CTE:
			case CONS_RECI_MDFE:
			case CONS_RECI_NF3E:
			case CONS_RECI_NFSE:
			case CONS_RECI_NFE:
			    return true;
	        
			default: 
			    return false;
		}
	}

	/**
	 * Verifica se é um documento de retorno de consulta inutilização desfe
	 *
	 * @return boolean
	 */
	boolean isRetInutilizacao() {
		// Answers false for every constant and is visible only inside the package.
		return false;
	}

	/**
	 * Verifica se é um documento de retorno de evento desfe
	 *
	 * @return boolean
	 */
	public boolean isRetEvento() {
		// Only the six RET_EVENTO types of NFe, NFCe, CTe, CTe OS, MDFe and NF3e.
		switch(this) {
		
		    case RET_EVENTO_CTE:
		    case RET_EVENTO_CTE_OS:
		    case RET_EVENTO_MDFE:
		    case RET_EVENTO_NFE:
		    case RET_EVENTO_NF3E:
		    case RET_EVENTO_NFCE:
		        return true;
	        
		    default: 
		        return false;
		}
	}

	/**
	 * Verifica se é um documento de retorno de envi desfe
	 *
	 * @return boolean
	 */
	public boolean isRetEnviDFe() {
		switch (this) {
			case RET_ENVI_NFE:
			case RET_ENVI_NFSE:
			case RET_ENVI_CTE:
			case RET_ENVI_MDFE:
			case RET_ENVI_NF3E:
			    return true;
	        
		    default: 
		        return false;
		}
	}

	/**
	 * Verifica se é um documento de resumo (retDistDFeInt) desfe
	 *
	 * @return boolean
	 */
	public boolean isResumo() {
		// Includes the deprecated RES_EVENTO, so code 55291 still reads as a resumo in
		// getDescricao and isPermiteExecutarEntregador.
		switch (this) {
			case RES_EVENTO_NFE:
			case RES_EVENTO:
			case RES_NFE:
			    return true;
			    
		    default: 
                return false;

		}
	}

	/**
	 * Verifica se é um documento de envi desfe
	 *
	 * @return boolean
	 */
	public boolean isEnviDFe() {
		// Batch send types; TXTABRASF_LOTE_NFSE counts, but the Oobj batches OOBJ_ENVI_* do not.
		switch (this) {
			case ENVI_NFE:
			case ENVI_NFCE:
			case ENVI_CTE:
			case ENVI_MDFE:
			case ENVI_NFSE:
			case ENVI_NF3E:
			case ENVI_NFCOM:
			case TXTABRASF_LOTE_NFSE:
			    return true;
	        
		    default: 
		        return false;
		}
	}

	/**
	 * Verifica se é um documento de inutilizacao desfe
	 *
	 * @return boolean
	 */
	public boolean isInutilizacao() {
        // Requests and procs of inutilização for NFe, NFCe and CTe, plus PROC_INUT_CTE_OS;
        // INUT_CTE_OS and the Oobj inutilização types are not listed.
        switch (this) {
            case PROC_INUT_NFE:
            case PROC_INUT_NFCE:
            case PROC_INUT_CTE:
            case PROC_INUT_CTE_OS:
            case INUT_CTE:
            case INUT_NFE:
            case INUT_NFCE:
                return true;
            
            default: 
                return false;
        }
	}

	/**
	 * Verifica se é um documento de cancelamento desfe
	 *
	 * @return boolean
	 */
	@Deprecated
	public boolean isCancelamento() {
		// Plain and proc cancellation types of NFe, NFCe and CTe; CFE_CANC is not listed.
		switch (this) {
			case PROC_CANC_NFE:
			case PROC_CANC_NFCE:
			case PROC_CANC_CTE:
			case CANC_CTE:
			case CANC_NFE:
			case CANC_NFCE:
				return true;

			default:
				return false;
		}
	}

	private static TIPO_DOCUMENTO defaultParaModelo(boolean isModeloEsperado, TIPO_DOCUMENTO padrao, TIPO_DOCUMENTO alternativo) {
		// Returns padrao when the model check succeeded, else alternativo; the check itself is
		// evaluated by the caller before this call.
		return isModeloEsperado ? padrao : alternativo;
	}

	public boolean isPermiteValidacaoDigestValue() {
		// Deny-list of seven NFSe and Midas types; every other constant, UNKNOWN included, answers
		// true.
		return	this != ABRASF_NFSE && 
				this != MIDAS_NFSE && 
				this != MIDAS_DOCUMENTO_DIVERSO && 
				this != GINFES_NFSE && 
				this != GINFES_NFSE_RPS &&
				this != GINFES_NFSE_LOTE &&
				this != GINFES_NFSE_LOTE_RPS;
	}

	public boolean isPermiteExecutarEntregador() {
		// True for procs, proc events (CFE_CANC included) and resumos.
		return this.isProcDFe() || this.isProcEventoDFe() || this.isResumo();
	}

	public static List<TIPO_DOCUMENTO> getAllFromModelo(MODELO_ME modelo) {
		// Keeps declaration order and skips constants without a model; modelo must not be null,
		// because the bound reference modelo::equals is evaluated for each constant and binding it
		// to null throws NullPointerException.
		return Arrays.stream(TIPO_DOCUMENTO.values()).filter(tipoDocumento -> Optional.ofNullable(tipoDocumento.getModelo()).map(modelo::equals).orElse(false)).collect(Collectors.toList());
	}

	/**
	 * Indica se o xml é um documento diverso
	 *
	 * @param xml
	 * @return
	 */
	public static boolean isDocumentoDiverso(String xml) {
	    // Either test suffices: Particularidades containing DIVERSO in any case, or a blank
	    // CodigoVerificacao. Example: a document with a nonblank CodigoVerificacao and
	    // Particularidades "documento diverso" is diverso, since the upper-cased text contains
	    // DIVERSO.
	    if (XmlUtil.getConteudoPrimeiraTag(xml, "Particularidades").toUpperCase().contains("DIVERSO") || StringUtils.isBlank(XmlUtil.getConteudoPrimeiraTag(xml, "CodigoVerificacao"))) {
	        return true;
	    }
	    
	    return false;
	}

	/**
	 * Identifica se o documento e Nfse
	 *
	 * @param xml
	 * @return
	 */
	public static boolean isNfse(String xml) {
		return !isDocumentoDiverso(xml);
	}

	public static TIPO_DOCUMENTO identificaTipoDocumentoPeloNomeArquivo(String nomeArquivo) {
		// Starts from UNKNOWN so a blank name is logged and returned as UNKNOWN; only the NDD
		// file-name markers are checked.
		TIPO_DOCUMENTO tipoDocumento = TIPO_DOCUMENTO.UNKNOWN;
		if (StringUtils.isNotBlank(nomeArquivo)) {
			tipoDocumento = identificaXmlNddPeloNomeArquivo(nomeArquivo);
		}
		LOGGER.debug("Arquivo " + nomeArquivo + " identificado como: " + tipoDocumento.toString());
		return tipoDocumento;
	}

	/**
	 * Identifica XMLs NDD pelo nome do arquivo
	 *
	 * @param nomeArquivo
	 * @return
	 */
	private static TIPO_DOCUMENTO identificaXmlNddPeloNomeArquivo(String nomeArquivo) {
		// Case-sensitive substring test anywhere in the name; for example a name containing
		// respenvi-nfse-ndd gives RET_ENVI_NFSE.
		if (nomeArquivo.contains("respenvi-nfse-ndd")) {
			return TIPO_DOCUMENTO.RET_ENVI_NFSE;
		} else if (nomeArquivo.contains("respcanc-nfse-ndd")) {
			return TIPO_DOCUMENTO.RET_EVENTO_NFSE;
		}

		return TIPO_DOCUMENTO.UNKNOWN;
	}

	public static boolean isGinfesLote(TIPO_DOCUMENTO tipo) {
		if (tipo == null) {
			return false;
		}

		// Null-safe; the batch and RPS-batch Ginfes answers count as lote.
		return GINFES_NFSE_LOTE.equals(tipo) || GINFES_NFSE_LOTE_RPS.equals(tipo);
	}

	public static boolean isGinfesUnitario(TIPO_DOCUMENTO tipo) {
		if (tipo == null) {
			return false;
		}

		// Null-safe; the single-document Ginfes answers count as unitario.
		return GINFES_NFSE_RPS.equals(tipo) || GINFES_NFSE.equals(tipo);
	}

	/**
	 * Runs full content identification and answers true only for the four Ginfes NFSe result
	 * types; the send types GINFES_ENVI_LOTE and GINFES_ENVI_EVENTO answer false. The xml must not
	 * be null, since replaceAll is called on it directly.
	 */
	public static boolean isGinfes(String xml) {
		// Remove prefixos de namespace das tags antes de identificar o tipo
		String xmlSanitizado = xml.replaceAll("<\\w+:", "<").replaceAll("</\\w+:", "</");
		// Tag prefixes are stripped first so that a root such as ns2:CompNfse reaches the root
		// table as CompNfse; namespace declarations stay, so the Ginfes host check still sees
		// them. Example: ConsultarNfseResposta with the Ginfes host text gives GINFES_NFSE_LOTE,
		// hence true.
		TIPO_DOCUMENTO tipo = identificaTipoDocumento(xmlSanitizado);
		return isGinfesLote(tipo) || isGinfesUnitario(tipo);
	}
}

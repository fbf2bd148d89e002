/*
 * Tests TIPO_DOCUMENTO, which identifies a document from its text: the root element, the
 * namespace, the mod element or the model digits of the key inside, and plain-text prefixes, with
 * UNKNOWN when nothing matches. The helpers build the smallest XML each rule needs. Their keys
 * come from chave, so the model digits sit where ChaveAcesso reads them. Later tests cover the
 * version read from the text or from a parsed Document, the versions each type supports, and the
 * numeric codes, descriptions and flags of the constants.
 */
package br.com.zenmeren.me.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;
import br.com.zenmeren.dfeholder.enums.VERSAO_ME;
import br.com.zenmeren.dfeholder.util.ChaveAcesso;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

public class TIPO_DOCUMENTOTest {

	/**
	 * Builds a key like ChaveAcessoTest.CHAVE_NFE with the given two-digit model and a matching
	 * check digit.
	 */
	private static String chave(String modelo) {
		String chave43 = "52240112345678000195" + modelo + "001000000123100000123";
		return chave43 + ChaveAcesso.calculaDigitoVerificador(chave43);
	}

	/**
	 * The model appears both in the key of the Id and in ide/mod; the test below expects mod 55
	 * and 65 to give PROC_NFE and PROC_NFCE.
	 */
	private static String nfeProc(String modelo) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><nfeProc xmlns=\"http://www.portalfiscal.inf.br/nfe\" versao=\"4.00\">"
				+ "<NFe><infNFe Id=\"NFe" + chave(modelo) + "\" versao=\"4.00\"><ide><mod>" + modelo + "</mod></ide></infNFe></NFe></nfeProc>";
	}

	private static String procEventoNFe(String modelo) {
		// The event Id wraps the key between ID110111 and 01, and chNFe repeats the key.
		return "<procEventoNFe xmlns=\"http://www.portalfiscal.inf.br/nfe\" versao=\"1.00\"><evento versao=\"1.00\">"
				+ "<infEvento Id=\"ID110111" + chave(modelo) + "01\"><chNFe>" + chave(modelo) + "</chNFe></infEvento></evento></procEventoNFe>";
	}

	private static String procEventoCTe(String modelo) {
		// This CTe event has no Id attribute, so the key appears only in chCTe.
		return "<procEventoCTe xmlns=\"http://www.portalfiscal.inf.br/cte\" versao=\"4.00\"><eventoCTe versao=\"4.00\">"
				+ "<infEvento><chCTe>" + chave(modelo) + "</chCTe></infEvento></eventoCTe></procEventoCTe>";
	}

	/**
	 * The ginfes namespace is the default one here, with tipos as a second, prefixed namespace.
	 */
	private static final String GINFES = "<ConsultarNfseResposta xmlns=\"http://www.ginfes.com.br/servico_consultar_nfse_resposta_v03.xsd\""
			+ " xmlns:tipos=\"http://www.ginfes.com.br/tipos_v03.xsd\"><ListaNfse/></ConsultarNfseResposta>";

	private static TIPO_DOCUMENTO tipo(String conteudo) {
		return TIPO_DOCUMENTO.identificaTipoDocumento(conteudo);
	}

	@Test
	public void identificaProcNFeENFCePeloModelo() {
		assertEquals(TIPO_DOCUMENTO.PROC_NFE, tipo(nfeProc("55")));
		// Same root and namespace; only mod 55 or 65 separates the two types.
		assertEquals(TIPO_DOCUMENTO.PROC_NFCE, tipo(nfeProc("65")));
	}

	@Test
	public void identificaEventosPelaChave() {
		assertEquals(TIPO_DOCUMENTO.PROC_EVENTO_NFE, tipo(procEventoNFe("55")));
		// procEventoNFe has no mod element, so NFe and NFCe events are told apart by the key
		// digits.
		assertEquals(TIPO_DOCUMENTO.PROC_EVENTO_NFCE, tipo(procEventoNFe("65")));
		assertEquals(TIPO_DOCUMENTO.PROC_EVENTO_CTE, tipo(procEventoCTe("57")));
		assertEquals(TIPO_DOCUMENTO.PROC_EVENTO_CTE_OS, tipo(procEventoCTe("67")));
		// The replace changes the emission-type digit from 1 to 2 without recomputing the check
		// digit; the type is still PROC_EVENTO_CTE, so identification does not need a matching
		// check digit.
		assertEquals(TIPO_DOCUMENTO.PROC_EVENTO_CTE, tipo(procEventoCTe("57").replace("0000001231", "0000001232")));
	}

	@Test
	public void identificaXmlDaOobjPeloNamespace() {
		// An enviNFe under this namespace gives the OOBJ_ type; the replace below swaps in the
		// namespace that nfeProc uses, and the type becomes ENVI_NFE.
		String enviNFe = "<enviNFe xmlns=\"http://www.zenmeren.com.br/nfe\" versao=\"4.00\"><NFe><infNFe><ide><mod>55</mod></ide></infNFe></NFe></enviNFe>";

		assertEquals(TIPO_DOCUMENTO.OOBJ_ENVI_NFE, tipo(enviNFe));
		assertEquals(TIPO_DOCUMENTO.ENVI_NFE, tipo(enviNFe.replace("zenmeren.com.br", "portalfiscal.inf.br")));
		// inutNFe carries its model in infInut/mod, here 65, which selects the NFCE variant.
		assertEquals(TIPO_DOCUMENTO.OOBJ_INUT_NFCE, tipo("<inutNFe xmlns=\"http://www.zenmeren.com.br/nfe\" versao=\"4.00\"><infInut><mod>65</mod></infInut></inutNFe>"));
	}

	@Test
	public void separaGinfesDeAbrasf() {
		String abrasf = "<ConsultarNfseResposta xmlns=\"http://www.abrasf.org.br/nfse.xsd\"><ListaNfse/></ConsultarNfseResposta>";
		// Moves the ginfes namespace onto the ns3 prefix on the root and on ListaNfse; replacing
		// xmlns= leaves xmlns:tipos= untouched, since in that text xmlns is not followed directly
		// by =.
		String ginfesComPrefixo = GINFES.replace("<ConsultarNfseResposta", "<ns3:ConsultarNfseResposta").replace("xmlns=", "xmlns:ns3=")
				.replace("<ListaNfse/></", "<ns3:ListaNfse/></ns3:");

		assertEquals(TIPO_DOCUMENTO.GINFES_NFSE_LOTE, tipo(GINFES));
		assertEquals(TIPO_DOCUMENTO.ABRASF_NFSE, tipo(abrasf));
		// isGinfes still finds the namespace when the root carries a prefix.
		assertTrue(TIPO_DOCUMENTO.isGinfes(ginfesComPrefixo));
		assertFalse(TIPO_DOCUMENTO.isGinfes(abrasf));
	}

	@Test
	public void separaNfseMidasDeDocumentoDiverso() {
		String nfse = "<XmlNfse><Nfse><CodigoVerificacao>AB12</CodigoVerificacao></Nfse></XmlNfse>";
		// Same XmlNfse root; the Particularidades text Documento Diverso switches the type.
		String diverso = "<XmlNfse><Nfse><Particularidades>Documento Diverso</Particularidades><CodigoVerificacao>AB12</CodigoVerificacao></Nfse></XmlNfse>";

		assertEquals(TIPO_DOCUMENTO.MIDAS_NFSE, tipo(nfse));
		assertEquals(TIPO_DOCUMENTO.MIDAS_DOCUMENTO_DIVERSO, tipo(diverso));
		// An empty Nfse, with no CodigoVerificacao, is also taken as a documento diverso.
		assertEquals(TIPO_DOCUMENTO.MIDAS_DOCUMENTO_DIVERSO, tipo("<XmlNfse><Nfse/></XmlNfse>"));
		assertTrue(TIPO_DOCUMENTO.isNfse(nfse));
	}

	@Test
	public void identificaTxtRaizComPrefixoEDesconhecidos() {
		// Pipe-separated text is identified by its first field.
		assertEquals(TIPO_DOCUMENTO.TXTABRASF_LOTE_NFSE, tipo("GN01|1|2024|"));
		assertEquals(TIPO_DOCUMENTO.TXTSP_ENVI_NFE, tipo("NOTAFISCAL|1|"));
		// A leading XML comment and an ns2 prefix on every element still give PROC_NFCE from mod
		// 65.
		assertEquals(TIPO_DOCUMENTO.PROC_NFCE, tipo("<!-- copia --><ns2:nfeProc xmlns:ns2=\"http://www.portalfiscal.inf.br/nfe\" versao=\"4.00\">"
				+ "<ns2:NFe><ns2:infNFe><ns2:ide><ns2:mod>65</ns2:mod></ns2:ide></ns2:infNFe></ns2:NFe></ns2:nfeProc>"));
		assertEquals(TIPO_DOCUMENTO.UNKNOWN, tipo("texto qualquer"));
		assertEquals(TIPO_DOCUMENTO.UNKNOWN, tipo(""));
		assertEquals(TIPO_DOCUMENTO.UNKNOWN, tipo("<raizDesconhecida/>"));
		// Only the file name is read here; a name without a known pattern gives UNKNOWN.
		assertEquals(TIPO_DOCUMENTO.RET_ENVI_NFSE, TIPO_DOCUMENTO.identificaTipoDocumentoPeloNomeArquivo("123-respenvi-nfse-ndd.xml"));
		assertEquals(TIPO_DOCUMENTO.UNKNOWN, TIPO_DOCUMENTO.identificaTipoDocumentoPeloNomeArquivo("nota.xml"));
	}

	@Test
	public void leVersaoPorRegexEPorXPath() throws Exception {
		String xml = nfeProc("55");
		// The default DocumentBuilderFactory is not namespace-aware; the test expects the version
		// read from the Document to match the one read from the text.
		Document documento = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));

		assertEquals("4.00", TIPO_DOCUMENTO.identificaVersao(xml));
		assertEquals("4.00", TIPO_DOCUMENTO.identificaVersao(documento, xml));
		// Text without a versao attribute gives null.
		assertNull(TIPO_DOCUMENTO.identificaVersao("<a/>"));
		assertEquals(VERSAO_ME.NFE_4_00, TIPO_DOCUMENTO.PROC_NFE.identificaVersaoType(xml));
		// A processed NFCe event maps to the event version NFCE_EVENTO_1_00, not to a document
		// version.
		assertEquals(VERSAO_ME.NFCE_EVENTO_1_00, TIPO_DOCUMENTO.PROC_EVENTO_NFCE.identificaVersaoType(procEventoNFe("65")));
	}

	@Test
	public void versoesSuportadasPorModeloEOperacao() {
		// Supported versions depend on the type: PROC_NFE and PROC_CTE accept 4.00,
		// PROC_EVENTO_NFE accepts 1.00 but not 4.00, PROC_EVENTO_MDFE accepts 3.00 while PROC_MDFE
		// does not, and GINFES_NFSE uses the form G3.00; UNKNOWN refuses 4.00 and PROC_NFE refuses
		// an empty string.
		assertTrue(TIPO_DOCUMENTO.PROC_NFE.isVersaoSuportada("4.00"));
		assertFalse(TIPO_DOCUMENTO.PROC_NFE.isVersaoSuportada("1.00"));
		assertTrue(TIPO_DOCUMENTO.PROC_EVENTO_NFE.isVersaoSuportada("1.00"));
		assertFalse(TIPO_DOCUMENTO.PROC_EVENTO_NFE.isVersaoSuportada("4.00"));
		assertTrue(TIPO_DOCUMENTO.PROC_CTE.isVersaoSuportada("4.00"));
		assertFalse(TIPO_DOCUMENTO.PROC_MDFE.isVersaoSuportada("3.00"));
		assertTrue(TIPO_DOCUMENTO.PROC_EVENTO_MDFE.isVersaoSuportada("3.00"));
		assertTrue(TIPO_DOCUMENTO.GINFES_NFSE.isVersaoSuportada("G3.00"));
		assertFalse(TIPO_DOCUMENTO.UNKNOWN.isVersaoSuportada("4.00"));
		assertFalse(TIPO_DOCUMENTO.PROC_NFE.isVersaoSuportada(""));
	}

	@Test
	public void codigosDescricoesEPredicados() {
		// fromValue maps both 551 and 20 to PROC_NFE and gives null for a code it does not know.
		assertEquals(TIPO_DOCUMENTO.PROC_NFE, TIPO_DOCUMENTO.fromValue(551));
		assertEquals(TIPO_DOCUMENTO.PROC_NFE, TIPO_DOCUMENTO.fromValue(20));
		assertNull(TIPO_DOCUMENTO.fromValue(123456));
		// Each description ends in a space, which an exact comparison must keep.
		assertEquals("Proc Evento ", TIPO_DOCUMENTO.PROC_EVENTO_NFE.getDescricao());
		assertEquals("Consulta Situação ", TIPO_DOCUMENTO.CONS_SIT_NFE.getDescricao());
		assertEquals("Proc Cancelamento ", TIPO_DOCUMENTO.PROC_CANC_NFE.getDescricao());
		assertEquals("Inutilização ", TIPO_DOCUMENTO.INUT_NFE.getDescricao());
		assertTrue(TIPO_DOCUMENTO.PROC_NFE.isProc());
		assertTrue(TIPO_DOCUMENTO.ENVI_NFE.isNotProc());
		assertTrue(TIPO_DOCUMENTO.PROC_EVENTO_CTE.isEvento());
		assertTrue(TIPO_DOCUMENTO.GINFES_NFSE_LOTE_RPS.isPermiteValidacaoSchema());
		assertFalse(TIPO_DOCUMENTO.GINFES_NFSE.isPermiteValidacaoDigestValue());
		assertTrue(TIPO_DOCUMENTO.RES_NFE.isPermiteExecutarEntregador());
		// getAllFromModelo(CTE_OS) includes the CTE_OS event type but not PROC_CTE.
		assertTrue(TIPO_DOCUMENTO.getAllFromModelo(MODELO_ME.CTE_OS).contains(TIPO_DOCUMENTO.PROC_EVENTO_CTE_OS));
		assertFalse(TIPO_DOCUMENTO.getAllFromModelo(MODELO_ME.CTE_OS).contains(TIPO_DOCUMENTO.PROC_CTE));
	}
}

/*
 * Checks how VERSAO_ME is resolved from a version string, model and operation, and the string form
 * shared by toString and fromString. It also covers GINFES layout detection by namespace, latest
 * and preferred versions, and per-version rules, including the cases that throw
 * NotImplementedException or IllegalArgumentException.
 */
package br.com.zenmeren.dfeholder.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.apache.commons.lang3.NotImplementedException;
import org.junit.Test;

public class VERSAO_METest {

	@Test
	public void versaoPorModeloEOperacao() {
		assertEquals(VERSAO_ME.NFE_4_00, VERSAO_ME.from("4.00", MODELO_ME.NFE));
		// An older version string such as 1.07 resolves to NFE_1_10.
		assertEquals(VERSAO_ME.NFE_1_10, VERSAO_ME.from("1.07", MODELO_ME.NFE));
		// With an operation, the string is matched against that operation's versions: 1.01 for
		// CT-e cancelling resolves to CTE_1_02, and 4.00 is not an NF-e event version.
		assertEquals(VERSAO_ME.CTE_1_02, VERSAO_ME.from("1.01", MODELO_ME.CTE, OPERACAO.CANCELAMENTO));
		assertEquals(VERSAO_ME.NFE_EVENTO_1_00, VERSAO_ME.from("1.00", MODELO_ME.NFE, OPERACAO.EVENTO));
		assertNull(VERSAO_ME.from("4.00", MODELO_ME.NFE, OPERACAO.EVENTO));
		assertNull(VERSAO_ME.from(" ", MODELO_ME.NFE));
		// The string form is the model code, a hyphen and the version, as in 55-4.00.
		assertEquals(VERSAO_ME.NFE_4_00, VERSAO_ME.fromString("55-4.00", OPERACAO.ENVIO));
		assertEquals("55-4.00", VERSAO_ME.NFE_4_00.toString());
		assertEquals(Arrays.asList(VERSAO_ME.CTE_OS_3_00, VERSAO_ME.CTE_OS_4_00), VERSAO_ME.getVersoes(MODELO_ME.CTE_OS));
		// With the flag set to true, only the string 4.00 is listed for NF-e sending.
		assertEquals(Collections.singletonList("4.00"), VERSAO_ME.getVersoes(MODELO_ME.NFE, true, OPERACAO.ENVIO));
	}

	@Test
	public void versaoDoLayoutGinfesPeloNamespace() {
		assertEquals(VERSAO_ME.GINFES_NFSE_3_00, VERSAO_ME.getVersaoLayoutGinfes("<ConsultarNfseResposta xmlns:tipos=\"http://www.ginfes.com.br/tipos_v03.xsd\"/>"));
		// A GINFES tipos namespace without the v03 suffix means layout 2.00, and XML with no
		// GINFES namespace at all is refused.
		assertEquals(VERSAO_ME.GINFES_NFSE_2_00, VERSAO_ME.getVersaoLayoutGinfes("<ConsultarNfseResposta xmlns:tipos=\"http://www.ginfes.com.br/tipos\"/>"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void xmlSemNamespaceGinfesEhRecusado() {
		VERSAO_ME.getVersaoLayoutGinfes("<ConsultarNfseResposta xmlns=\"http://www.abrasf.org.br/nfse.xsd\"/>");
	}

	@Test
	public void ultimaEPreferidaLancamParaModelosSemVersao() {
		assertEquals(VERSAO_ME.NFCE_EVENTO_1_00, VERSAO_ME.getUltimaVersao(MODELO_ME.NFCE, OPERACAO.EVENTO));
		assertEquals(VERSAO_ME.CTE_3_00, VERSAO_ME.getVersaoPreferida(MODELO_ME.CTE, true));
		assertEquals(VERSAO_ME.NFE_1_10, VERSAO_ME.getVersaoPreferida(MODELO_ME.NFE, false));
		assertLanca(() -> VERSAO_ME.getUltimaVersao(MODELO_ME.CTE_OS, OPERACAO.ENVIO));
		assertLanca(() -> VERSAO_ME.getVersaoPreferida(MODELO_ME.NFSE, true));
		assertLanca(() -> VERSAO_ME.CTE_3_00.isExigeJustificativaContingencia());
	}

	/**
	 * Runs the call and fails if nothing is thrown. The AssertionError is outside the caught type,
	 * so it is not swallowed.
	 */
	private static void assertLanca(Runnable chamada) {
		try {
			chamada.run();
			throw new AssertionError("devia lancar NotImplementedException");
		} catch (NotImplementedException esperada) {
			// esperado
		}
	}

	@Test
	public void regrasDaVersao() {
		assertEquals("1.02", VERSAO_ME.CTE_1_01.getVersaoEspecifica(OPERACAO.CANCELAMENTO));
		assertEquals("1.00", VERSAO_ME.MDFE_3_00.getVersaoEspecifica(OPERACAO.EVENTO));
		assertEquals("4.00", VERSAO_ME.NFE_4_00.getVersaoEspecifica(OPERACAO.EVENTO));
		assertTrue(VERSAO_ME.NFE_4_00.isExigeJustificativaContingencia());
		assertFalse(VERSAO_ME.MDFE_3_00.isExigeJustificativaContingencia());
		// The overload that takes an emission type answers per type: for CT-e 4.00, FSDA needs a
		// justification, while EPC and normal emission do not.
		assertTrue(VERSAO_ME.CTE_4_00.isExigeJustificativaContingencia(TIPO_EMISSAO.FSDA));
		assertFalse(VERSAO_ME.CTE_4_00.isExigeJustificativaContingencia(TIPO_EMISSAO.EPC));
		assertFalse(VERSAO_ME.NFE_4_00.isExigeJustificativaContingencia(TIPO_EMISSAO.SEFAZ_NORMAL));
		assertFalse(VERSAO_ME.NFE_1_10.isChaveAcessoComTipoEmissao());
	}

	@Test(expected = IllegalArgumentException.class)
	public void operacaoSemVersaoEspecificaEhRecusada() {
		VERSAO_ME.CTE_4_00.getVersaoEspecifica(OPERACAO.CONSULTA_DEST);
	}
}

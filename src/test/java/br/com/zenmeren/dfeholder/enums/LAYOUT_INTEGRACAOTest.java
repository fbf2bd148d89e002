/*
 * Checks how LAYOUT_INTEGRACAO lists layouts and converter class names per model, finds a layout
 * by its exact name, and turns an NDD send file name into its event file name.
 */
package br.com.zenmeren.dfeholder.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class LAYOUT_INTEGRACAOTest {

	@Test
	public void layoutsEConversoresPorModelo() {
		// The list is compared in order, with the Oobj layout ahead of the SEFAZ one.
		assertEquals(Arrays.asList(LAYOUT_INTEGRACAO.LAYOUT_MDFE_XML_OOBJ, LAYOUT_INTEGRACAO.LAYOUT_MDFE_XML_SEFAZ),
				LAYOUT_INTEGRACAO.getLayoutsPorModelo(MODELO_ME.MDFE));
		assertTrue(LAYOUT_INTEGRACAO.getConversoresPorModelo(MODELO_ME.MDFE)
				.contains("br.com.zenmeren.conversor.mdfe.recepcao.oobj.ConversorEnvioMDFeXmlOobj"));
		assertTrue(LAYOUT_INTEGRACAO.getLayoutsPorModelo(MODELO_ME.NF3E).isEmpty());
		assertEquals(LAYOUT_INTEGRACAO.LAYOUT_CFE_SAT, LAYOUT_INTEGRACAO.getLayoutPorNome("CF-e SAT"));
		// Lookup by name is exact, so a prefix of CF-e SAT finds nothing.
		assertNull(LAYOUT_INTEGRACAO.getLayoutPorNome("CF-e"));
		assertEquals("true", LAYOUT_INTEGRACAO.LAYOUT_CFE_SAT.getValorDefault());
	}

	@Test
	public void nomeDoArquivoDeEventoNdd() {
		// The lotend- prefix is dropped and the rest moved ahead of -ped-evt, keeping the
		// extension, while a name ending in _envi keeps only its stem.
		assertEquals("123-ped-evt.txt", LAYOUT_INTEGRACAO.LAYOUT_NFE_NDD.traduzirNomenclaturaEnvioEmNomenclaturaEvento("lotend-123.txt"));
		assertEquals("nota-ped-evt.txt", LAYOUT_INTEGRACAO.LAYOUT_NFE_NDD.traduzirNomenclaturaEnvioEmNomenclaturaEvento("nota_envi.txt"));
		// The TXT SP layout returns null for the same file name.
		assertNull(LAYOUT_INTEGRACAO.LAYOUT_NFE_TXT_SP.traduzirNomenclaturaEnvioEmNomenclaturaEvento("lotend-123.txt"));
	}
}

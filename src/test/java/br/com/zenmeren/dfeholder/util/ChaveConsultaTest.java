/*
 * Tests ChaveConsulta on a 44-digit SAT key from UF 35 (SAO_PAULO in UF) with model 59, read with
 * or without a CFe prefix in either letter case, and refused for another model or length.
 */
package br.com.zenmeren.dfeholder.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;
import br.com.zenmeren.dfeholder.enums.TIPO_AMBIENTE;
import br.com.zenmeren.util.UF;

import org.junit.Test;

public class ChaveConsultaTest {

	private static final String CHAVE_SAT = "35240112345678000195590001234560001231234567";

	@Test
	public void leChaveDoSatComOuSemPrefixo() {
		ChaveConsulta chave = ChaveConsulta.tryParse("CFe" + CHAVE_SAT);

		assertEquals(CHAVE_SAT, chave.getNoMask());
		assertEquals(UF.SAO_PAULO, chave.getUfEmitente());
		assertEquals(MODELO_ME.SAT_CFE, chave.getModelo());
		assertEquals(123456, chave.getSerie());
		assertEquals(123L, chave.getNumrDocFiscal());
		// The unique key holds series 123456 and the number padded to nine digits, 000000123, then
		// 1 for PRODUCAO.
		assertEquals("352412345678000195591234560000001231", chave.getChaveUnica(TIPO_AMBIENTE.PRODUCAO));
		// Keys parsed with and without the prefix are equal.
		assertEquals(chave, ChaveConsulta.tryParse(CHAVE_SAT));
	}

	@Test
	public void recusaOutroModeloOuTamanho() {
		assertTrue(ChaveConsulta.isValid("cfe" + CHAVE_SAT));
		// Changes the model digits from 59 to 55.
		assertFalse(ChaveConsulta.isValid(CHAVE_SAT.replace("0195590", "0195550")));
		assertFalse(ChaveConsulta.isValid(CHAVE_SAT.substring(1)));
		assertNull(ChaveConsulta.tryParse(null));
	}
}

/*
 * Parses and builds NF3e keys, whose layout puts an authorising-site digit after the emission type
 * and ends with a seven-digit numeric code. It checks that a wrong check digit, model or emission
 * type fails validation.
 */
package br.com.zenmeren.dfeholder.util;

import static br.com.zenmeren.dfeholder.util.ChaveAcessoTest.comDigito;
import static br.com.zenmeren.dfeholder.util.ChaveAcessoTest.dezDeMaio2024;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;
import br.com.zenmeren.dfeholder.enums.TIPO_EMISSAO;
import br.com.zenmeren.util.UF;

import org.junit.Test;

public class ChaveAcessoNf3eTest {

	/**
	 * The 43 characters are UF 52, 2401, the CNPJ, model 66, series 001, number 000000123,
	 * emission type 2, site 3 and numeric code 1234567. comDigito supplies the character at index
	 * 43.
	 */
	private static final String CHAVE_NF3E = comDigito("5224011234567800019566001000000123" + "2" + "3" + "1234567");

	@Test
	public void leSiteAutorizadorETipoEmissao() {
		ChaveAcessoNf3e chave = ChaveAcessoNf3e.tryParse(CHAVE_NF3E);

		assertEquals(MODELO_ME.NF3E, chave.getModelo());
		assertEquals(UF.GOIAS, chave.getUfEmitente());
		// Code 2 is read within the NF3e model, so it resolves to OFF_NF3E rather than FS.
		assertEquals(TIPO_EMISSAO.OFF_NF3E, chave.getTipoEmissao());
		assertEquals(Short.valueOf((short) 3), chave.getNumeroSiteAutorizador());
		assertEquals("1234567", chave.getCodigoNumerico());
		// The expected unique key leaves out the month and the numeric code.
		assertEquals("5224123456780001956600100000012332", chave.getChaveUnica(br.com.zenmeren.dfeholder.enums.TIPO_AMBIENTE.HOMOLOGACAO));
	}

	@Test
	public void recusaDigitoModeloETipoEmissaoErrados() {
		assertTrue(ChaveAcessoNf3e.isValidChaveAcesso(CHAVE_NF3E));
		// Changing only the last character breaks validation, which shows that character is the
		// check digit.
		assertFalse(ChaveAcessoNf3e.isValidChaveAcesso(CHAVE_NF3E.substring(0, 43) + (CHAVE_NF3E.charAt(43) == '0' ? "1" : "0")));
		// Model 55 and emission type 9 are refused even when the check digit is correct.
		assertFalse(ChaveAcessoNf3e.isValidChaveAcesso(comDigito("5224011234567800019555001000000123" + "1" + "3" + "1234567")));
		assertFalse(ChaveAcessoNf3e.isValidChaveAcesso(comDigito("5224011234567800019566001000000123" + "9" + "3" + "1234567")));
		assertNull(ChaveAcessoNf3e.tryParse(""));
		// tryParse accepts the masked DANFE form and gives back the plain digits.
		assertEquals(CHAVE_NF3E, ChaveAcessoNf3e.tryParse(ChaveAcesso.getDanfeMask(CHAVE_NF3E)).getNoMask());
	}

	@Test
	public void montaChaveComCodigoNumericoGerado() {
		String codigo = ChaveAcessoNf3e.gerarCodigoNumerico();
		String semDigito = ChaveAcessoNf3e.montarChaveAcesso("52", dezDeMaio2024(), "12345678000195", MODELO_ME.NF3E, "1", "123",
				TIPO_EMISSAO.SEFAZ_NORMAL, "1", codigo, "").getNoMask();

		assertTrue(codigo.matches("\\d{7}"));
		assertEquals("5224051234567800019566001000000123" + "1" + "1" + codigo, semDigito.substring(0, 43));
		assertTrue(ChaveAcessoNf3e.isValidChaveAcesso(semDigito));
	}
}

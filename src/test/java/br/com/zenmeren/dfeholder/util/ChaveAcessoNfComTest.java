/*
 * Applies the NF3e checks to NFCom keys: parsing the emission type, the authorising site and the
 * seven-digit numeric code, and refusing a wrong check digit, model or emission type. It also
 * builds a key from its parts with a generated code.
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

public class ChaveAcessoNfComTest {

	/**
	 * Built from 43 characters with model 62, emission type 2 and site 3, and comDigito adds the
	 * final character.
	 */
	private static final String CHAVE_NFCOM = comDigito("5224011234567800019562001000000123" + "2" + "3" + "1234567");

	@Test
	public void leSiteAutorizadorETipoEmissao() {
		ChaveAcessoNfCom chave = ChaveAcessoNfCom.tryParse(CHAVE_NFCOM);

		assertEquals(MODELO_ME.NFCOM, chave.getModelo());
		assertEquals(UF.GOIAS, chave.getUfEmitente());
		// Within the NFCom model, code 2 gives OFF_NFCOM.
		assertEquals(TIPO_EMISSAO.OFF_NFCOM, chave.getTipoEmissao());
		assertEquals(Short.valueOf((short) 3), chave.getNumeroSiteAutorizador());
		assertEquals("1234567", chave.getCodigoNumerico());
		assertEquals("5224123456780001956200100000012332", chave.getChaveUnica(br.com.zenmeren.dfeholder.enums.TIPO_AMBIENTE.HOMOLOGACAO));
	}

	@Test
	public void recusaDigitoModeloETipoEmissaoErrados() {
		assertTrue(ChaveAcessoNfCom.isValidChaveAcesso(CHAVE_NFCOM));
		// The ternary always swaps index 43 between 0 and 1, so a valid key turns invalid.
		assertFalse(ChaveAcessoNfCom.isValidChaveAcesso(CHAVE_NFCOM.substring(0, 43) + (CHAVE_NFCOM.charAt(43) == '0' ? "1" : "0")));
		assertFalse(ChaveAcessoNfCom.isValidChaveAcesso(comDigito("5224011234567800019555001000000123" + "1" + "3" + "1234567")));
		assertFalse(ChaveAcessoNfCom.isValidChaveAcesso(comDigito("5224011234567800019562001000000123" + "9" + "3" + "1234567")));
		assertNull(ChaveAcessoNfCom.tryParse(""));
		assertEquals(CHAVE_NFCOM, ChaveAcessoNfCom.tryParse(ChaveAcesso.getDanfeMask(CHAVE_NFCOM)).getNoMask());
	}

	@Test
	public void montaChaveComCodigoNumericoGerado() {
		String codigo = ChaveAcessoNfCom.gerarCodigoNumerico();
		// Series 1 and number 123 are zero-padded to 001 and 000000123, the date gives 2405, and
		// SEFAZ_NORMAL and site 1 add the digits 1 and 1 ahead of the code.
		String semDigito = ChaveAcessoNfCom.montarChaveAcesso("52", dezDeMaio2024(), "12345678000195", MODELO_ME.NFCOM, "1", "123",
				TIPO_EMISSAO.SEFAZ_NORMAL, "1", codigo, "").getNoMask();

		assertTrue(codigo.matches("\\d{7}"));
		// Only the first 43 characters are compared, and the expected prefix reuses the generated
		// code itself.
		assertEquals("5224051234567800019562001000000123" + "1" + "1" + codigo, semDigito.substring(0, 43));
		// The built key passes validation, so montarChaveAcesso appends a correct check digit.
		assertTrue(ChaveAcessoNfCom.isValidChaveAcesso(semDigito));
	}
}

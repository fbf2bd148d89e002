/*
 * Tests that IChaveAcessoFactory picks the key class from the digits it gets and returns a key
 * whose getNoMask is the input unchanged. Most keys reuse the body of CHAVE_NFE with the model
 * digits swapped and comDigito supplying the check digit; the SAT, NFSe and documento diverso keys
 * are written out whole. Invalid text gives null rather than an exception. A key can also be
 * pulled out of an xMotivo rejection text.
 */
package br.com.zenmeren.dfeholder.util;

import static br.com.zenmeren.dfeholder.util.ChaveAcessoTest.CHAVE_NFE;
import static br.com.zenmeren.dfeholder.util.ChaveAcessoTest.comDigito;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;

import org.junit.Test;

public class IChaveAcessoFactoryTest {

	/**
	 * Compares the exact runtime class, so a subclass would fail, then the model and the unchanged
	 * digits.
	 */
	private static void assertChave(String chave, Class<?> classe, MODELO_ME modelo) {
		IChaveAcesso criada = IChaveAcessoFactory.createChaveAcessoValida(chave);
		assertEquals(classe, criada.getClass());
		assertEquals(modelo, criada.getModelo());
		assertEquals(chave, criada.getNoMask());
	}

	@Test
	public void criaAClasseDeCadaModelo() {
		assertChave(CHAVE_NFE, ChaveAcesso.class, MODELO_ME.NFE);
		// Models 65, 57, 67 and 58 all stay ChaveAcesso; 66 and 62 get their own classes.
		assertChave(comDigito("5224011234567800019565001000000123900000123"), ChaveAcesso.class, MODELO_ME.NFCE);
		assertChave(comDigito("5224011234567800019557001000000123100000123"), ChaveAcesso.class, MODELO_ME.CTE);
		assertChave(comDigito("5224011234567800019567001000000123100000123"), ChaveAcesso.class, MODELO_ME.CTE_OS);
		assertChave(comDigito("5224011234567800019558001000000123100000123"), ChaveAcesso.class, MODELO_ME.MDFE);
		assertChave("35240112345678000195590001234560001231234567", ChaveConsulta.class, MODELO_ME.SAT_CFE);
		assertChave(comDigito("5224011234567800019566001000000123111234567"), ChaveAcessoNf3e.class, MODELO_ME.NF3E);
		assertChave(comDigito("5224011234567800019562001000000123111234567"), ChaveAcessoNfCom.class, MODELO_ME.NFCOM);
		// The NFSe key has 40 digits and the documento diverso key has 42 digits starting with 98;
		// both are written without comDigito.
		assertChave("5208707000012345678000195000000000000042", ChaveAcessoNFSe.class, MODELO_ME.NFSE);
		assertChave("985208707000012345678000195000000000012345", ChaveAcessoDocumentoDiverso.class, MODELO_ME.DOCUMENTO_DIVERSO);
	}

	@Test
	public void nuloParaTextoVazioOuInvalido() {
		assertNull(IChaveAcessoFactory.createChaveAcessoValida(" "));
		// A wrong check digit makes the factory return null, not throw.
		assertNull(IChaveAcessoFactory.createChaveAcessoValida(CHAVE_NFE.substring(0, 43) + "9"));
		assertNull(IChaveAcessoFactory.createChaveAcessoValida("12345"));
		assertNull(IChaveAcessoFactory.criarChaveAcessoValidaAPartirXmlRetorno(""));
	}

	@Test
	public void leChaveEntreColchetesDoRetornoDaSefaz() {
		String retorno = "<xMotivo>Rejeicao: Duplicidade de NF-e, com diferenca na Chave de Acesso [chNFe: " + CHAVE_NFE + "]</xMotivo>";

		// The key is taken from after chNFe: inside the square brackets of the message.
		assertEquals(CHAVE_NFE, IChaveAcessoFactory.criarChaveAcessoValidaAPartirXmlRetorno(retorno).getNoMask());
		assertEquals(CHAVE_NFE, IChaveAcessoFactory.createChave(CHAVE_NFE).getNoMask());
		// createChaveAcessoValida also accepts the DANFE form with spaces.
		assertEquals(CHAVE_NFE, IChaveAcessoFactory.createChaveAcessoValida(ChaveAcesso.getDanfeMask(CHAVE_NFE)).getNoMask());
	}
}

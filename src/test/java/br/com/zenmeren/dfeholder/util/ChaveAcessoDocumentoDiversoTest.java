/*
 * Builds a model-98 documento diverso key from a municipality code, a CNPJ and a document number,
 * then parses it back. It also checks that another model or another length is refused.
 */
package br.com.zenmeren.dfeholder.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;
import br.com.zenmeren.util.UCpfCnpj;
import br.com.zenmeren.util.UF;

import org.junit.Test;

public class ChaveAcessoDocumentoDiversoTest {

	@Test
	public void montaChaveModelo98ELeDeVolta() {
		ChaveAcessoDocumentoDiverso chave = new ChaveAcessoDocumentoDiverso(25300, new UCpfCnpj("12345678000195"), "AB123");

		// The code 25300 becomes municipality 5208707. With no date the year-month part is four
		// zeros, and AB123 is left-padded with zeros.
		assertEquals("9852087070000123456780001950000000000AB123", chave.getNoMask());
		assertEquals(UF.GOIAS, chave.getUfEmitente());
		assertEquals("00", chave.getMes());
		assertEquals("0000", chave.getAnoMes());

		ChaveAcessoDocumentoDiverso lida = ChaveAcessoDocumentoDiverso.tryParse(chave.getNoMask());
		assertEquals(MODELO_ME.DOCUMENTO_DIVERSO, lida.getModelo());
		assertEquals("5208707", lida.getCodMunicipio());
		assertEquals("12345678000195", lida.getCnpjEmitente().getNoMask());
	}

	@Test
	public void recusaOutroModeloETamanho() {
		// A key one character short gives null from tryParse, while the constructor throws for
		// model 97.
		assertNull(ChaveAcessoDocumentoDiverso.tryParse("985208707000012345678000195000000000AB123"));
		try {
			new ChaveAcessoDocumentoDiverso("975208707000012345678000195000000000012345");
			throw new AssertionError("modelo 97 aceito");
		} catch (IllegalArgumentException e) {
			assertEquals("Modelo do documento inválido!", e.getMessage());
		}
	}
}

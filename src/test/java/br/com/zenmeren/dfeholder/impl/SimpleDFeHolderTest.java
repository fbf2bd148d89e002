/*
 * Fills a SimpleDFeHolder with one value per field. It then checks that both copy constructors,
 * the DocumentoFiscal one and the DFeHolder one, carry every field set here into the new object.
 */
package br.com.zenmeren.dfeholder.impl;

import static org.junit.Assert.assertEquals;

import br.com.zenmeren.dfeholder.DFeHolder;
import br.com.zenmeren.dfeholder.DocumentoFiscal;
import br.com.zenmeren.dfeholder.enums.ORIGEM_ARQUIVO;
import br.com.zenmeren.dfeholder.enums.STATUS_ARQUIVO;
import br.com.zenmeren.dfeholder.enums.STATUS_DOCUMENTO;
import br.com.zenmeren.dfeholder.enums.TIPO_AMBIENTE;
import br.com.zenmeren.dfeholder.enums.TIPO_EMISSAO;
import br.com.zenmeren.dfeholder.enums.TIPO_EVENTO_DFE;
import br.com.zenmeren.dfeholder.enums.VERSAO_ME;
import br.com.zenmeren.dfeholder.util.ChaveAcesso;
import br.com.zenmeren.util.UCpfCnpj;
import br.com.zenmeren.util.UF;

import java.util.Date;

import org.junit.Test;

public class SimpleDFeHolderTest {

	@Test
	public void copiaOsValoresDeOutroHolder() {
		ChaveAcesso chave = new ChaveAcesso("52240112345678000195550010000001231000001230");
		// A fixed instant keeps the date comparison the same on every run.
		Date emissao = new Date(1704110400000L);
		SimpleDFeHolder original = new SimpleDFeHolder();
		original.setChaveAcesso(chave);
		original.setCpfCnpjEmitente(new UCpfCnpj("12345678000195"));
		original.setCpfCnpjDestinatario(new UCpfCnpj("12345678909"));
		original.setDataEmissao(emissao);
		original.setTipoAmbiente(TIPO_AMBIENTE.HOMOLOGACAO);
		original.setTipoEmissao(TIPO_EMISSAO.SVC_AN);
		original.setStatusDocumento(STATUS_DOCUMENTO.AUTORIZADO);
		original.setTipoEvento(TIPO_EVENTO_DFE.CIENCIA_OPERACAO);
		original.setCodOrgao(UF.GOIAS);
		original.setValorTotal(1234.56);
		original.setVersao(VERSAO_ME.NFE_4_00);
		original.setStatusArquivo(STATUS_ARQUIVO.NAO_RECEBIDO);
		original.setOrigemArquivo(ORIGEM_ARQUIVO.EMAIL);

		// The casts choose which copy constructor runs, so the loop tests each overload once
		// against the same original.
		for (SimpleDFeHolder copia : new SimpleDFeHolder[] {new SimpleDFeHolder((DocumentoFiscal) original), new SimpleDFeHolder((DFeHolder) original)}) {
			assertEquals(chave, copia.getChaveAcesso());
			// The expected values are fresh UCpfCnpj instances, so the copies must be equal by
			// value, not by identity.
			assertEquals(new UCpfCnpj("12345678000195"), copia.getCpfCnpjEmitente());
			assertEquals(new UCpfCnpj("12345678909"), copia.getCpfCnpjDestinatario());
			assertEquals(emissao, copia.getDataEmissao());
			assertEquals(TIPO_AMBIENTE.HOMOLOGACAO, copia.getTipoAmbiente());
			assertEquals(TIPO_EMISSAO.SVC_AN, copia.getTipoEmissao());
			assertEquals(STATUS_DOCUMENTO.AUTORIZADO, copia.getStatusDocumento());
			assertEquals(TIPO_EVENTO_DFE.CIENCIA_OPERACAO, copia.getTipoEvento());
			assertEquals(UF.GOIAS, copia.getCodOrgao());
			// getValorTotal returns a Double, so the expected value is boxed for assertEquals to
			// match.
			assertEquals(Double.valueOf(1234.56), copia.getValorTotal());
			assertEquals(VERSAO_ME.NFE_4_00, copia.getVersao());
			assertEquals(STATUS_ARQUIVO.NAO_RECEBIDO, copia.getStatusArquivo());
			assertEquals(ORIGEM_ARQUIVO.EMAIL, copia.getOrigemArquivo());
		}
	}
}

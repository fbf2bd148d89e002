/*
 * Checks how TipoDocumentoDiverso maps an origin name to a constant, an origin or constant to a
 * display name, a dotted origin value to a constant name, and a constant to a
 * ClassificacaoDocumento. It also checks the fallbacks for unknown or null input.
 */
package br.com.zenmeren.dfeholder.doc.diverso.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class TipoDocumentoDiversoTest {

	@Test
	public void nomeDeOrigemDaOTipoENomeDeApresentacao() {
		assertEquals(TipoDocumentoDiverso.CONTA_AGUA, TipoDocumentoDiverso.getTipoDocDiversoFromNomeOrigem("CONTA_AGUA"));
		assertEquals("Conta de Água", TipoDocumentoDiverso.getNomeApresentacaoFromOrigem("CONTA_AGUA"));
		// The dotted lower-case value conta.agua maps to the constant name, not to a display name.
		assertEquals("CONTA_AGUA", TipoDocumentoDiverso.getValorOrigem("conta.agua"));

		// The size check below fails if any two constants share a display name, because the set
		// keeps only one copy of each.
		Set<String> nomes = new HashSet<>();
		for (TipoDocumentoDiverso tipo : TipoDocumentoDiverso.values()) {
			// OUTROS is left out of the name round trip, but every other constant must be found
			// again by its own name.
			if (tipo != TipoDocumentoDiverso.OUTROS) {
				assertEquals(tipo, TipoDocumentoDiverso.getTipoDocDiversoFromNomeOrigem(tipo.name()));
			}
			nomes.add(TipoDocumentoDiverso.getNomeApresentacaoFromTipo(tipo));
		}
		assertEquals(TipoDocumentoDiverso.values().length, nomes.size());
	}

	@Test
	public void origemDesconhecidaEhOutros() {
		assertEquals(TipoDocumentoDiverso.OUTROS, TipoDocumentoDiverso.getTipoDocDiversoFromNomeOrigem("CARNE"));
		assertEquals("Outros", TipoDocumentoDiverso.getNomeApresentacaoFromOrigem("CARNE"));
		assertEquals("Outros", TipoDocumentoDiverso.getNomeApresentacaoFromOrigem(null));
		assertEquals("Outros", TipoDocumentoDiverso.getNomeApresentacaoFromTipo(null));
	}

	@Test
	public void classificacao() {
		assertEquals(ClassificacaoDocumento.BOLETO, TipoDocumentoDiverso.getClassificacaoFromTipo(TipoDocumentoDiverso.BOLETO_SIMPLES));
		assertEquals(ClassificacaoDocumento.FATURA, TipoDocumentoDiverso.getClassificacaoFromTipo(TipoDocumentoDiverso.FATURA_BOLETO));
		// A null type falls back to FATURA rather than to null.
		assertEquals(ClassificacaoDocumento.FATURA, TipoDocumentoDiverso.getClassificacaoFromTipo(null));
		assertTrue(TipoDocumentoDiverso.isFaturaSimples("financeiro-contas-agua"));
		assertFalse(TipoDocumentoDiverso.isFaturaSimples("financeiro-boletos"));
	}
}

/*
 * Checks TIPO_EVENTO_DFE: each event's accented and unaccented descriptions must both lead back to
 * it, and lookup by code is scoped to the model. It also covers the dynamic TipoEvento created for
 * unknown codes, the event lists per sender and model, and the per-event rules on justification,
 * protocol and sequence number.
 */
package br.com.zenmeren.dfeholder.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.zenmeren.dfeholder.enums.support.TipoEvento;

import java.util.Arrays;
import java.util.Collections;

import org.apache.commons.lang3.StringUtils;
import org.junit.Test;

public class TIPO_EVENTO_DFETest {

	@Test
	public void todoEventoTemNomeComESemAcento() {
		for (TIPO_EVENTO_DFE evento : TIPO_EVENTO_DFE.values()) {
			assertTrue(evento.name(), StringUtils.isNotBlank(evento.getDescricao()));
			// isAsciiPrintable rejects accented characters, so the unaccented form must hold plain
			// ASCII only.
			assertTrue(evento.name(), StringUtils.isAsciiPrintable(evento.getDescricaoSemAcentuacao()));
			// Both round trips hold only if no two events share a description, since fromDescricao
			// returns a single constant.
			assertEquals(evento, TIPO_EVENTO_DFE.fromDescricao(evento.getDescricao()));
			assertEquals(evento, TIPO_EVENTO_DFE.fromDescricao(evento.getDescricaoSemAcentuacao()));
		}
	}

	@Test
	public void cartaDeCorrecaoLidaDaConfiguracao() {
		TIPO_EVENTO_DFE cce = TIPO_EVENTO_DFE.fromId(MODELO_ME.NFE, "110110");

		assertEquals(TIPO_EVENTO_DFE.CARTA_CORRECAO, cce);
		assertEquals("Carta de Correção", cce.getDescricao());
		assertEquals("Carta de Correcao", cce.getDescricaoSemAcentuacao());
		assertTrue(cce.getCondicaoDeUso().startsWith("A Carta de Correção é disciplinada pelo § 1º-A do art. 7º do Convênio S/N"));
		assertTrue(StringUtils.isAsciiPrintable(cce.getCondicaoDeUsoSemAcentuacao()));
		// toString joins the description with the event code in parentheses.
		assertEquals("Carta de Correção (110110)", cce.toString());
		assertNull(TIPO_EVENTO_DFE.fromDescricao("Evento inexistente"));
	}

	@Test
	public void codigoProcuradoNoModelo() {
		// The code alone is not enough: 110110 has no MDF-e event, and 110112 means encerramento
		// for MDF-e but cancelamento por substituição for NFC-e.
		assertNull(TIPO_EVENTO_DFE.fromId(MODELO_ME.MDFE, "110110"));
		// A non-numeric id gives null instead of throwing.
		assertNull(TIPO_EVENTO_DFE.fromId(MODELO_ME.NFE, "abc"));
		assertEquals(TIPO_EVENTO_DFE.ENCERRAMENTO, TIPO_EVENTO_DFE.fromId(MODELO_ME.MDFE, "110112"));
		assertEquals(TIPO_EVENTO_DFE.CANCELAMENTO_SUBSTITUICAO, TIPO_EVENTO_DFE.fromId(MODELO_ME.NFCE, 110112L));
		// When a description is given, a known code still returns the enum constant.
		assertEquals(TIPO_EVENTO_DFE.CANCELAMENTO, TIPO_EVENTO_DFE.fromId(MODELO_ME.SAT_CFE, "110111", "Cancelamento"));

		// An unknown code with a description yields a TipoEvento that carries that code and
		// description, rather than null.
		TipoEvento dinamico = TIPO_EVENTO_DFE.fromId(MODELO_ME.NFE, "999999", "Evento Novo");
		assertEquals(Integer.valueOf(999999), dinamico.getCodigo());
		assertEquals("Evento Novo", dinamico.getDescricao());
	}

	@Test
	public void eventosPorQuemEnviaEPorModelo() {
		// The NF-e recipient list is compared in order: confirmação, ciência, desconhecimento,
		// operação não realizada.
		assertEquals(Arrays.asList(TIPO_EVENTO_DFE.CONFIRMACAO_OPERACAO, TIPO_EVENTO_DFE.CIENCIA_OPERACAO,
				TIPO_EVENTO_DFE.DESCONHECIMENTO_OPERACAO, TIPO_EVENTO_DFE.OPERACAO_NAO_REALIZADA),
				TIPO_EVENTO_DFE.getEventosDestinatario(MODELO_ME.NFE));
		// A model with no recipient events gives an empty list, not null.
		assertEquals(Collections.emptyList(), TIPO_EVENTO_DFE.getEventosDestinatario(MODELO_ME.CTE));
		assertTrue(TIPO_EVENTO_DFE.getEventosEmitente(MODELO_ME.MDFE).containsAll(Arrays.asList(TIPO_EVENTO_DFE.ENCERRAMENTO,
				TIPO_EVENTO_DFE.INCLUSAO_CONDUTOR, TIPO_EVENTO_DFE.CANCELAMENTO)));
		assertFalse(TIPO_EVENTO_DFE.getEventosEmitente(MODELO_ME.MDFE).contains(TIPO_EVENTO_DFE.CARTA_CORRECAO));
		// The fisco code set holds Long values, so the literals need the L suffix for contains to
		// match.
		assertTrue(TIPO_EVENTO_DFE.getCodigosEventosFisco().contains(610110L));
		assertFalse(TIPO_EVENTO_DFE.getCodigosEventosFisco().contains(110110L));
		assertEquals(TIPO_EVENTO_DFE.EPEC_NFE, TIPO_EVENTO_DFE.getTipoEventoEpecConformeModelo(MODELO_ME.NFE));
		assertEquals(TIPO_EVENTO_DFE.EPEC_CTE, TIPO_EVENTO_DFE.getTipoEventoEpecConformeModelo(MODELO_ME.CTE));
		// No EPEC event exists for MDF-e.
		assertNull(TIPO_EVENTO_DFE.getTipoEventoEpecConformeModelo(MODELO_ME.MDFE));
	}

	@Test
	public void regrasDosEventos() {
		assertTrue(TIPO_EVENTO_DFE.CANCELAMENTO_SUBSTITUICAO.isNecessitaJustificativa());
		assertTrue(TIPO_EVENTO_DFE.OPERACAO_NAO_REALIZADA.isNecessitaJustificativa());
		assertFalse(TIPO_EVENTO_DFE.DESCONHECIMENTO_OPERACAO.isNecessitaJustificativa());
		// Desconhecimento accepts a justification but does not require one.
		assertTrue(TIPO_EVENTO_DFE.DESCONHECIMENTO_OPERACAO.isJustificativaOpcional());
		assertTrue(TIPO_EVENTO_DFE.ENCERRAMENTO.isNecessitaNProtAutorizacao());
		assertFalse(TIPO_EVENTO_DFE.CARTA_CORRECAO.isNecessitaNProtAutorizacao());
		assertTrue(TIPO_EVENTO_DFE.CANCELAMENTO_PEDIDO_PRORROGACAO_1_PRAZO.isNecessitaNProt());
		assertFalse(TIPO_EVENTO_DFE.CARTA_CORRECAO.isNumeroSequencialSempreUm());
		assertTrue(TIPO_EVENTO_DFE.CANCELAMENTO.isNumeroSequencialSempreUm());
		assertTrue(TIPO_EVENTO_DFE.CIENCIA_OPERACAO.isEventoManifestacao());
		assertTrue(TIPO_EVENTO_DFE.CIENCIA_OPERACAO.isTipoEventoAmbienteNacional());
		assertFalse(TIPO_EVENTO_DFE.CARTA_CORRECAO.isTipoEventoAmbienteNacional());
	}
}

/*
 * Checks the status enums: lookup by numeric code, the mapping from STATUS_DFE onto
 * STATUS_DOCUMENTO, and which status changes allow redelivery. It also checks the current
 * manifesto taken from an event and the received and not-received groups of STATUS_ARQUIVO.
 */
package br.com.zenmeren.dfeholder.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class StatusTest {

	@Test
	public void statusPorCodigo() {
		assertEquals(STATUS_DFE.SUBSTITUIDA, STATUS_DFE.fromCodigo(12));
		// The codes have gaps, so 7 matches no status, and null gives null rather than an
		// exception.
		assertNull(STATUS_DFE.fromCodigo(7));
		assertNull(STATUS_DFE.fromCodigo(null));
		assertEquals(STATUS_DOCUMENTO.DENEGADO, STATUS_DOCUMENTO.fromValue(15));
		assertEquals(STATUS_LOTE.LOTE_PROCESSADO, STATUS_LOTE.fromCodigo(STATUS_LOTE.LOTE_PROCESSADO.getCodigo()));
		assertEquals(STATUS_MANIFESTO_VIGENTE.CIENCIA_OPERACAO, STATUS_MANIFESTO_VIGENTE.fromCodigo(4));
		// Codes are joined with a comma and no spaces, so AUTORIZADA and CANCELADA give 1,2.
		assertEquals("1,2", STATUS_DFE.getCodigosConcatenados(Arrays.asList(STATUS_DFE.AUTORIZADA, STATUS_DFE.CANCELADA)));
	}

	@Test
	public void statusDoDocumentoAPartirDoStatusDFe() {
		assertEquals(STATUS_DOCUMENTO.AUTORIZADO, STATUS_DOCUMENTO.fromStatusDFe(STATUS_DFE.AUTORIZADA));
		// NAO_PROCESSADA maps to NAO_CONSULTADO, and a status with no counterpart, such as
		// INUTILIZADA, maps to null.
		assertEquals(STATUS_DOCUMENTO.NAO_CONSULTADO, STATUS_DOCUMENTO.fromStatusDFe(STATUS_DFE.NAO_PROCESSADA));
		assertEquals(STATUS_DOCUMENTO.REJEITADA, STATUS_DOCUMENTO.fromStatusDFe(STATUS_DFE.REJEITADA));
		assertNull(STATUS_DOCUMENTO.fromStatusDFe(STATUS_DFE.INUTILIZADA));
		assertNull(STATUS_DOCUMENTO.fromStatusDFe(null));
	}

	@Test
	public void mudancasDeStatusQuePermitemReentrega() {
		// Only some transitions allow redelivery: not consulted to authorised, authorised to
		// cancelled, and rejected consultation to denied do. Cancelled back to authorised, and not
		// consulted to rejected, do not.
		assertTrue(STATUS_DFE.alteracaoStatusPermiteReentrega(STATUS_DFE.NAO_CONSULTADO, STATUS_DFE.AUTORIZADA));
		assertTrue(STATUS_DFE.alteracaoStatusPermiteReentrega(STATUS_DFE.AUTORIZADA, STATUS_DFE.CANCELADA));
		assertTrue(STATUS_DFE.alteracaoStatusPermiteReentrega(STATUS_DFE.CONSULTA_REJEITADA, STATUS_DFE.DENEGADA));
		assertFalse(STATUS_DFE.alteracaoStatusPermiteReentrega(STATUS_DFE.CANCELADA, STATUS_DFE.AUTORIZADA));
		assertFalse(STATUS_DFE.alteracaoStatusPermiteReentrega(STATUS_DFE.NAO_CONSULTADO, STATUS_DFE.REJEITADA));
		assertTrue(STATUS_DOCUMENTO.alteracaoStatusPermiteReentrega(STATUS_DOCUMENTO.FALHA_CONSULTA, STATUS_DOCUMENTO.DENEGADO));
		// An unchanged status, here AUTORIZADO to AUTORIZADO, does not allow redelivery.
		assertFalse(STATUS_DOCUMENTO.alteracaoStatusPermiteReentrega(STATUS_DOCUMENTO.AUTORIZADO, STATUS_DOCUMENTO.AUTORIZADO));
	}

	@Test
	public void manifestoVigentePeloEvento() {
		assertEquals(STATUS_MANIFESTO_VIGENTE.CONFIRMACAO_OPERACAO, STATUS_MANIFESTO_VIGENTE.fromTipoEvento(TIPO_EVENTO_DFE.CONFIRMACAO_OPERACAO));
		// An event that is not a manifestation, or a null event, gives no manifesto status.
		assertNull(STATUS_MANIFESTO_VIGENTE.fromTipoEvento(TIPO_EVENTO_DFE.CARTA_CORRECAO));
		assertNull(STATUS_MANIFESTO_VIGENTE.fromTipoEvento(null));
	}

	@Test
	public void statusDoArquivoRecebidoOuNao() {
		assertTrue(STATUS_ARQUIVO.getStatusRecebidos().contains(STATUS_ARQUIVO.VALIDO));
		assertTrue(STATUS_ARQUIVO.getStatusNaoRecebidos().contains(STATUS_ARQUIVO.NAO_RECEBIDO));
		assertFalse(STATUS_ARQUIVO.getStatusRecebidos().contains(STATUS_ARQUIVO.NAO_RECEBIDO));
		assertEquals(STATUS_ARQUIVO.VALIDO, STATUS_ARQUIVO.fromName("VALIDO"));
		// A blank name gives null.
		assertNull(STATUS_ARQUIVO.fromName(" "));
	}
}

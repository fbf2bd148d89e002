/*
 * Checks code-to-constant lookups across several enums: ambiente, consulta, ICMS group by CST,
 * ocorrência by code and model, file and sharing origins, emitter, payment and e-mail type. It
 * also checks what each lookup does with null or unknown input.
 */
package br.com.zenmeren.dfeholder.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.zenmeren.dfeholder.enums.support.TipoOcorrencia;
import br.com.zenmeren.util.Municipio;

import org.junit.Test;

public class OrigensETiposTest {

	@Test
	public void ambientePorCodigoOuTexto() {
		assertEquals(TIPO_AMBIENTE.HOMOLOGACAO, TIPO_AMBIENTE.fromValue("2"));
		// Text lookup ignores case and accents, so both produção and Homologacao match.
		assertEquals(TIPO_AMBIENTE.PRODUCAO, TIPO_AMBIENTE.fromValue("produção"));
		assertEquals(TIPO_AMBIENTE.HOMOLOGACAO, TIPO_AMBIENTE.fromValue("Homologacao"));
		assertNull(TIPO_AMBIENTE.fromValue("3"));
		assertNull(TIPO_AMBIENTE.fromValue("teste"));
		assertEquals(TIPO_CONSULTA.CONS_PREFEITURA, TIPO_CONSULTA.fromValue(7));
	}

	@Test
	public void icmsPeloCst() {
		// One ICMS group covers several CSTs, so 50 lands in ICMS40, and the unknown CST 99 gives
		// null.
		assertEquals(Icms.ICMS40, Icms.fromCst("50"));
		assertEquals(Icms.ICMSSN102, Icms.fromCst("400"));
		assertNull(Icms.fromCst("99"));
		assertTrue(Icms.ICMSST.containsCodigo("60"));
		assertTrue(Icms.ICMS10.isSubstituicaoTributaria());
		assertFalse(Icms.ICMS00.possuiBeneficioFiscal());
	}

	@Test
	public void ocorrenciaPeloCodigoOuPeloEvento() {
		assertEquals(TIPO_OCORRENCIA.AUTORIZACAO_DE_USO, TIPO_OCORRENCIA.fromCodigo(100, MODELO_ME.NFE));
		// fromCodigo returns the TipoOcorrencia interface. A code that is not a plain occurrence
		// is looked up as an event of the given model, so 110110 is a carta de correção for CT-e
		// but matches nothing for MDF-e.
		TipoOcorrencia evento = TIPO_OCORRENCIA.fromCodigo(110110, MODELO_ME.CTE);
		assertEquals(TIPO_EVENTO_DFE.CARTA_CORRECAO, evento);
		assertNull(TIPO_OCORRENCIA.fromCodigo(110110, MODELO_ME.MDFE));
		assertNull(TIPO_OCORRENCIA.fromCodigo(null, MODELO_ME.NFE));
	}

	@Test
	public void origemDoArquivoEDoCompartilhamento() {
		assertEquals(ORIGEM_ARQUIVO.EMAIL, ORIGEM_ARQUIVO.fromTipoOrigem(TIPO_ORIGEM.OOBJ_RECEBE));
		assertEquals(ORIGEM_ARQUIVO.DOWNLOAD_SEFAZ, ORIGEM_ARQUIVO.fromTipoOrigem(TIPO_ORIGEM.CONSULTA_SEFAZ));
		assertNull(ORIGEM_ARQUIVO.fromTipoOrigem(TIPO_ORIGEM.NAO_IDENTIFICADO));
		// Some origins have no file origin and map to null, while the sharing origin maps null to
		// NAO_IDENTIFICADO.
		assertNull(ORIGEM_ARQUIVO.fromTipoOrigem(TIPO_ORIGEM.OOBJ_API_REST));
		assertEquals(ORIGEM_ARQUIVO.IMPORTA_ME, ORIGEM_ARQUIVO.fromValue(7));
		assertEquals(ORIGEM_COMPARTILHAMENTO.NAO_IDENTIFICADO, ORIGEM_COMPARTILHAMENTO.fromTipoOrigem(null));
		assertEquals(TIPO_ORIGEM.OOBJ_MDE, TIPO_ORIGEM.fromCodigo(4));
		assertTrue(TIPO_ORIGEM.OOBJ_API_REST.isNecessitaLogin());
	}

	@Test
	public void emissorPorCodigoEPorMunicipio() {
		assertEquals(TipoEmissor.FORTALEZA, TipoEmissor.fromMunicipio(Municipio.FORTALEZA));
		assertEquals(TipoEmissor.BENEFIX, TipoEmissor.fromCodigo(1));
		assertTrue(TipoEmissor.FORTALEZA.isPrefeitura());
		try {
			TipoEmissor.fromCodigo(9);
			// This line is reached only when no exception was thrown. The IllegalArgumentException
			// handler does not catch AssertionError, so the test then fails.
			throw new AssertionError("codigo 9 aceito");
		} catch (IllegalArgumentException e) {
			assertEquals("Tipo emissor de codigo 9 nao encontrado!", e.getMessage());
		}
	}

	@Test
	public void pagamentoEEmail() {
		assertTrue(TIPO_PAGAMENTO.tipoDePagamentoEhCartao(String.valueOf(TIPO_PAGAMENTO.CARTAO_CREDITO.getTipo())));
		// Non-numeric input returns false instead of throwing.
		assertFalse(TIPO_PAGAMENTO.tipoDePagamentoEhCartao("x"));
		assertEquals(TipoEnvioEmail.CANCELAMENTO, TipoEnvioEmail.fromTipoEvento(TIPO_EVENTO_DFE.CANCELAMENTO_SUBSTITUICAO));
		assertEquals(TipoEnvioEmail.DFE, TipoEnvioEmail.fromTipoEvento(TIPO_EVENTO_DFE.CIENCIA_OPERACAO));
	}
}

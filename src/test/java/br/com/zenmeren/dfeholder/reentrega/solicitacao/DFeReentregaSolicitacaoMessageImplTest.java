/*
 * Sends the redelivery request and reply messages through Java serialization and back. It checks
 * that the user name, the attached documents and the redelivery flag survive the round trip.
 */
package br.com.zenmeren.dfeholder.reentrega.solicitacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.zenmeren.dfeholder.reentrega.DFeReentregaDTO;
import br.com.zenmeren.dfeholder.reentrega.resposta.DFeReentregaRespostaMessage;
import br.com.zenmeren.dfeholder.reentrega.resposta.DFeReentregaRespostaMessageImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.junit.Test;

public class DFeReentregaSolicitacaoMessageImplTest {

	@SuppressWarnings("unchecked")
	private static <T extends Serializable> T idaEVolta(T mensagem) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream saida = new ObjectOutputStream(bytes)) {
			saida.writeObject(mensagem);
		}
		try (ObjectInputStream entrada = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			// The cast is unchecked because readObject returns Object.
			return (T) entrada.readObject();
		}
	}

	@Test
	public void solicitacaoJuntaOsDocumentosEVaiEVolta() throws Exception {
		DFeReentregaSolicitacaoMessageImpl solicitacao = new DFeReentregaSolicitacaoMessageImpl();
		solicitacao.setNomeUsuario("maria");
		solicitacao.adicionarMensagem(new DFeReentregaDTO());
		// Two additions must give two documents after the round trip.
		solicitacao.adicionarMensagem(new DFeReentregaDTO());

		DFeReentregaSolicitacaoMessage lida = idaEVolta(solicitacao);
		assertEquals("maria", lida.getNomeUsuarioLogado());
		assertEquals(2, lida.getDFesRecebimentoDTO().size());
	}

	@Test
	public void respostaVaiEVolta() throws Exception {
		// The reply is built from a fresh request's document list, which is empty here, and from
		// FALSE. Its answers come back empty.
		DFeReentregaRespostaMessage resposta = idaEVolta(new DFeReentregaRespostaMessageImpl(
				new DFeReentregaSolicitacaoMessageImpl().getDFesRecebimentoDTO(), Boolean.FALSE));

		assertEquals(Boolean.FALSE, resposta.isReentregaRealizada());
		assertTrue(resposta.getRespostas().isEmpty());
		// The no-argument constructor reports the redelivery as done.
		assertEquals(Boolean.TRUE, new DFeReentregaRespostaMessageImpl().isReentregaRealizada());
	}
}

/*
 * Serializable message contract that carries a list of DFeReentregaDTO items and a user name, and
 * adds items one at a time.
 */
package br.com.zenmeren.dfeholder.reentrega.solicitacao;

import br.com.zenmeren.dfeholder.reentrega.DFeReentregaDTO;

import java.io.Serializable;
import java.util.List;

public interface DFeReentregaSolicitacaoMessage extends Serializable {

    List<DFeReentregaDTO> getDFesRecebimentoDTO();

    String getNomeUsuarioLogado();

    void adicionarMensagem(DFeReentregaDTO dfeRecebimentoDTO);

}

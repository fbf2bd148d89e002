/*
 * Serializable reply contract that exposes a list of DFeReentregaDTO responses and a Boolean
 * reentregaRealizada flag.
 */
package br.com.zenmeren.dfeholder.reentrega.resposta;

import br.com.zenmeren.dfeholder.reentrega.DFeReentregaDTO;

import java.io.Serializable;
import java.util.List;

public interface DFeReentregaRespostaMessage extends Serializable {
	
	public List<DFeReentregaDTO> getRespostas();
	public Boolean isReentregaRealizada();
}

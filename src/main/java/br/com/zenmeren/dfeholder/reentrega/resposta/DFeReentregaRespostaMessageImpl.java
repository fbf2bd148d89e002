/*
 * Mutable implementation of the reply. Either constructor or the setters fill the list and the
 * flag, and the interface getters return them exactly as stored.
 */
package br.com.zenmeren.dfeholder.reentrega.resposta;

import br.com.zenmeren.dfeholder.reentrega.DFeReentregaDTO;

import java.util.List;

public class DFeReentregaRespostaMessageImpl implements DFeReentregaRespostaMessage {
	/**
	 * A fixed serialVersionUID keeps earlier serialized forms readable after compatible class
	 * changes.
	 */
	private static final long serialVersionUID = 1799029652367256483L;

	private List<DFeReentregaDTO> dFeReentregaDTOs;
	private Boolean reentregaRealizada;

	/**
	 * The no-argument form starts with the flag TRUE and a null list. getRespostas therefore
	 * returns null until setdFeReentregaDTOs is called.
	 */
	public DFeReentregaRespostaMessageImpl() {
		this.reentregaRealizada = Boolean.TRUE;
	}
	
	public DFeReentregaRespostaMessageImpl(List<DFeReentregaDTO> dFeReentregaDTOs, Boolean reentregaRealizada) {
		this.dFeReentregaDTOs = dFeReentregaDTOs;
		this.reentregaRealizada = reentregaRealizada;
	}

	@Override
	public List<DFeReentregaDTO> getRespostas() {
		// The stored list reference is returned without copying, so a caller's edits reach this
		// message.
		return this.dFeReentregaDTOs;
	}

	@Override
	public Boolean isReentregaRealizada() {
		return this.reentregaRealizada;
	}

	public void setdFeReentregaDTOs(List<DFeReentregaDTO> dFeReentregaDTOs) {
		this.dFeReentregaDTOs = dFeReentregaDTOs;
	}

	public void setReentregaRealizada(Boolean reentregaRealizada) {
		this.reentregaRealizada = reentregaRealizada;
	}

}

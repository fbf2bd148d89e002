/*
 * Holds one fiscal document's data in a plain mutable bean that answers as NFeHolder, CTeHolder
 * and EventoDFeHolder at once. A single object can therefore carry processed XML, parties, dates,
 * statuses and event details. Each field is a simple get/set pair; events are the exception and
 * are not stored. The two copying constructors fill the fields by reflection from a
 * DocumentoFiscal or DFeHolder, matching source getters to this class's setters by property name.
 * Later setter calls can then overwrite individual values.
 */
package br.com.zenmeren.dfeholder.impl;

import br.com.zenmeren.dfeholder.DFeHolder;
import br.com.zenmeren.dfeholder.DocumentoFiscal;
import br.com.zenmeren.dfeholder.EventoDFeHolder;
import br.com.zenmeren.dfeholder.cte.CTeHolder;
import br.com.zenmeren.dfeholder.enums.ORIGEM_ARQUIVO;
import br.com.zenmeren.dfeholder.enums.STATUS_ARQUIVO;
import br.com.zenmeren.dfeholder.enums.STATUS_DOCUMENTO;
import br.com.zenmeren.dfeholder.enums.STATUS_EVENTO;
import br.com.zenmeren.dfeholder.enums.TIPO_AMBIENTE;
import br.com.zenmeren.dfeholder.enums.TIPO_EMISSAO;
import br.com.zenmeren.dfeholder.enums.TIPO_EVENTO_DFE;
import br.com.zenmeren.dfeholder.enums.VERSAO_ME;
import br.com.zenmeren.dfeholder.nfe.NFeHolder;
import br.com.zenmeren.dfeholder.util.ChaveAcesso;
import br.com.zenmeren.me.reader.TIPO_DOCUMENTO;
import br.com.zenmeren.util.UCpfCnpj;
import br.com.zenmeren.util.UF;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

public class SimpleDFeHolder implements NFeHolder, CTeHolder, EventoDFeHolder {

	private static final long serialVersionUID = -2458378720536583613L;
	/**
	 * Used only to report failures of the reflective copy.
	 */
	private static Logger log = Logger.getLogger(SimpleDFeHolder.class);

	/**
	 * Paired with xmlProcCancelamento: versao, statusArquivo and origemArquivo each have a
	 * Cancelamento twin, and the two groups are read and written independently of each other.
	 */
	private String xmlProc;
	private String xmlProcCancelamento;

	private ChaveAcesso chaveAcesso;
	private UCpfCnpj cpfCnpjEmitente;
	private UCpfCnpj cpfCnpjDestinatario;

	/**
	 * Boxed, so null means no total was set or copied, as opposed to a total of zero.
	 */
	private Double valorTotal;

	private Date dataEmissao;
	private TIPO_AMBIENTE tipoAmbiente;
	private TIPO_EMISSAO tipoEmissao;
	private STATUS_DOCUMENTO statusDocumento;
	private VERSAO_ME versao;
	private VERSAO_ME versaoCancelamento;
	private STATUS_ARQUIVO statusArquivo;
	private STATUS_ARQUIVO statusArquivoCancelamento;
	private ORIGEM_ARQUIVO origemArquivo;
	private ORIGEM_ARQUIVO origemArquivoCancelamento;

	private String razaoSocialEmitente;

	private Date dataHoraObtencao;
	private Date dataHoraProcessamentoSefaz;

	/**
	 * Further party identifiers, each null until a setter or the copy fills it.
	 */
	private UCpfCnpj cpfCnpjTransportador;

	private UCpfCnpj cpfCnpjExpedidor;

	private UCpfCnpj cpfCnpjRemetente;

	private UCpfCnpj cpfCnpjRecebedor;

	private UCpfCnpj cpfCnpjTomador;
	/**
	 * Event fields; a holder built from a source that exposes no matching properties leaves them
	 * null.
	 */
	private TIPO_EVENTO_DFE tipoEvento;
	private STATUS_EVENTO statusEvento;
	private Integer numSeqEvento;
	private UF codOrgao;
	private TIPO_DOCUMENTO tipoDocumento;

	/**
	 * Leaves every field null; callers fill it through the setters.
	 */
	public SimpleDFeHolder() {
	}

	/**
	 * Fills the new object via copyProperties; any property the source does not expose stays null.
	 */
	public SimpleDFeHolder(DocumentoFiscal holder) {
		copyProperties(holder);
	}

	/**
	 * Copies each readable property of holder onto the writable property of the same name here.
	 * Commons BeanUtils takes the destination first, so swapping the arguments would copy this
	 * empty object onto the source.
	 */
	private void copyProperties(Object holder) {

		try {
			BeanUtils.copyProperties(this, holder);
		} catch (IllegalAccessException | InvocationTargetException e) {
			// The exception is logged and swallowed, so the constructor still returns. Properties
			// copied before the failure stay set and the rest stay null.
			log.error(e.getMessage(), e);
		}
	}

	/**
	 * Same copy as the DocumentoFiscal overload; passing another SimpleDFeHolder gives a new
	 * holder carrying the same values.
	 */
	public SimpleDFeHolder(DFeHolder holder) {
		copyProperties(holder);
	}

	@Override
	public String getXmlProc() {
		return xmlProc;
	}

	/**
	 * The bean property is named xmlProc after this setter, not after its parameter, so
	 * copyProperties fills it from a source's getXmlProc.
	 */
	public void setXmlProc(String xmlProcAutorizacao) {
		this.xmlProc = xmlProcAutorizacao;
	}

	@Override
	public ChaveAcesso getChaveAcesso() {
		return chaveAcesso;
	}

	public void setChaveAcesso(ChaveAcesso chaveAcesso) {
		this.chaveAcesso = chaveAcesso;
	}

	@Override
	public UCpfCnpj getCpfCnpjEmitente() {
		return cpfCnpjEmitente;
	}

	public void setCpfCnpjEmitente(UCpfCnpj cpfCnpjEmitente) {
		this.cpfCnpjEmitente = cpfCnpjEmitente;
	}

	@Override
	public Date getDataEmissao() {
		return dataEmissao;
	}

	@Override
	public TIPO_AMBIENTE getTipoAmbiente() {
		return tipoAmbiente;
	}

	@Override
	public VERSAO_ME getVersao() {
		return versao;
	}

	public void setVersao(VERSAO_ME versao) {
		this.versao = versao;
	}

	@Override
	public STATUS_ARQUIVO getStatusArquivo() {
		return statusArquivo;
	}

	public void setStatusArquivo(STATUS_ARQUIVO statusArquivo) {
		this.statusArquivo = statusArquivo;
	}

	@Override
	public ORIGEM_ARQUIVO getOrigemArquivo() {
		return origemArquivo;
	}

	public void setOrigemArquivo(ORIGEM_ARQUIVO origemArquivo) {
		this.origemArquivo = origemArquivo;
	}

	@Override
	public Date getDataHoraObtencao() {
		return dataHoraObtencao;
	}

	@Override
	public Date getDataHoraProcessamentoSefaz() {
		return dataHoraProcessamentoSefaz;
	}

	public void setDataHoraProcessamentoSefaz(Date dataHoraProcessamentoSefaz) {
		this.dataHoraProcessamentoSefaz = dataHoraProcessamentoSefaz;
	}

	public void setDataHoraObtencao(Date dataHoraObtencao) {
		this.dataHoraObtencao = dataHoraObtencao;
	}

	public void setTipoAmbiente(TIPO_AMBIENTE tipoAmbiente) {
		this.tipoAmbiente = tipoAmbiente;
	}

	public void setDataEmissao(Date dataEmissao) {
		this.dataEmissao = dataEmissao;
	}

	@Override
	public String getXmlProcCancelamento() {
		return xmlProcCancelamento;
	}

	public void setXmlProcCancelamento(String xmlProcCancelamento) {
		this.xmlProcCancelamento = xmlProcCancelamento;
	}

	@Override
	public VERSAO_ME getVersaoCancelamento() {
		return versaoCancelamento;
	}

	@Override
	public STATUS_ARQUIVO getStatusArquivoCancelamento() {
		return statusArquivoCancelamento;
	}

	public void setStatusArquivoCancelamento(STATUS_ARQUIVO statusArquivoCancelamento) {
		this.statusArquivoCancelamento = statusArquivoCancelamento;
	}

	@Override
	public ORIGEM_ARQUIVO getOrigemArquivoCancelamento() {
		return origemArquivoCancelamento;
	}

	public void setOrigemArquivoCancelamento(ORIGEM_ARQUIVO origemArquivoCancelamento) {
		this.origemArquivoCancelamento = origemArquivoCancelamento;
	}

	public void setVersaoCancelamento(VERSAO_ME versaoCancelamento) {
		this.versaoCancelamento = versaoCancelamento;
	}

	@Override
	public UCpfCnpj getCpfCnpjDestinatario() {
		return cpfCnpjDestinatario;
	}

	public void setCpfCnpjDestinatario(UCpfCnpj cpfCnpjDestinatario) {
		this.cpfCnpjDestinatario = cpfCnpjDestinatario;
	}

	@Override
	public Set<EventoDFeHolder> getEventos() {
		// Builds a new empty set on every call. Nothing is stored, so elements added to the
		// returned set are lost. With no setter for events, copyProperties never transfers a
		// source's events either.
		return new HashSet<EventoDFeHolder>();
	}

	@Override
	public Double getValorTotal() {
		return this.valorTotal;
	}

	@Override
	public TIPO_EMISSAO getTipoEmissao() {
		return this.tipoEmissao;
	}

	@Override
	public STATUS_DOCUMENTO getStatusDocumento() {
		return this.statusDocumento;
	}

	@Override
	public String getRazaoSocialEmitente() {
		return this.razaoSocialEmitente;
	}

	public void setRazaoSocialEmitente(String razaoSocialEmitente) {
		this.razaoSocialEmitente = razaoSocialEmitente;
	}

	public void setStatusDocumento(STATUS_DOCUMENTO statusDocumento) {
		this.statusDocumento = statusDocumento;
	}

	public void setTipoEmissao(TIPO_EMISSAO tipoEmissao) {
		this.tipoEmissao = tipoEmissao;
	}

	public void setValorTotal(Double valorTotal) {
		this.valorTotal = valorTotal;
	}

	/**
	 * @return the cpfCnpjTomador
	 */
	@Override
	public UCpfCnpj getCpfCnpjTomador() {
		return cpfCnpjTomador;
	}

	/**
	 * @return the cpfCnpjRecebedor
	 */
	@Override
	public UCpfCnpj getCpfCnpjRecebedor() {
		return cpfCnpjRecebedor;
	}

	/**
	 * @return the cpfCnpjRemetente
	 */
	@Override
	public UCpfCnpj getCpfCnpjRemetente() {
		return cpfCnpjRemetente;
	}

	/**
	 * @return the cpfCnpjExpedidor
	 */
	@Override
	public UCpfCnpj getCpfCnpjExpedidor() {
		return cpfCnpjExpedidor;
	}

	public void setCpfCnpjExpedidor(UCpfCnpj cpfCnpjExpedidor) {
		this.cpfCnpjExpedidor = cpfCnpjExpedidor;
	}

	public void setCpfCnpjRemetente(UCpfCnpj cpfCnpjRemetente) {
		this.cpfCnpjRemetente = cpfCnpjRemetente;
	}

	public void setCpfCnpjRecebedor(UCpfCnpj cpfCnpjRecebedor) {
		this.cpfCnpjRecebedor = cpfCnpjRecebedor;
	}

	public void setCpfCnpjTomador(UCpfCnpj cpfCnpjTomador) {
		this.cpfCnpjTomador = cpfCnpjTomador;
	}

	@Override
	public UCpfCnpj getCpfCnpjTransportador() {
		return cpfCnpjTransportador;
	}

	public void setCpfCnpjTransportador(UCpfCnpj cpfCnpjTransportador) {
		this.cpfCnpjTransportador = cpfCnpjTransportador;
	}

	@Override
	public TIPO_EVENTO_DFE getTipoEvento() {
		return this.tipoEvento;
	}

	@Override
	public STATUS_EVENTO getStatusEvento() {
		return this.statusEvento;
	}

	@Override
	public Integer getNumSeqEvento() {
		return this.numSeqEvento;
	}

	@Override
	public UF getCodOrgao() {
		// Holds the organ code as a UF value, copied or set like the other event fields.
		return codOrgao;
	}

	public void setCodOrgao(UF codOrgao) {
		this.codOrgao = codOrgao;
	}

	public void setNumSeqEvento(Integer numSeqEvento) {
		this.numSeqEvento = numSeqEvento;
	}

	public void setStatusEvento(STATUS_EVENTO statusEvento) {
		this.statusEvento = statusEvento;
	}

	public void setTipoEvento(TIPO_EVENTO_DFE tipoEvento) {
		this.tipoEvento = tipoEvento;
	}

	@Override
	public TIPO_DOCUMENTO getTipoDocumento() {
		return tipoDocumento;
	}

	/**
	 * Like every setter here, this is also the path copyProperties writes through. Renaming it, or
	 * any other setter, stops that property from being copied by the constructors.
	 */
	public void setTipoDocumento(TIPO_DOCUMENTO tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}
}

/*
 * Mutable implementation of the message that holds the list and user name in fields the getters
 * return directly. The list can be replaced through a constructor or a setter, and
 * adicionarMensagem appends to whichever list is current.
 */
package br.com.zenmeren.dfeholder.reentrega.solicitacao;

import br.com.zenmeren.dfeholder.reentrega.DFeReentregaDTO;

import java.util.ArrayList;
import java.util.List;

public class DFeReentregaSolicitacaoMessageImpl implements DFeReentregaSolicitacaoMessage {

    private static final long serialVersionUID = -6946877462753669216L;

    private List<DFeReentregaDTO> dfesRecebimentoDTO;
    private String nomeUsuario;

    /**
     * Starts with an empty ArrayList so adicionarMensagem can append at once; the user name stays
     * null until setNomeUsuario is called.
     */
    public DFeReentregaSolicitacaoMessageImpl() {
        this.dfesRecebimentoDTO = new ArrayList<DFeReentregaDTO>();
    }

    /**
     * Keeps the given list itself, not a copy, so later adicionarMensagem calls add to the
     * caller's list.
     */
    public DFeReentregaSolicitacaoMessageImpl(List<DFeReentregaDTO> dfesRecebimentoDTO, String nomeUsuario) {
        this.dfesRecebimentoDTO = dfesRecebimentoDTO;
        this.nomeUsuario = nomeUsuario;
    }

    @Override
    public List<DFeReentregaDTO> getDFesRecebimentoDTO() {
        return this.dfesRecebimentoDTO;
    }

    @Override
    public String getNomeUsuarioLogado() {
        return this.nomeUsuario;
    }

    @Override
    public void adicionarMensagem(DFeReentregaDTO nfeRecebimentoDTO) {
        this.dfesRecebimentoDTO.add(nfeRecebimentoDTO);
    } 

    public void setDfesRecebimentoDTO(List<DFeReentregaDTO> dfesRecebimentoDTO) {
        this.dfesRecebimentoDTO = dfesRecebimentoDTO;
    }

    public void setNomeUsuario(String nomeUsuario) {
        this.nomeUsuario = nomeUsuario;
    }

}

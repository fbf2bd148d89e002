/*
 * Enumerates the states a fiscal document can hold after being checked against SEFAZ, each with a
 * numeric code from 10 to 18, a short label and a longer description. Stored codes come back
 * through fromValue, and STATUS_DFE values are translated through fromStatusDFe. The remaining
 * instance methods are switch-based predicates that tell callers which actions a status allows.
 * alteracaoStatusPermiteReentrega is the one check that looks at a pair of statuses, comparing the
 * old value with the new one.
 */
package br.com.zenmeren.dfeholder.enums;

public enum STATUS_DOCUMENTO {

    NAO_CONSULTADO(10, "Não verificado", "Documento ainda não foi verificado na SEFAZ"),

    FALHA_CONSULTA(11, "Falha ao consultar", "Ocorreu uma falha ao consultar o documento na SEFAZ"),

    NAO_ENCONTRADO(12, "Não encontrado", "Documento pode ter sido emitido em contingência"),

    AUTORIZADO(13, "Autorizado", "Documento está autorizado na SEFAZ"),
    CANCELADO(14, "Cancelado", "Documento está cancelado na SEFAZ"),
    DENEGADO(15, "Denegado", "Documento encontra-se denegado na SEFAZ"),
    EM_PROCESSAMENTO_SEFAZ(16, "Em Processamento", "Documento encontra-se em processamento na SEFAZ"),
    REJEITADA(17, "Consulta Rejeitada", "Consulta rejeitada pela SEFAZ"),
    CHAVE_ACESSO_INVALIDA(18, "Chave de Acesso inválida", "A chave de acesso consultada não existe na SEFAZ ou foi calculada incorretamente");

    /**
     * Numeric code used for lookup by fromValue; the values are unique across constants, so the
     * first match is the only match.
     */
    private final Integer codigo;
    private final String resumo;
    private final String descricao;

    STATUS_DOCUMENTO(Integer codigo, String resumo, String descricao) {
        this.codigo = codigo;
        this.resumo = resumo;
        this.descricao = descricao;
    }

    /**
     * Linear scan over values(). A null or unknown code matches nothing and yields null, so
     * callers must handle a null result; for example 13 returns AUTORIZADO and 19 returns null.
     */
    public static STATUS_DOCUMENTO fromValue(Integer codigo) {
        for (STATUS_DOCUMENTO status : STATUS_DOCUMENTO.values()) {
            if (status.getCodigo().equals(codigo)) {
                return status;
            }
        }

        return null;
    }

    public Integer getCodigo() {
        return codigo;
    }

    /**
     * Returns true for two cases. In the first, the old status is NAO_CONSULTADO, FALHA_CONSULTA,
     * NAO_ENCONTRADO, EM_PROCESSAMENTO_SEFAZ or REJEITADA and the new one is AUTORIZADO, CANCELADO
     * or DENEGADO. In the second, the change is AUTORIZADO to CANCELADO. For example
     * FALHA_CONSULTA to DENEGADO gives true, while AUTORIZADO to DENEGADO gives false. Any change
     * starting from CANCELADO, DENEGADO or CHAVE_ACESSO_INVALIDA also gives false, as does an
     * unchanged status. Both arguments are dereferenced, so a null throws NullPointerException.
     */
    public static boolean alteracaoStatusPermiteReentrega(STATUS_DOCUMENTO antigo, STATUS_DOCUMENTO novo) {
        boolean naoVerificadoParaAutorizado = antigo.isNaoConsultado() && novo.isAutorizado();
        boolean naoVerificadoParaCancelado = antigo.isNaoConsultado() && novo.isCancelado();
        boolean naoVerificadoParaDenegado = antigo.isNaoConsultado() && novo.isDenegado();
        boolean permiteReentregaDeNaoVerificado = naoVerificadoParaAutorizado || naoVerificadoParaCancelado || naoVerificadoParaDenegado;

        boolean falhaConsultaParaAutorizado = antigo.isFalhaConsulta() && novo.isAutorizado();
        boolean falhaConsultaParaCancelado = antigo.isFalhaConsulta() && novo.isCancelado();
        boolean falhaConsultaParaDenegado = antigo.isFalhaConsulta() && novo.isDenegado();
        boolean permiteReentregaDeFalhaConsulta = falhaConsultaParaAutorizado || falhaConsultaParaCancelado || falhaConsultaParaDenegado;

        boolean naoEncontradoParaAutorizado = antigo.isNaoEncontrado() && novo.isAutorizado();
        boolean naoEncontradoParaCancelado = antigo.isNaoEncontrado() && novo.isCancelado();
        boolean naoEncontradoParaDenegado = antigo.isNaoEncontrado() && novo.isDenegado();
        boolean permiteReentregaDeNaoEncontrado = naoEncontradoParaAutorizado || naoEncontradoParaCancelado || naoEncontradoParaDenegado;

        boolean emProcessamentoParaAutorizado = antigo.isEmProcessamentoSefaz() && novo.isAutorizado();
        boolean emProcessamentoParaCancelado = antigo.isEmProcessamentoSefaz() && novo.isCancelado();
        boolean emProcessamentoParaDenegado = antigo.isEmProcessamentoSefaz() && novo.isDenegado();
        boolean permiteReentregaDeEmProcessamento = emProcessamentoParaAutorizado || emProcessamentoParaCancelado || emProcessamentoParaDenegado;

        boolean rejeitadoParaAutorizado = antigo.isRejeitado() && novo.isAutorizado();
        boolean rejeitadoParaCancelado = antigo.isRejeitado() && novo.isCancelado();
        boolean rejeitadoParaDenegado = antigo.isRejeitado() && novo.isDenegado();
        boolean permiteReentregaDeRejeitado = rejeitadoParaAutorizado || rejeitadoParaCancelado || rejeitadoParaDenegado;

        // The only accepted change that starts from one of the settled statuses AUTORIZADO,
        // CANCELADO or DENEGADO.
        boolean autorizadoParaCancelado = antigo.isAutorizado() && novo.isCancelado();

        return permiteReentregaDeNaoVerificado || permiteReentregaDeFalhaConsulta || permiteReentregaDeNaoEncontrado || permiteReentregaDeEmProcessamento || permiteReentregaDeRejeitado || autorizadoParaCancelado;
    }

    /**
     * This and each isX predicate below match exactly one constant through a switch whose default
     * returns false.
     */
    public boolean isNaoConsultado() {
        switch (this) {
            case NAO_CONSULTADO:
                return true;
            default:
                return false;
        }
    }

    public boolean isAutorizado() {
        switch (this) {
            case AUTORIZADO:
                return true;
            default:
                return false;
        }
    }

    public boolean isCancelado() {
        switch (this) {
            case CANCELADO:
                return true;
            default:
                return false;
        }
    }

    public boolean isDenegado() {
        switch (this) {
            case DENEGADO:
                return true;
            default:
                return false;
        }
    }

    public boolean isFalhaConsulta() {
    	switch (this) {
    		case FALHA_CONSULTA:
    			return true;
    		default:
    			return false;		
    	}
    }
    
    public boolean isNaoEncontrado() {
        switch (this) {
            case NAO_ENCONTRADO:
                return true;
            default:
                return false;
        }
    }

    public boolean isEmProcessamentoSefaz() {
        switch (this) {
            case EM_PROCESSAMENTO_SEFAZ:
                return true;
            default:
                return false;
        }
    }

    public boolean isRejeitado() {
        switch (this) {
            case REJEITADA:
                return true;
            default:
                return false;
        }
    }

    /**
     * NAO_PROCESSADA and NAO_CONSULTADO both collapse into NAO_CONSULTADO. A null input, or any
     * STATUS_DFE constant not listed here, returns null instead of throwing.
     */
    public static STATUS_DOCUMENTO fromStatusDFe(STATUS_DFE statusDFe) {
        if (statusDFe != null) {
            switch (statusDFe) {
                case NAO_PROCESSADA:
                case NAO_CONSULTADO:
                    return STATUS_DOCUMENTO.NAO_CONSULTADO;
                case FALHA_CONSULTA:
                    return STATUS_DOCUMENTO.FALHA_CONSULTA;
                case NAO_ENCONTRADO:
                    return STATUS_DOCUMENTO.NAO_ENCONTRADO;
                case AUTORIZADA:
                    return STATUS_DOCUMENTO.AUTORIZADO;
                case CANCELADA:
                    return STATUS_DOCUMENTO.CANCELADO;
                case DENEGADA:
                    return STATUS_DOCUMENTO.DENEGADO;
                case EM_PROCESSAMENTO_SEFAZ:
                    return STATUS_DOCUMENTO.EM_PROCESSAMENTO_SEFAZ;
                case REJEITADA:
                    return STATUS_DOCUMENTO.REJEITADA;
                case CHAVE_ACESSO_INVALIDA:
                    return STATUS_DOCUMENTO.CHAVE_ACESSO_INVALIDA;
                default:
                    return null;
            }
        }

        return null;
    }

    public String getResumo() {
        return resumo;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Only AUTORIZADO lets an entry be registered.
     */
    public boolean isPermiteRegistroEntrada() {
        switch (this) {
            case AUTORIZADO:
                return true;
            default:
                return false;
        }
    }
    
    /**
     * Accepts every status except CHAVE_ACESSO_INVALIDA.
     */
    @Deprecated
    public boolean isPermiteVerificarSefaz() {
    	switch (this) {
    		case NAO_CONSULTADO:
    		case AUTORIZADO:
    		case CANCELADO:
    		case DENEGADO:
    		case FALHA_CONSULTA:
    		case NAO_ENCONTRADO:
    		case EM_PROCESSAMENTO_SEFAZ:
    		case REJEITADA:
    			return true;
    		default:
    			return false;
    	}
    }
    
    /**
     * Accepts every status except EM_PROCESSAMENTO_SEFAZ; unlike isPermiteVerificarSefaz, it
     * includes CHAVE_ACESSO_INVALIDA.
     */
    public boolean isPermiteRevalidarXML() {
    	switch (this) {
    		case NAO_CONSULTADO:
    		case AUTORIZADO:
    		case CANCELADO:
    		case DENEGADO:
    		case FALHA_CONSULTA:
    		case NAO_ENCONTRADO:
    		case REJEITADA:
            case CHAVE_ACESSO_INVALIDA:
    			return true;
    		default:
    			return false;
    	}
    }	
    
    /**
     * Narrower set than the XML check. CANCELADO, DENEGADO, REJEITADA, EM_PROCESSAMENTO_SEFAZ and
     * CHAVE_ACESSO_INVALIDA return false.
     */
    public boolean isPermiteRevalidar() {	
    	switch (this) {
    		case NAO_CONSULTADO:
    		case AUTORIZADO:
    		case FALHA_CONSULTA:
            case NAO_ENCONTRADO:
    			return true;
    		default:
    			return false;
    	}
    }

    /**
     * Inverted switch: a SEFAZ query is allowed for every status except CANCELADO and REJEITADA,
     * so a constant added later defaults to allowed.
     */
    public boolean permiteConsultaSefaz() {
        switch (this) {
            case CANCELADO:
            case REJEITADA:
                return false;
            default:
                return true;
        }
    }

    /**
     * Returns true only for NAO_CONSULTADO; every other status, settled ones included, answers
     * false.
     */
    public boolean permiteAlterarStatusCasoFalhaConsultaSefaz() {
        switch (this) {
            case NAO_CONSULTADO:
                return true;
            default:
                return false;
        }
    }

    /**
     * The settled trio AUTORIZADO, CANCELADO and DENEGADO, the same set
     * alteracaoStatusPermiteReentrega accepts as target statuses.
     */
    public boolean isStatusConsumado() {
        switch (this) {
            case AUTORIZADO:
            case CANCELADO:
            case DENEGADO:
                return true;
            default:
                return false;
        }
    }

    public boolean isChaveAcessoInvalida() {
        switch (this) {
            case CHAVE_ACESSO_INVALIDA:
                return true;
            default:
                return false;
        }
    }

    /**
     * Gives the same answer as isStatusConsumado for every constant.
     */
    public boolean permiteExecutarEntregador() {
        switch (this) {
            case AUTORIZADO:
            case CANCELADO:
            case DENEGADO:
                return true;
            default:
                return false;
        }
    }

    /**
     * The settled trio and REJEITADA return false. NAO_CONSULTADO, FALHA_CONSULTA, NAO_ENCONTRADO,
     * EM_PROCESSAMENTO_SEFAZ and CHAVE_ACESSO_INVALIDA allow substitution.
     */
    public boolean permiteSubstituicao() {
        switch (this) {
            case AUTORIZADO:
            case CANCELADO:
            case DENEGADO:
            case REJEITADA:
                return false;
            default:
                return true;
        }
    }
    
    /**
     * True for every status except NAO_CONSULTADO, FALHA_CONSULTA and EM_PROCESSAMENTO_SEFAZ, so
     * negative answers such as NAO_ENCONTRADO also count as done.
     */
    public boolean isStatusConsultaRealizada(){
        switch(this) {
            case AUTORIZADO:
            case CANCELADO:
            case DENEGADO:
            case NAO_ENCONTRADO:
            case REJEITADA:
            case CHAVE_ACESSO_INVALIDA:
                return true;
            default:
                return false;
        }
    }

    @Deprecated
    public int getCodigoCStat() {
        return 0;
    }
}

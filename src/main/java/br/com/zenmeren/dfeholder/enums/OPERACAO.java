/*
 * Enumerates the service operations, each carrying a fixed integer code from 1 to 9 read through
 * getValue, with one predicate per operation.
 */
package br.com.zenmeren.dfeholder.enums;

public enum OPERACAO {

    ENVIO(1),
    CANCELAMENTO(2),
    INUTILIZACAO(3),
    EVENTO(4),
    DISTRIBUICAO(5),
	DOWNLOAD_DEST(6),
    CONSULTA_DEST(7),
    CONSULTA_CADASTRO(8),
    CONSULTA_SITUACAO(9);

    private final int value;

    OPERACAO(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public boolean isEnvio(){
        return this == ENVIO;
    }

    public boolean isCancelamento(){
        return this == CANCELAMENTO;
    }

    public boolean isInutilizacao(){
        return this == INUTILIZACAO;
    }

    public boolean isDistribuicao() {return this == DISTRIBUICAO;}

    public boolean isDownload() {return this == DOWNLOAD_DEST;}

    public boolean isEvento(){return this == EVENTO;}

    /**
     * Only CONSULTA_DEST counts here; CONSULTA_CADASTRO and CONSULTA_SITUACAO have their own
     * predicates and return false.
     */
    public boolean isConsulta() {return this == CONSULTA_DEST;}
    
    public boolean isConsultaCadastro() {return this == CONSULTA_CADASTRO;}
    
    public boolean isConsultaSituacao() {return this == CONSULTA_SITUACAO;}
}

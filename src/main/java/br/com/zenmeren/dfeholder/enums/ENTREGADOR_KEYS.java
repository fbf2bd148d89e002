/*
 * Delivery channel keys, covering a directory, a JMS queue, FTP, several databases and web
 * services, each carrying a display description returned by getDescricao.
 */
package br.com.zenmeren.dfeholder.enums;

public enum ENTREGADOR_KEYS {
    ENTREGADOR_DIRETORIO("Diretório"),
    ENTREGADOR_FILA_JMS("Fila JMS"),
    ENTREGADOR_BD_FUJIOKA("Banco Cliente Alfa"),
    ENTREGADOR_BD_XML_EXPLODER("Banco XML Exploder"),
    ENTREGADOR_BD_SINTRA("Banco Cliente Beta"),
    ENTREGADOR_BD_PAQUETA("Banco Cliente Gama"),
    ENTREGADOR_BD_FUJIOKA_2013("Banco Cliente Alfa 2013"),
    ENTREGADOR_BD_METALSINOS("Banco Cliente Delta"),
    ENTREGADOR_FTP("FTP"),
    ENTREGADOR_WS_DOCFINDER("Entregador WS Docfinder"),
    ENTREGADOR_SOAP_SENIOR("Entregador SOAP Senior"),
    ENTREGADOR_BD_SOMOS_EDUCACAO("Banco Cliente Epsilon"),
    ENTREGADOR_WS_WINTHOR("Entregador WS Winthor"),
    ENTREGADOR_WS_GLOBALTEC("Entregador WS Globaltec");

    /**
     * Label only; several constant names and their labels use different wording, so search by
     * constant name rather than by this text.
     */
    private final String descricao;

    private ENTREGADOR_KEYS(final String descricao) {
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}

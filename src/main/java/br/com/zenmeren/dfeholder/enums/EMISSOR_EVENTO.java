/*
 * Event issuer roles, each with a display name, plus identity checks for three of the four roles.
 */
package br.com.zenmeren.dfeholder.enums;

public enum EMISSOR_EVENTO { 
    
    EMITENTE            ("Emitente"),
    DESTINATARIO        ("Destinatário"), 
    TOMADOR             ("Tomador"),
    FISCO               ("Fisco");

    /**
     * Not final, but only the private setter writes it and only the constructor calls that setter,
     * so each constant's name stays fixed once created.
     */
    private String emissor;
    
    private EMISSOR_EVENTO(String emissor) {
        setEmissor(emissor);
    }

    public String getEmissor() {
        return this.emissor;
    }

    private void setEmissor(String emissor) {
        this.emissor = emissor;
    }
    
    public boolean isEmitente() {
        return this.equals(EMITENTE);
    }
    
    public boolean isDestinatario() {
        return this.equals(DESTINATARIO);
    }
    
    public boolean isFisco() {
        return this.equals(FISCO);
    }

}

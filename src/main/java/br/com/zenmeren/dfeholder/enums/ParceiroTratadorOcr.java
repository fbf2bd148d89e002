/*
 * Lists the OCR processing partners by integer code and description, with a code lookup that
 * returns null for null or unknown codes.
 */
package br.com.zenmeren.dfeholder.enums;

public enum ParceiroTratadorOcr {

    KEEP_TRUE(1, "Keep True");

    private Integer codigo;
    private String descricao;

    private ParceiroTratadorOcr(Integer codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public static ParceiroTratadorOcr fromCodigo (Integer codigo) {
        if(codigo != null) {
            for (ParceiroTratadorOcr parceiro : values()) {
                if (parceiro.getCodigo().equals(codigo)){
                    return parceiro;
                }
            }
        }
        return null;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * With a single constant declared, this is true for every instance, returned as a boxed
     * Boolean.
     */
    public Boolean isKeepTrue() {
        return this.equals(ParceiroTratadorOcr.KEEP_TRUE);
    }
}

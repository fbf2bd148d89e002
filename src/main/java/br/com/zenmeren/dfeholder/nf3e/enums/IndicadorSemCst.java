/*
 * Maps a single constant, SEM_CST, to the Integer code 1, and fromCodigo turns a code back into
 * that constant.
 */
package br.com.zenmeren.dfeholder.nf3e.enums;

public enum IndicadorSemCst {

    SEM_CST(1);

    private final Integer codigo;

    IndicadorSemCst(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo() {
        return this.codigo;
    }

    /**
     * Scans values() in declaration order and returns null, not an exception, when no constant
     * matches.
     */
    public static IndicadorSemCst fromCodigo(Integer codigo) {
        for (IndicadorSemCst indicadorSemCST : IndicadorSemCst.values()) {
            if (indicadorSemCST.getCodigo() == codigo) {
                return indicadorSemCST;
            }
        }
        return null;
    }
}

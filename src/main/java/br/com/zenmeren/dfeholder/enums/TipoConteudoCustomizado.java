/*
 * Content kinds BOLETO and EMAIL, each with a Boolean self-check.
 */
package br.com.zenmeren.dfeholder.enums;

public enum TipoConteudoCustomizado {
    BOLETO, EMAIL;

    public Boolean isBoleto() {
        return BOLETO == this;
    }

    public Boolean isEmail() {
        return EMAIL == this;
    }
}

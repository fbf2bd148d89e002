/*
 * Login kinds OOBJ and AZURE, each with a Boolean self-check.
 */
package br.com.zenmeren.dfeholder.enums;

public enum TipoLogin {
    OOBJ, AZURE;

    public Boolean isOobj() {
        return OOBJ == this;
    }

    public Boolean isAzure() {
        return AZURE == this;
    }
}

/*
 * Two ways of interrupting processing, with no codes or descriptions attached.
 */
package br.com.zenmeren.dfeholder.enums;

public enum TIPO_INTERRUPCAO_PROCESSAMENTO {

    KILL,
    TENTATIVA

}

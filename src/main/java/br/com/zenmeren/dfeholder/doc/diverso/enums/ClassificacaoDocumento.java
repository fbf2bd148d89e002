/*
 * Only two classifications exist, FATURA and BOLETO, with no further data.
 */
package br.com.zenmeren.dfeholder.doc.diverso.enums;

public enum ClassificacaoDocumento {
    FATURA,
    BOLETO
}

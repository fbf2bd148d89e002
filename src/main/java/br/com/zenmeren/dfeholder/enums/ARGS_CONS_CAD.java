/*
 * Parses and tests the three argument kinds INSCRICAO, CPF and CNPJ.
 */
package br.com.zenmeren.dfeholder.enums;

import org.apache.commons.lang3.StringUtils;

public enum ARGS_CONS_CAD {
    INSCRICAO,
    CPF,
    CNPJ;

    public static ARGS_CONS_CAD from(final String value) {
        if (StringUtils.isNotBlank(value)) {
            // Matching ignores case but does not trim, so "cnpj" gives CNPJ while " cpf" falls
            // through to the exception.
            switch (value.toUpperCase()) {
                case "INSCRICAO":
                    return INSCRICAO;
                case "CPF":
                    return CPF;
                case "CNPJ":
                    return CNPJ;
                default:
                    break;
            }
        }

        // Blank, null and unknown input all end here, with the rejected value in the message.
        throw new RuntimeException("Argumento " + value + " inválido");
    }

    public boolean isInscricao() {
        return this == INSCRICAO;
    }

    public boolean isCpf() {
        return this == CPF;
    }

    public boolean isCnpj() {
        return this == CNPJ;
    }
}

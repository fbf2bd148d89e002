/*
 * Enumerates payment types by numeric code, each with a plain description and an accented one, and
 * tells card-like types apart. The card check exists twice: ehCartao works on a constant, and
 * tipoDePagamentoEhCartao works on raw text. Both accept the credit card, debit card and the two
 * voucher types with codes 10 and 11.
 */
package br.com.zenmeren.dfeholder.enums;

import org.apache.commons.lang3.math.NumberUtils;

public enum TIPO_PAGAMENTO {

    DINHEIRO(         01, "Dinheiro", null),
    CHEQUE(           02, "Cheque", null),
    CARTAO_CREDITO(   03, "Cartao de Credito", "Cartão de Crédito"),
    CARTAO_DEBITO(    04, "Cartao de Debito", "Cartão de Débito"),
    CREDITO_LOJA(     05, "Credito Loja", "Crédito Loja"),
    VALE_ALIMENTACAO( 10, "Vale Alimentacao", "Vale Alimentação"),
    VALE_REFEICAO(    11, "Vale Refeicao", "Vale Refeição"),
    VALE_PRESENTE(    12, "Vale Presente", null),
    VALE_COMBUSTIVEL( 13, "Vale Combustivel", "Vale Combustível"),
    DUPLICATA_MERCANTIL(14, "Duplicata Mercantil", null),
    BOLETO_BANCARIO(  15, "Boleto Bancario", "Boleto Bancário"),
    DEPOSITO_BANCARIO(16, "Deposito Bancario", "Depósito Bancário"),
    PAGAMENTO_INSTANTANEO(17, "Pagamento Instantaneo (PIX)", "Pagamento Instantâneo (PIX)"),
    TRANSFERENCIA_BANCARIA(18, "Transferencia bancaria, Carteira Digital", "Transferência bancária, Carteira Digital"),
    PROGRAMA_FIDELIDADE(19, "Programa de fidelidade, Cashback, Credito Virtual", "Programa de fidelidade, Cashback, Crédito Virtual"),
    SEM_PAGAMENTO(    90, "Sem Pagamento", "Sem Pagamento"),
    OUTROS(           99, "Outros", null);

    /**
     * Holds the numeric payment code; codes jump from 19 to 90 and 99.
     */
    private final Integer tipoPag;
    private final String descricao;
    private final String descricaoAcentuada;

    /**
     * A null accented description falls back to the plain one, so for DINHEIRO both are "Dinheiro"
     * and no constant has a null accented description.
     */
    TIPO_PAGAMENTO(Integer tipoPag, String descricao, String descricaoAcentuada) {
        this.tipoPag = tipoPag;
        this.descricao = descricao;
        if (descricaoAcentuada != null) {
            this.descricaoAcentuada = descricaoAcentuada;
        } else {
            this.descricaoAcentuada = descricao;
        }
    }

    /**
     * A null or unknown code, such as 6, returns null.
     */
    public static TIPO_PAGAMENTO fromCodigo(Integer codigo) {
        for (TIPO_PAGAMENTO tipoPagamento : TIPO_PAGAMENTO.values()) {
            if (tipoPagamento.getTipo().equals(codigo)) {
                return tipoPagamento;
            }
        }
        return null;
    }

    public Integer getTipo() {
        return tipoPag;
    }

    /**
     * Text not made only of digits, including null, empty or signed values like "-3", returns
     * false before parsing. Leading zeros are accepted, so "03" matches CARTAO_CREDITO and "10"
     * matches VALE_ALIMENTACAO. The Integer codes are unboxed for the int comparison.
     */
    public static boolean tipoDePagamentoEhCartao(String tipoDePagamento) {
        if (!NumberUtils.isDigits(tipoDePagamento)) {
            return false;
        }
        int tipoPagamentoInteger = Integer.parseInt(tipoDePagamento);
        return CARTAO_CREDITO.getTipo() == tipoPagamentoInteger
                || CARTAO_DEBITO.getTipo() == tipoPagamentoInteger
                || VALE_ALIMENTACAO.getTipo() == tipoPagamentoInteger
                || VALE_REFEICAO.getTipo() == tipoPagamentoInteger;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getDescricaoAcentuada() {
        return descricaoAcentuada;
    }

    public boolean ehCartao(){
        switch (this) {
            case CARTAO_CREDITO:
            case CARTAO_DEBITO:
            case VALE_ALIMENTACAO:
            case VALE_REFEICAO:
                return true;
            default:
                return false;
        }
    }
}

/*
 * Primary document type that also exposes the CPF/CNPJ of the tomador, recebedor, remetente and
 * expedidor parties.
 */
package br.com.zenmeren.dfeholder.cte;

import br.com.zenmeren.dfeholder.DFePrimarioHolder;
import br.com.zenmeren.util.UCpfCnpj;

public interface CTeHolder extends DFePrimarioHolder {

    UCpfCnpj getCpfCnpjTomador();

    UCpfCnpj getCpfCnpjRecebedor();

    UCpfCnpj getCpfCnpjRemetente();

    UCpfCnpj getCpfCnpjExpedidor();
}

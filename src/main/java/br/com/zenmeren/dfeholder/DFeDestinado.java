/*
 * Exposes the recipient's CPF or CNPJ as a UCpfCnpj value.
 */
package br.com.zenmeren.dfeholder;

import br.com.zenmeren.util.UCpfCnpj;

public interface DFeDestinado {

    UCpfCnpj getCpfCnpjDestinatario();

}

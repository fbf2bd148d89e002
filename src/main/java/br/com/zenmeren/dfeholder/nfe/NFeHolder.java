/*
 * Adds to DFePrimarioHolder a single accessor, getCpfCnpjTransportador, that returns a UCpfCnpj.
 */
package br.com.zenmeren.dfeholder.nfe;

import br.com.zenmeren.dfeholder.DFePrimarioHolder;
import br.com.zenmeren.util.UCpfCnpj;

public interface NFeHolder extends DFePrimarioHolder {
	
	public UCpfCnpj getCpfCnpjTransportador();
}

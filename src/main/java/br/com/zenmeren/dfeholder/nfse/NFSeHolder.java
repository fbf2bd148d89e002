/*
 * Adds to DFePrimarioHolder a single accessor, getCpfCnpjTomador, that returns a UCpfCnpj.
 */
package br.com.zenmeren.dfeholder.nfse;

import br.com.zenmeren.dfeholder.DFePrimarioHolder;
import br.com.zenmeren.util.UCpfCnpj;

public interface NFSeHolder extends DFePrimarioHolder {
	
	public UCpfCnpj getCpfCnpjTomador();
}

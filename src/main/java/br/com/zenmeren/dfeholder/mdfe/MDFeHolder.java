/*
 * Extends DFeHolder with getters for two UF values, getUFCarregamento and getUFDescarregamento.
 */
package br.com.zenmeren.dfeholder.mdfe;

import br.com.zenmeren.dfeholder.DFeHolder;
import br.com.zenmeren.util.UF;

public interface MDFeHolder extends DFeHolder {
    UF getUFCarregamento();
    UF getUFDescarregamento();
}

/*
 * Joins document, cancellation and recipient accessors and declares no members itself.
 */
package br.com.zenmeren.dfeholder;

public interface DFePrimarioHolder extends DFeHolder, DFeCancelavel, DFeDestinado {

}

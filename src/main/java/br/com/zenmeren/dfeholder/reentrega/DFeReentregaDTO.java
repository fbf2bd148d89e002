package br.com.zenmeren.dfeholder.reentrega;

import java.io.Serializable;

/**
 * Documento levado nas mensagens de reentrega
 */
public class DFeReentregaDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}

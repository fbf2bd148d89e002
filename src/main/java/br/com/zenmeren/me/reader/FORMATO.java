package br.com.zenmeren.me.reader;

/**
 * Formato em que o documento chega: processado, lote, simples ou so o grupo de informacoes
 */
public enum FORMATO {
	PROC,
	LOTE,
	SIMPLES,
	INF
}

package br.com.zenmeren.me.reader;

/**
 * Origem do layout do documento: XML da SEFAZ, XML Oobj ou TXT de SP
 */
public enum EXTENSAO_DOCUMENTO {
	XML_SEFAZ,
	XML_OOBJ,
	TXT_SP
}

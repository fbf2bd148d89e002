/*
 * Stand-in for the maker's utility library br.com.zenmeren.util (not published),
 * written from this project's calls: names the root element of an XML text.
 */
package br.com.zenmeren.util.xmltransform;

import java.io.StringReader;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public final class XMLParseUtil {

	private XMLParseUtil() {
	}

	/** O nome local do elemento raiz, depois de declaracao, comentarios e instrucoes; null se o conteudo nao for XML. */
	public static String getNomeTagRaiz(String conteudo) {
		try {
			XMLStreamReader leitor = XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(conteudo));
			while (leitor.hasNext()) {
				if (leitor.next() == XMLStreamReader.START_ELEMENT) {
					return leitor.getLocalName();
				}
			}
		} catch (XMLStreamException e) {
			return null;
		}
		return null;
	}
}

/*
 * Stand-in for the maker's utility library br.com.zenmeren.util (not published),
 * written from this project's calls: finds elements with dom4j.
 */
package br.com.zenmeren.util.xml;

import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public final class Dom4JUtil {

	private Dom4JUtil() {
	}

	/** O primeiro elemento, na ordem do documento, cujo nome local e nomeTag (qualquer namespace); null se nao houver. */
	public static Element findTag(String xml, String nomeTag) throws DocumentException {
		return findTag(DocumentHelper.parseText(xml).getRootElement(), nomeTag);
	}

	private static Element findTag(Element elemento, String nomeTag) {
		if (elemento.getName().equals(nomeTag)) {
			return elemento;
		}
		for (Element filho : elemento.elements()) {
			Element encontrado = findTag(filho, nomeTag);
			if (encontrado != null) {
				return encontrado;
			}
		}
		return null;
	}
}

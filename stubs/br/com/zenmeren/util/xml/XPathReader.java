/*
 * Stand-in for the maker's utility library br.com.zenmeren.util (not published),
 * written from this project's calls: reads XPath values from a DOM document.
 */
package br.com.zenmeren.util.xml;

import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;

public class XPathReader {

	private final Document documento;

	public XPathReader(Document documento) {
		this.documento = documento;
	}

	/** O valor em texto do XPath; vazio quando nada corresponde. */
	public String getValorString(String xpath) {
		try {
			return XPathFactory.newInstance().newXPath().evaluate(xpath, documento);
		} catch (XPathExpressionException e) {
			throw new IllegalArgumentException("XPath invalido: " + xpath, e);
		}
	}
}

/*
 * Stand-in for the maker's utility library br.com.zenmeren.util (not published),
 * written from this project's calls: reads model, version and tag contents of any DF-e XML.
 */
package br.com.zenmeren.util.xmltransform;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class XmlUtil {

	private static final Pattern PATTERN_MODELO = Pattern.compile("<(?:\\w+:)?mod>\\s*(\\d{2})\\s*</(?:\\w+:)?mod>");
	private static final Pattern PATTERN_CHAVE = Pattern.compile("<(?:\\w+:)?ch(?:NFe|CTe|MDFe|NF3e|NFCom)>\\s*(\\d{44})\\s*<");
	private static final Pattern PATTERN_ID_CHAVE = Pattern.compile("\\sId\\s*=\\s*[\"'][A-Za-z]+(\\d{44})[\"']");
	private static final Pattern PATTERN_VERSAO = Pattern.compile("\\sversao\\s*=\\s*[\"']([^\"']*)[\"']");

	private XmlUtil() {
	}

	/** O mod do documento; sem ele, o modelo (posicoes 21-22) da chave de acesso que o XML traz; null se nenhum. */
	public static String lerModeloXmlQualquer(String xml) {
		Matcher modelo = PATTERN_MODELO.matcher(xml);
		if (modelo.find()) {
			return modelo.group(1);
		}
		String chave = primeiroGrupo(PATTERN_CHAVE, xml);
		if (chave == null) {
			chave = primeiroGrupo(PATTERN_ID_CHAVE, xml);
		}
		return chave == null ? null : chave.substring(20, 22);
	}

	/** O valor do primeiro atributo versao; null se nao houver. */
	public static String lerVersaoXmlQualquer(String xml) {
		return primeiroGrupo(PATTERN_VERSAO, xml);
	}

	/** O texto do primeiro elemento com esse nome (qualquer prefixo); vazio se nao houver. */
	public static String getConteudoPrimeiraTag(String xml, String tag) {
		String nome = "<(?:\\w+:)?" + Pattern.quote(tag);
		String conteudo = primeiroGrupo(Pattern.compile(nome + "(?:\\s[^>]*)?>(.*?)</(?:\\w+:)?" + Pattern.quote(tag) + ">", Pattern.DOTALL), xml);
		return conteudo == null ? "" : conteudo;
	}

	private static String primeiroGrupo(Pattern pattern, String texto) {
		Matcher matcher = pattern.matcher(texto);
		return matcher.find() ? matcher.group(1) : null;
	}
}

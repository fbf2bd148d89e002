/*
 * Stand-in for the maker's utility library br.com.zenmeren.util (not published),
 * written from this project's calls: a set of settings read from a properties file.
 */
package br.com.zenmeren.util.config;

import java.util.Properties;

public class Config {

	private final Properties propriedades;

	Config(Properties propriedades) {
		this.propriedades = propriedades;
	}

	public String getProperty(String chave) {
		return propriedades.getProperty(chave);
	}

	public String getProperty(String chave, String valorPadrao) {
		return propriedades.getProperty(chave, valorPadrao);
	}
}

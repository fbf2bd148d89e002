/*
 * Stand-in for the maker's utility library br.com.zenmeren.util (not published),
 * written from this project's calls: loads <nome>.properties from the classpath once and keeps it.
 */
package br.com.zenmeren.util.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigPool {

	private static final Map<String, Config> CONFIGS = new ConcurrentHashMap<>();

	private ConfigPool() {
	}

	public static Config getConfig(String nome) {
		return CONFIGS.computeIfAbsent(nome, ConfigPool::carregar);
	}

	private static Config carregar(String nome) {
		String recurso = nome + ".properties";
		InputStream entrada = ConfigPool.class.getClassLoader().getResourceAsStream(recurso);
		if (entrada == null) {
			throw new IllegalArgumentException("Configuracao nao encontrada no classpath: " + recurso);
		}
		try (Reader leitor = new InputStreamReader(entrada, StandardCharsets.UTF_8)) {
			Properties propriedades = new Properties();
			propriedades.load(leitor);
			return new Config(propriedades);
		} catch (IOException e) {
			throw new IllegalStateException("Nao foi possivel ler a configuracao " + recurso, e);
		}
	}
}

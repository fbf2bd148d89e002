/*
 * Stand-in for the maker's utility library br.com.zenmeren.util (not published),
 * written from this project's calls: the key of a setting with its default value.
 */
package br.com.zenmeren.util;

public interface KeyedConfig {

	interface ConfigKey {
		String getValorDefault();
	}
}

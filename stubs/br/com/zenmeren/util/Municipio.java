/*
 * Stand-in for the maker's utility library br.com.zenmeren.util (not published),
 * written from this project's calls: the municipalities that the project names.
 */
package br.com.zenmeren.util;

public enum Municipio {
	FORTALEZA
}

/*
 * Stand-in for the maker's utility library br.com.zenmeren.util (not published),
 * written from this project's calls: a number taken from a digest of a text.
 */
package br.com.zenmeren.util;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Cripto {

	private Cripto() {
	}

	/** Os primeiros 8 bytes do SHA-256 do texto, o mesmo long para o mesmo texto. */
	public static long gerarHashLong(String texto) {
		try {
			byte[] hash = MessageDigest.getInstance("SHA-256").digest(texto.getBytes(StandardCharsets.UTF_8));
			return ByteBuffer.wrap(hash).getLong();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}

/*
 * Holds the message header name "owner" as a shared interface constant.
 */
package br.com.zenmeren.dfeholder.reentrega;

public interface ReentregaConstantes {
	public static final String OWNER_MESSAGE_HEADER = "owner";
}

/*
 * Stand-in for the maker's utility library br.com.zenmeren.util (not published),
 * written from this project's calls: holds a CPF or CNPJ and checks its digits.
 */
package br.com.zenmeren.util;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class UCpfCnpj implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String cpfCnpj;

	public UCpfCnpj(String cpfCnpj) {
		this.cpfCnpj = semMascara(cpfCnpj);
	}

	public static UCpfCnpj parse(String cpfCnpj) {
		return StringUtils.isBlank(cpfCnpj) ? null : new UCpfCnpj(cpfCnpj);
	}

	public static boolean isValidCpf(String cpf) {
		return isValido(cpf, 11, 11);
	}

	public static boolean isValidCNPJ(String cnpj) {
		return isValido(cnpj, 14, 9);
	}

	private static boolean isValido(String documento, int tamanho, int pesoMaximo) {
		String digitos = semMascara(documento);
		if (digitos == null || !digitos.matches("\\d{" + tamanho + "}") || digitos.chars().distinct().count() == 1) {
			return false;
		}
		String base = digitos.substring(0, tamanho - 2);
		int primeiro = digito(base, pesoMaximo);
		int segundo = digito(base + primeiro, pesoMaximo);
		return digitos.endsWith("" + primeiro + segundo);
	}

	/** Modulo 11 com pesos de 2 em diante, a partir da direita, voltando a 2 depois de pesoMaximo. */
	private static int digito(String base, int pesoMaximo) {
		int soma = 0;
		int peso = 2;
		for (int i = base.length() - 1; i >= 0; i--) {
			soma += (base.charAt(i) - '0') * peso;
			peso = peso == pesoMaximo ? 2 : peso + 1;
		}
		int resto = soma % 11;
		return resto < 2 ? 0 : 11 - resto;
	}

	private static String semMascara(String documento) {
		return documento == null ? null : documento.replaceAll("[.\\-/]", "");
	}

	public String getNoMask() {
		return cpfCnpj;
	}

	public boolean isCnpjCompleto() {
		return cpfCnpj.length() == 14;
	}

	public long asLong() {
		return Long.parseLong(cpfCnpj);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof UCpfCnpj && cpfCnpj.equals(((UCpfCnpj) obj).cpfCnpj);
	}

	@Override
	public int hashCode() {
		return cpfCnpj.hashCode();
	}
}

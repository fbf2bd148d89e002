package br.com.zenmeren.dfeholder.util;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.NotImplementedException;

/**
 * Utilizado para fazer validação do valor do campo a ser alterado de acordo com o status atual do objeto.
 */
public abstract class EnumBuilderToValidation {

	private static final String EXCECAO_AO_REMOVER_ATRIBUTOS_NAO_PERMITIDOS = "Não consegui remover os atributos não permitidos: %s";

	@SafeVarargs
	public static <T extends Enum<?>> T[] podeIrPara(final T ... atributosPermitidos) {
		return atributosPermitidos;
	}

	@SuppressWarnings("unchecked")
	public static <T extends Enum<?>> T[] podeIrParaTodosMenos(final T ... atributosNaoPermitidos) {
		// Duplicate arguments collapse in the set and are excluded only once.
		return podeIrParaTodosMenos(Arrays.stream(atributosNaoPermitidos).collect(Collectors.toSet()));
	}

    /**
     * Retorna todos os status (itens do enum) que tu pode ir para acordo com os status p/ remoção passados
     */
	public static <T extends Enum<?>> T[] podeIrParaTodosMenos(final Set<T> valoresNaoPermitidos) {
	    final Class<T> clazz = getClazz(valoresNaoPermitidos);
	    if (clazz != null) {
            final List<T> status = getEnumList(clazz);
            // removeAll reports false only when nothing was removed, meaning none of the given
            // values is a constant of this enum, and that is treated as an error.
            if (! status.isEmpty() && ! status.removeAll(valoresNaoPermitidos)) {
                throw new NotImplementedException(
                    String.format(EXCECAO_AO_REMOVER_ATRIBUTOS_NAO_PERMITIDOS, valoresNaoPermitidos)
                );
            }

            // If every constant was excluded, this falls through and returns null rather than an
            // empty array, just as for an empty input set.
            if (! status.isEmpty()) {
                return status.toArray(arrayVazio(clazz));
            }
        }

		return null;
	}

	private static <T extends Enum<?>> Class<T> getClazz(final Set<T> valoresNaoPermitidos) {
		if (valoresNaoPermitidos.isEmpty()) {
			return null;
		}

		// The enum class is taken from the first element, so every value in the set is expected to
		// share it.
		return (Class<T>) valoresNaoPermitidos.iterator().next().getClass();
	}

	static <T extends Enum<?>> List<T> getEnumList(final Class<T> clazz) {
		return Arrays.stream(clazz.getEnumConstants()).collect(Collectors.toList());
	}

	@SuppressWarnings("unchecked")
	private static <T extends Enum<?>> T[] arrayVazio(final Class<T> clazz) {
		return (T[]) Array.newInstance(clazz, 0);
	}

	public static <T extends Enum<?>> T[] podeIrParaQualquerUm(final Class<T> clazz) {
		// A class that is not an enum yields null rather than an empty array.
		if (clazz.isEnum()) {
			return clazz.getEnumConstants();
		}

		return null;
	}

	/**
	 * A final status allows no transitions, so it is the same as nenhum.
	 */
	public static <T extends Enum<?>> T[] isFinal(final Class<T> clazz) {
		return nenhum(clazz);
	}

	/** Representa que não pode ir para nenhum outro status. Não pode alterar mais. */
	public static <T extends Enum<?>> T[] nenhum(final Class<T> clazz) {
		return arrayVazio(clazz);
	}

}

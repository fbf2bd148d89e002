/*
 * Tests the arrays EnumBuilderToValidation builds from enum values: the listed ones in their given
 * order, all but some, all values of a class, or none.
 */
package br.com.zenmeren.dfeholder.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.zenmeren.dfeholder.enums.TIPO_AMBIENTE;
import br.com.zenmeren.dfeholder.enums.TIPO_EMISSAO;

import java.util.Collections;

import org.junit.Test;

public class EnumBuilderToValidationTest {

	@Test
	public void statusParaOndePodeIr() {
		assertArrayEquals(new TIPO_EMISSAO[] {TIPO_EMISSAO.FS, TIPO_EMISSAO.EPC},
				EnumBuilderToValidation.podeIrPara(TIPO_EMISSAO.FS, TIPO_EMISSAO.EPC));
		// Excluding PRODUCAO leaves only HOMOLOGACAO.
		assertArrayEquals(new TIPO_AMBIENTE[] {TIPO_AMBIENTE.HOMOLOGACAO}, EnumBuilderToValidation.podeIrParaTodosMenos(TIPO_AMBIENTE.PRODUCAO));
		// Excluding two TIPO_EMISSAO values shrinks the result by exactly two.
		assertEquals(TIPO_EMISSAO.values().length - 2,
				EnumBuilderToValidation.podeIrParaTodosMenos(TIPO_EMISSAO.FS, TIPO_EMISSAO.SVC_AN).length);
		assertArrayEquals(TIPO_AMBIENTE.values(), EnumBuilderToValidation.podeIrParaQualquerUm(TIPO_AMBIENTE.class));
		// nenhum and isFinal give an empty array, not null.
		assertEquals(0, EnumBuilderToValidation.nenhum(TIPO_AMBIENTE.class).length);
		assertEquals(0, EnumBuilderToValidation.isFinal(TIPO_AMBIENTE.class).length);
	}

	@Test
	public void todosMenosTodosOuNenhumDaNulo() {
		// Excluding every value, or excluding nothing through an empty set, gives null, unlike the
		// empty array from nenhum.
		assertNull(EnumBuilderToValidation.podeIrParaTodosMenos(TIPO_AMBIENTE.PRODUCAO, TIPO_AMBIENTE.HOMOLOGACAO));
		assertNull(EnumBuilderToValidation.podeIrParaTodosMenos(Collections.<TIPO_AMBIENTE>emptySet()));
	}
}

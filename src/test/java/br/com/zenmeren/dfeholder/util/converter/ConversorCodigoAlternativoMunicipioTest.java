/*
 * Tests ConversorCodigoAlternativoMunicipio: an alternative municipality code maps to its IBGE
 * code and UF, a code it does not know comes back unchanged, and an empty code throws
 * IllegalArgumentException.
 */
package br.com.zenmeren.dfeholder.util.converter;

import static org.junit.Assert.assertEquals;

import br.com.zenmeren.dfeholder.util.converter.prefeituras.IEnumCodIbge;
import br.com.zenmeren.util.UF;

import org.junit.Test;

public class ConversorCodigoAlternativoMunicipioTest {

	@Test
	public void codigoAlternativoViraCodigoIbgeEUf() {
		IEnumCodIbge aparecida = ConversorCodigoAlternativoMunicipio.obterEnumCodIbge("0033800");

		assertEquals("5201405", aparecida.getCodigoIbge());
		assertEquals(UF.GOIAS, aparecida.getUf());
		// The code without its leading zeros is found too.
		assertEquals("5201801", ConversorCodigoAlternativoMunicipio.obterEnumCodIbge("33900").getCodigoIbge());
	}

	@Test
	public void codigoDesconhecidoPassaDireto() {
		IEnumCodIbge fortaleza = ConversorCodigoAlternativoMunicipio.obterEnumCodIbge("2304400");

		assertEquals("2304400", fortaleza.getCodigoIbge());
		// The UF matches the leading 23, which is CEARA's code in UF.
		assertEquals(UF.CEARA, fortaleza.getUf());
	}

	@Test(expected = IllegalArgumentException.class)
	public void codigoVazioEhRecusado() {
		ConversorCodigoAlternativoMunicipio.obterEnumCodIbge("");
	}
}

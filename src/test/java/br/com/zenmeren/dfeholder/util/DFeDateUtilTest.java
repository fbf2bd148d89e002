/*
 * Tests how parseDhRegEventoConformeModelo reads an event registration time for each model: for
 * CTE and MDFE the offset is not applied and the wall-clock time is kept in the default time zone,
 * while for NFE and NFCE an offset or Z fixes the instant.
 */
package br.com.zenmeren.dfeholder.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;

import org.junit.Test;

public class DFeDateUtilTest {

	@Test
	public void dataDoRegistroDoEventoConformeModelo() throws ParseException {
		// Parsed in the JVM default time zone; the expected results for CTE, MDFE and NFE without
		// offset equal it in any zone.
		Date local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-05-10 14:30:00");

		assertEquals(local, DFeDateUtil.parseDhRegEventoConformeModelo("2024-05-10T14:30:00", MODELO_ME.CTE));
		// For MDFE the -03:00 offset is dropped, so the result equals 14:30 local time, not 17:30
		// UTC.
		assertEquals(local, DFeDateUtil.parseDhRegEventoConformeModelo("2024-05-10T14:30:00-03:00", MODELO_ME.MDFE));
		assertEquals(Date.from(Instant.parse("2024-05-10T17:30:00Z")),
				DFeDateUtil.parseDhRegEventoConformeModelo("2024-05-10T14:30:00-03:00", MODELO_ME.NFE));
		assertEquals(Date.from(Instant.parse("2024-05-10T14:30:00Z")),
				DFeDateUtil.parseDhRegEventoConformeModelo("2024-05-10T14:30:00Z", MODELO_ME.NFCE));
		assertEquals(local, DFeDateUtil.parseDhRegEventoConformeModelo("2024-05-10T14:30:00", MODELO_ME.NFE));
		assertNull(DFeDateUtil.parseDhRegEventoConformeModelo(null, MODELO_ME.NFE));
		assertNull(DFeDateUtil.parseDhRegEventoConformeModelo("2024-05-10T14:30:00", null));
	}

	@Test(expected = ParseException.class)
	public void textoQueNaoEhDataLanca() throws ParseException {
		DFeDateUtil.parseDhRegEventoConformeModelo("ontem", MODELO_ME.CTE);
	}
}

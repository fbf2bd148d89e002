/*
 * Covers how MODELO_ME is detected from access keys, from XML content and from codes, and which
 * contingency emission types each model accepts. It also covers how TIPO_EMISSAO is resolved per
 * model and which SVC applies for each UF.
 */
package br.com.zenmeren.dfeholder.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.zenmeren.util.UF;

import java.util.Arrays;

import org.junit.Test;

public class MODELO_METest {

	@Test
	public void modeloDaChaveEDoXml() {
		// Keys of different lengths are told apart: the 44-digit key carries model 67 after the
		// CNPJ, the 40-digit one is an NFS-e key and the 42-digit one starting with 98 is a
		// documento diverso. A three-digit string matches none of them.
		assertEquals(MODELO_ME.CTE_OS, MODELO_ME.fromChaveAcesso("52240112345678000195670010000001231000001230"));
		assertEquals(MODELO_ME.NFSE, MODELO_ME.fromChaveAcesso("5208707000012345678000195000000000000042"));
		assertEquals(MODELO_ME.DOCUMENTO_DIVERSO, MODELO_ME.fromChaveAcesso("985208707000012345678000195000000000012345"));
		assertNull(MODELO_ME.fromChaveAcesso("123"));
		assertEquals(MODELO_ME.NFCE, MODELO_ME.determinarModelo("<NFe><infNFe><ide><mod>65</mod></ide></infNFe></NFe>"));
		// For an MDF-e event the model is taken from the key in chMDFe, whose model digits are 58.
		assertEquals(MODELO_ME.MDFE, MODELO_ME.determinarModelo("<procEventoMDFe><chMDFe>52240112345678000195580010000001231000001230</chMDFe></procEventoMDFe>"));
		// An event whose only key sits inside the infEvento Id attribute is not resolved.
		assertNull(MODELO_ME.determinarModelo("<evento><infEvento Id=\"ID1101115224011234567800019555001000000123100000123001\"/></evento>"));
		assertEquals("57", MODELO_ME.getCodigoModeloViaRegex("<cte:ide><cte:mod>57</cte:mod></cte:ide>"));
		// The regex ignores the namespace prefix, and when no mod tag is found it returns 55.
		assertEquals("55", MODELO_ME.getCodigoModeloViaRegex("<ide/>"));
		assertEquals(MODELO_ME.NF3E, MODELO_ME.fromCodigo(66));
		assertEquals(MODELO_ME.SAT_CFE, MODELO_ME.fromString("59"));
		assertNull(MODELO_ME.fromString("11"));
	}

	@Test
	public void contingenciasAceitasPorModelo() {
		assertTrue(MODELO_ME.NFE.aceitaContingencia(TIPO_EMISSAO.SVC_AN));
		// The instance check and the static isContingenciaModelo can disagree: NF-e itself rejects
		// SEFAZ_ESPECIAL_NFF, yet the static check accepts it for NF-e.
		assertFalse(MODELO_ME.NFE.aceitaContingencia(TIPO_EMISSAO.SEFAZ_ESPECIAL_NFF));
		assertTrue(MODELO_ME.isContingenciaModelo(MODELO_ME.NFE, TIPO_EMISSAO.SEFAZ_ESPECIAL_NFF));
		assertTrue(MODELO_ME.CTE.aceitaContingencia(TIPO_EMISSAO.SVC_SP));
		assertTrue(MODELO_ME.MDFE.aceitaContingencia(TIPO_EMISSAO.FS));
		assertFalse(MODELO_ME.MDFE.aceitaContingencia(TIPO_EMISSAO.FSDA));
		assertTrue(MODELO_ME.isContingenciaModelo(MODELO_ME.MDFE, TIPO_EMISSAO.FS));
		assertFalse(MODELO_ME.isContingenciaModelo(MODELO_ME.MDFE, TIPO_EMISSAO.FSDA));
		assertTrue(MODELO_ME.NFCOM.aceitaContingencia(TIPO_EMISSAO.OFF_NFCOM));
		assertTrue(MODELO_ME.NFCE.aceitaContingencia(TIPO_EMISSAO.OFF_NFCE));
		assertFalse(MODELO_ME.NFSE.aceitaContingencia(TIPO_EMISSAO.FS));
		assertFalse(MODELO_ME.isContingenciaModelo(MODELO_ME.SAT_CFE, TIPO_EMISSAO.FS));
	}

	@Test
	public void tipoEmissaoDependeDoModelo() {
		// The same code 2 resolves to a different type in each model, and the int overload behaves
		// like the string one.
		assertEquals(TIPO_EMISSAO.FS, TIPO_EMISSAO.fromValue("2", MODELO_ME.NFE));
		assertEquals(TIPO_EMISSAO.OFF_NF3E, TIPO_EMISSAO.fromValue("2", MODELO_ME.NF3E));
		assertEquals(TIPO_EMISSAO.OFF_NFCOM, TIPO_EMISSAO.fromValue(2, MODELO_ME.NFCOM));
		assertNull(TIPO_EMISSAO.fromValue("9", MODELO_ME.NFE));
		assertEquals(TIPO_EMISSAO.SAT_CFE, TIPO_EMISSAO.fromValue("5", MODELO_ME.SAT_CFE));
		// A null model yields null rather than a default.
		assertNull(TIPO_EMISSAO.fromValue("1", null));
		assertEquals(Arrays.asList(TIPO_EMISSAO.SEFAZ_NORMAL, TIPO_EMISSAO.OFF_NFCE), TIPO_EMISSAO.values(MODELO_ME.NFCE));
	}

	@Test
	public void svcConformeUf() {
		// The SVC depends on both UF and model: for São Paulo NF-e gets SVC_AN and CT-e gets
		// SVC_RS, for Goiás NF-e gets SVC_RS and CT-e gets SVC_SP, and MDF-e gets none.
		assertEquals(TIPO_EMISSAO.SVC_AN, TIPO_EMISSAO.getTipoEmissaoSVCModelo(UF.SAO_PAULO, MODELO_ME.NFE));
		assertEquals(TIPO_EMISSAO.SVC_RS, TIPO_EMISSAO.getTipoEmissaoSVCModelo(UF.GOIAS, MODELO_ME.NFE));
		assertEquals(TIPO_EMISSAO.SVC_RS, TIPO_EMISSAO.getTipoEmissaoSVCModelo(UF.SAO_PAULO, MODELO_ME.CTE));
		assertEquals(TIPO_EMISSAO.SVC_SP, TIPO_EMISSAO.getTipoEmissaoSVCModelo(UF.GOIAS, MODELO_ME.CTE));
		assertNull(TIPO_EMISSAO.getTipoEmissaoSVCModelo(UF.GOIAS, MODELO_ME.MDFE));
		// Offline NFC-e emission is allowed for Goiás but not for São Paulo.
		assertFalse(TIPO_EMISSAO.permiteEmissaoOffNfce(MODELO_ME.NFCE, UF.SAO_PAULO));
		assertTrue(TIPO_EMISSAO.permiteEmissaoOffNfce(MODELO_ME.NFCE, UF.GOIAS));
	}
}

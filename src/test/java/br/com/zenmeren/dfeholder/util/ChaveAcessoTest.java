/*
 * Unit tests for ChaveAcesso, the 44-digit access key. They cover reading each field, validation,
 * completing a 43-digit key, partial 34-digit keys, setters and building a key from parts. Every
 * test starts from CHAVE_NFE or from a variant made by editing digits of its 43-digit body, then
 * appending a check digit through comDigito. That way a test that needs a valid key with another
 * model or series never hardcodes its check digit. IChaveAcessoFactoryTest imports CHAVE_NFE and
 * comDigito statically, so changing them also changes that class's inputs.
 */
package br.com.zenmeren.dfeholder.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;
import br.com.zenmeren.dfeholder.enums.TIPO_AMBIENTE;
import br.com.zenmeren.dfeholder.enums.TIPO_EMISSAO;
import br.com.zenmeren.dfeholder.enums.VERSAO_ME;
import br.com.zenmeren.util.UCpfCnpj;
import br.com.zenmeren.util.UF;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.function.Consumer;

import org.junit.Test;

public class ChaveAcessoTest {

    /**
     * The 43 digits split as 52 (GOIAS in UF), 2401, CNPJ 12345678000195, model 55, series 001,
     * number 000000123, emission type 1 and numeric code 00000123; the first test expects the
     * appended check digit to be 0.
     */
    static final String CHAVE_NFE = comDigito("5224011234567800019555001000000123100000123");

    /**
     * Appends the digit from calculaDigitoVerificador, so any edited 43-digit body becomes a key
     * whose check digit matches.
     */
    static String comDigito(String chave43) {
        return chave43 + ChaveAcesso.calculaDigitoVerificador(chave43);
    }

    /**
     * The month comes from the constant Calendar.MAY, not the number 5, and the current
     * milliseconds stay in place; only year and month reach the key, as 2405.
     */
    static Date dezDeMaio2024() {
        Calendar calendario = Calendar.getInstance();
        calendario.set(2024, Calendar.MAY, 10, 12, 0, 0);
        return calendario.getTime();
    }

    @Test
    public void leOsCamposDaChaveNFe() {
        ChaveAcesso chave = new ChaveAcesso(CHAVE_NFE);

        assertEquals(UF.GOIAS, chave.getUfEmitente());
        assertEquals("2401", chave.getAnoMes());
        assertEquals("12345678000195", chave.getCnpjEmitente().getNoMask());
        assertEquals(MODELO_ME.NFE, chave.getModelo());
        assertEquals(1, chave.getSerie());
        assertEquals(123L, chave.getNumrDocFiscal());
        assertEquals(TIPO_EMISSAO.SEFAZ_NORMAL, chave.getTipoEmissao());
        assertEquals("00000123", chave.getCodigoNumerico());
        assertEquals("0", chave.getDv());
        // The DANFE form splits the 44 digits into 11 blocks of 4 separated by spaces.
        assertEquals("5224 0112 3456 7800 0195 5500 1000 0001 2310 0000 1230", chave.getDanfeMask());
        // The unique key keeps UF 52, only the year 24 of 2401, then CNPJ, model, series and
        // number, then a last digit that follows the environment argument: 2 for HOMOLOGACAO here,
        // 1 for PRODUCAO in ChaveConsultaTest.
        assertEquals("522412345678000195550010000001232", chave.getChaveUnica(TIPO_AMBIENTE.HOMOLOGACAO));
        // The partial key is the first 34 digits, ending right after the document number.
        assertEquals(CHAVE_NFE.substring(0, 34), chave.getParcial().getNoMask());
        assertTrue(chave.getParcial().isParcial());
        assertFalse(chave.isAvulso());
        // Series 890 in place of 001 makes the same key avulso.
        assertTrue(new ChaveAcesso(comDigito("5224011234567800019555890000000123100000123")).isAvulso());
    }

    @Test
    public void rejeitaDigitoTamanhoEModeloErrados() {
        // Replaces the correct check digit 0 with 1, keeping the length at 44.
        String digitoErrado = CHAVE_NFE.substring(0, 43) + "1";
        // Model 11 in place of 55, with a matching check digit, so only the model makes it
        // invalid.
        String modelo11 = comDigito("5224011234567800019511001000000123100000123");

        assertTrue(ChaveAcesso.isValidChaveAcesso(CHAVE_NFE));
        assertFalse(ChaveAcesso.isValidChaveAcesso(digitoErrado));
        assertFalse(ChaveAcesso.isValidChaveAcesso(CHAVE_NFE + "1"));
        // isValidChaveAcesso refuses 45 and 43 digits, although the constructor completes a
        // 43-digit key, as completaChaveDe43DigitosELeChaveParcial shows.
        assertFalse(ChaveAcesso.isValidChaveAcesso(CHAVE_NFE.substring(0, 43)));
        assertFalse(ChaveAcesso.isValidChaveAcesso(modelo11));
        assertFalse(ChaveAcesso.isValidChaveAcesso(" "));
        assertNull(ChaveAcesso.tryParse(digitoErrado));
        // Invalid keys come back in input order, and a null list gives null rather than an empty
        // list.
        assertEquals(Arrays.asList(digitoErrado, modelo11),
                ChaveAcesso.findChavesAcessoInvalidas(Arrays.asList(CHAVE_NFE, digitoErrado, modelo11)));
        assertNull(ChaveAcesso.findChavesAcessoInvalidas(null));
        // tryParse also accepts the DANFE form with spaces and gives back the plain 44 digits.
        assertEquals(CHAVE_NFE, ChaveAcesso.tryParse(ChaveAcesso.getDanfeMask(CHAVE_NFE)).getNoMask());
        for (String invalida : new String[] {"12345", modelo11}) {
            try {
                new ChaveAcesso(invalida);
                // AssertionError is an Error, not a RuntimeException, so the catch below does not
                // swallow it, and an accepted key fails the test.
                throw new AssertionError("chave aceita: " + invalida);
            } catch (RuntimeException e) {
                // recusada
            }
        }
    }

    @Test
    public void completaChaveDe43DigitosELeChaveParcial() {
        // From 43 digits the constructor appends the check digit and yields exactly CHAVE_NFE.
        assertEquals(CHAVE_NFE, new ChaveAcesso(CHAVE_NFE.substring(0, 43)).getNoMask());

        // A 34-digit key stops after the number, so getTipoEmissao is null while getNumrDocFiscal
        // still reads 123.
        ChaveAcesso parcial = new ChaveAcesso(CHAVE_NFE.substring(0, 34));
        assertTrue(parcial.isParcial());
        assertNull(parcial.getTipoEmissao());
        assertEquals(123L, parcial.getNumrDocFiscal());
    }

    @Test
    public void emitenteCpfCompletadoComZeros() {
        // The 14-digit emitter field holds 00012345678909, an 11-digit CPF padded with three
        // leading zeros.
        ChaveAcesso chave = new ChaveAcesso(comDigito("5224010001234567890955001000000123100000123"));

        // getCnpjEmitente drops the padding, while getChaveUnica below keeps the full 14-digit
        // field.
        assertEquals("12345678909", chave.getCnpjEmitente().getNoMask());
        assertEquals("522400012345678909550010000001232", chave.getChaveUnica(TIPO_AMBIENTE.HOMOLOGACAO));
    }

    @Test
    public void cadaSetterDeixaAChaveValida() {
        // Each setter must leave a key whose check digit matches the new digits, so
        // isValidChaveAcesso stays true.
        assertValidaDepoisDe(chave -> chave.setSerie(2));
        assertValidaDepoisDe(chave -> chave.setNumrDocFiscal(77));
        assertValidaDepoisDe(chave -> chave.setCnpjEmitente(new UCpfCnpj("11.222.333/0001-81")));
        assertValidaDepoisDe(chave -> chave.setCodigoNumerico("87654321"));
        assertValidaDepoisDe(chave -> chave.setTipoEmissao(TIPO_EMISSAO.SVC_AN));
        assertValidaDepoisDe(chave -> chave.setAnoMes("2405"));
        assertValidaDepoisDe(chave -> chave.setUfEmitente(UF.SAO_PAULO));
        assertValidaDepoisDe(chave -> chave.setModelo(MODELO_ME.CTE));
        assertValidaDepoisDe(chave -> chave.setVersao(VERSAO_ME.NFE_4_00));
    }

    private static void assertValidaDepoisDe(Consumer<ChaveAcesso> alteracao) {
        // A fresh key for each change, so one change never carries into the next check.
        ChaveAcesso chave = new ChaveAcesso(CHAVE_NFE, VERSAO_ME.NFE_3_10);
        alteracao.accept(chave);
        // The failure message is the key text, which shows the digits that broke.
        assertTrue(chave.getNoMask(), ChaveAcesso.isValidChaveAcesso(chave.getNoMask()));
    }

    @Test
    public void montaChaveComAnoMesDaEmissao() {
        // montarChaveAcesso takes the UF first, then the emission date, from which the test
        // expects the year and month 2405.
        ChaveAcesso chave = ChaveAcesso.montarChaveAcesso(UF.GOIAS, dezDeMaio2024(), new UCpfCnpj("12345678000195"),
                MODELO_ME.NFE, 1, 123, TIPO_EMISSAO.SEFAZ_NORMAL, 123, 0);

        assertEquals("2405", chave.getAnoMes());
        // montarChaveAcessoParcial takes the CNPJ text first, unlike montarChaveAcesso, and
        // returns the 34-digit partial key as a String.
        assertEquals("5224051234567800019555001000000123", ChaveAcesso.montarChaveAcessoParcial("12345678000195",
                UF.GOIAS, dezDeMaio2024(), MODELO_ME.NFE, 1, 123));
    }

    @Test
    public void codigoNumericoHashEhEstavelEEvitaCodigosProibidos() {
        ChaveAcesso chave = new ChaveAcesso(CHAVE_NFE);
        // The hash depends only on the key: two separate instances of the same key give the same
        // 8-digit code.
        String hash = chave.gerarCodigoNumericoHash();

        assertEquals(hash, new ChaveAcesso(CHAVE_NFE).gerarCodigoNumericoHash());
        assertTrue(hash.matches("\\d{8}"));
        // 12345678 is refused for this model 55 key but accepted for the model 57 key below, so
        // the check depends on the key it is given; 123, this key's document number, is refused
        // too.
        assertFalse(ChaveAcesso.codigoNumericoValido(12345678, chave));
        assertFalse(ChaveAcesso.codigoNumericoValido(123, chave));
        assertTrue(ChaveAcesso.codigoNumericoValido(12345678, new ChaveAcesso(comDigito("5224011234567800019557001000000123100000123"))));
        assertTrue(ChaveAcesso.codigoNumericoValido(Integer.parseInt(hash), chave));
    }
}

package br.com.zenmeren.dfeholder.util;

import static org.junit.Assert.assertEquals;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;
import br.com.zenmeren.util.UF;

import org.junit.Test;

public class ChaveAcessoTest {

    private static String comDigito(String chave43) {
        return chave43 + ChaveAcesso.calculaDigitoVerificador(chave43);
    }

    @Test
    public void leOsCamposDaChaveNFe() {
        ChaveAcesso chave = new ChaveAcesso(comDigito("5224011234567800019555001000000123100000123"));

        assertEquals(UF.GOIAS, chave.getUfEmitente());
        assertEquals("12345678000195", chave.getCnpjEmitente().getNoMask());
        assertEquals(MODELO_ME.NFE, chave.getModelo());
        assertEquals(1, chave.getSerie());
        assertEquals(123L, chave.getNumrDocFiscal());
    }
}

/*
 * Builds and parses NFS-e keys from a municipality code, the provider CNPJ and a number. It checks
 * the municipality and UF taken from the code, the parse round trip, and which input is refused.
 */
package br.com.zenmeren.dfeholder.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.zenmeren.dfeholder.enums.TIPO_AMBIENTE;
import br.com.zenmeren.util.UCpfCnpj;
import br.com.zenmeren.util.UF;

import org.junit.Test;

public class ChaveAcessoNFSeTest {

	private static final UCpfCnpj PRESTADOR = new UCpfCnpj("12345678000195");

	@Test
	public void montaChaveDoCodigoAlternativoDeGoianiaELeDeVolta() {
		ChaveAcessoNFSe chave = new ChaveAcessoNFSe(25300, PRESTADOR, 42L);

		// The 40-digit key is municipality 5208707, four zeros for year and month, the CNPJ, and
		// 42 padded to 15 digits.
		assertEquals("5208707000012345678000195000000000000042", chave.getNoMask());
		assertEquals(UF.GOIAS, chave.getUfEmitente());
		assertEquals("00", chave.getMes());
		assertEquals("0000", chave.getAnoMes());

		ChaveAcessoNFSe lida = ChaveAcessoNFSe.tryParse(chave.getNoMask());
		assertEquals(chave, lida);
		assertEquals("5208707", lida.getCodMunicipio());
		assertEquals(PRESTADOR, lida.getCnpjEmitente());
		assertEquals(42L, lida.getNumrDocFiscal());
		assertEquals(chave.getNoMask() + "000012", lida.getChaveUnica(TIPO_AMBIENTE.HOMOLOGACAO, "1"));
	}

	@Test
	public void codigoIbgePassaDiretoEChaveDeOutroTamanhoEhRecusada() {
		// A seven-digit code is used as given, so 3550308 gives São Paulo.
		assertEquals(UF.SAO_PAULO, new ChaveAcessoNFSe(3550308, PRESTADOR, 42L).getUfEmitente());
		// A 39-digit key and a null key both give null.
		assertNull(ChaveAcessoNFSe.tryParse("520870700001234567800019500000000000004"));
		assertNull(ChaveAcessoNFSe.tryParse(null));
	}

	@Test(expected = IllegalArgumentException.class)
	public void semMunicipioEhRecusada() {
		new ChaveAcessoNFSe(null, PRESTADOR, 42L);
	}
}

/*
 * Turns a raw access-key string into the matching IChaveAcesso implementation, choosing the parser
 * from the model that MODELO_ME detects in the key. createChaveAcessoValida returns null for blank
 * input or for a model with no branch, and the XML variant extracts digits before delegating to
 * it.
 */
package br.com.zenmeren.dfeholder.util;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public final class IChaveAcessoFactory {

	private static final Logger LOGGER = Logger.getLogger(IChaveAcessoFactory.class);

	private IChaveAcessoFactory() {
	}

	public static IChaveAcesso createChaveAcessoValida(final String chaveAcesso) {
		if (StringUtils.isBlank(chaveAcesso)) {
			LOGGER.warn("String da chave de acesso eh nula ou vazia, impossivel instancia-la.");
			return null;
		}

		// A null model from fromChaveAcesso falls back to NFSE, so an unrecognized key goes to the
		// NFS-e parser instead of returning null.
		final MODELO_ME modelo = ObjectUtils.defaultIfNull(MODELO_ME.fromChaveAcesso(chaveAcesso), MODELO_ME.NFSE);
		if (modelo.isNfeNfce() || modelo.isCte() || modelo.isCteOs() || modelo.isMdfe()) {
			return ChaveAcesso.tryParse(chaveAcesso);
		}

		if (modelo.isNfse()) {
			return ChaveAcessoNFSe.tryParse(chaveAcesso);
		}

		if (modelo.isCfe()) {
			return ChaveConsulta.tryParse(chaveAcesso);
		}

		if (modelo.isNf3e()) {
			return ChaveAcessoNf3e.tryParse(chaveAcesso);
		}

		if(modelo.isNfCom()){
			return ChaveAcessoNfCom.tryParse(chaveAcesso);
		}

		if (modelo.isDocumentoDiverso()) {
			return ChaveAcessoDocumentoDiverso.tryParse(chaveAcesso);
		}

		return null;
	}

	public static IChaveAcesso criarChaveAcessoValidaAPartirXmlRetorno(final String xml) {
		if(StringUtils.isNotEmpty(xml)){
			// Takes the text between the first [ and ], then keeps only digits, e.g. "[12 34]"
			// gives "1234"; with no bracket pair both yield null and the blank check logs and
			// returns null.
			String retorno = StringUtils.substringBetween(xml, "[", "]");
			retorno = StringUtils.getDigits(retorno);
			return createChaveAcessoValida(retorno);
		}

		return null;
	}

	/**
	 * Retorna a chave de acesso correspondente da chave informada<br/>
	 * REFATORADO EM: {@link ChaveAcesso#tryParse(String)}
	 * @param chave chave de acesso
	 */
	@Deprecated
	public static IChaveAcesso createChave(final String chave) {
		final MODELO_ME modelo = ObjectUtils.defaultIfNull(MODELO_ME.fromChaveAcesso(chave), MODELO_ME.NFSE);
		// Unlike createChaveAcessoValida, the NF-e family and NFS-e keys are built with
		// constructors instead of tryParse, and every other model returns null.
		switch (modelo) {
			case NFE:
			case NFCE:
            case CTE:
            case CTE_OS:
			case MDFE:
				return new ChaveAcesso(chave);
			case NFSE:
				// NFS-e !
				return new ChaveAcessoNFSe(chave);
			case SAT_CFE:
				return ChaveConsulta.tryParse(chave);
			default:
		}

		return null;
	}

}

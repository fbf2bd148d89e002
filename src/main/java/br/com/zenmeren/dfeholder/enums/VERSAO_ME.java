/*
 * Catalogues each supported layout version of the fiscal document models as an enum constant that
 * carries its version string, its model, whether it counts as current, and the operations it
 * serves. The static lookups resolve a version string plus model and operation back to a constant:
 * they first normalise some legacy version numbers, then scan values() in declaration order, so
 * the first matching constant wins. Instance predicates classify a constant by switching over
 * explicit lists of constants. toString and fromString form a "model-version" text pair.
 */
package br.com.zenmeren.dfeholder.enums;

import static br.com.zenmeren.dfeholder.enums.MODELO_ME.NF3E;
import static br.com.zenmeren.dfeholder.enums.MODELO_ME.NFCE;
import static br.com.zenmeren.dfeholder.enums.MODELO_ME.NFCOM;
import static br.com.zenmeren.dfeholder.enums.MODELO_ME.NFE;
import static br.com.zenmeren.dfeholder.enums.MODELO_ME.NFSE;
import static br.com.zenmeren.dfeholder.enums.MODELO_ME.SAT_CFE;
import static br.com.zenmeren.dfeholder.enums.OPERACAO.CANCELAMENTO;
import static br.com.zenmeren.dfeholder.enums.OPERACAO.CONSULTA_CADASTRO;
import static br.com.zenmeren.dfeholder.enums.OPERACAO.CONSULTA_DEST;
import static br.com.zenmeren.dfeholder.enums.OPERACAO.CONSULTA_SITUACAO;
import static br.com.zenmeren.dfeholder.enums.OPERACAO.DISTRIBUICAO;
import static br.com.zenmeren.dfeholder.enums.OPERACAO.ENVIO;
import static br.com.zenmeren.dfeholder.enums.OPERACAO.EVENTO;
import static br.com.zenmeren.dfeholder.enums.OPERACAO.INUTILIZACAO;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * Representa a versão dos modelos.
 */
public enum VERSAO_ME {

	// @formatter:off
	NFE_1_07("1.07", NFE, CANCELAMENTO, INUTILIZACAO), // Versão sem o campo tpEmis.
	NFE_1_10("1.10", NFE, ENVIO, CANCELAMENTO, INUTILIZACAO),
	NFE_2_00("2.00", NFE, ENVIO, CANCELAMENTO, INUTILIZACAO, CONSULTA_CADASTRO),
	NFE_3_00("3.00", NFE, ENVIO, INUTILIZACAO, CONSULTA_CADASTRO),
	NFE_3_10("3.10", NFE, ENVIO, INUTILIZACAO, CONSULTA_CADASTRO),
	NFE_4_00("4.00", NFE, true, ENVIO, INUTILIZACAO, CONSULTA_CADASTRO, CONSULTA_SITUACAO),
	
	NFE_EVENTO_1_00("1.00", NFE, EVENTO),
	NFE_EVENTO_1_01("1.01", NFE, EVENTO),

	
	
	NFCE_3_00("3.00", NFCE, ENVIO, INUTILIZACAO),
	NFCE_3_10("3.10", NFCE, ENVIO, INUTILIZACAO),
	NFCE_4_00("4.00", NFCE, true, ENVIO, INUTILIZACAO),
	
	NFCE_EVENTO_1_00("1.00", NFCE, EVENTO),
	NFCE_EVENTO_1_01("1.01", NFCE, EVENTO),

	
	// Sem evento, por enquanto.
	CTE_1_01("1.01", MODELO_ME.CTE, ENVIO, CANCELAMENTO, INUTILIZACAO),
	CTE_1_02("1.02", MODELO_ME.CTE, ENVIO, CANCELAMENTO, INUTILIZACAO),
	CTE_1_03("1.03", MODELO_ME.CTE, ENVIO, CANCELAMENTO, INUTILIZACAO),
	CTE_1_04("1.04", MODELO_ME.CTE, ENVIO, CANCELAMENTO, INUTILIZACAO),		
	CTE_2_00("2.00", MODELO_ME.CTE, ENVIO, EVENTO, INUTILIZACAO),
	CTE_3_00("3.00", MODELO_ME.CTE, ENVIO, EVENTO, INUTILIZACAO),
	CTE_4_00("4.00", MODELO_ME.CTE, true, ENVIO, EVENTO),
	
	CTE_OS_3_00("3.00", MODELO_ME.CTE_OS, true, ENVIO, EVENTO, INUTILIZACAO),
	CTE_OS_4_00("4.00", MODELO_ME.CTE_OS, true, ENVIO, EVENTO),
	
	MDFE_1_00("1.00", MODELO_ME.MDFE, ENVIO, EVENTO),
	MDFE_3_00("3.00", MODELO_ME.MDFE, true, ENVIO, EVENTO),
	
	NF3E_1_00("1.00", NF3E, ENVIO),
	NF3E_EVENTO_1_00("1.00", NF3E, EVENTO),
	
	
	NFCOM_1_00("1.00", NFCOM, ENVIO),
	NFCOM_EVENTO_1_00("1.00", NFCOM, EVENTO),
	
	/**
	 * Usada APENAS em distribuição!
	 * 
	 * @deprecated
	 * @see VERSAO_ME#DIST_NFE_1_00
	 * @see VERSAO_ME#DIST_CTE_1_00
	 */
	@Deprecated
	DIST_1_00("1.00", MODELO_ME.NFE, DISTRIBUICAO),
	
	DIST_NFE_1_00("1.00", MODELO_ME.NFE, DISTRIBUICAO),
	DIST_NFE_1_01("1.01", MODELO_ME.NFE, DISTRIBUICAO),
	DIST_NFE_PN("1.00", MODELO_ME.NFE, DISTRIBUICAO),
	
	DIST_CTE_1_00("1.00", MODELO_ME.CTE, DISTRIBUICAO),
	DIST_MDFE_1_00("1.00", MODELO_ME.MDFE, DISTRIBUICAO),
	
	/**
	 * Consulta de notas destinadas.
	 */
	CONSULTA_DEST_1_01("1.01", MODELO_ME.NFE, OPERACAO.CONSULTA_DEST),
	
	/**
	 * Download de notas destinadas.
	 */
	DOWNLOAD_NF_1_00("1.00", MODELO_ME.NFE, OPERACAO.DOWNLOAD_DEST),
	
	CFE_0_06("0.06", SAT_CFE, ENVIO, CANCELAMENTO),


	CFE_0_07("0.07", SAT_CFE, true, ENVIO, CANCELAMENTO),

	CFE_0_08("0.08", SAT_CFE, true, ENVIO, CANCELAMENTO),
	

	ABRASF_NFSE_1_00("1.00", MODELO_ME.NFSE, true, ENVIO, CANCELAMENTO, EVENTO),
	ABRASF_NFSE_2_00("2.00", MODELO_ME.NFSE, true, ENVIO, CANCELAMENTO, EVENTO),
	ABRASF_NFSE_2_01("2.01", MODELO_ME.NFSE, true, ENVIO, CANCELAMENTO, EVENTO),
	ABRASF_NFSE_2_02("2.02", MODELO_ME.NFSE, true, ENVIO, CANCELAMENTO, EVENTO),
	ABRASF_NFSE_2_03("2.03", MODELO_ME.NFSE, true, ENVIO, CANCELAMENTO, EVENTO),
	ABRASF_NFSE_2_04("2.04", MODELO_ME.NFSE, true, ENVIO, CANCELAMENTO, EVENTO),
	
	ABRASF_EVENTO_NFSE_1_00("1.00", MODELO_ME.NFSE, true, EVENTO),

	MIDAS_NFSE_1_2("1.2", MODELO_ME.NFSE, true,	ENVIO, CANCELAMENTO),
	
	BENEFIX_NFSE_5_00("5.00", MODELO_ME.NFSE, true, ENVIO),
	BENEFIX_EVENTO_NFSE_5_00("5.00", MODELO_ME.NFSE, true, EVENTO),

	MIDAS_DOCUMENTO_DIVERSO_1_2("1.2", MODELO_ME.DOCUMENTO_DIVERSO, true, ENVIO),
	
	// Série G abrevia a versão Ginfes
	GINFES_NFSE_3_00("G3.00", MODELO_ME.NFSE, true, ENVIO),
	GINFES_EVENTO_NFSE_3_00("G3.00", MODELO_ME.NFSE, true, EVENTO),
	
	// Série G abrevia a versão Ginfes
	GINFES_NFSE_2_00("G2.00", MODELO_ME.NFSE, true, ENVIO),
	GINFES_EVENTO_NFSE_2_00("G2.00", MODELO_ME.NFSE, true, EVENTO),
	
	// Versão de consulta de prefeitura específica.
	CONSULTA_PREFEITURA_SP("1.0", MODELO_ME.NFSE, true, CONSULTA_DEST);
	// @formatter:on
	
	private static final Logger log = Logger.getLogger(VERSAO_ME.class);
	
	private static final Pattern PATTERN_VERSAO_GINFES = Pattern.compile("/tipos(?:_v(\\d{2}))?");
	
	private static final String URI_TIPOS_GINFES = "http://www.ginfes.com.br/tipos";
	
	
	/**
	 * Shared by every lookup that filters by model; compared with ==, which is sound because it is
	 * an enum value.
	 */
	private final MODELO_ME mod;
	private final String versao;
	/**
	 * Unboxed by isAtual; only constants built through the four-argument constructor can hold
	 * true.
	 */
	private final Boolean atual;
	/**
	 * Order matters only for display; lookups just test whether an operation is present.
	 */
	private final OPERACAO[] operacoes;
	

	/**
	 * Used by constants that pass the explicit flag, e.g. NFE_4_00 with true.
	 */
	VERSAO_ME(String versao, MODELO_ME mod, Boolean atual, OPERACAO... operacoes) {
		this.versao = versao;
		this.mod = mod;
		this.atual = atual;
		this.operacoes = operacoes;
	}
	
	/**
	 * Constants without the flag are never current, so the current-only listing skips them.
	 */
	VERSAO_ME(String versao, MODELO_ME mod, OPERACAO... operacoes) {
		this.versao = versao;
		this.mod = mod;
		this.atual = false;
		this.operacoes = operacoes;
	}
	
	/**
	 * Returns constants rather than version strings, in declaration order; a model with no
	 * constants yields an empty list, never null.
	 */
	public static List<VERSAO_ME> getVersoes(MODELO_ME modelo) {
		List<VERSAO_ME> versoes = new ArrayList<VERSAO_ME>();
		for (VERSAO_ME versao : values()) {
			if (versao.mod == modelo) {
				versoes.add(versao);
			}
		}
		return versoes;
	}
	
	/**
	 * A constant contributes its version string once per matching operation entry. For example,
	 * getVersoes(NFE, true, ENVIO) keeps only NFE_4_00 and returns ["4.00"]. With false it returns
	 * ["1.10", "2.00", "3.00", "3.10", "4.00"].
	 */
	public static List<String> getVersoes(MODELO_ME modelo, Boolean considerarApenasVersoesAtuais, OPERACAO operacao) {
		List<String> versoes = new ArrayList<String>();
		for (VERSAO_ME versao : values()) {
			if (!considerarApenasVersoesAtuais || versao.isAtual()) {
				if (versao.mod == modelo) {
					for (OPERACAO operacaoAux : versao.getOperacoes()) {
						if (operacaoAux == operacao) {
							versoes.add(versao.getVersao());
						}
					}
				}
			}
		}
		return versoes;
	}
	
	/**
	 * Retorna as operações suportadas por esta versão.
	 * 
	 * @return
	 */
	public OPERACAO[] getOperacoes() {
		// A copy is returned so callers cannot change the array shared by every user of the
		// constant.
		return Arrays.copyOf(operacoes, operacoes.length);
	}
	
	public String getVersao() {
		return versao;
	}
	
	public static VERSAO_ME from(String versaoOp, MODELO_ME mod) {
		// Defaults the operation to ENVIO, so an event or distribution version is not found
		// through this overload.
		return from(versaoOp, mod, OPERACAO.ENVIO);
	}
	

	/**
	 * Returns null, with a warning, when the model is null, the text is blank, or no constant
	 * matches. A null operation is treated as ENVIO.
	 */
	public static VERSAO_ME from(String versaoOp, MODELO_ME mod, OPERACAO op) {
		if ((mod == null) || StringUtils.isBlank(versaoOp)) {
			log.warn("Modelo ou versaoOp estão nulos, não é possível obter a VERSAO_ME");
			return null;
		}
		
		String versao = versaoOp.trim();
		
		if (op == null) {
			op = OPERACAO.ENVIO;
		}
		

		// The switch compares the untrimmed input, and rewrites some legacy numbers to the one
		// that has a constant. For example, ("1.07", NFE, ENVIO) becomes "1.10" and resolves to
		// NFE_1_10, and ("1.01", CTE, CANCELAMENTO) becomes "1.02" and resolves to CTE_1_02.
		switch (op) {
			case CANCELAMENTO:
			case INUTILIZACAO:
				if ("1.10".equals(versaoOp)) {
					versao = "1.10";
				} else if ("1.01".equals(versaoOp) || // Cuidado - não confundir "1.01" com "1.10" que são versões distintas.
						"1.02".equals(versaoOp)) {
					versao = "1.02";
				}
				break;
			case ENVIO:
				if ("1.07".equals(versaoOp) ||
						"1.10".equals(versaoOp)) {
					versao = "1.10";
				}
				break;
			default:
				break;
		}
		
		// Several constants share a version and model, so declaration order decides the result.
		// ("1.00", NFE, DISTRIBUICAO) returns the deprecated DIST_1_00 because it is declared
		// before DIST_NFE_1_00.
		for (VERSAO_ME value : values()) {
			if (value.getVersao().equals(versao) && (value.getModelo() == mod)) {
				for (OPERACAO operacaoAux : value.getOperacoes()) {
					if (operacaoAux == op) { // Apesar da versão existir, ela só é válida para determinado(s) tipo(s) de operação.
						return value;
					}
				}
			}
		}
		log.warn(MessageFormat.format("Nao existe {0} de {1} para a versao {2}", op, mod, versaoOp));
		return null;
	}

	/**
	 * The operation only matters for NFE, NFCE, NF3E and NFCOM, where EVENTO selects the event
	 * constant. CTE_OS and any model without a case throw NotImplementedException.
	 */
	public static VERSAO_ME getUltimaVersao(MODELO_ME mod, OPERACAO op) {
		switch (mod) {
			case NFE:
				return op == OPERACAO.EVENTO ? 
						NFE_EVENTO_1_00 : NFE_4_00;
			case NFCE:
				return op == OPERACAO.EVENTO ? 
						NFCE_EVENTO_1_00 : NFCE_4_00;
			case CTE:
				return CTE_4_00;
			case SAT_CFE:
				return CFE_0_08;
			case MDFE:
				return MDFE_3_00;
			case NF3E:
				return op == OPERACAO.EVENTO ? 
						NF3E_EVENTO_1_00 : NF3E_1_00;
			case NFCOM:
				return op == OPERACAO.EVENTO ? 
						NFCOM_EVENTO_1_00 :NFCOM_1_00;

			case CTE_OS:
			default:
				throw new NotImplementedException("");
		}
	}
	
	/**
	 * Retorna a versão do modelo que deve ser preferenciamente usada por esta
	 * biblioteca, não significando obrigatoriamente a última.
	 * 
	 * @deprecated Nunca confie na última versão!
	 * @param mod
	 * @param comTipoEmissao
	 * @return
	 */
	@Deprecated
	public static VERSAO_ME getVersaoPreferida(MODELO_ME mod, boolean comTipoEmissao) {
		// comTipoEmissao only changes the result for CTE and NFE. For example, NFE gives NFE_3_10
		// when true and NFE_1_10 when false.
		switch (mod) {
		case NFCE:
			return NFCE_3_10;
		case NF3E:
			return NF3E_1_00;
		case SAT_CFE:
			return CFE_0_07;
		case NFCOM:
			return NFCOM_1_00;
		case CTE_OS:
			return CTE_OS_3_00;
		case CTE:
			return comTipoEmissao ? CTE_3_00 : CTE_1_03; // TODO Verificar se pode usar a versão 1.04!
		case NFE:
			return comTipoEmissao ? NFE_3_10 : NFE_1_10;
		case MDFE:
			return VERSAO_ME.MDFE_3_00; // TODO Ver como fica para as versões 1.xx, ver métodos que usam esse.
		default:
			throw new NotImplementedException("");
		}
	}

	/**
	 * Requires the GINFES types namespace in the text. Otherwise the IllegalArgumentException
	 * thrown here is caught below and wrapped in another one.
	 */
	public static VERSAO_ME getVersaoLayoutGinfes(String xml) {
		
		try {
			if (xml != null && xml.contains(URI_TIPOS_GINFES)) { 
				
				Matcher matcher = PATTERN_VERSAO_GINFES.matcher(xml);
				
				// Only the first "/tipos" occurrence is examined. If it has no two-digit "_vNN"
				// suffix, the fallback is the 2.00 layout.
				if (matcher.find() && matcher.group(1) != null) {
					// The digits become a two-decimal version with a "G" prefix, using Locale.US
					// so the separator is a dot. For example, "_v03" gives 3, then "3.00", then
					// "G3.00", which resolves to GINFES_NFSE_3_00. "_v05" would give "G5.00", for
					// which from returns null.
					String versaoOp = String.format(Locale.US, "%.2f", Float.valueOf(Integer.parseInt(matcher.group(1))));
					return VERSAO_ME.from("G" + versaoOp, NFSE, ENVIO);
				}
				
				return VERSAO_ME.GINFES_NFSE_2_00;
				
			} else {
				throw new IllegalArgumentException("Não é possível determinar a versão do layout GINFES.");
			}
			
		} catch (Exception e) {
			// Any failure, including the missing-namespace case, reaches callers as
			// IllegalArgumentException with the cause kept.
			throw new IllegalArgumentException("Não foi possível obter a versao do xml Ginfes", e);
		}
	}
	
	
	/**
	 * Any model that is neither NF-e/NFC-e nor CT-e/CT-e OS falls through to the MDF-e
	 * distribution version.
	 */
	public static VERSAO_ME getVersaoDistribuicao(MODELO_ME modelo) {
		return modelo.isNfeNfce() ? VERSAO_ME.DIST_NFE_1_01 //
				: modelo.isCte() || modelo.isCteOs() ? VERSAO_ME.DIST_CTE_1_00 //
						: VERSAO_ME.DIST_MDFE_1_00;
	}
	
	
	/**
	 * Expects the "model-version" form produced by toString. The text before the first hyphen goes
	 * to MODELO_ME.fromString and the second part is the version. Text without a hyphen makes
	 * split[1] throw ArrayIndexOutOfBoundsException.
	 */
	public static VERSAO_ME fromString(String modVersao, OPERACAO op) {
		String[] split = modVersao.split("\\-");
		return VERSAO_ME.from(split[1], MODELO_ME.fromString(split[0]), op);
	}

	/**
	 * 	Usado para determinar os serviços para cada operação de envio, 
	 * 	cancelamento e inutilização, sendo que em alguns casos cada operação possui uma versão diferente.
	 * @param op 
	 * @return
	 */
	public String getVersaoEspecifica(OPERACAO op) {
	
		// A null operation, or a model whose isNfe is true, always gets the constant's own version
		// string.
		if (op == null || mod.isNfe()) {
			return this.versao;
		}

		// For other models, events always use "1.00", and some cancellation and inutilisation
		// versions map to the service version. For example, a "1.01" constant yields "1.02". Any
		// operation without a case throws.
		switch (op) {
			case EVENTO:
				return "1.00";
			
			case CANCELAMENTO:
			case INUTILIZACAO:
				switch (this.versao) {
					case "2.00":
					case "3.00":
					case "3.10":
						return this.versao;
					case "1.10":
						return "1.07";
					case "1.01":
						return "1.02";
					default:
						return this.versao;
				} 
			case ENVIO:
				return this.versao;
			default:
				throw new IllegalArgumentException("Operacao nao reconhecida: " + op);
		} 
	}

	public boolean isVersaoComEvento() {
		// Looks for any constant, not only this one, with the same version string and model that
		// lists EVENTO. For example, NFE_1_10 finds none and ends at the switch below.
		for (VERSAO_ME value : values()) {
			if (value.getVersao().equals(versao) && (value.getModelo() == mod)) {
				for (OPERACAO operacaoAux : value.getOperacoes()) {
					if (operacaoAux == OPERACAO.EVENTO) { // Apesar da versão existir, ela só é válida para determinado(s) tipo(s) de operação.
						return true;
					}
				}
			}
		}
		// TODO Revisar a lógica. Uma versão CF-e, sempre tem um XML de cancelamento,
		//		sendo assim, tem que revisar as operações executadas.
		switch (this) {
			// The CT-e 1.0x cases fall through into the NF-e 1.x cases, so all six return false.
			// Every other constant without a matching event entry returns true.
			case CTE_1_01:
			case CTE_1_02:
			case CTE_1_03:
			case CTE_1_04:
				
			case NFE_1_07:
			case NFE_1_10:
				return false;
			default:
				return true;
		}
	}

	public MODELO_ME getModelo() {
		return mod;
	}

	public boolean isChaveAcessoComTipoEmissao() {
		return isChaveAcessoComTipoEmissao(this);
	}

	/**
	 *  A partir do layout NF-e 2.00, a chave de acesso exige que lhe seja a informação do tipo de emissão, campo AA da chave de acesso.
	 *
	 * @param versao
	 * @return
	 */
	public static boolean isChaveAcessoComTipoEmissao(VERSAO_ME versao) {
		// Only the two oldest NF-e layouts omit the emission type from the access key. Every other
		// constant, of any model, returns true.
		switch (versao) {
			case NFE_1_07:
			case NFE_1_10:
				return false;
			default:
				return true;
		}
	}

	/**
	 * Indica se deve informar a justificativa de contingência.
	 * @deprecated Inconclusivo para CT-e
	 * @return
	 */
	@Deprecated
	public boolean isExigeJustificativaContingencia() {
		// The three CT-e cases always throw after logging. The other CT-e constants and all
		// non-NF-e models reach the default and return false.
		switch (this) {
			case CTE_2_00:
			case CTE_3_00:
			case CTE_1_04: {
				String msg = MessageFormat.format("Inconclusivo para CT-e {0}, necessito do tpEmis! Acionar equipe de desenvolvimento!", this);
				log.error(msg);
				throw new NotImplementedException(msg);
			}
			case NFE_2_00:
			case NFE_3_00:
			case NFE_3_10:
			case NFE_4_00:
				return true;
			default:
				return false;
		}
	}
	/**
	 * Non-contingency emission always returns false. Under contingency, CT-e 2.00 to 4.00 require
	 * the justification only for FSDA, the listed older layouts never do, and every other constant
	 * does.
	 */
	public boolean isExigeJustificativaContingencia(TIPO_EMISSAO tpEmis) {
		if (tpEmis.isContingencia()) {
			switch (this) {
			case CTE_1_01:
			case CTE_1_02:
			case CTE_1_03:
			case CTE_1_04:
			case MDFE_1_00:
			
			case NFE_1_10:
			case NFE_1_07:
			case MDFE_3_00:
				return false;
			case CTE_2_00:
			case CTE_3_00:
			case CTE_4_00:
				return tpEmis == TIPO_EMISSAO.FSDA;
			default:
				return true;
			}
		} else {
			return false;
		}
	}

	public boolean isExigeUrlDaConsultaPorChaveDeAcesso() {
		// True for exactly one constant.
		return this == NFCE_4_00;
	}

	public boolean isEvento() {
		return isEvento(this);
	}
	
	public boolean isAtual() {
		return atual;
	}
	
	/**
	 * Covers only the four NF-e and NFC-e event constants. NF3E, NFCOM, NFSE and other event
	 * constants return false here.
	 */
	public static boolean isEvento(VERSAO_ME versao) {
		switch (versao) {
			case NFE_EVENTO_1_00:
			case NFE_EVENTO_1_01:
			case NFCE_EVENTO_1_00:
			case NFCE_EVENTO_1_01:
				return true;
			default:
				return false;
		}
	}
	
	
	@Override
	public String toString() {
		// Produces the text that fromString splits on the hyphen, e.g. the model code followed by
		// "-4.00".
		return this.mod.getCodigoModelo() + "-" + this.versao;
	}
	

	public boolean isConsultaDestinatario() {
		return this.equals(CONSULTA_DEST_1_01);
	}


	public boolean isDownloadDestinatario() {
		return this.equals(DOWNLOAD_NF_1_00);
	}


	public boolean isDistribuicao() {
		
		// All six distribution constants, including the deprecated one, are listed explicitly. A
		// new distribution constant must be added here.
		switch(this) {
			case DIST_1_00:
			case DIST_NFE_1_00:
			case DIST_NFE_1_01:
			case DIST_NFE_PN:
			case DIST_CTE_1_00:
			case DIST_MDFE_1_00:
				return true;
				
			default:
				return false;
		}
	}

	/**
	 * Não é um campo específico do sistema, é só pra manter compatibilidade
	 * 
	 * @return
	 */
	public boolean isXmlAbrasf() {
		// Covers the six ABRASF NFS-e layouts and the ABRASF event layout. MIDAS, BENEFIX, GINFES
		// and the São Paulo query constant are not included.
		switch(this) {
			case ABRASF_NFSE_1_00:
			case ABRASF_NFSE_2_00:
			case ABRASF_NFSE_2_01:
			case ABRASF_NFSE_2_02:
			case ABRASF_NFSE_2_03:
			case ABRASF_NFSE_2_04:
			case ABRASF_EVENTO_NFSE_1_00:	

				return true;
				
			default:
				return false;
		}
	}
	
	/**
	 * Não é um campo específico do sistema, é só pra manter compatibilidade
	 * 
	 * @return
	 */
	public boolean isXmlGinfes() {
		// Covers the 2.00 and 3.00 GINFES pairs, the ones whose version strings carry the "G"
		// prefix.
		switch(this) {
			case GINFES_NFSE_3_00:
			case GINFES_EVENTO_NFSE_3_00:	
			case GINFES_NFSE_2_00:
			case GINFES_EVENTO_NFSE_2_00:
					
				return true;
				
			default:
				return false;
		}
	}

	/**
	 * Both BENEFIX constants share version "5.00". Only the operations they serve tell them apart
	 * in lookups.
	 */
	public boolean isBenefix() {
		switch(this) {
			case BENEFIX_NFSE_5_00:
			case BENEFIX_EVENTO_NFSE_5_00:
				return true;

			default:
				return false;
		}
	}
}

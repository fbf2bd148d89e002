/*
 * Defines the electronic fiscal document event types as enum constants. Each constant holds a
 * numeric event code, message keys for accented and unaccented descriptions and conditions of use,
 * the parties that may issue it, and the document models it applies to. Readable texts are
 * resolved lazily through one shared message Config loaded on first use, so the text getters,
 * toString and fromDescricao all go through getMensagens. Static finders scan values() in
 * declaration order and filter by issuer, or by model and code. Because several codes repeat
 * across constants, every fromId variant pairs the code with a model; the three-argument fromId
 * builds an ad hoc TipoEvento when nothing matches.
 */
package br.com.zenmeren.dfeholder.enums;

import br.com.zenmeren.dfeholder.enums.support.TipoEvento;
import br.com.zenmeren.util.config.Config;
import br.com.zenmeren.util.config.ConfigPool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Enumeração para tipos de eventos de DFE.
 */
public enum TIPO_EVENTO_DFE implements TipoEvento {


        /**
         * Arguments are, in order: event code, accented and unaccented description keys, accented
         * and unaccented condition-of-use keys, issuing parties, then the document models as
         * varargs. This constant is the only one that supplies condition-of-use keys; every other
         * constant passes empty strings in those two positions.
         */
        CARTA_CORRECAO(110110L, "descricao.acentuada.cce", "descricao.nao.acentuada.cce",
                        "condicao.acentuada.cce", "condicao.nao.acentuada.cce",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.NFE,
                        MODELO_ME.CTE, MODELO_ME.CTE_OS),
        /**
         * Lists nine models, the widest set of any constant, so fromId resolves 110111 for each of
         * them, including NFSE, SAT_CFE and NFCOM.
         */
        CANCELAMENTO(110111L, "descricao.cancelamento", "descricao.cancelamento", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.NFE, MODELO_ME.NFSE,
                        MODELO_ME.NFCE, MODELO_ME.MDFE, MODELO_ME.CTE, MODELO_ME.SAT_CFE,
                        MODELO_ME.CTE_OS, MODELO_ME.NF3E, MODELO_ME.NFCOM),
        /**
         * Shares code 110112 with ENCERRAMENTO, and only the model tells them apart: fromId(NFCE,
         * 110112L) yields this constant, while fromId(MDFE, 110112L) yields ENCERRAMENTO.
         * isCancelamento also counts this constant as a cancellation.
         */
        CANCELAMENTO_SUBSTITUICAO(110112L, "descricao.acentuada.canc.substituicao",
                        "descricao.nao.acentuada.canc.substituicao", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.NFCE),
        ENCERRAMENTO(110112L, "descricao.encerramento.mdfe", "descricao.encerramento.mdfe",
                        "", "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.MDFE),
        EPEC_CTE(110113L, "descricao.cte.epec", "descricao.cte.epec", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.CTE),
        INCLUSAO_CONDUTOR(110114L, "descricao.inccondutor.mdfe",
                        "descricao.inccondutor.mdfe", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.MDFE),
        EPEC_NFE(110140L, "descricao.nfe.epec", "descricao.nfe.epec", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.NFE),
        INCLUSAO_DE_DFE(110115L, "descricao.inclusao.dfe", "descricao.inclusao.dfe", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.MDFE),
        REGISTRO_MULTIMODAL(110160L, "descricao.registro.multimodal",
                        "descricao.registro.multimodal", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.CTE),
        INFORMACOES_GTV(110170L, "descricao.info.gtv",
                        "descricao.nao.acentuada.info.gtv", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.CTE,
                        MODELO_ME.CTE_OS),
        /**
         * Issued by TOMADOR and FISCO rather than EMITENTE. It therefore appears in
         * getEventosFisco but not in getEventosEmitente, and isTipoEventoAmbienteNacional excludes
         * it by identity.
         */
        PRESTACAO_SERVICO_DESACORDO(610110L, "descricao.prestacao.servico.desacordo",
                        "descricao.nao.acentuada.prestacao.servico.desacordo", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.TOMADOR,
                                        EMISSOR_EVENTO.FISCO},
                        MODELO_ME.CTE, MODELO_ME.CTE_OS),
        CANCELAMENTO_PRESTACAO_SERVICO_DESACORDO(610111L,
                        "descricao.cancelamento.prestacao.servico.desacordo",
                        "descricao.nao.acentuada.cancelamento.prestacao.servico.desacordo",
                        "", "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.TOMADOR,
                                        EMISSOR_EVENTO.FISCO},
                        MODELO_ME.CTE, MODELO_ME.CTE_OS),

        PEDIDO_PRORROGACAO_1_PRAZO(111500L,
                        "descricao.acentuada.pedido.prorrogacao.primeiro.prazo",
                        "descricao.nao.acentuada.pedido.prorrogacao.primeiro.prazo", "",
                        "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.NFE),
        PEDIDO_PRORROGACAO_2_PRAZO(111501L,
                        "descricao.acentuada.pedido.prorrogacao.segundo.prazo",
                        "descricao.nao.acentuada.pedido.prorrogacao.segundo.prazo", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.NFE),
        CANCELAMENTO_PEDIDO_PRORROGACAO_1_PRAZO(111502L,
                        "descricao.acentuada.cancelamento.pedido.prorrogacao.primeiro.prazo",
                        "descricao.nao.acentuada.cancelamento.pedido.prorrogacao.primeiro.prazo",
                        "", "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.NFE),
        CANCELAMENTO_PEDIDO_PRORROGACAO_2_PRAZO(111503L,
                        "descricao.acentuada.cancelamento.pedido.prorrogacao.segundo.prazo",
                        "descricao.nao.acentuada.cancelamento.pedido.prorrogacao.segundo.prazo",
                        "", "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.NFE),
        /**
         * This constant and the three after it are the only ones whose issuer is DESTINATARIO.
         * getEventosDestinatario therefore returns exactly the four manifestation events tested by
         * isEventoManifestacao.
         */
        CONFIRMACAO_OPERACAO(210200L, "descricao.acentuada.confirmacao.operacao",
                        "descricao.nao.acentuada.confirmacao.operacao", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.DESTINATARIO}, MODELO_ME.NFE),
        CIENCIA_OPERACAO(210210L, "descricao.acentuada.ciencia.operacao",
                        "descricao.nao.acentuada.ciencia.operacao", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.DESTINATARIO}, MODELO_ME.NFE),
        DESCONHECIMENTO_OPERACAO(210220L, "descricao.acentuada.desconhecimento.operacao",
                        "descricao.nao.acentuada.desconhecimento.operacao", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.DESTINATARIO}, MODELO_ME.NFE),
        OPERACAO_NAO_REALIZADA(210240L, "descricao.acentuada.operacao.nao.realizada",
                        "descricao.nao.acentuada.operacao.nao.realizada", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.DESTINATARIO}, MODELO_ME.NFE),
        AUTORIZADO_CTE_COMPLEMENTAR(240130L,
                        "descricao.cte.complementar.autorizado",
                        "descricao.cte.complementar.autorizado", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.CTE,
                        MODELO_ME.CTE_OS),
        CANCELADO_CTE_COMPLEMENTAR(240131L, "descricao.cte.complementar.cancelado",
                        "descricao.cte.complementar.cancelado", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.CTE,
                        MODELO_ME.CTE_OS),
        CTE_SUBSTITUICAO(240140L, "descricao.acentuada.cte.substituicao",
                        "descricao.nao.acentuada.cte.substituicao", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.CTE,
                        MODELO_ME.CTE_OS),
        /**
         * Shares 240140 with CTE_SUBSTITUICAO. Its model is NF3E and theirs are CTE and CTE_OS, so
         * fromId still finds a single constant for each model.
         */
        NF3E_SUBSTITUICAO(240140L, "descricao.acentuada.nf3e.substituicao",
                        "descricao.nao.acentuada.nf3e.substituicao", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NF3E),
        CTE_ANULACAO(240150L, "descricao.acentuada.cte.anulacao",
                        "descricao.nao.acentuada.cte.anulacao", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.CTE,
                        MODELO_ME.CTE_OS),
        /**
         * Shares 240150 with CTE_ANULACAO, separated in the same way: NF3E here, CTE and CTE_OS
         * there.
         */
        NF3E_AUTORIZADO_AJUSTE(240150L, "descricao.acentuada.fisco.nf3e.autorizado.ajuste",
                        "descricao.nao.acentuada.fisco.nf3e.autorizado.ajuste", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NF3E),
        LIBERACAO_EPEC(240160L, "descricao.liberacao.epec",
                        "descricao.nao.acentuada.liberacao.epec", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.CTE),

        MDFE_AUTORIZADO(310610L, "descricao.mdfe.autorizado",
                        "descricao.mdfe.autorizado", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.CTE),
        COMPROVANTE_ENTREGA_ELETRONICO(110180L,
                        "desc.cte.comprovante.entrega.eletronico",
                        "desc.nao.acentuada.cte.comprovante.entrega.eletronico", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.CTE),
        CANCELAMENTO_COMPROVANTE_ENTREGA_ELETRONICO(110181L,
                        "desc.cte.canc.comprovante.entrega.eletronico",
                        "desc.nao.acentuada.cte.canc.comprovante.entrega.eletronico", "",
                        "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.CTE),
        MDFE_CANCELADO_FISCO(310611L, "descricao.mdfe.cancelado.fisco",
                        "descricao.mdfe.cancelado.fisco", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.CTE),
        REGISTRO_PASSAGEM(310620L, "descricao.passagem.mdfe.cte",
                        "descricao.passagem.mdfe.cte", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.MDFE, MODELO_ME.CTE),
        FISCO_RESPOSTA_PEDIDO_PRORROGACAO_1_PRAZO(411500L,
                        "descricao.acentuada.resposta.fisco.pedido.prorrogacao.primeiro.prazo",
                        "descricao.nao.acentuada.resposta.fisco.pedido.prorrogacao.primeiro.prazo",
                        "", "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO},
                        MODELO_ME.NFE),
        FISCO_RESPOSTA_PEDIDO_PRORROGACAO_2_PRAZO(411501L,
                        "descricao.acentuada.resposta.fisco.pedido.prorrogacao.segundo.prazo",
                        "descricao.nao.acentuada.resposta.fisco.pedido.prorrogacao.segundo.prazo",
                        "", "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO},
                        MODELO_ME.NFE),
        FISCO_RESPOSTA_CANCELAMENTO_PEDIDO_PRORROGACAO_1_PRAZO(411502L,
                        "descricao.acentuada.resposta.fisco.cancelamento.pedido.prorrogacao.primeiro.prazo",
                        "descricao.nao.acentuada.resposta.fisco.cancelamento.pedido.prorrogacao.primeiro.prazo",
                        "", "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO},
                        MODELO_ME.NFE),
        FISCO_RESPOSTA_CANCELAMENTO_PEDIDO_PRORROGACAO_2_PRAZO(411503L,
                        "descricao.acentuada.resposta.fisco.cancelmento.pedido.prorrogacao.segundo.prazo",
                        "descricao.nao.acentuada.resposta.fisco.cancelamento.pedido.prorrogacao.segundo.prazo",
                        "", "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO},
                        MODELO_ME.NFE),
        FISCO_AUTORIZADO_REDESPACHO(440130L,
                        "descricao.acentuada.fisco.autorizado.redespacho",
                        "descricao.nao.acentuada.fisco.autorizado.redespacho", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.CTE),
        FISCO_AUTORIZADO_REDESPACHO_INTERMEDIARIO(440140L,
                        "descricao.acentuada.fisco.autorizado.redespacho.intermediario",
                        "descricao.nao.acentuada.fisco.autorizado.redespacho.intermediario",
                        "", "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO},
                        MODELO_ME.CTE),
        FISCO_AUTORIZADO_SUBCONTRATACAO(440150L,
                        "descricao.acentuada.fisco.autorizado.subcontratacao",
                        "descricao.nao.acentuada.fisco.autorizado.subcontratacao", "",
                        "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.CTE),
        FISCO_AUTORIZADO_SERVICO_VINCULADO_MULTIMODAL(440160L,
                        "descricao.acentuada.fisco.autorizado.servico.vinculado.multimodal",
                        "descricao.nao.acentuada.fisco.autorizado.servico.vinculado.multimodal",
                        "", "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO},
                        MODELO_ME.CTE),
        REGISTRO_PASSAGEM_BR(510620L, "descricao.passagem.automatico.mdfe.cte",
                        "descricao.passagem.automatico.mdfe.cte", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.MDFE, MODELO_ME.CTE),
        REGISTRO_PASSAGEM_NFE_PROPAGADO_PELO_MDFE_CTE(610514L,
                        "descricao.passagem.nfe.propagado.pelo.mdfe.cte",
                        "descricao.passagem.nfe.propagado.pelo.mdfe.cte", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        MDFE_AUTORIZADO_COM_CTE(610614L,
                        "descricao.acentuada.fisco.autorizado.mde.com.cte",
                        "descricao.acentuada.fisco.autorizado.mde.com.cte", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        REGISTRO_PASSAGEM_AUTOMATICO_MDFE_COM_CTE(610554L,
                        "descricao.passagem.automatico.mdfe.com.cte",
                        "descricao.passagem.automatico.mdfe.com.cte", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE, MODELO_ME.MDFE),
        CTE_VINCULADO(610600L, "descricao.cte.vinculado", "descricao.cte.vinculado", "",
                        "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        CTE_CANCELADO(610601L, "descricao.cte.cancelado", "descricao.cte.cancelado", "",
                        "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        MDFE_VINCULADO(610610L, "descricao.mdfe.vinculado", "descricao.mdfe.vinculado", "",
                        "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        MDFE_CANCELADO(610611L, "descricao.mdfe.cancelado", "descricao.mdfe.cancelado", "",
                        "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        REGISTRO_PASSAGEM_NFE(610500L, "descricao.passagem.nfe",
                        "descricao.passagem.nfe", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        REGISTRO_PASSAGEM_NFE_CANCELADO(610501L, "descricao.passagem.nfe.cancelado",
                        "descricao.passagem.nfe.cancelado", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        REGISTRO_PASSAGEM_NFE_RFID(610550L, "descricao.passagem.nfe.rfid",
                        "descricao.passagem.nfe.rfid", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        CANCELAMENTO_MDFE_AUTORIZADO_COM_CTE(610615L,
                        "descricao.cancelamento.mdfe.autorizado.cte",
                        "descricao.cancelamento.mdfe.autorizado.cte", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        AVERBACAO_PARA_EXPORTACAO(790700L, "descricao.averbacao.exportacao",
                        "descricao.averbacao.exportacao", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        VISTORIA_SUFRAMA(990900L, "descricao.vistoria.suframa",
                        "descricao.vistoria.suframa", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        INTERNALIZACAO_SUFRAMA(990910L, "descricao.acentuada.internalizacao.suframa",
                        "descricao.nao.acentuada.internalizacao.suframa", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        REGISTRO_PASSAGEM_AUTOMATICO_MDFE(510620L, "descricao.passagem.automatico.mdfe",
                        "descricao.nao.acentuada.passagem.automatico.mdfe", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.MDFE),
        LIBERACAO_PRAZO_CANCELAMENTO_MDFE(240170L, "descricao.liberacao.prazo.canc.mdfe",
                        "descricao.nao.acentuada.liberacao.prazo.canc.mdfe", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.MDFE, MODELO_ME.CTE_OS,
                        MODELO_ME.NF3E),
        REGISTRO_PASSAGEM_AUTOMATICO_MDFE_NFE(610552L,
                        "descricao.passagem.automatico.mdfe.nfe",
                        "descricao.passagem.automatico.mdfe.nfe", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        REGISTRO_PASSAGEM_NFE_PROPAGADO_MDFE(610510L,
                        "descricao.passagem.nfe.propagado.pelo.mdfe",
                        "descricao.passagem.nfe.propagado.pelo.mdfe", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        PAGAMENTO_OPERACAO_TRANSPORTE(110116L,
                        "descricao.mdfe.pagamento.operacao.transporte.acentuado",
                        "descricao.mdfe.pagamento.operacao.transporte.sem.acentuacao", "",
                        "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.MDFE),
        COMPROVANTE_ENTREGA_NFE(110130L, "descricao.acentuada.comprovante.entrega.nfe",
                        "descricao.nao.acentuada.comprovante.entrega.nfe", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.NFE),
        CANCELAMENTO_COMPROVANTE_ENTREGA_NFE(110131L,
                        "descricao.acentuada.cancelamento.comprovante.entrega.nfe",
                        "descricao.nao.acentuada.cancelamento.comprovante.entrega.nfe", "",
                        "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.NFE),
        FISCO_COMPROVANTE_ENTREGA_CTE(610130L,
                        "descricao.acentuada.fisco.comprovante.entrega.cte",
                        "descricao.nao.acentuada.fisco.comprovante.entrega.cte", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        FISCO_CANCELAMENTO_COMPROVANTE_ENTREGA_CTE(610131L,
                        "descricao.acentuada.fisco.cancelamento.comprovante.entrega.cte",
                        "descricao.nao.acentuada.fisco.cancelamento.comprovante.entrega.cte",
                        "", "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        FISCO_VISTORIA_SUFRAMA_SEFAZ(630690L,
                        "descricao.acentuada.fisco.vistoria.suframa.sefaz.nfe",
                        "descricao.acentuada.fisco.vistoria.suframa.sefaz.nfe", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.FISCO}, MODELO_ME.NFE),
        CONFIRMACAO_SERVICO_TRANSPORTE(110117L,
                        "descricao.mdfe.confirmacao.servico.transporte.acentuado",
                        "descricao.mdfe.confirmacao.servico.transporte.sem.acentuacao",
                        "", "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.MDFE),
        ALTERACAO_PAGAMENTO_SERVICO_TRANSPORTE(110118L,
                        "descricao.mdfe.alteracao.pagamento.servico.transporte.acentuado",
                        "descricao.mdfe.alteracao.pagamento.servico.transporte.sem.acentuacao",
                        "", "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE},
                        MODELO_ME.MDFE),

        INSUCESSO_ENTREGA_CTE(110190L, "descricao.cte.insucesso.entrega.acentuado",
                        "descricao.cte.insucesso.entrega.sem.acentuacao", "", "",
                        new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.CTE),

        CANCELAMENTO_INSUCESSO_ENTREGA_CTE(110191L,
                        "descricao.cte.cancelamento.insucesso.entrega.acentuado",
                        "descricao.cte.cancelamento.insucesso.entrega.sem.acentuacao", "",
                        "", new EMISSOR_EVENTO[]{EMISSOR_EVENTO.EMITENTE}, MODELO_ME.CTE);
                        
        /**
         * Receives the warnings from getTipoEventoEpecConformeModelo and fromDynamic.
         */
        private static final Logger LOGGER = LogManager.getLogger(TIPO_EVENTO_DFE.class);
        // Carregado sob demanda a partir do ConfigPool
        private static Config mensagens;

        /**
         * Holds the raw event code. getCodigo narrows it to int, which keeps every value unchanged
         * because the largest code here is 990910.
         */
        private final Long tipoID;
        /**
         * Holds a message key, not display text. getDescricao resolves it through getMensagens and
         * passes an empty default.
         */
        private final String descricao;
        private final String descricaoSemAcentuacao;
        /**
         * Holds a key that getCondicaoDeUso resolves without a default. The field after it plays
         * the same role for the unaccented variant.
         */
        private final String condicaoDeUso;
        private final String condicaoDeUsoSemAcentuacao;
        /**
         * Holds the issuing parties. isEventoEmitente, isEventoDestinatario and isEventoFisco each
         * search this array, and those predicates decide which issuer finders include the
         * constant.
         */
        private final EMISSOR_EVENTO[] emissoresDoEvento;

        /**
         * Holds the constructor varargs. contaisModelo, the model-filtered finders and both fromId
         * scans search this array.
         */
        private final MODELO_ME[] modelosDoEvento;

        /**
         * @param tipoID Código Id do Tipo de Evento
         * @param descricao Descrição do Evento
         * @param descricaoSemAcentuacao Descrição do Evento sem Acentuação
         * @param condicaoDeUso Condição de uso do Evento
         * @param condicaoDeUsoSemAcentuacao Condição de uso do Evento sem acentuação
         * @param emissoresDoEvento Emissores do Evento
         * @param modelosDoEvento Modelos de DFE do Evento
         */
        private TIPO_EVENTO_DFE(Long tipoID, String descricao, String descricaoSemAcentuacao, 
        		String condicaoDeUso, String condicaoDeUsoSemAcentuacao, 
                        EMISSOR_EVENTO[] emissoresDoEvento, MODELO_ME... modelosDoEvento) {
                // Both arrays are kept by reference as passed, with no defensive copy.
                this.tipoID = tipoID;
                this.descricao = descricao;
                this.descricaoSemAcentuacao = descricaoSemAcentuacao;
                this.condicaoDeUso = condicaoDeUso;
                this.condicaoDeUsoSemAcentuacao = condicaoDeUsoSemAcentuacao;
                this.emissoresDoEvento = emissoresDoEvento;
                this.modelosDoEvento = modelosDoEvento;
        }

        /**
         * Maps a model to its EPEC event: NFE gives EPEC_NFE and CTE gives EPEC_CTE. A null model
         * returns null without logging. Any other model, for example MDFE, logs a warning and also
         * returns null, so callers must check the result.
         */
        public static TIPO_EVENTO_DFE getTipoEventoEpecConformeModelo(MODELO_ME modelo) {
                TIPO_EVENTO_DFE tipoEventoEpec = null;
                if (modelo != null) {
                        switch (modelo) {
                                case NFE:
                                        tipoEventoEpec = TIPO_EVENTO_DFE.EPEC_NFE;
                                        break;
                                case CTE:
                                        tipoEventoEpec = TIPO_EVENTO_DFE.EPEC_CTE;
                                        break;
                                default:
                                        LOGGER.warn(
                                                        "Modelo nao possui tipo de evento EPEC correspondente: "
                                                                        + modelo);
                                        break;
                        }
                }
                return tipoEventoEpec;
        }

        /**
         * Returns the codes of emitter-issued events in declaration order. Each code passes
         * through getCodigo, so it is narrowed to int and widened back to Long; for example,
         * 110110 comes out as 110110.
         */
        public static List<Long> getCodigosEventosEmitente() {
                List<Long> itens = new ArrayList<>();
                for (TIPO_EVENTO_DFE eventos : TIPO_EVENTO_DFE.getEventosEmitente()) {
                        itens.add(Long.valueOf(eventos.getCodigo()));
                }
                return itens;
        }

        /**
         * Builds a new list on every call by scanning values() in declaration order. Reordering
         * the constants therefore reorders this result and every finder built on it.
         */
        public static List<TIPO_EVENTO_DFE> getEventosEmitente() {
                List<TIPO_EVENTO_DFE> eventos = new ArrayList<>();
                for (TIPO_EVENTO_DFE tpEvento : TIPO_EVENTO_DFE.values()) {
                        if (tpEvento.isEventoEmitente()) {
                                eventos.add(tpEvento);
                        }
                }
                return eventos;
        }

        /**
         * Narrows the long code with intValue. Every code here is below one million, so no value
         * changes.
         */
        @Override
        public Integer getCodigo() {
                return getTipoId().intValue();
        }
        @Override
        public Long getTipoId() {
                return tipoID;
        }

        /**
         * Resolves the unaccented key through the shared message config with an empty default. The
         * first text getter called on any constant triggers the config load.
         */
        @Override
        public String getDescricaoSemAcentuacao() {
                return getMensagens().getProperty(descricaoSemAcentuacao, "");
        }
        @Override
        public boolean isCartaCorrecao() {
                return this == CARTA_CORRECAO;
        }
        /**
         * Counts both plain and substitution cancellations. The result feeds
         * isNecessitaJustificativa, isNecessitaNProtAutorizacao, eventoPermiteEntregaEmailMDe and
         * isTipoEventoAmbienteNacional.
         */
        @Override
        public boolean isCancelamento() {
                return this == CANCELAMENTO || this == CANCELAMENTO_SUBSTITUICAO;
        }

        /**
         * Returns true only for EPEC_NFE, CANCELAMENTO_SUBSTITUICAO, COMPROVANTE_ENTREGA_NFE and
         * CANCELAMENTO_COMPROVANTE_ENTREGA_NFE; every other constant reaches the default branch.
         */
        @Override
        public boolean isNovoLeiaute() {
                switch (this) {
                        case EPEC_NFE:
                        case CANCELAMENTO_SUBSTITUICAO:
                        case COMPROVANTE_ENTREGA_NFE:
                        case CANCELAMENTO_COMPROVANTE_ENTREGA_NFE:
                                return true;
                        default:
                        	return false;
                }
        }

        /**
         * Matches the two EPEC constants, which are also the only non-null values
         * getTipoEventoEpecConformeModelo returns.
         */
        @Override
        public boolean isEpec() {
                return this == EPEC_CTE || this == EPEC_NFE;
        }

        /**
         * Searches the issuer array for EMITENTE. PRESTACAO_SERVICO_DESACORDO, issued by TOMADOR
         * and FISCO, therefore returns false.
         */
        @Override
        public boolean isEventoEmitente() {
                return ArrayUtils.contains(emissoresDoEvento, EMISSOR_EVENTO.EMITENTE);
        }

        @Override
        public boolean isEventoDestinatario() {
                return ArrayUtils.contains(emissoresDoEvento, EMISSOR_EVENTO.DESTINATARIO);
        }

        /**
         * Combines the four identity checks below. Together they match exactly the constants
         * issued by DESTINATARIO.
         */
        @Override
        public boolean isEventoManifestacao() {
                return isCienciaOperacao() || isConfirmacaoOperacao()
                                || isDesconhecimentoOperacao() || isOperacaoNaoRealizada();
        }
        @Override
        public boolean isCienciaOperacao() {
                return this == CIENCIA_OPERACAO;
        }
        @Override
        public boolean isConfirmacaoOperacao() {
                return this == CONFIRMACAO_OPERACAO;
        }
        @Override
        public boolean isDesconhecimentoOperacao() {
                return this == DESCONHECIMENTO_OPERACAO;
        }
        @Override
        public boolean isOperacaoNaoRealizada() {
                return this == OPERACAO_NAO_REALIZADA;
        }
        /**
         * Used by isNecessitaNProtAutorizacao.
         */
        @Override
        public boolean isEncerramento() {
                return this == ENCERRAMENTO;
        }
        /**
         * Used by isNumeroSequencialSempreUm, but not by the protocol predicates.
         */
        @Override
        public boolean isInclusaoCondutor() {
                return this == INCLUSAO_CONDUTOR;
        }
        @Override
        public boolean isInclusaoDeDfe() {
                return this == INCLUSAO_DE_DFE;
        }
		/**
		 * Used by isNecessitaNProtAutorizacao.
		 */
		@Override
		public boolean isPagtoOperacao() {
			return this == PAGAMENTO_OPERACAO_TRANSPORTE;
		}
        @Override
        public boolean isAverbacaoParaExportacao() {
        	return this == AVERBACAO_PARA_EXPORTACAO;
        }
        /**
         * Requires a justification for both cancellations and for OPERACAO_NAO_REALIZADA.
         * DESCONHECIMENTO_OPERACAO is handled by isJustificativaOpcional instead, so no constant
         * satisfies both predicates.
         */
        @Override
        public boolean isNecessitaJustificativa() {
                return isCancelamento() || this == OPERACAO_NAO_REALIZADA;
        }
        @Override
        public boolean isJustificativaOpcional() {
                return this == DESCONHECIMENTO_OPERACAO;
        }
        /**
         * Returns true for both cancellations, ENCERRAMENTO, the two extension requests,
         * INCLUSAO_DE_DFE, the three transport service events (payment, confirmation and payment
         * change), and the electronic delivery receipt and its cancellation. INCLUSAO_CONDUTOR and
         * the extension cancellations are not included.
         */
        @Override
        public boolean isNecessitaNProtAutorizacao() {
			return isCancelamento() || isEncerramento() || isProrrogacao()
					|| isInclusaoDeDfe() || isPagtoOperacao()
					|| isEventoComprovanteEntregaEletronico()
					|| isEventoCancelamentoComprovanteEntregaEletronico()
					|| isConfirmacaoServicoTransporte()
					|| isAlteracaoPagamentoServicoTransporte();
        }
        /**
         * Only the two cancellations of an extension request qualify, and no constant in this set
         * is also in isNecessitaNProtAutorizacao.
         */
        @Override
        public boolean isNecessitaNProtAutorizacaoEvento() {
                return isProrrogacaoCanc();
        }

        /**
         * Returns the union of the two protocol predicates. The sets are disjoint, so
         * CANCELAMENTO_PEDIDO_PRORROGACAO_1_PRAZO, for example, is true here only through the
         * second predicate.
         */
        public boolean isNecessitaNProt() {
                return isNecessitaNProtAutorizacao() || isNecessitaNProtAutorizacaoEvento();
        }

        /**
         * Returns true for every constant, with no per-event distinction.
         */
        @Override
        public boolean isNecessitaIdOcorrencia() {
                return true;
        }

        @Override
        public boolean isOcorrenciaComOrigemFiscal() {
                return true;
        }

        /**
         * Matches the cancellations of the first and second extension requests;
         * isNecessitaNProtAutorizacaoEvento relies on it.
         */
        public boolean isProrrogacaoCanc() {
                return this == CANCELAMENTO_PEDIDO_PRORROGACAO_1_PRAZO
                                || this == CANCELAMENTO_PEDIDO_PRORROGACAO_2_PRAZO;
        }
        /**
         * Matches the first and second extension requests but not their cancellations;
         * isNecessitaNProtAutorizacao relies on it.
         */
        public boolean isProrrogacao() {
                return this == PEDIDO_PRORROGACAO_1_PRAZO
                                || this == PEDIDO_PRORROGACAO_2_PRAZO;
        }
        /**
         * Resolves the accented key with an empty default. fromDescricao and toString both depend
         * on this text.
         */
        @Override
        public String getDescricao() {
                return getMensagens().getProperty(descricao, "");
        }

        /**
         * Narrows getEventosEmitente to constants that list the given model. A null model matches
         * nothing, because no constant lists null, and gives an empty list. For example, MDFE
         * yields CANCELAMENTO, ENCERRAMENTO, INCLUSAO_CONDUTOR, INCLUSAO_DE_DFE,
         * PAGAMENTO_OPERACAO_TRANSPORTE, CONFIRMACAO_SERVICO_TRANSPORTE and
         * ALTERACAO_PAGAMENTO_SERVICO_TRANSPORTE, in that order.
         */
        public static List<TIPO_EVENTO_DFE> getEventosEmitente(MODELO_ME modelo) {
                List<TIPO_EVENTO_DFE> tiposEvento = new ArrayList<>();
                for (TIPO_EVENTO_DFE tpEvento : getEventosEmitente()) {
                        if (ArrayUtils.contains(tpEvento.modelosDoEvento, modelo)) {
                                tiposEvento.add(tpEvento);
                        }
                }
                return tiposEvento;
        }

        /**
         * Returns the codes of the destinatario events, converted through getCodigo in the same
         * way as the emitter codes.
         */
        public static List<Long> getCodigosEventosDestinatario() {
                List<Long> itens = new ArrayList<>();
                for (TIPO_EVENTO_DFE eventos : TIPO_EVENTO_DFE.getEventosDestinatario()) {
                        itens.add(Long.valueOf(eventos.getCodigo()));
                }
                return itens;
        }

        /**
         * Returns the four manifestation constants, because they are the only ones listing
         * DESTINATARIO.
         */
        public static List<TIPO_EVENTO_DFE> getEventosDestinatario() {
                List<TIPO_EVENTO_DFE> eventosDest = new ArrayList<>();
                for (TIPO_EVENTO_DFE tpEvento : TIPO_EVENTO_DFE.values()) {
                        if (tpEvento.isEventoDestinatario()) {
                                eventosDest.add(tpEvento);
                        }
                }
                return eventosDest;
        }

        /**
         * Filters the destinatario events by model. For example, NFE yields all four, while CTE or
         * a null model yields an empty list.
         */
        public static List<TIPO_EVENTO_DFE> getEventosDestinatario(MODELO_ME modelo) {
                List<TIPO_EVENTO_DFE> tiposEvento = new ArrayList<>();
                for (TIPO_EVENTO_DFE tpEvento : getEventosDestinatario()) {
                        if (ArrayUtils.contains(tpEvento.modelosDoEvento, modelo)) {
                                tiposEvento.add(tpEvento);
                        }
                }
                return tiposEvento;
        }

        /**
         * Returns the fisco event codes in declaration order, converted through getCodigo.
         */
        public static List<Long> getCodigosEventosFisco() {
                List<Long> itens = new ArrayList<>();
                for (TIPO_EVENTO_DFE eventos : TIPO_EVENTO_DFE.getEventosFisco()) {
                        itens.add(Long.valueOf(eventos.getCodigo()));
                }
                return itens;
        }

        /**
         * Includes every constant whose issuers contain FISCO. That covers
         * PRESTACAO_SERVICO_DESACORDO and its cancellation, which also list TOMADOR.
         */
        public static List<TIPO_EVENTO_DFE> getEventosFisco() {
                List<TIPO_EVENTO_DFE> eventosFisco = new ArrayList<>();
                for (TIPO_EVENTO_DFE tpEvento : TIPO_EVENTO_DFE.values()) {
                        if (tpEvento.isEventoFisco()) {
                                eventosFisco.add(tpEvento);
                        }
                }
                return eventosFisco;
        }

        public boolean isEventoFisco() {
                return ArrayUtils.contains(emissoresDoEvento, EMISSOR_EVENTO.FISCO);
        }

        /**
         * Compares the argument with both the accented and the unaccented resolved text, so each
         * constant costs two property lookups after the config loads. Matching uses String.equals,
         * so it is exact and case-sensitive, and the method returns null when no constant matches.
         */
        public static TIPO_EVENTO_DFE fromDescricao(String descricaoEvento) {
                return Arrays.stream(TIPO_EVENTO_DFE.values())
                                .filter(evento -> evento.getDescricao().equals(descricaoEvento)
                                                || evento.getDescricaoSemAcentuacao().equals(
                                                                descricaoEvento))
                                .findAny().orElse(null);
        }

        /**
         * Null or unparseable text becomes -1 through NumberUtils.toLong. No constant has that
         * code, so such input returns null. For example, (NFE, "110110") returns CARTA_CORRECAO
         * and (NFE, "x") returns null.
         */
        public static TIPO_EVENTO_DFE fromId(MODELO_ME modelo, String codTpEvento) {
                return fromId(modelo, Long.valueOf(NumberUtils.toLong(codTpEvento, -1)));
        }

        /**
         * Returns null when nothing matches, which includes a null model or a null code. Codes
         * alone are not unique: 110112 maps to CANCELAMENTO_SUBSTITUICAO for NFCE and to
         * ENCERRAMENTO for MDFE, which is why the model filter is needed.
         */
        public static TIPO_EVENTO_DFE fromId(MODELO_ME modelo, Long codTpEvento) {
                return Arrays.stream(TIPO_EVENTO_DFE.values()).filter(
                                evento -> isModeloAndCodTpEvento(evento, modelo, codTpEvento))
                                .findAny().orElse(null);
        }

        /**
         * Uses the same match as the two-argument Long version but never returns null. On a miss
         * it falls back to fromDynamic, which wraps the raw code and the given description.
         */
        public static TipoEvento fromId(MODELO_ME modelo, Long codTpEvento,
                        String descricaoEvento) {
                final Optional<TIPO_EVENTO_DFE> tipoEvento =
                                Arrays.stream(TIPO_EVENTO_DFE.values()).filter(
                                                evento -> isModeloAndCodTpEvento(evento, modelo,
                                                                codTpEvento))
                                                .findAny();
                if (tipoEvento.isPresent()) {
                        return tipoEvento.get();
                }
                return fromDynamic(codTpEvento, descricaoEvento);
        }

        /**
         * Builds an anonymous TipoEvento from the raw values and logs a warning on every call.
         * Both description getters return the same given text, whether accented or not.
         */
        public static TipoEvento fromDynamic(final Long codTpEvento,
                        final String descricaoEvento) {
                LOGGER.warn("Criado Objeto TipoEvento dynamic " + codTpEvento + " "
                                + descricaoEvento);
                return new TipoEvento() {
                        @Override
                        public Long getTipoId() {
                                return codTpEvento;
                        }

                        @Override
                        public String getDescricaoSemAcentuacao() {
                                return descricaoEvento;
                        }

                        @Override
                        public Integer getCodigo() {
                                // A null code yields a null result here instead of throwing from
                                // intValue.
                                if (codTpEvento != null) {
                                        return codTpEvento.intValue();
                                }
                                return null;
                        }
                        @Override
                        public String getDescricao() {
                                return descricaoEvento;
                        }
                };
        }

        /**
         * Unparseable text becomes code -1, which no constant has. Such input therefore always
         * produces a dynamic TipoEvento whose code is -1.
         */
        public static TipoEvento fromId(MODELO_ME modelo, String codTpEvento,
                        String descricaoEvento) {
                return fromId(modelo, Long.valueOf(NumberUtils.toLong(codTpEvento, -1)),
                                descricaoEvento);
        }

        /**
         * Backs every model filter in the finders. ArrayUtils.contains returns false for a null
         * model because no constant lists null.
         */
        public boolean contaisModelo(MODELO_ME modelo) {
                return ArrayUtils.contains(modelosDoEvento, modelo);
        }

        /**
         * Resolves the condition-of-use key with no default. Only CARTA_CORRECAO supplies a
         * non-empty key.
         */
        public String getCondicaoDeUso() {
                return getMensagens().getProperty(condicaoDeUso);
        }

        /**
         * Loads the descricao-evento config on the first call and keeps it in the static field.
         * Every text getter goes through this method, so the config is not read until some text is
         * requested.
         */
        private static Config getMensagens() {
                if (mensagens == null) {
                        mensagens = ConfigPool.getConfig("descricao-evento");
                }
                return mensagens;
        }

        /**
         * Resolves the unaccented condition-of-use key in the same way, also without a default.
         */
        public String getCondicaoDeUsoSemAcentuacao() {
                return getMensagens().getProperty(condicaoDeUsoSemAcentuacao);
        }

        /**
         * Returns true for every constant except CARTA_CORRECAO, CANCELAMENTO,
         * CANCELAMENTO_SUBSTITUICAO and PRESTACAO_SERVICO_DESACORDO.
         */
        public boolean isTipoEventoAmbienteNacional() {
                return !isCartaCorrecao() && !isCancelamento()
                                && this != PRESTACAO_SERVICO_DESACORDO;
        }

        /**
         * Joins the resolved text and the code. For example, a description X for CARTA_CORRECAO
         * prints X (110110). Calling it also loads the message config.
         */
        @Override
        public String toString() {
                return getDescricao() + " (" + getTipoId() + ")";
        }

        /**
         * Returns true for every constant except six: CARTA_CORRECAO, INCLUSAO_CONDUTOR, the
         * electronic delivery receipt and its cancellation, and the NFE delivery receipt and its
         * cancellation.
         */
        public boolean isNumeroSequencialSempreUm() {
                return !isCartaCorrecao() && !isInclusaoCondutor()
                                && !isEventoComprovanteEntregaEletronico()
                                && !isEventoCancelamentoComprovanteEntregaEletronico()
                                && !isEventoComprovanteEntregaNfe()
                                && !isEventoCancelamentoComprovanteEntregaNfe();
        }

        /**
         * Returns true for nine constants: both cancellations, CARTA_CORRECAO, ENCERRAMENTO,
         * INCLUSAO_CONDUTOR, the two extension requests and their two cancellations.
         */
        public boolean isNecessitaDfeHomologado() {
                switch (this) {
                        case CANCELAMENTO_SUBSTITUICAO:
                        case CARTA_CORRECAO:
                        case CANCELAMENTO:
                        case ENCERRAMENTO:
                        case INCLUSAO_CONDUTOR:
                        case PEDIDO_PRORROGACAO_1_PRAZO:
                        case PEDIDO_PRORROGACAO_2_PRAZO:
                        case CANCELAMENTO_PEDIDO_PRORROGACAO_1_PRAZO:
                        case CANCELAMENTO_PEDIDO_PRORROGACAO_2_PRAZO:
                                return true;
                        default:
                                return false;
                }
        }

        /**
         * Used by isNecessitaNProtAutorizacao and isNumeroSequencialSempreUm.
         */
        public boolean isEventoComprovanteEntregaEletronico() {
                return this == COMPROVANTE_ENTREGA_ELETRONICO;
        }

        /**
         * Used by isNecessitaNProtAutorizacao and isNumeroSequencialSempreUm.
         */
        public boolean isEventoCancelamentoComprovanteEntregaEletronico() {
                return this == CANCELAMENTO_COMPROVANTE_ENTREGA_ELETRONICO;
        }

        /**
         * Used only by isNumeroSequencialSempreUm; it plays no part in the protocol predicates.
         */
        @Override
        public boolean isEventoComprovanteEntregaNfe() {
                return this == COMPROVANTE_ENTREGA_NFE;
        }

        @Override
        public boolean isEventoCancelamentoComprovanteEntregaNfe() {
                return this == CANCELAMENTO_COMPROVANTE_ENTREGA_NFE;
        }

        /**
         * Used by isNecessitaNProtAutorizacao.
         */
        @Override
        public boolean isAlteracaoPagamentoServicoTransporte() {
                return this == ALTERACAO_PAGAMENTO_SERVICO_TRANSPORTE;
        }

        /**
         * Used by isNecessitaNProtAutorizacao.
         */
        @Override
        public boolean isConfirmacaoServicoTransporte() {
                return this == CONFIRMACAO_SERVICO_TRANSPORTE;
        }

        public boolean isEventoFiscoComprovanteEntregaEletronicoCte() {
                return this == FISCO_COMPROVANTE_ENTREGA_CTE;
        }

        public boolean isEventoFiscoCancelamentoComprovanteEntregaEletronicoCte() {
                return this == FISCO_CANCELAMENTO_COMPROVANTE_ENTREGA_CTE;
        }
        /**
         * Returns true only for the two cancellation constants and CARTA_CORRECAO.
         */
        @Override
        public boolean eventoPermiteEntregaEmailMDe() {
                return isCancelamento() || isCartaCorrecao();
        }
        @Override
        public boolean isEventoPrestacaoServicoDesacordo() {
                return this == PRESTACAO_SERVICO_DESACORDO;
        }
        @Override
        public boolean isEventoCancelamentoPrestacaoServicoDesacordo() {
                return this == CANCELAMENTO_PRESTACAO_SERVICO_DESACORDO;
        }

        /**
         * Shared predicate for both fromId scans: the model must be listed and the code must be
         * equal. Long.equals returns false for a null code, so a null code matches nothing.
         */
        private static boolean isModeloAndCodTpEvento(TIPO_EVENTO_DFE evento,
                        MODELO_ME modelo, Long codTpEvento) {
                return evento.contaisModelo(modelo) && evento.getTipoId().equals(codTpEvento);
        }
        @Override
        public boolean isEventoInsucessoEntregaCte() {
                return this == INSUCESSO_ENTREGA_CTE;
        }
        @Override
        public boolean isEventoCancelamentoInsucessoEntrega() {
                return this == CANCELAMENTO_INSUCESSO_ENTREGA_CTE;
        }
}

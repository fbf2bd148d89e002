package br.com.zenmeren.dfeholder.util.converter;

import br.com.zenmeren.dfeholder.util.converter.prefeituras.CodigosPrefeituraGoiania;
import br.com.zenmeren.dfeholder.util.converter.prefeituras.IEnumCodIbge;
import br.com.zenmeren.util.Texto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public class ConversorCodigoAlternativoMunicipio {

    private static final Logger LOG = Logger.getLogger(ConversorCodigoAlternativoMunicipio.class);

    private ConversorCodigoAlternativoMunicipio() {
    }

    /**
    * Obtem o respectivo enum que representa o código alternativo passado
    * @param codAlternativo pode conter zeros à esquerda ou não
    * @return instancia respectiva do enum representado utilizando o código sem zeros à esquerda
    * */
    public static IEnumCodIbge obterEnumCodIbge(final String codAlternativo) {
        // Only null and "" are rejected here, with a warning and IllegalArgumentException. A blank
        // string such as " " is looked up like any other code.
        if (StringUtils.isEmpty(codAlternativo)) {
            final String msgEx = "Nao foi informado um codigo de municipio para conversao!";
            LOG.warn(msgEx);
            throw new IllegalArgumentException(msgEx);
        }

        return obterEnumCodIbgeCorrespondente(codAlternativo);
    }

    private static IEnumCodIbge obterEnumCodIbgeCorrespondente(final String codAlternativo) {
        final List<IEnumCodIbge> enums = new ArrayList<>();
        // Only CodigosPrefeituraGoiania is searched. Another enum of codes has to be added to this
        // list to be found.
        Collections.addAll(enums, CodigosPrefeituraGoiania.values());

        // remove o zero à esquerda para realizar a verificação, para que não exista erros de conversão por conta de diferença de zeros
        final String codSemZerosEsquerda = Texto.removerZeroAEsquerda(codAlternativo);
        for (final IEnumCodIbge value : enums) {
            // Both sides are stripped of leading zeros, so "33900" and "033900" both match
            // ARAGOIANIA. The first match in declaration order wins.
            if (Texto.removerZeroAEsquerda(value.getCodigoAlternativo()).equals(codSemZerosEsquerda)) {
                return value;
            }
        }

        // não foi encontrado um enum correspondente ao código de municio passado, então simplesmente configura o próprio valor como o código de munício
        return obterEnumCodIbgeDinamico(codAlternativo);
    }

    /**
     * The fallback returns the input unchanged, leading zeros included, as both codes, and getUf
     * then reads its first two characters.
     */
    private static IEnumCodIbge obterEnumCodIbgeDinamico(final String cod) {
        return new IEnumCodIbge() {

            @Override
            public String getCodigoIbge() {
                return cod;
            }

            @Override
            public String getCodigoAlternativo() {
                return cod;
            }

        };
    }

}

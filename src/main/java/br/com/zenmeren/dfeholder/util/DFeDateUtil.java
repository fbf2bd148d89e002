/*
 * Parses an event registration timestamp by document model. MDFE and CTE use a fixed pattern
 * without a zone, and every other model goes through Data.parseDataWithTimezoneAuto.
 */
package br.com.zenmeren.dfeholder.util;

import br.com.zenmeren.dfeholder.enums.MODELO_ME;
import br.com.zenmeren.util.Data;

import java.text.ParseException;
import java.util.Date;

import org.apache.log4j.Logger;

public class DFeDateUtil {

    public static final Logger log = Logger.getLogger(DFeDateUtil.class);

    private DFeDateUtil(){

    }

    public static Date parseDhRegEventoConformeModelo(String date, MODELO_ME modelo) throws ParseException {

        Date dhRegEvento = null;

        if(date != null && modelo != null){

            switch (modelo) {
                case MDFE:
                case CTE:
                    dhRegEvento = Data.parse(date, "yyyy-MM-dd'T'HH:mm:ss");
                    break;
                default:
                    dhRegEvento = Data.parseDataWithTimezoneAuto(date);
                    break;
            }
        } else {
            // A null date or model is not an error: the method logs a warning and returns null
            // rather than throwing.
            log.warn("Data informada para parse e/ou modelo veio nulo. Retornarei null");
        }

        return dhRegEvento;
    }
}

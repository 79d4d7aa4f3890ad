/*
 * Maps a field name to its id through the document definition and, only for id 17, calls the
 * object's author user name calculation, handing it the row set and column map.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.WPDocumentCE;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class WPDocumentCalcDispatcher
{
    public static void calculateField(WPDocumentCE object, String field, PrmRowSet prs,
        Map<String, Integer> colMap) throws IOException,
        PhoenixException, SQLException
    {
        int fid = WPDocumentDef.WPDOCUMENT_DEF.getFieldId (field);
        switch (fid)
        {
            case 17: //Author User Name
                object.calc_AuthorUserName (prs, colMap);
                break;

            // Every other id falls through without a call or an error.
            default: break;
        }
    }
}

/*
 * Fills the author user name field of WPDocument rows. dispatch passes field names to
 * WPDocumentCalcDispatcher. calc_AuthorUserName prepares one lookup of users.actual_name by
 * users.user_name, runs it once per row with that row's Author value and writes the result. The
 * statement is closed in finally.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.WPDocumentCalcDispatcher;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

public class WPDocumentCE extends CalculateEngineImpl
{
    static
    {
        CalculateEngineImpl.prepareFields(WPDocumentDef.WPDOCUMENT_DEF);
	}

    public WPDocumentCE(LDBEngine engine)
	{
        super(engine, WPDocumentDef.WPDOCUMENT_DEF);
	}

    /** Dispatches the calculation of the given field to its calc method.
     */
    @Override
    public void dispatch(String fieldName,
                         PrmRowSet prs,
                         Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException
    {
        WPDocumentCalcDispatcher.calculateField(this, fieldName, prs,
                                              fieldColMap);
    }

    public void calc_AuthorUserName(PrmRowSet prs,  Map<String, Integer> fieldColMap)
        throws SQLException, PrmRowSetException, PhoenixException{

        int colAuthorUserName = findColumnIndex(WPDocumentDef.FLD_AuthorUserName, fieldColMap);
        int colAuthorUserId = findColumnIndex(WPDocumentDef.FLD_Author, fieldColMap);

        String sQuery =
            "select distinct users.actual_name from users where users.user_name = ? ";

        // One prepared statement is reused for every row and closed in finally, even if a row
        // throws.
        PreparedStatement stmt = dbEngine.prepareStatement(sQuery);

        try{

            String userName = "";
            String strUserId;

            prs.beforeFirst();
            while (prs.next()) {
                strUserId = prs.getString(colAuthorUserId);
                // Reset per row, so a row with no match gets an empty string rather than the
                // previous row's name.
                userName = "";

                // The Author value is matched against users.user_name, not against a user id.
                stmt.setString(1, strUserId);
                ResultSet rs = dbEngine.executeQuery(stmt);

                // Only the first result row is read. A missing match or a null actual_name both
                // give an empty string.
                if(rs.next()){

                    userName = rs.getString(1);

                    if(userName == null){
                        userName = "";
                    }
                }
                rs.close();
                prs.updateString(colAuthorUserName, userName);
            }
        }
        finally{
            if(stmt != null){
              stmt.close();
            }
        }

    }

}

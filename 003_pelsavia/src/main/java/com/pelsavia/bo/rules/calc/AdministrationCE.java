/*
 * Derives the short Name of administration entries from their FullName by keeping only the text
 * after the last dot, for every row in the set; dispatch passes field requests to the generated
 * dispatcher.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AdministrationDef;
import com.pelsavia.bo.schema.dispatch.AdministrationCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * Class to calculate field dependencies on Administration
 */
public class AdministrationCE extends CalculateEngineImpl
{
    static
    {
        initFields(AdministrationDef.ADMINISTRATION_DEF);
    }

    public AdministrationCE(LDBEngine dbEngine)
    {
        super(dbEngine,AdministrationDef.ADMINISTRATION_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException {
        AdministrationCEDispatch.dispatch(this,fieldName,prs,fieldColMap);
    }

    /**
     * Calculate name field - typically just the last portion of fullName.
     */
    public void calc_Name(PrmRowSet prs, Map<String,Integer> fieldColMap) throws SQLException, PrmRowSetException
    {
        int fullNameId = findColumn(AdministrationDef.FLD_FullName, fieldColMap);
        int nameId     = findColumn(AdministrationDef.FLD_Name, fieldColMap);

        // Rewinds the cursor first, so that every row is processed even if an earlier step left it
        // in the middle of the set.
        prs.beforeFirst();
        while (prs.next())
        {
            try
            {
                String fullName = prs.getString(fullNameId);
                // For example, 'a.b.Report' gives 'Report', 'Report' with no dot is copied whole,
                // and a trailing dot as in 'a.' gives an empty name.
                int dotPos = fullName.lastIndexOf('.');
                String name;
                if (dotPos >= 0)
                    name = fullName.substring(dotPos + 1);
                else
                    name = fullName;
                prs.updateString(nameId, name);
            }
            catch (Exception exp)
            {
                // Any failure, including a null FullName, is logged and that row is skipped, so
                // the remaining rows still get a Name.
                LoggerFactory.getLogger(AdministrationCE.class).error("Failed calulating name from full name", exp);
            }
        }
    }
}

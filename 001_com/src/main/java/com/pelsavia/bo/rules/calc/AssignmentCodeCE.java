package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.AssignmentCodeFieldCalc;
import com.pelsavia.bo.schema.def.AssignmentCodeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * AssignmentCode Calculate Engine customizations.
 * 
 * @see AssignmentCode
 */
public class AssignmentCodeCE extends CalculateEngineImpl
{

    // staticly initialize AssignmentCode Class Variables
    static
    {
        CalculateEngineImpl.prepareFields(AssignmentCodeDef.ASSIGNMENTCODE_DEF);
    }

    /**
     * AssignmentCodeCE constructor.
     * 
     * @param engine engine
     */
    public AssignmentCodeCE(LDBEngine engine)
    {
        super(engine, AssignmentCodeDef.ASSIGNMENTCODE_DEF);
    }

    /**
     * Master dispatch routine to find and call appropriate dispatchers to calculate fields that
     * require compilcated processing.
     * 
     * @param sField field name
     * @param prs the row set to be processed
     * @param fieldColMap map of field name to row set column number
     * @throws IOException IOException
     * @throws PhoenixException PhoenixException
     * @throws SQLException SQLException
     */
    @Override
    public void dispatch(String sField, PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException
    {
        AssignmentCodeFieldCalc.calculateField(this, sField, prs, fieldColMap);
    }

    /**
     * Calculate the AssignmentCode full name.
     * 
     * @param prs The {@link PrmRowSet} to calculate on.
     * @param fieldColMap The {@link Map} of field column mappings being affected by the calculation.
     * @throws SQLException SQLException
     * @throws PrmRowSetException PrmRowSetException
     * @see AssignmentCodeDef#FLD_AssignmentCodeConcatName
     */
    public void calc_AssignmentCodeConcatName(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        final int idcol = findColumn(AssignmentCodeDef.FLD_ParentAssignmentCodeId,
                fieldColMap);
        final int idshort = findColumn(AssignmentCodeDef.FLD_AssignmentCodeShortName,
                fieldColMap);
        
        // get wbs code separator
        String sep = ".";
        try {
            // If global preferences cannot be read, the dot separator is kept.
            sep = this.getGlobalPreferences().getWBSCodeSeparator();
        } catch (Exception e) {
            // Use the default which is a dot '.'
            sep = ".";
        }

        prs.beforeFirst();
        final StringBuilder sb = new StringBuilder(256);

        // Map to store the id to name mapping so we get the concat short name from
        // database only once per id
        final Map<String, String> concatShortNameMap = new HashMap<String, String>();

        // do we have oracle
        final boolean isOracle = (DBType.Oracle == m_dBEngine.getDBType()); 

        while (prs.next())
        {
            final String temp = prs.getString(idshort);
            final String spid = prs.getString(idcol);

            // A code with no parent id gets its own short name as the concatenated name.
            if (spid == null)
            {
                // no parent; so just the short name
                prs.updateString(AssignmentCodeDef.FLD_AssignmentCodeConcatName, temp);
            } else
            {
                // with parent; now get the parent's concat short Name
                sb.setLength(0);

                // the parent's concat short name
                String parentConcatShortname = null;
                try
                {
                    // The lookup results are cached by parent id, so repeated parents cost one
                    // query. Unlike the assignment-code-value engine, any exception here is caught
                    // and logged.
                    parentConcatShortname = getConcatenatedShortNames(sep,
                            spid, concatShortNameMap, isOracle,
                            "parent_asgnmnt_catg_id", "asgnmnt_catg_id", "asgnmnt_catg_short_name", "asgnmntcatval");
                } catch (Exception e)
                {
                    LogFactory.getLogger(getClass()).error("get AssignmentCode ConcatShorName fails.", e);
                }
                // An empty or failed parent lookup leaves only the code's own short name, with no
                // leading separator.
                if (!StrUtil.isEmpty(parentConcatShortname))
                {
                    sb.append(parentConcatShortname);
                    sb.append(sep);
                }

                // append the self's short name
                sb.append(temp);

                // Parent "A" with separator "." and short name "B" gives "A.B".
                prs.updateString(AssignmentCodeDef.FLD_AssignmentCodeConcatName, sb
                        .toString());
            }
        }
    }

}

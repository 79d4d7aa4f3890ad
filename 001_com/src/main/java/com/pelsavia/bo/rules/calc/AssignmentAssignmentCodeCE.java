package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.AssignmentAssignmentCodeCalcDispatcher;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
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
 * AssignmentAssignmentCode Calculate Engine customizations.
 * 
 * @see AssignmentAssignmentCode
 */
public class AssignmentAssignmentCodeCE extends CalculateEngineImpl
{
    // staticly initialize AssignmentAssignmentCode Class Variables
    static
    {
        CalculateEngineImpl.prepareFields(AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF);
    }

    /**
     * AssignmentAssignmentCodeCE constructor.
     * 
     * @param engine engine
     */
    public AssignmentAssignmentCodeCE(LDBEngine engine)
    {
        super(engine, AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF);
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
        AssignmentAssignmentCodeCalcDispatcher.calcField(this, sField, prs, fieldColMap);
    }
    
    
    /**
     * Calculate the AssignmentAssignmentCode full name.
     * 
     * @param prs The {@link PrmRowSet} to calculate on.
     * @param fieldColMap The {@link Map} of field column mappings being affected by the calculation.
     * @throws SQLException SQLException
     * @throws PrmRowSetException PrmRowSetException
     * @see AssignmentAssignmentCodeDef#FLD_AssignmentCodeConcatName
     */
    public void calc_AssignmentCodeConcatName(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException
    {
        final int idcol = findColumn(AssignmentAssignmentCodeDef.FLD_ParentAssignmentCodeId,
                fieldColMap);
        final int idshort = findColumn(
                AssignmentAssignmentCodeDef.FLD_AssignmentCodeShortName, fieldColMap);
        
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
                prs.updateString(AssignmentAssignmentCodeDef.FLD_AssignmentCodeConcatName, temp);
            } else
            {
                // with parent; now get the parent's concat short Name
                sb.setLength(0);
                
                // the parent's concat short name
                String parentConcatShortname = null;
                try
                {
                    // Parents are looked up in the asgnmntcatval table and cached by id in
                    // concatShortNameMap, so codes sharing a parent hit the database only once.
                    parentConcatShortname = getConcatenatedShortNames(sep,
                             spid, concatShortNameMap, isOracle,
                             "parent_asgnmnt_catg_id", "asgnmnt_catg_id", "asgnmnt_catg_short_name", "asgnmntcatval");                                        
                } catch (PhoenixException e)
                {
                    LogFactory.getLogger(getClass()).error("getConcatShorName fails.", e);
                } catch (IOException e)
                {
                    LogFactory.getLogger(getClass()).error("getConcatShorName fails with IO.", e);
                }
                // If the lookup fails or returns empty, only the code's own short name is kept;
                // failures are logged, not thrown.
                if (!StrUtil.isEmpty(parentConcatShortname))
                {
                    sb.append(parentConcatShortname);
                    sb.append(sep);
                }

                // append the self's short name
                sb.append(temp);

                // Parent "A.B" with separator "." and short name "C" gives "A.B.C".
                prs.updateString(AssignmentAssignmentCodeDef.FLD_AssignmentCodeConcatName, sb
                        .toString());
            }
        }
    }

}

package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.schema.fieldcalc.UserColumnCalcDispatcher;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.Map;

/**
 * The CalculateEngine implementation class for the User Column business object.
 *               It sets the Object Name field.
 */

public class UserColumnCE
    extends com.pelsavia.bo.base.CalculateEngineImpl
{
    /**
     * The entries match objectNames by position: physicalTableNames[i] maps to objectNames[i].
     * Both arrays must keep the same length and order.
     */
    private static final String[] physicalTableNames = new String[] {
                                    "project", "projwbs", "rsrc", "rsrcrate", "task",
                                    "taskproc", "taskrsrc"
                                };

    private static final String[] objectNames = new String[] {
                                    "Project", "WBS",
                                    "Resource", "ResourceRate",
                                    ActivityDef.ACTIVITY_BO_NAME, "ActivityStep",
                                    "ResourceAssignment"
                                };

    static
    {
        CalculateEngineImpl.registerDefinition(UserColumnDef.USERCOLUMN_DEF);
    }


    //-------------------------------------------------------------------//
    // Constructors and Cleanup:
    //-------------------------------------------------------------------//

    /**
     * Constructor.
     *
     * @param dbEngine the LDBEngine instance used to run this CalculateEngine
     */
    public UserColumnCE(com.pelsavia.bo.base.LDBEngine dbEngine)
    {
        super(dbEngine, UserColumnDef.USERCOLUMN_DEF);
    }

    //-------------------------------------------------------------------//
    // Overriding Methods:
    //-------------------------------------------------------------------//

    /**
     * Dispatches the calculation for the specified field.
     *
     * @param sFieldName the name of the field being calculated
     * @param prs the PrmRowSet to do the calculation on
     * @param colMap Map of the relative column indices in the FieldArrayBase
     */
    @Override
    public void dispatch(String sFieldName, PrmRowSet prs, Map<String, Integer> colMap)
        throws java.io.IOException, com.pelsavia.PhoenixException, java.sql.SQLException
    {
        UserColumnCalcDispatcher.calculateField(this, sFieldName, prs, colMap);
    }

    /**
     * Calculates the Object Name field.  This is set depending on what is
     * in the (User Column) User Table Name field.
     * @param prs the PrmRowSet the field data is in
     * @param colMap the map of columns
     * @exception PrmRowSetException
     */
    public void calc_ObjectName(PrmRowSet prs, Map<String, Integer> colMap)
        throws java.sql.SQLException, PrmRowSetException
    {
        int colObjectName  = findColumnIndex(UserColumnDef.FLD_ObjectName, colMap);
        int colTableName  = findColumnIndex(UserColumnDef.FLD_UserTableName, colMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // A table name not listed, including null, matches nothing, so ObjectName is left
            // unchanged for that row; equals is called on the array entry so a null name does not
            // throw.
            String physicalName = prs.getString(colTableName);

            for (int i = 0; i < physicalTableNames.length; i++)
            {
                if (physicalTableNames[i].equals(physicalName))
                {
                    prs.updateString(colObjectName, objectNames[i]);
                    // Stops at the first match; the table names are distinct, so a later entry
                    // could never match anyway.
                    break;
                }
            }
        }
    }

}

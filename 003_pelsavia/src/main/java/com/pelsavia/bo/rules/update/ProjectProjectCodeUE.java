/*
 * Checks updates to a project code assignment. When the create engine did not call it, it rejects
 * any change to field 2, the code type. If field 3, the code value, changed, it looks up that
 * value's code type with a SQL select and requires it to match field 2. Lookup results are cached
 * per code value in a map owned by this engine instance, so later rows with the same value skip
 * the query. Errors collect in the BOFieldException, and SQL or IO failures are rethrown as
 * PhoenixException.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

/**
 * UpdateEngine class for the ProjectProjectCode BO.
 */

public class ProjectProjectCodeUE extends UpdateEngineImpl
{
    /**
     * Takes one bound parameter, the code value id. Column 1 of the result is the code type id
     * that is compared with field 2.
     */
    private static final String SELECT_CATG_TYPE_FOR_CODE =
            "select pcatval.proj_catg_type_id from pcatval where pcatval.proj_catg_id = ?";

    // code type rows already loaded, keyed by code value id
    private final Map<Object,PrmRowSet> m_codes =
            new HashMap<Object,PrmRowSet>();
 

    public ProjectProjectCodeUE(PTransaction pTran)
    {
        super(pTran);
    }

    // PERFORM FIELD VALIDATION ROW
    @Override
    protected BOFieldException performFieldValidationRow(
                      BusinessObject bo,
                      boolean bUserChanged, 
                      BOFieldException bfe)
                      throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo,bUserChanged, bfe);

        // On create, both checks are skipped and only the base validation runs.
        if (!m_bCalledByCreateEngine)
        {
            // The code type of an existing assignment cannot be changed
            if ( bo.isFieldChanged(2) ) 
            {                
                bfe = BOFieldException.addFieldError(bfe, 
                    ProjectProjectCodeDef.FLD_ProjectCodeTypeId,
                    "Cannot modify the type of an existing project code assignment");
            }

            if ( bo.isFieldChanged(3) ) 
            {
                try
                {
                    Object codeId = bo.getValue(3);
                    // A rowset is cached only after it has at least one row; a missing or empty
                    // result throws instead of being stored.
                    PrmRowSet rs = m_codes.get(codeId);
                    if (null == rs)
                    {
                        // The code value is bound as a SQL INTEGER.
                        rs = executeSelect(SELECT_CATG_TYPE_FOR_CODE,
                               Types.INTEGER, codeId);

                        // it is an error if we did not get a rowset
                        if (null == rs || rs.size() == 0)
                        {
                            throw new BONotFoundException(
                                ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF,
                                "Unable to load the code type for the code value");
                        }

                        m_codes.put(codeId, rs);
                    }

                    // A cached rowset may be reused across calls, so the cursor is moved back to
                    // the first row before reading.
                    rs.first();
                    // Example: if the code value's row holds type 7 while field 2 holds 9, an
                    // error is added; if both are 7, the value passes.
                    if ( rs.getInt(1) != bo.getInt(2) )
                    {
                        String sError = 
                            this.getPTransaction().getStringLocalizer()
                            .getFormattedLocalString("err.ProjectCodeValueFromWrongType",
                                bo.getString(3),
                                bo.getString(2));
                        // The mismatch is reported on the code type field, not on the code value
                        // field.
                        bfe = BOFieldException.addFieldError(bfe,
                            ProjectProjectCodeDef.FLD_ProjectCodeTypeId, sError);
                    }
                }
                catch (SQLException ex)
                {
                    throw new PhoenixException(ex.getMessage(), ex);
                }
                catch (IOException ex)
                {
                    throw new PhoenixException(ex.getMessage(), ex);
                }
            }
        }        

        return bfe;
    } // end performFieldValidationRow    
}

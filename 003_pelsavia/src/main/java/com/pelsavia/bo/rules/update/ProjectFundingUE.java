package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectFundingDef;

import java.util.Set;

/**
 * UpdateEngine class for the ProjectFunding business object.
 *
 */

public class ProjectFundingUE extends UpdateEngineImpl
{

    /**
     * Constructor
     *
     * @param pTran - transaction
     */
    public ProjectFundingUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Adds the project id and wbs id to the set of required fields.
     */
    @Override
    protected void addRequiredFields(BusinessObject bo,
                                     Set<String> fieldSet)
    {
        // Both ids are required on every row, not only when they change, because they are added
        // here without any condition.
        fieldSet.add(ProjectFundingDef.FLD_ProjectId);
        fieldSet.add(ProjectFundingDef.FLD_WbsId);
    }

    // PERFORM FIELD VALIDATION ROW
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo,
                              boolean bUserChanged,
                              BOFieldException bfe)
                              throws PhoenixException
    {
        // Base-class validation runs before the early return, so its errors are kept even for rows
        // the user did not change.
        bfe = super.performFieldValidationRow(bo,bUserChanged,bfe);

        //
        // no need to validate data if it has not changed
        //
        if (!bUserChanged)
            return bfe;



        //
        // Validate the project id of the funding
        //
        bfe = EngineUtils.validateProjId(this,   // the ue invoking
                                         getPTransaction(), // the transaction
                                         bo,    // the modified bo
                                         5, // the projid field
                                         bfe);    // the current BOFieldException


        // bfe now carries the base-class errors plus whatever the project id check added from
        // field 5.
        return bfe;
    } // end performFieldValidationRow

}

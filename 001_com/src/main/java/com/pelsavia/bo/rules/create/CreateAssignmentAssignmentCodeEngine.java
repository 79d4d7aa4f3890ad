/*
 * Supplies defaults for a new link between an assignment and an assignment code.
 * createStaticDefault looks up, in the asgnmntcatval table, the code type of the code in field 2
 * and stores it in field 1 of the default object. setDynamicDefaults copies the assignment's
 * project id into the default, but only when the caller left field 3 unset. Both steps throw
 * BONotFoundException when the related row or object is missing. Database errors are rethrown as
 * PhoenixException with the original as cause.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentCodeTypeDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentAssignmentCode;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;

public class CreateAssignmentAssignmentCodeEngine extends CreateEngineImpl
{
    /**
     * Field list passed to the assignment load; only the project id is read from the result.
     */
    static final String projectIdFieldName = ActivityDef.FLD_ProjectId;
    
    public CreateAssignmentAssignmentCodeEngine(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    protected BusinessObject createStaticDefault(BusinessObject newBO) 
        throws PhoenixException
    {
        BusinessObject defaultBO = super.createStaticDefault(newBO);

        try
        {
            // Binds the code id held in field 2 of the new object to the single placeholder.
            PrmRowSet rowSet =
                executeSelect("select asgnmntcatval.asgnmnt_catg_type_id from asgnmntcatval where asgnmntcatval.asgnmnt_catg_id = ?",
                               4, newBO.getValue(2));
            if (rowSet == null)
            {
                throw new BONotFoundException(AssignmentCodeTypeDef.ASSIGNMENTCODETYPE_DEF,
                                              "Unable to load the associated assignment code type");
            }

            // Moves to the first row; only that row's first column, the code type id, is used even
            // if more rows came back.
            rowSet.first();
            defaultBO.setValue(1, new ObjectId(rowSet.getInt(1)));
            return defaultBO;
        }
        catch (IOException ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        catch (PrmRowSetException ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
    }

    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        AssignmentAssignmentCode newAssignmentAssignmentCode = (AssignmentAssignmentCode)newBO;

        // A value the caller gave for field 3 wins; the assignment is loaded only when that field
        // was left unset.
        if (!newAssignmentAssignmentCode.isFieldChanged(3))
        {
                Assignment assignment  = ServerDAOFactory.getInstance().
                getDAO(Assignment.class).
                load(m_pTransaction, projectIdFieldName, newAssignmentAssignmentCode.getAssignmentId());
                if (assignment == null)
            {
                throw new BONotFoundException(AssignmentDef.ASSIGNMENT_DEF, "Unable to load associated activity");
            }
            AssignmentAssignmentCode defaultAssignmentAssignmentCode = (AssignmentAssignmentCode)defaultBO;
            defaultAssignmentAssignmentCode.setProjectId(assignment.getProjectId());
        }
    }
}

/*
 * Calculation engine for AssignmentUpdate records, on the transaction engine base. It routes field
 * calculations to the generated dispatcher and names the AssignmentUpdate fields for the approving
 * user's id and actual name.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.dispatch.AssignmentUpdateCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class AssignmentUpdateCE extends AbstractTransactionCE{

    static
    {
        initFields(AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF);
    }
    
    public AssignmentUpdateCE(LDBEngine dbEngine)
    {
        super(dbEngine, AssignmentUpdateDef.ASSIGNMENTUPDATE_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException {
        AssignmentUpdateCEDispatch.dispatch(this,fieldName,prs,fieldColMap);
    }

    /**
     * The base class declares these lookups. Each override returns a constant from
     * AssignmentUpdateDef, and changing it points the base at a different field.
     */
    @Override protected String getApprovalUserIdField() {
        return AssignmentUpdateDef.FLD_ApprovalUserId;
    }

    @Override protected String getApprovalUserActualNameField() {
        return AssignmentUpdateDef.FLD_ApprovalUserActualName;
    }
}

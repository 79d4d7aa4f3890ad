/*
 * Calculation engine for ActivityUpdate records, built on the shared transaction engine base. It
 * routes field calculations to the generated dispatch class. It also tells the base which
 * ActivityUpdate fields hold the approving user's id and actual name.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.dispatch.ActivityUpdateCEDispatch;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ActivityUpdateCE  extends AbstractTransactionCE
{
    static
    {
        initFields(ActivityUpdateDef.ACTIVITYUPDATE_DEF);
    }
    
    public ActivityUpdateCE(LDBEngine dbEngine)
    {
        super(dbEngine, ActivityUpdateDef.ACTIVITYUPDATE_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException {
        ActivityUpdateCEDispatch.dispatch(this,fieldName,prs,fieldColMap);
    }

    /**
     * The base class declares these lookups. Each override returns a field constant from
     * ActivityUpdateDef, and changing it points the base at a different field.
     */
    @Override protected String getApprovalUserIdField() {
        return ActivityUpdateDef.FLD_ApprovalUserId;
    }

    @Override protected String getApprovalUserActualNameField() {
        return ActivityUpdateDef.FLD_ApprovalUserActualName;
    }
}

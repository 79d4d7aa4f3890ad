/*
 * Checks at commit time that the periods in findates leave no gaps, after the superclass's own
 * pre-commit work has run.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;

import java.sql.ResultSet;

public class CreateFinancialPeriodEngine extends CreateEngineImpl {
    /**
     * Constructor.
     */
    public CreateFinancialPeriodEngine(PTransaction pTran) {
        super(pTran);
    }
    
    /**
     * Called just before the commitTransaction() operation.
     * Rejects financial periods that leave gaps between them.
     */
    @Override
    protected void beforeCommitTransaction() throws PhoenixException {
        super.beforeCommitTransaction();
        try {
           // Counts periods where the next later start minus their end exceeds 1: a start 1 apart
           // is not counted, but 2 apart is; for the latest period the subquery yields null, so it
           // is never counted.
           ResultSet rs = executeSelect("select count(*) total from findates a where ((select min(start_date) from findates b where b.start_date > a.end_date) - end_date) > 1 ", null);
           
           rs.first();
           
           if (rs.getInt("total") != 0) {
              throw new BusinessRuleException("Financial periods cannot contain gaps.");
           }
        }
        catch (Exception ex) {
           // The BusinessRuleException thrown above is also caught here and reaches callers as a
           // PhoenixException with the same message.
           throw new PhoenixException(ex.getMessage(), ex);
        }
     }
}

package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;
import java.util.Collections;
import java.util.List;

/**
 * User exit for ActivityOwner.
 * Only one activity owner is allowed per activity; assigning more then one activity owner is not allowed.
 */
public class ActivityOwnerUE extends BOUpdateProcessor
{
    /** When called by the create engine, rejects an owner that differs from the activity's existing owner. */
    @Override
    protected BOFieldException finishBatchFieldErrors( BusinessObject[] bos, BOFieldException errors)
            throws PhoenixException
    {
        // An empty batch skips the query and returns the incoming errors unchanged.
        if (bos.length > 0)
        {
            // The table name comes from the first object, so every object in the batch is assumed
            // to share one table.
            StringBuilder qry = new StringBuilder("select user_id from ");
            qry.append(bos[0].getTableName());
            qry.append(" where task_id = ?");
            int actId;

            for (BusinessObject bo : bos)
            {
            	// Field 0 is used as the activity id bound to task_id; field 1 is compared as the
            	// owner's user id.
            	actId = bo.getInt(0);
                try
                {
                    // This check is specific for Activity Owner
                    PrmRowSet rs = executeSelect(qry.toString(),
                            Types.INTEGER, actId);

                    // Only the first returned row is compared, and only during create; re-sending
                    // the current owner passes.
                    if (rs.first() && getCalledByCreateEngine() && rs.getInt(1) != bo.getInt(1) )
                    { //then there is already an owner and this owner is different from the new owner
                        throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString("err.assignmorethanoneusertoactivity"));
                    }
                }
                catch(PrmRowSetException prmEx)
                {
                    throw new PhoenixException("performUniqueConstraintCheck:"+prmEx.getMessage(), prmEx);
                }
                catch(IOException ioe)
                {
                    throw new PhoenixException("performUniqueConstraintCheck:"+ioe.getMessage(), ioe);
                }
            }
        }
        return errors;
    }
    
	public ActivityOwnerUE(PTransaction pTran) {
		super(pTran);
	}
    @Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo)
			throws PhoenixException {
        // Only creation is checked; updates of an existing row skip the count.
        if (getCalledByCreateEngine())
        {
            StringBuilder qry = new StringBuilder("select count(*) from ");
            qry.append(bo.getTableName());
            qry.append(" where task_id = ?");
            int actId = bo.getInt(0);
            try
            {
                // This check is specific for Activity Owner
                PrmRowSet rs = executeSelect(qry.toString(),
                        Types.INTEGER, actId);

                // Any existing row for the activity rejects the create, even one with the same
                // user.
                if (rs.first() && rs.size() > 0 &&  rs.getInt(1) > 0 )
                { //then there is already an owner 
                    throw new BusinessRuleException(getPTransaction().getStringLocalizer().getLocalString("err.assignmorethanoneusertoactivity"));
                }
            }
            catch(PrmRowSetException prmEx)
            {
                throw new PhoenixException("performUniqueConstraintCheck:"+prmEx.getMessage(), prmEx);
            }
            catch(IOException ioe)
            {
                throw new PhoenixException("performUniqueConstraintCheck:"+ioe.getMessage(), ioe);
            }
        }
		// No further objects are produced by this rule.
		return Collections.emptyList();
	}
}

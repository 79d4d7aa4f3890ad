package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.BudgetChangeLog;
import com.pelsavia.bo.schema.server.Projwbs;

import java.util.Date;

/**
 * create engine for BudgetChangeLog
 */
public class CreateBudgetChangeLogEngine extends CreateEngineImpl
{

    /**
     * Only the project id is loaded from the WBS.
     */
    final static String projectIdColumn = ProjwbsDef.FLD_ProjectId;

    public CreateBudgetChangeLogEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * initialize ChangeDate as today's date and ProjectId from the WBS
     * @param defaultBO on Entry - default values filled in for empty numeric fields
     *                  on Exit  - default values filled in for fields that have not changed.
     * @param newBO The new BO
     * @exception BOFieldException Invalid field configuration
     */
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        BudgetChangeLog defaultBudgetChangeLog = (BudgetChangeLog) defaultBO;
        BudgetChangeLog newBudgetChangeLog = (BudgetChangeLog) newBO;

        // An unset change date defaults to the current date, with time of day dropped by
        // java.sql.Date.
        if (!newBudgetChangeLog.isFieldChanged(2))
        {
            Date date = new Date();
            defaultBudgetChangeLog.setChangeDate(new java.sql.Date(date.getTime()));
        }

        // check whether the project id needs to be auto-populated
        if (!newBudgetChangeLog.isFieldChanged(7))
        {
            Projwbs wbs = (Projwbs)(ServerDAOFactory.getInstance().getDAO(Projwbs.class)).
                            load(transaction, projectIdColumn, newBudgetChangeLog.getWbsId());
            // A missing WBS fails the create rather than leaving the project empty.
            if (wbs == null)
            {
                throw new BOFieldException(ProjwbsDef.FLD_WbsId,
                                            "WBS is not found. WbsId=" + newBudgetChangeLog.getWbsId().toString());
            }
            else
            {
                defaultBudgetChangeLog.setProjectId(wbs.getProjectId());
            }
        }
    }
}

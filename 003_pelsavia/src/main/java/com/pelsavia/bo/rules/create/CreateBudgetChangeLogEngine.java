/*
 * Sets defaults for a new budget change log: the change date becomes the current time when not
 * supplied, and the project id is copied from the log's WBS when not supplied. A WBS id that loads
 * nothing raises a BOFieldException naming that id.
 */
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
 * This rules engine is defined for the creation of business object BudgetChangeLog.
 *
 */
public class CreateBudgetChangeLogEngine extends CreateEngineImpl {
    /**
     * Only the project id is loaded from the WBS, as it is the only value copied.
     */
    static final String LOADING_FIELDS = ProjwbsDef.FLD_ProjectId;

    /** Constructor */
    public CreateBudgetChangeLogEngine(PTransaction pTran) {
        super(pTran);

    }

    /** {@inheritDoc} */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException {

        BudgetChangeLog defaultBudgetChangeLog = (BudgetChangeLog)defaultBO;
        BudgetChangeLog newBudgetChangeLog = (BudgetChangeLog)newBO;


        // The change date is defaulted to the current time only when field 3 was not supplied.
        if (!newBudgetChangeLog.isFieldChanged(3)) {

            Date date = new Date();
            defaultBudgetChangeLog.setChangeDate(new java.sql.Date(date.getTime()));

        }

        // Field 8 unset means the project has to be found through the WBS; a supplied value skips
        // the load entirely.
        if (!newBudgetChangeLog.isFieldChanged(8)) {
            Projwbs wbs = ServerDAOFactory.getInstance().getDAO(Projwbs.class)
                    .load(m_pTransaction, LOADING_FIELDS, newBudgetChangeLog.getWbsId());
            if (wbs == null) {
                throw new BOFieldException(ProjwbsDef.FLD_WbsId,
                        "WBS is not found. WbsId=" + newBudgetChangeLog.getWbsId());
            }

            // The default object receives the WBS's project id, so a log always carries the
            // project of its WBS unless one was supplied.
            defaultBudgetChangeLog.setProjectId(wbs.getProjectId());
        }
    }
}

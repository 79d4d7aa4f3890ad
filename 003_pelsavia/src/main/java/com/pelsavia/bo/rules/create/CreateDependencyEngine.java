/*
 * Validates a new dependency between two activities and fills in its create-time defaults.
 * setDynamicDefaults writes a finish-to-start type and zero lag onto defaultBO. It then checks
 * that newBO names both a successor and a predecessor activity and that they differ, throwing a
 * BOFieldException with a localized message otherwise. Finally it loads both activities in one
 * query and copies each one's project id into the matching project field of defaultBO.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.Dependency;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DependencyType;

/**
 * CreateDependencyEngine is used for creating Dependency rows. It handles dynamic defaults, and required fields.
 */
@Deprecated
public class CreateDependencyEngine extends CreateEngineImpl {
    /**
     * Constructor.
     *
     * @param pTran  PTransaction object.
     */
    public CreateDependencyEngine(PTransaction pTran) {
        super(pTran);
    }

    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException {
        Dependency defaultDependency = (Dependency) defaultBO;
        Dependency newDependency = (Dependency) newBO;

        // set default
        defaultDependency.setDependencyType(DependencyType.FINISH_TO_START);
        defaultDependency.setLag(new Duration(0.0));
        
        // Both ids are read from newBO, the caller's object, while every default is written to
        // defaultBO.
        ObjectId succId = newDependency.getSuccessorActivityId();
        if (succId == null) {
            String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.CannotBeNullFor",
                    getPTransaction().getFieldTitle(DependencyDef.DEPENDENCY_BO_NAME, DependencyDef.FLD_SuccessorActivityId),
                    getPTransaction().getObjectTitle(DependencyDef.DEPENDENCY_BO_NAME));
            throw new BOFieldException(DependencyDef.FLD_SuccessorActivityId, sError);
        }

        ObjectId predId = newDependency.getPredecessorActivityId();
        if (predId == null) {
            String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.CannotBeNullFor",
                    getPTransaction().getFieldTitle(DependencyDef.DEPENDENCY_BO_NAME, DependencyDef.FLD_PredecessorActivityId),
                    getPTransaction().getObjectTitle(DependencyDef.DEPENDENCY_BO_NAME));
            throw new BOFieldException(DependencyDef.FLD_PredecessorActivityId, sError);
        }

        // Both null checks have already passed, so predId is non-null here; rejecting equal ids
        // also matters below, because one id would match only one row and fail the two-row check
        // with a less specific message.
        if (predId.equals(succId)) {
            String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.SelfActivityError",
                    getPTransaction().getFieldTitle(DependencyDef.DEPENDENCY_BO_NAME, DependencyDef.FLD_PredecessorActivityId),
                    getPTransaction().getFieldTitle(DependencyDef.DEPENDENCY_BO_NAME, DependencyDef.FLD_SuccessorActivityId));
            throw new BOFieldException(DependencyDef.FLD_PredecessorActivityId, sError);
        }

        // Builds an OR filter over ActivityId for the two ids, so a single load returns both
        // activities in whatever order the DAO yields.
        String sFilter = SQLStatementUtil.getORClause(ActivityDef.FLD_ActivityId, new String[] {succId.toString(), predId.toString()}); //$NON-NLS-1$
        Activity activity[] = ServerDAOFactory.getInstance().getDAO(Activity.class).load(m_pTransaction, LOADING_FIELDS, sFilter);

        // Two rows means both ids exist; if one id matches no activity, one row comes back and the
        // error shows both ids as successor,predecessor text.
        if ((activity == null) || (activity.length != 2)) {
            String sError = getPTransaction().getStringLocalizer().getFormattedLocalString("err.Invalid0Or1Comma2",
                    getPTransaction().getFieldTitle(DependencyDef.DEPENDENCY_BO_NAME, DependencyDef.FLD_PredecessorActivityId),
                    getPTransaction().getFieldTitle(DependencyDef.DEPENDENCY_BO_NAME, DependencyDef.FLD_SuccessorActivityId),
                    succId.toString() + "," + predId.toString()); //$NON-NLS-1$
            throw new BOFieldException(DependencyDef.FLD_PredecessorActivityId, sError);
        }

        // Row order is not fixed, so the successor is found by id: if activity[0] is the
        // predecessor, the else branch takes the successor project from activity[1] and the
        // predecessor project from activity[0].
        if (activity[0].getActivityId().equals(succId)) {
            defaultDependency.setSuccessorProjectId(activity[0].getProjectId());
            defaultDependency.setPredecessorProjectId(activity[1].getProjectId());
        }
        else {
            defaultDependency.setSuccessorProjectId(activity[1].getProjectId());
            defaultDependency.setPredecessorProjectId(activity[0].getProjectId());
        }
    }

    /**
     * Only the two columns read from the loaded activities: the id to match rows, and the project
     * id to copy.
     */
    static final String LOADING_FIELDS = "ActivityId, ProjectId"; //$NON-NLS-1$
}

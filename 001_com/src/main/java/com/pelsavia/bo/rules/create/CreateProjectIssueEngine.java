package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.ProjectIssue;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.enm.IssuePriority;
import com.pelsavia.enm.IssueStatusCode;

/**
 * Fill defaults on new project issues.
 */
public class CreateProjectIssueEngine extends CreateEngineImpl 
{
    /**
     * Constructor.
     * 
     * @param pTran the PTransaction.
     */
    public CreateProjectIssueEngine(PTransaction pTran) 
    {
        super(pTran);
    }

    /**
     * @param defaultBO the BO containing default values.
     * @param newBO the new BO to be ready for insertion into the database.
     * 
     * @throws PhoenixException on general errors.
     */
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO,
				     BusinessObject newBO) throws PhoenixException 
    {
        ProjectIssue defaultIssue = (ProjectIssue) defaultBO;
        ProjectIssue newIssue = (ProjectIssue) newBO;

	// Date added uses the app server clock in milliseconds, not the database's.
	if (!newIssue.isFieldChanged(21))
            defaultIssue.setDateAdded(new BeginDate(System.currentTimeMillis()));

	if (!newIssue.isFieldChanged(12))
            defaultIssue.setIssuePriority(IssuePriority.NORMAL);

	if (!newIssue.isFieldChanged(26))
            defaultIssue.setIssueStatusCode(IssueStatusCode.OPEN);

	// Added-by defaults to the user name of the transaction's current user, looked up through the
	// transaction's cached business objects.
	if (!newIssue.isFieldChanged(20))
	{
	    User user = (User) getPTransaction().
		getCachedBusinessObject(UserDef.USER_BO_NAME,
			UserDef.FLD_UserName,
			getPTransaction().getUserId());
		     
            defaultIssue.setAddedBy(user.getUserName());
	}
    }
}

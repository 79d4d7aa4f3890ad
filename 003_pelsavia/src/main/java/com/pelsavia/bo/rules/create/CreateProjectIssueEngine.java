package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.ProjectIssue;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.enm.IssuePriority;
import com.pelsavia.enm.IssueStatusCode;

import java.sql.Date;

/**
 * Create engine for ProjectIssue.
 *
 */
public class CreateProjectIssueEngine extends CreateEngineImpl {
    /**
     * Constructor.
     *
     * @param pTran     PTransaction object.
     */
    public CreateProjectIssueEngine(PTransaction pTran) {
        super(pTran);
    }
    
    /**
     * Each default applies only when its field number is unchanged on the new row. Going by the
     * setters used, 20 is date added, 12 priority, 25 status and 19 added by.
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
    	ProjectIssue defaultIssue = (ProjectIssue) defaultBO;
    	ProjectIssue newIssue = (ProjectIssue) newBO;
    	
    	// date not specified... set to current date
    	if (! newIssue.isFieldChanged(ProjectIssueDef.ID_DateAdded)) {
    		// Takes the JVM clock, not the database clock.
    		long time = System.currentTimeMillis();
    		defaultIssue.setDateAdded(new Date(time));
    	}
    	
    	// priority not specified... set to normal
    	if (! newIssue.isFieldChanged(ProjectIssueDef.ID_IssuePriority)) {
    		defaultIssue.setIssuePriority(IssuePriority.NORMAL);
    	}
    	
    	// status code not specified... set to open
    	if (! newIssue.isFieldChanged(ProjectIssueDef.ID_IssueStatusCode)) {
    		defaultIssue.setIssueStatusCode(IssueStatusCode.OPEN);
    	}
    	
    	// added by not specified... set to current user
    	if (! newIssue.isFieldChanged(ProjectIssueDef.ID_AddedBy)) {
    		// Reads the transaction's user from the cached User objects and stores that user's
    		// name as the issue's author.
    		User user = (User) getPTransaction().getCachedBusinessObject(UserDef.USER_BO_NAME, UserDef.FLD_UserName, getPTransaction().getUserId());
    		defaultIssue.setAddedBy(user.getUserName());
    	}
    }
    
}

package com.pelsavia.bo.rules;

import com.pelsavia.PhoenixException;
import com.pelsavia.PrimaveraException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.ShareStatus;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Collection of business rules for baseline projects.
 */
public class BaselineProjectBusinessRules {

	/** Assert that the given project can be copied.  The given project must have 
	 * the following fields:  WbsId, ProjectSumOnlyFlag,StatusCode,ProjectMSPManagedFlag,ProjectOriginalId,ParentWbsId,ProjwbsType.  
	 * 
	 * 
	 * @param transaction The transaction.
	 * @param projectId The project to be copied.
	 * @param epsWbsId The parent WBS that the copy will be created under.
	 * @throws PhoenixException Thrown if one or more checks determined that the project cannot be copied.
	 */
	public static void assertProjectCanBeCopied(PTransaction transaction, ObjectId projectId, ObjectId epsWbsId) throws PhoenixException {
		// get the rowset
		PrmRowSet projectrs = loadProjectRowSet(transaction, "WbsId,ProjectSumOnlyFlag,StatusCode,ProjectMSPManagedFlag,ProjectOriginalId,ParentWbsId,ProjwbsType", projectId);
		// A null rowset means the load failed and was only logged, so a load error and a missing
		// project both surface as "not found".
		if (projectrs == null || projectrs.getRecordCount() <= 0) {
            throw new BusinessRuleException("Project cannot be found.");
        }
		
		String errMsg = null;
		try {
			// there should only be one row in this row set
			projectrs.beforeFirst();
			projectrs.next();
			// set the parent wbs id to the target so that the security check acts on it
			projectrs.updateInt(ProjwbsDef.FLD_ParentWbsId, epsWbsId.getPrimaryKeyValue());
			// cannot copy a baseline project
			if (projectrs.getObject(ProjwbsDef.FLD_ProjectOriginalId) != null) {
				errMsg = "Baseline projects cannot be copied.";
			}
			// disallow copying Requested projects
			if (errMsg == null && projectrs.getObject(ProjwbsDef.FLD_StatusCode).equals(StatusCode.REQUESTED.toString())) {
				errMsg = "Projects with a status of Requested cannot be copied.";
			}
			// if all good so far, then check security
			if (errMsg == null) {
				PRequest request = transaction.getRequest();
				SecurityHelper2.validateCreateObjects(request, ProjwbsDef.PROJWBS_BO_NAME, projectrs, epsWbsId);
			}
			else {
				throw new BusinessRuleException(errMsg);
			}
		}
		catch (PhoenixException e) {
			// Rethrown unchanged so security and rule failures keep their own type and message
			// instead of being wrapped.
			throw e;
		}
		catch (Exception e) {
            throw new BusinessRuleException(e.getMessage(), e);
        }
	}
	
	/**
	 * Assert that the given project can be copied as a baseline.
	 * 
	 * @param transaction The transaction.
	 * @param projectId The project to be copied.
	 * @throws BusinessRuleException Thrown if one or more checks determined that the project cannot be copied.
	 */
	public static void assertProjectCanBeCopiedAsBaseline(PTransaction transaction, ObjectId projectId) throws BusinessRuleException {
		// check to see if the target project can have another baseline
		assertProjectCanHaveAnotherBaseline(transaction, projectId);
		
		// get the rowset
		PrmRowSet projectrs = loadProjectRowSet(transaction, "WbsId,ProjectSumOnlyFlag,StatusCode,ProjectMSPManagedFlag,ProjectOriginalId,ParentWbsId,ProjwbsType", projectId);
		
		String msg = null;
		if (projectrs != null && projectrs.getRecordCount() > 0) {
			// Callers append a clause starting with a verb, as in "... that is checked out."
			String errorMessageLead = "Cannot create a baseline copy of a project for a project that";
			PRequest request = transaction.getRequest();
			try {
				projectrs.beforeFirst();
				projectrs.next();
				// cannot copy a baseline project as baseline
				if (projectrs.getObject(ProjwbsDef.FLD_ProjectOriginalId) != null) {
					msg = errorMessageLead + " is already a baseline project.";
					// Thrown inside the try but caught by the PhoenixException handler, which
					// rethrows it as is.
					throw new BusinessRuleException(msg);
				}
				else {
					SecurityHelper2.checkBaselineSecurity(request, projectrs, "copy projects as a");
				}
			}
			catch (PhoenixException e) {
				if (e instanceof BusinessRuleException) {
					throw (BusinessRuleException)e;
				}
				throw new BusinessRuleException(e.getMessage(), e);
			}
			catch (PrmRowSetException e) {
				msg = "Cannot access data.";
				LogFactory.getLogger(BaselineProjectBusinessRules.class).error("Failure validating project can be copied for baseline", e);
			}
			if (msg != null) {
				throw new BusinessRuleException(msg);
			}
			// this will throw an exception if the project is checked out, opened exclusively,
			// summary-only or requested
			checkProjectAvailable(request, projectrs, errorMessageLead);
		}
		else {
			msg = "Project cannot be found.";
			throw new BusinessRuleException(msg);
		}
	}
	
	/** Check to see if the given project can have another baseline, based on the global preferences setting 
	 * for the maximum number of baselines per project and the project's existing baselines. 
	 * 
	 * @param transaction The transaction.
	 * @param projectId The project that would receive another baseline.
	 */
	public static void assertProjectCanHaveAnotherBaseline(PTransaction transaction, ObjectId projectId) throws BusinessRuleException {
		// Used when no global preferences row exists; a load failure other than a
		// BusinessRuleException is swallowed and also leaves this default.
		int maxBaseline = 20;
		
		// determine the maximum number of baselines allowed
		PRequest preq = transaction.getRequest();
		Locale locale = new Locale(preq.getLanguage(), preq.getCountry(), preq.getVariant());
		StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
		try {
			GlobalPreferences[] prefs = (GlobalPreferences[])ServerDAOFactory.getInstance().getDAO(GlobalPreferences.class).load(transaction, GlobalPreferencesDef.FLD_MaxBaselinesPerProject, "");
			if (prefs.length > 0) {
				maxBaseline = prefs[0].getMaxBaselinesPerProject();
			}
		}
		catch (PhoenixException e) {
			if (e instanceof BusinessRuleException) {
				throw (BusinessRuleException)e;
			}
		}
		
		// if it cannot be determined, error out
		if (maxBaseline == -1) {
			String msg = localizer.getLocalString("err.baseline.maxBLPerProjectSettingNotFound");	//$NON-NLS-1$
			throw new BusinessRuleException(msg);
		}
		
		// count the existing baselines of this project
		int assignedBaselines = 0;
		try {
			// Counts every project whose ProjectOriginalId points at this one; a failed load is
			// ignored and counts as zero existing baselines.
			Projwbs[] wbs = (Projwbs[])ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction, ProjwbsDef.FLD_ProjectFlag, "ProjectFlag='Y' and ProjectOriginalId=" + projectId.getPrimaryKeyValue());
			if (wbs != null) {
				assignedBaselines = wbs.length;
			}
		}
		catch (Exception e) {
			if (e instanceof BusinessRuleException) {
				throw (BusinessRuleException)e;
			}
		}
		
		// check to see if one more baseline stays within the max allowed
		if (maxBaseline < (assignedBaselines + 1)) {
			String msg = localizer.getLocalString("err.baseline.baselineExceeded");		//$NON-NLS-1$
			throw new BusinessRuleException(msg);
		}
	}
	
	/** Check to see if the given project can be assigned as the given parent project's baseline. This method will perform some checks and then 
	 * return the loaded parent project.  The given baseline wannabe must have the following fields:  WbsId,ProjectSumOnlyFlag,StatusCode,ProjectMSPManagedFlag,ProjectOriginalId,ParentWbsId,ProjwbsType.       
	 *        
	 * @param transaction The transaction.
	 * @param baselineWannabe The project to be assigned as a baseline.
	 * @param parentProjectId The parent project of the given baseline. 
	 * @throws BusinessRuleException Thrown if one or more checks determined that the project cannot be made a baseline.
	 */
	public static Projwbs assertProjectCanBeAssignedAsBaseline(PTransaction transaction, Projwbs baselineWannabe, ObjectId parentProjectId) throws BusinessRuleException {
		// make sure that all fields are present in the rowset
		validateFields(baselineWannabe);

		Projwbs parentProject = null;
		try {
			PRequest request = transaction.getRequest();
			String baselineErrMsgLead = "Cannot make a project into a baseline when the project";
			// The candidate is checked from its current rowset, so validateFields must have
			// confirmed the needed fields first.
			checkProjectAvailable(request, baselineWannabe.getCurrentPrmRowSet(), baselineErrMsgLead);
			String projErrMsgLead = "Cannot make a baseline for a project that";
			// the parent project cannot itself be a baseline
			parentProject = loadProject(transaction, "WbsId,ProjectSumOnlyFlag,StatusCode,ProjectMSPManagedFlag,ProjectOriginalId,ParentWbsId,ProjwbsType", parentProjectId);
			// loadProject returns null unless exactly one row matches, so a missing parent raises
			// a NullPointerException here.
			if (parentProject.getProjectOriginalId() != null) {
				String msg = projErrMsgLead + " is already a baseline project.";
				throw new BusinessRuleException(msg);
			}
			// a project that has its own baselines cannot become a baseline
			String filter = "ProjectOriginalId=" + baselineWannabe.getProjectId();
			Projwbs[] all = (Projwbs[])ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction, "WbsId,ProjectSumOnlyFlag,StatusCode,ProjectMSPManagedFlag,ProjectOriginalId,ParentWbsId,ProjwbsType", filter);
			if (all != null && all.length > 0) {
				String msg = baselineErrMsgLead + " has its own baselines.";
				throw new BusinessRuleException(msg);
			}
			
			checkProjectAvailable(request, parentProject.getCurrentPrmRowSet(), projErrMsgLead);
		}
		catch (PhoenixException e) {
			if (e instanceof BusinessRuleException) {
				throw (BusinessRuleException)e;
			}
			// Non-rule errors are logged and swallowed; the parent, possibly null, is still
			// returned.
			LogFactory.getLogger(BaselineProjectBusinessRules.class).error("", e);
		}
		
		return parentProject;
	}
	
	/** Check to see if the selected project can be restored as a baseline of the given project.
	 * 
	 * @param transaction
	 * @param baseline
	 * @param parentProjectId
	 * @throws BusinessRuleException
	 */
	public static void assertBaselineCanBeRestored(PTransaction transaction, Projwbs baseline, ObjectId parentProjectId) throws BusinessRuleException {
		PRequest request = transaction.getRequest();
		Locale locale = new Locale(request.getLanguage(),request.getCountry(),request.getVariant());
		StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(locale);
		ObjectId userid = request.getUserId();
				
		// verify that the given baseline is not a baseline of the given parent project
		// or being used as a sum baseline.
		Projwbs parent = loadProject(transaction, "SummaryBaselineProjectId,ProjectId,WbsId,ProjectSumOnlyFlag,StatusCode,ProjectMSPManagedFlag,ProjectOriginalId,ParentWbsId,ProjwbsType", parentProjectId);
				
		try {
			// The per-user map links a project id string to the id string of the baseline that
			// user has assigned to it.
			User user = (User)ServerDAOFactory.getInstance().getDAO(User.class).load(transaction, UserDef.FLD_BaselineProjectIdMap + "," + UserDef.FLD_UserName, userid);
			Map<String, String> map = user.getBaselineProjectIdMap();
			// is this baseline already assigned to this project?
			Object projectId = parent.getValue(ProjwbsDef.FLD_ProjectId);
			// Compared as strings because the map stores both keys and values as text.
			if (map != null && (baseline.getValue(ProjwbsDef.FLD_ProjectId)).toString().equals(map.get(projectId.toString()))) {
				throw new BusinessRuleException(localizer.getLocalString("msg.baselineisassignednotrestorable"));
			}
			// is this baseline being used as the summary baseline?
			if (parent.getValue(ProjwbsDef.FLD_SummaryBaselineProjectId) != null &&
					parent.getValue(ProjwbsDef.FLD_SummaryBaselineProjectId).equals(baseline.getValue(ProjwbsDef.FLD_ProjectId))) {
				throw new BusinessRuleException(localizer.getLocalString("msg.baselineisassignednotrestorable"));
			}				
		}
		catch (PhoenixException e) {
			if (e instanceof BusinessRuleException) {
				throw (BusinessRuleException)e;
			}
			LogFactory.getLogger(BaselineProjectBusinessRules.class).error("", e);
		}
		
		// is the user a superuser?
		if (SecurityHelper2.isCurrentUserSuperUser(request)) {
			return;
		}
		
		// is the parent project checked out or in exclusive mode?
		try {
			ShareStatus status = SecurityHelper2.getOwningWbsShareStatus(request, ProjwbsDef.PROJWBS_BO_NAME, parent.getWbsId(), parent.getParentWbsId());
			if (status.isCheckedOut()) {
				throw new BusinessRuleException("A Baseline cannot be restored when its owning project is checked out.");
			}
			if (status.isOpenedExclusively()) {
				throw new BusinessRuleException("A baseline cannot be restored when its owning project is opened exclusively.");
			}
		}
		catch (PhoenixException e) {
			if (e instanceof BusinessRuleException) {
				throw (BusinessRuleException)e;
			}
			LogFactory.getLogger(BaselineProjectBusinessRules.class).error("", e);
		}		
	}
	
	/**
	 * Assert that the given baseline can be copied.
	 * 
	 * @param transaction The transaction.
	 * @param projectId The baseline to be copied.
	 * @throws BusinessRuleException Thrown if one or more checks determined that the baseline cannot be copied.
	 */
	public static void assertBaselineCanBeCopied(PTransaction transaction, ObjectId projectId) throws BusinessRuleException {
		// check to see if the target project can have another baseline
		assertProjectCanHaveAnotherBaseline(transaction, projectId);
		
		// get the rowset
		PrmRowSet projectrs = loadProjectRowSet(transaction, "WbsId,ProjectSumOnlyFlag,StatusCode,ProjectMSPManagedFlag,ProjectOriginalId,ParentWbsId,ProjwbsType", projectId);
		
		String msg = null;
		if (projectrs != null && projectrs.getRecordCount() > 0) {
			String errorMessageLead = "Cannot create a baseline copy of a project for a project that";
			PRequest request = transaction.getRequest();
			try {
				projectrs.beforeFirst();
				projectrs.next();
				
				// cannot copy a baseline project as baseline
				if (projectrs.getObject(ProjwbsDef.FLD_ProjectOriginalId) != null) {
					msg = errorMessageLead + " is already a baseline project.";
					throw new BusinessRuleException(msg);
				}
				else {
					// The action text is spliced into the security message, so it differs from the
					// copy-as-baseline wording.
					SecurityHelper2.checkBaselineSecurity(request, projectrs, "copy");
				}
			}
			catch (PhoenixException e) {
				if (e instanceof BusinessRuleException) {
					throw (BusinessRuleException)e;
				}
				throw new BusinessRuleException(e.getMessage(), e);
			}
			catch (PrmRowSetException e) {
				msg = "Cannot access data.";
				LogFactory.getLogger(BaselineProjectBusinessRules.class).error("Failure validating to copy baseline project  ", e);
			}
			if (msg != null) {
				throw new BusinessRuleException(msg);
			}
			
			checkProjectAvailable(request, projectrs, errorMessageLead);
		}
		else {
			msg = "Project cannot be found.";
			throw new BusinessRuleException(msg);
		}
	}
	
	private static void checkProjectAvailable(PRequest request, PrmRowSet project, String errorMessageLead) throws BusinessRuleException {
		String msg = null;
		
		if (project == null) {
			throw new IllegalArgumentException("Project cannot be null.");
		}
		
        try {
        	Number wbsid = (Number)project.getObject(ProjwbsDef.FLD_WbsId);
        	Number parentWbsId = (Number)project.getObject(ProjwbsDef.FLD_ParentWbsId);
        	
            // get the share status of the WBS that owns this project
        	ShareStatus status = SecurityHelper2.getOwningWbsShareStatus(request, ProjwbsDef.PROJWBS_BO_NAME, new ObjectId(wbsid), new ObjectId(parentWbsId));
			// Exclusive open is tested after checked out and overwrites its message when both
			// hold.
			if (status.isCheckedOut()) {
				msg = errorMessageLead + " is checked out.";
			}
			if (status.isOpenedExclusively()) {
				msg = errorMessageLead + " is opened exclusively.";
			}
			// Sum-only and Requested checks run only when no share-status message is set, so at
			// most one reason is reported.
			if (msg == null && project.getString(ProjwbsDef.FLD_ProjectSumOnlyFlag).equals("Y")) {
				msg = errorMessageLead + " is a summary-only project.";
			}
			if (msg == null && project.getString(ProjwbsDef.FLD_StatusCode).equals(StatusCode.REQUESTED.toString())) {
				msg = errorMessageLead + " has a status of Requested.";
			}
		}
        catch (PrmRowSetException e) {
            msg = e.getMessage();
        }
        catch (PrimaveraException e) {
            msg = e.getMessage();
        }
        
        if (msg != null) {
            request.getCountry();
            throw new BusinessRuleException(msg);
        }
	}
	
	private static PrmRowSet loadProjectRowSet(PTransaction transaction, String fields, ObjectId projectId) {
		PrmRowSet projectrs = null;
		
		// Requires both ProjectFlag and ProjectProjectFlag, unlike loadProject, which checks only
		// ProjectFlag.
		String filter = "ProjectFlag = 'Y' and ProjectProjectFlag = 'Y' and ProjectId = " + projectId;
		
		try {
			projectrs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).loadPrmRowSet(transaction, fields, filter);
		}
		catch (PhoenixException e) {
			LogFactory.getLogger(BaselineProjectBusinessRules.class).error("", e);
		}
		
		return projectrs;
	}
	
	private static Projwbs loadProject(PTransaction transaction, String fields, ObjectId projectId) {
		Projwbs proj = null;
		
		if (projectId != null) {
			String filter = "ProjectFlag = 'Y' and ProjectId = " + projectId.toString();
			BusinessObject bo = null;
			try {
				Projwbs[] all = (Projwbs[])ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(transaction, fields, filter);
				// Zero or several matches yield null rather than an exception.
				if (all.length == 1) {
					bo = all[0]; 
				}
			}
			catch (PhoenixException e) {
				LogFactory.getLogger(BaselineProjectBusinessRules.class).error("", e);
			}
			proj = (Projwbs)bo;
		}
		
		return proj;
	}
	
	/**
	 * Only checks that the fields are loaded; their values may still be null.
	 */
	private static void validateFields(Projwbs project) {
		if (project == null) {
			throw new IllegalStateException("Project to be validated cannot be null.");
		}
		StringTokenizer token = new StringTokenizer("WbsId,ProjectSumOnlyFlag,StatusCode,ProjectMSPManagedFlag,ProjectOriginalId,ParentWbsId,ProjwbsType", ",", false);
		while (token.hasMoreTokens()) {
			String field = token.nextToken();
			if (!project.fieldExists(field)) {
				throw new IllegalStateException("coding error:  field is missing: " + field);
			}
		}
	}
}

/*
 * Routes remote calls to the server session, the job mediator, content repository and EPS
 * mediators, or a per-business-object mediator; most methods take a session id string, resolve it
 * with getSession and delegate. Load, create, update and delete pick a mediator from a static map
 * keyed by business object name, fall back to a shared default mediator, and always set the API
 * option on the request options first. Field errors thrown by create and update are rewritten in
 * place so their keys and messages use integration field names. The mapped mediators, the default
 * mediator and the job mediator are static, so one instance of each serves every facade object and
 * every call.
 */
package com.pelsavia.integration.server;

import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.common.bo.DBDateFormatter;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.integration.common.JobId;
import com.pelsavia.integration.common.JobInfo;
import com.pelsavia.integration.common.JobProperties;
import com.pelsavia.integration.common.cr.DocumentDetail;
import com.pelsavia.integration.common.cr.DocumentVersion;
import com.pelsavia.integration.network.IBusinessObjectManager;
import com.pelsavia.integration.network.IContentRepositoryManager;
import com.pelsavia.integration.network.IEventingManager;
import com.pelsavia.integration.network.ITransactionManager;
import com.pelsavia.integration.server.mediator.PortfolioMediator;
import com.pelsavia.integration.server.mediator.ProfileMediator;
import com.pelsavia.integration.server.mediator.BusinessObjectMediator;
import com.pelsavia.integration.server.mediator.WbsResourceMediator;
import com.pelsavia.integration.server.mediator.DefaultMediator;
import com.pelsavia.integration.server.mediator.WbsBudgetMediator;
import com.pelsavia.integration.server.mediator.ProjectThresholdMediator;
import com.pelsavia.integration.server.mediator.ResourceFinancialMediator;
import com.pelsavia.integration.server.mediator.ResourceCodeHierarchyMediator;
import com.pelsavia.integration.server.mediator.ResourceCurveMediator;
import com.pelsavia.integration.server.mediator.JobMediator;
import com.pelsavia.integration.server.mediator.ResourceHourMediator;
import com.pelsavia.integration.server.mediator.ResourceMediator;
import com.pelsavia.integration.server.mediator.ResourceTeamMediator;
import com.pelsavia.integration.server.mediator.RoleTeamMediator;
import com.pelsavia.integration.server.mediator.ScheduleOptionMediator;
import com.pelsavia.integration.server.mediator.UserMediator2;
import com.pelsavia.integration.server.mediator.ProjwbsMediator;
import com.pelsavia.integration.server.mediator.WbsStepMediator;
import com.pelsavia.integration.server.mediator.RoleCodeMediator;
import com.pelsavia.integration.server.mediator.RoleMediator;
import com.pelsavia.integration.server.mediator.UniversalContentRepositoryMediator;
import com.pelsavia.integration.server.mediator.ActivityCodeMediator;
import com.pelsavia.integration.server.mediator.ActivityCodeTypeMediator;
import com.pelsavia.integration.server.mediator.WbsHierarchyMediator;
import com.pelsavia.integration.server.mediator.ActivityMediator;
import com.pelsavia.integration.server.mediator.ActivityNoteMediator;
import com.pelsavia.integration.server.mediator.ActivityPeriodActualMediator;
import com.pelsavia.integration.server.mediator.TaskProcedureMediator;
import com.pelsavia.integration.server.mediator.ProjectFieldMediator;
import com.pelsavia.integration.server.mediator.AssignmentMediator;
import com.pelsavia.integration.server.mediator.BaselineProjectMediator;
import com.pelsavia.integration.server.mediator.BOCalendarMediator;
import com.pelsavia.integration.server.mediator.WPDocumentMediator;
import com.pelsavia.integration.server.mediator.EPSBudgetChangeLogMediator;
import com.pelsavia.integration.server.mediator.EPSFundingMediator;
import com.pelsavia.integration.server.mediator.EpsMediator;
import com.pelsavia.integration.server.mediator.WbsNoteMediator;
import com.pelsavia.integration.server.mediator.EPSSpendingPlanMediator;
import com.pelsavia.integration.server.mediator.GlobalProfileMediator;
import com.pelsavia.integration.server.mediator.InitiationMediator;
import com.pelsavia.integration.server.mediator.BudgetChangeLogMediator;
import com.pelsavia.integration.server.mediator.ProjectCodeMediator;
import com.pelsavia.integration.server.mediator.ProjectFundingMediator;
import com.pelsavia.integration.server.mediator.ProjectIssueMediator;
import com.pelsavia.integration.server.mediator.ProjectMediator;
import com.pelsavia.integration.server.mediator.WbsNoteMediator2;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Server facade part that handles business objects, transactions, eventing,
 * jobs and content repository requests by delegating to the session and the
 * business object mediators.
 */
abstract class ServerFacadeBOMgr extends ServerFacadeBase
    implements IBusinessObjectManager,
               IContentRepositoryManager,
               IEventingManager,
               ITransactionManager
{
    /** Sets the project access level, for the current user, on the given project.
     * @param projectWbsObjectId   ObjectId of the project
     * @param accessLevel   Access level to set on the project for the current
     * user.
     * @return the result code reported by the session
     */
   public int setProjectAccessLevel(String sSessionID, ObjectId projectWbsObjectId, ProjectAccessLevel accessLevel)
    throws ServerException {
       ServerSession session = getSession(sSessionID);
       // Builds a request from the session with both arguments null and passes the session's own
       // user session id, so the level is set for the user of the calling session.
       return session.setProjectAccessLevel(session.getPRequest(null, null),projectWbsObjectId, session.getUSessionId(), accessLevel);
   }

     /** Returns whether the project for the projectObjectId is locked or not
      * @param projectObjectId ObjectId of the project
      * @param includeCurrentSession   Indicates whether to consider locks for the current user session
      * @return true if the project is locked, false otherwise
      */
    public boolean isProjectLocked(String sSessionID, ObjectId projectObjectId, boolean includeCurrentSession)
       throws ServerException {
       ServerSession session = getSession(sSessionID);
       // The request is built the same way as in setProjectAccessLevel, and includeCurrentSession
       // is passed through unchanged.
       return session.isProjectLocked(session.getPRequest(null, null), projectObjectId, includeCurrentSession);
    }

    /**
     * Only asks the session about the given process type; the check is separate from publishEvent,
     * which publishes without consulting it here.
     */
    public boolean isEventingEnabled(String sSessionID, ProcessType type)
        throws ServerException {
        ServerSession session = getSession(sSessionID);
        return session.isEventingEnabled(type);
    }

    public void publishEvent(String sSessionID, BusinessEvent event)
        throws ServerException {
        ServerSession session = getSession(sSessionID);
        session.publishEvent(event);
    }

    // Facade methods
    public RemoteTXId beginTransaction(String sSessionID)
        throws ServerException {
        // The returned id is the txId that commitTransaction, rollbackTransaction and the load,
        // create, update and delete methods take.
        ServerSession session = getSession(sSessionID);
        return session.beginTransaction();
    }

    public void commitTransaction(String sSessionID, RemoteTXId txId)
        throws ServerException {
        ServerSession session = getSession(sSessionID);
        session.commitTransaction(txId);
    }

    public void rollbackTransaction(String sSessionID, RemoteTXId txId)
        throws ServerException {
        ServerSession session = getSession(sSessionID);
        session.rollbackTransaction(txId);
    }

    public boolean hasFinancialPeriodGaps(String sSessionID, RemoteTXId txId)
        throws ServerException {
        ServerSession session = getSession(sSessionID);
        return session.hasFinancialPeriodGaps(txId);
    }

    /**
     * Same check as the two-argument overload, but also passes the financial period template id to
     * the session.
     */
    public boolean hasFinancialPeriodGaps(String sSessionID, RemoteTXId txId,String FPTemplateId)
    throws ServerException {
        ServerSession session = getSession(sSessionID);
        return session.hasFinancialPeriodGaps(txId, FPTemplateId);
    }

    public PrmRowSet load(String sSessionID, String sBOName, String[] aIntgFieldName, String sWhereClause, String sOrderBy, PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        // applyApiOption may swap a null opts for a new object, so the result is reassigned before
        // the mediator call; a non-null caller object is itself changed to carry the API flag.
        opts = applyApiOption(opts);
        ServerSession session = getSession(sSessionID);
        // Mediator choice is by exact business object name; names not in mediatorsByBOName go to
        // the shared defaultMediator.
        BusinessObjectMediator mediator = getMediator(sBOName);
        return mediator.load(session, sBOName, aIntgFieldName, sWhereClause, sOrderBy, opts, txId);
    }

    public ObjectId[] create(String sSessionID, String sBOName, PrmRowSet rowSet, PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        opts = applyApiOption(opts);
        // Only BOFieldException is caught: its field error map is rewritten in place and the same
        // exception object is rethrown, so the caller sees integration field names; other
        // ServerExceptions pass straight through.
        try
        {
            ServerSession session = getSession(sSessionID);
            BusinessObjectMediator mediator = getMediator(sBOName);
            return mediator.create(session, sBOName, rowSet, opts, txId);
        }
        catch (BOFieldException ex)
        {
            remapFieldErrors(sBOName, ex);
            throw ex;
        }
    }

    public void update(String sSessionID, String sBOName, PrmRowSet rowSet, PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        opts = applyApiOption(opts);
        // Handled like create: API option first, then mediator by name, and field errors remapped
        // before the same exception is rethrown.
        try
        {
            ServerSession session = getSession(sSessionID);
            BusinessObjectMediator mediator = getMediator(sBOName);
            mediator.update(session, sBOName, rowSet, opts, txId);
        }
        catch (BOFieldException ex)
        {
            remapFieldErrors(sBOName, ex);
            throw ex;
        }
    }

    /**
     * Deletes one object; the array overload below does the same for several ids with the same
     * mediator choice and API option.
     */
    public void delete(String sSessionID, String sBOName, ObjectId objId, ObjectId repObjId, PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        opts = applyApiOption(opts);
        ServerSession session = getSession(sSessionID);
        BusinessObjectMediator mediator = getMediator(sBOName);
        mediator.delete(session, sBOName, objId, repObjId, opts, txId);
    }

    public void delete(String sSessionID, String sBOName, ObjectId[] aObjIds, ObjectId repObjId, PRequestOptions opts, RemoteTXId txId)
        throws ServerException
    {
        opts = applyApiOption(opts);
        ServerSession session = getSession(sSessionID);
        BusinessObjectMediator mediator = getMediator(sBOName);
        mediator.delete(session, sBOName, aObjIds, repObjId, opts, txId);
    }

    public int removeDeletedObjectsFromBaseline(String sSessionID,
                                                String boTypeName,
                                                ObjectId projId,
                                                ObjectId blProjId,
                                                Collection<String> parentActivityIdsToConsider)
                                                throws ServerException
    {
        // Goes straight to SpecialQueryHelper, with no mediator lookup and no API option, and
        // returns the int it reports.
        ServerSession session = getSession(sSessionID);
        return SpecialQueryHelper.removeDeletedObjectsFromBaseline(session.getPRequest(null, null),
                                                                   boTypeName, projId, blProjId, parentActivityIdsToConsider);
    }

    public Object invokeSynchronousJob(String sSessionID, JobProperties prop)
        throws ServerException
    {
        // Every job method shares the static jobMediator; this one runs the job on the calling
        // thread and returns whatever result the mediator gives back.
        ServerSession session = getSession(sSessionID);
        return jobMediator.runJobSynchronously(session, prop);
    }

    public JobId addAsynchronousJob(String sSessionID, JobProperties prop)
        throws ServerException
    {
        // The JobId returned here is the handle that cancelAsynchronousJob, getJobStatus and
        // getJobLog take.
        ServerSession session = getSession(sSessionID);
        return jobMediator.submitAsyncJob(session, prop);

    }

    public String cancelAsynchronousJob(String sSessionID, JobId jobId)
        throws ServerException
    {
        ServerSession session = getSession(sSessionID);
        return jobMediator.cancelJob(session, jobId);
    }

    public String getJobStatus(String sSessionID, JobId jobId)
        throws ServerException
    {
        ServerSession session = getSession(sSessionID);
        return jobMediator.getJobStatus(session, jobId);
    }

    public String getJobLog(String sSessionID, JobId jobId)
        throws ServerException
    {
        ServerSession session = getSession(sSessionID);
        return jobMediator.getJobLog(session, jobId);
    }

    public JobInfo[] getCurrentJobs(String sSessionID)
        throws ServerException
    {
        ServerSession session = getSession(sSessionID);
        // Lists the jobs the job mediator reports for this session's user.
        return jobMediator.getUserJobs(session);
    }

    public int getUserObjectId(String sSessionID)
        throws ServerException
    {
        ServerSession session = getSession(sSessionID);
        // Returns the session's user id as a plain int, the same value the change queries below
        // wrap in an ObjectId.
        return session.getUserID();
    }

    // Helper methods

    private BusinessObjectMediator getMediator(String sBOName)
    {
        // The map match is exact and case sensitive: "Activity" gets ActivityMediator, while
        // "activity" or any unmapped name gets defaultMediator.
        BusinessObjectMediator mediator = mediatorsByBOName.get(sBOName);

        return (mediator != null) ? mediator : defaultMediator;
    }

    /**
     * In the Request Manager Layer, the field name in the error may be an API Ext Field name and should be converted to the Integration Field Name
     */
    private void remapFieldErrors(String sBOName, BOFieldException ex)
    {
        // Looked up from the same business object name that chose the mediator, so field ids
        // resolve against that object's definition.
        BusinessObjectDef boDef = BODefFactory.getBODef(sBOName);
        Map<String, String> errMap = ex.getFieldErrors();
        // A null or empty error map leaves the exception unchanged.
        if (errMap == null || errMap.size() <= 0)
            return;

        Iterator<Map.Entry<String, String>> iter = errMap.entrySet().iterator();
        // New entries are collected in a separate map so the original map is not modified while it
        // is being iterated.
        Map<String, String> newErrMap = new HashMap<String, String>();
        while (iter.hasNext())
        {
            Map.Entry<String, String> entry = iter.next();
            String sOldField = entry.getKey();
            String sNewValue = entry.getValue();
            // A key may name several fields separated by commas; for example "A, B" splits into
            // "A" and " B", which are trimmed before lookup.
            String[] sAllFields = sOldField.split(",");
            String sNewField = null;
            for (int i = 0; i < sAllFields.length; i++)
            {
                String sIntgField = sAllFields[i].trim();
                // If getFieldId throws, fieldId stays -1 and that field keeps its name as given.
                int fieldId = -1;
                try
                {
                    fieldId = boDef.getFieldId(sIntgField);
                }
                catch (Exception e)
                {
                    // ignore
                }

                if (fieldId >= 0)
                {
                    // Only fields known to the definition are renamed to their integration names.
                    sIntgField = boDef.getIntegrationFieldName(fieldId);
                    // replaceAll treats the untrimmed part as a regular expression and replaces
                    // every match of it in the message with the integration name.
                    sNewValue = sNewValue.replaceAll(sAllFields[i], sIntgField);
                }

                // The new key is rejoined with "," and no spaces; for example "A, B" where A maps
                // to X and B is unknown becomes "X,B".
                if (sNewField == null)
                    sNewField = sIntgField;
                else
                    sNewField = sNewField + "," + sIntgField;
            }

            // If two old keys rebuild to the same new key, the later put in iteration order
            // replaces the earlier message.
            newErrMap.put(sNewField, sNewValue);
        }

        // Clearing and refilling the same map object keeps the exception pointing at the rewritten
        // errors.
        errMap.clear();
        errMap.putAll(newErrMap);

    }



    public Timestamp getSafetyDate(String sSessionID, Timestamp cachedDate) throws ServerException
    {
        ServerSession session = getSession(sSessionID);
        // The request carries the session's database id, a null second argument and the user
        // session id resolved from the same session id.
        Timestamp currentRet = (Timestamp)ReqMgrFactory.getReqMgr().getSafetyDate(new PRequest(session.getDbID(),null, getUSessionId(sSessionID)));
        // Returns the later of the two dates: server 1000 ms and cached 2000 ms gives the cached
        // 2000 ms; a null cachedDate returns the server value.
        if (cachedDate != null)
        {
            if (currentRet.getTime() < cachedDate.getTime())
                currentRet = cachedDate;
        }
        return currentRet;
    }

    public ObjectId[] getActivitiesWithCodeChanges(String sSessionID, ObjectId projectObjectId, Date sinceDate)
    throws ServerException
    {
        ServerSession session = getSession(sSessionID);
        // The filter starts as "ProjectId = " followed by the project id's string form.
        StringBuffer filter = new StringBuffer("ProjectId = ");
        filter.append(projectObjectId.toString());
        if (sinceDate != null)
        {
            filter.append(" AND LastUpdateDate >= ");
            // The since date is written as a literal in the format of the session's database type,
            // so the filter text matches that database.
            filter.append(DBDateFormatter.getDBLiteralDateString(sinceDate,getDBType(sSessionID)));
        }

        try
        {
            // The request uses the session's user id wrapped in an ObjectId and ObjectId(-1) as
            // the third argument, not the user session id.
            PRequest req = new PRequest(session.getDbID(), new ObjectId(session.getUserID()), new ObjectId(-1));
            // DISTINCT makes each activity id appear once even when several of its codes changed.
            PrmRowSet rs = ReqMgrFactory.getReqMgr().getObjects(req, "ActivityActivityCode", "DISTINCT ActivityId", filter.toString());

            // The array is sized from the row count before the loop, and beforeFirst rewinds the
            // cursor so the loop starts at the first row; an empty result gives an empty array.
            ObjectId[] actIds = new ObjectId[rs.size()];
            int i=0;
            int col = rs.findColumn("ActivityId");
            rs.beforeFirst();
            while (rs.next())
            {
                actIds[i++] = new ObjectId(rs.getInt(col));
            }

            return actIds;
        }
        catch (PrmRowSetException e)
        {
            // Row set failures are wrapped in ServerException with the same message and the
            // original as cause.
            throw new ServerException(e.getMessage(), e);
        }
    }

    public ObjectId[] getActivitiesWithUDFChanges(String sSessionID, ObjectId projectObjectId, Date sinceDate)
    throws ServerException
    {
        ServerSession session = getSession(sSessionID);
        StringBuffer filter = new StringBuffer("ProjectId = ");
        filter.append(projectObjectId.toString());

        // Unlike the code query, rows are limited to user defined field values of type TASK, so
        // ForeignKeyId holds activity ids.
        filter.append(" AND UDFBusinessObjectType = 'TASK'");

        if (sinceDate != null)
        {
            filter.append(" AND LastUpdateDate >= ");
            filter.append(DBDateFormatter.getDBLiteralDateString(sinceDate,getDBType(sSessionID)));
        }

        try
        {
            PRequest req = new PRequest(session.getDbID(), new ObjectId(session.getUserID()), new ObjectId(-1));
            // Distinct ForeignKeyId values are read the same way as ActivityId in
            // getActivitiesWithCodeChanges.
            PrmRowSet rs = ReqMgrFactory.getReqMgr().getObjects(req, "UserDefinedFieldValue", "DISTINCT ForeignKeyId", filter.toString());

            ObjectId[] actIds = new ObjectId[rs.size()];
            int i=0;
            int col = rs.findColumn("ForeignKeyId");
            rs.beforeFirst();
            while (rs.next())
            {
                actIds[i++] = new ObjectId(rs.getInt(col));
            }

            return actIds;
        }
        catch (PrmRowSetException e)
        {
            throw new ServerException(e.getMessage(), e);
        }
    }

    public byte[] getUCMDocument(String sessionId,
                                 String uuid,
                                 String versionName)
    throws Exception
    {
        ServerSession session = getSession(sessionId);
        // A new content repository mediator is made per call and given the user id as a string,
        // the user name and the database id rather than the session itself.
        UniversalContentRepositoryMediator mediator = new UniversalContentRepositoryMediator();
        return mediator.getUCMDocument(String.valueOf(session.getUserID()), session.getUserName(), session.getDbID(), uuid, versionName);
    }

    public DocumentVersion[] getUCMVersionHistory(String sessionId,
                                                  String uuid)
    throws Exception
    {

        ServerSession session = getSession(sessionId);
        UniversalContentRepositoryMediator mediator = new UniversalContentRepositoryMediator();
        return mediator.getUCMVersionHistory(String.valueOf(session.getUserID()), session.getUserName(), session.getDbID(), uuid);

    }

    public DocumentDetail[] getUCMDocumentsRecentVerson(String sessionId,
                                                        List<String> uuids)
    throws Exception
    {
        ServerSession session = getSession(sessionId);
        UniversalContentRepositoryMediator mediator = new UniversalContentRepositoryMediator();
        // The uuid list is passed through unchanged, and the mediator returns one detail array for
        // all of them.
        return mediator.getUCMDocumentsRecentVersion(String.valueOf(session.getUserID()), session.getUserName(), session.getDbID(), uuids);

    }

    public DocumentDetail getUCMDocumentDetail(String sessionId,
                                               String uuid)
    throws Exception
    {
        ServerSession session = getSession(sessionId);
        UniversalContentRepositoryMediator mediator = new UniversalContentRepositoryMediator();
        return mediator.getUCMDocumentDetail(String.valueOf(session.getUserID()), session.getUserName(), session.getDbID(), uuid);

    }

    private PRequestOptions applyApiOption(PRequestOptions opts)
    {
        // A null opts becomes a fresh options object; otherwise the caller's object is changed, so
        // it still carries API set to TRUE after the call.
        if (opts == null)
            opts = new PRequestOptions();

        opts.setOption(PRequestOptionItem.API, Boolean.TRUE);

        return opts;
    }

    public int populateUPKLIST(String sessionID,ObjectId epsObjectId, RemoteTXId txId) throws ServerException
    {
        ServerSession session = getSession(sessionID);
        // Uses a new EpsMediator rather than the one registered under "EPS" in mediatorsByBOName.
        EpsMediator mediator = new EpsMediator();
        return mediator.createEpsProjectContext(session, epsObjectId, txId);
    }

    public Map<Object,Object> getTemplateMap(String sessionID,String templateId,String userId) throws ServerException
    {
        ServerSession session = getSession(sessionID);
        EpsMediator mediator = new EpsMediator();
        // Also uses a new EpsMediator, passing the template id and user id unchanged to
        // getMspTemplateProperties.
        return mediator.getMspTemplateProperties(session,templateId,userId);
    }

    public Object getAdminConfigSetting(String name, Class type) throws ServerException
    {
	try
	{
	    // No session is needed; type must be exactly Integer, String or Boolean, and any other
	    // class reaches the IllegalArgumentException below.
	    if (Integer.class.equals(type))
	    {
		return com.pelsavia.bo.SettingsProviderFactory.getSettingsProvider().getIntSetting(name);
	    }
	    else if (String.class.equals(type))
	    {
		return com.pelsavia.bo.SettingsProviderFactory.getSettingsProvider().getStringSetting(name);
	    }
	    else if (Boolean.class.equals(type))
	    {
		return com.pelsavia.bo.SettingsProviderFactory.getSettingsProvider().getBooleanSetting(name);
	    }
	    else
	    {
		throw new IllegalArgumentException("Invalid type passed: " + type.getName());
	    }
	}
	catch(Exception e)
	{
	    // Every exception from the settings lookup, including the invalid type case, becomes a
	    // ServerException whose message is prefixed; only the message is carried over.
	    throw new ServerException("Server Exception: " + e.getMessage());
	}
    }



    // Construction

    protected ServerFacadeBOMgr()
    {
        // The class is abstract, so this constructor only runs from a subclass and adds nothing
        // beyond the base constructor.
        super();
    }

    /**
     * Handles any business object name that has no entry in mediatorsByBOName.
     */
    static protected BusinessObjectMediator defaultMediator = new BusinessObjectMediator();

    /**
     * One job mediator instance is shared by all job calls across all sessions.
     */
    static protected JobMediator jobMediator = new JobMediator();

    /**
     * Filled once by the static block below when the class is initialized; it is protected, so
     * subclasses can reach it.
     */
    static protected Map<String,BusinessObjectMediator> mediatorsByBOName = new HashMap<String,BusinessObjectMediator>();
    static
    {
        // Several names map to mediators whose class names differ from the business object name,
        // such as "ActivityExpense" to WbsHierarchyMediator and "ActivityStep" to
        // TaskProcedureMediator; a business object without an entry here is served by
        // defaultMediator.
        mediatorsByBOName.put("Activity", new ActivityMediator());
        mediatorsByBOName.put("ActivityCode", new ActivityCodeMediator());
        mediatorsByBOName.put("ActivityCodeType", new ActivityCodeTypeMediator());
        mediatorsByBOName.put("ActivityExpense", new WbsHierarchyMediator());
        mediatorsByBOName.put("ActivityNote", new ActivityNoteMediator());
        mediatorsByBOName.put("ActivityPeriodActual", new ActivityPeriodActualMediator());
        mediatorsByBOName.put("ActivityStep", new TaskProcedureMediator());
        mediatorsByBOName.put("ActivityStepTemplateItem", new ProjectFieldMediator());
        mediatorsByBOName.put("Assignment", new AssignmentMediator());
        mediatorsByBOName.put("AssignmentPeriodActual", new ResourceFinancialMediator());
        mediatorsByBOName.put("BaselineProject", new BaselineProjectMediator());
        mediatorsByBOName.put("BudgetChangeLog", new BudgetChangeLogMediator());
        mediatorsByBOName.put("BOCalendar", new BOCalendarMediator());
        mediatorsByBOName.put("EPS", new EpsMediator());
        mediatorsByBOName.put("EPSBudgetChangeLog", new EPSBudgetChangeLogMediator());
        mediatorsByBOName.put("EPSFunding", new EPSFundingMediator());
        mediatorsByBOName.put("EPSNote", new WbsNoteMediator());
        mediatorsByBOName.put("EPSSpendingPlan", new EPSSpendingPlanMediator());
        mediatorsByBOName.put("GlobalProfile", new GlobalProfileMediator());
        mediatorsByBOName.put("Initiation", new InitiationMediator());
        mediatorsByBOName.put("Project", new ProjectMediator());
        mediatorsByBOName.put("ProjectCode", new ProjectCodeMediator());
        mediatorsByBOName.put("ProjectFunding", new ProjectFundingMediator());
        mediatorsByBOName.put("ProjectIssue", new ProjectIssueMediator());
        mediatorsByBOName.put("ProjectPortfolio", new PortfolioMediator());
        mediatorsByBOName.put("ProjectProfile", new ProfileMediator());
        mediatorsByBOName.put("ProjectRisk",  new com.pelsavia.integration.server.mediator.ProjectRiskMediator());
        mediatorsByBOName.put("ProjectThreshold", new ProjectThresholdMediator());
        mediatorsByBOName.put("Resource", new ResourceMediator());
        mediatorsByBOName.put("Roles", new RoleMediator());
        mediatorsByBOName.put("ResourceCode", new ResourceCodeHierarchyMediator());
        mediatorsByBOName.put("RoleCode", new RoleCodeMediator());
        mediatorsByBOName.put("ResourceCurve", new ResourceCurveMediator());
        mediatorsByBOName.put("ResourceHour", new ResourceHourMediator());
        mediatorsByBOName.put("ResourcePortfolio", new ResourceTeamMediator());
        mediatorsByBOName.put("RolePortfolio", new RoleTeamMediator());
        mediatorsByBOName.put("ScheduleOption", new ScheduleOptionMediator());
        mediatorsByBOName.put("User", new UserMediator2());
        mediatorsByBOName.put("WBS", new ProjwbsMediator());
        mediatorsByBOName.put("WbsBudget", new WbsBudgetMediator());
        mediatorsByBOName.put("WbsNote", new WbsNoteMediator2());
        mediatorsByBOName.put("WbsResource", new WbsResourceMediator());
        // This entry gets its own DefaultMediator instance, separate from the static
        // defaultMediator used for unmapped names.
        mediatorsByBOName.put("WBSResourceQty", new DefaultMediator());
        mediatorsByBOName.put("WbsStep", new WbsStepMediator());
        mediatorsByBOName.put("WPDocument", new WPDocumentMediator());
    }
}

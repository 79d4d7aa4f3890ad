package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.rules.BaselineProjectBusinessRules;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.security.BoSecurityException;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.srvcs.impexp.ClobberImportOptions;
import com.pelsavia.infr.srvcs.impexp.ExportProjectInfo;
import com.pelsavia.infr.srvcs.impexp.ImportProjectInfo;

import java.io.OutputStream;
import java.sql.PreparedStatement;
import java.sql.Types;
import java.util.Calendar;
import java.util.List;

/**
 * Contains methods for executing "long-running" jobs.
 */
public class BOJobs
{

    /**
     * Private constructor to prevent instantiation.
     */
    private BOJobs()
    {
    }

    
    /**
     * Marks the given project as opened using the given wbsId,
     * usessionId and access level.
     * 
     * @param req PRequest used for security
     * 
     * @param wbsId the project wbs id
     * 
     * @param usessionId the users session id
     * 
     * @param accessLevel the access level
     * 
     * @return int the return code.
     * 
     * @throws PhoenixException if an error occurs
     */
    public static int markProjectAsOpened(PRequest req,
            ObjectId wbsId,
            ObjectId usessionId,
            ProjectAccessLevel accessLevel) throws PhoenixException
    {
    	return SpecialQueryHelper.markProjectAsOpened(req, wbsId, usessionId, accessLevel);
    }

    /**
     * Adds an import job to the work queue.
     * 
     * @param userId the user id
     * 
     * @param options the import options.
     * 
     * @param detailedImportOptions any detailed import options
     * 
     * @throws Exception if an error occurs
     */
    public static void addImportJob(String userId,
    		ImportProjectInfo options,
    		List<ClobberImportOptions> detailedImportOptions) throws Exception
    {
        SystemFacadeFactory.getSystemFacade().addImportJob(userId, 
        		options, 
        		detailedImportOptions);
    }

    /**
     * Copies a project. Returns the primary key of the new project.
     * 
     * @param req PRequest used for security
     * 
     * @param projId the id of the project to copy
     * 
     * @param toParentProjwbsWBSId the parent project wbs id
     * 
     * @param sCopyOptions the copy options
     * 
     * @return int the id of the newly copied project
     * 
     * @throws PhoenixException if an error occurs
     */
    public static int copyProject(PRequest req,
    		ObjectId projId, 
    		ObjectId toParentProjwbsWBSId,
    		String sCopyOptions) throws PhoenixException
    {
        //check to see if we are attempting to copy
        //as baseline.
        int baselineCharacterPosition = 18;
        // Index 18 holds the copy-as-baseline flag, so sCopyOptions must be at least 19 characters
        // long or charAt throws StringIndexOutOfBoundsException.
        boolean copyingAsBaseline = sCopyOptions.charAt(
            baselineCharacterPosition) == '1';

        //Check for business rule violations before attempting a copy as
        //baseline
        PTransaction pTransaction = PTransactionFactory.createPTransaction(
            req, false);
        // The baseline or plain-copy rule check runs before the engine is created and before any
        // copy call.
        if (copyingAsBaseline)
        {
            BaselineProjectBusinessRules.assertProjectCanBeCopiedAsBaseline(
                pTransaction, projId);
        }
        else
        {
            BaselineProjectBusinessRules.assertProjectCanBeCopied(
                pTransaction, projId, toParentProjwbsWBSId);
        }

        //Instantiate an LDBEngine
        LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);

        //get the user session id to pass into the db layer
        int session = getUserSession(req, dbEngine);

        //check to see if we are in fact copying a reflection
        if (sCopyOptions.length() >= 30 && sCopyOptions.charAt(29) == '1')
        {
            //this is copying a reflection, truncate the copy options
            //to their first 26 characters before copying.
            sCopyOptions = sCopyOptions.substring(0, 26);

            // The reflection flag at index 29 is read only when the string has 30 or more
            // characters. It is then cut to indices 0-25, so neither it nor the baseline flag at
            // 18 reaches the database layer. For example, a 30-character string is passed on as
            // its first 26 characters.
            int newProjId = dbEngine.copyProject(
                projId, toParentProjwbsWBSId, sCopyOptions, session);

            //rename the reflection so that it does not have
            //the same name as the source and set its status
            //to WS_Whatif.
            try
            {
                // The connection is held for the select and both updates, and the finally block
                // releases it whether they succeed or throw.
                dbEngine.leaseConnection(false);

                String sql = "select wbs_id, wbs_name from co_project_wbs " +
                    "where wbs_id = ?";

                PrmBindParam[] params =  { new PrmBindParam(
                    Types.INTEGER, newProjId) };

                // If no row comes back for the new id, the copy is returned without the source
                // link, rename or status change.
                PrmRowSet rs = dbEngine.executeSelect(sql, params);

                if (rs.next())
                {
                    //update the source_proj_id field
                    String sql1 = "update co_project_wbs set " +
                        "source_proj_id = ? where wbs_id = ?";
                    PreparedStatement pstmt1 = dbEngine.prepareStatement(sql1);

                    // source_proj_id ties the new reflection back to the project it was copied
                    // from.
                    pstmt1.setInt(1, projId.intValue());
                    pstmt1.setInt(2, newProjId);
                    pstmt1.execute();

                    //change the status
                    String sql2 = "update co_project_wbs set wbs_status = " +
                        "'WS_Whatif', wbs_name = ? where wbs_id = ?";
                    PreparedStatement pstmt2 = dbEngine.prepareStatement(sql2);

                    // The new name is the copied name plus a suffix, e.g. "Plant A" becomes "Plant
                    // A Reflection".
                    pstmt2.setString(1, (rs.getString(2) + " Reflection"));
                    pstmt2.setInt(2, rs.getInt(1));
                    pstmt2.execute();
                }
            }
            catch (Exception e)
            {
                // Any failure in the follow-up statements, including SQL errors, reaches the
                // caller as a PhoenixException carrying the original message and cause.
                throw new PhoenixException(e.getMessage(), e);
            }
            finally
            {
                dbEngine.releaseConnection();
            }

            return newProjId;
        }
        else
        {
            //don't copy reflections - just copy the user projects
            if (sCopyOptions.length() > 26)
            {
                // Strings of 26 characters or fewer are passed unchanged. Longer ones keep only
                // indices 0-25, the same cut used for reflections.
                sCopyOptions = sCopyOptions.substring(0, 26);
            }

            return dbEngine.copyProject(
                projId, toParentProjwbsWBSId, sCopyOptions, session);
        }
    }

    /**
     * Exports the data of project(s).
     * 
     * @param os the output stream to export to
     * 
     * @param exportOptions the export options
     * 
     * @throws Exception if an error occurs
     */
    public static void exportProject(OutputStream os, 
    		ExportProjectInfo exportOptions) throws Exception
    {
        SystemFacadeFactory.getSystemFacade().addExportJob(os, 
        		exportOptions);
    }

    /**
     * Copies a baseline. Returns the primary key to the new baseline.
     * 
     * @param req PRequest used for security
     * 
     * @param projectObjectId the project object id
     * 
     * @param baselineObjectId the baseline object id
     * 
     * @return int the id of the newly copied baseline
     * 
     * @throws PhoenixException if an error occurs
     */
    public static int copyBaseline(PRequest req,
    		ObjectId projectObjectId, 
    		ObjectId baselineObjectId)
        		throws PhoenixException
    {
        //Check for business rule violations before attempting the copy
        PTransaction pTransaction = PTransactionFactory.createPTransaction(
            req, false);
        // The rule check runs before the session lookup, which can poll for up to about ten
        // seconds.
        BaselineProjectBusinessRules.assertBaselineCanBeCopied(
            pTransaction, projectObjectId);

        //Instantiate an LDBEngine
        LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);

        //get the user session id to pass into the db layer
        int session = getUserSession(req, dbEngine);

        // projectObjectId fills both the second-to-last and the last argument. The session can be
        // 0 when no login row was found.
        return SpecialQueryHelper.copyBaseline(req, new ObjectId(session), 
        		projectObjectId, baselineObjectId, projectObjectId);
    }

    /**
     * Copies an activity.
     * 
     * @param req PRequest used for security
     * 
     * @param activityObjectId the activity object id
     * 
     * @param wbsObjectId the wbs object id
     * 
     * @param newId the id of the new activity
     * 
     * @param copyOptions the copy options
     * 
     * @return the result of the copy operation.
     * 
     * @throws PhoenixException if an error occurs
     */
    public static int copyActivity(PRequest req,
    		ObjectId activityObjectId, 
    		ObjectId wbsObjectId, 
    		String newId, 
    		String copyOptions)
        		throws PhoenixException
    {
        PTransaction pTransaction = PTransactionFactory.createPTransaction(
            req, false);

        // check priv before copy
        boolean bCanEditActicity = SecurityHelper.userHasPrivOnParentWbs(req, 
            "20", 
            "Activity", wbsObjectId);

        // Both privilege checks and the lock check run before the engine is created or the new id
        // is validated.
        if (!bCanEditActicity)
        {
            throw new BoSecurityException(
                "User " + req.getUserId() + " does not have the " +
                "privilege to copy activity.");
        }

        // check if can copy activity relationships.
        if (copyOptions.charAt(1) == '1')
        {
            // Index 1 of copyOptions is the relationship-copy flag, so copyOptions needs at least
            // two characters. The extra privilege is required only when this flag is '1'.
            boolean bCanEditActicityRelsWbs = 
                SecurityHelper.userHasPrivOnParentWbs(req, 
                    "19", 
                    "Activity",   
                    wbsObjectId);

            if (!bCanEditActicityRelsWbs)
            {
                throw new BoSecurityException( 
                    "User " + req.getUserId() + " does not have the privilege " +
                    "to copy activity relationships.");
            }
        }

        // Check if the wbs is locked
        if (SecurityHelper.isOwningWbsLocked(req, 
            ActivityDef.ACTIVITY_BO_NAME, wbsObjectId, wbsObjectId))
        {
            throw new BoSecurityException( 
                "The project is locked. Cannot copy activity.");
        }

        // Instantiate an LDBEngine
        LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);

        // A null newId skips both the length check and the uniqueness check.
        if (newId != null)
        {
            int maxActIdLength = pTransaction.getGlobalCache().
            getGlobalPreferences(pTransaction).getMaxActivityIDLength();

            // The limit comes from global preferences. With a limit of 20, a 21-character id is
            // rejected.
            if (newId.length() > maxActIdLength)
            {
                throw new BusinessRuleException(
                    "Activity ID length exceed maximum length.");
            }
            // Check if Activity ID is unique
            String sql = "select task_id from task where task_code = ? and " + 
                "wbs_id = ?";
            PrmBindParam[] params =
            {
                new PrmBindParam(Types.VARCHAR, newId),
                new PrmBindParam(Types.INTEGER, wbsObjectId.toInteger()) 
            };

            try
            {
                // Uniqueness is checked only among activities of the target wbs, so the same code
                // may exist under another wbs.
                PrmRowSet rs = dbEngine.executeSelect(sql, params);

                if (rs.size() > 0)
                {
                    throw new BusinessRuleException("The name '" + newId + 
                        "' is not unique. Please use a different value.");
                }
            }
            catch (Exception e)
            {
                // The BusinessRuleException thrown inside the try is caught here too, so callers
                // receive it wrapped in a PhoenixException.
                throw new PhoenixException(e.getLocalizedMessage(), e);
            }
        }

        return dbEngine.copyActivity(activityObjectId, wbsObjectId, newId, 
        		copyOptions);
    }

    /**
     * Creates a copy of a project as a new template or
     * creates a template from an existing project.
     * 
     * @param req PRequest used for security
     * 
     * @param projId - the project id
     * 
     * @param parentProjwbsWBSId the parent project wbs id
     * 
     * @param sCopyOptions the copy options
     * 
     * @return the result of the template creation.
     * 
     * @throws PhoenixException if an error occurs
     */
    public static int createCopyAsTemplateProject(PRequest req, 
    		ObjectId projId, 
    		ObjectId parentProjwbsWBSId, 
    		String sCopyOptions)
    			throws PhoenixException
    {
    	// The session is resolved through its own transaction and engine.
    	int session = getUserSessionId(req);
    	return SpecialQueryHelper.createTemplateFromProject(req, 
    			projId.toInteger(), 
    			parentProjwbsWBSId.toInteger(), 
    			sCopyOptions, session);
    }

    /**
     * Creates a new project from template.
     * 
     * @param req PRequest used for security
     * 
     * @param projId - the project id
     * 
     * @param parentProjwbsWBSId the parent project wbs id
     * 
     * @param sCopyOptions the copy options
     * 
     * @return the id of the new project.
     * 
     * @throws PhoenixException if an error occurs
     */
    public static int createProjectFromTemplate(PRequest req, 
    		ObjectId projId, 
    		ObjectId parentProjwbsWBSId, 
    		String sCopyOptions)
    			throws PhoenixException
    {

        // Only these four fields are loaded, and the later update writes back this partially
        // loaded object.
        String fields = StrUtil.toCSV(ProjwbsDef.FLD_ParentWbsId, 
            ProjwbsDef.FLD_WbsId, 
            ProjwbsDef.FLD_ProjectLastRecalcDate, 
            ProjwbsDef.FLD_ProjectPlannedStart); 

        int session = getUserSessionId(req);
        String isWbs = "N";

        int result = 
        	SpecialQueryHelper.createProjectFromTemplate(req, 
        			projId.toInteger(), 
        			parentProjwbsWBSId.toInteger(),
    				isWbs, 
    				sCopyOptions,  
    				session);

        PTransaction transaction = 
        	PTransactionFactory.createPTransaction(req, false);

        ServerDAO<Projwbs> dao = ServerDAOFactory.getInstance().getDAO(Projwbs.class);
        Projwbs project = dao.load(transaction, fields, new ObjectId(result));

        // A null planned start makes before() throw a NullPointerException.
        java.sql.Date plannedStartDate = project.getProjectPlannedStart();        
        java.sql.Date lastRecalcDate = 
        	new java.sql.Date(Calendar.getInstance().getTimeInMillis());

        // the data date is never earlier than the planned start
        if (lastRecalcDate.before(plannedStartDate)) {
            // The data date is today unless the planned start is later. A project planned to start
            // ten days from now gets its planned start as the last recalc date.
            lastRecalcDate.setTime(plannedStartDate.getTime());
        }

        project.setProjectLastRecalcDate(lastRecalcDate);
        // The update runs in a transaction created after the template procedure has already
        // returned the new id.
        dao.update(transaction, project);

        return result;
    }

    /**
     * Copy the WBS (and everything below it) from a template to a project.
     *
     * @param req PRequest used for security
     * 
     * @param sourceWbsId the source wbs id
     * 
     * @param destWbsId the destication wbs id
     * 
     * @return return code.
     */
    public static String copyWBSFromTemplate(PRequest req, 
    		ObjectId sourceWbsId, 
    		ObjectId destWbsId)
    {
    	// Both wbs ids are passed as strings, and the request is passed last.
    	return SpecialQueryHelper.importWBSToProject(
    			sourceWbsId.toString(), 
    			destWbsId.toString(), 
    			req);
    }

    /**
     * Publish Project to Web Server.
     * @param req PRequest used for security 
     * @param projId ID of project to be published 
     * @param sPubOptions Options for publishing
     * @return int the return code.
     */
    public static int publishProject(
            PRequest req, ObjectId projId, String sPubOptions)
            throws PhoenixException
        {
            return SpecialQueryHelper.publishProject(req, projId.toInteger());      
    }
    
    /**
     * Get the user session.
     * 
     * @param req the request
     * 
     * @param dbEngine the database engine
     * 
     * @return the session
     */
    private static int getUserSession(PRequest req, 
    		LDBEngine dbEngine)
    {

        // A session id supplied in the request options is used directly and must parse as an int,
        // or Integer.parseInt throws NumberFormatException.
        String loginid = null;
        PRequestOptions options = req.getRequestOptions();

        if (options != null)
        {
            loginid = (String) options.getOption(
            		PRequestOptionItem.PM_USESSION_ID);
        }

        // 0 is returned when no session option is present and the polling below never finds a
        // login row.
        int session = 0;

        if (loginid == null)
        {
            String sql = "select login_id from sys_login "
                + "where user_name IN (" 
                + "select user_name from users where user_id = ? )";

            // The user id is converted to text, trimmed, and parsed back to an int for the bind
            // parameter.
            PrmBindParam[] params = { new PrmBindParam(
                Types.INTEGER, Integer.parseInt(
                    String.valueOf(req.getUserId()).trim())) };

            // retry for up to 10 seconds until the login row appears
            for (int i = 0;  i < 10000; i += 500)
            {
                // The query runs up to 20 times, 500 ms apart, for about 10 seconds in all. An
                // attempt that throws moves straight on to the next one without waiting.
                try
                {
                    PrmRowSet rs = dbEngine.executeSelect(sql, params);

                    if (rs.next())
                    {
                        session = rs.getInt(1);
                        break;
                    }

                    Thread.sleep(500);
                } 
                catch (Exception e)
                {
                    // ignore
                }
            }
        }
        else
        {
            session = Integer.parseInt(loginid);
        }

        return session;
    }
    
    /**
     * Get the user session id.
     * 
     * @param req the request
     * 
     * @return the user session id
     * 
     * @throws PhoenixException if an error occurs
     */
    private static int getUserSessionId(PRequest req) throws PhoenixException 
    {
    	// Each call creates a new transaction and engine just to look up the session.
    	PTransaction pTransaction = 
    		PTransactionFactory.createPTransaction(req, false);
        LDBEngine dbEngine = 
        	BOEngineFactory.createLDBEngine(pTransaction);
        return getUserSession(req, dbEngine);
    }

    /**
     * Adds an import job on the subsystem of the given database and returns the job's id.
     */
    public static com.pelsavia.common.value.ObjectId addImportJob(String dbId,
    		String userId,
    		ImportProjectInfo options,
    		List<ClobberImportOptions> detailedImportOptions) throws Exception
    {
        // The facade is chosen by dbId. The returned id identifies the queued job on that
        // subsystem.
        return com.pelsavia.bre.SubSystemFacadeFactory.getSubSystemFacade(dbId)
                .addImportJob(userId, options, detailedImportOptions);
    }

    /**
     * Adds an export job on the subsystem of the given database and returns the job's id.
     */
    public static com.pelsavia.common.value.ObjectId addExportJob(String dbId,
    		OutputStream os,
    		ExportProjectInfo exportOptions) throws Exception
    {
        return com.pelsavia.bre.SubSystemFacadeFactory.getSubSystemFacade(dbId).addExportJob(os, exportOptions);
    }
}

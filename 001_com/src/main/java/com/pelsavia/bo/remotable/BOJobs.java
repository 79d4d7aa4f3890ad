/*
 * Static entry points, marked as called via reflection, that start long-running database jobs.
 * Import, export and report jobs go straight to the subsystem facade for the database id. Project,
 * baseline, activity, WBS and template copies first build a PTransaction, check business rules or
 * privileges, and then call the LDBEngine or SpecialQueryHelper. Several copy paths need an
 * integer user session, which resolveSession takes from the request options or polls for in the
 * usession table. Copy option strings are read, cut or changed by character position before they
 * reach the engine.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.ReqMgr;
import com.pelsavia.bo.ReqMgrFactory;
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
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ProjectAccessLevel;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.srvcs.impexp.ClobberImportOptions;
import com.pelsavia.infr.srvcs.impexp.ExportProjectInfo;
import com.pelsavia.infr.srvcs.impexp.ImportProjectInfo;
import com.pelsavia.infr.threadpool.SEAdapter;

import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Types;
import java.util.Calendar;
import java.util.List;

/**
 * Wrapper facade for run-to-completion jobs
 */
public class BOJobs
{
    private BOJobs() {}

    /**
     * Stays null until setSEAdapter runs; it is one class-wide value, so a later set replaces it
     * for every later project and WBS copy that passes it to the engine.
     */
    private static SEAdapter seAdapter = null;

	public void setSEAdapter(SEAdapter sea) {
		seAdapter = sea;
	}

    /**
     * Mark project as 'OPENED' so that it can be queried against 'CLOSED' 
     * project.<p> 
     * Saves the info about who opened what project in which client app.
     * @param req -- The Pm Request
     * @param wbsId -- Project wbs Id to be marked
     * @param usessionId -- User Session Id in which the marking is requested
     * @param accessLevel -- Access level: ProjectAccessLevel.OPENED 
     * for marking as a member project else ProjectAccessLevel.VIEWED
     * @return Status code
     * @throws PhoenixException
     */
	@CalledViaReflection
    public static int markProjectAsOpened(PRequest req, ObjectId wbsId,
    		    ObjectId usessionId, ProjectAccessLevel accessLevel) throws PhoenixException {
    	
    	return SpecialQueryHelper.markProjectAsOpened(req, wbsId, usessionId, accessLevel);
    }
    
    @CalledViaReflection
    public static ObjectId addImportJob(String dbId,
                                          String userId,
                                          ImportProjectInfo options,
					  List<ClobberImportOptions> detailedImportOptions)
        throws Exception
    {
         return SubSystemFacadeFactory.getSubSystemFacade(dbId)
                                      .addImportJob(userId, options, detailedImportOptions);
    }


    @CalledViaReflection
    public static ObjectId importEnterpriseData(String dbId,
                                                String userId,
                                                String fileName,
                                                String tempLobId,
                                                InputStream is)
        throws Exception
    {
         return SubSystemFacadeFactory.getSubSystemFacade(dbId)
                                      .addImportEnterpriseDataJob(userId, fileName, tempLobId, is);
    }    
    /**
     * Same as the other addImportJob overload, but it also forwards the input stream to the
     * facade.
     */
    @CalledViaReflection
    public static ObjectId addImportJob(String dbId,
                                          String userId,
                                          ImportProjectInfo options,
					      List<ClobberImportOptions> detailedImportOptions,
					      InputStream is)
        throws Exception
    {
    	 return SubSystemFacadeFactory.getSubSystemFacade(dbId)
                                      .addImportJob(userId, options, detailedImportOptions, is);
    }

    @CalledViaReflection
    public static ObjectId addReportsJob (String dbId,
                                          String userId,
                                          String strXML,
                                          String strReportName)
        throws Exception
    {
     return SubSystemFacadeFactory.getSubSystemFacade(dbId)
      .addReportsJob(userId, strXML, strReportName);
    }


    @CalledViaReflection
    public static int copyProject(PRequest req,
            ObjectId projId, ObjectId toParentProjwbsWBSId, String sCopyOptions)
            throws PhoenixException 
    {
        // Position 18 of the options chooses which copy rule is asserted; the string needs at
        // least 19 characters or charAt throws StringIndexOutOfBoundsException.
        final int BASELINE_PROJECT_CHARACTER_POSITION = 18;
        boolean copyingAsBaseline = sCopyOptions.charAt(BASELINE_PROJECT_CHARACTER_POSITION) == '1';
        
        // One transaction serves both the rule assertion and the engine, so a rule failure throws
        // before any copying starts.
        PTransaction pTransaction = PTransactionFactory.createPTransaction(req, true, false);
        if (copyingAsBaseline) {
        	BaselineProjectBusinessRules.assertProjectCanBeCopiedAsBaseline(pTransaction, projId);
        } else {
        	BaselineProjectBusinessRules.assertProjectCanBeCopied(pTransaction, projId, toParentProjwbsWBSId);
        }


        LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);
        
        int temp = 30;
        
    	// The second mode is chosen only when the options reach 30 characters and position 29 is
    	// '1'. For example, a 30-character string ending in '1' takes this branch, while a
    	// 29-character string falls to the else branch whatever it holds.
    	if(sCopyOptions.length() >= temp && sCopyOptions.charAt(29) == '1') {
    		
    		// Only the first 26 option characters reach the engine, so positions 26 and up,
    		// including the flag just tested, are dropped.
    		sCopyOptions = sCopyOptions.substring(0, 26);
    		
    		Integer newProjId = dbEngine.copyProject (pTransaction.getDBID(), projId, toParentProjwbsWBSId, sCopyOptions, seAdapter);
    		
    		try {
                // The connection is leased for the follow-up query and updates, and the finally
                // block releases it on success or failure.
                dbEngine.leaseConnection (false);
             	   String sql = "select wbs_id, wbs_name " +
						"from projwbs " +
						"where proj_node_flag = 'Y' " +
						"and proj_id = ?"; 
    		
					PrmBindParam[] params = new PrmBindParam[] { new PrmBindParam (Types.INTEGER, newProjId) };
					PrmRowSet rs = dbEngine.executeSelect (sql, params);
					// Only the first project-node row is used; if none comes back, no update runs
					// and the new id is still returned.
					if (rs.next())
					{
						// Links the new project back to the project it was copied from.
						String sql1 = "update project set source_proj_id = ? "
							+ " where proj_id = ?";
	
						PreparedStatement pstmt1 = dbEngine.prepareStatement(sql1);
						pstmt1.setInt (1, projId.getPrimaryKeyValue());
						pstmt1.setInt (2, newProjId);
						pstmt1.execute();
						
						// Gives the new project's WBS the WS_Whatif status and appends "
						// Reflection" to its existing name, so "Plant A" becomes "Plant A
						// Reflection".
						String sql2 = "update projwbs set status_code = 'WS_Whatif', wbs_name = ? "
								+ " where wbs_id = ?";
	                    
						PreparedStatement pstmt2 = dbEngine.prepareStatement(sql2);
						pstmt2.setString (1, rs.getString (2)+" Reflection");
						
						pstmt2.setInt (2, rs.getInt (1));
						pstmt2.execute();
					}
            }
            catch (Exception x) {
                // Any JDBC or engine failure is rethrown as a PhoenixException that keeps the
                // original message and cause.
                throw new PhoenixException (x.getMessage(), x);
            }
            finally {
                dbEngine.releaseConnection();
            }
    		return newProjId;
        }
    	else
        {    		
    		// Options longer than 26 characters are cut to 26 here too; shorter ones pass
    		// unchanged. This path also resolves a session, which the first branch does not.
    		if(sCopyOptions.length() > 26) {    			
    			sCopyOptions = sCopyOptions.substring(0, 26);
    		}
    		
    		int session = resolveSession(req, dbEngine);
    		return dbEngine.copyProject(projId, toParentProjwbsWBSId, sCopyOptions, session, seAdapter);
        }
    }

    /**
     * @param os the OutputStream
     * @param exportOptions the export options
     * @return the ObjectId of the newly created job
     */
    @CalledViaReflection
    public static ObjectId addExportJob(
    		String dbID, OutputStream os, ExportProjectInfo exportOptions)
	    throws Exception {

      return SubSystemFacadeFactory.getSubSystemFacade(dbID).addExportJob(os, exportOptions);
    }
    
    /**
   	 * Copy baseline to project thru Special Query Helper
   	 * 
   	 * @param projectObjectId
   	 *            the project
   	 * @param baselineObjectId
   	 *            the baseline
   	 * @throws PhoenixException
   	 */
   	@CalledViaReflection
   	public static int copyBaseline(PRequest req, ObjectId projectObjectId,
   			ObjectId baselineObjectId)
   			throws PhoenixException {

    		PTransaction pTransaction = PTransactionFactory.createPTransaction(
    				req, true, false);    		

   		// The assertion runs before the engine and session are created, so a baseline that may not
   		// be copied fails before any session polling.
   		BaselineProjectBusinessRules.assertBaselineCanBeCopied(pTransaction, projectObjectId);
   		
   		LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);
   	   		    		
   		int session = resolveSession(req, dbEngine);    		


   		// The session is wrapped in an ObjectId, and projectObjectId is passed twice, in the third
   		// and fifth argument positions.
   		return SpecialQueryHelper.copyBaseline(req,
   				new ObjectId(session), projectObjectId, baselineObjectId,
   				projectObjectId);
   	}
    	  

    /**
     * copy activity
     * @param req the request
     * @param activityObjectId the activity to copy
     * @param wbsObjectId the destination wbs
     * @param newId new activity id
     * @param copyOptions (flag to indicate whether the activities and their relationships should be copied)
     * @return the result of the copy
     * @throws PhoenixException 
     */

    @CalledViaReflection
    public static int copyActivity(PRequest req,ObjectId activityObjectId,
    		ObjectId wbsObjectId,String newId, String copyOptions) throws PhoenixException
    {

        PTransaction pTransaction = PTransactionFactory.createPTransaction(req, true, false); 
        //if user does NOT privilege to create activities
        boolean bCanEditActicity = SecurityHelper2.userHasPrivOnWbs(req, "20",
        		"Activity", wbsObjectId);
        if (!bCanEditActicity) 
        {
        	throw new BoSecurityException("User " + req.getUserId() + " does not have the privilege to copy activity.");
        }
        // Privilege "20" is required for every copy; privilege "19" is checked only when position
        // 1 of copyOptions is '1', so copyOptions needs at least two characters.
        if(copyOptions.charAt(1) == '1')
        {
        	// privilege to copy activity relationships
        	if (!SecurityHelper2.userHasPrivOnWbs(req, "19",
        			"Activity", wbsObjectId)) {
        		throw new BoSecurityException("User " + req.getUserId() + " does not have the privilege to copy activity relationships.");
        	}
        }
        ObjectId projObjectId = wbsObjectId;
    	// The share-lock check gets the WBS id in both the project and WBS positions, because
    	// projObjectId was set to wbsObjectId.
    	if(SecurityHelper2.isWbsShareLocked(req, ActivityDef.ACTIVITY_BO_NAME, projObjectId, wbsObjectId))
    		throw new BoSecurityException("The project is locked. Cannot copy activity.");

        LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);
        // A null newId skips the length and uniqueness checks and reaches the engine as null.
        if( newId != null ){
        	int iMaxActIdLength = pTransaction.getGlobalCache().getGlobalPreferences(pTransaction).getMaxActivityIDLength();
	        if( newId.length() > iMaxActIdLength )
	        {
	            throw new BusinessRuleException("Activity ID length exceed maximum length.");
	        }  
	        // check unqueness
	        String sql = "select task_id from task where wbs_id = ? and LOWER(task_code) = LOWER(?)";
	        // The match is case-insensitive and limited to the destination WBS, so "A100" clashes
	        // with an existing "a100" there but not with one in another WBS.
	        PrmBindParam[] params = { 
	        		new PrmBindParam(4, wbsObjectId.toInteger()),
	        		new PrmBindParam(12, newId) };
	        try
	        {
	        	  // The not-unique BusinessRuleException is thrown inside this try, so the catch
	        	  // below hands it to callers wrapped in a PhoenixException.
	        	  PrmRowSet rs = dbEngine.executeSelect (sql, params);
	        	  if (rs.size() > 0) {
	        		  throw new BusinessRuleException("The name '" + newId + "' is not unique. Please use a different value.");
	        	  }
	        }
	        catch(Exception e) {
	        	  throw new PhoenixException (e.getLocalizedMessage(), e);
	        }
        }
 
        return dbEngine.copyActivity(activityObjectId, wbsObjectId, newId, copyOptions); 

   }

    @CalledViaReflection
    public static int createCopyAsTemplateProject( PRequest req,
            ObjectId projId, ObjectId parentProjwbsWBSId, String sCopyOptions )
            throws PhoenixException
    {

        // fetchSession builds its own transaction and engine only to find the session; the helper
        // gets the request and plain integer ids.
        int session = fetchSession(req);
        return SpecialQueryHelper.createTemplateFromProject(req, projId.toInteger(),parentProjwbsWBSId.toInteger(),sCopyOptions,session);
        
    } 
    
    @CalledViaReflection
   public static int createProjectFromTemplate( PRequest req,
            ObjectId projId, ObjectId parentProjwbsWBSId, String sCopyOptions )
            throws PhoenixException
    {

    	// Only these four Projwbs columns are loaded for the project created below.
    	String fields = ProjwbsDef.FLD_ParentWbsId+","+ProjwbsDef.FLD_WbsId+","+ProjwbsDef.FLD_ProjectLastRecalcDate+","+ProjwbsDef.FLD_ProjectPlannedStart;
        int session = fetchSession(req);
        String isWbs = "N";
        // isWbs is fixed to "N"; the returned int is then used as the object id of the created
        // project.
        int result = SpecialQueryHelper.createProjectFromTemplate(req, projId.toInteger(), parentProjwbsWBSId.toInteger(), isWbs, sCopyOptions, session);

        PTransaction transaction = PTransactionFactory.createPTransaction(req, false, false);
        ServerDAO<Projwbs> dao = ServerDAOFactory.getInstance().getDAO(Projwbs.class);
        Projwbs project = dao.load(transaction,fields,new ObjectId(result));
        Date plannedStartDate = project.getProjectPlannedStart();
        // The last recalculation date is today, or the planned start when that is later. With the
        // planned start three days ahead, the stored date is the planned start; with it already
        // past, today is kept.
        Date lastRecalcDate = new Date(Calendar.getInstance().getTimeInMillis());
        if(lastRecalcDate.before(plannedStartDate)){
        	    lastRecalcDate.setTime(plannedStartDate.getTime());
        }
    		project.setProjectLastRecalcDate(lastRecalcDate);
        // The date is saved through the separate transaction before the new id is returned.
        dao.update(transaction, project);
        
        return result;
    }
    
    
    /**
     * Copy a project WBS structure from a template
     * @param req The request object
     * @param sourceWbsId source wbs object id
     * @param destWbsId destination wbs object id
     * @param sCopyOptions used to determine the data Elements of the activities which need to be copied.
     * @return new copied wbs id
     * @throws PhoenixException 
     */
    @CalledViaReflection
    public static String copyWBSFromTemplate(PRequest req, ObjectId sourceWbsId, ObjectId destWbsId, String
    		sCopyOptions) throws PhoenixException 
	{
	  PTransaction pTransaction = PTransactionFactory.createPTransaction(req, true, false);

      LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);
    	
      int session = resolveSession(req, dbEngine);
      
      Integer newWbsId = 0;  
      
      PrivilegeHdlr privHdlr = PrivilegeHdlrFactory.getPrivilegeHdlr();
      ReqMgr reqMgr = ReqMgrFactory.getReqMgr();
      
      // Superusers, and users holding both privilege "132" and privilege "39" on the destination,
      // copy with the options exactly as passed.
      if ( reqMgr.isSuperUser(req) || (privHdlr.userHasPrivOnProject(req, destWbsId.toString(), "132") && privHdlr.userHasPrivOnProject(req, destWbsId.toString(), "39")))
      {
    	  newWbsId = dbEngine.copyWBSFromTemplate(pTransaction.getDBID(), sourceWbsId, destWbsId, sCopyOptions, session, seAdapter);
      }
      else
      {
    	     StringBuilder copyOptions = new StringBuilder(sCopyOptions);
    	     // Everyone else has position 29 forced to '0' when the options are longer than 29
    	     // characters. A 30-character string ending in '1' is sent ending in '0'; a string of
    	     // 29 or fewer characters passes unchanged.
    	     if (copyOptions.length() > 29) {
    	    	 copyOptions.setCharAt(29, '0');
    	     }
    	     newWbsId = dbEngine.copyWBSFromTemplate(pTransaction.getDBID(), sourceWbsId, destWbsId, copyOptions.toString(), session, seAdapter);
      }
	  
	  // The engine's Integer id is returned as its decimal string.
	  return String.valueOf(newWbsId);
		
	}
    
    @CalledViaReflection
    public static int publishProject( PRequest req,
            ObjectId projId, String sPubOptions)
            throws PhoenixException
    {
		return SpecialQueryHelper.publishProject(req, projId.toInteger()); 
    } 
    
    /**
     * Returns the session as an int. It comes from the PM_USESSION_ID request option when present,
     * parsed with Integer.parseInt, so non-numeric text throws NumberFormatException. Otherwise it
     * is looked up in usession for the request's user.
     */
    private static int resolveSession(PRequest req, LDBEngine theDBEngine) {

        int session = 0;
        //Let's check if usession Id was sent
        String usession = null;
        PRequestOptions options = req.getRequestOptions();
        if (options != null) {
        	usession = (String) options
                    .getOption(PRequestOptionItem.PM_USESSION_ID);
        }
        if(usession == null) {
        	
        	String sql = "select session_id from usession where user_id = "+req.getUserId();
        	// Polls up to 20 times, with i running 0 to 9500 in steps of 500, and sleeps 500 ms
        	// after each empty result, so it waits about ten seconds at most before returning 0.
        	// An exception skips that attempt's sleep and goes on to the next attempt.
        	for (int i = 0; i < 10 * 1000; i += 500) {
            	try {
            		PrmRowSet rs = theDBEngine.executeSelect(sql);
            		if(rs.next()) {
            			session = rs.getInt(1);
            			break;
            		}
            		Thread.sleep(500);
            	}catch(Exception e){}
            }
        	
        }else {
        	session = Integer.parseInt(usession);
        }
        
		return session;
    }

     /**
      * Serves callers without an engine of their own: it builds a transaction and engine only to
      * run resolveSession.
      */
     private static int fetchSession(PRequest req) throws PhoenixException {
    	PTransaction pTransaction = PTransactionFactory.createPTransaction(req, true, false);           
    	LDBEngine dbEngine = BOEngineFactory.createLDBEngine(pTransaction);
                
        int session = resolveSession(req, dbEngine);
		return session;      
    }

}

/*
 * Builds and queues one email for a new Notification business object, choosing recipients by
 * querying users whose notify_prefs text matches LIKE patterns for the issue or event. create()
 * first loads the notification settings and stops if they are invalid or neither issue nor event
 * notifications are on. It then copies fields of the Notification into instance fields
 * (setGlobals) and fills a shared email-to-name map through one or more recipient loaders chosen
 * by type and add/modify. Finally it resolves the sender and hands subject, body and recipients to
 * the system facade. Every step reads state left by earlier steps, so the call order in create()
 * must be kept.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.NotificationType;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.Notification;
import com.pelsavia.bo.schema.server.Obs;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bre.SystemFacade;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.admin.SettingsListener;

import java.sql.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.slf4j.LoggerFactory;

/**
This is the create rule engine Notification type object 
allows for sending email notifications based on user options 
defined in their user profile.
 */
@SuppressWarnings("boxing")
public class CreateNotificationEngine extends CreateEngineImpl {

/**
 * Line separator used between every line of the plain-text mail body built in formatContent.
 */
private static final String sRetCh = "\n";

//Issue priority
private static final String sTop = "'%A%'";
/**
 * Each of these constants is a quoted SQL LIKE pattern that matches one letter anywhere in
 * users.notify_prefs. They are appended directly into WHERE text, so the surrounding single quotes
 * must stay part of the value.
 */
private static final String sHigh ="'%B%'";
private static final String sNormal = "'%C%'";
private static final String sLow = "'%D%'";
private static final String sLowest = "'%E%'";		
//Issue
private static final String sIsuMod = "'%G%'";
private static final String sIsuProjAcc = "'%H%'";
private static final String sIsuIsuAcc = "'%I%'";
private static final String sIsuOwnProj =  "'%J%'";
private static final String sIsuOwnIsu = "'%K%'";
private static final String sIsuRsrcAsn = "'%L%'";
//Event 
private static final String sEvtAdd = "'%O%'";
private static final String sEvtMod = "'%P%'";
private static final String sEvtProjAcc = "'%Q%'";
private static final String sEvtOwnProj = "'%R%'";
private static final String sEvtRsrcAsn = "'%S%'";
private static final String sEvtRsrcAsg = "'%U%'";

/**
 * Rebuilt at the start of every create() call; loadFromUser reads it after the recipient loaders
 * have run.
 */
private ConfigSettings m_configSettings;

/**
 * Set from the first matching Projwbs row by loadProjAndIssueAccess or
 * loadProjAndIssueAccess_IssueAdd, and read later by formatContent and by the sendMail error log.
 */
private String m_strProjShortName;
private String m_strWorkgroupName;
//event details
private String m_strEventStartTime;
private String m_strEventDuration;
private String m_strEventLocation;
private String m_strEventHost;

private String m_strURL;
private String m_strName;
private String m_strIssueOwnerName;
private String m_strProjectId;
/**
 * Set only for issues (empty when field 5 was not changed); for events it keeps whatever value it
 * already had.
 */
private String m_strRespMgrObsId;
private String m_resolveDate;
private String m_strCurrentUserId;
private String m_strOwnerId;// the original Issue or Event owner id(not the derived project)
/**
 * Receives the OBS name of the responsible manager from the access loaders; it is a final field on
 * the engine, so repeated create() calls on one instance keep appending to it.
 */
private final StringBuffer m_sbRespManager = new StringBuffer();
	
/**
 * The Notification being created, kept so the helper methods can read its fields after create()
 * has cast it.
 */
private Notification m_notify = null;

/**
 * Passes the transaction to the base engine; the helpers use it as m_pTransaction for every DAO
 * load and, through getPTransaction(), for the string localizer.
 */
public CreateNotificationEngine(PTransaction pTran) {
	super(pTran);        
}
    
@Override
public void create(BusinessObject newBO) throws PhoenixException {
	try {
		m_configSettings = new ConfigSettings(); 
        m_configSettings.init();
        if (!m_configSettings.isValid() || !m_configSettings.areAnySettingsEnabled()) {
            return;
        }
        
    	// The cast assumes the rule engine only passes Notification objects here; any other type
    	// raises ClassCastException, which the catch below logs.
    	m_notify = (Notification) newBO;    	
    	    	
		String strNotificationActionEventType = m_notify.getNotificationType();
		
		// field 10: Adding
		boolean bAdding = (m_notify.isFieldChanged(10)) ? 
			(m_notify.getAdding().compareToIgnoreCase("true")  == 0) : false ;
		
		// field 6: NotificationPriority
		String priority = (m_notify.isFieldChanged(6)) ? 
			m_notify.getNotificationPriority() : ""; 
			
	   //NotificationActionEventType valid values are:
	   // "Issue" - Issue Added or modified
	   // "Event" - Event Added or modified
	   // "InitAdminRelated"    
	   NotifyType notifyType = new NotifyType(priority, strNotificationActionEventType, bAdding);
	   // For InitAdminRelated the type string is replaced with "Initiation". None of isIssue,
	   // isEvent or isInitAdminRelated match that value, so getNotifyType in setGlobals throws,
	   // and create logs the error without queuing mail.
	   boolean isAdminRelated = notifyType.isInitAdminRelated();	   
	   if (isAdminRelated) 
	   {
	   		notifyType.m_strNotificationActionEventType = "Initiation";
	   }
	
	   // Must run before the loaders, since they read the project, owner and resolve-date fields
	   // and the owner type it sets on notifyType.
	   setGlobals(notifyType); //throws PhoenixException
	
	   // Keyed by email address so that a user found by several loaders is mailed once; the value
	   // is the display name or an empty string.
	   Map<String, String> hmRecepients = new HashMap<String, String>();
  	   // Issue additions use their own pair of loaders, driven by the issue priority. Every other
  	   // issue or event change goes through the owner, access and assignment loaders in the else
  	   // branch.
  	   if (notifyType.isIssue() && notifyType.isAdding()) {
  		   if (m_configSettings.getEnableIssueNotifications()) {
	     	   	if (!notifyType.isOwnerTypeWkg()) { // Skipped this, if owner is workgroup for new issue notification.
		   	  		loadProjAndIssueAccess_IssueAdd(hmRecepients, m_strRespMgrObsId, m_sbRespManager, notifyType);
			    	loadProjAndIssueOwner_IssueAdd(hmRecepients, notifyType);
	     	   	}
  		   }
  	   } else if ((notifyType.isIssue() && m_configSettings.getEnableIssueNotifications()) || (notifyType.isEvent() && m_configSettings.getEnableEventNotifications())) {
	    	 // Called before the owner-type check, so a workgroup-owned item can still reach the
	    	 // project owner, while the access and assignment loaders are skipped for it.
	    	 loadProjectOwner(hmRecepients, m_strOwnerId, notifyType);
	    	 if (!notifyType.isOwnerTypeWkg()) { // Skipped this, if owner is workgroup for other than issue add/modify.
	    		 loadProjAndIssueAccess(hmRecepients, m_strOwnerId, m_strRespMgrObsId, m_sbRespManager, notifyType);
	    		 loadRsrcAssignments(hmRecepients, notifyType);//Only users directly tied to Events or Issues
	    	 } 
  	   }
  	   // Runs even when no recipient was found; sendMail then only logs that the list is empty.
  	   String strFrom = loadFromUser(m_strCurrentUserId);
  	   sendMail(hmRecepients, strFrom, m_strName, m_resolveDate, notifyType);
	} 
	catch (Exception ex) 
	{
		// Also catches the PhoenixException thrown by setGlobals and the loaders, which ends
		// processing for this notification.
		LoggerFactory.getLogger(CreateNotificationEngine.class).error("CreateNotificationEngine create error: ", ex);     	
	}
}
    
//Get required globals.    
private void setGlobals(NotifyType notifyType) throws PhoenixException
{
	// Fields 3, 7 and 12 are optional, and each falls back to an empty string. Because of this,
	// formatContent can call m_strURL.length() safely and later idLiteral calls get "" instead of
	// null when a field is missing.
	try
	{
		// fields 3: ProjectId, 7: CurrentUserId, 12: URLLink
		m_strProjectId = (m_notify.isFieldChanged(3))?
			m_notify.getProjectId() : "";
		m_strCurrentUserId = (m_notify.isFieldChanged(7))?
			m_notify.getCurrentUserId() : "" ;
		m_strURL = (m_notify.isFieldChanged(12))?
			m_notify.getURLLink() : "";
		
		// getNotifyType throws for any type other than Issue, Event or InitAdminRelated, and that
		// exception is caught below and rethrown as a PhoenixException.
		switch (notifyType.getNotifyType())
		{
			case ISSUE:
				// fields 5: ObsId, 11: ResolveDate
				m_strRespMgrObsId = (m_notify.isFieldChanged(5))?
					m_notify.getObsId() : "";
				Date dateRslv = (m_notify.isFieldChanged(11))?
					m_notify.getResolveDate() : null;
				// An unset resolve date becomes a single space, so the body line still reads
				// "label:  " rather than "label: null".
				m_resolveDate = (dateRslv != null)?  dateRslv.toString() : " "; 						
				m_strName = m_notify.getIssueName();
				m_strIssueOwnerName = m_notify.getIssueOwnerName();				
				m_strOwnerId = m_notify.getOwnerId();
				// The owner type is stored on notifyType, not on the engine, and every later
				// isOwnerType* test depends on it being set here.
				notifyType.setOwnerType(m_notify.getOwnerType());				
				break;				
			case EVENT:
				m_strName = m_notify.getEventName();
				m_strEventStartTime = m_notify.getEventStartTime();
				m_strEventDuration = m_notify.getEventDuration();
				m_strEventLocation = m_notify.getEventLocation();
				m_strEventHost = m_notify.getEventHost();
				notifyType.setOwnerType(m_notify.getOwnerType());
				m_strOwnerId = m_notify.getOwnerId();
				break;
			default:
				break;
		}
	
	}catch (Exception ex)
	{
        // The original cause is both logged and chained into the rethrown exception.
        String notifyTypeInfo = notifyType.toString();
		LoggerFactory.getLogger(CreateNotificationEngine.class).error("Error: CreateNotificationEngine setGlobals. ProjectId: " 
                 + m_strProjectId + notifyTypeInfo, ex);
        throw new PhoenixException("Error: CreateNotificationEngine setGlobals. ProjectId: " 
            + m_strProjectId + notifyTypeInfo, ex); //stop processing if error occurs.
	}
}
	
/**
Load the user of the project owner resource (events and issue modifications only),
 if the user's notification preferences ask for it.
*/
private void loadProjectOwner(Map<String, String> hmRecepients, String strId, NotifyType notifyType) throws PhoenixException
{
	try
	{
		// Proceeds only for events (add or modify) or for issue modifications; issue additions are
		// handled by loadProjAndIssueOwner_IssueAdd instead.
		if (!notifyType.isEvent() && (!notifyType.isIssue() || !notifyType.isModifying()))
		{
			return;
		}

		// NOT Activity owner contact
		if (notifyType.isOwnerTypeAct())
		{
			// Activity-owned items have no project owner lookup here; their recipients come from
			// the access and assignment loaders.
			return;				
		}

		// The filter limits the rows to ProjwbsType 'Project'. For a project owner it matches the
		// ProjectId itself, for a WBS owner the WbsId, and for a workgroup the project behind the
		// workspace row.
		StringBuilder sbFilter = new StringBuilder();
		if (notifyType.isOwnerTypeProj()) {		
			sbFilter.append("ProjectId = ").append(idLiteral(strId))
			.append(" and  ProjwbsType='Project'");
		}
		else if (notifyType.isOwnerTypeWBS())
		{
			sbFilter.append("WbsId = ").append(idLiteral(strId))
			.append(" and  ProjwbsType='Project'");
		}			
		else if (notifyType.isOwnerTypeWkg()) // get workgroup's projectid first, and access project id where ProjwbsType = 'Project'
		{
			// get projectid from workspace table using ownerId
			sbFilter.append("ProjectId in (select proj_id from workspace where workspace_id= ").append(idLiteral(m_notify.getOwnerId())).append(") and ProjwbsType='Project'" );
		}
		else
		{
          	throw new PhoenixException("Error: CreateNotificationEngine.loadProjectOwner: invalid EventOwnerId type");
		}
		
		// Only ResourceId is requested, and only the first row is used. A null array means no
		// project matched, and the method returns without adding anyone.
		Projwbs[] projwbs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(m_pTransaction, 
			"ResourceId,ProjwbsType", sbFilter.toString());
		if (projwbs == null)
		{
			return;							
		}
			
			//Now retrieve for recipients
		ObjectId oidResourceId = projwbs[0].getResourceId();	
		// A project without an owner resource yields no recipient.
		if (oidResourceId == null)
		{
			return;
		}

		String strResourceId = oidResourceId.toString();
		// The resource id is inserted into the subquery as its string form, without passing
		// through idLiteral.
		if (strResourceId.length() > 0)
		{	
			sbFilter  = new StringBuilder();
			   
			// The filter needs two things: one modify or add preference (sIsuMod, sEvtAdd or
			// sEvtMod) and one own-project preference (sIsuOwnProj or sEvtOwnProj). The user must
			// also be linked through rsrc to the project owner resource.
			sbFilter.append(" (users.notify_prefs like ").append(sIsuMod).append(" or users.notify_prefs like ")
			.append(sEvtAdd).append(" or users.notify_prefs like ").append(sEvtMod).append(')')
			
			.append(" AND (users.notify_prefs like ").append(sIsuOwnProj)
			.append(" or users.notify_prefs like ").append(sEvtOwnProj).append(')')
			
			.append(" AND (users.user_id in (SELECT user_id from rsrc where rsrc.rsrc_id = ").append(strResourceId)
			.append("))");
			
			
			// Only EmailAddress and ActualName are loaded, which is all appendToRecepientList
			// reads.
			User[] usr = ServerDAOFactory.getInstance().getDAO(User.class).load(m_pTransaction,
				"EmailAddress,ActualName", sbFilter.toString());
			appendToRecepientList(usr, hmRecepients);			  			
		}
		
	}catch (Exception ex)
	{
        String notifyTypeInfo = notifyType.toString();
		LoggerFactory.getLogger(CreateNotificationEngine.class).error("Error: CreateNotificationEngine loadProjectOwner. OwnerId: " 
                + strId + ". NotifyType: " + notifyTypeInfo,ex);
        throw new PhoenixException("Error: CreateNotificationEngine loadProjectOwner. OwnerId: " 
                + strId + ". NotifyType: " + notifyTypeInfo, ex); //stop processing if error occurs.
	}
}
	
/**
Get contacts for project ID for Issue Add:
 users matching the issue priority filter who own the project
 or an issue of the project (via their resource).
*/
private void loadProjAndIssueOwner_IssueAdd(Map<String, String> hmRecepients, NotifyType notifyType) throws PhoenixException
{
	try
	{		
		// The same test is repeated at the next if, so from that point on the priority clause is
		// always built.
		if (!notifyType.isIssue() || !notifyType.isAdding())
		{
			return;
		}
		
		//risk priority  filter: obs contact +	     	
		StringBuilder sbFilter = new StringBuilder();			
		
		// The filter has two parts. The priority part accepts users whose preferences include the
		// issue's priority pattern or any lower one. For example, rank 3 ("Normal") accepts the
		// sNormal, sLow and sLowest letters, and rank 1 accepts all five.
		if (notifyType.isIssue() && notifyType.isAdding())
		{
			// getPriorityRank only returns 1 to 5, so the default branch is never taken, and the
			// filter never starts with the AND that follows.
			switch (notifyType.getPriorityRank()) 
			{
				case 1: 
				sbFilter.append(" (users.notify_prefs like '%A%' or users.notify_prefs like '%B%' or users.notify_prefs like '%C%' or users.notify_prefs like '%D%'or users.notify_prefs like'%E%')");				
				break;
					
				case 2: 
				sbFilter.append(" (users.notify_prefs like '%B%' or users.notify_prefs like '%C%' or users.notify_prefs like '%D%'or users.notify_prefs like'%E%')");
				break;
					
				case 3: 
				sbFilter.append(" (users.notify_prefs like '%C%' or users.notify_prefs like '%D%'or users.notify_prefs like'%E%')");
				break;
					
				case 4: 
				sbFilter.append(" (users.notify_prefs like '%D%'or users.notify_prefs like'%E%')");
				break;
					
				case 5: 
				sbFilter.append(" (users.notify_prefs like '%E%')");
				break;
					
				default: 
				break;
			}
			sbFilter.append(" AND (users.notify_prefs like ").append(sIsuOwnProj).append(")");					
		}
			    
		// Get Project Owner
		// from "select r.user_id from rsrc r, project p"
		// Get Issue Owner
		// from "select r.user_id from rsrc r, projissu i"
		sbFilter.append(" and (UserId in ");
		// The first subquery picks the user of the project's owner resource. The second picks
		// users of resources that own any issue in the same project, so an issue owner is notified
		// of new sibling issues.
		sbFilter.append("(select r.user_id from rsrc r, project p ");
		sbFilter.append("where r.rsrc_id = p.rsrc_id and r.user_id is not null and p.proj_id = ").append(idLiteral(m_strProjectId)).append(" ) ");
			
		sbFilter.append(" or UserId in (select r.user_id from rsrc r, projissu i ");
		sbFilter.append("where r.rsrc_id = i.rsrc_id and r.user_id is not null and i.proj_id = ").append(idLiteral(m_strProjectId)).append(" ))");			
			 
		//Now retrieve for recipients
		User[] usr = ServerDAOFactory.getInstance().getDAO(User.class).load(m_pTransaction,
			"EmailAddress,ActualName", sbFilter.toString());
		// Users with no email, or with an address that fails validation, are dropped inside
		// appendToRecepientList.
		appendToRecepientList(usr, hmRecepients);			  			
	}
	catch (Exception ex)
	{
        String notifyTypeInfo = notifyType.toString();
		LoggerFactory.getLogger(CreateNotificationEngine.class).error("Error: CreateNotificationEngine loadProjAndIssueOwner_IssueAdd. ProjectId: " 
                 + m_strProjectId + notifyTypeInfo, ex);
        throw new PhoenixException("Error: CreateNotificationEngine loadProjAndIssueOwner_IssueAdd. ProjectId: " 
                 + m_strProjectId + notifyTypeInfo, ex); //stop processing if error occurs.				
	}
}
	
/**
Get contacts with access to the owner's project obs (and, for issues, the
 responsible manager obs) whose notification preferences match the issue or event.
*/
private void loadProjAndIssueAccess(Map<String, String> hmRecepients, String strId, String strRespMgrObsId, StringBuffer sbRespManager,
NotifyType notifyType) throws PhoenixException
{
	try
	{
		//Get the project obs
		StringBuilder sbFilter = new StringBuilder();	
		// Unlike loadProjectOwner, activity owners are handled here: the WBS that holds the task
		// supplies the project OBS.
		if (notifyType.isOwnerTypeProj())
		{
			sbFilter.append("ProjectId = ").append(idLiteral(strId)).append(" and  ProjwbsType='Project'");
		}
		else if (notifyType.isOwnerTypeWBS())
		{
	       	sbFilter.append("WbsId = ").append(idLiteral(strId)).append(" and  ProjwbsType='Project'");
		}			
		else if (notifyType.isOwnerTypeAct())
		{
			sbFilter.append("wbs_id in (select task.wbs_id from task where task.task_id = ").append(idLiteral(m_notify.getOwnerId())).append(')');
		}
		else if (notifyType.isOwnerTypeWkg()) // get workgroup's projectid first, and access project id where ProjwbsType = 'Project'
		{
			// get projectid from workspace table using ownerId
 			sbFilter.append("ProjectId in (select proj_id from workspace where workspace_id= ").append(idLiteral(m_notify.getOwnerId())).append(") and  ProjwbsType='Project'" );
		}	     	
		else
		{
	       	throw new PhoenixException("Error: CreateNotificationEngine invalid EventOwnerId type");
		}
     	
    	//Get user(s) with obs access and obs contact
		Projwbs[] projwbs = ServerDAOFactory.getInstance().getDAO(Projwbs.class).load(m_pTransaction,
			StrUtil.toCSV(ProjwbsDef.FLD_ObsId, ProjwbsDef.FLD_ShortName, ProjwbsDef.FLD_ProjwbsType), sbFilter.toString());
		// No matching project or WBS row: nobody is added.
		if (projwbs == null)
			return;

		// Only the first row counts; with several matching rows, the others are ignored.
		m_strProjShortName = projwbs[0].getShortName();
		
		ObjectId oid = projwbs[0].getObsId(); 
		String strProjectObsId = oid.toString();
		// The responsible manager's OBS name is looked up only when an id was supplied, and only
		// the first Obs row is used.
		if (!StrUtil.isEmpty(strRespMgrObsId))
		{
			String strFilter = "ObsId = " + idLiteral(strRespMgrObsId);
			Obs[] obs = ServerDAOFactory.getInstance().getDAO(Obs.class).load(m_pTransaction, "ObsName", strFilter);
			sbRespManager.append(obs[0].getObsName());
		}
		
		//Filter users based on our model:
		sbFilter = new StringBuilder();	
			
		// The first clause is left open here and closed by whichever branch below adds the event
		// or issue pattern.
		sbFilter.append("(users.notify_prefs like ");
		// The closing text for the userobs IN list. Events keep ")"; issues may widen it to
		// include the responsible manager's OBS.
		String strTemp = ")";
		if (notifyType.isEvent())
		{
			if (notifyType.isAdding())
			{
				sbFilter.append(sEvtAdd);
			} else {
				sbFilter.append(sEvtMod);
			}
			sbFilter.append(')');

			if (notifyType.isOwnerTypeProj() || notifyType.isOwnerTypeWBS() || notifyType.isOwnerTypeWkg()) // Get this only when owner type is project, wbs or workgroup.
			{
				sbFilter.append(" AND (users.notify_prefs like ").append(sEvtProjAcc).append("or users.notify_prefs like ").append(sEvtOwnProj).append("or users.notify_prefs like ").append(sEvtRsrcAsn).append(")");
			}

			// Getting mail, only when owner type is Activity. (when activity added or modified)
			if (notifyType.isOwnerTypeAct())
			{
				sbFilter.append(" AND (users.notify_prefs like ").append(sEvtRsrcAsg).append(")");
			}
		}
				     
		// For issues, a WBS owner adds no second clause, so every user with sIsuMod and OBS access
		// qualifies.
		if (notifyType.isIssue())
		{			
			sbFilter.append(sIsuMod);
			sbFilter.append(')');

			if ( notifyType.isOwnerTypeProj() || notifyType.isOwnerTypeWkg())
			{
				sbFilter.append(" AND (users.notify_prefs like ").append(sIsuProjAcc).append(" or users.notify_prefs like ")
                	.append(sIsuIsuAcc).append(" or users.notify_prefs like ").append(sIsuOwnProj)
                	.append(" or users.notify_prefs like ").append(sIsuOwnIsu).append(')');
			}
			
			if (notifyType.isOwnerTypeAct())
			{
				sbFilter.append(" AND (users.notify_prefs like ").append(sIsuRsrcAsn).append(" )");
			}
			// Example: project OBS 7 and responsible manager OBS "12" produce "obs_id in (7,12))"
			// after the append below; without a manager it becomes "obs_id in (7))".
			strTemp = (strRespMgrObsId.length() > 0)? "," + idLiteral(strRespMgrObsId) + ")" : ")"; 
		}
		
		// Users qualify only through userobs rows for the project OBS (and, for issues, the
		// manager OBS); other OBS access is not consulted.
		sbFilter.append(" and UserId in (select user_id from userobs where obs_id in (").append(strProjectObsId).append(strTemp).append(')');
			
	    User[] usr = ServerDAOFactory.getInstance().getDAO(User.class).load(m_pTransaction,
		"EmailAddress,ActualName", sbFilter.toString());
		appendToRecepientList(usr, hmRecepients);
  	}
  	catch (Exception ex)
  	{
        String notifyTypeInfo = notifyType.toString();
		LoggerFactory.getLogger(CreateNotificationEngine.class).error("Error: CreateNotificationEngine loadProjAndIssueAccess. m_strOwnerId: " 
                 + m_strOwnerId + notifyTypeInfo, ex);
        throw new PhoenixException("Error: CreateNotificationEngine loadProjAndIssueAccess. m_strOwnerId: " 
                 + m_strOwnerId + notifyTypeInfo, ex); //stop processing if error occurs.
  	}
 }

 /* Load Project and Issue access for Issue Add */
 private void loadProjAndIssueAccess_IssueAdd(Map<String, String> hmRecepients, 
 	String strRespMgrObsId, StringBuffer sbRespManager, NotifyType notifyType) throws PhoenixException
 {
 	try
 	{
		// Issue additions always look up the project by m_strProjectId, whatever the owner type,
		// and use the first matching row.
		Projwbs[] projwbs = ServerDAOFactory.getInstance ().getDAO(Projwbs.class).load(m_pTransaction,
			StrUtil.toCSV(ProjwbsDef.FLD_ObsId, ProjwbsDef.FLD_ShortName, ProjwbsDef.FLD_ProjwbsType), 
			"ProjectId = " + idLiteral(m_strProjectId) + " and  ProjwbsType='Project'");
		// Sets the project name for formatContent, as the generic access loader does.
		m_strProjShortName = projwbs[0].getShortName();			

		ObjectId oid = projwbs[0].getObsId(); 
		String strProjectObsId = oid.toString();
			
		// strRespMgrObsId comes from m_strRespMgrObsId, which setGlobals sets to a non-null value
		// for issues, so length() is safe on this path.
		if (strRespMgrObsId.length() > 0)
		{
			String strFilter = "ObsId = " + idLiteral(strRespMgrObsId);
			Obs[] obs = ServerDAOFactory.getInstance().getDAO(Obs.class).load(m_pTransaction, "ObsName", strFilter);
			sbRespManager.append(obs[0].getObsName());
		}

		StringBuilder sbFilter = new StringBuilder();

		// Same priority ladder as loadProjAndIssueOwner_IssueAdd, built from the named constants.
		// An issue of rank 4 reaches only users whose preferences match sLow or sLowest.
		switch (notifyType.getPriorityRank()) 
		{
			case 1: 
			sbFilter.append(" (users.notify_prefs like ").append(sTop).append(" or users.notify_prefs like ")
				.append(sHigh).append(" or users.notify_prefs like ").append(sNormal).append(" or users.notify_prefs like ")
				.append(sLow).append("or users.notify_prefs like").append(sLowest).append(')');
				
			break;
				
			case 2: 
			sbFilter.append(" (users.notify_prefs like ").append(sHigh).append(" or users.notify_prefs like ")
				.append(sNormal).append(" or users.notify_prefs like ").append(sLow)
				.append("or users.notify_prefs like").append(sLowest).append(')');
			break;
				
			case 3: 
			sbFilter.append(" (users.notify_prefs like ").append(sNormal).append(" or users.notify_prefs like ")
				.append(sLow).append("or users.notify_prefs like").append(sLowest).append(')');
			break;
				
			case 4: 
			sbFilter.append(" (users.notify_prefs like ").append(sLow).append("or users.notify_prefs like").append(sLowest).append(')');
			break;
				
			case 5: 
			sbFilter.append(" (users.notify_prefs like ").append(sLowest).append(')');
			break;
				
			default: 
			break;
		}
    
		// Project owners add the four access/ownership patterns; activity owners add sIsuRsrcAsn;
		// WBS and workgroup owners add neither.
		if (notifyType.isOwnerTypeProj())
		{			
			sbFilter.append(" AND (users.notify_prefs like ").append(sIsuProjAcc).append(" or users.notify_prefs like ")
                .append(sIsuIsuAcc).append(" or users.notify_prefs like ").append(sIsuOwnProj)
                .append(" or users.notify_prefs like ").append(sIsuOwnIsu).append(')');											

		}
		if (notifyType.isOwnerTypeAct())
		{			
			sbFilter.append(" AND (users.notify_prefs like ").append(sIsuRsrcAsn).append(" )");
		}
		// The double parenthesis closes both the obs_id IN list and the userobs subquery in one
		// piece. Example: manager OBS "12" gives ",12))", otherwise "))".
		String strTemp = (strRespMgrObsId.length() > 0)? "," + idLiteral(strRespMgrObsId) + "))" : "))"; 

		// No notify_prefs AND-clause is needed before this, because the priority ladder always
		// opens the filter.
		sbFilter.append(" AND UserId in (select user_id from userobs where obs_id in (").append(strProjectObsId).append(strTemp);

		User[] usr = ServerDAOFactory.getInstance().getDAO(User.class).load(m_pTransaction,
			"EmailAddress,ActualName", sbFilter.toString());
		appendToRecepientList(usr, hmRecepients);
 	}
 	catch (Exception ex)
 	{
        String notifyTypeInfo = notifyType.toString();
		LoggerFactory.getLogger(CreateNotificationEngine.class).error("Error: CreateNotificationEngine loadProjAndIssueAccess_IssueAdd. ProjectId: " 
                 + m_strProjectId + notifyTypeInfo, ex);
        throw new PhoenixException("Error: CreateNotificationEngine loadProjAndIssueAccess_IssueAdd. ProjectId: " 
                 + m_strProjectId + notifyTypeInfo, ex); //stop processing if error occurs.
 	}
 }		
	
 /**
 Load the users of resources assigned to the owning WBS or activity.
 */
private void loadRsrcAssignments(Map<String, String> hmRecepients, NotifyType notifyType) throws PhoenixException
{
	try
	{		
	   StringBuilder sbFilter = new StringBuilder();
	   // Only WBS and activity owners have direct resource assignments; every other owner type
	   // returns before any query.
	   if (notifyType.isOwnerTypeWBS())
	   {
			// For a WBS, users of resources assigned to any task (taskrsrc) in the WBS's project,
			// or set as a task's rsrc_id there, are included. The match is by proj_id, not by the
			// WBS node alone.
			sbFilter.append("(user_id in (select rsrc.user_id from rsrc where ");
			sbFilter.append("(rsrc.rsrc_id in (select tr.rsrc_id from taskrsrc tr, projwbs pw where tr.proj_id = pw.proj_id and pw.wbs_id = ")
					.append(idLiteral(m_strOwnerId)).append(") and rsrc_id is not null)");
			sbFilter.append(" OR ");
			sbFilter.append("(rsrc.rsrc_id in (select task.rsrc_id from task where task.task_id in (select t.task_id from task t, projwbs pw where t.proj_id = pw.proj_id and pw.wbs_id = ")
					.append(idLiteral(m_strOwnerId)).append(") and rsrc_id is not null)");
			sbFilter.append(")))");	    
		}
	    else if (notifyType.isOwnerTypeAct())
	    {
			// For an activity, only users of resources on that task's taskrsrc rows are included.
			sbFilter.append("(user_id in (select rsrc.user_id from rsrc where (rsrc.rsrc_id in (select taskrsrc.RSRC_ID from taskrsrc where taskrsrc.task_id = ")
	    			.append(idLiteral(m_strOwnerId)).append("))))");	    
	    }
	    else
	    	return;

	    // The assembled filter is sent to the User DAO, loading the email address and display name
	    // for each match.
	    User[] usr = ServerDAOFactory.getInstance().getDAO(User.class).load(m_pTransaction,
		"EmailAddress,ActualName", sbFilter.toString());
		appendToRecepientList(usr, hmRecepients);
 	}
 	catch (Exception ex)
 	{
        String notifyTypeInfo = notifyType.toString();
		LoggerFactory.getLogger(CreateNotificationEngine.class).error("Error: CreateNotificationEngine loadRsrcAssignments. ProjectId: " 
                + m_strProjectId + notifyTypeInfo, ex);
        throw new PhoenixException("Error: CreateNotificationEngine loadRsrcAssignments. ProjectId: " 
                + m_strProjectId + notifyTypeInfo, ex); //stop processing if error occurs.		
 	}
 }
 
	
/**
 * Merges loaded users into the shared map. A null array adds nothing, and the first name stored
 * for an address is the one kept.
 */
private void appendToRecepientList(User[] usr, Map<String, String> hmRecepients) throws PhoenixException
{
	if (usr != null)
	{
		for (User element : usr) {
			// Users with a null or empty address are skipped silently; no warning is logged.
			if ((element.getEmailAddress() != null) && (element.getEmailAddress().length() > 0)) {
				try {
					// Throws PhoenixException for a malformed address, which the catch below turns
					// into a warning so the rest of the users are still processed.
					AddressValidator.validate(element.getEmailAddress());
					// if not already there and non-null..add the e-mail address
					if (!hmRecepients.containsKey(element.getEmailAddress())) {
						// A missing display name is stored as "", which sendMail reads as "no
						// quoted name".
						if (element.getActualName() != null && element.getActualName().length() > 0)
							hmRecepients.put(
									element.getEmailAddress(),
									element.getActualName());
						else
							hmRecepients.put(element.getEmailAddress(), "");
					}
				} catch (PhoenixException ex) {
					// The bad address is logged and skipped; it does not stop this method or the
					// notification.
					LoggerFactory.getLogger(CreateNotificationEngine.class).warn(
							"Notifications notice: bad email address... ignoring: "
									+ element.getEmailAddress(), ex);
				}
			}
		}
	}
}
    
/**
Assemble the message and queue it for sending to all recipients.
*/
private void sendMail(Map<String, String> hmRecepients, String strFrom, String strName, String strResolveDate, NotifyType notifyType)
{
	try
	{
		// Display names are wrapped in double quotes to form RFC 822 style "Name" <address>
		// entries.
		char chQuote = '"';
		
		StringBuilder sbRecepients = new StringBuilder();		
		// Produces entries such as "Name" <addr1>,<addr2>, each followed by a comma; the trailing
		// comma is cut before sending.
		Iterator<Map.Entry<String, String>> it = hmRecepients.entrySet().iterator();
		while (it.hasNext())
		{  
			Map.Entry<String, String> entry = it.next();
           		String strEMail = entry.getKey();
			String strActualName = entry.getValue();
			
			// An empty name gives a bare <address> entry with no leading quoted text.
			if (strActualName.length() > 0) {
				sbRecepients.append(chQuote).append(strActualName).append(chQuote).append(' ');
			}
			sbRecepients.append('<').append(strEMail).append(">,");
		}
			        		       
        if (sbRecepients.length() > 0)
        {
        	// Removes the final comma, which every entry adds.
        	String strRecepients = sbRecepients.substring(0, sbRecepients.length() - 1);

			// CC and BCC are single spaces rather than empty strings.
			String strBCC = " ";
			String strCC = " ";
        	StringBuilder sbSubject = new StringBuilder();
        	StringBuilder sbBody = new StringBuilder();
		
			// Builds the default subject and body first, so the changed Subject or Body fields
			// below can replace either one on its own.
			formatContent(strName, notifyType, strResolveDate, sbSubject, sbBody);

			// field 29: Subject
			if (m_notify.isFieldChanged(29))
			{
				sbSubject.setLength(0);// clear StringBuilder
				sbSubject.append(m_notify.getSubject());
			}
						
			// field 30: Body
			if (m_notify.isFieldChanged(30))
			{
				sbBody.setLength(0);// clear StringBuilder
				sbBody.append(m_notify.getBody());
			}
							   
        	// Queues the message on the system facade with the sender from loadFromUser, which may
        	// be "" if that lookup failed.
        	SystemFacadeFactory.getSystemFacade().addMessage(strFrom, strRecepients, strCC, strBCC, sbSubject.toString(), sbBody.toString());
        } else {
        	LoggerFactory.getLogger(CreateNotificationEngine.class).info("CreateNotificationEngine.SendMail: NO Recepients found.");
        }
    } catch (Exception ex) {
    	// Errors are only logged here, since create() treats sending as the last step.
    	LoggerFactory.getLogger(CreateNotificationEngine.class).error("Error: CreateNotificationEngine sendMail. ProjShortName: " 
              + m_strProjShortName + ". NotifyType: " + notifyType.toString(), ex);
    }
}

private void formatContent(String strName, NotifyType notifyType, String strResolveDate, StringBuilder sbSubject, StringBuilder sbBody) throws PhoenixException
{
    // Localized labels come from the transaction's localizer, so the mail uses that transaction's
    // language.
    StringLocalizer localizer = getPTransaction().getStringLocalizer();
	
	switch (notifyType.getNotifyType()) {
	
		case ISSUE: {
			if (notifyType.isAdding()) {
				sbSubject.append(localizer.getLocalString("txt.mailnotifysubjectnewissue")).append(": ").append(strName);
				sbBody.append(localizer.getLocalString("txt.mailnotifybodynewissue")).append(':').append(sRetCh);
			} else {
  				sbSubject.append(localizer.getLocalString("txt.mailnotifysubjectmodifiedissue")).append(": ").append(strName);
				sbBody.append(localizer.getLocalString("txt.mailnotifybodymodifiedissue")).append(": ").append(sRetCh);
			}
			
				// Workgroup-owned items label the body with the workgroup name instead of the
				// project short name.
				if (!notifyType.isOwnerTypeWkg()) {
					sbBody.append(localizer.getLocalString("txt.mailnotifybodyprojectname")).append(": ").append(m_strProjShortName).append(sRetCh);
				} else {	
					sbBody.append(localizer.getLocalString("txt.mailnotifybodyworkgroupname")).append(": ").append(m_strWorkgroupName).append(sRetCh);
				}
				
			sbBody.append(localizer.getLocalString("txt.mailnotifybodyissuename")).append(": ").append(strName).append(sRetCh);
			sbBody.append(localizer.getLocalString("txt.mailnotifybodyresolutiondate")).append(": ").append(strResolveDate).append(sRetCh);
			sbBody.append(localizer.getLocalString("txt.mailnotifybodyowner")).append(": ").append(m_strIssueOwnerName).append(sRetCh);
			
			// The priority printed is the raw field text, empty when field 6 was not changed,
			// although getPriorityRank treated that case as rank 1.
			sbBody.append(localizer.getLocalString("txt.mailnotifybodypriority")).append(": ").append(notifyType.getPriority()).append(sRetCh);;		
			break;
		}
		case EVENT: {
			if (notifyType.isAdding()) {
				sbSubject.append(localizer.getLocalString("txt.mailnotifysubjectnewevent")).append(": ").append(strName);
				sbBody.append(localizer.getLocalString("txt.mailnotifybodynewevent")).append(": ").append(sRetCh);
			} else {
				sbSubject.append(localizer.getLocalString("txt.mailnotifysubjectmodifyevent")).append(": ").append(strName);
				sbBody.append(localizer.getLocalString("txt.mailnotifybodymodifiedevent")).append(": ").append(sRetCh);
			}
			if (!notifyType.isOwnerTypeWkg()) {
				sbBody.append(localizer.getLocalString("txt.mailnotifybodyprojectname")).append(": ").append(m_strProjShortName).append(sRetCh);
			} else {
				sbBody.append(localizer.getLocalString("txt.mailnotifybodyworkgroupname")).append(": ").append(m_strWorkgroupName).append(sRetCh);
			}			
			
			sbBody.append(localizer.getLocalString("txt.mailnotifybodybodyeventeventname")).append(": ").append(m_strName).append(sRetCh);
			sbBody.append(localizer.getLocalString("txt.mailnotifybodyeventstarttime")).append(": ").append(m_strEventStartTime).append(sRetCh);
			sbBody.append(localizer.getLocalString("txt.mailnotifybodyeventduration")).append(": ").append(m_strEventDuration).append(sRetCh);
			sbBody.append(localizer.getLocalString("txt.mailnotifybodyeventlocation")).append(": ").append(m_strEventLocation).append(sRetCh);
			sbBody.append(localizer.getLocalString("txt.mailnotifybodyeventhost")).append(": ").append(m_strEventHost).append(sRetCh);
			break;
		}
		default:
			break;
	
	}
	
	// m_strURL is "" when field 12 was not changed, so the link section is then left out.
	if (m_strURL.length() > 0) 
	{
        sbBody.append(sRetCh);
        sbBody.append(localizer.getLocalString("txt.mailnotifylinkintro")).append(": ").append(sRetCh);
        sbBody.append(sRetCh);
	    
	    sbBody.append(m_strURL);			
	}
}
    
/**
 * Returns the sender for the mail. It uses the configured from address when the override is on;
 * otherwise it uses the current user's address, formatted as "Name" <address>.
 */
private String loadFromUser(String strCurrentUserId)
{
	String strFrm = "";
	try
	{
		// With the override on, the user lookup is skipped entirely.
		if (m_configSettings.getNotificationsFromEmailOverride()) {
			strFrm = m_configSettings.getNotificationsFromEmail();
		} else {
    		User[] usr = ServerDAOFactory.getInstance().getDAO(User.class).load(m_pTransaction, 
    			"ActualName,EmailAddress", "UserId = " + idLiteral(strCurrentUserId));
           	
            // The '@' must be past the first character, so "@host" is rejected and the configured
            // from address is used instead.
            if ((usr[0].getEmailAddress() != null) 
                && (usr[0].getEmailAddress().length() > 0) && (usr[0].getEmailAddress()).indexOf('@') > 0)
            {    
                StringBuilder sbFromTmp = new StringBuilder();
                sbFromTmp.append('<').append(usr[0].getEmailAddress()).append('>');


                // Example: the name Pat and an address give "Pat" <address>; with no name, only
                // <address>.
                StringBuilder sbFrom = new StringBuilder(32);
                if ((usr[0].getActualName() != null) && (usr[0].getActualName().length() > 0))
                {
                    sbFrom.append('"').append(usr[0].getActualName()).append('"').append(' ');
                }
                sbFrom.append(sbFromTmp);
                strFrm = sbFrom.toString();
            } else {
                strFrm = m_configSettings.getNotificationsFromEmail();
            }
		} 

	} 	
	catch (Exception ex) {
		// Any failure, such as a non-numeric user id in idLiteral or an empty user array, leaves
		// an empty sender string.
		strFrm = "";
        LoggerFactory.getLogger(CreateNotificationEngine.class).error("Error: CreateNotificationEngine loadFromUser. strCurrentUserId: " + strCurrentUserId, ex);
    }
	return strFrm;
}

/**
 * Normalizes an id by parsing it as a long, so " 0042 " becomes "42". A non-numeric value throws
 * NumberFormatException, which the callers' catch blocks convert to PhoenixException.
 */
private static String idLiteral(String strId)
{
	return Long.toString(Long.parseLong(strId.trim()));
}

/**
 * Checks an address in two steps: first with JavaMail's InternetAddress parser, then by requiring
 * exactly two '@'-separated tokens.
 */
public static class AddressValidator {
    private static final String DELIMITER = "@";
    
    /**
     * Used for recipient addresses and for the configured from address; the "From address" wording
     * in the messages appears in both cases.
     */
    public static void validate(String address) throws PhoenixException {
        try { 
            // Parsing only serves as a check; the created InternetAddress is discarded.
            new InternetAddress(address);
        } catch (AddressException e) {
            throw new PhoenixException("Notification From address error. " + e.getMessage() + ". " + address, e);
        } catch (NullPointerException e) {
            throw new PhoenixException("Notification From address error. Address is null!. " + address, e);
        }
        
        // StringTokenizer merges neighbouring delimiters and ignores leading ones: "a@b" gives 2
        // tokens and passes, "a@b@c" gives 3 and fails, "a@@b" gives 2 and passes.
        StringTokenizer st = new StringTokenizer(address, DELIMITER);
        if (st.countTokens() != 2) {
            throw new PhoenixException("Notification From address error. Missing domain. " + address);
        }
    }
}
	
/**
 * Holds the four notification settings and reloads all of them whenever the system facade reports
 * a change to any of them.
 */
protected static class ConfigSettings implements SettingsListener {
    
    private boolean m_bEnableIssueNotifications;
    private boolean m_bEnableEventNotifications;
    private boolean m_bNotificationsFromEmailOverride;
    private String m_strNotificationsFromEmail;
    /**
     * Starts true and is only ever set to false by validate(); it is never reset to true on a
     * later reload.
     */
    private boolean m_bIsValid = true;
    
    public ConfigSettings() {
    }
    
    /**
     * Loads the current values first, then registers this object as listener for each of the four
     * setting names.
     */
    public void init() {
        loadSettings();
        
        // Each create() call builds its own ConfigSettings, so a listener is registered for every
        // notification processed.
        SystemFacade facade = SystemFacadeFactory.getSystemFacade();
        facade.addSettingListener("Application.Notifications.EnableIssueNotifications", this);
        facade.addSettingListener("Application.Notifications.EnableEventNotifications", this);
        
        facade.addSettingListener("Application.Notifications.NotificationsFromEmailOverride", this);
        facade.addSettingListener("Application.Notifications.NotificationsFromEmail", this);
    }

    public boolean getEnableIssueNotifications() {
        return m_bEnableIssueNotifications;
    }
    
    public boolean getEnableEventNotifications() {
        return m_bEnableEventNotifications;
    }
    
    public boolean getNotificationsFromEmailOverride() {
        return m_bNotificationsFromEmailOverride;
    }
    
    public String getNotificationsFromEmail() {
        return m_strNotificationsFromEmail;
    }
    
    /**
     * The setting name and update type are ignored; any change triggers a full reload.
     */
    @Override
    public void updated(String settingName, int updateType) {
        // all settings are updated on any change
        loadSettings();
    }
    
    /**
     * Both enable flags and the override default to false, so notifications stay off until they
     * are configured.
     */
    private void loadSettings() {

        m_bEnableIssueNotifications = SystemFacadeFactory.getSystemFacade().getBooleanSetting("Application.Notifications.EnableIssueNotifications", false);
        m_bEnableEventNotifications = SystemFacadeFactory.getSystemFacade().getBooleanSetting("Application.Notifications.EnableEventNotifications", false);
        m_bNotificationsFromEmailOverride = SystemFacadeFactory.getSystemFacade().getBooleanSetting("Application.Notifications.NotificationsFromEmailOverride", false);
        // The literal passed here is the same one validate() searches for when the override is
        // enabled.
        m_strNotificationsFromEmail = SystemFacadeFactory.getSystemFacade().getStringSetting("Application.Notifications.NotificationsFromEmail", "uninitabc123z");
        validate();
    }
    
    public boolean isValid() {
        return m_bIsValid;
    }
    
    /**
     * Validation fails in two cases: when the override is on but the from setting still holds that
     * literal, or when the from address fails AddressValidator.
     */
    public boolean validate() {
        try {
            // the override is only usable once a from address has been configured
            if (m_bNotificationsFromEmailOverride && m_strNotificationsFromEmail.indexOf("uninitabc123z") > -1) {
                // The error text comes from the JVM default locale, not from the transaction's
                // localizer.
                StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
                LoggerFactory.getLogger(ConfigSettings.class).error(localizer.getLocalString("services.email.error"));
                m_bIsValid = false;
            } else {
                // The from address is checked even when the override is off, so an invalid setting
                // disables all notifications through isValid().
                AddressValidator.validate(m_strNotificationsFromEmail);
            }
        } catch (Exception ex) {
            m_bIsValid = false;
            StringLocalizer localizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
            LoggerFactory.getLogger(ConfigSettings.class).error(localizer.getLocalString("services.email.error"), ex);
        }
        return m_bIsValid;
    }

    /**
     * create() checks this after isValid() and returns early when both notification types are off.
     */
    public boolean areAnySettingsEnabled() {
        return m_bEnableIssueNotifications || m_bEnableEventNotifications;
    }

};

/**
 * Holds the notification's type, priority, add/modify flag and owner type, and answers the type
 * and owner tests used to pick filters and mail text.
 */
protected static class NotifyType {
	private final String m_strPriority;
	/**
	 * Left non-final and package-visible so that create() can overwrite it for the
	 * InitAdminRelated case.
	 */
	String m_strNotificationActionEventType; 
	private final boolean m_bAdding;
	/**
	 * Null until setGlobals calls setOwnerType; until then all isOwnerType* tests return false.
	 */
	private String m_strOwnerType;
			
	public NotifyType(String strPriority, String strNotificationActionEventType, boolean bAdding)
	{
		m_strPriority = strPriority;
		m_strNotificationActionEventType = strNotificationActionEventType;
		m_bAdding = bAdding;
	}

	public void setOwnerType(String s)
	{
		m_strOwnerType = s;
	}
	
	public boolean isEvent()
	{
		return "Event".equalsIgnoreCase(m_strNotificationActionEventType);
	}
	
	public boolean isIssue()
	{
		return "Issue".equalsIgnoreCase(m_strNotificationActionEventType);
	}	

	public boolean isInitAdminRelated()
	{
		return "InitAdminRelated".equalsIgnoreCase(m_strNotificationActionEventType);
	}
	
	public boolean isAdding()
	{
		return m_bAdding;
	}
	
	public boolean isModifying()
	{
		return !m_bAdding;
	}
	
	public String getPriority()
	{
		return m_strPriority;
	}
    
	/**
	 * Maps the priority name to a rank from 1 to 5 for the LIKE ladders. Example: "high" in any
	 * case gives 2.
	 */
	public int getPriorityRank()
	{
		if ("Top".equalsIgnoreCase(m_strPriority)) {
			return 1;
		}

		if ("High".equalsIgnoreCase(m_strPriority)) {
			return 2;
		}
										
		if ("Normal".equalsIgnoreCase(m_strPriority)) {
			return 3;
		}
										
		if ("Low".equalsIgnoreCase(m_strPriority)) {
			return 4;
		}
										
		if ("Lowest".equalsIgnoreCase(m_strPriority)) {
			return 5;
		}
										
		// Empty or unrecognized priorities fall back to rank 1, so the widest priority filter is
		// used.
		return 1;
	}

	/**
	 * Turns the stored type string into the NotificationType enum used by the switches in
	 * setGlobals and formatContent.
	 */
	public NotificationType getNotifyType() throws PhoenixException
	{
		if (isIssue()) {
			return NotificationType.ISSUE;
		}
		
		if (isEvent()) {
			return NotificationType.EVENT;
		}
		
		if(isInitAdminRelated()) {
			return NotificationType.ADMIN_RELATED;
		}
		
		// Reached for any other type string, including the "Initiation" value set in create().
		throw new PhoenixException("notifyType: invalid notify type");
	}

	public boolean isOwnerTypeProj()
	{
		return ("project".equalsIgnoreCase(m_strOwnerType));
	}
	
	public boolean isOwnerTypeWBS()
	{
		return "wbs".equalsIgnoreCase(m_strOwnerType);
	}
	
	public boolean isOwnerTypeAct()
	{
		return "activity".equalsIgnoreCase(m_strOwnerType);
	}
	public boolean isOwnerTypeWkg()
	{
		return "workgroup".equalsIgnoreCase(m_strOwnerType);
	}

	/**
	 * Used only in log and exception messages, and begins with a newline so the details start on
	 * their own line.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("\nNotification detail: ").append(m_strNotificationActionEventType)
			.append(" add/edit: ").append((m_bAdding)? "add" : "edit")
			.append(" owner type: ").append(m_strOwnerType); 
		// The priority is printed only when it is non-empty; create() passes "" when field 6 was
		// not changed.
		if (m_strPriority.length() > 0)
		{
			sb.append(" Priority: ").append(m_strPriority);
		}
		return sb.toString();
	}
};
    
}

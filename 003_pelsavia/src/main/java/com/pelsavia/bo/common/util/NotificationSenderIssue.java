package com.pelsavia.bo.common.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.NotificationOptions;
import com.pelsavia.bo.common.NotificationSender;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.client.ProjectIssue;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.Spw;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.IssuePriority;

import java.sql.Types;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** 
* Utility class that sends notification emails for Project Issues.
* To send an email, create a NotificationSenderIssue, set fields and parameters as
*    necessary. Then call the inherited send method.<br><br>
* IssueId must be set on the issue passed to the constructor.
*/
public class NotificationSenderIssue extends NotificationSender
{
	/** Serial ID. */
	private static final long serialVersionUID = -1023603453164201432L;

   //filters used when retrieving the 'resource users' associated with 'changed' issues
   private static final String s_topPriorityIssues = "NotificationSettings like '%A%'";
   private static final String s_highPriorityIssues = "NotificationSettings like '%B%'";
   private static final String s_normalPriorityIssues = "NotificationSettings like '%C%'";
   private static final String s_lowPriorityIssues = "NotificationSettings like '%D%'";
   private static final String s_lowestPriorityIssues = "NotificationSettings like '%E%'";
   private static final String s_modifiedIssues = "NotificationSettings like '%G%'";
   private static final String s_whereHaveProjAccessRights = "NotificationSettings like '%H%'";
   private static final String s_whereHaveIssueAccessRights = "NotificationSettings like '%I%'";
   private static final String s_whereProjectOwner = "NotificationSettings like '%J%'";
   private static final String s_whereIssueOwner = "NotificationSettings like '%K%'";	
   private static final String s_whereAssignedResource = "NotificationSettings like '%L%'";	

   private ProjectIssue m_issue;
   /**
    * Both values are fixed at construction from the caller's issue. getIssue later reloads the
    * full issue by this ID, but the priority shown in the body still comes from here.
    */
   private final String m_strIssueId, m_strIssuePriority;
   private String m_strResolveDate, m_strDescription, m_strWorkspaceId;
   
   private String m_strWorkspaceName = ""; //stays empty unless the issue belongs to a workspace
   
   private String m_strIssueCodeTypeId;
   private String m_strIssueCodeTypeName;
   private String m_strIssueCodeId;
   private String m_strIssueCodeName;
   private String m_strIssueCodeSecureCodeFlag;
   
   private RecipientList m_recipientList;
   
   private Set<String> m_excludedRecipients;

   
   /** 
   * Constructor.
   * @param psession is the calling user's session. Cannot be null.
   * @param issue has the required info from the issue object. IssueId and IssuePriority
   *    must be readable; WorkspaceId, ResolveDate and RawTextNote are optional.
   * @throws PhoenixException if loading of info from the issue fails
   */
   public NotificationSenderIssue(PSessionCommands psession, ProjectIssue issue) throws PhoenixException
   {
      super(psession);

	  // IssueId and IssuePriority are read outside any try block, so a PhoenixException here
	  // escapes the constructor. The three optional fields below fall back to defaults instead.
	  m_strIssueId       = issue.getValue(ProjectIssueDef.FLD_IssueId);
      m_strIssuePriority = issue.getValue(ProjectIssueDef.FLD_IssuePriority);
		
	  try
	  {
	      m_strWorkspaceId  = issue.getValue(ProjectIssueDef.FLD_WorkspaceId);
	  }
	  catch(PhoenixException pexIssue)
	  {
         // An empty string means "no workspace". getIssue copies the value onto the reloaded issue
         // only when it is non-empty.
         m_strWorkspaceId = ""; //set to empty if workspaceid doesnt exist
	  }	  

	  try
	  {
	      m_strResolveDate  = issue.getValue(ProjectIssueDef.FLD_ResolveDate);
	  }
	  catch(PhoenixException pexIssue)
	  {
         m_strResolveDate = "";
	  }	

	  try
	  {
	      String note = issue.getValue(ProjectIssueDef.FLD_RawTextNote);
	      m_strDescription = note == null ? null : note.trim();
	  }
	  catch(PhoenixException pexIssue)
	  {
         // A null description makes createContent leave out the description line. An empty note
         // after trimming does the same.
         m_strDescription = null;
	  }	
   }

   
   @Override
	public String toString() {
		return super.toString() + "\n" +
		"IssueId=" + m_strIssueId + "\n" +
		"IssuePriority=" + m_strIssuePriority + "\n" +
		"ResolveDate=" + m_strResolveDate + "\n" +
		"Issue=" + m_issue + "\n" +
		"WorkspaceName=" + m_strWorkspaceName + "\n" +
		"Description=" + m_strDescription + "\n";
	}
   
   /**
    * Sets information about the Issue Code.
    * @param codeTypeId the ID of the Code "Owning" the code (not the typeid of the code)
    * @param codeTypeLabel HTML-encoded string label or name of the Code "Owning" the code (not the code)
    * @param codeId the ID of the code
    * @param codeName HTML-encoded string name of the code
    * @param secureCodeFlag set to 'true' or 'false' 
    * @see com.pelsavia.common.util.EncodingUtil EncodingUtil
    */
   public void setIssueCodeInfo(String codeTypeId, String codeTypeLabel, 
		                          String codeId, String codeName,
		                          String secureCodeFlag)
   {
	  m_strIssueCodeTypeId = codeTypeId;
	  // The labels arrive HTML-encoded and are decoded once here, so the subject and body carry
	  // plain text.
	  m_strIssueCodeTypeName = EncodingUtil.decodeHTML(codeTypeLabel);
	  m_strIssueCodeId = codeId;
	  m_strIssueCodeName = EncodingUtil.decodeHTML(codeName);
	  // Only the exact string "true" marks the code as secure in
	  // removeExclusionsFromRecipientList. "TRUE" or any other value skips the privilege
	  // filtering.
	  m_strIssueCodeSecureCodeFlag = secureCodeFlag;
   }

   /** 
   * @return whether notifications are enabled for objects of this class
   */
   protected boolean isEnabled(NotificationOptions nc)
   {
      return nc.getEnableIssueNotifications();
   }
   
   /**
   * Throws a PhoenixException if any data is missing or invalid.
   */
   protected void validate() throws PhoenixException
   {
		super.validate();

      // Only presence is checked here. getIssue parses the ID with Integer.parseInt, so a
      // non-numeric ID fails there instead.
      if ( m_strIssueId == null )
      {
         throw new PhoenixException("parameter 'IssueId' not set in the issue used by the constructor");
      }
   }
   
   /** @see NotificationSender#getProjwbsFields()
    */
   @Override protected String getProjwbsFields()
   {
     // loadRecipientList reads ObsId and ResourceUserId from the projwbs, so these fields must
     // stay in the fetched list.
     return super.getProjwbsFields() + "," + StrUtil.toCSV(ProjwbsDef.FLD_ResourceUserId, ProjwbsDef.FLD_ObsId, ProjwbsDef.FLD_ResourceId); //adding obsid and resource user id to the projwbs fields to be fetched      
   }

   /**
   * @return the issue used by this object. The issue is initialized the first time this method
   *    is called.
   * @throws PhoenixException if loading of info from the issue fails
    */
   protected ProjectIssue getIssue() throws PhoenixException
   {
      // The issue is loaded once and cached. It is also what sets the project id that getProjwbs
      // depends on, so getIssue must run before getProjwbs.
      if ( m_issue == null )
      {
         // createContent and loadRecipientList may read only the fields listed here from the
         // loaded issue. A new read elsewhere needs its field added to this list.
         m_issue = ClientDAOFactory.getInstance().getDAO(ProjectIssue.class).load(m_psession, 
            StrUtil.toCSV(ProjectIssueDef.FLD_ProjectId, ProjectIssueDef.FLD_IssuePriority, ProjectIssueDef.FLD_ObsId, ProjectIssueDef.FLD_ResourceUserId, ProjectIssueDef.FLD_ResourceId, ProjectIssueDef.FLD_ResourceName, ProjectIssueDef.FLD_ResponsibleManager, ProjectIssueDef.FLD_ResolveDate, ProjectIssueDef.FLD_RawTextNote, ProjectIssueDef.FLD_WorkspaceId, ProjectIssueDef.FLD_ActivityId, ProjectIssueDef.FLD_IssueName),  //project issue fields
            new ObjectId(Integer.parseInt(m_strIssueId)));

         ClientDAOFactory.getInstance().getDAO(ProjectIssue.class).validate(m_issue);
         
         //setting the Project ObjectId used by the superclass methods
         setProjectWbsId(m_issue.getValue(ProjectIssueDef.FLD_ProjectId));

         //set the workspaceId taken in the constructor on the loaded issue
         if(m_strWorkspaceId != null && !"".equals(m_strWorkspaceId))
         {
     	    // The constructor's workspace id overrides whatever was loaded, but only when it is
     	    // non-empty.
     	    m_issue.setValue(ProjectIssueDef.FLD_WorkspaceId, m_strWorkspaceId);
         }
      }
      return(m_issue);
   }

   /** @see NotificationSender#createContent()
    */
   protected Message createContent() throws PhoenixException
   {
      Message msg = new Message();
      // The workgroup line prints m_strWorkspaceName, which only loadRecipientList fills. If this
      // runs first, the name prints empty.
      ProjectIssue issue = getIssue();
      StringLocalizer localizer = m_psession.getStringLocalizer();
      
      // message preamble
      if(isAdding()) {
         msg.setSubject(localizer.getLocalString("txt.mailnotifysubjectnewissue") + ": " + issue.getValue(ProjectIssueDef.FLD_IssueName));
         msg.addBodyLn(localizer.getLocalString("txt.mailnotifybodynewissue") + ":");
      } else {
    	  // A non-null code id means setIssueCodeInfo was called. That switches the modified-issue
    	  // text to the code-assignment text; isAdding takes precedence over both.
    	  if(m_strIssueCodeId != null) {
    	      msg.setSubject( localizer.getLocalString("txt.mailnotifysubjectassignedissuecode") + " " + m_strIssueCodeTypeName + " - " + m_strIssueCodeName);
     		  msg.addBodyLn(localizer.getFormattedLocalString("txt.mailnotifybodyissuecodeassigned", m_strIssueCodeTypeName, m_strIssueCodeName));    		   
    	  } else {
		      msg.setSubject(localizer.getLocalString("txt.mailnotifysubjectmodifiedissue") + ": " + issue.getValue(ProjectIssueDef.FLD_IssueName));
		      msg.addBodyLn(localizer.getLocalString("txt.mailnotifybodymodifiedissue") + ": ");
    	  }
      } 
    		  
      // project/workgroup name
      if(issue.getValue(ProjectIssueDef.FLD_WorkspaceId) != null)
      {
    	 //WORKGROUP NAME VALUE
         msg.addBodyLn(localizer.getLocalString("txt.mailnotifybodyworkgroupname") + ": " + m_strWorkspaceName);
      }
      else
      {
    	 //PROJECT NAME VALUE
         msg.addBodyLn(getProjectNameBodyLine());
      }
      

      String strOwner = issue.getValue(ProjectIssueDef.FLD_ResourceName);
      // A missing owner is shown as empty rather than as "null".
      if(strOwner == null)
      {
         strOwner = "";
      }

      // issue info
      msg.addBodyLn(localizer.getLocalString("txt.mailnotifybodyissuename") + ": " + issue.getValue(ProjectIssueDef.FLD_IssueName));
      // The resolve date and priority come from the constructor's issue, not from the reloaded
      // one.
      msg.addBodyLn(localizer.getLocalString("txt.mailnotifybodyresolutiondate") + ": " + m_strResolveDate);
      msg.addBodyLn(localizer.getLocalString("txt.mailnotifybodyowner") + ": " + strOwner);
      msg.addBodyLn(localizer.getLocalString("txt.mailnotifybodypriority") + ": " + m_strIssuePriority);
      if(m_strDescription != null && m_strDescription.length() > 0) {
          msg.addBodyLn(localizer.getLocalString("txt.mailnotifybodydescription") + ": " + m_strDescription);
      }

      return(msg);
   }

   // users whose notification setting is at or below the issue's priority level
   private String getPriorityFilter(ProjectIssue issue) throws PhoenixException
   {
      // The filter matches every setting from the issue's level down to the lowest. For example, a
      // HIGH issue gives B or C or D or E, so a user subscribed only to E is notified and one
      // subscribed only to A is not. A priority outside the five levels throws.
      IssuePriority priority = IssuePriority.getIssuePriority(issue.getRawString(ProjectIssueDef.FLD_IssuePriority));

      if ( priority == IssuePriority.TOP ) {
         return "(" + s_topPriorityIssues + " or " + s_highPriorityIssues + " or " + s_normalPriorityIssues + " or " + s_lowPriorityIssues + " or " + s_lowestPriorityIssues + ")";
      }
      else if ( priority == IssuePriority.HIGH ) {
         return "(" + s_highPriorityIssues + " or " + s_normalPriorityIssues + " or " + s_lowPriorityIssues + " or " + s_lowestPriorityIssues + ")";
      }
      else if ( priority == IssuePriority.NORMAL ) {
         return "(" + s_normalPriorityIssues + " or " + s_lowPriorityIssues + " or " + s_lowestPriorityIssues + ")";
      }
      else if ( priority == IssuePriority.LOW ) {
         return "(" + s_lowPriorityIssues + " or " + s_lowestPriorityIssues + ")";
      }
      else if ( priority == IssuePriority.LOWEST ) {
         return s_lowestPriorityIssues;
      }
      else throw new PhoenixException("Invalid IssuePriority found:" + priority);
   }
	
   /**
    * This is built only when m_strIssueCodeId is non-null. It matches the token "[typeId:codeId]"
    * anywhere in NotificationSettings, so type 12 and code 34 give like '%[12:34]%'.
    */
   private String getIssueCodeFilter()
   {
      StringBuilder sb = new StringBuilder(32);
      sb.append(" (NotificationSettings like ");
      sb.append("'%[");
      sb.append(m_strIssueCodeTypeId);
      sb.append(':');
      sb.append(m_strIssueCodeId);
      sb.append("]%') "); 
      
      return sb.toString();
   }

   /**
    *  Need to load the following recipient lists:
    *  1.) Load the users who are listed under this project/issue IF they have access to the project/issue
    *  2.) Load users who own this project, own the issue itself, or are assigned to the
    *      issue's activity, and whose notification settings match the issue filter
    *      (priority, issue code or modification).
    * @see NotificationSender#loadRecipientList()
    */
   protected RecipientList loadRecipientList() throws PhoenixException
   {
      // A fresh list is built on each call. getRecipients reports whichever list was built last.
      m_recipientList = new RecipientList();

      ProjectIssue issue = getIssue();
      // getIssue on the previous line sets the project id that getProjwbs relies on, so these two
      // calls must stay in this order.
      Projwbs projwbs  = getProjwbs();

      // Both OBS ids are inserted as text into an "ObsId in (...)" clause.
      String issueObsId = issue.getValue(ProjectIssueDef.FLD_ObsId).toString();	
	  String projwbsObsId = projwbs.getValue(ProjwbsDef.FLD_ObsId).toString();
      String issueFilter;

      // The filter is chosen by event kind. Adding uses priority, a code assignment uses the
      // issue-code token, and any other change uses the modified-issues setting.
      if(isAdding()) {
         issueFilter = getPriorityFilter(issue);
      } else if ( m_strIssueCodeId != null )   // Change by a change in an Issue Code assignment
      {
    	  issueFilter = getIssueCodeFilter();
      } else {
         issueFilter = s_modifiedIssues;
      }

      // get an ORed filter for project and issue access clauses
         String projectAccessClause = "(" + issueFilter + " and " + 
            s_whereHaveProjAccessRights + " and ObsId in (" + projwbsObsId + "))";
         String issueAccessClause = "(" + issueFilter + " and " + 
            s_whereHaveIssueAccessRights + " and ObsId in (" + issueObsId + "))";
         // A user qualifies through OBS when the event filter matches and either the
         // project-access flag holds with the project's OBS or the issue-access flag holds with
         // the issue's OBS.
         String filter = "(" + projectAccessClause + " or " + issueAccessClause + ")";

      m_recipientList.addFromObsFilter(filter);
		
      // add recipients by user filter for the project owner and issue owner
      HashSet<String> clauseSet = new HashSet<String>();
      
      // project owner
      String projectOwner = projwbs.getValue(ProjwbsDef.FLD_ResourceUserId);
      // An empty owner adds no clause, so the SQL never gets a bare "UserId=".
      if(!StrUtil.isEmpty(projectOwner)) {
         clauseSet.add("(" + issueFilter + " and " + s_whereProjectOwner + " and UserId=" + projectOwner + ")");
      }
      
      // issue owner
      String issueOwner = issue.getValue(ProjectIssueDef.FLD_ResourceUserId);
      if(!StrUtil.isEmpty(issueOwner)) {
         clauseSet.add("(" + issueFilter + " and " + s_whereIssueOwner + " and UserId=" + issueOwner + ")");
      }
      
      //assigned user to activity associated with the issue (if any)
      String workspaceId = issue.getValue(ProjectIssueDef.FLD_WorkspaceId);
      String activityId = issue.getValue(ProjectIssueDef.FLD_ActivityId);

      // The workspace and activity branches exclude each other. An issue in a workspace never adds
      // assigned-resource recipients, and the workspace name is loaded only on this path.
      if(workspaceId != null && workspaceId.length() > 0)
	  {
		  //If the workspaceId is not null, then load the workspace from the Spw table and find its name
          Spw spw = ClientDAOFactory.getInstance().getDAO(Spw.class).
                                             load(m_psession,
                                                  StrUtil.toCSV(SpwDef.FLD_Name, SpwDef.FLD_WbsId), //spw fields
                                                  new ObjectId(Integer.parseInt(workspaceId)));
          ClientDAOFactory.getInstance().getDAO(Spw.class).validate(spw);
		  // This is the only assignment of m_strWorkspaceName apart from its empty default.
		  m_strWorkspaceName = spw.getValue(SpwDef.FLD_Name);
	  }
	  else if(activityId != null && activityId.length() > 0)
	  {
		  //WHERE THE USER MUST BE ASSIGNED TO THE ACTIVITY 
         Collection<?> resourceUserIds = getActivityAssignmentUserIds(activityId);
         // Activities with no assigned users add no clause.
         if ( !resourceUserIds.isEmpty() )
         {
            clauseSet.add("(" + issueFilter + " and " + s_whereAssignedResource + " and " + 
                           SQLStatementUtil.getKeyORClause(UserDef.FLD_UserId, resourceUserIds) + ")");
         }
	  }
      
      // The owner and assignment clauses are ORed into a single user filter. The filter is applied
      // only if at least one clause exists.
      if(!clauseSet.isEmpty()) // only add user filter if any owner or assignment clause was built
      {
         m_recipientList.addFromUserFilter(SQLStatementUtil.getORClause(clauseSet));
      }
      
      
      
      // Exclusions run last, so they remove addresses found by both the OBS filter and the user
      // filter.
      removeExclusionsFromRecipientList();
      return m_recipientList;
   }

   private void removeExclusionsFromRecipientList() throws PhoenixException
   {
      // A null exclusion set becomes empty. A set passed to setExcludedRecipients is used as is
      // and receives the additions below.
      if ( m_excludedRecipients == null ) {
         m_excludedRecipients = new HashSet<String>();
      }
      
      // Secure-code screening applies only to issue-code changes where the flag is "true" and the
      // list is non-empty.
      if ( m_strIssueCodeId != null   // if the issue code has been assigned to the Issue AND the issue exists
    		  && !m_recipientList.isEmpty() // and if we need to check this out at all
    	      && "true".equals(m_strIssueCodeSecureCodeFlag) // and if the code is secure 
    	    ) // then see if the current recipients need to be omitted
      {
    	 Collection<String> users = m_recipientList.getRecipientUsers();
         // Recipients are mapped back to user ids by ActualName. If two users share a name, a user
         // without the privilege is kept in userMap, so the address is screened out.
         String where = SQLStatementUtil.getORClause(UserDef.FLD_ActualName, users.toArray(), Types.VARCHAR);
         String fields = StrUtil.toCSV(UserDef.FLD_UserId, UserDef.FLD_ActualName); 
         User[] userBOs = ClientDAOFactory.getInstance().getDAO(User.class)
            .load(m_psession, fields, where, null);
         Map<String,String> userMap = new HashMap<String,String>(userBOs.length);
         for (User userBO : userBOs) {
            String prevId = userMap.get(userBO.getValue(UserDef.FLD_ActualName));
            if ( prevId == null || canUserViewSecureCodes(prevId) ) {
               userMap.put(userBO.getValue(UserDef.FLD_ActualName), userBO.getValue(UserDef.FLD_UserId));
            }
         }
         for (String address : m_recipientList.getAddressesAsSet()) {
            String userName = m_recipientList.getRecipientUser(address);
            String userId = userMap.get(userName);
            // An address stays only if its user holds the global privilege checked in
            // canUserViewSecureCodes. Failing addresses join the exclusion set removed below.
            if ( !canUserViewSecureCodes(userId) ) {
               m_excludedRecipients.add(address);
            }
         }
      }
      m_recipientList.removeRecipients(m_excludedRecipients);
   }

   // checks the global privilege for viewing secure codes
   private boolean canUserViewSecureCodes(String userId) {
	   // If the session lookup throws, the exception is dropped and the override id is used
	   // instead.
	   ObjectId sessionId = ObjectId.USESSION_OVERRIDE_ID;
	   try {
		   sessionId = m_psession.getUSessionId("WEB_PM");
	   } catch (PhoenixException x){}
 
	   return(PrivilegeHdlrFactory.getPrivilegeHdlr().
			   userHasGlobalPriv(new PRequest(new ObjectId(Integer.parseInt(userId)), sessionId), "106"));
	
   }

   public Set<String> getRecipients()
   {
      // Before loadRecipientList has run, this returns a new empty set.
      if( m_recipientList == null ) {
         return new HashSet<String>(1);
      } else {
         return m_recipientList.getAddressesAsSet();
      }
   }
   
   /**
    * Sets the recipients to exclude.
    * @param excludedRecipients the Set containing email addresses of those
    *                           that will not receive the email.
    */
   public void setExcludedRecipients(Set<String> excludedRecipients) 
   {
	   // The set is stored without copying and is read only inside loadRecipientList. It must be
	   // set before that call, and it will gain any addresses screened out for secure codes.
	   m_excludedRecipients = excludedRecipients;
   }
   
}

package com.pelsavia.bo.common.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlr;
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
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.IssuePriority;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Notification sender for issue level notifications.
 */
public class NotificationSenderIssue
    extends NotificationSender
{
    private static final long serialVersionUID = -1023603453164201432L;

    private ProjectIssue projectIssue;
    private final String issueId;
    private final String issuePriority;
    private String resolveDate;
    private String description;
    private String workspaceId;
    private String workspaceName = "";
    private String codeTypeId;
    private String codeTypeLabel;
    private String codeId;
    private String codeName;
    private String secureCodeFlag;
    private RecipientList recipientList;

    /**
     * Set<String> of email addresses that are excluded.
     */
    private Set<String> excludedRecipients;

    /**
     * Constructor that initializes from the existing {@link ProjectIssue}.
     *
     * @param  psession        persistence session for DB access and local data
     *                         storage.
     * @param  issue           ProjectIssue which already exist in DB.
     *
     * @throws PhoenixException if a DB error.
     */
    public NotificationSenderIssue(PSessionCommands psession,
                                   ProjectIssue issue)
        throws PhoenixException
    {
        super(psession);

        this.issueId = issue.getValue(ProjectIssueDef.FLD_IssueId);
        this.issuePriority = issue.getValue(ProjectIssueDef.FLD_IssuePriority);
        try
        {
            // A failed lookup of an optional field falls back to an empty string so construction
            // still succeeds. The issue id and priority reads above have no fallback and throw.
            this.workspaceId =
                issue.getValue(ProjectIssueDef.FLD_WorkspaceId);
        }
        catch(PhoenixException e)
        {
            this.workspaceId = "";
        }

        // retrieve the resolve date
        try
        {
            this.resolveDate = issue.getValue(ProjectIssueDef.FLD_ResolveDate);
        }
        catch(PhoenixException e)
        {
            this.resolveDate = "";
        }

        // project issue description
        try
        {
            // A null note value is kept as a null description.
            String note = issue.getValue(ProjectIssueDef.FLD_RawTextNote);
            this.description = note == null ? null : note.trim();
        }
        catch(PhoenixException e)
        {
            // A null description makes buildMessage skip the description line.
            this.description = null;
        }
    }

    /**
     * Provide a String representation of the content.
     *
     * @return a String representation of the content.
     */
    @Override
    public String toString()
    {
        return super.toString() + "\nIssueId=" + this.issueId +
               "\nIssuePriority=" + this.issuePriority +
               "\nResolveDate=" + this.resolveDate +
               "\nIssue=" + this.projectIssue +
               "\nWorkspaceName=" + this.workspaceName +
               "\nDescription=" + this.description + "\n";
    }

    /**
     * Optionally set code info parameters.
     */
    public void setIssueCodeInfo(String codeTypeId, String codeTypeLabel,
                                 String codeId, String codeName,
                                 String secureCodeFlag)
    {
        this.codeTypeId = codeTypeId;
        // Labels and names are HTML-decoded here because they go into plain-text mail subjects and
        // bodies.
        this.codeTypeLabel = EncodingUtil.decodeHTML(codeTypeLabel);
        this.codeId = codeId;
        this.codeName = EncodingUtil.decodeHTML(codeName);
        this.secureCodeFlag = secureCodeFlag;
    }

    //-------- abstract method implementations --------------------------------

    /**
     * If issue notifications are enabled.
     *
     * @param   nc Notification options.
     *
     * @return  if issue notifications are enabled.
     */
    protected boolean isIssueNotificationEnabled(NotificationOptions nc)
    {
        return nc.getEnableIssueNotifications();
    }

    /**
     * Validates the arguments; an issue id is required.
     *
     * @throws  PhoenixException with a detailed message.
     */
    protected void validateIssueId()
        throws PhoenixException
    {
        super.validateIssueId();
        if (this.issueId == null)
            throw new PhoenixException(
                "parameter 'IssueId' not set in the issue used by the " +
                "constructor");
    }

    /**
     * Adds fields necessary to collect notification recipients for 'Issue
     * Owner' and 'Assigned Resource' options.
     * 
     * @return String list of fields in comma-separated format.
     */
    protected String getLoadFields()
    {
        // These extra fields let the owner and assigned-resource rules in buildRecipientList work.
        return super.getLoadFields() + ",ResourceUserId,ObsId,ResourceId";
    }

    /**
     * Used by {@link #buildRecipientList()} and {@link #buildMessage()} to
     * load the issue.
     *
     * @return ProjectIssue business object for this ProjectIssueOID.
     *
     * @throws PhoenixException Database error getting data
     */
    protected ProjectIssue loadProjectIssue()
        throws PhoenixException
    {
        // The issue is loaded once and cached, since both buildMessage and buildRecipientList call
        // this.
        if (this.projectIssue == null)
        {
            this.projectIssue = (ProjectIssue)ClientDAOFactory
                .getInstance()
                .getDAO(ProjectIssue.class)
                .load(this.psession,
                        "ProjectWbsId,IssuePriority,ObsId,ResourceUserId," +
                        "ResourceId,ResourceName,ResponsibleManager," +
                        "ResolveDate,RawTextNote,WorkspaceId,ActivityId," +
                        "IssueName",
                     ObjectId.fromString(this.issueId));

            ClientDAOFactory.getInstance().getDAO(ProjectIssue.class).
                                                validate(projectIssue);

            // This sets the WBS context that getProjwbs and getProjectBodyLine in the parent class
            // rely on.
            setProjectWbsId(this.projectIssue.getValue(
                                   ProjectIssueDef.FLD_ProjectWbsId));
            if (this.workspaceId != null && !"".equals(this.workspaceId))
            {
                // A workspace id given to the constructor overrides the loaded value.
                this.projectIssue.setValue(ProjectIssueDef.FLD_WorkspaceId,
                                           this.workspaceId);
            }
        }
        return this.projectIssue;
    }

    /**
     * Builds the notification message for the issue.
     *
     * @return the message to send.
     *
     * @throws PhoenixException Error loading ProjectIssue,
     *                          local data error, DB error.
     */
    protected Message buildMessage()
        throws PhoenixException
    {
        Message msg = new Message();
        ProjectIssue issue = loadProjectIssue();
        StringLocalizer localizer = this.psession.getStringLocalizer();

        // set the subject based on kind of notification.
        if (isNew())
        {
            msg.setSubject(localizer.getLocalString(
                               "txt.mailnotifysubjectnewissue") +
                           ": " + issue.getValue(
                                      ProjectIssueDef.FLD_IssueName));
            msg.addBodyLn(localizer.getLocalString(
                          "txt.mailnotifybodynewissue") + ":");
        }
        else if (this.codeId != null)
        {
            msg.setSubject(localizer.getLocalString(
                               "txt.mailnotifysubjectassignedissuecode") +
                           " " + this.codeTypeLabel + " - " + this.codeName);
            msg.addBodyLn(
                localizer.getFormattedLocalString(
                    "txt.mailnotifybodyissuecodeassigned",
                    this.codeTypeLabel, this.codeName));
        }
        else
        {
            msg.setSubject(localizer.getLocalString(
                               "txt.mailnotifysubjectmodifiedissue") +
                           ": " + issue.getValue(
                                      ProjectIssueDef.FLD_IssueName));
            msg.addBodyLn(localizer.getLocalString(
                       "txt.mailnotifybodymodifiedissue") + ": ");
        }

        // workspaceName is filled only by buildRecipientList. If the message is built first, the
        // name stays empty.
        if (issue.getValue(ProjectIssueDef.FLD_WorkspaceId) != null)
        {
            msg.addBodyLn(localizer.
	        getLocalString("txt.mailnotifybodyworkgroupname") + ": " +
		this.workspaceName);
        }
        else
        {
            msg.addBodyLn(getProjectBodyLine());
        }

        // the owner is the resource name.
        String strOwner =
            issue.getValue(ProjectIssueDef.FLD_ResourceName);

        if (strOwner == null)
            strOwner = "";

        msg.addBodyLn(localizer.getLocalString("txt.mailnotifybodyissuename") +
                      ": " + issue.getValue(
                                        ProjectIssueDef.FLD_IssueName));
        msg.addBodyLn(localizer.getLocalString(
                "txt.mailnotifybodyresolutiondate") + ": " + this.resolveDate);
        msg.addBodyLn(localizer.getLocalString(
                "txt.mailnotifybodyowner") + ": " + strOwner);
        msg.addBodyLn(localizer.getLocalString(
                "txt.mailnotifybodypriority") + ": " + this.issuePriority);
        
        // include issue description
        if (this.description != null && this.description.length() > 0)
        {
            msg.addBodyLn(localizer.getLocalString(
                "txt.mailnotifybodydescription") + ": " + this.description);
        }

        return msg;
    }

    /**
     * Get a filter for this priority.
     *
     * @param   issue Project issue
     * 
     * @return  SQL/OQL filter
     *
     * @throws  PhoenixException if not a legal priority.
     */
    private String getPriorityFilter(ProjectIssue issue)
        throws PhoenixException
    {
         // Build filter based on the issue priority.
        IssuePriority priority = IssuePriority.getIssuePriority(
            issue.getRawString(ProjectIssueDef.FLD_IssuePriority));
        
        // Each priority matches its own setting letter plus every letter for lower priorities. For
        // example, HIGH matches users set to B, C, D or E, so a user who asked for only
        // top-priority mail (A) is skipped.
        if (priority == IssuePriority.TOP)
        {
            return "(NotificationSettings like '%A%'" +
                   " or NotificationSettings like '%B%'" +
                   " or NotificationSettings like '%C%'" +
                   " or NotificationSettings like '%D%'" +
                   " or NotificationSettings like '%E%')";
        }
        else if (priority == IssuePriority.HIGH)
        {
            return "(NotificationSettings like '%B%'" +
                   " or NotificationSettings like '%C%'" +
                   " or NotificationSettings like '%D%'" +
                   " or NotificationSettings like '%E%')";
        }
        else if (priority == IssuePriority.NORMAL)
        {
            return "(NotificationSettings like '%C%'" +
                   " or NotificationSettings like '%D%'" +
                   " or NotificationSettings like '%E%')";
        }
        else if (priority == IssuePriority.LOW)
        {
            return "(NotificationSettings like '%D%'" +
                   " or NotificationSettings like '%E%')";
        }
        else if (priority == IssuePriority.LOWEST)
        {
            return "NotificationSettings like '%E%'";
        }
        else
        {
            // A null priority means the stored value maps to no IssuePriority constant.
            throw new PhoenixException(
                "Invalid IssuePriority found:" + priority);
        }
    }

    /**
     * Get a filter for an issue code assignment.
     *
     * @return  SQL/OQL filter
     */
    private String getCodeFilter()
    {
        StringBuilder sb = new StringBuilder(32);
        sb.append(" (NotificationSettings like ");
        sb.append("'%[");
        // Each id has its single quotes doubled, so a quote inside the id cannot end the SQL
        // literal early.
        sb.append(quoteLiteral(this.codeTypeId));
        sb.append(':');
        sb.append(quoteLiteral(this.codeId));
        sb.append("]%') ");
        return sb.toString();
    }

    /**
     * Doubles single quotes so the value stays inside a quoted literal.
     *
     * @param   value text to place inside a quoted literal
     *
     * @return  the value with each single quote doubled
     */
    private static String quoteLiteral(String value)
    {
        // A null value stays null, and the appended text then reads "null".
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Builds the list of recipients who should receive the issue
     * notification.
     *
     * @return the recipient list.
     *
     * @throws PhoenixException error retrieving recipient users.
     */
    protected RecipientList buildRecipientList()
        throws PhoenixException
    {
        this.recipientList = new RecipientList();
        ProjectIssue issue = loadProjectIssue();
        Projwbs projwbs = getProjwbs();


        String issueObsId =
            issue.getValue(ProjectIssueDef.FLD_ObsId);
        String projwbsObsId =
            projwbs.getValue(ProjwbsDef.FLD_ObsId);
        String wbsId =
            projwbs.getValue(ProjwbsDef.FLD_WbsId);

        // First, handle user notification options.
        // Build filter based on the issue priority/code
        String issueFilter;
        
        if (isNew())
        {
            issueFilter = getPriorityFilter(issue);
        }
        else if (this.codeId != null)
        {
            issueFilter = getCodeFilter();
        }
        else
        {
            issueFilter = 
                "NotificationSettings like '%G%'";
        }

        // Users may match through the project's OBS or the issue's OBS. The same priority or code
        // filter applies to both, with a separate setting letter for each path.
        String projectAccessClause = "(" + issueFilter +
                     " and " + "NotificationSettings like '%H%'" +
                     " and ObsId in (" +
                                        projwbsObsId + "))";

        String issueAccessClause = "(" + issueFilter +
                     " and " + "NotificationSettings like '%I%'" +
                     " and ObsId in (" +
                                        issueObsId + "))";

        String filter = "(" + projectAccessClause + " or " +
                          issueAccessClause + ")";

        // Each returned entry is parsed as an integer user id below. A value that is not numeric
        // throws NumberFormatException.
        String[] usersObs = this.recipientList.getFromObsFilter(filter);

        if (null != usersObs)
        {
            // First validate these users for privs.
            PRequest request = psession.getRequest();
            String[] userIds = new String[usersObs.length];
            int i = 0;
            for(String userObs : usersObs)
            {
                // Build a PRequest which has UId and UsessId.
                PRequest pRequest = new PRequest(
                        request.getDBID(), 
                        new ObjectId(Integer.parseInt(userObs)),
                        ObjectId.USESSION_OVERRIDE_ID);
                PrivilegeHdlr privilegeHdlr = 
                       PrivilegeHdlrFactory.getPrivilegeHdlr();
                boolean userHasPrivOnWbs = privilegeHdlr.userHasPrivOnWbs(
                                             pRequest, wbsId, "18");
                if(userHasPrivOnWbs)
                {
                    // userIds keeps its full length. Slots after i stay null and are passed to
                    // getORClause as they are.
                    userIds[i++] = userObs;
                }
            }
            if(0 < i)
            {
                // Now we have the user Ids. Get emails for these users. 
                this.recipientList.addFromUserFilter(SQLStatementUtil  
                    .getORClause(UserObsDef.FLD_UserId, userIds));
            }
        }

        // Now handle accountability.
        Set<String> clauseSet = new HashSet<String>();

        String projectOwner = projwbs.getValue(ProjwbsDef.FLD_ResourceUserId);
        if (!StrUtil.isEmpty(projectOwner))
        {
            clauseSet.add("(" + issueFilter +
                          " and " + "NotificationSettings like '%J%'" +
                          " and UserId=" + projectOwner + ")");
        }

        String issueOwner = issue.getValue(ProjectIssueDef.FLD_ResourceUserId);
        if (!StrUtil.isEmpty(issueOwner))
        {
            clauseSet.add("(" + issueFilter +
                          " and " + "NotificationSettings like '%K%'" +
                          " and UserId=" + issueOwner + ")");
        }

        // set the assigned resources
        String workspaceId =
            issue.getValue(ProjectIssueDef.FLD_WorkspaceId);
        String activityId =
            issue.getValue(ProjectIssueDef.FLD_ActivityId);

        // Having a workspace skips the assigned-resource check entirely, even when an activity id
        // is also present.
        if(workspaceId != null && workspaceId.length() > 0)
        {
            // If Workspace ID is attached to this issue, retrieve its name
            // This name will show up in the email that has to be sent.
            Spw spw = (Spw) ClientDAOFactory
                        .getInstance()
                        .getDAO(Spw.class)
                        .load(psession, "Name,WbsId",
                                 ObjectId.fromString(workspaceId));

            ClientDAOFactory.getInstance().getDAO(Spw.class).validate(spw);
            // This name is only used by buildMessage, so the recipient list must be built before
            // the message.
            this.workspaceName = spw.getValue(SpwDef.FLD_Name);
        }
        else if(activityId != null && activityId.length() > 0)
        {
            // Activity id is provided, Get assigned users from activity
            Collection<?> resourceUserIds = getResourceUserIds(activityId);

            if(!resourceUserIds.isEmpty())
            {
                clauseSet.add("(" + issueFilter +
                    " and " + "NotificationSettings like '%L%'" + " and " +
                    SQLStatementUtil.getKeyORClause(UserDef.FLD_UserId,
                    resourceUserIds) + ")" );
            }
        }

        if(!clauseSet.isEmpty())
        {
            String orClause = SQLStatementUtil.getORClause(clauseSet);
            this.recipientList.addFromUserFilter(orClause);
        }

        // Exclusions are always applied, including any addresses set in advance through
        // setExcludedRecipients.
        applyExcludedRecipients();

        return this.recipientList;
    }

    /**
     * Filter out recipients who do not have global privileges,
     * when a secure code type is associated with this issue.
     */
    private void applyExcludedRecipients()
        throws PhoenixException
    {
        // Whenever no exclusion set was supplied, a new set is created here. Any set that is
        // supplied is changed in place.
        if(this.excludedRecipients == null)
            this.excludedRecipients = new HashSet<String>();
        
        // only filter for secure code types when there is an issue code
        // assignment.
	
        if (this.codeId != null
            && !this.recipientList.isEmpty()
            && "true".equals(this.secureCodeFlag))
        {
            // need to map back from recipients (email addresses)
            // to user names then user Ids

            Collection<String> users = this.recipientList.getRecipientUsers();
            String fields = UserDef.FLD_UserId + "," + UserDef.FLD_ActualName;
            String filter = SQLStatementUtil
                .getORClause(UserDef.FLD_ActualName, 
                             users.toArray(),
                             12);
            
            User[] userBOs = (User[]) ClientDAOFactory
                .getInstance()
                .getDAO(User.class)
                .load(psession, fields, filter);
            
            Map<String,String> userMap = new HashMap<String,String>();
            
            for(User userBO : userBOs)
            {
                // Users are matched by actual name. If two users share a name, only one of their
                // ids is kept.
                userMap.put(userBO.getValue(UserDef.FLD_ActualName),
                    userBO.getValue(UserDef.FLD_UserId));
            }
            
            // for each email address, verify that the corresponding user has
            // the global privilege.  If they don't, exclude them.
            for(String address : this.recipientList.getAddressesAsSet())
            {
                String userName = this.recipientList
                    .getRecipientUser(address);
                String userId = userMap.get(userName);

                // If no user id is found for a name, it is passed as null to ObjectId.fromString.
                if(!hasGlobalPriv(this.psession.getDBID(), userId))
                    this.excludedRecipients.add(address);
            }
        }

        // remove recipients whose email is in excludedRecipients
        this.recipientList.removeRecipients(this.excludedRecipients);
    }

    /**
     * Check if a user has the view global issue code privilege.
     * 
     * @param dbId database id
     * @param userId user id
     * 
     * @return if the user has the view global issue code privilege
     */
    private boolean hasGlobalPriv(String dbId, String userId)
    {
        // create request to check privileges for this user
        ObjectId sessionId = ObjectId.USESSION_OVERRIDE_ID;

        try
        {
            // The current web session id is used if one is available. Otherwise the override id
            // from above is kept.
            sessionId = this.psession.getUSessionId("WEB_PM"); 
        }
        catch(PhoenixException e)
        {
            // keep the override session id
        }
        
        return PrivilegeHdlrFactory.getPrivilegeHdlr().
            userHasGlobalPriv(new PRequest(dbId, 
                ObjectId.fromString(userId), sessionId), "106"); 
    }

    /**
     * Retrieve the set of email addresses of those recipients who should
     * receive the specified notification
     * 
     * @return the set of email addresses of those recipients who should
     *         receive the specified notification
     */
    public Set<String> getRecipients()
    {
        // Before buildRecipientList runs, this returns an empty set, never null.
        if(this.recipientList == null)
            return new HashSet<String>();
        else
            return this.recipientList.getAddressesAsSet();
    }

    /**
     * Sets the set of email addresses of those recipients who are 
     * already excluded and need to be filtered out of recipientList.
     * 
     * @param excludedRecipients set of email addresses
     */
    public void setExcludedRecipients(Set<String> excludedRecipients)
    {
        this.excludedRecipients = excludedRecipients;
    }

    /**
     * Not used.  See {@link #buildRecipientList()}.
     */
    protected RecipientList loadRecipientList()
    {
        // The parent class's template hooks are replaced by buildRecipientList and buildMessage.
        // Calling these hooks always throws.
        throw new AbstractMethodError();
    }

    /**
     * Not used.  See {@link #buildMessage()}.
     */
    protected Message createContent()
    {
        throw new AbstractMethodError();
    }

    /**
     * Not used.
     */
    protected boolean isEnabled(NotificationOptions options)
    {
        throw new AbstractMethodError();
    }
}

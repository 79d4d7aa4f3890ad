/*
 * Sends notifications for project issues that were added or changed. handleIssueNotifications
 * takes the IDs of new issues and the changed issue objects, and for each one calls
 * sendAddNotifications or sendEditNotifications. Those methods reload the issue's fields and build
 * a bookmark URL from its WBS and project, or use a URL they are given. They send one issue-level
 * notification and then one more for each issue-code value. For a changed issue, only code values
 * whose UDF fields are flagged as modified are looked up and passed on. The optional context path
 * set in the constructor is the only instance state, and generateURL reads it.
 */
package com.pelsavia.guisupport.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.util.NotificationSenderIssue;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.schema.client.ProjectIssue;
import com.pelsavia.bo.schema.client.UserDefinedFieldValue;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.InternationalizationUtils;
import com.pelsavia.common.value.ObjectId;

import java.util.BitSet;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class IssueNotificationUtil 
{
    /**
     * Matches field names that end in an underscore and a numeric UDF type ID, such as UDF_12 or
     * UdfTypeId_12. matches() requires the whole name to fit, so UDF_12x and XUDF_12 are rejected.
     */
    private static final String PROJECT_ISSUE_UDF_PATTERN = "((UDF)|(UdfTypeId))_[0-9]+";
    /**
     * Joined into one comma-separated field list by StrUtil.toCSV and used when looking up
     * modified UDF values. sendAddNotifications builds its own literal list instead.
     */
    private static final String PROJECTISSUE_UDF_FIELDS = StrUtil.toCSV( UserDefinedFieldValueDef.FLD_UserDefinedFieldValueId,
                                                                         UserDefinedFieldValueDef.FLD_UDFTypeId,
                                                                         UserDefinedFieldValueDef.FLD_ForeignKeyId,
                                                                         UserDefinedFieldValueDef.FLD_UDFCodeId,
                                                                         UserDefinedFieldValueDef.FLD_SecureCodeFlag,
                                                                         UserDefinedFieldValueDef.FLD_UDFTypeLabel,
                                                                         UserDefinedFieldValueDef.FLD_UDFCodeShortName,
                                                                         UserDefinedFieldValueDef.FLD_UDFCodeName );
    
    /**
     * Prefix for generated bookmark URLs. It stays null with the no-argument constructor, and then
     * generateURL returns an empty string.
     */
    private String m_contextPath;

    public IssueNotificationUtil()
    {
        
    }
    
    public IssueNotificationUtil( String contextPath )
    {
        m_contextPath = contextPath;
    }
    
    /**
     * Handles new issues first, then modified ones. Any PhoenixException from a load or a send is
     * wrapped in a RemoteDataException, so a failure on one issue ends the call and the remaining
     * issues get no notification.
     */
    public void handleIssueNotifications( PSessionCommands session,
                                          Set<ObjectId> newProjectIssues,
                                          Set<ProjectIssue> modifiedProjectIssues )
        throws RemoteDataException
    {
        try
        {
            for( ObjectId issueId : newProjectIssues )
            {
                // No workspace override and no URL are passed, so the issue keeps its stored
                // workspace and generateURL builds the bookmark URL.
                sendAddNotifications( session, null, null, issueId );
            }
            
            for( ProjectIssue modifiedIssue : modifiedProjectIssues )
            {
                ObjectId issueId = modifiedIssue.getObjectId();
                modifiedIssue.getModifiedFieldsIds();
                
                // Each set bit is the index of a changed field in the issue's definition; below,
                // each index is mapped back to a field name.
                BitSet modifiedFieldIds = modifiedIssue.getModifiedFieldsIds();
                
                // Restricts code values to this issue; the UDF type condition is appended per
                // field below.
                String baseFilter = " ForeignKeyId=" + modifiedIssue.getRawString( ProjectIssueDef.FLD_IssueId );
                
                Set <UserDefinedFieldValue> modifiedUDFs = new HashSet<UserDefinedFieldValue>();
                // size() is the BitSet's capacity, not its highest set bit, so indexes past the
                // last change read false and are skipped.
                for( int i = 0 ; i < modifiedFieldIds.size() ; i++ )
                {
                    if( modifiedFieldIds.get( i ) == true )
                    {
                        String fieldname = modifiedIssue.getBODef().getFieldName( i );
                        if( fieldname.matches( PROJECT_ISSUE_UDF_PATTERN ) )
                        {
                            // For UDF_12 the split gives [UDF, 12], so id is 12 and the filter
                            // becomes ForeignKeyId=<issue id> AND UDFTypeId=12.
                            String id = fieldname.split( "_" )[ 1 ];
                            
                            StringBuilder builder = new StringBuilder( baseFilter );
                            builder.append( " AND UDFTypeId=" ).append( id );
                                                        
                            UserDefinedFieldValue[] issueCodeAssignments = 
                                ClientDAOFactory.getInstance().getDAO(UserDefinedFieldValue.class).load( session, PROJECTISSUE_UDF_FIELDS, builder.toString(), null );
                            // Only the first value returned for the type is kept; a type with no
                            // stored value adds nothing.
                            if( issueCodeAssignments != null && issueCodeAssignments.length > 0 )
                            {
                                modifiedUDFs.add( issueCodeAssignments[ 0 ] );
                            }                            
                        }
                    }                    
                }                                    
                
                // Sent even when no UDF field changed; modifiedUDFs is then empty and only the
                // issue-level message goes out.
                sendEditNotifications( session, issueId, null, null, modifiedUDFs );
            }
        }
        catch(PhoenixException e)
        {
            throw new RemoteDataException("Failed sending issue notifications!", e);
        }        
    }
    
    /**
     * Builds the issue-editing link for a WBS and project. With a null context path nothing is
     * appended and the result is an empty string.
     */
    private String generateURL( String wbsId, String projectId)
    {       
        StringBuilder urlBuffer = new StringBuilder( 256 );

        if( m_contextPath != null )
        {
            urlBuffer.append( m_contextPath ).append( "/bre/action/pm/editprojectissues?" );        
            urlBuffer.append( "mode=" ).append( "WBS" ).append( "&wbsId=" ).append( wbsId ).append( "&projectId=" ).append( projectId );
            // Appends the current time in milliseconds after &U, so links built at different
            // milliseconds differ.
            urlBuffer.append( "&U" ).append( new Date().getTime() );
            urlBuffer.append( "&bookmarkContext=PMProjectIssues&save=false" );
        }

        return  urlBuffer.toString();
    }
    
    /**
     * Loads the issue, optionally overrides its workspace, resolves the URL, then sends one adding
     * notification for the issue itself. It then loads every code value attached to the issue and
     * sends one non-adding notification per value, excluding anyone who already received the first
     * message. workspaceId and url may be null; the stored workspace and a generated URL are used
     * instead.
     */
    public void sendAddNotifications(PSessionCommands psess, String workspaceId, String url, ObjectId issueId )
        throws PhoenixException 
    {
        String fields = StrUtil.toCSV(ProjectIssueDef.FLD_IssueId,
                                      ProjectIssueDef.FLD_WbsId,
                                      ProjectIssueDef.FLD_ProjectId,
                                      ProjectIssueDef.FLD_IssuePriority,
                                      ProjectIssueDef.FLD_ObsId,
                                      ProjectIssueDef.FLD_ResourceUserId,
                                      ProjectIssueDef.FLD_WorkspaceId,
                                      ProjectIssueDef.FLD_ActivityId,
                                      ProjectIssueDef.FLD_ResourceName,
                                      ProjectIssueDef.FLD_IssueName,
                                      ProjectIssueDef.FLD_RawTextNote,
                                      ProjectIssueDef.FLD_ResolveDate);
        
        ProjectIssue issue = ClientDAOFactory.getInstance().getDAO( ProjectIssue.class ).load(psess, fields, issueId );

        // The override changes only the loaded copy handed to the notification senders; nothing
        // here saves it.
        if(workspaceId != null)
            issue.setValue(ProjectIssueDef.FLD_WorkspaceId, workspaceId);
        
        if(url == null)
        {
            url = generateURL(issue.getRawString( ProjectIssueDef.FLD_WbsId ), issue.getValue( ProjectIssueDef.FLD_ProjectId ));            
        }                
        
        // The IssueId part is appended without encoding here, unlike in sendEditNotifications.
        String bookmarkUrl = url + "&IssueId=" + issue.getRawString( ProjectIssueDef.FLD_IssueId );
        
        Set<String> recipientAddresses = new HashSet<String>();
        
        //First Project Issue name.
        NotificationSenderIssue ns = new NotificationSenderIssue( psess, issue );
        ns.setAdding(true);
        ns.setUrl( bookmarkUrl );                        
        ns.send(psess.getRequest());
        // Collects the recipients of the issue-level message so the per-code messages below can
        // skip them.
        recipientAddresses.addAll( ns.getRecipients() );

        //Now issue codes/issue code values. Pull 'em on the fly.
        String udfFields = "UserDefinedFieldValueId,UDFTypeId,ForeignKeyId,UDFCodeId,SecureCodeFlag,UDFTypeLabel,UDFCodeShortName,UDFCodeName";
        String udfFilter = " ForeignKeyId=" + issue.getRawString( ProjectIssueDef.FLD_IssueId );
        
        // Unlike handleIssueNotifications, this loads all code values of the issue, with no
        // UDFTypeId condition.
        UserDefinedFieldValue[] issueCodeAssignments = ClientDAOFactory.getInstance().getDAO( UserDefinedFieldValue.class ).load(psess, udfFields, udfFilter, null );
        for( UserDefinedFieldValue issueCodeBO : issueCodeAssignments )
        {
            // A new sender is created for each value, and each gets the same bookmark URL and the
            // shared exclusion set.
            ns = new NotificationSenderIssue( psess, issue );
        
            ns.setAdding(false);
            ns.setIssueCodeInfo( issueCodeBO.getRawString( UserDefinedFieldValueDef.FLD_UDFTypeId ),
                                 issueCodeBO.getValue( UserDefinedFieldValueDef.FLD_UDFTypeLabel ),
                                 issueCodeBO.getValue( UserDefinedFieldValueDef.FLD_UDFCodeId ),
                                 issueCodeBO.getValue( UserDefinedFieldValueDef.FLD_UDFCodeShortName ),
                                 issueCodeBO.getValue( UserDefinedFieldValueDef.FLD_SecureCodeFlag ) );
            
            ns.setUrl( bookmarkUrl );  
            ns.setExcludedRecipients( recipientAddresses );
            ns.send(psess.getRequest());
        }    
    }
    
    /**
     * Loads the issue and resolves the URL as sendAddNotifications does, but sends the issue-level
     * message as not adding. Per-code messages go only for the values in modifiedUDFs, which may
     * be null to send just the issue-level message. No recipients are excluded from the per-code
     * messages.
     */
    public void sendEditNotifications( PSessionCommands psess, ObjectId issueId, String workspaceId, String url , Set<UserDefinedFieldValue> modifiedUDFs )
        throws PhoenixException
    {
        String fields = StrUtil.toCSV(ProjectIssueDef.FLD_IssueId,
                                      ProjectIssueDef.FLD_WbsId,
                                      ProjectIssueDef.FLD_ProjectId,
                                      ProjectIssueDef.FLD_IssuePriority,
                                      ProjectIssueDef.FLD_ObsId,
                                      ProjectIssueDef.FLD_ResourceUserId,
                                      ProjectIssueDef.FLD_WorkspaceId,
                                      ProjectIssueDef.FLD_ActivityId,
                                      ProjectIssueDef.FLD_ResourceName,
                                      ProjectIssueDef.FLD_IssueName,
                                      ProjectIssueDef.FLD_RawTextNote,
                                      ProjectIssueDef.FLD_ResolveDate);
                
        ProjectIssue issue = ClientDAOFactory.getInstance().getDAO(ProjectIssue.class).load( psess, fields, issueId );
        
        if(workspaceId != null)
            issue.setValue(ProjectIssueDef.FLD_WorkspaceId, workspaceId);
        
        if(url == null)
        {
            url = generateURL(issue.getRawString( ProjectIssueDef.FLD_WbsId ), issue.getValue( ProjectIssueDef.FLD_ProjectId ));            
        }                
        
        // Here the IssueId part goes through InternationalizationUtils.encode before it is
        // appended to the URL.
        String bookmarkUrl = url + InternationalizationUtils.encode( "&IssueId=" + issue.getRawString( ProjectIssueDef.FLD_IssueId ) );

        NotificationSenderIssue ns = new NotificationSenderIssue(psess, issue);
        
        ns.setAdding(false);
        ns.setUrl( bookmarkUrl );
        
        ns.send(psess.getRequest());
        
        if( modifiedUDFs != null )
        {
            for( UserDefinedFieldValue issueCodeBO : modifiedUDFs )
            {
                ns = new NotificationSenderIssue(psess, issue);
            
                ns.setAdding(false);
                ns.setIssueCodeInfo( issueCodeBO.getRawString( UserDefinedFieldValueDef.FLD_UDFTypeId ),
                                     issueCodeBO.getValue( UserDefinedFieldValueDef.FLD_UDFTypeLabel ),
                                     issueCodeBO.getValue( UserDefinedFieldValueDef.FLD_UDFCodeId ),
                                     issueCodeBO.getValue( UserDefinedFieldValueDef.FLD_UDFCodeShortName ),
                                     issueCodeBO.getValue( UserDefinedFieldValueDef.FLD_SecureCodeFlag ) );
                
                ns.setUrl( bookmarkUrl );  
                ns.send(psess.getRequest());
            }    
        }
    }    
}

package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ContentManagement;
import com.pelsavia.bo.ContentManagementFactory;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.workflows.WorkflowReviewStatus;
import com.pelsavia.infr.srvcs.cr.CRDocumentTO;
import com.pelsavia.infr.srvcs.cr.CRSecurityPolicy;

import java.util.HashSet;
import java.util.Set;

/**
 * This class implements security checks for the ICRAccessControllable.
 * It contains all business rules to determine what the current user can/cannot
 * do. The following table gives high level security information.
 * <table border="1">
 * <tbody>
 * <tr>
 * 		<th></th>
 * 		<th>Template</th>
 * 		<th>Workgroup</th>
 * 		<th>Project</th>
 * 		<th>Personal</th>
 * 	</tr>
 * 	<tr>
 * 		<td>General</td>
 * 		<td></td>
 * 		<td></td>
 * 		<td></td>
 * 		<td></td>
 * 	</tr>
 * 	<tr>
 * 		<td>Everyone Can View</td>
 * 		<td></td>
 * 		<td></td>
 * 		<td>X</td>
 * 		<td></td>
 * 	</tr>
 * 	<tr>
 * 		<td>Creator/Author Always Has All Privs & Views</td>
 * 		<td></td>
 * 		<td>X</td>
 * 		<td>X</td>
 * 		<td>X</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Update/Delete/Check-in/Undo check-out/Status CR Privs</td>
 * 		<td>P<sup>1</sup></td>
 * 		<td>P<sup>2</sup></td>
 * 		<td></td>
 * 		<td>P<sup>4</sup></td>
 * 	</tr>
 * 	<tr>
 * 		<td>Add project-level Doc Link</td>
 * 		<td></td>
 * 		<td></td>
 * 		<td>P<sup>2</sup></td>
 * 		<td></td>
 * 	</tr>
 * 	<tr><td>&nbsp;</td></tr>
 * 	<tr>
 * 		<td>Documents & Doc Links</td>
 * 		<td></td>
 * 		<td></td>
 * 		<td></td>
 * 		<td></td>
 * 	</tr>
 * 	<tr>
 * 		<td>Checked-out, Shared</td>
 * 		<td></td>
 * 		<td>
 * 			Project Obs<sup>3</sup> &<br/>
 * 			Workgroup Users<br/>
 * 			can View, BC Edit &<br/>
 * 			Full Access Shared can<br/>
 * 			Edit Concurrently
 * 		</td>
 * 	    <td>
 * 			Project Obs Users<br/>
 * 			[All Shares] :<br/>
 * 			can Check-in, Undo<br/>
 * 			Checkout
 * 		</td>
 * 	    <td>
 * 		Single Workgroup User<br/>
 * 			[Full Access]:<br/>
 * 			can Check-in, Undo<br/>
 * 			Checkout
 * 		</td>
 * 	</tr>
 * 	<tr>
 * 		<td>Checked-out, Not Shared</td>
 * 		<td></td><td>
 * 			Owner- can Check-in or<br/>
 * 			Undo Checkout. No one<br/>
 * 			else can View
 * 		</td>
 * 		<td></td>
 * 		<td></td>
 * 	</tr>
 * 	<tr>
 * 		<td>Checked-in</td>
 * 		<td></td>
 * 		<td></td>
 * 		<td></td>
 * 		<td><br/>
 * 		Creator -- Read Only,<br/>
 * 		Private, Full Access</td>
 * 	</tr>
 * 	<tr>
 * 		<td>In Review</td>
 * 		<td></td>
 * 		<td></td>
 * 		<td></td>
 * 		<td></td>
 * 	</tr>
 * 	<tr>
 * 		<td>&nbsp; &nbsp; Creator</td>
 * 		<td></td>
 * 		<td></td>
 * 		<td>
 * 			Everyone can View,<br/>
 * 			no one can Edit,<br/>
 * 			Checkout, Check-in, or<br/>
 * 			Review or Cut/Paste
 * 		</td>
 * 		<td></td>
 * 	</tr>
 * 	<tr>
 * 		<td>&nbsp; &nbsp; Non-creator</td>
 * 		<td> </td>
 * 		<td></td>
 * 		<td>
 * 			Everyone can View,<br/>
 * 			no one can Edit,<br/>
 * 			Checkout, Check-in, or<br/>
 * 			Cut/Paste.<br/>
 * 			* If Read Only, cannot<br/>
 * 			comment on review.
 * 		</td>
 * 		<td></td>
 * 	</tr>
 * </tbody>
 * </table>
 * 
 * <pre>
 * P<sup>1</sup> = Project-level user must have PROJECT_ADMIN and WP_DOCS.
 * P<sup>2</sup> = Project-level user must have WP_DOCS.
 * P<sup>3</sup> = Project Obs.
 * P<sup>4</sup> = [Not Shared, Read Only] can not cut.
 * </pre>
 * 
 * 
 */
public class CRDocumentAccessControlHelper extends AbstractCRAccessControlHelper
{
    /**
     * These are review states in which a new review cannot start. They are matched against
     * getReviewStatus() as strings.
     */
    static Set<String> s_nonReviewableWorkflowTypes;
    static
    {
        s_nonReviewableWorkflowTypes = new HashSet<String>();
        s_nonReviewableWorkflowTypes.add(WorkflowReviewStatus.InReview.toString());
        s_nonReviewableWorkflowTypes.add(WorkflowReviewStatus.Approved.toString());
        s_nonReviewableWorkflowTypes.add(WorkflowReviewStatus.Rejected.toString());
        s_nonReviewableWorkflowTypes.add(WorkflowReviewStatus.Terminated.toString());
    }
    protected CRDocumentTO m_documentTO;
	/**
	 * This stays true unless content management is initialized and says otherwise.
	 */
	protected boolean m_isUpdateCheckedOutDocSupported = true;
    
    public CRDocumentAccessControlHelper(int userId, Projwbs project, CRDocumentTO docTO, 
            PSessionCommands session) throws PhoenixException
    {
        super(userId, project, docTO, session);
        m_documentTO = docTO;
        ContentManagement cm = ContentManagementFactory.getContentManagement();
        // Keep the default unless content management is initialized.
        if (cm.isInitialized(session.getCRSession()))
        {
            m_isUpdateCheckedOutDocSupported = cm.isUpdateSupportedForCheckedOutDocument(session.getCRSession());
        }
    }
    
    @Override
    public boolean canStartReview() throws PhoenixException
    {
        boolean canStartReview = true;
        
        // A review needs a document that is shared, not personal, not private, not checked out and
        // updatable.
        if (s_nonReviewableWorkflowTypes.contains(m_documentTO.getReviewStatus()) || m_documentTO.getSecurityPolicy() == null ||
            m_documentTO.getSecurityPolicy().name().equals(CRSecurityPolicy.Personal.name()) ||  m_isForPrivate || 
            m_documentTO.isCheckedout() || !canUpdate())
        {
            canStartReview = false;
        }
           
        return canStartReview;
    }

    @Override
	public boolean canUpdateSecurityPolicy() 
	{
    	// This comparison ignores case, while canCheckout and canDelete compare InReview with
    	// exact case.
    	if(m_documentTO.getReviewStatus() != null && 	// Can't change Security Policy when the document is in Review
    			m_documentTO.getReviewStatus().equalsIgnoreCase(WorkflowReviewStatus.InReview.toString()))
    	{
    		return false;
    	}
    	else
    	{
    		return super.canUpdateSecurityPolicy();
    	}
	}

    @Override
    public boolean canUpdate()
    {
        if(isProjectLevelTemplate())
        {
            // Project-level templates require TM_OBS_WITH_ALL_PRIVS, the only level above
            // TM_WPDOC_NO_TEMPLATE.
            return m_canUpdate && (m_userAccess > AbstractCRAccessControlHelper.TM_WPDOC_NO_TEMPLATE && isDocumentUpdateable());
        }
        else
        {
            return m_canUpdate && isDocumentUpdateable();
        }
    }
    
    /**
     * Indicates whether the current document is updateable. A checked out document is only
     * updateable when updating checked out documents is supported.
     */
    private boolean isDocumentUpdateable()
    {
		boolean isUpdateable = true;
		if(m_documentTO.isCheckedout() && !m_isUpdateCheckedOutDocSupported)
		{
			isUpdateable = false;
		}
    	
		return isUpdateable;
    }
    
    @Override
    public boolean canCheckin() 
    {
        // Cannot check in if not checked out.
        boolean canCheckIn = false; 
           
        // Only the user who checked the document out can check it in. This path uses m_canUpdate,
        // not canUpdate(), so check-in is allowed even where updating checked-out documents is
        // unsupported.
        if (m_documentTO.isCheckedout())
        {
        	if(isUserWhoCheckedItOut())
        	{
        		if(isProjectLevelTemplate())
        		{
        			canCheckIn = m_canUpdate && (m_userAccess > AbstractCRAccessControlHelper.TM_WPDOC_NO_TEMPLATE);
        		}
        		else
        		{
        			canCheckIn = m_canUpdate;
        		}
        	}
        }
          
        return canCheckIn;
    }
    
    @Override
    public boolean canCheckout()
    {
        boolean isInReview = m_documentTO.getReviewStatus() != null && m_documentTO.getReviewStatus().equals(WorkflowReviewStatus.InReview.name());
        
    	return canUpdate() && !m_documentTO.isCheckedout() && !isInReview;
    }
    
    @Override
    public boolean canUndoCheckout()
    {
        // A super user can undo anyone's checkout. Other users need the same rights as for
        // check-in.
        return (m_isSuperUser && m_documentTO.isCheckedout()) || canCheckin();
    }
    
    private boolean isProjectLevelTemplate()
    {
        // A project-level template is a non-private template at root level.
        return m_documentTO.isTemplate() && !m_isForPrivate && m_documentTO.isAtRootLevel() ;
    }
    
    private boolean isUserWhoCheckedItOut() 
    {
    	Integer checkedoutByUserId = m_documentTO.getCheckedoutByUserId();
    	return checkedoutByUserId != null && m_userId == checkedoutByUserId.intValue();
	}

	@Override
    public boolean canDelete()
    {
        // By default a checked-out document cannot be deleted.
        return canDelete(true);
    }
    
    @Override
    public boolean canDelete(boolean cannotBeCheckedout)
    {
        // For CRLinkTO the object is always de-linked, not deleted.
        if (m_documentTO.isLink())
            return true;
        
        
        // Private documents skip the root-level access check.
        if( !m_isForPrivate && m_documentTO.isAtRootLevel() && m_userAccess <= TM_NO_WPDOC )
        {
        	return false;
        }
        else
        {
            boolean isInReview = m_documentTO.getReviewStatus() != null && m_documentTO.getReviewStatus().equals(WorkflowReviewStatus.InReview.name());
            if(isInReview)
            {
            	return false;
            }
            else
            {
            	if(cannotBeCheckedout)
            	{
            		return canUpdate() && !m_documentTO.isCheckedout();
            	}
            	else
            	{
            		return canUpdate();
            	}
            }
        }

    }
    
    @Override
    public boolean canAddChildren()
    {
        // Documents can not have children.
        return false;
    }
    
    @Override
    public boolean canMakePrivate()
    {
        // The author can move a project document only while it is deletable, so not checked out
        // and not in review.
        return m_isForProject && this.canDelete() && this.m_isAuthor;
    }
    
    @Override
    public boolean canMakeProject() throws PhoenixException
    {
        boolean canMakeProject =  m_isAuthor;
        if(canMakeProject)
        {
            canMakeProject = (m_isForPrivate || m_isForWorkgroup)  &&  canDelete(); 
        }
        if(canMakeProject && m_documentTO.isTemplate())
        {
            
            // With no project the template privilege is skipped, but the access level must still
            // be TM_OBS_WITH_ALL_PRIVS.
            canMakeProject =  (m_userAccess > TM_WPDOC_NO_TEMPLATE) && (m_project == null || this.hasEditTemplatePrivilegeForProject()) ;
        }

        if (canMakeProject && m_isForWorkgroup && m_project != null)
        {
            // Moving a workgroup document into a project requires the same privilege as
            // hasWpDocAccess on that project.
            canMakeProject = this.hasWPDocsPrivilege();
        }        
        return canMakeProject;
    }

    

    private boolean hasEditTemplatePrivilegeForProject() throws PhoenixException
    {
        boolean answer = false;
        String projWbsId = null;
        if (m_project != null)
        {
            projWbsId = m_project.getRawString(ProjwbsDef.FLD_WbsId);
        }
        if (projWbsId != null)
        {
            answer = hasTemplateAccess(m_userId, projWbsId);
        }
        return answer;
    }
    
    protected boolean hasWPDocsPrivilege() throws PhoenixException
    {
        // This passes no user id, so the privilege comes from the session request. m_project must
        // be non-null.
        return PrivilegeHdlrFactory.getPrivilegeHdlr().userHasPrivOnProject(
                this.m_session.getRequest(), 
                this.m_project.getRawString(ProjwbsDef.FLD_WbsId),
                "8");
    }
    
    @Override
    public boolean canMakeWorkgroup()
    {
        return m_isForProject && this.canDelete() && this.m_isAuthor;
    }
    
    @Override
    public boolean canChangeToTemplate()
    {
        // Root-level documents need TM_OBS_WITH_ALL_PRIVS to become templates.
        if( m_documentTO.isAtRootLevel() && m_userAccess <= TM_WPDOC_NO_TEMPLATE )
        {
        	return false;
        }
        else
        {
        	return canUpdate();
        }
    }

}

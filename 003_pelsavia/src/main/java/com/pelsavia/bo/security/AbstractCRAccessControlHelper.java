package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.ContentRepositoryPrivilegeAccessor;
import com.pelsavia.bo.ContentRepositoryPrivilegeAccessorFactory;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.infr.srvcs.cr.CRSecurityPolicy;
import com.pelsavia.infr.srvcs.cr.CRTO;

import java.util.List;

/**
 * This class implements security checks for the ICRAccessControllable.
 * It contains all business rules to determine what the current user can/cannot
 * do. The following table gives high level security information.
 * 
 * <table border="1">
 * <tbody>
 * <tr>
 *      <TH>NA</TH> <TH>TMplt</TH> <TH>WGrp</TH> <TH>Proj</TH> <TH>Pvte</TH>
 * </TR>
 * <tr>
 *      <TD>Abstract Documents/Folders</TD>    <TD> </TD>     <TD> </TD>     <TD> </TD>     <TD> </TD>
 * </TR> 
 * <tr>
 *      <TD>                       Everyone canView</TD>    <TD> </TD> <TD>X</TD> <TD>X</TD> <TD>X</TD>
 * </TR>
 * 	<tr>
 *      <TD>                       Creator Privs and Views</TD>    <TD> </TD> <TD>X</TD> <TD>X</TD> <TD>X</TD>
 * </TR>
 * 	<tr>
 *      <TD>                       Update/Delete/Check-in/Undo check-out CR Privs</TD>    <TD> </TD>  <TD>P</TD>  <TD> </TD>  <TD>P</TD>
 * </TR>
 *
 * </TR>
 * <tr>
 * <td>Concrete Documents</td>    <TD> </TD>     <TD> </TD>     <TD> </TD>     <TD> </TD>
 * </TR>
 *	<tr>
 * <td>                       Creator/Author Privs and Views</td>    <TD> </TD>     <TD> </TD>     <TD> </TD>     <TD> </TD>
 * </TR>
 * <tr>
 * <td>                       Shared - Everyone can view</td>    <td>P</td> <td> </td> <td>P</td> <td>P</td>
 * </TR>
 * <tr>
 * <td>                       Private</td>    <td> </td> <td> </td> <td> </td> <td> </td>
 * </TR>
 * <tr>
 * <td>                       Read only</td>    <td>P</td> <th> </th> <td>P</td> <td>P</td>
 * </TR>
 * <tr>
 * <td>                       Full Access</td>    <td> </td> <td> </td> <td> </td> <td> </td>
 * </TR>
 * <TR>
 * <td>Folders</td>    <td> </td>     <td> </td>     <td> </td>     <td>P</td>
 * </TR>
 * <TR>
 * <td>                       View</td>    <td> </td> <td> </td> <td> </td> <td>&nbsp;&nbsp;&nbsp;</td>
 * </TR>
 * <tr>
 * <td>                       Update CR Privs</td>    <td> </td> <td> </td> <td> </td> <td> </td>
 * </TR>
 * 
 * </tbody>
 * 
 * </table>
 * 
 * P = Privilege Dependent
 */

public abstract class AbstractCRAccessControlHelper implements ICRAccessControllable
{

    /**
     * Access levels are ordered, and callers compare them with <= and >, so new values must keep
     * that order. NONE means no level was computed, and it counts as at or below every other
     * level.
     */
    protected static final int NONE = -1;
    protected static final int TM_NO_OBS         = 1;
    protected static final int TM_NO_WPDOC = 2;
    protected static final int TM_WPDOC_NO_TEMPLATE = 3;
    protected static final int TM_OBS_WITH_ALL_PRIVS  = 4;
    
    protected CRTO                     m_crTO;
    /**
     * The user initiating the request
     */
    protected int                      m_userId;
    /**
     * The project the security evaluation is being checked against. For WGD documents it represents the default project.
     * May be <code>null</code>.
     */    
    protected Projwbs                  m_project;
    protected boolean                  m_canView;
    protected boolean                  m_canUpdate;
    protected boolean                  m_isAuthor;
    protected int                      m_userAccess;
    protected String                   m_userLicense;
    protected boolean                  m_isForPrivate;
    protected boolean                  m_isForProject;
    protected boolean                  m_isForWorkgroup;
    protected boolean                  m_isSuperUser     = false;
    protected boolean                  m_isProjectLocked         = false;
    protected boolean                  m_isProjectOpenedExclusive = false;
    protected PSessionCommands         m_session;

    /**
     * Flags are derived in a fixed order. Each later step reads what the earlier steps set, and
     * computeUserAccessLevel needs the m_isFor* flags.
     */
    public AbstractCRAccessControlHelper(int userId, Projwbs project, CRTO crTO, PSessionCommands session) throws PhoenixException
    {
        m_userId = userId;
        m_project = project;
        m_crTO = crTO;
        m_userAccess = NONE;
        m_userLicense = null;
        m_session = session;
        
        // No security policy set means local access.
        CRSecurityPolicy sp = m_crTO.getSecurityPolicy();
        // With no policy the user gets view-only access and everything else is skipped:
        // m_userAccess stays NONE and all flags stay false.
        if (sp == null)
        {
            m_canUpdate = false;
            m_canView = true;
            return;
        }

        Integer userIdHome = crTO.getUserId();
        
        // Workgroup security
        m_isForWorkgroup = (crTO.getWorkgroupId() != null || crTO.getWorkgroupUuid() != null);
        // Exactly one of project, workgroup or private is true. Private implies that userIdHome is
        // non-null.
        m_isForProject =  userIdHome == null && !m_isForWorkgroup;
        m_isForPrivate = !m_isForProject && !m_isForWorkgroup;
        // If business object is private check that author is home user.
        m_isAuthor = (userId == crTO.getAuthorUserId() || (m_isForPrivate && userId == userIdHome.intValue()));
        m_canView   = m_isAuthor;
        m_canUpdate = m_canView;
        m_isSuperUser = ReqMgrFactory.getReqMgr().isSuperUser(session.getRequest());        
        
        // Private items belong to no project, so lock and exclusive-open state are not checked for
        // them.
        if(!m_isForPrivate)
        {
        	Integer projectId = crTO.getProjectId();
        	if(projectId != null)
        	{
        		m_isProjectLocked = ReqMgrFactory.getReqMgr().isProjectLocked(session.getRequest(), crTO.getProjectId().toString());
        		m_isProjectOpenedExclusive = getIsProjectOpenedExclusive(crTO.getProjectId(), session);
        	}
        }
        
        // A TS-only license takes precedence. If the session has neither license, m_userLicense
        // stays null.
        if( m_session.hasTSOnlyLicense() )
        {
        	m_userLicense = "TS";
        }
        else if( m_session.hasPmLicense() )
        {
        	m_userLicense = "WEB_PM";
        }

        computeUserAccessLevel(userId, crTO);
        
        // If the user is not the author need to inspect the security policy
        // to figure access.
        if (!m_isAuthor)
        {
            sp = m_crTO.getSecurityPolicy();
            if (sp != null)
            {
                m_canView = sp != CRSecurityPolicy.Personal;
                m_canUpdate = (sp == CRSecurityPolicy.Shared || sp == CRSecurityPolicy.FullAccess);
            }
        }
        
        // Lock and exclusive open block updates for everyone, including the author and super
        // users.
        m_canUpdate = m_canUpdate && !m_isProjectLocked && !m_isProjectOpenedExclusive;
    }

    // For the same user in different project contexts, the access value is different.
	protected final void computeUserAccessLevel(int userId, CRTO crTO) throws PhoenixException 
	{
        // If m_project is null, project items keep m_userAccess at NONE.
        if( m_isForProject && m_project != null )
        {
        	// For Project Documents and Templates owned by some project.
        	
        	String wbsId = m_project.getRawString(ProjwbsDef.FLD_WbsId);
        	ContentRepositoryPrivilegeAccessor crpa = 
        			ContentRepositoryPrivilegeAccessorFactory.getContentRepositoryPrivilegeAccessor();
        	
        	PRequest request = m_session.getRequest();
        	Integer uid = userId;
        	
        	boolean hasProjObsAccess = crpa.userHasObsAccess(request, uid, wbsId);
        	// The user needs OBS access, team membership or project ownership. Without any of
        	// these the whole helper fails to construct.
        	if(!hasProjObsAccess)
        	{
        		boolean isTeamMember = crpa.isUserTeamMemberofWbs(request, uid, wbsId);
        		if( !isTeamMember ) 
        		{
        			boolean isProjectOwner = crpa.userHasProjectOwnerAccess(request, uid, wbsId);
        			if( !isProjectOwner )
        			{
        				throw new PhoenixException("Could not determine user's access level for project document security.");
        			}
        		}
        	}
        	
        	boolean hasWpDocAccess = crpa.userHasPrivOnProject(request, uid, wbsId, "8");
        	boolean hasTemplateAccess = hasTemplateAccess(userId, wbsId);
        	
        	// Branch order matters. Without OBS access the level is TM_NO_OBS whatever the other
        	// privileges are. Template access without hasWpDocAccess matches no branch and leaves
        	// NONE.
        	if(!hasProjObsAccess)
        		m_userAccess = TM_NO_OBS;
        	else if( !(hasWpDocAccess || hasTemplateAccess) )
        		m_userAccess = TM_NO_WPDOC;
        	else if( hasWpDocAccess && !hasTemplateAccess )
        		m_userAccess = TM_WPDOC_NO_TEMPLATE;
        	else if( hasWpDocAccess && hasTemplateAccess )
        		m_userAccess = TM_OBS_WITH_ALL_PRIVS;
                        
        }
        
        // Private documents and templates of the home user get full access.
        else if( m_isForPrivate && Integer.valueOf(userId).equals(crTO.getUserId()) )
        {
        	m_userAccess = TM_OBS_WITH_ALL_PRIVS;
        }
        else if( m_isForWorkgroup )
        {
        	m_userAccess = TM_OBS_WITH_ALL_PRIVS;
        }
		
	}

	/**
	 * This is overridable, and canMakeProject in subclasses reuses it.
	 */
	protected boolean hasTemplateAccess(int userId, String wbsId) throws PhoenixException {
		boolean hasTemplateAccess = false;
		ContentRepositoryPrivilegeAccessor crpa = 
			ContentRepositoryPrivilegeAccessorFactory.getContentRepositoryPrivilegeAccessor();
		hasTemplateAccess = crpa.userHasPrivOnProject(m_session.getRequest(), 
				userId, wbsId, "109");
		return hasTemplateAccess;
	}
    
    @Override
    public boolean canView()
    {
        return m_canView;
    }

    @Override
    public boolean canCut()
    {
        // Root-level items need more than TM_NO_WPDOC. NONE also fails this check.
        if( m_crTO.isAtRootLevel() && m_userAccess <= TM_NO_WPDOC )
        {
        	return false;
        }
        else
        {
        	return canUpdate();
        }
    }



    private final boolean getIsProjectOpenedExclusive(Integer projId, PSessionCommands session ) throws PhoenixException
    {
    	if( projId == null )
    		return false;

    	// Ids are compared as strings. For example, project 42 matches only the entry "42".
    	List<String> exProjIds = ReqMgrFactory.getReqMgr().getExclusiveOpenedProjects(session.getRequest(), false);
    	if(exProjIds.contains(projId.toString()))
    		return true;
    	else
			return false;
	}

	@Override
    public CRTO getCRTO()
    {
        return m_crTO;
    }


    @Override
    public boolean isAuthor()
    {
        return m_isAuthor;
    }

    @Override
    public boolean isForPrivate()
    {
        return m_isForPrivate;
    }

    @Override
    public boolean isForProject()
    {
        return m_isForProject;
    }

    @Override
    public boolean isForWorkgroup()
    {
        return m_isForWorkgroup;
    }

    @Override
    public boolean isSuperUser()
    {
        return m_isSuperUser;
    }

    @Override
    public boolean canUpdateSecurityPolicy()
    {
        // Only the original author may change the policy, even when others can update.
        return canUpdate() && m_userId == m_crTO.getAuthorUserId();
    }

}

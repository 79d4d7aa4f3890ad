package com.pelsavia.bo.security;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.infr.srvcs.cr.CRFolderTO;
import com.pelsavia.infr.srvcs.cr.CRTO;

import org.slf4j.LoggerFactory;

/**
 * This class implements security checks for the ICRAccessControllable.
 * It contains all business rules to determine what the current user can/cannot
 * do. The following table gives high level security information.
 * 
 * <table border="1">
 * <tbody>
 * <tr>
 * <th>NA</th> <th>TMplt</th> <th>WGrp</th> <th>Proj</th> <th>Pvte</th>
 * </tr>
 * <tr>
 *      <td>Abstract Documents/Folders</td>    <TD> </TD>     <TD> </TD>     <TD> </TD>     <TD> </TD>
 * </tr> 
 * <tr>
 *      <td>                       Everyone canView</td>    <TD> </TD> <TD>X</TD> <TD>X</TD> <TD>X</TD>
 * </tr>
 * 	<tr>
 * <td>                       Creator Privs and Views</td>    <TD> </TD> <TD>X</TD> <TD>X</TD> <TD>X</TD>
 * </tr>
 * 	<tr>
 * <td>                       Update/Delete/Check-in/Undo check-out CR Privs</td>    <TD> </TD>  <TD>P</TD>  <TD> </TD>  <TD>P</TD>
 * </tr>
 *
 * </tr>
 * <tr>
 * <td>Concrete Documents</td>    <TD> </TD>     <TD> </TD>     <TD> </TD>     <TD> </TD>
 * </tr>
 *	<tr>
 * <td>                       Creator/Author Privs and Views</td>    <TD> </TD>     <TD> </TD>     <TD> </TD>     <TD> </TD>
 * </tr>
 * <tr>
 * <td>                       Shared - Everyone can view</td>    <td>P</td> <td> </td> <td>P</td> <td>P</td>
 * </tr>
 * <tr>
 * <td>                       Private</td>    <td> </td> <td> </td> <td> </td> <td> </td>
 * </tr>
 * <tr>
 * <td>                       Read only</td>    <td>P</td> <th> </th> <td>P</td> <td>P</td>
 * </tr>
 * <tr>
 * <td>                       Full Access</td>    <td> </td> <td> </td> <td> </td> <td> </td>
 * </tr>
 * <TR>
 * <td>Folders</td>    <td> </td>     <td> </td>     <td> </td>     <td>P</td>
 * </TR>
 * <TR>
 * <td>                       View</td>    <td> </td> <td> </td> <td> </td> <td>&nbsp;&nbsp;&nbsp;</td>
 * </TR>
 * <tr>
 * <td>                       Update CR Privs</td>    <td> </td> <td> </td> <td> </td> <td> </td>
 * </tr>
 * 
 * </tbody>
 * </table>
 * 
 * P = Privilege Dependent
 */
public class CRBaseAccessControlHelper extends AbstractCRAccessControlHelper
{

	public CRBaseAccessControlHelper(int userId, Projwbs project, CRTO crTO, PSessionCommands session) throws PhoenixException
	{
		super(userId, project, crTO, session);
	}

	@Override
	public boolean canUpdate()
	{
		return m_canUpdate;
	}

	@Override
	public boolean canDelete()
	{
		// Only folders can be deleted through this helper. Every other item type is refused.
		if (m_crTO instanceof CRFolderTO )
		{
			if( m_crTO.isAtRootLevel() && m_userAccess <= TM_NO_WPDOC )
			{
				return false;
			}
			else
			{
				// A folder must also be empty. For example, one child makes getLazyNumChildren()
				// return 1, and deletion is refused.
				return canUpdate() && ((CRFolderTO) m_crTO).getLazyNumChildren() == 0;
			}
		}
		else
		{
			return false;
		}
	}

	/**
	 * The flag is ignored because folders have no check-out state.
	 */
	@Override
	public boolean canDelete(boolean cannotBeCheckedout)
	{
		return canDelete();
	}

	@Override
	public boolean canStartReview()
	{
		// Folders do not take part in reviews, check-in or policy changes, so these operations
		// always return false.
		return false;
	}

	@Override
	public boolean canAddChildren()
	{
		// Any failure denies the request, including a null m_project on the root-folder path.
		try
		{
			// The project root folder additionally needs the WP docs privilege.
			if (m_crTO.getUuid() != null && m_crTO.getUuid().equals(m_crTO.getProjectUuid()))
				return (canUpdate() && ServerUserPrivsCache.getServerUserPrivsCache().userHasPrivOnProject(m_session.getRequest(), m_session.getUserId(), m_project
						.getRawString(ProjwbsDef.FLD_WbsId), "8"));

			return canUpdate();
		}
		catch (Exception e)
		{
			LoggerFactory.getLogger(CRBaseAccessControlHelper.class).error("Could not determine canLoadChildren permission for document" + m_crTO.getUuid(), e);
			return false;
		}
	}

	@Override
	public boolean canCheckin()
	{
		return false;
	}

	@Override
	public boolean canCheckout()
	{
		return false;
	}

	@Override
	public boolean canUndoCheckout()
	{
		return false;
	}

	@Override
	public boolean canMakePrivate()
	{
		return false;
	}

	@Override
	public boolean canMakeProject()
	{
		return false;
	}

	@Override
	public boolean canMakeWorkgroup()
	{
		return false;
	}

	@Override
	public boolean canChangeToTemplate()
	{
		return false;
	}
}

package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;

/**
 * Supplies the id column, user-id field and view-name field for the assignment view type.
 */
public class AssignmentViewUE extends AbstractGanttViewPrefUE
{
	/**
	 * The fields that directly depend on the group calc field.
	 */
	private final static String[] GROUP_CALC_FIELDS = AssignmentViewDef.ASSIGNMENTVIEW_DEF
		.getDirectDependentFields(AssignmentViewDef.FLD_GroupCalc);

	public AssignmentViewUE(PTransaction pTran)
	{
		super(pTran);
	}
	
	@Override
	protected String getViewPrefIdColumnName()
	{
		return AssignmentViewDef.FLD_AssignmentViewId;
	}

	@Override
	public void performUpdatesWithinTransaction(BusinessObject bo)
		throws PhoenixException
	{
		String namespace = ViewType.ASSIGNMENT_VIEW.toString() + '.';
		
		try
		{
			// parent method will handle creating batch updates
			// for all fields in the GROUP_CALC_FIELDS array.
			updateViewPrefs(bo, namespace, GROUP_CALC_FIELDS);
		
			// if the users on the vwprefuser table have changed, perform the update
			// on the table. We just delete all the old ones and store the newly 
			// specified list.
			if (bo.isFieldChanged(7))
			{		    
			    String	users[] = (String[])bo.getObject(
				    AssignmentViewDef.FLD_AssignmentViewUserIdArray);
			    int	viewPrefId = bo.getPrmRowSet().getInt(getViewPrefIdColumnName());			    
			    
			    // The delete is queued before the inserts in the same batch, so the old user rows
			    // are removed first and the new ones are kept.
			    String pstmt = "DELETE FROM vwprefuser WHERE view_pref_id = ?";
			    // bind parameter type 4 is an integer
			    int [] typeArray = new int [] {Types.INTEGER};
			    Object [] objArray = new Object [] {viewPrefId};
			    m_pTransaction.addBatchUpdate(new DMLSQLClause(pstmt,
								    typeArray,
								    objArray));			    
			
			    // A null or empty user list still runs the delete, which leaves the view with no
			    // users.
			    if(users != null && users.length > 0)
			    {
				typeArray = new int [] {Types.INTEGER, Types.INTEGER};
				pstmt = "INSERT INTO vwprefuser"
				    + "(view_pref_id, user_id) VALUES(?, ?)";
				
				for (String user : users)
				{
				    // Integer.valueOf throws NumberFormatException for a non-numeric user id. The
				    // catch below only wraps PrmRowSetException, so that exception passes through
				    // unchanged.
				    objArray = new Object [] {viewPrefId, Integer.valueOf(user)};
				    m_pTransaction.addBatchUpdate(new DMLSQLClause(pstmt,
									    typeArray,
									    objArray));
				}
			    }
			}
		}
		catch (PrmRowSetException prse)
		{
			// rethrow anaemic exception as richer PhoenixException
			throw new PhoenixException(prse.getMessage(), prse);
		}
	}

	@Override
	protected ViewType getViewType()
	{
		return ViewType.ASSIGNMENT_VIEW;
	}

	@Override
	protected String getUserIdField()
	{
		return AssignmentViewDef.FLD_UserId;
	}

	@Override
	protected String getViewNameField()
	{
		return AssignmentViewDef.FLD_AssignmentViewName;
	}
	
}

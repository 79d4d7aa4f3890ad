/*
 * Rejects a change to a user column's title when another column of the resource rate table already
 * uses the same title. The base validation runs first, then the uniqueness check runs only if
 * field 5 changed. Errors are gathered into the BOFieldException that is passed along and
 * returned.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.UserColumnDef;
import com.pelsavia.bo.schema.server.UserColumn;

public class UserColumnUE extends UpdateEngineImpl
{

	public UserColumnUE(PTransaction pTran)
	{
		super(pTran);
	}
	
	/**
	 * Update Engine call that checks the column title is unique among the resource rate columns
	 */
	@Override
	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException
	{
		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
		
		UserColumn userCol = (UserColumn) bo;

		if ( bo.isFieldChanged(5) ) {

			// Loads only the id and label of every column whose table name is 'rsrcrate', and does
			// so on each validation of a changed title.
			UserColumn[] labels = ServerDAOFactory.getInstance().getDAO(UserColumn.class)
					.load(m_pTransaction, UserColumnDef.FLD_UserColumnId + "," + UserColumnDef.FLD_UserColumnLabel,UserColumnDef.FLD_UserTableName+" = 'rsrcrate'");

			if ( labels != null ) {
				for ( UserColumn uc : labels ) {
					// The id test keeps a row from clashing with itself: editing row 7 while
					// keeping the title "Cost" passes, but a row 9 also titled "Cost" fails.
					if ( uc.getUserColumnLabel().equals(userCol.getUserColumnLabel()) && (uc.getUserColumnId() != userCol.getUserColumnId()) ) {
						bfe = BOFieldException.addFieldError(bfe,UserColumnDef.FLD_UserColumnLabel, "User Defined Title must be unique.", "User Defined Title must be unique.",11l);
						// Stops at the first clash, so at most one title error is added per row.
						return bfe;            				
					}
				}
			}
		}


		return bfe;
	}	
}

/*
 * Validates account rows during an update: the base engine's validation runs first, and only rows
 * the user changed then get two extra checks. A change to field 1 walks up the parent chain in the
 * account table and rejects cycles, unknown parents and chains deeper than a configured tree-level
 * limit. A change to field 2 compares the account code's length with a configured maximum. Both
 * limits come from global preferences read through the transaction's global cache, and each
 * failure is added to the BOFieldException that is passed along and returned rather than thrown.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.bo.schema.server.Account;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Set;

public class AccountUE extends UpdateEngineImpl
{
	public AccountUE(PTransaction pTran)
	{
		super(pTran);
	}

	@Override
	protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
	{
		// When field 2 or 3 has changed, FLD_ParentAccountId is added to the required-field set;
		// if neither changed, nothing is added.
		if (bo.isFieldChanged(2) ||
			bo.isFieldChanged(3))
		{
			fieldSet.add(AccountDef.FLD_ParentAccountId);
		}
	}

	@Override
	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
		throws PhoenixException
	{	
		// Base validation runs first, and its result becomes the accumulator that the later checks
		// add to.
		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
		
		// Rows the user did not change keep only the base errors.
		if (!bUserChanged)
		{
			return bfe;
		}

		Account account = (Account) bo;

		if (account.isFieldChanged(1))
		{
			// Check parent/child relationship
			bfe = chkParentAccount(account, bfe);
		}
		
		if (account.isFieldChanged(2))
		{
			bfe = chkAccountCodeLength(account, bfe);
		}

		return bfe;
	}

	protected GlobalPreferences getGlobalPreferences()
		throws PhoenixException
	{
		return m_pTransaction.getGlobalCache().getGlobalPreferences(m_pTransaction);
	}

	private BOFieldException chkParentAccount(Account account, BOFieldException bfe)
		throws PhoenixException
	{
		ObjectId parentOid = account.getParentAccountId();
		// With no parent there is nothing to check.
		if (parentOid == null)
		{
			return bfe;
		}

		String sOrigAccountId = account.getAccountId().toString();
		// A direct self-reference is rejected before any query runs.
		if (sOrigAccountId.equals(parentOid.toString()))
		{
			return BOFieldException.addFieldError(bfe, AccountDef.FLD_ParentAccountId,
					getPTransaction().getStringLocalizer().getLocalString("err.cyclicparent"));
		}

		GlobalPreferences prefer = getGlobalPreferences();
		int iMaxAccountLevel = prefer.getMaxCostAccntTreeLevels();

		boolean bLeasedConnection = false;
		PreparedStatement stmt = null;

		try
		{
			// bLeasedConnection records whether this call leased a connection, so the finally
			// block releases only in that case.
			bLeasedConnection = leaseConnection(true);
			String sSql =
				"select acct_id, parent_acct_id from account where acct_id = ?";
			stmt = prepareStatement(sSql);

			String sAccountId = parentOid.toString();
			int iAccountLevel = 0;
			// Each query fetches the current ancestor's own parent, and iAccountLevel counts the
			// ancestors already passed. Example with a limit of 2 and chain P1→P2→P3, where P3 has
			// no parent: P1 is found at level 0 (level becomes 1), P2 at level 1 (becomes 2), and
			// P3 is found at level 2 ≥ 2, which adds the level error. With only P1→P2, the walk
			// ends after P2 because its parent column reads as null.
			while (sAccountId != null && sAccountId.length() != 0)
			{
				stmt.setString(1, sAccountId);

				ResultSet rs = executeQuery(stmt);
				StringLocalizer localizer = getPTransaction().getStringLocalizer();
				if (rs.next())
				{
					String sParentAccountId = rs.getString(2);

					// Reaching the edited account anywhere up the chain means the chosen parent is
					// one of its own descendants.
					if (sOrigAccountId.equals(sParentAccountId))
					{
						String sAccountError =
							localizer.getLocalString("err.cyclicparent");
						bfe = BOFieldException.addFieldError(bfe, AccountDef.FLD_ParentAccountId,
								sAccountError);
						return bfe;
					}
					else if (iAccountLevel >= iMaxAccountLevel)
					{
						String sAccountError = localizer
								.getFormattedLocalString("err.ParentAccountIdLevel",
										Integer.toString(iMaxAccountLevel));
						bfe = BOFieldException.addFieldError(bfe, AccountDef.FLD_ParentAccountId,
								sAccountError);
						return bfe;
					}
					else
					{
						iAccountLevel++;
						sAccountId = sParentAccountId;
					}
				}
				else
				{
					// A missing row at level 0 means the chosen parent does not exist. A missing
					// row higher up just ends the walk without an error.
					if (iAccountLevel == 0)
					{
						String sAccountError =
							localizer.getLocalString("err.ParentAccountIdNotFound");
						bfe = BOFieldException.addFieldError(bfe, AccountDef.FLD_ParentAccountId,
								sAccountError);
						return bfe;
					}
					sAccountId = null;
				}
			}
		}
		catch (SQLException e)
		{
			// SQL failures are rethrown as PhoenixException, keeping the cause.
			throw new PhoenixException(
					"AccountUE: update parent account failed: "
							+ e.getMessage(), e);
		}
		finally
		{
			if (bLeasedConnection)
				releaseConnection();
		}
		
		return bfe;
	}

	private BOFieldException chkAccountCodeLength(Account account, BOFieldException bfe)
	throws PhoenixException
	{
			String accountCode = account.getAccountCode();

			GlobalPreferences prefer = getGlobalPreferences();
			int maxAccountCodeLength = prefer.getMaxCostAccountIDLength();

			// With a limit of 20, a 21-character code adds err.CostAccountCodeIdMax to
			// FLD_AccountCode, while a code of exactly 20 passes.
			if (accountCode.length() > maxAccountCodeLength)
			{
				StringLocalizer localizer = getPTransaction().getStringLocalizer();
				String sAccountError = localizer.getFormattedLocalString(
						"err.CostAccountCodeIdMax", maxAccountCodeLength);
				bfe = BOFieldException.addFieldError(bfe, AccountDef.FLD_AccountCode, sAccountError);
			}		
		
			return bfe;
 
		}
}

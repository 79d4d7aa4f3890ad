/*
 * Checks and saves activity filters, which are stored as view preferences. Before the base rule
 * runs, performBizRule rejects a filter whose name, ignoring case, and type match another filter.
 * That other filter must belong to the same user, or to no user when the user id is null or
 * unreadable. Within the transaction, the group calculation settings are saved under the
 * activity-filter namespace. When the cross-access user list changed, its vwprefuser rows are
 * replaced through batched statements on the shared transaction.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;
import java.util.List;

public class ActivityFilterUE extends AbstractViewPrefUE
{
	/**
	 * Resolved once, when the class loads, from the filter definition; saveViewPrefData stores
	 * these field names on each update.
	 */
	private static final String[] groupCalcFields =
		ActivityFilterDef.ACTIVITYFILTER_DEF
			.getDirectDependentFields(ActivityFilterDef.FLD_GroupCalc);

	public ActivityFilterUE(PTransaction tran)
	{
		super(tran);
	}

	@Override
	protected String getIdFieldName()
	{
		return ActivityFilterDef.FLD_ActivityFilterId;
	}

	@Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo)
		throws PhoenixException
	{
		// Stays null when the field cannot be read, so the query below then looks only at filters
		// with no owning user.
		Object userId = null;
		try
		{
			userId = bo.getValue(ActivityFilterDef.FLD_UserId);
		}
		catch(PhoenixException pe)
		{
			//User id not available, treated as null
		}

		try
		{
			Object name = null;
			Object type = null;
			Object id = null;
			try
			{
				name = bo.getValue(1);
				type = bo.getValue(10);
				id   = bo.getValue(0);
			}
			catch(PhoenixException pe)
			{
				//Name, type or id not available, so skip the uniqueness check.
				return super.performBizRule(bo);
			}

			// Lowered to match lower(view_pref_name), so "Late" and "late" count as duplicates. A
			// null name stays null, and since SQL equality with null is never true, it finds no
			// match.
			if(name != null)
				name = name.toString().toLowerCase();
			String sql;
			PrmBindParam[] params;
			if(userId == null)
			{
				params = new PrmBindParam[]{
				  new PrmBindParam(Types.VARCHAR, name),
				  new PrmBindParam(Types.VARCHAR, type),
				  new PrmBindParam(Types.INTEGER, id)
				};
				// Excluding the filter's own id lets a filter be saved again under its unchanged
				// name without counting itself.
				sql = "select count(*) total from viewpref where "
					+ "lower(view_pref_name) = ? "
					+ "and view_pref_type = ? "
					+ "and user_id is null "
					+ "and view_pref_id <> ?";
			}
			else
			{
				params = new PrmBindParam[]{
						  new PrmBindParam(Types.VARCHAR, name),
						  new PrmBindParam(Types.VARCHAR, type),
						  new PrmBindParam(Types.INTEGER, userId),
						  new PrmBindParam(Types.INTEGER, id)
						};
				sql = "select count(*) total from viewpref "
					+ "where lower(view_pref_name) = ? "
					+ "and view_pref_type = ? "
					+ "and user_id = ? "
					+ "and view_pref_id <> ?";
			}
			PrmRowSet rs = executeSelect(sql, params);
			rs.first();
			if(rs.getInt("total") != 0)
			{
				//There's at least 1 other Filter with the same name, ignoring case
				throw new BusinessRuleException(
					ImportState.getStringLocalizer().getFormattedLocalString(
						"activity_filter.exception.name_exists",
						bo.getValue(1)));
			}
		}
		catch(Exception e)
		{
			// Every failure in the block, including the duplicate-name BusinessRuleException
			// above, is rethrown as a PhoenixException carrying the original message.
			throw new PhoenixException(e.getMessage(), e);
		}

		return super.performBizRule(bo);
	}

	@Override
	public void performUpdatesWithinTransaction(BusinessObject bo)
		throws PhoenixException
	{
		String ns = ViewType.ACTIVITY_FILTER.toString() + '.';

		try
		{
			//Save data from the Group & Group Calc fields
			saveViewPrefData(bo, ns, groupCalcFields);

			//Update the set of users that have cross access to this Filter
			if(bo.isFieldChanged(5))
			{
				String[] users = (String[]) bo.getObject(
					ActivityFilterDef.FLD_ActivityFilterUserIdArray);
				int viewPrefId = bo.getPrmRowSet().getInt(
					getIdFieldName());

				//Delete all the existing view pref users
				int[] bindParamTypes = new int[]{Types.INTEGER};
				// The delete is queued before the inserts, so the batch first empties the list and
				// then adds each user. A null or empty array leaves the filter with no
				// cross-access users.
				Object[] bindParams = new Object[]{viewPrefId};
				String sql = "DELETE FROM vwprefuser WHERE view_pref_id = ?";
				ImportState.addBatchUpdate(
					new DMLSQLClause(sql, bindParamTypes, bindParams));

				if(users != null && users.length > 0)
				{
					//Add in the new ones
					bindParamTypes = new int[]{Types.INTEGER, Types.INTEGER};
					sql = "INSERT INTO vwprefuser(view_pref_id, user_id) VALUES(?, ?)";
					for(String user : users)
					{
						// Each entry must be a decimal integer string; otherwise Integer.valueOf
						// throws NumberFormatException, which the PrmRowSetException handler does
						// not catch.
						bindParams = new Object[]{viewPrefId, Integer.valueOf(user)};
						ImportState.addBatchUpdate(
							new DMLSQLClause(sql, bindParamTypes, bindParams));
					}
				}
			}
		}
		catch(PrmRowSetException prse)
		{
			throw new PhoenixException(prse.getMessage(), prse);
		}
	}
}

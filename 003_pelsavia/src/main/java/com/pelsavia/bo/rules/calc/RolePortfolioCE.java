/*
 * Fills calculated fields on role portfolio rows, on top of the portfolio engine it extends.
 * dispatch routes each field name to a calc_ method. calc_AvailabilityType derives availability
 * from whether a user id is set. calc_RoleList reuses the inherited list helper. calc_RoleNameList
 * loads role names for all portfolios at once and joins them per portfolio.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.schema.def.RoleRolePortfolioDef;
import com.pelsavia.bo.schema.dispatch.RolePortfolioCEDispatch;
import com.pelsavia.bo.schema.server.RoleRolePortfolio;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.AvailabilityType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bossproxy CE for the ROLEPORTFOLIO table.
 *
 */
public class RolePortfolioCE extends PortfolioCE
{
	static {
		initFields(RolePortfolioDef.ROLEPORTFOLIO_DEF);
	}

	public RolePortfolioCE(LDBEngine dbEngine) {
		super(dbEngine, RolePortfolioDef.ROLEPORTFOLIO_DEF);
	}

	@Override
	public void dispatch(String calcFldName, PrmRowSet rowSet, Map<String, Integer> fieldCols)
	throws IOException, PhoenixException, SQLException {
		RolePortfolioCEDispatch.dispatch(this, calcFldName, rowSet, fieldCols);
	}

	public void calc_AvailabilityType(PrmRowSet rowSet, Map<String, Integer> fieldCols)
	throws SQLException, PrmRowSetException {
		// Returns early for an empty row set, before any column lookup.
		if (rowSet.size() == 0) {
			return;
		}

		int colUserId        = findColumn(RolePortfolioDef.FLD_UserId, fieldCols);
		int colAvailableTo   = findColumn(RolePortfolioDef.FLD_AvailabilityType, fieldCols);

		rowSet.beforeFirst();

		while (rowSet.next()) {
			// The value is read only so that wasNull can report whether the user id is null.
			rowSet.getObject(colUserId);

			if (rowSet.wasNull()) {
				// Rows without a user id become GLOBAL, and all others become USER.
				rowSet.updateObject(colAvailableTo, AvailabilityType.GLOBAL.toString());
			}
			else {
				rowSet.updateObject(colAvailableTo, AvailabilityType.USER.toString());
			}
		}
	}

	public void calc_RoleList(PrmRowSet rowSet, Map<String, Integer> fieldCols)
	throws SQLException, PrmRowSetException, PhoenixException {
		// Delegates to the inherited calcList, passing the rolfolio table with its rlfolio_id and
		// role_id columns and the role list field as the target, with null as the last argument.
		calcList(rowSet, fieldCols, 
				"rolfolio", RolePortfolioDef.FLD_RoleList, "rlfolio_id", "role_id", null);
	}

	public void calc_RoleNameList(PrmRowSet rowSet, Map<String, Integer> fieldCols
	) throws SQLException, PrmRowSetException, PhoenixException {
		// the role names are loaded in a separate query
    	java.util.List<String> fields = new ArrayList<String>(3);
    	fields.add(RoleRolePortfolioDef.FLD_RoleRolePortfolioId);
    	fields.add(RoleRolePortfolioDef.FLD_RoleName);
    	fields.add(RoleRolePortfolioDef.FLD_PortfolioId);

		int colRoleTeamsId =
			findColumn(RolePortfolioDef.FLD_PortfolioId, fieldCols);

		int colRoleConcatNames =
			findColumn(RolePortfolioDef.FLD_RoleNameList, fieldCols);

		// Collects every portfolio id in the row set so that one DAO load fetches the role links
		// for all of them.
		java.util.List<Object> ids = rowSet.getColumnValues(colRoleTeamsId);

		RoleRolePortfolio rteams[] =
		ServerDAOFactory.getInstance().getDAO(
				RoleRolePortfolio.class).load(m_dBEngine.getPTransaction(),
		StrUtil.collectionToCSV(fields),
		SQLStatementUtil.getKeyORClause(RolePortfolioDef.FLD_PortfolioId, ids));

		Map<Integer, StringBuilder> idToNameList = new HashMap<Integer, StringBuilder>();

		// A null load result leaves the map empty, so every row then receives an empty string.
		if (rteams != null) {
			for (RoleRolePortfolio rteam : rteams) {
				String   name = rteam.getRoleName();
				Integer key = rteam.getPortfolioId().toInteger();

				// Names for one portfolio are joined in load order with a comma and space, so
				// roles A then B give A, B.
				if (!idToNameList.containsKey(key)) {
					idToNameList.put(key, new StringBuilder(name));
				}
				else {
					idToNameList.get(key).append(", ").append(name);
				}
			}
		}

		rowSet.beforeFirst();

		while (rowSet.next()) {
			Integer key = rowSet.getInt(colRoleTeamsId);

			if (idToNameList.containsKey(key)) {
				rowSet.updateString(colRoleConcatNames, idToNameList.get(key).toString());
			}
			else {
				// A portfolio with no roles gets an empty string, not null.
				rowSet.updateString(colRoleConcatNames, "");
			}
		}
	}

}

/*
 * Sets the AvailabilityType column of resource portfolio rows to GLOBAL when the row has no user
 * and to USER otherwise. Fields register at class load, and dispatch forwards requests to
 * ResourceResourcePortfolioCEDispatch.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ResourceResourcePortfolioDef;
import com.pelsavia.bo.schema.dispatch.ResourceResourcePortfolioCEDispatch;
import com.pelsavia.enm.AvailabilityType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

import org.slf4j.LoggerFactory;

public class ResourceResourcePortfolioCE extends CalculateEngineImpl {
	
	static {
		initFields(ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF);
	}

	public ResourceResourcePortfolioCE(LDBEngine ldbEngine) {
		super(ldbEngine, ResourceResourcePortfolioDef.RESOURCERESOURCEPORTFOLIO_DEF);
	}

	@Override
	public void dispatch(String fieldName, PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws IOException, PhoenixException, SQLException {
		ResourceResourcePortfolioCEDispatch.dispatch(this, fieldName, rowSet, fieldColumnMap);
	}

	public void calc_AvailabilityType(PrmRowSet rowSet, Map<String, Integer> fieldColumnMap) throws PrmRowSetException {
		// An empty row set is left untouched, and no column lookup happens.
		if (rowSet.size() == 0)
			return;

		try {
			int userIdPos = findColumn(ResourceResourcePortfolioDef.FLD_UserId, fieldColumnMap);
			int parentResourceTeamPos = findColumn(ResourceResourcePortfolioDef.FLD_AvailabilityType, fieldColumnMap);

			for (rowSet.beforeFirst(); rowSet.next();) {
				// The value read here is discarded; the read exists only for the wasNull check
				// that follows.
				rowSet.getObject(userIdPos);

				if (rowSet.wasNull())
					rowSet.updateObject(parentResourceTeamPos,
							AvailabilityType.GLOBAL.toString());
				else
					rowSet.updateObject(parentResourceTeamPos,
							AvailabilityType.USER.toString());
			}
		} catch (Exception exp) {
			// Any exception is logged and swallowed, so rows updated before it keep their new
			// values and the remaining rows are left as they were.
			LoggerFactory.getLogger(ResourceResourcePortfolioCE.class).error(
					exp.getMessage(), exp);
		}
	}
}

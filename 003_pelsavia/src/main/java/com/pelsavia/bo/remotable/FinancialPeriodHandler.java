package com.pelsavia.bo.remotable;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.ArrayList;
import java.util.List;

public class FinancialPeriodHandler {
	public FinancialPeriodHandler() {
	}

	/**
	 * Returns all available Financial Periods, or null if there are none
	 * 
	 * @param request
	 *            communicates needed information to the remote side
	 * @throws PhoenixException
	 *             if an error occurs
	 * 
	 * @see FinancialPeriod
	 */
	public static List<PrmRowSet> getFinancialPeriods(PRequest request) throws PhoenixException {
		try {
			GlobalCache dataCache = GlobalCacheContainer.getGlobalCache();

			// The cache supplies the periods within a new transaction created for this request.
			List<FinancialPeriod> persistentInstances = dataCache
					.getFinancialPeriods(PTransactionFactory.createPTransaction(request, false));

			// An empty result gives null, not an empty list, so callers must check for null.
			if (persistentInstances.isEmpty()) {
				return null;
			}

			List<PrmRowSet> fps = new ArrayList<>();

			for (int i = 0; i < persistentInstances.size(); i++) {
				// Each period is returned as its current row set, in the cache's order.
				fps.add(persistentInstances.get(i).getCurrentPrmRowSet());
			}

			return fps;
		} catch (Exception e) {
			// Every failure, including unchecked exceptions, is rewrapped as PhoenixException with
			// the original as its cause.
			throw new PhoenixException(e.getMessage(), e);
		}
	}
}

/*
 * Carries one store job's inputs and its pending writes between the handlers and the job. The
 * project ids come from the job data, can be narrowed by the two validator filters, and are handed
 * out only as copies. Handlers add Persistable records through collectForPersistence. commitStore
 * then turns each record into DML clauses, batches them on the persistence provider and runs the
 * batch, so it belongs after all handlers have run.
 */
package com.pelsavia.periodperformance;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.services.helper.Persistable;
import com.pelsavia.bo.services.helper.PersistenceProvider;
import com.pelsavia.bo.services.helper.PersistenceStoreException;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.ProjectIdValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StoreJobData {
	private static final String STORE_PERIOD_PERFORMANCE_PERMISSION = "User does not have project security to store period performance on this project.";
	private final List<Persistable> m_persistableList = new ArrayList<Persistable>();
	private final int m_financialPeriodId;
	private final int m_jobId;
	private final PersistenceProvider m_persistenceProvider;
	private int[] m_projectIds;
	private final List<LogMessage> m_logMessages = new ArrayList<LogMessage>();

	StoreJobData(int jobId,
												PersistenceProvider persistenceProvider,
												Collection<Integer> projectIds,
												int financialPeriodId)
	throws PhoenixException {
		m_jobId = jobId;
		m_financialPeriodId = financialPeriodId;
		m_persistenceProvider = persistenceProvider;
		m_projectIds = new int[projectIds.size()];
		try {
			int i = 0;
			for (int projId : projectIds) {
				m_projectIds[i] = projId;
				i++;
			}
		}
		catch (NumberFormatException nfe) {
			throw new PhoenixException("Invalid store period performance blob format", nfe);
		}

	}

	int getJobId() {
		return m_jobId;
	}

	/**
	 * Returns a copy, so a handler that changes the array does not alter the job's project list.
	 */
	int[] getProjectIds() {
		int[] ids = new int[m_projectIds.length];
		System.arraycopy(m_projectIds, 0, ids, 0, m_projectIds.length);
		return ids;
	}

	int getFinancialPeriodId() {
		return m_financialPeriodId;
	}

	PersistenceProvider getPersistenceProvider() {
		return m_persistenceProvider;
	}

	final void collectForPersistence(Persistable persistable) {
		m_persistableList.add(persistable);
	}

	final void commitStore() throws PersistenceStoreException, PhoenixException {
		processPersistableData();
		m_persistenceProvider.executeBatchedUpdates();
	}

	/**
	 * Returns the live list, so anything added through it is committed as well.
	 */
	final List<Persistable> getPersistableData() {
		return m_persistableList;
	}

	private void processPersistableData()
												throws PersistenceStoreException, PhoenixException {

		for (final Persistable persistable : m_persistableList) {
			List<DMLSQLClause> sql = persistable.persist();
			for (DMLSQLClause clause : sql) {
				m_persistenceProvider.addToBatch(clause);
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(32);
		s.append(m_jobId);
		s.append(": (");
		s.append(m_financialPeriodId);
		s.append(": (");
		String comma = "";
		for (int m_projectId : m_projectIds) {
			s.append(comma);
			s.append(m_projectId);
			comma = ",";
		}
		s.append("))");
		return s.toString();
	}

	/**
	 * The validator is passed m_logMessages, and the ids it returns replace the current array, so
	 * successive filters narrow the list in turn.
	 */
	public void filterLockedAndCheckedOutProjects(ProjectIdValidator validator, int userId) throws PhoenixException {
		List<Integer> projIds = new ArrayList<Integer>();
		for (int id : m_projectIds) {
			projIds.add(id);
		}
		populateProjectIds(validator.filterLockedAndCheckedOutProjects(projIds, userId, m_logMessages));
	}

	public void filterNoPermissionProjects(ProjectIdValidator validator, int userId) throws PhoenixException {
		List<Integer> projIds = new ArrayList<Integer>();
		for (int id : m_projectIds) {
			projIds.add(id);
		}
		populateProjectIds(validator.filterProjectsWithoutPermission(projIds, userId, STORE_PERIOD_PERFORMANCE_PERMISSION, m_logMessages, "107"));
	}

	/**
	 * Rebuilds the array at the new size. An empty collection leaves a zero-length array, which
	 * runJob checks for.
	 */
	private void populateProjectIds(Collection<Integer> projectIds) {
		m_projectIds = new int[projectIds.size()];
		int i = 0;
		for (Integer projId : projectIds) {
			m_projectIds[i] = projId;
			i++;
		}
	}

	public List<LogMessage> getLogMessages() {
		return m_logMessages;
	}
}

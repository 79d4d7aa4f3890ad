/*
 * Loads the status update history of one activity into a new remote data store, sorted for
 * display. Subclasses choose the business object class, the fields, and which fields hold approval
 * status, approval date and transaction date, and the comparator reads those fields. Any history
 * key other than ALL limits rows to those approved within a window of days, while held and pending
 * rows always pass. If setHistoryFilter was never called the key is null, which counts as not ALL
 * and gives the 90-day window.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.common.StrUtil;
import com.pelsavia.enm.ApprovalStatus;
import com.pelsavia.guisupport.activities.statusupdate.StatusUpdateHistoryKey;

import java.sql.Types;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Set;

public abstract class AbstractStatusUpdateHistoryDataLoader extends AbstractEasyEditDataLoader
{
	private static final long serialVersionUID = 7687929880212576964L;
	/**
	 * Takes the activity id as its one placeholder. The optional window clause adds three more.
	 */
	private static final String m_filter = "ActivityId = ?";
	private final String m_activityId;
	private StatusUpdateHistoryKey m_statusUpdateHistoryKey;

	public AbstractStatusUpdateHistoryDataLoader(String activityId, PSessionCommands session,
			String[] udfLoadFields)
	{
		super(udfLoadFields, session);
		m_activityId = activityId;
	}

	public abstract Set<String> getLoadFields();

	public abstract Class<? extends BusinessObject> getLoadClass();

	public abstract String getApprovalStatusField();

	public abstract String getApprovalDateField();

	public abstract String getTransactionDateField();

	public void setHistoryFilter(StatusUpdateHistoryKey key)
	{
		m_statusUpdateHistoryKey = key;
	}

	private int getHistoryFilterAddOn()
	{
		// Number of days added to ApprovalDate: WEEK gives 7, MONTH gives 30, and any other key,
		// or none, gives 90.
		return m_statusUpdateHistoryKey == StatusUpdateHistoryKey.WEEK ? 7
				: m_statusUpdateHistoryKey == StatusUpdateHistoryKey.MONTH ? 30 : 90;
	}

	/**
	 * Retrieves information from the database and adds it to the data store.
	 * 
	 * @return The data store that will contain the data that was loaded.
	 */
	@Override
	public RemoteDataStore load() throws RemoteDataException
	{
		try
		{
			String fieldCsv = StrUtil.collectionToCSV(getLoadFields());
			PRequestOptions options = new PRequestOptions();
			options.addBindParam(Types.INTEGER, Integer.valueOf(m_activityId));
			String addOnFilter = "";
			// if filter set we need to apply that filter
			if (m_statusUpdateHistoryKey != StatusUpdateHistoryKey.ALL)
			{
				// Bind order must follow placeholder order: activity id, then the day count, then
				// HELD, then PENDING. With MONTH, a row approved 20 days ago passes because
				// ApprovalDate + 30 is later than sysdate. A row approved 45 days ago is dropped
				// unless it is held or pending.
				addOnFilter = " and ((ApprovalDate + ? > sysdate) or (ApprovalStatus = ?) or (ApprovalStatus = ?))";

				options.addBindParam(Types.INTEGER, Integer.valueOf(getHistoryFilterAddOn()));
				options.addBindParam(Types.VARCHAR, ApprovalStatus.HELD.toString());
				options.addBindParam(Types.VARCHAR, ApprovalStatus.PENDING.toString());
			}

			// UDF columns are appended for the query only. setLoadedFields below records fieldCsv,
			// which holds only the subclass fields.
			String loadFields = getLoadFields(fieldCsv);

			DefaultRemoteDataStore ds = new DefaultRemoteDataStore(m_session);

			BusinessObject[] updates = ClientDAOFactory.getInstance()
					.getDAO(getLoadClass()).load(m_session, loadFields, m_filter + addOnFilter,
							options, null);

			// sort the history update records on the client side
			Arrays.sort(updates, new StatusUpdateHistoryComparator());

			if (updates != null && updates.length > 0)
			{
				stripInvalidFieldsFromBO(updates);
				ds.addBusinessObjects(updates);
			}
			ds.setLoadedFields(getLoadClass(), fieldCsv);
			return ds;
		}
		catch (Exception pe)
		{
			throw new RemoteDataException("Error in loading status update history", pe);
		}
	}

	private class StatusUpdateHistoryComparator implements Comparator<BusinessObject>
	{

		@Override
		public int compare(BusinessObject o1, BusinessObject o2)
		{
			// Rows with different statuses are ordered by the enum's compareTo, which is
			// declaration order. Within one status, approved rows sort newest approval date first,
			// and pending or held rows sort newest transaction date first. Two rows sharing any
			// other status compare as equal.
			ApprovalStatus o1ApprovalStatus = ApprovalStatus.getApprovalStatus(o1
					.getRawString(getApprovalStatusField()));
			ApprovalStatus o2ApprovalStatus = ApprovalStatus.getApprovalStatus(o2
					.getRawString(getApprovalStatusField()));
			if (o1ApprovalStatus == o2ApprovalStatus)
			{
				// from here on, we sort by putting most recent on top
				if (o1ApprovalStatus == ApprovalStatus.APPROVED)
				{

					Date o1ApprovalDate = (Date) o1.getRawValue(getApprovalDateField());
					Date o2ApprovalDate = (Date) o2.getRawValue(getApprovalDateField());
					return o2ApprovalDate.compareTo(o1ApprovalDate);
				}
				else if (o1ApprovalStatus == ApprovalStatus.PENDING
						|| o1ApprovalStatus == ApprovalStatus.HELD)
				{
					Date o1TransactionDate = (Date) o1.getRawValue(getTransactionDateField());
					Date o2TransactionDate = (Date) o2.getRawValue(getTransactionDateField());
					return o2TransactionDate.compareTo(o1TransactionDate);
				}
			}

			return o1ApprovalStatus.compareTo(o2ApprovalStatus);
		}

	}

}

/*
 * Queues a collaboration copy-sync job for a business object type, but only when the database has
 * at least one administration entry of type COLLAB. The constructor builds one request and
 * transaction for the given database and user, with the APPLY_ACTUALS option on. Every call to
 * addCollaborationCopySyncActions reuses that transaction to load the entries and create the
 * JobService record.
 */
package com.pelsavia.bo.services.helper;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.server.Administration;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobType;
import com.pelsavia.enm.SyncActionType;

import java.util.Date;
import java.util.Map;

public class DocumentCollabJobCreator
{
	PTransaction	transaction;
	PRequest		request;
	ObjectId		userId;

	public DocumentCollabJobCreator(String dbId, ObjectId userId)
		throws PhoenixException
	{
		this.userId = userId;
		request = new PRequest(dbId, userId, new ObjectId(-1));
		transaction = createTransaction(request, false, false);
	}

	public void addCollaborationCopySyncActions(BusinessObjectDef boDef, Map<Integer, Integer> idMap) throws PhoenixException
	{
		// A null or empty map returns before any database access.
		if(idMap==null||idMap.size()==0)
			return;

		Administration[] admin = ServerDAOFactory.getInstance().getDAO(Administration.class)
				.load(transaction, "Name", "Type = 'COLLAB'");
		if (admin != null && admin.length > 0)
		{
			JobService job = new JobService();
			job.setUserId(userId);

			// Flattens each entry as key then value, comma-separated: {10=20, 11=21} gives
			// "10,20,11,21", in the map's iteration order.
			StringBuilder ids = new StringBuilder();
			String comma = "";
			for(Map.Entry<Integer, Integer> entry:idMap.entrySet())
			{
				ids.append(comma);
				ids.append(String.valueOf(entry.getKey()));
				comma = ",";
				ids.append(comma);
				ids.append(String.valueOf(entry.getValue()));
			}

			job.setProjectList(ids.toString());
			Date todate = new Date();
			// Seconds since the epoch: a time of 5000 ms and BO name X give "Sync5__X__".
			String jobName = "Sync" + todate.getTime() / 1000 + "__" + boDef.getBOName() + "__";
			job.setName(jobName);
			job.setJobRecurringType(JobRecurringType.WEBASAP);
			job.setJobType(JobType.COLLABORATION_SYNC);
			job.setSyncActionType(SyncActionType.COPY);
			job.setSyncBOType(boDef.getBOName());
			ServerDAOFactory.getInstance().getDAO(JobService.class).create(transaction, job);
		}
	}


	/**
	 * Creates the request options when absent, so setOption has a target.
	 */
	private PTransaction createTransaction(PRequest request, boolean longRunning, boolean userTransaction)
		throws PhoenixException
	{
		PTransaction transaction = PTransactionFactory.createPTransaction(request, longRunning, userTransaction);
		PRequestOptions options = transaction.getRequest().getRequestOptions();
		if (null == options)
		{
			options = new PRequestOptions();
			transaction.getRequest().setRequestOptions(options);
		}
		options.setOption(PRequestOptionItem.APPLY_ACTUALS, Boolean.TRUE);
		return transaction;
	}
}

/*
 * Binds one request to the service context and a task logger, so a task can read the date range,
 * bucket type, database type, job info and safety-date query without passing the request on every
 * call. Those getters forward to the service context along with the stored request. The context
 * also keeps running insert and update totals in atomic counters, so several threads can add to
 * one context without losing counts.
 */
package com.pelsavia.px.common;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.px.log.PxServiceTaskLogger;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class PxServiceTaskContext {
	private final PxServiceContext serviceContext;
	private final PRequest request;
	private final PxServiceTaskLogger taskLogger;
	private final AtomicInteger insertCounter = new AtomicInteger(0);
	private final AtomicInteger updateCounter = new AtomicInteger(0);

	public PxServiceTaskContext(PxServiceContext serviceContext, PRequest request, PxServiceTaskLogger taskLogger) {
		super();
		this.serviceContext = serviceContext;
		this.request = request;
		this.taskLogger = taskLogger;
	}

	public PRequest getRequest() {
		return request;
	}

	public int getInsertCount() {
		return insertCounter.get();
	}

	public int getUpdateCount() {
		return updateCounter.get();
	}

	/**
	 * The count is added atomically and may be negative. For example, calls of 3 and 5 made
	 * concurrently from zero always end at 8, whatever order they run in.
	 */
	public void incInsertCount(int count) {
		insertCounter.addAndGet(count);
	}

	public void incUpdateCount(int count) {
		updateCounter.addAndGet(count);
	}

	public PxServiceTaskLogger getTaskLogger() {
		return taskLogger;
	}

	public Date getPxServiceDateRangeStart() {
		return serviceContext.getPxServiceDateRangeStart(request);
	}

	public Date getPxServiceDateRangeEnd() {
		return serviceContext.getPxServiceDateRangeEnd(request);
	}

	public SpreadBucketType getBucketType() {
		return serviceContext.getBucketType(request);
	}

	public DBType getDBType() {
		return serviceContext.getDBType();
	}

	public JobInfo getJobInfo() {
		return serviceContext.getJobInfo();
	}

	public String getPxLastSafetyDateQuery(BusinessObjectDef businessObjectDef, String pxName, boolean isSqlTask) {
		return serviceContext.getPxLastSafetyDateQuery(request, businessObjectDef, pxName, isSqlTask);
	}

	public String getProjectFinancialPeriodTmplId() {
		return serviceContext.getProjectFinancialPeriodTmplId();
	}

}

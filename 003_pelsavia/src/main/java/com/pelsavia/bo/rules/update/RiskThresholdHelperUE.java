/*
 * Methods to insert, delete or update a risk impact link for one score type field, given field ids
 * of a business object; RiskUE implements them.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;

public interface RiskThresholdHelperUE {
	
	public abstract void insertThresholdValue(BusinessObject bo,
			int scoreTypeFieldId, int thresholdFieldId) throws PhoenixException ;

	public abstract void deleteThresholdValue(BusinessObject bo, int scoreTypeFieldId)
			throws PhoenixException;

	public abstract void updateThresholdValue(BusinessObject bo, int scoreTypeFieldId,
			int thresholdFieldId) throws PhoenixException;

}

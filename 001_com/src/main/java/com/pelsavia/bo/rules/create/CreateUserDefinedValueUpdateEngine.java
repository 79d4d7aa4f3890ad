/*
 * Validates and defaults a new user-defined value update for an activity. onPrepareDefaults first
 * requires exactly one pending UDF value field on the new object. It then treats the foreign key
 * id as an activity id and fetches that activity from the transaction's cache. The activity's
 * project id and the foreign key are copied onto the default object. If the activity is not in the
 * cache, the create fails with a field error on UDFTypeId.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.UserDefinedValueUpdate;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSetException;

public class CreateUserDefinedValueUpdateEngine extends CreateEngineImpl {
	/**
	 * The seven pending value fields, one per UDF value kind; their presence is counted in
	 * checkSingleUdfValueSet.
	 */
	private final static String[] pendingUdfFields = new String[] { 
		UserDefinedValueUpdateDef.FLD_PendingUdfEndDate, 
		UserDefinedValueUpdateDef.FLD_PendingUdfStartDate,
		UserDefinedValueUpdateDef.FLD_PendingUdfInteger, 
		UserDefinedValueUpdateDef.FLD_PendingUdfNumber,
		UserDefinedValueUpdateDef.FLD_PendingUdfCost,
		UserDefinedValueUpdateDef.FLD_PendingUdfText, 
		UserDefinedValueUpdateDef.FLD_PendingUDFRAGType, };

	public CreateUserDefinedValueUpdateEngine(PTransaction pTran) {
		super(pTran);
	}

	@Override
	protected void onPrepareDefaults(BusinessObject defaultBO,
			BusinessObject newBO) throws PhoenixException {
		UserDefinedValueUpdate newUdfUpdate = (UserDefinedValueUpdate) newBO;
		// Validation comes first, so a malformed update is rejected before the activity lookup.
		checkSingleUdfValueSet(newBO);
		int fkId = newUdfUpdate.getForeignKeyId().toInteger();
		// The foreign key is wrapped in an ObjectId for the lookup. Only project and activity id
		// fields are requested, and only the project id is used below.
		Activity activity = (Activity) transaction.getCachedBusinessObject(
				ActivityDef.ACTIVITY_BO_NAME, StrUtil.toCSV(
						ActivityDef.FLD_ProjectId, ActivityDef.FLD_ActivityId),
				new ObjectId(fkId));
		if (activity != null) {
			UserDefinedValueUpdate defaultUdfUpdate = (UserDefinedValueUpdate) defaultBO;
			defaultUdfUpdate.setProjectId(activity.getProjectId());
			defaultUdfUpdate.setValue(UserDefinedFieldValueDef.FLD_ForeignKeyId,
					fkId);
		}else{
			throw new BOFieldException(UserDefinedFieldValueDef.FLD_UDFTypeId, "UserDefinedFieldValue is not found. UDFTypeId="
					+ newUdfUpdate.getUDFTypeId().toString());
		}
	}

	void checkSingleUdfValueSet(BusinessObject newBO)
			throws PhoenixException {
		int totalNoOfUDFValueTypeSet = 0;
		UserDefinedValueUpdate newUdfUpdate = (UserDefinedValueUpdate) newBO;
		for (String udfField : pendingUdfFields) {
			try {
				newBO.getPrmRowSet().getObject(udfField);
				totalNoOfUDFValueTypeSet++;
			} catch (PrmRowSetException e) {
			} // This field is not set, do nothing.
		}
		// A field is counted when getObject does not throw PrmRowSetException. Example: only the
		// start-date field present gives a count of 1 and passes; start and end dates together
		// give 2 and fail, as does 0.
		if (totalNoOfUDFValueTypeSet != 1) // for UDF, exactly one UDF field has
											// to be set.
			throw new BOFieldException(UserDefinedFieldValueDef.FLD_UDFTypeId, "Exactly one UserDefinedFieldValue has to be set for UDFTypeId="
					+ newUdfUpdate.getUDFTypeId().toString());
	}

}

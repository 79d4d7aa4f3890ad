/*
 * Validates and defaults a new step user-defined value update. setDynamicDefaults first requires
 * that exactly one pending UDF value field is present on the new object. It then copies the new
 * object's project id and foreign key id onto the default object. No cached activity is looked up
 * for the foreign key.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.UserDefinedValueUpdateDef;
import com.pelsavia.bo.schema.server.StepUserDefinedValueUpdate;
import com.pelsavia.infr.db.PrmRowSetException;

public class CreateStepUserDefinedValueUpdateEngine extends CreateEngineImpl {
	/**
	 * The seven pending value fields, one per UDF value kind; checkSingleUdfValueSet counts how
	 * many of them are present.
	 */
	private final static String[] pendingUdfFields = new String[] { 
		UserDefinedValueUpdateDef.FLD_PendingUdfEndDate, 
		UserDefinedValueUpdateDef.FLD_PendingUdfStartDate,
		UserDefinedValueUpdateDef.FLD_PendingUdfInteger, 
		UserDefinedValueUpdateDef.FLD_PendingUdfNumber,
		UserDefinedValueUpdateDef.FLD_PendingUdfCost,
		UserDefinedValueUpdateDef.FLD_PendingUdfText, 
		UserDefinedValueUpdateDef.FLD_PendingUDFRAGType, };

	public CreateStepUserDefinedValueUpdateEngine(PTransaction pTran) {
		super(pTran);
	}

	@Override
	protected void setDynamicDefaults(BusinessObject defaultBO,
			BusinessObject newBO) throws PhoenixException {
		StepUserDefinedValueUpdate newUdfUpdate = (StepUserDefinedValueUpdate) newBO;
		// The check runs before any default is set, so an update with zero or several values fails
		// without touching the default object.
		checkSingleUdfValueSet(newBO);
		int fkId = newUdfUpdate.getForeignKeyId().toInteger();
		StepUserDefinedValueUpdate defaultUdfUpdate = (StepUserDefinedValueUpdate) defaultBO;
		defaultUdfUpdate.setProjectId(newUdfUpdate.getProjectId());
		defaultUdfUpdate.setValue(UserDefinedFieldValueDef.FLD_ForeignKeyId, fkId);
	}

	void checkSingleUdfValueSet(BusinessObject newBO)
			throws PhoenixException {
		int totalNoOfUDFValueTypeSet = 0;
		StepUserDefinedValueUpdate newUdfUpdate = (StepUserDefinedValueUpdate) newBO;
		for (String udfField : pendingUdfFields) {
			try {
				newBO.getPrmRowSet().getObject(udfField);
				totalNoOfUDFValueTypeSet++;
			} catch (PrmRowSetException e) {
			} // This field is not set, do nothing.
		}
		// A field counts as set when getObject returns without PrmRowSetException. Example: only
		// the text field present gives 1 and passes; text and cost together give 2, and no field
		// gives 0, both rejected with the UDF type id in the message.
		if (totalNoOfUDFValueTypeSet != 1) // for UDF, exactly one UDF field has
											// to be set.
			throw new BOFieldException(UserDefinedFieldValueDef.FLD_UDFTypeId, "Exactly one UserDefinedFieldValue has to be set for UDFTypeId="
					+ newUdfUpdate.getUDFTypeId().toString());
	}

}

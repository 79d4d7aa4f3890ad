/*
 * Prepares a pending user-defined value update before it is saved. The pending value fields must
 * hold exactly one value. The foreign key is then resolved as an activity through the
 * transaction's object cache, and that activity's project id and the key are copied onto the
 * default object. A missing activity, or the wrong number of pending values, raises a
 * BOFieldException on the UDF type id.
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
import com.pelsavia.common.util.INeedHelp;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSetException;

public class CreateUserDefinedValueUpdateEngine extends CreateEngineImpl
{
	public CreateUserDefinedValueUpdateEngine( PTransaction p_tran )
	{
		super( p_tran );
	}

	protected void setDynamicDefaults( BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
	{
		UserDefinedValueUpdate newUdfUpdate = (UserDefinedValueUpdate)newBO;

		// Validation comes before the cache lookup, so an update with no pending value, or
		// several, fails before any activity is read.
		validateUserDefinedFieldValueChanged( newBO );

		int fkId = newUdfUpdate.getForeignKeyId().toInteger();
		// The integer foreign key is used as an activity id: it is wrapped in a one-element
		// ObjectId, and only ProjectId and ActivityId are requested.
		Activity activity = (Activity)m_pTransaction.getCachedBusinessObject(
				ActivityDef.ACTIVITY_BO_NAME,
				StrUtil.toCSV( ActivityDef.FLD_ProjectId, ActivityDef.FLD_ActivityId ),
				new ObjectId( new int[] {fkId} ) );

		if ( activity != null )
		{
			UserDefinedValueUpdate defaultUdfUpdate = (UserDefinedValueUpdate)defaultBO;
			defaultUdfUpdate.setProjectId( activity.getProjectId() );
			defaultUdfUpdate.setValue( UserDefinedFieldValueDef.FLD_ForeignKeyId, fkId );
		}
		else
		{
			// The error is raised on the UDF type id field, and the message gives that type id,
			// not the foreign key that failed to resolve.
			throw new BOFieldException( UserDefinedFieldValueDef.FLD_UDFTypeId,
					"UserDefinedFieldValue is not found. UDFTypeId=" + newUdfUpdate.getUDFTypeId().toString() );
		}
	}
	
	@INeedHelp("Use fieldExists, not getPrmRowSet()")
	void validateUserDefinedFieldValueChanged( BusinessObject newBO ) throws PhoenixException
	{
		int totalNoOfUDFValueTypeSet = 0;
		String[] UdfFields = {
			UserDefinedValueUpdateDef.FLD_PendingUdfEndDate,
			UserDefinedValueUpdateDef.FLD_PendingUdfStartDate,
			UserDefinedValueUpdateDef.FLD_PendingUdfInteger,
			UserDefinedValueUpdateDef.FLD_PendingUdfNumber,
			UserDefinedValueUpdateDef.FLD_PendingUdfCost,
			UserDefinedValueUpdateDef.FLD_PendingUdfText,
			UserDefinedValueUpdateDef.FLD_PendingUDFRAGType};
		
		// A field counts as set when reading it from the row set does not throw a
		// PrmRowSetException.
		for ( String udfField: UdfFields ) {
			try {
				newBO.getPrmRowSet().getObject( udfField );
				++totalNoOfUDFValueTypeSet;
			} catch (PrmRowSetException excp) {}
		}
		
		// For example, supplying both text and a number gives a count of 2, and supplying none
		// gives 0. Both throw.
		if ( totalNoOfUDFValueTypeSet != 1 ) {
			UserDefinedValueUpdate newUdfUpdate = (UserDefinedValueUpdate)newBO;
			throw new BOFieldException( UserDefinedFieldValueDef.FLD_UDFTypeId,
					"Exactly one UserDefinedFieldValue has to be set for UDFTypeId=" + newUdfUpdate.getUDFTypeId().toString() );
		}
	}
}

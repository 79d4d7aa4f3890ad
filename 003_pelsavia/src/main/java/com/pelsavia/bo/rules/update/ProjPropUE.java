package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjPropDef;
import com.pelsavia.bo.schema.server.ProjProp;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ProjPropType;
import com.pelsavia.infr.blobutils.BlobPropertyList;

import java.util.Set;

/**
 * Business Rule class for ProjProp
 */
public class ProjPropUE extends UpdateEngineImpl
{

	public ProjPropUE(PTransaction pTran)
	{
		super(pTran);
	}

	/**
	 * This method can be used to apply any changes to related data that needs to be changed in the same
	 * transaction as the insert - such as child records that also need to be inserted.
	 */
	public void performUpdatesWithinTransaction(BusinessObject bo)
		throws PhoenixException
	{

		ProjProp projProp = (ProjProp)bo;
		// 6 = respect duration type
		if(projProp.isFieldChanged(6))
		{
			String sProjectId = projProp.getProjectId().toString();
			// The type int is used as an index into the enum values, so it must lie within that
			// array.
			String sProjPropType = ProjPropType.getEnumValues()[projProp.getProjPropTypeInt()];
			LongString strPropValue = projProp.getPropValue();
			BlobPropertyList bpl = null;
			// A null or empty stored value starts a fresh list with root node "/" before the
			// property is set.
			if(strPropValue != null && strPropValue.toString().length() > 0)
				bpl = new BlobPropertyList(strPropValue.toString());
			else
			{
				bpl = new BlobPropertyList();
				bpl.addNode("/");
			}
			// The boolean is stored as its YesNo text.
			bpl.setPropertyValue("//respect_duration_type", YesNo.getYesNo(projProp.getRespectDurationType()).toString());

			// The blob is rebuilt from the parsed stored value, so other properties in it are
			// written back unchanged.
			String sNewpropValue = bpl.generateBlob();
			updateProjPropDataRow(sProjectId, sProjPropType, sNewpropValue);
		}
	}


	protected void addRequiredFields(BusinessObject bo,
		Set<String> fieldSet)
	{
		// The three fields performUpdatesWithinTransaction reads for this change.
		if (bo.isFieldChanged(6))
		{
			fieldSet.add(ProjPropDef.FLD_PropValue);
			fieldSet.add(ProjPropDef.FLD_ProjPropTypeInt);
			fieldSet.add(ProjPropDef.FLD_ProjectId);
		}
	}


}

package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BlobToFieldTranslator;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjPortalSettingsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.value.ObjectId;

import java.io.IOException;
import java.sql.Date;
import java.util.List;

/**
 * Business Rule for ProjPortalSettings
 */
public class ProjPortalSettingsUE extends UpdateEngineImpl
{

	public ProjPortalSettingsUE(PTransaction pTran)
	{
		super(pTran);
	}

	/**
	 * After check rules:
	 * Record the name of the updating user and the update date
	 */
	public List<? extends BusinessObject> performBizRule(BusinessObject bo)
		throws PhoenixException
	{
		// Unchanged BOs keep their previous updater and date.
		if(bo.isChanged())
		{
			ObjectId uid = getPTransaction().getUserId();
			User user = ServerDAOFactory.getInstance().getDAO(
					User.class).load(getPTransaction(),
									UserDef.FLD_ActualName, uid);
			// Field 5 gets the current user's actual name and field 4 the current time.
			bo.setValue(5,
				user.getValue(UserDef.FLD_ActualName));
			bo.setValue(4,
					new Date(System.currentTimeMillis()));
		}
		return null;
	}

	/**
	 * This method can be used to apply any changes to related data that needs to be changed in the same
	 * transaction as the insert - such as child records that also need to be inserted.
	 */
	public void performUpdatesWithinTransaction(BusinessObject bo)
		throws PhoenixException
	{
		// Update the project property row
		try
		{
			// The stored blob is copied into field 3 before updateBlob, so the merge starts from
			// the saved settings.
			String sBlob = getProjPropValue(bo.getString(2),
							bo.getBOName());
			// Copy the stored value into the BO before merging the settings into it
			bo.setValue(3, sBlob);
			BlobToFieldTranslator.updateBlob(bo,
					ProjPortalSettingsDef.FLD_Settings);
			// This uses the value read before the merge: no stored row means insert, otherwise
			// update.
			if(sBlob == null)
				insertProjPropDataRow(bo.getString(2), bo.getBOName(),
						bo.getString(3));
			else updateProjPropDataRow(bo.getString(2), bo.getBOName(),
						bo.getString(3));

		}
		catch (IOException e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
	}
}

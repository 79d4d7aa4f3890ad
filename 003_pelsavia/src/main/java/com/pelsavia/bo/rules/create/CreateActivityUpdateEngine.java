package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.rules.update.ActivityUpdateUE;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityUpdate;

/**
 * Create rule engine for ActivityUpdate.
 */
public class CreateActivityUpdateEngine extends CreateEngineImpl
{
	/**
	 * Constructor.
	 * @param pTran PTransaction
	 */
	public CreateActivityUpdateEngine(PTransaction pTran)
	{
		super(pTran);
	}

	/**
	 * Set dynamic defaults for the new ActivityUpdate on the defaultBO.
	 * 
	 * @param defaultBO BusinessObject
	 * @param newBO BusinessObject
	 * @exception PhoenixException if the associated Activity cannot be loaded
	 */
	@Override
	protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
	{
		// Default ProjectId from the associated Activity instance on which the
		// ActivityUpdate is being created.
		ActivityUpdate defaultActivityUpdate = (ActivityUpdate) defaultBO;
		ActivityUpdate newActivityUpdate = (ActivityUpdate) newBO;
		
		// The Activity is looked up by the ActivityId already on the new record, loading only
		// ActivityUpdateUE.ACTIVITY_LOADING_FIELDS, so that id must be set before defaults run.
		Activity activity = ServerDAOFactory.getInstance().getDAO(Activity.class).load(m_pTransaction, 
				ActivityUpdateUE.ACTIVITY_LOADING_FIELDS,
				newActivityUpdate.getActivityId());
		
		// An unknown ActivityId fails the create as a field error on ActivityId rather than
		// leaving ProjectId empty.
		if (activity == null)
		{
			String sMsg = getPTransaction().getStringLocalizer().getFormattedLocalString("err.ActivityNotFound", newActivityUpdate.getActivityId().toString());
			throw new BOFieldException(ActivityDef.FLD_ActivityId, sMsg);
		}
		
		// ProjectId comes from the parent Activity and is written to defaultBO, not newBO.
		defaultActivityUpdate.setProjectId(activity.getProjectId());
	}
}

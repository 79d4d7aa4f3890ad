package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.FundingSourceDef;
import com.pelsavia.bo.schema.server.FundingSource;
import com.pelsavia.common.value.ObjectId;

/**
 * UE for FundingSource
 *
 */
public class FundingSourceUE extends BOUpdateProcessor {

	/**
	 * Class constructor.
	 */
	public FundingSourceUE(PTransaction pTran) throws PhoenixException {
		super(pTran);
	}
	
	/**
	 * Validate the parent funding source when a user changes it.
	 * @see com.pelsavia.bo.base.BOUpdateProcessor#performFieldValidationRow(com.pelsavia.bo.base.server.BusinessObject, boolean, com.pelsavia.bo.base.BOFieldException)
	 */
	@Override
	protected BOFieldException performFieldValidationRow(BusinessObject bo,
		boolean bUserChanged, BOFieldException bfe) throws PhoenixException
	{
		// Fire base validation first.
		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

		// Do nothing unless a user made the changes.
	    if (!bUserChanged ) return bfe;

	    // The cast assumes this processor is only given FundingSource objects.
	    FundingSource fsrc = (FundingSource) bo;
	    // Field 2 is the parent funding ID; it is checked only when the user changes it.
	    if (fsrc.isFieldChanged(2))
	    {
	        bfe = validateParentFunding(fsrc, bfe);
	    }

	    return bfe;
	}

	/**
	 * Validates that the parent funding source exists.
	 * @param fsrc Funding Source
	 * @param bfe BOFieldException
	 * @return   BOFieldException
	 */
	private BOFieldException validateParentFunding(FundingSource fsrc, BOFieldException bfe)
		throws PhoenixException
	{
		ObjectId id = fsrc.getParentFundingId();

		// Null is a valid value.
		if (id == null) return bfe;

		FundingSource dbfsrc = null;
		try
		{
		    // Any load failure is ignored and the parent is treated as missing, so a bad ID is
		    // reported as a field error instead of aborting the update.
		    dbfsrc = (FundingSource) ServerDAOFactory.getInstance().getDAO(FundingSource.class).load(getPTransaction(), FundingSourceDef.FLD_FundingId, id);
		}
		catch (Exception e)
		{
		    // There is a chance that load will throw errors in the framework depending upon the ID.
		    // But here we need to catch that error so that we can process further.
		}

		if (dbfsrc == null)
		{
		    // The error is attached to the parent field so the client can point to that input.
		    String sError = getPTransaction().getStringLocalizer().getLocalString("Err.ParentFundingSourceIdNotFound");
			bfe = BOFieldException.addFieldError(bfe,
			    FundingSourceDef.FLD_ParentFundingId, sError);
		}

		return bfe;
	}
}

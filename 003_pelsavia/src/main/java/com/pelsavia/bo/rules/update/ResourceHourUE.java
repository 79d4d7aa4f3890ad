package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.bo.schema.server.TimesheetPeriod;

import java.util.Date;

/**
 * Update Engine for the Resource Hour business object.
 * 
 *      - validates the work date.
 */

public class ResourceHourUE extends UpdateEngineImpl
{
	public BOFieldException bfe = new BOFieldException();

	/**
	 * constructor
	 *
	 * @param  pTran Phoenix transaction.
	 */
   
    public ResourceHourUE( PTransaction pTran)
    {
         super( pTran);
    }

	/**
	 * Validates the data. This method validates the WorkDate to ensure that it falls within
         * the timesheet period date range of the resource. 
	 * @param  bo business object.
	 * @param  bUserChanged  Whether the data was changed by the user
	 * @param  bfe field exception
	 * @return a BOFieldException containing the errors or an empty BOFieldException if none.
	 * @throws PhoenixException
	 */

    @Override
    protected BOFieldException performFieldValidationRow( BusinessObject bo, boolean bUserChanged,
                                                  BOFieldException bfe)
        throws PhoenixException
    {
		bfe = super.performFieldValidationRow( bo, bUserChanged, bfe);

		// Rows not changed by the user get only the base validation, which also skips the project
		// id check at the end.
		if ( !bUserChanged )
			return bfe;
                
		String sError = null;
		ResourceHour resourceHour=null;

		if ( !m_bCalledByCreateEngine)
		{
			// On update, fields 1, 4 and 6 are fixed, and each change adds its own error.
			if ( bo.isFieldChanged(1 ) )
			{
	 			sError = getPTransaction().getStringLocalizer().getLocalString( "err.CannotChangeAssignmentId");
				 bfe = BOFieldException.addFieldError( bfe, ResourceHourDef.FLD_AssignmentId,
						sError );
			}

			if ( bo.isFieldChanged(4 ) )
			{
	 			sError = getPTransaction().getStringLocalizer().getLocalString( "err.CannotChangeNonWorkTypeId");
				 bfe = BOFieldException.addFieldError( bfe, ResourceHourDef.FLD_NonWorkTypeId,
						sError );
			}

			if ( bo.isFieldChanged(6 ) )
			{
	 			sError = getPTransaction().getStringLocalizer().getLocalString( "err.CannotChangeResourceId");
				 bfe = BOFieldException.addFieldError( bfe, ResourceHourDef.FLD_ResourceId,
						sError );
			}
		 }
							
			resourceHour= (ResourceHour)bo;
                        /* Approved and pending values may not both be set; only checked when set via API */
			
			if(isFromAPI() ){
				// Only API callers are checked for changing both fields of a pair (12 and 15, or
				// 13 and 19) at once. The error is reported on the hour count.
				if( (resourceHour.isFieldChanged(12) && resourceHour.isFieldChanged(15))
							||(resourceHour.isFieldChanged(13) && resourceHour.isFieldChanged(19)) )
				{
					sError = getPTransaction().getStringLocalizer().getLocalString( "err.CannotSetApprovedAndPending");
					bfe = BOFieldException.addFieldError( bfe, ResourceHourDef.FLD_HourCount,
								sError );
				}
			}                       

                        /* Range check of work date*/
			if ( bo.isFieldChanged(11 ) )
			{
				Date rhDate =resourceHour.getWorkDate();
				// A null work date, or no loaded period, skips the range check.
				if (rhDate != null)
				{
					// get the timesheet period dates
                                                
					ServerDAOFactory daoFactory=ServerDAOFactory.getInstance();
					// Only the first joined period is used. The bounds are inclusive, since before
					// and after exclude equal dates.
					TimesheetPeriod[] timeSheetPeriods=daoFactory.getDAO(TimesheetPeriod.class).loadJoinedObjects(bo,
							getPTransaction(), TimesheetPeriodDef.TIMESHEETPERIOD_BO_NAME,
							TimesheetPeriodDef.FLD_StartDate + "," + TimesheetPeriodDef.FLD_EndDate);

					// work date should be between the period start date and end date.

					if ( timeSheetPeriods != null )
					{
						if ( timeSheetPeriods.length > 0 )
						{
							if ( rhDate.before( timeSheetPeriods[0].getStartDate() ) ||
										rhDate.after( timeSheetPeriods[0].getEndDate() ) )
							 {
								 sError = getPTransaction().getStringLocalizer().getLocalString( "err.WorkDateNotWithingRange");
								 bfe = BOFieldException.addFieldError( bfe, ResourceHourDef.FLD_HourCount,
								sError );
							  }
							}
						}
					}
                }
			    /*The projobjectid cannot be changed*/
			return EngineUtils.validateProjId( this, getPTransaction(), bo, 34, bfe);
	 
	}
	
}

/*
 * Resource-hour update engine whose row validation enforces timesheet rules. It runs only for rows
 * the user changed. It rejects edits to fixed fields outside import mode, and in timesheet mode it
 * rejects setting approved and pending values together and requires a work date. A changed date
 * must fall within the linked timesheet period. In timesheet mode, checkTimesheetStatus then loads
 * the matching stored hour row and refuses duplicates or edits to submitted or approved hours.
 * Errors build up in one BOFieldException that is finally passed through
 * ObjectIdHelper.checkRowField.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.TimesheetPeriodDef;
import com.pelsavia.bo.schema.server.ResourceHour;
import com.pelsavia.bo.schema.server.TimesheetPeriod;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.enm.TimesheetStatus;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Types;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ResourceHourUE extends BOUpdateProcessor
{
    public BOFieldException bfe = new BOFieldException();

    public ResourceHourUE( PTransaction pTran )
    {
        super( pTran );
    }
    
    @Override
    protected BOFieldException performFieldValidationRow( BusinessObject bo,
                            boolean bUserChanged, BOFieldException bfe )
                                           throws PhoenixException
    {
        bfe = super.performFieldValidationRow( bo, bUserChanged, bfe  );        
        
        // Changes made by the system rather than the user skip every check below, including the
        // final row-field check.
        if (!bUserChanged)
            return bfe;

		String sError = null;

        if(importMode == false)
        {
		    // Outside import mode, field indices 1, 4 and 6 can't be changed; each adds its own
		    // localized error.
		    if(bo.isFieldChanged(1))
		    {
		        sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotChangeAssignmentId");
		        bfe = BOFieldException.addFieldError(bfe,
		            ResourceHourDef.FLD_AssignmentId, sError);
		    }

		    if(bo.isFieldChanged(4))
		    {
		        sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotChangeNonWorkTypeId");
		        bfe = BOFieldException.addFieldError(bfe,
		            ResourceHourDef.FLD_NonWorkTypeId, sError);
		    }

		    if(bo.isFieldChanged(6))
		    {
		        sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotChangeResourceId");
		        bfe = BOFieldException.addFieldError(bfe,
		            ResourceHourDef.FLD_ResourceId, sError);
		    }
	    }

        ResourceHour resourceHour = (ResourceHour) bo;
        Date rhDate = null;

        if(isTimesheetMode())
        {
            PrmRowSet prs = bo.getPrmRowSet();     
            
            // Fields 12 with 15, or 13 with 20, may not both change in one update; the error is
            // recorded against the hour count.
            if( (resourceHour.isFieldChanged(12) &&
					 resourceHour.isFieldChanged(15)) ||
				 (resourceHour.isFieldChanged(13) &&
					 resourceHour.isFieldChanged(20))   )
			{
				sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotSetApprovedAndPending");
	
				bfe = BOFieldException.addFieldError(bfe,
							ResourceHourDef.FLD_HourCount,
							sError);
			}

            // A work date is required only when the row set carries at least one of the four
            // hour-count columns.
            if( prs.doesColumnExist( ResourceHourDef.FLD_OverTimeHourCount ) ||
                prs.doesColumnExist( ResourceHourDef.FLD_PendingOverTimeHourCount ) ||
                prs.doesColumnExist( ResourceHourDef.FLD_PendingHourCount ) ||
                prs.doesColumnExist( ResourceHourDef.FLD_HourCount )
            )
            {
                rhDate = resourceHour.getWorkDate();

                if(rhDate == null)
                {
					sError = getPTransaction().getStringLocalizer().getLocalString("err.FieldCannotBeNull");

					bfe = BOFieldException.addFieldError(bfe,
						ResourceHourDef.FLD_WorkDate, sError);

				}
            }
        }

        if(bo.isFieldChanged(11))
        {
            rhDate = resourceHour.getWorkDate();

            if(rhDate != null)
            {
                TimesheetPeriod[] timeSheetPeriods =
                	(TimesheetPeriod[]) ServerDAOFactory.getInstance().getDAO(TimesheetPeriod.class).loadJoinedObjects(
                		bo,
                        getPTransaction(),
                        TimesheetPeriodDef.TIMESHEETPERIOD_BO_NAME,
                        TimesheetPeriodDef.FLD_StartDate +
                        ","+
                        TimesheetPeriodDef.FLD_EndDate);


                // The comparison uses the first joined period only; before and after are strict,
                // so a date equal to the start or end date is in range.
                if(
                	(timeSheetPeriods != null &&
                    timeSheetPeriods.length > 0 ) &&
                    ( rhDate.before(timeSheetPeriods[0].getStartDate()) ||
                      rhDate.after(timeSheetPeriods[0].getEndDate())
                    )
                )
                {
                        sError = getPTransaction().getStringLocalizer().getLocalString("err.WorkDateNotWithingRange");

						bfe = BOFieldException.addFieldError(bfe,
							ResourceHourDef.FLD_HourCount, sError);
               }
            }
        }

        // Row-set errors from the status check are logged and swallowed, so they never block the
        // save.
        if(isTimesheetMode())
        {
            PrmRowSet prs = bo.getPrmRowSet();

            try
            {
            	String s = checkTimesheetStatus(prs);

            	if( s != null)
            		bfe = BOFieldException.addFieldError(bfe, ResourceHourDef.FLD_WorkDate, s );

            }
            catch (PrmRowSetException e)
            {
            	LogFactory.getLogger(ResourceHourUE.class).error(e.getMessage(), e);
            }
        }

        // The accumulated errors go through a final row-field check on field index 36, whose
        // result is returned.
        return ObjectIdHelper.checkRowField( getPTransaction(), bo, 36, bfe );
    }

    /**
     * Returns a localized error message, or null when the hours may be saved. When the row set has
     * both assignment and timesheet IDs, it matches stored non-task hours by timesheet, resource,
     * assignment and date; otherwise it matches by hour ID and date. Both queries sort by the
     * first column descending, so element 0 is the row with the highest hour ID.
     */
    private String checkTimesheetStatus(PrmRowSet prs) throws PhoenixException, PrmRowSetException
    {
    	ResourceHour[] resourceHourData = null;
    	PrmBindParam[] params = null;
    	// Dates are compared as day strings, so 10:00 and 15:30 on the same day count as equal.
    	DateFormat formatter = new SimpleDateFormat("dd-MMM-yy");

        if (  prs.doesColumnExist( ResourceHourDef.FLD_AssignmentId ) && prs.doesColumnExist( ResourceHourDef.FLD_TimeSheetId) )
        {
        	params = new PrmBindParam[]
        	 	                         	{
            		                            new PrmBindParam(Types.INTEGER, prs.getString( ResourceHourDef.FLD_TimeSheetId)),
            		                            new PrmBindParam(Types.INTEGER, prs.getString( ResourceHourDef.FLD_ResourceId)),
            		                            new PrmBindParam(Types.INTEGER, prs.getString( ResourceHourDef.FLD_AssignmentId)),
            		                            new PrmBindParam(Types.DATE, prs.getDate( ResourceHourDef.FLD_WorkDate)),
        	 	                         	};

        	resourceHourData = (ResourceHour[]) ServerDAOFactory.getInstance().getDAO(ResourceHour.class).load( getPTransaction(), "ResourceHourId, ResourceId, AssignmentId, WorkDate, TimesheetStatus","TimeSheetId = ? AND ResourceId=? AND AssignmentId=? AND WorkDate=? AND TaskTimesheetFlag = 'N' ORDER BY 1 DESC", params);
        }
        else
        {
        	params = new PrmBindParam[]
        	 					{
										new PrmBindParam(Types.INTEGER, prs.getString( ResourceHourDef.FLD_ResourceHourId)),
										new PrmBindParam(Types.DATE, prs.getDate( ResourceHourDef.FLD_WorkDate))
        	 					};
        	resourceHourData = (ResourceHour[])ServerDAOFactory.getInstance().getDAO(ResourceHour.class).load( getPTransaction(), "ResourceHourId, ResourceId, AssignmentId, WorkDate, TimesheetStatus","ResourceHourId=? AND WorkDate=? AND TaskTimesheetFlag = 'N' ORDER BY 1 DESC", params);
        }

        String sError = null;

        if (resourceHourData != null)
        {
           if(prs.doesColumnExist( ResourceHourDef.FLD_OverTimeHourCount ) ||
                  prs.doesColumnExist( ResourceHourDef.FLD_PendingOverTimeHourCount ) ||
                  prs.doesColumnExist( ResourceHourDef.FLD_PendingHourCount ) ||
                  prs.doesColumnExist( ResourceHourDef.FLD_HourCount )
                 )
            {
        	   // Only the first loaded row's status is checked.
        	   String timesheetStatus = resourceHourData[0].getValue( ResourceHourDef.FLD_TimesheetStatus ).toString();

                        if( !timesheetStatus.equals( TimesheetStatus.PM_APPROVED.toString() )  && //PMApproved
                            !timesheetStatus.equals( TimesheetStatus.RM_APPROVED.toString() ) && //RMApproved
                            !timesheetStatus.equals( TimesheetStatus.SUBMITTEDRM.toString() ) && //SubmitteRM
                            !timesheetStatus.equals( TimesheetStatus.APPROVED.toString() ) && //APPROVED
                            !timesheetStatus.equals( TimesheetStatus.RESUBMITTEDRM.toString() ) && //RESUBMITTEDRM
                            !timesheetStatus.equals( TimesheetStatus.RESUBMITTED.toString() ) //RESUBMITTED
                          )
                        {
                            // If the matched row is the very row being validated, with the same
                            // hour ID and day, it is an edit of itself and passes.
                            if( prs.doesColumnExist( ResourceHourDef.FLD_ResourceHourId ) &&
								null != resourceHourData[0].getValue( ResourceHourDef.FLD_ResourceHourId ) &&
								resourceHourData[0].getValue( ResourceHourDef.FLD_ResourceHourId ).toString().equals( prs.getColumnValues( ResourceHourDef.FLD_ResourceHourId ).get( 0 ).toString() ) &&
											formatter.format(
																resourceHourData[0].getWorkDate()
																			).equals(
																							formatter.format(
																												prs.getDate( ResourceHourDef.FLD_WorkDate )
																			) ) )
                            {
                            	return sError;
                            }
                            else if (timesheetStatus.equals( TimesheetStatus.ACTIVE.toString() ) ||
                            		timesheetStatus.equals( TimesheetStatus.REACTIVE.toString() ) ||
                            		timesheetStatus.equals( TimesheetStatus.REJECTED.toString()) )
                            {
                            	// For active, reactive or rejected rows, another row on the same
                            	// day is a duplicate; on a different day the method falls through
                            	// and returns null.
                            	if (formatter.format(
	                            		  							resourceHourData[0].getWorkDate()
	                            		  								).equals(
	                            		  											formatter.format(
	                            		  																 prs.getDate( ResourceHourDef.FLD_WorkDate )
	                            		  							) ) )
                            	{
                            		sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotCreateDuplicateResourceHours");

                            		return sError;
                            	}
                            }
                            else
                            {
	                            // Any other status outside the approved and submitted set counts
	                            // as a duplicate.
	                            sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotCreateDuplicateResourceHours");

	                            return sError;
                            }
                        }
                        else
                        {
                            // Approved or submitted hours may not be changed at all.
                            sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotUpdateApprovedOrSubmittedResourceHours");
                            return sError;
                        }
                    }
            }

        return sError;

    }


}

/*
 * Validates WBS budget rows. It adds the WBS and project fields to the loaded set, checks WBS
 * ownership through ObjectIdHelper using indexes 2 and 3, and then handles the period start date.
 * On create that date is moved to the first day of its month at midnight, and on update any change
 * to it is an error. Errors accumulate in the returned BOFieldException.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.bo.schema.server.WbsBudget;

import java.util.Calendar;
import java.util.Date;
import java.util.Set;

/**
 * Class for encapsulating the WbsBudgetUE urule
 */
public class WbsBudgetUE extends BOUpdateProcessor
{
    /**
     * Constructor
     * 
     * @param pTran transaction object
     */
    public WbsBudgetUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
    {
        // WbsId and ProjectId are added for every row, whatever else changed.
        fieldSet.add(WbsBudgetDef.FLD_WbsId);
        fieldSet.add(WbsBudgetDef.FLD_ProjectId);
    }

    /**
     * @see com.pelsavia.bo.base.BOUpdateProcessor#performFieldValidationRow(BusinessObject, boolean, com.pelsavia.bo.base.BOFieldException)
     */
    @Override
    @SuppressWarnings({ "null", "deprecation" })
    protected BOFieldException performFieldValidationRow(
                                                         BusinessObject bo,
                                                         boolean bUserChanged,
                                                         BOFieldException bfe)
        throws PhoenixException
    {
        // The base validation runs before the ownership check, so its errors are passed on through
        // the same exception.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        // check project ownership for wbsId
        bfe = ObjectIdHelper.validateWbsOwnership(
                                 getPTransaction(),
                                 bo,
                                 2,
                                 3,
                                 bfe);

        WbsBudget wbsbudget = (WbsBudget) bo;

        // The date is handled only when it changed, so on update an untouched date raises no
        // error.
        if (wbsbudget.isFieldChanged(4))
        {
            if (isCreate)
            {
                // Set period_start_date to first day of month, the day's component is always 1
                Date date = wbsbudget.getPeriodStartDate();
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // The six-argument set leaves milliseconds untouched, so they are cleared
                // separately. For example, 14:25:07.350 on the 17th becomes 00:00:00.000 on the
                // 1st of the same month and year, in the default time zone of
                // Calendar.getInstance.
                cal.set(Calendar.MILLISECOND, 0);
                cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1, 0, 0, 0);

                // The normalized value is written back to the row as a java.sql.Date built from
                // its epoch milliseconds.
                wbsbudget.setPeriodStartDate(new java.sql.Date(cal.getTime().getTime()));

            }
            else if (!isCreate)
            {
                // Once a row exists its period start cannot move, and the change is reported
                // against the definition's period start date field.
                String sError = getPTransaction().getStringLocalizer().getLocalString(
                                                                                      "err.CannotChangePeriodStartDate");
                bfe = BOFieldException.addFieldError(
                                                     bfe,
                                                     WbsBudgetDef.FLD_PeriodStartDate,
                                                     sError);
            }
        }

        return bfe;
    }
}

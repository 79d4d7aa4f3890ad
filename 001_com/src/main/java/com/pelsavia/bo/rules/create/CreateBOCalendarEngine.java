package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Types;
import java.util.List;

/**
 * Create engine for calendars; fills project and hours-per-period defaults and can rename to keep
 * names unique.
 */
public class CreateBOCalendarEngine
    extends CreateEngineImpl
{
    public CreateBOCalendarEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Called to allow specialized BO sub-classes to prepare default values
     * for empty fields.  This is not invoked on update.
     * Subclasses should override this method following this pattern:
     * <pre>
     *    if (!newBO.isFieldChanged(BusinessObject.FLD_OriginalBudget))
     *    {
     *        defaultBO.setOriginalBudget(new Double(0.0));
     *    }
     * </pre>
     *
     * @param defaultBO on Entry - default values filled in for empty numeric
     *                             fields
     *                  on Exit  - default values filled in for fields that
     *                             have not changed.
     * @param newBO     The new BO
     */
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO,
                                     BusinessObject newBO)
        throws PhoenixException
    {

        BOCalendar newCal = (BOCalendar)newBO;
        BOCalendar dftCal = (BOCalendar)defaultBO;

        // An unset project leaves the calendar without a project.
        if (!newCal.isFieldChanged(1))
        {
            dftCal.setProjectId(null);
        }

        // Uniqueness is checked only when the name was set and the request lists CalendarName in
        // the ensure-unique option.
        if (newCal.isFieldChanged(10))
        {

            PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
            if( options != null )
            {
                // Check if the ensure unique names option for calendar names is set
                String uniqueFields = (String)options.getOption(PRequestOptionItem.ENSURE_UNIQUE_VALUE);

                if( !StrUtil.isEmpty(uniqueFields) )
                {
                    // we have some fields that require a unique value check
                    List<String> ensureUniqueFields = StrUtil.csvToList(uniqueFields);

                    if(ensureUniqueFields.contains(BOCalendarDef.FLD_CalendarName))
                    {
                        ensureUniqueCalendarName(newCal);
                    }
                }
            }
        }

        // Each hours field not set by the caller takes the global preference value.
        GlobalPreferences globalPreferences = transaction.getGlobalCache()
                                                    .getGlobalPreferences(transaction);

        if( !newCal.isFieldChanged(11) )
        {
            dftCal.setHoursPerDay(globalPreferences.getHoursPerDay());
        }
        if( !newCal.isFieldChanged(12) )
        {
            dftCal.setHoursPerWeek(globalPreferences.getHoursPerWeek());
        }
        if( !newCal.isFieldChanged(13) )
        {
            dftCal.setHoursPerMonth(globalPreferences.getHoursPerMonth());
        }
        if( !newCal.isFieldChanged(14) )
        {
            dftCal.setHoursPerYear(globalPreferences.getHoursPerYear());
        }
    }

    /**
     * If necessary, find an unused calendar name for the new calendar.
     * @param newBO
     */
    private void ensureUniqueCalendarName( BusinessObject newBO )
    {
        // Failures here are logged and swallowed, so creation proceeds with the original name.
        String calendarName = null;
        try
        {
            calendarName = newBO.getNewRowSet().getString(BOCalendarDef.FLD_CalendarName);

            PrmBindParam[] params = new PrmBindParam[2];
            // Case-insensitive prefix match: the name is upper-cased in the user's locale, LIKE
            // wildcards escaped, then "%" appended, so "Std" matches "STD" and "STD 2".
            params[0] = new PrmBindParam(Types.VARCHAR,
                                         SQLStatementUtil.escapeStringForLike(
                                             calendarName.toUpperCase(
                                                 transaction.getStringLocalizer().getLocale()),
                                                 getDBType()) +
                                         "%");
            // Only calendars of the same type compete for a name.
            params[1] = new PrmBindParam(Types.VARCHAR, newBO.getNewRowSet().getString(BOCalendarDef.FLD_CalendarType));

            // find existing calendar names that start with this one
            BOCalendar[] cals = (BOCalendar[])(ServerDAOFactory.getInstance().getDAO(BOCalendar.class))
                    .load(transaction,
                          "CalendarName,CalendarType",
                          "UPPER(CalendarName) LIKE ? and CalendarType = ?",
                          params);

            // Any prefix match triggers a rename, even if none is an exact match.
            if( (cals != null) && (cals.length> 0) )
            {
                // this calendar name is not unique - find an unused unique one
                newBO.setValue(BOCalendarDef.FLD_CalendarName, makeUniqueName(calendarName, cals, 10));

            }
        }
        catch(Exception pe)
        {
            LogFactory.getLogger(BOCalendar.class).error(
                "Failed to adjust calendar name to ensure uniqueness for calendar name: " +
                calendarName, pe);
        }
    }

}

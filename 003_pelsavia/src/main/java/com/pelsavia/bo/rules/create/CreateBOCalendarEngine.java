/*
 * Sets defaults for a new calendar: an optionally uniquified name, hours per day, week, month and
 * year from global preferences, and a newly created workweek when none was given. The name is
 * checked only when it was supplied and the request option ENSURE_UNIQUE_VALUE lists the calendar
 * name field. Failures in the name check are logged and never stop the create.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerBOCreator;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.CalendarWorkweek;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;

import java.sql.Types;
import java.util.List;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This rules engine is defined for the creation of business object BOCalendar
 *
 *
 */
public class CreateBOCalendarEngine extends CreateEngineImpl {
    private static final Logger LOG = LoggerFactory.getLogger(CreateBOCalendarEngine.class);

    /** Constructor */
    public CreateBOCalendarEngine(PTransaction pTran) {
        super(pTran);
    }

    /** {@inheritDoc} */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException {
        BOCalendar newCal = (BOCalendar) newBO;
        BOCalendar dftCal = (BOCalendar) defaultBO;

        // The request option is a CSV list of field names; uniqueness is enforced only when that
        // list contains the calendar name.
        if (newCal.isFieldChanged(BOCalendarDef.ID_CalendarName)) {
            PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
            if(options != null) {
                String uniqueFields = (String) options.getOption(PRequestOptionItem.ENSURE_UNIQUE_VALUE);
                if(!StrUtil.isEmpty(uniqueFields)) {
                    List<String> ensureUniqueFields = StrUtil.csvToList(uniqueFields);
                    if(ensureUniqueFields.contains(BOCalendarDef.FLD_CalendarName)) {
                        validateUniqueCalendarName(newCal);
                    }
                }
            }
        }

        // Each hours field falls back to the global preference only when the caller did not supply
        // it.
        GlobalPreferences globalPreferences =  m_pTransaction.getGlobalCache().getGlobalPreferences(m_pTransaction);

        if (!newCal.isFieldChanged(BOCalendarDef.ID_HoursPerDay))
            dftCal.setHoursPerDay(globalPreferences.getHoursPerDay());

        if (!newCal.isFieldChanged(BOCalendarDef.ID_HoursPerWeek))
            dftCal.setHoursPerWeek(globalPreferences.getHoursPerWeek());

        if (!newCal.isFieldChanged(BOCalendarDef.ID_HoursPerMonth))
            dftCal.setHoursPerMonth(globalPreferences.getHoursPerMonth());

        if (!newCal.isFieldChanged(BOCalendarDef.ID_HoursPerYear))
            dftCal.setHoursPerYear(globalPreferences.getHoursPerYear());

        // Without a given workweek, a new one is created and linked so that every calendar created
        // here has its own workweek.
        if (!newCal.isFieldChanged(BOCalendarDef.ID_CalendarWorkweekId)) {
            CalendarWorkweek workWeek = ServerBOCreator
                    .createBusinessObject(CalendarWorkweek.class, null);
            // The random int can be negative, so a calendar named Standard may get a workweek
            // named like Standard-42.
            workWeek.setWorkweekName(newCal.getCalendarName() + new Random().nextInt());
            // The workweek is created through a fresh PTransaction built from the current request
            // rather than through m_pTransaction.
            ObjectId weekId = ServerDAOFactory.getInstance().getDAO(CalendarWorkweek.class)
                    .create(PTransactionFactory.createPTransaction(m_pTransaction.getRequest(), false), workWeek);
            dftCal.setCalendarWorkweekId(weekId);
        }
    }

    /**
     * Replaces the new calendar's name with a generated one when a calendar of the same type
     * already has a name that starts with it.
     */
    private void validateUniqueCalendarName(BusinessObject newBO) {
        try {
            String calendarName = newBO.getNewRowSet().getString(BOCalendarDef.FLD_CalendarName);
            PrmBindParam[] params = new PrmBindParam[2];
            // Upper-cased with the localizer's locale, escaped for LIKE, then given a trailing %,
            // so Standard becomes STANDARD% and also matches Standard 2.
            params[0] = new PrmBindParam(Types.VARCHAR,
                    SQLStatementUtil.escapeStringForLike(calendarName.toUpperCase(m_pTransaction.getStringLocalizer().getLocale())) + "%");
            // Only calendars of the same type are compared.
            params[1] = new PrmBindParam(Types.VARCHAR, newBO.getNewRowSet().getString(BOCalendarDef.FLD_CalendarType));

            BOCalendar[] cals = ServerDAOFactory.getInstance().getDAO(BOCalendar.class).load(m_pTransaction,
                    "CalendarName,CalendarType",
                    "UPPER(CalendarName) LIKE ? and CalendarType = ?", params);
            if (cals != null && cals.length > 0) {
                // The matched calendars are passed to generateUniqueName so the new name can avoid
                // them.
                newBO.setValue(BOCalendarDef.FLD_CalendarName, generateUniqueName(calendarName, cals, 11));
            }
        } catch (Exception pe) {
            // Any exception, including a null name, is only logged, and the create goes on with
            // the original name.
            LOG.error("Failed to adjust calendar name to ensure uniqueness", pe);
        }
    }
}

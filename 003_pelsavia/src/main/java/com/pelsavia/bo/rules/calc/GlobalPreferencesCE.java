package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.dispatch.GlobalPreferencesCEDispatch;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Calculate engine for GlobalPreferencesDef. It fills computed preference fields from
 * sys_appl_setting and usercol, and every value it computes is written to the caller's rowset.
 */
public class GlobalPreferencesCE extends CalculateEngineImpl {
    public static final String START_DATE = "StartDate";
    public static final String SETTING_CATEGORY = "application";
    public static final String INTERNAL_CATEGORY = "internal";

    /**
     * This formatter is per instance because SimpleDateFormat is not thread-safe. The pattern has
     * no fraction of seconds, and parse(String) ignores trailing text, so a stored value with
     * fractional seconds still parses.
     */
    final DateFormat m_dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    static
    {
        // Registers the def's fields once, when the class loads, before any engine is built.
        initFields(GlobalPreferencesDef.GLOBALPREFERENCES_DEF);
    }

//---------------------------------------------------------------------
// Constructor
//---------------------------------------------------------------------

    public GlobalPreferencesCE(LDBEngine engine)
    {
        super(engine, GlobalPreferencesDef.GLOBALPREFERENCES_DEF);
    }

    /**
     * Routes a field name to its calc_ method through the generated dispatch class.
     */
    public void dispatch(String fieldName, PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
    {
        GlobalPreferencesCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
    }

//---------------------------------------------------------------------
// START_DATE
//---------------------------------------------------------------------

    /***
    * Populates the start date of the service date range.
    * It is read from the "StartDate" application setting; if that setting
    * is missing, empty or cannot be parsed, the default start date
    * (1st day of the previous year, 00:00:00) is used.
    */
    public void calc_StartDate(PrmRowSet rs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
    {
        // compute a default start date:  1st day of current year - 1 year
        Date date = getPxServiceDateRangeStartDefault();

        // look if setting exists in sys_appl_setting
        PrmBindParam[] pbp ={
            new PrmBindParam(Types.VARCHAR, START_DATE),
            new PrmBindParam(Types.VARCHAR, SETTING_CATEGORY),
        };

        // The lookup is by setting name and the "application" category. Only the first matching
        // row is read.
        PrmRowSet prs = m_dBEngine.executeSelect(
            "SELECT appl_setting_value FROM sys_appl_setting "
            + "WHERE appl_setting_name = ? AND appl_setting_category = ?", pbp);

        // A null result or no row keeps the default date.
        if (prs != null && prs.next())
        {
            String result = prs.getString(1);
            // we found a setting, but is it valid?
            if (StrUtil.isEmpty(result) == false)
            {
                try
                {
                    // need to parse result to strip out fraction part of seconds
                    java.util.Date tmp = m_dateFormat.parse(result);
                    // The time of day from the stored value is kept; only the fraction of seconds
                    // is lost.
                    date = new Date(tmp.getTime());
                }
                catch (ParseException pe)
                {
                    // can't parse value:  use previous computed date
                }
            }
        }

        // use date to populate the rowset value
        int column = findColumn(GlobalPreferencesDef.FLD_StartDate, fieldColMap);

        // Rewinds so every row gets the same start date, wherever the cursor was left.
        rs.beforeFirst();
        while (rs.next())
        {
            rs.updateTimestamp(column, new Timestamp(date.getTime()));
        }
    }


    /**
     * Sets NonlaborIsMaterial to "Y" on every row when a rsrc user_text4 column is labelled unit
     * of measure, and to "N" otherwise.
     */
    public void calc_NonlaborIsMaterial(PrmRowSet rs, Map<String,Integer> fieldColMap)
    throws SQLException, IOException, PrmRowSetException, PhoenixException
    {
        // Defaults to false
        boolean bNonlaborIsMaterial = false;

        int colNonlaborIsMaterial = findColumn(GlobalPreferencesDef.FLD_NonlaborIsMaterial, fieldColMap);

        // There is a material resource if we find a unit_of_measure
        // user data column:
        // user_text4 for table name rsrc
        // with column label equal to unit of measure; not case sensitive

        String sQuery =
            "SELECT user_col_id from usercol"
                + " where usercol.table_name=? AND"
                + " usercol.user_col_name=? AND"
                + " UPPER(user_col_label)=?";

        // The label literal is upper case because the query compares it against
        // UPPER(user_col_label).
        PrmBindParam[] pbp ={
            new PrmBindParam(Types.VARCHAR, "rsrc"),
            new PrmBindParam(Types.VARCHAR, "user_text4"),
            new PrmBindParam(Types.VARCHAR, "UNIT OF MEASURE"),
        };

        ResultSet rs1 = m_dBEngine.executeSelect(sQuery, pbp);
        rs1.beforeFirst();

        // One matching row is enough; the column id itself is never read.
        if (rs1.next())
            bNonlaborIsMaterial = true;

        // Update rowset
        rs.beforeFirst();
        while(rs.next())
            rs.updateString(colNonlaborIsMaterial, bNonlaborIsMaterial ? "Y" : "N");
    }

    /***
    * Populates all of the fields that comprise the PreferencesFromSettings
    * group.
    */
    public void calc_PreferencesFromSettingsTable(PrmRowSet rs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException, IOException, PhoenixException
    {
        calcGlobalPreferences(rs, fieldColMap, GlobalPreferencesDef.FLD_PreferencesFromSettingsTable);
    }

//---------------------------------------------------------------------
// Generic Settings from Database to PrmRowSet logic
// Caution:  this logic expects that setting names in the
// sys_appl_setting table are identical to the fields in our GlobalPreferences class
//---------------------------------------------------------------------
    /***
    * Generic implementation for populating PrmRowSet with Settings table values.
    * Settings whose name matches a column of the PrmRowSet are copied into the first row.
    * Dependent fields missing from the settings table get the default value
    * configured for the field, if any.
    */
    private void calcGlobalPreferences(PrmRowSet rs, Map<String, Integer> fieldColMap, String preferences) throws PhoenixException, IOException, PrmRowSetException, SQLException
    {
        String sQuery =
                "SELECT appl_setting_name, appl_setting_value, appl_setting_category"
                        + " FROM sys_appl_setting"
                        + " WHERE appl_setting_category=?";
        PrmBindParam[] pbp ={
                new PrmBindParam(Types.VARCHAR, SETTING_CATEGORY), };

        ResultSet srs = m_dBEngine.executeSelect(sQuery, pbp);

        // Holds the fields this group depends on. Names are removed as settings are found, and
        // what remains gets configured defaults below.
        Set<String> settingsFields = new HashSet<String>(Arrays.asList(GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getDirectDependentFields(preferences)));

        // Only the first row is written; any further rows are not touched.
        rs.first();

        srs.beforeFirst();
        while (srs.next())
        {
            String name = srs.getString(1);
            String value = srs.getString(2);

            // Removed even when the rowset has no such column, so such a setting never receives a
            // default.
            settingsFields.remove(name);

            int index = rs.getColumnIndex(name);
            // Column indexes are 1-based, so a value of 0 or less means no column has this
            // setting's name.
            if (index > 0)   // column name matches both setting table name and PRS's field name
            {
                int colType = rs.getMetaData().getColumnType(index);

                switch (colType)
                {
                    case Types.INTEGER:
                    {
                        // An empty value leaves the column unchanged. Non-numeric text throws
                        // NumberFormatException, which is not caught here.
                        if (StrUtil.isEmpty(value) == false)
                            rs.updateInt(index, Integer.parseInt(value));
                        break;
                    }
                    case Types.DOUBLE:
                    {
                        if (StrUtil.isEmpty(value) == false)
                            rs.updateDouble(index, Double.parseDouble(value));
                        break;
                    }
                    // Date-typed columns never take a value from sys_appl_setting here.
                    case Types.TIME:
                    case Types.DATE:
                    case Types.TIMESTAMP:
                    {
                        // date type values are skipped
                        break;
                    }

                    // The text is copied as-is, including null or empty values.
                    default:
                    {
                        // "normal" -- use value from sys_appl_settings
                        rs.updateString(index, value);
                    }
                }
            }
        }
        srs.close();

        // apply configured defaults to requested fields missing from the settings table
        for (String setting : settingsFields)
        {
            // Only fields the caller requested receive a default.
            if(fieldColMap.containsKey(setting))
            {
                // The name comes from the def's dependent fields, so this lookup uses the same
                // def.
                FieldDef fd = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.findField(setting);
                String defValue = fd.getDefaultValue();
                if(defValue != null)
                {
                    switch (fd.getSQLType())
                    {
                        case Types.INTEGER:
                        {
                            rs.updateInt(setting, Integer.parseInt(defValue));
                            break;
                        }
                        case Types.DOUBLE:
                        {
                            rs.updateDouble(setting, Double.parseDouble(defValue));
                            break;
                        }
                        case Types.TIME:
                        case Types.DATE:
                        case Types.TIMESTAMP:
                        {
                            // date type values are skipped
                            break;
                        }

                        default:
                        {
                            rs.updateString(setting, defValue);
                        }
                    }
                }
            }
        }
    }

    /***
     * Returns start date for a service date range: January 1st of the
     * previous year, with time set to 00:00:00.000.
     */
    public static Date getPxServiceDateRangeStartDefault()
    {
        // Uses the current time in the default time zone and locale.
        Calendar cal = Calendar.getInstance();

        // set date to 1st, month to January
        cal.set(Calendar.MONTH, 0);
        // Run at any moment of year Y, this yields January 1 of Y-1 at 00:00:00.000. Moving the
        // year last is safe because January 1 exists in every year.
        cal.set(Calendar.DATE, 1);
        // remove time from date
        removeTime(cal);
        // set year to x - 1
        int year = cal.get(Calendar.YEAR) - 1;
        cal.set(Calendar.YEAR, year);

        return new Date(cal.getTime().getTime());
    }

    /***
     * Removes time (hours, minutes, seconds, seconds fraction) from Calendar object.
     */
    public static void removeTime(Calendar cal)
    {
        // HOUR_OF_DAY is used rather than HOUR, so midnight does not depend on the AM/PM field.
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
    }

}

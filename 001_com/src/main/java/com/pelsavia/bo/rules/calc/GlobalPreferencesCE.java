/*
 * Fills global preference fields from several database sources, with the dispatcher routing each
 * requested field id to one calc_ method. StartDate reads a stored date with a computed fallback,
 * NonlaborIsMaterial checks the user column table, each settings field copies one SETTINGS
 * namespace through loadSettings, and the admin config message copies rows of config type CM.
 * Settings and messages go into the first row only: stored values are converted by column type,
 * selected password and credential settings are decrypted, and dependent fields with no stored
 * value then receive their schema default.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.util.SettingsUtil;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.bo.schema.fieldcalc.GlobalPreferencesCalcDispatcher;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GlobalPreferencesCE extends CalculateEngineImpl
{
    public GlobalPreferencesCE(LDBEngine dbEngine)
    {
        super(dbEngine, GlobalPreferencesDef.GLOBALPREFERENCES_DEF);
    }

    static
    {
        // Prepare the fields for dependency handling. Do not remove.
        prepareFields(GlobalPreferencesDef.GLOBALPREFERENCES_DEF);
    }

    @Override
    public void dispatch(String fieldId, PrmRowSet prs, Map<String, Integer> fieldToColumnIndexMap) throws IOException,
            PhoenixException, SQLException
    {
        GlobalPreferencesCalcDispatcher.dispatchCalc(this, fieldId, prs, fieldToColumnIndexMap);
    }

    public void calc_StartDate(PrmRowSet prs, Map<String, Integer>
fieldToColumnIndexMap) throws SQLException,
            PrmRowSetException, IOException, PhoenixException
    {
        // The fallback is January 1 of the previous year at midnight; SettingsUtil looks up
        // StartDate in the PxService.DateRange namespace with this fallback.
        Date date = getPxServiceDateRangeStartDefault();
        date = SettingsUtil.getSettingsDate(dbEngine
                .getPTransaction(), "PxService.DateRange", START_DATE, date);

        int column = findColumnIndex(GlobalPreferencesDef.FLD_StartDate,
fieldToColumnIndexMap);
        prs.beforeFirst();
        // Every row gets the same timestamp.
        while (prs.next())
        {
        	prs.updateTimestamp(column, new Timestamp(date.getTime()));
        }
    }

    public void calc_NonlaborIsMaterial(PrmRowSet prs, Map<String, Integer> fieldToColumnIndexMap) throws SQLException,
            IOException, PrmRowSetException, PhoenixException
    {
        boolean bNonlaborIsMaterial = false;

        int colNonlaborIsMaterial = findColumnIndex(GlobalPreferencesDef.FLD_NonlaborIsMaterial, fieldToColumnIndexMap);

        // Check if there was a USER_TEXT4 field set for "Unit of Measure" in
        // usercol table -- that's the way our admin UI indicates that
        // non-labor-to-material mapping is supported.
        String sQuery = "SELECT user_col_id from usercol where usercol.table_name=? AND usercol.user_col_name=? AND UPPER(user_col_label)=?";
        // Binds table rsrc, column user_text4 and label UNIT OF MEASURE; the query upper-cases the
        // stored label, so labels in any letter case match.
        PrmBindParam[] pbp = new PrmBindParam[3];
        pbp[0] = new PrmBindParam(Types.VARCHAR, "rsrc");
        pbp[1] = new PrmBindParam(Types.VARCHAR, "user_text4");
        pbp[2] = new PrmBindParam(Types.VARCHAR, "UNIT OF MEASURE");

        ResultSet rs1 = dbEngine.executeSelect(sQuery, pbp);
        rs1.beforeFirst();
        // A single matching row is enough; further rows are not examined.
        if (rs1.next())
        {
            bNonlaborIsMaterial = true;
        }

        prs.beforeFirst();
        while (prs.next())
        {
            // Every row receives the same Y or N flag.
            prs.updateString(colNonlaborIsMaterial, bNonlaborIsMaterial ? "Y" : "N");
        }
    }

    public void calc_ApplicationServicesSettingsTable(PrmRowSet prs, Map<String, Integer> fieldToColumnIndexMap)
            throws SQLException, PrmRowSetException, IOException, PhoenixException
    {
        // Each settings field wraps loadSettings with its namespace and with the preferences field
        // whose direct dependents get defaults.
        loadSettings(prs, fieldToColumnIndexMap, "PxService.Project.Arbiter",
                GlobalPreferencesDef.FLD_ApplicationServicesSettingsTable);
    }

    public void calc_DateRangeApplicationServicesSettings(PrmRowSet prs, Map<String, Integer> fieldToColumnIndexMap)
            throws SQLException, PrmRowSetException, IOException, PhoenixException
    {
        loadSettings(prs, fieldToColumnIndexMap, "PxService.DateRange",
                GlobalPreferencesDef.FLD_DateRangeApplicationServicesSettings);
    }

    public void calc_TimeDistributionApplicationServicesSettings(PrmRowSet prs, Map<String, Integer> fieldToColumnIndexMap)
            throws SQLException, PrmRowSetException, IOException, PhoenixException
    {
        loadSettings(prs, fieldToColumnIndexMap, "PxService.TimeDistribution",
                GlobalPreferencesDef.FLD_TimeDistributionApplicationServicesSettings);
    }

    public void calc_PreferencesFromSettingsTable(PrmRowSet prs, Map<String, Integer> fieldToColumnIndexMap)
            throws SQLException, PrmRowSetException, IOException, PhoenixException
    {
        loadSettings(prs, fieldToColumnIndexMap, "Administrator_Settings",
                GlobalPreferencesDef.FLD_PreferencesFromSettingsTable);
    }

    public void calc_MessageFromAdminConfigTable(PrmRowSet prs, Map<String, Integer> fieldToColumnIndexMap)
            throws SQLException, PrmRowSetException, IOException, PhoenixException
    {
        String sQuery = "select config_name, config_data from admin_config where config_type=? ";
        PrmBindParam[] pbp = new PrmBindParam[1];
        pbp[0] = new PrmBindParam(Types.VARCHAR, "CM");

        ResultSet rs = dbEngine.executeSelect(sQuery, pbp);
        // Only the first row receives values; each config_name is taken as the name of the column
        // to update and config_data as its value.
        prs.first();
        rs.beforeFirst();

        while (rs.next())
        {
            String name = rs.getString(1);
            String value = rs.getString(2);

            prs.updateString(name, value);
        }
        rs.close();
    }

    /**
     * Loads the settings of the given namespace into the first row; dependent fields of the given preferences field
     * that have no stored setting get their default value.
     */
    private void loadSettings(PrmRowSet prs, Map<String, Integer> fieldToColumnIndexMap, String nameSpace,
            String preferences) throws PhoenixException, IOException, PrmRowSetException, SQLException
    {
        String sQuery = "select SETTING_NAME, SETTING_VALUE from SETTINGS where NAMESPACE=? ";

        PrmBindParam[] pbp = new PrmBindParam[1];
        pbp[0] = new PrmBindParam(Types.VARCHAR, nameSpace);

        ResultSet rs = dbEngine.executeSelect(sQuery, pbp);
        // Start with every direct dependent of the preferences field; each name that has a stored
        // setting is removed, leaving those that still need a default.
        Set<String> settingsFields = new HashSet<String>(Arrays.asList(GlobalPreferencesDef.GLOBALPREFERENCES_DEF
                .getDirectDependentFields(preferences)));
        prs.first();
        rs.beforeFirst();

        while (rs.next())
        {
            String name = rs.getString(1);
            String value = rs.getString(2);

            // remove the field as let's not set the default on the field
            settingsFields.remove(name);

            // This index is used only in the general branch; the two image branches look up their
            // own target columns.
            int index = prs.getColumnIndex(name);

            // The dimension is stored as height X width with an upper-case X, e.g. 800X600 gives
            // height 800 and width 600; it is split only when both target columns exist.
            if (name.equalsIgnoreCase("MaxStoredImagesDimension")
                    && prs.columnExists(GlobalPreferencesDef.FLD_ImagesMaxHeight)
                    && prs.columnExists(GlobalPreferencesDef.FLD_ImagesMaxWidth))
            {
                String[] split = value.split("[X]");
                prs.updateInt(prs.getColumnIndex(GlobalPreferencesDef.FLD_ImagesMaxHeight), Integer
                        .parseInt(split[0]));
                prs.updateInt(prs.getColumnIndex(GlobalPreferencesDef.FLD_ImagesMaxWidth), Integer.parseInt(split[1]));

                // remove the fields as lets not set the default on those fields
                settingsFields.remove(GlobalPreferencesDef.FLD_ImagesMaxHeight);
                settingsFields.remove(GlobalPreferencesDef.FLD_ImagesMaxWidth);
            }
            else if (name.equalsIgnoreCase("MaxAllowedStoredImagesCount")
                    && prs.columnExists(GlobalPreferencesDef.FLD_AllowedMaxImagesCount))
            {
                // The stored count goes into AllowedMaxImagesCount, whose field name differs from
                // the setting name, so it needs its own mapping.
                prs.updateInt(prs.getColumnIndex(GlobalPreferencesDef.FLD_AllowedMaxImagesCount), Integer
                        .parseInt(value));

                // remove the fields as lets not set the default on those fields
                settingsFields.remove(GlobalPreferencesDef.FLD_AllowedMaxImagesCount);
            }
            else
            {
                // Does the field need decryption?
                if (GlobalPreferencesDef.FLD_GatewayPassword.equals(name))
                {
                    // Password and credential settings are stored encrypted; each is decrypted
                    // here, and if decryption throws, the stored value is kept as it is.
                    try
                    {
                        value = PasswordCipher.decryptPassword(value);
                    }
                    catch (Exception e)
                    {
                        // do nothing
                    }
                }
                if (GlobalPreferencesDef.FLD_JMSPassword.equals(name))
                {
                    try
                    {
                        value = PasswordCipher.decryptPassword(value);
                    }
                    catch (Exception e)
                    {
                        // do nothing
                    }
                }
                if (GlobalPreferencesDef.FLD_Credentials.equals(name))
                {
                    try
                    {
                        value = PasswordCipher.decryptPassword(value);
                    }
                    catch (Exception e)
                    {
                        // do nothing
                    }
                }
                if (GlobalPreferencesDef.FLD_UnifierAuthCode.equals(name))
                {
                    try
                    {
                        value = PasswordCipher.decryptPassword(value);
                    }
                    catch (Exception e)
                    {
                        // do nothing
                    }
                }
                if (GlobalPreferencesDef.FLD_UnifierIntegrationPassword.equals(name))
                {
                    try
                    {
                        value = PasswordCipher.decryptPassword(value);
                    }
                    catch (Exception e)
                    {
                        // do nothing
                    }
                }

                // A non-positive index is skipped; otherwise the value is converted by the
                // column's SQL type, date and time columns are left untouched, and any other type
                // is written as text.
                if (index > 0)
                {
                    int colType = prs.getMetaData().getColumnType(index);

                    switch (colType)
                    {
                        case Types.INTEGER:
                            prs.updateInt(index, Integer.parseInt(value));
                            break;

                        case Types.DOUBLE:
                            prs.updateDouble(index, Double.parseDouble(value));
                            break;

                        case Types.DATE:
                        case Types.TIME:
                        case Types.TIMESTAMP:
                        break;

                        default:
                            prs.updateString(index, value);
                    }
                }
            }
        }
        // Close the result before the default pass, which needs no further rows.
        rs.close();

        // set the default, if any
        for (String setting : settingsFields)
        {
            // Remaining dependents had no stored setting; only those requested in
            // fieldToColumnIndexMap with a non-null schema default are set, converted by the
            // field's SQL type the same way as stored values.
            if (fieldToColumnIndexMap.containsKey(setting))
            {
                FieldDef fd = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.findField(setting);
                String defValue = fd.getDefaultValue();

                if (defValue != null)
                {
                    int sqlType = fd.getSQLType();
                    switch (sqlType)
                    {
                        case Types.INTEGER:
                            prs.updateInt(setting, Integer.parseInt(defValue));
                            break;

                        case Types.DOUBLE:
                            prs.updateDouble(setting, Double.parseDouble(defValue));
                            break;

                        case Types.DATE:
                        case Types.TIME:
                        case Types.TIMESTAMP:
                            break;

                        default:
                            prs.updateString(setting, defValue);
                    }
                }
            }
        }
    }

    /**
     * @return the default start date of the PxService date range: January 1 of the previous year
     */
    public static Date getPxServiceDateRangeStartDefault()
    {
        // Example: called on any day of year Y, the result is January 1 of Y-1 at 00:00:00.000 in
        // the default time zone.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        // set first day of month
        cal.set(Calendar.DAY_OF_MONTH, 1);
        removeTime(cal);
        int year = cal.get(Calendar.YEAR) - 1; // get the previous year
        cal.set(Calendar.YEAR, year);
        // set default start date
        return new Date(cal.getTime().getTime());
    }

    /**
     * @param cal
     *            {@link Calendar} to remove the time from
     */
    public static void removeTime(Calendar cal)
    {
        // Clears hour, minute, second and millisecond so the calendar holds midnight of its
        // current date; the date fields are not changed.
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
    }

    /**
     * Setting name of the start date inside the PxService.DateRange namespace, read by
     * calc_StartDate.
     */
    public static final String START_DATE = "StartDate";
}

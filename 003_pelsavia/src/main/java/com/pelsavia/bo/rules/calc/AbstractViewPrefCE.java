package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * Base for engines whose rows come from view preferences: values live as key/value rows in
 * vwprefdata under a view_pref_id, and subclasses map them onto columns in populateAllFields.
 */
public abstract class AbstractViewPrefCE extends CalculateEngineImpl
{

    /**************************************************************************
     * Creates a new AbstractViewPrefCE object.
     *************************************************************************/
    public AbstractViewPrefCE(final LDBEngine engine)
    {
        super(engine);
    }

    /**************************************************************************
     * Creates a new AbstractViewPrefCE object.
     *************************************************************************/
    public AbstractViewPrefCE(final LDBEngine engine,
            final BusinessObjectDef boDef, final boolean bRollupLoadAll)
    {
        super(engine, boDef, bRollupLoadAll);
    }

    /**************************************************************************
     * Creates a new AbstractViewPrefCE object.
     *************************************************************************/
    public AbstractViewPrefCE(final LDBEngine engine,
            final boolean bRollupLoadAll)
    {
        super(engine, bRollupLoadAll);
    }

    /**************************************************************************
     * Creates a new AbstractViewPrefCE object.
     *************************************************************************/
    public AbstractViewPrefCE(final LDBEngine engine,
            final BusinessObjectDef boDef)
    {
        super(engine, boDef);
    }

    /**************************************************************************
     * Loads and populates the given field with the given value
     * 
     * @param prs
     *            Data to operate on
     * @param fieldColumnIndex
     *            Field to load
     * @param fieldName
     *            Field name (not full name)
     * @param viewPrefIdIndex
     *            Index of associated view preference ID field
     *************************************************************************/
    protected void loadAndPopulateField(final PrmRowSet prs,
            final int fieldColumnIndex, final String fieldName,
            final int viewPrefIdIndex) throws PrmRowSetException,
            PhoenixException, IOException
    {
        prs.beforeFirst();

        // create select statement
        final StringBuilder buf = new StringBuilder();
        buf.append("select ");
        // BLOB-typed fields are read from the blob column, all others from the plain value column;
        // the statement is built once and only the bind values change per row.
        buf.append(isBlobField(fieldName) ? "vpd.view_pref_value_blob"
                : "vpd.view_pref_value");
        buf.append(" from viewpref vp, vwprefdata vpd where vp.view_pref_id = ? and vpd.view_pref_key = ? ");
        buf.append(" and vp.view_pref_id = vpd.view_pref_id");
        // One query per row here, unlike loadAllFields, which loads every key for all rows at
        // once.
        while (prs.next())
        {
            // get view preference ID
            final int viewPrefId = prs.getInt(viewPrefIdIndex);
            // assemble SQL
            final PrmBindParam[] bindParams = new PrmBindParam[2];
            bindParams[0] = new PrmBindParam(Types.INTEGER, viewPrefId);
            bindParams[1] = new PrmBindParam(Types.VARCHAR, fieldName);
            // fetch
            try
            {
                // Any Throwable from the query or the read is swallowed, so that row's column
                // keeps its value and the loop moves on to the next row.
                final PrmRowSet resultSet = m_dBEngine.executeSelect(buf
                        .toString(), bindParams);
                // Only the first matching data row is used.
                resultSet.first();
                // extract value data from output
                prs.updateString(fieldColumnIndex, resultSet.getString(1));
            }
            catch (final Throwable t)
            {
            }
        }
    }

    /**************************************************************************
     * Loads all fields for this table three, populating all columns
     * 
     * @param prs
     *            Existing PrmRowSet
     * @param viewPrefIdIndex
     *            Index at which view preference ID field is
     *************************************************************************/
    protected void loadAllFields(final PrmRowSet prs, final int viewPrefIdIndex)
            throws PhoenixException, IOException, SQLException
    {
        // map from view preference ID to map from field name to field value
        final Map<Integer, Map<String, String>> viewPrefIdToKeyValuesMap = new HashMap<Integer, Map<String, String>>(
                prs.size());

        // prepare map of view preference ID to map
        for (prs.beforeFirst(); prs.next();)
        {
            // Seeding the keys collapses duplicate IDs; the key set drives the query below.
            final Integer viewPrefId = prs.getInt(viewPrefIdIndex);
            viewPrefIdToKeyValuesMap.put(viewPrefId, null);
        }

        final PrmRowSet allFieldsResultSet;
        // A single ID is passed as a bind variable; several IDs are written into the SQL through
        // getKeyORClause.
        if (viewPrefIdToKeyValuesMap.size() == 1)
        {
            // only one view preference; query with bind variables
            final String sql = "select vpd.view_pref_id, vpd.view_pref_key, vpd.view_pref_value, vpd.view_pref_value_blob from viewpref vp, vwprefdata vpd where (vp.view_pref_id = vpd.view_pref_id) and vp.view_pref_id = ?";
            allFieldsResultSet = m_dBEngine.executeSelect(sql, Types.INTEGER,
                    viewPrefIdToKeyValuesMap.keySet().iterator().next());
        }
        else
        {
            // more than one view preference; build active IDs into SQL
            final String sql = "select vpd.view_pref_id, vpd.view_pref_key, vpd.view_pref_value, vpd.view_pref_value_blob from viewpref vp, vwprefdata vpd where (vp.view_pref_id = vpd.view_pref_id) and "
                    + SQLStatementUtil.getKeyORClause("vp.view_pref_id",
                            viewPrefIdToKeyValuesMap.keySet());
            allFieldsResultSet = m_dBEngine.executeSelect(sql);
        }

        // iterate and build map
        while (allFieldsResultSet.next())
        {
            // get all fields
            final Integer viewPrefId = allFieldsResultSet.getInt(1);
            final String viewPrefKey = allFieldsResultSet.getString(2);
            // The key decides which column holds the value; a null value is stored as an empty
            // string, so subclasses still see the key as present.
            String viewPrefValue = (isBlobField(viewPrefKey)) ? allFieldsResultSet
                    .getString(4) : allFieldsResultSet.getString(3);

            // handle nulls
            if (viewPrefValue == null)
                viewPrefValue = "";

            // get values for view preference
            Map<String, String> keyValues = viewPrefIdToKeyValuesMap
                    .get(viewPrefId);
            if (keyValues == null)
            {
                // map doesn't yet exist - create it
                keyValues = new HashMap<String, String>();
                // Maps are created only when data exists, so IDs with no data rows stay null and
                // their rows are skipped below.
                viewPrefIdToKeyValuesMap.put(viewPrefId, keyValues);
            }
            keyValues.put(viewPrefKey, viewPrefValue);
        }
        allFieldsResultSet.close();

        // populate the prs with all the field values
        for (prs.beforeFirst(); prs.next();)
        {
            // populateAllFields is called once per prs row, with the map shared by all rows of the
            // same view preference ID.
            final int viewPrefId = prs.getInt(viewPrefIdIndex);
            final Map<String, String> columnValueMap = viewPrefIdToKeyValuesMap
                    .get(viewPrefId);
            if (columnValueMap != null)
                populateAllFields(prs, columnValueMap);
        }

    }

    /**************************************************************************
     * Populates all relevant fields using the given column value map
     * 
     * @param prs
     *            Data to operate on
     * @param columnValueMap
     *            Data
     *************************************************************************/
    protected abstract void populateAllFields(final PrmRowSet prs,
            final Map<String, String> columnValueMap) throws PrmRowSetException;

    /**************************************************************************
     * Determines whether the field is a BLOB
     * 
     * @param fieldName
     * @return <code>true</code> if field is a BLOB.
     *************************************************************************/
    protected boolean isBlobField(String fieldName)
    {
        // Only the part after the first dot is looked up, e.g. "View.Font" becomes "Font"; a dot
        // at position 0 leaves the name as is. Names unknown to the definition count as non-BLOB.
        final int pos = fieldName.indexOf('.');
        if (pos > 0)
            fieldName = fieldName.substring(pos + 1);
        if (getBODef().findField(fieldName) == null)
            return false;
        // 4018 is the BLOB field type
        return (getBODef().getFieldType(fieldName) == 4018);
    }

    /**************************************************************************
     * Helper routine to populate a given field with the given value.
     * 
     * @param prs
     *            PrmRowSet to operate on.
     * @param columnValueMap
     *            Map with all field values
     * @param namespace
     *            Field namespace.
     * @param fieldName
     *            Name of the field to update (without prefix)
     *************************************************************************/
    protected void populateField(final PrmRowSet prs,
            final Map<String, String> columnValueMap, final String namespace,
            final String fieldName)
    {
        try
        {
            // The map key is the namespace joined directly to the field name, while the column is
            // found by the bare field name; a missing key or missing column leaves the row
            // unchanged.
            String value = columnValueMap.get(namespace + fieldName);
            // The hook runs before the null check, so an override can return null to skip the
            // field.
            value = this.stripDeprecatedDefinitions(fieldName, value);
            if (value != null)
            {

                if (prs.doesColumnExist(fieldName))
                {
                    // find out the column type for better performance
                    // setting directly as the target type doesn't involve
                    // casting.
                    final int type = prs.getMetaData().getColumnType(
                            prs.findColumn(fieldName));
                    // The stored text is converted to the column's type. Non-numeric text for an
                    // INTEGER or DOUBLE column throws here and is caught below; Boolean.valueOf
                    // gives false for anything but "true", ignoring case.
                    if (type == Types.VARCHAR || type == Types.BLOB
                            || type == Types.CLOB)
                    {
                        prs.updateString(prs.getColumnIndex(fieldName), value);
                    }
                    else if (type == Types.INTEGER)
                    {
                        prs.updateObject(prs.getColumnIndex(fieldName), Integer
                                .valueOf(value));
                    }

                    else if (type == Types.BOOLEAN)
                    {
                        prs.updateObject(prs.getColumnIndex(fieldName),
                                Boolean.valueOf(value));
                    }
                    else if (type == Types.DOUBLE || type == Types.NUMERIC)
                    {
                        prs.updateObject(prs.getColumnIndex(fieldName), Double
                                .valueOf(value));
                    }
                    else
                    {
                        // unsupported field type, put in string for safety
                        prs.updateString(prs.getColumnIndex(fieldName), value);
                    }
                }
            }
        }
        catch (final Exception e)
        {
            // Every exception, parse errors included, is logged and not rethrown, so one bad value
            // does not stop the other fields from being populated.
            LoggerFactory.getLogger(AbstractViewPrefCE.class).error(
                    "Error removing deprecated field from activity view: "
                            + namespace + fieldName, e);
        }
    }

    /**************************************************************************
     * Look for deprecated definitions in string value and remove them
     * retaining just the code value.
     * 
     * @param fieldType
     *            The full namespace plus field to be checked.
     * @param definition
     *            The string containing the definition.
     * @return Filtered string.
     *************************************************************************/
    protected String stripDeprecatedDefinitions(final String fieldType,
            final String definition)
    {
        // Default keeps the value unchanged; subclasses override this to filter it.
        return definition;
    }
}

package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

/**
 * ABSTRACT base class for view preference-related business objects.
 */
public abstract class AbstractViewPrefCE
    extends CalculateEngineImpl
{

    /**
     * Constructor.
     */
    public AbstractViewPrefCE(final LDBEngine dbEngine)
    {
        super(dbEngine);    
    }

    /**
     * Constructor.
     * 
     * @param boDef
     *            the BO def for the subclass
     */
    public AbstractViewPrefCE(final LDBEngine dbEngine, BusinessObjectDef boDef,boolean rollupLoadAll)
    {
        super(dbEngine, boDef, rollupLoadAll);    
    }

    /**
     * Constructor.
     */
    public AbstractViewPrefCE(final LDBEngine dbEngine, boolean rollupLoadAll)
    {
        super(dbEngine, rollupLoadAll);
    }

    /**
     * Constructor.
     * 
     * @param boDef
     *            the BO def for the subclass
     */
    public AbstractViewPrefCE(final LDBEngine dbEngine, BusinessObjectDef boDef)
    {
        super(dbEngine, boDef);    
    }

    /**
     * Helper function for retrieving the view preference value for the current
     * row in the dataSet. Copies the value of the identified view preference
     * field into the specified field.
     * 
     * @param prs
     *            RowSet being updated
     * @param fieldIndex
     *            Destination field index
     * @param viewPrefDataKey
     *            Key identifying the field/data value
     * @param viewPrefIdIndex
     *            Index to view preference ID field
     */
    protected void loadViewPrefValue(
        final PrmRowSet  prs,
        final int        fieldIndex,
        final String       viewPrefDataKey,
        final int        viewPrefIdIndex)
        throws
            PrmRowSetException,
            PhoenixException,
            IOException
    {
        prs.beforeFirst();
        
        final StringBuilder buf = new StringBuilder();
        
        buf.append("select ");
        
        // Whether the blob column or the plain value column is chosen depends on the field type of
        // the key, as decided by stripTablePrefix.
        buf.append(stripTablePrefix(viewPrefDataKey)?"vpd.view_pref_value_blob":"vpd.view_pref_value");
        
        buf.append(" from viewpref vp, vwprefdata vpd where vp.view_pref_id = ? and vpd.view_pref_key = ? ");
        buf.append(" and vp.view_pref_id = vpd.view_pref_id");
        
        // This runs one query per row of prs. loadViewPrefs gets the same data in a single query
        // for the whole set.
        while (prs.next())
        {
        
            final int viewPrefId = prs.getInt(viewPrefIdIndex);
        
            final PrmBindParam[] bindParams =
            {
                    new PrmBindParam(Types.INTEGER, viewPrefId),
                    new PrmBindParam(Types.VARCHAR, viewPrefDataKey)
            };
        
            PrmRowSet resultSet= null;
            try
            {
                resultSet = dbEngine.executeSelect(buf.toString(), bindParams);
                // If no row matches, or anything else fails, the error is swallowed and the field
                // keeps its old value.
                resultSet.first();
                prs.updateString(fieldIndex, resultSet.getString(1));
            } //ignore errors
            catch (Throwable e){}
        }
    }

    /**
     * Helper function for retrieving several user preferences for the current
     * dataSet. Collects all of the view preferences for the current dataSet in
     * a single query, and then updates the dataSet with all specified values.
     * 
     * @param prs
     *            RowSet being updated
     * @param viewPrefIdIndex
     *            Index to view preference ID field
     */
    protected void loadViewPrefs(
        final PrmRowSet  prs,
        final int      viewPrefIdIndex)
        throws
            PhoenixException,
            IOException,
            SQLException
    {
        // Get the list of all view preference IDs in the dataSet, each with
        // a null key value. Values will be replaced as field value data is
        // retrieved from the view prefs table.
        final Map<Integer,Map<String,String>> viewPrefIdToKeyValuesMap =
            new HashMap<Integer,Map<String,String>>();

        prs.beforeFirst();
        
        while (prs.next())
        {
            final Integer viewPrefId = prs.getInt(viewPrefIdIndex);
            
            viewPrefIdToKeyValuesMap.put(viewPrefId, null);
        }
        
        // Retrieve data for all requested view preferences.
        PrmRowSet  allFieldsResultSet;

        // A single id uses a bound parameter. Two or more ids get an OR clause built from the key
        // set. If prs is empty the map is empty, so the else branch runs with no ids.
        if (viewPrefIdToKeyValuesMap.size() == 1)
        {
            // Use a parameterized query when only a single
            // view pref ID is involved.
            final String sql = 
                "select vpd.view_pref_id, vpd.view_pref_key, vpd.view_pref_value, vpd.view_pref_value_blob "
                + "from viewpref vp, vwprefdata vpd "
                + "where (vp.view_pref_id = vpd.view_pref_id) and vp.view_pref_id = ?";

            allFieldsResultSet =
                dbEngine.executeSelect(
                    sql,
                    Types.INTEGER,
                    viewPrefIdToKeyValuesMap.keySet().iterator().next());
        }
        else
        {
            // Multiple matches - create the WHERE clause manually.
            final String sql = 
                "select vpd.view_pref_id, vpd.view_pref_key, vpd.view_pref_value, vpd.view_pref_value_blob "
                + "from viewpref vp, vwprefdata vpd "
                + "where (vp.view_pref_id = vpd.view_pref_id) and "
                + SQLStatementUtil.getKeyORClause("vp.view_pref_id", viewPrefIdToKeyValuesMap.keySet());

            allFieldsResultSet =
                    dbEngine.executeSelect(sql);
        }

        // Iterate through the data.
        while (allFieldsResultSet.next())
        {
            final Integer viewPrefId =
                allFieldsResultSet.getInt(1);

            final String viewPrefKey = allFieldsResultSet.getString(2);

            // The choice of blob or plain column is made per key, because one view pref can mix
            // both kinds of keys.
            String viewPrefValue =
                stripTablePrefix(viewPrefKey)?
                    allFieldsResultSet.getString(4):
                        allFieldsResultSet.getString(3);

            // A null stored value becomes "". This way applyViewPrefValues can tell a key that is
            // present but empty from a key that is absent.
            if (viewPrefValue == null)
            {
                viewPrefValue = "";
            }

            Map<String, String> keyValues =
                viewPrefIdToKeyValuesMap.get(viewPrefId);
          
            if (keyValues == null)
            {
                // Replace current null value.
                keyValues = new HashMap<String, String>();

                viewPrefIdToKeyValuesMap.put(viewPrefId, keyValues);
            }

            keyValues.put(viewPrefKey, viewPrefValue);
        }

        allFieldsResultSet.close();
        // Update each dataSet row. The column index of the view pref ID field
        // specifies where the prefs are applied for the current dataSet row.
        prs.beforeFirst();

        while (prs.next())
        {
            final int viewPrefId = prs.getInt(viewPrefIdIndex);
          
            final Map<String, String> columnValueMap =
                viewPrefIdToKeyValuesMap.get(viewPrefId);

            // A view pref id with no rows in vwprefdata keeps its null entry, so that row is
            // skipped.
            if (columnValueMap != null)
            {
                // Replace field values in the dataSet using the view pref
                // values.
                applyViewPrefValues(prs, columnValueMap);
            }
        }
       
    }

    abstract protected void applyViewPrefValues(
                                PrmRowSet prs,
                                Map<String, String> columnValueMap)
                                throws PrmRowSetException;

    /**
     * Determines whether the given view preference key refers to a BLOB field,
     * in which case the value is stored in the view_pref_value_blob column.
     * Any prefix up to the first '.' is ignored.
     * 
     * @param field view preference key
     * @return whether using view_pref_value_blob
     */
    protected boolean stripTablePrefix(String field)
    {
        // pos > 0 means a leading '.' is not treated as a prefix. For example, "task.notes" is
        // checked as "notes".
        int pos = field.indexOf('.');
        if (pos > 0)
        {
            field = field.substring(pos + 1);
        }

        // A key with no matching field in the BO def counts as non-blob. Type 4018 marks the blob
        // case.
        return
            getBODef().findField(field) == null
                ? false
                : getBODef().getFieldType(field) == 4018;
    }

    /**
     * Writes columnValueMap[namespace + fieldName] into the column named fieldName. The value is
     * converted to the column's SQL type. A missing value or missing column writes nothing.
     */
    protected void setProjectCodeDisplay(
        PrmRowSet prs,
        Map<String,String> columnValueMap,
        String namespace,
        String fieldName)
    {
        try
        {
            String value = columnValueMap.get(namespace + fieldName);
            value = normalizeGroupValue(fieldName, value);
            if (value != null && prs.doesColumnExist(fieldName))
            {
                int type = prs.getMetaData().getColumnType(prs.findColumn(fieldName));
                if (type == java.sql.Types.VARCHAR ||
                    type == java.sql.Types.BLOB ||
                    type == java.sql.Types.CLOB)
                {
                    prs.updateString(prs.getColumnIndex(fieldName), value);
                }
                else if (type == java.sql.Types.INTEGER)
                {
                    // A text value that does not parse as a number throws here. The catch below
                    // logs it, and the field is left as it was.
                    prs.updateObject(prs.getColumnIndex(fieldName), Integer.valueOf(value));
                }
                else if (type == java.sql.Types.BOOLEAN)
                {
                    prs.updateObject(prs.getColumnIndex(fieldName), Boolean.valueOf(value));
                }
                else if (type == java.sql.Types.NUMERIC || type == java.sql.Types.DOUBLE)
                {
                    prs.updateObject(prs.getColumnIndex(fieldName), Double.valueOf(value));
                }
                else
                {
                    prs.updateString(prs.getColumnIndex(fieldName), value);
                }
            }
        }
        catch (Exception exc)
        {
            final String msg =
            "Error removing deprecated field from activity view: " +
            namespace + fieldName;
            LogFactory.getLogger(AbstractViewPrefCE.class).error(msg, exc);
        }
    }

    protected String normalizeGroupValue(final String fieldType, final String definition)
    {
        // By default the value is returned unchanged. Subclasses can override this to rewrite it
        // before it is stored.
        return definition;
    }
}

package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.BOClobUpdateSQL;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.sql.Types;
import java.util.List;

/**
 * This class is utility class to handle the insertion of global and project
 * level view/filter preferences.
 *
 */
public abstract class AbstractCreateViewPrefEngine extends CreateEngineImpl
{
    /**
     * Constructs the engine with the specified <code>PTransaction</code>.
     *
     * @param pTran the current <code>PTransaction</code>.
     */
    protected AbstractCreateViewPrefEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Return the list of business objects associated with this engine.
     */
    @Override
    protected abstract List<? extends BusinessObject> getRelatedBOs(BusinessObject[] parentBOs)
        throws PhoenixException;

    /**
     * Returns the field name of the view/filter preference id field.
     */
    protected abstract String getViewPrefIdFieldName();

    /**
     * Returns whether "fieldName" is stored as a blob.
     *
     * @param fieldName the field name to check
     * @return true if the field is stored as a blob
     */
    protected boolean fixupLikeEscape(String fieldName)
    {
        // 4018 is the field type of values stored as blob
        if ((resolveDataSource().getFieldType(fieldName) == 4018))
        {
            return true;
        }
        return false;
    }

    /**
     * insert view/filter preferences
     *
     * @param bo the business object to which the filter belongs to
     * @param namespacePrefix prefix to appear before the filter field. Used to
     *            distinguish between global and project level filter
     *            preference. For global filter preference the namespacePrefix
     *            is empty string.
     * @param fieldName the field name of the filter to be inserted. E.g.
     *            CodeConcatenation
     * @param fieldValue the value of the filter
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    public void insertViewPrefData(BusinessObject bo, String namespacePrefix,
        String fieldName, String fieldValue) throws PrmRowSetException,
        PhoenixException
    {
        // Decided once up front; both the insert form and the follow-up locked update depend on
        // it.
        boolean isOracle = getDBType() == DBType.Oracle;
        boolean isBlobField = fixupLikeEscape(fieldName);

        // Throws if the preference id field holds no ObjectId; the cast assumes that field is set
        // before insertion.
        int viewPrefId = ((ObjectId) bo.getValue(getViewPrefIdFieldName()))
            .toInteger();
        // The stored key is the prefix followed by the field name, so a global preference (empty
        // prefix) is stored under the bare field name, e.g. "" + "CodeConcatenation" gives
        // "CodeConcatenation".
        String keyName = namespacePrefix + fieldName;

        if (!isBlobField)
        {
            int[] bindParamTypes = {Types.INTEGER, Types.VARCHAR, Types.VARCHAR};
            Object[] bindParams = {viewPrefId, keyName, fieldValue};
            String sql = "insert into vwprefdata (view_pref_id,view_pref_key,view_pref_value) values (?,?,?)";
            transaction.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes,
                bindParams));
        } else
        {
            // Oracle's empty blob support.
            String sql;
            int[] bindParamTypes;
            Object[] bindParams;
            // On Oracle the row is inserted with an empty blob, and the value is written by a
            // second statement queued after it; other databases bind the value directly as a CLOB.
            if (isOracle)
            {
                sql = "insert into vwprefdata(view_pref_id, view_pref_key, view_pref_value_blob) values(?,?,empty_blob())";
                bindParamTypes = new int[] {Types.INTEGER, Types.VARCHAR};
                bindParams = new Object[] {viewPrefId, keyName};
            } else
            {
                sql = "insert into vwprefdata(view_pref_id, view_pref_key, view_pref_value_blob) values(?,?,?)";
                bindParamTypes = new int[] {Types.INTEGER, Types.VARCHAR,
                    Types.CLOB};
                bindParams = new Object[] {viewPrefId, keyName, fieldValue};
            }

            // Queued before the Oracle update so the row exists when its blob column is selected
            // for update.
            transaction.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes,
                bindParams));

            if (isOracle)
            {
                // The key is inlined as a quoted literal with single quotes doubled, so a key such
                // as "a'b" becomes 'a''b'; the id stays a bind parameter.
                sql = "select view_pref_value_blob from vwprefdata"
                    + " where view_pref_id = ?" + " and view_pref_key = '"
                    + keyName.replace("'", "''") + "'" + " for update";

                // Construct new cache with the key fields only
                PrmRowSet oldPrmRowSet = bo.getPrmRowSet();
                PrmRowSetMetaData metaData = (PrmRowSetMetaData) oldPrmRowSet.getMetaData();

                // The update is given a fresh row set holding only the key fields and their int
                // values, not the whole cached row of the business object.
                PrmRowSet prmRowSet = bo.getNewRowSet();

                String[] keyFieldNames = bo.getBODef().getKeyFieldNames();
                int[] keyFieldIndices = new int[keyFieldNames.length];

                for (int i = 0; i < keyFieldNames.length; i++)
                {
                    int oldColIndex = metaData.getColumnIndex(keyFieldNames[i]);
                    prmRowSet.appendField(keyFieldNames[i],
                        metaData.getColumnType(oldColIndex));

                    keyFieldIndices[i] = prmRowSet.getColumnIndex(keyFieldNames[i]);

                    // Key values are copied as ints, so every key field is read and written
                    // through getInt.
                    prmRowSet.updateInt(keyFieldNames[i],
                        oldPrmRowSet.getInt(oldColIndex));
                }

                // One value column (the field being stored) is written, and the key columns are
                // bound for the select in their key order.
                BOClobUpdateSQL dml = new BOClobUpdateSQL(resolveDataSource(),
                    sql, prmRowSet, bo.getPrmRowSetIndex(),
                    new int[] {prmRowSet.getColumnIndex(fieldName)},
                    1, keyFieldIndices, keyFieldIndices.length,
                    false, -1);
                transaction.addBatchUpdate(dml);
            }
        }
    }
    
    /**
     * Inserts view/filter preferences
     *
     * @param bo the business object to which the filter belongs to
     * @param namespacePrefix prefix to appear before the filter field. Used to
     *            distinguish between global and project level filter
     *            preference. For global filter preference the namespacePrefix
     *            is empty string.
     * @param fieldName the field name of the filter to be inserted. E.g.
     *            CodeConcatenation
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    protected void insertViewPrefIfPresent(BusinessObject bo, String namespacePrefix,
                                           String fieldName) 
    throws PrmRowSetException, PhoenixException
    {
        BusinessObjectDef boDef = bo.getBODef();
        // Looked up before reading the value so the field default is at hand if the read fails.
        FieldDef fldDef = boDef.getFieldDef()[boDef.getFieldId(fieldName)];

        String value;

        try
        {            
            value = bo.getValue(fieldName).toString();
        }
        catch (PhoenixException pe)
        {
            value = fldDef.getDefaultValue
                (this.transaction.getBrand());
        }

        // Null or empty values insert nothing, so absent preferences leave no row.
        if (value != null && value.length() > 0)
        {
            insertViewPrefData
                (bo, namespacePrefix, fieldName, value);
        }
    }
}

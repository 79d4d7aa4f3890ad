/*
 * Base class for create engines that store view preference values as key/value rows in vwprefdata.
 * Subclasses supply the batch create and the name of the field that holds the view preference id.
 * insertValueOrDefault reads a field's value, falling back to the definition's default when the
 * read throws, and passes non-empty text to insertViewPrefData. insertViewPrefData queues either a
 * plain varchar insert or, for fields of type 4018, an empty-blob insert followed by a
 * BOClobDMLSQLClause built on a select-for-update. Every statement goes into the transaction's
 * update batch rather than running at once.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.BOClobDMLSQLClause;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.sql.Types;
import java.util.List;

public abstract class AbstractCreateViewPrefEngine extends CreateEngineImpl
{
    protected AbstractCreateViewPrefEngine(PTransaction pTran){

        super(pTran);

    }

    @Override
    protected abstract List<? extends BusinessObject> performCreateWithinTransactionBatch(BusinessObject[] newBOs) throws PhoenixException;

    abstract protected String getViewPrefIdColumnName();
    /**
     * True only when the field's type code in the definition is exactly 4018; every other type
     * takes the varchar path in insertViewPrefData.
     */
    protected boolean isBlobField(String fieldName) {
        if(getBODef().getFieldType(fieldName) == 4018) {
            return true;
        } else {
            return false;
        }
    }

    public void insertViewPrefData(BusinessObject bo, String namespacePrefix, String fieldName, String fieldValue)
            throws PrmRowSetException, PhoenixException
        {
            boolean isBlobField = isBlobField(fieldName);
            // The view preference id field must hold an ObjectId, or the cast fails; a null there
            // fails at toInteger.
            int viewPrefId = ((ObjectId)bo.getValue(getViewPrefIdColumnName())).toInteger();
            // The stored key is the prefix joined directly to the field name, so prefix "grid."
            // and field "Width" give "grid.Width".
            String keyName = namespacePrefix+fieldName;
            if(!isBlobField) {
                // Bind types line up by position with the three placeholders: id, key, value.
                int[] bindParamTypes = {Types.INTEGER, Types.VARCHAR, Types.VARCHAR};
                Object[] bindParams = {viewPrefId, keyName, fieldValue};
                String sql = "insert into vwprefdata (view_pref_id,view_pref_key,view_pref_value) values (?,?,?)";
                m_pTransaction.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));
            } else {
                // Blob rows are first inserted with an empty blob, and the blob clause queued
                // after it selects that row for update, so these two batch entries must stay in
                // this order.
                String sql = "insert into vwprefdata(view_pref_id, view_pref_key, view_pref_value_blob) values(?,?,empty_blob())";
                int[] bindParamTypes = {Types.INTEGER, Types.VARCHAR};
                Object[] bindParams = {viewPrefId, keyName};
                m_pTransaction.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));

                // The key is inlined as a literal, so quotes in it are escaped
                sql = "select view_pref_value_blob from vwprefdata where view_pref_id = ? and view_pref_key = '" + keyName.replace("'", "''") + "' for update";
                PrmRowSet oldPrmRowSet = bo.getPrmRowSet();
                PrmRowSetMetaData metaData = oldPrmRowSet.getMetaData();

                PrmRowSet prmRowSet = bo.getNewRowSet();

                // A fresh row set gets only the key field, copied in with its column type and its
                // integer value from the object's current row, so the clause has a value for the
                // select's single placeholder.
                String keyFieldName = bo.getBODef().getKeyFieldName();
                int keyFieldIndice = -1;

                int oldColIndex = metaData.getColumnIndex(keyFieldName);
                prmRowSet.appendField(keyFieldName, metaData.getColumnType(oldColIndex));
                keyFieldIndice=prmRowSet.getColumnIndex(keyFieldName);
                prmRowSet.updateInt(keyFieldName, oldPrmRowSet.getInt(oldColIndex));

                // The two index arrays, each with a count of 1, name the field's column and the
                // key column in the new row set.
                BOClobDMLSQLClause dml = new BOClobDMLSQLClause(getBODef(), sql, prmRowSet, bo.getPrmRowSetIndex(), new int[] {
                            prmRowSet.getColumnIndex(fieldName) }, 1, new int[] { keyFieldIndice }, 1, false, -1);

                m_pTransaction.addBatchUpdate(dml);

            }
        }

    protected void insertValueOrDefault(BusinessObject bo, String namespacePrefix, String fieldName) throws PrmRowSetException, PhoenixException {
            BusinessObjectDef boDef = bo.getBODef();
            // The FieldDef is fetched up front because it supplies the default when reading the
            // value throws.
            FieldDef fieldDef = boDef.getFieldDef()[boDef.getFieldId(fieldName)];

            String value;
            try {
                // Only a PhoenixException falls back to the default; a null value inserts nothing.
                Object rawValue = bo.getValue(fieldName);
                value = rawValue == null ? null : rawValue.toString();
            } catch (PhoenixException pe) {
                value = fieldDef.getDefaultValue
                    (m_pTransaction.getBrand());
            }

            // Nothing is queued for a null or zero-length value, whether it came from the object
            // or from the default.
            if (value != null && value.length()>0) {
                insertViewPrefData(bo, namespacePrefix, fieldName, value);
            }
        }
}

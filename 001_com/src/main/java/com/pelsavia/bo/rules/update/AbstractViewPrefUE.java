package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.CreateEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.BOClobUpdateSQL;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.rules.create.AbstractCreateViewPrefEngine;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for update processors whose preferences are stored as key/value rows in vwprefdata, one row
 * per view pref id and namespaced key.
 */
public abstract class AbstractViewPrefUE extends BOUpdateProcessor
{
   /**
    * Constructor
    *
    * @param pTran PTransaction
    */
   public AbstractViewPrefUE(PTransaction pTran)
   {
      super(pTran);
   }

   /**
    * Gets the id column for the the column value to be inserted in the vwprefdata table
    * @return String
    */
   protected abstract String getViewPrefIdColumn();

   /**
    * Returns true if the specified field is a BLOB field
    * @param fieldName String
    * @param boDef BusinessObjectDef
    * @return boolean
    */
   protected boolean isBlobField(String fieldName, BusinessObjectDef boDef)
   {
      // Field type 4018 is the only type treated as a BLOB here; its value goes to
      // view_pref_value_blob, all other values go to view_pref_value.
      if (boDef.getFieldType(fieldName) == 4018)
      {
         return true;
      }
      return false;
   }

   /**
    * Saves the view prefs data to the vwprefdata table.
    * @param bo BusinessObject
    * @param namespacePrefix The namespace vaue used to append to the field key while saving to vwprefdata
    * @param fieldNames Array of field names
    * @throws PrmRowSetException
    * @throws PhoenixException
    */
   protected void saveViewPrefData(BusinessObject bo, String namespacePrefix, String[] fieldNames)
   throws PrmRowSetException, PhoenixException
   {
      // On create the rows are written by the create engine, so this method only handles updates.
      if (isCreate) return;

      CreateEngine ce = null;

      PrmRowSet rowset = bo.getPrmRowSet();

      // Keys are loaded once per call, so each field decides between insert and update without its
      // own query; keys added during this loop are not added to the list.
      List<String> existingPreferences = loadExistingPrefKeys(rowset.getInt(getViewPrefIdColumn()));

      for (String fieldName : fieldNames)
      {
         try
         {
            // For every changed field one of these actions is taken:
            // 1) The original value was null: the value is inserted through the create engine.
            // 2) The new value is not empty: the stored value is updated, or inserted if
            //    no row exists yet for the key.
            // 3) The new value is null or empty: the stored row is deleted.
            //
            if  (rowset.doesColumnExist(fieldName)
                 && bo.isFieldChanged(bo.getBODef().getFieldId(fieldName)))
            {
               String fieldValue = getFieldValue(rowset, fieldName);

               // A null original means no stored row can be assumed, so the create engine inserts
               // it; the engine is built lazily and reused for later fields.
               if (bo.getOriginalValue(fieldName) == null)
               {
                  // field value has changed, and it was previously null
                  if (ce == null) ce = BOEngineFactory.createCreateEngine(getPTransaction(), bo.getBODef());

                  // A create engine of any other type inserts nothing, so the changed value is not
                  // written.
                  if (ce instanceof AbstractCreateViewPrefEngine)
                  {
                     ((AbstractCreateViewPrefEngine)ce).insertViewPrefData(bo, namespacePrefix, fieldName, fieldValue);
                  }
               }
               else if (fieldValue != null && fieldValue.length() != 0)
               {
                  //non-empty value: update the stored row, or insert it if the key is not stored yet
                  int viewPrefId = rowset.getInt(getViewPrefIdColumn());
                  // The stored key is the prefix followed by the field name, e.g. prefix "grid."
                  // and field "Columns" give "grid.Columns".
                  String keyName = namespacePrefix + fieldName;

                  boolean isBlobField = isBlobField(fieldName, bo.getBODef());
                  if (!isBlobField)
                  {
                     int [] bindParamTypes = new int [] {Types.VARCHAR, Types.INTEGER, Types.VARCHAR};
                     Object [] bindParams = new Object[] {fieldValue, viewPrefId, keyName};
                     String updateSQL;

                     // A key already stored is updated; any other key is inserted, so the same key
                     // is never inserted twice within one load.
                     if (existingPreferences.contains(keyName))
                     {
                        updateSQL = "update vwprefdata set view_pref_value = ? where view_pref_id = ? "
                                                   + "and view_pref_key = ?";
                     }
                     else
                     {
                        updateSQL = "insert into vwprefdata(view_pref_value,view_pref_id,view_pref_key) values(?,?,?)";
                     }

                     transaction.addBatchUpdate(new DMLSQLClause(updateSQL, bindParamTypes, bindParams));
                  }
                  else
                  {
                     // BLOB values are only updated, never inserted, so a BLOB key without a
                     // stored row is left unwritten.
                     boolean isOracle = getDBType() == DBType.Oracle;
                     int bindParamTypes[];
                     Object bindParams[];
                     String updateSQL;

                     if (isOracle)
                     {
                        bindParamTypes = new int [] {Types.INTEGER, Types.VARCHAR};
                        bindParams = new Object[] {viewPrefId, keyName};
                        // On Oracle the column is first reset to an empty BLOB, and the content is
                        // written by the select for update that follows in the same batch.
                        updateSQL = "update vwprefdata set view_pref_value_blob=empty_blob() where view_pref_id = ? "
                                  + "and view_pref_key = ?";
                     }
                     else
                     {
                        bindParamTypes = new int [] {Types.CLOB, Types.INTEGER, Types.VARCHAR};
                        bindParams = new Object[] {fieldValue, viewPrefId, keyName};
                        updateSQL = "update vwprefdata set view_pref_value_blob=? where view_pref_id = ? "
                                  + "and view_pref_key = ?";
                     }

                     // On Oracle this empty_blob() update must be batched before the select for
                     // update below, which writes the content into that same row.
                     transaction.addBatchUpdate(new DMLSQLClause(updateSQL, bindParamTypes, bindParams));

                     if (isOracle)
                     {
                        // On Oracle the BLOB content is written through a separate select for update
                        updateSQL = "select view_pref_value_blob from vwprefdata where view_pref_id = ? " +
                            "and view_pref_key = '" + keyName.replace("'", "''") +"' for update";
                        PrmRowSet oldPrmRowSet = bo.getPrmRowSet();
                        PrmRowSetMetaData metaData = (PrmRowSetMetaData) oldPrmRowSet.getMetaData();
                        // The new row set carries only the key field values copied from the
                        // current row, which the clob update binds to its select.
                        PrmRowSet prmRowSet = bo.getNewRowSet();
                        String[] keyFieldNames = bo.getBODef().getKeyFieldNames();
                        int[] keyFieldIndices = new int[keyFieldNames.length];
                        for (int i = 0; i < keyFieldNames.length; i++)
                        {
                           int oldColIndex = metaData.getColumnIndex(keyFieldNames[i]);
                           prmRowSet.appendField(keyFieldNames[i], metaData.getColumnType(oldColIndex));
                           keyFieldIndices[i] = prmRowSet.getColumnIndex(keyFieldNames[i]);
                           // Key fields are copied with getInt, so they are expected to be integer
                           // columns.
                           prmRowSet.updateInt(keyFieldNames[i], oldPrmRowSet.getInt(oldColIndex));
                        }
                        BOClobUpdateSQL dml =
                           new BOClobUpdateSQL(bo.getBODef(), updateSQL, prmRowSet, bo.getPrmRowSetIndex(),
                           new int[] {prmRowSet.getColumnIndex(fieldName)}, 1, keyFieldIndices,
                           keyFieldIndices.length, false, -1);
                        transaction.addBatchUpdate(dml);
                     }
                  }
               }
               else
               {
                  //the value is null or empty string: remove the stored row
                  int viewPrefId = rowset.getInt(getViewPrefIdColumn());
                  String keyName = namespacePrefix + fieldName;
                  int [] bindParamTypes = new int [] {Types.INTEGER, Types.VARCHAR};
                  Object [] bindParams = new Object[] {viewPrefId, keyName};
                  // Reached when the field changed from a non-null value to null or empty; a field
                  // that asks for the empty marker never gets here because its value is never
                  // empty.
                  String deleteSQL = "DELETE FROM vwprefdata WHERE view_pref_id = ? AND view_pref_key = ?";
                  transaction.addBatchUpdate(new DMLSQLClause(deleteSQL, bindParamTypes, bindParams));
               }
            }
         }
         catch(PrmRowSetException e)
         {
         }
      }
   }

   /**
    * Returns the row set value, or the "EmptyValue" marker when the value is empty and
    * fixupLikeEscape returns true for the field.
    */
   protected String getFieldValue(PrmRowSet rowset, String fieldName)
   throws PrmRowSetException
   {
      String value = rowset.getString(fieldName);

      if (StrUtil.isEmpty(value) && fixupLikeEscape(fieldName))
      {
         // an empty value is replaced by a marker for the fields that ask for it
         return "EmptyValue"; 
      }

      return value;
   }

   // Subclasses return true for fields whose empty value is stored as a marker
   protected boolean fixupLikeEscape(String fieldName)
   {
      return false;
   }

   /**
    * Returns the keys stored for the given view pref id, empty when none are stored; IO failures
    * are rethrown as PhoenixException.
    */
   private List<String> loadExistingPrefKeys(int viewPrefId) throws PhoenixException, PrmRowSetException
   {
      List<String> existingPrefs = new ArrayList<String>();

      try
      {
         //Pull the stored keys of this view pref at once
         String selectSQL = "select view_pref_key from vwprefdata where view_pref_id = ?";

         PrmBindParam [] existingPrefBindParam = new PrmBindParam[]{new PrmBindParam(Types.INTEGER, viewPrefId)};
         PrmRowSet existingPrefRowSet = selectObjects(selectSQL, existingPrefBindParam, null, 1, 0, true);

         while(existingPrefRowSet.next())
         {
            existingPrefs.add(existingPrefRowSet.getString(1));
         }

         return existingPrefs;
      }
      catch (IOException ioex)
      {
         throw new PhoenixException(ioex.getMessage(), ioex);
      }
   }
}

package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.CreateEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.BOClobDMLSQLClause;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.rules.create.AbstractCreateViewPrefEngine;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.IOException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Base update engine for view preferences stored as rows in vwprefdata. Each row is keyed by
 * view_pref_id and by namespacePrefix + field name.
 */
public abstract class AbstractViewPrefUE 
    extends UpdateEngineImpl 
{

    /**
     * Stored in place of an empty string for fields that support empty values. Storing it keeps
     * the row instead of deleting it.
     */
    protected static final String EMPTY_VALUE = "EmptyValue";
    
    protected abstract String getViewPrefIdColumnName();
    
    /**
     * @param pTran
     */
    public AbstractViewPrefUE(PTransaction pTran) {
        
        super(pTran);
    
    }

    /**
     * Determines if the field is a blob field
     * @param fieldName
     * @param boDef
     * @return true if blob; false otherwise
     */
    protected boolean isBlobField(String fieldName, BusinessObjectDef boDef) {
       // 4018 is the field type of persistent LOB fields
       if (boDef.getFieldType(fieldName) == 4018) {
           return true;
       }
       return false;
    }
    
    /**
     * 
     * @param bo -the BusinessObject that is being updated
     * @param namespacePrefix - the component id for the BO
     * @param fieldNames -the names of the fields from bo which pertain to view preferences
     * @throws PrmRowSetException
     * @throws PhoenixException
     */
    protected void updateViewPrefs(
        BusinessObject bo,
        String namespacePrefix,
        String[] fieldNames) throws PrmRowSetException, PhoenixException {
    	
    	// don't perform updateViewPrefs when inserting new data, the createEngine had already done that
    	if (m_bCalledByCreateEngine)
    		return;
    	
    	// The create engine is built lazily, at most once per call, and only when a field has no
    	// original value.
    	CreateEngine ce = null;
    	
    	PrmRowSet rowset = bo.getPrmRowSet();
    	
    	// Retrieve the view prefs that we want to update
    	List<String> existingPreferences = getExistingViewPreferences(rowset.getInt( getViewPrefIdColumnName() ));
    	
        for (String fieldName : fieldNames) {
            try { 
                    if (rowset.doesColumnExist(fieldName)  
                        &&  bo.isFieldChanged(bo.getBODef().getFieldId(fieldName))) {
                    	String fieldValue = getValueFromRowSet( rowset, fieldName );
                        // A null original value is treated as having no stored row, so the create
                        // engine inserts it.
                        if (bo.getOriginalValue(fieldName) == null){
                        	// This is an insert, we call the create engine and let it populate the records for us
                        	if (ce == null) {
                        		ce = BOEngineFactory.createCreateEngine(getPTransaction(), bo.getBODef());
                        	}
                        	if (ce instanceof AbstractCreateViewPrefEngine) {
	                            ((AbstractCreateViewPrefEngine)ce).insertViewPrefData(bo, namespacePrefix, fieldName, fieldValue);
                        	}
                        }
                        else {
                        	// The field is being updated, DML or INSERT
                        	if (fieldValue == null || fieldValue.toString().length() == 0) {
                        		// delete the record
                        		int viewPrefId = rowset.getInt(getViewPrefIdColumnName());
                                // The stored key is the prefix joined to the field name. For
                                // example, "gantt." + "Columns" gives "gantt.Columns".
                                String keyName = namespacePrefix+fieldName;
                                
                        		// A null or empty value removes the row rather than storing an
                        		// empty string. For empty-supporting fields, EMPTY_VALUE has
                        		// already replaced the empty value.
                        		int[] bindParamTypes = {
                                        Types.INTEGER, Types.VARCHAR};
                                Object[] bindParams = {viewPrefId, keyName};
                                String deleteSQL = ("DELETE FROM vwprefdata "+
                                    "WHERE view_pref_id = ? AND view_pref_key = ?");
                                    
                                DMLSQLClause dml = 
                                    new DMLSQLClause(deleteSQL, bindParamTypes, bindParams);                 
                                m_pTransaction.addBatchUpdate(dml);
                                
                        	} else {
                        		int viewPrefId = rowset.getInt(getViewPrefIdColumnName());
                                String keyName = namespacePrefix+fieldName;
                                boolean isBlobField = isBlobField(fieldName, bo.getBODef());

                                String updateSQL;								

                                if(!isBlobField) {
                                	// If it isn't a blob then it is fairly simple
    								int[] bindParamTypes = {
    		    			                Types.VARCHAR, Types.INTEGER, Types.VARCHAR};
    								// The same bind order (value, id, key) fits both the UPDATE
    								// and the INSERT below.
    								Object[] bindParams = {fieldValue, viewPrefId, keyName};
    		    					
    		    					// Update the record if it exists, otherwise insert it
    		                        if(existingPreferences.contains(keyName)) {
    		                        	updateSQL = "update vwprefdata set view_pref_value = ? where view_pref_id = ? and view_pref_key = ?";
    		                        }
    		                        else {
    		                        	updateSQL = "insert into vwprefdata(view_pref_value,view_pref_id,view_pref_key) values(?,?,?)";
    		                        }
    		                        
    		    	                DMLSQLClause dml = 
    		                            new DMLSQLClause(updateSQL, bindParamTypes, bindParams);                            
    		                        m_pTransaction.addBatchUpdate(dml);
                                } else {
                                	// set empty_blob() on the record before we actually do the update
                                	int[] bindParamTypes = {
    		    			                Types.INTEGER, Types.VARCHAR};
    								Object[] bindParams = {viewPrefId, keyName};
                                	// LOB values are written in two batched steps: reset the
                                	// column to empty_blob(), then select the row for update and
                                	// write into it. The batch order keeps the reset first.
                                	updateSQL = "update vwprefdata set view_pref_value_blob=empty_blob() where view_pref_id = ? and view_pref_key = ?";
                                							
                                	DMLSQLClause dml = new DMLSQLClause(updateSQL, bindParamTypes, bindParams);
                                    
                                	m_pTransaction.addBatchUpdate(dml);
                                	                                	
                                	// Now the blob column has been emptied, select it for update
									updateSQL = "select view_pref_value_blob from vwprefdata where view_pref_id = ? and view_pref_key = '"+keyName+"' for update";
									
													
									// Now we actually go ahead and set the blob column in the business
									// object to locate in the correct column
									PrmRowSet oldPrmRowSet = bo.getPrmRowSet();
				
									PrmRowSetMetaData metaData = oldPrmRowSet.getMetaData();
									
									PrmRowSet prmRowSet = bo.getNewRowSet();
									String keyFieldName = bo.getBODef().getKeyFieldName();
									int keyFieldIndice = -1;
									
									int oldColIndex = metaData.getColumnIndex(keyFieldName);
									// The key field is copied from the original row set into the
									// new one, so the LOB clause can locate the row by key.
									prmRowSet.appendField(keyFieldName, metaData.getColumnType(oldColIndex));
									
									keyFieldIndice = prmRowSet.getColumnIndex(keyFieldName);
									
									prmRowSet.updateInt(keyFieldName, oldPrmRowSet.getInt(oldColIndex));
									
					                BOClobDMLSQLClause dml1 = 
	                                    new BOClobDMLSQLClause(bo.getBODef(), updateSQL, prmRowSet, 
	                                            bo.getPrmRowSetIndex(), new int[] {prmRowSet.getColumnIndex(fieldName)}, 1,
	                                            new int[] {keyFieldIndice}, 1, false, -1);
												
								    m_pTransaction.addBatchUpdate(dml1);                                	
                                }                                
                        	}
                        }
                    }
                }
            catch (PrmRowSetException prse) { }
        }
    }
    
    /**
     * This method gets the value from the row set. If the value is empty and the field is in the supported list,
     * the method returns "EmptyValue". Otherwise, the method returns the stored value.
     * 
     * @param rowset
     * @param fieldName
     * @return
     * @throws PrmRowSetException
     * 
     */
    protected String getValueFromRowSet( PrmRowSet rowset, String fieldName ) throws PrmRowSetException
    {
        // An empty value becomes EMPTY_VALUE only for fields whose supportsEmptyValue returns
        // true. Any other empty value is returned as read.
        String value = rowset.getString( fieldName );
        if ( StrUtil.isEmpty( value ) && supportsEmptyValue(fieldName) )
        {
            value = EMPTY_VALUE;
        }
        
        return value;
    }

    /**
     * Returns true if the field supports returning a value of "EMPTY_VALUE" when no value
     * is set in the field.  Other wise it is assumed that an empty value is equal to null.
     * This method should be overridden if you have a field that needs to distinguish a value 
     * with an empty value (empty string) and no value (null).
     * 
     * @param fieldName
     * @return true | false based on above
     * 
     */
    protected boolean supportsEmptyValue( String fieldName )
    {
        return false;
    }

    /**
     * Get a list of existing view preferences
     * @param viewPrefId - the view pref id
     * @return List<String> containing the name of the existing view preferences
     * @throws PhoenixException, PrmRowSetException
     */
    private List<String> getExistingViewPreferences(int viewPrefId) throws PhoenixException, PrmRowSetException { 
        List<String> existingPrefs = new ArrayList<String>();
        
        try
        {     
            // Retrieve existing view preferences
            String selectSQL = ("select view_pref_key from vwprefdata where view_pref_id = ?");
            
            PrmBindParam[] existingPrefBindParam =
            {
                new PrmBindParam (Types.INTEGER, viewPrefId)
            };
            
            PrmRowSet existingPrefRowSet = selectObjects(selectSQL, existingPrefBindParam,
                    null,  1, 0, true);
            
            while(existingPrefRowSet.next()) {
                existingPrefs.add(existingPrefRowSet.getString(1));
            }
            
        } 
        catch(IOException ioex)
        {
            throw new PhoenixException( ioex.getMessage(), ioex );
        }
        
        return existingPrefs;
    }
}

package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceCodeTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 *      ResourceCode BO UpdateEngine. 
 *      
 */

public class ResourceCodeUE extends UpdateEngineImpl
{
    // SQL for getting code type id  for given parent node id

    private static final String SELECT_CODE_TYPE_FOR_PARENT = 
            "select rcatval.rsrc_catg_type_id from rcatval where rcatval.rsrc_catg_id = ?";
    
    // SQL for code type max code length

    private static final String SELECT_CODE_TYPE_LENGTH_FOR_CODE = 
            "select rcattype.rsrc_catg_short_len from rcattype where rcattype.rsrc_catg_type_id = ?";

    // Maps to save code type rows and parent code rows for later use
    
    Map<Object, PrmRowSet> m_codeTypeToLength = new HashMap<Object, PrmRowSet>();
    /**
     * Row sets are cached by code type id and by parent code id for as long as this engine lives.
     * Each id is therefore queried at most once, even when many rows are validated.
     */
    Map<Object, PrmRowSet> m_parentCodeToType = new HashMap<Object, PrmRowSet>();

    public ResourceCodeUE( PTransaction pTran)
    {
        super( pTran);
    }

    /**
     * Creates the set of required fields.
     *
     * @param bo business object.
     * @param  fieldSet  a set of required fields: the implementing method 
     *                   should append field names of required fields  
     *                   to this set. 
     */
    
    @Override
    protected void addRequiredFields( BusinessObject bo, Set<String> fieldSet)
    {
        // A change to field 0, the value later bound as the code type id, runs both validations.
        // So both the maximum length and the type id must be loaded.
        if(bo.isFieldChanged(0)){
            fieldSet.add(   ResourceCodeDef.FLD_MaxCodeLength );
            fieldSet.add(   ResourceCodeDef.FLD_ResourceCodeTypeId );
        }
        // A changed code value is checked against the maximum length, so that field must be
        // loaded.
        if(bo.isFieldChanged(4)){
            fieldSet.add(   ResourceCodeDef.FLD_MaxCodeLength );
        }
        if(bo.isFieldChanged(1)){
            fieldSet.add(   ResourceCodeDef.FLD_ResourceCodeTypeId );
        }
    }
    
    
    @Override
    protected BOFieldException performFieldValidationRow( BusinessObject bo, boolean bUserChanged,
                                                  BOFieldException bfe)
        throws PhoenixException
    {        
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
        // On create, only a changed parent or code value is validated. If field 4 is unchanged,
        // the empty-value check does not run.
        if(!m_bCalledByCreateEngine) {
            // On update, a type change re-runs both checks even when the parent and code value are
            // unchanged. The existing parent or value may not fit the new type.
            if(bo.isFieldChanged(0)) {
                // ensure that parent code is of same code type
                bfe = validateCodeTypeWithParentCodeType(bo, bfe);
                bfe = validateCodeValueLength(bo, bfe, bo.getString(4));
            } else {
                if(bo.isFieldChanged(1)) {
                    // ensure that parent code is of same code type
                    bfe = validateCodeTypeWithParentCodeType(bo, bfe);
                }
                if(bo.isFieldChanged(4)) {
                    bfe = validateCodeValueLength(bo, bfe, bo.getString(4));
                }
            }

        } else {
            // when user changes parent code then ensure
            // that parent code is of same code type
            
            if(bo.isFieldChanged(1)) {
                // ensure that parent code is of same code type
                bfe = validateCodeTypeWithParentCodeType(bo, bfe);
            }
            // validate maximum length of the code
            if(bo.isFieldChanged(4)) {
                bfe = validateCodeValueLength(bo, bfe, bo.getString(4));
            }
        }
        return bfe;
    }
    
  
    /**
     *  Validates that  code value does not exceeds maximum allowed length 
     *  for the  code type.
     *
     * @param bo  business object.
     * @param bfe field exception
     * @param codeValue new/changed code
     *
     * @return bfe field exception with the "add code value exception" appended
     *
     * @throws PhoenixException    
     * @throws BONotFoundException if the code type is not found     */

    private BOFieldException validateCodeValueLength( BusinessObject bo,
                                                       BOFieldException bfe,
                                                       String codeValue)
        throws PhoenixException, BONotFoundException  
    {
        try {  
            // The value is trimmed before both checks. Surrounding spaces do not count toward the
            // limit, and a blank value does not pass as non-empty. For example, " AB " passes a
            // limit of 2.
            codeValue = StrUtil.trim( codeValue);
            int maxCodeValueLength;
            if ( !StrUtil.isEmpty( codeValue))
            {
                // On update, the limit comes from field 7 of the object. On create, it is queried
                // from rcattype using the type id in field 0.
                if( !m_bCalledByCreateEngine) {
                    maxCodeValueLength = bo.getInt(7);
                    if(codeValue.length() > maxCodeValueLength){
                        bfe = BOFieldException.addFieldError(bfe, 
                                                         ResourceCodeDef.FLD_ResourceCodeShortName,
                                                         new StringBuffer("Code Value cannot exceed the maximum length of ").append(maxCodeValueLength).append(" specified in the code type").toString());
                    }
                }else {
                    Object value = bo.getObject(0);
                    PrmRowSet rowSet = m_codeTypeToLength.get(value);
                      if (rowSet == null)
                      {
                         rowSet = executeSelect( SELECT_CODE_TYPE_LENGTH_FOR_CODE,
                                                       Types.INTEGER, value);
                          // A missing type row aborts validation with BONotFoundException instead
                          // of adding a field error.
                          if ( (rowSet == null) || (rowSet.size() == 0))
                          {
                              throw new BONotFoundException( ResourceCodeTypeDef.RESOURCECODETYPE_DEF,
                                                          "Unable to load the associated resource code type");
                          }
                          // save the row set in map for later use
                          m_codeTypeToLength.put( value, rowSet);
                      }
                      // Cached row sets are reused across calls, so the cursor is reset to the
                      // first row each time before reading.
                      rowSet.first();
                    maxCodeValueLength = rowSet.getInt(1);
                    if(codeValue.length() > maxCodeValueLength){
                        bfe = BOFieldException.addFieldError(bfe, 
                                                                   ResourceCodeDef.FLD_ResourceCodeShortName,
                                                   new StringBuffer("Code Value cannot exceed the maximum length of ").append(maxCodeValueLength).append(" specified in the code type").toString());
                    }
                }

  
            } else { // add error if value is not entered for the code
                bfe = BOFieldException.addFieldError( bfe, ResourceCodeDef.FLD_ResourceCodeShortName,
                                                  "Code should have a non-empty value" );
            }
            return bfe;
        } catch ( IOException ex) {
            // IO and row set failures are rethrown as PhoenixException with the cause kept.
            throw new PhoenixException(ex.getMessage(), ex);       
        } catch ( PrmRowSetException ex) {
            throw new PhoenixException(ex.getMessage(), ex);       
        } 
    }
    
    /**
     *  Validates that parent code type is same as the one being set for 
     *  the  new/updated code.
     *
     * @param bo  business object.
     * @param bfe field exception
     *
     * @return bfe field exception
     *
     * @throws PhoenixException    
     * @throws BONotFoundException if parent code not found
     */

    private BOFieldException validateCodeTypeWithParentCodeType( BusinessObject bo,
                                                                        BOFieldException bfe)
        throws PhoenixException, BONotFoundException  
    {
        try {               
            Object parentCodeId = bo.getObject(1);
            PrmRowSet rowSet;
            // A null parent means there is nothing to compare, and no query runs.
            if (parentCodeId != null)
            {
                rowSet = m_parentCodeToType.get(parentCodeId);
                if (rowSet == null)
                {
                    rowSet = executeSelect( SELECT_CODE_TYPE_FOR_PARENT, 
                                                  Types.INTEGER, parentCodeId);
                    // A missing parent row aborts validation rather than adding a field error.
                    if ( (rowSet == null) || rowSet.size() == 0 )
                    {
                        throw new BONotFoundException( ResourceCodeDef.RESOURCECODE_DEF,
                                                    "Unable to load the parent resource code");
                    }
                    // save the row set in map for later use
                    m_parentCodeToType.put( parentCodeId, rowSet);                               
                }
                rowSet.first();

                // The type ids are compared as ints. The message receives the parent's type id and
                // the parent code id.
                if(rowSet.getInt(1) != bo.getInt(0)) { // code type differs from parent code type
                    bfe = BOFieldException.addFieldError(bfe, 
                            ResourceCodeDef.FLD_ParentResourceCodeId,
                            getPTransaction().getStringLocalizer().getFormattedLocalString(
                                    "err.invalidresourcecodeparentype",
                                    rowSet.getObject(1) , bo.getObject(1)));
                }              
            }
    
            return bfe;
          } catch ( IOException ex) {
             throw new PhoenixException(ex.getMessage(), ex);       
          } catch ( PrmRowSetException ex) {
            throw new PhoenixException(ex.getMessage(), ex);       
          } 
    }
       
}

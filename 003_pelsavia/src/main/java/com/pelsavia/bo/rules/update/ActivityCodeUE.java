/*
 * Validates activity code rows before they are saved: the trimmed code value must be non-empty and
 * no longer than the length limit of its code type, and a code that has a parent must carry the
 * same code type as that parent. addRequiredFields asks for the extra fields these checks read.
 * performFieldValidationRow picks which checks to run from the changed fields and from
 * m_bCalledByCreateEngine. The parent's type always comes from a SQL lookup, while the length
 * limit comes from SQL only on create. Found rows are cached per id in two maps owned by the
 * engine, so each is queried once per instance.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The ActivityCodeUE is the UpdateEngine associate with the ActivityCode class. 
 */
public class ActivityCodeUE extends UpdateEngineImpl 
{
  /**
   * Takes one integer bind, a parent code id, and returns that code's type id in column 1.
   */
  private static final String SELECT_CODE_TYPE_FOR_PARENT_CODE = 
    "select actvcode.actv_code_type_id from actvcode where actvcode.actv_code_id = ?";
  
  /**
   * Takes one integer bind, a code type id, and returns its length limit in column 1; used only on
   * the create path.
   */
  private static final String SELECT_CODE_TYPE_LENGTH_FOR_CODE = 
    "select actvtype.actv_short_len from actvtype where actvtype.actv_code_type_id = ?";

  
  /** Mapping of Code Type Id to Code Type Length associated with the code type */
  Map<Object, PrmRowSet> m_codeTypeToLength = new HashMap<Object, PrmRowSet>(); 
  
  /** Mapping of Parent Activity Code Id to Activity Code Type Id associated with that code */
  Map<Object, PrmRowSet> m_parentCodeToType = new HashMap<Object, PrmRowSet>(); 

  /** Create a new ActivityCodeUE
   * 
   * @param pTran the current PTransaction
   */
  public ActivityCodeUE(PTransaction pTran)
  {
      super(pTran);
  }


  /**
   * {@inheritDoc}
   */
  @Override
  protected void addRequiredFields(BusinessObject bo,
      Set<String> fieldSet)
  {
    // add fields if relevant attributes change
    if (bo.isFieldChanged(5)) 
    {
      // A change to field 5 reruns both checks, so the length limit and the parent id must be
      // loaded as well.
      fieldSet.add(ActivityCodeDef.FLD_MaxCodeLength);
      fieldSet.add(ActivityCodeDef.FLD_ParentActivityCodeId);
    }
    
    // A change to field 8 needs only the length limit for the length check.
    if (bo.isFieldChanged(8)) 
    {
      fieldSet.add(ActivityCodeDef.FLD_MaxCodeLength);      
    }

    // A change to field 4 reruns the parent check, which compares the parent's type against field
    // 5.
    if (bo.isFieldChanged(4)) 
    {
      fieldSet.add(ActivityCodeDef.FLD_ActivityCodeTypeId);
    }
    
  }
  
  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
      throws PhoenixException
  {
   
    // Base validation runs first; its errors accumulate in bfe, which each check extends and
    // returns.
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
    
    // On update, a change to field 5 runs both checks because both depend on it; otherwise each
    // check runs only when its own field changed.
    if (!m_bCalledByCreateEngine)
    {
      
      if (bo.isFieldChanged(5)) 
      {
        bfe = validateCodeTypeWithParentCodeType(bo, bfe);
        bfe = validateCodeValueLength(bo, bfe, bo.getString(8));
      }
      else
      {        
        if (bo.isFieldChanged(4)) 
        {
          bfe = validateCodeTypeWithParentCodeType(bo, bfe);
        }
      
        if (bo.isFieldChanged(8)) 
        {          
          bfe = validateCodeValueLength(bo, bfe, bo.getString(8));      
        }
      }
    }
    else
    {
      // On create, only fields 4 and 8 decide; a change to field 5 alone runs no check here.
      if (bo.isFieldChanged(4)) 
      {
        bfe = validateCodeTypeWithParentCodeType(bo, bfe);
      }
    
      if (bo.isFieldChanged(8)) 
      {          
        bfe = validateCodeValueLength(bo, bfe, bo.getString(8));      
      }

    }
    
    return bfe;
  }


  /**
   * Validate that the new code value length is less than or equal
   * to the code type for the activity code value.
   * 
   * @param bfe exception to update
   * @param codeValue code value to validate
   * @return
   * @throws PhoenixException
   */
  private BOFieldException validateCodeValueLength(BusinessObject bo, BOFieldException bfe, String codeValue) throws PhoenixException
  {
    // Trimming first means a value of only spaces counts as empty, and " AB " is measured as 2
    // characters.
    codeValue = StrUtil.trim(codeValue);
    
    if (!StrUtil.isEmpty(codeValue))
    {
      if (!m_bCalledByCreateEngine)
      {
        // On update the limit is read from field 1 of the row itself; a limit of 4 rejects "ABCDE"
        // (5 characters) but allows "ABCD".
        int maxCodeValueLength = bo.getInt(1);
        if (codeValue.length() > maxCodeValueLength)
        {
          bfe = BOFieldException.addFieldError(bfe, ActivityCodeDef.FLD_ShortName, "Code Value cannot exceed the maximum length of " + maxCodeValueLength + " specified in the code type");
        }
      }
      else
      {
        try
        {
    
          // On create the limit is looked up by the code type id taken from field 5.
          Object codeTypeId = bo.getObject(5);
          
          
          PrmRowSet rowSet = m_codeTypeToLength.get(codeTypeId);
          // On a cache miss the type is queried once, a missing type raises BONotFoundException,
          // and the row set is stored for later rows of the same type.
          if (rowSet == null)
          {
            rowSet = executeSelect(SELECT_CODE_TYPE_LENGTH_FOR_CODE, Types.INTEGER, codeTypeId);
            if (rowSet == null  || rowSet.size() == 0)
                throw new BONotFoundException(ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, "Unable to load the associated activity code type");
            
            m_codeTypeToLength.put(codeTypeId,  rowSet);
          }
     
          // The cached row set is reused across calls, so its cursor must be moved back to the
          // first row before reading.
          rowSet.first();
          int maxCodeValueLength = rowSet.getInt(1);
          if (codeValue.length() > maxCodeValueLength)
          {
            bfe = BOFieldException.addFieldError(bfe, ActivityCodeDef.FLD_ShortName, "Code Value cannot exceed the maximum length of " + maxCodeValueLength + " specified in the code type");
          }
        }
        catch (java.io.IOException ex)
        {
          // I/O and row-set failures are rethrown as PhoenixException so callers handle one
          // checked type.
          throw new PhoenixException(ex.getMessage(), ex);
        }
        catch (PrmRowSetException ex)
        {
          throw new PhoenixException(ex.getMessage(), ex);
        }
      }
    }
    else
    {
      // An empty or all-blank code value is an error on both create and update.
      bfe = BOFieldException.addFieldError(bfe, ActivityCodeDef.FLD_ShortName, "Code should have a non-empty value");
    }
    return bfe;
    
  }
  
  
  
  
  private BOFieldException validateCodeTypeWithParentCodeType(BusinessObject bo, BOFieldException bfe) throws PhoenixException, BONotFoundException
  {
  
    try {
      Object parentCodeId = bo.getObject(4);
      // A code without a parent passes this check unchanged.
      if (parentCodeId != null)
      {
        PrmRowSet rowSet = m_parentCodeToType.get(parentCodeId);
        // Parent rows are cached by id the same way as code type rows; an unknown parent raises
        // BONotFoundException.
        if (rowSet == null)
        {
          rowSet = executeSelect(SELECT_CODE_TYPE_FOR_PARENT_CODE, Types.INTEGER, parentCodeId);
          if (rowSet == null  || rowSet.size() == 0)
              throw new BONotFoundException(ActivityCodeDef.ACTIVITYCODE_DEF, "Unable to load the parent activity code");
            
            m_parentCodeToType.put(parentCodeId,  rowSet);
          }
         
       
        rowSet.first();
        // Rejects the row when the parent's code type id differs from field 5; the localized
        // message gets the parent's type first, then this row's.
        if (rowSet.getInt(1) != bo.getInt(5))
        {          
            bfe = BOFieldException.addFieldError(bfe, ActivityCodeDef.FLD_ParentActivityCodeId,
                getPTransaction().getStringLocalizer().getFormattedLocalString("err.invalidactivitycodeparenttype", rowSet.getObject(1), bo.getObject(5)));
          
        }     
      }
      return bfe;
    }      
    catch (java.io.IOException ex)
    {
      throw new PhoenixException(ex.getMessage(), ex);
    }
    catch (PrmRowSetException ex)
    {
      throw new PhoenixException(ex.getMessage(), ex);
    }
    
  }
  
}

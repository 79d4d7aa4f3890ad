/*
 * Validates changes to role code rows and collects problems in a BOFieldException instead of
 * throwing, except when a referenced row is missing. performFieldValidationRow chooses checks from
 * which of fields 0, 1 and 4 changed and whether the create engine is the caller.
 * validateParentCode, validateCodeValue and validateTreeLevel each add at most one field error and
 * return the possibly new exception object. Two maps keep looked-up row sets per id, so repeated
 * ids in one engine instance cost one select each. addRequiredFields adds FLD_MaxCodeLength and
 * FLD_RoleCodeTypeId to the field set when the fields these checks depend on change.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.util.SettingsUtil;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.RoleCodeDef;
import com.pelsavia.bo.schema.def.RoleCodeTypeDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RoleCodeUE extends UpdateEngineImpl
{
    /**
     * Maps a code type id (field 0) to the row set holding that type's maximum code length; only
     * the create-engine branch of validateCodeValue fills it.
     */
    Map<Object, PrmRowSet> codeTypeRowSets = new HashMap<Object, PrmRowSet>();
    // cache query results for the duration of the transaction
    Map<Object, PrmRowSet> parentCodeRowSets = new HashMap<Object, PrmRowSet>();

	public RoleCodeUE(PTransaction pTran)
	{
		super(pTran);
	}

    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
    {  
    	// A field 0 change needs both names, because outside the create engine it runs both
    	// validateParentCode and validateCodeValue.
    	if(bo.isFieldChanged(0))
    	{
            fieldSet.add( RoleCodeDef.FLD_MaxCodeLength);
            fieldSet.add( RoleCodeDef.FLD_RoleCodeTypeId);
    	}
    	if(bo.isFieldChanged(4))
    	{
            fieldSet.add( RoleCodeDef.FLD_MaxCodeLength);
    	}
    	if(bo.isFieldChanged(1))
    	{
            fieldSet.add( RoleCodeDef.FLD_RoleCodeTypeId);
    	}
    }
	
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo,
                                                         boolean bUserChanged,
                                                         BOFieldException bfe) throws PhoenixException
    {
        // Base-class checks run first, and the returned object is threaded through every later
        // call so all errors gather in one exception.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
        if(!m_bCalledByCreateEngine)
        {
        	// Outside the create engine, a field 0 change rechecks the parent and the code value
        	// whether or not fields 1 and 4 changed, but it skips the tree-level check.
        	if(bo.isFieldChanged(0))
        	{
        		bfe = validateParentCode(bo, bfe);
        		bfe = validateCodeValue(bo, bfe, bo.getString(4));
        	}
        	else
        	{
        		if(bo.isFieldChanged(1))
        		{
        			bfe = validateParentCode(bo, bfe);
        			// Tree depth is enforced only when isFromAPI is false.
        			if (!isFromAPI()) 
        			{
						bfe = validateTreeLevel(bo, bfe);
					}
        		}
        		if(bo.isFieldChanged(4))
        		{
        			bfe = validateCodeValue(bo, bfe, bo.getString(4));
        		}
        	}
        }
        else
        {
    		// Under the create engine a field 0 change alone triggers nothing here; only fields 1
    		// and 4 are checked.
    		if(bo.isFieldChanged(1))
    		{
    			bfe = validateParentCode(bo, bfe);
    			if (!isFromAPI()) 
    			{
					bfe = validateTreeLevel(bo, bfe);
				}
    		}
    		if(bo.isFieldChanged(4))
    		{
    			bfe = validateCodeValue(bo, bfe, bo.getString(4));
    		}
        }
        return bfe;
    }

	private BOFieldException validateCodeValue(BusinessObject bo,
                                                 BOFieldException bfe,
                                                 String codeValue) throws PhoenixException, BONotFoundException
    {
        // user updates read the maximum length from the business object,
        // the create engine loads it from the code type
    
    	try {
    		// Length is measured after StrUtil.trim, so the limit applies to the trimmed value
    		// rather than the raw input.
    		codeValue = StrUtil.trim(codeValue);
    		if (!StrUtil.isEmpty(codeValue))
    		{
    			if (!m_bCalledByCreateEngine)
    			{
    				// Example: with field 7 holding 3, the code "ABCD" has length 4 > 3 and gets
    				// the error on FLD_RoleCodeShortName, while "ABC" passes.
    				int maxCodeValueLength = bo.getInt(7);
    				if(codeValue.length() > maxCodeValueLength)
    				{
    					bfe = BOFieldException.addFieldError(bfe, RoleCodeDef.FLD_RoleCodeShortName,
    							(new StringBuffer("Code Value cannot exceed the maximum length of ")
    							.append(maxCodeValueLength)
    							.append(" specified in the code type"))
    							.toString());
    				}
    			}
    			else
    			{
    				Object value = bo.getObject(0);
    				// Caching by type id means several new codes of the same type share one
    				// select.
    				PrmRowSet rowSet = codeTypeRowSets.get(value);
    				if( rowSet == null)
    				{
    					rowSet = executeSelect("select " + "rolecattype.role_catg_short_len" + " from " + "rolecattype" + " where " + "rolecattype.role_catg_type_id" + " = ?", Types.INTEGER, value);
    					// A missing code type stops validation with BONotFoundException instead of
    					// adding a field error.
    					if( rowSet == null || rowSet.size() == 0 )
    						throw new BONotFoundException(RoleCodeTypeDef.ROLECODETYPE_DEF, "Unable to load the associated role code type"); 
    					codeTypeRowSets.put(value, rowSet);
    				}
    				// The cursor is reset on every call because a cached row set may already have
    				// been read.
    				rowSet.first();
    				int maxCodeValueLength = rowSet.getInt(1);
    				if(codeValue.length() > maxCodeValueLength)
    				{
    					bfe = BOFieldException.addFieldError(bfe, RoleCodeDef.FLD_RoleCodeShortName,
    							(new StringBuffer("Code Value cannot exceed the maximum length of ")
    							.append(maxCodeValueLength)
    							.append(" specified in the code type"))
    							.toString());
    				}
    			}
    		}
    		else
    		{
    			bfe = BOFieldException.addFieldError(bfe, RoleCodeDef.FLD_RoleCodeShortName,
    					"Code should have a non-empty value");
    		}
    	} catch (IOException ex) {
			// Row-set and I/O failures are rewrapped, so callers see only PhoenixException.
			throw new PhoenixException(ex.getMessage(), ex);
		} catch (PrmRowSetException ex) {
			throw new PhoenixException(ex.getMessage(), ex);
		}
		return bfe;
    }

    private BOFieldException validateParentCode(BusinessObject bo,
                                                         BOFieldException bfe) throws PhoenixException, BONotFoundException
    {
    	try {
    		Object parentCodeId = bo.getObject(1);
    		// With no parent id, nothing is queried or checked.
    		if( parentCodeId != null )
    		{
    			PrmRowSet rowSet = parentCodeRowSets.get(parentCodeId);
    			if(rowSet==null)
    			{
    				rowSet = executeSelect("select " + "rolecatval.role_catg_type_id" + " from " + "rolecatval" + " where " + "rolecatval.role_catg_id" + " = ?", Types.INTEGER, parentCodeId);
    				if( rowSet == null || rowSet.size() == 0 )
    					throw new BONotFoundException(RoleCodeDef.ROLECODE_DEF, "Unable to load the parent role code");
    				parentCodeRowSets.put(parentCodeId, rowSet);
    			}
    			rowSet.first();
    			// The parent must belong to the same code type as this row. Example: a parent of
    			// type 12 under a row whose field 0 is 15 adds err.invalidrolecodeparentype with
    			// 12 and the parent id.
    			if(rowSet.getInt(1) != bo.getInt(0))
    			{
    				bfe = BOFieldException.addFieldError(bfe, RoleCodeDef.FLD_ParentRoleCodeId,
    						getPTransaction().getStringLocalizer().getFormattedLocalString("err.invalidrolecodeparentype", rowSet.getObject(1), bo.getObject(1))
    						);
    			}
    		}
		} catch (IOException ex) {
			throw new PhoenixException(ex.getMessage(), ex);
		} catch (PrmRowSetException ex) {
			throw new PhoenixException(ex.getMessage(), ex);
		}
    	return bfe;
    }

	private BOFieldException validateTreeLevel(BusinessObject bo,
                                                 BOFieldException bfe) throws PhoenixException
    {
        // The limit is read from the MaxRoleCodeTreeLevelCnt setting, and 20 is passed as its
        // fallback value.
        int maxroleCodesTreeLevels = SettingsUtil.getSettingsNumber(getPTransaction().getRequest(),
        		"Administrator_Settings",
        		"MaxRoleCodeTreeLevelCnt",
        		20);			
        int treeLevel = SpecialQueryHelper.getTreeLevel(getPTransaction().getRequest(),
        		bo.getTableName(),
        		"role_catg_id",
        		"parent_role_catg_id", bo.getInt(1));
        // treeLevel is measured for the proposed parent (field 1), and the row sits one level
        // below it. Example: with a limit of 20 and a parent at level 20, 20 < 21, so the error is
        // added on roleCodeId.
        if (maxroleCodesTreeLevels < treeLevel + 1)
		{
			String sError = getPTransaction().getStringLocalizer().getLocalString("err.parentwbsmaxlvl");
			bfe = BOFieldException.addFieldError(bfe, "roleCodeId", sError);
		}
    	return bfe;
    }
}

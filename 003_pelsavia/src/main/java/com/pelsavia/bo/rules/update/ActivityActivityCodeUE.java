/*
 * Validates assignments of activity code values to activities. On updates it forbids changing
 * field 7 and checks that a changed field 8 belongs to the type in field 7. When driven by the
 * create engine, it instead checks the code type's scope against the row's project in field 5. The
 * code-type and type-scope lookups are single-row queries whose row sets are cached per engine
 * instance in two maps, so rows that repeat an id reuse the first result. Errors are collected in
 * the returned BOFieldException, while a lookup that finds no row throws BONotFoundException.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ActivityActivityCodeUE extends UpdateEngineImpl
{
	/**
	 * Row sets keyed by the value of field 8, each holding that code's actv_code_type_id; filled
	 * by validateActivityCodeId.
	 */
	private final Map<Object, PrmRowSet> m_codes = new HashMap<Object, PrmRowSet>();
	/**
	 * Row sets keyed by the value of field 7, each holding that type's scope and project id;
	 * filled by validateActivityCodeTypeScope on the create path.
	 */
	private final Map<Object, PrmRowSet> m_codeTypes = new HashMap<Object, PrmRowSet>();
	
	public ActivityActivityCodeUE(PTransaction pTran)
	{
		super(pTran);
	}

	@Override
	protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) 
	{
		// All four fields are added unconditionally, whatever changed.
		fieldSet.add(ActivityActivityCodeDef.FLD_ActivityCodeTypeId);
		fieldSet.add(ActivityActivityCodeDef.FLD_ProjectId);
		fieldSet.add(ActivityActivityCodeDef.FLD_ActivityCodeTypeScope);
		fieldSet.add(ActivityActivityCodeDef.FLD_ActivityCodeTypeProjectId);
	}
	
	@Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) 
    	throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        try
        {
            // m_bCalledByCreateEngine selects the path: updates check fields 7 and 8, while
            // creation checks the scope.
            if (!m_bCalledByCreateEngine)
            {
                if (bo.isFieldChanged(7))
                {
                	// TODO change to use localizable String
                	bfe = BOFieldException.addFieldError(bfe, ActivityActivityCodeDef.FLD_ActivityCodeTypeId, 
                        "Cannot modify the type of an existing code assignment");
                }

                if (bo.isFieldChanged(8))
                {
                	bfe = validateActivityCodeId(bfe, bo);
                }
            }
            else
            {
                bfe = validateActivityCodeTypeScope(bfe, bo);
            }
            
            return bfe;

        } 
        catch (IOException | PrmRowSetException ex)
        {
            // IO and row-set failures are rewrapped as PhoenixException with the same message and
            // cause.
            throw new PhoenixException(ex.getMessage(), ex);
        }
    }
    
	
    private BOFieldException validateActivityCodeId(BOFieldException bfe, BusinessObject bo)
        throws PhoenixException, IOException, BONotFoundException, PrmRowSetException
    {
        Object codeId = bo.getValue(8);

        // A cache hit skips the query entirely.
        PrmRowSet rowSet = m_codes.get(codeId);

        if (rowSet == null)
        {
        	rowSet = executeSelect(
					"select actvcode.actv_code_type_id from actvcode where actvcode.actv_code_id = ?",
					Types.INTEGER, codeId);

            // A null or empty result throws instead of adding a field error, which ends validation
            // for this row.
            if (rowSet == null || rowSet.size() == 0)
            {
                throw new BONotFoundException(
                    ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF,
                    "Unable to load the code type for the code value");
            }

            m_codes.put(codeId, rowSet);
        }

        // The same cached row set is read again on later calls, so the cursor is moved back to the
        // first row before reading.
        rowSet.first();
        
        // For example, code 42 whose stored type is 5, assigned with field 7 set to 6, adds
        // err.ActivityCodeValueFromWrongType under the type id field.
        if (rowSet.getInt(1) != bo.getInt(7))
        {
            String sError =
            	getPTransaction().getStringLocalizer().getFormattedLocalString(
					"err.ActivityCodeValueFromWrongType", bo.getString(8),
					bo.getString(7));

            bfe = BOFieldException.addFieldError(bfe, ActivityActivityCodeDef.FLD_ActivityCodeTypeId, sError);
        }
        
        return bfe;
    }
    
    
    private BOFieldException validateActivityCodeTypeScope(BOFieldException bfe, BusinessObject bo)
        throws PhoenixException, IOException, BONotFoundException, PrmRowSetException, BusinessRuleException
    {
        ActivityCodeTypeScope codeTypeScope;
        int codeTypeProjId;

        // On creation, the scope and project come from actvtype for the type in field 7; otherwise
        // they are read from fields 16 and 5 of the row itself.
        if (m_bCalledByCreateEngine)
        {
            Object codeTypeId =	bo.getValue(7);

            PrmRowSet rowSet = m_codeTypes.get(codeTypeId);

            if (rowSet == null)
            {
            	rowSet = executeSelect(
					"select actvtype.actv_code_type_scope, actvtype.proj_id from actvtype where actvtype.actv_code_type_id = ?",
					Types.INTEGER, codeTypeId);

                if (rowSet == null || rowSet.size() == 0)
                {
                    throw new BONotFoundException(
                    	ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF,
                        "Unable to load the associated activity code type");
                }

                m_codeTypes.put(codeTypeId, rowSet);
            }

            rowSet.first();
            codeTypeScope = ActivityCodeTypeScope.getActivityCodeTypeScope(rowSet.getString(1));
            codeTypeProjId = rowSet.getInt(2);
        } 
        else
        {
            codeTypeScope = ActivityCodeTypeScope.getActivityCodeTypeScope(bo.getString(16));
            codeTypeProjId = bo.getInt(5);
        }

        // GLOBAL types fit any project. PROJECT types require the type's project id to equal field
        // 5, so type project 10 against row project 12 fails. Any other scope passes the type's
        // project id and field 5 to EngineUtils.isProjectInEPSHierarchy, and a false result adds
        // an error.
        if (codeTypeScope != ActivityCodeTypeScope.GLOBAL)
        {
            if (codeTypeScope == ActivityCodeTypeScope.PROJECT)
            {
                if (codeTypeProjId != bo.getInt(5))
                {
                    String sError =
                    	getPTransaction().getStringLocalizer().getFormattedLocalString(
							"err.InvalidProjectSpecificActivityCodeValue",
								bo.getString(8),
								bo.getString(1));

                    // Both scope errors go on FLD_ActivityCodeTypeScope and format fields 8 and 1
                    // into the message.
                    bfe = BOFieldException.addFieldError(bfe, ActivityActivityCodeDef.FLD_ActivityCodeTypeScope, sError);
                }
            } 
            else if (!EngineUtils.isProjectInEPSHierarchy(getPTransaction(), 
            		new ObjectId(codeTypeProjId), new ObjectId(bo.getInt(5))))
            {
                String sError = getPTransaction().getStringLocalizer().getFormattedLocalString(
						"err.InvalidEPSSpecificActivityCodeValue",
							bo.getString(8),
							bo.getString(1));

                bfe = BOFieldException.addFieldError(bfe, ActivityActivityCodeDef.FLD_ActivityCodeTypeScope, sError);
            }
        }
        
        return bfe;
    }
}

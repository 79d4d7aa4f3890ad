/*
 * Validates user-defined code rows. performBizRule runs when field 1 changes to a non-null value.
 * It looks up the referenced user-defined field type, requires it to exist, and requires it to be
 * of the CODE data type for project issues. Type lookups are cached per engine instance and keyed
 * by the field 1 value, so each type id is queried at most once while lookups succeed.
 * performFieldValidationRow adds empty-value errors for fields 8 and 9 when they change, reported
 * under the short name and code name fields.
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
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDefinedCodeUE extends UpdateEngineImpl
{
    /**
     * Column 1 (table_name) is read as the business object type and column 2 (logical_data_type)
     * as the data type.
     */
    private static final String SELECT_UDFTYPE = 
        "select udftype.table_name, udftype.logical_data_type from udftype where udftype.udf_type_id = ?";

    /** Map of UDFTypeId to DataType and BOType. "UDFTYPE"->PrmRowSet */
    private final Map<Object, PrmRowSet> m_udfTypeToInfo = new HashMap<Object, PrmRowSet>();

    public UserDefinedCodeUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    public List<? extends BusinessObject> performBizRule(
        BusinessObject bo)
        throws PhoenixException
    {
        try
        {
            if (bo.isFieldChanged(1))
            {
                Object value = bo.getValue(1);
                if (value != null)
                {
                    PrmRowSet rowSet = m_udfTypeToInfo.get(value);
                    if (rowSet == null)
                    {
                        // Runs only on a cache miss, binding the field 1 value to the query's
                        // single parameter.
                        rowSet = executeSelect(
                            SELECT_UDFTYPE, 4, value);
                        // A null or empty result throws BONotFoundException and leaves the cache
                        // unchanged.
                        if (rowSet == null || rowSet.size() == 0)
                        {
                            throw new BONotFoundException(
                                UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF,
                                "Unable to load associated type object.");
                        }
                        m_udfTypeToInfo.put(value, rowSet);
                    }
                    // The cached row set is reused across calls, so its cursor is moved back to
                    // the first row before the columns are read.
                    rowSet.first();
                    UDFBusinessObjectType udfboType = UDFBusinessObjectType.getUDFBusinessObjectType(rowSet.getString(1));
                    UDFDataType udfDataType = UDFDataType.getUDFDataType(rowSet.getString(2));
                    // Only the pairing of PROJECT_ISSUE with CODE passes; a project issue type
                    // with any other data type is rejected, as is a CODE type on any other object
                    // type.
                    if (!(UDFBusinessObjectType.PROJECT_ISSUE == udfboType && UDFDataType.CODE == udfDataType))
                    {
                        throw new BusinessRuleException("The associated "
                            + "UDFType should have the CODE data type for ProjectIssue.");
                    }
                }
            }
        } catch (IOException ex)
        {
            // Row set and I/O failures are rethrown as PhoenixException, keeping the message and
            // the original cause.
            throw new PhoenixException(ex.getMessage(), ex);
        } catch (PrmRowSetException ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }

        // The rule produces no extra business objects.
        return null;
    }

    @Override
    protected BOFieldException performFieldValidationRow(
            BusinessObject bo,
            boolean bUserChanged,
            BOFieldException bfe) throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
        
        // Empty strings are checked only for changed fields, so an unchanged empty value is not
        // reported here.
        if (bo.isFieldChanged(8)) {
            bfe = EngineUtils.checkEmptyString(bo, 8, UserDefinedCodeDef.FLD_ShortName, bfe); 
        }
        
        if (bo.isFieldChanged(9)) {
            bfe = EngineUtils.checkEmptyString(bo, 9, UserDefinedCodeDef.FLD_UDFCodeName, bfe); 
        }        
                
        return bfe;
    }

}

/*
 * Enforces rules for user-defined codes. When field 1 changes to a non-null value, performBizRule
 * looks that id up in udftype and rejects the code unless the type maps to PROJECT_ISSUE with the
 * CODE data type. Query results are cached per value for the life of this processor.
 * performFieldValidationRow adds ObjectIdHelper checks for ShortName and UDFCodeName when fields 8
 * or 9 change, and IO and row-set errors are rethrown as PhoenixException.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDefinedCodeUE extends BOUpdateProcessor
{
    /**
     * Keyed by the field-1 value and never cleared, so each distinct type id is queried once per
     * processor instance.
     */
    private final Map<Object, PrmRowSet> rowSetCache = new HashMap<Object, PrmRowSet>();
    
    public UserDefinedCodeUE(PTransaction pTran)
    {
        super(pTran);
    }

    @Override
    public List<? extends BusinessObject> performBizRule(final BusinessObject bo) throws PhoenixException
    {
        try
        {
            if (bo.isFieldChanged(1))
            {
                Object value = bo.getValue(1);
                if (value != null)
                {
                    // A type id seen before reuses its cached row set instead of querying again.
                    PrmRowSet rowSet = rowSetCache.get(value);
                    
                    if (rowSet == null)
                    {
                        rowSet = executeSelect("select udftype.table_name, udftype.logical_data_type from udftype where udftype.udf_type_id = ?",
                                                Types.INTEGER, value);
                        // An unknown id throws before caching, so a later row with the same id
                        // queries again.
                        if (rowSet == null || rowSet.size() == 0)
                        {
                            throw new BONotFoundException(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_DEF, "Unable to load associated type object.");
                        }
                        
                        rowSetCache.put(value, rowSet);
                    }
                    
                    // The cursor is moved to the first row before reading, which a reused cached
                    // row set needs. Columns 1 and 2 follow the select order: table_name, then
                    // logical_data_type.
                    rowSet.first();
                    
                    UDFBusinessObjectType udfboType = UDFBusinessObjectType.getUDFBusinessObjectType(rowSet.getString(1));
                    
                    UDFDataType udfDataType = UDFDataType.getUDFDataType(rowSet.getString(2));
                    
                    /*
                     * Only project issue codes are allowed.
                     */
                    if ((UDFBusinessObjectType.PROJECT_ISSUE != udfboType) || (UDFDataType.CODE != udfDataType))
                    {
                        throw new BusinessRuleException("The associated UDFType should have the CODE data type for ProjectIssue.");
                    }
                }
            }
        }
        catch (IOException ex)
        {
            // IO and row-set failures are rethrown as PhoenixException, keeping the original
            // message and cause.
            throw new PhoenixException(ex.getMessage(), ex);
        }
        catch (PrmRowSetException ex)
        {
            throw new PhoenixException(ex.getMessage(), ex);
        }
        
        return null;
    }
    
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe) throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
        
        if (bo.isFieldChanged(8))
        {
            // Changes to field 8 are checked by ObjectIdHelper, with any error reported under
            // ShortName and added to the same bfe, so errors from both checks accumulate.
            bfe = ObjectIdHelper.validateField(bo, 8, UserDefinedCodeDef.FLD_ShortName, bfe);
        }
        
        if (bo.isFieldChanged(9))
        {
            // Field 9 is checked the same way, with errors reported under UDFCodeName.
            bfe = ObjectIdHelper.validateField(bo, 9, UserDefinedCodeDef.FLD_UDFCodeName, bfe);
        }
        
        return bfe;
    }
}

package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;

/**
 * Create engine for UDF types, which generates a column name when the caller did not supply one.
 */
public class CreateUserDefinedFieldTypeEngine extends CreateEngineImpl {
    
    public CreateUserDefinedFieldTypeEngine(PTransaction pTran) {
        super(pTran);
    }

    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO)
            throws PhoenixException 
    {
        UserDefinedFieldType newUDF = (UserDefinedFieldType)newBO;
        // Set up a default field name if one was not provided
        if(!newUDF.isFieldChanged(2))
        {
            // ISSUE is a special case, all others get the prefix 'user_field_'
            if(newUDF.getUDFBusinessObjectType() == UDFBusinessObjectType.PROJECT_ISSUE && newUDF.getUDFDataType() == UDFDataType.CODE)
            {
                // Retroactively set value using default value
                newUDF.setValue(UserDefinedFieldTypeDef.FLD_UDFTypeName,  "issue_code_" + defaultBO.getObjectId());
            }
            else
            {
                // Retroactively set value using default value
                newUDF.setValue(UserDefinedFieldTypeDef.FLD_UDFTypeName, "user_field_" + defaultBO.getObjectId());
            }
        }
    }
}

package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.server.UserDefinedFieldType;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UDFDataType;

public class CreateUserDefinedFieldTypeEngine extends CreateEngineImpl
{
    public CreateUserDefinedFieldTypeEngine( PTransaction p_tran )
    {
        super( p_tran );
    }

    /**
     * Template hook method for subclasses to override. This method will be
     * called after the ObjectId has been allocated for the new BO, but before
     * the BO has been saved to the database.
     * 
     * <p>
     * Subclasses can provide dynamic or other not-so-simple default values as
     * required. Additionally, they can perform other initialization which is
     * not simply related to default values.
     * </p>
     * 
     * @param defaultBO
     *            The new BO with any static default values.
     * @param newBO
     *            The new BO that was created by the user.
     * 
     * @throws PhoenixException
     */
    protected void setDynamicDefaults( BusinessObject defaultBO, BusinessObject newBO ) throws PhoenixException
    {
    	UserDefinedFieldType newUDF = (UserDefinedFieldType)newBO;
    	
    	// When the caller did not supply field 2, a name is built from the ObjectId already
    	// allocated on defaultBO, so each new type gets its own name. With ObjectId 42, a
    	// code-typed project issue field gets "issue_code_42" and every other field gets
    	// "user_field_42".
    	if ( ! newUDF.isFieldChanged( 2 ) )
    	{
		    if ( newUDF.getUDFBusinessObjectType() == UDFBusinessObjectType.PROJECT_ISSUE &&
		         newUDF.getUDFDataType() == UDFDataType.CODE )
		    	newUDF.setValue( UserDefinedFieldTypeDef.FLD_UDFTypeName, "issue_code_" + defaultBO.getObjectId() );
		    else
		    	newUDF.setValue( UserDefinedFieldTypeDef.FLD_UDFTypeName, "user_field_" + defaultBO.getObjectId() );
    	}
    }
}

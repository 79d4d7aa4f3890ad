/*
 * Works out the name of the field that holds a user-defined value for this object, based on the
 * value of its DataType field. getUDFFieldName resolves the DataType field id through the object
 * definition and reads its string value. It converts that value to a UDFDataType and passes it,
 * with this object's id, to UDFHelper, which builds the name.
 */
package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.common.UDFHelper;

public class UDFValue2 extends BusinessObject
{
    protected UDFValue2(Session session,
                        BusinessObjectDef boDef)
    {
        super(session, boDef);
    }

    protected UDFValue2(Session session,
                        BusinessObjectDef boDef,
                        ObjectId objId)
        throws BusinessObjectException
    {
        super(session, boDef, objId);
    }

    protected UDFValue2(Session session,
                        BusinessObjectDef boDef,
                        PrmRowSet rowSet,
                        int iIndex)
        throws BusinessObjectException
    {
        super(session, boDef, rowSet, iIndex);
    }

    /**
     * Throws exception if datatype field not loaded.
     */
    public String getUDFFieldName()
        throws BusinessObjectException
    {
        // Have to resolve the datatype field in according to data type
        int dataTypeFieldId =
            boDef.getIntegrationFieldId("DataType");

        // A negative id means the definition has no DataType integration field, and this is
        // reported as a field that is not loaded.
        if (dataTypeFieldId < 0)
            throw new FieldNotLoadedException(
                "DataType field has not been loaded or set.");

        String data = getFieldValueString(dataTypeFieldId);
        UDFDataType dataType = UDFDataType.getUDFDataType(data);

        // The data type is what selects the field name, so the DataType value has to be read and
        // converted before this call.
        return UDFHelper.getUDFFieldName(dataType, this.getObjectId());
    }
}

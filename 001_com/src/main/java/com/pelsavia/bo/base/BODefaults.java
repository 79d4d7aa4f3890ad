/*
 * Turns the default value text stored on a field definition into a typed value, choosing the
 * conversion by the field's logical type code, and resolves enum-typed fields through a reflective
 * call to a get method on a class in com.pelsavia.enm.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;

import java.sql.Timestamp;

public class BODefaults
{

    private BODefaults()
    {
    }

    /**
     * Returns null when the field is unknown or has no default for objectName. Otherwise the
     * result is a Timestamp, Double, Integer or String depending on the type code, and a type code
     * not listed below throws PhoenixException.
     */
    public static Object getDBDefaultValue(BusinessObjectDef def, String objectName, String fieldName)
        throws PhoenixException
    {
        FieldDef fielddef = def.findField(fieldName);
        if(fielddef == null)
            return null;
        int type = fielddef.getLogicalType();
        String fieldValue = fielddef.getDefaultValue(objectName);
        if(fieldValue == null)
            return null;
        switch(type)
        {
        default:
            throw new PhoenixException("CalculateEngine.getDBDefaultValue: Unknown field type encountered for " + fieldName + ", type: " + type);

        case 4001: 
        case 4015: 
        case 4016: 
            // Timestamp.valueOf here, and the Double.valueOf and Integer.valueOf calls below,
            // throw the unchecked IllegalArgumentException or NumberFormatException for malformed
            // text, and these are not wrapped in PhoenixException.
            return Timestamp.valueOf(fieldValue);

        case 4002: 
        case 4003: 
        case 4004: 
        case 4005: 
        case 4012: 
        case 4013: 
        case 4020: 
            return Double.valueOf(fieldValue);

        case 4007: 
            return Integer.valueOf(fieldValue);

        // Only the first letter is tested, so "Yes" gives "true" and "No" gives "false". Anything
        // else goes through Boolean.valueOf, so "TRUE" gives "true" and "1" gives "false".
        case 4009: 
            if(fieldValue.startsWith("Y"))
                return Boolean.TRUE.toString();
            if(fieldValue.startsWith("N"))
                return Boolean.FALSE.toString();
            else
                return Boolean.valueOf(fieldValue).toString();

        case 4010: 
        case 4018: 
        case 4023: 
            return fieldValue;

        case 4011: 
            // A failed enum lookup gives null here rather than an exception, unlike the YesNo case
            // below.
            Object obj = lookupEnumValue(fielddef, fieldValue);
            if(obj == null)
                return null;
            else
                return obj.toString();

        case 4017: 
            try
            {
                return YesNo.getYesNo(fieldValue).toString();
            }
            catch(InvalidYesNoException e)
            {
                throw new PhoenixException("Invalid YesNo value", e);
            }
        }
    }

    /**
     * Calls the static method com.pelsavia.enm.<EnumType>.get<EnumType>(String) by reflection.
     * Every failure, including a missing class, a missing method or an exception thrown by the
     * method, is turned into null.
     */
    private static Object lookupEnumValue(FieldDef fielddef, String s)
    {
        try
        {
            String enumType = fielddef.getEnumType();
            Class<?> enumClass = Class.forName("com.pelsavia.enm." + enumType);
            String methodName = "get" + enumType;
            Class[] paramTypes = {
                java.lang.String.class
            };
            Object params[] = {
                s
            };
            return enumClass.getMethod(methodName, paramTypes).invoke(null, params);
        }
        catch(Exception exception)
        {
            return null;
        }
    }
    
 
}

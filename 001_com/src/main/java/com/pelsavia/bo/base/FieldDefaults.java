/*
 * Turns a field's stored default text, which is looked up per brand, into a Java value chosen by
 * the field's logical type code. Timestamps, doubles and integers are parsed. Yes/no, boolean-like
 * and enum defaults come back as normalized strings, and three codes pass the text through. Any
 * type code not listed raises PhoenixException.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;

import java.lang.reflect.Method;
import java.sql.Timestamp;

public class FieldDefaults {
    /**
     * Parameter list of the static lookup method, taking one String, that getEnumValue finds by
     * reflection.
     */
    private static final Class<?>[] stringArgTypes = { String.class };

    /**
     * Converts the field's database default value (which is a string representation)
     * into the proper Java type representation.
     * @return the Java type representation of the specified field's default value
     */
	public static Object getDefaultValue(BusinessObjectDef def,
			String brand, String fieldName) throws PhoenixException
	{
        FieldDef fldDef = def.findField(fieldName);
        // A name with no field, or a field with no default for this brand, gives null rather than
        // an error.
        if(fldDef == null)
            return null;

		int iType = fldDef.getLogicalType();

		String sValue = fldDef.getDefaultValue(brand);
		if(sValue == null)
			return null;

		switch(iType)
		{
		case 4001:
		case 4015:
		case 4016:
            // Text that does not fit the Timestamp.valueOf layout throws an unchecked
            // IllegalArgumentException, which is not wrapped in PhoenixException. The numeric
            // parses below behave the same way with NumberFormatException.
            return Timestamp.valueOf(sValue);

        case 4002:
        case 4003:
        case 4004:
        case 4005:
        case 4012:
        case 4013:
		case 4020:
			return Double.valueOf(sValue);

		case 4007:
			return Integer.valueOf(sValue);

		case 4009:
		{
            // The result is a string, not a Boolean. Text starting with "Y" gives "true" and text
            // starting with "N" gives "false". Anything else goes through Boolean.valueOf, so
            // "TRUE" gives "true" and "1" gives "false".
            if(sValue.startsWith("Y")){
                return Boolean.TRUE.toString();
            } else if(sValue.startsWith("N")){
                return Boolean.FALSE.toString();
            } else{
                Boolean b = Boolean.valueOf(sValue);
                return b.toString();
            }
		}

		case 4010:
		case 4018:
		case 4023:
			return sValue;//doesn't need any conversion

		case 4011:
        {
            // If the enum lookup fails, the default becomes null instead of an error.
            Object obj = getEnumValue(fldDef, sValue);
            return (obj == null) ? null : obj.toString();
        }

        case 4017:
            try {
                YesNo yesno = YesNo.getYesNo(sValue);
                return yesno.toString();
            } catch(InvalidYesNoException ex) {
                throw new PhoenixException("Invalid YesNo value: "+sValue, ex);
            }

		default:
			throw new PhoenixException("CalculateEngine.getDBDefaultValue: Unknown field type encountered for " + fieldName + ", type: " + iType);
		}

	}

    /**
     * Calls a static get<EnumType>(String) on class com.pelsavia.enm.<EnumType>. Any reflection
     * or invocation failure returns null.
     */
    private static Object getEnumValue(FieldDef fieldDef, String sEnumValue) {
        try {
            String sEnumType = fieldDef.getEnumType();
            Class<?> cl = Class.forName("com.pelsavia.enm."+sEnumType);
            String sMethodName = "get"+sEnumType;
            Method method = cl.getMethod(sMethodName, stringArgTypes);
            return method.invoke(null, new Object[] { sEnumValue } );
        } catch(Exception ignored){
        }
        return null;
    }
}

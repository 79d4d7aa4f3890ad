/*
 * A client business object that sends each field read or write either down a UDF path or to the
 * inherited handling. getValue takes the UDF path when the definition has a UDF field of that name
 * or the name ends in "-IND". setValue and setRawValue choose it by the "UDF_" or "UDF:" prefix.
 * Formatted UDF values go through the object's field formatter. The raw setters write straight
 * into the value map and flag the field's id as modified.
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.common.indicators.IndicatorIconMap;
import com.pelsavia.common.value.ObjectId;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UdfBO extends com.pelsavia.bo.base.client.BusinessObject {

    private static final Logger LOG = LoggerFactory.getLogger(UdfBO.class);
    private static final String UDF_PREFIX = "UDF_";

	private static final long serialVersionUID = 4291170807107819905L;

	protected UdfBO() { }

    public UdfBO(PSessionCommands session, BusinessObjectDef boDef, ObjectId objId) throws PhoenixException {
        super(session, boDef, objId);
    }

    @Override
    public String getValue(String fieldName, boolean doNotShowLabels) throws PhoenixException {
        // The adjusted name is the one used for the lookup and passed on to whichever getter is
        // chosen, including super.getValue.
        fieldName = adjustNameForUDF(fieldName);
        FieldDef fdef = getBODef().findUDFField(fieldName);
        
        // A name ending in "-IND" takes the UDF path even when no UDF field def matches, so its
        // text comes from the field formatter.
        if (fdef == null && !isFieldUDFIndicator(fieldName))            
            return super.getValue(fieldName, doNotShowLabels);

        return getUDFValue(fieldName, doNotShowLabels);
    }
    
    /**
     * this method looks for the -IND at the end of the field name. if present, returns true, otherwise false 
     * @param name 
     */
    private boolean isFieldUDFIndicator(String name)
    {
        return name.endsWith("-IND");
    }
        
    public Object getUDFRawValue(String fieldName)
    {
        // The id comes from getFieldId rather than the safeGetFieldId the setters use, and the raw
        // value is read by that id.
        return getRawValue(getBODef().getFieldId(adjustNameForUDF(fieldName)));
    }

    @Override
    public boolean getIsFieldUDF(String fieldName) throws PhoenixException {
        try {
            // Any failure from the definition is wrapped, and the message quotes the name as the
            // caller passed it.
            return getBODef().isFieldUDF(adjustNameForUDF(fieldName));
        }
        catch (Exception e) {
            throw new PhoenixException("UdfBO.getIsFieldUDF() failed on field: " + fieldName, e);
        }
    }
    
    public int getUDFDataType(String fieldName) throws PhoenixException {
        try {
            // The field id is resolved first and its type is read by id; a failure in either step
            // is wrapped.
            return getBODef().getFieldType(getBODef().getFieldId(adjustNameForUDF(fieldName)));
        }
        catch (Exception e) {
            throw new PhoenixException("UdfBO.getUDFDataType() failed on field: " + fieldName, e);
        }
    }

    public String getUDFValue(String fieldName) throws PhoenixException {
        return getUDFValue(fieldName, false);
    }

    public String getUDFValue(String fieldName, boolean doNotShowLabels) throws PhoenixException {
        // The caller's name and this object go unchanged to the formatter, which does the lookup
        // and formatting.
        return getFieldFormatter().getUDFValue(fieldName, doNotShowLabels, this);
    }

    public void setUDFValue(String fieldName, String value) throws PhoenixException {
        getFieldFormatter().setUDFValue(fieldName, value, this);
    }
    
    public String getIndicatorExpressionIcon(String udfColName) 
    {
        String imageFile="";
        try
        { 
            // The icon index is the formatted value of the companion "-IND" field, and 0 means no
            // icon; a non-numeric or failing read is swallowed, so the result stays "".
            int iconidx = Integer.parseInt(getUDFValue(udfColName + "-IND"));
            if (iconidx != 0)                
                imageFile=IndicatorIconMap.getIcon(iconidx);
        }
        catch(Exception e)
        {
        }
        
        return imageFile;
    }

    public void setUDFRawValue(String fieldName, Object value) throws PhoenixException {
        try {
            // After adjustment the name must split on "_" into exactly two parts, e.g. "UDF_12"
            // passes while "UDF_A_B" is rejected.
            fieldName = adjustNameForUDF(fieldName);
            
            // first breakup the field name into its constituent components
            String[] nComps = fieldName.split("_");
            
            // we should have exactly two components
            if (nComps.length != 2)
            {
                // throw an exception here
                throw new PhoenixException("Invalid UDF Field Name: " + fieldName);
            }
            
            // get the fieldId
            int fieldId = getBODef().safeGetFieldId(fieldName);

            // mark the field as modified
            if (fieldId != -1) {
                // An id of -1 means the definition has no such field, so the value is still stored
                // but no modified flag is set.
                setModifiedField(fieldId);
            }
            
            // finally push the value into the value map
            addValueToMap(fieldName, value);
        }
        catch(PhoenixException boe)
        {
            // The invalid-name exception is rethrown as is so it is not wrapped a second time;
            // only other exceptions get wrapped.
            throw boe;
        }
        catch (Exception prse) {
            throw new PhoenixException("Could not set value. UdfBO.setUDFRawValue() failed on field: " + fieldName, prse);
        }
    }

      /**
       * Applies the same name check as setUDFRawValue, but stores the value before the modified
       * flag is set.
       */
      public void setUDFIndicatorRawValue(String fieldName, Object value) throws PhoenixException {
        try {
            fieldName = adjustNameForUDF(fieldName);
            
            // first breakup the field name into its constituent components
            String[] nComps = fieldName.split("_");
            
            // we should have exactly two components
            if (nComps.length != 2)
            {
                // throw an exception here
                throw new PhoenixException("Invalid UDF Field Name: " + fieldName);
            }
            
            // push the value into the value map
            addValueToMap(fieldName, value);
            
            // get the fieldId
            int fieldId = getBODef().safeGetFieldId(fieldName);
            if (fieldId != -1) {
                setModifiedField(fieldId);
            }
        }
        catch(PhoenixException boe)
        {
            throw boe;
        }
        catch (Exception prse) {
            throw new PhoenixException("Could not set value. UdfBO.setUDFRawValue() failed on field: " + fieldName, prse);
        }
    }

    
    @Override
    public void setValue(String fieldName, String value) throws PhoenixException {
        // The choice rests only on the prefix of the name as passed in, before any adjustment.
        if (isFieldUDF(fieldName))
            setUDFValue(fieldName, value);
        else
            super.setValue(fieldName, value);
    }

    @Override
    public void setRawValue(String fieldName, Object value) {
        // This override cannot throw, so a PhoenixException from the UDF path, such as an invalid
        // name, is only logged and the caller sees no failure.
        if (isFieldUDF(fieldName))
            try {
                setUDFRawValue(fieldName, value);
            } catch (PhoenixException pe) {
                LOG.error("Failed to set UDF value", pe);
            }
        else {
            // Non-UDF names are resolved with safeGetFieldId and written through the parent's
            // id-based setter.
            int fieldId = getBODef().safeGetFieldId(adjustNameForUDF(fieldName));
            super.setRawValue(fieldId, value);
        }
    }

	/**
	 * Checks whether the specified field name is a UDF field
	 * 
	 * @param fieldName
	 * 
	 * @return true if the field is a UDF field, else false.
	 */
	private boolean isFieldUDF(String fieldName)
	{
		// The prefix test is case-sensitive, so "udf_" does not count.
		return (fieldName.startsWith(UDF_PREFIX) || fieldName.startsWith("UDF:"));
	}
}

package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.common.indicators.IndicatorIconMap;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.log.LogFactory;

/**
 * A business object client class extended with UDF fields.
 * <p>
 * This is a convenience class that simply provides UDF functionality that
 * extended <code>BusinessObject</code>.
 * <p>
 * The API for access UDFs is exactly the same as with <code>BusinessObject</code>. 
 * 
 * @see BusinessObject
 */
public class UdfBO extends BusinessObject
{
	/**
	 * Keep this value fixed so that serialized UdfBO instances stay readable across builds.
	 */
	private static final long serialVersionUID = 4291170807107819905L;



/**
     * Constructs an empty <code>UdfBO</code> object.
     */
    protected UdfBO() {
		}

    
    /**
     * Constructs <code>UdfBO</code> from the given <code>ObjectId</code>.
     *
     * @param session the <code>PSessionCommands</code> for this <code>BusinessObject</code>.
     * @param boDef   the <code>BusinessObjectDef</code> that describes this <code>BusinessObject</code>.
     * @param objId   <code>ObjectId</code> to instantiate the business object.
     */
    public UdfBO(PSessionCommands session, BusinessObjectDef boDef, ObjectId objId)
      throws PhoenixException    {
      super(session, boDef, objId);
	}


    // Overrides BusinessObject
    
    @Override
    public String getValue(String fieldName, boolean doNotShowLabels)
      throws PhoenixException  {
    	// The name is normalized before both the UDF lookup and the indicator check.
    	fieldName = normalizeFieldName(fieldName);
        FieldDef fdef = getBODef().findUDFField(fieldName);
        // Names ending in "-IND" go to the UDF formatter even when no UDF definition exists for
        // them.
        if (fdef != null || isIndicatorName(fieldName)) {
            return getUDFValue(fieldName, doNotShowLabels);
        }
        else {
            return super.getValue(fieldName, doNotShowLabels);
        }		
	}
    
    private boolean isIndicatorName(String name) {
		// Only the suffix is tested, and the test is case-sensitive.
		return name.endsWith("-IND") ? true : false;
	}


	public Object getUDFRawValue(String fieldName) { 
    	// This uses getFieldId, whereas the setters in this class use safeGetFieldId.
    	return getRawValue(getBODef().getFieldId(normalizeFieldName(fieldName)));
	}
    

    /**
     * Checks whether a field is a User Defined Field.
     *
     * @param fieldName <code>String</code> name of the field to check.
     * 
     * @return <code>true</code> if the field is a User Defined Field.
     */
    @Override
    public boolean getIsFieldUDF(String fieldName) throws PhoenixException {    
        // Any exception, including runtime ones, is rethrown as PhoenixException carrying the
        // field name as passed in.
        try {
            return getBODef().isFieldUDF(normalizeFieldName(fieldName));
        }
        catch (Exception e) {
            throw new PhoenixException("UdfBO.getIsFieldUDF() failed on field: " + fieldName, e);
        }
    }


    /**
     * Get User Defined Field type in terms of <code>DBType</code>.
     *
     * @param fieldName <code>String</code> field name to get type.
     * 
     * @return UDF field type as defined in <code>DBType</code>.
     * 
     * @exception PhoenixException
     */
    public int getUDFDataType(String fieldName)
      throws PhoenixException   {
      try   {
          return getBODef().getFieldType(getBODef().getFieldId(normalizeFieldName(fieldName)));
      }
      catch (Exception e) {
        throw new PhoenixException("UdfBO.getUDFDataType() failed on field: " + fieldName, e);
      }	}


    /**
     * Get User Defined Field type in terms of <code>DBType</code>.
     *
     * @param fieldIndex field id to get type.
     * 
     * @return UDF field type as defined in <code>DBType</code>.
     * 
     * @exception PhoenixException
     */
    public int getUDFDataType(int fieldIndex)
      throws PhoenixException
      {
        try   {
          return getBODef().getFieldType(fieldIndex);
        }
        catch (Exception e) {
          throw new PhoenixException("UdfBO.getUDFDataType() failed on field: " + fieldIndex, e);
        }
      }


    /**
     * Retrieves String value for the given UDF field.
     *
     * @param fieldName <code>String</code> UDF name to get the value of.
     * 
     * @return <code>String</code> UDF value.
     * 
     * @see #getValue(String)
     */
    public String getUDFValue(String fieldName) throws PhoenixException {
    	return getUDFValue(fieldName, false);
    }

    public String getUDFValue(String fieldName, boolean doNotShowLabels) throws PhoenixException {
    	// Both reading and writing UDF values go through the field formatter.
    	return getFieldFormatter().getUDFValue(fieldName, doNotShowLabels);
    }
    
    /**
     * Sets the value for the given UDF field.
     *
     * @param fieldName <code>String</code> UDF name to set the value of.
     * @param value     <code>String</code> value to set.
     * 
     * @see #setValue(String, String)
     */
    public void setUDFValue(String fieldName, String value)
      throws PhoenixException
    {
    	getFieldFormatter().setUDFValue(fieldName, value);
    }


    /**
     * Retrieves image file name of an expression icon to be displayed for the given
     * expression UDF field.
     *
     * @param udfColName <code>String</code> UDF name whose indicator corresponds to expression icon
     *       to be retrieved.
     * 
     * @return <code>String</code> name of the image file.  If no icon exists, an empty
     *       string is returned.
     * 
     * @see com.pelsavia.common.indicators.IndicatorIconMap
     */
    public String getIndicatorExpressionIcon(String udfColName) {
      // The empty string is returned when the indicator is missing, not numeric, zero, or cannot
      // be read.
      String imageFile = "";

      try  {
          // The icon index is read from the UDF name plus "-IND": "UDF_3" reads "UDF_3-IND".
          int iconidx = Integer.parseInt(getUDFValue(udfColName+"-IND"));
          // Zero means no icon, so IndicatorIconMap is not consulted.
          if (iconidx != 0) {
            // this expr has an icon for it
            imageFile = IndicatorIconMap.getIcon(iconidx);
          }
      }
      catch (Exception e) {
        // do nothing, icon idx not a number, return no image file.
      }

      return imageFile;
    }


    /**
     * Sets the value for a given UDF field using a raw value.
     * <p>
     * The specified <code>value</code> must be of data type matching to that as return
     * by {@link #getUDFDataType(String)}.
     *
     * @param fieldName <code>String</code> UDF name to set the value of.
     * @param value Object to set the UDF value.  It must be compatible with the UDF field types.
     *  
     * @exception PhoenixException if failed.
     */
    public void setUDFRawValue(String fieldName, Object value)
      throws PhoenixException
      {
        try   {
          fieldName = normalizeFieldName(fieldName);
          
          // After normalizing, the name must split on "_" into exactly two parts. "UDF_12" passes;
          // "UDF_A_B" fails, and so does "UDF_", because split drops the trailing empty part.
          String nComps[] = fieldName.split("_");

          if (nComps.length != 2)
            throw new PhoenixException("Invalid UDF Field Name: " + fieldName);
          
          int fieldId = getBODef().safeGetFieldId(fieldName);
          // The field is marked modified only when the definition knows it, but the value is
          // stored in either case.
          if (fieldId != -1)
            setModifiedField(fieldId);
          putStoredValue(fieldName, value);
        }
        catch (PhoenixException boe) {
          // Exceptions of its own type are rethrown unchanged so they are not wrapped a second
          // time.
          throw boe;  // pass it along
        }
        catch (Exception prse) {
          throw new PhoenixException("Could not set value." +
            " UdfBO.setUDFRawValue() failed on field: " + fieldName, prse);
        }
      }
    

    /**
     * Same name rule as setUDFRawValue, but the value is stored before the field is marked
     * modified. Failures use the same message text.
     */
    public void setUDFIndicatorRawValue(String fieldName, Object value)
    	      throws PhoenixException
    	      {
    	        try   {
    	          fieldName = normalizeFieldName(fieldName);
    	          
    	          String nComps[] = fieldName.split("_");

    	          if (nComps.length != 2)
    	            throw new PhoenixException("Invalid UDF Field Name: " + fieldName);
    	          
    	          putStoredValue(fieldName, value);
    	          int fieldId = getBODef().safeGetFieldId(fieldName);
    	          if (fieldId != -1)
    	            setModifiedField(fieldId);
    	        }
    	        catch (PhoenixException boe) {
    	          throw boe;  // pass it along
    	        }
    	        catch (Exception prse) {
    	          throw new PhoenixException("Could not set value." +
    	            " UdfBO.setUDFRawValue() failed on field: " + fieldName, prse);
    	        }
    	      }

    /**
     * Sets the value for the field.
     * <p>
     * Overrides <code>BusinessObject.setValue(String, String)</code> 
     * 
     * @see BusinessObject#setValue(String, String)
     */
    @Override
    public void setValue(String fieldName, String value)
      throws PhoenixException {
        // The prefix is tested on the name as passed, before any normalization, and is
        // case-sensitive.
        if (isUdfFieldName(fieldName)) {
            setUDFValue(fieldName, value);
        } else {
            super.setValue(fieldName, value);
        }
    }

    /**
     * Sets a value given by a <code>String</code> field name.
     * <p>
     * UDF fields are set through <code>setUDFRawValue</code>; failures are logged.
     *
     * @param fieldName <code>String</code> name of the field to set.
     * @param value value to use to set the field.
     * 
     * @see #setRawValue(int, Object)
     */
    @Override
    public void setRawValue(String fieldName, Object value)
    {
        // UDF failures are logged and not rethrown, so the caller sees no error.
        if (isUdfFieldName(fieldName)) {
            try {
                setUDFRawValue(fieldName, value);
            } catch (PhoenixException pe) {
                LogFactory.getLogger(BusinessObject.class).error("Failed to set UDF value", pe);
            }
        }
        else {
            // Known fields are set by id; names the definition does not know fall through to the
            // name-based setter.
            int fieldId = getBODef().safeGetFieldId(normalizeFieldName(fieldName));
            if(fieldId != -1)
                super.setRawValue(fieldId, value);
            else
                super.setRawValue(fieldName, value);
        }
    }

    private boolean isUdfFieldName(String fieldName) {
        return fieldName.startsWith("UDF_") || fieldName.startsWith("UDF:");
    }

}

/*
 * Converts a business object's field values between their stored raw form and the strings users
 * see and type, choosing the conversion by each field's logical type code from the object's
 * definition. getValue and getUDFValue read raw values and pass them through the formatter;
 * setValue and setUDFValue parse strings, mark the field modified and write the raw value back.
 * Every conversion goes through getFormatter, which may swap in a calendar-aware formatter built
 * from the object's hours-per-period fields. Parse errors are turned into localized field
 * exceptions by handleFieldException and throwFieldException, which need a session for their
 * message lookups.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.CalendarAwareFormatter;
import com.pelsavia.bo.common.EnumInfo;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.common.UserFormatter;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.ActivityStepTemplateItemDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.bo.support.InvalidNumberFormatException;
import com.pelsavia.bo.support.ValueTooLargeException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.HoursPerPeriod;
import com.pelsavia.common.bo.HoursPerPeriodImpl;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.FormattedSpread;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.PrmTimestamp;
import com.pelsavia.common.value.PrmTimestampWithConstraint;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.enm.UnitType;
import com.pelsavia.infr.log.LogFactory;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Locale;

/**
 * Holds one business object plus the session, user and formatter used to convert it; instances are
 * not shared across objects, since every getter and setter reads or writes the single
 * businessObject field.
 */
public class FieldFormatter
{
	/**
	 * Shared fallback used when there is no session or the session supplies no formatter, so the
	 * formatter field is non-null right after construction.
	 */
	protected static final SimpleFormatter defaultFormatter = new SimpleFormatter();
	
	/**
	 * With a null session, user stays null and the default formatter is used. When the object
	 * being formatted is itself a user, that object supplies the date preferences instead of the
	 * session's user.
	 */
	public FieldFormatter(PSessionCommands session, BusinessObject bo)
	{
		businessObject = bo;
		this.session = session;
		if (this.session != null)
		{
			this.formatter = this.session.getFormatter();
			if (UserDef.USER_BO_NAME.equals(getBusinessObjectDef().getBOName()))
			{
				this.user = (User) bo;
			}
			else
			{
				this.user = this.session.getUserObject();
			}
		}
		// Covers both a null session and a session whose getFormatter returned null.
		if (this.formatter == null)
		{
			this.formatter = defaultFormatter;
		}
		
	}
	
	  /**
	   * Returns the current {@link PSessionCommands} instance.
	   */
	  public PSessionCommands getSession()
	  {
	    return(this.session);
	  }

	  /**
	   * Set the User object to use for formating date time. 
	   *
	   * @param u the user object associated with this session
	   */
	  public void setUser(User u)
	  {
	    this.user = u;
	  }
	  
	  /**
	   * Replacing the session changes where localized error text and UDF type lookups come from;
	   * formatter and user set by the constructor are kept.
	   */
	  public void setSession(PSessionCommands session)
	  {
	    this.session = session;
	  }

	  /**
	   * The getter may later replace this formatter with a calendar-aware wrapper if the object's
	   * definition requires a calendar and this is a UserFormatter.
	   */
	  public void setFormatter(Formatter formatter)
	  {
	    this.formatter = formatter;
	  }
	  
	  /**
	   * Returns a {@link FormattedSpread} for the <code>Spread</code> stored in
	   * the given field, or <code>null</code> if the field holds no spread.
	   */
	  public FormattedSpread getSpread(String fieldName)
	  {
	    // The raw value is cast without a check, so this method is only for fields that hold a
	    // Spread or nothing.
	    Spread sp = (Spread)businessObject.getRawValue(fieldName);

	    if(sp != null)
	    {
	      // The spread's own field definition for this name is passed along so the wrapper formats
	      // with that field's settings.
	      return(new FormattedSpread( getFormatter(), sp, sp.findField(fieldName)));
	    }
	    else
      {
        return(null);
      }
	  }

	  /**
	   * Returns a <code>String</code> representing the value of a field in
	   * this <code>BusinessObject</code>.
	   * <p>
	   * The value will be formatted appropriately, according to this
	   * business object's preferred formatting rules.
	   * 
	   * @param fieldName  The name of the field. This is the field name too if the
	   *                   field is a UDF.
	   * @param doNotShowLabels  Return cost, unit and duration values without labels if this flag is true.
	   *
	   * @exception PhoenixException Thrown if an error occurs.
	   */
	  public String getValue(String fieldName, boolean doNotShowLabels)
	    throws PhoenixException
	  {
	    try
      {
        // Stays 0 only when the lookup fails, and that path returns early, so the switch always
        // sees a real type code.
        int fieldType = 0;
        String fieldId = fieldName;
        
        try
        {
          // The underscore form is used only for the fallback raw read and the error text; the
          // type lookup and every getter below use the original fieldId, colons included.
          fieldName = fieldName.replace(':','_');
          fieldType = getBusinessObjectDef().getFieldType(fieldId);
        }
        catch (Exception e)
        {
          // A field whose type cannot be found is not an error to the caller: the failure is
          // logged and the raw value's toString, or an empty string, is returned unformatted.
          LogFactory.getLogger(BusinessObject.class)
            .error("BusinessObject.getValue  for BO " + getBusinessObjectDef().getBOName() + " - error finding the fieldtype for field: " + fieldName, e);
          Object value = businessObject.getRawValue(fieldName);
          return value != null ? value.toString() : "";
        }
        
        String retVal = "";

        // Each listed code picks one getter; any code not listed formats through getString.
        // doNotShowLabels only reaches the cost, duration and unit getters.
        switch(fieldType)
        {
          case 4002:
            retVal = getCost(fieldId, doNotShowLabels);
            break;

          case 4005:
            retVal = getStringOrEmpty(fieldId);
            break;

          case 4001:
            retVal = getDate(fieldId);
            break;

          case 4004:
            retVal = getDuration(fieldId, doNotShowLabels);
            break;

          case 4020:
            retVal = getFormattedDouble(fieldId);
            break;

          case 4007:
            retVal = getInteger(fieldId);
            break;

          case 4018:
            retVal = getLongString(fieldId);
            break;

          case 4012:
            retVal = getPercent(fieldId);
            break;

          case 4014:
            retVal = getStrCostPerUnit(fieldId);
            break;

          case 4013:
            retVal = getUnitsPerTime(fieldId);
            break;

          case 4011:
            retVal = getEnumDescription(fieldId);
            break;

          case 4006:
            retVal = getIdString(fieldId);
            break;

          case 4015:
            retVal = getBeginDate(fieldId);
            break;

          case 4016:
            retVal = getEndDate(fieldId);
            break;

          case 4017:
            retVal = getYesNo(fieldId);
            break;
            
          case 4003:
              retVal = getUnit(fieldId, doNotShowLabels);
              break;
              
          case 4008:
            retVal = getRawText(fieldId);
            break;
            
          case 4009:
              retVal = getBooleanString(fieldId);
              break;
              
          default:
            retVal = getString(fieldId);
            break;
        }

        return(retVal);
      }
      catch (PhoenixException boe)
      {
        // PhoenixException passes through unchanged; any other exception, such as a
        // NumberFormatException from a getter's parse, is wrapped with the field name.
        throw boe;
      }
      catch (Exception prse)
      {
        throw new PhoenixException("Could not get value."
          + " BusinessObject.getValue() failed on field: " + fieldName, prse);
      }
	  }

	  
	// dispatch on the field's logical type code
	 public void setValue(String fieldId, String value) throws PhoenixException
	{
	  try
      {
        // If the type lookup throws, the failure is only logged and fieldType stays 0, which
        // matches no case, so the value is written as a decoded string by the default branch.
        int fieldType = 0;
        try
        {
          fieldType =  getBusinessObjectDef().getFieldType(fieldId);
        }
        catch (Exception e)
        {
          LogFactory.getLogger(BusinessObject.class)
            .error("BusinessObject.setValue - error finding the fieldtype for fieldId: " + fieldId, e);
        }

        // Codes here do not map to the same helpers as in getValue; for example the code read by
        // getStringOrEmpty is written through setDouble, and the code read as raw text is written
        // through setLong.
        switch(fieldType)
        {
          case 4005:
            setDouble(fieldId, value);
            break;

          case 4007:
            setInteger(fieldId, value);
            break;

          case 4008:
            setLong(fieldId, value);
            break;

          case 4002:
            setCost(fieldId, value);
            break;

          case 4015:
            setBeginDate(fieldId, value);
            break;

          case 4016:
            setEndDate(fieldId, value);
            break;

          case 4001:
            setDate(fieldId, value);
            break;

          case 4004:
            setDuration(fieldId, value);
            break;

          case 4012:
            setPercent(fieldId, value);
            break;

          case 4013:
            setUnitsPerTime(fieldId, value);
            break;
          case 4003:
           setUnit(fieldId, value);
           break;
          case 4020:
            setFormattedDouble(fieldId, value);
            break;

          case 4014:
            setStrCostPerUnit(fieldId, value);
            break;

          case 4018:
            setLongString(fieldId, value);
            break;

          case 4017:
          	setYesNo(fieldId, value);
            break;

          case 4006:
         	setId(fieldId, value);
            break;
            
          case 4009:
        	  setBoolean(fieldId, value);
            break;
            
          case 4023:
              setFilter(fieldId, value);
              break;
            
          default:
            setDecodedString(fieldId, value);
            break;
        }
      }
      catch (PhoenixException phnxexc)
      {
        // Only PhoenixException is translated into localized messages; runtime exceptions from
        // setters that do not catch them, such as setLong's NumberFormatException, leave this
        // method unchanged.
        handleFieldException(phnxexc, fieldId);
      }
	}

	 
  /**
   * Names ending in "-IND" are UDF indicator fields, which getUDFValue reads raw and setUDFValue
   * always treats as integers.
   */
  private boolean isIndicatorField(String name)
  {
    return name.endsWith("-IND");
  }
  

  /**
   * Treats NaN doubles and Integer.MIN_VALUE as the stored form of "no number". For example a
   * Double NaN gives true, an Integer of 0 gives false; an Integer never passes the NaN test, so
   * only the MIN_VALUE test applies to it.
   */
  private boolean isNullNumber(Object objectValue)
  {   	
  	return( (objectValue instanceof Number)    &&    Double.isNaN(((Number)objectValue).doubleValue()))
  		|| ((objectValue instanceof Integer)  &&   ((Integer)objectValue).intValue() == Integer.MIN_VALUE);
  }
  	  
  
 /**
  * For a UDF field returns its formatted value; for an indicator field returns the raw value as
  * text. Colons in the name are turned into underscores first, so "UDF:7" and "UDF_7" name the
  * same field.
  */
 public String getUDFValue(String fieldName, boolean doNotShowLabels) 
   throws PhoenixException
  {
	    try
      {
        int fieldType = 0;
      	//normalize the field name
      	String udfFieldName = fieldName.replace( ':', '_');
        if (isIndicatorField(udfFieldName) == false)
        {
        	//look up the UDF field definition
        	FieldDef fdef = getBusinessObjectDef().findUDFField(udfFieldName);
        	// Only UDF fields known to the definition can be formatted; any other name is rejected
        	// here.
        	if (fdef == null)
        	{
        		throw new PhoenixException("Not an UDF field. UdfBO.getUDFValue() failed on field: " + fieldName);
        	}
        	
        	// Fields not flagged for display reveal only whether they hold something: an empty
        	// string when a real value is present, null when the value is absent or a null-number
        	// marker.
        	if (fdef.getDisplayValueFlag() == false)
        	{
        		Object value = businessObject.getRawValue(udfFieldName);
        	  if (value != null && !isNullNumber(value))
        	   return "";
        	  else
        		return null;
        	}
        	
        	String fName = fdef.getName();
        	fieldType = fdef.getLogicalType();
          String retVal = "";
        	
        	//format the value according to its logical type
          switch(fieldType)
          {
            case 4002:
              retVal = getCost(fName, doNotShowLabels);
              break;

            case 4005:
              retVal = getStringOrEmpty(fName);
              break;

            case 4007:
              retVal = getInteger(fName);
              break;

            case 4020:
              retVal = getFormattedDouble(fName);
              break;

            case 4015:
              retVal = getBeginDate(fName);
              break;

            case 4016:
              retVal = getEndDate(fName);
              break;

            case 4011:
              retVal = getEnumDescription(fName);
              break;

            default:
              retVal = getString(fName);
              break;
          }

          return(retVal);  
        }
        else //UDF indicator field 
        {        
        	// For activity step template items the indicator suffix is removed so the read hits
        	// the UDF field itself, e.g. "UDF_5-IND" becomes "UDF_5"; for other objects the "-IND"
        	// name is read as it stands.
        	if (businessObject.getBOName().equals(ActivityStepTemplateItemDef.ACTIVITYSTEPTEMPLATEITEM_BO_NAME))
        	{       		    	    
        		udfFieldName = udfFieldName.substring(0, (udfFieldName.length() - "-IND".length()));
        	}
        	
        	Object value = null;
          // Any failure while reading the indicator's raw value yields an empty string rather than
          // an exception.
          try
          {
            value = businessObject.getRawValue(udfFieldName);
            return value != null ? value.toString() : "";
          }
          catch (Exception ee)
          {
          	return "";
          }
        }
      }
      catch (PhoenixException boe)
      {
        throw boe;
      }
      catch (Exception prse)
      {
        throw new PhoenixException("Could not get value."
          + " UdfBO.getUDFValue() failed on field: " + fieldName, prse);
      }   
   }//end GetUDFValue
 
 
  /**
   * Looks up the data type of a UDF type id that the object definition does not know, by loading
   * the UDF type records for this object's table. typeId must parse as an int, otherwise the
   * NumberFormatException is wrapped in a PhoenixException.
   */
  private int getUdfDataType(String typeId)
   throws PhoenixException
  {
    try
    {
      String sTableName = getBusinessObjectDef().getTableName().toUpperCase(Locale.ENGLISH);

      // PROJWBS also matches project UDF types
      String sTypesFilter = "(UDFBusinessObjectType='" + sTableName + "'";
      // For the PROJWBS table the filter also accepts types registered for PROJECT, e.g.
      // "(UDFBusinessObjectType='PROJWBS' OR UDFBusinessObjectType='PROJECT') AND UDFTypeId = 12".
      if ("PROJWBS".equals(sTableName))
        sTypesFilter+= " OR UDFBusinessObjectType='PROJECT'";

      sTypesFilter+= ") AND UDFTypeId = " + Integer.parseInt(typeId);

      // Loading bypasses the security check so the type can be resolved whatever the session user
      // may see; only the id, name and data type columns are read.
      PRequestOptions opts = new PRequestOptions(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD,
        UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME);

      UserDefinedFieldType[] UDFTypeBOs = (UserDefinedFieldType[]) ClientDAOFactory.getInstance()
        .getDAO(UserDefinedFieldType.class)
        .load(
        session,
        "UDFTypeId, UDFTypeName, UDFDataType", // columns
        sTypesFilter,
        opts
      );

      // no matching UDF type found
      if (UDFTypeBOs.length < 1)
        return 4000;
      else

        return DynamicBusinessObjectDef.getUDFDataType(UDFTypeBOs[0].getRawString(UserDefinedFieldTypeDef.FLD_UDFDataType));
    }
    catch (Exception e)
    {
      throw new PhoenixException("UdfBO.getUpdatedUDFDataType() failed on type: " + typeId, e);
    }
  }
  
  /**
   * Writes a UDF or UDF indicator value. The name must split into exactly two parts, e.g. "UDF_12"
   * becomes "UDF:12" and splits to "UDF" and "12", and the second part is the type id used when
   * the definition does not know the field.
   */
  public void setUDFValue(String fieldName, String value) 
  throws PhoenixException
   {
   	try
   	{
   		// Any underscore counts as a separator here, so a name with more than one underscore or
   		// colon, like "UDF_1_2", is rejected.
   		String []  nComps = fieldName.replace('_',':').split(":");
   		
   		if (nComps.length != 2)
   		{
   		  throw new PhoenixException("Invalid UDF Field Name: " + fieldName);	
   		}
   		
   		fieldName = fieldName.replace(':', '_');
   		
   		// -2 is replaced in every branch below, so it never reaches the switch.
   		int fieldType = -2; //means not found			      
   		
   		BusinessObjectDef def = getBusinessObjectDef();
   		// safeGetFieldId returns -1 for fields the definition does not know; such UDFs get their
   		// type from the database and are not marked modified here.
   		int safeId = def.safeGetFieldId(fieldName);
   		
   		//indicator fields hold integers
   		if (fieldName.lastIndexOf("-IND") > -1)
   		{
   			fieldType = 4007;
   		}
   		else
   		{
   			if (safeId == -1)
   			{
   				fieldType = this.getUdfDataType(nComps[1]);
   			}
   			else
   			{
   				fieldType = def.safeGetFieldType(fieldName);
   			}    			
   		}
   		
   		if (safeId != -1)
   		{
   			this.markModified(fieldName);
   		}
   		
   		switch(fieldType)
   		{
   		case 4005:
   			setDouble(fieldName, value);
   			break;
   			
   		case 4015:
   			setBeginDate(fieldName, value);
   			break;
   			
   		case 4016:
   			setEndDate(fieldName, value);
   			break;
   			
   		case 4006:
   		case 4007:
   			setInteger(fieldName, value);
   			break;
   			
   		case 4020:
   			setFormattedDouble(fieldName, value);
   			break;
   			
   		case 4002:
   			setCost(fieldName, value);
   			break;
   					
   		default:
   			// Unlisted types store the HTML-decoded string, and an empty input clears the field
   			// instead of storing "".
   			setDecodedString(fieldName, value != null && value.length() != 0? value : null);
   			break;
   		}
   		
   	}
   	catch (PhoenixException boe)
   	{
   		// Number and size errors from the setters become localized messages; other exceptions are
   		// wrapped with the field name.
   		handleFieldException(boe, fieldName);
   	}
   	catch (Exception prse)
   	{
   		throw new PhoenixException("Could not get value."
   				+ " UdfBO.setUDFValue() failed on field: " + fieldName, prse);
   	}	
   }
  
 /**
  * Accepts both the colon and the underscore spelling of UDF names, e.g. "UDF:3" and "UDF_3".
  */
 protected boolean isUdfField(String fieldName) 
 {
	 return fieldName.startsWith("UDF_") || fieldName.startsWith("UDF:");
 }
 
 /**
  * Always throws. Too-large and invalid-number errors become localized messages, generic ones for
  * UDF fields and field-specific BOFieldExceptions naming the localized label "fld.<BO
  * name>.<field>" for others. Any other PhoenixException is rethrown as is. Needs a non-null
  * session for the localizer.
  */
 private void handleFieldException(PhoenixException e, String fieldName)
 throws PhoenixException 
 {
 	StringLocalizer localizer = session.getStringLocalizer();
 	String localizedFieldName = localizer.getLocalString("fld." + getBusinessObjectDef().getBOName() + "." + fieldName);
 	
     if(e instanceof ValueTooLargeException)
     {
       if(isUdfField(fieldName))
       {
         String msg = localizer.getLocalString("err.TooBigGeniric");
         throw new PhoenixException(msg);
       }
       else
       {
         String msg = localizer.getFormattedLocalString("err.TooBig", localizedFieldName);
         throw new BOFieldException(fieldName, msg);
       }
     }
     else if(e instanceof InvalidNumberFormatException)
     {
       if(isUdfField(fieldName)) 
       {
         String msg = localizer.getLocalString("err.invalidformatGeneric");
         throw new PhoenixException(msg);
       }
       else
       {
         String msg = localizer.getFormattedLocalString("err.invalidformatfor", localizedFieldName);
         throw new BOFieldException(fieldName, msg);
       }
     }
     else
     {
       throw e;
     }
   }
 
  /**
   * Does nothing for UDF names, so UDF fields are never flagged here; for other fields the name is
   * normalized to underscores before the id lookup.
   */
  private void markModified(String fieldName)
  {
    if (!isUdfField(fieldName))
    {
      int fieldId = getBusinessObjectDef().getFieldId(fieldName.replace(':', '_'));
      businessObject.setModifiedField(fieldId);
    }
  }

  /**
   * Null or empty clears the field; otherwise the string is either epoch seconds or a date the
   * formatter can parse.
   */
  private void setDate(String fieldName, String sDate) throws PhoenixException
  {
	  try
	  {
	    markModified(fieldName);
		  
	    // The empty check must come first, because the digit loop below would find an empty string
	    // all-digit and Long.parseLong would then fail.
	    if(sDate == null || sDate.length() == 0)
	    {
	      businessObject.setRawValue(fieldName, null);
	    }
	    else
	    {
	      boolean bAllDigits = true;
	      long lSeconds = 0;
	      long lMillis = 0;
	      
	      for(int i = 0;i<sDate.length();i++)
	      {
	    	  if(!Character.isDigit(sDate.charAt(i)))
	    	  {
	    		  bAllDigits = false;
	    		  break;
	    	  }
	      }
	      
	      // an all-digit value is taken as seconds since the epoch
	      if(bAllDigits)
	      {
	    	  // For example "90" becomes 90 seconds, stored as a Timestamp of 90000 milliseconds.
	    	  // A digit string too long for a long makes parseLong throw a NumberFormatException,
	    	  // which is not caught here.
	    	  lSeconds = Long.parseLong(sDate);
	    	  lMillis  = lSeconds * 1000;
		      businessObject.setRawValue(fieldName, new java.sql.Timestamp(lMillis)); 
	    	  return;
	      }
	       
	      // A string the formatter returns null for clears the field instead of raising an error.
	      java.util.Date date = getFormatter().stringToDate(sDate);
	      if(date != null)
	      {
	        businessObject.setRawValue(fieldName, new java.sql.Timestamp(date.getTime()));
	      }
	      else
	      {
	        businessObject.setRawValue(fieldName, null);
	      }
	    }
	  }
	  catch(BusinessRuleException e)
	  {
	    throwFieldException(fieldName, e);
	  }
  }

  /**
   * Unlike most setters, an empty string is stored as a Filter; only null clears the field.
   */
  private void setFilter(String fieldName, String value)
  {
	markModified(fieldName);
	
	if(value != null)
	{
		businessObject.setRawValue(fieldName, new Filter(value));
	}
	else
	{
		businessObject.setRawValue(fieldName, null);
	}	
  }
  
  private void setCost(String column, String sValue) throws PhoenixException
  {
	  try
	  {
	    // Limits default to the Cost range and are narrowed or widened by the field definition's
	    // own min and max when it has them; either bound can be overridden on its own.
	    double minValue = Cost.MIN_COST.doubleValue();
	    double maxValue = Cost.MAX_COST.doubleValue();

	    FieldDef fldInfo = getBusinessObjectDef().findField(column); 
	    if (fldInfo != null)
	    {
	      Number maxVal = fldInfo.getMaxValue();
	      if (maxVal != null)
	        maxValue = maxVal.doubleValue();
	      Number minVal = fldInfo.getMinValue();
	      if (minVal != null)
	        minValue = minVal.doubleValue();
	    }
		  
	    markModified(column);
		  
	    // The formatter enforces the limits; a null result means no value and clears the field.
	    Cost cost = getFormatter().stringToCost(sValue, minValue, maxValue);
	    if(cost != null)
	    {
	      businessObject.setRawValue(column, Double.valueOf(cost.doubleValue()));
	    }
	    else
	    {
	      businessObject.setRawValue(column, null);
	    }
	  }
	  catch(BusinessRuleException e)
	  {
	    throwFieldException(column, e);
	  }
	  catch(PhoenixException phnxexc)
	  {
	    handleFieldException(phnxexc, column);
	  }
  }

  private void setDuration(String fieldName, String sValue) throws PhoenixException
  {
  	try
	  {
	    markModified(fieldName);
		  
	    // The parsed duration is stored as a plain Double; the formatter decides how the input's
	    // units turn into that number.
	    Duration duration = getFormatter().stringToDuration(sValue);
	    if(duration != null)
	    {
	      businessObject.setRawValue(fieldName, Double.valueOf(duration.doubleValue()));
	    }
	    else
	    {
	      businessObject.setRawValue(fieldName, null);
	    }
	  }
	  catch(BusinessRuleException e)
	  {
	    throwFieldException(fieldName, e);
	  }
	  catch(PhoenixException phnxexc)
	  {
	    handleFieldException(phnxexc, fieldName);
	  }
  }

  /**
   * Always throws a BOFieldException for the field. A rule failure caused by a
   * NumberFormatException gets the localized generic "invalid format" text, any other keeps the
   * rule's own message.
   */
  private void throwFieldException(String name, BusinessRuleException e)
   throws BOFieldException
  {
    String msg;
    Throwable th = e.getOriginalException();
    if(th instanceof NumberFormatException)
    {
      msg = session.getStringLocalizer().getLocalString("err.invalidformat");
    }
    else
    {
      msg = e.getMessage();
    }

    throw new BOFieldException(name, msg);
  }
  
  private void setUnitsPerTime(String fieldId, String sValue)
  throws PhoenixException
  {
  	try
	  {
	    markModified(fieldId);
		  
	    UnitsPerTime upt = null;
	    try 
	    {
	      // Material resources parse with the resource's unit abbreviation; all other resources
	      // use the plain parser.
	      if (isMaterialResource())
	        upt = getFormatter().stringToMaterialUnitsPerTime(sValue, getUnitAbbrev());
	      else
	        upt = getFormatter().stringToUnitsPerTime(sValue);
	    }
	    catch(BusinessRuleException e) 
	    { 
	      // throwFieldException always throws, so upt is never used after a failed parse.
	      throwFieldException(fieldId, e); 
	    }
		  
	    if(upt != null)
	    {
	      businessObject.setRawValue(fieldId, Double.valueOf(upt.doubleValue()));
	    }
	    else
	    {
	      businessObject.setRawValue(fieldId, null);
	    }
	  }
	  catch(PhoenixException phnxexc)
	  {
	    handleFieldException(phnxexc, fieldId);
	  }
  }

  private void setStrCostPerUnit(String fieldId, String sValue)
  throws PhoenixException
  {
  	try
	  {
	    markModified(fieldId);
		  
	    StrCostPerUnit scpu = null;
	    try 
	    {
	      // Material resources use the material parser, which differs from the plain one by not
	      // taking a unit abbreviation here.
	      if (isMaterialResource())
	        scpu = getFormatter().stringToMaterialStrCostPerUnit(sValue);
	      else
	        scpu = getFormatter().stringToStrCostPerUnit(sValue);
	    }
	    catch(BusinessRuleException e) 
	    { 
	      throwFieldException(fieldId, e); 
	    }
		  
	    if(scpu != null)
	    {
	      // Stored as the parsed value's string form, not as a number, unlike units per time.
	      businessObject.setRawValue(fieldId, scpu.toString());
	    }
	    else
	    {
	      businessObject.setRawValue(fieldId, null);
	    }
	  }
	  catch(PhoenixException phnxexc)
	  {
	    handleFieldException(phnxexc, fieldId);
	  }
  }

  private void setEndDate(String column, String sDate) throws PhoenixException
  {
	  try
	  {
	    markModified(column);
		  
	    if(sDate == null || sDate.length() == 0)
	    {
	      businessObject.setRawValue(column, null);
	    }
	    else
	    {
	       // Dates go through the end-date parser, which can differ from the one setBeginDate uses
	       // for the same text.
	       EndDate date = getFormatter().stringToEndDate(sDate);
	       if(date != null)
	       {
	         businessObject.setRawValue(column, new java.sql.Timestamp(date.getTime()));
	       }
	       else
	       {
	         businessObject.setRawValue(column, null);
	       }
	    }
	  }
	  catch(BusinessRuleException e)
	  {
		  throwFieldException(column, e);
	  }
  }

  private void setLongString(String fieldId, String sValue)
  {
    markModified(fieldId);
    
    // After trimming, a lone "&nbsp;" counts as empty and clears the field.
    sValue = StrUtil.trim(sValue);
  	if(sValue == null || "&nbsp;".equals(sValue))
    {
      businessObject.setRawValue(fieldId, null);
    }
  	else
    {
      // A null from the formatter also clears the field.
      LongString ls = getFormatter().stringToLongString(sValue);
      if(ls != null)
      {
        businessObject.setRawValue(fieldId, ls.toString());
      }
      else
      {
        businessObject.setRawValue(fieldId, null);
      }
    }
  }

  private void setDouble(String column, String sValue) throws PhoenixException
  {
    try
    {
  	    // This check runs on the untrimmed value and returns silently, leaving the field untouched
  	    // and unmarked. For example, with allowNegative "false" and "-3" nothing is written; a
  	    // non-numeric value makes parseDouble throw here, reported below as
  	    // InvalidNumberFormatException.
  	    if(isNegativeNotAllowed(column, sValue))
        	return;
  	    
  	    markModified(column); 
  	    
  	    sValue = StrUtil.trim(sValue); 
        if(StrUtil.isEmpty(sValue))
        {
          businessObject.setRawValue(column, null);
        }
        else
        {
          boolean allowNegative = true;
          // findField may return no definition here, and the value was already non-empty when
          // checked above.
          FieldDef fDef = getBusinessObjectDef().findField(column);
          // A definition without an allowNegative setting permits negative values.
          String allowNegativeStr = fDef != null ? fDef.allowNegative() : null;
          if (allowNegativeStr != null)
          	allowNegative = Boolean.parseBoolean(allowNegativeStr);
          double doubleValue = Double.parseDouble(sValue);
          // Reached only if the earlier silent check let the value through; it throws a plain
          // PhoenixException rather than a field exception.
          if (!allowNegative && doubleValue < 0)
          	throw new PhoenixException("Value cannot be negative");
          businessObject.setRawValue(column, Double.valueOf(doubleValue)); 
        }
    }
    catch(NumberFormatException nfe)
    {
      throw new InvalidNumberFormatException(
        "Failed setting column " + column + " to " + sValue, nfe);
    }
  }

  private void setInteger(String column, String sValue) throws PhoenixException
  {
    try
	  {
	    markModified(column);
		  
	    // The value is not trimmed, so " 5" or "1.5" or a value beyond the int range like
	    // "3000000000" fails and is reported as an invalid number.
	    if(sValue == null || sValue.length() == 0)
	    {
	      businessObject.setRawValue(column, null);
	    }
	    else
	    {
	      businessObject.setRawValue(column, Integer.valueOf(sValue)); 
	    }
	  }
	  catch(NumberFormatException nfe)
	  {
	    throw new InvalidNumberFormatException(
	      "Failed setting column " + column + " to " + sValue, nfe);
	  }
  }

  /**
   * Null clears the field; any other string, empty included, is stored after HTML entities are
   * decoded.
   */
  private void setDecodedString(String fieldName, String sValue)
  {
    markModified(fieldName);
    if(sValue == null)
    {
      businessObject.setRawValue(fieldName, null);
    }
    else
    {
      businessObject.setRawValue(fieldName, EncodingUtil.decodeHTML(sValue));
    }
  }

  private void setFormattedDouble(String column, String sValue)
  throws PhoenixException
  {
    // Marked modified before parsing, so the field is flagged even when the parse fails.
    markModified(column);
    try	
	  {
	    FormattedDouble fd = getFormatter().stringToFormattedDouble(sValue);
	    
	    if(fd != null)
	    {
	      businessObject.setRawValue(column, Double.valueOf(fd.doubleValue()));
	    }
	    else
	    {
	      businessObject.setRawValue(column, null);
	    }
	  }
	  catch(BusinessRuleException e)
	  {
	    throwFieldException(column, e);
	  }
	  catch(PhoenixException phnxexc)
	  {
	    handleFieldException(phnxexc, column);
	  }
  }

  /**
   * Parse failures raise no exception to the caller; the field keeps its old value while still
   * being marked modified.
   */
  private void setPercent(String fieldId, String sValue)
  {
  	try
	  {
	    markModified(fieldId);
	    Percent percent = getFormatter().stringToPercent(sValue);
	    if(percent != null)
	    {
	      businessObject.setRawValue(fieldId, Double.valueOf(percent.doubleValue()));
	    }
	    else
	    {
	      businessObject.setRawValue(fieldId, null);
	    }
	  }
	  catch(BusinessRuleException e)
	  {
		// DoNothing.
	  }
	  catch(PhoenixException e)
	  {
		// DoNothing.    
	  }
  }

  private void setBoolean(String fieldName, String value)
  {
    markModified(fieldName);
    
    String sValue;
    // Whatever the formatter reads as true is stored as "Y" and anything else as "N", so null or
    // unknown input never clears the field.
    if (getFormatter().stringToBoolean(value))
      sValue = "Y";
    else
      sValue = "N";
    businessObject.setRawValue(fieldName, sValue);
  }

  private void setLong(String fieldId, String sValue)
  {
    markModified(fieldId);
	  
    // Not trimmed and not caught here: a value like "7.5" throws NumberFormatException straight to
    // the caller.
    if(sValue == null || sValue.length() == 0)
    {
      businessObject.setRawValue(fieldId, null);
    }
    else
    {
      businessObject.setRawValue(fieldId, Long.valueOf(sValue));
    }
  }

  /**
   * Trimmed input that is empty or the word "null" in any case clears the id; any other text must
   * parse as an int, e.g. " 42 " stores 42.
   */
  public void setId(String fieldId, String sValue)
  {
    markModified(fieldId);
	  
	sValue = StrUtil.trim(sValue);
    if(StrUtil.isEmpty(sValue) || "null".equalsIgnoreCase(sValue))
    {
      businessObject.setRawValue(fieldId, null);
    }
    else
    {
      businessObject.setRawValue(fieldId, Integer.valueOf(sValue));
    }
  }

  /**
   * True only when the definition has an allowNegative setting, the value is non-empty, the
   * setting parses to false and the number is below zero. Throws NumberFormatException for
   * non-numeric text.
   */
  private boolean isNegativeNotAllowed(String fieldId, String value)
  {	  
	FieldDef fDef = getBusinessObjectDef().findField(fieldId);
    if(fDef != null)	  
    {
    	String allowNegativeStr = fDef.allowNegative();
    	if ((allowNegativeStr != null) && !StrUtil.isEmpty(value))
    	{
    		if (!Boolean.parseBoolean(allowNegativeStr) && Double.parseDouble(value) < 0)
    			return true;
    	}
    }
    
  	return false;
  }
  
  private void setYesNo(String fieldId, String sValue) throws PhoenixException
  {
    markModified(fieldId);
	  
    YesNo yn = null;
    try
    {
      // throwFieldException always throws, so yn is only read after a successful parse.
      yn = getFormatter().stringToYesNo(sValue);
    }
    catch(BusinessRuleException e)
    {
      throwFieldException(fieldId, e);
    }
    // A null from the formatter clears the field.
    if(yn != null)
    {
      businessObject.setRawValue(fieldId, yn.toString());
    }
    else
    {
      businessObject.setRawValue(fieldId, null);
    }
}

  private void setBeginDate(String column, String sDate) throws PhoenixException
  {
	  try
	  {
	    markModified(column);
		  
	    if(sDate == null || sDate.length() == 0)
	    {
	      businessObject.setRawValue(column, null);
	    }
	    else
	    {
	      // Uses the begin-date parser, so the same text may yield a different time than
	      // setEndDate produces.
	      BeginDate date = getFormatter().stringToBeginDate(sDate);
	      if(date != null)
	      {
	        businessObject.setRawValue(column, new java.sql.Timestamp(date.getTime()));
	      }
	      else
	      {
	        businessObject.setRawValue(column, null);
	      }
	    }
	  }
	  catch(BusinessRuleException e)
	  {
		  throwFieldException(column, e);
	  }
  }

  private void setUnit(String fieldId, String sValue)
  throws PhoenixException
  {
  	try
	  {
	    markModified(fieldId);
		  
	    Unit unit = null;
	    try
	    {
	      // Material resources need the unit abbreviation to parse values; others use the plain
	      // unit parser.
	      if (isMaterialResource())
	        unit = getFormatter().stringToMaterialUnit(sValue, getUnitAbbrev());
	      else
	        unit = getFormatter().stringToUnit(sValue);
	    }
	    catch(BusinessRuleException e)
	    {
	      throwFieldException(fieldId, e);
	    }
		  
	    if(unit != null)
	    {
	      businessObject.setRawValue(fieldId, Double.valueOf(unit.doubleValue()));
	    }
	    else
	    {
	      businessObject.setRawValue(fieldId, null);
	    }
	  }
	  catch(PhoenixException phnxexc)
	  {
	    handleFieldException(phnxexc, fieldId);
	  }
  }

  /**
   * Passes the raw string, possibly null, to the formatter, which decides how null is shown.
   */
  private String getString(String fieldName)
  {
    return getFormatter().stringToString(businessObject.getRawString(fieldName));
  }
  
  /**
   * Fields the definition does not know default to 2 decimal places.
   */
  public int getDecimalPrecision(String fieldName)
  {
	  FieldDef fd = getBusinessObjectDef().findField(fieldName);
	  
	  if(fd == null)
		  return 2;
	  return fd.getDecimalPrecision();
  }
  
  private String getFormattedDouble(String fieldName) throws PhoenixException
  {
    // getRawDouble is read before the null test; nullness is decided by the raw value itself, not
    // by the double.
    double d = businessObject.getRawDouble(fieldName);

    if( ! isFieldNull(fieldName))
	{
	  int iNumDecimals = getDecimalPrecision(fieldName);
      return(getFormatter().formattedDoubleToString(new FormattedDouble(d),iNumDecimals));
    }
    else
      return("");
  }

  private boolean isFieldNull(String fieldName)
  {
    return businessObject.getRawValue(fieldName) == null;
  }

  private String getPercent(String fieldName) throws PhoenixException
  {
    double d = businessObject.getRawDouble(fieldName);

    if( ! isFieldNull(fieldName))
    {
      return(getFormatter().percentToString(new Percent(d)));
    }
    else
      return("");
  }

  /**
   * Dates go through getTimestamp, so a stored "NaN" or null both yield an empty string.
   */
  private String getDate(String fieldName) throws PhoenixException
  {
	Timestamp value = getTimestamp(fieldName);
    if(value != null)
	{
      return(getFormatter().dateToString(value));
    }
    else
      return("");
  }

  /**
   * Accepts a Timestamp as is and converts any other stored value by casting it to java.util.Date;
   * a value whose text is "NaN" in any case counts as no date.
   */
  private Timestamp getTimestamp(String fieldName)
  {
    Timestamp ts = null;
	Object value = businessObject.getRawValue(fieldName);
	if(value != null && ! (value.toString().equalsIgnoreCase("NaN")))
	{
	 if (value instanceof Timestamp)
								ts = (Timestamp)value;
							else
								ts = new Timestamp( ((Date)(value)).getTime()); 
	}
	return ts;
  }

  /**
   * Reads the raw value as a string and parses it, so a stored value whose text is not a number
   * throws NumberFormatException, which getValue wraps. With doNotShowLabels the cost is rendered
   * without labels.
   */
  public String getCost(String fieldName, boolean doNotShowLabels) throws PhoenixException
  {
    String dString = businessObject.getRawString(fieldName);

    if(dString != null)
    {
      double d = Double.parseDouble(dString);
	  if (doNotShowLabels)
        return(getFormatter().costToRawString(new Cost(d)));
	  else
		return(getFormatter().costToString(new Cost(d)));
      
    }
    else
      return("");
  }

  public String getUnit(String fieldName, boolean doNotShowLabels) throws PhoenixException
  {
	double d;
	
	// The unlabeled branch checks nullness through the raw string, the labeled one through the raw
	// value; both end in "" when nothing is stored.
	if(doNotShowLabels)
	{
	  String dString = businessObject.getRawString(fieldName);
	  if(dString != null)
	  {
	    d = Double.parseDouble(dString);
	    if (isMaterialResource())
	      return(getFormatter().materialUnitToRawString(new Unit(d), getUnitAbbrev()));
	    else
	      return(getFormatter().unitToRawString(new Unit(d)));
	  }
	}
	else
	{
      d = businessObject.getRawDouble(fieldName);
	  
      if( ! isFieldNull(fieldName))
      {
        if (isMaterialResource())
          return (getFormatter().materialUnitToString(new Unit(d), getUnitAbbrev()));
        else
          return(getFormatter().unitToString(new Unit(d)));
      }
	}
    return("");
  }

  
  /**
   * Same two-branch structure as getUnit, without the material-resource case.
   */
  public String getDuration(String fieldName, boolean doNotShowLabels) throws PhoenixException
  {
    double d;	  
	if(doNotShowLabels)
	{
	  String dString = businessObject.getRawString(fieldName);
	  if(dString != null)
	  {
	    d = Double.parseDouble(dString);
		return(getFormatter().durationToRawString(new Duration(d)));
	  }
	}
	else
	{
      d = businessObject.getRawDouble(fieldName);
	  if(businessObject.getRawValue(fieldName) != null)
      {
        Duration dur = new Duration(d);
        // The critical activity float threshold field is always shown in hours, other durations in
        // the formatter's default unit.
        if (ScheduleOptionDef.FLD_CriticalActivityFloatThreshold.equals(fieldName))
          return(getFormatter().durationToString(dur, UnitType.HOUR));
        else
          return(getFormatter().durationToString(dur));
      }
	}
    return("");
  }

  /**
   * Material resources show their own unit abbreviation; other resources use the standard
   * units-per-time text.
   */
  public String getUnitsPerTime(String fieldName) throws PhoenixException
  {
    double d = businessObject.getRawDouble(fieldName);

    if( ! isFieldNull(fieldName))
    {
      if (isMaterialResource())
        return(getFormatter().materialUnitsPerTimeToString(
          new UnitsPerTime(d), getUnitAbbrev())
        );
      else
        return(getFormatter().unitsPerTimeToString(new UnitsPerTime(d)));
    }
    else
      return("");
  }

  public String getStrCostPerUnit(String fieldName) throws PhoenixException
  {
    String sppt = businessObject.getRawString(fieldName);
    if(sppt != null)
    {
      if (isMaterialResource())
      {
        String sUnitAbbrev = getUnitAbbrev();
        // An empty abbreviation is replaced with the localized "txt.UnitLabel" text so the cost
        // still names a unit.
        if (sUnitAbbrev.length() == 0)
          sUnitAbbrev = session.getStringLocalizer().getLocalString("txt.UnitLabel");
          
        return(getFormatter().materialStrCostPerUnitToString(new StrCostPerUnit(sppt), sUnitAbbrev));
      }
      else
        return(getFormatter().strCostPerUnitToString(new StrCostPerUnit(sppt)));
    }
    else
      return("");
  }

  /**
   * The user's date-time format type and show-minutes choice drive the output; without a user the
   * defaults are format 0 with minutes shown.
   */
  public String getBeginDate(String fieldName) throws PhoenixException
  {
    Timestamp timestamp = getTimestamp(fieldName);

    if (timestamp != null)
    {
      String strTimeFormat = "0";
      String strShowMinutes = "true";
      int timeFormat = 0;
      boolean bShowMinutes = true;
      
      if(user != null)
      {
        // The user's format type field is read as an object and turned to text, then parsed as an
        // int below.
        strTimeFormat = user.getRawValue(UserDef.FLD_DateTimeFormatType).toString();
        strShowMinutes = user.getValue(UserDef.FLD_DateShowMinutes);
      }
      
      if(strTimeFormat != null)
      {
        timeFormat = Integer.parseInt(strTimeFormat);
      }
      
      if(strShowMinutes != null)
      {
        // Only "true" in any case turns minutes on; any other non-null text turns them off.
        bShowMinutes = "true".equalsIgnoreCase(strShowMinutes);
      }
		  	
      return (getFormatter().dateToString(timestamp, timeFormat, bShowMinutes));
    }
    else
      return("");
  }

  public String getEndDate(String fieldName) throws PhoenixException
  {
    Timestamp timestamp = getTimestamp(fieldName);

    if (timestamp != null)
    {
      String strTimeFormat = "0";
      String strShowMinutes = "true";
      int timeFormat = 0;
      boolean bShowMinutes = true;
    	
      if(user != null)
      {
        strTimeFormat = user.getRawValue(UserDef.FLD_DateTimeFormatType).toString();
        strShowMinutes = user.getValue(UserDef.FLD_DateShowMinutes);
      }
      
      if(strTimeFormat != null)
      {
        timeFormat = Integer.parseInt(strTimeFormat);
      }
      
      if(strShowMinutes != null)
      {
        bShowMinutes = "true".equalsIgnoreCase(strShowMinutes);
      }

      // The stored timestamp's class picks the renderer, tested in this order: PrmTimestamp, then
      // PrmTimestampWithConstraint, then any other timestamp wrapped as an EndDate.
      if(timestamp instanceof PrmTimestamp)
      {
        return(getFormatter().endActualDateToString((PrmTimestamp) timestamp, timeFormat, bShowMinutes));
      }
      else if(timestamp instanceof  PrmTimestampWithConstraint)
      {
        return (getFormatter().endConstraintDateToString((PrmTimestampWithConstraint) timestamp, timeFormat, bShowMinutes));
      }
      else
      {
        return (getFormatter().endDateToString(new EndDate(timestamp.getTime()), timeFormat, bShowMinutes));
      }
    }
    else
      return("");
  }

  private String getLongString(String fieldName)
  {
    String sppt = businessObject.getRawString(fieldName);
    if(sppt != null)
    {
      return(getFormatter().longStringToString(new LongString(sppt)));
    }
    else
      return("");
  }

  /**
   * Reads the int only when a value is present, so an absent id shows as "" rather than a number.
   */
  private String getIdString(String fieldName)
  {
    if( ! isFieldNull(fieldName))
    {
      int id = businessObject.getRawInt(fieldName);
      return(String.valueOf(id));
    }
    else
      return("");
  }
  
  /**
   * Absent values show as "" and Integer.MIN_VALUE, the stored null-number marker, shows as "-- --
   * --"; any other int is printed as is.
   */
  private String  getInteger(String fieldName)
  {
	int i = businessObject.getRawInt(fieldName);

    if( isFieldNull(fieldName))
    {
      return("");
    }
    else if (i == Integer.MIN_VALUE)
    {
    	return ("-- -- --");
    }
    else
    {
      return(Integer.toString(i));
    }
  }
  
  /**
   * Returns the raw string unformatted, null included, which getValue then passes on to its
   * caller.
   */
  private String  getRawText(String fieldName)
  {
	  return businessObject.getRawString(fieldName);
  }
  
  /**
   * The enum type comes from the field definition, so the field must be known; the stored code is
   * turned into its localized description.
   */
  private String getEnumDescription(String fieldName) 
  {
    String rawValue = businessObject.getRawString(fieldName);
    String enumName = getBusinessObjectDef().findField(fieldName).getEnumType();
    return EnumInfo.forName(enumName).getDescription(rawValue, session.getStringLocalizer());
  }
  
  /**
   * Case-insensitive: values starting with Y or T give "true", e.g. "yes" or "t"; null, empty or
   * anything else gives "false".
   */
  private String  getBooleanString(String fieldName)
  { 
     String sValue = businessObject.getRawString(fieldName);
     String upperValue = "";
     if(sValue != null)
     {
       upperValue = sValue.toUpperCase(Locale.ENGLISH);
     }
     if (sValue == null || (!upperValue.startsWith("Y") && !upperValue.startsWith("T")))
      return "false";
     else
     	return "true";
  }
  
  private String getStringOrEmpty(String fieldName)
  {
     String retStr = businessObject.getRawString(fieldName);
     return (retStr == null)?"":retStr;
  }
  
  private String  getYesNo(String fieldName) throws PhoenixException
  {
    try
    {
      String sppt = businessObject.getRawString(fieldName);
      if(sppt == null)
      {
        return("");
      }
      else
      {
        // A stored string that is not a valid yes/no value becomes a PhoenixException.
        YesNo yn = YesNo.getYesNo(sppt);
        return(getFormatter().yesNoToString(yn));
      }
    } catch (InvalidYesNoException e)
    {
      throw new PhoenixException("Invalid YesNo value", e);
    }
  }

  /**
   * The resource type field is checked first and the assignment's resource type only when that is
   * absent; objects with neither are treated as non-material.
   */
  private boolean isMaterialResource()
  {
    String type = businessObject.getRawString(ResourceDef.FLD_ResourceType);
    if (type != null)
    {
      ResourceType rsrcType = ResourceType.getResourceType(type);
      return (rsrcType == ResourceType.MATERIAL);
    }

    type = businessObject.getRawString(AssignmentUpdateDef.FLD_AssignmentResourceType);
    if (type != null)
    {
      ResourceType rsrcType = ResourceType.getResourceType(type);
      return (rsrcType == ResourceType.MATERIAL);
    }

    return false;
  }

  /**
   * A lookup failure is logged and yields null, so callers receive no abbreviation rather than an
   * exception.
   */
  private String getUnitAbbrev()
  {
    try
    {
      return businessObject.getUnitAbbrev();
    }
    catch(PhoenixException pe)
    {
      LogFactory.getLogger(FieldFormatter.class).error("Failed to get unit abbreviation", pe);
      return null;
    }
  }

  /**
   * On the first call for an object whose definition requires a calendar, a UserFormatter is
   * replaced by a CalendarAwareFormatter built from its global preferences, currency and locale
   * plus this object's hours per period. The field is overwritten, so later calls reuse the
   * wrapper.
   */
  public Formatter getFormatter()
  {
    if(getBusinessObjectDef().getRequiresCalendar() && ! (formatter instanceof CalendarAwareFormatter) && formatter instanceof UserFormatter)
    {
      UserFormatter uFormatter = (UserFormatter)formatter;
      CalendarAwareFormatter calFormatter = new CalendarAwareFormatter(uFormatter.getGlobalPref(),user, uFormatter.getCurrency(), getHoursPerPeriod());
      calFormatter.setLocale(formatter.getLocale());
      formatter = calFormatter;
    }

    return formatter;
  }

  /**
   * Set the hours per period on the formatter.
   *
   * @param hrsPerPeriod <code>HoursPerPeriod</code> instance
   * @throws PhoenixException the error occurred.
   */
  public void setHoursPerPeriod(HoursPerPeriod hrsPerPeriod) throws PhoenixException
  {
    // Only calendar objects accept this; with the plain default formatter the call returns without
    // storing anything.
    if(getBusinessObjectDef().getRequiresCalendar())
    {
      if(formatter instanceof SimpleFormatter)
        return;

      // The four hour values are written to the object first, so the formatter and the stored
      // fields agree.
      setRawDouble(BOCalendarDef.FLD_HoursPerDay, hrsPerPeriod.getHoursPerDay());
      setRawDouble(BOCalendarDef.FLD_HoursPerWeek, hrsPerPeriod.getHoursPerWeek());
      setRawDouble(BOCalendarDef.FLD_HoursPerMonth, hrsPerPeriod.getHoursPerMonth());
      setRawDouble(BOCalendarDef.FLD_HoursPerYear, hrsPerPeriod.getHoursPerYear());

      ((CalendarAwareFormatter)getFormatter()).setHoursPerPeriod(hrsPerPeriod);
    }
    else
      // Not a BO that has hours per period
      throw new PhoenixException("Method not supported on business object "+ getBusinessObjectDef().getBOName());
  }

  private void setRawDouble(String field, double value)
  {
    businessObject.setRawValue(field, Double.valueOf(value));
  }
  
  /**
   * Reads the four calendar hour fields straight from the object; getFormatter relies on this when
   * it builds the calendar-aware formatter.
   */
  public HoursPerPeriod getHoursPerPeriod()
  {
    double dayValue = businessObject.getRawDouble(BOCalendarDef.FLD_HoursPerDay);
    double wkValue = businessObject.getRawDouble(BOCalendarDef.FLD_HoursPerWeek);
    double mValue = businessObject.getRawDouble(BOCalendarDef.FLD_HoursPerMonth);
    double yrValue = businessObject.getRawDouble(BOCalendarDef.FLD_HoursPerYear);

    return new HoursPerPeriodImpl(dayValue, wkValue, mValue, yrValue);
  }
  
  /**
   * Returns the definition of the associated business object.
   *
   * @return The business object definition.
   */
  protected final BusinessObjectDef getBusinessObjectDef()
  {
    return(businessObject.getBODef()); 
  }
  
  /**
   * May be null, in which case the user stays null and localized error paths cannot be used.
   */
  protected   PSessionCommands session;
  /**
   * Source of date and time display preferences; null means built-in defaults are used.
   */
  protected  User  user;
  protected  BusinessObject businessObject;
  /**
   * Non-null after construction; getFormatter may replace it with a calendar-aware wrapper.
   */
  protected  Formatter formatter;
}

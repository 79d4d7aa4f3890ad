/*
 * Converts business object field values between their stored raw form and display strings,
 * choosing a conversion from the numeric field type that the object's definition reports. Readers
 * such as getValue and getUDFValue fetch raw values and pass them to a Formatter, while setValue
 * and setUDFValue parse text with the same Formatter, mark the field modified and write it back
 * with setRawValue. Parse failures are turned into field-level exceptions with messages localized
 * through the session. The instance holds a session, a user object whose date preferences shape
 * begin and end dates, and a formatter that getFormatter may replace once with a
 * CalendarAwareFormatter, which later calls then reuse for every object.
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
import com.pelsavia.bo.schema.client.ColumnDefinition;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ColumnDefinitionDef;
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
import com.pelsavia.common.value.ObjectId;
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

import java.sql.Timestamp;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-object state: each call takes the business object as an argument, so one instance
 * can serve several objects that share its session, user and formatter.
 */
public class FieldFormatterImpl implements FieldFormatter 
	{
    private static final Logger LOG = LoggerFactory.getLogger(FieldFormatterImpl.class);

	/**
	 * Default formatter shared by all instances, used when the session supplies none;
	 * setHoursPerPeriod does nothing to the object while this type is in use.
	 */
	protected static final SimpleFormatter s_Formatter = new SimpleFormatter(); 
	
	/**
	 * Supplies the string localizer for error messages and enum descriptions, and the DAO session
	 * for loading column definitions; may be null when the instance is built without one.
	 */
	protected PSessionCommands m_session;
    /**
     * Source of the date-time format and show-minutes preferences read by getBeginDate and
     * getEndDate, and the user passed to a CalendarAwareFormatter when getFormatter builds one.
     */
    protected User m_userObject;
    /**
     * Can be replaced by getFormatter with a CalendarAwareFormatter wrapping it, so this field
     * changes over the instance's life unless setFormatter resets it.
     */
    protected Formatter m_formatter;
	
	/**
	 * With no session, the user object stays null and the formatter falls back to the shared
	 * default.
	 */
	public FieldFormatterImpl(PSessionCommands session, BusinessObject bo)
		{
		m_session = session;
		if (m_session != null)
			{
			m_formatter = m_session.getFormatter();
            // When the object being formatted is itself a User, its own preferences are used
            // rather than those of the session's user.
            if (bo instanceof User)
                m_userObject = (User) bo;
            else
                m_userObject = m_session.getUserObject();
            }
		// Also covers a session whose getFormatter returns null.
		if (m_formatter == null)
			{
			// Fall back to the shared SimpleFormatter.
			m_formatter = s_Formatter;
			}
		}
		
	@Override
	public PSessionCommands getSession()
		{
		return m_session;
		}
	
	@Override
	public void setUser(User u)
		{
		m_userObject = u;
		}

	@Override
	public void setSession(PSessionCommands session)
		{
		m_session = session;
		}

	@Override
	public void setFormatter(Formatter formatter)
		{
		m_formatter = formatter;
		}

	@Override
	public FormattedSpread getSpread(String fieldName, BusinessObject bo)
		{
		// The cast requires the raw value to be a Spread; a null raw value gives null rather than
		// an empty spread.
		Spread sp = (Spread) bo.getRawValue(fieldName);
		if (sp != null)
			return new FormattedSpread(getFormatter(bo), sp, sp.findField(fieldName));
		return null;
		}

	/**
	 * Gets a value from the Business Object, formatted as a string according 
	 * to the current global settings.
	**/
	@Override
	public String getValue(String fieldName, boolean doNotShowLabels, BusinessObject bo)
	throws PhoenixException
		{
		try
			{
				// Stays 0 only if the lookup below throws, in which case the method has already
				// returned.
				int fieldType = 0;
				// The original name, colons included, is kept for the type lookup and every typed
				// reader below, while the underscored name is used only in the fallback.
				String fieldId = fieldName;
				
				try
					{ 
					// Only the fallback path reads with this underscored form.
					fieldName = fieldName.replace(':', '_');
					
					fieldType = getBODef(bo).safeGetFieldType(fieldId);
					}
				catch (Exception e)
					{
                    // When the type cannot be found, the raw value's toString is returned
                    // unformatted, and a missing value gives an empty string rather than an
                    // exception.
                    LOG.error("BusinessObject.getValue  for BO " + getBODef(bo).getBOName() + " - error finding the fieldtype for field: " + fieldName, e);
					Object value = bo.getRawValue(fieldName);
					return (value != null) ? value.toString() : ""; 
					}

				String retVal = "";
				
				
					// Type codes not listed here, and any code whose reader is missing from this
					// switch, fall through to getString; 4002 and 4027 share the cost reader.
					switch (fieldType)
					{
						case 4005 :
							retVal = getDouble(fieldId, bo);
							break;

						case 4006 :
							retVal = getId(fieldId, bo);
							break;

						case 4007 :
							retVal = getInt(fieldId, bo);
							break;
							
						case 4008 :
							retVal = getLong(fieldId, bo);
							break;

						case 4009 :
							retVal = getBoolean(fieldId, bo);
							break;

						case 4011 :
							retVal = getEnum(fieldId, bo);
							break;

						case 4020 :
							retVal = getFormattedDouble(fieldId, bo);
							break;

						case 4018 :
							retVal = getLongString(fieldId, bo);
							break;

						case 4017 :
							retVal = getYesNo(fieldId, bo);
							break;

						case 4014 :
							retVal = getStrCostPerUnit(fieldId, bo);
							break;

						case 4013 :
							retVal = getUnitsPerTime(fieldId, bo);
							break;

						case 4015 :
							retVal = getBeginDate(fieldId, bo);
							break;

						case 4016 :
							retVal = getEndDate(fieldId, bo);
							break;

                        case 4002 :
                        case 4027 :
                            retVal = getCost(fieldId, doNotShowLabels, bo);
						    break;
                            
                        case 4001 :
                            retVal = getDate(fieldId, bo);
                            break;

                        case 4004 :
                            retVal = getDuration(fieldId, doNotShowLabels, bo);
                            break;

                        case 4003 :
                            retVal = getUnit(fieldId, doNotShowLabels, bo);
                            break;

                        case 4012 :
                            retVal = getPercent(fieldId, bo);
                            break;

                        default :
							retVal = getString(fieldId, bo);
							break;
						
					}
					
			return retVal;
			}
		catch (PhoenixException boe)
			{
			throw boe;
			}
		catch (Exception prse)
			{
			throw new PhoenixException("Could not get value. BusinessObject.getValue() failed on field: " + fieldName, prse);	
			}
		
		}

	/**
	 * Sets a value in the Business Object from a string.
	**/
	@Override
	public void setValue(String fieldId, String value, BusinessObject bo)
	throws PhoenixException
		{
		
		try
			{
			// If the definition lookup throws, the error is logged and this 0 matches no case, so
			// the value is written through setString.
			int fieldType = 0;
			
			try
				{ 
				fieldType = getBODef(bo).getFieldType(fieldId);
				}
			catch (Exception e)
				{
                LOG.error("BusinessObject.setValue - error finding the fieldtype for fieldId: " + fieldId, e);
				}

			// Each setter both parses the text and marks the field modified; unlike getValue, this
			// switch also routes 4023 to setFilter.
			switch (fieldType)
				{
				case 4002 :
				case 4027 :
					setCost(fieldId, value, bo);
					break;
					
				case 4001 :
					setDate(fieldId, value, bo);
					break;
					
				case 4003 :
					setUnit(fieldId, value, bo);
					break;
					
				case 4004 :
					setDuration(fieldId, value, bo);
					break;
					
				case 4007 :
					setInt(fieldId, value, bo);
					break;

				case 4008 :
					setLong(fieldId, value, bo);
					break;

				case 4005 :
					setDouble(fieldId, value, bo);
					break;

				case 4000 :
					setString(fieldId, value, bo);
					break;
					
				case 4012 :
					setPercent(fieldId, value, bo);
					break;

				case 4015 :
					setBeginDate(fieldId, value, bo);
					break;

				case 4016 :
					setEndDate(fieldId, value, bo);
					break;

				case 4018 :
					setLongString(fieldId, value, bo);
					break;

				case 4017 :
					setYesNo(fieldId, value, bo);
					break;

				case 4020 :
					setFormattedDouble(fieldId, value, bo);
					break;

				case 4014 :
					setStrCostPerUnit(fieldId, value, bo);
					break;

				case 4013 :
					setUnitsPerTime(fieldId, value, bo);
					break;

				case 4006 :
					setId(fieldId, value, bo);
					break;

				case 4009 :
					setBoolean(fieldId, value, bo);
					break;

				case 4023 :
					setFilter(fieldId, value, bo);
					break;

				default :
					setString(fieldId, value, bo);
					break;

				} // switch
			}
		catch (PhoenixException phnxexc)	
			{
			// Maps ValueTooLargeException and InvalidNumberFormatException to localized field
			// messages and rethrows any other PhoenixException unchanged; non-Phoenix exceptions
			// are not caught here.
			handlePhoenixException(phnxexc, fieldId, bo);
			}
		}
	
	
	/**
	 * Indicator companions of UDF fields are recognised only by this exact suffix, and the check
	 * is case sensitive.
	 */
	private boolean isFieldUDFIndicator(String name)
		{
		return name.endsWith("-IND");
		}
    
    /**
     * NaN in any Number, or Integer.MIN_VALUE in an Integer, counts as invalid; for example
     * Double.NaN and Integer.MIN_VALUE both give true, 0 gives false.
     */
    private boolean isInvalidValue(Object objectValue)
        {
        return ((objectValue instanceof Number) && Double.isNaN(((Number)objectValue).doubleValue())) ||
               ((objectValue instanceof Integer) && ((Integer)objectValue).intValue() == Integer.MIN_VALUE);
        }

	@Override
	public String getUDFValue(String fieldName, boolean doNotShowLabels, BusinessObject bo)
	throws PhoenixException
		{
		try
			{
			// UDF names may arrive with a colon separator; the stored field uses an underscore, so
			// "UDF:12" is looked up as "UDF_12".
			String udfFieldName = fieldName.replace(':', '_');
			// Indicator fields bypass the definition entirely: the raw value's toString is
			// returned, and any read failure is swallowed and yields an empty string.
			if(isFieldUDFIndicator(udfFieldName))
				{
				Object value = null; 
				try
					{
					value = bo.getRawValue(udfFieldName);
					return (value != null)? value.toString() : "";
					}
				catch(Exception ee)
					{}
					
				return "";
				}

			FieldDef fdef = getBODef(bo).findUDFField(udfFieldName);
			// A name with no UDF definition is reported as an error instead of falling back to the
			// raw value as getValue does.
			if(fdef == null)
				throw new PhoenixException("Not an UDF field. UdfBO.getUDFValue() failed on field: " + fieldName);
			
			// For hidden fields the result shows only whether a value exists: null when it is
			// missing, NaN or Integer.MIN_VALUE, otherwise an empty string, so the content itself
			// is never shown.
			if(!fdef.getDisplayValueFlag())
				{
				Object value = bo.getRawValue(udfFieldName);

				if(value == null || isInvalidValue(value))
					return null;
				else
					return "";
				}


			// Readers take the definition's own name, which can differ from the caller's spelling.
			String fName = fdef.getName();
			int fieldType = 0;
			
			fieldType = fdef.getLogicalType();
			
			String retVal = "";
			// Only a subset of the types that getValue handles is formatted specially; every other
			// logical type is read as a string.
			switch (fieldType)
				{
				case 4007:
					retVal = getInt(fName, bo);
					break;

				case 4011 :
					retVal = getEnum(fName, bo);
					break;
					
				case 4020:
					retVal = getFormattedDouble(fName, bo);
					break;

				case 4005:
					retVal = getDouble(fName, bo);
					break;
					
				case 4015 : 
					retVal = getBeginDate(fName, bo);
					break;

				case 4016 : 
					retVal = getEndDate(fName, bo);
					break;

				case 4002 :
					retVal = getCost(fName, doNotShowLabels, bo);
					break;
				
				default :
					retVal = getString(fName, bo);
					break;
				}
				
			return retVal;				
			}
		catch (PhoenixException boe)
			{
			throw boe;
			}
		catch (Exception prse)
			{
			throw new PhoenixException("Could not get value. UdfBO.getUDFValue() failed on field: " + fieldName, prse);	
			}
		}

	private int getUpdatedUDFDataType(String typeId, BusinessObject bo) 
	throws PhoenixException
		{
		try
			{
			// Loads the column definition with security checks bypassed, fetching just its id,
			// name and logical data type.
			PRequestOptions opts = new PRequestOptions(
				PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD,
				UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME);
			
				
			ColumnDefinition udfTypeBOs = null;
	
		    try
		    	{
			    // The type id comes from the second part of the UDF field name; a non-numeric id
			    // or any load failure is caught and yields 4000, the code setValue sends to
			    // setString.
			    udfTypeBOs = ClientDAOFactory.getInstance().getDAO(ColumnDefinition.class).load(m_session, 
			    		StrUtil.toCSV(ColumnDefinitionDef.FLD_ColumnDefinitionId, ColumnDefinitionDef.FLD_ColumnName, ColumnDefinitionDef.FLD_LogicalDataType),
						new ObjectId(Integer.valueOf(typeId).intValue()), opts);
		    	}
		    catch(Exception ex)
		    	{ 
		    	return 4000;
		    	}

		    
			// Maps the stored logical data type text to one of the numeric type codes used by the
			// switches in this class.
			return DynamicBusinessObjectDef.getUDFDataType(udfTypeBOs
			        .getRawString(ColumnDefinitionDef.FLD_LogicalDataType));
			}
		catch (Exception e)
			{
				throw new PhoenixException("UdfBO.getUpdatedUDFDataType() failed on type: " + typeId, e);
			}
		}
	
	@Override
	public void setUDFValue(String fieldName, String value, BusinessObject bo)
	throws PhoenixException
		{
		try
			{
			// The name must split into exactly two parts, whichever of '_' or ':' separates them:
			// "UDF_12" gives ["UDF","12"] and passes, while "UDF_12_3" gives three parts and is
			// rejected.
			String [] nComps = fieldName.replace('_', ':').split(":");
			if(nComps.length != 2)
				throw new PhoenixException("Invalid UDF Field Name: " + fieldName); 
			
			fieldName = fieldName.replace(':', '_');
			// Always overwritten by one of the three branches below before the switch reads it.
			int fieldType = -2;
			
			BusinessObjectDef def = getBODef(bo);
				
			// -1 means the definition does not yet know this field, so the type has to come from
			// the database instead of the definition.
			int safeId = def.safeGetFieldId(fieldName);
			if(fieldName.lastIndexOf("-IND") > -1)
				{
				fieldType = 4007; // "-IND" fields are always integers.
				}
			else if(safeId == -1) // new udf field, get the type id from database
				{
				fieldType = getUpdatedUDFDataType(nComps[1], bo);
				}
			else
				{
				fieldType = def.safeGetFieldType(fieldName);				
				}
			
			// Only fields the definition already knows are marked here; setModifiedField returns
			// at once for names starting "UDF_", which after the rename above covers UDF names.
			if(safeId != -1)
				setModifiedField(fieldName, bo);
				
			switch (fieldType)
				{
				case 4007:
					setInt(fieldName, value, bo);
					break;

				// Type 4006 is written with setInt here, not with setId as in setValue, so text
				// such as "null" is not treated as empty.
				case 4006 :
					setInt(fieldName, value, bo);
					break;
					
				case 4005:
					setDouble(fieldName, value, bo);
					break;

				case 4020:
					setFormattedDouble(fieldName, value, bo);
					break;

				case 4015:
					setBeginDate(fieldName, value, bo);
					break;
					
				case 4016 : 
					setEndDate(fieldName, value, bo);
					break;

				case 4002 :
					setCost(fieldName, value, bo);
					break;
					
				default :
					// An empty string is stored as null, so blank input clears the field rather
					// than storing "".
					setString(fieldName, (value != null) && (value.length() != 0) ? value : null, bo);
					break;
				}							
			}
		catch (PhoenixException boe)
			{
			handlePhoenixException(boe, fieldName, bo);
			}
		catch (Exception prse)
			{
			throw new PhoenixException("Could not get value. UdfBO.setUDFValue() failed on field: " + fieldName, prse);	
			}
		}

	/**
	 * Both separator forms count, so the check works before and after the ':' to '_' rename.
	 */
	protected boolean isFieldUDF(String fieldName)
		{
		return fieldName.startsWith("UDF_")
				|| fieldName.startsWith("UDF:");
		}

	private void handlePhoenixException(PhoenixException e, String fieldName, BusinessObject bo)
	throws PhoenixException
		{
		
		StringLocalizer localizer = m_session.getStringLocalizer();
		// The key is "fld." plus the BO name, a dot and the field name; the message lookup relies
		// on the session being set.
		String localizedFieldName = localizer.getLocalString("fld." + getBODef(bo).getBOName() + "." + fieldName);
		if (e instanceof ValueTooLargeException) 
			{
			// UDF fields get a generic message without the field's name, thrown as a plain
			// PhoenixException rather than a field-specific BOFieldException.
			if(isFieldUDF(fieldName))
				{
				String msg = localizer.getLocalString("err.TooBigGeniric");
				throw new PhoenixException(msg);
				}			
			
			String msg = localizer.getFormattedLocalString("err.TooBig", localizedFieldName);		
			throw new BOFieldException(fieldName, msg);
			}
		else if (e instanceof InvalidNumberFormatException) 
			{	
			if(isFieldUDF(fieldName))
				{
				String msg = localizer.getLocalString("err.invalidformatGeneric");
				throw new PhoenixException(msg);
				}
				
			String msg = localizer.getFormattedLocalString("err.invalidformatfor", localizedFieldName);		
			throw new BOFieldException(fieldName, msg);			
			}
		else
			{
			throw e;
			}
		}

	private void setModifiedField(String fieldName, BusinessObject bo)
		{
		// UDF fields are not marked through their field id; only fields with ids from the
		// definition are flagged.
		if(isFieldUDF(fieldName))
			return;
			
		// The definition stores names with underscores, so colon forms are converted before the id
		// lookup.
		int fieldId = getBODef(bo).getFieldId(fieldName.replace(':', '_'));
		bo.setModifiedField(fieldId);
		}
	
	/**
	 * Set a date from a string, either formatted or as a number of seconds.
	**/
	private void setDate(String fieldName, String sDate, BusinessObject bo)
	throws PhoenixException
		{
		try
			{
			// The field is flagged before parsing, so it stays marked even if parsing then throws.
			setModifiedField(fieldName, bo);
			// Null and empty input both clear the field.
			if (sDate == null || sDate.length() == 0)
				{
				bo.setRawValue(fieldName, null);
				}
			else
				{
				// Recognize a date that is stored as a string number of seconds since 1970.
				boolean bAllDigits = true;
				for (int i = 0; i < sDate.length(); i++)
					{
					if (!Character.isDigit(sDate.charAt(i)))
						{
						bAllDigits = false;
						break;
						}
					}
				// For example "86400" becomes 86,400,000 milliseconds, one day after the 1970
				// epoch; any string with a non-digit character, such as a sign, goes to the
				// formatter instead.
				if (bAllDigits)
					{
					long lSeconds = Long.parseLong(sDate);
					long lMillis = lSeconds * 1000;
					bo.setRawValue(fieldName, new Timestamp(lMillis));
					return;
					}

				// The formatter may return null for text it does not treat as a date, which clears
				// the field instead of raising an error.
				Date date = getFormatter(bo).stringToDate(sDate);
				if (date != null)
					bo.setRawValue(fieldName, new Timestamp(date.getTime()));
				else
					bo.setRawValue(fieldName, null);
				}
			}	
		catch (BusinessRuleException e)
			{
			// Converts the rule failure into a BOFieldException for this field, so the method
			// never returns normally after it.
			handleBusinessRuleException(fieldName, e);	
			}
		}

	private void setFilter(String fieldName, String value, BusinessObject bo)
		{
		setModifiedField(fieldName, bo);
		// Unlike setString, the text is stored as given inside a Filter, with no HTML decoding and
		// no empty-string check.
		if (value != null)
			{
			bo.setRawValue(fieldName, new Filter(value));
			}
		else
			{
			bo.setRawValue(fieldName, null);
			}
		}

    /**
     * Method to set cost into the Business Object from a string.
    **/
    private void setCost(String column, String sValue, BusinessObject bo) 
    	throws PhoenixException
        {
    	try
    		{
            // A field without a definition keeps the global cost limits.
            FieldDef fldDef = getBODef(bo).findField(column);

            // Start with global maximum and minimum.
            double maxValue = Cost.MAX_COST.doubleValue();
            double minValue = Cost.MIN_COST.doubleValue();

            if (fldDef != null)
                {
                // Use field maximum and minimum, if they exist.
                Number maxVal = fldDef.getMaxValue();
                if (maxVal != null)
                    {
                    maxValue = maxVal.doubleValue();
                    }
                Number minVal = fldDef.getMinValue();
                if (minVal != null)
                    {
                    minValue = minVal.doubleValue();
                    }
                }

    		// The field is marked before parsing, so a value rejected as out of range still leaves
    		// it flagged.
    		setModifiedField(column, bo);

    		// The cost formatter checks the parsed cost against the bounds, and a value outside
    		// them is reported as an exception that handlePhoenixException can map to a localized
    		// too-big message.
    		Cost cost = getCostFormatter(bo, column).stringToCost(sValue, minValue, maxValue);
    		if (cost != null)
    			bo.setRawValue(column, Double.valueOf(cost.doubleValue()));
    		else    			
    			bo.setRawValue(column, null);
    		}
    	catch (BusinessRuleException e)
    		{
    		handleBusinessRuleException(column, e);	
    		}
        catch (PhoenixException phnxexc)	
        	{
			handlePhoenixException(phnxexc, column, bo);
        	}
        }

    private void setDuration(String fieldName, String sValue, BusinessObject bo)
    	throws PhoenixException
	    {
		try
			{
			setModifiedField(fieldName, bo);
			// Storage keeps only the duration's double value; the Duration wrapper is rebuilt when
			// it is read back.
			Duration duration = getFormatter(bo).stringToDuration(sValue);
			if (duration != null)
				bo.setRawValue(fieldName, Double.valueOf(duration.doubleValue()));
			else
				bo.setRawValue(fieldName, null);
			}
    	catch (BusinessRuleException e)
    		{
    		handleBusinessRuleException(fieldName, e);	
    		}
        catch (PhoenixException phnxexc)	
        	{
			handlePhoenixException(phnxexc, fieldName, bo);
        	}
	    }

	/**
	 * Converts a BusinessRuleException into a BOFieldException for the given field.
	**/
	private void handleBusinessRuleException(String name, BusinessRuleException e)
	throws BOFieldException
		{
		String msg = null;
		// A NumberFormatException as the original cause is replaced by the generic localized
		// "err.invalidformat" text; any other cause keeps the exception's own message.
		Throwable th = e.getOriginalException();
		if (th instanceof java.lang.NumberFormatException)
			msg = m_session.getStringLocalizer().getLocalString("err.invalidformat");	
		else
			msg = e.getMessage();
		// Always throws, which is why callers can treat the call as the end of their catch block.
		throw new BOFieldException(name, msg);
		}
		
    private void setUnitsPerTime(String fieldId, String sValue, BusinessObject bo)
    	throws PhoenixException
	    {
		try
			{
			setModifiedField(fieldId, bo);
			UnitsPerTime upt = null;
			try
				{
				// Material resources parse with the object's unit abbreviation, others with the
				// plain units-per-time parser.
				if (isMaterial(bo))
					upt = getFormatter(bo).stringToMaterialUnitsPerTime(sValue, getLocalUnitAbbrev(bo));
				else
					upt = getFormatter(bo).stringToUnitsPerTime(sValue);
				}
	        catch (BusinessRuleException e)
	    		{
				handleBusinessRuleException(fieldId, e);	
	    		}
			// Reached only when parsing succeeded, because the catch above always throws.
			if (upt != null)
				bo.setRawValue(fieldId, Double.valueOf(upt.doubleValue()));
			else    			
				bo.setRawValue(fieldId, null);
			}
		catch (PhoenixException phnxexc)	
			{
			handlePhoenixException(phnxexc, fieldId, bo);
			}
	    }

    /**
     * Method to set a cost per unit into the Business Object from a string.
     */
    private void setStrCostPerUnit(String fieldId, String sValue, BusinessObject bo)
        throws PhoenixException
        {
    	try
    		{
            setModifiedField(fieldId, bo);
            StrCostPerUnit scpu = null;
            // Material resources use the material variant of the cost-per-unit parser.
            try
            	{
            	if (isMaterial(bo))
            		scpu = getCostFormatter(bo, fieldId).stringToMaterialStrCostPerUnit(sValue);
            	else
            		scpu = getCostFormatter(bo, fieldId).stringToStrCostPerUnit(sValue);
            	}
            catch (BusinessRuleException e)
    			{
    			handleBusinessRuleException(fieldId, e);	
    			}
    		// The value is stored in its string form, not as a double, and getStrCostPerUnit
    		// rebuilds it from that string.
    		if (scpu != null)
    			bo.setRawValue(fieldId, scpu.toString());
    		else    			
    			bo.setRawValue(fieldId, null);
    		}
        catch (PhoenixException phnxexc)	
			{
			handlePhoenixException(phnxexc, fieldId, bo);
			}
        }
        
    private void setEndDate(String column, String sDate, BusinessObject bo) 
    	throws PhoenixException
    	{
        try
        	{
        	setModifiedField(column, bo);
        	
			// Null and empty input clear the field without calling the formatter.
			if (sDate == null || sDate.length() == 0)
			    {
			    bo.setRawValue(column, null);
			    }
			else
				{
			    // The formatter's end-date parsing is used instead of the generic date parser used
			    // by setDate.
			    EndDate date = getFormatter(bo).stringToEndDate(sDate);
				if (date != null)
					bo.setRawValue(column, new Timestamp(date.getTime()));
				else    			
					bo.setRawValue(column, null);
			    }
        	}
    	catch (BusinessRuleException e)
    		{
    		handleBusinessRuleException(column, e);	
    		}
		}

    private void setLongString(String fieldId, String sValue, BusinessObject bo)
	    {
		setModifiedField(fieldId, bo);
	    // After trimming, a blank value is expected to come back as null, which the check below
	    // treats like "&nbsp;".
	    sValue = StrUtil.trim(sValue);
	    // "&nbsp;" counts as no value, the same as null after trimming.
	    if (sValue != null && !"&nbsp;".equals(sValue))
		    {
		    // The formatter's LongString form, converted to text, is what gets stored.
		    LongString ls = getFormatter(bo).stringToLongString(sValue);
		    bo.setRawValue(fieldId, ls.toString());
		    }
	    else
		    {
			bo.setRawValue(fieldId, null);
		    }
	    }

    private void setDouble(String column, String sValue, BusinessObject bo) throws PhoenixException
        {
		try
			{
        // When the field forbids negatives and the text parses below zero, the method returns
        // without marking or changing the field; text that fails to parse here throws
        // NumberFormatException, caught below.
        if( isInvalidNegativeDouble(column, sValue, bo) )
        	return;
        
        setModifiedField(column, bo);
        sValue = StrUtil.trim(sValue);
        if (StrUtil.isEmpty(sValue))
            {
            bo.setRawValue(column, null);
            }
		else
			{
			boolean allowNegative = true;			
			// A missing definition or a missing allowNegative setting leaves negatives allowed.
			FieldDef fDef = getBODef(bo).findField(column);
			String allowNegativeStr = fDef != null ? fDef.allowNegative() : null;
			if (allowNegativeStr != null)
				{
				allowNegative = Boolean.parseBoolean(allowNegativeStr);					
				}
			// Text that does not parse becomes InvalidNumberFormatException below, which
			// handlePhoenixException turns into a localized message.
			double doubleValue = Double.parseDouble(sValue);
			// Rejects negatives that reach this point as a plain PhoenixException, which
			// handlePhoenixException would rethrow unchanged.
			if (!allowNegative && (doubleValue < 0))
				{
				throw new PhoenixException("Value cannot be negative");					
				}
			bo.setRawValue(column, Double.valueOf(doubleValue));				
			}
			}
		catch (NumberFormatException nfe)
			{
			// Becomes the InvalidNumberFormatException that handlePhoenixException turns into a
			// localized invalid-format message for the field.
			throw new InvalidNumberFormatException("Failed setting column " + column + " to " + sValue, nfe);
			}
        }

    private void setInt(String column, String sValue, BusinessObject bo) throws PhoenixException
        {
		try
			{
			setModifiedField(column, bo);
	        // Unlike setDouble, the text is not trimmed, so " 5" fails to parse and is reported as
	        // an invalid number.
	        if (sValue == null || sValue.length() == 0)
	            {
	            bo.setRawValue(column, null);
	            }
	        else
	            {
	            bo.setRawValue(column, Integer.valueOf(sValue));
	            }
			}
		catch (NumberFormatException nfe)
			{
			throw new InvalidNumberFormatException("Failed setting column " + column + " to " + sValue, nfe);
			}
		}

	private void setString(String fieldName, String sValue, BusinessObject bo)
		{
        setModifiedField(fieldName, bo);
	    // Null clears the field; an empty string is stored as an empty string, not null.
	    if (sValue == null)
			{
		    bo.setRawValue(fieldName, null);
			}
		else
			{
			// Remove HTML encoding.
		    bo.setRawValue(fieldName, EncodingUtil.decodeHTML(sValue));
			}
		}

    /**
     * Method to set a formatted double into the Business Object from a string.
     */
    private void setFormattedDouble(String column, String sValue, BusinessObject bo) 
	    throws PhoenixException
        {
		// Marked outside the try, so the flag is set even when the parse fails.
		setModifiedField(column, bo);
		try
			{
			FormattedDouble fd = getFormatter(bo).stringToFormattedDouble(sValue);
			if (fd != null)
				bo.setRawValue(column, Double.valueOf(fd.doubleValue()));
			else    			
				bo.setRawValue(column, null);
			}
        catch (BusinessRuleException e)
			{
			handleBusinessRuleException(column, e);	
			}
        catch (PhoenixException phnxexc)	
			{
			handlePhoenixException(phnxexc, column, bo);
			}
        }

	/** 
	 * Percent is set using a direct double value
	**/
    private void setPercent(String fieldId, String sValue, BusinessObject bo)
    	throws PhoenixException
    	{
    	try
    		{
			setModifiedField(fieldId, bo);
			// Parsing goes through the formatter's stringToPercent, and only the resulting double
			// is stored.
			Percent percent = getFormatter(bo).stringToPercent(sValue);
			if (percent != null)
				bo.setRawValue(fieldId, Double.valueOf(percent.doubleValue()));
			else    			
				bo.setRawValue(fieldId, null);
    		}
    	catch (BusinessRuleException e)
    		{
    		handleBusinessRuleException(fieldId, e);	
    		}
    	catch (PhoenixException phnxexc)	
			{
			handlePhoenixException(phnxexc, fieldId, bo);
			}
    	}

	private void setBoolean(String fieldName, String value, BusinessObject bo)
		{
		setModifiedField(fieldName, bo);
		String sValue;
		// Whatever the formatter reads as true is stored as "Y", everything else as "N", so the
		// field never becomes null through this path.
		if (getFormatter(bo).stringToBoolean(value))
			sValue = "Y";
		else
			sValue = "N";
		bo.setRawValue(fieldName, sValue);
		}
	
	private void setLong(String fieldId, String sValue, BusinessObject bo)
		{
	    setModifiedField(fieldId, bo);
	    // Empty text clears the field; any other text goes straight to Long.valueOf without
	    // trimming.
	    if (sValue == null || sValue.length() == 0)
		    {
		    bo.setRawValue(fieldId, null);
		    }
	    else
		    {
		    bo.setRawValue(fieldId, Long.valueOf(sValue));
		    }
		}

	@Override
	public void setId(String fieldId, String sValue, BusinessObject bo)
		{
        setModifiedField(fieldId, bo);
        // The literal text "null", in any case, is treated the same as an empty value.
        sValue = StrUtil.trim(sValue);
        if (StrUtil.isEmpty(sValue) || "null".equalsIgnoreCase(sValue))
            {
			bo.setRawValue(fieldId, null);
            }
        else
            {
            // Non-numeric text makes Integer.valueOf throw NumberFormatException, which this
            // method does not catch or convert.
            bo.setRawValue(fieldId, Integer.valueOf(sValue));
            }
		}
	
	private boolean isInvalidNegativeDouble(String fieldId, String value, BusinessObject bo)
		{
		// True only when a definition exists, it sets allowNegative, the value is non-empty, the
		// setting parses as false and the number is below zero; for example allowNegative "false"
		// with "-5" gives true, "5" gives false.
		FieldDef fDef = getBODef(bo).findField(fieldId);
		
		if(fDef != null)
			{
			String allowNegativeStr = fDef.allowNegative();
			if(allowNegativeStr != null &&  !StrUtil.isEmpty(value))
				return !Boolean.parseBoolean(allowNegativeStr) && Double.parseDouble(value) < 0;
			else
				return false;
			}
				
		return false;
		}
	private void setYesNo(String fieldId, String sValue, BusinessObject bo)
		throws PhoenixException
		{
		setModifiedField(fieldId, bo);
		YesNo yn = null;
		try
			{
			// A rule failure from the formatter ends the method through
			// handleBusinessRuleException, so yn stays null only when the formatter itself returns
			// null.
			yn = getFormatter(bo).stringToYesNo(sValue);
			}
		catch (BusinessRuleException e)
			{
			handleBusinessRuleException(fieldId, e);
			}		
		// Stored in its string form; getYesNo turns it back into a YesNo with YesNo.getYesNo.
		if (yn != null)
			bo.setRawValue(fieldId, yn.toString());
		else
			bo.setRawValue(fieldId, null);
		}

    private void setBeginDate(String column, String sDate, BusinessObject bo)
    	throws PhoenixException
    	{
    	try
    		{
        	setModifiedField(column, bo);
        	if (sDate == null || sDate.length() == 0)
			    bo.setRawValue(column, null);
        	else
				{
				// Null and empty input were handled above, so the formatter sees only non-empty
				// text.
				BeginDate date = getFormatter(bo).stringToBeginDate(sDate);
				if (date != null)
					bo.setRawValue(column, new Timestamp(date.getTime()));
				else    			
					bo.setRawValue(column, null);
				}
    		}
    	catch (BusinessRuleException e)
    		{
    		handleBusinessRuleException(column, e);	
    		}
	
        }

	/**
	 * Set a unit quantity from a string, stored as a double value.
	**/
	private void setUnit(String fieldId, String sValue, BusinessObject bo)
	throws PhoenixException
		{
		try
			{
			setModifiedField(fieldId, bo);
			Unit unit = null;
			try
				{
				// Material resources need the unit abbreviation to read a quantity, while other
				// resources use the plain unit parser.
				if (isMaterial(bo))
					unit = getFormatter(bo).stringToMaterialUnit(sValue, getLocalUnitAbbrev(bo));
				else
				    unit = getFormatter(bo).stringToUnit(sValue);
				}
	        catch (BusinessRuleException e)
	    		{
				handleBusinessRuleException(fieldId, e);	
	    		}
			if (unit != null)
				bo.setRawValue(fieldId, Double.valueOf(unit.doubleValue()));
			else    			
				bo.setRawValue(fieldId, null);
			}
		catch (PhoenixException phnxexc)	
			{
			handlePhoenixException(phnxexc, fieldId, bo);
			}
		}

	private String getString(String fieldName, BusinessObject bo)
		{
		// Null raw values are passed on to the formatter as they are; what stringToString returns
		// for null is up to the formatter.
		return getFormatter(bo).stringToString(bo.getRawString(fieldName));
		}

	@Override
	public int getDecimalPrecision(String fieldName, BusinessObject bo)
		{
		FieldDef fd = getBODef(bo).findField(fieldName);
		// With no definition for the field the precision defaults to two decimals.
		if (fd == null)
			{
			return 2;
			}
		else
			{
			return fd.getDecimalPrecision();
			}
		}

	private String getFormattedDouble(String fieldName, BusinessObject bo)
	throws PhoenixException
		{
		// Read before the null check; isFieldReallyNull tests the raw object because the double
		// read cannot show a missing value.
		double d = bo.getRawDouble(fieldName);
		if (!isFieldReallyNull(fieldName, bo))
			{
			int iNumDecimals = getDecimalPrecision(fieldName, bo);
			
			
			Formatter formatter = getFormatter(bo);
			
			// The override flag is set on the shared formatter and is not reset here, so it stays
			// set for later calls on this instance.
			if(formatter instanceof UserFormatter)
				((UserFormatter)formatter).setOverrideUseUserPref(true);
			
			return formatter.formattedDoubleToString(
				new FormattedDouble(d), iNumDecimals);
			}
		else
			{
			return "";
			}
		}		

	private boolean isFieldReallyNull(String fieldName, BusinessObject bo)
		{
		return bo.getRawValue(fieldName) == null;
		}


	private String getPercent(String fieldName, BusinessObject bo)
		throws PhoenixException 
		{
		double d = bo.getRawDouble(fieldName);
		if (!isFieldReallyNull(fieldName, bo))
			return getFormatter(bo).percentToString(new Percent(d));
		else
			return "";
		}

	/**
	 * Get a date field formatted as a string.
	**/
	private String getDate(String fieldName, BusinessObject bo)
	throws PhoenixException
		{
		// Any Date subtype is accepted, since getTimestampValue converts it to a Timestamp.
		Timestamp value = getTimestampValue(fieldName, bo);
	 	if (value != null)
	 		return getFormatter(bo).dateToString(value);
	 	return "";
		}

	/**
	 * Get a timestamp value from a BusinessObject. Use standard Timestamp, rather 
	 * than either EndDate or BeginDate.
	**/
	private Timestamp getTimestampValue(String fieldName, BusinessObject bo)
		{
		Timestamp ts = null;
		Object value = bo.getRawValue(fieldName);
		if (value != null)
			{
			// A Timestamp is returned as the same object, keeping subclasses such as PrmTimestamp
			// that getEndDate checks; any other Date becomes a plain Timestamp with the same time.
			if (value instanceof Timestamp)
				ts = (Timestamp) value;
			else
				ts = new Timestamp(((Date) value).getTime());
			}

		return ts;
		}

    @Override
    public String getCost(String fieldName, boolean doNotShowLabels, BusinessObject bo)
		throws PhoenixException 
		{
		
		// The cost is read as text and parsed with Double.parseDouble, so the stored text must be
		// numeric.
		String dString = bo.getRawString(fieldName);
		
		if (dString != null)
			{
			Formatter uFormatter = getCostFormatter(bo, fieldName);
			double d = Double.parseDouble(dString);
			// With doNotShowLabels the raw form is produced; otherwise the labelled costToString
			// form.
			if(doNotShowLabels)
				return uFormatter.costToRawString(new Cost(d));
			else
				return uFormatter.costToString(new Cost(d));				
			}
		else
			return "";
		}

    @Override
    public String getUnit(String fieldName, boolean doNotShowLabels, BusinessObject bo)
    	throws PhoenixException 
    	{
    	
    	// Both paths below use the same formatter, with the user-preference override set on a
    	// UserFormatter.
    	Formatter formatter = getFormatter(bo);
		if(formatter instanceof UserFormatter)
			((UserFormatter)formatter).setOverrideUseUserPref(true);

    	// The raw path tests the stored string for null, and the labelled path tests the raw
    	// object, before formatting.
    	if(doNotShowLabels)
    		{
    		String dString = bo.getRawString(fieldName);
    		if (dString != null)
    			{
    			double d = Double.parseDouble(dString);
    			if (isMaterial(bo))
    				return formatter.materialUnitToRawString(new Unit(d), getLocalUnitAbbrev(bo));
    			else
    				return formatter.unitToRawString(new Unit(d));
    			}
    		}
    	else
    		{
    		double d = bo.getRawDouble(fieldName);
    		if (!isFieldReallyNull(fieldName, bo))
    			{
    			// Material resources are labelled with their own unit abbreviation instead of the
    			// generic unit label.
    			if (isMaterial(bo))
    				return formatter.materialUnitToString(new Unit(d), getLocalUnitAbbrev(bo));
    			else
    				return formatter.unitToString(new Unit(d));
    			}
    		}
    	
    	return "";
    	}

    @Override
    public String getDuration(String fieldName, boolean doNotShowLabels, BusinessObject bo)
    	throws PhoenixException 
    	{
    	Formatter formatter = getFormatter(bo);
		if(formatter instanceof UserFormatter)
			((UserFormatter)formatter).setOverrideUseUserPref(true);

    	// The raw form skips both the user label and the fixed hour unit used for the float
    	// threshold.
    	if(doNotShowLabels)
    		{
    		String dString = bo.getRawString(fieldName);
    		if (dString != null)
    			{
    			double d = Double.parseDouble(dString);
    			return formatter.durationToRawString(new Duration(d));
    			}
    		return "";		
    		}
    	else
    		{
    		double d = bo.getRawDouble(fieldName);
    		if (bo.getRawValue(fieldName ) != null)
    			{
				Duration dur = new Duration(d);
				// The critical activity float threshold is always shown in hours.
				if (ScheduleOptionDef.FLD_CriticalActivityFloatThreshold.equals(fieldName))
					return formatter.durationToString(dur, UnitType.HOUR);
				else
					return formatter.durationToString(dur);
    			}
    		}
    	
    	return "";
    	}

    @Override
    public String getUnitsPerTime(String fieldName, BusinessObject bo)
    	throws PhoenixException 
    	{
    	// A null raw value yields an empty string rather than a zero rate.
    	double d = bo.getRawDouble(fieldName);
		if (!isFieldReallyNull(fieldName, bo))
			{
			if (isMaterial(bo))
				return getFormatter(bo).materialUnitsPerTimeToString(new UnitsPerTime(d), getLocalUnitAbbrev(bo));
    		else
    			return getFormatter(bo).unitsPerTimeToString(new UnitsPerTime(d));
			}
		else
			return "";
    	}

    @Override
    public String getStrCostPerUnit(String fieldName, BusinessObject bo)
		throws PhoenixException 
		{
		String sppt = bo.getRawString(fieldName);
		if (sppt != null)
			{
			if (isMaterial(bo))
				{
			    String sUnitAbbrev = getLocalUnitAbbrev(bo);
			    // With no abbreviation on a material resource, the localized generic unit label is
			    // used so the text still names a unit.
			    if (sUnitAbbrev.length() == 0)
			    	{
			        sUnitAbbrev = m_session.getStringLocalizer().getLocalString("txt.UnitLabel");
			    	}
				return getCostFormatter(bo, fieldName).materialStrCostPerUnitToString(
				    new StrCostPerUnit(sppt), sUnitAbbrev);
				}
			else
				{
				return getCostFormatter(bo, fieldName).strCostPerUnitToString(new StrCostPerUnit(sppt));
				}
			}
		else
			return "";
		}

	@Override
	public String getBeginDate(String fieldName, BusinessObject bo)
	throws	PhoenixException
		{
	   	Timestamp timestamp = getTimestampValue(fieldName, bo);
	 	if (timestamp != null)
	 		{
	 		// Without a user object the defaults give time format 0 and minutes shown.
	 		String strTimeFormat = "0";
	 		String strShowMinutes = "true";
	 		int timeFormat = 0;
	 		boolean bShowMinutes = true;
		  	if (m_userObject != null)
		  		{
		  		// The user's format type is stored as a number and parsed back with
		  		// Integer.parseInt, while show-minutes is true only for the text "true" in any
		  		// case.
		  		strTimeFormat = m_userObject.getRawValue(UserDef.FLD_DateTimeFormatType).toString();
		  		strShowMinutes = m_userObject.getValue(UserDef.FLD_DateShowMinutes);
		  		}
		  	if (strTimeFormat != null)
		  		timeFormat = Integer.parseInt(strTimeFormat);
		  	if (strShowMinutes != null)
		  		bShowMinutes = "true".equalsIgnoreCase(strShowMinutes);
		  	// Begin dates use the general dateToString with the user's format and minute settings.
		  	return getFormatter(bo).dateToString(timestamp, timeFormat, bShowMinutes);
	 		} 
		return "";
	}


	@Override
	public String getEndDate(String fieldName, BusinessObject bo)
	throws	PhoenixException
		{
		Timestamp timestamp = getTimestampValue(fieldName, bo);
		if (timestamp != null)
			{
			String strTimeFormat = "0";
			String strShowMinutes = "true";
			int timeFormat = 0;
			boolean bShowMinutes = true;
			if (m_userObject != null)
				{
				strTimeFormat = m_userObject.getRawValue(UserDef.FLD_DateTimeFormatType).toString();
				strShowMinutes = m_userObject.getValue(UserDef.FLD_DateShowMinutes);
				}
			if (strTimeFormat != null)
				timeFormat = Integer.parseInt(strTimeFormat);
			if (strShowMinutes != null)
				bShowMinutes = "true".equalsIgnoreCase(strShowMinutes);
		   		
			// The Timestamp subclass chooses the formatter method, tested in this order: actual
			// end dates, then constrained end dates, then a plain EndDate built from the time in
			// milliseconds.
			if (timestamp instanceof PrmTimestamp)
				{
				return getFormatter(bo).endActualDateToString((PrmTimestamp) timestamp, timeFormat, bShowMinutes);
				}
			else if (timestamp instanceof PrmTimestampWithConstraint)
				{
				return getFormatter(bo).endConstraintDateToString(
					(PrmTimestampWithConstraint) timestamp, timeFormat, bShowMinutes);
				}
			else
				{
				return getFormatter(bo).endDateToString(new EndDate(timestamp.getTime()), timeFormat, bShowMinutes);
				}
			}
		return "";
		}

	private String getLongString(String fieldName, BusinessObject bo)
		{
		// Null stays an empty string; anything else is wrapped in a LongString for the formatter.
		String sppt = bo.getRawString(fieldName);
		if (sppt != null)
			return getFormatter(bo).longStringToString(new LongString(sppt));
		return "";
		}
	
	private String getId(String fieldName, BusinessObject bo)
		{
		// Uses the raw object to tell an empty field from a stored 0, which getRawInt alone cannot
		// show.
		if (!isFieldReallyNull(fieldName, bo))
            {
            int id = bo.getRawInt(fieldName);
            return String.valueOf(id);
            }
		else
			{
			return "";
			}
		}
	
	// Integer.MIN_VALUE is displayed as -- -- --
	private String getInt(String fieldName, BusinessObject bo)
		{
        int i = bo.getRawInt(fieldName);
		// The null test comes first so an empty field gives "" even if getRawInt returns
		// Integer.MIN_VALUE for it.
		if (isFieldReallyNull(fieldName, bo))
			{
			return "";
			}
        else if (i == Integer.MIN_VALUE)
		    {
		    return "-- -- --" ;
		    }
		else
			{
			return Integer.toString(i);
			}
		}
	
	private String getLong(String fieldName, BusinessObject bo)
		{
        // Returns the raw text with no formatting and, unlike the other readers, gives null rather
        // than "" for an empty field.
        return bo.getRawString(fieldName);
		}

	private String getEnum(String fieldName, BusinessObject bo)
		{
		String rawValue = bo.getRawString(fieldName);
		// The field's enum type name selects the EnumInfo, which maps the raw code to a localized
		// description.
		String enumName = getBODef(bo).findField(fieldName).getEnumType();
		return EnumInfo.forName(enumName).getDescription(
			rawValue, m_session.getStringLocalizer());
		}	

	private String getBoolean(String fieldName, BusinessObject bo)
		{
		String sValue = bo.getRawString(fieldName);
		String upperValue = "";
		if (sValue != null)
			{
			// Upper-casing with Locale.ENGLISH keeps the first-letter test independent of the
			// default locale.
			upperValue = sValue.toUpperCase(Locale.ENGLISH);
			}
		// Values starting with Y or T in any case give "true", for example "yes" or "t"; null and
		// anything else, such as "N", give "false".
		if (sValue != null && (upperValue.startsWith("Y") || upperValue.startsWith("T")))
			return "true";
			
		return "false";
		}

	private String getDouble(String fieldName, BusinessObject bo)
		{
        // The raw text is returned as stored, with no decimal-precision formatting; compare
        // getFormattedDouble.
        String retStr = bo.getRawString(fieldName);
        return (retStr == null) ? "" : retStr;
		}

	private String getYesNo(String fieldName, BusinessObject bo)
		throws PhoenixException
		{
		try
			{
			String sppt = bo.getRawString(fieldName);
			if (sppt == null)
				return "";
			// Stored text that YesNo.getYesNo cannot read raises InvalidYesNoException, wrapped
			// below in a PhoenixException.
			return getFormatter(bo).yesNoToString(YesNo.getYesNo(sppt));
			}
		catch (InvalidYesNoException e)
			{
			throw new PhoenixException("Invalid YesNo value", e);
			}
		}

	/**
	 * Return true if the BO has Resource Type Material, else false.
	**/
	private boolean isMaterial(BusinessObject bo)
		{
	    // The resource type field is read from whatever object is passed, and a null value counts
	    // as not material.
	    String type = bo.getRawString(ResourceDef.FLD_ResourceType);
		if (type != null)
			{
			ResourceType rsrcType = ResourceType.getResourceType(type);
			return rsrcType == ResourceType.MATERIAL;
			}
		return false;
		}

	private String getLocalUnitAbbrev(BusinessObject bo)
	    {
	    try
	    	{
		    // A null abbreviation and a failed lookup both yield "", and the failure is also
		    // logged.
		    String abbrev = bo.getUnitAbbrev();
		    if (abbrev != null)
		        return abbrev;
		    else
		    	return "";
	    	}
	    catch (PhoenixException pe)
	    	{
            LOG.error("Failed to get unit abbreviation", pe);
	        return "";
	    	}
	    }

	/**
	 * Return the current formatter. If the BO requires calendar data, 
	 * make sure that the returned Formatter is a CalendarAwareFormatter.
	**/
	@Override
	public Formatter getFormatter(BusinessObject bo)		
		{
		// Replace the formatter with a CalendarAwareFormatter if needed.
		// If it is already a CalendarAwareFormatter, use it as is.
		// If it is a UserFormatter, create a CalendarAwareFormatter.
		// If it is anything else, do nothing and return the existing formatter.
		if (getBODef(bo).getRequiresCalendar()
				&& !(m_formatter instanceof CalendarAwareFormatter)
				&& (m_formatter instanceof UserFormatter))
			{
			UserFormatter uFormatter = (UserFormatter) m_formatter;

			// The hours per period are read from the object at this moment, so the object's
			// calendar fields should be filled before the first formatting call.
			CalendarAwareFormatter calFormatter = new CalendarAwareFormatter(
				uFormatter.getGlobalPref(), m_userObject, uFormatter.getCurrency(), 
				uFormatter.getCurrencyHelper(), getHoursPerPeriod(bo));
			// Carries over the old formatter's locale so output keeps the same language and number
			// style after the swap.
			calFormatter.setLocale(m_formatter.getLocale());
			m_formatter = calFormatter;
			}
		return m_formatter;
		}
		
	@Override
	public Formatter getCostFormatter(BusinessObject bo, String fieldName)
		{
		// Returns the same formatter as getFormatter; the field name plays no part here.
		return getFormatter(bo);
		}

	@Override
	public void setHoursPerPeriod(HoursPerPeriod hrsPerPeriod, BusinessObject bo)
		throws PhoenixException
		{
		// Only objects whose definition requires a calendar accept hours per period.
		if (!getBODef(bo).getRequiresCalendar())
			{
			throw new PhoenixException("Method not supported on business object " 
				+ getBODef(bo).getBOName());
			}
		// With the shared default formatter in use, the call returns without updating the object
		// or any formatter.
		if (m_formatter instanceof SimpleFormatter)
			{
			return;
			}
		// Update the calendar hour fields on the BO.
		addDoubleFieldToRowSet(BOCalendarDef.FLD_HoursPerDay, hrsPerPeriod.getHoursPerDay(), bo);
		addDoubleFieldToRowSet(BOCalendarDef.FLD_HoursPerWeek, hrsPerPeriod.getHoursPerWeek(), bo);
		addDoubleFieldToRowSet(BOCalendarDef.FLD_HoursPerMonth, hrsPerPeriod.getHoursPerMonth(), bo);
		addDoubleFieldToRowSet(BOCalendarDef.FLD_HoursPerYear, hrsPerPeriod.getHoursPerYear(), bo);
		
		((CalendarAwareFormatter) getFormatter(bo)).setHoursPerPeriod(hrsPerPeriod);
		}

	private void addDoubleFieldToRowSet(String field, double value, BusinessObject bo)
		{
		// Writes the value directly, without marking the field modified as the setters above do.
		bo.setRawValue(field, Double.valueOf(value));
		}


	@Override
	public HoursPerPeriod getHoursPerPeriod(BusinessObject bo)
		{
		// Reads the four calendar hour fields as doubles; getFormatter uses the result when it
		// builds a CalendarAwareFormatter.
		double dayValue = bo.getRawDouble(BOCalendarDef.FLD_HoursPerDay);
		double wkValue = bo.getRawDouble(BOCalendarDef.FLD_HoursPerWeek);
		double mValue = bo.getRawDouble(BOCalendarDef.FLD_HoursPerMonth);
		double yrValue = bo.getRawDouble(BOCalendarDef.FLD_HoursPerYear);
		return new HoursPerPeriodImpl(dayValue, wkValue, mValue, yrValue);
		}

	protected final BusinessObjectDef getBODef(BusinessObject bo)
		{
		// Every definition lookup in this class goes through here, so the object must not be null.
		return bo.getBODef();
		}

	@Override
	public String getCostifiedFieldName(BusinessObject bo, String fieldName)
		{
		// Returns the name unchanged, with the object not consulted.
		return fieldName;
		}
		
	}

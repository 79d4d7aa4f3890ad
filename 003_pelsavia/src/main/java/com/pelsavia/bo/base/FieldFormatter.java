package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.bo.HoursPerPeriod;
import com.pelsavia.common.value.FormattedSpread;

/**
 * Reads and writes business object field values as strings, converting by field type and
 * optionally formatting the result. Numeric kinds such as cost, unit, duration and date have
 * dedicated formatted getters.
 */
public interface FieldFormatter
{
    /**
     * Returns the session.
     * @return Session
     */
    public PSessionCommands getSession();

    /**
     * Sets the user business object.
     * @param userObject The User.
     */
    public void setUser(User userObject);

    /**
     * Sets the session
     * @param session Session.
     */
    public void setSession(PSessionCommands session);

    /**
     * Sets the formatter
     * @param formatter <code>Formatter</code>
     */
    public void setFormatter(Formatter formatter);

    /**
     * Get the <code>FormattedSpread</code> for a field in the business object value.
     * @param fieldName The field name
     * @param bo <code>BusinessObject</code>
     * @return The <code>FormattedSpread</code>.
     */
    public FormattedSpread getSpread(String fieldName, BusinessObject bo);

    /**
     * Get the associated value of the field name. If the pFormatted parameter is set to true,
     * the returned value is formatted.
     * @param fieldName The field name
     * @param pFormatted The flag to indicate whether the value should be formatted.
     * @param bo <code>BusinessObject</code>
     * @return The field value.
     * @throws PhoenixException
     */
    public String getValue(String fieldName, boolean pFormatted, BusinessObject bo)
        throws PhoenixException;

    /**
     * Sets the field with the specified value. This method converts the string into an appropriate
     * object based on the field type.
     * @param fieldName The field name
     * @param fieldValue The field value
     * @param bo <code>BusinessObject</code>
     * @throws PhoenixException
     */
    public void setValue(String fieldName, String fieldValue, BusinessObject bo)
        throws PhoenixException;

    /**
     * Get the associated value of the UDF field name. If the pFormatted parameter is set to true,
     * the returned value is formatted.
     * @param udfFieldID The field name
     * @param pFormatted The flag to indicate whether the value should be formatted.
     * @param bo <code>BusinessObject</code>
     * @return The field value.
     * @throws PhoenixException
     */
    public String getUDFValue(String udfFieldID, boolean pFormatted, BusinessObject bo)
        throws PhoenixException;

    /**
     * Sets the UDF field with the specified value. This method converts the string into an appropriate
     * object based on the field type.
     * @param udfFieldID The field name
     * @param udfFieldValue The field value
     * @param bo <code>BusinessObject</code>
     * @throws PhoenixException
     */
    public void setUDFValue(String udfFieldID, String udfFieldValue, BusinessObject bo)
        throws PhoenixException;

    /**
     * Sets the id field with the specified value.
     * @param fieldName The field name
     * @param fieldValue The field value
     * @param bo <code>BusinessObject</code>
     */
    public void setId(String fieldName, String fieldValue, BusinessObject bo);

    /**
     * Get the decimal precision for a given field name.
     * @param fieldName The field name
     * @param bo <code>BusinessObject</code>
     * @return The precision.
     */
    public int getDecimalPrecision(String fieldName, BusinessObject bo);

    /**
     * Get formatted Cost value
     * @param fieldName Field Name
     * @param numeric true if numeric
     * @param boObj given business object
     * @return a Cost value
     * @throws PhoenixException
     */
    public String getCost(String fieldName, boolean numeric, BusinessObject boObj)
        throws PhoenixException;

    /**
     * Get formatted Unit value
     * @param fieldName Field Name
     * @param numeric true if numeric
     * @param boObj given business object
     * @return a Unit Value
     * @throws PhoenixException
     */
    public String getUnit(String fieldName, boolean numeric, BusinessObject boObj)
        throws PhoenixException;

    /**
     * Get formatted Duration value
     * @param fieldName Field Name
     * @param numeric true if numeric
     * @param boObj given business object
     * @return a Duration Value
     * @throws PhoenixException
     */
    public String getDuration(String fieldName, boolean numeric, BusinessObject boObj)
        throws
        PhoenixException;

    /**
     * Get formatted units per time value
     * @param fieldName Field Name
     * @param boObj given business object
     * @return a formatted units per time Value
     * @throws PhoenixException
     */
    public String getUnitsPerTime(String fieldName, BusinessObject boObj) throws
        PhoenixException;

    /**
     * Get formatted cost per unit value
     * @param fieldName Field Name
     * @param boObj given business object
     * @return a formatted cost per unit Value
     * @throws PhoenixException
     */
    public String getStrCostPerUnit(String fieldName, BusinessObject boObj) throws
        PhoenixException;

    /**
     * Get formatted Begin Date value
     * @param fieldName Field Name
     * @param boObj given business object
     * @return a Begin Date Value
     * @throws PhoenixException
     */
    public String getBeginDate(String fieldName, BusinessObject boObj) throws PhoenixException;

    /**
     * Get formatted End Date value
     * @param fieldName Field Name
     * @param boObj given business object
     * @return a End Date Value
     * @throws PhoenixException
     */
    public String getEndDate(String fieldName, BusinessObject boObj) throws PhoenixException;

    /**
     * Get a Formatter object for the business object.
     * @param boObj BO
     * @return Formatter object
     */
    public Formatter getFormatter(BusinessObject boObj);

    /**
     * Get a formatter for the cost variable for the currently-used currency.
     * @param boObj BO
     * @param sCurrencyFieldName String
     * @return Formatter
     */
    public Formatter getCostFormatter(BusinessObject boObj, String sCurrencyFieldName);

    /**
     * Set the object's hours per period to the passed value.
     * @param hpp HoursPerPeriod
     * @param boObj BusinessObject
     * @throws PhoenixException
     */
    public void setHoursPerPeriod(HoursPerPeriod hpp, BusinessObject boObj)
        throws PhoenixException;

    /**
     * Get the object's hours per period.
     * @param boObj BusinessObject
     * @return HoursPerPeriod
     */
    public HoursPerPeriod getHoursPerPeriod(BusinessObject boObj);

    public String getCostifiedFieldName(BusinessObject bo, String sFieldName);
}

package com.pelsavia.bo.common;

import com.pelsavia.common.formulaparser.IDataProvider;
import com.pelsavia.common.formulaparser.ParseException;
import com.pelsavia.enm.UDFDataType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base data provider for the formula parser, resolving time units and separators.
 */
public abstract class BaseDataProvider implements IDataProvider, Serializable {
    private static final long serialVersionUID = 4236353268881921610L;

    /**
     * The list position of each letter is its index constant, so the static block must add them in
     * the order of those constants.
     */
    public static final List<String> m_unitList = new ArrayList<>();	// List of convertible units, y=year, q=quarter,
															// m=month, w=week, d=day, h=hour, n=minute

    /*
     * The following static valus represent indices into
     * the m_unitList above. If you change the order
     * in the list above, then please make the corresponding
     * changes here.
     */
    public static final int YEAR_INDEX = 0;
    public static final int QUARTER_INDEX = 1;
    public static final int MONTH_INDEX = 2;
    public static final int WEEK_INDEX = 3;
    public static final int DAY_INDEX = 4;
    public static final int HOUR_INDEX = 5;
    public static final int MINUTE_INDEX = 6;

    public static final String DEFAULT_DECIMAL_SEPARATOR = ".";
    public static final String DEFAULT_GROUPING_SEPARATOR = ",";

    static {
        // Initialize unit list
        m_unitList.add(YEAR_INDEX, "y");
        m_unitList.add(QUARTER_INDEX, "q");
        m_unitList.add(MONTH_INDEX, "m");
        m_unitList.add(WEEK_INDEX, "w");
        m_unitList.add(DAY_INDEX, "d");
        m_unitList.add(HOUR_INDEX, "h");
        m_unitList.add(MINUTE_INDEX, "n");
    }

    /**
     * These are default conversion factors until setHours is called, for example a quarter is 3 *
     * 172 = 516 hours.
     */
    public double m_hoursPerYear = 2000.0;
    public double m_hoursPerMonth = 172.0;
    public double m_hoursPerWeek = 40.0;
    public double m_hoursPerDay = 8.0;
    public String m_decimalSeparator = DEFAULT_DECIMAL_SEPARATOR;
    public String m_groupingSeparator = DEFAULT_GROUPING_SEPARATOR;

    /**
     * Set the number of hours per year/month/week/day
     *
     *@param hoursPerYear  The new hoursPerYear value
     *@param hoursPerMonth The new hoursPerMonth value
     *@param hoursPerWeek  The new hoursPerWeek value
     *@param hoursPerDay   The new hoursPerDay value
     */

    public void setHours(double hoursPerYear, double hoursPerMonth, double hoursPerWeek, double hoursPerDay) {
        m_hoursPerYear = hoursPerYear;
        m_hoursPerMonth = hoursPerMonth;
        m_hoursPerWeek = hoursPerWeek;
        m_hoursPerDay = hoursPerDay;
    }
    
    /**
     * Set the decimal and group separator to use when parsing values
     *
     * @param decimalSeparator  The new decimal separator
     * @param groupingSeparator The new grouping separator
     */
    public void setDoubleSeparator(String decimalSeparator, String groupingSeparator) {
		m_decimalSeparator = decimalSeparator;
		m_groupingSeparator = groupingSeparator;
	}

    /**
     * Default implementation of getObjectValue(); always
     * throws a ParseException. Subclasses should override
     * this method.
     *
     *@param varname The variable name
     *@return never returns normally
     *@exception Exception always
     */
    @Override
    public Object getObjectValue(String varname) throws Exception {
        // By default, we do not resolve any other
        // object.

        throw new ParseException("No value provided for " + varname);
    }

    /**
     * Check the type of the given unit. Known time units
     * yield type 4003, anything else type 4000.
     *
     *@param varname The unit name
     *@return The unitType value
     */
    @Override
    public int getUnitType(String varname) {
        // The lookup is case-sensitive, so "Y" is not treated as a time unit.
        if (m_unitList.indexOf(varname) >= 0)
            return 4003;
        else
            return 4000;
    }

    /**
     * Get the number of hours in the given unit, or 0 if
     * the unit is not known.
     *
     *@param varname The unit name
     *@return The unitFactor value
     *@exception Exception never thrown here; subclasses may throw
     */
    @Override
    public double getUnitFactor(String varname) throws Exception {
        int index = m_unitList.indexOf(varname);

        // An unknown unit gives index -1, matches no case, and falls through to return 0.
        switch (index) {
            case YEAR_INDEX:
                return m_hoursPerYear;
            case QUARTER_INDEX:
                return 3 * m_hoursPerMonth;	 // there are three months in a quarter
            case MONTH_INDEX:
                return m_hoursPerMonth;
            case WEEK_INDEX:
                return m_hoursPerWeek;
            case DAY_INDEX:
                return m_hoursPerDay;
            case HOUR_INDEX:
                return 1.0;
            case MINUTE_INDEX:
                // One minute is 1/60 of an hour, about 0.0167.
                return 1.0 / 60.0;
        }
        return 0;
    }

    /**
     * For a specified type (per UDF dataType) return the
     * FRM type from com.pelsavia.common.formulaparser.IDataProvider
     *
     * @param dataType The UDF data type string
     * @return The udfDataTypeToFieldType value
     */
    public static int convertUDFDateTypeStringToFieldType(String dataType){
    	UDFDataType udfDataType = UDFDataType.getUDFDataType(dataType);
    	return convertUDFDataTypeToFieldType(udfDataType);
    }

    /**
     * For a specified type (per UDF dataType) return the
     * FRM type from com.pelsavia.common.formulaparser.IDataProvider
     *
     * @param udfDataType The UDF data type
     * @return The udfDataTypeToFieldType value
     */
    public static int convertUDFDataTypeToFieldType(UDFDataType udfDataType) {
        // Comparison is by identity, so a null or unlisted data type returns 4000.
        if (UDFDataType.COST == udfDataType) {
            return 4002;
        } else if (UDFDataType.END_DATE == udfDataType) {
            return 4016;
        } else if (UDFDataType.START_DATE == udfDataType) {
            return 4015;
        } else if (UDFDataType.INTEGER == udfDataType) {
            return 4007;
        } else if (UDFDataType.NUMBER == udfDataType) {
            return 4005;
        } else if (UDFDataType.TEXT == udfDataType) {
            return 4010;
        }
        return 4000;
    }

	@Override
	public String getDecimalSeparator() {
		return m_decimalSeparator;
	}

	@Override
	public String getGroupingSeparator() {
		return m_groupingSeparator;
	}
}

package com.pelsavia.common.formulaparser;

/**
 * Supplies the formula parser with the types and values of the variables of a formula,
 * the hours of the time units and the number separators.
 */
public interface IDataProvider
{
    /**
     * Get the value of a variable
     * @param varname the internal name of the variable
     */
    Object getObjectValue( String varname ) throws Exception;

    /**
     * Get the field type of a variable, -1 or 4000 when it is not known
     * @param varname the internal name of the variable
     */
    int getObjectType( String varname );

    /**
     * Get 4003 when the name is a time unit, else 4000
     * @param varname the internal name of the unit
     */
    int getUnitType( String varname );

    /**
     * Get the number of hours of a time unit
     * @param varname the internal name of the unit
     */
    double getUnitFactor( String varname ) throws Exception;

    /**
     * Get the decimal separator of the numbers in a formula
     */
    String getDecimalSeparator();

    /**
     * Get the grouping separator of the numbers
     */
    String getGroupingSeparator();
}

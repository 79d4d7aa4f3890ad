package com.pelsavia.guisupport.filters.standard;

import com.pelsavia.PhoenixException;
import com.pelsavia.guisupport.activities.filters.ActivityFilterDelegate;
import com.pelsavia.guisupport.activities.filters.standard.StandardActivityFilter;

import java.util.List;

/**
 * Simple implementation that can filter by a column based on a condition and a values.
 * Column name needs to be provided. Only Number and String values supported (no Dates)
 */
public class SingleColumnStandardFilter extends StandardActivityFilter
{
    /**
     * The column name is put into the criteria text exactly as given, with no quoting.
     */
    private final String m_statusColumnName;
    
    /**
     * Conditional operators enum
     */
    public static enum Condition
    {
        /**
         * Each operator carries its own surrounding spaces, which add to the spaces appended
         * around it.
         */
        EQUALS(" = "),
        NOT_EQUALS(" <> ");
        
        private final String m_condValue;
        private Condition(String condVal)
        {
            m_condValue = condVal;
        }
    }
    
    private static enum Type
    {
        STRING,
        NUMBER
    }
    
    /**
     * Constructor with value as integer
     * @param filter delegate
     * @param value row value
     * @param cond Conditional operator
     * @param statusColumnName column name
     * @throws PhoenixException when an exception is thrown from server
     */
    public SingleColumnStandardFilter(ActivityFilterDelegate filter, Integer value, Condition cond, String statusColumnName) throws PhoenixException
    {
       // A null Integer stays null, so the filter becomes an IS NULL or IS NOT NULL test instead
       // of a comparison.
       this(filter, value == null ? null : value.toString(), cond, statusColumnName, Type.NUMBER);
    }
    
    /**
     * Constructor with value as String
     * @param filter delegate
     * @param status row value
     * @param cond Conditional operator
     * @param statusColumnName column name
     * @throws PhoenixException when an exception is thrown from server
     */
    public SingleColumnStandardFilter(ActivityFilterDelegate filter, String status, Condition cond, String statusColumnName) throws PhoenixException
    {
       this(filter, status, cond, statusColumnName, Type.STRING);
    }
    
    /** Constructor
     * @param filter delegate
     * @param status row value
     * @param cond Conditional operator
     * @param statusColumnName column name
     * @param type type enum
     * @throws PhoenixException when an exception is thrown from server
     */
    private SingleColumnStandardFilter(ActivityFilterDelegate filter, String status, Condition cond, String statusColumnName, Type type) throws PhoenixException
    {
        // The order of this array must match getRequiredParamsTypes: value, condition, type.
        super(filter, null, new Object[] {status, cond, type});
        m_statusColumnName = statusColumnName;
    }
    
    @Override
    protected int getRequiredParamsLength()
    {
        return 3;
    }
    
    @Override
    protected Class<?>[] getRequiredParamsTypes()
    {
        return new Class[] { String.class, Condition.class, Type.class };
    }
    
    /**
     * Gets the standard filter criteria internal
     */
    @Override
    protected String getStandardFilterCriteriaInternal(final List<Object> params)
    {
        StringBuilder filter = new StringBuilder(50);
        // Example: column status, EQUALS and the STRING value Active give " status  =  'Active' ".
        // The extra spaces are harmless in SQL.
        filter.append(' ').append(m_statusColumnName).append(' ');
        
        Condition cond = (Condition)params.get(1);
        Object value = params.get(0);
        if(value != null)
        {
            filter.append(cond.m_condValue);
            filter.append(' ');
            
            Type type = (Type)params.get(2);
            // Only STRING values are quoted. A NUMBER value is appended as its text, so 5 with
            // NOT_EQUALS gives " col  <>  5 ".
            if(type == Type.STRING) filter.append('\'');
            // quotes inside a string literal are doubled so the value cannot end the literal
            filter.append(type == Type.STRING ? value.toString().replace("'", "''") : value);
            if(type == Type.STRING) filter.append('\'');
            filter.append(' ');
        }
        else
        {
            // A null value cannot be compared with = or <>, so the condition is turned into a null
            // test instead.
            switch(cond)
            {
            case EQUALS:
                filter.append(" IS NULL ");
                break;
                
            case NOT_EQUALS:
                filter.append(" IS NOT NULL ");
                break;
            }
        }
        return filter.toString();
    }

    @Override
    protected Object parseParam(int index, String serializedParam)
    {
        // Serialized params are returned as their text, with no conversion by index.
        return serializedParam;
    }
}

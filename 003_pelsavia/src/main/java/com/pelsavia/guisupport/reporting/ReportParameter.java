package com.pelsavia.guisupport.reporting;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * <p>Parameter data object used to define parameters of a Report that require user input.  
 * <code>Parameter</code> objects are required to execute a Report.</p> 
 * 
 */

public class ReportParameter implements Serializable
{
    /**
     * This is a class that implements Builder pattern for the ReportParameter class
     */
    public static class Builder
    {
        /**
         * Only key and type are required, through the constructor. Every other field keeps its
         * Java default unless a setter is called.
         */
        private final String m_key;
        private boolean m_allowMultiple;
        private final String m_dataType;
        private String m_dateFormatString;
        private String m_dateBegin;
        private String m_dateEnd;
        private String m_defaultValue;
        /**
         * Stays 0 when fieldSize is never called or is given null.
         */
        private int m_fieldSize;
        private String m_label;
        private boolean m_selectAll;
        private boolean m_templateParam = false;    // optional
        private boolean m_useNull = false;    // optional

        public Builder(String key, String type)
        {
            m_key = key;
            m_dataType = type;
        }

        public Builder allowMultiple(boolean value)
        {
            m_allowMultiple = value;
            return this;
        }

        public Builder dateFormat(String format)
        {
            m_dateFormatString = format;
            return this;
        }

        public Builder dateBegin(String begin)
        {
            m_dateBegin = begin;
            return this;
        }

        public Builder dateEnd(String end)
        {
            m_dateEnd = end;
            return this;
        }

        public Builder defaultValue(String value)
        {
            m_defaultValue = value;
            return this;
        }

        public Builder fieldSize(String size)
        {
            if (size != null)
            {
                // Example: "20" becomes 20. A non-numeric string throws NumberFormatException.
                m_fieldSize = Integer.parseInt(size);
            }
            return this;
        }

        public Builder label(String label)
        {
            m_label = label;
            return this;
        }

        public Builder canSelectAll(boolean selectAll)
        {
            m_selectAll = selectAll;
            return this;
        }

        public Builder isTemplate(boolean isTemplate)
        {
            m_templateParam = isTemplate;
            return this;
        }
        
        public Builder useNull(boolean useNull)
        {
            m_useNull = useNull;
            return this;
        }
        public ReportParameter build()
        {
            // The values are copied at build time. Later builder calls do not change a parameter
            // that is already built.
            return new ReportParameter(this);
        }
    }

    /**
     * Changing this breaks deserializing instances written with the current value.
     */
    private static final long serialVersionUID = -635799765228550155L;
    private final String m_key;
    
    /**
     * The builder does not set these. They stay null until the setters are called after build.
     */
    private List<String> m_valueRestrictions;
    private List<String> m_valueLabels;
    
    private final boolean m_allowMultiple;
    private final String m_dataType;
    private final String m_dateFormatString;
    private final String m_dateBegin;
    private final String m_dateEnd;
    private final String m_defaultValue;
    private final int    m_fieldSize;
    private final String m_label;
    private final boolean m_selectAll;
    private final boolean m_templateParam;
    private final boolean m_useNull;
    
    /**
     * Protected so subclasses can build from a Builder. Value restrictions and labels are not
     * taken from the builder.
     */
    protected ReportParameter(Builder builder)
    {
        m_key = builder.m_key;
        m_label = builder.m_label;
        m_defaultValue = builder.m_defaultValue;
        m_allowMultiple = builder.m_allowMultiple;
        m_dataType = builder.m_dataType;
        m_dateFormatString = builder.m_dateFormatString;
        m_dateBegin = builder.m_dateBegin;
        m_dateEnd = builder.m_dateEnd;
        m_fieldSize = builder.m_fieldSize;
        m_selectAll = builder.m_selectAll;
        m_templateParam = builder.m_templateParam;
        m_useNull = builder.m_useNull;
    }

    /**
     * Return the ID for this Parameter
     * 
     * @return the key for this <code>Parameter</code>
     */
    public String getKey()
    {
        return m_key;
    }
    
    /**
     * Return whether the value is a valid one
     * for this parameter.
     * 
     * @param value
     * @return whether value valid
     */
    public boolean isValidValue(String value)
    {
        boolean validValue = false;
        
        // No restriction list, an empty list, or multiple values allowed: every value is accepted,
        // null included.
        if (m_valueRestrictions == null || m_valueRestrictions.isEmpty() || m_allowMultiple)
        {
            //Not limited to enum list
            validValue = true;
        }
        else
        {
            // Exact, case-sensitive match through equals.
            if (m_valueRestrictions.contains(value))
            {
                validValue = true;
            }
        }
        
        return validValue;
    }

    /**
     * Returns a List of Strings representing the valid values for this <code>Parameter</code>.
     * 
     * @return a List of Strings representing valid values for this <code>Parameter</code>
     */
    public List<String> getValueRestrictions()
    {
        // Returns the stored list itself. Changes the caller makes to it change what isValidValue
        // accepts.
        return m_valueRestrictions;
    }

    /**
     * Set the valid values for this <code>Parameter</code>
     * 
     * @param the valid values for this <code>Parameter</code>
     */
    public void setValueRestrictions(List<String> valueRestrictions)
    {
        m_valueRestrictions = valueRestrictions;
    }
    
    public void setValueLabels(List<String> valueLabels)
    {
        m_valueLabels = valueLabels;
    }

    /**
     * Returns a List of Strings representing the labels for this <code>Parameter's</code> 
     * Values.
     * 
     * @return a List of Strings representing labels for this <code>Parameter's</code> Values
     */
    public List<String> getValueLabels()
    {
        return m_valueLabels;
    }

    /**
     * Returns whether this <code>Parameter</code> allows multiple Values
     * 
     * @return whether this <code>Parameter</code> allows multiple Values
     */
    public boolean allowsMultipleValues()
    {
        return m_allowMultiple;
    }
    
    /**
     * Returns <code>Parameter's</code> expected Value type
     * 
     * @return <code>Parameter's</code> expected Value type
     */
    public String getType()
    {
        return m_dataType;
    }
    
    /**
     * Returns the format for this <code>Parameter's</code> Date Values
     * 
     * @return for this <code>Parameter's</code> Date Values
     */
    public String getDateFormat()
    {
        return m_dateFormatString;
    }
    
    /**
     * Returns the starting date for this <code>Parameter's</code> Date Values
     * 
     * @return the starting date for this <code>Parameter's</code> Date Values
     */
    public String getDateBegin()
    {
        return m_dateBegin;
    }
    
    /**
     * Returns the ending date for this <code>Parameter's</code> Date Values
     * 
     * @return the ending date for this <code>Parameter's</code> Date Values
     */
    public String getDateEnd()
    {
        return m_dateEnd;
    }
    
    /**
     * Returns this <code>Parameter's</code> default Value
     * 
     * @return this <code>Parameter's</code> default Value
     */
    public String getDefaultValue()
    {
        return m_defaultValue;
    }
    
    /**
     * Returns this <code>Parameter's</code> field-size definition
     * 
     * @return this <code>Parameter's</code> field-size definition
     */
    public int getFieldSize()
    {
        return m_fieldSize;
    }
    
    /**
     * Returns this <code>Parameter's</code> label
     * 
     * @return this <code>Parameter's</code> label
     */
    public String getLabel()
    {
        // With no label set, the key is shown. An empty label is returned as it is.
        if (m_label == null)
        {
            return m_key;
        }
        else
        {
            return m_label;
        }
    }
    
    /**
     * Returns whether this <code>Parameter</code> allows user to select 'All'
     * Values
     * 
     * @return whether this <code>Parameter</code> allows user to select 'All'
     * Values
     */
    public boolean canSelectAll()
    {
        return m_selectAll;
    }
    
    /**
     * Indicates whether this <code>Parameter</code> is used as a template
     * parameter.
     * 
     * @return whether this <code>Parameter</code> is a template parameter
     */
    public boolean isTemplateParam()
    {
        return m_templateParam;
    }
    
    /**
     * Indicates whether this <code>Parameter</code> uses null_value for an "All"
     * value.
     * 
     * @return whether this <code>Parameter</code> uses null_value for an "All"
     */
    public boolean useNullForAll()
    {
        return m_useNull;
    }
    
    @Override
    public boolean equals(Object object)
    {
        boolean isSame = false;
        
        if (this == object) 
        {
            isSame = true;
        }
        else if (object instanceof ReportParameter )
        {
                ReportParameter item = (ReportParameter)object;
                
                // Only key, multiplicity, value restrictions and label take part. Type, dates,
                // default value and flags are ignored.
                isSame = item.getKey().equals(m_key) &&
                         item.allowsMultipleValues() == m_allowMultiple &&
                         Objects.equals(item.getValueRestrictions(), m_valueRestrictions) &&
                         item.getLabel().equals(getLabel()); 
        }

        return isSame;
    }
    
    @Override
    public int hashCode()
    {
        // Hashing on the key alone stays consistent with equals, since equal parameters always
        // have equal keys.
        return m_key.hashCode();
    }
}

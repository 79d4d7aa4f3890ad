/*
 * Holds one table column's metadata and normalises some of it on the way in and out. setDataType
 * stores the raw vendor type and also derives a generic category from it. getLength replaces the
 * stored length for the integer and date categories, and setDefaultValue rewrites the default. The
 * numeric and number mapping reads precision and scale, so setPrecision and setScale must be
 * called before setDataType. setGenericDataType can overwrite the derived category afterwards.
 */
package com.pelsavia.database.common.dbo;

public class DatabaseColumn
{

	private String name;
    private String tableName;
    private String columnName;
    private String dataType;
    private String genericDataType;
    private int length;
    private int precision;
    private int scale;
    private boolean notNull;
    /**
     * Starts as an empty string, and stays so if setDefaultValue only ever receives null.
     */
    private String defaultValue = new String("");

    public String getColumnName()
	{
		return columnName;
	}

	public void setColumnName(String columnName)
	{
		this.columnName = columnName;
	}

	public String getDefaultValue()
	{
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue)
	{
		// A null argument keeps the current default instead of clearing it.
		if (defaultValue==null)
		{
			return;
		}

		// Any default mentioning getdate, in any case, becomes sysdate. Otherwise, when the value
		// opens with "(", its first and last characters are stripped: "(0)" becomes "0" and
		// "((0))" becomes "(0)".
		if (defaultValue.toLowerCase().contains("getdate"))
		{
			this.defaultValue = "sysdate";
		}
		else if (defaultValue.startsWith("(", 0))
			this.defaultValue = defaultValue.substring(1, defaultValue.length()-1);
		else
			this.defaultValue = defaultValue;
	}

	public int getLength()
	{
		// The integer and date categories report fixed lengths of 10 and 7, whatever setLength
		// stored. Every other category returns the stored value.
		if ("integer".equalsIgnoreCase(genericDataType))
		{
			return 10;
		}

		if ("date".equalsIgnoreCase(genericDataType))
		{
			return 7;
		}

        return length;
	}

	public void setLength(int length)
	{
		this.length = length;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public boolean isNotNull()
	{
		return notNull;
	}

	public void setNotNull(boolean notNull)
	{
		this.notNull = notNull;
	}

	public int getPrecision()
	{
        return precision;
	}

	public void setPrecision(int precision)
	{
		this.precision = precision;
	}

	public int getScale()
	{
		return scale;
	}

	public void setScale(int scale)
	{
		this.scale = scale;
	}

	public String getTableName()
	{
		return tableName;
	}

	public void setTableName(String tableName)
	{
		this.tableName = tableName;
	}

	public String getDataType()
	{
		return dataType;
	}

	public void setDataType(String dataType)
	{
		this.dataType = dataType;
		genericDataType = genericDataType(dataType);
	}

    public String getGenericDataType()
    {
        return genericDataType;
    }

	public void setGenericDataType(String genericDataType)
	{
		this.genericDataType = genericDataType;
	}

	
    public String getNotNullFlag()
    {
        if (notNull)
        {
            return "Y";
        }
        else
        {
            return "N";
        }
    }

    /**
     * Matches the raw type name case-insensitively against fixed names, and a null or unlisted
     * name yields "UNKNOWN". For numeric or number, precision 10 with scale 0 gives "integer",
     * while precision 10 with scale 2, or precision 12 with scale 0, gives "double".
     */
    private String genericDataType(String val)
    {
        if ("varchar2".equalsIgnoreCase(val) || "varchar".equalsIgnoreCase(val))
        {
            return "string";
        }
        else if ("int".equalsIgnoreCase(val) || "int identity".equalsIgnoreCase(val))
        {
            return "integer";
        }
        else if ("datetime".equalsIgnoreCase(val) || "date".equalsIgnoreCase(val))
        {
            return "date";
        }
        else if ("text".equalsIgnoreCase(val) || "blob".equalsIgnoreCase(val))
        {
            return "blob";
        }
        else if ("clob".equalsIgnoreCase(val))
        {
            return "clob";
        }
        else if ("char".equalsIgnoreCase(val))
        {
            return "character";
        }
        else if ("decimal".equalsIgnoreCase(val))
        {
            return "number";
        }
        else if ("numeric".equalsIgnoreCase(val) || "number".equalsIgnoreCase(val))
        {
        	//numbers with precision 10 and scale 0 are treated as integers.
        	if (this.precision == 10 && this.scale == 0)
        	{
            	return "integer";   
        	}
        	else
        	{
        		return "double";
        	}
            
        }
        else if ("sdo_geometry".equalsIgnoreCase(val))
		{
			return "geometry";
		}
        else
        {
        	return "UNKNOWN";
        }
    }
	 
}

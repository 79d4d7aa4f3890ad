package com.pelsavia.integration.common;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.integration.client.bo.BOHelper;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidFieldException;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The UDFHelper class is a collection of methods which contain logic for
 * generically handling UDF fields.
 */
public class UDFHelper 
{
    public static final String UDF_TYPE_CODE        = "Code";
    public static final String UDF_TYPE_COST        = "Cost";
    public static final String UDF_TYPE_INTEGER     = "Integer";
    public static final String UDF_TYPE_INDICATOR   = "Indicator";
    public static final String UDF_TYPE_DOUBLE      = "Double";
    public static final String UDF_TYPE_TEXT        = "Text";
    public static final String UDF_TYPE_STARTDATE   = "StartDate";
    public static final String UDF_TYPE_FINISHDATE  = "FinishDate";
    
    
    public static final String UDF_TYPE_CODE_INTERNAL          = "Code";
    public static final String UDF_TYPE_COST_INTERNAL          = "Cost";
    public static final String UDF_TYPE_INTEGER_INTERNAL       = "Integer";
    public static final String UDF_TYPE_INDICATOR_INTERNAL     = "Indicator";
    public static final String UDF_TYPE_DOUBLE_INTERNAL        = "Number";
    public static final String UDF_TYPE_TEXT_INTERNAL          = "Text";
    public static final String UDF_TYPE_STARTDATE_INTERNAL     = "StartDate";
    public static final String UDF_TYPE_FINISHDATE_INTERNAL    = "EndDate";

    // These match the names in the database
    public static final String[]  UDF_DATA_TYPES = new String[] { UDF_TYPE_TEXT_INTERNAL,
                                                                  UDF_TYPE_STARTDATE_INTERNAL,
                                                                  UDF_TYPE_FINISHDATE_INTERNAL,
                                                                  UDF_TYPE_COST_INTERNAL,
                                                                  UDF_TYPE_DOUBLE_INTERNAL,
                                                                  UDF_TYPE_INTEGER_INTERNAL,
                                                                  UDF_TYPE_INDICATOR_INTERNAL,
                                                                  UDF_TYPE_CODE_INTERNAL };
    
    /**
     * Matches "UDF", then one internal type name, then "$" and a number that does not start with
     * zero. For example, "UDFNumber$12" gives group 1 "Number" and group 2 "12". "UDFDouble$12"
     * does not match, because the internal name "Number" is required here.
     */
    public static final Pattern UDF_NAME_PATTERN = Pattern.compile(
            "UDF" +
            "(" +
                "(?:" + UDF_TYPE_TEXT_INTERNAL + ")" +
                "|" +
                "(?:" + UDF_TYPE_STARTDATE_INTERNAL + ")" +
                "|" +
                "(?:" + UDF_TYPE_FINISHDATE_INTERNAL + ")" +
                "|" +
                "(?:" + UDF_TYPE_COST_INTERNAL + ")" +
                "|" +
                "(?:" + UDF_TYPE_DOUBLE_INTERNAL + ")" +
                "|" +
                "(?:" + UDF_TYPE_INTEGER_INTERNAL + ")" +
                "|" +
                "(?:" + UDF_TYPE_INDICATOR_INTERNAL + ")" +
                "|" +
                "(?:" + UDF_TYPE_CODE_INTERNAL + ")" +
            ")" +
            "\\$" +
            "([1-9]+[0-9]*)" );

    // Field indexes of UserDefinedFieldValueDef used for calculated UDF rows
    private static final int[] CUSTOM_UDF_FIELDS = new int[]
                                    { 0, 1, 2, 5, 6, 7, 8, 9, 3, 10, 14, 27, 31, 28 };

    public static final String UDF_TYPE_CODE_PREFIX          = "UDFCode$";
    public static final String UDF_TYPE_COST_PREFIX          = "UDFCost$";
    public static final String UDF_TYPE_INTEGER_PREFIX       = "UDFInteger$";
    public static final String UDF_TYPE_INDICATOR_PREFIX     = "UDFIndicator$";
    public static final String UDF_TYPE_DOUBLE_PREFIX        = "UDFNumber$";
    public static final String UDF_TYPE_TEXT_PREFIX          = "UDFText$";
    public static final String UDF_TYPE_STARTDATE_PREFIX     = "UDFStartDate$";
    public static final String UDF_TYPE_FINISHDATE_PREFIX    = "UDFEndDate$"; 
    
    
    /**
     * Returns the SQL type for the UDF type.
     * @param sUDFType the UDF type where the constants in this class defined
     *         the supported UDF types that are available.
     * @return an integer value corresponding to a SQL type (@see java.sql.Types),
     *         or -1 if the given UDF type is null or not valid.
     */
    public static int getSQLType(String sUDFType)
    {
        // Any name other than one of the UDF_TYPE_* external names gives -1, including the
        // internal names "Number" and "EndDate".
        if (sUDFType == null) return -1;

        // Figure out which logical type to use
        int iLogicalType = -1;
        if (sUDFType.equals(UDF_TYPE_CODE))
        {
            iLogicalType = 4006; 
        }
        else if (sUDFType.equals(UDF_TYPE_COST))
        {
            iLogicalType = 4002;
        }
        else if (sUDFType.equals(UDF_TYPE_INTEGER))
        {
            iLogicalType = 4007;
        }
        else if (sUDFType.equals(UDF_TYPE_INDICATOR))
        {
            iLogicalType = 4010;
        }
        else if (sUDFType.equals(UDF_TYPE_DOUBLE))
        {
            iLogicalType = 4005;
        }
        else if (sUDFType.equals(UDF_TYPE_TEXT))
        {
            // Text shares its logical type with Indicator.
            iLogicalType = 4010;
        }
        else if (sUDFType.equals(UDF_TYPE_STARTDATE))
        {
            iLogicalType = 4001;
        }
        else if (sUDFType.equals(UDF_TYPE_FINISHDATE))
        {
            // Start and finish dates share the same logical type.
            iLogicalType = 4001;
        }
        
        if (iLogicalType == -1)
            return iLogicalType;
            
        // Convert the logical type to a SQL type
        return FieldType.getSQLType(iLogicalType);
    }    
    
    
    /**
     * Returns the UDF type based on the UDF field name
     * @param sFieldName the UDF field name
     * @return the raw UDF data type part of the field name
     * @exception InvalidFieldException if the given UDF field name is incorrect
     *            or not valid.
     */
    public static String getUDFTypeFromFieldName(String sFieldName)
                throws InvalidFieldException
    {
        if (sFieldName == null)
        {
            // Null is rejected up front, because getUDFColumnInfo would fail while building its
            // matcher.
            throw new IllegalArgumentException("UDF field name may not be null.");
        }

        UDFColumnInfo columnInfo = getUDFColumnInfo(sFieldName);
        if (columnInfo == null)
        {
            throw new InvalidFieldException("Invalid UDF field name: " + sFieldName);
        }
        
        return columnInfo.getRawUDFDataType();
    }


    /**
     * Returns whether or not loading, updating and creating of UDF fields
     * is supported by the business object that corresponds to the given persistent
     * class name.
     * 
     * @param sClassName the persistent class name
     * @throws NullPointerException if there is no business object class mapped to this persistent class
     *         name
     */
    public static boolean supportsUDF(String sClassName)
    {
    	// The internal name is tried first; the plain name lookup is used only when that finds
    	// nothing.
    	BOHelper<? extends BusinessObject> boHelper = BOHelperMap.getBOHelperFromInternalName(sClassName);
    	if (boHelper == null)
    	{
    		boHelper = BOHelperMap.getBOHelper(sClassName);
    	}
    	
    	if (boHelper == null)
    	{
    		throw new NullPointerException("Business object helper class not found for class "  + sClassName + ".");
    	}
    	else
    	{
    		return boHelper.supportsUDF();
    	}
    }
    
    
    /**
     * Returns the UDF field name based on the UDF internal type and the object id of the UDF type.
     * 
     * @param sInternalType the UDF type (internal name)
     * @param objId the object id of the UDF type definition.
     * @return the field name of the UDF.
     */
    public static String getUDFFieldName(String sInternalType, ObjectId objId)
    {
        // The result has the form "UDF" + internal type + "$" + objId, for example "UDFText$5".
        // UDF_NAME_PATTERN parses it back only when sInternalType is one of the internal names.
        StringBuilder fieldName = new StringBuilder("UDF");
        fieldName.append(sInternalType);
        fieldName.append("$");
        fieldName.append(objId);
                
        return fieldName.toString();
    }
    
    
    /**
     * Returns the UDF field name based on the UDF internal type and the object id of the UDF type.
     * 
     * @param dataType the UDF data type
     * @param objId the object id of the UDF type definition.
     * @return the field name of the UDF.
     */
    public static String getUDFFieldName(UDFDataType dataType, ObjectId objId)
    {
        return getUDFFieldName(getInternalNameFromDataType(dataType), objId);
    }
    
    
    /**
     * Returns the UDF internal data type (ie: the name given to UDFs in the 
     * database) given the UDF data type.
     * 
     * @param dataType the UDF data type
     * @return the name of the UDF used in the database.
     */
    public static String getInternalNameFromDataType(UDFDataType dataType)
    {
        // A value of -1 is rejected together with null. Any other value is used as an index into
        // UDF_DATA_TYPES, so the order of that array must follow UDFDataType's int values.
        if (dataType == null || dataType.intValue() == -1)
        {
            throw new IllegalArgumentException("UDFDataType may not be null.");
        }
        
        return UDF_DATA_TYPES[dataType.intValue()];
    }

    
    /**
     * Returns a UDFColumnInfo with enough information to set and retrieve 
     * UDF information in a PrmRowSet.
     * @param udfFieldName the field name of the UDF field.
     * @return null if the given udfFieldName is not a valid UDFColumnInfo (ie: isn't really a UDF field).
     */
    public static UDFColumnInfo getUDFColumnInfo(final String udfFieldName)
    {
        // Null input throws from matcher(). The returned object keeps this matcher and reads its
        // groups lazily, so the matcher must not be reset or reused afterwards.
        final Matcher matcher = UDFHelper.UDF_NAME_PATTERN.matcher(udfFieldName);
        
        if (matcher.matches())
        {
            return new UDFColumnInfo()
            {
                private final String m_columnName = udfFieldName;
                private Integer m_typeId;
                private UDFDataType m_dataType;
                
                @Override
                public String getColumnName()
                {
                    return m_columnName;
                }


                @Override
                public Integer getTypeId()
                {
                    if (m_typeId == null)
                    {
                        // Group 2 has no leading zero and contains only digits. Integer.valueOf
                        // throws NumberFormatException when the number is too large for an int.
                        m_typeId = Integer.valueOf(matcher.group(2));
                    }
                    
                    return m_typeId;
                }


                @Override
                public String getRawUDFDataType()
                {
                    return matcher.group(1);
                }


                @Override
                public UDFDataType getUDFDataType()
                {
                    // The result is cached after the first call. If the type name matched no
                    // branch, it stays null and is worked out again on the next call.
                    if (m_dataType == null)
                    {
                        String dataType = matcher.group(1);
                
                        if (UDFHelper.UDF_TYPE_CODE_INTERNAL.equals(dataType))
                        {
                            m_dataType = UDFDataType.CODE;
                        }
                        else if (UDFHelper.UDF_TYPE_COST_INTERNAL.equals(dataType))
                        {
                            m_dataType = UDFDataType.COST;
                        }
                        else if (UDFHelper.UDF_TYPE_INTEGER_INTERNAL.equals(dataType))
                        {
                            m_dataType = UDFDataType.INTEGER;
                        }
                        else if (UDFHelper.UDF_TYPE_INDICATOR_INTERNAL.equals(dataType))
                        {
                            m_dataType = UDFDataType.INDICATOR;
                        }
                        else if (UDFHelper.UDF_TYPE_DOUBLE_INTERNAL.equals(dataType))
                        {
                            m_dataType = UDFDataType.DOUBLE;
                        }
                        else if (UDFHelper.UDF_TYPE_TEXT_INTERNAL.equals(dataType))
                        {
                            m_dataType = UDFDataType.TEXT;
                        }
                        else if (UDFHelper.UDF_TYPE_STARTDATE_INTERNAL.equals(dataType))
                        {
                            m_dataType = UDFDataType.START_DATE;
                        }
                        else if (UDFHelper.UDF_TYPE_FINISHDATE_INTERNAL.equals(dataType))
                        {
                            m_dataType = UDFDataType.FINISH_DATE;
                        }
                    }
                    
                    return m_dataType;
                }
            };
        }

        return null;
    }


    /**
     * Return the object id of the referenced UDF type definition.  
     * 
     * @param udfFieldName the UDF field name.
     * @return null if the field name is not a valid UDF field name.
     */
    public static ObjectId getUDFTypeObjectId(String udfFieldName)
    {
        Matcher matcher = UDF_NAME_PATTERN.matcher(udfFieldName);
        
        if (matcher.matches())
        {
            // Group 2 is the digits after "$", so "UDFCode$7" gives the id parsed from "7".
            return ObjectId.fromString(matcher.group(2));
        }
    
        return null;
    }
    
    /* Converts the calculated UDF columns of the given row set (named like
     * UDFNumber$1) into UDF value rows.  A column named [the UDF column] + "-IND",
     * if present, holds the conditional indicator for that UDF column.
     * For each row of the given row set, one result row is written per
     * calculated UDF column.
     */
    public static PrmRowSet extractUDFValueBusinessObjects(PrmRowSet rowSet,
                                                           BusinessObjectDef boDef)
        throws BusinessObjectException
    {
        PrmRowSet result;
        
        try
        {
            result = createRowSetForCalculatedUDFs();
            List<UDFColumnInfo> columnInfos = new ArrayList<UDFColumnInfo>();
            ResultSetMetaData metaData = rowSet.getMetaData();
            int count = metaData.getColumnCount();
            
            // Result set metadata columns are numbered from 1, which is why i + 1 is used.
            for (int i = 0; i < count; i++)
            {
                String columnName = metaData.getColumnName(i + 1);
                UDFColumnInfo colInfo = getUDFColumnInfo(columnName);
                if (colInfo != null)
                {
                    columnInfos.add(colInfo);
                }
            }
            
            // When no column matches the UDF name pattern, the row set is not read at all and an
            // empty result is returned.
            if (columnInfos.size() > 0)
            {
                rowSet.beforeFirst();
                
                while (rowSet.next())
                {
                    // Write one calculated UDF row for each UDF column of the current row
                    for (int i = 0; i < columnInfos.size(); i++)
                    {
                        // Each source row owns one block of target rows, one per UDF column. For
                        // example, with two UDF columns, source row 1 writes rows 1 and 2, while
                        // source row 2 writes rows 3 and 4.
                        int row = (rowSet.getRow() - 1) * columnInfos.size() + i + 1;
                        UDFColumnInfo columnInfo = columnInfos.get(i);
                        
                        result.addNew();
                        result.setColumnValue(UserDefinedFieldValueDef.FLD_IsTypeCalculated, row, Character.valueOf('Y'));
                        result.setColumnValue(UserDefinedFieldValueDef.FLD_UDFTypeId, row, columnInfo.getTypeId());
                        // The subject area is always PROJECT, whatever boDef is.
                        result.setColumnValue(UserDefinedFieldValueDef.FLD_UDFBusinessObjectType, row, UDFSubjectArea.PROJECT);
                        
                        // The project id is only set when the business object has a project key
                        if (boDef.getProjectKeyFieldId() != -1)
                        {
                            Object value = rowSet.getObject(boDef.getProjectKeyFieldName());
                            result.setColumnValue(UserDefinedFieldValueDef.FLD_ProjectId, row, value);
                        }
                        
                        // Set the foreign key from the business object's foreign key column
                        result.setColumnValue(UserDefinedFieldValueDef.FLD_ForeignKeyId, row, rowSet.getObject(boDef.getForeignKeyFieldName()));
    
                        // Only DOUBLE, INTEGER, TEXT, COST and the two dates are accepted; any
                        // other type throws below and stops the whole extraction.
                        UDFDataType dataType = columnInfo.getUDFDataType();
    
                        // Switch based on the field to grab data out of the correct column
                        if (UDFDataType.DOUBLE == dataType)
                        {
                            result.setColumnValue(UserDefinedFieldValueDef.FLD_UDFNumber, row, rowSet.getObject(columnInfo.getColumnName()));
                        }
                        else if (UDFDataType.INTEGER == dataType)
                        {
                            result.setColumnValue(UserDefinedFieldValueDef.FLD_UDFInteger, row, rowSet.getObject(columnInfo.getColumnName()));
                        }
                        else if (UDFDataType.TEXT == dataType)
                        {
                            result.setColumnValue(UserDefinedFieldValueDef.FLD_UDFText, row, rowSet.getObject(columnInfo.getColumnName()));
                        }
                        else if (UDFDataType.COST == dataType)
                        {
                            result.setColumnValue(UserDefinedFieldValueDef.FLD_UDFCost, row, rowSet.getObject(columnInfo.getColumnName()));
                        }
                        else if (UDFDataType.START_DATE == dataType)
                        {
                            result.setColumnValue(UserDefinedFieldValueDef.FLD_UDFStartDate, row, rowSet.getObject(columnInfo.getColumnName()));
                        }
                        else if (UDFDataType.FINISH_DATE == dataType)
                        {
                            result.setColumnValue(UserDefinedFieldValueDef.FLD_UDFEndDate, row, rowSet.getObject(columnInfo.getColumnName()));
                        }
                        else
                        {
                            throw new BusinessObjectException("Unsupported udf data type when loading calculated udfs");
                        }
                        result.setColumnValue(UserDefinedFieldValueDef.FLD_UDFDataType, row, columnInfo.getUDFDataType());
                        
                        // Handle the conditional value 
                        String sIndicatorColumnName = columnInfo.getColumnName() + "-IND";
                        int iIndicatorColumnIndex = rowSet.getColumnIndex(sIndicatorColumnName);
                        // A column index greater than 0 means the "-IND" column exists; only then
                        // is the row marked conditional and given its indicator value.
                        if (iIndicatorColumnIndex > 0)
                        {
                            result.setColumnValue(UserDefinedFieldValueDef.FLD_IsTypeConditional, row, Character.valueOf('Y'));
                            result.setColumnValue(UserDefinedFieldValueDef.FLD_ConditionalIndicator, row, rowSet.getObject(iIndicatorColumnIndex));
                        }
                    }
                }
            }
        }
        catch (PrmRowSetException ex)
        {
            // Both row set and SQL failures are wrapped in the same BusinessObjectException,
            // keeping the original as the cause.
            throw new BusinessObjectException("Unable to load result set", ex);
        }
        catch (SQLException ex)
        {
            throw new BusinessObjectException("Unable to load result set", ex);
        }
        return result;
    }

    /**
     * Create a rowset containing the custom UDF fields.
     */
    private static PrmRowSet createRowSetForCalculatedUDFs()
        throws PrmRowSetException
    {
        PrmRowSet rowSet = new PrmRowSet();

        // Fields are appended in CUSTOM_UDF_FIELDS order, which sets the column order of the
        // result.
        for (int field : CUSTOM_UDF_FIELDS)
        {
            rowSet.appendField(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getFieldName(field),
                               UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF.getFieldSQLType(field));
        }
        
        return rowSet;
    }
}

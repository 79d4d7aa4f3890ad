package com.pelsavia.guisupport.importing;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.EnumInfo;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.guisupport.remoting.AbstractTransactionHandlingDataSaver;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;

/**
 * Base for importers that turn sheet rows into business objects. Subclasses supply the definition,
 * the editable check, code-field matching and the save step. They also fill m_errorKeyMap with
 * localizer keys for the error types they report.
 */
abstract public class AbstractExcelImportDataSaver extends AbstractTransactionHandlingDataSaver
{
    static private final long serialVersionUID = 7559724244490804189L;

    // incoming data
    public static final String EXCEL_STREAM = "excelStream";

    // outgoing data
    public static final String ERROR_LOG = "errorLog";
    
    public static final String WBS_PATH_MAP = "wbsPathMap";
    /**
     * The whole name must match, so "UDF_12" and "UDFTypeId_3" are UDF fields, but "UDF_12x" and
     * "UDF" are not.
     */
    public static final String UDF_PATTERN = "((UDF)|(UDFTypeId))_[0-9]+";

    protected final static String ERROR_DATE = "dateError";
    protected final static String ERROR_ENUM = "enumError";
    protected final static String ERROR_DICT = "dictError";
    protected final static String ERROR_GENERAL = "generalError";
    protected final static String ERROR_READONLY = "readOnlyError";
    protected final static String ERROR_REQUIRED = "requiredError";
    protected final static String ERROR_SETVALUE = "setValueError";
    protected final static String ERROR_NOVALUE = "noValueError";
    protected final static String ERROR_DEFAULT = "defaultError";
    protected final static String ERROR_SAVE = "saveError";
    protected final static String ERROR_PARENTNOTFOUND = "parentNotFoundError";
    protected final static String ERROR_COLUMN = "invalidColumnError";
    
    /**
     * Maps an error type constant to a localizer key. logError writes any type with no entry into
     * the log as its raw type string.
     */
    protected final Map<String, String> m_errorKeyMap = new HashMap<String, String>();
        
    protected abstract boolean isFieldEditable(String columnName);
    protected abstract String getCodeFieldPattern();
    protected abstract boolean isMatchingCodeValue(BusinessObject bo, String columnName) throws PhoenixException;
    protected abstract BusinessObjectDef getBODef();
    protected abstract void saveObjects(RemoteDataStore dataStore, RemoteTXId trId) throws PhoenixException, RemoteDataException;

    protected ExcelImportErrorLog m_errorLog = new ExcelImportErrorLog();

    
    /**
     * Numeric and formula cells are formatted with up to ten decimals and no grouping, so 3.0
     * gives "3" and 1.25 gives "1.25". Boolean and error cells give their displayed text. All
     * other cell types are read as rich text.
     */
    public String getStringValueFromCell(Cell cell)
    {
        String value;
        
        if (cell.getCellType() == CellType.NUMERIC || cell.getCellType() == CellType.FORMULA)
            try 
            {      
                DecimalFormat df = new DecimalFormat("0.##########");
                value = df.format(cell.getNumericCellValue());
            } catch (Exception e)
            {
                // Reached when getNumericCellValue throws, such as for a formula whose result is
                // text.
                value = cell.getRichStringCellValue().toString();
            }
        else if (cell.getCellType() == CellType.BOOLEAN || cell.getCellType() == CellType.ERROR)
            value = new DataFormatter().formatCellValue(cell);
        else 
            value = cell.getRichStringCellValue().toString();

        return value;
    }

   
    /**
     * The error log is set on the store in the finally block. It is attached on success, after a
     * PhoenixException, and when a RemoteDataException propagates. A PhoenixException is logged
     * and not rethrown.
     */
    @Override
    public RemoteDataStore updateStore(RemoteDataStore dataStore)
                                                          throws RemoteDataException
    {
        try
        {
            saveObjects(dataStore, null);
        }
        catch (PhoenixException pe)
        {
            m_errorLog.addEntry("Failed importing data" + pe.getMessage());
            return dataStore;
        }
        finally
        {
             dataStore.setProperty(ERROR_LOG, m_errorLog);
        }
        
        return dataStore;
    }

    /**
     * Returns true if the cell at the given index exists and has a non-empty value.
     */
    protected boolean cellHasValueSet(Row row, int index)
    {
        // A negative index counts as no value.
        if (index >= 0)
        {
            // Missing cells come back as null, and blank cells as cells with empty text. Both
            // count as unset.
            Cell c = row.getCell(index, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
            if (c != null)
            {
                String value = getStringValueFromCell(c);  
                if ( value != null && value.length() > 0 )
                {
                    return true;
                }
            }
        }

        return false;
    }
    
    /**
     * Make sure that column name is valid value
     * 
     * @param columnName - column name to verify
     * @return true if column is valid, otherwise false
     */
    protected boolean isValidColumn(String columnName)
    {
       return getBODef().findField(columnName) != null;
    }
    
    
    /**
     * Builds an OR clause of filterBy over all values. additionalFilter is joined with AND only
     * when it is non-null and non-empty.
     */
    protected String getFilterClause(String[] values, String additionalFilter,
                                     String filterBy)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(SQLStatementUtil.getORClause(filterBy, values,
                                                         12));

        if (additionalFilter != null && additionalFilter.length() > 0)
            sb.append(" AND ").append(additionalFilter);

        return sb.toString();
    }
    
    /**
     * Keys of currMap are column indexes written as decimal strings, and a non-numeric key throws
     * NumberFormatException. The value sets are changed in place, so values gather across rows.
     * Missing cells and empty text are skipped.
     */
    protected void getValuesForRow(Map<String, Set<String>> currMap, Row row)
    {
        for (Map.Entry<String, Set<String>> entry: currMap.entrySet())
        {
            int column = Integer.parseInt(entry.getKey());
            Cell cell = row.getCell(column);
            if (cell != null)
            {
                String s = getStringValueFromCell(cell);
                
                if (s.length() > 0)
                {
                    Set<String> values = entry.getValue();
                    values.add(s);
                }
            }
        }
    }

    /**
     * Scan the data and obtain values for the columnIndex.
     */
    protected List<String> getValuesForColumn(Iterator<Row> rowIterator, int columnIndex)
    {
        // This consumes the iterator. Every remaining row must have a string cell at columnIndex,
        // because getCell returns null for a missing cell.
        List<String> values = new ArrayList<String>();
        Row row;
        
        while (rowIterator.hasNext())
        {
            row = rowIterator.next();
            values.add(row.getCell(columnIndex).getStringCellValue());
        }

        return values;
    }
    
    protected boolean isCodeField(String fieldName)
    {
        return fieldName.matches(getCodeFieldPattern());
    }
    
    protected boolean isFieldUdf(String fieldName)
    {
        return fieldName.matches(UDF_PATTERN);
    }

    /**
     * The text match ignores case. For code fields, equal text is not enough, and the subclass
     * must also confirm the object. currValue must be non-null, and a null dataStoreValue gives
     * false.
     */
    protected boolean isMatchingValue(String currValue, String dataStoreValue, String columnName, BusinessObject bo)
        throws PhoenixException
    {
        if (currValue.equalsIgnoreCase(dataStoreValue))
        {
            if (isCodeField(columnName))
            {
                return isMatchingCodeValue(bo, columnName);
            }
            
            return true;
            
        }
        
        return false;
    }


    /**
     * Loads data stored in dataMap into the Data Store. 
     * The dataMap should contain the Values grouped by columns. 
     *
     * @param clz        - Business Object class
     * @param loadFields - field(s) to be loaded.
     * @param filterBy   - filter to apply on the business object
     * @param dataMap    - map containing data for a particular Business Object
     * @param dataStore  - data store where to load data.
     */
    protected void loadDataForField(Class<? extends BusinessObject> clz,
                                    String[] loadFields,
                                    String filterBy,
                                    Map<String,Set<String>> dataMap, 
                                    RemoteDataStore dataStore,
                                    String additionalFilter,
                                    PRequestOptions options)
                throws PhoenixException
    {
        // Flattens all individual fields, data into a single Set.
        Set<String> combinedValues = new HashSet<String>();
        // Values from different columns merge here, so each distinct value is queried once.
        for (Map.Entry<String,Set<String>> entry: dataMap.entrySet())
            combinedValues.addAll(entry.getValue());
        
        // With no values, no load is issued and the store is left as it was.
        if (combinedValues.size() > 0)
        {
            // store all data into a Array and load data.
            String[] values  = combinedValues.toArray(new String[combinedValues.size()]);
            // Loads only loadFields for objects whose filterBy matches any collected value. The
            // store must be a DefaultRemoteDataStore for the cast below.
            BusinessObject[] objs = 
                ClientDAOFactory.getInstance().getDAO(clz).load(dataStore.getSession(), 
                                                                StrUtil.collectionToCSV(Arrays.asList(loadFields)), 
                                                                getFilterClause(values,
                                                                                additionalFilter, filterBy),
                                                                options, null);
            if (objs != null)
                ((DefaultRemoteDataStore)dataStore).addBusinessObjects(objs);
        }
    }
    
    /**
     * Builds a localized error message for the given error type and adds it to the error log.
     * The message is prefixed with the 1-based row number when a row index is given.
     * 
     * @param localizer
     * @param errorType
     * @param formattedString
     * @param exceptionMessage
     * @param rowIndex
     */
    protected void logError(StringLocalizer localizer,
                          String errorType, 
                          Object[] formattedString,
                          String exceptionMessage,
                          Integer rowIndex)
    {
        // Message order: an optional row prefix, then a generic value message for types other than
        // save, required and column. Next comes the type-specific message (or the raw type), then
        // the default-value note for date errors, and last exceptionMessage with no separator.
        StringBuilder error = new StringBuilder();
        
        if (rowIndex != null)
            error.append("Row ").append(++rowIndex).append(':');

        if (!errorType.equals(ERROR_SAVE) && !errorType.equals(ERROR_REQUIRED) && 
                                             !errorType.equals(ERROR_COLUMN))
        {
            // One argument selects the no-value message. Two or more select the set-value message.
            String key = formattedString.length == 1 ? m_errorKeyMap.get(ERROR_NOVALUE) : m_errorKeyMap.get(ERROR_SETVALUE);
            error.append(' ').append(localizer.getFormattedLocalString(key, formattedString));
        }
                
        if (m_errorKeyMap.get(errorType) != null)
            error.append(' ').append(localizer.getFormattedLocalString(m_errorKeyMap.get(errorType), 
                                                                       formattedString));
        else
        {
            error.append(' ').append(errorType);
        }
        
        if (errorType.equals(ERROR_DATE))
            error.append(' ').append(localizer.getLocalString(m_errorKeyMap.get(ERROR_DEFAULT)));

        // Callers pass "" when there is no exception text.
        error.append(exceptionMessage);
        
        m_errorLog.addEntry(error.toString());
    }
    
    protected Boolean setBooleanValue(String columnName,
                                   BusinessObject bo,
                                   Cell cell)
        throws PhoenixException
    {
        YesNo yn;

        // Boolean cells map directly. Text is first tried as a yes/no value, and if YesNo rejects
        // it, Boolean.parseBoolean decides. That turns any text other than "true" (in any case)
        // into false.
        if (cell.getCellType() == CellType.BOOLEAN)
        {
            yn = YesNo.getYesNo(cell.getBooleanCellValue());
        }
        else
        {
            String yesNo = cell.getRichStringCellValue().toString();
               try
               {
                yn = YesNo.getYesNo(yesNo);
            }
            catch (InvalidYesNoException yse)
            {
                // try true or false
                yn = YesNo.getYesNo(Boolean.parseBoolean(yesNo));
            }
        }

        bo.setRawValue(columnName, yn.toString());
        return Boolean.valueOf(yn.toString());
    }

    protected Date setDateValue(String columnName,
                                   BusinessObject bo,
                                   Cell cell)
        throws PhoenixException
    {
        // setValue logs any exception from here as a date error for the column.
        Date d = cell.getDateCellValue();
        bo.setRawValue(columnName, d);
        return d;
    }
    
    protected String setEnumValue(String columnName,
                                 BusinessObject bo,
                                 Cell cell,
                                 StringLocalizer localizer)
                 throws Exception
    {
        // The cell text is matched, ignoring case, against each enum value's localized description
        // after HTML decoding. The first match wins, and the enum value is stored, not the
        // description.
        String value = cell.getRichStringCellValue().toString();
        // An empty string means no match yet.
        String newValue = "";
        FieldDef def = bo.getBODef().findField(columnName);
        EnumInfo info = EnumInfo.forName(def.getEnumType());
        String[] values = info.getEnumValues();
        for (String enumValue : values)
        {
            String desc = EncodingUtil.decodeHTML(info.getDescription(enumValue, localizer));
            if (value.equalsIgnoreCase(desc))
            {
                newValue = enumValue;
                break;
            }
        }
 
        if (newValue.length() > 0)
        {
            bo.setRawValue(columnName, newValue);
            return newValue;
        }
        
        // The cell text is the message, and setValue passes it into the enum error.
        throw new PhoenixException(value);
    }


    /**
     *  Sets the boFieldName on the boToModify to the BO[].IdField, based on the
     *  dictionary name. Note that for saving objects, we require an ID - not the 
     *  dictionary name.
     *  
     *  colName is the field name in the excel file
     *  boFieldName is the field name in the business object, e.g., ActivityId vs Activity
     *  boIdField is the field name of the Id in the business object that has the
     *  ID that we need to set, vs the value in dictionary name
     */
    protected void setIdFieldForNameField(Class<? extends BusinessObject> clz, 
                                        BusinessObject boToModify,
                                        String colName,
                                        String boFieldName,
                                        String boIdField,
                                        RemoteDataStore dataStore,
                                        String value)
    throws PhoenixException
    {
        //check entire dataStore (entire collection), rather than single object that we're checking
        Set<? extends BusinessObject> allBOs = dataStore.getBusinessObjects(clz);
        // Every object of clz in the store is checked, not just boToModify. The first object whose
        // colName text matches copies its boIdField into boFieldName. No match, including an empty
        // store, throws.
        boolean found = false;
        for (BusinessObject currentBO : allBOs)
        {
            String tmp = currentBO.getRawString(colName);

            //value passed in is the value we entered into the cell, e.g., Activity Code like AA1000
            if ( isMatchingValue(value, tmp, boFieldName, currentBO))
            {
                boToModify.setValue(boFieldName, currentBO.getValue(boIdField));
                found = true;
                break;
            }
        }

        if (!found)
            throw new PhoenixException("invalid value");
    }

    protected void setNumericValue(String columnName,
                                 BusinessObject bo,
                                 Cell cell)
        throws PhoenixException
    {
        // The formatted text, for example "12.5", goes through setValue rather than setRawValue,
        // so parsing is left to the business object.
        String value = getStringValueFromCell(cell);
        bo.setValue(columnName, value);
    }

    protected void setStringValue(String columnName,
                                     String value,
                                     BusinessObject bo,
                                     RemoteDataStore dataStore,
                                     int rowIndex)
             throws PhoenixException
    {
        // Overridable. setValue logs any exception from here as a dictionary error with the value
        // and column.
        bo.setRawValue(columnName, value);
    }
    
    /**
     * Sets the value of the cell on the business object according to the field type,
     * logging an error if the value cannot be set.
     * 
     * @param bo
     * @param cell
     * @param columnName
     * @param localizer
     * @param dataStore
     * @param rowIndex
     */
    protected void setValue(BusinessObject bo,
                          Cell cell,
                          String columnName,
                          StringLocalizer localizer,
                          RemoteDataStore dataStore,
                          Integer rowIndex)
    {
        // A null cell is skipped without logging.
        if (cell != null)
        {
            try
            {
                // Read-only columns are logged and left unset. This is the only log here that uses
                // the rowIndex argument. The others use cell.getRowIndex().
                if (!isFieldEditable(columnName))
                {
                    logError(dataStore.getSession().getStringLocalizer(), 
                             ERROR_READONLY, new Object[]{columnName}, "", rowIndex);
                    return;
                }

                // Field types that match no branch below are left unchanged, without an error.
                int fieldType = bo.getBODef().getFieldType(columnName);
                // fields set from their string value
                if (fieldType == 4010 ||
                    fieldType == 4006)
                {
                    String value = getStringValueFromCell(cell);
                    try
                    {
                        setStringValue(columnName, value, bo, dataStore, cell.getRowIndex());
                    }
                    catch (Exception e)
                    {
                       logError(dataStore.getSession().getStringLocalizer(), 
                               ERROR_DICT, new Object[]{value, columnName}, 
                               "", cell.getRowIndex());        
                    }
                }
                // date fields
                else if (fieldType == 4015 || 
                         fieldType == 4016 || 
                         fieldType == 4001)
                {
                    try
                    {
                        setDateValue(columnName, bo, cell);
                    }
                    catch (Exception e)
                    {
                        // This uses the localizer argument, whereas the other branches use the
                        // session's localizer.
                        logError(localizer, ERROR_DATE, new Object[]{columnName} ,
                                 "", cell.getRowIndex()); 
                    }
                }
                else if (FieldType.isNumeric(fieldType))
                {
                    // Numeric and yes/no failures are not caught in their branches and are logged
                    // as general errors by the outer catch.
                    setNumericValue(columnName, bo, cell);
                }
                // yes/no fields
                else if (fieldType == 4009 || fieldType == 4017)
                {
                    setBooleanValue(columnName, bo, cell);
                }
                // enum fields
                else if (fieldType == 4011)
                {
                    try
                    {
                        setEnumValue(columnName, bo, cell, localizer);
                    }
                    catch (Exception e)
                    {
                        logError(dataStore.getSession().getStringLocalizer(), ERROR_ENUM,
                                 new Object[]{e.getMessage(), columnName}, "", cell.getRowIndex());    
                    }
                }
            }
            catch (Exception e)
            {
                logError(dataStore.getSession().getStringLocalizer(), ERROR_GENERAL ,
                         new Object[]{columnName}, "", cell.getRowIndex());                
            }
        }
    }
    
    /**
     *  Builds the Id column name for a column title made of parts separated by "_":
     *  the first part gets an "Id" suffix if it has none, followed by "_" and the
     *  second part.
     */
    protected String getCodeIdString(String columnTitle)
    {
        // Examples: "Code_5" gives "CodeId_5", and "CodeId_5" is unchanged. "A_B_C" gives "AId_B",
        // since parts after the second are dropped. A title with no "_" is returned as is, and
        // "Id" anywhere in the first part prevents the suffix.
        String idColumn = columnTitle;
        String[] tmp = columnTitle.split("_");
            
        if (tmp != null && tmp.length > 1)
        {
            idColumn = tmp[0];
            if (tmp[0].indexOf("Id") == -1)
            {
                idColumn += "Id";
            }

            idColumn += "_" + tmp[1];
        }

        return idColumn;
    }

}

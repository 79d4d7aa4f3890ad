/*
 * Imports new activities into one project from the first sheet of an .xls workbook, which it reads
 * from the data store's "excelStream" property. The first row names the target field of each
 * column, and the second row is skipped. Before any row is converted, a pre-scan collects the
 * values in calendar, currency, primary resource and activity code columns so that the matching
 * records can be loaded in bulk, and UDF definitions are fetched for the UDF and code columns
 * present. Each later row that has an activity code or name becomes an Activity: it is filled with
 * project defaults, then overwritten cell by cell through setValue. All activities are created
 * only after every row has been converted.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Activity;
import com.pelsavia.bo.schema.client.ActivityCode;
import com.pelsavia.bo.schema.client.BOCalendar;
import com.pelsavia.bo.schema.client.PrmCurrency;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.def.ActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.guisupport.importing.AbstractExcelImportDataSaver;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.LoggerFactory;

public class ActivitiesExcelImportDataSaver extends AbstractExcelImportDataSaver
{
    private static final long serialVersionUID = -5254828803527293599L;

    /**
     * Matches code column headers once ':' has been turned into '_', e.g.
     * "EPSActivityCodeTypeId_7"; the part after the first underscore ("7") is the code type id
     * read by buildAdditionalFieldsMap and isMatchingCodeValue.
     */
    public static final String ACTIVITY_CODE_FIELD_PATTERN = "((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?_[0-9]+";
    
    /**
     * UDF definitions shared by every activity this saver builds. They are loaded in saveObjects
     * before any row is converted, or left empty when no UDF or code column exists.
     */
    private UDFFieldDefs m_fieldDefs;

    /**
     * Holds UDF column names plus the id strings of code columns, and becomes the field list when
     * UDF definitions are loaded.
     */
    private final Set<String> m_udfActivityCodes = new HashSet<String>();

    /**
     * This map and the next three (calendar, currency, primary resource, activity code) are each
     * keyed by a column index as a string, e.g. "4" for the fifth column. Each key holds the set
     * of values gathered from that column during the pre-scan.
     */
    private final Map<String, Set<String>> m_calendarMap = new HashMap<String, Set<String>>();

    private final Map<String, Set<String>> m_currencyMap = new HashMap<String, Set<String>>();

    private final Map<String, Set<String>> m_rsrcMap = new HashMap<String, Set<String>>();

    private final Map<String, Set<String>> m_codeMap = new HashMap<String, Set<String>>();

    /**
     * Code type ids taken from code column headers; when it is empty, loadActivityCodes runs no
     * query.
     */
    private final Set<String> m_codeTypeIds = new HashSet<String>();

    /**
     * Selects global calendars plus project calendars linked to the project. Its single ? must be
     * bound to the project id, which loadAdditionalData does before using this filter.
     */
    private final String CALENDAR_FILTER = "(("
            + BOCalendarDef.FLD_CalendarType
            + " = '"
            + CalendarType.GLOBAL.toString()
            + "') OR ("
            + BOCalendarDef.FLD_CalendarType
            + " = '"
            + CalendarType.PROJECT.toString()
            + "' AND "
            + BOCalendarDef.FLD_CalendarId
            + " IN (select co_project_calendar.co_calendar_id from co_project_calendar where co_project_calendar.co_project_id = ?)))";

    private final String PRIM_RSRC_FILTER = "("
            + ResourceDef.FLD_ResourceType
            + " = '"
            + ResourceType.LABOR.toString() + "')";

    /**
     * Columns fetched for each lookup: the name or code matched against cell text, the id copied
     * onto the activity, and the type used by the calendar filter, the resource filter and the
     * code type grouping.
     */
    private final String[] CALENDAR_LOAD_FIELDS =
    { BOCalendarDef.FLD_CalendarName, BOCalendarDef.FLD_CalendarId,
            BOCalendarDef.FLD_CalendarType };

    private final String[] CURRENCY_LOAD_FIELDS =
    { PrmCurrencyDef.FLD_CurrencyCode, PrmCurrencyDef.FLD_CurrencyId };

    private final String[] PRIM_RSRC_LOAD_FIELDS =
    { ResourceDef.FLD_ResourceId, ResourceDef.FLD_ResourceShortName,
            ResourceDef.FLD_ResourceType };

    private final String[] ACTV_CODE_LOAD_FIELDS =
    { ActivityCodeDef.FLD_ActivityCodeTypeId, ActivityCodeDef.FLD_ShortName,
            ActivityCodeDef.FLD_ActivityCodeId };

    /**
     * Maps a WBS path as written in the sheet to a WBS id. It comes from the "wbsPathMap"
     * property, or is empty when that property is absent, in which case every WBS name cell is
     * rejected.
     */
    private Map<String, String> m_wbsPathMap;

    private final String m_projectId;

    /**
     * Non-UDF, non-code fields that the import is allowed to set; see isFieldEditable.
     */
    private final Set<String> m_editableFields;

    /**
     * UDF and code column names that stay read-only even though such columns are otherwise
     * editable.
     */
    private final Set<String> m_notEditableCodesAndUDFs;

    /**
     * projectWbsId must parse as an integer, since saveObjects turns it into the ObjectId of the
     * target project. The error map links the short error names passed to logError to localized
     * message keys.
     */
    public ActivitiesExcelImportDataSaver(Set<String> editableFields,
            String projectWbsId, Set<String> notEditableCodesAndUDFs)
    {
        super();
        m_projectId = projectWbsId;
        m_editableFields = editableFields;
        m_notEditableCodesAndUDFs = notEditableCodesAndUDFs;

        //setup error map
        m_errorKeyMap.put("dateError",
                "gantt.import.err.date");
        m_errorKeyMap.put("enumError",
                "gantt.import.err.enm");
        m_errorKeyMap.put("dictError",
                "gantt.import.err.dict");
        m_errorKeyMap.put("generalError",
                "gantt.import.err.general");
        m_errorKeyMap.put("readOnlyError",
                "gantt.import.err.readonly");
        m_errorKeyMap.put("saveError",
                "gantt.import.err.activity");
        m_errorKeyMap.put("requiredError",
                "gantt.import.err.required");
        m_errorKeyMap.put("noValueError",
                "gantt.import.err.novalue");
        m_errorKeyMap.put("setValueError",
                "gantt.import.err.value");
        m_errorKeyMap.put("defaultError",
                "gantt.import.err.default");
    }
    
    /**
     * The steps run in a fixed order: the header pass fills m_udfActivityCodes, UDF definitions
     * are loaded, lookup columns and code type ids are registered, the data rows are pre-scanned,
     * and lookup records are loaded. Only then are rows converted, since conversion needs
     * m_fieldDefs and the loaded records. Only IOException is caught here; load and remote errors
     * propagate to the caller.
     */
    @Override
    public void saveObjects(RemoteDataStore dataStore, RemoteTXId trId)
            throws PhoenixException, RemoteDataException
    {

        try
        {
            PSessionCommands session = dataStore.getSession();
            StringLocalizer localizer = session.getStringLocalizer();
            
            byte[] byteArray = dataStore.getProperty(byte[].class,
                    "excelStream");

            ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
            POIFSFileSystem poifs = new POIFSFileSystem(bais);

            Workbook wb = new HSSFWorkbook(poifs);

            Sheet sheet = wb.getSheetAt(0);

            Set<Activity> activities = new HashSet<Activity>();
            Iterator<Row> it = sheet.rowIterator();

            List<String> columnNames = new ArrayList<String>();

            String boName;

            // The sheet must have at least two rows; otherwise next() throws
            // NoSuchElementException, which is not caught here.
            Row headerRow = it.next();
            Iterator<Cell> cellIter = headerRow.cellIterator();
            while (cellIter.hasNext())
            {
                Cell cell = cellIter.next();

                // Header cells must hold text for getRichStringCellValue to succeed.
                boName = cell.getRichStringCellValue().toString().trim();

                // Turns "ActivityCodeType:12" into "ActivityCodeType_12" so the header fits
                // ACTIVITY_CODE_FIELD_PATTERN and can be split on '_'.
                boName = boName.replace(':', '_');

                if (isFieldUdf(boName))
                {
                    m_udfActivityCodes.add(boName);
                }
                else if (isCodeField(boName))
                {
                    m_udfActivityCodes.add(getCodeIdString(boName));
                }

                columnNames.add(boName);
            }

            // Skips the second row; getValuesForAdditionalFields skips the same two rows on its
            // own iterator.
            it.next();

            Projwbs proj = dataStore.getBusinessObject(Projwbs.class,
                    new ObjectId(Integer.parseInt(m_projectId)));

            m_wbsPathMap = dataStore.getMapProperty("wbsPathMap");

            if (m_wbsPathMap == null)
                m_wbsPathMap = new HashMap<String, String>();

            if (m_udfActivityCodes.size() > 0)
                m_fieldDefs = loadUdfFieldDefs(session);
            else
                m_fieldDefs = new UDFFieldDefs();

            buildAdditionalFieldsMap(columnNames);

            // Uses a fresh iterator, so it stays positioned at the first data row.
            getValuesForAdditionalFields(sheet.rowIterator());

            loadAdditionalData(dataStore, proj);

            // Maps cells by position: cell i of a row goes to the i-th header name. A cell that
            // was never written comes back from getCell as null and is passed to setValue as is.
            while (it.hasNext())
            {
                Row row = it.next();
                try
                {
                    if (checkForValidActivityRow(columnNames, row))
                    {
                        Activity a = createActivityWithDefaults(proj, session,
                                localizer);

                        Integer rowNum = row.getRowNum();

                        for (int i = 0; i < columnNames.size(); i++)
                        {
                            setValue(a, row.getCell(i), columnNames.get(i), localizer,
                                    dataStore, rowNum);

                        }

                        activities.add(a);
                    }
                    else
                    {
                        // A row with neither an activity code nor a name produces no activity and
                        // is reported as requiredError with its row number.
                        logError(session.getStringLocalizer(),
                                "requiredError",
                                new Object[] {}, "", row.getRowNum());
                    }
                }
                catch (PhoenixException e)
                {
                    // The exception only reaches the logger, and this row's activity is never
                    // added to the set, so it is not created.
                    LoggerFactory.getLogger(ActivitiesExcelImportDataSaver.class).error("",e);
                }

            }

            // Creation happens only after all rows are converted, so a conversion failure never
            // leaves a partly imported row saved.
            createActivities(session, activities);

        }
        catch (IOException ioe)
        {
            // A read failure ends the import before any activity is created and records only the
            // I/O message.
            m_errorLog.addEntry(ioe.getMessage());
        }
    }
    
    @Override
    protected BusinessObjectDef getBODef()
    {
       return ActivityDef.ACTIVITY_DEF;
    }
    
    @Override
    protected boolean isFieldEditable(String fieldName)
    {

        // For example, a UDF column is editable unless it is listed in m_notEditableCodesAndUDFs,
        // while any other column is editable only if it is in m_editableFields.
        if (((isFieldUdf(fieldName)) || isCodeField(fieldName))
                && !m_notEditableCodesAndUDFs.contains(fieldName))
            return true;
        else if (m_editableFields.contains(fieldName))
            return true;
        return false;
    }


    /**
     * indexOf yields -1 for a column the header lacks, and that index is passed on to
     * cellHasValueSet as is.
     */
    protected boolean checkForValidActivityRow(List<String> columnNames, Row row)
    {
        //check if either the id field or name field has a value, if
        //no error out
        return cellHasValueSet(row, columnNames
                .indexOf(ActivityDef.FLD_ActivityCode))
                || cellHasValueSet(row, columnNames
                        .indexOf(ActivityDef.FLD_ActivityName));
    }

    /**
     * Expects an iterator that starts at the header row. It only fills the sets under keys already
     * put in place by buildAdditionalFieldsMap.
     */
    private void getValuesForAdditionalFields(Iterator<Row> it)
    {
        //skip the header row and the row after it
        it.next();
        it.next();

        while (it.hasNext())
        {
            Row row = it.next();
            getValuesForRow(m_calendarMap, row);
            getValuesForRow(m_currencyMap, row);
            getValuesForRow(m_codeMap, row);
            getValuesForRow(m_rsrcMap, row);
        }
    }

    private void loadAdditionalData(RemoteDataStore dataStore,
            Projwbs project) throws PhoenixException
    {
        // One bind parameter carrying the project id serves CALENDAR_FILTER. It is removed before
        // the currency and resource loads because their filters have no placeholder.
        PRequestOptions options = new PRequestOptions();
        options.addBindParam(Types.INTEGER, project
                .getRawString(ProjwbsDef.FLD_ProjectId));

        loadDataForField(BOCalendar.class, CALENDAR_LOAD_FIELDS,
                BOCalendarDef.FLD_CalendarName, m_calendarMap, dataStore,
                CALENDAR_FILTER, options);

        options.removeBindParams();
        loadDataForField(PrmCurrency.class, CURRENCY_LOAD_FIELDS,
                PrmCurrencyDef.FLD_CurrencyCode, m_currencyMap, dataStore,
                null, options);

        options.removeBindParams();
        loadDataForField(Resource.class, PRIM_RSRC_LOAD_FIELDS,
                ResourceDef.FLD_ResourceShortName, m_rsrcMap, dataStore,
                PRIM_RSRC_FILTER, options);

        // Needs m_codeTypeIds, which buildAdditionalFieldsMap fills.
        loadActivityCodes(dataStore);
    }

    private void loadActivityCodes(RemoteDataStore dataStore)
            throws PhoenixException
    {
        if (m_codeTypeIds.size() > 0)
        {
            // Filters codes with an OR over the collected type ids; e.g. ids {"3","7"} select
            // codes of type 3 or type 7, fetching only ACTV_CODE_LOAD_FIELDS.
            ActivityCode[] codes = ClientDAOFactory.getInstance().getDAO(
                    ActivityCode.class).load(
                    dataStore.getSession(),
                    StrUtil.collectionToCSV(Arrays.asList(ACTV_CODE_LOAD_FIELDS)),
                    SQLStatementUtil.getKeyORClause(
                            ActivityCodeDef.FLD_ActivityCodeTypeId, m_codeTypeIds),
                            null);

            // The cast requires the data store to be a DefaultRemoteDataStore, otherwise it throws
            // ClassCastException; a null result adds nothing.
            if (codes != null)
            {
                ((DefaultRemoteDataStore) dataStore).addBusinessObjects(codes);
            }
        }
    }

    private void createActivities(PSessionCommands session,
            Set<Activity> activities) throws PhoenixException
    {
        // Each activity is created on its own. A failure is logged as saveError with the activity
        // name and no row number, and the loop goes on with the rest.
        for (Activity a : activities)
        {
            try
            {
                ClientDAOFactory.getInstance().getDAO(Activity.class)
                .createWithOptions(session, a, null);
            }
            catch (PhoenixException pe)
            {
                logError(session.getStringLocalizer(), "saveError",
                        new Object[]
                        { a.getValue(ActivityDef.FLD_ActivityName) },
                        pe.getMessage(), null);
            }
        }
    }

    private void buildAdditionalFieldsMap(List<String> columnNames)
    {
        for (int i = 0; i < columnNames.size(); i++)
        {
            String col = columnNames.get(i);

            // A column goes to at most one map, checked in this order; columns of other fields
            // register nothing.
            if (col.equals(ActivityDef.FLD_CalendarName))
            {
                m_calendarMap.put(String.valueOf(i), new HashSet<String>());
            }
            else if (col.equals(ActivityDef.FLD_CurrencyCode))
            {
                m_currencyMap.put(String.valueOf(i), new HashSet<String>());
            }
            else if (isCodeField(col))
            {
                // E.g. "ActivityCodeType_12" yields type id "12", and the column's index becomes a
                // key of m_codeMap.
                m_codeTypeIds.add(col.split("_")[1]);
                m_codeMap.put(String.valueOf(i), new HashSet<String>());
            }
            else if (col.equals(ActivityDef.FLD_PrimaryResourceName))
            {
                m_rsrcMap.put(String.valueOf(i), new HashSet<String>());
            }
        }
    }

    /**
     * Sets defaults drawn from the project, which the row's cells then overwrite. m_fieldDefs must
     * already be loaded, because its definitions are applied to the new activity here.
     */
    protected Activity createActivityWithDefaults(Projwbs project,
            PSessionCommands session, StringLocalizer localizer) throws PhoenixException
    {
        Activity a = new Activity(session);
        String wbsId = project.getRawString(ProjwbsDef.FLD_WbsId);
        a.setValue(ActivityDef.FLD_ActivityName, localizer.getLocalString("txt.new_activity"));
        a.setFormatter(project.getFormatter());
        a.setValue(ActivityDef.FLD_ActivityCode, "");
        a.setValue(ActivityDef.FLD_ActivityType, project
                .getRawString(ProjwbsDef.FLD_ProjectDefaultActivityType));
        a.setValue(ActivityDef.FLD_DurationType, project
                .getRawString(ProjwbsDef.FLD_ProjectDefaultDurationType));
        a.setValue(ActivityDef.FLD_ActivityStatus,
                ActivityStatus.NOT_STARTED.toString());
        a.setValue(ActivityDef.FLD_PercentComplete, "0");
        a.setValue(ActivityDef.FLD_CalendarId, project
                .getRawString(ProjwbsDef.FLD_ProjectCalendarId));
        a.setValue(ActivityDef.FLD_ProjectId, project
                .getRawString(ProjwbsDef.FLD_ProjectId));
        a.setValue(ActivityDef.FLD_CurrencyId, project
                .getRawString(ProjwbsDef.FLD_ProjectCurrencyId));
        a.setValue(ActivityDef.FLD_WbsId, wbsId);
        // The project's WBS id must parse as an integer, and the WBS context follows the WBS id
        // set just above.
        a.setWbsContextId(new ObjectId(Integer.parseInt(wbsId)));
        a.setValue(ActivityDef.FLD_PercentCompleteType, project
                .getRawString(ProjwbsDef.FLD_ProjectDefaultPctCptType));

        // apply the loaded UDF and code field definitions
        a.getBODef().importUDFFieldDefs(m_fieldDefs);
        a.setUDFFieldDefs(m_fieldDefs);

        return a;
    }

    /**
     * Asks for only the columns in m_udfActivityCodes, so m_udfActivityCodes must be filled before
     * this runs.
     */
    private UDFFieldDefs loadUdfFieldDefs(PSessionCommands psession)
            throws PhoenixException
    {
        UDFFieldDefs defs = new UDFFieldDefs();
        PRequestOptions options = new PRequestOptions();
        options.setOption(PRequestOptionItem.OUTPUT_UDFFIELDDEFS, defs);

        // always-false filter: only the field definitions are wanted
        ClientDAOFactory.getInstance().getDAO(Activity.class).load(
                psession,
                StrUtil.collectionToCSV(m_udfActivityCodes),
                "1=2",
                options,
                null);

        return defs;
    }


    @Override
    public String setEnumValue(String columnName,
            BusinessObject bo,
            Cell cell,
            StringLocalizer localizer) throws Exception
    {
        // An empty result means no value was set, so the length check skips the status test in
        // that case.
        String newValue = super.setEnumValue(columnName, bo, cell, localizer);

        // Only setting the status column to COMPLETED triggers markActivityAsComplete; other
        // statuses leave the activity's dates as they are.
        if (newValue.length() > 0
                && columnName.equals(ActivityDef.FLD_ActivityStatus)
                && ActivityStatus.COMPLETED.toString().equals(newValue))
        {
            markActivityAsComplete((Activity) bo);
        }

        return newValue;

    }

    @Override
    public void setStringValue(String columnName,
            String value,
            BusinessObject bo,
            RemoteDataStore dataStore,
            int rowIndex) throws PhoenixException
    {
        // Lookup columns translate the cell's name or code into the id field of the matching
        // record; any other column falls through to the superclass.
        if (columnName.equals(ActivityDef.FLD_CalendarName))
        {
            setIdFieldForNameField(BOCalendar.class, bo, columnName,
                    ActivityDef.FLD_CalendarId, BOCalendarDef.FLD_CalendarId,
                    dataStore, value);
        }
        else if (columnName.equals(ActivityDef.FLD_CurrencyCode))
        {
            setIdFieldForNameField(PrmCurrency.class, bo, columnName,
                    ActivityDef.FLD_CurrencyId, ActivityDef.FLD_CurrencyId,
                    dataStore, value);
        }

        else if (columnName.equals(ActivityDef.FLD_PrimaryResourceName))
        {
            setIdFieldForNameField(Resource.class, bo,
                    ResourceDef.FLD_ResourceShortName,
                    ActivityDef.FLD_PrimaryResourceId,
                    ResourceDef.FLD_ResourceId, dataStore, value);
        }
        else if (isCodeField(columnName))
        {
            // For a code column, the target field on the activity is the id string derived from
            // the column name, not the column name itself.
            String actvCodeId = getCodeIdString(columnName);
            setIdFieldForNameField(ActivityCode.class, bo,
                    ActivityCodeDef.FLD_ShortName, actvCodeId,
                    ActivityCodeDef.FLD_ActivityCodeId, dataStore, value);
        }
        else if (columnName.equals(ActivityDef.FLD_WbsName))
        {
            // The cell text must equal a key of m_wbsPathMap exactly; an unknown path throws, so
            // the value is rejected.
            String wbsId = m_wbsPathMap.get(value);
            if (wbsId == null)
                throw new PhoenixException("invald value");

            ((Activity) bo).setValue(ActivityDef.FLD_WbsId, wbsId);
            // Keeps the WBS context in step with the new WBS id; the id must parse as an integer.
            bo.setWbsContextId(new ObjectId(Integer.parseInt(wbsId)));
        }
        else
        {
            super
                    .setStringValue(columnName, value, bo, dataStore, rowIndex);
        }
    }


    @Override
    public boolean isMatchingCodeValue(BusinessObject bo, String columnName)
            throws PhoenixException
    {
        // E.g. "ProjectActivityCodeType_5" splits into ["ProjectActivityCodeType", "5"], so only
        // codes whose type id is "5" match.
        String[] tmp = columnName.split("_");

        return bo.getRawString(ActivityCodeDef.FLD_ActivityCodeTypeId).equals(
                tmp[1]);

    }


    @Override
    public String getCodeFieldPattern()
    {
        return ACTIVITY_CODE_FIELD_PATTERN;
    }


    /**
     * Clears remaining start, finish and duration, and sets percent complete through setRawValue
     * to the raw value 1, replacing the "0" default written with setValue.
     */
    private void markActivityAsComplete(Activity bo)
    {
        bo
                .setRawValue(ActivityDef.FLD_RemainingStart, null);
        bo
                .setRawValue(ActivityDef.FLD_RemainingFinish, null);
        bo.setRawValue(ActivityDef.FLD_RemainingDuration, null);
        bo.setRawValue(ActivityDef.FLD_PercentComplete, 1d);

    }
}

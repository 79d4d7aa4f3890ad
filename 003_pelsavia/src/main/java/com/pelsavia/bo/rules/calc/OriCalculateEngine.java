package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.SpreadSettings;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.server.FinancialPeriod;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.spread.AssignmentSummarySpreadFieldCalculator;
import com.pelsavia.bo.spread.ProjwbsSpreadFieldCalculator;
import com.pelsavia.bo.spread.SpreadFieldDef;
import com.pelsavia.bo.spread.SummaryAssignmentSpreadFieldProvider;
import com.pelsavia.bo.spread.WBSSpreadDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.io.ByteArrayOutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Base calculate engine providing spread field and blob property field calculations.
 */

public class OriCalculateEngine extends CalculateEngineImpl
{
    protected OriCalculateEngine(final LDBEngine engine, final BusinessObjectDef boDef)
    {
        super(engine, boDef);
    }

    /**
     * Get a list of all spread fields in the row set.
     *
     * @param   prs The PrmRowSet to search over.
     * @param   colMap  The map of logical column names to column indexes for the passed in PrmRowSet.
     *
     * @return  List of the spread FieldDef objects found in the PrmRowSet.
     */
    protected List<FieldDef> getSpreadFieldsInRowSet(final PrmRowSet prs, final Map<String, Integer> colMap)
            throws PrmRowSetException
    {
        // The capacity of 40 is only a sizing hint. The list grows as needed.
        List<FieldDef> fieldDefList = new ArrayList<FieldDef>(40);
        PrmRowSetMetaData prsMeta = prs.getMetaData();


        // Retrieve all spread field def objects from the row set
        int colCount = prsMeta.getColumnCount();
        // Row set metadata columns are numbered from 1, hence the inclusive bound.
        for (int i = 1; i <= colCount; i++)
        {
            // First, ensure the type of column we found is a spread field
            String sField = prsMeta.getColumnName(i);
            FieldDef fldDef = findField(sField);
            // Only spread fields are collected. Order follows column order, and later arrays rely
            // on that order.
            if (fldDef.isSpread())
            {
                // Collect field definition for the current field
                fieldDefList.add(fldDef);
            }
        }
        return fieldDefList;
    }


    /**
     * Keyed by physical value field name. Both maps are filled once in the static block below and
     * afterwards only read by calc_SpreadCalc.
     */
    static private final Map<String, SpreadFieldDef> wbsSpreadPhysicalFieldMap = new HashMap<String, SpreadFieldDef>();
    static private final Map<String, SpreadFieldDef> rsrcSpreadPhysicalFieldMap = new HashMap<String, SpreadFieldDef>();

    static
    {
        // WBS spreads
        String[] wbsSpreadFields = WBSSpreadDef.getSpreadFields();
        for (String wbsSpreadField : wbsSpreadFields)
        {
            SpreadFieldDef sfd = WBSSpreadDef.findSpreadFieldDef(wbsSpreadField);
            // Spread names that have no definition are skipped rather than mapped.
            if (sfd != null)
                wbsSpreadPhysicalFieldMap.put(sfd.getValueFieldName(), sfd);
        }

        // This provider is used only while building the map at class load.
        SummaryAssignmentSpreadFieldProvider spreadFieldProvider = new SummaryAssignmentSpreadFieldProvider();
        String[] rsrcSpreadFields = spreadFieldProvider.getSpreadFields();
        for (String rsrcSpreadField : rsrcSpreadFields)
        {
            SpreadFieldDef sfd = spreadFieldProvider.findSpreadFieldDef(rsrcSpreadField);
            if (sfd != null)
                rsrcSpreadPhysicalFieldMap.put(sfd.getValueFieldName(), sfd);
        }
    }

    /**
     * The SpreadCalc calculate method.
     *
     * @param   prs The PrmRowSet of the parent aggregate.
     * @param   colMap  The map of string column names to Integer column indexes.
     */
    public void calc_SpreadCalc(final PrmRowSet prs, final Map<String, Integer> colMap)
        throws
               SQLException,
               PrmRowSetException,
               PhoenixException
    {
        List<FieldDef> fieldDefList = getSpreadFieldsInRowSet(prs, colMap);
        // No spread columns means no spread options lookup and no calculator run.
        if (fieldDefList.isEmpty())
            return;

        PrmRowSetMetaData prsMeta = prs.getMetaData();
        final int fdSize = fieldDefList.size();
        String[] sLogicalFieldNames = new String[fdSize];
        String[] sPhysicalFieldNames = new String[fdSize];
        String[] sWbsSpreadFieldNames = new String[fdSize];
        int[] fieldTypes = new int[fdSize];
        int[] fieldIds = new int[fdSize];
        Map<String, String> spreadFieldMap = new HashMap<String, String>();

        Map<String, SpreadFieldDef> spreadPhysicalFieldMap;
        String name = getBOName();
        // Only Projwbs and AssignmentSummary have physical field maps. Every other business object
        // returns before the arrays are used.
        if ( ProjwbsDef.PROJWBS_BO_NAME.equals( name) )
        {
            spreadPhysicalFieldMap = wbsSpreadPhysicalFieldMap;
        }
        else if ( AssignmentSummaryDef.ASSIGNMENTSUMMARY_BO_NAME.equals( name ) )
        {
            spreadPhysicalFieldMap = rsrcSpreadPhysicalFieldMap;
        }
        else
        {
            // NO spread calculation for this business object data!
            return;
        }

        // The arrays are index-aligned with fieldDefList: entry i of each describes the same
        // field.
        for (int i = 0; i < fdSize; i++)
        {
            FieldDef fldDef = fieldDefList.get(i);
            sLogicalFieldNames[i] = fldDef.getName();
            sPhysicalFieldNames[i] = fldDef.getPhysicalName();
            fieldTypes[i] = fldDef.getSpreadFieldType();
            fieldIds[i] = prsMeta.getColumnIndex(fldDef.getName());
            // The lookup is by physical name. Every spread field in a row set of these two objects
            // is expected to have a definition in the chosen map.
            SpreadFieldDef sfd = spreadPhysicalFieldMap.get(fldDef.getPhysicalName());
            sWbsSpreadFieldNames[i] = sfd.getSpreadFieldName();
            // Maps each delegated spread field name back to its logical field name, so the
            // calculator writes results into the right prs columns.
            spreadFieldMap.put(sfd.getSpreadFieldName(), fldDef.getName());
        }

        // Get the spread parameters for use by the spread calc code
        SpreadParam param = m_spreadOptions != null ? m_spreadOptions.getSpreadParams("SpreadCalc") : null;
        // Without SpreadCalc options in the request, spread fields are left as they are.
        if (param == null)
            return;

        // Create a specialized spread param that contains the delegated spread field names and same other parameters.
        SpreadParam delegateParam = new SpreadParam(sWbsSpreadFieldNames, param.m_bucketType, param.m_cumulative,
                                                    param.m_startDate, param.m_endDate);
        // createAllBuckets is not a constructor argument, so it is carried over separately.
        delegateParam.createAllBuckets(param.m_createAllBuckets);

        if ( ProjwbsDef.PROJWBS_BO_NAME.equals( name ) )
        {
            ProjwbsSpreadFieldCalculator fpSpreadCalc = new ProjwbsSpreadFieldCalculator(prs, colMap,
                                                                                         m_dBEngine.getPTransaction(),
                                                                                         delegateParam);
            fpSpreadCalc.calculateProjwbsSpreadFields(spreadFieldMap);
        }
        else if ( AssignmentSummaryDef.ASSIGNMENTSUMMARY_BO_NAME.equals( name ) )
        {
            AssignmentSummarySpreadFieldCalculator spreadFieldCalc = new AssignmentSummarySpreadFieldCalculator(prs, colMap,
                                                                                                                m_dBEngine.getPTransaction(),
                                                                                                                delegateParam);
            spreadFieldCalc.calculateAssignmentSummarySpreadFields(spreadFieldMap);
        }
    }

    // ************************************************************************
    // Calculate methods to extract individual property values from blob fields.
    // ************************************************************************

    /**
     * Calculate a set of fields all based on values in a single encoded blobbed property list.
     *
     * @param   prs The PrmRowSet of the parent aggregate.
     * @param   fieldColMap  The map of string column names to Integer column indexes.
     * @param   sPropertiesDataName the name of the encoded blob properties list data field.
     * @param   sPropertiesCalcName the tag name of fields to be calculated from the encoded properties.
     */
    public void calcProperties(final PrmRowSet prs, final Map<String, Integer> fieldColMap,
                               final String sPropertiesDataName, final String sPropertiesCalcName)
        throws SQLException,
               PrmRowSetException,
               PhoenixException
    {
        // Blob data is treated as not encrypted.
        calcProperties(prs, fieldColMap, sPropertiesDataName, sPropertiesCalcName, false);
    }

    /**
     * Calculate a set of fields all based on values in a single encoded blobbed property list.
     *
     * @param   prs The PrmRowSet of the parent aggregate.
     * @param   fieldColMap  The map of string column names to Integer column indexes.
     * @param   sPropertiesDataName the name of the encoded blob properties list data field.
     * @param   sPropertiesCalcName the tag name of fields to be calculated from the encoded properties.
     * @param   dataEncrypted Set to true if the blob data is encrypted and needs to be decrypted before use.
     */
    public void calcProperties(final PrmRowSet prs, final Map<String, Integer> fieldColMap,
                                final String sPropertiesDataName, final String sPropertiesCalcName,
                                final boolean dataEncrypted)
        throws SQLException,
               PrmRowSetException,
               PhoenixException
    {
        List<FieldDef> fieldDefList = new ArrayList<FieldDef>(40);
        PrmRowSetMetaData prsMeta = prs.getMetaData();


        // Retrieve all dependent field definition mappings
        int colCount = prsMeta.getColumnCount();
        for (int i = 1; i <= colCount; i++)
        {
            // Select fields whose dependent field names start with the calc tag name
            String sField = prsMeta.getColumnName(i);
            FieldDef fldDef = findField(sField);
            String mapTo = fldDef.getDependentFieldNames();
            // Selection is by prefix. With calc tag "X", every column whose dependent field names
            // begin with "X" is filled from the blob.
            if (mapTo.startsWith(sPropertiesCalcName))
            {
                // Collect field definition for the current field
                fieldDefList.add(fldDef);
            }
        }
        if (fieldDefList.isEmpty())
            return;

        final int fdSize = fieldDefList.size();
        String[] sLogicalFieldNames = new String[fdSize];
        String[] sPropertyPath = new String[fdSize];
        int[] fieldTypes = new int[fdSize];
        int[] fieldIds = new int[fdSize];

        for (int i = 0; i < fdSize; i++)
        {
            FieldDef fldDef = fieldDefList.get(i);
            sLogicalFieldNames[i] = fldDef.getName();
            sPropertyPath[i] = fldDef.getPropertyPath();
            fieldTypes[i] = fldDef.getSpreadFieldType();
            fieldIds[i] = prsMeta.getColumnIndex(fldDef.getName());
        }


        // Get the value field that holds the blobbed property values
        int colPropertiesData = findColumn(sPropertiesDataName, fieldColMap);

        // Create the property list objects from the prs encoded blob field and update the property fields.
        prs.beforeFirst();
        while (prs.next())
        {
            String propList = prs.getString(colPropertiesData);
            // Rows with a null or empty blob are skipped, and their property fields keep their
            // current values.
            if (propList == null || propList.length() == 0)
                continue;
            // Decoded once per row and shared by all selected fields.
            BlobPropertyList bpl = new BlobPropertyList(propList, dataEncrypted);

            for (int i = 0; i < fdSize; i++)
            {
                String sValue = null;

                // Lookup the property value...
                if (sPropertyPath[i] != null)
                {
                    try
                    {
                        // An empty path means the whole list. It is written back into the array,
                        // so later rows take the normalized path directly.
                        if (sPropertyPath[i].length() == 0)
                            sPropertyPath[i] = BlobPropertyList.PathSeparator;
                        // A path ending in the separator names a node. All of its properties are
                        // serialized with Properties.store, which gives key=value lines after a
                        // timestamp comment line.
                        if (sPropertyPath[i].endsWith(BlobPropertyList.PathSeparator))
                        {
                            Properties props;
                            if (sPropertyPath[i].equals(BlobPropertyList.PathSeparator))
                            {
                                props = bpl.getAllProperties();
                            }
                            else
                            {
                                BlobNode node = bpl.findNode(sPropertyPath[i]);
                                props = node.getAllProperties(sPropertyPath[i]);
                            }
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            props.store(out, null);
                            sValue = out.toString();
                        }
                        else
                        {
                            // Any other path reads a single property value.
                            sValue = bpl.getPropertyValue(sPropertyPath[i]);
                        }

                        // ... and put in in the return fields in prs.
                        prs.updateObject(fieldIds[i], sValue);
                    }
                    catch (Exception ex)
                    {
                        // A failure for one field, such as a missing node or a failed update,
                        // skips only that field. Other fields and rows still continue.
                        continue;
                    }
                }
            }
        }
    }


    // ************************************************************************
    // Methods to extract individual (financial/calendar) period values from spread fields.
    // ************************************************************************

    /**
     * Get the pre-defined SpreadParam object associated with the current request that
     * is named <i>sWbsSpreadName</i>. In addition, the existance of individual field and financial
     * period summarization flags is verified and return null if the supplied spread period type does
     * NOT match the SpreadParam's period type.
     *
     * @param   sWbsSpreadName The name of the desired spread parameter.
     *
     * @return  The SpreadParam object supplied in the current request by the name sWbsSpreadName, or null.
     */
    protected SpreadParam getSpreadParam(final String sWbsSpreadName) throws PhoenixException
    {
        // Spread options come from the request of the current transaction.
        PRequestOptions reqOptions = m_dBEngine.getPTransaction().getRequest().getRequestOptions();
        SpreadSettings so = (SpreadSettings)reqOptions.getOption(PRequestOptionItem.SPREAD_OPTIONS);

        SpreadParam sp = so != null ? so.getSpreadParams(sWbsSpreadName) : null;
        // Returning null tells callers that no spread fields were requested under this name.
        if (sp == null || sp.m_fields == null || sp.m_fields.length == 0)
            return null;

        // When our caller requests "calendar" periods then ensure that SummarizeByCalendar == TRUE
        // When caller requests "financial" periods then ensure that SummarizeByFinancialPeriods == TRUE
        GlobalPreferences gp = getGlobalPreferences();
        // Financial-period buckets are returned only when global preferences enable summarizing by
        // financial periods. All other bucket types need calendar summarization.
        if (sp.m_bucketType == SpreadBucketType.SBT_FINANCIAL_PERIOD && gp.getSummarizeByFinancialPeriods())
            return sp;

        if (sp.m_bucketType != SpreadBucketType.SBT_FINANCIAL_PERIOD && gp.getSummarizeByCalendar())
            return sp;

        // Null here means the requested period type is not being summarized.
        return null;
    }

    /**
     * Get a list of all current financial periods defined, and map them by start date
     * to their associated period ObjectIds.
     *
     * @param   spreadParam The spread options for the current request.
     * @param   trans   The current transaction object.
     *
     * @return  A map of financial period start dates and their associated period ObjectId's.
     *
     * @throws  com.pelsavia.PhoenixException  Can be thrown be lower level functions.
     */
    protected final Map<Date, ObjectId> mapSpreadPeriodsByDate(final SpreadParam spreadParam, PTransaction trans)
        throws PhoenixException
    {
        Map<Date, ObjectId> periodMap = new HashMap<Date, ObjectId>();
        // For non-financial bucket types the map stays empty.
        if (spreadParam.m_bucketType == SpreadBucketType.SBT_FINANCIAL_PERIOD)
        {
            List<FinancialPeriod> periods = GlobalCacheContainer.getGlobalCache().getFinancialPeriods(trans);
            if (periods != null)
            {
                // Periods sharing a start date overwrite each other, and the last one in the list
                // wins.
                for (FinancialPeriod period : periods)
                    periodMap.put(period.getFinancialPeriodStartDate(), period.getObjectId());
            }
        }
        return periodMap;
    }
}

package com.pelsavia.integration.server.mediator;

import com.pelsavia.BatchException;
import com.pelsavia.PhoenixException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Criterion;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.common.value.Unit;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;
import com.pelsavia.infr.db.PrmRowSetMetaData;
import com.pelsavia.integration.client.bo.enm.AssignmentStaffingPreference;
import com.pelsavia.integration.client.bo.enm.CriterionType;
import com.pelsavia.integration.client.bo.enm.Proficiency;
import com.pelsavia.integration.client.bo.enm.RateSource;
import com.pelsavia.integration.common.PasswordCipher;
import com.pelsavia.integration.common.UDFColumnInfo;
import com.pelsavia.integration.common.UDFHelper;
import com.pelsavia.integration.common.value.ResourceRequest;
import com.pelsavia.integration.common.value.ResourceRequestCriterion;
import com.pelsavia.integration.server.ServerSession;
import com.pelsavia.integration.server.UserPreferences;

import java.io.IOException;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declares no instance fields: all shared state is static, namely the date format, the UDF logical
 * type tables and the thread-local ETL load type. Subclasses can override the protected and
 * package-level hooks, such as getEtlIncrementalFilter and getEtlSpreadFilter, to change filtering
 * without touching load.
 */
public class BusinessObjectMediator
{
    /**
     * Load Type enum for ETL.
     *
     */
    public enum LoadType {
        /**
         * FULL selects no branch in addLoadTypeFilter, so a full load gets no extra filter; only
         * INCR and SPREAD_INCR consult a filter hook.
         */
        FULL,
        INCR,
        SPREAD_INCR
    }

    /**
     * Date parts are separated by '$'; the same pattern parses SearchTemplate date strings in
     * toResourceRequest and formats ResourceRequest dates in toSearchTemplate, so both directions
     * use one text form. SSSS writes milliseconds zero-padded to four digits, so 7 ms formats as
     * 0007.
     */
    private static String datePattern = "yyyy$MM$dd$HH$mm$ss$SSSS";
    
    /**
     * Built once from datePattern and shared by every call to toResourceRequest and
     * toSearchTemplate.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
    
    /**
     * getUdfLogicalType matches these exactly and case-sensitively against the text between "UDF"
     * and the first '$' of a column name; a new name needs an id at the same index in
     * logicalTypeIds.
     */
    private static final String[] logicalTypeNames = {
        "Text",
        "StartDate",
        "EndDate",
        "Cost",
        "Number",
        "Integer",
        "Indicator",
        "Code"
    };
    
    // Field type ids matching logicalTypeNames by position.
    private static final int[] logicalTypeIds = {
        4010,
        4015,
        4016,
        4002,
        4020,
        4007,
        4011,
        4006
    };
    
    /**
     * Load the given business objects.
     */
    public PrmRowSet load(ServerSession session,
                          String        sBOName,
                          String[]      aIntgFieldName,
                          String        sWhereClause,
                          String        sOrderBy,
                          PRequestOptions opts,
                          RemoteTXId    txId)
        throws ServerException
    {
        PrmRowSet rowSet = null;

        // The definition maps integration field names to internal field names in buildSelectList;
        // names it does not know are left out of the select list instead of failing the load.
        BusinessObjectDef boDef = BODefFactory.getBODef(sBOName);
        
        // Wrapping a non-empty where clause in parentheses keeps it a single group when an order
        // by or an ETL condition is added around it.
        String sFilter = sWhereClause;
        if (sFilter != null && !sFilter.equals(""))
        {
            sFilter = "(" + sFilter + ")";
        }
    
        // With no where clause the filter becomes just the order by, so sWhereClause null and
        // sOrderBy "Name" give " order by Name", while "A=1" and "Name" give "(A=1) order by
        // Name".
        if (sOrderBy != null && !sOrderBy.equals(""))
        {
            sFilter = (sFilter == null ? "" : sFilter) + " order by " + sOrderBy;
        }
        
        // Must come after the order by has been appended, because combineFilters splits the filter
        // at "order by" so that the ETL condition goes before it.
        sFilter = addLoadTypeFilter(opts, sFilter);

        // A null or empty field list gives an empty select list string, which is passed through
        // unchanged to getObjects.
        rowSet = ReqMgrFactory.getReqMgr().getObjects(
            session.getPRequest(opts, txId),
            sBOName,
            buildSelectList(boDef, aIntgFieldName),
            sFilter);
        return rowSet;
    }
    
    /**
     * Leaves sFilter unchanged unless opts is non-null and setETLLoadType has run at least once in
     * the process. The load type then comes from the calling thread's slot, which is null on a
     * thread that never set it, so such threads also get no ETL filter.
     */
    protected String addLoadTypeFilter(PRequestOptions opts, String sFilter) {
        
        //For ETL, we need to apply filter based on the object load type, full load vs delta load.
        if (opts != null && loadTypeHolder != null) {
            LoadType objectLoadType = loadTypeHolder.get();
            if (objectLoadType == LoadType.INCR) {
                // In this class the hook returns null, so the filter only changes where a subclass
                // overrides getEtlIncrementalFilter.
                String etlFilter = getEtlIncrementalFilter();
                if (etlFilter != null) {
                    sFilter = combineFilters(sFilter, etlFilter);
                }
            } else if (objectLoadType == LoadType.SPREAD_INCR) {
                // Same rule as the incremental case: the spread hook returns null here, so only an
                // overriding subclass changes the filter.
                String etlFilter = getEtlSpreadFilter();
                if (etlFilter != null) {
                    sFilter = combineFilters(sFilter, etlFilter);
                }
            }            
        }
        return sFilter;
    }
    
    /**
     * Puts the ETL condition first and the caller's filter after it in parentheses, keeping any
     * order by at the very end. Example: ETL "X>1" and "(A=1) order by Name" give "X>1 and ((A=1)
     * ) order by Name"; a null or blank filter gives just "X>1".
     */
    private String combineFilters(String sFilter, String etlProjectFilter) {
        
        StringBuilder sb = new StringBuilder(etlProjectFilter);
        if (sFilter != null && sFilter.trim().length() > 0) {
            
            String filterPart = sFilter;
            String orderByPart ="";
            
            // The search is for the lower-case text that load appends; an order by written in
            // another case inside a caller's where clause is not split off and ends up inside the
            // parentheses.
            int orderByStart = sFilter.indexOf("order by");
            if (orderByStart >= 0) {
                filterPart = sFilter.substring(0, orderByStart);
                orderByPart = sFilter.substring(orderByStart);
            }
            
            sb.append(" and (");
            sb.append(filterPart);
            sb.append(')');
            sb.append(" ").append(orderByPart);
        }
        sFilter = sb.toString();
        return sFilter;
    }
    
    public ObjectId[] create(ServerSession session,
                             String        sBOName,
                             PrmRowSet     rowSet,
                             PRequestOptions opts,
                             RemoteTXId    txId)
        throws ServerException
    {
        // For these business objects the row set is changed in place to fill missing
        // ProjectId/WbsId values first; bCreate true makes a row carrying neither id an error.
        if (sBOName.equals("Activity")           ||
            sBOName.equals("BudgetChangeLog")    ||
            sBOName.equals("ProjectRisk")        ||
            sBOName.equals("ProjectThreshold")   ||
            sBOName.equals("WbsNote")            ||
            sBOName.equals("WbsResource")        ||
            sBOName.equals("WbsStep")            ||
            sBOName.equals("WbsBudget")) 
        {
            // These BOs require the ProjectObjectId/WbsObjectId pairs.
            // We may have to convert the ProjectId <=> WBSId when needed.
            // The fields may not be included in the dataset.
            resolveProjectWbsIds(session, opts, "ProjectId", "WbsId", rowSet, true, txId);
        }

        // Returns the object ids reported by the request manager for the created rows.
        return ReqMgrFactory.getReqMgr().createObjects(
            session.getPRequest(opts, txId),
            sBOName,
            rowSet);
    }

    public void update(ServerSession session,
                       String        sBOName,
                       PrmRowSet     rowSet,
                       PRequestOptions opts,
                       RemoteTXId    txId)
        throws ServerException
    {
        // Same pre-pass as create but with bCreate false, so an update row carrying neither id is
        // left as it is instead of failing.
        if (sBOName.equals("Activity")           ||
            sBOName.equals("BudgetChangeLog")    ||
            sBOName.equals("ProjectRisk")        ||
            sBOName.equals("ProjectThreshold")   ||
            sBOName.equals("WbsNote")            ||
            sBOName.equals("WbsResource")        ||
            sBOName.equals("WbsStep")            ||
            sBOName.equals("WbsBudget")) 
        {
            // These BOs require the ProjectId/WbsId pairs.
            // We may have to convert the ProjectId <=> WBSId when needed.
            // The ProjectId/WbsId fields may not be included in the dataset.
            resolveProjectWbsIds(session, opts, "ProjectId", "WbsId", rowSet, false, txId);
        }
        
        ReqMgrFactory.getReqMgr().updateObjects(
            session.getPRequest(opts, txId),
            sBOName,
            rowSet);
    }

    /**
     * Removes one object; repObjId is handed to the request manager unchanged along with the
     * object id.
     */
    public void delete(ServerSession session,
                       String        sBOName,
                       ObjectId      objId,
                       ObjectId      repObjId,
                       PRequestOptions opts,
                       RemoteTXId    txId)
        throws ServerException
    {
        ReqMgrFactory.getReqMgr().deleteObject(
            session.getPRequest(opts, txId),
            sBOName, objId, repObjId);
    }

    public void delete(ServerSession session,
                       String        sBOName,
                       ObjectId[]    aObjIds,
                       ObjectId      repObjId,
                       PRequestOptions opts,
                       RemoteTXId    txId)
        throws ServerException
    {
        // Sends every id in one call; deleteInBatches splits a large id array into several calls
        // instead.
        ReqMgrFactory.getReqMgr().deleteObjects(
            session.getPRequest(opts, txId),
            sBOName,
            aObjIds,
            repObjId);
    }

    // The mediators build their schema field lists under these names as well.
    String buildFieldNames(BusinessObjectDef boDef, String sSrcSchema, String[] aIntgFieldName) { return buildSchemaFieldList(boDef, sSrcSchema, aIntgFieldName); }
    /**
     * Same result as buildFieldNames: both delegate to buildSchemaFieldList with the same
     * arguments.
     */
    String getFieldNames(BusinessObjectDef boDef, String sSrcSchema, String[] aIntgFieldName) { return buildSchemaFieldList(boDef, sSrcSchema, aIntgFieldName); }

    /**
     * Build a field selection list from the given BO Definition.
     */
    String buildSelectList(BusinessObjectDef boDef, String[] aIntgFieldName)
    {
        if (aIntgFieldName == null || aIntgFieldName.length == 0)
        {
            // A null or empty list would result from this.
            return "";
        }

        // We have at least one field name.
        StringBuilder sb = new StringBuilder();
        boolean bFirst = true; // No comma before the first field.
        // Unknown names are skipped without error, and a skipped name leaves bFirst unchanged, so
        // no stray comma appears. Example: ["DISTINCT", "Name", "Bogus"] with only Name known
        // gives "DISTINCT " followed by Name's internal field name.
        for (String element : aIntgFieldName) {

            // The list can begin with "DISTINCT".
            if (bFirst && "DISTINCT".equalsIgnoreCase(element)) {
                // bFirst stays true after the keyword, so the first real field follows it without
                // a comma; DISTINCT anywhere but first is treated as a field name.
                sb.append("DISTINCT ");
            }
            // Check if this field is a UDF object.
            else if (element.startsWith("UDF") && (element.indexOf('$') != -1 || element.indexOf(':') != -1))
            {
                // Both integration and data access UDF names are accepted
                if (!bFirst) {
                    sb.append(',');
                }
                sb.append(element);
                bFirst = false;
            }
            else { // It is not a UDF field.

                // A negative id means this definition has no integration field by that name.
                int fieldId = boDef.getIntegrationFieldId(element);

                if (fieldId >= 0)
                {
                    if (!bFirst) {
                        sb.append(',');
                    }
                    // The list carries the internal field name, not the integration name the
                    // caller passed.
                    sb.append(boDef.getFieldName(fieldId));
                    bFirst = false;
                }
            }
        }

        return sb.toString();
    }

    /**
     * Build a field selection list from the given Field definitions.
     * Only those fields that come from the same source schema are included
     * in the returned field list.
     */
    String buildSchemaFieldList(
        BusinessObjectDef boDef, String sSrcSchema, String[] aIntgFieldName)
    {
        if (aIntgFieldName == null || aIntgFieldName.length == 0)
        {
            // A null or empty list would result from this.
            return "";
        }

        // sb stays null until the first field is kept, which decides the comma placement in place
        // of a first-field flag.
        StringBuilder sb = null;

        // True only when the requested schema is the business object's own name; only then are
        // fields with no integration source schema kept.
        boolean bSameSchema = sSrcSchema.equals(boDef.getBOName());

        for (String element : aIntgFieldName) {
            
            // Check if this field is a UDF object.
            if (element.startsWith("UDF:")) {
                if (sb == null) {
                    sb = new StringBuilder();
                }
                else {
                    sb.append(',');
                }
                sb.append(element);
                continue;
            }

            int fieldId = boDef.getIntegrationFieldId(element);

            if (fieldId >= 0)
            {
                String sFieldName = boDef.getFieldName(fieldId);
                FieldDef fdDef = boDef.findField(sFieldName);
                // Example: for business object "Activity", schema "Activity" keeps fields with no
                // source schema and skips ones from "Wbs"; schema "Wbs" keeps only the fields
                // whose source schema is "Wbs".
                String sFldSrcSchema = fdDef.getIntegrationSourceSchema();

                if (sFldSrcSchema == null && !bSameSchema) {
                    // Not in any schema except the primary one.
                    // This field is NOT a local field of this schema.
                    continue;
                }

                if (sFldSrcSchema != null && !sSrcSchema.equals(sFldSrcSchema)) {
                    // Not in this schema. Skip it.
                    continue;
                }

                if (sb == null) {
                    sb = new StringBuilder();
                }
                else {
                    sb.append(',');
                }
                sb.append(sFieldName);
            }
        }
        
        // Returns "" rather than null when no field belongs to the schema.
        if (sb == null) {
            return "";
        }

        return sb.toString();
    }

    /**
     * This method determines project/wbs ids and updates the given rowset
     * accordingly to fill the pair objectIds.
     * 
     * The ProjectId/WbsId pairs are required to create or update the following
     * BOs:
     * 
     *   Activity
     *   BudgetChangeLog
     *   ProjectRisk
     *   ProjectThreshold
     *   WbsNote
     *   WbsResource
     *   WbsStep
     *   WbsBudget
     * 
     * This method can function as a common preprocessor of rowsets
     * that populate those BOs. It is not specific to any BO.
     * Assumes this is called only for this set of BO's, 
     * and is given the corresponding (alias) field names.
     */
    void resolveProjectWbsIds(ServerSession session, PRequestOptions opts,
        String        sProjIdField,
        String        sWbsIdField,
        PrmRowSet     rs,
        boolean       bCreate,
        RemoteTXId    txId)
        throws ServerException
    {
        // In process-all mode per-row failures are collected here and thrown together once the
        // scan ends, instead of stopping at the first bad row.
        BatchException batchException = null;
        boolean processAllRecords = false;
        // Only a Boolean option value switches process-all on; a missing option or any other type
        // leaves it off, so the first failing row aborts.
        if (opts != null) {
            Object opt = opts.getOption(PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS);
            if (opt instanceof Boolean) {
                processAllRecords = (Boolean) opt;
            }
        }

        try {
            int iProjIdCol = 0, iWbsIdCol = 0;
            boolean bProjIdColAdded = false;
            
            // Zero or less from getColumnIndex means the column is absent.
            iProjIdCol   = rs.getColumnIndex(sProjIdField);
            iWbsIdCol = rs.getColumnIndex(sWbsIdField);

            // With neither id column present there is nothing to resolve, and the row set is
            // returned untouched.
            if (iProjIdCol <= 0) {
                if (iWbsIdCol <= 0) {
                    return;
                }
                
                // When only WbsId is present, a ProjectId column is appended and bProjIdColAdded
                // records that every project id must come from a lookup.
                iProjIdCol = rs.appendField(sProjIdField, FieldType.getSQLType(4006));
                bProjIdColAdded = true;
            }

            if (iWbsIdCol <= 0) {
                iWbsIdCol = rs.appendField(sWbsIdField, FieldType.getSQLType(4006));
            }

            // Each map goes from an id to look up to the 1-based row numbers that need it, so a
            // repeated id is queried once and its result written to every one of those rows.
            Map<ObjectId, List<Integer>> wbsIds = new HashMap<ObjectId, List<Integer>>();
            Map<ObjectId, List<Integer>> projIds = new HashMap<ObjectId, List<Integer>>();

            // Collect the rows whose ProjectId or WbsId has to be looked up.
            int index = -1;
            // index counts rows from 0 and is the position recorded in BatchException, while
            // rs.getRow() gives the 1-based number later passed to absolute.
            rs.beforeFirst();
            while (rs.next()) {
                ++index;
                try {
                    
                    Object wbsObj = rs.getObject(iWbsIdCol);
                    Object projObj = rs.getObject(iProjIdCol);
                    
                    // Rows that already carry both ids keep them and need no lookup.
                    if (!bProjIdColAdded && projObj != null && projObj != PrmNull.NULL
                            && wbsObj != null && wbsObj != PrmNull.NULL) {
                        // Both ids are given.
                        continue;
                    }

                    // WbsId empty: a row with a project id is queued for a wbs lookup, while a row
                    // with neither id fails under create and is skipped under update.
                    if (!bProjIdColAdded && (wbsObj == null || wbsObj == PrmNull.NULL)) {
                        if (projObj != null && projObj != PrmNull.NULL) {
                            // Only the project id is given; look up its wbs id.
                            ObjectId projObjId = new ObjectId(rs.getInt(iProjIdCol));
                            List<Integer> projRowIndexList = projIds.get(projObjId);
                            if (projRowIndexList == null) {
                                projRowIndexList = new ArrayList<Integer>();
                                projIds.put(projObjId, projRowIndexList);
                            }
                            projRowIndexList.add(Integer.valueOf(rs.getRow()));
                            continue;
                        }
                        if (bCreate) {
                            throw new MediatorException(
                                "Required field " + sWbsIdField + " or " + sProjIdField + " not found."
                                );
                        }
                        continue;
                    }

                    // Rows reaching this point have a WbsId, or had ProjectId appended; their
                    // project id is cleared so it is taken only from the WbsId lookup.
                    rs.updateObject(iProjIdCol, null);

                    // Rows whose WbsId is still empty are left with the cleared project id; the
                    // others are queued for a project lookup below.
                    if (!bProjIdColAdded && projObj != null && projObj != PrmNull.NULL
                            || wbsObj == null || wbsObj == PrmNull.NULL) {
                        continue;
                    }

                    // Only the wbs id is given; look up its project id.
                    ObjectId wbsObjId = new ObjectId(rs.getInt(iWbsIdCol));
                    List<Integer> wbsRowIndexList = wbsIds.get(wbsObjId);
                    if (wbsRowIndexList == null) {
                        wbsRowIndexList = new ArrayList<Integer>();
                        wbsIds.put(wbsObjId, wbsRowIndexList);
                    }
                    wbsRowIndexList.add(Integer.valueOf(rs.getRow()));
                } catch (ServerException se) {
                    // Without process-all the first row failure propagates; with it, the failure
                    // is added against the 0-based row index and the scan goes on.
                    if (!processAllRecords) {
                        throw se;
                    }
                    batchException = BatchException.addBatchException(batchException, se, index);
                }
            }

            // Collected failures end the call before any lookup query runs, so no ids are filled
            // in for any row.
            if (batchException != null) {
                throw batchException;
            }

            //call the server to query wbs and projectIds.
            if (!projIds.isEmpty()) {
                // One query covers all distinct project ids, and the returned array lines up by
                // index with projIdArray.
                ObjectId[] projIdArray = projIds.keySet().toArray(new ObjectId[projIds.keySet().size()]);
                ObjectId[] wbsIdArray = getWbsIdsForProjects(session, projIdArray, txId);
                for (int i = 0; i < wbsIdArray.length; i++) {
                        
                    ObjectId projObjId = projIdArray [i];
                    List<Integer> projRowIndexList = projIds.get(projObjId);
                    
                    if (projRowIndexList != null) {
                        // A project id with no matching Projwbs row ends the whole call with an
                        // error, even in process-all mode.
                        if (wbsIdArray[i] == null) {
                            throw new MediatorException( "Project " + projIdArray[i].toString() + " cannot be found." );
                        }
                        // update rowset
                        for (Integer rowIndex : projRowIndexList) {
                            // Moves to the 1-based row number saved from getRow during the scan.
                            rs.absolute(rowIndex);
                            rs.updateInt(iWbsIdCol, wbsIdArray[i].getPrimaryKeyValue());
                        }
                    }
                }
            }
            
            if (!wbsIds.isEmpty()) {
                ObjectId[] wbsIdArray = wbsIds.keySet().toArray(new ObjectId[wbsIds.keySet().size()]);
                // getProjectIdsForWbs throws for any wbs id it cannot find, so every entry in
                // projIdArray is non-null here.
                ObjectId[] projIdArray = getProjectIdsForWbs(session, wbsIdArray, txId);
                
                for (int i = 0; i < projIdArray.length; i++) {
                    ObjectId wbsObjId = wbsIdArray [i];
                    List<Integer> wbsRowIndexList = wbsIds.get(wbsObjId);

                    if (wbsRowIndexList != null) {
                        // update rowset
                        for (Integer rowIndex : wbsRowIndexList) {
                            rs.absolute(rowIndex);
                            rs.updateInt(iProjIdCol, projIdArray[i].getPrimaryKeyValue());
                        }
                    }
                }
            }
        } 
        catch (PrmRowSetException pe) {
            // Row set and multipart-id failures are rewrapped as MediatorException keeping the
            // original message and cause.
            throw new MediatorException(pe.getMessage(), pe);
        }
        catch (MultipartObjectIdException ax) {
            throw new MediatorException(ax.getMessage(), ax);
        }
    }
    
    @Deprecated
    protected static PrmRowSet getObjectsForIds(PRequest req, String sBOName, String sFieldNames, String sFilter, String[] asIds) throws ServerException {
        // Runs one getObjects query per id and merges each later result into the first row set; an
        // empty asIds returns null without any query.
        try {
            PrmRowSet finalRs = null;
            for (String asId : asIds) {
                // MessageFormat puts the id in place of {0} in sFilter; single quotes in sFilter
                // are MessageFormat quoting characters, so a SQL literal there needs its quotes
                // doubled.
                PrmRowSet rs = ReqMgrFactory.getReqMgr().getObjects(req, sBOName, sFieldNames, MessageFormat.format(sFilter, asId));
                if (finalRs == null) {
                    finalRs = rs;
                } else {
                    finalRs.populate(rs);
                }
            }
            return finalRs;
        } catch (SQLException e) {
            throw new MediatorException(e.getMessage(), e);            
        } catch (IOException ioe) {
            throw new MediatorException(ioe.getMessage(), ioe);
        }        
    }

    /**
     * Build an OR clause over the distinct values of the given column.
     */
    static String buildKeyOrClause(PrmRowSet rs, String columnName) throws MediatorException {
        // Duplicates collapse in the set, so each distinct value appears once in the OR clause
        // built by SQLStatementUtil.
        Set<String> valueSet = new HashSet<String>();
        
        try {
            int columnNumber = rs.getColumnIndex(columnName);
            
            // A column absent from the row set is reported as a missing required field.
            if (columnNumber <= 0) {
                throw new MediatorException(
                        "Required field " + columnName + " not found."
                );
            }

            rs.beforeFirst();
            while(rs.next()) {
                Object o = rs.getObject(columnNumber);   
                String value = o.toString();
                // A row whose value reads as SQL null fails the whole call with the same
                // missing-field message.
                if (rs.wasNull()) {
                    throw new MediatorException(
                            "Required field " + columnName + " not found."
                    );                     
                }
                
                valueSet.add(value);
            }
        } catch (PrmRowSetException e) {
            throw new MediatorException(e.getMessage(), e);              
        }

        return SQLStatementUtil.getKeyORClause(columnName, valueSet);        
    }

    /**
     * Split the values of the given column into comma-separated batches
     * for SQL "in" clauses.
     */
    static String[] getColumnValueFilters(PrmRowSet rs, String columnName)
        throws MediatorException
    {
        try {
            int columnNumber = rs.getColumnIndex(columnName);
            
            if (columnNumber <= 0) {
                throw new MediatorException(
                        "Required field " + columnName + " not found."
                );
            }

            // Values come back as a raw list; splitIntoInClauses removes duplicates, rejects
            // PrmNull and chunks the rest.
            List values = rs.getColumnValues(columnName);

            return splitIntoInClauses(values, columnName);            
        }
        catch (PrmRowSetException e) {
            throw new MediatorException(e.getMessage(), e);
        }
    }

    /**
     * Prepare the distinct values for usage 
     * in a subsequent SQL "in (value,...)" clause,
     * as comma-separated strings of at most 500 values each.
     */
    @Deprecated
    static String[] splitIntoInClauses(Collection srcValues, String columnName)
        throws MediatorException
    {
        int iCount = 0;
        Iterator it = srcValues.iterator();
        Set<String> valueSet = new HashSet<String>();
        while (it.hasNext()) {
            Object o = it.next();
            // The PrmNull marker counts as a missing value and fails the whole split.
            if (o == PrmNull.NULL) {
                throw new MediatorException(
                    "Required field " + columnName + " not found."
                );
            }
            String value = o.toString();            
            valueSet.add(value);
        }
        
        List<String> filters = new ArrayList<String>();
        StringBuilder sb = new StringBuilder();
        // Values follow HashSet iteration order, so chunk contents are not in input order.
        String[] values = valueSet.toArray(new String[valueSet.size()]);

        for (int i = 0; i < values.length; i++) {

            // iCount is 0 right after a chunk is flushed, which keeps a comma off the start of
            // each new chunk.
            if (i > 0 && iCount > 0) {
                sb.append(',');
            }

            sb.append(values[i]);
            // Example: 1,201 distinct values give three strings holding 500, 500 and 201 values.
            if (++iCount >= 500) {
                filters.add(sb.toString());
                sb = new StringBuilder();
                iCount = 0;
            }
        }

        // Flushes the partial last chunk; empty input returns an empty array.
        if (iCount > 0) {
            filters.add(sb.toString());
        }

        return filters.toArray(new String[filters.size()]);
    }

    /**
     * Create the where clause to filter all the project/wbs Ids.
     */
    @Deprecated
    String buildInClause(String fieldName, ObjectId[] objectIds) {

        // Writes one '?' per id and no values, so callers must add matching bind parameters in the
        // same order, as addProjectIdBindParams does. Example: three ids give "ProjectId IN
        // (?,?,?)", and null or empty input gives "ProjectId IN ()".
        StringBuilder filter = new StringBuilder(fieldName);
        filter.append(" IN (");
        if (objectIds != null && objectIds.length > 0) {
            filter.append("?");

            for (int i = 1; i < objectIds.length; i++) {
                filter.append(",?");
            }
        }
        
        filter.append(")");

        return filter.toString();
    }
    
    /**
     * Adds each id's primary key as an INTEGER bind parameter in array order, matching the
     * placeholders from buildInClause; it also binds wbs ids in getProjectIdsForWbs.
     */
    void addProjectIdBindParams(PRequestOptions options, ObjectId[] projIds) throws MediatorException {
        try {
            for (ObjectId projId : projIds) {
                // An id that is multipart has no single primary key, and that failure is rewrapped
                // as MediatorException.
                options.addBindParam(Types.INTEGER, projId.getPrimaryKeyObject());
            }
        }
        catch(MultipartObjectIdException ex) {
          throw new MediatorException(ex.getMessage(), ex);
        }
        
    }

    /**
     * Determine whether a field name is a code field.
     */
    static boolean isCodeField(String sFieldName) {
        // Code fields are recognised only by prefix; the text after '$' is the code type id that
        // other helpers parse as an integer.
        if (sFieldName == null) {
            return false;
        }

        return sFieldName.startsWith("CodeId$") || sFieldName.startsWith("CodeValue$");
    }

    /**
     * Determine whether a field name is a code id field.
     */
    static boolean isCodeIdField(String sFieldName) {
        if (sFieldName == null) {
            return false;
        }

        return sFieldName.startsWith("CodeId$");
    }

    /**
     * Determine whether a field name is a code value field.
     */
    static boolean isCodeValueField(String sFieldName) {
        if (sFieldName == null) {
            return false;
        }

        return sFieldName.startsWith("CodeValue$");
    }

    /**
     * Figure out whether the specified list of field names includes
     * a code value field.
     */
    static boolean hasCodeValueField(String[] aCodeFieldName) {
        // Expects a non-null array; an empty array returns false.
        for (String element : aCodeFieldName) {
            if (isCodeValueField(element)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Allocate a where clause to filter on the specified column name
     * and all the code ids from the set of code field names.
     */
    static String buildCodeIdClause(String fieldName, String[] aCodeFieldNames)
        throws MediatorException
    {
        // Both CodeId$ and CodeValue$ names contribute their code type id, so "CodeId$12" and
        // "CodeValue$12" yield the single value 12; other names are ignored.
        Set<String> valueSet = new HashSet<String>();
        for (String aCodeFieldName : aCodeFieldNames) {
            String sId = null;

            if (isCodeIdField(aCodeFieldName)) {
                sId = aCodeFieldName.substring(7); // 7 == "CodeId$".length()
            }
            else if (isCodeValueField(aCodeFieldName)) {
                sId = aCodeFieldName.substring(10); // 10 == "CodeValue$".length()
            }

            if (sId != null) {
                valueSet.add(sId);
            }
        }

        return SQLStatementUtil.getKeyORClause(fieldName, valueSet);
    }

    /**
     * Turns the first '$' into ':' and drops the text between "UDF" and it. Example:
     * "UDFCost$Budget" becomes "UDFCost:Budget" and then "UDF:Budget". Expects a '$' at index 3 or
     * later, as isUdfName ensures.
     */
    static String toIntegrationUdfName(String udfName) {
        int symPos = udfName.indexOf('$');
        
        StringBuilder sb = new StringBuilder(udfName);
        sb.setCharAt(symPos, ':');
        sb.delete(3, symPos);
        
        return sb.toString();
    }
    
    /**
     * Names that fail isUdfName are copied as given; the result has the same length and order as
     * the input.
     */
    static String[] toIntegrationUdfNames(String[] names) {
        String[] rt = new String[names.length];

        for (int i = 0; i < names.length; i++) {
            if (isUdfName(names[i])) {
                rt[i] = toIntegrationUdfName(names[i]);
            }
            else {
                rt[i] = names[i];
            }
        }

        return rt;
    }

    /**
     * Rename the UDF ids to UDF names.
     */
    static void renameUdfColumns(PrmRowSet rs, String[] fields) throws MediatorException {
        // A null row set is a no-op.
        try {
            if (rs == null) {
                return;
            }
            
            PrmRowSetMetaData rsmd = rs.getMetaData();
            int columnCount = rsmd.getColumnCount();
            
            //get the UDF columns from the rowset,  UDF_14001, etc.
            List<Integer> udfColumns = new ArrayList<Integer>();
            // Metadata columns are 1-based, hence i+1; only names starting with "UDF_" are kept
            // for renaming.
            for (int i = 0; i < columnCount; i++) { 
                if (rsmd.getColumnName(i+1).startsWith("UDF_")) {
                    udfColumns.add(i+1);
                }
            }
            
            //get the UDF column info, id to name mapping
            for (String field : fields) {
                // Fields that UDFHelper cannot describe (null info) are skipped and their columns
                // keep their names.
                UDFColumnInfo columnInfo = UDFHelper.getUDFColumnInfo(field);
                if (columnInfo != null) {
                    // Example: type id 14001 matches "UDF_14001" and "UDF_14001-IND", which become
                    // the UDF's column name and that name plus "-IND".
                    String udfColName = "UDF_" + columnInfo.getTypeId(); //from data access type
                    
                    //set the new name
                    for (int udfColumn : udfColumns) {
                        String columnName = rsmd.getColumnName(udfColumn);
                        
                        if (columnName.endsWith("-IND")) {
                            if (columnName.equals(udfColName + "-IND")) {
                                rsmd.setColumnName(udfColumn, columnInfo.getColumnName() + "-IND"); 
                            }
                        }
                        else if (columnName.equals(udfColName)) {
                            rsmd.setColumnName(udfColumn, columnInfo.getColumnName()); 
                        }
                    }   
                }
            }
        } 
        catch (PrmRowSetException ex) {
            throw new MediatorException(ex.getMessage(), ex);
        }
    }
    
    /**
     * The ':' form does not count, so a name already converted by toIntegrationUdfName is not
     * converted again by markUdfColumns.
     */
    static boolean isUdfName(String name) {
        return name.startsWith("UDF") && name.indexOf('$') > 0;
    }
    
    /**
     * Extract the UDF's logical data type value from its name.
     */
    static int getUdfLogicalType(String name) throws MediatorException {
        
        // The type name is the text between "UDF" and the first '$', so "UDFIndicator$Flag" yields
        // "Indicator" and id 4011; unknown or differently cased type names throw.
        int dollarPos = name.indexOf('$');
        String dataType = name.substring(3, dollarPos);
        
        for (int i = 0; i < logicalTypeNames.length; i++) {
            if (dataType.equals(logicalTypeNames[i])) {
                return logicalTypeIds[i];
            }
        }
        
        throw new MediatorException("Unrecognized UDF logical data type in UDF name:" + name);
    }
    
    /**
     * Separate the given field names into main-table fields (result[0])
     * and code fields (result[2]).
     */
    static void partitionFieldNames(String[] names, List<String>[] result) {
        // result[0] is always replaced with a new list; result[2] is created on the first code
        // field and otherwise keeps whatever the caller put there, and result[1] is never touched.
        result[0] = new ArrayList<String>();
        
        for (String name : names) {
            if (isUdfName(name)) {
                result[0].add(name);
            }
            else if (isCodeField(name)) {
                // Code field names go to result[2] in input order; UDF and all other names go to
                // result[0].
                if (result[2] == null) {
                    result[2] = new ArrayList<String>();
                }
                result[2].add(name);
            }
            else {
                result[0].add(name);
            }
        }
    }
    
    /**
     * Put the "is UDF" flag on UDF columns of the given dataset.
     */
    void markUdfColumns(ServerSession session, PrmRowSet rowset) throws PrmRowSetException, MediatorException {
        // The logical type is derived from colName, captured before the rename, since the new ':'
        // name no longer carries the type text. An unrecognised type throws after earlier columns
        // have already been renamed and marked.
        PrmRowSetMetaData rsmd = rowset.getMetaData();
        
        for (int i = 0; i < rsmd.getColumnCount(); i++) {
            String colName = rsmd.getColumnName(i+1);
            if (isUdfName(colName)) {
                rsmd.setColumnName(i+1, toIntegrationUdfName(colName));
                rsmd.setColumnIsUDF(i+1, true);
                rsmd.setColumnLogicalType(i+1, getUdfLogicalType(colName));
            }
        }        
    }

    static void setProjwbsType(PrmRowSet rowSet, String typeStr)
        throws PrmRowSetException
    {
        // Appends the ProjwbsType column when absent, then writes typeStr into every row,
        // overwriting any existing values.
        int fldIndex = rowSet.getColumnIndex("ProjwbsType");

        if (fldIndex <= 0) {
            fldIndex = rowSet.appendField(
                "ProjwbsType", FieldType.getSQLType(4011));
        }
        
        rowSet.beforeFirst();
        while (rowSet.next()) {
            rowSet.updateString(fldIndex, typeStr);
        }
    }

    /**
     * Combine the specified code field data with their associated
     * wbs/project/activity data.
     */
    static void mergeCodeAssignments(
        PrmRowSet  mainRowSet, // Main wbs/project/activity data
        PrmRowSet  codeRowSet, // Code values and corresponding code ids
        String[]   aCodeFieldName,
        String     sKeyName, // Column ID that serves as key
        String     sCodeTypeIdFieldName,
        String     sCodeIdFieldName,
        String     sCodeValueFieldName)
        throws MediatorException
    {
        try {
            int iColKey, iColCodeId, iColCodeValue;
            int[] aCodeFieldIndex;
            int[] aCodeTypeId;
            boolean[] aIsCodeIdField;
            
            // First, remove rows with duplicate keys from the main rowset.
            removeDuplicateKeyRows(mainRowSet, sKeyName);
            
            // One slot per requested code field: its new column in mainRowSet, its code type id,
            // and whether it takes the code id or the code value.
            aCodeFieldIndex = new int[aCodeFieldName.length];
            aCodeTypeId = new int[aCodeFieldName.length];
            aIsCodeIdField = new boolean[aCodeFieldName.length];

            // Add fields to match provided code field names.
            for (int i = 0; i < aCodeFieldName.length; i++) {
                aIsCodeIdField[i] = isCodeIdField(aCodeFieldName[i]);
                // CodeId$ and CodeValue$ columns get different field types; the numeric suffix
                // after the prefix is the code type id, so "CodeValue$25" gives 25.
                int iFieldType = aIsCodeIdField[i] ? FieldType.getSQLType(4006)
                    : FieldType.getSQLType(4010); // CodeValue
                aCodeFieldIndex[i] = mainRowSet.appendField(aCodeFieldName[i],iFieldType);
                
                aCodeTypeId[i] = Integer.parseInt(
                    aIsCodeIdField[i] ? aCodeFieldName[i].substring(7)
                    : aCodeFieldName[i].substring(10));
            }
            
            // iColKey is the column ID that serves as a key to identify the main rows.
            iColKey = mainRowSet.findColumn(sKeyName);
            
            // Code data.
            iColCodeId = codeRowSet.getColumnIndex(sCodeIdFieldName);
            iColCodeValue = codeRowSet.getColumnIndex(sCodeValueFieldName);

            // Mapping from key columns value to code rows.
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(codeRowSet);
            // Indexes codeRowSet by the pair (key, code type id), so each main row and code type
            // resolves to a single code row number.
            keyColumn.setKeyColumn(
                sKeyName, sCodeTypeIdFieldName
            );
    
            // Main rows with no matching code row leave the appended column unset for that code
            // type.
            mainRowSet.beforeFirst();
            while (mainRowSet.next())
            {
                int iRow, iKeyId;
                
                // Look up the code id/value from the code dataset.
                iKeyId = mainRowSet.getInt(iColKey);

                for (int i = 0; i < aCodeFieldName.length; i++) {
                    // Where to find the code in the code row set.
                    iRow = keyColumn.findRowByKey(iKeyId, aCodeTypeId[i]);
    
                    // findRowByKey returns a 1-based row number, or zero or less when no code row
                    // matches.
                    if (iRow > 0) {
                        codeRowSet.absolute(iRow);
                        if (aIsCodeIdField[i]) {
                            mainRowSet.updateObject(aCodeFieldIndex[i],
                                codeRowSet.getObject(iColCodeId));
                        }
                        else {
                            mainRowSet.updateObject(aCodeFieldIndex[i],
                                codeRowSet.getObject(iColCodeValue));
                        }
                    }
                }
            }
        }
        catch (PrmRowSetException e) {
            throw new MediatorException(e.getMessage(), e);
        }
    }

    /**
     * Verify that no object in the given dataset is assigned to itself.
     */
    static void checkNotAssignedToSelf(
        PrmRowSet rows, String keyColName, String parentColName)
        throws MediatorException
    {
        try {
            // If either column is absent the check is skipped silently; rows with an empty parent
            // are not checked.
            int keyColPos = rows.getColumnIndex(keyColName);
            int parentColPos = rows.getColumnIndex(parentColName);
            
            if (keyColPos > 0 && parentColPos > 0) {
                rows.beforeFirst();
                while (rows.next()) {
                    Object pVal = rows.getObject(parentColPos);
                    if (pVal != null && pVal != PrmNull.NULL) {
                        // Compared as ints, so a row with key 42 and parent 42 fails the whole row
                        // set at the first such row.
                        if (rows.getInt(keyColPos) == rows.getInt(parentColPos)) {
                            throw new MediatorException("Can not assign itself to Parent objectId");   
                        }
                    }
                }
            }
        }
        catch (PrmRowSetException pe) {
            throw new MediatorException(pe.getMessage(), pe);
        }
    }

    /**
     * Separate the code fields (code values and corresponding code ids)
     * out of the given main rowset and into a new, smaller data set.
     */
    static PrmRowSet extractCodeRows(PrmRowSet mainRowSet, String sKeyName, 
        String sCodeTypeIdFieldName, String sCodeIdFieldName,
        boolean bAddIndexColumn)
        throws MediatorException
    {
        // Single-key form: no second key column is copied into the code rows.
        return extractCodeRows(mainRowSet, sKeyName, null, sCodeTypeIdFieldName, sCodeIdFieldName, bAddIndexColumn);
    }
    
    static PrmRowSet extractCodeRows(PrmRowSet mainRowSet, String sKey1Name, String sKey2Name,
        String sCodeTypeIdFieldName, String sCodeIdFieldName,
        boolean bAddIndexColumn)
        throws MediatorException
    {
        PrmRowSet codeRowSet = null;

        try {
            // Both CodeId$ and CodeValue$ columns are collected; only CodeId$ columns become code
            // rows, but both kinds are removed from mainRowSet at the end.
            ResultSetMetaData rsmd = mainRowSet.getMetaData();
            int iTotalColumns = rsmd.getColumnCount();
            int iCodeColumns = 0;
            int[] aCodeColumnIndex = new int[iTotalColumns];
            String[] aCodeColumnName = new String[iTotalColumns];

            // Scan for code id/value fields.
            for (int i = 1; i <= iTotalColumns; i++)
            {
                String sColumnName = rsmd.getColumnName(i);
                if (isCodeField(sColumnName)) {
                    aCodeColumnIndex[iCodeColumns] = i;
                    aCodeColumnName[iCodeColumns++] = sColumnName;
                }
            }

            // Returns null with mainRowSet unchanged when there are no code columns.
            if (iCodeColumns == 0) {
                return null; // No code assignment columns found to extract.
            }

            // Allocate a dataset for the code columns.
            codeRowSet = new PrmRowSet();
            // When sKey1Name is not in mainRowSet, each code row gets the 0-based main row number
            // as its key instead.
            int iColKey1 = mainRowSet.getColumnIndex(sKey1Name);
            // Code row layout: key1, optional key2, code type id, code id, and an optional index$$
            // column.
            int iColCodeKey1 = codeRowSet.appendField(sKey1Name, FieldType.getSQLType(4006));
            int iColKey2, iColCodeKey2;
            iColKey2 = iColCodeKey2 = -1;
            if (sKey2Name != null)
            {
                iColKey2 = mainRowSet.getColumnIndex(sKey2Name);
                iColCodeKey2 = codeRowSet.appendField(sKey2Name, FieldType.getSQLType(4006));
            }
            
            int iColCodeTypeId = codeRowSet.appendField(sCodeTypeIdFieldName, FieldType.getSQLType(4006));
            int iColCodeId = codeRowSet.appendField(sCodeIdFieldName, FieldType.getSQLType(4006));
            // When requested, index$$ holds the 1-based main row number each code row came from.
            int iColIndex = bAddIndexColumn ? codeRowSet.appendField("index$$", FieldType.getSQLType(4007)) : -1;

            int iKey1Id, iKey2Id;
            iKey1Id = iKey2Id = -1;
            int iRow = 0;
            mainRowSet.beforeFirst();
            while (mainRowSet.next()) {
                // Get WBSID or project id
                if (iColKey1 > 0)
                    iKey1Id = mainRowSet.getInt(iColKey1);
                // A failing read of the second key counts as absent (-1), and -1 is never written
                // to the code row.
                if (iColKey2 > 0)
                {
                    try {
                        iKey2Id = mainRowSet.getInt(iColKey2);
                    }
                    catch (PrmRowSetException prmPRE) { iKey2Id = -1; }
                }

                for (int i = 0; i < iCodeColumns; i++) {
                    if (!isCodeIdField(aCodeColumnName[i])) {
                        continue; // This code is not a code id field.
                    }

                    // Code type id from the name suffix, so "CodeId$31" gives 31.
                    int iCodeTypeId = Integer.parseInt(aCodeColumnName[i].substring(7));
                    Object o = mainRowSet.getObject(aCodeColumnIndex[i]);
                    // An explicit PrmNull becomes a code row with a PrmNull code id, which
                    // diffCodeRows treats as a cleared assignment; a value that reads as SQL null
                    // yields no code row.
                    boolean bIsPrmNull = PrmNull.NULL == o;
                    
                    int iCodeId = -1;
                    if (!bIsPrmNull) {
                        iCodeId = mainRowSet.getInt(aCodeColumnIndex[i]);

                        if (mainRowSet.wasNull()) {
                            continue;
                        }
                    }

                    // Copy the code wbs/project key, code type id, and code id.
                    codeRowSet.addNew();
                    if (iColKey1 > 0) {
                        codeRowSet.updateInt(iColCodeKey1, iKey1Id);
                    }
                    else {
                        codeRowSet.updateInt(iColCodeKey1, iRow);
                    }

                    if ((iColKey2 > 0) && (iKey2Id != -1)) {
                        codeRowSet.updateInt(iColCodeKey2, iKey2Id);
                    }
                    
                    codeRowSet.updateInt(iColCodeTypeId, iCodeTypeId);
                    // if it's a null, set that as well
                    if (!bIsPrmNull) {
                        codeRowSet.updateInt(iColCodeId, iCodeId);
                    }
                    else {
                        codeRowSet.updateObject(iColCodeId, PrmNull.NULL);
                    }
                    if (iColIndex > 0) {
                        codeRowSet.updateInt(iColIndex, mainRowSet.getRow());
                    }
                }

                // iRow counts every main row, including ones with no code rows, so it matches main
                // row positions.
                iRow++;
            }

            // Remove the code columns from the main rowset.
            for (int i = iCodeColumns-1; i >= 0; i--) {
                mainRowSet.removeColumn(aCodeColumnIndex[i]);
            }
        }
        catch (SQLException e) {
            throw new MediatorException(e.getMessage(), e);
        }

        return codeRowSet;
    }

    /**
     * Compare the new (from Client) and old (database) forms of
     * the code values. Compute those code assignments that do not exist
     * in the database to see whether new assignments need to be created.
     */
    static Object[] diffCodeRows(
        PrmRowSet codeRowSet, PrmRowSet loadedRowSet,
        String sKeyName, String sCodeTypeIdFieldName,
        String sCodeIdFieldName)
        throws MediatorException
    {
        // Single-key form: no second key is copied into the create or update rows.
        return diffCodeRows(codeRowSet, loadedRowSet, sKeyName, null, sCodeTypeIdFieldName, sCodeIdFieldName);
    }
    
    static Object[] diffCodeRows(
        PrmRowSet codeRowSet, PrmRowSet loadedRowSet,
        String sKeyName1, String sKeyName2,
        String sCodeTypeIdFieldName, String sCodeIdFieldName)
        throws MediatorException
    {
        // Results are returned as {updates, creates, ids to delete}; each of the three stays null
        // when no row falls into it.
        PrmRowSet updateRowSet = null;
        PrmRowSet createRowSet = null;
        List<ObjectId> al = null;
        PrmRowSetKeyColumn keyColumn = null;

        ObjectId[] objIds = null;
        try {
            // With no loaded rows, every non-null assignment becomes a create.
            if (loadedRowSet != null)
            {
                keyColumn = new PrmRowSetKeyColumn(loadedRowSet);
                keyColumn.setKeyColumn(
                    sKeyName1, sCodeTypeIdFieldName
                );
            }

            // The same column indexes are used in createRowSet and updateRowSet, which are both
            // built from codeRowSet.
            int iColKey = codeRowSet.findColumn(sKeyName1);
            int iColCodeTypeId = codeRowSet.findColumn(sCodeTypeIdFieldName);
            int iColCodeId = codeRowSet.findColumn(sCodeIdFieldName);
            
            int iColKey2 = -1;
            
            if (sKeyName2 != null)
                iColKey2 = codeRowSet.findColumn(sKeyName2);
            
            int iColLoadedCodeId = (loadedRowSet == null) ? -1 : 
                loadedRowSet.findColumn(sCodeIdFieldName);

            codeRowSet.beforeFirst();
            while (codeRowSet.next()) {

                int iKeyId = codeRowSet.getInt(iColKey);

                int iCodeTypeId = codeRowSet.getInt(iColCodeTypeId);
                // The loaded assignment for this (key, code type id), or zero or less when none
                // exists.
                int iRow = (loadedRowSet == null) ? -1 : keyColumn.findRowByKey(iKeyId, iCodeTypeId);

                Object o = codeRowSet.getObject(iColCodeId);

                boolean bIsNewCodePrmNull = PrmNull.NULL == o;
                int iNewCodeId = -1;
                
                if (!bIsNewCodePrmNull) {
                    iNewCodeId = codeRowSet.getInt(iColCodeId);

                    if (codeRowSet.wasNull()) {
                        continue; // Invalid assignment. skip anyway.
                    }
                }

                // No existing assignment: create it unless the new code is null.
                if (iRow <= 0) {
                    if (bIsNewCodePrmNull) {
                        continue;
                    }
                    // Place it in the new row set.
                    if (createRowSet == null) {
                        createRowSet = new PrmRowSet(codeRowSet, false);
                    }
                    createRowSet.addNew();
                    createRowSet.updateInt(iColKey, codeRowSet.getInt(iColKey));
                    createRowSet.updateInt(iColCodeTypeId, codeRowSet.getInt(iColCodeTypeId));
                    createRowSet.updateInt(iColCodeId, codeRowSet.getInt(iColCodeId));
                    if (iColKey2 > 0)
                    {                        
                        o = codeRowSet.getObject(iColKey2);
                        
                        // The second key is copied only when it has a value and is left unset
                        // otherwise.
                        if (o != null && o != PrmNull.NULL) {
                            createRowSet.updateInt(iColKey2, codeRowSet.getInt(iColKey2));
                        }
                    }
                    
                    continue;
                }

                // An existing assignment whose new code is PrmNull is queued for deletion as an
                // ObjectId of key and code type id.
                if (bIsNewCodePrmNull) {
                    if (al == null) {
                        al = new ArrayList<ObjectId>();
                    }

                    al.add(new ObjectId(codeRowSet.getInt(iColKey),
                        codeRowSet.getInt(iColCodeTypeId)));
                    continue;
                }

                // Only updates if the code assignment has changed.
                if (loadedRowSet != null) {
                    loadedRowSet.absolute(iRow);                    
                    if (iNewCodeId == loadedRowSet.getInt(iColLoadedCodeId)) {
                        continue;
                    }
                }

                
                // code assignment is being updated.
                if (updateRowSet == null) {
                    updateRowSet = new PrmRowSet(codeRowSet, false);
                }

                updateRowSet.addNew();
                updateRowSet.updateInt(iColKey, codeRowSet.getInt(iColKey));
                updateRowSet.updateInt(iColCodeTypeId, codeRowSet.getInt(iColCodeTypeId));
                updateRowSet.updateInt(iColCodeId, codeRowSet.getInt(iColCodeId));
                if (iColKey2 > 0)
                {                        
                    o = codeRowSet.getObject(iColKey2);
                    
                    if (o != null && o != PrmNull.NULL) {
                        updateRowSet.updateInt(iColKey2, codeRowSet.getInt(iColKey2));
                    }
                }
            }
        }
        catch (SQLException e) {
            throw new MediatorException(e.getMessage(), e);
        }
        catch (IOException ioe) {
            throw new MediatorException(ioe.getMessage(), ioe);
        }

        if (al != null) {
            objIds = new ObjectId[al.size()];
            objIds = al.toArray(objIds);
        }

        // objIds stays null when no assignment was cleared.
        return new Object[] { updateRowSet, createRowSet, objIds };
    }

    /**
     * A batch operation affecting the given primary rowset may result in
     * exception for some rows. Map the row source values in the batch 
     * exception onto rows in the primary rowset.
     */
    void mapBatchExceptionSources(BatchException batchException,
        String sKeyName, PrmRowSet mainRowSet, PrmRowSet codeRowSet)
        throws ServerException
    {
        // Rewrites each exception's source from a 0-based code row position to the 0-based
        // position of the first main row with the same key value.
        int iMainKeyCol = mainRowSet.getColumnIndex(sKeyName);

        if (iMainKeyCol <= 0) {
            throw new MediatorException("Column not found in main row set: " + sKeyName);
        }

        int iCodeKeyCol = codeRowSet.getColumnIndex(sKeyName);

        if (iCodeKeyCol <= 0) {
            throw new MediatorException("Column not found in secondary row set: " + sKeyName);
        }

        Map<Integer, List<ServerException>> excMap = new HashMap<Integer, List<ServerException>>();

        // Create map from row sources to exceptions.
        List exceptions = batchException.getExceptionList();

        // List of batch exceptions.
        for (int i = 0; i < exceptions.size(); i++) {
            ServerException e = (ServerException) exceptions.get(i); // Individual exception.
            Integer src = (Integer)e.getSource(); // Position in code rowset.

            if (src == null || src == -1) {
                continue; // Fail to get the source of the exception.
            }

            // Exceptions are grouped by source so every failure from one code row is remapped
            // together.
            List<ServerException> sourceExceptions = excMap.get(src);

            if (sourceExceptions == null) {
                // First occurrence of exception on this row.
                sourceExceptions = new ArrayList<ServerException>();
                excMap.put(src, sourceExceptions);
            }

            sourceExceptions.add(e);
        }

        try {
        
            for (Iterator<Integer> it = excMap.keySet().iterator(); it.hasNext(); ) {
                Integer src = it.next(); // Position of source in code rowset.
                int iSrc = src.intValue();

                if (iSrc == -1) {
                    continue; // Fail to get the source for this exception.
                }

                // Sources are 0-based while absolute is 1-based, so source 4 reads code row 5; a
                // matching main row 3 then yields source 2 through getRow() - 1.
                codeRowSet.absolute(iSrc + 1);
                Object codeObjId = codeRowSet.getObject(iCodeKeyCol);

                mainRowSet.beforeFirst();
                while (mainRowSet.next()) {
                    Object mainObjId = mainRowSet.getObject(iMainKeyCol);
                    // Only the first main row with an equal key is used; exceptions with no
                    // matching main row keep their code row source.
                    if (mainObjId.equals(codeObjId)) {
                        List<ServerException> sourceExceptions = excMap.get(src);
        
                        for (int i = 0; i < sourceExceptions.size(); i++) {
                            ServerException e = sourceExceptions.get(i);
                            e.setSource(mainRowSet.getRow() - 1);
                        }
                        
                        break;
                    }
                }
            }
        }
        catch (PrmRowSetException e) {
            // should not happen
        }
    }

    /**
     * Query the WBS (project) db table for the specified project id value.
     */
    ObjectId getWbsIdForProject(ServerSession session,
                                ObjectId      projId,
                                RemoteTXId    txId)
        throws ServerException
    {
        // A null id returns null without a query; otherwise the result is still null when the
        // project is not found.
        if (projId == null) {
            return null;
        }

        ObjectId[] projIds = new ObjectId[] { projId };
        ObjectId[] wbsIds = getWbsIdsForProjects(session, projIds, txId);
        return wbsIds[0];        
    }

    /**
     * Query the project wbs table with the given project Ids and retrieve 
     * the wbs id value.
     */
    protected ObjectId[] getWbsIdsForProjects(ServerSession session, ObjectId[] projIds, RemoteTXId txId ) throws ServerException {
        
        try {
            // Restricts Projwbs to project rows and binds the ids through placeholders rather than
            // putting values in the text.
            String filter = "ProjectFlag = 'Y' and " + buildInClause("ProjectId", projIds);
            
            // Null or empty input returns null rather than an empty array.
            if (projIds == null || projIds.length == 0) {
                return null;
            }

            // Bind parameters go into a fresh options object, not the caller's.
            PRequestOptions options = new PRequestOptions();
            addProjectIdBindParams(options, projIds);

            PrmRowSet rs = ReqMgrFactory.getReqMgr().getObjects(
                session.getPRequest(options, txId), "Projwbs", "ProjectId,WbsId", filter
            );
    
            // Wbs ids in the order of the given project ids.
            ObjectId[] wbsIds = new ObjectId[projIds.length];
    
            // Create a mapping from project id to rowset row.
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
            keyColumn.setKeyColumn("ProjectId");            
       
            int iWbsIdCol = rs.getColumnIndex("WbsId");
    
            for (int i = 0; i < projIds.length; i++) {
    
                int iProjId = projIds[i].getPrimaryKeyValue();
                // Each input id is looked up separately, so the result lines up by index with
                // projIds and repeated ids get the same wbs id.
                int iRow = keyColumn.findRowByKey(iProjId);
                
                // Not found: leave the entry null.
                if (iRow <= 0) {
                    wbsIds[i] = null;
                }
                else {
                    rs.absolute(iRow);
                    wbsIds[i] = new ObjectId(rs.getInt(iWbsIdCol));
                }
            }
    
            return wbsIds;
        }
        catch(PrmRowSetException pe) {
            throw new MediatorException(pe.getMessage(), pe);
        }
        catch (MultipartObjectIdException ax) {
            throw new MediatorException(ax.getMessage(), ax);
        }
    }

    /**
     * Figure out which projects are associated with the given wbs records.
     */
    ObjectId[] getProjectIdsForWbs(ServerSession session, ObjectId[] wbsIds, RemoteTXId txId)
        throws ServerException
    {
        // Search for the corresponding project ids as records in the WBS table.
        String filter = buildInClause("WbsId", wbsIds);

        // Wbs ids are bound with the same INTEGER binding used for project ids.
        PRequestOptions options = new PRequestOptions();
        addProjectIdBindParams(options, wbsIds);

        // No ProjectFlag condition here, unlike getWbsIdsForProjects.
        PrmRowSet rs = ReqMgrFactory.getReqMgr().getObjects(
            session.getPRequest(options, txId), "Projwbs", "WbsId,ProjectId", filter
        );

        // Project ids in the order of the given wbs ids.
        ObjectId[] projIds = new ObjectId[wbsIds.length];

        try {
            PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(rs);
            keyColumn.setKeyColumn("WbsId");
    
            int iProjIdCol = rs.getColumnIndex("ProjectId");
    
            for (int i = 0; i < projIds.length; i++) {
                
                // Let's make sure that the object can be found via the wbsid.
                int iWbsId = wbsIds[i].getPrimaryKeyValue();
                int iRow = keyColumn.findRowByKey(iWbsId);
                // Unlike getWbsIdsForProjects, an id that cannot be found throws instead of
                // leaving a null entry.
                if (iRow <= 0) {
                    throw new MediatorException(
                        "Failed to find project id from wbs " + iWbsId);
                }
                rs.absolute(iRow);
                projIds[i] = new ObjectId(rs.getInt(iProjIdCol));
            }
        }
        catch(PrmRowSetException pe) {
            throw new MediatorException(pe.getMessage(), pe);
        }
        catch (MultipartObjectIdException ax) {
            throw new MediatorException(ax.getMessage(), ax);
        }

        return projIds;
    }

    static void removeDuplicateKeyRows(PrmRowSet rowset, String sKeyName) {
        try {
            // Keeps the first row for each key value and deletes later ones, comparing keys with
            // equals, so keys 5, 7, 5 leave rows for 5 and 7. Any exception, such as findColumn
            // not finding the key column, ends the scan quietly with earlier deletions kept.
            int iColKey = rowset.findColumn(sKeyName);
    
            if (rowset.size() <= 1) {
                return; // Only one, no duplicate.
            }
    
            Object oID;
            rowset.beforeFirst();
            Set<Object> oidSet = new HashSet<Object>();
            while (rowset.next()){
                oID = rowset.getObject(iColKey);
                if (oidSet.contains(oID))
                {
                    rowset.deleteRow();
                }
                else
                    oidSet.add(oID);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Every slot holds the same reference; size 0 gives an empty list, and a negative size throws
     * from the ArrayList constructor.
     */
    protected List<Object> repeatValue(int size, Object value)
    {
        // A list holding the value size times.
        List<Object> retval = new ArrayList<Object>(size);
        for (int index = 0; index < size; index++) {
            retval.add(value);
        }
        return retval;
    }
    
    /**
     * Builds options when opts is null; otherwise it changes and returns the caller's object.
     */
    PRequestOptions applyUserPreferenceOptions(ServerSession session, PRequestOptions opts) throws ServerException {
        if (opts == null)
            opts = new PRequestOptions();
        
        String sUserPrefValue = session.getUserPreference(UserPreferences.RESPECT_ACTIVITY_DURATION_TYPE);
        // A missing preference defaults to "true"; "Y" or "true" in any case gives "true", and
        // anything else "false".
        String sOptionValue = (sUserPrefValue == null) ? "true" : ((sUserPrefValue.equalsIgnoreCase("Y") || sUserPrefValue.equalsIgnoreCase("true")) ? "true" : "false");
        opts.setOption(PRequestOptionItem.RESPECT_ACTIVITY_DURATION_TYPE, sOptionValue);        
        
        //do not keep activity units when removing the last assignment
        opts.setOption(PRequestOptionItem.KEEP_ACTIVITY_UNITS_ON_DELETING_LAST_ASSIGNMENT, "false");
        
        sUserPrefValue = session.getUserPreference(UserPreferences.RATE_SOURCE_PREFERENCE);
        // A rate source preference equal to the RESOURCE value as a decimal string gives "false";
        // any other or missing value gives "true".
        String sOptionValue_rateSourceAndCost = (Integer.toString(RateSource.RESOURCE.intValue()).equalsIgnoreCase(sUserPrefValue) ? "false": "true");


        sUserPrefValue = session.getUserPreference(UserPreferences.ASSIGNMENT_STAFFING_PREFERENCE);
        // A staffing preference equal to the NEW value as a decimal string gives "false"; any
        // other or missing value gives "true".
        String sOptionValue_overtimeFactor = (Integer.toString(AssignmentStaffingPreference.NEW.intValue()).equalsIgnoreCase(sUserPrefValue) ? "false": "true");
        //When request is from API and the related options are PRESERVE_RATE_SOURCE_AND_COSTS & KEEP_EXISTING_OVERTIME_FACTOR_AND_UNITS_PER_TIME from request options(opts),
        //Add the options to new PRequestoptions opts variable
        if(opts.getOption(PRequestOptionItem.API) !=  null && opts.getOption(PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS) != null && opts.getOption(PRequestOptionItem.KEEP_EXISTING_OVERTIME_FACTOR_AND_UNITS_PER_TIME) != null) {
        	boolean isFromAPI = ((Boolean)opts.getOption(PRequestOptionItem.API)).booleanValue();
        	if(isFromAPI) {
                opts.setOption(PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS, opts.getOption(PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS).toString());   
                opts.setOption(PRequestOptionItem.KEEP_EXISTING_OVERTIME_FACTOR_AND_UNITS_PER_TIME, opts.getOption(PRequestOptionItem.KEEP_EXISTING_OVERTIME_FACTOR_AND_UNITS_PER_TIME).toString());
        	}
        } else {
         // The following two settings send the user pref settings to
         // the server.
         opts.setOption(PRequestOptionItem.PRESERVE_RATE_SOURCE_AND_COSTS, sOptionValue_rateSourceAndCost);
         opts.setOption(PRequestOptionItem.KEEP_EXISTING_OVERTIME_FACTOR_AND_UNITS_PER_TIME, sOptionValue_overtimeFactor);
        }
        
        return opts;
    }
    
    boolean columnExists(PrmRowSet rowSet, String fieldName) 
    {
        return rowSet.columnExists(fieldName);
    }
    
    /**
     * Create prm rowset in batches.
     */
    void createInBatches(ServerSession session, String businessObjectName, PrmRowSet codeRowSet, int batchSize,
            PRequestOptions opts,
            RemoteTXId txId) throws PhoenixException, MediatorException, ServerException {
        int batchCount;
        try {
            // Each batch is a separate request manager call with the same opts and txId. Example:
            // 1,050 rows with batchSize 500 pass subset bounds (1,501), (501,1001) and then
            // (1001,1051).
            int total = codeRowSet.size();
            // A row set no larger than batchSize goes out in one call; batchSize must be positive
            // for the division below.
            if (total > batchSize) {
                batchCount = total / batchSize;

                for (int i = 0; i < batchCount; i++) {
                    PrmRowSet subset = codeRowSet.subset((batchSize * i) + 1, (batchSize * (i + 1)) + 1);
                    ReqMgrFactory.getReqMgr().createObjects(
                            session.getPRequest(opts, txId),
                            businessObjectName,
                            subset);
                }
                int remainder = total % batchSize;
                if (remainder > 0) {
                    PrmRowSet subset = codeRowSet.subset(total - remainder + 1, total + 1);
                    ReqMgrFactory.getReqMgr().createObjects(
                            session.getPRequest(opts, txId),
                            businessObjectName,
                            subset);
                }
            } else {
                ReqMgrFactory.getReqMgr().createObjects(
                        session.getPRequest(opts, txId),
                        businessObjectName,
                        codeRowSet);
            }
        } catch (PrmRowSetException ex) {
            throw new MediatorException(ex.getMessage(), ex);
        } catch (SQLException ex) {
            throw new MediatorException(ex.getMessage(), ex);
        } catch (IOException ex) {
            throw new MediatorException(ex.getMessage(), ex);
        }
    }

    /**
     * Update prm rowset in batches.
     */
    void updateInBatches(ServerSession session, String businessObjectName, PrmRowSet codeRowSet, int batchSize,
            PRequestOptions opts,
            RemoteTXId txId) throws PhoenixException, MediatorException, ServerException {
        int batchCount;
        try {
            // Same batching as createInBatches, using updateObjects for each batch.
            int total = codeRowSet.size();
            if (total > batchSize) {
                batchCount = total / batchSize;
                for (int i = 0; i < batchCount; i++) {
                    PrmRowSet subset = codeRowSet.subset((batchSize * i) + 1, (batchSize * (i + 1)) + 1);
                    ReqMgrFactory.getReqMgr().updateObjects(
                            session.getPRequest(opts, txId),
                            businessObjectName,
                            subset);

                }
                int remainder = total % batchSize;
                if (remainder > 0) {
                    PrmRowSet subset = codeRowSet.subset(total - remainder + 1, total + 1);
                    ReqMgrFactory.getReqMgr().updateObjects(
                            session.getPRequest(opts, txId),
                            businessObjectName,
                            subset);
                }
            } else {
                ReqMgrFactory.getReqMgr().updateObjects(
                        session.getPRequest(opts, txId),
                        businessObjectName,
                        codeRowSet);
            }

        } catch (PrmRowSetException ex) {
            throw new MediatorException(ex.getMessage(), ex);
        } catch (SQLException ex) {
            throw new MediatorException(ex.getMessage(), ex);
        } catch (IOException ex) {
            throw new MediatorException(ex.getMessage(), ex);
        }
    }

    /**
     * Delete in batches.
     */
    void deleteInBatches(ServerSession session, String businessObjectName, ObjectId[] objectIds, int batchSize,
            PRequestOptions opts,
            RemoteTXId txId) throws ServerException {
        int batchCount;
        // Example: 1,050 ids with batchSize 500 send ids 0-499 and 500-999 and then a 50-element
        // array holding ids 1000-1049.
        int total = objectIds.length;
        if (total > batchSize) {
            batchCount = objectIds.length / batchSize;
            // This one array is refilled by arraycopy before each full-batch call.
            ObjectId[] subset = new ObjectId[batchSize];
            for (int i = 0; i < batchCount; i++) {
                System.arraycopy(objectIds, batchSize * i, subset, 0, batchSize);
                ReqMgrFactory.getReqMgr().deleteObjects(
                        session.getPRequest(opts, txId),
                        businessObjectName,
                        subset);
            }
            int remainder = objectIds.length % batchSize;
            if (remainder > 0) {
                ObjectId[] rest = new ObjectId[remainder];
                System.arraycopy(objectIds, total - remainder, rest, 0, remainder);
                ReqMgrFactory.getReqMgr().deleteObjects(
                        session.getPRequest(opts, txId),
                        businessObjectName,
                        rest);
            }
        } else {
            ReqMgrFactory.getReqMgr().deleteObjects(
                    session.getPRequest(opts, txId),
                    businessObjectName,
                    objectIds);
        }
    }

    /**
     * Filter for incremental ETL loads; null means no filter.
     */
    String getEtlIncrementalFilter() {
        // An overriding subclass supplies a condition that combineFilters places before the
        // caller's filter for INCR loads.
        return null;
    }

    /**
     * Filter for incremental spread ETL loads; null means no filter.
     */
    String getEtlSpreadFilter() {
        return null;
    }    
    
    /**
     * Transform the password with PasswordCipher.
     */
    static String transformPassword(String sPassword) throws PhoenixException {
        // Returns the result of PasswordCipher.decrypt for the given value.
        String transformedPass = PasswordCipher.decrypt(sPassword);
        
        return transformedPass;
    }

    /**
     * Convert SearchTemplate object to ResourceRequest object
     */
    static ResourceRequest toResourceRequest(SearchTemplate st) {
        if (st == null) return null;
        
        ResourceRequest rr = new ResourceRequest();
        rr.setName(st.getName());
        rr.setSequenceNumber(st.getID());
        rr.setMatchAllCriteria(st.isMatchAll());
        rr.setSortResultsByAvailability(st.isSortResults());
        rr.setShowOverallocatedResources(st.isShowOverAllocRsrcs());
        rr.setUseActivityDates(st.isActivityDates());
        
        Date startDate = null, finishDate = null;
        // An unparsable date is left null after its stack trace is printed; if the start date
        // fails, the finish date is not parsed either.
        try {
            String date = st.getStartDate();
            if (date != null && !date.equals(""))
                startDate = dateFormat.parse(date);
            date = st.getFinishDate();
            if (date != null && !date.equals(""))
                finishDate = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        
        rr.setStartDate(startDate);
        rr.setFinishDate(finishDate);
        rr.setShowOnlyLaborResources(st.isShowLaborOnly());        
        String reqUnits = st.getRequestedUnits();        
        // Requested units are parsed as a double; text that does not parse leaves them unset.
        if (reqUnits != null && reqUnits.length() != 0)
        {
            try
            {
                rr.setRequestedUnits(new Unit(Double.parseDouble(reqUnits)));
            } catch (NumberFormatException e) { }
        }

        Iterator<Criterion> iterCriterion = st.getCriteria();
        while (iterCriterion.hasNext()) {
            Criterion ct = iterCriterion.next();
            
            // Criteria with empty values are skipped; a non-numeric value throws
            // NumberFormatException out of this method.
            String criterionVal = ct.getValue();
            if (StrUtil.isEmpty(criterionVal)) {
                continue;
            }         
            int value = Integer.parseInt(criterionVal);            
            ObjectId objId = new ObjectId(value);
            
            if ("PrimaryRoleId".equals(ct.getColumnName())) {
                // The template stores proficiency one higher than the Proficiency index, so a
                // stored 3 maps to getProficiency(2); toSearchTemplate adds the 1 back. Criteria
                // with unlisted column names are dropped.
                Proficiency proficiency = Proficiency.getProficiency(ct.getProficiency() - 1);
                rr.addPrimaryRoleCriterion(objId, proficiency);
            }
            else if ("RoleId".equals(ct.getColumnName())) {
                Proficiency proficiency = Proficiency.getProficiency(ct.getProficiency() - 1);
                rr.addRoleCriterion(objId, proficiency);
            }
            else if ("ResourceId".equals(ct.getColumnName())) {
                rr.addResourceCriterion(objId);
            }
            else if ("ResourceCodeId".equals(ct.getColumnName())) {
                rr.addResourceCodeCriterion(objId);                
            }
        }
        
        return rr;
    }

    /**
     * Convert ResourceRequest object to SearchTemplate object.
     */
    static SearchTemplate toSearchTemplate(ResourceRequest rr) {
        if (rr == null) return null;
        
        SearchTemplate st = new SearchTemplate();
        st.setName(rr.getName());
        st.setID(rr.getSequenceNumber());
        st.setMatchAll(rr.isMatchAllCriteria());
        st.setSortResults(rr.isSortResultsByAvailability());
        st.setShowOverAllocRsrcs(rr.isShowOverallocatedResources());
        st.setActivityDates(rr.isUseActivityDates());
        
        // Null dates stay null rather than becoming empty strings.
        String startDate = rr.getStartDate() == null ? null : dateFormat.format(rr.getStartDate());
        String finishDate = rr.getFinishDate() == null ? null : dateFormat.format(rr.getFinishDate());
        st.setStartDate(startDate);
        st.setFinishDate(finishDate);
        st.setShowLaborOnly(rr.isShowOnlyLaborResources());  
        
        Unit reqUnits = rr.getRequestedUnits();
        if (reqUnits != null) {
            st.setRequestedUnits(reqUnits.toString());
        }
        
        Iterator<ResourceRequestCriterion> iterCriterion = rr.getCriteria();
        while (iterCriterion.hasNext()) {
            ResourceRequestCriterion rrc = iterCriterion.next();
            CriterionType ct = rrc.getCriterionType();
            if (CriterionType.PRIMARYROLE.equals(ct)) {
                Proficiency profiency = rrc.getProficiency();
                // A missing proficiency is stored as 1, the same as index 0.
                int profInt = (profiency == null) ? 0 : profiency.intValue();
                st.addCriterion("PrimaryRoleId", null, rrc.getValueObjectId().toString(), null, profInt + 1);
            }
            else if (CriterionType.ROLE.equals(ct)) {
                Proficiency profiency = rrc.getProficiency();
                int profInt = (profiency == null) ? 0 : profiency.intValue();
                st.addCriterion("RoleId", null, rrc.getValueObjectId().toString(), null, profInt + 1);
            }
            else if (CriterionType.RESOURCE.equals(ct)) {
                // Resource and resource code criteria carry proficiency 0; criterion types not
                // listed here are dropped.
                st.addCriterion("ResourceId", null, rrc.getValueObjectId().toString(), null, 0);
            }
            else if (CriterionType.RESOURCECODE.equals(ct)) {
                st.addCriterion("ResourceCodeId", null, rrc.getValueObjectId().toString(), null, 0);
            }
        }
        
        return st;
    }

    /**
     * Convert the SearchTemplate values of the given column
     * to ResourceRequest objects.
     */
    static void convertSearchTemplateColumn(PrmRowSet rs, String fieldName) throws MediatorException {
        try {
            int colId = rs.getColumnIndex(fieldName);

            // A column index of 0 means the column is absent and the row set is left as it is.
            if (colId == 0) return;

            rs.beforeFirst();
            while(rs.next()) {
            
                Object obj = rs.getObject(colId);
                if (obj == null || obj instanceof PrmNull) continue;

                // Any non-empty cell must hold a SearchTemplate, or the cast throws.
                SearchTemplate st = (SearchTemplate)obj;
                ResourceRequest rr = toResourceRequest(st);
                rs.updateObject(colId, rr);
            }
        } catch (PrmRowSetException ex) {
            throw new MediatorException(ex.getMessage(), ex);
        }
        
    }
    
    /**
     * Convert the ResourceRequest values of the given column
     * to SearchTemplate objects.
     */
    static void convertResourceRequestColumn(PrmRowSet rs, String fieldName) throws MediatorException {
        try {
            
            int colId = rs.getColumnIndex(fieldName);

            // Same absent-column rule; non-empty cells must hold a ResourceRequest.
            if (colId == 0) return;
            
            rs.beforeFirst();
            while(rs.next()) {
            
                Object obj = rs.getObject(colId);
                if (obj == null || obj instanceof PrmNull) continue;                
                ResourceRequest rr = (ResourceRequest)obj;
                SearchTemplate st = toSearchTemplate(rr);
                rs.updateObject(colId, st);
            }
        } catch (PrmRowSetException ex) {
            throw new MediatorException(ex.getMessage(), ex);
        }
    }

    /**
     * Convert the SearchTemplate[] values of the given column
     * to ResourceRequest[] objects.
     */
    static void convertSearchTemplateArrayColumn(PrmRowSet rs, String fieldName) throws MediatorException {
        try {
            
            int colId = rs.getColumnIndex(fieldName);

            // Same absent-column rule; non-empty cells must hold a SearchTemplate array.
            if (colId == 0) return;
            
            rs.beforeFirst();
            while(rs.next()) {
            
                Object obj = rs.getObject(colId);
                if (obj == null || obj instanceof PrmNull) continue;
                
                // Builds a new array of the same length; null elements give null entries because
                // toResourceRequest returns null for them.
                SearchTemplate[] sts = (SearchTemplate[])obj;
                ResourceRequest[] rrs = new ResourceRequest[sts.length];
                for (int i = 0; i < sts.length; i++) {                    
                    rrs[i] = toResourceRequest(sts[i]);
                }
                rs.updateObject(colId, rrs);
            }
        } catch (PrmRowSetException ex) {
            throw new MediatorException(ex.getMessage(), ex);
        }
    }
    
    /**
     * Convert the ResourceRequest[] values of the given column
     * to SearchTemplate[] objects.
     */
    static void convertResourceRequestArrayColumn(PrmRowSet rs, String fieldName) throws MediatorException {
        try {
            
            int colId = rs.getColumnIndex(fieldName);

            // Same absent-column rule; non-empty cells must hold a ResourceRequest array.
            if (colId == 0) return;
            
            rs.beforeFirst();
            while(rs.next()) {
            
                Object obj = rs.getObject(colId);
                if (obj == null || obj instanceof PrmNull) continue;
                
                // Null elements give null entries because toSearchTemplate returns null for them.
                ResourceRequest[] rrs = (ResourceRequest[])obj;
                SearchTemplate[] sts = new SearchTemplate[rrs.length];
                for (int i = 0; i < rrs.length; i++) {
                    sts[i] = toSearchTemplate(rrs[i]);
                }
                rs.updateObject(colId, sts);
            }
        } catch (PrmRowSetException ex) {
            throw new MediatorException(ex.getMessage(), ex);
        }
    }

    /**
     * Transfer old WbsFilter parameter to WhereClause
     * 
     * @param whereClause - Initial where clause
     */
    static String buildWbsFilter(String whereClause, String startWbsId, String wbsIdFieldName, ServerSession session, PRequestOptions opts, RemoteTXId txId) throws MediatorException {
        try {
            // Expands startWbsId through SpecialQueryHelper into a list of wbs ids, which are ORed
            // over wbsIdFieldName.
            List<String> wbsIdList = SpecialQueryHelper.getAllWBS(session.getPRequest(opts, txId), startWbsId);
            String wbsFilter;

            if (wbsIdList != null && !wbsIdList.isEmpty()) {
                wbsFilter = SQLStatementUtil.getKeyORClause(wbsIdFieldName, wbsIdList);
            } else {
                // An empty filter would return all the rows,
                // so an empty in-list is used instead.
                wbsFilter = wbsIdFieldName + " in ()";
            }
            
            // Combine with the given where clause.
            if (whereClause == null || whereClause.trim().equals("")) {
                return wbsFilter;
            } else {
                // Example: whereClause "A=1" and an OR clause C give "(A=1) and (C)"; a null or
                // blank whereClause gives C alone.
                return "(" + whereClause + ") and (" + wbsFilter + ")";
            }
        } catch (ServerException ex) {
            throw new MediatorException(ex.getMessage(), ex);
        }
    }
    
    //ETL
    private static ThreadLocal<LoadType> loadTypeHolder = null;

    /**
     * Sets the load type for the calling thread only; the holder is created on first use, and
     * other threads read null until they call this too. Passing null or FULL turns the ETL filter
     * off for this thread.
     */
    public static void setETLLoadType(LoadType loadType) {
        if (loadTypeHolder == null) {
            loadTypeHolder = new ThreadLocal<LoadType>();
        }
        loadTypeHolder.set(loadType);
    }
}

package com.pelsavia.integration.server.mediator;

import com.pelsavia.BatchException;
import com.pelsavia.PhoenixException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.ReqMgrFactory;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.MSPTemplateDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.MSPTemplate;
import com.pelsavia.bo.schema.server.PrmCurrency;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.UnitType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.integration.server.ServerSession;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Mediator for EPS nodes, which are stored as Projwbs records.
 *
 */
public class EpsMediator extends BusinessObjectMediator
{   
    /**
     * Each call to createEpsProjectContext takes the next value, so the first context id is 1. The
     * counter is static, so ids are unique across every instance in this JVM, but not across
     * server processes or restarts.
     */
    private final static AtomicInteger contextIdCounter = new AtomicInteger(0);
    
    /**
     * Maps an export-activity-id field value from a template to the task text number sent to the
     * client. The keys are compared as exact strings, and any value without an entry is returned
     * as an empty string.
     */
    private final static Map<String, String> activityIdToTaskTextMap;

    static
    {
        activityIdToTaskTextMap = new HashMap<String, String>();
 
        activityIdToTaskTextMap.put("188743731", "1"); 
        activityIdToTaskTextMap.put("188743734", "2"); 
        activityIdToTaskTextMap.put("188743737", "3"); 
        activityIdToTaskTextMap.put("188743740", "4"); 
        activityIdToTaskTextMap.put("188743743", "5"); 
        activityIdToTaskTextMap.put("188743746", "6"); 
        activityIdToTaskTextMap.put("188743747", "7"); 
        activityIdToTaskTextMap.put("188743748", "8"); 
        activityIdToTaskTextMap.put("188743749", "9"); 
        activityIdToTaskTextMap.put("188743750", "10");
        activityIdToTaskTextMap.put("188743997", "11");
        activityIdToTaskTextMap.put("188743998", "12");
        activityIdToTaskTextMap.put("188743999", "13");
        activityIdToTaskTextMap.put("188744000", "14");
        activityIdToTaskTextMap.put("188744001", "15");
        activityIdToTaskTextMap.put("188744002", "16");
        activityIdToTaskTextMap.put("188744003", "17");
        activityIdToTaskTextMap.put("188744004", "18");
        activityIdToTaskTextMap.put("188744005", "19");
        activityIdToTaskTextMap.put("188744006", "20");
        activityIdToTaskTextMap.put("188744007", "21");
        activityIdToTaskTextMap.put("188744008", "22");
        activityIdToTaskTextMap.put("188744009", "23");
        activityIdToTaskTextMap.put("188744010", "24");
        activityIdToTaskTextMap.put("188744011", "25");
        activityIdToTaskTextMap.put("188744012", "26");
        activityIdToTaskTextMap.put("188744013", "27");
        activityIdToTaskTextMap.put("188744014", "28");
        activityIdToTaskTextMap.put("188744015", "29");
        activityIdToTaskTextMap.put("188744016", "30");
    }

    /**
     * Loads EPS nodes by WHERE clause (business object).
     *
     * @param   session         Server session object
     * @param   sBOName         BO name (business object)
     * @param   aIntgFieldName  list of Projwbs field names
     * @param   sWhereClause    WHERE clause string
     * @param   sOrderBy        ORDER BY clause string
     * @param   opts            PRequestOptions object
     * @param   txId            Transaction ID object
     * @return  The rowset found
     * @exception ServerException if an error occurs while loading.
     */
    @Override
    public PrmRowSet load(ServerSession session,
                          String sBOName,
                          String[] aIntgFieldName,
                          String sWhereClause,
                          String sOrderBy, 
                          PRequestOptions opts, 
                          RemoteTXId txId) throws ServerException
    {
        PrmRowSet mainRowSet = null;

        BusinessObjectDef boDef;

        String sFilter = "";
        // The BO definition for the caller's BO name is used only to check and translate field
        // names. The query itself always runs against Projwbs.
        boDef = BODefFactory.getBODef(sBOName);

        if (null != sWhereClause && 0 < sWhereClause.length())
        {
            sFilter = "(" + sWhereClause + ") and ";
        }
        // EPS nodes are the Projwbs rows that are not projects. The caller's WHERE clause is
        // wrapped in parentheses so that an OR inside it cannot get around this condition.
        sFilter = sFilter + "ProjectProjectFlag = 'N' ";

        if (null != sOrderBy && !"".equals(sOrderBy))
        {
            // ORDER BY is appended after the flag condition, so it must be a bare column list with
            // no leading keyword.
            sFilter += " order by " + sOrderBy;
        }

        // Only the main Projwbs fields go into the query. renameUdfColumns then gets the full
        // requested list, so it can fill in any columns that are not on Projwbs.
        String[] main = toIntegrationUdfNames(aIntgFieldName);
        String sFieldNames = buildFieldNames(boDef, "Projwbs", main);

        mainRowSet = ReqMgrFactory.getReqMgr().getObjects(
            session.getPRequest(opts, txId), "Projwbs", sFieldNames, sFilter);

        renameUdfColumns(mainRowSet, aIntgFieldName);

        return mainRowSet;
    }


    /**
     * Creates EPSs.
     *
     * @param   session         Server session object
     * @param   sBOName         BO name (business object)
     * @param   mainRowSet      RowSet containing Projwbss
     * @param   opts            PRequestOptions object
     * @param   txId            Transaction ID object
     * @return  An array of the Object ID's of the Projwbss created
     * @exception ServerException if an error occurs while creating.
     */
    @Override
    public ObjectId[] create(ServerSession session,
                             String sBOName,
                             PrmRowSet mainRowSet,
                             PRequestOptions opts,
                             RemoteTXId txId) throws ServerException
    {
        BatchException batchException = null;
        
        // This stays false unless the request explicitly carries a Boolean option. Then the first
        // invalid row aborts the whole create.
        boolean processAllRecords = false;
        if ( opts != null )
        {
            // Get create options from the request.
            
            Object opt = opts.getOption(
                PRequestOptionItem.BATCH_PROCESS_ALL_RECORDS);
            
            if ( opt instanceof Boolean )
            {
                processAllRecords = ((Boolean)opt).booleanValue();
            }
        }
      
        try
        {
            // Build up the creates; check each for error conditions.
            
            int colProjwbsType = mainRowSet.getColumnIndex("ProjwbsType");
            // A column index of zero or less means the column is absent, so it is appended. Every
            // row can then be stamped as EPS even if the caller never supplied a type.
            if (colProjwbsType <= 0)
            {
                colProjwbsType = mainRowSet.appendField(
                    "ProjwbsType",
                    FieldType.getSQLType(4011));
            }
            
            int colParentWbsId = mainRowSet.getColumnIndex("ParentWbsId");
            // The column is appended so the null check below reads a real column. An appended
            // column makes every row look parentless, which means an ObsId is then required on
            // every row.
            if (colParentWbsId <= 0)
            {
                colParentWbsId = mainRowSet.appendField(
                    "ParentWbsId",
                    FieldType.getSQLType(4006));
            }

            int colObsId = mainRowSet.getColumnIndex("ObsId");

            // An EPS without a parent requires an OBS.
            int iRowNum = -1;    
            mainRowSet.beforeFirst();
            while (mainRowSet.next())
            {
                iRowNum++;

                try
                {
                    Object objParentWbsId = mainRowSet.getObject(colParentWbsId);
                
                    // Check for error conditions
                    if ((objParentWbsId == null) || (objParentWbsId == PrmNull.NULL))
                    {
                        // ParentObjectId specified is NULL.
                        if ((colObsId <= 0) || (mainRowSet.getObject(colObsId) == null))
                        {
                            // ObsId column does not exist or has value NULL. Error condition.
                            throw new ServerException("Require ObsObjectId to " +
                                "create EPS when ParentObjectId is null.");
                        }
                        else
                        {
                            // Normalize the missing parent to PrmNull.NULL.
                            mainRowSet.updateObject(colParentWbsId, PrmNull.NULL);
                        }
                    }

                    // The type is forced to EPS on every valid row, overwriting anything the
                    // caller set.
                    mainRowSet.updateString(colProjwbsType, ProjwbsType.EPS.toString());
                }
                catch (ServerException e)
                {
                    // In process-all mode, bad rows are collected and every row is still checked.
                    // The combined exception is thrown only after the loop, and before anything is
                    // created.
                    if (processAllRecords)
                    {
                        // Continue validating each record, collecting
                        // the exceptions encountered.
                        batchException = BatchException
                            .addBatchException(batchException, e, iRowNum);
                    }
                    else
                    {
                        throw e;
                    }
                }
            }
            
            // If any row failed in process-all mode, nothing is created. The valid rows are not
            // created either.
            if (batchException != null)
            {
                throw batchException;
            }
        }
        catch (PrmRowSetException e)
        {
            throw new MediatorException(e.getMessage(), e);
        }

        try
        {
            // markUdfColumns runs only after validation, so it sees normalized parent ids and the
            // EPS type.
            markUdfColumns(session, mainRowSet);
            
            // Records are created as Projwbs regardless of sBOName.
            return super.create(session, "Projwbs", mainRowSet, opts, txId);
           
        }
        catch (PrmRowSetException e)
        {
            throw new MediatorException(e.getMessage(), e);
        }
     
    }


    /**
     * Updates EPSs.
     *
     * @param   session         Server session object
     * @param   sBOName         BO name (business object)
     * @param   mainRowSet      RowSet containing Projwbss
     * @param   opts            PRequestOptions object
     * @param   txId            Transaction ID object
     * @exception ServerException if an error occurs while updating.
     */
    @Override
    public void update(ServerSession session,
                       String sBOName,
                       PrmRowSet mainRowSet,
                       PRequestOptions opts,
                       RemoteTXId txId) 
                           throws ServerException
    {
        try
        {
            // setProjwbsType runs after markUdfColumns, so updated rows cannot be changed away from
            // the EPS type.
            markUdfColumns(session, mainRowSet);
    
            // set ProjwbsType to EPS
            setProjwbsType(mainRowSet, ProjwbsType.EPS.toString());

            super.update(session, "Projwbs", mainRowSet, opts, txId);
            
        }
        catch (PrmRowSetException e)
        {
            throw new MediatorException(e.getMessage(), e);
        }
    }


     /**
     * Deletes EPSs.
     */
    @Override
    public void delete( ServerSession session,
                        String sBOName,
                        ObjectId objId,
                        ObjectId repObjId,
                        PRequestOptions opts,
                        RemoteTXId txId) 
                            throws ServerException
    {
         // validate none of the deleted EPS is a Parent of any non-EPS Projwbs
        ObjectId notEmptyEPS = findNonEmptyEps(session, new ObjectId[] {objId}, txId);
        // The whole subtree is checked before anything is deleted. A single non-EPS descendant
        // anywhere below blocks the delete.
        if (notEmptyEPS != null)
        {
            throw new MediatorException("An EPS may only be deleted if it has no child projects. "
                + "To be able to delete the EPS with object id of " + notEmptyEPS + ", "
                + "you must first delete all projects under it.");
        }

        super.delete(
            session, "Projwbs", objId, repObjId, opts, txId);

    }

    @Override
    public void delete( ServerSession session,
                        String sBOName,
                        ObjectId[] aObjIds,
                        ObjectId repObjId,
                        PRequestOptions opts,
                        RemoteTXId txId) 
                            throws ServerException
    {
        // validate none of the deleted EPS is a Parent of any non-EPS Projwbs
        ObjectId notEmptyEPS = findNonEmptyEps(session, aObjIds, txId);
        // The check covers every id in the batch, so one EPS with projects under it blocks the
        // entire batch.
        if (notEmptyEPS != null)
        {
            throw new MediatorException("An EPS may only be deleted if it has no child projects. "
                + "To be able to delete the EPS with object id of " + notEmptyEPS + ", "
                + "you must first delete all projects under it.");
        }
        
        super.delete(
            session, "Projwbs", aObjIds, repObjId, opts, txId);
    }

    /**
     * Checks recursively whether any of the given EPS nodes has a non-EPS child.
     * @param session Server session object
     * @param aObjIds EPS object ids to check
     * @param txId Transaction ID object
     * @return the object id of the first EPS found with a non-EPS child, or null if there is none
     * @throws ServerException if an error occurs while loading.
     */
    private ObjectId findNonEmptyEps(ServerSession session, ObjectId aObjIds[], RemoteTXId txId)
        throws ServerException
    {
        // The tree is searched one level per call. Each call fetches the direct children of every
        // id in aObjIds, so the recursion depth equals the depth of the EPS tree.
        try
        {
            // load objects whose parent is one of the selected EPS ObjectIds
            String checkFilter = buildInClause("parent_wbs_id", aObjIds);
            PRequestOptions options = new PRequestOptions();
            // The ids are passed both in the filter and as request options, because the request
            // manager may need them separately for access checks.
            addProjectIdBindParams(options, aObjIds);
            
            // Save list of ObjectId to check recursively, if the EPS may have some EPS child.
            List<ObjectId> alIds = null;

            // load ProjwbsTypes for the child nodes.
            PrmRowSet rs = ReqMgrFactory.getReqMgr().getObjects(session.getPRequest(options, txId),
                "Projwbs", "WbsId,ParentWbsId,ProjwbsType", checkFilter);

            int iColWbsId = rs.findColumn("WbsId");
            int iColProjwbsType = rs.findColumn("ProjwbsType");
            
            rs.beforeFirst();

            while (rs.next())
            {
                // If any child Projwbs is not an EPS (the selected EPS is not empty), find ParentWbsId
                // of that Projwbs to return as the selected EPS object id.
                if (ProjwbsType.EPS != ProjwbsType.getProjwbsType(rs.getString(iColProjwbsType)))
                {
                    int iColParentWbsId = rs.findColumn("ParentWbsId");
                    return new ObjectId(rs.getInt(iColParentWbsId));
                }
                
                if (null == alIds)
                {
                    alIds = new ArrayList<ObjectId>();
                }
                
                // Only EPS children are collected. The next level searches beneath them.
                alIds.add(new ObjectId(rs.getInt(iColWbsId)));
            }
            
            // if we have child EPS we need to recursively check their tree also.
            if (null != alIds)
            {
                return findNonEmptyEps(
                    session, alIds.toArray(new ObjectId[alIds.size()]), txId);
            }
        }
        catch(PrmRowSetException pex)
        {
            throw new MediatorException(pex.getMessage(), pex);
        }

        // Reached when a level has no children at all, meaning the whole subtree contains only EPS
        // nodes.
        return null;

    }

    
    /**
     * Writes the Projwbs ids of every ordinary project under the EPS into UPKLIST, tagged with
     * this session's id and a new context id, and returns that context id. A caller reads the
     * project set back by session id and context id.
     */
    public int createEpsProjectContext(ServerSession session, ObjectId epsObjectId, RemoteTXId txId) throws ServerException
    {
      
        PRequest req = session.getPRequest(new PRequestOptions(), txId);
    
        LDBEngine engine = null;

        try
        {
            // create a ldb engine from  ldb transaction
            engine = BOEngineFactory.
                        createLDBEngine(PTransactionFactory.createPTransaction(req, false, false));

            // lease a connection
            engine.leaseConnection(false);  

              // create a reference context id, that will uniquely represent all the projects of the EPS
            int newContextId = contextIdCounter.incrementAndGet();

            // EPS tree is retrieved using a Recursive SQL query
            PreparedStatement ps;
            StringBuilder sqlQuery = new StringBuilder("");
            // The recursive CTE starts at the EPS row itself and then repeatedly joins children on
            // parent_wbs_id, so it returns every node at any depth.
            sqlQuery.append("WITH TEMPTABLE(wbs_id,parent_wbs_id,proj_node_flag,proj_id) AS ");

            // select the children details of the selected EPS identified by the wbs_id
            sqlQuery.append("( SELECT wbs_id,parent_wbs_id,proj_node_flag,proj_id ");
            sqlQuery.append("FROM PROJWBS ");
            sqlQuery.append("projwbs ");
            sqlQuery.append("WHERE projwbs.wbs_id = ? ");

            // link the EPS wbs_id to get all the children details recursively aka Recursive JOIN
            // Project and EPS tree is returned
            sqlQuery.append("UNION ALL ");
            sqlQuery.append("SELECT p.wbs_id, p.parent_wbs_id, p.proj_node_flag,p.proj_id ");
            sqlQuery.append("FROM PROJWBS p INNER JOIN TEMPTABLE AS temp ");
            sqlQuery.append("ON temp.wbs_id = p.parent_wbs_id ) ");

            // store the details in the UPKLIST temp table identified by the session_id, context_id
            // of the current session
            sqlQuery.append("INSERT INTO UPKLIST  (session_id, context_id, pk_id) ");
            sqlQuery.append("SELECT ");
            sqlQuery.append("? AS session_id , ");
            sqlQuery.append("? AS context_id ");
            // pick the wbs_id of all the non EPS and Non multiple distributed projects
            sqlQuery.append(",t.wbs_id FROM TEMPTABLE t,PROJECT pr ");
            sqlQuery.append("where t.proj_id = pr.proj_id ");
            // Only project nodes are kept. pr.project_flag = 'N' and orig_proj_id IS NULL leave
            // out template projects and distributed copies of a project.
            sqlQuery.append("AND t.proj_node_flag='Y' ");
            sqlQuery.append("AND pr.project_flag = 'N' ");
            sqlQuery.append("AND pr.orig_proj_id IS NULL");
            
            ps = engine.prepareStatement(sqlQuery.toString());
            // The parameter order follows the placeholders: the EPS wbs_id in the CTE, then the
            // session id, then the context id.
            ps.setInt(1, epsObjectId.toInteger());
            ps.setInt(2, session.getUSessionId().toInteger());
            ps.setInt(3, newContextId);
            
            ps.execute();
             // explicit commit for it to be visible to other sessions
            engine.getPTransaction().getConnection().commit(); 
            
            // send back context id where all projects are selected in the UPKLIST table.
            return newContextId;   

        }

        catch (SQLException sqlException)
        {
            throw new ServerException(sqlException.getMessage());
        }
        finally
        {
            // If createLDBEngine throws, engine is still null here, and this line throws a
            // NullPointerException that hides the original error.
            engine.releaseConnection(); 
            
        }
  }

    /**
     * Loads the MS Project template with the given id and
     * formats its settings into name/value pairs for the client tier.
     *
     * @return a map name/value pair from the requested template, or null if the template id is not valid.
     * @throws ServerException if an error occurs while loading.
     */
    public Map<Object, Object> getMspTemplateProperties(ServerSession session, String templateId, String userId) throws ServerException
    {
        PRequest req = session.getPRequest(new PRequestOptions(), null);
        // A template id that cannot be parsed gives null instead of an exception, so callers must
        // handle a null map.
        ObjectId oid = ObjectId.fromString(templateId);

        if(oid == null)
        {
            return null;
        }

        Map<Object, Object> propertyMap = new HashMap<>();

        MSPTemplateDef msptd = MSPTemplateDef.MSPTEMPLATE_DEF;
        String queryFields[] = msptd.getQueryFieldsArray();

        // These fields are either left out of the query or handled separately below. For example,
        // ParentResourceId is turned into a resource short name instead of being returned as a raw
        // value.
        String ignoredFieldsArray[] =
        {
            MSPTemplateDef.FLD_MSPTemplateId,
            MSPTemplateDef.FLD_MSPTemplateName,
            MSPTemplateDef.FLD_ViewData,
            MSPTemplateDef.FLD_GroupCalc,
            MSPTemplateDef.FLD_MSPTemplateType,
            MSPTemplateDef.FLD_ParentResourceId
        };

        String[] notebookFields =
            {MSPTemplateDef.FLD_NoteMapActivity, MSPTemplateDef.FLD_NoteMapProject, MSPTemplateDef.FLD_NoteMapWbs};

        Set<String> ignoredList = new HashSet<String>();
        Set<String> notebookSet = new HashSet<String>();
        Collections.addAll(ignoredList, ignoredFieldsArray);
        Collections.addAll(notebookSet, notebookFields);

        String ignoredFields = StrUtil.collectionToCSV(ignoredList);

        List<String> fields = new ArrayList<String>();
        fields.addAll(Arrays.asList(queryFields));
        fields.removeAll(ignoredList);

        PTransaction trans = PTransactionFactory.createPTransaction(req, false, false);
        String filter = MSPTemplateDef.FLD_MSPTemplateId + "=" + oid.toString();

        PrmRowSet rowSet = ReqMgrFactory.getReqMgr().getObjects(req, "MSPTemplate", msptd.getAllFieldsExcept(ignoredFields), filter);
        MSPTemplate template = new MSPTemplate();
        loadBusinessObject(template, rowSet);

        MSPTemplateDef boDef = MSPTemplateDef.MSPTEMPLATE_DEF;

        Map<String, String> udfMap = new HashMap<String, String>();
        Map<String, String> notebookMap = new HashMap<String, String>();


        for (String field: fields)
        {
            // Keys are sent to the client with the first letter lowercased, for example
            // "ImportMspIdTo" becomes "importMspIdTo". An empty field name would throw here.
            String key = field.substring(0,1).toLowerCase() + field.substring(1);

              try
              {
                String value = template.getString(boDef.getFieldId(field));

                if(isEmptyValue(value))
                {
                    continue;
                }
                // Values that name a user field are held back so they can be replaced later by the
                // UDF's label.
                if (value.startsWith("user_field_"))
                {
                    // Store name of field on server side and the name expected
                    // on the Web client side for later conversion.
                    udfMap.put(key, value);
                }
                else
                {
                    if (notebookSet.contains(field))
                    {
                        // Keep up with sections that come from Notebook topics...
                        // so we can convert IDs to topic names.
                        notebookMap.put(key, value);
                    }
                    // Notebook fields are put here with their raw topic ids. putMappedValues later
                    // overwrites them with topic names.
                    propertyMap.put(key, toFlagValue(value));
                }
              }
              catch(Exception e)
              {
                // A field that fails to read is logged and skipped, so one bad field does not lose
                // the others.
                LogFactory.getLogger(EpsMediator.class).error("", e);
              }
        }

        // Expand UDF labels
        Map<String, String> udfLabels = loadUdfLabels(new HashSet<String>(udfMap.values()), trans);
        Map<String, String> topicNames = loadTopicNames(new HashSet<String>(notebookMap.values()), trans);


        // This field could be the <none> resource id. If so, it is skipped.
        if (template.fieldExists(MSPTemplateDef.FLD_ParentResourceId))
        {
            // The numeric field id used here is assumed to match FLD_ParentResourceId in
            // MSPTemplateDef.
            String parentResourceId = template.getString(22);
            if(!isEmptyValue(parentResourceId))
            {
                propertyMap.put("parentResourceId", getResourceShortName(parentResourceId, trans));
            }
        }

        if (template.fieldExists(MSPTemplateDef.FLD_ImportMspIdTo))
        {
            // The numeric field id used here is assumed to match FLD_ImportMspIdTo in
            // MSPTemplateDef.
            String importMspIdTo = template.getString(6);
            // The task_code is read from the template if "use field" is not specified
            if(!isEmptyValue(importMspIdTo) && !"task_code".equals(importMspIdTo))
            {
                // The label is looked up through udfMap under the lowercased key. If the value was
                // not a user field, the result is null.
                propertyMap.put("udfMapTaskId", udfLabels.get(udfMap.get("importMspIdTo")));
            }
            else
            {
                propertyMap.put("udfMapTaskId", "");
            }
        }

        // Change all keys representing UDFs on the Phoenix side to the customized UDF label in P6
        putMappedValues(propertyMap, udfMap, udfLabels);

        putMappedValues(propertyMap, notebookMap, topicNames);

        //now add some static fields that need to be returned
        addGlobalPreferences(propertyMap, trans);

        addUserUnitTypes(userId, propertyMap, trans);

        if (template.fieldExists(MSPTemplateDef.FLD_CurrencyId))
        { 
            // The currency id is inserted straight into the filter as a string.
            addCurrency(String.valueOf(template.getCurrencyId()), propertyMap, trans);
        } 

        // Map the exported activity id field to its task text number.
        if (template.fieldExists(MSPTemplateDef.FLD_ExportActivityIdTo))
        {
            String value = activityIdToTaskTextMap.get(template.getExportActivityIdTo());
            propertyMap.put("activityIdToTaskText", value==null?"":value);
        }

        return propertyMap;
    }

    private void putMappedValues(Map<Object, Object> result, Map<String, String> idMap, Map<String, String> valueMap)
    {
        // Each key is replaced with the looked-up value. A value with no match sets the key to
        // null and does not keep the raw value.
        for (Map.Entry<String, String> entry: idMap.entrySet())
        {
            result.put(entry.getKey(), valueMap.get(entry.getValue()));
        }
    }

    private void addGlobalPreferences(Map<Object, Object> propertyMap, PTransaction trans) throws PhoenixException
    {
        PrmRowSet rowSet = ReqMgrFactory.getReqMgr().getObjects(trans.getRequest(), "GlobalPreferences", "HoursPerDay,HoursPerWeek,WeekStartDay", null);
        GlobalPreferences prefs = new GlobalPreferences();
        try
        {
            if (rowSet != null)
            {
                if (rowSet.size() > 0)
                {
                    prefs.setBOValue(rowSet, 1);
                    // Hours are turned into whole minutes, and any fraction is dropped. For
                    // example, 7.75 hours per day gives 465, and 8.1 gives 486.
                    propertyMap.put("minutesPerDay", String.valueOf((int)(prefs.getHoursPerDay().doubleValue() * 60)));
                    propertyMap.put("minutesPerWeek", String.valueOf((int)(prefs.getHoursPerWeek().doubleValue() * 60)));
                    // The week start day is shifted down by one for the client. For example, 1
                    // becomes 0.
                    propertyMap.put("weekStartDay", String.valueOf(prefs.getWeekStartDay() - 1));
                }
            }
        }
        catch (PrmRowSetException exp)
        {
            LogFactory.getLogger(EpsMediator.class).error("PrmRowSetExpcetion while setting Global Preferences ", exp);
        }
    }

    private void addCurrency(String currencyId, Map<Object, Object> propertyMap, PTransaction trans) throws PhoenixException{
        // get currency details and set to client.
        String filter = PrmCurrencyDef.FLD_CurrencyId + "=" + currencyId;

        PrmRowSet rowSet = ReqMgrFactory.getReqMgr().getObjects(
                trans.getRequest(),"PrmCurrency", "CurrencyName,CurrencySymbol,BaseExchangeRate,DecimalDigits", filter);
        PrmCurrency currency = new PrmCurrency();
        loadBusinessObject(currency, rowSet);
        // currency was just constructed, so this is always true. If no row matched, the getters
        // run on an unloaded object.
        if (currency != null){
            propertyMap.put("currencyId", currency.getCurrencyName());
            // A comma decimal separator is normalized to a period for the client.
            propertyMap.put("currencyExchangeRate", String.valueOf(currency.getBaseExchangeRate()).replace(',', '.'));
            propertyMap.put("currencySymbol", currency.getCurrencySymbol());
            propertyMap.put("currencyDigits", String.valueOf(currency.getDecimalDigits()));
        }

    }

    private void addUserUnitTypes(String userId, Map<Object, Object> propertyMap, PTransaction trans) throws PhoenixException
    {
        ObjectId userOid = ObjectId.fromString(userId);
        if (userOid == null)
        {
            return;
        }
        String filter = UserDef.FLD_UserId + "=" + userOid.toString();


        PrmRowSet rowSet = ReqMgrFactory.getReqMgr().getObjects(trans.getRequest(), "User", "SmallScaleUnitType," +
                "DurationUnitType", filter);
        User user = new User();
        loadBusinessObject(user, rowSet);

        if (user != null)
        {
            String type;
            UnitType unitType;

            // Duration format codes sent to the client are "7" for days, "9" for weeks and "5" for
            // anything else.
            type = "5";
            unitType = user.getDurationUnitType();
            if (unitType == UnitType.DAY)
            {
                type = "7";
            }
            else if (unitType == UnitType.WEEK)
            {
                type = "9";
            }
            propertyMap.put("durationFormat", type);

            // The small-scale code is computed here, but it is never put into propertyMap.
            type = "2";
            unitType = user.getSmallScaleUnitType();
            if (unitType == UnitType.DAY)
            {
                type = "3";
            }
            else if (unitType == UnitType.WEEK)
            {
                type = "4";
            }
        }
    }

    private boolean isEmptyValue(String value)
    {
        if(value == null)
        {
            return true;
        }
        value = value.trim();

        // Comparison is done after trimming and ignores case, so " <NONE> " also counts as empty.
        return (value.length() == 0) ||
               (value.equalsIgnoreCase("<none>")) ||
               (value.equalsIgnoreCase("-99"));
    }

    private Map<String, String> loadUdfLabels(Set<String> idSet, PTransaction trans)
    {
        Map<String, String> result = new HashMap<String, String> ();
        if(idSet.isEmpty())
        {
            // The empty map returned here cannot be modified. The non-empty path returns a mutable
            // HashMap.
            return Collections.emptyMap();
        }
        try
        {
            PrmRowSet rowSet = ReqMgrFactory.getReqMgr().getObjects(trans.getRequest(),
                                 "UserDefinedFieldType",
                                 "UDFTypeName, UDFTypeLabel",
                                 SQLStatementUtil.getORClause("UDFTypeName", idSet.toArray(new String[idSet.size()]), Types.VARCHAR));
            try
            {
                // Read errors stop the loop and return whatever labels were collected so far. They
                // are logged, not thrown.
                while( rowSet != null && rowSet.next())
                {
                    result.put(rowSet.getString("UDFTypeName"), rowSet.getString("UDFTypeLabel"));
                }
            }
            catch (PrmRowSetException e)
            {
                  LogFactory.getLogger(EpsMediator.class).error("PrmRowSetException : ", e);
            }
        }
        catch (PhoenixException e)
        {
           LogFactory.getLogger(EpsMediator.class).error("", e);
        }

        return result;
    }

    private Map<String, String> loadTopicNames(Set<String> idSet, PTransaction trans)
    {
        Map<String, String> result = new HashMap<String, String> ();
        if(idSet.isEmpty())
        {
            return result;
        }
        try
        {
            PrmRowSet rowSet = ReqMgrFactory.getReqMgr().getObjects(trans.getRequest(),
                                 "NotebookTopic",
                                 "TopicId, NotebookTopic", SQLStatementUtil.getKeyORClause("TopicId", idSet));
            try
            {
                while( rowSet != null && rowSet.next())
                {
                    result.put(rowSet.getString("TopicId"), rowSet.getString("NotebookTopic"));
                }
            }
            catch (PrmRowSetException e)
            {
                  LogFactory.getLogger(EpsMediator.class).error("PrmRowSetException : ", e);
            }
        }
        catch (PhoenixException e)
        {
           LogFactory.getLogger(EpsMediator.class).error("", e);
        }

        return result;
    }


    // Finds the short name of the resource with the specified resource id.
    private String getResourceShortName(String id, PTransaction trans)
    {
        if(id == null || id.length() == 0)
        {
            return "";
        }

        try
        {
            Resource resource = new Resource();

            String filter = ResourceDef.FLD_ResourceId + "=" + id;

            PrmRowSet rowSet = ReqMgrFactory.getReqMgr().getObjects(trans.getRequest(),  "Resource", "ResourceShortName", filter);

            loadBusinessObject(resource, rowSet);

            // resource cannot be null here. If no row matched, getResourceShortName returns
            // whatever an unloaded Resource holds.
            if(resource == null)
            {
                return "";
            }
            else
            {
                return resource.getResourceShortName();
            }
        }
        catch (PhoenixException e)
        {
           LogFactory.getLogger(EpsMediator.class).error("", e);
           return "";
        }
    }

    // Converts Y/true to "1" and N/false to "0"; other values are returned unchanged.
    private String toFlagValue(String value)
    {
        if ("Y".equalsIgnoreCase(value) || "true".equalsIgnoreCase(value))
        {
            return "1";
        }
        else if ("N".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value))
        {
            return "0";
        }
        else
        {
            return value;
        }
    }

    private void loadBusinessObject(BusinessObject bo, PrmRowSet rowSet) throws PhoenixException
    {
        try
        {
            // If there are no rows, the object is left unloaded and no error is raised. Only the
            // first row is used.
            if (rowSet != null)
            {
                if (rowSet.size() > 0)
                {
                    bo.setBOValue(rowSet, 1);
                }
            }
        }
        catch (PrmRowSetException exp)
        {
            LogFactory.getLogger(EpsMediator.class).error("PrmRowSetException while setting the rowSet ", exp);
        }
    }

}

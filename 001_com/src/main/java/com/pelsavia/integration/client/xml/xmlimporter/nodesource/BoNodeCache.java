/*
 * Loads business objects of one type through its helper, turns each into a Node of field values
 * and caches the list under the filter key used to load it. loadNodes must run for a key before
 * getNodes, getUnmatchedNodes or addMatchedNode return anything for that key, and a repeat call
 * for a cached key loads nothing. Each loaded key gets three lists: all nodes, a separate
 * unmatched copy, and an initially empty matched list that callers fill. When the load fields name
 * a UDF type, nodes also receive a UDF child carrying that type's value. Request options chosen in
 * the constructor accompany every load.
 */
package com.pelsavia.integration.client.xml.xmlimporter.nodesource;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.helper.BaselineProjectHelper;
import com.pelsavia.integration.client.bo.helper.FinancialPeriodTemplateHelper;
import com.pelsavia.integration.client.bo.helper.ProjectHelper;
import com.pelsavia.integration.client.bo.helper.UDFValueHelper;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.io.NodeImpl;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.handler.LoadFieldHelper;
import com.pelsavia.integration.client.xml.xmlimporter.handler.LoadFields;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.SecurityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Loads business objects from the database as nodes and caches them by
 * filter key.
 */
public class BoNodeCache implements NodeSource
{
    /**
     * Columns requested by addUDFValues; only the type id, the foreign id and the single value
     * column for the configured data type are read back.
     */
    private static final String[] UDF_COLUMNS =
    {
        "CodeValue",
        "ConditionalIndicator",
        "Cost",
        "CreateDate",
        "CreateUser",
        "Description",
        "Double",
        "FinishDate",
        "ForeignObjectId",
        "Indicator",
        "Integer",
        "IsBaseline",
        "IsUDFTypeCalculated",
        "IsUDFTypeConditional",
        "LastUpdateDate",
        "LastUpdateUser",
        "ProjectObjectId",
        "StartDate",
        "Text",
        "UDFCodeObjectId",
        "UDFTypeDataType",
        "UDFTypeObjectId",
        "UDFTypeSubjectArea",
        "UDFTypeTitle"
    };
    
    /**
     * All three maps share the same keys, which are added together at the end of loadNodes.
     */
    private final Map<String, List<Node>> nodesByKey = new HashMap<>();
    private final Map<String, List<Node>> matchedByKey = new HashMap<>();
    private final Map<String, List<Node>> unmatchedByKey = new HashMap<>();
    
    private final Session session;
    private final LoadFields loadFields;
    private final RemoteTXId txId;
    private final InternalBOHelper<? extends BusinessObject> boHelper;
    /**
     * Stays null when neither constructor condition applies, and is then passed as null to every
     * load.
     */
    private PRequestOptions requestOptions;
    /**
     * Set only on the Id path for Project and BaselineProject, and kept between calls.
     */
    private String filterColumn;
    private String filterValue;
    
    public BoNodeCache(Session session, LoadFields loadFields, RemoteTXId txId, 
        InternalBOHelper<? extends BusinessObject> boHelper)
    {
        this.session = session;
        this.loadFields = loadFields;
        this.txId = txId;
        this.boHelper = boHelper;
        
        try
        {
           // Because && binds tighter than ||, this reads (session non-null and has all resource
           // access) or (class is not "Resource"). So match-making is requested for every class
           // except Resource, and for Resource only when the session has all resource access.
           if (session != null && SecurityHelper.hasAllResourceAccess(session) || 
               !"Resource".equals(boHelper.getClassName()))
            {
                requestOptions = new PRequestOptions(
                PRequestOptionItem.IMPORTER_MATCH_MAKING, Boolean.TRUE);
            }
           
            if (session != null &&
                "ScheduleOptions".equals(boHelper.getClassName()))
            {
                // ScheduleOptions can reach here without options, because the first condition may
                // have left them null.
                if (requestOptions == null)
                {
                    requestOptions = new PRequestOptions();
                }
                
                requestOptions.setOption(PRequestOptionItem.IMPORT_OPTION, 
                    "KEEP_EXISTING");
            }
        }
        catch (BusinessObjectException ex)
        {
            // Checked exceptions from the access check are rethrown as an Error, so constructor
            // callers need not declare them.
            throw new ExceptionInInitializerError(ex);
        }
        catch (NetworkException ex)
        {
            throw new ExceptionInInitializerError(ex);
        }
        catch (ServerException ex)
        {
            throw new ExceptionInInitializerError(ex);
        }
    }
    
    @Override
    public boolean loadNodes(String filterKey) throws XMLImporterException
    {
        try
        {
            List<Node>  allBO = nodesByKey.get(filterKey);
            if (allBO != null)
            {
                // A cached key returns false without reloading. A key whose load found nothing
                // holds an empty list and still counts as loaded.
                return false;
            }

            BOIterator<? extends BusinessObject> boIter = null;
            
            if (filterKey != null && filterKey.startsWith("Id") && 
               (boHelper instanceof ProjectHelper || 
                boHelper instanceof BaselineProjectHelper))
            {
                requestOptions.
                    setOption(PRequestOptionItem.PROJWBS_DONT_HIDE_BASELINE, Boolean.TRUE);
                // For key "Id = 'ABC'", the value is everything after the last '=', trimmed to
                // "'ABC'". The column is the text before the character preceding the first '=',
                // trimmed to "Id". The where clause becomes "LOWER(Id) = LOWER('ABC')", which
                // compares case-insensitively.
                filterValue = filterKey.substring(filterKey.lastIndexOf("=") + 1).trim();
                filterColumn = filterKey.substring(0,filterKey.indexOf("=") - 1).trim();
                boIter = 
                    boHelper.load(this.session, this.loadFields.getLoadFields(), 
                        ("LOWER(" + filterColumn + ") = LOWER(" + filterValue + ")"),
                         null, requestOptions, this.txId);
            }
            else if (filterKey != null && boHelper instanceof FinancialPeriodTemplateHelper)
            {
                // The key is expected to hold at least two comma-separated filters. They are tried
                // in order, and if both find nothing the template flagged as default is loaded.
                String[] filterArray = filterKey.split(",");
                boIter = 
                    boHelper.load(this.session, this.loadFields.getLoadFields(), 
                        filterArray[0], null, requestOptions, this.txId);
                if (!boIter.hasNext())
                {
                    boIter = 
                        boHelper.load(this.session, this.loadFields.getLoadFields(), 
                            filterArray[1], null, requestOptions, this.txId);
                    if (!boIter.hasNext())
                    {
                        boIter = 
                            boHelper.load(this.session, this.loadFields.getLoadFields(), 
                                "DefaultFlag='Y'", null, requestOptions, this.txId);
                    }
                }
            }
            else
            {
                boIter = 
                    boHelper.load(this.session, this.loadFields.getLoadFields(), 
                        filterKey, null, requestOptions, this.txId);
            }

            LoadFields tempLoadFields = null;
            InternalBOHelper<? extends BusinessObject> tempHelper = null;
            // A BaselineProject Id filter that finds nothing is retried with the Project helper
            // and Project's load fields, using the same filter.
            if (!boIter.hasNext() && 
                "BaselineProject".equals(boHelper.getClassName()) &&
                filterKey.startsWith("Id"))
            {
                tempHelper = (InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper(
                     "Project");
                tempLoadFields = LoadFieldHelper.getLoadFields(tempHelper.getClassName());
                boIter = 
                    tempHelper.load(this.session, tempLoadFields.getLoadFields(),
                                    filterKey, null, requestOptions, this.txId);
            }
             
            if (tempLoadFields == null)
            {
                tempLoadFields = this.loadFields;
            }
            
            // Without the fallback, the fields are read with this cache's own helper and fields,
            // so reading always uses the same helper that loaded the objects.
            if (tempHelper == null)
            {
                tempHelper = this.boHelper;
            }
            
            List<Node> bos = new ArrayList<>();
            
            while (boIter.hasNext())
            {
                BusinessObject bo = boIter.next();
                
                // The node is named after this cache's class even when the Project fallback
                // supplied the objects.
                NodeImpl node = new NodeImpl(boHelper.getClassName());
                for (String sFieldName : tempLoadFields.getLoadFieldSet())
                {
                    int fieldType = tempHelper.getFieldType(sFieldName); 
                    // Field type codes from 100 up are read as enum objects and stored as their
                    // description, or null when unset; other fields are stored as the helper's
                    // string value.
                    if (fieldType >= 100)
                    {
                        EnumType enumType = (EnumType)tempHelper.getValueAsObject(bo, sFieldName);
                        node.setValue(sFieldName, enumType == null ? 
                            null : enumType.getDescription());
                    }
                    else
                    {                
                        String sValue = tempHelper.getValue(bo, sFieldName);
                        node.setValue(sFieldName, sValue);
                    }
                } // for
                
                bos.add(node);
            }
            
            // The check uses the load fields actually used, while addUDFValues reads the type and
            // data type from this cache's own load fields.
            if (tempLoadFields.getUDFTypeObjectId() != null)
            {
                addUDFValues(filterKey,bos);
            }

            
            this.nodesByKey.put(filterKey, bos);
            // The unmatched list is a separate copy, so callers removing from it leave the full
            // list intact.
            this.unmatchedByKey.put(filterKey, new ArrayList<>(bos));
            this.matchedByKey.put(filterKey, new ArrayList<>());

            return true;
        }
        catch (BusinessObjectException e)
        {
            // Checked business, server and network exceptions are wrapped with their message and
            // cause.
            throw new XMLImporterException(e.getMessage(), e);
        }
        catch (ServerException e)
        {
            throw new XMLImporterException(e.getMessage(), e);
        }
        catch (NetworkException e)
        {
            throw new XMLImporterException(e.getMessage(), e);
        }
    }

    /**
     * Appends the UDF values as child nodes to the matching nodes.
     * 
     * @param filterKey       the object's filter
     * @param bos the nodes to append UDF values to
     */
    private void addUDFValues(String filterKey, List<Node> bos) 
            throws 
                BusinessObjectException, ServerException, NetworkException
    {
        // Loads values of the configured UDF type whose rows also satisfy the filter key, and
        // attaches each to the node whose ObjectId equals the value's foreign object id. For
        // filter "ProjectObjectId = 5" and type id 12, the clause is "(ProjectObjectId = 5) and
        // (UDFTypeObjectId = 12)".
        UDFValueHelper udfValueHelper = 
            (UDFValueHelper) BOHelperMap.getBOHelper(UDFValue.class);
        
        String whereClause = "(" + filterKey +") and (" + "UDFTypeObjectId = " + 
                             loadFields.getUDFTypeObjectId().toString() + ")";
        
        BOIterator<UDFValue> boIter = 
            udfValueHelper.load(session, UDF_COLUMNS,
                                whereClause, null, requestOptions, this.txId);
        
        
        // Working copy: each node that receives a UDF value is removed from it, so a node gets at
        // most one UDF child from this call. Later values naming the same node find nothing and
        // are dropped.
        List<Node> tmpList = new ArrayList<>(bos);
        while (boIter.hasNext())
        {
            UDFValue udfValue = boIter.next();
            
            Node node = this.removeNodeByValue(tmpList, "ObjectId", 
                                               udfValue.getForeignObjectId().toString());
            
            if (node != null)
            {
                NodeImpl udfNode = new NodeImpl("UDF");
                udfNode.setValue("TypeObjectId", 
                                 udfValue.getUDFTypeObjectId().toString());
                
                
                // Only the value column for the configured data type is copied. A data type not
                // listed here yields a UDF child holding only TypeObjectId.
                if (loadFields.getUDFDataType() == UDFDataType.TEXT)
                {
                    udfNode.setValue("TextValue", udfValue.getText());
                }
                else if (loadFields.getUDFDataType() == UDFDataType.START_DATE)
                {
                    udfNode.setValue("StartDateValue", 
                                     udfValueHelper.getValue(udfValue, "StartDate"));
                }
                else if (loadFields.getUDFDataType() == UDFDataType.FINISH_DATE)
                {
                    udfNode.setValue("FinishDateValue", 
                                     udfValueHelper.getValue(udfValue, "FinishDate"));
                }
                else if (loadFields.getUDFDataType() == UDFDataType.COST)
                {
                    udfNode.setValue("CostValue", 
                                     udfValueHelper.getValue(udfValue, "Cost"));
                }
                else if (loadFields.getUDFDataType() == UDFDataType.DOUBLE)
                {
                    udfNode.setValue("DoubleValue", 
                                     udfValueHelper.getValue(udfValue, "Double"));
                }
                else if (loadFields.getUDFDataType() == UDFDataType.INTEGER)
                {
                    udfNode.setValue("IntegerValue", 
                                     udfValueHelper.getValue(udfValue, "Integer"));
                }
                else if (loadFields.getUDFDataType() == UDFDataType.CODE)
                {
                    udfNode.setValue("CodeObjectId", 
                                     udfValue.getUDFCodeObjectId().toString());
                }
                
                node.addChildNode(udfNode);
            }
            
        }
    }
    
    /**
     * Linear scan that removes and returns the first node whose field equals value, or returns
     * null if none does. equals is called on value, and a node without the field never matches.
     */
    private Node removeNodeByValue(List<Node> bos, String field, String value)
    {
        Iterator<Node> iter = bos.iterator();
        
        while (iter.hasNext())
        {
            Node node = iter.next();
            if (value.equals(node.getValue(field)))
            {
                iter.remove();
                return node;
            }
        }
        
        return null;
    }
    
    @Override
    public Iterator<Node> getNodes(String filterKey)
    {
        // Returns null, not an empty iterator, for a key that was never loaded.
        List<Node> allBO = this.nodesByKey.get(filterKey);
        if (allBO == null)
        {
            return null;
        }
        
        return allBO.iterator();
    }
    
    @Override
    public Iterator<Node> getUnmatchedNodes(String filterKey)
    {
        // Iterates the live list, so removing through the iterator changes the stored unmatched
        // list.
        List<Node> unmatchedBO = this.unmatchedByKey.get(filterKey);
        if (unmatchedBO == null)
        {
            return null;
        }
        
        return unmatchedBO.iterator();
    }
    
    @Override
    public boolean addMatchedNode(Node node, String filterKey)
    {
        // Returns false for a key that was never loaded; otherwise it appends, allowing
        // duplicates. The node is not removed from the unmatched list.
        List<Node> matchedBO = this.matchedByKey.get(filterKey);
        if (matchedBO == null)
        {
            return false;
        }
        
        return matchedBO.add(node);
    }
    
    @Override
    public Map<String, List<Node>> getUnmatchedNodeMap()
    {
        // Returns the live map rather than a copy, so changes made by callers are seen by later
        // getUnmatchedNodes calls.
        return this.unmatchedByKey;
    }
}

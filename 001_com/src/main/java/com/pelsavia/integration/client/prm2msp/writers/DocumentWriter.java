/*
 * Supplies the document settings the base writer asks for: the business object name, an empty
 * ignored-field list and a null element name. It also gives a fixed list of document fields such
 * as title, author, locations, category and status. The second constructor can also give the base
 * class UDF values keyed by object id.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.prm2msp.writers.base.DocumentBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DocumentWriter extends DocumentBaseWriter
{
    public DocumentWriter(ProjectExportFacilitator pef)
    {
        super(pef);
    }
    
    public DocumentWriter(ProjectExportFacilitator pef,Map<ObjectId,List<UDFValue>> hmUDFValue)
    {
        // The base writer is fully built through this(pef) before the UDF map is attached, so
        // setUDFValues works on an initialised object.
        this(pef);
        setUDFValues(hmUDFValue);
    }
    
    @Override
    protected String getBusinessObjectName()
    {
        return "Document";
    }

    /**
     * Static and shared. getFields and getFieldsSet each copy out of it, so changes made by
     * callers never reach this array.
     */
    private static final String[] documentFields =
    {
        "Author",
        "ContentRepositoryDocumentInternalId",
        "CreateDate",
        "CreateUser",
        "Deliverable",
        "Description",
        "DocumentCategoryName",
        "DocumentCategoryObjectId",
        "DocumentStatusCodeName",
        "DocumentStatusCodeObjectId",
        "DocumentType",
        "GUID",
        "IsBaseline",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "ParentObjectId",
        "PrivateLocation",
        "ProjectId",
        "ProjectObjectId",
        "PublicLocation",
        "ReferenceNumber",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "RevisionDate",
        "SequenceNumber",
        "Title",
        "Version",
    };

    public String[] getFields()
    {
        int iNumFields = documentFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(documentFields, 0, fields, 0, iNumFields);
        return fields;
    }
        
    @Override
    public Set<String> getFieldsSet() throws BusinessObjectException
    {
        // A new set on each call, so callers can add or remove names without affecting later
        // calls.
        Set<String> hs = new HashSet<String>();
        for (int i = 0; i < documentFields.length; i++)
            hs.add(documentFields[i]);
        return hs;
    } 
     
    @Override
    protected String[] getIgnoredFields()
    {       
        return new String[0];
    }

    @Override
    protected String getElementName()
    {
        return null;
    }

 
}

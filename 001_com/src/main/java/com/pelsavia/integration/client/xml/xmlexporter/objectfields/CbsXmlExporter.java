/*
 * Writes a CBS business object's code, description, status, audit dates and users, and ids as XML
 * through the hooks of CbsXmlExporterBase. getTypeName returns "CBS", getFieldNames offers ten
 * selectable names, and getChildNames returns none. writeFields runs a fixed sequence of blocks
 * and emits one element for each field named in active. Text fields go straight to
 * writeStringElement. Dates and ids are first checked with isNull, and the status is reduced to
 * its description text. The inherited outputOptions is passed unchanged to every helper, and the
 * class holds no state beyond the static name list.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objectfields;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.CBS;
import com.pelsavia.integration.client.xml.xmlexporter.XmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.base.CbsXmlExporterBase;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Writes the requested fields of a CBS business object as XML elements.
 */
public class CbsXmlExporter extends CbsXmlExporterBase
{
    /**
     * Hands the session and parent XmlExporter to CbsXmlExporterBase unchanged.
     */
    public CbsXmlExporter(Session session,
                          XmlExporter xmlExporter)
    {
        super(session,
              xmlExporter);
    }

    @Override
    protected String getTypeName()
    {
        return "CBS";
    }
    
    @Override
    protected void writeFields(PrintStream output, 
                               BusinessObject bizObj, 
                               Set<String> active, 
                               String indent)
                               throws ServerException, 
                                      NetworkException, 
                               BusinessObjectException
    {
        // The cast requires a CBS instance. Any other subtype throws ClassCastException before
        // output begins.
        CBS obj = (CBS)bizObj;
    
        // Fields are written in block order regardless of the set's order. For example, active =
        // {"ObjectId", "CBSCode"} writes CBSCode first and ObjectId eighth in sequence. Fields
        // missing from active produce no element.
        if (active.contains("CBSCode"))
        {
            writeStringElement(output,
                                     indent,
                                     "CBSCode",
                                     obj.getCBSCode(),
                                     outputOptions);
        }
    
        if (active.contains("CBSDescription"))
        {
            writeStringElement(output,
                                     indent,
                                     "CBSDescription",
                                     obj.getCBSDescription(),
                                     outputOptions);
        }
    
        if (active.contains("CBSStatus"))
        {
            // Writes the text from getDescription on the status object rather than the status
            // itself. Unlike the date and id fields, there is no isNull check before the getter.
            writeValueElement(output,
                                     indent,
                                     "CBSStatus",
                                     obj.getCBSStatus().getDescription(),
                                     outputOptions);
        }
    
        if (active.contains("CreateDate"))
        {
            // The date is formatted only on the not-null branch, so an unset CreateDate is written
            // as a null element and never reaches formatDate. LastUpdateDate below uses the same
            // rule.
            if (obj.isNull("CreateDate"))
            {
                writeNullElement(output,
                                         indent,
                                         "CreateDate",
                                         outputOptions);
            }
            else
            {
                writeStringElement(output,
                                         indent,
                                         "CreateDate",                                             formatDate(obj.getCreateDate()),
                                         outputOptions);
            }
        }
    
        // User names are written as text with no isNull check, so the getter result is passed on
        // as it is.
        if (active.contains("CreateUser"))
        {
            writeStringElement(output,
                                     indent,
                                     "CreateUser",
                                     obj.getCreateUser(),
                                     outputOptions);
        }
    
        if (active.contains("LastUpdateDate"))
        {
            if (obj.isNull("LastUpdateDate"))
            {
                writeNullElement(output,
                                         indent,
                                         "LastUpdateDate",
                                         outputOptions);
            }
            else
            {
                writeStringElement(output,
                                         indent,
                                         "LastUpdateDate",                                             formatDate(obj.getLastUpdateDate()),
                                         outputOptions);
            }
        }
    
        if (active.contains("LastUpdateUser"))
        {
            writeStringElement(output,
                                     indent,
                                     "LastUpdateUser",
                                     obj.getLastUpdateUser(),
                                     outputOptions);
        }
    
        if (active.contains("ObjectId"))
        {
            // The ids are checked with isNull before their getters are called. An unset id becomes
            // a null element, and writeValueElement only receives present values.
            if (obj.isNull("ObjectId"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "ObjectId",
                                                 outputOptions);
            }
            else
            {
                writeValueElement(output,
                                       indent,
                                       "ObjectId",
                                        obj.getObjectId(),
                                       outputOptions);
            }
        }
    
        if (active.contains("ParentObjectId"))
        {
            // ParentObjectId follows the same isNull-first rule, so an unset parent is written as
            // an explicit null element rather than left out.
            if (obj.isNull("ParentObjectId"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "ParentObjectId",
                                                 outputOptions);
            }
            else
            {
                writeValueElement(output,
                                       indent,
                                       "ParentObjectId",
                                        obj.getParentObjectId(),
                                       outputOptions);
            }
        }
    
        if (active.contains("ProjectObjectId"))
        {
            if (obj.isNull("ProjectObjectId"))
            {
                writeNullElement(output,
                                                 indent,
                                                 "ProjectObjectId",
                                                 outputOptions);
            }
            else
            {
                writeValueElement(output,
                                       indent,
                                       "ProjectObjectId",
                                        obj.getProjectObjectId(),
                                       outputOptions);
            }
        }
    
    }

    /**
     * Ten names, matching the ten blocks in writeFields and listed in the same order.
     */
    private final static String[] fieldNames = 
    {
        "CBSCode",
        "CBSDescription",
        "CBSStatus",
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "ParentObjectId",
        "ProjectObjectId"
    };
    
    @Override
    public Set<String> getFieldNames() throws BusinessObjectException
    {
        // A fresh HashSet per call keeps fieldNames unchanged whatever the caller does with the
        // result. Its order is HashSet order, not the array's.
        Set<String> set = new HashSet<String>();
        for (int i = 0; i < fieldNames.length; i++)
            set.add(fieldNames[i]);
        return set;
    }
    
    @Override
    protected String[] getChildNames()
    {
        // A new empty array on each call, so this type reports no child names.
        return new String[]
            {
            };
    }
}

/*
 * Writes a BaselineType business object's fields as XML by implementing the hooks of
 * BaselineTypeXmlExporterBase. getTypeName returns "BaselineType", getFieldNames offers seven
 * selectable names, and getChildNames returns none. writeFields emits an element for each selected
 * field, in the fixed order of its blocks. The only data declared in this class is the static name
 * list: the session and XmlExporter go to the base class, and the inherited outputOptions is
 * passed unchanged to every write helper.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objectfields;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.BaselineType;
import com.pelsavia.integration.client.xml.xmlexporter.XmlExporter;
import com.pelsavia.integration.client.xml.xmlexporter.base.BaselineTypeXmlExporterBase;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Writes the requested fields of a BaselineType business object as XML elements.
 */
public class BaselineTypeXmlExporter extends BaselineTypeXmlExporterBase
{
    /**
     * Both arguments go to BaselineTypeXmlExporterBase unchanged. Note that this constructor takes
     * an XmlExporter, not an export context.
     */
    public BaselineTypeXmlExporter(Session session,
                                   XmlExporter xmlExporter)
    {
        super(session,
              xmlExporter);
    }

    @Override
    protected String getTypeName()
    {
        return "BaselineType";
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
        // The cast requires a BaselineType. Any other subtype throws ClassCastException before
        // output starts.
        BaselineType obj = (BaselineType)bizObj;
    
        // Dates are formatted only when isNull reports a value. A missing CreateDate becomes a
        // null element through writeNullElement instead of reaching formatDate, and LastUpdateDate
        // below follows the same rule.
        if (active.contains("CreateDate"))
        {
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
    
        if (active.contains("CreateUser"))
        {
            // Text fields go to writeStringElement with no isNull check, unlike the two date
            // fields.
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
    
        if (active.contains("Name"))
        {
            writeStringElement(output,
                                     indent,
                                     "Name",
                                     obj.getName(),
                                     outputOptions);
        }
    
        if (active.contains("ObjectId"))
        {
            // ObjectId and SequenceNumber use writeValueElement directly, with no isNull check, so
            // their getters are called even when the field is unset.
            writeValueElement(output,
                                    indent,
                                    "ObjectId",
                                    obj.getObjectId(),
                                    outputOptions);
        }
    
        if (active.contains("SequenceNumber"))
        {
            writeValueElement(output,
                                    indent,
                                    "SequenceNumber",
                                    obj.getSequenceNumber(),
                                    outputOptions);
        }
        
    }

    private final static String[] fieldNames = 
    {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber"
    };
    
    @Override
    public Set<String> getFieldNames() throws BusinessObjectException
    {
        // A fresh HashSet is built on each call, so callers may change it without touching
        // fieldNames. Its order is HashSet order, not the array order.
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

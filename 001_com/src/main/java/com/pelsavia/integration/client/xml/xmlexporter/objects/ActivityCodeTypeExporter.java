/*
 * Writes an activity code type business object as XML child elements, emitting only the fields the
 * caller requests. The superclass supplies writeElement, writeNilElement, formatDate and
 * lineSeparator, and this subclass supplies the element name, the per-field body, the full set of
 * exportable field names and an empty ignore list. writeBody tests the fields in one fixed order,
 * so the output order comes from the code and not from the iteration order of the requested set.
 * Four fields are checked with isNull first and are written as nil elements when unset.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * This is the class that represents ActivityCodeType XML exporter class.
 *
 *
 */
public class ActivityCodeTypeExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ActivityCodeTypeExporter
{
    /**
     * Both arguments pass unchanged to the superclass constructor, and this class keeps no
     * instance state of its own.
     */
    public ActivityCodeTypeExporter(Session session, ExportContext ctx)
    {
        super(session, ctx);
    }


    @Override
    protected String getElementName()
    {
        // Fixed element name handed to the superclass for this object type.
        return "ActivityCodeType";
    }


    @Override
    protected void writeBody(PrintStream fileStr, BusinessObject object, Set<String> fields, String strIdent)
    throws ServerException, NetworkException, BusinessObjectException {
        // The cast throws ClassCastException for any other business object type, so callers must
        // pass only ActivityCodeType instances here.
        ActivityCodeType boActivityCodeType = (ActivityCodeType)object;

        // Each block runs only when its name is in fields. For example, fields {"Name",
        // "CreateDate"} writes CreateDate first and Name second, whatever order the set iterates
        // in. A requested name that no block tests produces no output.
        if (fields.contains("CreateDate"))
        {
            // The isNull check comes before the getter, so an unset date becomes a nil element and
            // is never handed to formatDate.
            if (boActivityCodeType.isNull("CreateDate"))
            {
                //<null> tag in the single level tag.
                writeNilElement(fileStr, strIdent, "CreateDate", lineSeparator);
            }
            else
            {
                // formatDate turns the date value into the text written inside the element.
                writeElement(fileStr, strIdent, "CreateDate", formatDate(boActivityCodeType.getCreateDate()), lineSeparator);
            }
        }

        if (fields.contains("CreateUser"))
        {
            writeElement(fileStr, strIdent, "CreateUser", boActivityCodeType.getCreateUser(), lineSeparator);
        }

        if (fields.contains("EPSCodeTypeHierarchy"))
        {
            writeElement(fileStr, strIdent, "EPSCodeTypeHierarchy", boActivityCodeType.getEPSCodeTypeHierarchy(), lineSeparator);
        }

        // Of the id fields here, only EPSObjectId and ProjectObjectId can come out as nil
        // elements, while ObjectId is always written directly.
        if (fields.contains("EPSObjectId"))
        {
            if (boActivityCodeType.isNull("EPSObjectId"))
            {
                //<null> tag in the single level tag.
                writeNilElement(fileStr, strIdent, "EPSObjectId", lineSeparator);
            }
            else
            {
                writeElement(fileStr, strIdent, "EPSObjectId", boActivityCodeType.getEPSObjectId(), lineSeparator);
            }
        }

        if (fields.contains("IsBaseline"))
        {
            writeElement(fileStr, strIdent, "IsBaseline", boActivityCodeType.getIsBaseline(), lineSeparator);
        }

        if (fields.contains("IsSecureCode"))
        {
            writeElement(fileStr, strIdent, "IsSecureCode", boActivityCodeType.getIsSecureCode(), lineSeparator);
        }

        if (fields.contains("IsTemplate"))
        {
            writeElement(fileStr, strIdent, "IsTemplate", boActivityCodeType.getIsTemplate(), lineSeparator);
        }

        if (fields.contains("LastUpdateDate"))
        {
            if (boActivityCodeType.isNull("LastUpdateDate"))
            {
                //<null> tag in the single level tag.
                writeNilElement(fileStr, strIdent, "LastUpdateDate", lineSeparator);
            }
            else
            {
                writeElement(fileStr, strIdent, "LastUpdateDate", formatDate(boActivityCodeType.getLastUpdateDate()), lineSeparator);
            }
        }

        if (fields.contains("LastUpdateUser"))
        {
            writeElement(fileStr, strIdent, "LastUpdateUser", boActivityCodeType.getLastUpdateUser(), lineSeparator);
        }

        if (fields.contains("Length"))
        {
            writeElement(fileStr, strIdent, "Length", boActivityCodeType.getLength(), lineSeparator);
        }

        if (fields.contains("Name"))
        {
            writeElement(fileStr, strIdent, "Name", boActivityCodeType.getName(), lineSeparator);
        }

        if (fields.contains("ObjectId"))
        {
            writeElement(fileStr, strIdent, "ObjectId", boActivityCodeType.getObjectId(), lineSeparator);
        }

        if (fields.contains("ProjectObjectId"))
        {
            if (boActivityCodeType.isNull("ProjectObjectId"))
            {
                //<null> tag in the single level tag.
                writeNilElement(fileStr, strIdent, "ProjectObjectId", lineSeparator);
            }
            else
            {
                writeElement(fileStr, strIdent, "ProjectObjectId", boActivityCodeType.getProjectObjectId(), lineSeparator);
            }
        }

        if (fields.contains("RefProjectObjectIds"))
        {
            writeElement(fileStr, strIdent, "RefProjectObjectIds", boActivityCodeType.getRefProjectObjectIds(), lineSeparator);
        }

        if (fields.contains("Scope"))
        {
            // Scope is written as the text of its description rather than as the scope object
            // itself.
            writeElement(fileStr, strIdent, "Scope", boActivityCodeType.getScope().getDescription(), lineSeparator);
        }

        if (fields.contains("SequenceNumber"))
        {
            writeElement(fileStr, strIdent, "SequenceNumber", boActivityCodeType.getSequenceNumber(), lineSeparator);
        }
    }


    /**
     * Master list of exportable names. Each entry should match a name tested in writeBody, or it
     * is offered to callers but never written.
     */
    private static final String[] fieldNames = new String[]
    {
        "CreateDate",
        "CreateUser",
        "EPSCodeTypeHierarchy",
        "EPSObjectId",
        "IsBaseline",
        "IsSecureCode",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Length",
        "Name",
        "ObjectId",
        "ProjectObjectId",
        "RefProjectObjectIds",
        "Scope",
        "SequenceNumber"
    };

    @Override
    public Set<String> getExportFields()
    throws BusinessObjectException
    {
        // A new set is built on each call, so a caller that edits the returned set leaves
        // fieldNames untouched. The sixteen distinct names always yield sixteen entries.
        Set<String> fieldNamesSet = new HashSet<String>();

        for (int i=0; i < fieldNames.length; i++)
        {
            fieldNamesSet.add(fieldNames[i]);
        }

        return fieldNamesSet;
    }


    @Override
    protected String[] getIgnoredFields()
    {
        // Empty, so this exporter excludes none of its fields.
        String[] elementNames = new String[]
        {
        };

        return elementNames;
    }
}

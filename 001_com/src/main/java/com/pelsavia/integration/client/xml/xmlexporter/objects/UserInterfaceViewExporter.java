/*
 * Writes a user interface view business object as XML child elements, emitting only the requested
 * fields. The inherited helpers do the writing, while this subclass fixes the element name, the
 * order of the eight fields, the exportable field list and an empty ignore list. Both dates,
 * StatusUpdatesApproval and UserObjectId are checked with isNull and written as nil elements when
 * unset, and the other four fields are written directly.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UserInterfaceView;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * This is the class that represents UserInterfaceView XML exporter class.
 *
 *
 */
public class UserInterfaceViewExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.UserInterfaceViewExporter
{
    /**
     * Both arguments are passed unchanged to the superclass.
     */
    public UserInterfaceViewExporter(Session session, ExportContext ctx)
    {
        super(session, ctx);
    }


    @Override
    protected String getElementName()
    {
        // Fixed element name returned to the superclass for view objects.
        return "UserInterfaceView";
    }


    @Override
    protected void writeBody(PrintStream fileStr, BusinessObject object, Set<String> fields, String strIdent)
    throws ServerException, NetworkException, BusinessObjectException {
        // Any business object other than a UserInterfaceView makes this cast throw
        // ClassCastException.
        UserInterfaceView boUserInterfaceView = (UserInterfaceView)object;

        // Each block runs only if fields contains its name, and output follows this code order.
        // For example, {"Name", "CreateDate"} writes CreateDate and then Name.
        if (fields.contains("CreateDate"))
        {
            // An unset CreateDate yields a nil element, so formatDate is called only for a set
            // date.
            if (boUserInterfaceView.isNull("CreateDate"))
            {
                //<null> tag in the single level tag.
                writeNilElement(fileStr, strIdent, "CreateDate", lineSeparator);
            }
            else
            {
                writeElement(fileStr, strIdent, "CreateDate", formatDate(boUserInterfaceView.getCreateDate()), lineSeparator);
            }
        }

        if (fields.contains("CreateUser"))
        {
            writeElement(fileStr, strIdent, "CreateUser", boUserInterfaceView.getCreateUser(), lineSeparator);
        }

        if (fields.contains("LastUpdateDate"))
        {
            if (boUserInterfaceView.isNull("LastUpdateDate"))
            {
                //<null> tag in the single level tag.
                writeNilElement(fileStr, strIdent, "LastUpdateDate", lineSeparator);
            }
            else
            {
                writeElement(fileStr, strIdent, "LastUpdateDate", formatDate(boUserInterfaceView.getLastUpdateDate()), lineSeparator);
            }
        }

        if (fields.contains("LastUpdateUser"))
        {
            writeElement(fileStr, strIdent, "LastUpdateUser", boUserInterfaceView.getLastUpdateUser(), lineSeparator);
        }

        if (fields.contains("Name"))
        {
            writeElement(fileStr, strIdent, "Name", boUserInterfaceView.getName(), lineSeparator);
        }

        if (fields.contains("ObjectId"))
        {
            writeElement(fileStr, strIdent, "ObjectId", boUserInterfaceView.getObjectId(), lineSeparator);
        }

        // StatusUpdatesApproval can be unset and then becomes a nil element. Otherwise its value
        // is written as returned.
        if (fields.contains("StatusUpdatesApproval"))
        {
            if (boUserInterfaceView.isNull("StatusUpdatesApproval"))
            {
                //<null> tag in the single level tag.
                writeNilElement(fileStr, strIdent, "StatusUpdatesApproval", lineSeparator);
            }
            else
            {
                writeElement(fileStr, strIdent, "StatusUpdatesApproval", boUserInterfaceView.getStatusUpdatesApproval(), lineSeparator);
            }
        }

        // UserObjectId is nil-checked here, while ObjectId above is always written directly.
        if (fields.contains("UserObjectId"))
        {
            if (boUserInterfaceView.isNull("UserObjectId"))
            {
                //<null> tag in the single level tag.
                writeNilElement(fileStr, strIdent, "UserObjectId", lineSeparator);
            }
            else
            {
                writeElement(fileStr, strIdent, "UserObjectId", boUserInterfaceView.getUserObjectId(), lineSeparator);
            }
        }
    }


    /**
     * The eight exportable names, each matched by one block in writeBody.
     */
    private static final String[] fieldNames = new String[]
    {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "StatusUpdatesApproval",
        "UserObjectId"
    };

    @Override
    public Set<String> getExportFields()
    throws BusinessObjectException
    {
        // Built fresh on every call from the eight distinct names, so changes to the returned set
        // do not reach fieldNames.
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
        // Empty, so this exporter excludes none of the view's fields.
        String[] elementNames = new String[]
        {
        };

        return elementNames;
    }
}

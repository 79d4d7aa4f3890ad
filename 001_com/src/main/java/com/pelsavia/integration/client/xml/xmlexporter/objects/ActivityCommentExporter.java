/*
 * Writes an activity comment business object as XML child elements, emitting only the fields named
 * in the requested set. The inherited writeElement, writeNilElement and formatDate do the writing,
 * while this subclass fixes the element name, the field order, the full field list and an empty
 * ignore list. CreateDate, DeleteDate and LastUpdateDate are checked with isNull and become nil
 * elements when unset, and every other field is written directly from its getter.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityComment;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * <p>
 * This is the class that represents ActivityComment XML exporter class.
 *
 *
 */
public class ActivityCommentExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.ActivityCommentExporter
{
    /**
     * Session and context go unchanged to the superclass constructor.
     */
    public ActivityCommentExporter(Session session, ExportContext ctx)
    {
        super(session, ctx);
    }


    @Override
    protected String getElementName()
    {
        // Fixed element name supplied to the superclass for comment objects.
        return "ActivityComment";
    }


    @Override
    protected void writeBody(PrintStream fileStr, BusinessObject object, Set<String> fields, String strIdent)
    throws ServerException, NetworkException, BusinessObjectException {
        // The cast throws ClassCastException if any other business object type is passed in.
        ActivityComment boActivityComment = (ActivityComment)object;

        // Blocks run in this fixed order and only for names in fields. For example,
        // {"UserObjectId", "CommentText"} writes CommentText before UserObjectId.
        if (fields.contains("ActivityObjectId"))
        {
            writeElement(fileStr, strIdent, "ActivityObjectId", boActivityComment.getActivityObjectId(), lineSeparator);
        }

        if (fields.contains("AssignmentObjectId"))
        {
            writeElement(fileStr, strIdent, "AssignmentObjectId", boActivityComment.getAssignmentObjectId(), lineSeparator);
        }

        if (fields.contains("CommentDate"))
        {
            // CommentDate has no isNull branch and goes straight to formatDate, unlike the three
            // dates below.
            writeElement(fileStr, strIdent, "CommentDate", formatDate(boActivityComment.getCommentDate()), lineSeparator);
        }

        if (fields.contains("CommentText"))
        {
            writeElement(fileStr, strIdent, "CommentText", boActivityComment.getCommentText(), lineSeparator);
        }

        if (fields.contains("CreateDate"))
        {
            // When CreateDate is unset, a nil element is written and the getter and formatDate are
            // skipped.
            if (boActivityComment.isNull("CreateDate"))
            {
                //<null> tag in the single level tag.
                writeNilElement(fileStr, strIdent, "CreateDate", lineSeparator);
            }
            else
            {
                writeElement(fileStr, strIdent, "CreateDate", formatDate(boActivityComment.getCreateDate()), lineSeparator);
            }
        }

        if (fields.contains("CreateUser"))
        {
            writeElement(fileStr, strIdent, "CreateUser", boActivityComment.getCreateUser(), lineSeparator);
        }

        // DeleteDate and DeleteUser are separate fields, and only the date gets the nil-element
        // branch.
        if (fields.contains("DeleteDate"))
        {
            if (boActivityComment.isNull("DeleteDate"))
            {
                //<null> tag in the single level tag.
                writeNilElement(fileStr, strIdent, "DeleteDate", lineSeparator);
            }
            else
            {
                writeElement(fileStr, strIdent, "DeleteDate", formatDate(boActivityComment.getDeleteDate()), lineSeparator);
            }
        }

        if (fields.contains("DeleteUser"))
        {
            writeElement(fileStr, strIdent, "DeleteUser", boActivityComment.getDeleteUser(), lineSeparator);
        }

        if (fields.contains("IsRejected"))
        {
            writeElement(fileStr, strIdent, "IsRejected", boActivityComment.getIsRejected(), lineSeparator);
        }

        if (fields.contains("LastUpdateDate"))
        {
            if (boActivityComment.isNull("LastUpdateDate"))
            {
                //<null> tag in the single level tag.
                writeNilElement(fileStr, strIdent, "LastUpdateDate", lineSeparator);
            }
            else
            {
                writeElement(fileStr, strIdent, "LastUpdateDate", formatDate(boActivityComment.getLastUpdateDate()), lineSeparator);
            }
        }

        if (fields.contains("LastUpdateUser"))
        {
            writeElement(fileStr, strIdent, "LastUpdateUser", boActivityComment.getLastUpdateUser(), lineSeparator);
        }

        if (fields.contains("ObjectId"))
        {
            writeElement(fileStr, strIdent, "ObjectId", boActivityComment.getObjectId(), lineSeparator);
        }

        if (fields.contains("PersonalName"))
        {
            writeElement(fileStr, strIdent, "PersonalName", boActivityComment.getPersonalName(), lineSeparator);
        }

        if (fields.contains("ReadFlag"))
        {
            writeElement(fileStr, strIdent, "ReadFlag", boActivityComment.getReadFlag(), lineSeparator);
        }

        if (fields.contains("RejectionComments"))
        {
            writeElement(fileStr, strIdent, "RejectionComments", boActivityComment.getRejectionComments(), lineSeparator);
        }

        // TimeDiff is written as the getter returns it, with no date formatting.
        if (fields.contains("TimeDiff"))
        {
            writeElement(fileStr, strIdent, "TimeDiff", boActivityComment.getTimeDiff(), lineSeparator);
        }

        if (fields.contains("UserObjectId"))
        {
            writeElement(fileStr, strIdent, "UserObjectId", boActivityComment.getUserObjectId(), lineSeparator);
        }
    }


    /**
     * The seventeen exportable names, matching the blocks in writeBody one for one.
     */
    private static final String[] fieldNames = new String[]
    {
        "ActivityObjectId",
        "AssignmentObjectId",
        "CommentDate",
        "CommentText",
        "CreateDate",
        "CreateUser",
        "DeleteDate",
        "DeleteUser",
        "IsRejected",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "PersonalName",
        "ReadFlag",
        "RejectionComments",
        "TimeDiff",
        "UserObjectId"
    };

    @Override
    public Set<String> getExportFields()
    throws BusinessObjectException
    {
        // A new set is built on each call from the seventeen distinct names, so the caller gets
        // its own copy to modify.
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
        // Empty, so nothing is excluded by this exporter.
        String[] elementNames = new String[]
        {
        };

        return elementNames;
    }
}

package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityNote;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
* Concrete exporter that writes the fields of an ActivityNote.
*
* @see com.pelsavia.integration.client.xml.xmlexporter.base.ActivityNoteExporter
*/
public class ActivityNoteExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.ActivityNoteExporter
{
  public ActivityNoteExporter(Session session,
                              ExportContext exportContext)
  {
    super(session, exportContext);
  }

  @Override
  protected String getBusinessObjectName()
  {
    return "ActivityNote";
  }

  @Override
  protected void writeFields(PrintStream out,
                             BusinessObject bo,
                             Set<String> fields,
                             String strIndent)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast assumes an ActivityNote; any other type fails with a ClassCastException before
    // output. Each field is written only when its name is in fields, so an empty set writes
    // nothing. The output order is fixed by the blocks below.
    ActivityNote activityNote = (ActivityNote)bo;

    // Write non-hierarchal fields
    //
    if (fields.contains("ActivityId"))
    {
      writeTextField(out, strIndent,
                                   "ActivityId",
                                   activityNote.getActivityId(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("ActivityName"))
    {
      writeTextField(out, strIndent,
                                   "ActivityName",
                                   activityNote.getActivityName(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("ActivityObjectId"))
    {
      writeField(out, strIndent,
                    "ActivityObjectId",
                    activityNote.getActivityObjectId(),
                    OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("CreateDate"))
    {
      // An empty CreateDate becomes a null element. Otherwise the date is passed through
      // formatDate and written as text.
      if (activityNote.isNull("CreateDate"))
      {
        writeNullField(out, strIndent,
                                "CreateDate",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeTextField(out, strIndent,
                                "CreateDate",
                                formatDate(activityNote.getCreateDate()),
                                OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("CreateUser"))
    {
      writeTextField(out, strIndent,
                                   "CreateUser",
                                   activityNote.getCreateUser(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("IsBaseline"))
    {
      writeField(out, strIndent,
                            "IsBaseline",
                            activityNote.getIsBaseline(),
                            OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("IsTemplate"))
    {
      writeField(out, strIndent,
                            "IsTemplate",
                            activityNote.getIsTemplate(),
                            OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("LastUpdateDate"))
    {
      if (activityNote.isNull("LastUpdateDate"))
      {
        writeNullField(out, strIndent,
                                "LastUpdateDate",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        // LastUpdateDate is formatted the same way as CreateDate.
        writeTextField(out, strIndent,
                                "LastUpdateDate",
                                formatDate(activityNote.getLastUpdateDate()),
                                OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("LastUpdateUser"))
    {
      writeTextField(out, strIndent,
                                   "LastUpdateUser",
                                   activityNote.getLastUpdateUser(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    // Note and RawTextNote are separate text fields, each written only when named, so a caller may
    // request either one or both.
    if (fields.contains("Note"))
    {
      writeTextField(out, strIndent,
                                   "Note",
                                   activityNote.getNote(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("NotebookTopicName"))
    {
      writeTextField(out, strIndent,
                                   "NotebookTopicName",
                                   activityNote.getNotebookTopicName(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    // NotebookTopicObjectId, ObjectId and ActivityObjectId have no isNull check. Their getter
    // result always goes straight to writeField.
    if (fields.contains("NotebookTopicObjectId"))
    {
      writeField(out, strIndent,
                    "NotebookTopicObjectId",
                    activityNote.getNotebookTopicObjectId(),
                    OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("ObjectId"))
    {
      writeField(out, strIndent,
                    "ObjectId",
                    activityNote.getObjectId(),
                    OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("ProjectId"))
    {
      writeTextField(out, strIndent,
                                   "ProjectId",
                                   activityNote.getProjectId(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("ProjectObjectId"))
    {
      // ProjectObjectId is checked with isNull here, so an empty value becomes a null element
      // rather than a call to the getter.
      if (activityNote.isNull("ProjectObjectId"))
      {
        writeNullField(out, strIndent,
                                "ProjectObjectId",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeField(out, strIndent,
                              "ProjectObjectId",
                              activityNote.getProjectObjectId(),
                              OVERWRITABLE_LINEAR_FIELDS);
      }
    }

    if (fields.contains("RawTextNote"))
    {
      writeTextField(out, strIndent,
                                   "RawTextNote",
                                   activityNote.getRawTextNote(),
                                   OVERWRITABLE_LINEAR_FIELDS);
    }

    if (fields.contains("WBSObjectId"))
    {
      if (activityNote.isNull("WBSObjectId"))
      {
        writeNullField(out, strIndent,
                                "WBSObjectId",
                                OVERWRITABLE_LINEAR_FIELDS);
      }
      else
      {
        writeField(out, strIndent,
                              "WBSObjectId",
                              activityNote.getWBSObjectId(),
                              OVERWRITABLE_LINEAR_FIELDS);
      }
    }
  }

  /**
   * There are seventeen names; each must match a key tested in writeFields to be both offered and
   * written.
   */
  private static final String[] fieldNames = {
    "ActivityId",
    "ActivityName",
    "ActivityObjectId",
    "CreateDate",
    "CreateUser",
    "IsBaseline",
    "IsTemplate",
    "LastUpdateDate",
    "LastUpdateUser",
    "Note",
    "NotebookTopicName",
    "NotebookTopicObjectId",
    "ObjectId",
    "ProjectId",
    "ProjectObjectId",
    "RawTextNote",
    "WBSObjectId"
  };

  /**
   * A new set is built on every call, so changes made by a caller do not reach fieldNames.
   */
  @Override
  public Set<String> getFieldNames()
    throws BusinessObjectException
  {
    Set<String> fieldSet = new HashSet<String>();
    for (int i = 0; i < fieldNames.length; i++)
      fieldSet.add(fieldNames[i]);
    return fieldSet;
  }

  @Override
  protected String[] getChildElementNames()
  {
    // The array is empty, so no child element names are reported for this type.
    return new String[]
    {
    };
  }
}

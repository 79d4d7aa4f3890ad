/*
 * Writes one ActivityNote business object as XML child elements, emitting only the requested
 * properties, in a fixed alphabetical order. It supplies the element name, the per-field
 * writeBody, the full list of exportable names and an empty ignore list to its type-specific base
 * exporter. The two date fields are formatted through formatDate. CreateDate, LastUpdateDate,
 * ProjectObjectId and WBSObjectId become nil elements when isNull reports them unset; every other
 * field is written as its getter returns it.
 */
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
    // Only forwards the session and export context; no UDF-map constructor is offered here.
    super(session, exportContext);
  }

  @Override
  protected String getElementName()
  {
    return "ActivityNote";
  }

  @Override
  protected void writeBody(PrintStream out,
                             BusinessObject bo,
                             Set<String> fields,
                             String strIndent)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast assumes an ActivityNote and throws ClassCastException for any other business
    // object.
    ActivityNote activityNote = (ActivityNote)bo;

    // Write non-hierarchal fields
    //
    if (fields.contains("ActivityId"))
    {
      writeElement(out, strIndent,
                                   "ActivityId",
                                   activityNote.getActivityId(),
                                   lineSeparator);
    }

    if (fields.contains("ActivityName"))
    {
      writeElement(out, strIndent,
                                   "ActivityName",
                                   activityNote.getActivityName(),
                                   lineSeparator);
    }

    if (fields.contains("ActivityObjectId"))
    {
      // ActivityObjectId has no nil branch, whereas ProjectObjectId and WBSObjectId further down
      // do.
      writeElement(out, strIndent,
                    "ActivityObjectId",
                    activityNote.getActivityObjectId(),
                    lineSeparator);
    }

    if (fields.contains("CreateDate"))
    {
      // An unset CreateDate gives a nil element. A set date is first turned into text by
      // formatDate, so formatDate never sees an unset value.
      if (activityNote.isNull("CreateDate"))
      {
        writeNilElement(out, strIndent,
                                "CreateDate",
                                lineSeparator);
      }
      else
      {
        writeElement(out, strIndent,
                                "CreateDate",
                                formatDate(activityNote.getCreateDate()),
                                lineSeparator);
      }
    }

    if (fields.contains("CreateUser"))
    {
      writeElement(out, strIndent,
                                   "CreateUser",
                                   activityNote.getCreateUser(),
                                   lineSeparator);
    }

    if (fields.contains("IsBaseline"))
    {
      writeElement(out, strIndent,
                            "IsBaseline",
                            activityNote.getIsBaseline(),
                            lineSeparator);
    }

    if (fields.contains("IsTemplate"))
    {
      writeElement(out, strIndent,
                            "IsTemplate",
                            activityNote.getIsTemplate(),
                            lineSeparator);
    }

    if (fields.contains("LastUpdateDate"))
    {
      if (activityNote.isNull("LastUpdateDate"))
      {
        writeNilElement(out, strIndent,
                                "LastUpdateDate",
                                lineSeparator);
      }
      else
      {
        // Formatted exactly like CreateDate, so both dates in the output share one text form.
        writeElement(out, strIndent,
                                "LastUpdateDate",
                                formatDate(activityNote.getLastUpdateDate()),
                                lineSeparator);
      }
    }

    if (fields.contains("LastUpdateUser"))
    {
      writeElement(out, strIndent,
                                   "LastUpdateUser",
                                   activityNote.getLastUpdateUser(),
                                   lineSeparator);
    }

    if (fields.contains("Note"))
    {
      // Note and RawTextNote are two separate getters, each written only if its own name is
      // requested. Neither has a nil branch.
      writeElement(out, strIndent,
                                   "Note",
                                   activityNote.getNote(),
                                   lineSeparator);
    }

    if (fields.contains("NotebookTopicName"))
    {
      writeElement(out, strIndent,
                                   "NotebookTopicName",
                                   activityNote.getNotebookTopicName(),
                                   lineSeparator);
    }

    if (fields.contains("NotebookTopicObjectId"))
    {
      writeElement(out, strIndent,
                    "NotebookTopicObjectId",
                    activityNote.getNotebookTopicObjectId(),
                    lineSeparator);
    }

    if (fields.contains("ObjectId"))
    {
      // NotebookTopicObjectId above and ObjectId here are written directly, with no isNull check.
      writeElement(out, strIndent,
                    "ObjectId",
                    activityNote.getObjectId(),
                    lineSeparator);
    }

    if (fields.contains("ProjectId"))
    {
      writeElement(out, strIndent,
                                   "ProjectId",
                                   activityNote.getProjectId(),
                                   lineSeparator);
    }

    if (fields.contains("ProjectObjectId"))
    {
      // ProjectObjectId has a nil branch in this exporter, although the expense exporter writes
      // the same name directly. An unset value here yields a nil element.
      if (activityNote.isNull("ProjectObjectId"))
      {
        writeNilElement(out, strIndent,
                                "ProjectObjectId",
                                lineSeparator);
      }
      else
      {
        writeElement(out, strIndent,
                              "ProjectObjectId",
                              activityNote.getProjectObjectId(),
                              lineSeparator);
      }
    }

    if (fields.contains("RawTextNote"))
    {
      writeElement(out, strIndent,
                                   "RawTextNote",
                                   activityNote.getRawTextNote(),
                                   lineSeparator);
    }

    if (fields.contains("WBSObjectId"))
    {
      // Last block, so WBSObjectId closes the body whenever it is requested.
      if (activityNote.isNull("WBSObjectId"))
      {
        writeNilElement(out, strIndent,
                                "WBSObjectId",
                                lineSeparator);
      }
      else
      {
        writeElement(out, strIndent,
                              "WBSObjectId",
                              activityNote.getWBSObjectId(),
                              lineSeparator);
      }
    }
  }

  /**
   * Contains seventeen names in the same order as the blocks in writeBody. A new property needs an
   * entry here and a block there to be both offered and written.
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

  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // Builds a new unordered set on each call from the static array; callers may change it freely.
    Set<String> fieldSet = new HashSet<String>();
    for (int i = 0; i < fieldNames.length; i++)
      fieldSet.add(fieldNames[i]);
    return fieldSet;
  }

  @Override
  protected String[] getIgnoredFields()
  {
    // The empty ignore list leaves every field of this type exportable.
    return new String[]
    {
    };
  }
}

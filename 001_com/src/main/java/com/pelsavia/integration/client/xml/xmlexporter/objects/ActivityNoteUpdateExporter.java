/*
 * Writes one ActivityNoteUpdate business object as XML child elements, limited to the requested
 * field names, in a fixed order. It builds on AbstractPlainExporter and supplies the element name,
 * writeBody, the six exportable names and an empty ignore list. Date and RequestUserObjectId are
 * the only fields that can become nil elements; the rest are written as their getters return them.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityNoteUpdate;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
* Concrete exporter that writes the fields of an ActivityNoteUpdate.
*
* @see com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityNoteUpdateExporter
*/
public class ActivityNoteUpdateExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter
{
  public ActivityNoteUpdateExporter(Session session,
                                    ExportContext exportContext)
  {
    // Forwards the session and export context to AbstractPlainExporter; no other state is set.
    super(session, exportContext);
  }

  @Override
  protected String getElementName()
  {
    return "ActivityNoteUpdate";
  }

  @Override
  protected void writeBody(PrintStream out,
                             BusinessObject bo,
                             Set<String> fields,
                             String strIndent)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast throws ClassCastException if the object is not an ActivityNoteUpdate.
    ActivityNoteUpdate activityNoteUpdate = (ActivityNoteUpdate)bo;

    // Write non-hierarchal fields
    //
    if (fields.contains("ActivityNoteObjectId"))
    {
      // The object ids here and ChangeSetObjectId below are written with no isNull check.
      writeElement(out,
             strIndent,
             "ActivityNoteObjectId",
             activityNoteUpdate.getActivityNoteObjectId(),
             lineSeparator);
    }

    if (fields.contains("ActivityObjectId"))
    {
      writeElement(out, strIndent,
                    "ActivityObjectId",
                    activityNoteUpdate.getActivityObjectId(),
                    lineSeparator);
    }

    if (fields.contains("ChangeSetObjectId"))
    {
      writeElement(out,
             strIndent,
             "ChangeSetObjectId",
             activityNoteUpdate.getChangeSetObjectId(),
             lineSeparator);
    }

    if (fields.contains("Date"))
    {
      // An unset Date gives a nil element. Otherwise the value goes through formatDate, so only a
      // set date is ever formatted.
      if (activityNoteUpdate.isNull("Date"))
      {
        writeNilElement(out, strIndent,
                                "Date",
                                lineSeparator);
      }
      else
      {
        writeElement(out, strIndent,
                                "Date",
                                formatDate(activityNoteUpdate.getDate()),
                                lineSeparator);
      }
    }

    if (fields.contains("Note"))
    {
      writeElement(out, strIndent,
                                   "Note",
                                   activityNoteUpdate.getNote(),
                                   lineSeparator);
    }

    if (fields.contains("RequestUserObjectId"))
    {
      // The requesting user id is nil-checked, so an unset value is written as a nil element and
      // its getter is not called.
      if (activityNoteUpdate.isNull("RequestUserObjectId"))
      {
        writeNilElement(out,
               strIndent,
               "RequestUserObjectId",
               lineSeparator);
      }
      else
      {
        writeElement(out,
               strIndent,
               "RequestUserObjectId",
               activityNoteUpdate.getRequestUserObjectId(),
               lineSeparator);
      }
    }
  }

  /**
   * Contains six names in the same order as the blocks in writeBody. A name listed here without a
   * block would be advertised but never written.
   */
  private static final String[] fieldNames = {
    "ActivityNoteObjectId",
    "ActivityObjectId",
    "ChangeSetObjectId",
    "Date",
    "Note",
    "RequestUserObjectId"
  };

  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // A fresh set is built per call, keeping the static array unchanged whatever the caller does
    // with the result.
    Set<String> fieldSet = new HashSet<String>();
    for (int i = 0; i < fieldNames.length; i++)
      fieldSet.add(fieldNames[i]);
    return fieldSet;
  }

  @Override
  protected String[] getIgnoredFields()
  {
    return new String[]
    {
    };
  }
}

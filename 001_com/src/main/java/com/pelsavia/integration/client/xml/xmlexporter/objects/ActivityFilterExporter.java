/*
 * Writes one ActivityFilter business object as XML child elements, limited to the requested field
 * names. Like the other exporters, it supplies an element name, a writeBody that tests each known
 * name in a fixed order, and the full name list from getExportFields. It builds on
 * AbstractPlainExporter rather than a type-specific base class. Of its seven fields, only UserId
 * can be written as a nil element.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ActivityFilter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
* Concrete exporter that writes the fields of an ActivityFilter.
*
* @see com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityFilterExporter
*/
public class ActivityFilterExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter
{
  public ActivityFilterExporter(Session session,
                                ExportContext exportContext)
  {
    // Hands the session and export context to AbstractPlainExporter; this class keeps no state of
    // its own beyond the static name list.
    super(session, exportContext);
  }

  @Override
  protected String getElementName()
  {
    return "ActivityFilter";
  }

  @Override
  protected void writeBody(PrintStream out,
                             BusinessObject bo,
                             Set<String> fields,
                             String strIndent)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast throws ClassCastException if a different business object type is passed in.
    ActivityFilter activityFilter = (ActivityFilter)bo;

    // Write non-hierarchal fields
    //
    if (fields.contains("ActivityFilterId"))
    {
      // ActivityFilterId and the filter text fields below are passed to writeElement as returned,
      // with no isNull check.
      writeElement(out, strIndent,
                            "ActivityFilterId",
                            activityFilter.getActivityFilterId(),
                            lineSeparator);
    }

    if (fields.contains("ActivityFilterName"))
    {
      writeElement(out, strIndent,
                                   "ActivityFilterName",
                                   activityFilter.getActivityFilterName(),
                                   lineSeparator);
    }

    if (fields.contains("FilterCriteria"))
    {
      writeElement(out, strIndent,
                                   "FilterCriteria",
                                   activityFilter.getFilterCriteria(),
                                   lineSeparator);
    }

    if (fields.contains("FilterCriteriaConfig"))
    {
      writeElement(out, strIndent,
                                   "FilterCriteriaConfig",
                                   activityFilter.getFilterCriteriaConfig(),
                                   lineSeparator);
    }

    if (fields.contains("FilterGroup"))
    {
      writeElement(out, strIndent,
                                   "FilterGroup",
                                   activityFilter.getFilterGroup(),
                                   lineSeparator);
    }

    if (fields.contains("FilterType"))
    {
      writeElement(out, strIndent,
                                   "FilterType",
                                   activityFilter.getFilterType(),
                                   lineSeparator);
    }

    if (fields.contains("UserId"))
    {
      // UserId is the only field here with a nil branch. When it is unset, a nil element is
      // written and getUserId is not called.
      if (activityFilter.isNull("UserId"))
      {
        writeNilElement(out, strIndent,
                                "UserId",
                                lineSeparator);
      }
      else
      {
        writeElement(out, strIndent,
                              "UserId",
                              activityFilter.getUserId(),
                              lineSeparator);
      }
    }
  }

  /**
   * Contains seven names in the same order as the blocks in writeBody. A name added here without a
   * matching block would be advertised but never written.
   */
  private static final String[] fieldNames = {
    "ActivityFilterId",
    "ActivityFilterName",
    "FilterCriteria",
    "FilterCriteriaConfig",
    "FilterGroup",
    "FilterType",
    "UserId"
  };

  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    // A fresh set is built on each call, so changes by the caller cannot reach the static array.
    Set<String> fieldSet = new HashSet<String>();
    for (int i = 0; i < fieldNames.length; i++)
      fieldSet.add(fieldNames[i]);
    return fieldSet;
  }

  @Override
  protected String[] getIgnoredFields()
  {
    // The empty array means nothing is ignored for this type.
    return new String[]
    {
    };
  }
}

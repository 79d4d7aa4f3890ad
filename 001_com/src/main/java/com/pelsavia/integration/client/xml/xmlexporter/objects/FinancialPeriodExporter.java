/*
 * Writes a FinancialPeriod business object as XML onto a PrintStream, under the element name
 * FinancialPeriod, using the helpers inherited from AbstractPlainExporter. writeBody casts the
 * object and writes, in a fixed order, each of nine fields that the caller's field set names.
 * getExportFields returns those nine names, kept in FIELD_NAMES, and getIgnoredFields returns
 * none. Adding a field therefore means adding both a check in writeBody and an entry in
 * FIELD_NAMES.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.FinancialPeriod;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;

import java.io.PrintStream;
import java.util.Set;

public class FinancialPeriodExporter extends AbstractPlainExporter {
  
  public FinancialPeriodExporter(
    final Session session,
    ExportContext context)
  {
    super(session, context);
  }

  @Override
  protected String getElementName()
  {
    return "FinancialPeriod";
  }

  @Override
  protected void writeBody(
    final PrintStream                       strm,
    final BusinessObject                    bo,
    final java.util.Set<String>                   fields,
    final String                                strPadding)
    throws ServerException,
           com.pelsavia.integration.network.NetworkException,
           BusinessObjectException
  {
    // A bo of any other type fails here with ClassCastException before any output.
    FinancialPeriod bean = (FinancialPeriod)bo;

    if (fields.contains("CreateDate"))
    {
      if (bean.isNull("CreateDate"))
      {
        writeNilElement(strm, strPadding, "CreateDate", lineSeparator);
      }
      else
      {
        writeElementOrNil(strm,strPadding,"CreateDate", formatDate(bean.getCreateDate()), lineSeparator);
      }
    }

    if (fields.contains("CreateUser"))
    { 
      writeElementOrNil(strm,strPadding,"CreateUser", bean.getCreateUser(), lineSeparator);
    }

    // EndDate and StartDate skip the isNull test that CreateDate and LastUpdateDate use.
    // formatDate is called on whatever the getter returns, and writeElementOrNil gets the result.
    if (fields.contains("EndDate"))
    {
      writeElementOrNil(strm,strPadding,"EndDate", formatDate(bean.getEndDate()), lineSeparator);
    }

    // FinancialPeriodTemplateId is written with writeElement and no isNull test, as is ObjectId.
    if (fields.contains("FinancialPeriodTemplateId"))
    { 
      writeElement(strm,strPadding,"FinancialPeriodTemplateId", bean.getFinancialPeriodTemplateId(), lineSeparator);
    }

    if (fields.contains("LastUpdateDate"))
    {
      if (bean.isNull("LastUpdateDate"))
      {
        writeNilElement(strm, strPadding, "LastUpdateDate", lineSeparator);
      }
      else
      {
        writeElementOrNil(strm,strPadding,"LastUpdateDate", formatDate(bean.getLastUpdateDate()), lineSeparator);
      }
    }

    if (fields.contains("LastUpdateUser"))
    { 
      writeElementOrNil(strm,strPadding,"LastUpdateUser", bean.getLastUpdateUser(), lineSeparator);
    }

    if (fields.contains("Name"))
    { 
      writeElementOrNil(strm,strPadding,"Name", bean.getName(), lineSeparator);
    }

    if (fields.contains("ObjectId"))
    {
      writeElement(strm,strPadding,"ObjectId", bean.getObjectId(), lineSeparator);
    }

    // StartDate is written after EndDate because output follows this code's order. Requesting
    // {"StartDate","EndDate"} yields EndDate first.
    if (fields.contains("StartDate"))
    {
      writeElementOrNil(strm,strPadding,"StartDate", formatDate(bean.getStartDate()), lineSeparator);
    }

  }

  private static final String[] FIELD_NAMES = {
    "CreateDate",
    "CreateUser",
    "EndDate",
    "FinancialPeriodTemplateId",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId",
    "StartDate",
  };

  /**
   * Builds a new set on each call from FIELD_NAMES, so duplicate names in the array would collapse
   * into one entry.
   */
  @Override
  public Set<String> getExportFields() throws BusinessObjectException
  {
    Set<String> fieldSet = new java.util.HashSet<String> ();
    for (int i = 0; i < FIELD_NAMES.length; i++)
    {
      fieldSet.add(FIELD_NAMES[i]);
    }

    return fieldSet;
  }
  @Override
  protected String[] getIgnoredFields() {
    return new String[0];
  }
  
}

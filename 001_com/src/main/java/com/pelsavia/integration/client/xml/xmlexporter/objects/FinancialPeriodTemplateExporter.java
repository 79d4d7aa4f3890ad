/*
 * Writes a FinancialPeriodTemplate business object as XML onto a PrintStream, under the element
 * name FinancialPeriodTemplate. writeBody tests nine field names in a fixed order and writes those
 * present in the caller's set. Flags and counts that the bean reports as null become nil elements;
 * other values go through writeElement or writeElementOrNil. getExportFields returns the same nine
 * names from FIELD_NAMES, and getIgnoredFields excludes none. Any change to the fields must
 * therefore touch both writeBody and FIELD_NAMES.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.FinancialPeriodTemplate;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;

import java.io.PrintStream;
import java.util.Set;

public class FinancialPeriodTemplateExporter extends AbstractPlainExporter {
  
  public FinancialPeriodTemplateExporter(
    final Session session,
    ExportContext context)
  {
    super(session, context);
  }

  @Override
  protected String getElementName()
  {
    return "FinancialPeriodTemplate";
  }

  /**
   * An empty fields set writes no child elements at all, and unknown names in it are ignored.
   */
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
    // The cast throws ClassCastException if bo is some other business object type.
    FinancialPeriodTemplate bean = (FinancialPeriodTemplate)bo;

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

    // DefaultFlag, IsShortFinancialPeriod and UsedByCount call isNull before writeElement, so an
    // unset value becomes a nil element rather than reaching its getter.
    if (fields.contains("DefaultFlag"))
    {
      if (bean.isNull("DefaultFlag"))
      {
        writeNilElement(strm, strPadding, "DefaultFlag", lineSeparator);
      }
      else
      {
        writeElement(strm,strPadding,"DefaultFlag", bean.getDefaultFlag(), lineSeparator);
      }
    }

    // The template name goes to writeElementOrNil with no isNull test.
    if (fields.contains("FinancialPeriodTemplateName"))
    { 
      writeElementOrNil(strm,strPadding,"FinancialPeriodTemplateName", bean.getFinancialPeriodTemplateName(), lineSeparator);
    }

    if (fields.contains("IsShortFinancialPeriod"))
    {
      if (bean.isNull("IsShortFinancialPeriod"))
      {
        writeNilElement(strm, strPadding, "IsShortFinancialPeriod", lineSeparator);
      }
      else
      {
        writeElement(strm,strPadding,"IsShortFinancialPeriod", bean.getIsShortFinancialPeriod(), lineSeparator);
      }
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

    // ObjectId is the one field here written by writeElement with no null test.
    if (fields.contains("ObjectId"))
    {
      writeElement(strm,strPadding,"ObjectId", bean.getObjectId(), lineSeparator);
    }

    if (fields.contains("UsedByCount"))
    {
      if (bean.isNull("UsedByCount"))
      {
        writeNilElement(strm, strPadding, "UsedByCount", lineSeparator);
      }
      else
      {
        writeElement(strm,strPadding,"UsedByCount", bean.getUsedByCount(), lineSeparator);
      }
    }

  }

  private static final String[] FIELD_NAMES = {
    "CreateDate",
    "CreateUser",
    "DefaultFlag",
    "FinancialPeriodTemplateName",
    "IsShortFinancialPeriod",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "UsedByCount",
  };

  /**
   * Returns a new HashSet each time, so changes a caller makes stay within that result.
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

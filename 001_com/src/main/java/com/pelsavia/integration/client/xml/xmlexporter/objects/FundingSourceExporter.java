/*
 * Writes a FundingSource business object as XML onto a PrintStream, under the element name
 * FundingSource, built on AbstractPlainExporter. writeBody tests nine field names in a fixed order
 * and writes those the caller's field set contains, using the given padding and the inherited
 * lineSeparator. getExportFields offers the same nine names from FIELD_NAMES, and getIgnoredFields
 * offers none. A field that appears in only one of writeBody and FIELD_NAMES is either listed but
 * never written, or writable but never listed.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.FundingSource;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;

import java.io.PrintStream;
import java.util.Set;

public class FundingSourceExporter extends AbstractPlainExporter {
  
  public FundingSourceExporter(
    final Session session,
    ExportContext context)
  {
    super(session, context);
  }

  @Override
  protected String getElementName()
  {
    return "FundingSource";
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
    // The cast fails with ClassCastException for any object that is not a FundingSource.
    FundingSource bean = (FundingSource)bo;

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

    // Description goes straight to writeElementOrNil, like the other text fields here, with no
    // isNull test.
    if (fields.contains("Description"))
    { 
      writeElementOrNil(strm,strPadding,"Description", bean.getDescription(), lineSeparator);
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

    // ParentObjectId is checked with isNull, so an unset parent is written as a nil element.
    // ObjectId and SequenceNumber are written by writeElement with no such check.
    if (fields.contains("ParentObjectId"))
    {
      if (bean.isNull("ParentObjectId"))
      {
        writeNilElement(strm, strPadding, "ParentObjectId", lineSeparator);
      }
      else
      {
        writeElement(strm,strPadding,"ParentObjectId", bean.getParentObjectId(), lineSeparator);
      }
    }

    if (fields.contains("SequenceNumber"))
    {
      writeElement(strm,strPadding,"SequenceNumber", bean.getSequenceNumber(), lineSeparator);
    }

  }

  private static final String[] FIELD_NAMES = {
    "CreateDate",
    "CreateUser",
    "Description",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId",
    "ParentObjectId",
    "SequenceNumber",
  };

  /**
   * Builds a fresh set from FIELD_NAMES on each call. The result has nine entries, and removing
   * one from it does not affect the next call.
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

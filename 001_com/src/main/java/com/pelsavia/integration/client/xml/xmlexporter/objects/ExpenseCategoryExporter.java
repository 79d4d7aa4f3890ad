/*
 * Writes an ExpenseCategory business object as XML onto a PrintStream, under the element name
 * ExpenseCategory. writeBody checks seven field names in a fixed order and writes each one present
 * in the caller's field set, using the given padding and the inherited lineSeparator.
 * getExportFields hands out those same seven names from FIELD_NAMES, so a field added to one must
 * be added to the other.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ExpenseCategory;

import java.io.PrintStream;
import java.util.Set;

/**
 * Exports a representation of the given
 * {@link com.pelsavia.integration.client.bo.object.ExpenseCategory} into a
 * <code>PrintStream</code> in XML format.
 */
public class ExpenseCategoryExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.ExpenseCategoryExporter
{
  /**
   * Constructs a <code>ExpenseCategoryExporter</code> object for the given
   * <code>ExportContext</code>.
   *
   * @param session  session
   * @param context   <code>ExportContext</code> for which to export
   */
  public ExpenseCategoryExporter(
    final Session session,
    com.pelsavia.integration.client.xml.xmlexporter.ExportContext context)
  {
    super(session, context);
  }

  @Override
  protected String getElementName()
  {
    return "ExpenseCategory";
  }

  /**
   * Requested fields that no check below matches, such as a name from another object type, produce
   * no output. For fields {"Name","SequenceNumber","Foo"}, exactly two elements are written: Name,
   * then SequenceNumber.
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
    // Any bo that is not an ExpenseCategory fails here with ClassCastException before output
    // begins.
    ExpenseCategory bean = (ExpenseCategory)bo;

    // CreateDate and LastUpdateDate take an explicit isNull branch, so formatDate is reached only
    // for a set value. The user and name fields go to writeElementOrNil without that check.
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

    // SequenceNumber, like ObjectId, is written by writeElement with no null test.
    if (fields.contains("SequenceNumber"))
    {
      writeElement(strm,strPadding,"SequenceNumber", bean.getSequenceNumber(), lineSeparator);
    }

  }

  private static final String[] FIELD_NAMES = {
    "CreateDate",
    "CreateUser",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId",
    "SequenceNumber",
  };

  /**
   * Each call returns a fresh HashSet of the seven names, so the caller owns it and may change it.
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
  protected String[] getIgnoredFields()
  {
    return new String[0];
  }
  
}

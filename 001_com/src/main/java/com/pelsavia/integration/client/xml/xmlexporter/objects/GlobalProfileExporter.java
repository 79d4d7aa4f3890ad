/*
 * Writes a GlobalProfile business object as XML onto a PrintStream, under the element name
 * GlobalProfile, on top of the base GlobalProfileWriter. writeBody tests eight field names in a
 * fixed order and writes each one the caller's field set contains. getExportFields returns those
 * eight names from FIELD_NAMES, and getIgnoredFields excludes none. FIELD_NAMES and writeBody must
 * therefore list the same names.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.GlobalProfile;

import java.io.PrintStream;
import java.util.Set;

/**
 * Exports a representation of the given
 * {@link com.pelsavia.integration.client.bo.object.GlobalProfile} into a
 * <code>PrintStream</code> in XML format.
 */
public class GlobalProfileExporter
  extends com.pelsavia.integration.client.xml.xmlexporter.base.GlobalProfileWriter
{
  /**
   * Constructs a <code>GlobalProfileExporter</code> object for the given
   * <code>ExportContext</code>.
   *
   * @param session  session
   * @param context   <code>ExportContext</code> for which to export
   */
  public GlobalProfileExporter(
    final Session session,
    com.pelsavia.integration.client.xml.xmlexporter.ExportContext context)
  {
    super(session, context);
  }

  @Override
  protected String getElementName()
  {
    return "GlobalProfile";
  }

  /**
   * Output order follows the checks below. For fields {"Name","IsDefault"}, IsDefault is written
   * before Name, and an empty set writes nothing.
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
    // The cast throws ClassCastException when bo is not a GlobalProfile.
    GlobalProfile bean = (GlobalProfile)bo;

    // CreateDate is checked with isNull before formatDate runs, so formatDate only sees a set
    // date.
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

    // IsDefault is written by writeElement with no isNull test. IsSuperUser, below, is checked
    // first and becomes a nil element when unset.
    if (fields.contains("IsDefault"))
    {
      writeElement(strm,strPadding,"IsDefault", bean.getIsDefault(), lineSeparator);
    }

    if (fields.contains("IsSuperUser"))
    {
      if (bean.isNull("IsSuperUser"))
      {
        writeNilElement(strm, strPadding, "IsSuperUser", lineSeparator);
      }
      else
      {
        writeElement(strm,strPadding,"IsSuperUser", bean.getIsSuperUser(), lineSeparator);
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

    if (fields.contains("Name"))
    { 
      writeElementOrNil(strm,strPadding,"Name", bean.getName(), lineSeparator);
    }

    if (fields.contains("ObjectId"))
    {
      writeElement(strm,strPadding,"ObjectId", bean.getObjectId(), lineSeparator);
    }

  }

  private static final String[] FIELD_NAMES = {
    "CreateDate",
    "CreateUser",
    "IsDefault",
    "IsSuperUser",
    "LastUpdateDate",
    "LastUpdateUser",
    "Name",
    "ObjectId",
  };

  /**
   * Builds a new HashSet holding the eight names on each call, which the caller may change freely.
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

  /**
   * An empty array means no field of a global profile is excluded.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    return new String[0];
  }
}

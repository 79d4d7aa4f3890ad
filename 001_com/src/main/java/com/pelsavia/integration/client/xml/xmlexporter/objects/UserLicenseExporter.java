/*
 * Writes the body of one user license as XML, restricted to the property names the caller
 * requests. writeBody casts the object and tests each of its eight known names in a fixed order.
 * getExportFields offers the same eight names from fieldNames, so those strings must match the
 * tests exactly.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UserLicense;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.Set;

/**
 * The superclass is named by its full package path because its simple name is the same as this
 * class's.
 */
public class UserLicenseExporter extends
                                     com.pelsavia.integration.client.xml
                                     .xmlexporter.base.UserLicenseExporter
{
  public UserLicenseExporter
    (
    Session       session,
    ExportContext exportContext
    )
  {
    super(session, exportContext);
  }

  @Override
  protected String getElementName()
  {
    return "UserLicense";
  }

  /**
   * Properties are emitted in the order below, from CreateDate to UserObjectId, whatever order s
   * iterates in; names without a branch are ignored.
   */
  @Override
  protected void writeBody
    (
    PrintStream      out,
    BusinessObject   obj,
    Set<String>     s, 
    String     lpad
    ) 
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The cast fails with ClassCastException for any object that is not a UserLicense.
    UserLicense userlicense = ( UserLicense ) obj;

    // formatDate is reached only after isNull reports the date as set; otherwise writeNilElement
    // writes the element.
    if (s.contains("CreateDate"))
    {
      if (userlicense.isNull("CreateDate"))
        writeNilElement(out, lpad, "CreateDate", lineSeparator);
      else
        writeElementOrNil(out, lpad, "CreateDate"
                         , formatDate(userlicense.getCreateDate()), lineSeparator);
    }
    
    if (s.contains("CreateUser"))
    {
      writeElementOrNil(out, lpad, "CreateUser"
                        , userlicense.getCreateUser(), lineSeparator);
    }
    
    if (s.contains("LastUpdateDate"))
    {
      if (userlicense.isNull("LastUpdateDate"))
        writeNilElement(out, lpad, "LastUpdateDate", lineSeparator);
      else
        writeElementOrNil(out, lpad, "LastUpdateDate"
                         , formatDate(userlicense.getLastUpdateDate()), lineSeparator);
    }
    
    if (s.contains("LastUpdateUser"))
    {
      writeElementOrNil(out, lpad, "LastUpdateUser"
                        , userlicense.getLastUpdateUser(), lineSeparator);
    }
    
    // The license type is written as the text from its getDescription(), not as the object itself.
    if (s.contains("LicenseType"))
    {
      writeElement(out, lpad, "LicenseType"
                        , userlicense.getLicenseType().getDescription(), lineSeparator);
    }
    
    if (s.contains("ObjectId"))
    {
      writeElement(out, lpad, "ObjectId"
                        , userlicense.getObjectId(), lineSeparator);
    }
    
    if (s.contains("UserName"))
    {
      writeElementOrNil(out, lpad, "UserName"
                        , userlicense.getUserName(), lineSeparator);
    }
    
    if (s.contains("UserObjectId"))
    {
      writeElement(out, lpad, "UserObjectId"
                        , userlicense.getUserObjectId(), lineSeparator);
    }
    
  }


  /**
   * Eight exportable names, each matched by one branch in writeBody.
   */
  private static final String[] fieldNames = {
    "CreateDate",
    "CreateUser",
    "LastUpdateDate",
    "LastUpdateUser",
    "LicenseType",
    "ObjectId",
    "UserName",
    "UserObjectId",
  };

  /**
   * Builds a new HashSet of the eight names on each call; the caller owns the result.
   */
  @Override
  public Set<String> getExportFields()
    throws BusinessObjectException
  {
    Set<String> hs = new java.util.HashSet<String>();

    for (int i = 0; i < fieldNames.length; i++)
    {
      hs.add(fieldNames[i]);
    }

    return hs;
  }

  /**
   * A new empty array: this class marks no names as ignored.
   */
  @Override
  protected String[] getIgnoredFields()
  {
    return new String[0];
  }
}

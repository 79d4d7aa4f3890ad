/*
 * Writes a UserConsent business object as XML child elements for whichever of its four fields the
 * caller requests, building on NullXmlExporter. writeBody checks each name in a fixed order, and
 * getExportFields offers the same four names from fieldNames, so the two lists must stay in step.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UserConsent;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class UserConsentExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.NullXmlExporter
{
  public UserConsentExporter(Session ibsdkSession, ExportContext xmlExportContext)
  {
    super(ibsdkSession, xmlExportContext);
  }

  @Override
  protected String getElementName()
  {
    return "UserConsent";
  }

  @Override
  protected void writeBody(PrintStream pStream, BusinessObject ibSdkBusinessObject, Set<String> which, String indent)
      throws ServerException, NetworkException, BusinessObjectException
  {
    UserConsent ibSdkObject = (UserConsent)ibSdkBusinessObject;

    if (which.contains("ConsentAcceptanceDate"))
    {
      if (ibSdkObject.isNull("ConsentAcceptanceDate"))
      {
        writeNilElement(pStream, indent, "ConsentAcceptanceDate", lineSeparator);
      }
      else
      {
        // Only this field passes through formatDate, so its text comes from the base exporter's
        // date formatting. Because isNull is checked first, formatDate and the getter are never
        // called for a null date.
        writeElement(pStream, indent, "ConsentAcceptanceDate", formatDate(ibSdkObject.getConsentAcceptanceDate()), lineSeparator);
      }
    }

    if (which.contains("ConsentAcceptanceStatus"))
    {
      if (ibSdkObject.isNull("ConsentAcceptanceStatus"))
      {
        writeNilElement(pStream, indent, "ConsentAcceptanceStatus", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "ConsentAcceptanceStatus", ibSdkObject.getConsentAcceptanceStatus(), lineSeparator);
      }
    }

    if (which.contains("ConsentType"))
    {
      if (ibSdkObject.isNull("ConsentType"))
      {
        writeNilElement(pStream, indent, "ConsentType", lineSeparator);
      }
      else
      {
        writeElement(pStream, indent, "ConsentType", ibSdkObject.getConsentType(), lineSeparator);
      }
    }

    // UserId has no isNull check, so its getter result is always passed to writeElement and never
    // written as a nil element.
    if (which.contains("UserId"))
    {
      writeElement(pStream, indent, "UserId", ibSdkObject.getUserId(), lineSeparator);
    }

  }

  private static final String fieldNames[] =
  {
    "ConsentAcceptanceDate",
    "ConsentAcceptanceStatus",
    "ConsentType",
    "UserId",
  };

  /**
   * Builds a fresh HashSet from fieldNames on every call, so callers may modify the returned set
   * without affecting the static array.
   */
  @Override
  public Set<String> getExportFields()
      throws BusinessObjectException
  {
    Set<String> names = new HashSet<>();

    for (int i = 0; i < fieldNames.length; i++)
    {
      names.add(fieldNames[i]);
    }

    return names;
  }

  @Override
  protected String[] getIgnoredFields()
  {
    return new String[]
    {
    };
  }
}

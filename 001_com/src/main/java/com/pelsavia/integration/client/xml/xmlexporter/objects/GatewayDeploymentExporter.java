/*
 * Writes a GatewayDeployment business object as XML onto a PrintStream, under the element name
 * GatewayDeployment, built on AbstractPlainExporter. writeBody writes up to four fields,
 * DeploymentName, ObjectId, ProviderId and ProviderName, in that order and only when the caller's
 * field set names them. getExportFields returns the same four names, and getIgnoredFields excludes
 * none.
 */
package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.GatewayDeployment;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractPlainExporter;

import java.io.PrintStream;
import java.util.Set;

public class GatewayDeploymentExporter
  extends AbstractPlainExporter
{
  
  public GatewayDeploymentExporter(
    final Session session,
    ExportContext context)
  {
    super(session, context);
  }

  @Override
  protected String getElementName()
  {
    return "GatewayDeployment";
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
    // No field here is tested with isNull. The two ids go through writeElement and the two names
    // through writeElementOrNil, and a wrong bo type fails at this cast with ClassCastException.
    GatewayDeployment bean = (GatewayDeployment)bo;


    if (fields.contains("DeploymentName"))
    { 
      writeElementOrNil(strm,strPadding,"DeploymentName", bean.getDeploymentName(), lineSeparator);
    }

    if (fields.contains("ObjectId"))
    {
      writeElement(strm,strPadding,"ObjectId", bean.getObjectId(), lineSeparator);
    }

    if (fields.contains("ProviderId"))
    {
      writeElement(strm,strPadding,"ProviderId", bean.getProviderId(), lineSeparator);
    }

    if (fields.contains("ProviderName"))
    { 
      writeElementOrNil(strm,strPadding,"ProviderName", bean.getProviderName(), lineSeparator);
    }

  }

  private static final String[] FIELD_NAMES = {
    "DeploymentName",
    "ObjectId",
    "ProviderId",
    "ProviderName",
  };

  /**
   * Returns a new four-entry HashSet on each call, which the caller may change without affecting
   * FIELD_NAMES.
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

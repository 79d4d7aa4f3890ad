/*
 * Flushes pending resource imports through BatchImporter.flushAll and rethrows business, server
 * and network failures as XMLImporterException. When a business rule fails and
 * hasAllResourceAccess is false for the session, the rule's message is replaced by one pointing at
 * the resource access hierarchy. Otherwise the original message is kept.
 */
package com.pelsavia.integration.client.xml.xmlimporter.resource;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterContext;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.network.NetworkException;
import com.pelsavia.integration.util.SecurityHelper;

public class ResourceImporter extends BatchImporter
{

  public ResourceImporter(XMLImporterContext context)
  {
    super(context);
  }

  @Override
  public void flush(RemoteTXId txId) throws XMLImporterException
  {
    try
    {
      flushAll(txId);
    }
    catch (BusinessRuleException e)
    {
      String errmsg = e.getMessage();
      // The access check can itself throw. In that case its XMLImporterException escapes instead
      // of the one built from the business rule failure.
      if (!hasResourceAccess(context.getSession()))
      {
        errmsg = "Error occurred when importing resources. You may be attempting to import resources outside of your resource access hierarchy.";
      }
      throw new XMLImporterException(errmsg,e);
    }
    catch (BusinessObjectException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (ServerException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (NetworkException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
  }

  private boolean hasResourceAccess(Session session) throws XMLImporterException
  {
    try
    {
      // Failures during the access lookup are wrapped the same way flush wraps them.
      return SecurityHelper.hasAllResourceAccess(session);
    }
    catch (BusinessObjectException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (ServerException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
    catch (NetworkException e)
    {
      throw new XMLImporterException(e.getMessage(), e);
    }
  }
}

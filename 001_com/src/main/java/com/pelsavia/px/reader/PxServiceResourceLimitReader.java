/*
 * Loads resource business objects with only the ResourceId field, for both full reads and key-only
 * reads, after flagging the request as a resource-service request. The shared helper adds that
 * flag to the transaction's request options and creates the options when absent.
 */
package com.pelsavia.px.reader;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.px.common.PxServiceReader;
import com.pelsavia.px.common.PxServiceTaskContext;

import java.util.List;

/**
 * Service-specific Business Object Reader which is used to retrieve resource
 * Business Objects from the database with proper field values. 
 */

public class PxServiceResourceLimitReader extends PxServiceReader
{
  @Override
  public BusinessObject[] getBusinessObjects(PxServiceTaskContext taskContext,
    PTransaction transaction, Class<? extends BusinessObject> boClass,
    String boFields, String filter, List<PrmBindParam> params)
  {
    try
    {
      // The requested fields are replaced with ResourceId alone, so callers get only the key
      // whatever they ask for.
      boFields = "ResourceId";
      
      taskContext.getTaskLogger().logDebug(getClass(), "(Class: " + boClass.getSimpleName() + ")" +
        " (Filter: " + filter + ")" +
        " (Fields: " + boFields + ")");

      enableResourceService(transaction);
      BusinessObject[] busniessObjects = ServerDAOFactory.getInstance().getDAO(boClass)
          .load(transaction, boFields, filter);
  
      return busniessObjects;
    }
    catch (Throwable t)
    {
      // Any failure, errors included, is logged and then rethrown unchecked, so this method
      // declares no checked exception, unlike the key loader.
      taskContext.getTaskLogger().logError(getClass(), t.getMessage(), t);
      throw new RuntimeException(t.getMessage(), t);
    }
  }

  @Override
  public BusinessObject[] getBusinessObjectKeys(PxServiceTaskContext taskContext,
    PTransaction transaction, Class<? extends BusinessObject> boClass,
    String pxFields,
    String filter)
    throws PhoenixException
  {
    // pxFields appears only in the log; the load below still uses ResourceId.
    taskContext.getTaskLogger().logDebug(boClass, "(Class: " + boClass.getSimpleName() + ") - getBusinessObjectKeys" +
      " - (Filter: " + filter + ")" +
      " (Fields: " + pxFields + ")");
    
    enableResourceService(transaction);
    BusinessObject[] busniessObjects = ServerDAOFactory.getInstance().getDAO(boClass)
        .load(transaction, "ResourceId", filter);
    
    // A null result is logged as zero keys and returned unchanged as null.
    taskContext.getTaskLogger().logDebug(boClass, "(Class: " + boClass.getSimpleName() + ") - getBusinessObjectKeys" +
      " - " + (busniessObjects == null ? 0 : busniessObjects.length) +
      " business object key(s) loaded");
    return busniessObjects;
  }

  /**
   * Called before each load; an options object already on the request is reused rather than
   * replaced, and only the resource-service option is set on it.
   */
  private void enableResourceService(PTransaction transaction)
  {
    PRequestOptions reqOptions = transaction.getRequest().getRequestOptions();
    if (reqOptions == null)
    {
      reqOptions = new PRequestOptions();
      transaction.getRequest().setRequestOptions(reqOptions);
    }
    reqOptions.setOption(PRequestOptionItem.PX_RESOURCE_SERVICE, Boolean.TRUE);
  }
}

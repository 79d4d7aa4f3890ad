/*
 * Loads only the ResourceId field of the given class, after turning on the PX resource service
 * option in the transaction's request options through a shared helper. getBusinessObjects catches
 * any Throwable, logs it and returns null. getBusinessObjectKeys lets PhoenixException reach the
 * caller and logs how many keys were loaded.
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
 * Special logic that just grabs all the resource Ids, with the PX resource
 * service request option turned on.
 */
public class PxServiceResourceLimitReader extends PxServiceReader
{
   /**
    * The caller's boFields is replaced with ResourceId, and params is not passed on, so only the
    * filter narrows the load.
    */
   @Override
   public BusinessObject[] getBusinessObjects(PxServiceTaskContext taskContext,
                                              PTransaction transaction,
                                              Class<? extends BusinessObject> boClass,
                                              String boFields, String filter,
                                              List<PrmBindParam> params)
   {
      try {
         boFields = "ResourceId";
         taskContext.getTaskLogger().logDebug(getClass(),
               "(Class: " + boClass.getSimpleName() + ") (Filter: " + filter + ") (Fields: " + boFields + ")");

         addPxResourceServiceRequestOption(transaction);
         return ServerDAOFactory.getInstance().getDAO(boClass).load(transaction, boFields, filter);
      } catch (Throwable t) {
         taskContext.getTaskLogger().logError(getClass(), t.getMessage(), t);
      }

      return null;
   }

   @Override
   public BusinessObject[] getBusinessObjectKeys(PxServiceTaskContext taskContext, PTransaction transaction,
                                                 Class<? extends BusinessObject> boClass, String pxFields,
                                                 String filter) throws PhoenixException
   {
      // The messages here are logged under boClass as the calling class, while getBusinessObjects
      // logs under the reader's own class.
      taskContext.getTaskLogger().logDebug(boClass,
         "(Class: " + boClass.getSimpleName() + ") - getBusinessObjectKeys - (Filter: " + filter +
         ") (Fields: " + pxFields + ")");

      addPxResourceServiceRequestOption(transaction);
      BusinessObject[] businessObjects = ServerDAOFactory.getInstance().getDAO(boClass)
            .load(transaction, "ResourceId", filter);

      taskContext.getTaskLogger().logDebug(boClass,
         "(Class: " + boClass.getSimpleName() + ") - getBusinessObjectKeys - " +
         (businessObjects == null ? 0 : businessObjects.length) + " business object key(s) loaded");

      return businessObjects;
   }

   /**
    * Creates and attaches request options when the request has none, so the flag set below is
    * stored on the transaction's request and stays on for any later load on that transaction.
    */
   private void addPxResourceServiceRequestOption(PTransaction transaction)
   {
      PRequestOptions reqOptions = transaction.getRequest().getRequestOptions();
      if (reqOptions == null) {
         reqOptions = new PRequestOptions();
         transaction.getRequest().setRequestOptions(reqOptions);
      }
      reqOptions.setOption(PRequestOptionItem.PX_RESOURCE_SERVICE, Boolean.TRUE);
   }
}

/*
 * Publishes an UPDATED business event for each saved object just before the commit, and offers
 * replaceAssociations for link tables. replaceAssociations can first clear a portfolio's rows,
 * then inserts one row per comma-separated object ID in a single batch. Event publishing catches
 * its own errors, so a publishing failure is logged and the commit still runs.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.BatchSQL;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.events.BOEventUtils;
import com.pelsavia.bo.events.BusinessObjectEventBuilder;
import com.pelsavia.bo.events.EventBuilderFactory;
import com.pelsavia.bre.SubSystemFacade;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.EventChangeType;
import com.pelsavia.infr.log.LogFactory;

import java.util.StringTokenizer;

public class PortfolioUE extends BOUpdateProcessor
{
  public static final int DEF_NUM_ASSOCIATION_RECORDS = 1000;

   public BOFieldException bfe = new BOFieldException();

   public PortfolioUE(PTransaction pTran)
   {
      super(pTran);
   }

   /**
    * Optionally delete previous associations and insert the new ones.
    */
   protected void replaceAssociations(String tableName, String portfolioFieldName,
         String objectFieldName, String portfolioId, String objectIds, boolean deleteExisting)
         throws PhoenixException
   {

      // With deleteExisting true and objectIds null or empty, the portfolio ends with no
      // association rows.
      if (deleteExisting)
      {
         // delete existing tablName data
         String sql = "DELETE FROM " + tableName + " WHERE " + portfolioFieldName + "=?";
         int[] types = new int[]
         {
            1
         };
         Object[] params = new Object[]
         {
            portfolioId
         };
         executeSQL(sql, types, params);
      }

      if (objectIds != null && !"".equals(objectIds))
      {
         // insert object_ids with portfolio_id
         String strSql = "INSERT INTO " + tableName + " ( " + portfolioFieldName + ", "
               + objectFieldName + " ) VALUES (?,?)";
         int[] types = new int[]
         {
            1, 1
         };

         // StringTokenizer skips empty tokens and doesn't trim, so "A,,B" inserts two rows and "A,
         // B" stores " B".
         StringTokenizer tokenizer = new StringTokenizer(objectIds, ",");

         BatchSQL batchSQL = new BatchSQL(strSql, types);
         while (tokenizer.hasMoreTokens())
         {
            Object[] params = new Object[]
            {
               portfolioId, tokenizer.nextToken()
            };
            batchSQL.addBatch(params);
         }

         // All inserts go out as one batch rather than one statement per ID.
         executeBatch(batchSQL);
      }
   }

   /*
    * Overridden method to publish BO update events before committing.
    */
   @Override
   protected void commitAndPostCommit(BusinessObject BOs[], boolean beganTransaction)
         throws PhoenixException
   {
      // Events are published before super commits. Because publishUpdateEvents swallows its own
      // errors, the commit always goes ahead.
      publishUpdateEvents(BOs);
      super.commitAndPostCommit(BOs, beganTransaction);
   }

   /*
    * Publish BO update event for each business object. Logs any errors and does not throw/re-throw
    * exception.
    */
   protected void publishUpdateEvents(BusinessObject[] BOs)
   {
      if (eventsDisabled() || BOs.length == 0)
         return;

      // The first object's definition and event name are used for the whole array, so every object
      // is published under that type and name.
      BusinessObjectDef boDef = BOs[0].getBODef();
      try
      {
         BusinessObjectEventBuilder eventBuilder = EventBuilderFactory.createBOEventBuilder(boDef);
         SubSystemFacade subSystemFacade = SubSystemFacadeFactory.getSubSystemFacade(getDBID());
         eventBuilder.setShowCosts(subSystemFacade.getShowCosts());

         String boName = BOEventUtils.getBONameForEvent(boDef, BOs[0].getPrmRowSet(),
               BOs[0].getPrmRowSetIndex(), BOs[0].getCurrentPrmRowSet(), BOs[0].getPrmRowSetIndex());

         // When eventing is off for this name and change type, nothing is published at all.
         if (!subSystemFacade.isEventingEnabled(boName, EventChangeType.UPDATED))
            return;

         for (BusinessObject bo : BOs)
         {
            BusinessEvent event = eventBuilder.createEvent(boDef, boName, bo.getPrmRowSet(),
                  bo.getPrmRowSetIndex(), bo.getCurrentPrmRowSet(), bo.getPrmRowSetIndex(),
                  EventChangeType.UPDATED);
            subSystemFacade.publishEvent(event);
         }
      }
      catch (Exception ex)
      {
         // Any exception, even one midway through the loop, ends publishing for the remaining
         // objects and is only logged.
         LogFactory.getLogger(PortfolioUE.class).error(
               "Failure publishing event for type " + boDef.getBOName(), ex);
      }
   }
}

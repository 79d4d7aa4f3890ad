/*
 * Create engine for activity comments that stamps the default with the current date and marks it
 * read, whether or not the caller set those fields.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.server.ActivityComment;

import java.sql.Date;

public class CreateActivityCommentEngine extends CreateEngineImpl
{
   public CreateActivityCommentEngine(PTransaction pTran)
   {
      super(pTran);
   }

   /**
    * Sets dynamic defaults.
    */
   @Override
   protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
   {
      ActivityComment defaultComment = (ActivityComment) defaultBO;
      // A java.sql.Date built from the system clock in milliseconds; the new object's own value is
      // not consulted.
      defaultComment.setCommentDate(new Date(System.currentTimeMillis()));

      defaultComment.setReadFlag(true);
   }
}

/*
 * Saves DictionaryView preferences by giving the base view-preference engine the DictionaryView id
 * column and, inside the transaction, passing the business object, the "DictionaryView." key
 * prefix and one activity-code selection field to the inherited saveViewPrefData.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.DictionaryViewDef;
import com.pelsavia.infr.db.PrmRowSetException;

/**
 * UE implementation class for DictionaryView BO.
 *
 */

public class DictionaryViewUE extends AbstractViewPrefUE
{
   /**
    * Class constructor.
    * 
    */
   public DictionaryViewUE(PTransaction pTran)
   {
      super(pTran);
   }

   /** Return name of view preference Id column. */
   @Override
   protected String getViewPrefIdColumn()
   {
       return DictionaryViewDef.FLD_ViewPrefId;
   }

   /**
    * Save the activity code selections.
    *
    * @see com.pelsavia.bo.base.BOUpdateProcessor#performUpdatesWithinTransaction(com.pelsavia.bo.base.server.BusinessObject)
    */
   @Override
   public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
   {
       final String ns = "DictionaryView.";

       try
       {
           // The array names the only field saved by this call; a row-set failure is rethrown
           // below as a PhoenixException keeping the message and cause.
           saveViewPrefData(bo, ns,
    		   new String[] { DictionaryViewDef.FLD_ActivityCodeSelectedProjects });
       }
       catch (PrmRowSetException prse)
       {
           throw new PhoenixException(prse.getMessage(), prse);
       }
   }
   
}

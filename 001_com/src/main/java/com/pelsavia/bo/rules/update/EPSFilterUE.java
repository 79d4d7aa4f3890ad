package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.EPSFilterDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.Types;

/**
 * UE implementation class for EPSFilter BO.
 *
 */

public class EPSFilterUE extends AbstractViewPrefUE
{
	/** The list of EPSFilter fields that are dependent upon GroupCalc. */
	private static final String[] groupCalcDependentFields =
		EPSFilterDef.EPSFILTER_DEF.getDirectDependentFields(EPSFilterDef.FLD_GroupCalc);

   /**
    * Class constructor.
    * 
    */
   public EPSFilterUE(PTransaction pTran)
   {
      super(pTran);
   }

   /** Return name of view preference Id column. */
   @Override
   protected String getViewPrefIdColumn()
   {
       return EPSFilterDef.FLD_EPSFilterId;
   }

   /**
    * Save the GroupCalc selections.
    * Save or delete the user IDs to which the EPS Filter is available.
    *
    * @see com.pelsavia.bo.base.BOUpdateProcessor#performUpdatesWithinTransaction(com.pelsavia.bo.base.server.BusinessObject)
    */
   @Override
   public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
   {
       // The prefix comes from the view type, for example "EPS_FILTER." if toString returns the
       // constant name.
       final String ns = ViewType.EPS_FILTER.toString() + '.';

       try
       {
           // Save the GroupCalc tree data for the current view.
           saveViewPrefData(bo, ns, groupCalcDependentFields);

           // Replace the user IDs to which the EPS Filter is available.
           if (bo.isFieldChanged(5) )
           {
           	   // The array holds the user IDs as decimal strings; Integer.valueOf throws on
           	   // anything else.
           	   String[] users = (String[])
           	       bo.getObject(EPSFilterDef.FLD_EPSFilterUserIdArray);

               // Get the EPS Filter Id.
               int viewPrefId = bo.getPrmRowSet().getInt(getViewPrefIdColumn());
	           int[] bindParamTypes = { Types.INTEGER };
	           // The ID is boxed to Integer to bind it as INTEGER.
	           Object[] bindParams = { viewPrefId };

               // Delete existing rows.
               String sql = "DELETE FROM vwprefuser WHERE view_pref_id = ?";
               // The old user rows are always deleted first, even when the new list is empty, so
               // an empty or null list removes all access. Because of the batch order, the delete
               // runs before the inserts.
               transaction.addBatchUpdate( new DMLSQLClause(sql, bindParamTypes, bindParams) );

               if( users != null && users.length > 0 )       
               {
                   bindParamTypes =
                       new int[] { Types.INTEGER, Types.INTEGER };
                   sql = "INSERT INTO vwprefuser(view_pref_id, user_id) VALUES(?, ?)";
				   for (String user : users)
				   {
					   // A new bind array is made for each user, since every batch clause keeps
					   // its own parameters.
					   bindParams =
						   new Object[] { viewPrefId, Integer.valueOf(user) };
					   transaction.addBatchUpdate
						   (new DMLSQLClause(sql, bindParamTypes, bindParams) );
				   }
                }
            }
       }
       catch (PrmRowSetException prse)
       {
           throw new PhoenixException(prse.getMessage(), prse);
       }
   }
   
}

/*
 * Validates role rate rows and derives their cost type. Row validation rejects user edits to field
 * 1 outside the create engine. Batch validation requires fields 1 and 2 together to be unique
 * across the submitted rows. performBizRule lets PricePerUnitHelper process the five price and
 * five quantity fields, and when a cost type results it returns a Roles object carrying that type
 * for the rate's role.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.rules.PricePerUnitHelper;
import com.pelsavia.bo.schema.def.RoleRateDef;
import com.pelsavia.bo.schema.server.RoleRate;
import com.pelsavia.bo.schema.server.Roles;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.List;

/**
 * UpdateProcessor for the RoleRate business object.
 */
public class RoleRateUE extends BOUpdateProcessor
{

    /**
     * Field indexes of the five price values given to PricePerUnitHelper; the quantity set below
     * has the same count.
     */
    private static final int[] ratePriceFields = {4, 5, 6, 7, 8};

    private static final int[] rateQtyFields = {9, 10, 11, 12, 13};

     /**
      * Declares fields 1 and 2 of the role rate definition as a combined key, which
      * finishBatchFieldErrors checks across each batch.
      */
     private static UniqueConstraintDef rateUniqueConstraint =  
     	new UniqueConstraintDef(RoleRateDef.ROLERATE_DEF,
     							new int[]{1, 2},
     	                        null);
    
    /**
      * Constructor. Call super.
      *
      * @param pTran   Phoenix transaction
      */

   public RoleRateUE( PTransaction pTran )
   {
      super( pTran );
   }
   
   /**
     * Perform field validation one row at a time.
     */
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo,
                                                        boolean bUserChanged,
                                                        BOFieldException bfe)
            throws PhoenixException
    {
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
        if (!calledByCreateEngine)
        {
        	// Field 1 is fixed after creation: changing it through an update adds err.cannot on
        	// FLD_RoleId, while the create engine may set it.
        	if ( bo.isFieldChanged( 1 ))
            {
        		String sError = getPTransaction().getStringLocalizer().getLocalString("err.cannot");
        		bfe = BOFieldException.addFieldError(bfe, RoleRateDef.FLD_RoleId, sError);
        	}
        }
        return bfe;
    }
    
    @Override
    protected BOFieldException finishBatchFieldErrors(BusinessObject[] bos,
								            	      BOFieldException  bfe)
								            		  throws PhoenixException
	{
		//check uniqueness of the constrained field combination across the batch
		bfe = checkUniqueBatch(rateUniqueConstraint, bos, bfe);
		return bfe;
	}

    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
    {
    	RoleRate rolerate = (RoleRate)bo;
    	List<Roles> changedRoles = new ArrayList<Roles>();

    	PricePerUnitHelper helper = new PricePerUnitHelper(getPTransaction().getStringLocalizer(), 
														   ratePriceFields,
														   rateQtyFields);

    	String costType = helper.transferPricePerUnits(rolerate);

    	// A non-null cost type is passed on to the rate's role as a new Roles built from the role
    	// id, with only its cost type set.
    	if (costType != null)
    	{
    		// The id goes through toString and Integer.parseInt to build the ObjectId, so it must
    		// hold an integer value.
    		String roleId = rolerate.getRoleId().toString();
    		Roles role = new Roles(new ObjectId(Integer.parseInt(roleId)));
    		role.setCostQtyType(costType);
    		changedRoles.add(role);
    	}

       // When no cost type results, an empty list is returned, never null.
       return changedRoles;
    }

}

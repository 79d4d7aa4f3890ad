package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.Shift;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShiftUE extends UpdateEngineImpl
{
	/**
	 * Highest hour of the day; bits 0 through 23 of the period mask stand for hours 0 through 23.
	 */
	public static final int MAX_HOUR = 23;
	
	
/**
 * Construct an instance of this update engine.
 */
public ShiftUE(PTransaction pTran)
{
	super(pTran);
}


/**
Perform all needed updates within a transaction once all business rules and constraints
have been validated.
This method will be called iff:
<ul>
<li>All data to be updated is valid (per constraints and rules). 
<li>Within a transaction.
</ul>
@param bo BusinessObject that was updated.
@exception PhoenixException Thrown for any application errors
*/
public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException{
 
	Shift shift = (Shift)bo;
	// Field 2 holds the shift period mask; if it did not change, no shiftper rows need touching.
	if( !shift.isFieldChanged(2) ) return;//if field is not updated return.
	
	//set original and new values, the value will be 0 if it was created .
    int iOriShiftPeriodMask = m_bCalledByCreateEngine ? 0 : ((Integer)shift.getOriginalValue(2)).intValue();
    // The mask on a newly created shift is compared against 0, so every hour set in it counts as
    // added.
    int iNewShiftPeriodMask = shift.getShiftPeriods();

    try {
    	// An empty mask removes every period of the shift. If both masks are 0, the else branch
    	// finds no changed bits and queues nothing.
    	if(iNewShiftPeriodMask == 0 && iOriShiftPeriodMask != 0) {
    		//delete shiftpers
    		if(!isFromAPIImport()) {
    			ObjectId[] shiftPeriodIds = getShiftPeriodIds(shift);
    			if(shiftPeriodIds.length > 0) {
    				// The first rate row of whichever period id the map yields first gets a null
    				// shift_period_id. The delete below then no longer matches that row, so it is
    				// kept. Reversing the two calls would delete it too.
    				nullOutFirstResourceRate(shiftPeriodIds[0]);
    				deleteResourceRates(shiftPeriodIds);
    			}
    			StringBuilder sb = new StringBuilder();
    			sb.append("DELETE shiftper WHERE shift_id=").append(shift.getShiftId().intValue()); 
    			addDMLSQLToTransaction(sb.toString());
    		}
    	} else {		
    	    //shift the hrs.
    	    int oriShiftPeriodIndex = 0, newShiftPeriodIndex = 0;
    	    // Each array fills in ascending hour order, and the index counters give its used
    	    // length.
    	    int[] oriShiftPeriodArray = new int[MAX_HOUR+1]; // size is 24 for 24 hours
    	    int[] newShiftPeriodArray = new int[MAX_HOUR+1];
	
    		// Example: original mask 0b101 (hours 0 and 2), new mask 0b110 (hours 1 and 2) gives
    		// removed [0] and added [1]. Hour 2 is untouched, and iMin is 1, so one UPDATE moves
    		// hour 0 to hour 1.
    		for(int i=0; i<=MAX_HOUR; ++i) {
    			//compare the selected hour bitlevel to find the changes in bit position
    			int iOriStartHour = iOriShiftPeriodMask & (1 << i);
    			int iNewStartHour = iNewShiftPeriodMask & (1 << i);
    			
    			if( iNewStartHour != iOriStartHour ) {
    			//if there is a difference which bit has been changed.
    			   
    			   if(iOriStartHour != 0 ) { //which means this hour was selected
    				   oriShiftPeriodArray[oriShiftPeriodIndex++] = i; //mark the hr to be deleted
    			   } else {
    			       newShiftPeriodArray[newShiftPeriodIndex++] = i; //this hour was created
    			   }  
    			}
    		}//for-end
	
    		//adjust the # of shiftper entries, if there are any discrepancies, deal with it.
    		int iMin = oriShiftPeriodIndex > newShiftPeriodIndex ? newShiftPeriodIndex : oriShiftPeriodIndex;	
    	        // The first iMin removed hours are renumbered in place to added hours, which keeps
    	        // their shiftper ids and rates. Only the surplus on one side is deleted or
    	        // inserted.
    	        if(!isFromAPIImport()) {
    				//generate update statements.
    		        for(int i=0; i<iMin; i++) {
    		    		StringBuilder sb = new StringBuilder();
    		    		sb.append("UPDATE shiftper SET shift_start_hr_num = ");
    		    		sb.append(newShiftPeriodArray[i]);
    		    		sb.append(" WHERE shift_start_hr_num=");
    		    		sb.append(oriShiftPeriodArray[i]); 
    		    		sb.append(" AND shift_id=");
    		    	    sb.append(shift.getShiftId().intValue());
    		    		addDMLSQLToTransaction(sb.toString());
    		    	}
    	         	//generate delete-insert statements.
    		        if(oriShiftPeriodIndex > iMin) {
    		        	// Keyed by start hour. Removed hours that have no shiftper row add no id.
    		        	Map<Integer, ObjectId> map = getShiftPeriods(shift);
    		        	List<ObjectId> objIds= new ArrayList<ObjectId>();
    		        	for(int i=iMin; i<oriShiftPeriodIndex; ++i) {
    		        		Integer key = Integer.valueOf(oriShiftPeriodArray[i]);
    		        		if(map.containsKey(key)) objIds.add(map.get(key));
    		        	}
    		        	// Rates that point at these periods are deleted before the periods
    		        	// themselves.
    		        	deleteResourceRates(objIds.toArray(new ObjectId[objIds.size()]));
    		        	//now delete shiftpers
    			    	for(int i=iMin; i<oriShiftPeriodIndex; i++) {
    			    		StringBuilder sb = new StringBuilder();
    			    		sb.append("DELETE shiftper WHERE shift_start_hr_num=");
    			    		sb.append(oriShiftPeriodArray[i]);
    			    		sb.append(" AND shift_id=");
    			    	    sb.append(shift.getShiftId().intValue());
    			    		addDMLSQLToTransaction(sb.toString());
    			    	}		        	
    		        }// > oriShiftPeriodIndex end
	
    		        //now generate inserts 
    		        if(newShiftPeriodIndex > iMin) {
    		        	int [] iTypes = { java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER };
	
    		           	for(int i=iMin; i<newShiftPeriodIndex; ++i) {
    		        		// Each inserted period gets its own key from the shiftper sequence.
    		        		ObjectId ShiftperObjId = EngineUtils.doGetNextKey("shiftper");
    		        		String sSql = "INSERT INTO shiftper (shift_period_id,shift_id,shift_start_hr_num) VALUES (?,?,?)";
    		        		Object[] params = { ShiftperObjId.intValue(), shift.getShiftId().intValue(),
			    		                        newShiftPeriodArray[i] };
    		        		addDMLSQLToTransaction(sSql,iTypes,params);
    		        	}
    		        }
    	        }
    			// In FromApi case, do not need to calculate the difference and delete old relation.Just insert the new periods.
    			if(isFromAPIImport() && newShiftPeriodIndex > 0) {
    				int [] iTypes = { java.sql.Types.INTEGER, java.sql.Types.INTEGER, java.sql.Types.INTEGER };
 		           	// On API import nothing is renumbered or deleted. Every added hour is inserted
 		           	// as a new row.
 		           	for(int i=0; i<newShiftPeriodIndex; ++i) {
 		        		ObjectId ShiftperObjId = EngineUtils.doGetNextKey("shiftper");
 		        		String sSql = "INSERT INTO shiftper (shift_period_id,shift_id,shift_start_hr_num) VALUES (?,?,?)";
 		        		Object[] params = { ShiftperObjId.intValue(), shift.getShiftId().intValue(),
		    		                        newShiftPeriodArray[i] };
 		        		addDMLSQLToTransaction(sSql,iTypes,params);
 		        	}
    			}	
    	}
    } catch(Exception ex) {
    	// PhoenixExceptions pass through unchanged, and any other exception is wrapped with its
    	// message and cause.
    	if (ex instanceof PhoenixException)throw (PhoenixException)ex;
        else throw new PhoenixException(ex.getMessage(), ex);
    }
    
}//performUpdates-end

private ObjectId[] getShiftPeriodIds(Shift shift) throws PhoenixException
{
	List<ObjectId> objIds = new ArrayList<ObjectId>();
	Iterator<Map.Entry<Integer, ObjectId>> iter;

	Map<Integer, ObjectId> map = getShiftPeriods(shift);
	iter = map.entrySet().iterator();//get iterator to loop hrs of shiftpers
	
	while(iter.hasNext()) {
	      Map.Entry<Integer, ObjectId> pairs = iter.next();
	      objIds.add(pairs.getValue());
	}
	// Returns an empty array when the shift has no periods.
	return objIds.toArray(new ObjectId[map.size()]);
}

private Map<Integer, ObjectId> getShiftPeriods(Shift shift) throws PhoenixException
{
	Map<Integer, ObjectId> map = new HashMap<Integer, ObjectId>();
	
    // Only the id and start hour are loaded, for periods of this shift.
    ShiftPeriod[] sps = ServerDAOFactory.getInstance().getDAO(ShiftPeriod.class).load(getPTransaction(),
			                                           "ShiftPeriodId, ShiftStartHour",
			                                           "ShiftId = " + shift.getObjectId().toString());
	
	if (sps != null && sps.length > 0) {
		Integer key;
		ObjectId value;
        for (ShiftPeriod sp : sps)
        {
            key = sp.getShiftStartHour();
            value = sp.getShiftPeriodId();
            // If two periods share a start hour, the later one replaces the earlier in the map.
            map.put(key, value);
        }
	}
	return map;
}

/**
 * Sets up rsrcrate update to null out the first rsrc associated to the passed-in shift period.
 * @param shiftPeriodId id of parent shift period
 * @throws PhoenixException
 */
private void nullOutFirstResourceRate(ObjectId shiftPeriodId) throws PhoenixException
{
    ResourceRate[] rsrcRates = ServerDAOFactory.getInstance().getDAO(ResourceRate.class).load(getPTransaction(),
        ResourceRateDef.FLD_ResourceRateId, "ShiftPeriodId = " + shiftPeriodId.toString());
    
    if(rsrcRates != null && rsrcRates.length > 0) {
        StringBuilder rsrcRateSql = new StringBuilder();
        rsrcRateSql.append("UPDATE rsrcrate SET ");
        rsrcRateSql.append("shift_period_id").append(" = ").append("null");
        rsrcRateSql.append(" WHERE ").append("rsrc_rate_id");
        rsrcRateSql.append(" = ").append(rsrcRates[0].getObjectId());
        addDMLSQLToTransaction(rsrcRateSql.toString());
    }
}

/**
 * Sets up rsrcrate delete for each of the passed-in shift period ids.
 * @param shiftPeriodIds list of shift period ids to remove from rsrcrate
 * @throws PhoenixException
 */
private void deleteResourceRates(ObjectId[] shiftPeriodIds) throws PhoenixException
{
    // An empty array queues no statement, so an empty "()" condition is never built.
    if (shiftPeriodIds.length > 0) {
        StringBuilder rsrcRateSql = 
            new StringBuilder("DELETE rsrcrate where (");
        for(int i = 0;i < shiftPeriodIds.length;i++) {
            if(i > 0) rsrcRateSql.append(" OR ");
            rsrcRateSql.append("shift_period_id = ").append(shiftPeriodIds[i]);
        }
        rsrcRateSql.append(')');
        addDMLSQLToTransaction(rsrcRateSql.toString());
    }
}
}

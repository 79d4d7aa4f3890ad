package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.Shift;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.common.value.ObjectId;

import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps the shiftper rows in step with the shift's period mask, where bit i set means a period
 * starts at hour i (0 to MAX_HOUR).
 */
public class ShiftUE extends BOUpdateProcessor 
{
	/**
	 * Highest start hour; the mask is read as 24 bits, bits 0 to 23.
	 */
	public static final int MAX_HOUR = 23;
	
	// constructor
	public ShiftUE(PTransaction pTran) 
	{
		super(pTran);
	}
	
	
	/** Applies changes of the shift period mask to the shiftper table.
	 * 
	 */		
	@Override
	public void performUpdatesWithinTransaction(BusinessObject bo ) 
		throws PhoenixException
	{
		Shift		shift				= (Shift) bo;
		
		// exit if shift period wasn't modified
		if ( shift.isFieldChanged(2) == false )
			return;
			
		// A shift being created has no original mask, so every set bit counts as newly added.
		int 		iOriShiftPeriodMask	= (calledByCreateEngine ? 0 : ((Integer) shift.getOriginalValue(2)).intValue());
		int 		iNewShiftPeriodMask	= shift.getShiftPeriods();
		int 		iOriStartHour;
		int 		iNewStartHour;
		
		try
		{			
			// Is the shift period being cleared? If so, then delete all shift periods, if it is from non-zero to zero.
			if ( 0 == iNewShiftPeriodMask && 0 != iOriShiftPeriodMask )
			{
				// In import mode no existing rows are deleted; only inserts run further down.
				if ( isImportMode() == false )
				{

					ObjectId[] shiftPeriodIds = getShiftPeriodIds(shift);
					
					// Clear the shift_period_id on the rsrcrate table before we delete the associated shiftper row.
					if ( shiftPeriodIds.length > 0 )
					{
						// Only the first period's resource rate is nulled here; all rates for
						// these periods are then deleted outright.
						clearResourceRateShiftPeriod(shiftPeriodIds[0]);
						deleteResourceRatesForShiftPeriods(shiftPeriodIds);
					}
							
					StringBuilder stbDelete = new StringBuilder();
					stbDelete.append("DELETE shiftper WHERE shift_id=").append(shift.getShiftId().getPrimaryKeyValue());
					addDMLSQLToTransaction(stbDelete.toString());
				}
				
				// A cleared mask never reaches the insert code below.
				return;
			}
			
			// Now, we know shift period is not cleared.
			int iOriShiftPeriodArrangement	= 0;
			int iNewShiftPeriodArrangement	= 0;
			int[] iOriShiftPeriodArray		= new int[MAX_HOUR + 1];
			int[] iNewShiftPeriodArray		= new int[MAX_HOUR + 1]; 
				
			// build a list of start hour for original and new 
			for ( int i=0; i <= MAX_HOUR; i++ )
			{
				// Only hours whose bit differs are recorded: removed hours go to the original
				// array, added hours to the new one. For 0b0110 to 0b1010, hour 2 is removed and
				// hour 3 is added.
				iOriStartHour = iOriShiftPeriodMask & (1 << i);
				iNewStartHour = iNewShiftPeriodMask & (1 << i);
				
				// remember each hour of both original and new shift period arrangement
				if ( iNewStartHour != iOriStartHour )
				{
					if ( iOriStartHour != 0 )
						iOriShiftPeriodArray[iOriShiftPeriodArrangement++] = i;

					else 
						iNewShiftPeriodArray[iNewShiftPeriodArrangement++] = i;
				}
			}
 
			// clean up the shiftper table
			if ( isImportMode() == false )
			{
				// skip if this is an import
				// compare original hour and new hour
				int iMin = (iOriShiftPeriodArrangement > iNewShiftPeriodArrangement ? iNewShiftPeriodArrangement : iOriShiftPeriodArrangement);
				
				// Paired removed and added hours are reused by moving the start hour, which keeps
				// the shift_period_id and any rates linked to it.
				for ( int i = 0; i < iMin; i++ )
				{
					StringBuilder stbUpdate = new StringBuilder();
					stbUpdate.append("UPDATE shiftper SET shift_start_hr_num = ");
					stbUpdate.append(iNewShiftPeriodArray[i]);
					stbUpdate.append(" WHERE shift_start_hr_num=");
					stbUpdate.append(iOriShiftPeriodArray[i]);
					stbUpdate.append(" AND shift_id=");
					stbUpdate.append(shift.getShiftId().getPrimaryKeyValue());
					
					addDMLSQLToTransaction(stbUpdate.toString());					
				}
				
				// delete remaining entries in the old arrangement
				if ( iOriShiftPeriodArrangement > iMin )
				{
					// Hours with no shiftper row in the database are skipped when collecting ids.
					Map<Integer, ObjectId> map = loadShiftPeriodMap(shift);
					List<ObjectId> objIds = new ArrayList<ObjectId>();
					
					for ( int i = iMin; i < iOriShiftPeriodArrangement; i++ )
					{
						Integer key = iOriShiftPeriodArray[i];
						if ( map.containsKey(key) )
							objIds.add(map.get(key));
					}
					
					//If the shift period is being deleted, then delete all the associated resource rates.
					deleteResourceRatesForShiftPeriods(objIds.toArray(new ObjectId[objIds.size()]));
					
					//Remove the shift period rows from the shiftper table.
					for ( int i = iMin; i < iOriShiftPeriodArrangement; i++ )
					{
						//Delete shift per row, all resource rates attached to that are handled in deleteResourceRatesForShiftPeriods.
						StringBuilder stbDelete = new StringBuilder();
						stbDelete.append("DELETE shiftper WHERE shift_start_hr_num=").append(iOriShiftPeriodArray[i])
							.append(" AND shift_id=").append(shift.getShiftId().getPrimaryKeyValue());				
						
						addDMLSQLToTransaction(stbDelete.toString());					
					}
				}
				
				// insert new hour values
				if ( iNewShiftPeriodArrangement > iMin )
				{
					String sSql;
					ObjectId ShiftperObjId;
					
					int[] iTypes = new int[] { Types.INTEGER, Types.INTEGER, Types.INTEGER };
					Object[] params;
					
					// Added hours left over after pairing get new rows, each with a newly
					// allocated id.
					for ( int i=iMin; i < iNewShiftPeriodArrangement; i++ )
					{
						ShiftperObjId = ObjectIdHelper.nextObjectId( getDBID(), "shiftper", "shift_period_id" );
						sSql = "INSERT INTO shiftper (shift_period_id,shift_id,shift_start_hr_num) "
								+ "VALUES (?,?,?)";
												
						params = new Object[] {ShiftperObjId.getPrimaryKeyValue(), 
								shift.getShiftId().getPrimaryKeyValue(),
								iNewShiftPeriodArray[i]};
						
						executeSQL(sSql,iTypes,params); 						
					}
				} // end insert new hour
			}// end of clean up shiftper table

			// Import skips the pairing above, so every added hour is inserted here; with a create
			// engine that is every set bit.
			if ( isImportMode() && iNewShiftPeriodArrangement > 0 )
			{
				// need to do this even for an import
					String sSql;
					ObjectId ShiftperObjId;
					
					int [] iTypes = new int[] { Types.INTEGER, Types.INTEGER, Types.INTEGER };
					Object[] params;
					
					for ( int i=0; i < iNewShiftPeriodArrangement; i++ )
					{
						ShiftperObjId = ObjectIdHelper.nextObjectId( getDBID(), "shiftper", "shift_period_id" );
						sSql = "INSERT INTO shiftper (shift_period_id,shift_id,shift_start_hr_num) "
							+ "VALUES (?,?,?)";						
						params = new Object[] {ShiftperObjId.getPrimaryKeyValue(), 
								shift.getShiftId().getPrimaryKeyValue(),
								iNewShiftPeriodArray[i]};							
						executeSQL(sSql,iTypes,params); 						
					}
			}
		}
		catch ( Exception ex )
		{
			// PhoenixException passes through unchanged; any other exception is wrapped with its
			// message.
			if ( ex instanceof PhoenixException )
				throw (PhoenixException) ex;
			else
				throw new PhoenixException(ex.getMessage(), ex);
		}
	}	
	
	/**
	 * Returns the shift period ids corresponding to the shift
	 * @param shift
	 * @return ObjectId[]
	 * @throws PhoenixException
	 */
	private ObjectId[] getShiftPeriodIds(Shift shift)
		throws PhoenixException
	{
		List<ObjectId> objIds = new ArrayList<ObjectId>();
		
		Map<Integer, ObjectId> map = loadShiftPeriodMap(shift);
		
		Iterator<Map.Entry<Integer, ObjectId>> iter = map.entrySet().iterator();
		while (iter.hasNext()) 
			objIds.add(iter.next().getValue());
		
		// Order follows the HashMap, so which id comes first is not defined.
		return objIds.toArray(new ObjectId[map.size()]);
	}
	
	// private method
	// load shift periods of the shift from database
	// @param shift
	// @return Map key:shift period start hr, value:shift period id
	// @throw PhoenixException
	//
	private Map<Integer, ObjectId> loadShiftPeriodMap(Shift shift)
		throws PhoenixException
	{
		Map<Integer, ObjectId> map = new HashMap<Integer, ObjectId>();
		
		//Get the shift periods belonging to the shift.
		ShiftPeriod[] sps = (ShiftPeriod[]) ServerDAOFactory.getInstance().getDAO(ShiftPeriod.class).load(
				getPTransaction(), 
				"ShiftPeriodId, ShiftStartHour", 
				"ShiftId = " + shift.getObjectId().toString());
		
		if ( sps != null && sps.length > 0 )
		{
			for ( ShiftPeriod sp: sps )
			{
				Integer key 	= sp.getShiftStartHour();
				ObjectId value 	= sp.getShiftPeriodId();
				
				map.put(key,  value);
			}
		}
		
		return map;
	}
	
	/**
	 * Clears the shift period id on the rsrcrate row that references the shift period,
	 * before the shiftper row is deleted.
	 * @param shiftPeriodId
	 * @throws PhoenixException
	 */
	private void clearResourceRateShiftPeriod(ObjectId shiftPeriodId)
		throws PhoenixException
	{
		//Get the resourcerate associated with the shiftper Row.
		ResourceRate[] rsrcRates = (ResourceRate[]) ServerDAOFactory.getInstance().getDAO(ResourceRate.class).load(
				getPTransaction(), 
				ResourceRateDef.FLD_ResourceRateId, 
				"ShiftPeriodId = " + shiftPeriodId.toString());

		// When several rates reference the period, only the first returned row is updated.
		if ( rsrcRates != null && rsrcRates.length > 0 )
		{
			//Change the ShiftPeriodId of the resource rate to null.
			StringBuilder rsrcRateSql = new StringBuilder("UPDATE rsrcrate SET shift_period_id = null")
			.append(" WHERE rsrc_rate_id = ").append(rsrcRates[0].getObjectId().toString());
			
			addDMLSQLToTransaction(rsrcRateSql.toString());			
		}
	}
	
	/**
	 * Deletes all rsrcrate rows referencing the given shift periods
	 * before the shiftper rows are deleted.
	 * @param shiftPeriodIds
	 * @throws PhoenixException
	 */
	private void deleteResourceRatesForShiftPeriods(ObjectId[] shiftPeriodIds)
		throws PhoenixException
	{
		// An empty array sends no statement at all, since "()" would be invalid SQL.
		if ( shiftPeriodIds.length > 0 )
		{
			StringBuilder rsrcRateSql = new StringBuilder("DELETE rsrcrate where (");
			
			for ( int i = 0; i < shiftPeriodIds.length; i++ )
			{
				if ( i > 0 )
					rsrcRateSql.append(" OR ");
				
				rsrcRateSql.append("shift_period_id = ").append(shiftPeriodIds[i].toString());
			}
			rsrcRateSql.append(')');
			
			addDMLSQLToTransaction(rsrcRateSql.toString());	
		}
	}
	

} // end of class

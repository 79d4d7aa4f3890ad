package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.bo.schema.server.Location;

import java.sql.Types;
import java.util.Set;

/**
 * UpdateEngine for Location business object.
 */

public class LocationUE extends UpdateEngineImpl
{
	/**
	 * @param pTran The current transaction object.
	 */
	public LocationUE(PTransaction pTran)
	{
		super(pTran);
	}

	@Override
	protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
    {
		// When either field 13 or 14 changes, both latitude and longitude are loaded, because the
		// spatial update below always binds the pair together.
		if(bo.isFieldChanged(14) || bo.isFieldChanged(13))
        {
        	fieldSet.add(LocationDef.FLD_Latitude);
        	fieldSet.add(LocationDef.FLD_Longitude);
        }
    }

	/**
	 * The three placeholders are bound in order: longitude, latitude, then location ID. The bind
	 * types and values below must keep that order.
	 */
	private static final String SDO_GEOMETRY_SQL = 
			"update location  set  geo_location= SDO_GEOMETRY( 2001, 8307, "
				+ "sdo_point_type(?, ?, null), null, null)"
				+ " where location_id=?"
	;
		
	/**
	 * Stores the changed latitude and longitude of the location as an
	 * SDO geometry point.
	 * @param       bo      - the business object inserted, updated, or deleted.
	 * @exception   PhoenixException
	 */

	@Override
	public void performUpdatesWithinTransaction(BusinessObject brse)
			throws PhoenixException
	{
		Location location = (Location) brse;
		if (location.isFieldChanged(14) || location.isFieldChanged(13)
				)
		{
			int goodId = location.getObjectId().intValue();
			// An object ID of -1 skips the spatial update entirely.
			if( goodId != -1 )
			{
				int[] bindParamTypes = {Types.DECIMAL, Types.DECIMAL, Types.NUMERIC};
	
				Object[] bindParams = {location.getLongitude(), location.getLatitude(), goodId};
	
				addDMLSQLToTransaction(SDO_GEOMETRY_SQL, bindParamTypes, bindParams);
			}
		}
		
	}
}

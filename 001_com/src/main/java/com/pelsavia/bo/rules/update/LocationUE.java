/*
 * Keeps a spatial point column of a location row in step with its latitude and longitude.
 * addExtraFields includes both coordinates in the update whenever field 13 or 14 changed.
 * performUpdatesWithinTransaction then applies the same test and writes the coordinates into
 * geo_location with a direct SQL update, on Oracle databases only.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.bo.schema.server.Location;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.MultipartObjectIdException;

import java.sql.Types;
import java.util.Set;

/**
 * LocationUE class is used to specify business rules for update of Location business object.
 *  
 */



public class LocationUE extends BOUpdateProcessor 
{
 
  public LocationUE(PTransaction tran)
  {
	super(tran);
  }

      
 @Override
 protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) 
                                                           
  {
   	
   // Both coordinates are added even if only one changed, because the point is built from the
   // pair.
   if(bo.isFieldChanged(14)||bo.isFieldChanged(13))
    {
    	fieldSet.add(LocationDef.FLD_Latitude);
    	fieldSet.add(LocationDef.FLD_Longitude);    	
    }             
   }      
  
   @Override
   public void performUpdatesWithinTransaction(BusinessObject bo)
                           throws PhoenixException
    {
   Location location=(Location)bo;
   if(location.isFieldChanged(14)||location.isFieldChanged(13))
   {
	   String sql=null;
       int locId=-1;
       try
		{
		   // The update below is skipped when the key is -1.
		   locId=location.getObjectId().getPrimaryKeyValue();
		   DBType dbType=getDBType();
		   // Oracle only: store the coordinates as a spatial point geometry
		   if(locId!=-1 && dbType==DBType.Oracle )
		   {
		   // The type array matches the three placeholders in order: two DECIMAL coordinates, then
		   // the NUMERIC location id.
		   int[] iParams={Types.DECIMAL,Types.DECIMAL,Types.NUMERIC};
	       Object[] oParams={location.getLatitude(),
	    		   			 location.getLongitude(),locId};
           sql="update location  set  geo_location= SDO_GEOMETRY( 2001, 8307, sdo_point_type(?, ?, null), null, null) where location_id=?";
        
		   executeSQL(sql, iParams, oParams);
		   }
		}
	    catch (MultipartObjectIdException e)
		{
		 // A failure to read the key is rethrown as PhoenixException with the same message.
		 throw new PhoenixException(e.getMessage(), e);
		}
   }
   }
        
}

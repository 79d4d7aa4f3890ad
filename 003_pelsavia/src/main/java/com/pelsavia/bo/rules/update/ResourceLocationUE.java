package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceLocationDef;
import com.pelsavia.bo.schema.server.ResourceLocation;

import java.sql.Types;
import java.util.Set;

/**
 * ResourceLocationUE update engine class for ResourceLocation Business Object.
 *
 * Writes the location geometry from its latitude and longitude.
 * 
 * @see   com.pelsavia.bo.schema.server.ResourceLocation
 */

public class ResourceLocationUE extends UpdateEngineImpl
{
    /**
     * Longitude and latitude are bound as the point's first two ordinates, and the location id
     * selects the row.
     */
    private static final String SDO_GEOMETRY_SQL = 
     "update location  set "
     +" geo_location= SDO_GEOMETRY( 2001, 8307, "
     +"sdo_point_type(?, ?, null), null, null)"
     +" where location_id=?";

   // Constructor
    public ResourceLocationUE( PTransaction pTran)
    {
        super( pTran);
    }
   
/**                                                                         
 * Creates the set of required fields.
 *                                                                 
 * @param bo business object.
 * @param  fieldSet  a set of required fields: the implementing method
 *                   should append field names of required fields
 *                   to this set.                                 
 */         
    
    @Override
    protected void addRequiredFields( BusinessObject bo, Set<String> fieldSet)  {
        // A change to either field loads both coordinates, because the statement always writes
        // both.
        if(bo.isFieldChanged(3) ||  bo.isFieldChanged(2) ) {
            fieldSet.add(ResourceLocationDef.FLD_Latitude );
            fieldSet.add(ResourceLocationDef.FLD_Longitude );
        }
    }

   /**
   * Updates the geo_location of the location within the transaction.
   *
   * @param  bo ResourceLocation business object.
   */

   @Override
   public void performUpdatesWithinTransaction(BusinessObject bo)
       throws PhoenixException
    {
        ResourceLocation location = (ResourceLocation) bo;
        if(location.isFieldChanged(3) ||  
                location.isFieldChanged(2) ) {
            int objectId = location.getObjectId().intValue();
            // No statement is queued when the object id is -1.
            if (objectId != -1)
            {
                int[] bindParamTypes = { Types.DECIMAL, Types.DECIMAL, Types.NUMERIC };
                  Object bindParams[] = { location.getLongitude(), 
                                location.getLatitude(), 
                                objectId };

                 // The update is queued on the transaction, so it is applied together with the row
                 // itself.
                 addDMLSQLToTransaction( SDO_GEOMETRY_SQL, bindParamTypes, 
                                                                    bindParams);
            }                                                                              
        }
    }
}

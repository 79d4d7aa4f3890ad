/*
 * Resource-location update engine that keeps the stored geometry in line with latitude and
 * longitude. When field index 2 or 3 changes, addExtraFields loads both coordinates.
 * performUpdatesWithinTransaction then rewrites geo_location with a direct SQL update inside the
 * same transaction. The update runs only on Oracle and only when the location has a primary key
 * other than -1.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ResourceLocationDef;
import com.pelsavia.bo.schema.server.ResourceLocation;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.value.MultipartObjectIdException;

import java.sql.Types;
import java.util.Set;

/**
 * Update engine for resource locations.
 * 
 */
public class ResourceLocationUE extends BOUpdateProcessor
{

    public ResourceLocationUE( PTransaction pTran ) {
        super( pTran );
    }

    @Override
    protected void addExtraFields( BusinessObject bo, Set<String> fieldSet )
    {
        // the geometry update needs the latitude and longitude values.
        if ( bo.isFieldChanged( 3 )
                || bo.isFieldChanged( 2 )) {
            fieldSet.add( ResourceLocationDef.FLD_Latitude );
            fieldSet.add( ResourceLocationDef.FLD_Longitude );
        }
    }

    @Override
    public void performUpdatesWithinTransaction( BusinessObject bo ) throws PhoenixException {
        ResourceLocation location = (ResourceLocation) bo;
        if ( location.isFieldChanged( 3 )
            || location.isFieldChanged( 2 )) {
            
            // Starts at -1 so that, together with the check below, no update runs unless a real
            // key was read.
            int objectId = -1;
            try {
                objectId = location.getObjectId().getPrimaryKeyValue();
                DBType dbType = getDBType();
                if (objectId != -1 && dbType == DBType.Oracle) {

                    // Latitude and longitude are bound as DECIMAL, in that order, into the point's
                    // first two coordinates; the location ID is bound last as NUMERIC.
                    int[] bindParamTypes = new int[] { Types.DECIMAL,
                            Types.DECIMAL, Types.NUMERIC };
                    Object[] bindParams = new Object[] {
                            location.getLatitude(), location.getLongitude(),
                            objectId };

                    String s = "update location "
                            + " set  geo_location= SDO_GEOMETRY( 2001, 8307, sdo_point_type(?, ?, null), null, null)"
                            + " where location_id=?";

                    executeUpdateSql(s, bindParamTypes, bindParams);
                }
            } catch (MultipartObjectIdException e) {
                // A key that can't be read as a single primary-key value is rethrown as
                // PhoenixException with the original cause.
                throw new PhoenixException(e.getMessage(), e);
            }
                    
        }
    }
}

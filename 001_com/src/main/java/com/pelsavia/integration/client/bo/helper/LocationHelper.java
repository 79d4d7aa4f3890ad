package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Location;

/**
 * Helper for Location business objects; the field tables are built from the Location accessors.
 */
public class LocationHelper extends DefinedObjectHelper<Location>
{
    LocationHelper() throws BusinessObjectException
    {
        super("Location", Location.class, LocationDef.LOCATION_DEF, Location.getAllFields(), Location.getWritableFields(),
              Location.getRequiredCreateFields(), Location.getInternalDefaultLoadFields(), Location.getInternalAllFieldsSet());
    }
}

/*
 * Passes geocoding requests to the subsystem facade chosen by the request's database id and
 * returns the facade's resolved locations.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bre.SubSystemFacadeFactory;
import com.pelsavia.infr.srvcs.geo.GeoLocationTO;
import com.pelsavia.infr.srvcs.geo.ResolvedGeoLocationTO;

import java.util.List;

public class GeoCoderSvcHandler 
{
    /**
     * A private constructor, since only the static methods are meant to be used.
     */
    private GeoCoderSvcHandler()
    {}
    
    public static boolean isInitialized(PRequest req)
    { 
        return SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).isGeoCoderServiceInitialized();
    }

    public static List<ResolvedGeoLocationTO> geoCodeLocation(
        PRequest req, 
        GeoLocationTO geo)
    {
        return SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).geoCodeLocation(geo);
    }

    /**
     * Reverse lookups go to the facade's reverseGeoCode, with the same input and output types as
     * the forward call.
     */
    public static List<ResolvedGeoLocationTO> reverseGeoCodeLocation(
        PRequest req, 
        GeoLocationTO geo)
    {
        return SubSystemFacadeFactory.getSubSystemFacade(req.getDBID()).reverseGeoCode(geo); 
    }
}

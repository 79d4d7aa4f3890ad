/*
 * Reference content on top of UCRReference that implements CRContent with its own mutable property
 * map, returned live so changes stay on the object.
 */
package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.ucr.UCRReference;

import java.util.HashMap;
import java.util.Map;

public class CRReference extends UCRReference implements CRContent {

    private static final long serialVersionUID = -3579313993396756110L;

      /** properties of this ref */
    private Map<String, String> properties = new HashMap<String, String>();
    
    public CRReference() {
        super();
    }

    @Override
    public Map<String, String> getProperties() {
        return this.properties;
    } 
    
}

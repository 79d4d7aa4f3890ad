package com.pelsavia.infr.srvcs.cr;

import java.util.Map;

/**
 * Content that keeps its own properties map; CRAttribManager reads and writes through it directly
 * instead of by UUID.
 */
public interface CRContent {

    /**
     * Return the properties of this content
     */
    public Map<String, String> getProperties();
}

package com.pelsavia.bo;

import java.util.Collection;
import java.util.Map;

/**
 * Administration support calls made by the integration server and the job services.
 */
public interface AdminSupport
{
    /**
     * Returns the database instances of the configuration, each a map holding at least "id",
     * "Name" and "URL"; null when the BRE is not loaded.
     */
    Collection<Map<String, String>> getDBList();
}

package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.common.StrUtil;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.ucr.UCRContent;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Storage of custom attributes for UCRContent. Attributes are kept on the
 * content itself when it is a CRContent, otherwise in a map keyed by UUID.
 * 
 */
public class CRAttribManager {
    // no public constructor
    private CRAttribManager() {
        super();
    }

    /** Map of UUIDs to map of properties */
    private static Map<String, Map<String, String>> uuidProperties = new WeakHashMap<String, Map<String, String>>();

    /**
     * Return map of attributes for the given UCRContent
     * 
     * @param content
     * 
     */
    public static Map<String, String> getProperties( UCRContent content){
    	// Null content gets a fresh empty map, so writes to it are not kept anywhere.
    	if(content 	== null)
    		return new HashMap<String, String>();
    	
        String uuid 						= content.getUuid();
        Map<String, String> retProperties 	= null;
        Map<String, String> oldProperties 	= null;
        
        // Content that carries its own properties always wins over the UUID map.
        if (content instanceof CRContent) {
            retProperties = ((CRContent) content).getProperties();
            oldProperties = uuidProperties.get(uuid);
        } else if(!StrUtil.isEmpty(uuid)) {
            // Other content with a UUID shares one map per UUID, created on first access.
            oldProperties = uuidProperties.get(uuid);
            if (oldProperties == null) {
                oldProperties = new HashMap<String, String>();
                uuidProperties.put(uuid, oldProperties);
            }
            retProperties = oldProperties;
            // A non-empty map here means attributes are being read through the UUID fallback,
            // which is logged as a warning.
            if(!retProperties.isEmpty()) {
            	LogFactory.getLogger(CRAttribManager.class).warn("UCR-161: Attributes accessed through UUID: " + uuid );
            }
         }else{
        	 // Without a UUID there is nowhere to store attributes, so the returned map is not
        	 // kept.
        	 retProperties = new HashMap<String, String>();
         }
        // if the content is now not the same as the original return content,
        // migrate attributes
        if (oldProperties != null && !oldProperties.isEmpty() && oldProperties != retProperties) {
        	retProperties.putAll(oldProperties);
            uuidProperties.remove(uuid);
    	    LogFactory.getLogger(CRAttribManager.class).error("UCR-161: Attributes migrated for UUID: " + uuid);
        }
        return retProperties;
    }
}

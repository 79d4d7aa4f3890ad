/*
 * Maps file-name extensions to mime types read from a properties resource, loaded once when the
 * class initializes its single shared instance. getDefaultMimeType takes the text from the last
 * dot, lowercases it and looks it up, falling back to application/octet-stream. The map is written
 * only in the constructor and only read afterwards.
 */
package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.common.util.IOCloserUtils;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class used to get the default mime type for the given file name.
 */

public final class CRMimeTypes
{
    private static final Logger LOG = LoggerFactory.getLogger(CRMimeTypes.class);
 
    private static final String MIME_PROP_PATH = "/com/pelsavia/infr/admin/configs/mimetype.properties";
    private static final String DEFAULT_BINARY_FORMAT = "application/octet-stream";
    /**
     * Created eagerly at class load, so the properties resource is read before the first
     * getInstance call returns.
     */
    private static CRMimeTypes s_mimeTypes = new CRMimeTypes();
    
    private final Map<String, String> m_extToMimeType = new HashMap<String, String>();

    private CRMimeTypes() {
        InputStream is = null;
        try {
            is = new BufferedInputStream(CRMimeTypes.class.getResourceAsStream(MIME_PROP_PATH));
            Properties p = new Properties();
                       
            p.load(is);
            
            Iterator<Object> it = p.keySet().iterator();
            while (it.hasNext()) {
                String ext = (String) it.next();
                m_extToMimeType.put(ext, p.getProperty(ext));
            }
        } 
        catch (Exception e) {
            LOG.error("Failed loading mime types file: " + MIME_PROP_PATH, e);
            // After a failed load only this entry is added, so other extensions fall back to the
            // binary default; any entries copied before the failure stay.
            m_extToMimeType.put(".txt", "text/plain");
        }
        finally {
            IOCloserUtils.close(is);
        }
    }

    /**
     * Singleton
     */
    public static CRMimeTypes getInstance() {
        return s_mimeTypes;
    }

    /**
     * Returns the default mime type for the given file name.
     * If a mime type cannot be found, default mime type will be binary file:
     * application/octet-stream
     */
    public String getDefaultMimeType(String fileName) {
        // A null fileName throws NullPointerException here.
        int lastDotPos = fileName.lastIndexOf('.');
        if (lastDotPos < 0) {
            return DEFAULT_BINARY_FORMAT;
        }
        
        // The key keeps the dot: "Report.PDF" gives ".pdf", so the property keys must include the
        // leading dot.
        String ext = fileName.substring(lastDotPos).toLowerCase();
        String mimeType = m_extToMimeType.get(ext);
        
        if (mimeType == null) {
            return DEFAULT_BINARY_FORMAT;
        }
        else {
            return mimeType;
        }
    }

    /**
     * Returns all known mime types.
     */
    public String[] getMimeTypes() {
        // The same mime type can appear more than once when several extensions map to it.
        return m_extToMimeType.values().toArray(new String[m_extToMimeType.size()]);
    }

}

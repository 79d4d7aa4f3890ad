/*
 * Eagerly created singleton that maps file extensions to MIME types. The map is loaded once from a
 * classpath properties file, and a file name's last extension is looked up in it. Names with no
 * dot or an unknown extension get application/octet-stream.
 */
package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.infr.log.LogFactory;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public final class CRMimeTypes
{
    private static CRMimeTypes instance = new CRMimeTypes();
    /**
     * Keys must include the leading dot, because lookups use the substring from the last dot
     * onward.
     */
    private Map<String,String> mimeTypesByExtension = new HashMap<String,String>();

    private CRMimeTypes()
    {
        InputStream is = null;
        try 
        {
            is = new BufferedInputStream(CRMimeTypes.class
                    .getResourceAsStream("/com/pelsavia/infr/admin/configs/mimetype.properties"));
            Properties p = new Properties();
            p.load(is);
            for (Iterator<Object> mimeTypeKeyIterator = p.keySet().iterator(); mimeTypeKeyIterator.hasNext();)
            {
                String ext = (String)mimeTypeKeyIterator.next();
                mimeTypesByExtension.put(ext, p.getProperty(ext));
            }
        } 
        catch (Exception e) 
        {
            LogFactory.getLogger(CRMimeTypes.class).error("Failed loading mime types file: " +
                    "/com/pelsavia/infr/admin/configs/mimetype.properties", e);
            // On a load failure, .txt is added to whatever entries loaded before the error; other
            // extensions fall back to the binary type.
            mimeTypesByExtension.put(".txt", "text/plain");
        } 
        finally
        {
            IOCloserUtils.close(is);
        }
    }

    public static CRMimeTypes getInstance()
    {
        return instance;
    }

    public String getDefaultMimeType(String fileName)
    {
        // A null fileName throws NullPointerException here.
        int lastDotPos = fileName.lastIndexOf('.');
        if (lastDotPos < 0)
        {
            return "application/octet-stream";
        }
        else
        {
            // Only the input is lowercased, so map keys must be lowercase too: "Report.PDF" looks
            // up ".pdf", and "a.tar.gz" looks up ".gz".
            String ext = fileName.substring(lastDotPos).toLowerCase();
            String mimeType = (String)mimeTypesByExtension.get(ext);
            if (mimeType == null)
            {
                return "application/octet-stream";
            }
            else
            {
                return mimeType;
            }
        }
    }
    
    public String[] getMimeTypes()
    {
        // Types repeat when several extensions share one, in HashMap order.
        return mimeTypesByExtension.values()
                .toArray(new String[mimeTypesByExtension.size()]);
    }
}

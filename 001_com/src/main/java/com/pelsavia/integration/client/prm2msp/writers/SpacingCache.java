/*
 * Holds the output formatting settings (indent unit, line separator, encoding) and builds indent
 * strings by repeating the unit. Each indent string is memoized under its repeat count, so later
 * requests for the same depth return the stored string.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import java.util.HashMap;
import java.util.Map;

public class SpacingCache
{
    /**
     * Keyed by repeat count; each entry is built on first request and kept for the life of the
     * object.
     */
    protected Map<Integer, String>  spacingCache;
    protected String lineSeparator;
    protected String spacing;
    protected String encoding;
 
    public SpacingCache(String spacing, String separator, String encoding)
    {
        this.spacingCache = new HashMap<Integer, String>();
        this.spacing = spacing;
        this.lineSeparator = separator;
        this.encoding = encoding;
    }

    public String getLineSeparator() 
    {
        return lineSeparator;
    }

    public String getEncoding() 
    {
        return encoding;
    }
    
    public String getSpacing() 
    {
        return spacing;
    }

    /**
     * Example: with unit "  " and spacingMultiple 3, it builds six spaces and caches them under 3.
     * Zero or a negative count gives an empty string, which is cached too.
     */
    public String getSpacing(int spacingMultiple)
    {
        Integer val = spacingMultiple;
        String spacing = this.spacingCache.get(val);
        if (spacing == null)
        {
            StringBuilder sb = new StringBuilder();
            for (int i=0; i<spacingMultiple; i++)
            {
                sb.append(this.spacing);
            }
            spacing = sb.toString();
            this.spacingCache.put(val, spacing);
        }
        return spacing;
    }

}

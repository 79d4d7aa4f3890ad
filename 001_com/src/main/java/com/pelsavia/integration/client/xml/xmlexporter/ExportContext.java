package com.pelsavia.integration.client.xml.xmlexporter;

import com.pelsavia.integration.client.prm2msp.writers.SpacingCache;

/**
 * The layout of an XML export: the indentation unit, the line separator and the encoding, with
 * the indentation of each depth built once.
 */
public class ExportContext extends SpacingCache
{
    /**
     * spacing is the unit repeated per depth, and separator ends each line.
     */
    public ExportContext(String spacing, String separator, String encoding)
    {
        super(spacing, separator, encoding);
    }

    /**
     * The indentation unit, e.g. one tab.
     */
    public String getPrefix()
    {
        return getSpacing();
    }

    /**
     * The indentation of the given depth: the unit repeated that many times.
     */
    public String getPadding(int iSpacingMultiple)
    {
        // With a tab as the unit, depth 3 gives three tabs.
        return getSpacing(iSpacingMultiple);
    }
}

/*
 * Reads one tag from a reader positioned just after '<', keeping its full text and classifying it
 * as a P3E or TP open or close marker, or as unknown.
 */
package com.pelsavia.infr.help;

import java.io.IOException;
import java.io.Reader;

class Tag
{
    public static final int UNKNOWN_TYPE = 0;
    public static final int P3E_OPEN     = 1;
    public static final int TP_OPEN      = 2;
    public static final int P3E_CLOSE    = 3;
    public static final int TP_CLOSE     = 4;
    
    private String m_tag;
    private int m_type;

    public Tag(Reader in) throws HelpDistillerException 
    {
        StringBuilder sb = new StringBuilder();
        m_tag = "";
        
        try
        {
            int i;
            // stop at '>' or at the end of the input
            while ((i = in.read()) != -1 && (char)i != '>') 
            {
                sb.append((char)i);
            }
        }
        catch (IOException e) 
        {
            throw new HelpDistillerException("io exception when reading tag", e);
        }
        
        // The text always gets a closing '>', even when the input ended before one was read.
        m_tag = "<" + sb.toString() + ">";
        
        // Names compare after trimming and ignoring case, so < TP > opens and </ p3e > closes; a
        // tag with attributes such as <p3e id=1> is unknown.
        String tag = sb.toString().trim();
        
        if ("p3e".equalsIgnoreCase(tag))
        {
            this.m_type = Tag.P3E_OPEN;
        }
        else if ("tp".equalsIgnoreCase(tag))
        {
            this.m_type = Tag.TP_OPEN;
        }
        else if (!tag.isEmpty() && tag.charAt(0) == '/')
        { 
            String ctag = tag.substring(1).trim();
            if ("p3e".equalsIgnoreCase(ctag))
            {
                this.m_type = Tag.P3E_CLOSE;
            }
            else if ("tp".equalsIgnoreCase(ctag))
            {
                this.m_type = Tag.TP_CLOSE;
            }
            else
            {
                this.m_type = Tag.UNKNOWN_TYPE;
            }
        }
        else
        {
            // Also reached for an empty tag like <>, since the isEmpty test skips the close check.
            this.m_type = Tag.UNKNOWN_TYPE;
        }
    }

    public int getType()
    {
        return m_type;
    }
    
    public String getTag()
    {
        return m_tag;
    }

}

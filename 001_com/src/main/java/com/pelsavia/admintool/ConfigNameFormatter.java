/*
 * Escapes text for XML and measures it: escapeXml replaces &, < and > with entity references, and
 * isWithinLength adds up two strings by their escaped size through charLength, so a length limit
 * applies to the text as it will be written.
 */
package com.pelsavia.admintool;

public class ConfigNameFormatter
{
    static boolean isWithinLength(String strCurrent, String strNew, int maxLength)
    {
		if(strCurrent == null || strNew == null)
			return false;
		
		// Example: current "a&" and new "<" count 1 + 5 + 4 = 10, so a limit of 9 fails and a
		// limit of 10 passes.
		int iLen = 0;
		char[] curr = strCurrent.toCharArray();
		for(char element : curr)
			iLen += charLength(element);
		char[] newstr = strNew.toCharArray();
		for(char element : newstr)
			iLen += charLength(element);
    	
    	return iLen <= maxLength;
    }

    /**
     * Must match the replacements in escapeXml: "&amp;" is 5 characters, "&lt;" and "&gt;" are 4.
     */
    static int charLength(char c)
    {
    	if(c == '&')
    		return 5;
    	if(c == '<')
    		return 4;
    	if(c == '>')
    		return 4;
    	return 1;
    }
    
    static String escapeXml(String strOld)
    {
    	if(strOld == null)
    		return null;
    	
    	StringBuilder sbx = new StringBuilder(32);
    	char[] xml = strOld.toCharArray();
    	for(char c : xml)
    	{
        	if(c == '&')
        		sbx.append("&amp;");
        	else if(c == '<')
        		sbx.append("&lt;");
        	else if(c == '>')
        		sbx.append("&gt;");
        	else
        		sbx.append(c);
    	}
    	
    	return sbx.toString();
    }
}

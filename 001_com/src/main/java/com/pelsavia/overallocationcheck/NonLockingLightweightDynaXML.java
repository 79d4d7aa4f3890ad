/*
 * Closes the open XML element and the document, flushes both the XML writer and the string buffer,
 * and returns the finished text as the result.
 */
package com.pelsavia.overallocationcheck;

import com.pelsavia.common.util.LightweightDynaXML;

public class NonLockingLightweightDynaXML extends LightweightDynaXML
{
    public NonLockingLightweightDynaXML() throws Exception
    {
        super();
    }
    
    @Override
    public String getResult() throws Exception 
    {
        xmlStreamWriter.writeEndElement();
        xmlStreamWriter.writeEndDocument();
        xmlStreamWriter.flush();        
        stringWriter.flush();
        return stringWriter.toString();  
    }

}

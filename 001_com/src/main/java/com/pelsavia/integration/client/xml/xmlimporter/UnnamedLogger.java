/*
 * Logger subclass created with no name and no resource bundle.
 */
package com.pelsavia.integration.client.xml.xmlimporter;

import java.util.logging.Logger;

public class UnnamedLogger extends Logger
{
    public UnnamedLogger()
    {
        // Calling the protected constructor directly leaves the logger unregistered with
        // LogManager.
        super(null, null);
    }
}

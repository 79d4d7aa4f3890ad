/*
 * Adds nothing to the HTTP factory and passes the server URL straight through.
 */
package com.pelsavia.infr.q;

import java.net.URL;

public class ZippedQProxyObjectFactory extends HttpQProxyObjectFactory
{

    public ZippedQProxyObjectFactory(URL serverURL)
    {
        super(serverURL);
    }
}

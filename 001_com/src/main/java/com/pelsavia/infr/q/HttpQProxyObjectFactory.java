/*
 * Builds HTTP-based proxies: the base factory instantiates HttpQProxyObject, and each new proxy
 * receives this factory's URL through initQ before it is returned.
 */
package com.pelsavia.infr.q;

import com.pelsavia.infr.q.httpq.HttpQProxyObject;

import java.net.URL;

public class HttpQProxyObjectFactory extends QProxyObjectFactory
{

    private URL url;

    public HttpQProxyObjectFactory(URL url)
    {
        super(HttpQProxyObject.class.getName());
        this.url = url;
    }

    @Override
    public QProxyObject createQProxyObject()
    {
        QProxyObject qpo = super.createQProxyObject();
        qpo.initQ(url);
        return qpo;
    }
}

/*
 * Same pattern as the plain HTTP factory, but it instantiates ZippedHttpQProxyObject, and each
 * proxy it creates is given the configured URL through initQ before the caller receives it.
 */
package com.pelsavia.infr.q;

import com.pelsavia.infr.q.zippedhttpq.ZippedHttpQProxyObject;

import java.net.URL;

public class ZippedHttpQProxyObjectFactory extends QProxyObjectFactory
{

    private URL url;

    public ZippedHttpQProxyObjectFactory(URL url)
    {
        super(ZippedHttpQProxyObject.class.getName());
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

package com.pelsavia.infr.q;

import com.pelsavia.infr.q.httpq.HttpQProxyObject;

import java.net.URL;

/**
 *  Code to create an HttpQProxyObject.
 *
 *
 */
public class HttpQProxyObjectFactory extends QProxyObjectFactory {
    /**
     * Static, so the URL from the most recently constructed factory applies to objects created by
     * every instance.
     */
    private static URL SERVER_URL = null;

    /**
     * Create a factory of this type
     *
     * @param url server information
     */
    public HttpQProxyObjectFactory(URL url) {
        super(HttpQProxyObject.class.getName());
        SERVER_URL = url;
    }

    /**{@inheritDoc} */
    @Override
    public QProxyObject createQProxyObject() {
        QProxyObject qpo = super.createQProxyObject();
        // Each new object is pointed at the server URL before it is handed out.
        qpo.initQ(SERVER_URL);
        return qpo;
    }
}

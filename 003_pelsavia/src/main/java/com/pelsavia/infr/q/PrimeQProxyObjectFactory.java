package com.pelsavia.infr.q;

import com.pelsavia.infr.q.primeq.PrimeBREService;
import com.pelsavia.infr.q.primeq.PrimeQProxyObject;

/**
 * Create an PrimeQProxyObject.
 *
 *
 */
public class PrimeQProxyObjectFactory extends QProxyObjectFactory {

    /** Create a factory of this type */
    public PrimeQProxyObjectFactory() {
        super(PrimeQProxyObject.class.getName(), false);
    }

    /** {@inheritDoc}*/
    @Override
    public void init(boolean client) throws ClassNotFoundException {
        // Base init loads the qproxy class first; if that throws ClassNotFoundException, the
        // service is never created.
        super.init(client);

        // Only the server side creates the PrimeBREService instance
        if (!client) {
            PrimeBREService.getPrimeBREService();
        }
    }
}

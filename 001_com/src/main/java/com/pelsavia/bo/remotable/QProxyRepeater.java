/*
 * Runs a queued proxy object's execute step and returns that same object, with whatever state
 * execute left.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.infr.q.AbstractQProxyObject;
import com.pelsavia.infr.q.QProxyObject;

public class QProxyRepeater {
    
    public static QProxyObject executeQProxy (AbstractQProxyObject q_proxy) {
        q_proxy.execute();
        return q_proxy;
    }
}

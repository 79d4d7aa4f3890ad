/*
 * Sets up the base factory with the serialized proxy class's name and a true flag.
 */
package com.pelsavia.infr.q;

import com.pelsavia.infr.q.serializedq.SerializedQProxyObject;

public class SerializedQProxyObjectFactory extends QProxyObjectFactory
{
    public SerializedQProxyObjectFactory()
    {
        super(SerializedQProxyObject.class.getName(), true);
    }
}

package com.pelsavia.bo.base.util;

import com.pelsavia.PhoenixException;

/**
 * A unit of work run by AsyncJob; unlike Runnable it may fail with a PhoenixException.
 */
public interface PhxRunnable
{
    /**
     * The checked exception lets work fail without being wrapped in an unchecked one.
     */
    void run() throws PhoenixException;
}

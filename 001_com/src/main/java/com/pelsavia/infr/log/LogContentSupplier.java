/*
 * Returns log content text; supplied per thread through LogMgr.
 */
package com.pelsavia.infr.log;

public interface LogContentSupplier
{
    String getLogContent();

}

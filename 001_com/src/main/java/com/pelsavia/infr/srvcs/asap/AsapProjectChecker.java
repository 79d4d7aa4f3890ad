/*
 * Single-method contract taking a config file's full path and GUI flag, returning a boolean.
 */
package com.pelsavia.infr.srvcs.asap;

public interface AsapProjectChecker
{
    boolean asapProjectChecker(String configFileFullPath,
            boolean isGUIEnabled);
}

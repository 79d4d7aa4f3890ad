/*
 * Lazily holds one process-wide PApplication; setPApplication can replace it, and a null set makes
 * the next get create a new PApplicationImpl.
 */
package com.pelsavia.guisupport.cache;

public final class PApplicationFactory
{
    private static PApplication s_instance = null;

    private PApplicationFactory()
    {

    }

    public static synchronized void setPApplication(PApplication appl)
    {
        s_instance = appl;
    }

    public static synchronized PApplication getPApplication()
    {
        if (s_instance == null)
        {
            s_instance = new PApplicationImpl();
        }
        return s_instance;
    }
}

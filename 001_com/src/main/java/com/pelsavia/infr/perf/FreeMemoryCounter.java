/*
 * Reports the JVM's current free heap in bytes from Runtime.freeMemory, narrowed to int. The
 * display name is looked up from the localizer for the default locale on each call.
 */
package com.pelsavia.infr.perf;

import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;

import java.util.Locale;

public class FreeMemoryCounter implements PerformanceCounter {
    private Runtime runtime;

    public FreeMemoryCounter() {
        super();
        runtime = Runtime.getRuntime();
    }

    public String getName() {
        StringLocalizer localizer = 
            StringLocalizerFactory.getStringLocalizer(Locale.getDefault());
        return localizer.getLocalString("perfcounter.freememory");
    }

    public int getCounter() {
        return (int) runtime.freeMemory();
    }
}

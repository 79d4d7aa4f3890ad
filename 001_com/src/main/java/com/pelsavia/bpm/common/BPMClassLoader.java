package com.pelsavia.bpm.common;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * Class loader holding a BPM connector jar and its dependent jars, so that the connector's
 * classes and resources are kept apart from the application's own class path.
 */
public class BPMClassLoader extends URLClassLoader
{
    /**
     * The parent is asked first, as URLClassLoader delegates to it before searching urls.
     */
    public BPMClassLoader(URL[] urls, ClassLoader parent)
    {
        super(urls, parent);
    }
}

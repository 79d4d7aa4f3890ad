package com.pelsavia.bre;

import java.util.ArrayList;
import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.AbstractXmlApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.util.StringUtils;

/**
 * Application context read from XML files on the class path. The locations are given as one
 * string, separated by commas, semicolons or spaces, and are resolved relative to the class
 * group (an absolute path starting with '/' from the class path root). Child contexts added to
 * it are closed with it.
 */
class BREApplicationContext extends AbstractXmlApplicationContext
{
    private final Resource[] configResources;

    private final List<ConfigurableApplicationContext> children =
        new ArrayList<ConfigurableApplicationContext>();

    BREApplicationContext(String locationPatterns, Class<?> classGroup, ApplicationContext parent)
    {
        super(parent);
        // Tokens are trimmed and empty ones dropped, so "a.xml, ,b.xml" gives two resources.
        String[] locations = StringUtils.tokenizeToStringArray(locationPatterns,
            CONFIG_LOCATION_DELIMITERS);
        configResources = new Resource[locations.length];
        for (int i = 0; i < locations.length; i++)
        {
            // A relative name resolves against the package of classGroup.
            configResources[i] = new ClassPathResource(locations[i], classGroup);
        }
    }

    @Override
    protected Resource[] getConfigResources()
    {
        return configResources;
    }

    void addChildApplicationContext(ConfigurableApplicationContext child)
    {
        // Locked because children may be added from another thread while doClose runs.
        synchronized (children)
        {
            children.add(child);
        }
    }

    @Override
    protected void doClose()
    {
        // Children are closed before this context's own beans. The list is then cleared so that a
        // second close does not close them again.
        synchronized (children)
        {
            for (ConfigurableApplicationContext child : children)
            {
                child.close();
            }
            children.clear();
        }
        // Runs only after every child is closed.
        super.doClose();
    }
}

package com.pelsavia.infr.framework.outsidein;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The converter counts as available only when its home holds the link jar and, off Windows, its
 * fonts folder exists.
 */
public class OutsideInConverterTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String home;
    private String fonts;

    @Test
    public void availableOnlyWithTheLinkJarAndTheFontsFolder() throws Exception
    {
        OutsideInConverterImpl converter = new OutsideInConverterImpl();
        // The configuration reads home and fonts each time it is asked, so setting them after this
        // call still takes effect before init().
        converter.setOutsideInConfiguration(new OutsideInConfiguration()
        {
            public String oilinkHomeDirectory() { return home; }
            public String outsideInFontsDirectory() { return fonts; }
            public String outsideInSourceDirectory() { return null; }
            public String outsideInDestinationDirectory() { return null; }
        });
        home = tmp.newFolder("oi").getPath();
        // Only the path is made here; the fonts folder itself is created later.
        fonts = new File(tmp.getRoot(), "fonts").getPath();
        converter.init();
        // Without the link jar the converter is unavailable on every OS.
        assertFalse(converter.checkIfOutsideinAvailable());

        new File(home, OutsideInConverter.OI_LINK).createNewFile();
        boolean windows = System.getProperty("os.name").startsWith(OutsideInConverter.OS_WINDOWS);
        // With the jar, Windows is available already; elsewhere it waits for the fonts folder.
        assertTrue(windows == converter.checkIfOutsideinAvailable());

        tmp.newFolder("fonts");
        // The check looks at the disk on each call, because the result changes after init()
        // without another init().
        assertTrue(converter.checkIfOutsideinAvailable());
    }
}

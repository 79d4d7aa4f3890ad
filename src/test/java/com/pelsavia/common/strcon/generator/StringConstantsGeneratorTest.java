package com.pelsavia.common.strcon.generator;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

public class StringConstantsGeneratorTest
{
    /**
     * Generates the constants classes from the test bundle (strings.properties with an English and
     * a German variant) and checks ids, per-locale values and the settings lookup.
     */
    @Test
    public void generatesConstantsForEachLocale() throws Exception
    {
        // The bundle is read from the test classpath, so the generated files land in the compiled
        // resources folder.
        URL url = getClass().getResource("strings.properties");
        Path props = Paths.get(url.toURI());
        // The generator derives the bundle name from the path starting at the "com" folder, so it
        // is given the path relative to the working folder.
        Path relative = Paths.get("").toAbsolutePath().relativize(props);
        new StringConstantsGenerator().generate(relative.toString());

        // The generator writes its classes into the folder of the properties file.
        File dir = props.getParent().toFile();
        String constable = read(new File(dir, "StringConstable.java"));
        // Ids are zero-based indexes, and the same index is used in every generated file.
        assertTrue(constable.contains("public static final int EXC_STR_LOOKUP = 0;"));
        assertTrue(constable.contains("public static final int SET_BETA = 3;"));

        String german = read(new File(dir, "de_StringConstants.java"));
        assertTrue(german.contains("m_Constants[LBL_WELCOME] = \"Willkommen\";"));
        // a single quote is doubled for MessageFormat
        assertTrue(german.contains("m_Constants[SET_BETA] = \"Beta''s Einstellung\";"));
        assertTrue(read(new File(dir, "en_StringConstants.java")).contains("m_Constants[LBL_WELCOME] = \"Welcome\";"));

        String lookup = read(new File(dir, "SettingIndexLookup.java"));
        // The settings lookup maps each setting name to the same index as its constant.
        assertTrue(lookup.contains("s_mapStringIndex.put( \"SET_ALPHA\", Integer.valueOf( 2 ) );"));
        assertTrue(lookup.contains("s_mapStringIndex.put( \"SET_BETA\", Integer.valueOf( 3 ) );"));
        // A language-only locale gets an empty country.
        assertTrue(read(new File(dir, "StringConstantsFactory.java")).contains("new Locale( \"de\", \"\" )"));
    }

    private static String read(File f) throws Exception
    {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}

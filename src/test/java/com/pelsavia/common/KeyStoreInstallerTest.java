package com.pelsavia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.security.KeyStore;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KeyStoreInstallerTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String savedUserDir;
    private String savedHome;

    @Before
    public void enterFolder()
    {
        // The installer writes its files under user.dir. Both properties are put back in
        // leaveFolder, clearing the home one if it was unset.
        savedUserDir = System.getProperty("user.dir");
        savedHome = System.getProperty("primavera.bootstrap.home");
        System.setProperty("user.dir", folder.getRoot().getAbsolutePath());
    }

    @After
    public void leaveFolder()
    {
        System.setProperty("user.dir", savedUserDir);
        if (savedHome == null)
            System.clearProperty("primavera.bootstrap.home");
        else
            System.setProperty("primavera.bootstrap.home", savedHome);
        // The manager is a singleton, so clearing it keeps this test's keystore state out of later
        // tests.
        KeyStoreManager.getInstance().clear();
    }

    /**
     * -createnew, -verifypassfile, -genpassfile, and -exportkeys/-importkeys (as the merge into a
     * new keystore runs them); the keystore opens only with its password.
     */
    @Test
    public void createsVerifiesAndMovesKeys() throws Exception
    {
        String dir = folder.getRoot().getAbsolutePath();
        KeyStoreInstaller installer = new KeyStoreInstaller();
        KeyStoreManager manager = KeyStoreManager.getInstance();

        assertTrue(installer.createNewKeystore(true, "secret1"));
        // A second create must not overwrite the existing keystore or password file.
        assertFalse("a second keystore must not overwrite the first", installer.createNewKeystore(true, "x"));
        assertTrue(installer.verifyPassFile(dir));
        assertFalse(installer.verifyPassword(dir, "wrong"));
        // A wrong password gives null, not an exception.
        assertNull(manager.openKeyStore(dir + "/p6keystore.jks", "wrong"));

        KeyStore original = manager.openKeyStore(dir + "/p6keystore.jks", "secret1");
        // The encoded bytes of the default key, kept so the copy can be found in the merged
        // keystore.
        byte[] key = original.getKey("p6default", KeyStoreManager.entryPassword.toCharArray()).getEncoded();

        // Without the password file verification fails, and genPasswordFile from the keystore
        // password restores it.
        assertTrue(new File(dir, "p6kspass.pwf").delete());
        assertFalse(installer.verifyPassFile(dir));
        assertTrue(installer.genPasswordFile("secret1"));
        assertTrue(installer.verifyPassFile(dir));

        // export, move the old files aside, create a new keystore and import the keys into it
        assertTrue(installer.mergeKeyStoreForProcess("secret1", "secret2", dir));
        assertFalse(new File(dir, "p6.key").exists());
        assertTrue(installer.verifyPassFile(dir));
        KeyStore merged = manager.openKeyStore(dir + "/p6keystore.jks", "secret2");
        assertNotNull(merged);
        // Exactly one alias in the merged keystore must carry the original key bytes, so the key
        // is neither lost nor imported twice.
        int withKey = 0;
        for (String alias : Collections.list(merged.aliases()))
        {
            byte[] copy = merged.getKey(alias, KeyStoreManager.entryPassword.toCharArray()).getEncoded();
            if (java.util.Arrays.equals(key, copy))
                withKey++;
        }
        assertEquals(1, withKey);
    }
}

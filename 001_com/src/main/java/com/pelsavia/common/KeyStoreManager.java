package com.pelsavia.common;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.exceptions.InvalidBootstrapException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class handles all of the loading, selecting, and storing of keys.
 * The keys are stored internally by alias and by their CRC values.
 *
 */
public class KeyStoreManager {

	protected static String defaultPassword = "CHANGE_ME";
	protected static String entryPassword = "CHANGE_ME";

    /**  Show more details in error messages ? */
    private boolean verbose = JVMParam.P6_KEYSTORE_VERBOSE.getBooleanValue();
    /**  Delete the password file after it has been read. */
    private boolean deletePasswordFile = false;
    /**  Will be true once a keystore file has been opened. */
    private boolean keystoreLoaded = false;

	/**
	 * registerKey keeps these three maps in step. A later key with the same alias or CRC replaces
	 * the earlier entry.
	 */
	Map<Long, Key> keysByChecksum = new HashMap<Long, Key>();
	Map<String, Long> checksumsByAlias = new HashMap<String, Long>();
	Map<String, Key> keysByAlias = new HashMap<String, Key>();

	static KeyStoreManager instance = new KeyStoreManager();

	// Prevents instantiation
	private KeyStoreManager() {
        
    }

	/**
	 * Gets a KeyStoreManager object
	 *
	 * @return The single {@link KeyStoreManager} instance
	 */
	public static KeyStoreManager getInstance() {
	    // The system property is read again on every call, so a change takes effect the next time
	    // the instance is fetched.
	    instance.deletePasswordFile = Boolean.getBoolean("p6.keystore.deletepassfile");	    
	    
		return instance;
	}

	/**
	 * Clears out and forces a reload of the keystore
	 */
	public void clear() {
		// An empty keysByChecksum is what lets loadKeyStore run again. The next lookup therefore
		// reloads the built-in keys and the keystore file.
		this.keysByChecksum.clear();
		this.checksumsByAlias.clear();
		this.keysByAlias.clear();
	    keystoreLoaded = false;
	}

	/**
	 * Returns the key that is appropriate to decrypt the given ciphertext.
	 *
	 * @param encryptedBytes  The ciphertext
	 *
	 * @return The key.
	 */
	protected Key findKeyForCiphertext(byte[] encryptedBytes) {
		loadKeyStore(null);
		// Get the key tag part of the bytes
		String encryptedHex = AesStringCipher.toHex(encryptedBytes);
		// The tag is the hex of the first two bytes. This string comparison sends "AE06" and any
		// higher tag to the CRC lookup.
		String tag = encryptedHex.substring(0, 4);
		if (tag.compareTo("AE06") >= 0) {
			// Bytes 2..5 hold the CRC of the key
			ByteBuffer byteBuffer = ByteBuffer.allocate(Long.BYTES);
			// The upper four bytes stay zero and bytes 2..5 fill the lower four. Bytes 12 34 56 78
			// therefore give 0x12345678, the unsigned form computeCrc returns. The ciphertext
			// needs at least 6 bytes.
			byteBuffer.putLong(0).position(4);
			byteBuffer.put(encryptedBytes, 2, 4);
            // The position is rewound so getLong reads all eight bytes from the start.
            byteBuffer.position(0);
			long crc = byteBuffer.getLong();
			return keysByChecksum.get(crc);
		} else if (tag.equals("AE05")) {
			// AE05 ciphertext is resolved through this fixed checksum rather than through bytes in
			// the data.
			return keysByChecksum.get(4117013688L);
		} else {
			// Older tags are looked up as aliases, which is how the built-in keys are registered.
			// An unknown tag gives null.
			return keysByAlias.get(tag);
		}
	}

	/**
	 * Get the appropriate default key to use to encrypt data.
	 *
	 * @param keyVersionTagOut  This should be a non-empty array.
	 * The key version ("AE04", "AE06") is stored in <code>keyVersionTagOut[0]</code>,
	 * so that the key version can be written to the ciphertext and used later for decryption.
	 *
	 * @return The key
	 *
	 * @throws PhoenixException if a keystore was opened but no default key was loaded from it
	 */
	protected Key getDefaultKey(String[] keyVersionTagOut) throws PhoenixException {
	    loadKeyStore(null);

		// "AE06" is switched to "AE04" only when falling back to the built-in key.
		keyVersionTagOut[0] = "AE06";
		Key key = keysByAlias.get("p6default");
		if (key == null) {
		    // A missing p6default is an error only once a keystore file has been opened. Without
		    // one, the built-in AE04 key is used.
		    if (keystoreLoaded)
		    {
		        throw new PhoenixException("Problem loading default encryption key. Possible causes: Missing or invalid keystore password file (.pwf), or corrupt keystore file (.jks).");
		    }
			key = keysByAlias.get("AE04");
			keyVersionTagOut[0] = "AE04";
		}
		
		return key;
	}

	/**
	 * Gets the 4-CC tag to include in the ciphertext for a given key alias.
	 *
	 * @param keyAlias  The alias of the key
	 *
	 * @return The tag
	 */
	protected String getKeyTag(String keyAlias) {
		// The fallback order is keyAlias, then p6default, then AE04. If none is registered,
		// unboxing the null crc in putLong throws NullPointerException.
		Long crc = checksumsByAlias.get(keyAlias);
		if (crc == null) {
			crc = checksumsByAlias.get("p6default");
			if (crc == null) {
				crc = checksumsByAlias.get("AE04");
			}
		}
		ByteBuffer byteBuffer = ByteBuffer.allocate(Long.BYTES);
		// The low four bytes of the CRC are taken big-endian, the same order findKeyForCiphertext
		// uses to rebuild it. For example, 0x12345678 gives the bytes 12 34 56 78.
		byteBuffer.putLong(crc).flip();
		byte[] bytes = new byte[4];
		byteBuffer.position(4);
		byteBuffer.get(bytes);
		return AesStringCipher.toHex(bytes);
	}

	/**
	 * Loads the store of encryption keys.
	 * First the built-in default keys get loaded. Then the bootstrap home directory is searched for
	 * an encryption keystore (.jks) file, which can contain application-specific
     * keys. This is only attempted while no keys are loaded.
	 *
	 * @param keystorePasswd  The password for the keystore. If null, file <b>p6kspass.pwf</b> is used as the source.
	 * 
	 * @return KeyStore object, if the keystore was found and successfully loaded.  Null if not loaded.
	 */
	protected synchronized KeyStore loadKeyStore(String keystorePasswd) {
		// Once any key is registered, later calls do nothing and return null, even with a
		// different password. Call clear() first to reload.
		if (!keysByChecksum.isEmpty()) // Already loaded
			return null;

		// Built-in keys are registered first, so keystore entries with the same alias or CRC
		// overwrite them.
		loadBuiltinKeys();

		// Get the home directory
		String path;
        try {
            // The built-in keys stay available even when there is no home directory.
            path = BootstrapHome.get();
        } catch (InvalidBootstrapException e1) {
            // Without the home directory, we cannot continue.
            return null;
        }

        if (keystorePasswd == null) {
	        // The password filename is simply "p6kspass.pwf" - not configurable

            keystorePasswd = readPasswordFile(path + "/" + "p6kspass.pwf");
		} 

	    // readPasswordFile gives null for a missing, empty, unreadable or undecryptable file. In
	    // every such case the default password is tried.
	    if (keystorePasswd == null)
	    {
	        keystorePasswd = defaultPassword;
	    }

		String keystoreFullPath = "";

		try 
		{
		    // Keystore file is named p6keystore.jks
			// this is hardcoded and not configurable.
			keystoreFullPath = new File(path + "/" + "p6keystore.jks").getCanonicalPath();
		} catch (IOException e1) {
			System.err.println("WARNING: Keystore file could not be loaded");
			return null;
		}
	
		// A missing file or a failed load gives null here, leaving only the built-in keys.
		KeyStore ks = openKeyStore(keystoreFullPath, keystorePasswd);
		
		if (ks == null)
		{
			return null;
		}
		
		try 
		{
            // Goes through the list of aliases and fetches the entry for
            // that alias using the
            // password provided
			// The entry may either be a "private key entry", or a "secret key entry".
			// We are only concerned with secret key entries. 
            Enumeration<String> aliases = ks.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                // Every entry is unlocked with the single entryPassword, not with the keystore
                // password.
                KeyStore.ProtectionParameter protParam = new KeyStore.PasswordProtection(entryPassword.toCharArray());
                try {
                    KeyStore.Entry entry = ks.getEntry(alias, protParam);

					// Private key and certificate entries are skipped.
					if (!(entry instanceof KeyStore.SecretKeyEntry)) {
						continue;
					}
					SecretKey key = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
                    // This CRC of the encoded key is what findKeyForCiphertext matches.
                    long crc = computeCrc(key.getEncoded());
                    registerKey(alias, key, crc);
                } catch (NoSuchAlgorithmException | UnrecoverableEntryException e) {
                    // Report the entry that could not be read and continue with the next one.
                    System.err.println("ERROR: Unable to locate or unlock keystore entry for alias " + alias + ". Error was: " + e.getClass().getSimpleName() + " - " + e.getMessage());
                }
            }
            // The store is returned even if some entries could not be read.
            return ks;
        } catch (KeyStoreException e) {
            e.printStackTrace();
            return null;
        }
	}

	/**
	 * Register a key in our maps
	 *
	 * @param alias  The alias
	 * @param key    The key
	 * @param crc	CRC of key
	 */
	protected void registerKey(String alias, Key key, long crc) {
		keysByChecksum.put(crc, key);
		checksumsByAlias.put(alias, crc);
		keysByAlias.put(alias, key);
	}

    /**
     * Each key text is PasswordCipher-encrypted hex. The tag becomes the key's alias.
     */
    private static final AesStringCipher.KeyTag[] builtinKeys = 
        {
            new AesStringCipher.KeyTag("AE01", "1dj[+Q!b}p9[atCDDwFI+Q==P:Xr`Zy>BS5&e+Gc{:auxyT\\\\OAjhedU,,y^c,{3LQJ1+YFKmA0;-;Y5>L&m^f3+j|ZZNr/8:U6+9h9wDGPGJF\\%$@^aDHWZ{TdP*onAI/1>*2Z8r]r*)}]<}ej\\;S94#~,M@2k;Y^m=s'/_3?id2]D5Y7R+GNBCda\".uOriQTAOFHI$O}]U|b}$G[;K^v=O60J`Yw:#7oY#h@Kz)z)VSp]hz<W)K33VjC2v,e//"),
            new AesStringCipher.KeyTag("AE02", "1v`05YZsS\\*zi>Vmm~N>Svw'0icO:.2LLXeKQ(\"\"Ps,[.DbpBqQqV9'aiocB7_4T.Xvi!%5Z#8qOvZ#=LN/P`<kMBCGh=<|rP`t82Q\"$6VN#2Tc]Nh)4JTZA5m1Na3uA$tY[1Fw55b`'4nq%XHyrn0;QA>DFlnIV2VGYy=Hv@0R_V9^_$]b3kZbgqX&+Ny.snD]TGNr[i636`g9UVFo:Lh~w{]qhC$Je3V!3L>s_8,eV$[6w:K/B9BIja3F,u,T_"),
            new AesStringCipher.KeyTag("AE03", "1>pj>'xKV[Ye;b<~>~sW]hWn`si:|H\"AAAPKZRcp#bs*Tof'QlK%?R/Lgk]vi!)fPeq*ji'Tgxh_gp/rL11z7>a\\$OBS#h|9Ht|OOYkf3[*$m|*YYfz_.I//#vH:;f!bUlS#,jn5Z'kz_*KNIK90g&}bDys#HBKM6:w4{LA/xV-Ipi)mqOg=JqkpsekD;NL5LiuS:;.o26n`]}Zb]{e@Ho+!f9QWEd\\f9WsSdLpQ?+f.2BqWpu^kN]*>|v/x$|ou"),
            new AesStringCipher.KeyTag("AE04", "1YmV,p10|6A7mo=A*)}}.WttHOH]qqIB]|JYG%GLYNy:sz7i81X.wgrxrM^s5!P@-^\"L%zJ<pFivE2A)[II?~}Q)6Z74&QVsxS8e9m-yf=>Mzmxux9N-Y\">hx^u/e!Bt\"E8D-.B|7jPTk6$-jk2cY4=|,JP4K?/RJ/^A\\V[%l.1>Ch*=R1Q:\\50|[a7_z[0L#{5Bc>mK`tjf>`u<bi#Kp=>w+/u\"=4LO7~#-hy.rPA^ll3B$6Z5[.q)TGOYf)4nF"),
        };

	/**
	 * Loads the built-in keys.
	 * Decrypts them, as the raw key text is not embedded.
	 */
	private void loadBuiltinKeys() {
	
		for (int i = 0; i < builtinKeys.length; i++) {
	        try {
	            // A key that fails to decrypt is skipped and the remaining keys still load.
	            String hexKey = PasswordCipher.decryptPassword(builtinKeys[i].key);
	            byte[] keyBytes = AesStringCipher.fromHex(hexKey);
	            Key secretKey = new SecretKeySpec(keyBytes, "AES");
	            long crc = computeCrc(secretKey.getEncoded());
	            registerKey(builtinKeys[i].tag, secretKey, crc);
	        }
	        catch (PhoenixException pe) {
	            //ignored
	        }
	    }
	}
	
	/**
	 * Compute a CRC32 on some bytes
	 *
	 * @param keybytes  The bytes
	 *
	 * @return The computed CRC32
	 */
    protected static long computeCrc(byte[] keybytes) {
		Checksum checksum = new CRC32();
		checksum.update(keybytes, 0, keybytes.length);
		// The CRC32 value is unsigned, in the range 0 to 2^32-1, so it is never negative.
		long lChecksum = checksum.getValue();
		return lChecksum;
	}
	
	
	/**
	 * Open a JCEKS file as a key store.
	 *
	 * @param filename  The name of the file.
	 * @param passwd  The key file password
	 *
	 * @return KeyStore if successful, or null if failed
	 */
	protected KeyStore openKeyStore(String filename, String passwd) {

		try (InputStream readStream = new FileInputStream(filename)) {
            // This is set as soon as the file opens, before load. A wrong password or corrupt file
            // therefore still counts as loaded, and getDefaultKey then throws instead of falling
            // back to AE04.
            keystoreLoaded = true;
			// JCEKS is needed because the entries read later are secret key entries.
			KeyStore ks = KeyStore.getInstance("JCEKS");
			ks.load(readStream, passwd.toCharArray());
			return ks;
		} catch (FileNotFoundException fnf) {
			if (verbose)
				System.err.println("WARNING: Keystore " + filename + " was not found. If keys are needed from that keystore, you may encounter additional errors which prevent proper operation.");
		} catch (Throwable th) {
            if (verbose)
			    System.err.println("ERROR while loading p6keystore from " + filename + ". Error was: " + th.getClass().getSimpleName() + " - " + th.getMessage());
		}

		return null;
	}

    /**
     * Derives a host-specific key from the local host name and the canonical path.
     * Falls back to the bytes of the path if the key cannot be computed.
     */
    protected static byte[] deriveHostKey(String fullPath) {
    	
    	String pathAndHost;
    	
    	try
    	{
    		// The fully qualified path is used -- not relative.
			fullPath = new File(fullPath).getCanonicalPath();
            // The key depends on the host name and on the upper-cased canonical path. A password
            // file read on another host therefore decrypts to null, while differences in path case
            // do not matter.
            pathAndHost = InetAddress.getLocalHost().getHostName() + fullPath.toUpperCase();
            
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(pathAndHost.getBytes(StandardCharsets.UTF_8));
            // The MD5 digest is 16 bytes, which gives an AES-128 key.
            byte[] buffer = md.digest();
            return buffer;
        } catch (Exception e) {
        	// The fallback uses the path bytes in the platform charset. Unless that is a valid AES
        	// key length, encrypt and decrypt fail and return null.
        	return fullPath.getBytes();
        }
    }
  

    /**
	 * Get the keystore password
	 *
	 * @return The keystore password, or null if none found.
	 */
	protected String readPasswordFile(String ksPasswdFilePath) {
		
		// A key used to encrypt/decrypt the password. This key is not stored 
		// in this app, but is derived from the host name and the path of the password file,
		// so the password file is specific to the host.
        byte[] hostBasedKey = deriveHostKey(ksPasswdFilePath);
	    
		// Only the first line of the file is used. An empty file gives null.
		try (BufferedReader reader = openUtf8Reader(ksPasswdFilePath)) {
			String passwd = reader.readLine();
			
			if (passwd == null) {
			    passwd = null;
			}
			else if (passwd.startsWith("{AES}")) {
				// A wrong host-based key makes decrypt return null, so the default password is
				// used.
				passwd = decrypt(passwd, hostBasedKey);
			}
			else {
				// A cleartext password is encrypted and written back to the file.
				String encryptedPasswd = encrypt(passwd, hostBasedKey);
				if (encryptedPasswd != null)
				try (Writer writer = new FileWriter(ksPasswdFilePath)) {
					writer.write(encryptedPasswd);
					writer.flush();
				}
			}

			return passwd;
		} catch (IOException x) {
			return null;
		}
        finally {
         // This runs in finally, so the file is removed even after a read error or a rewrite.
         if (deletePasswordFile)
         {
             (new File(ksPasswdFilePath)).delete();
         }
        }
	}

	private static BufferedReader openUtf8Reader(String filename) throws IOException {
		return new BufferedReader(new InputStreamReader(
				new FileInputStream(filename),
				StandardCharsets.UTF_8));
	}
	

    protected static String encrypt(String s, byte[] key) {
    	
    	// Generate a random init vector every time
    	byte[] ivBytes = new byte[16];
    	// A fresh IV makes each encryption of the same password differ. The output is "{AES}", the
    	// IV hex, then the ciphertext hex. PKCS5 pads a 5-byte password to 16 bytes and a 16-byte
    	// password to 32.
    	new SecureRandom().nextBytes(ivBytes);
		IvParameterSpec iv = new IvParameterSpec(ivBytes);
	
        try {
        	SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
	        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
	        cipher.init(Cipher.ENCRYPT_MODE, keyspec, iv);
	        byte[] encryptedBytes = cipher.doFinal(s.getBytes(StandardCharsets.UTF_8));
            String encryptedHex = AesStringCipher.toHex(ivBytes) + AesStringCipher.toHex(encryptedBytes);
	        return "{AES}" + encryptedHex;
        } catch (Exception e) {
            System.err.println("Error during encryption:" + e.getMessage());
        }
        return null;
    }
    
    private String decrypt(String s, byte[] key)
    {
    	// Input without the prefix is returned unchanged.
    	if (s.startsWith("{AES}")) {
    		s = s.substring(5);
    	
    		byte[] ivPlusEncryptedBytes = AesStringCipher.fromHex(s);
    		// The first 16 bytes are the IV written by encrypt, and the rest is ciphertext.
    		byte[] ivBytes = Arrays.copyOfRange(ivPlusEncryptedBytes, 0, 16);
    		IvParameterSpec iv = new IvParameterSpec(ivBytes);
    		byte[] encBytes = Arrays.copyOfRange(ivPlusEncryptedBytes, 16, ivPlusEncryptedBytes.length);
    		
    		try {
	        	SecretKeySpec keyspec = new SecretKeySpec(key, "AES");
		        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		        cipher.init(Cipher.DECRYPT_MODE, keyspec, iv);
		        byte[] decryptedBytes = cipher.doFinal(encBytes);
	            String decryptedString = new String(decryptedBytes, StandardCharsets.UTF_8);
		        return decryptedString;
	        } catch (Exception e) {
	            if (verbose)
	                System.err.println("Error during decryption: "+e.getMessage() + ". Possibly incorrect decryption key was used.");
	        }
	        return null;
	
    	}
    	return s;
    }


    /**
     * Display more details on errors/warnings.
     * This can be useful for debugging problems related to the keystore.
     * @param verboseMode true if this feature should be enabled.
     */
    public void setVerbose(boolean verboseMode) {
        this.verbose = verboseMode;
    }
    

}// end class KeyStoreManager

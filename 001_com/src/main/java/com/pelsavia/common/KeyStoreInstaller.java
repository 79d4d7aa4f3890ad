package com.pelsavia.common;

import com.pelsavia.PhoenixException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class KeyStoreInstaller 
{
	private boolean genPassFileRequested=false;
	private boolean createNewRequested=false;
	private boolean showAllRequested=false;
	private boolean verifyPassRequested=false;
	private boolean exportRequested=false;
	private boolean importRequested=false;
	private String importFileName=null;
	
	public static final String ZEROS = "0000000000000000";
	/**
	 * Group 1 is greedy, so group 2 holds only the final digit: "mykey9" becomes "mykey10", while
	 * "mykey19" splits into "mykey1" and "9" and becomes "mykey110".
	 */
	private static final Pattern aliasSuffixPattern = Pattern.compile("(.+)([0-9]+)", Pattern.DOTALL);


	
	/**
	 * Command line utility for creating and maintaining a p6keystore.jks file
	 * @param args  - optional command line args - use -help option for usage hints
	 * @throws Exception
	 */
	public static void main(String[] args) throws  Exception
	{
		KeyStoreInstaller ksInstaller = new KeyStoreInstaller();
		ksInstaller.dispatch(args);
	}

	private void dispatch(String[] args) throws Exception {
		parseOptions(args);
		
		// Only one command runs per call, chosen in this order, even if several flags were given.
		if (showAllRequested)
			listKeys();
		else
		if (createNewRequested)
			createNewKeystore(true, null);
		else
		if (genPassFileRequested)
			genPasswordFile(null);
		else
		if (verifyPassRequested)
			verifyPassFile(null);
		else
		if (exportRequested)
			exportKeys(null,null);
		else 
		if (importRequested)
			importKeys(importFileName,null,null);
	}

	private void parseOptions(String[] args) {
	
		if (args.length==0)
		{
			printUsage();
			return;
		}
		
		for(int i=0; i < args.length; i++)
		{
			String arg = args[i];
			// Options are matched by prefix, so "-showallkeys", "-verifypassfile" and
			// "-exportkeys" from the usage text match these checks.
			if (arg.startsWith("-help"))
			{
				printUsage();
				System.exit(0);
			}
			
			if (arg.startsWith("-genpassfile"))
				genPassFileRequested=true;
			else
			if (arg.startsWith("-showall"))
				showAllRequested=true;
			else
			if (arg.startsWith("-createnew"))
				createNewRequested=true;
			else
			if (arg.startsWith("-verifypass"))
				verifyPassRequested=true;
			else
			if (arg.startsWith("-export") || arg.startsWith("-genp6prokey"))
				exportRequested=true;
			else
			if (arg.startsWith("-import"))
			{
				// fileName is next positional arg
				i++;
				// With no file name after -import, no command flag is set by this option.
				if (i == args.length)
				{
					System.err.println("ERROR - missing import fileName. Usage: -importkeys <path-to-p6.key-file>");
					return;
				}
				arg = args[i];
				importFileName=arg;
				importRequested=true;
				// Parsing stops after the import file name, so options after it, such as -verbose,
				// are ignored.
				return;
			}
			else
			if (arg.startsWith("-verbose"))
				KeyStoreManager.getInstance().setVerbose(true);
			else
			{
				System.out.println ("Unrecognized option: "+arg+". \nUse -help option for list of valid options");
			}
		}
	}

	private void printUsage() {
		System.out.println("P6 Keystore Installer - Creates/Installs/Verifies P6 keystore files");
		System.out.println("\nUsage: installp6keystore [options] <command>");
		System.out.println("\nCommands:  \n");
		System.out.println("  -createnew      Creates a new p6keystore.jks file in current folder");
		System.out.println("  -verifypassfile Verifies whether existing password file is valid for keystore");
		System.out.println("  -genpassfile    (Re)generates a new password file for existing p6keystore.jks");
		System.out.println("  -showallkeys    Displays all keys in keystore (requires password)");
		System.out.println("  -exportkeys     Generates a p6.key file that can be distributed to other P6 modules securely");
		System.out.println("  -importkeys <path-to-p6.key-file>\n                  imports all keys from a p6.key file into current keystore");
		System.out.println("\nOptions (can be applied in addition to any command:");
		System.out.println("  -verbose        Displays more detailed error information");
		System.out.println("\n NOTE: -genpassfile and -showallkeys will prompt for existing keystore password");

	}

	public boolean  verifyPassFile(String curPath)
	{
		if (curPath==null)
			curPath = System.getProperty("user.dir");

		KeyStoreManager keyManager = KeyStoreManager.getInstance();
		String keystorePasswd = keyManager.readPasswordFile(curPath + "/" + "p6kspass.pwf");
		if (keystorePasswd == null) {
			System.err.println("ERROR: Validation failed - Password file doesn't exist or is invalid. Use -genpassfile to regenerate the password file.");
			return false;
		}

		KeyStore ks = keyManager.openKeyStore(curPath + "/" + "p6keystore.jks", keystorePasswd);
		if (ks == null) {
			System.err.println("ERROR: Validation failed - Keystore was invalid or password file did not match keystore");
			return false;
		}
		
		System.out.println("SUCCESS! Password file is valid");
		return true;
	}

    /**
     * Verifies keystore password
     * 
     * @param curPath
     *            - current path with existing keystore in it
     * @param keystorePasswd
     *            - keystore password to verify
     */
	public boolean verifyPassword(String curPath, String keystorePasswd) {
		KeyStoreManager keyManager = KeyStoreManager.getInstance();
		KeyStore ks = keyManager.openKeyStore(curPath + "/" + "p6keystore.jks", keystorePasswd);
		if (ks == null) {
			System.err.println("ERROR: Validation failed - Password is not correct");
			return false;
		}

		System.out.println("Password is verified");
		return true;
	}
	
	
	private void listKeys()
	{
		File ksFile = new File("p6keystore.jks");
		if (!ksFile.exists()) 
		{
			System.out.println("ERROR: Keystore p6keystore.jks was not found in current folder.");
			return;
		}
			
		String keystorePasswd = readInput("\nPlease enter valid password for keystore: ", false).trim();
		KeyStore ks = KeyStoreManager.getInstance().openKeyStore("p6keystore.jks", keystorePasswd);
		if (ks==null)
		{
			System.out.println("ERROR: Keystore not found or password was invalid");
			return;
		}
		
		try {
			Enumeration<String> aliases = ks.aliases();
			System.out.println("<START OF KEY LIST>");
			
			while (aliases.hasMoreElements()) {
				String alias = aliases.nextElement();
				// Every entry is unlocked with the shared entry password, not the keystore
				// password.
				KeyStore.ProtectionParameter protParam = new KeyStore.PasswordProtection(KeyStoreManager.entryPassword.toCharArray());
				try {
					KeyStore.Entry entry = ks.getEntry(alias, protParam);
					// Only secret-key entries are listed. Other entry types are skipped without
					// output.
					if (entry instanceof KeyStore.SecretKeyEntry) {
						SecretKey key = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
						byte[] keyBytes = key.getEncoded();
						String hexBytes = "";
						if (keyBytes!=null)
							hexBytes = AesStringCipher.toHex(keyBytes);
						long crc32 = KeyStoreManager.computeCrc(keyBytes);
						String crcHex = Long.toString(crc32,16).toUpperCase();
						// Pads the CRC to 8 hex digits, e.g. "1A2B" becomes "00001A2B". The length
						// is never above 8 because computeCrc's value is used as a 32-bit CRC
						// here.
						crcHex = ZEROS.substring(0,8-crcHex.length()) + crcHex;
						System.out.println(alias + "="+hexBytes + " (CRC="+crcHex + ")");
					}
				} catch (NoSuchAlgorithmException | UnrecoverableEntryException e) {
					System.err.println("ERROR: Unable to locate or unlock keystore entry for alias " + alias + ". Error was: " + e.getClass().getSimpleName() + " - " + e.getMessage());
				}
				
			}
			System.out.println("<END OF KEY LIST>");
			
			
		} catch (KeyStoreException e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Reads keys from an import file and adds them to the current keystore<br/>
	 * Each key in the file is first matched against the crc of existing keys in the keystore.<br/>
	 * If there is no match, the key is added to a list of new keys to add to keystore.<br/>
	 * Each key (as needed) is made unique by appending an integer to key name (eg. mykey -> mykey0)<br/>
	 * Once all keys are processed, any new keys are added to the existing keystore and saved<br/>
	 * 
	 * @param importFileName - path to p6.key file to import
	 * @param keystorePasswd - keystore password
	 * @param workingDir - current directory with keystore in it
	 * @return true if successful, false any errors occurred
	 */
	private boolean importKeys(String importFileName, String keystorePasswd, String workingDir) 
	{

		if (workingDir==null)
			workingDir = System.getProperty("user.dir");

		File importFile = new File(importFileName);
		Map<String,String> keysToAdd = new HashMap<String,String>();

		try {
			KeyStoreManager keyManager = KeyStoreManager.getInstance();
			
			if (!(new File(workingDir, "p6keystore.jks")).exists())
			{	
				// No keystore exists - must create it
				createNewKeystore(false,null);
				// The new keystore and password file are created in user.dir, so the password is
				// read by a path relative to it.
				keystorePasswd = keyManager.readPasswordFile("p6kspass.pwf");
			}
			else
			if (keystorePasswd==null)
				keystorePasswd = readInput("\nPlease enter valid password for keystore: ", false).trim();
			
			// trigger keystore file to load
			String cwd = System.getProperty("user.dir");
			// The bootstrap home must point at the current folder before the cache is cleared and
			// the keystore loaded, so loadKeyStore reads this folder's keystore.
			System.setProperty("primavera.bootstrap.home",cwd);			
			
			// Clearing drops cached state, so keysByChecksum and keysByAlias reflect only the
			// keystore loaded next.
			keyManager.clear();
			KeyStore keyStore = keyManager.loadKeyStore(keystorePasswd);
			if (keyStore==null)
			{
				return false;
			}

			// add any new keys in the import file to our keysToAdd map
			try (BufferedReader reader = new BufferedReader(new FileReader(importFile))) {
				String line;
				while ((line = reader.readLine()) != null) {
					// ignore comments
					if (line.startsWith("#"))
						continue;
					
					int i = line.indexOf("=");
					// Lines with no "=" or with an empty name are skipped.
					if (i > 0) {
					  String keyName = line.substring(0, i).trim();
					  String keyValueFromProps = line.substring(i + 1).trim();
					  // Values written by exportKeys carry the "{PCE}" prefix and are decrypted
					  // here. Values without it are taken as plain hex.
					  if (keyValueFromProps.startsWith("{PCE}"))
					  {
					    // use PasswordCipher to decrypt the value and get the origional value of key					   
					    keyValueFromProps = PasswordCipher.decryptPassword(keyValueFromProps.substring("{PCE}".length()));
					  }
					  
					  long crc = KeyStoreManager.computeCrc(AesStringCipher.fromHex(keyValueFromProps));
					  // Duplicates are found by the CRC of the key bytes, not by name. A key
					  // already in the keystore under any alias is not imported again.
					  if (keyManager.keysByChecksum.get(crc)==null)
					  {
						 // its not already in the keystore, add to map of keysToAdd
						 keyName = uniqueAlias(keyName,keysToAdd);
						 keysToAdd.put(keyName, keyValueFromProps);
					  }
					  
					}
				}
			}
			catch (IOException e) {
				System.err.println("ERROR: " + e.getMessage() + " while reading import file");
				return false;
			} catch (PhoenixException e) {
				e.printStackTrace();
				return false;
			}
			
			if (keysToAdd.size()==0)
			{
				System.out.println("Import: No action necessary, all keys in import file already exist in keystore.");
				// Returns false even though nothing failed, so mergeKeyStoreForProcess stops here
				// and p6.key is not deleted.
				return false;
			}
			
			// if we got here - we have some keys to add to the existing keystore file

			KeyStore.PasswordProtection keyPassword = new KeyStore.PasswordProtection(KeyStoreManager.entryPassword.toCharArray());

			int numKeysAdded = 0;
			for (Map.Entry<String,String> entry : keysToAdd.entrySet())
			{
				// Imported keys are always stored as AES secret keys.
				SecretKey secretKey = new SecretKeySpec(AesStringCipher.fromHex(entry.getValue()), "AES");
				KeyStore.SecretKeyEntry keyStoreEntry = new KeyStore.SecretKeyEntry(secretKey);
				keyStore.setEntry(entry.getKey(), keyStoreEntry, keyPassword);
				numKeysAdded++;
			}

			// Overwrites the keystore file in workingDir with the loaded keystore plus the new
			// entries.
			try (OutputStream os = new FileOutputStream(workingDir + "/" + "p6keystore.jks")) {
				keyStore.store(os, keystorePasswd.toCharArray());
				os.flush();
			}
			catch (NoSuchAlgorithmException | CertificateException | IOException e) {
				System.err.println("ERROR: " + e.getMessage() + " while saving keystore file");
				return false;
			}

			System.out.println(String.format("SUCCESS! Successfully imported %d keys into the keystore", numKeysAdded));
			
			return true;

		} catch (KeyStoreException e) {
			System.err.println("ERROR: " + e.getMessage() + " while adding key to keystore");
			return false;

		}

	}

	
	/**
	 * Returns an alias used neither in the loaded keystore nor among the keys already queued for
	 * import, e.g. "mykey" -> "mykey0" -> "mykey1". It reads KeyStoreManager's cached aliases, so
	 * the keystore must be loaded first.
	 */
	private static String uniqueAlias(String alias, Map<String, String> keysToAdd) {
		
		KeyStoreManager keyManager = KeyStoreManager.getInstance();

		// While the alias is taken, append a 0 or increment its numeric suffix
		while (keyManager.keysByAlias.get(alias) != null || keysToAdd.get(alias) != null) {
			Matcher matcher = aliasSuffixPattern.matcher(alias);
			// A name with no trailing digit gets "0" appended, and the loop checks the new name
			// again.
			if (!matcher.matches()) {
				alias = alias + "0";
				continue;
			}
			
			int intSuffix = Integer.parseInt(matcher.group(2));
			// Swaps the matched digit for its successor, so the loop ends once the name is free.
			alias = matcher.replaceFirst("$1" + (intSuffix + 1));
		}
		
		return alias;
	}

	/**
	 * Creates a p6.key file with a clear text list of keys names and their corresponding key values encrypted with the
	 * {@link PasswordCipher}. These keys can be imported into a single target (user) keystore using importKeys method.
	 * 
	 * @param keystorePasswd
	 *            - keystore password to use
	 * @param keyStoreFolder
	 *            - current folder containing keystore
	 * @return true if successful, false for any errors
	 */
	private boolean exportKeys(String keystorePasswd, String keyStoreFolder)
	{

		File ksFile = null;
		if (keyStoreFolder != null) {
			File parentFolder = new File(keyStoreFolder);
			ksFile = new File(parentFolder, "p6keystore.jks");
		} else {
			ksFile = new File("p6keystore.jks");
		}

		if (!ksFile.exists()) {
			System.out.println("ERROR: Keystore p6keystore.jks was not found in current folder.");
			return false;
		}

		if (keystorePasswd==null)
			keystorePasswd = readInput("\nPlease enter valid password for keystore: ", false).trim();

		// The export file is always written to user.dir, whichever folder holds the keystore.
		try (Writer writer = openWriter(System.getProperty("user.dir") + "/" + "p6.key")) {
			KeyStore ks = KeyStoreManager.getInstance().openKeyStore(ksFile.getCanonicalPath(), keystorePasswd);
			if (ks==null)
			{
				System.out.println("ERROR: Keystore not found or password was invalid");
				return false;
			}
			
			int numKeys=0;

			Enumeration<String> aliases = ks.aliases();
			while (aliases.hasMoreElements()) {
				String alias = aliases.nextElement();
				KeyStore.ProtectionParameter protParam = new KeyStore.PasswordProtection(KeyStoreManager.entryPassword.toCharArray());
				try {
					KeyStore.Entry entry = ks.getEntry(alias, protParam);
					if (entry instanceof KeyStore.SecretKeyEntry) {

						SecretKey key = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
						byte[] keyBytes = key.getEncoded();
						String hexBytes = "";
						if (keyBytes != null)
							hexBytes = AesStringCipher.toHex(keyBytes);
						
						// stop the export if a key cannot be encrypted
						String encryptedHexKey;
						try {
						  // Each key is encrypted and then decrypted as a check. If either step
						  // fails, the export stops, and the p6.key written so far keeps the lines
						  // already written.
						  encryptedHexKey = PasswordCipher.encodeText(hexBytes, false);
						  //test decrypting the password to validate if the encryption worked.
						  PasswordCipher.decryptPassword(encryptedHexKey);
						} catch (PhoenixException e1) {
                            System.err.println("ERROR: Problem encrypting a key");
						    return false;
						}						
						// One "alias={PCE}value" line per key, the format importKeys reads.
						writer.write(alias + "=" + "{PCE}" + encryptedHexKey);
						
						writer.write("\n");
						numKeys++;
					}
				} catch (NoSuchAlgorithmException | UnrecoverableEntryException e) {
					System.err.println("ERROR: Unable to locate or unlock key entry for alias " + alias + ". Error was: " + e.getClass().getSimpleName() + " - " + e.getMessage());
					// Unlike listKeys, one entry that cannot be unlocked ends the whole export.
					return false;
				}

			}
			
			System.out.println(String.format("Successfully created file %s, containing %d keys", "p6.key", numKeys));
			return true;
		} catch (KeyStoreException | IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	
	/**
	 * Throws exception if keystore merge failed inside the new folder 
	 * @param newKsPassword 
	 * @param oldKsPassword 
	 */
	public void mergeKeyStore(String oldKsPassword, String newKsPassword, String keyStoreFolder) throws Exception{
		
		boolean success = mergeKeyStoreForProcess(oldKsPassword, newKsPassword, keyStoreFolder);
		if(!success){
			throw new Exception("Key Store Creation failed");
		}
	}
	
	/**
	 * Exports the keys of the keystore in the target folder, renames the
	 * keystore and password files there, creates a new keystore in the
	 * current folder and imports the exported keys into it.
	 * 
	 * @param oldKsPassword - password of the old keystore file
	 * @param newKsPassword - password of the new keystore file
	 * @param keyStoreFolder - the target keystore folder
	 * 
	 * @return true if success, false otherwise.
	 */
	public boolean mergeKeyStoreForProcess(String oldKsPassword, String newKsPassword, String keyStoreFolder){
		// Each step runs only if the one before it succeeded. The cache is cleared whatever the
		// outcome.
		boolean success = false;

		//export the keys of the old keystore file
		success = exportKeys(oldKsPassword, keyStoreFolder);
		
		//rename old keystore/password files
		if(success){
			// Moves the old files aside so createNewKeystore finds no keystore. This only matters
			// when keyStoreFolder is user.dir or null.
			success = renameExistingFiles(keyStoreFolder);
		}
		
		//create a new keystore and password file pair
		if(success){
			success = createNewKeystore(true, newKsPassword);
		} 
		
		//import the exported keys into the new key store
		if(success){
			// Passing the new password stops importKeys from prompting.
			success = importKeys(System.getProperty("user.dir") + "/" + "p6.key", newKsPassword, System.getProperty("user.dir"));
		} 
		
		//delete the export file
		if(success){
			success = deleteExportFile();
		}
		
		KeyStoreManager.getInstance().clear();
		
		return success;
	}
	
	/**
	 * Copies the old keystore into user.dir, writes a password file for it there with the old
	 * password, and renames the files in the old folder.
	 */
	public void generatePasswordFileForProcess(String keyStoreFolder, String oldKspassword) throws Exception{
		//make a copy of existing keystore file to the new installation folder
		copyKeystoreFrom(keyStoreFolder);
		// The property is set before genPasswordFile so later keystore loads use this folder.
		System.setProperty("primavera.bootstrap.home", System.getProperty("user.dir"));
		
		boolean success = genPasswordFile(oldKspassword);
		if(!success){
			throw new Exception("Key Store Creation failed");
		}
		
		// The return value is ignored, so a failed rename does not fail this method.
		renameExistingFiles(keyStoreFolder);
		KeyStoreManager.getInstance().clear();
	}

	
	/**
	 * copies the keystore file from the old installation to the new installation
	 * 
	 * @param keystoreFolderPath - the path of the old installation
	 */
	private void copyKeystoreFrom(String keystoreFolderPath) {
		try {
			File keystore = new File(keystoreFolderPath, "p6keystore.jks");
			File ks = new File(System.getProperty("user.dir") + "/" + "p6keystore.jks");
			Files.copy(keystore.toPath(), ks.toPath());

		} catch (IOException e) {
			e.printStackTrace();
			throw new UncheckedIOException(e);
		}
	}

	
	/**
     * Creates and initializes a new keystore file and a password file;
     * throws an exception if that fails.
     */
	public void creteNewKeyStoreForProcess(Boolean bGenerateP6DefaultKey, String newKsPasswd) throws Exception
	{
	    boolean success = createNewKeystore(bGenerateP6DefaultKey, newKsPasswd);
	    if (!success)
	    {
	        throw new Exception("Key Store Creation failed");
	    }
	}


    /**
     * Creates and initializes a new keystore file and a password file for
     * current P6 installation. It will generate the following files in the
     * current folder:<br/>
     * p6keystore.jks - java keystore file<br/>
     * p6kspass.pwf - encrypted password file used for decrypting keystore at
     * runtime<br/>
     * 
     * If the keystore file already exists, the method will not add any keys to
     * the keystore and will fail. The user must move or delete that file.
     * 
     *         true if successful, false for any errors
     */
	public boolean createNewKeystore(Boolean bGenerateP6DefaultKey, String newKsPasswd)
	{
		
		String ksFileFullPath = System.getProperty("user.dir") + "/" + "p6keystore.jks";
		String ksPassFileFullPath = System.getProperty("user.dir") + "/" + "p6kspass.pwf";
		File ksFile = new File(ksFileFullPath);
		KeyStore keyStore = null;
		// Refuses to run when a keystore exists, because the stream opened in createKeyStoreFile
		// would truncate it.
		if (ksFile.exists())
		{
			System.out.println("\nERROR - keystore file already exists: " + ksFileFullPath);
			System.out.println("You must move or delete the existing keystore file in order to create a new one at that location.");
			return false;
		}

		if (newKsPasswd==null)
		{
			// Prompts until both entries match. The inputs are trimmed, so leading and trailing
			// spaces do not count.
			while (true)
			{
				newKsPasswd = readInput("\nEnter password for new keystore: ", false).trim();
				String passwd2  = readInput("Please confirm the new password: ", false).trim();				
				if (newKsPasswd.equals(passwd2))
				{
					break;
				}
				System.out.println("Password mismatch!\n");
			}
		}
		
		keyStore = createKeyStoreFile(ksFileFullPath, newKsPasswd, bGenerateP6DefaultKey);
		if (keyStore == null)
		{
			System.err.println ("ERROR: Problem creating new keystore");
			return false;
		}
		
		System.out.println("Successfully created new keystore file at " + canonicalPath(ksFileFullPath));
		
		// By now the keystore file exists. If this step fails, that keystore is left without a
		// password file.
		boolean pwdfileCreated = writePasswordFile(ksPassFileFullPath, newKsPasswd);
		if ( pwdfileCreated ) {
		    System.out.println("Successfully created password file at " + canonicalPath(ksPassFileFullPath));
		    // point the bootstrap home at the current folder and drop any cached keystore state
		    System.setProperty("primavera.bootstrap.home",System.getProperty("user.dir"));
		    KeyStoreManager.getInstance().clear();
		} else if (!pwdfileCreated) {
		    return false;
		}
		
		return true;
	}

	
	/**
	 * Converts a relative file path to a canonical absolute path 
	 * @param path - relative or absolute file path
	 * @return canonical absolute file path 
	 */
	private static String canonicalPath(String path) {
		try {
			return (new File(path)).getCanonicalPath();
		} catch (IOException e) {
			return path;
		}

	}

	/**
	 * Creates and saves a new keystore and returns it, or returns null on any error. The file is
	 * opened before the keystore is built, so a failure can leave an empty or partial file.
	 */
	protected static KeyStore createKeyStoreFile(String filename, String ksPasswd, boolean bGenerateP6DefaultKey)  {
		try (OutputStream os = new FileOutputStream(filename)) {
			// JCEKS is used because it can hold secret-key entries, which the JKS type cannot.
			KeyStore keyStore = KeyStore.getInstance("JCEKS");
			// Loading from a null stream sets up an empty keystore.
			keyStore.load(null, ksPasswd.toCharArray());
			if (bGenerateP6DefaultKey)
			{
			    KeyStore.PasswordProtection keyPassword = new KeyStore.PasswordProtection(KeyStoreManager.entryPassword.toCharArray());
			    // store an initial "default" key entry
			    SecretKey secretKey = KeyGenerator.getInstance("AES").generateKey();
			    KeyStore.SecretKeyEntry keyStoreEntry = new KeyStore.SecretKeyEntry(secretKey);
			    // The generated default key is stored under the alias "p6default".
			    keyStore.setEntry("p6default", keyStoreEntry, keyPassword);
			}
			keyStore.store(os, ksPasswd.toCharArray());
			os.flush();
			return keyStore;
		} catch (Exception e) {
			System.out.println("ERROR: " + e.getClass().getSimpleName() + ":" + e.getMessage() + ", while creating new keystore file");
			return null;
		}
	}


    /**
     * Adds or resets the password for an existing keystore<br/>
     * Can be used to resync in case password gets out of sync with keystore
     * <br/>
     * If generating password file for a new keystore, oldKsPassword will be
     * used (ie. use -createnew option instead)
     * 
     * @param oldKsPassword
     *            - keystore password to use (use null to prompt for password)
     *            
     *  @return true if successful, false for any errors
     */
	public boolean genPasswordFile(String oldKsPassword) 
	{
		String ksFileFullPath = System.getProperty("user.dir") + "/" + "p6keystore.jks";
		String ksPassFileFullPath = System.getProperty("user.dir") + "/" + "p6kspass.pwf";
		boolean bSuccess = false;

		File ksFile = new File(ksFileFullPath);
		if (!ksFile.exists()) {
			System.err.println ("ERROR: Cannot find existing keystore file");
			return bSuccess;
		}		
		
		System.out.println("\nINFO: Using existing keystore file at " + ksFileFullPath + "... ");

		if (oldKsPassword==null)
			oldKsPassword = readInput("\nPlease enter valid password for keystore: ", false).trim();
		
		// Loops until a password opens the keystore, or until standard input has no more lines to
		// read.
		while (true) {
			KeyStore keyStore = KeyStoreManager.getInstance().openKeyStore(ksFileFullPath, oldKsPassword);
			if (keyStore != null) {
				System.out.println("INFO: Password has been validated against keystore");
				// The same password is written to the password file, since the keystore password
				// itself does not change.
				bSuccess = writePasswordFile(ksPassFileFullPath, oldKsPassword);
				if (bSuccess)
					System.out.println("\nSUCCESS!"
							+ " Password file " + ksPassFileFullPath + " has been created."
							+ "\n\nNOTE: If you move this keystore, you will need to re-run the -genpassfile command to resync the password file.");
				return bSuccess;
			}

			System.out.println("Error: Password or keystore not valid.");
			if (inputExhausted)
				return bSuccess;
			oldKsPassword = readInput("\nPlease enter valid password for keystore: ", false).trim();
		}

	}

	
    /**
     * Because the key is derived from the path, the file can only be decrypted at the same path.
     * Moving it means running -genpassfile again.
     */
    protected static boolean writePasswordFile(String ksPassFileFullPath, String newPasswd)
    {
        // encrypt the password with a key derived from the password file path
        byte[] hostBasedKey = KeyStoreManager.deriveHostKey(ksPassFileFullPath);
        String encryptedPass = KeyStoreManager.encrypt(newPasswd,hostBasedKey);

        try (Writer writer = openWriter(ksPassFileFullPath)) {
            writer.write(encryptedPass);
            writer.flush();
            return true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    
    /**
     * One reader for all prompts, so that lines piped in and read ahead are not lost between them.
     */
    private static final BufferedReader consoleReader = new BufferedReader(new InputStreamReader(System.in));

    private static boolean inputExhausted = false;

    private static String readInput(String prompt, boolean bEcho) {
		if (prompt!=null)
			System.out.print(prompt);
					
		try {
			// Without a console (input piped in), the line is read from standard input as is.
			if (bEcho || System.console() == null) {
				String line = consoleReader.readLine();
				if (line == null)
					inputExhausted = true;
				return line == null ? "" : line;
			}
			// When bEcho is false, input is read from the console without echo.
			return new String(System.console().readPassword());
		}
		catch (IOException e)
		{
			// An I/O error counts as an empty input.
			inputExhausted = true;
			return "";
		}
	}

	private static OutputStreamWriter openWriter(String filename) throws IOException {
		return new FileWriter(filename);
	}

	private boolean renameExistingFiles(String folderPath) {
		if (folderPath == null) {
			folderPath = System.getProperty("user.dir");
		}

		String ksFileFullPath = folderPath + "/" + "p6keystore.jks";
		String ksPassFileFullPath = folderPath + "/" + "p6kspass.pwf";
		File ksFile = new File(ksFileFullPath);
		File psFile = new File(ksPassFileFullPath);

		// The files are renamed by appending the current time in milliseconds. Each name gets its
		// own time value, so the two suffixes can differ.
		File renamedKsFile = new File(ksFileFullPath + new Date().getTime());
		File renamedpsFile = new File(ksPassFileFullPath + new Date().getTime());
		
		// A missing file is not an error. Only a failed rename returns false.
		if (ksFile.exists()) {
			if (!ksFile.renameTo(renamedKsFile)) {
				return false;
			}
		}
		
		if (psFile.exists()) {
			if (!psFile.renameTo(renamedpsFile)) {
				return false;
			}
		}
		
		return true;

	}
	
	private boolean deleteExportFile() {
		File keyFile = new File(System.getProperty("user.dir") + "/" + "p6.key");
		if (keyFile.exists()) {
			return keyFile.delete();
		}
		// A missing export file counts as success.
		return true;
	}
}

package com.pelsavia.admintool;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Console;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * The helper class to read the key Value properties from
 * the file and return the Value object.
 *
 */
public class AdminHelper {

    private static ResourceBundle messageBundle = ResourceBundle.getBundle("com.pelsavia.admintool.AdminBundle");

    /**
     * Get key Value object parsed from String
     *
     * @param keyVal the string for which we have to parse key Value pair
     * @return Property hash with valid key Value String
     * @throws AdminToolException the exception
     */
    public static Map<String, String> getPropertyMapFromKeyValue(String keyVal)
            throws AdminToolException {
        Map<String, String> propMap = new HashMap<String, String>();
        KeyValue keyValue = parseKeyValue(keyVal);
        if (keyValue.key != null && keyValue.value != null) {
            propMap.put(keyValue.key, keyValue.value);
        }
        return propMap;
    }

    /**
     * Get key parsed from String
     *
     * @param keyVal the string for which we have to parse key Value pair
     * @return the key, or null if the string is not a key Value pair
     * @throws AdminToolException the exception
     */
    public static String getKeyFromKeyValue(String keyVal)
            throws AdminToolException {
        KeyValue keyValue = parseKeyValue(keyVal);
        return keyValue.key;
    }

    /**
     * Get Value object parsed from String
     *
     * @param keyVal the string for which we have to parse key Value pair
     * @return the value, or null if the string is not a key Value pair
     * @throws AdminToolException the exception
     */
    public static String getValueFromKeyValue(String keyVal)
            throws AdminToolException {
        KeyValue keyValue = parseKeyValue(keyVal);
        return keyValue.value;
    }

    /**
     * Get Properties Map to be updated from the file
     *
     * @param propfilePath    Property File Path
     * @param fileToProperties the flag to tell if we need properties object or property map
     * @return Properties to be updated in the file
     * @throws AdminToolException the exception
     * @throws IOException        the exception
     */
    public static Map getPropertyMapFromFile(String propfilePath, boolean fileToProperties) throws AdminToolException, IOException {
        // Database config types get a java.util.Properties object, which supports escapes and
        // continuations but no multi-line private key. Other types get a HashMap built line by
        // line.
        if (fileToProperties) {
            try (InputStream propInputStream = new FileInputStream(propfilePath)) {
                Properties prop = new Properties();
                prop.load(propInputStream);
                return prop;
            } catch (IOException ex) {
                throw new AdminToolException("Invalid KeyValue file");
            }
        } else {
            try (FileReader fr = new FileReader(propfilePath); BufferedReader br = new BufferedReader(fr)) {
                String currentLine;
                Map<String, String> propMap = new HashMap<String, String>();

                while ((currentLine = br.readLine()) != null) {
                    KeyValue keyValue = parseKeyValue(currentLine);
                    // This key's value spans several lines. Following lines are read until one
                    // contains "END RSA PRIVATE KEY", and that line is included. If end of file
                    // comes first, currentLine becomes null and the resulting exception is
                    // reported as "Exception while reading input file".
                    if (keyValue.key != null && keyValue.key.equals("Database:Instance:Content Repository:Object Storage:Private Key")) {
                        StringBuffer currentLinebuffer = new StringBuffer();
                        do {
                            currentLine = br.readLine();
                            currentLinebuffer.append(currentLine).append("\n");
                        } while (!currentLine.contains("END RSA PRIVATE KEY"));
                        // Removing the last "\n"
                        currentLinebuffer.deleteCharAt(currentLinebuffer.lastIndexOf("\n"));
                        keyValue.value = keyValue.value + "\n" + currentLinebuffer;
                    }
                    if (keyValue.key != null && keyValue.value != null) {
                        propMap.put(keyValue.key, keyValue.value);
                    }
                }
                // A file in which no line has a key=value form counts as invalid, the same as a
                // read error.
                if (propMap.isEmpty()) {
                    throw new AdminToolException("Invalid KeyValue file");
                }
                return propMap;
            } catch (IOException ex) {
                throw new AdminToolException("Invalid KeyValue file");
            } catch (Exception ex) {
                throw new AdminToolException("Exception while reading input file");
            }
        }

    }


    /**
     * Parse the input key value String and extract the key value pair
     *
     * @param input the String for which we have parse and get Key Value pair
     * @return the KeyValue instance
     * @throws AdminToolException the exception
     */
    private static KeyValue parseKeyValue(String input)
            throws AdminToolException {
        // The split uses a limit of 2, so only the first '=' separates key from value. "a=b=c"
        // gives key "a" and value "b=c", and "a=" gives an empty value. A line with no '=' leaves
        // both fields null, and callers skip it.
        String[] keyVal = input.split("=", 2);
        AdminHelper adminHelper = new AdminHelper();
        // KeyValue is a non-static inner class, so it needs an enclosing AdminHelper instance. The
        // same applies to PrivUserCredential.
        KeyValue keyValue = adminHelper.new KeyValue();
        if (keyVal.length != 2) {
            System.out.println("INFO:Invalid KeyValue, will be skipped:" + input);
            return keyValue;
        } else {
            keyValue.setKey(keyVal[0]);
            keyValue.setValue(keyVal[1]);
        }
        return keyValue;
    }

    /**
     * The Inner class representing the key value pair
     */
    private class KeyValue {
        private String key;
        private String value;

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Get the credential from user in interative mode
     *
     * @return the credentials with priv user and password
     */
    public static Properties getUserCredentials() {

        PrivUserCredential cred = null;
        Properties privUserCredProperty = new Properties();
        try {
            // System.console() returns null when no terminal is attached. The readLine call then
            // throws, the catch reports the error, and the returned Properties is empty.
            Console console = System.console();
            System.out.print(messageBundle.getString("LBL_USERNAME"));
            String username = console.readLine();
            AdminHelper adminHelper = new AdminHelper();
            System.out.print(messageBundle.getString("LBL_PASSWORD"));
            // readPassword reads the password without echoing it to the terminal.
            String password = String.valueOf(console.readPassword());
            cred = adminHelper.new PrivUserCredential(username, password);
            privUserCredProperty.setProperty("username", cred.username);
            privUserCredProperty.setProperty("password", cred.password);
        } catch (Exception ex) {
            System.out.println("Error while gettig Priviledged user credentials");
        }
        return privUserCredProperty;
    }

    /**
     * Inner class to hold the priv user credentials
     */
    private class PrivUserCredential {
        String username = "";
        String password = "";

        public PrivUserCredential(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }


    /**
     * Delete specified file
     *
     * @param filePath the path of the credential file to be deleted
     */
    public static void deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.delete())
            System.out.println("Credential file " + file.getName() + " is deleted!");
        else
            System.out.println("Credential file deletation failed.");
    }

    /**
     * Load the credentials from provided credential file
     *
     * @param userCredFilePath the credential file path
     * @return the properties object containing the user credentials
     * @throws AdminToolException
     * @throws Exception
     */
    public static Properties loadCredential(String userCredFilePath) throws AdminToolException, Exception {
        try (InputStream credInputStream = new FileInputStream(userCredFilePath)) {
            Properties userCredential = new Properties();
            userCredential.load(credInputStream);
            return userCredential;
        } catch (FileNotFoundException ex) {
            throw new AdminToolException("Error: Credential File " + userCredFilePath + " was not found");
        } catch (IOException ex) {
            throw new AdminToolException("Error: Unable to read credential file " + userCredFilePath);
        }
    }

    /**
     * Return true for value "false" or "true" in any case
     *
     * @param value input value
     * @return true if the given value is Boolean
     */
    public static boolean isValidBoolean(String value) {
        return ("false".equalsIgnoreCase(value) || "true".equalsIgnoreCase(value));
    }

    /**
     * Return true if the given string is well-formed XML
     */
    public static boolean isValidXML(String xmlString) {
        try {
            DocumentBuilderFactory dBF = DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            dBF.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dBF.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dBF.setExpandEntityReferences(false);
            DocumentBuilder builder = dBF.newDocumentBuilder();
            InputSource is = new InputSource(new ByteArrayInputStream(xmlString.getBytes("UTF-8")));
            builder.parse(is);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void unzipFileToDestination(String zipSourceFilePath, String destinationFolder) throws IOException {

        byte[] buffer = new byte[1024];

        try {
            File folder = new File(destinationFolder);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            //get the zip file content
            ZipInputStream zis =
                    new ZipInputStream(new FileInputStream(zipSourceFilePath));
            //get the zipped file list entry
            ZipEntry ze = zis.getNextEntry();

            while (ze != null) {
                String fileName = ze.getName();

                File newFile = resolveZipEntry(destinationFolder, fileName);

                if (ze.isDirectory()) {
                    if (isWindows()) {
                        Files.createDirectories(Paths.get(newFile.getAbsolutePath()));
                    } else {
                        Set<PosixFilePermission> perms =
                                PosixFilePermissions.fromString("rwxr-xr-x");
                        // On POSIX systems the parent folder of each directory entry is also set
                        // to rwxr-xr-x. The parent has to exist already, or the call fails with an
                        // IOException.
                        Files.setPosixFilePermissions(Paths.get(newFile.getParentFile().getAbsolutePath()), perms);
                        Files.createDirectories(Paths.get(newFile.getAbsolutePath()), PosixFilePermissions.asFileAttribute(perms));
                    }
                } else {
                    // The parent directory of a file entry is created when the archive has no
                    // directory entry for it.
                    Files.createDirectories(Paths.get(newFile.getParentFile().getAbsolutePath()));
                    FileOutputStream fos = new FileOutputStream(newFile);
                    int len;
                    // Each read returns the bytes of the current entry only, and ends at the
                    // entry's end, in chunks of up to 1024 bytes.
                    while ((len = zis.read(buffer)) > 0) {
                        fos.write(buffer, 0, len);
                    }
                    fos.close();
                }
                ze = zis.getNextEntry();
            }
            zis.closeEntry();
            zis.close();
            System.out.println(zipSourceFilePath + " was sucessfully copied in " + destinationFolder + "\n");

        } catch (IOException ex) {
            System.out.println("Issues while unzipping and copying files" + "\n");
            throw ex;
        }
    }

    private static File resolveZipEntry(String destinationFolder, String entryName) throws IOException {
        // Canonical paths resolve ".." and symbolic links. An entry such as "../x" resolves
        // outside basePath and is rejected, which keeps extraction inside destinationFolder.
        String basePath = new File(destinationFolder + File.separator).getCanonicalPath();
        File target = new File(destinationFolder + File.separator + entryName);
        String targetPath = target.getCanonicalPath();
        // The separator is appended before the prefix test so that a sibling such as "/dest2" does
        // not match base "/dest".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target folder: " + entryName);
        }
        return target;
    }

    public static boolean isLinux() {
        // os.name must be set. The match is a case-insensitive substring check.
        return System.getProperty("os.name").toLowerCase().contains("linux");
    }

    public static boolean isWindows() {
        return System.getProperty("os.name").toLowerCase().contains("windows");
    }

    public static boolean givePermissions(File f, Set<PosixFilePermission> perms, boolean recursive) {
        boolean success = setPermissions(f, perms);
        // recurse into the directory contents
        if (f.isDirectory() && recursive) {
            // listFiles returns null when the directory cannot be read, and the loop then throws a
            // NullPointerException. A failure on any child makes the whole result false, but the
            // other children are still processed.
            File[] files = f.listFiles();
            for (File file : files) {
                if (!givePermissions(file, perms, recursive))
                    success = false;
            }
        }
        return success;
    }

    private static boolean setPermissions(File f, Set<PosixFilePermission> perms) {
        try {
            Path p = Paths.get(f.toURI());
            // On Windows the permission set is ignored and the file is only made writable. The
            // result of setWritable is not checked, so true is returned.
            if (isWindows())
                p.toFile().setWritable(true);
            else
                Files.setPosixFilePermissions(p, perms);
            return true;
        } catch (IOException e) {
            System.err.printf("Could not set permissions '%s' to %s\n", perms, f.toString());
            return false;
        }
    }
}

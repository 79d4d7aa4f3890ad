/*
 * Sets up Outside In under a home directory taken from the admin.workingDir system property, which
 * -oihome can override. main parses the arguments first, since unzipInstaller reads oiHome,
 * installZipFile and customInstall, then unzips the installer into ImageExport and creates the
 * three output directories. Any exception is caught in main and printed as one message, so nothing
 * is rethrown and no later step runs.
 */
package com.pelsavia.admintool.outsidein;

import com.pelsavia.admintool.AdminHelper;
import com.pelsavia.admintool.CommandLineInfoHelper;

import java.io.File;
import java.io.IOException;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

/*
 *  Unzips the Outside In installer into ImageExport and creates the IMAGES,
 *  SOURCEFILES and OI_CONVERTED directories there.
 */

public class ConfigureOutsideIn {
	
	private static final char separator = File.separatorChar;
	private static final String imageExportPath = separator + "outsidein" + separator + "ImageExport";
	private static final String installFilesPath = imageExportPath + separator + "InstallFiles";
	/**
	 * Prefixed with another separator on top of the one imageExportPath already starts with.
	 */
	private static final String imagesPath = separator + imageExportPath + separator + "IMAGES";
	private static final String sourceFilesPath = separator + imageExportPath + separator + "SOURCEFILES";
	private static final String convertedPath = separator + imageExportPath + separator + "OI_CONVERTED";
	
	/**
	 * Set once from the system property, then possibly replaced by -oihome during parsing.
	 */
	private static String oiHome;
	private static String installZipFile;
	/**
	 * Becomes true only when -custominstall is passed.
	 */
	private static boolean customInstall = false;
		
	public static void main(String[] args) {
		try {
			oiHome = System.getProperty("admin.workingDir");
			parseArguments(args);
			unzipInstaller();
			createOutputDirectories();
			System.out.println("Outside In installation was successful\n");
		} catch (Exception ex) {
			System.out.println("Issue occured while configuring Outside In:"+ex.getMessage());
		}
	}
	
	private static void createOutputDirectories() {
		createDirectory(oiHome + imagesPath);		
		createDirectory(oiHome + sourceFilesPath);
		createDirectory(oiHome + convertedPath);
	}
	
	/**
	 * Arguments are lowercased before matching, so "-OIHome" and "-oihome" are the same option,
	 * and unknown arguments are skipped. The ++index on options that take a value consumes that
	 * value, so for ["-oihome", "-help"] "-help" is read as the home path, not as an option.
	 */
	private static void parseArguments(String[] args) throws Exception {
        for (int index = 0; index < args.length; index++)
        {
            String arg = args[index].toLowerCase();
            switch (arg)
            {
                case "-custominstall":
                	customInstall = true;
                    break;
                case "-oihome":
                	oiHome = getArgumentValue(args, ++index);
                	break;
                case "-installzipfile":
                	installZipFile = getArgumentValue(args, ++index);
                	break;
                // Help ends the process at once, so arguments after it are never parsed.
                case "-help":
                    showHelp();
                    break;
                default:
                    break;
            }
        }
    }
	
	/**
	 * Fails when an option is the last argument. For example, ["-installzipfile"] asks for
	 * position 1 of a one-element array and throws.
	 */
	private static String getArgumentValue(String[] args, int pos) throws Exception
    {
        if (pos >= args.length)
        {
            throw new Exception("Value not specified for an option");
        }

        return args[pos];
    }
	
	/**
	 * mkdir creates only the last path component and its result is not checked. An existing
	 * directory is left as it is and reported.
	 */
	private static void createDirectory(String directoryPath) {
		File dir = new File(directoryPath);
		if (!dir.exists()) dir.mkdir();
		else System.out.println(directoryPath + " already exist. Was not overwritten\n");
	}
	
	private static void unzipInstaller() throws IOException {
		String defaultWindowsSource = oiHome+installFilesPath+separator+"win"+separator+"prm-oi-ix-win.zip";
		String defaultLinuxSource = oiHome+installFilesPath+separator+"linux"+separator+"prm-oi-ix-linux.zip";
		String destination = oiHome+imageExportPath;
		
		// A custom install with no zip given, or an empty one, falls back to the platform's
		// default zip.
		if (customInstall) {
			if(installZipFile == null || installZipFile.isEmpty()) {
				installZipFile = AdminHelper.isWindows() ? defaultWindowsSource : defaultLinuxSource;
			}
			AdminHelper.unzipFileToDestination(installZipFile, destination); 
		} else {
			if (AdminHelper.isWindows()) {
				AdminHelper.unzipFileToDestination(defaultWindowsSource, destination); 
			}  else {
				AdminHelper.unzipFileToDestination(defaultLinuxSource, destination); 
				// Only the non-custom Linux path grants read and execute permissions on the unpacked
				// tree, with write for the owner only; the custom path grants none.
				Set<PosixFilePermission> perms = PosixFilePermissions.fromString("rwxr-xr-x");
				AdminHelper.givePermissions(new File(destination), perms, true);
			}		
		}
		
	}
	
	/**
	 * Exits with status 0, so main never prints its success message.
	 */
	private static void showHelp() throws IOException {
		CommandLineInfoHelper.showOutsideInHelp();
		System.exit(0);
	}


}

/*
 * Unpacks a zip archive into a folder next to it and collects the service aliases listed in its
 * tnsnames.ora. getServiceNames works out the folder, extractTnsNamesFile clears that folder,
 * fills it from the archive and reports the real name of the tnsnames entry, and parseServiceNames
 * then scans that file line by line.
 */
package com.pelsavia.admintool.install.wizard;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class EPPMWizardServiceNameFetcher {

	static Set<String> getServiceNames(File zipFileName) {

		String filePath = zipFileName.getAbsolutePath();
		String fileName = zipFileName.getName();
		// For a name such as "Wallet_db.zip", endIndex is 9, so the folder becomes "Wallet_db"
		// beside the archive. A name without ".zip" uses the file's own path as the folder.
		int endIndex = fileName.indexOf(ZIP);
		// Cuts the absolute path one character before the file name, which drops the separator and
		// leaves the parent directory.
		Path walletPath =  Paths.get(filePath.substring(0, filePath.indexOf(fileName) - 1));
		Path targetDirectory = endIndex != -1 ? walletPath.resolve(Paths.get(fileName.substring(0, endIndex))) : Paths.get(filePath);
		String tnsName = extractTnsNamesFile(filePath, targetDirectory);
		Path tnsNamesPath = targetDirectory.resolve(Paths.get(tnsName));
		Set<String> serviceNames = parseServiceNames(tnsNamesPath.toString());

		return serviceNames;

	}

	static String extractTnsNamesFile(String zipFilePath, Path tempDir)
	{
		String tnsName = "tnsnames.ora";
		File dir = new File(tempDir.toString());
		// Only files directly inside an existing folder are deleted. Stale contents are removed
		// before extraction.
		if(dir.isDirectory()) {
			File[] files = dir.listFiles();
			for(File file : files) {
				file.delete();
			}

		}

		dir.mkdir();

		try {
			try(ZipFile zipfile = new ZipFile(zipFilePath))
			{
				Path baseDir = tempDir.toAbsolutePath().normalize();
				 
				for(Enumeration<? extends ZipEntry> e = zipfile.entries(); e.hasMoreElements();) {

					ZipEntry entry = e.nextElement();

					Path targetFile = baseDir.resolve(entry.getName()).normalize();
					// Skips any entry whose normalized path would land outside the target folder,
					// such as names containing "../".
					if(!targetFile.startsWith(baseDir)) {
						continue;
					}

					// The match ignores case, and the entry's own spelling is kept so the later
					// path resolves on case-sensitive file systems.
					if(entry.getName().toLowerCase().equals(tnsName)) {
						tnsName = entry.getName();
					}
					
					int size;
					
					try (BufferedInputStream inStream = new BufferedInputStream(zipfile.getInputStream(entry)))
					{
						byte[] b = new byte[BUFFER];
						try (FileOutputStream fos = new FileOutputStream(targetFile.toFile()))
						{
							try (BufferedOutputStream outStream = new BufferedOutputStream(fos, BUFFER))
							{
								while ((size = inStream.read(b, 0, BUFFER)) != -1)
								{
									outStream.write(b, 0, size);
								}
							}
						}
					}
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		return tnsName;
	}

	private static Set<String> parseServiceNames(String file) {

		Set<String> serviceNames = new HashSet<String>();

		try {
			BufferedReader reader = new BufferedReader(new FileReader(file));
			String line = reader.readLine();

			while(line != null) {

				// Only lines that hold both words, ignoring case, count as alias definitions.
				if(line.toLowerCase().contains("description") && line.toLowerCase().contains("service_name")) {
					int endIndex = line.indexOf("=");
					// Takes the text before the first '=' minus one character, which assumes one
					// space before it. For example, "mydb_high = (description=...)" gives
					// "mydb_high".
					String tempService = line.substring(0, endIndex - 1);
					serviceNames.add(tempService);
					line = reader.readLine();
					continue;
				}
				line = reader.readLine();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return serviceNames;
	}

	/**
	 * Sets both the read chunk size and the output buffer size used during extraction.
	 */
	public static final int BUFFER = 20480;

	public static final String ZIP = ".zip";

}

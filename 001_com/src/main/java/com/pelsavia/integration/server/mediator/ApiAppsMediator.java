/*
 * Turns integration API import and export requests into queued background jobs. importProjects
 * writes the client's XML bytes to a file under the import directory and maps each API import
 * option to a string constant read by reflection. It then builds an ImportProjectInfo, registers
 * an import job for the session's database and user, and submits it, returning the job's primary
 * key. exportProjects can first write client-supplied files into a new timestamped directory, then
 * registers and submits an export job the same way. Both directory helpers fall back to the
 * bootstrap home when their configured location is blank or does not exist.
 */
package com.pelsavia.integration.server.mediator;

import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.remotable.BOJobs;
import com.pelsavia.common.BootstrapHome;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.srvcs.impexp.ClobberImportOptions;
import com.pelsavia.infr.srvcs.impexp.ExportProjectInfo;
import com.pelsavia.infr.srvcs.impexp.ImportProjectInfo;
import com.pelsavia.integration.apiapps.ImportExportProjectsInput;
import com.pelsavia.integration.apiapps.ImportExportProjectsOutput;
import com.pelsavia.integration.apiapps.ImportOptionHolder;
import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.server.ServerSession;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ApiAppsMediator
{
	@SuppressWarnings({"unchecked", "deprecation"})
	public ImportExportProjectsOutput importProjects(ServerSession serverSession,
			ImportExportProjectsInput input) throws MediatorException
	{
		FileOutputStream fout = null;
		try
		{
			// The name ends in the current epoch milliseconds, e.g. importer_RMI_1234567890123
			// inside the ImpExpRmi directory; the job reads this path through setFilePath and
			// writes its log beside it with a .log suffix.
			String xmlFileName = getImportDirectory() +"/importer_RMI_"+ new Date().getTime();
			try 
			{	
				fout = new FileOutputStream (xmlFileName);
				fout.write(input.getXmlInputFile());
			} 
			finally
			{
				// Closing in finally releases the file handle even when the write throws.
				if(fout != null)
					fout.close();
			}
			Map <ImportOption, String> importExpAPIToJob = new HashMap <ImportOption, String>();
			// The class is loaded by name at runtime, so there is no compile-time link to it; a
			// missing class or field throws, and the outer catch wraps that in MediatorException.
			Class guiServiceImportInfo = Class.forName("com.pelsavia.guiservices.impexp.ImportExportInfo"); 
			importExpAPIToJob.put(ImportOption.DO_NOT_IMPORT,guiServiceImportInfo.getField("IMPORT_OPTION_DO_NOT_IMPORT").get(null).toString());
			importExpAPIToJob.put(ImportOption.CREATE_NEW,guiServiceImportInfo.getField("IMPORT_OPTION_INSERT_NEW").get(null).toString());
			importExpAPIToJob.put(ImportOption.KEEP_EXISTING,guiServiceImportInfo.getField("IMPORT_OPTION_KEEP_EXISTING").get(null).toString());
			importExpAPIToJob.put(ImportOption.UPDATE_EXISTING,guiServiceImportInfo.getField("IMPORT_OPTION_UPDATE_EXISTING").get(null).toString());
			List<ClobberImportOptions> clobberOption = new ArrayList<ClobberImportOptions>();
			// Each holder's option code goes through ImportOption.getImportOption and then this
			// map; an ImportOption that is not one of the four keys yields a null option string.
			for (Iterator iterator = input.getClobberOption().iterator(); iterator
					.hasNext();) 
			{
				ImportOptionHolder holder = (ImportOptionHolder) iterator.next();
				clobberOption.add(new ClobberImportOptions(holder.getBoName(), 
						importExpAPIToJob.get(ImportOption.getImportOption(holder.getOption())), 
						holder.isProjectLeve(), 
						holder.isDeleteUnrefered()));
			}
			ImportProjectInfo options = new ImportProjectInfo();
			options.setBootStrapHome(System.getProperty("primavera.bootstrap.home"));
			options.setCurrentDir(".");
			options.setCountry("US");	
			options.setLanguage("en");;
			options.setBootStrapHome(System.getProperty("primavera.bootstrap.home"));
			options.setImportExportType("import");
			options.setFilePath(xmlFileName);
			options.setImportType("Primavera");
			options.setLogFilePath(xmlFileName+".log");
			// Project ids, the import action and the source ids come straight from the client's
			// ImportExportInfo, and only the last path element of the client's original file path
			// is passed on as the XML file name.
			options.setProjectIds(input.getImportExportInfo().getImportId());
			options.setProjectImportAction(input.getImportExportInfo().getProjectImportType());
			options.setSourceProjectIds(input.getImportExportInfo().getImportProjectIds());
			options.setXMLFileName(new File(input.getImportExportInfo().getFilePath()).getName());
			options.setMatchRule(input.getMatcherRule());
			// These are JVM-wide system properties, so they apply to the whole server process and
			// stay set after this call returns.
			System.setProperty("importexport.PMInterAction","true");
			System.setProperty("keep_imported_files","false");
			// The user id is passed as a decimal string; the returned id's primary key is what the
			// client receives to track the job.
			com.pelsavia.common.value.ObjectId id =BOJobs.addImportJob(serverSession.getDbID(), 
						Integer.toString(serverSession.getUserID()), options, clobberOption);
			com.pelsavia.bo.remotable.qproxy.RemoteRequest.submitJob(JobType.IMPORTPROJECT, id.toString(), 0);
			ImportExportProjectsOutput out = new ImportExportProjectsOutput();
			out.setImportJobId(String.valueOf(id.getPrimaryKeyValue()));
			return out;
		}
		catch(Exception e)
		{
			// Any failure, including reflection and I/O errors, is rethrown with the cause's
			// message.
			throw new MediatorException(e.getMessage(), e);
		}
	}

	/**
	 * Sizes the array from File.length and fills it with readFully, which throws EOFException if
	 * the stream ends first; the stream is closed in either case.
	 */
	public byte[] getByteFormFile(String fileName) throws Exception
	{
		DataInputStream in = new DataInputStream(new FileInputStream(fileName));
		byte[] bytes;
		File file = new File(fileName);
		bytes = new byte[(int) file.length()];
		try 
		{
			in.readFully(bytes);
		} 
		finally 
		{
			in.close();
		}
		return bytes;
	}
	/**
	 * Uses the shared job-service location only when it is set, non-blank and exists on disk, and
	 * returns the absolute path of its ImpExpRmi subdirectory; mkdir returns false when that
	 * directory already exists, which is not treated as an error.
	 */
	public static String getImportDirectory() throws Exception 
	{
		String tempDirectorySetting = SettingsProviderFactory.getSettingsProvider().getStringSetting("Services.JobServiceSharedLocation");
		
		if ( (tempDirectorySetting == null) ||
					(tempDirectorySetting.trim().length() == 0) ||
					(!new File(tempDirectorySetting).exists()) ) {

				tempDirectorySetting = BootstrapHome.get();
		}
	
			File tempMSPDirectory = new File(tempDirectorySetting, "ImpExpRmi"); 
			tempMSPDirectory.mkdir();
		
			return tempMSPDirectory.getAbsolutePath();
	}
	public ImportExportProjectsOutput exportProjects(ServerSession serverSession,
			ImportExportProjectsInput input) throws MediatorException
	{	
		try 
		{
			String directoryName = null;
			// Files are written only when the client sent file names; names and byte arrays are
			// matched by index, so the byte list needs at least as many entries as there are
			// names.
			if(input.getPlfFileNames() != null)
			{
				String datePattern = "yyyy-MM-dd-HH-mm-ss-SSS"; 
				SimpleDateFormat sdf = new SimpleDateFormat(datePattern); 
				// The pattern yields a folder name of the form
				// ExportedFiles-yyyy-MM-dd-HH-mm-ss-SSS filled with the current time.
				directoryName = "ExportedFiles-" + sdf.format(new Date());
				String filePath = createExportDirectory(directoryName);
				
				String [] fileNames  = input.getPlfFileNames();
			
				List<byte[]> plfbites = input.getPlfInputFiles();
				FileOutputStream fout = null;
				for (int i = 0; i < fileNames.length; i++)
				{
					String plfFileName = filePath+File.separator+fileNames[i]; 
					
					try 
					{
						// resolveExportFile rejects a name that would land outside the export
						// directory before any stream is opened.
						fout = new FileOutputStream (resolveExportFile(filePath, fileNames[i]));
						fout.write(plfbites.get(i));
					} catch (Exception e) {
						throw new MediatorException(e.getMessage(), e);
					}
					finally
					{
						if (fout != null)
						{
							try
							{
								fout.close();
							} 
							catch (Exception e)
							{
								throw new MediatorException(e.getMessage(), e);
							}
						}
					}
				}
			}
			List<ObjectId> projectObjectIdList = input.getProjectObjectIdList();
			ExportProjectInfo exportOptions =  new ExportProjectInfo(projectObjectIdList.toArray(new ObjectId[projectObjectIdList.size()]),input.getProjectName(),String.valueOf(serverSession.getUserID()), input.getExportType(), input.getTemplateId(), null);
			if(input.getPlfFileNames() != null)
			{
				// Only the bare directory name is handed to the job, not the full path.
				exportOptions.setPlfDirName(directoryName);
			}
			exportOptions.setSpreadPeriodType(input.getSpreadPeriodType());
			com.pelsavia.common.value.ObjectId id =BOJobs.addExportJob(serverSession.getDbID(), null,  exportOptions);
			com.pelsavia.bo.remotable.qproxy.RemoteRequest.submitJob(JobType.EXPORTPROJECT, id.toString(), 0);
			ImportExportProjectsOutput out = new ImportExportProjectsOutput();
			out.setExportJobId(String.valueOf(id.getPrimaryKeyValue()));
			return out;
		}
			catch(Exception e)
		{
			// Unlike importProjects, failures here carry an empty message, with the original
			// exception kept as the cause.
			throw new MediatorException("", e);
		}
			
	}
	
	/**
	 * Canonicalizing both paths resolves '..' segments and links, so a name such as ../x.plf ends
	 * up outside dir and fails the prefix check; appending the separator stops a sibling such as
	 * dirX from passing, and a name that resolves to dir itself is rejected as well.
	 */
	private File resolveExportFile(String dirPath, String fileName) throws IOException
	{
		File dir = new File(dirPath).getCanonicalFile();
		File file = new File(dir, fileName).getCanonicalFile();
		if (!file.getPath().startsWith(dir.getPath() + File.separator))
			throw new IOException("Invalid file name: " + fileName);
		return file;
	}

	/**
	 * Falls back to the bootstrap home when the trimmed queue location is null, empty or missing.
	 * It creates ExportedFiles first and then the named folder inside it, because mkdir does not
	 * create missing parents, and returns that folder's absolute path.
	 */
	private String createExportDirectory(String createdirName) throws Exception 
	{
		String tempDirectorySetting = SettingsProviderFactory.getSettingsProvider().getStringSetting("Services.ImportProject.QueueLocation");
		String directoryName = StrUtil.trim(tempDirectorySetting);
		if ( (directoryName == null) ||
				((directoryName.length()  == 0) ||
				(!new File(directoryName).exists())) ) {
			tempDirectorySetting = BootstrapHome.get();
		}
		
		File tempDirectory = new File(tempDirectorySetting, "ExportedFiles");
		tempDirectory.mkdir();
		tempDirectory = new File(tempDirectorySetting+File.separator+"ExportedFiles", createdirName); 
		tempDirectory.mkdir();
		return tempDirectory.getAbsolutePath();	
	}
}

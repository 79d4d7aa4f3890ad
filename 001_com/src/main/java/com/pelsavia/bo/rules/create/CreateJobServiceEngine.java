/*
 * Prepares new job-service records and the files they refer to before the base create engine
 * inserts them. Default preparation names each job from the database clock and stamps it with that
 * date. Before insertion, insertObjects takes Base64 payloads from extra row-set columns and
 * writes them to disk under a configured directory, or under the bootstrap home when that setting
 * is blank or missing. It then splices the resulting paths into the JobData text and drops the
 * payload columns, so super.insertObjects only receives ordinary columns.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.server.JobService;
import com.pelsavia.common.Base64Util;
import com.pelsavia.common.BootstrapHome;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.exceptions.InvalidBootstrapException;
import com.pelsavia.common.util.IOCloserUtils;
import com.pelsavia.common.value.LongString;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class CreateJobServiceEngine extends CreateEngineImpl 
{

    /**
     * Constructor.
     * 
     * @param pTran the PhoenixTransaction.
     */
    public CreateJobServiceEngine(PTransaction pTran) {
        super(pTran);
    }
    
    /**
     * @param defaultBO the BO containing default values.
     * @param newBO the new BO to be ready for insertion into the database.
     *
     * @throws PhoenixException on general errors.
     */
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO)
		    throws PhoenixException {
        JobService defaultJobService = (JobService) defaultBO;
        // The current date comes from the database rather than the JVM, so names and submitted
        // dates follow the server clock; only Oracle and SQL Server are handled.
        String sql;
        
        if (getDBType() == DBType.Oracle)
        {
            sql = "select sysdate from dual";
        }
        else if (getDBType() == DBType.SqlServer)
        {
            sql = "select GETDATE()";
        }
        else
        {
            throw new PhoenixException("Invalid db type.");
        }
        
        java.sql.Date dbDate;
		// Any failure here, including an empty result where next() returns false and getDate then
		// fails, is rethrown as a PhoenixException.
		try {
			PrmRowSet dateRs = executeSelect(sql);
			dateRs.beforeFirst();
			dateRs.next();
			dbDate = dateRs.getDate(1);
		} catch (Exception e) {
			throw new PhoenixException("Couldn't get Db Date", e);
		}
        java.util.Date todate = new java.util.Date(dbDate.getTime());
        
        // The name is "WEB" plus whole seconds since the epoch, e.g. 1700000000123 ms gives
        // "WEB1700000000".
        defaultJobService.setName("WEB" + (todate.getTime()/1000));
        defaultJobService.setSubmittedDate(dbDate);
        defaultJobService.setJobData(new LongString(""));
    }
    
    /**
     * Resolves the folder that holds uploaded import XML: the trimmed JobServiceSharedLocation
     * setting, or the bootstrap home when that value is empty or names no existing path, plus an
     * "ImpExpTemp" subfolder.
     */
    private String getImpExpTempDirectory() throws Exception {
    	String tempDirectorySetting = 
    		SettingsProviderFactory.getSettingsProvider().getStringSetting(
			"Services.JobServiceSharedLocation");
    	
		String directoryName = StrUtil.trim(tempDirectorySetting);
		
		if(directoryName != null &&
		   (directoryName.length() == 0 || !(new File(directoryName).exists())))
			tempDirectorySetting = BootstrapHome.get();
		
		File tempMSPDirectory = new File(tempDirectorySetting, "ImpExpTemp");
		// The mkdir result is ignored, so an already existing folder is reused.
		tempMSPDirectory.mkdir();
		
		return tempMSPDirectory.getAbsolutePath();
    }

    /**
     * Only the first value of each payload column is read, and each step rewrites row 1 of
     * JobData; the order matters because every setter re-reads the JobData left by the one before.
     */
    @Override
    public int insertObjects(BusinessObjectDef boDef, PrmRowSet prs)
	    throws PhoenixException {

	String xmlFileName = null;
	try {
	    // setting the ExportFilePath in the JobData on PrmRowset prs
	    if (prs.columnExists("ExportFilePath")) {
		setExportFilePath(prs);
	    }

	    if (prs.columnExists("ImportXMLByte")) {
		List<Object> list = prs.getColumnValues("ImportXMLByte");

		if (list != null && !list.isEmpty()) {

		    String xmlFileAsEncodedString = (String) list.get(0);

			// A value of exactly "FILEALREADYUPLOADEDATPATH=<path>" reuses that path, e.g.
			// "FILEALREADYUPLOADEDATPATH=C:\q\a.xml" splits into two parts. A path that itself
			// holds '=' splits into more parts and is decoded as Base64 content instead.
			if (xmlFileAsEncodedString
				.startsWith("FILEALREADYUPLOADEDATPATH=")
				&& xmlFileAsEncodedString.split("=").length == 2) {
			    xmlFileName = xmlFileAsEncodedString.split("=")[1];
			} else {
			    xmlFileName = saveXmlFile(xmlFileAsEncodedString);
			}
		    setXmlFilePaths(prs, xmlFileName);
		    // The payload column is removed so the base insert doesn't try to store it.
		    prs.removeColumn("ImportXMLByte");
		}
	    }
	    if (prs.columnExists("ExportXMLByte")) {
		List<Object> list = prs.getColumnValues("ExportXMLByte");
		List<Object> fileNamelist = prs
			.getColumnValues("ExportPlfFileNames");

		if (list != null && !list.isEmpty()) {

		    // Holds parallel arrays: element i of the encoded contents is written under element i
		    // of the file names.
		    String[] plfFilesAsEncodedString = (String[]) list.get(0);
		    String[] fileNames = (String[]) fileNamelist.get(0);

		    SimpleDateFormat formatter = new SimpleDateFormat(
			    "yyyy-MM-dd-HH-mm-ss-SSS");
		    // The millisecond-resolution pattern gives each export batch its own folder name, such
		    // as "ExportedFiles-" followed by year through milliseconds joined by dashes.
		    String datePattern = formatter.format(new java.util.Date());

		    String directoryName = "ExportedFiles-" + datePattern;

		    savePlfFiles(plfFilesAsEncodedString, directoryName,
			    fileNames);
		    setPlfDirName(prs, directoryName);

		    prs.removeColumn("ExportXMLByte");
		    prs.removeColumn("ExportPlfFileNames");
		}
	    }
	} catch (Exception e) {
	    // xmlFileName is still null when the failure happens before an import file is resolved.
	    throw new PhoenixException("Couldn't save the xml file "
		    + xmlFileName, e);
	}
	return super.insertObjects(boDef, prs);
    }

    /**
     * Splices plain text rather than parsing XML: everything before <FilePath> and from
     * </FilePath> onward is kept, and the text between them is replaced. The same is then done for
     * <LogFilePath>, using the XML path plus ".log". Both tag pairs must be present, since an
     * index of -1 makes substring throw.
     */
    private void setXmlFilePaths(PrmRowSet prs, String xmlFileName)
	    throws ParserConfigurationException, PrmRowSetException,
	    SAXException, IOException, UnsupportedEncodingException {

	String jobData;
	List<Object> jobDataList = prs.getColumnValues("JobData");
	jobData = (String) jobDataList.get(0);

	int startFilePathIndex = jobData.indexOf("<FilePath>");
	int endFilePathIndex = jobData.indexOf("</FilePath>");

	String filePathStarting = jobData.substring(0, startFilePathIndex);
	String filePathEnding = jobData.substring(endFilePathIndex, jobData
		.length());

	jobData = filePathStarting + "<FilePath>" + xmlFileName
		+ filePathEnding;

	int startLogFilePathIndex = jobData.indexOf("<LogFilePath>");
	int endLogFilePathIndex = jobData.indexOf("</LogFilePath>");

	String logFilePathStarting = jobData
		.substring(0, startLogFilePathIndex);
	String logFilePathEnding = jobData.substring(endLogFilePathIndex,
		jobData.length());

	jobData = logFilePathStarting + "<LogFilePath>" + xmlFileName
		+ ".log" + logFilePathEnding;

	prs.setColumnValue("JobData", 1, jobData);
    }

    private void setPlfDirName(PrmRowSet prs, String dirName)
	    throws ParserConfigurationException, PrmRowSetException,
	    SAXException, IOException, UnsupportedEncodingException {

	String jobData;
	List<Object> jobDataList = prs.getColumnValues("JobData");
	jobData = (String) jobDataList.get(0);

	// Both indexes find the same empty element, so the cut removes exactly the first
	// "<PlfDirName/>" and a filled <PlfDirName> element takes its place.
	int startIndex = jobData.indexOf("<PlfDirName/>");
	int endIndex = jobData.indexOf("<PlfDirName/>");
	int len = "<PlfDirName/>".length();

	String nameStarting = jobData.substring(0, startIndex);
	String nameEnding = jobData.substring(endIndex + len, jobData.length());

	jobData = nameStarting + "<PlfDirName>" + dirName + "</PlfDirName>"
		+ nameEnding;
	prs.setColumnValue("JobData", 1, jobData);
    }

    /**
     * Inserts an <ExportFilePath> element holding the queue directory just before the first
     * </ExportProject>. The directory falls back to the bootstrap home when the trimmed setting is
     * empty or doesn't exist.
     */
    private void setExportFilePath(PrmRowSet prs)
	    throws ParserConfigurationException, PrmRowSetException,
	    SAXException, IOException, UnsupportedEncodingException,
	    InvalidBootstrapException {

	String jobData;
	List<Object> jobDataList = prs.getColumnValues("JobData");
	jobData = (String) jobDataList.get(0);

	int endFilePathIndex = jobData.indexOf("</ExportProject>");

	String filePathStarting = jobData.substring(0, endFilePathIndex);
	String filePathEnding = jobData.substring(endFilePathIndex, jobData
		.length());

	String tempDirectorySetting = SettingsProviderFactory
		.getSettingsProvider().getStringSetting(
			"Services.ImportProject.QueueLocation");

	String directoryPath = StrUtil.trim(tempDirectorySetting);

	if (StrUtil.isEmpty(directoryPath)
		|| !(new File(directoryPath).exists())) {
	    directoryPath = BootstrapHome.get();
	}

	jobData = filePathStarting + "<ExportFilePath>" + directoryPath
		+ "</ExportFilePath>" + filePathEnding;
	prs.setColumnValue("JobData", 1, jobData);
    }

    private String saveXmlFile(String xmlFileAsEncodedString) throws Exception {

	// The file name is unique per millisecond: importer_RMI_<epoch millis>.xml inside the
	// ImpExpTemp folder.
	String xmlFileName = getImpExpTempDirectory() + "\\importer_RMI_"
		+ new java.util.Date().getTime() + ".xml";
	BufferedOutputStream bos = null;
	try {
	    byte[] decodedCharArray = Base64Util
		    .base64Decode(xmlFileAsEncodedString.toCharArray());
	    bos = new BufferedOutputStream(new FileOutputStream(xmlFileName));
	    bos.write(decodedCharArray);
	    return xmlFileName;
	} catch (Exception e) {
	    throw new PhoenixException("Couldn't save the xml file", e);
	}

	finally {
	    // The stream is closed in finally, so it is released on both success and failure.
	    IOCloserUtils.close(bos);
	}

    }

    private void savePlfFiles(String[] plfFilesAsEncodedString,
	    String directoryName, String[] fileNames) throws Exception {

	String pathSeparator = File.separator;
	BufferedOutputStream bos = null;
	String plfFileName;

	String filePath = getExportDirectory(directoryName);
	// Each target is compared by canonical path, so a name such as "..\x.plf" that resolves
	// outside the batch folder is refused before anything is written.
	String canonicalDir = new File(filePath).getCanonicalPath();

	// Loops over the file names and indexes the encoded array with the same index, so that array
	// must be at least as long.
	for (int index = 0; index < fileNames.length; index++) {

	    plfFileName = filePath + pathSeparator + fileNames[index];

	    String canonicalFile = new File(plfFileName).getCanonicalPath();
	    if (!canonicalFile.startsWith(canonicalDir + File.separator)) {
		throw new PhoenixException("Invalid export file name "
			+ fileNames[index]);
	    }

	    try {
		byte[] decodedCharArray = Base64Util
			.base64Decode(plfFilesAsEncodedString[index].toCharArray());
		bos = new BufferedOutputStream(new FileOutputStream(
			plfFileName));
		bos.write(decodedCharArray);
		bos.close();
	    } catch (Exception e) {
		throw new PhoenixException("Couldn't save the xml file", e);
	    }
	}
    }

    /**
     * Creates <queue location or bootstrap home>/ExportedFiles/<createdirName> and returns its
     * absolute path.
     */
    private String getExportDirectory(String createdirName) throws Exception {
	String tempDirectorySetting = SettingsProviderFactory
		.getSettingsProvider().getStringSetting(
			"Services.ImportProject.QueueLocation");

	String directoryName = StrUtil.trim(tempDirectorySetting);

	if (directoryName == null
		|| (directoryName.length() == 0 || !(new File(directoryName)
			.exists())))
	    tempDirectorySetting = BootstrapHome.get();

	File tempDirectory = new File(tempDirectorySetting, "ExportedFiles");
	// The parent is created first because mkdir creates only the last path element.
	tempDirectory.mkdir();

	tempDirectory = new File(tempDirectorySetting + File.separator
		+ "ExportedFiles", createdirName);
	tempDirectory.mkdir();
	return tempDirectory.getAbsolutePath();
    }
}

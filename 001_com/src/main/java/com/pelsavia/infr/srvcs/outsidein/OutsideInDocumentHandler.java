/*
 * Turns a stored document into PNG page images with the Outside In converter, uploads each page
 * back into the content repository as its own document, and tracks progress through a per-document
 * OutsideInConversionStatus attribute plus one page row per image. getPreviewDocumentData reads
 * that status: NOTSTARTED is switched to INPROGRESS, INPROGRESS gets a Conflict reply, and pages
 * already stored are reported straight away. Otherwise a ConvertAndUpload task runs on a
 * five-thread pool while the request thread waits up to two minutes, and the task interrupts it
 * once the first page is stored. viewDocument serves one stored page, and deleteOutsideInPNGFiles
 * clears the status and pages, also when a conversion fails. databaseId must be set before any
 * repository type lookup.
 */
package com.pelsavia.infr.srvcs.outsidein;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.framework.outsidein.DocumentNotUploadedException;
import com.pelsavia.infr.framework.outsidein.ImageSource;
import com.pelsavia.infr.framework.outsidein.OutsideInConfiguration;
import com.pelsavia.infr.framework.outsidein.OutsideInConverter;
import com.pelsavia.infr.framework.outsidein.OutsideInConverterImpl;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.log.PrimLogger;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.srvcs.cr.AttributeMaster;
import com.pelsavia.infr.srvcs.cr.CRAttribute;
import com.pelsavia.infr.srvcs.cr.CRAttributeDAO;
import com.pelsavia.infr.srvcs.cr.CRDocumentTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryService;
import com.pelsavia.infr.srvcs.cr.DocumentPreviewTO;
import com.pelsavia.infr.srvcs.cr.OutsideInAttrDAO;
import com.pelsavia.infr.srvcs.cr.OutsideInDocAttr;
import com.pelsavia.infr.srvcs.cr.TOConverter;
import com.pelsavia.ucr.RepositoryType;
import com.pelsavia.ucr.UCRDocument;
import com.pelsavia.ucr.UCRSession;
import com.pelsavia.ucr.dao.CRDAOException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Default implementation to convert the original document to PNG using Outside
 * In adapter and view the converted document. It will also delete the converted
 * pages from content repository
 * 
 */
public class OutsideInDocumentHandler implements DatabaseService, OutsideInService {

	/**
	 * Logger
	 */
	private final PrimLogger logger = LogFactory.getLogger(OutsideInConverterImpl.class);

	/**
	 * outside in attr dao
	 */
	private OutsideInAttrDAO outsideInAttrDao;

	/**
	 * outside in converter
	 */
	private OutsideInConverter outsideInConverter;

	/**
	 * content repository service
	 */
	private ContentRepositoryService contentRepositoryService;

	/**
	 * Outside in configuration
	 */
	private OutsideInConfiguration outsideInConfiguration;

	/**
	 * Content repository attribute DAO
	 */
	private CRAttributeDAO contentRepositoryAttributeDao;

	/**
	 * Settings manager
	 */
	private SettingsManager settingsManager;

	/**
	 * Selects the Database.Instance settings entry whose id matches, from which getRepositoryType
	 * reads the content repository type; it is only assigned through setDatabaseId.
	 */
	private String databaseId;

	/**
	 * Executor thread
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(5);

	/**
	 * Turns a CRSessionTO into a UCRSession and maps the configured repository Type key to the
	 * adapter key that RepositoryType.fromAdapter expects.
	 */
	private TOConverter toConverter = new TOConverter();

	/**
	 * Static, so it is shared by every instance and thread; each public entry point reassigns it
	 * from the session locale before use, and this default-locale value only serves until the
	 * first call.
	 */
	private static StringLocalizer stringLocalizer = StringLocalizerFactory.getStringLocalizer(Locale.getDefault());

	/**
	 * Converts an original document to PNG using Outside In adapter
	 * 
	 * @param uuid
	 *            Document UUID
	 * @param version
	 *            Document version
	 * @param crSessionTo
	 *            content repository session details
	 */
	@Override
	public DocumentPreviewTO getPreviewDocumentData(String uuid, String version, String projectId, String parentUuid,
			String workspaceId, String fileName, CRSessionTO crSessionTo) {
		// Stays null only if an exception is thrown before any preview object is created.
		DocumentPreviewTO documentPreviewTo = null;
		stringLocalizer = StringLocalizerFactory.getStringLocalizer(crSessionTo.getLocale());
		try {
			UCRSession ucrSession = toConverter.convert(crSessionTo);
			// The attribute DAO must be bound to this session and database before the status
			// lookups below.
			contentRepositoryAttributeDao.init(ucrSession);
			((DatabaseService) contentRepositoryAttributeDao).setDatabaseId(crSessionTo.getDbId());
			String projectName = null;
			// The literal text "null" (any case) is treated the same as a missing project id.
			if (projectId != null && !projectId.isEmpty() && !projectId.equalsIgnoreCase("null")) {
				projectName = getProjectName(Integer.valueOf(projectId));
			}

			// An unrecognised stored status gives null here, and the equals call below then throws
			// into the generic catch, which resets the status and pages.
			ConversionStatus status = getConversionStatus(uuid);
			// Writing INPROGRESS before conversion starts makes concurrent requests for the same
			// document get a Conflict reply instead of starting a second conversion; COMPLETED
			// falls through to the stored-page lookup.
			if (status.equals(ConversionStatus.NOTSTARTED)) {
				List<CRAttribute> attrList = new ArrayList<CRAttribute>(1);
				CRAttribute attr = createStatusAttribute(uuid);
				attr.setAttributeValue("INPROGRESS");
				attrList.add(attr);
				contentRepositoryAttributeDao.saveAttributes(attrList);
			} else if (status.equals(ConversionStatus.INPROGRESS)) {
				documentPreviewTo = new DocumentPreviewTO();
				documentPreviewTo.setStatus("Conflict");
				documentPreviewTo.setErrorMessage(
						stringLocalizer.getLocalString("outsidein.handler.conversion.inprogress.tryagain"));
				logger.info(documentPreviewTo.getErrorMessage());
				return documentPreviewTo;
			}
			outsideInAttrDao.init(crSessionTo);
			// Pages are already stored when rows exist for this uuid and version, e.g. three rows
			// give pageCount 3 and the size recorded on the first row.
			List<OutsideInDocAttr> outsideInAttrList = outsideInAttrDao.loadAllAttributes(uuid,
					DocumentAttrType.PNG.getValue(), version);
			if (outsideInAttrList != null && outsideInAttrList.size() > 0) {
				documentPreviewTo = new DocumentPreviewTO();
				documentPreviewTo.setFileSize(outsideInAttrList.get(0).getOriginalDocumentSize());
				documentPreviewTo.setPageCount(outsideInAttrList.size());
				documentPreviewTo.setOriginalFileName(fileName);

				return documentPreviewTo;
			}
			// This same object is handed to the task, filled in by the converter and returned to
			// the caller, so the caller sees page data written by the pool thread.
			documentPreviewTo = new DocumentPreviewTO();
			// If file is requested for first time then convert it in background
			// and return the response
			ConvertAndUpload convertUpload = new ConvertAndUpload(Thread.currentThread(), crSessionTo, uuid, version,
					projectId, projectName, workspaceId, fileName, documentPreviewTo);
			Future<String> future = executor.submit(convertUpload);
			// wait till one page is converted. Once interrupted then return.
			try {
				// Three outcomes: a normal return when the task finished without releasing this
				// thread; an InterruptedException when the task releases it after page one,
				// handled by the outer catch; or a TimeoutException after two minutes. A task
				// failure arrives as an ExecutionException in the generic catch.
				future.get(2, TimeUnit.MINUTES);
				// Conversion ended without releasing the caller, for example when there are no pages.
				return documentPreviewTo;
			} catch (TimeoutException te) {
				// This thread stops waiting, so the task must no longer interrupt it; a release
				// that came just now still counts.
				synchronized (convertUpload) {
					// Clearing the field under the lock the task also takes in uploadPages means
					// no interrupt can reach this thread after the block ends.
					convertUpload.parentThread = null;
				}
				// Thread.interrupted both reports and clears an interrupt that arrived just before
				// the lock was taken, so this pooled request thread does not carry the flag into
				// later work.
				if (Thread.interrupted()) {
					return documentPreviewTo;
				}
				// The task keeps running in the pool; only this request is answered with a
				// failure.
				logger.error("Outside In conversion did not release the request in time");
			}
			// After two minutes , Fail the request and give correct error
			// message to the user to try again
			documentPreviewTo.setStatus("Fail");
			documentPreviewTo.setErrorMessage(stringLocalizer.getLocalString("outsidein.handler.requesttimedout"));
			return documentPreviewTo;

		} catch (InterruptedException e) {
			// Normal release path: the task interrupts this thread after storing the first page,
			// future.get throws, and the preview filled by the converter is returned while the
			// remaining pages upload in the background.
			logger.error(e.getMessage());
		} catch (Exception e) {
			// Resets the status to empty and removes any stored pages; for an ExecutionException
			// the cause is used so the user sees the task's own message.
			deleteOutsideInPNGFiles(uuid, version, crSessionTo);
			documentPreviewTo = new DocumentPreviewTO();
			documentPreviewTo.setStatus("Fail");
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			documentPreviewTo.setErrorMessage(cause.getMessage());
			logger.error("Error while getting converted document:" + e.getMessage());
		}

		return documentPreviewTo;

	}

	/**
	 * view the converted document
	 */
	@Override
	public byte[] viewDocument(String documentUuid, String version, String pageNumber, CRSessionTO crSessionTo)
			throws PhoenixException {
		// Returned as null when a failure other than DocumentNotUploadedException is caught and
		// logged.
		byte[] documentData = null;
		stringLocalizer = StringLocalizerFactory.getStringLocalizer(crSessionTo.getLocale());
		try {
			outsideInAttrDao.init(crSessionTo);
			OutsideInDocAttr outsideInDocAttr = outsideInAttrDao.loadAllAttribute(documentUuid, version,
					DocumentAttrType.PNG.getValue(), pageNumber);
			// With no row and no INPROGRESS status, the dereference below throws, and the generic
			// catch returns null.
			if (outsideInDocAttr == null) {
				CRAttribute attr = contentRepositoryAttributeDao.loadAttribute(getDocumentGuid(documentUuid),
						"OutsideInConversionStatus");
				// If the page is still being uploaded then throw an exception
				// so the client can retry later
				if ((attr != null) && ("INPROGRESS".equals(attr.getAttributeValue()))) {
					// Throw Exception with proper message, so that it will be
					// displayed to the user.
					throw new DocumentNotUploadedException(
							stringLocalizer.getLocalString("outsidein.handler.pageuploadneedsmoretime"));
				}
			}
			// Each page is stored as a new repository document, so its first version is read,
			// whose label depends on the repository type.
			String convertedFileVersion = getBaseVersionFromRepositoryType();
			documentData = contentRepositoryService.getData(crSessionTo, outsideInDocAttr.getDocumentExternalKey(),
					convertedFileVersion, CRAuditType.Viewed, null);
		} catch (DocumentNotUploadedException ex) {
			logger.error(ex.getMessage());
			// Rethrown so the client can retry later; every other failure is only logged.
			throw ex;
		} catch (Exception ex) {
			logger.error("Error while getting Outside In document." + ex.getMessage());
		}
		return documentData;
	}

	/**
	 * ORACLE and ORACLEDATABASE number versions as "1"; every other repository type uses "1.0".
	 */
	public String getBaseVersionFromRepositoryType() {
		String convertedFileVersion;
		RepositoryType repoType = getRepositoryType();
		if (repoType.equals(RepositoryType.ORACLE) || repoType.equals(RepositoryType.ORACLEDATABASE))
			convertedFileVersion = "1";
		else
			convertedFileVersion = "1.0";
		return convertedFileVersion;
	}

	@Override
	public boolean deleteOutsideInPNGFiles(String originalDocumentUuid, String version, CRSessionTO crSessionTo) {
		// Stays false when any step throws, which is logged and swallowed.
		boolean retValue = false;
		stringLocalizer = StringLocalizerFactory.getStringLocalizer(crSessionTo.getLocale());
		try {

			outsideInAttrDao.init(crSessionTo);
			// set the OutsideInConversionStatus as empty
			CRAttribute attr = contentRepositoryAttributeDao.loadAttribute(getDocumentGuid(originalDocumentUuid),
					"OutsideInConversionStatus");
			List<CRAttribute> attrList = new ArrayList<CRAttribute>(1);
			// An empty value is read by getConversionStatus as NOTSTARTED, so the next preview
			// request starts a fresh conversion.
			attr.setAttributeValue("");
			attrList.add(attr);
			contentRepositoryAttributeDao.updateAttributes(attrList);
			List<OutsideInDocAttr> outsideInAttrList = outsideInAttrDao.loadAllAttributes(originalDocumentUuid,
					DocumentAttrType.PNG.getValue(), version);

			CRDocumentTO docTO = new CRDocumentTO();
			// One transfer object is reused; only its uuid changes for each page document deleted.
			for (OutsideInDocAttr docAttr : outsideInAttrList) {
				docTO.setUuid(docAttr.getDocumentExternalKey());
				contentRepositoryService.delete(crSessionTo, docTO);
			}
			// Page rows are removed only after every page document is deleted, since the loop
			// needs their external keys.
			outsideInAttrDao.deleteAttributes(originalDocumentUuid, DocumentAttrType.PNG.getValue(), version);
			retValue = true;
		} catch (Exception ex) {
			logger.error("Error while deleting Outside In document" + ex.getMessage());
		}
		return retValue;

	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		// shutdown stops new submissions but lets already submitted conversions finish.
		executor.shutdown();
	}

	/**
	 * Runs one conversion on the pool and holds its own request data and ImageSource, so
	 * concurrent conversions never share temp paths; parentThread is guarded by this object's
	 * monitor.
	 */
	class ConvertAndUpload implements Callable<String> {

		private CRSessionTO crSession;
		private String documentUuid;
		private String version;
		private String projectId;
		private String workspaceId;
		private String fileName;
		private String projectName;
		private DocumentPreviewTO documentPreviewTo;
		private final ImageSource conversionSource = new ImageSourceImpl();
		/**
		 * The waiting request thread; the caller sets it to null on timeout, and it is only read
		 * under synchronized (this).
		 */
		Thread parentThread;

		public ConvertAndUpload(Thread parentThread, CRSessionTO crSessionTo, String uuid, String version,
				String projectId, String projectName, String workspaceId, String fileName,
				DocumentPreviewTO documentPreviewTo) {
			this.parentThread = parentThread;
			this.crSession = crSessionTo;
			this.documentUuid = uuid;
			this.version = version;
			this.projectId = projectId;
			this.projectName = projectName;
			this.workspaceId = workspaceId;
			this.fileName = fileName;
			this.documentPreviewTo = documentPreviewTo;

		}

		@Override
		public String call() throws Exception {
			try {

				// Load the document from Content Repository

				byte[] docData = contentRepositoryService.getData(crSession, documentUuid, version,
						CRAuditType.Viewed, null);
				// Folder owner: the project id when there is a project but no workspace, the
				// workspace id when one is given, otherwise the user id. E.g. project "12" with
				// workspace "" gives "12", with workspace "7" gives "7", and no ids give the user
				// id.
				boolean isProject = isProjectWithoutWorkspace(projectId, workspaceId);
				boolean isWorkGroup = hasWorkspaceId(projectId, workspaceId);
				String fileParent = isProject ? projectId : isWorkGroup ? workspaceId : crSession.getUserId();
				// This task keeps its own paths, so concurrent conversions do not overwrite each other's.
				prepareConversionPaths(conversionSource, fileName, fileParent);

				/**
				 * See if this method can be moved to converter later with byte
				 * data instead of having to write to temp location.
				 **/
				Files.write(Paths.get(conversionSource.getSourceFilePath()), docData, StandardOpenOption.CREATE);
				outsideInConverter.setLocale(crSession.getLocale());
				// uploadPages later reads the page count, file names, converted folder and file
				// size from the preview object, so this call must fill them in.
				outsideInConverter.convertToPng(conversionSource, documentPreviewTo);
				documentPreviewTo.setOriginalFileName(fileName);

				// Upload the pages separately as linked documents in Content
				// Repository

				CRDocumentTO docTO = new CRDocumentTO();
				docTO.setAuthor(crSession.getUserName());
				// A non-numeric user id throws NumberFormatException here, which the generic catch
				// handles like any other failure.
				docTO.setAuthorUserId(Integer.parseInt(crSession.getUserId()));
				docTO.setFilepath(fileName);
				// Pages are owned by the project, by the project and workgroup, or by the user,
				// matching the folder owner chosen above.
				if (isProject) {
					docTO.setProjectId(Integer.valueOf(projectId));
					docTO.setProjectName(projectName);
				} else if (isWorkGroup) {
					docTO.setProjectId(Integer.valueOf(projectId));
					docTO.setProjectName(projectName);
					docTO.setWorkgroupId(Integer.valueOf(workspaceId));
				} else {
					docTO.setUserId(Integer.valueOf(crSession.getUserId()));
				}
				uploadPages(documentUuid, version, crSession, documentPreviewTo, docTO);
			} catch (InterruptedException ex) {
				// This path neither rethrows nor deletes pages, so the status and any stored pages
				// stay as they are.
				logger.info(
						"Interrupted as document conversion is complete. Will return the Preview object and continue with content repository uploads");

			} catch (Exception ex) {
				logger.error("Failed while converting file using Outside In/while uploading" + ex.getMessage());
				// The caller may already have been released, so stored pages and status are reset here.
				deleteOutsideInPNGFiles(documentUuid, version, crSession);
				throw ex;
			} finally {
				// Temp folders are removed on success and on failure alike.
				cleanupTempFiles(conversionSource);
			}

			return null;
		}

		private void uploadPages(String uuid, String version, CRSessionTO crSessionTo,
				DocumentPreviewTO documentPreviewTo, CRDocumentTO docTO) throws Exception {
			for (int i = 0; i < documentPreviewTo.getPageCount(); i++) {
				// E.g. "report.docx_0_<millis>" for the first page; the timestamp keeps titles
				// distinct across conversions.
				String docTitle = documentPreviewTo.getOriginalFileName() + "_" + i + "_" + System.currentTimeMillis();
				// Determine the file name based on the page number
				String convertedFilePath = documentPreviewTo.getConvertedDocLocation() + File.separator
						+ documentPreviewTo.getFileNames()[i];
				docTO.setTitle(docTitle);
				docTO.setFileName(documentPreviewTo.getFileNames()[i]);
				docTO.setOutsideInProperty(true);
				// The returned transfer object replaces docTO below, so the version is cleared
				// each time to upload a new document rather than a version of the previous page.
				docTO.setVersion(null);
				// upload the data in the repository
				docTO = uploadConvertedFile(crSessionTo, docTO, convertedFilePath);
				// Add to the Outside In attributes table
				OutsideInDocAttr oiDocAttr = new OutsideInDocAttr();
				oiDocAttr.setDocumentExternalKey(docTO.getUuid());
				oiDocAttr.setDocumentName(docTO.getFileName());
				oiDocAttr.setDocumentType(DocumentAttrType.PNG.getValue());
				// Stored page numbers are one-based while the loop index is zero-based;
				// viewDocument looks pages up by this number.
				oiDocAttr.setPageNumber(i + 1);
				oiDocAttr.setOriginalDocumentSize(documentPreviewTo.getFileSize());
				oiDocAttr.setParentExternalKey(uuid);
				oiDocAttr.setParentVersion(version);
				outsideInAttrDao.createAttribute(oiDocAttr);
				// The release happens only after the first page row exists, so viewDocument can
				// serve page 1 as soon as the caller returns.
				if (i == 0) {
					// Interrupt the main thread,
					// after first page of document is converted, unless it stopped waiting
					synchronized (this) {
						if (parentThread != null) {
							parentThread.interrupt();
						}
					}
				}
			}
			// COMPLETED is written only after every page has been uploaded and recorded.
			List<CRAttribute> attrList = new ArrayList<CRAttribute>(1);
			CRAttribute attr = contentRepositoryAttributeDao.loadAttribute(getDocumentGuid(uuid),
					"OutsideInConversionStatus");
			attr.setAttributeValue("COMPLETED");
			attrList.add(attr);
			contentRepositoryAttributeDao.updateAttributes(attrList);
		}
	}

	/**
	 * Reads the whole converted image into memory and stores it as a new repository document,
	 * returning the stored document's data with its uuid.
	 */
	private CRDocumentTO uploadConvertedFile(CRSessionTO crSessionTo, CRDocumentTO docTO, String convertedFilePath)
			throws Exception {
		stringLocalizer = StringLocalizerFactory.getStringLocalizer(crSessionTo.getLocale());
		Path path = Paths.get(convertedFilePath);
		try {
			byte[] data = Files.readAllBytes(path);
			return contentRepositoryService.addDocument(crSessionTo, docTO, data);
		} catch (Exception e) {
			logger.error("Failed while uploading Outside In file to Content Repository" + e.getMessage());
			throw e;
		}

	}

	/**
	 * Prepare the paths for the original and destination folders
	 */
	private void prepareConversionPaths(ImageSource imageSource, String fileName, String fileParent) {
		// The millisecond timestamp makes each conversion's folders distinct, e.g.
		// <source>/12/report.docx_<millis>/report.docx and <destination>/12/report.docx_<millis>.
		String currentTimeStamp = Long.toString(System.currentTimeMillis());
		String sourceDirectory = outsideInConfiguration.outsideInSourceDirectory();
		String destinationDirectory = outsideInConfiguration.outsideInDestinationDirectory();
		String sourceFilePath = sourceDirectory + File.separator + fileParent + File.separator + fileName + "_"
				+ currentTimeStamp + File.separator + fileName;
		String destinationFolderPath = destinationDirectory + File.separator + fileParent + File.separator + fileName
				+ "_" + currentTimeStamp;
		// Throws IllegalArgumentException before anything is written when fileName or fileParent,
		// e.g. "../x", would place a path outside its base folder.
		ensureWithinDirectory(sourceDirectory, new File(sourceFilePath).getParent());
		ensureWithinDirectory(sourceDirectory, sourceFilePath);
		ensureWithinDirectory(destinationDirectory, destinationFolderPath);
		imageSource.setSourceFilePath(sourceFilePath);
		imageSource.setDestinationFolderPath(destinationFolderPath);
		// Only the source parent folder is created here; the destination folder is left to the
		// converter.
		File sourceFolder = new File(imageSource.getSourceFilePath()).getParentFile();
		if (!sourceFolder.exists()) {
			sourceFolder.mkdirs();
		}

	}

	/**
	 * Verifies that the given path lies below the given base directory
	 */
	private static void ensureWithinDirectory(String baseDirectory, String path) {
		// Both paths are made absolute and normalized first so ".." segments are resolved before
		// the prefix check; a path equal to the base is also rejected.
		Path base = Paths.get(baseDirectory).toAbsolutePath().normalize();
		Path target = Paths.get(path).toAbsolutePath().normalize();
		if (!target.startsWith(base) || target.equals(base)) {
			throw new IllegalArgumentException("Invalid document path: " + path);
		}
	}

	/**
	 * A document belongs to a project but not to any particular workgroup
	 */
	protected boolean isProjectWithoutWorkspace(String projectId, String spwId) {
		// The project id must be non-blank and not "null" in any case, while the workspace id
		// counts as absent when blank or exactly "null".
		return projectId != null && !"null".equalsIgnoreCase(projectId) && projectId.trim().length() > 0 && (spwId == null || spwId.trim().length() == 0 || spwId.equals("null"));
	}

	/**
	 * A document belongs to a particular workgroup
	 */
	protected boolean hasWorkspaceId(String projectId, String workspaceId) {

		// The project id is not consulted; any non-blank workspace id other than "null" in any
		// case qualifies.
		return !"null".equalsIgnoreCase(workspaceId) && workspaceId != null && workspaceId.trim().length() != 0;
	}

	public void setOutsideInAttrDao(OutsideInAttrDAO outsideInAttrDao) {
		this.outsideInAttrDao = outsideInAttrDao;
	}

	public void setOutsideInConverter(OutsideInConverter outsideInConverter) {
		this.outsideInConverter = outsideInConverter;
	}

	public void setContentRepositoryService(ContentRepositoryService contentRepositoryService) {
		this.contentRepositoryService = contentRepositoryService;
	}

	public void setOutsideInConfiguration(OutsideInConfiguration outsideInConfiguration) {
		this.outsideInConfiguration = outsideInConfiguration;
	}

	public void setContentRepositoryAttributeDAO(CRAttributeDAO crdao) {
		contentRepositoryAttributeDao = crdao;
	}

	public void setSettingsManager(SettingsManager settingsManager) {
		this.settingsManager = settingsManager;
	}

	@Override
	public void setDatabaseId(String dbId) {
		this.databaseId = dbId;
	}

	private void cleanupTempFiles(ImageSource source) {
		// The source path is null when the task failed before prepareConversionPaths, e.g. while
		// reading the document, so there is nothing to delete.
		if (source.getSourceFilePath() == null) {
			return;
		}
		OutsideInHelper.deleteDirectory((new File(source.getSourceFilePath())).getParent());
		OutsideInHelper.deleteDirectory(source.getDestinationFolderPath());
	}
	/**
	 * A missing attribute and a null, "null" or empty value all mean NOTSTARTED; values other than
	 * COMPLETED and INPROGRESS yield null.
	 */
	private ConversionStatus getConversionStatus(String uuid) throws CRDAOException {
		ConversionStatus statusToBeDisplayed;
		CRAttribute attr = contentRepositoryAttributeDao.loadAttribute(getDocumentGuid(uuid),
				"OutsideInConversionStatus");
		if (attr != null) {
			String attrValue = attr.getAttributeValue();
			if (attr.getAttributeValue() == null || attr.getAttributeValue().equalsIgnoreCase("null")
					|| attr.getAttributeValue().isEmpty()) {
				statusToBeDisplayed = ConversionStatus.NOTSTARTED;
			} else if (attrValue.equals("COMPLETED")) {
				statusToBeDisplayed = ConversionStatus.COMPLETED;
			} else if (attrValue.equals("INPROGRESS")) {
				statusToBeDisplayed = ConversionStatus.INPROGRESS;
			} else {
				statusToBeDisplayed = null;
			}
		} else {
			statusToBeDisplayed = ConversionStatus.NOTSTARTED;
		}
		return statusToBeDisplayed;
	}

	/**
	 * Non-CMIS repositories key attributes as "UCRDocument:<uuid>", while CMIS uses the bare uuid.
	 */
	private String getDocumentGuid(String uuid) {
		String prefix = "";
		if (getRepositoryType() != RepositoryType.CMIS) {
			prefix = UCRDocument.class.getSimpleName() + ":";
		}

		return prefix + uuid;
	}

	private RepositoryType getRepositoryType() {
		// Reads the Type of the ContentRepository settings for the database instance whose id
		// equals databaseId.
		Map<String, String> atts = settingsManager.getAttributeDuplicatedSettingMapEx("Database.Instance", "id",
				databaseId, "ContentRepository");
		String key = atts.get("Type");
		key = toConverter.convertUCRFactoryKey(key);
		RepositoryType type = RepositoryType.fromAdapter(key);
		return type;
	}

	private CRAttribute createStatusAttribute(String uuid) throws CRDAOException {
		Map<Integer, AttributeMaster> masterAttributes = contentRepositoryAttributeDao.getMasterAttributes();

		AttributeMaster masterAttr = masterAttributes.get(16); // OutsideInConversionStatus

		// Only the guid and master attribute are set; the caller supplies the value before saving.
		CRAttribute attr = new CRAttribute();
		attr.setGuid(getDocumentGuid(uuid));
		attr.setAttribute(masterAttr);
		return attr;
	}
	
	private String getProjectName(Integer projectIdInt) throws CRDAOException {
		return contentRepositoryAttributeDao.getProjectName(projectIdInt);
	
	}
	 @Override
    public boolean isOutsideinAvailable() {
        // Delegates the availability check to the converter.
        return outsideInConverter.checkIfOutsideinAvailable();
    }
}

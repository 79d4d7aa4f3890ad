/*
 * Acts as the per-database entry point to a set of infrastructure services. These cover key
 * generation, licensing and sessions, LDAP and IDCS sign-on, timestamp listeners, alerts and
 * announcements, background job workers, the document repository and preview, geocoding, import
 * and export, business events, AIA sync and the BPM connector. Each service is injected through a
 * setter into its own field. After init registers the instance with SubSystemFacadeFactory under
 * databaseId, callers reach it there, and nearly every facade method just forwards to one of those
 * fields. Most job methods take a synchronous flag that chooses between running a job now and
 * queueing it. Only a handful of methods test their service for null, so the rest need the
 * matching setter to have run first.
 */
package com.pelsavia.bre;

import com.pelsavia.PhoenixException;
import com.pelsavia.audit.AuditLog;
import com.pelsavia.bpm.common.BPMConnectorFeature;
import com.pelsavia.bpm.common.BPMConnectorMetadata;
import com.pelsavia.bpm.common.BPMConnectorVersion;
import com.pelsavia.bpm.common.BPMSSOStrategy;
import com.pelsavia.bpm.common.BPMServiceException;
import com.pelsavia.bpm.common.to.BPMProcessHistoryTO;
import com.pelsavia.bpm.common.to.BPMProcessInstanceTO;
import com.pelsavia.bpm.common.to.BaseBPMTO;
import com.pelsavia.bpm.common.to.TaskColumns;
import com.pelsavia.bpm.common.to.TaskFilterItem;
import com.pelsavia.bpm.common.to.TaskTO;
import com.pelsavia.bpm.common.to.WorkflowInstanceStatus;
import com.pelsavia.bpm.common.to.WorkflowInstanceUserRelationship;
import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.aia.AIAException;
import com.pelsavia.infr.aia.AIAService;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.BusinessEventPublisher;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.events.EventChangeType;
import com.pelsavia.infr.events.service.EventingService;
import com.pelsavia.infr.idcs.IDCSService;
import com.pelsavia.infr.ldap.LDAPService;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.AlertNotificationService;
import com.pelsavia.infr.srvcs.AlertTO;
import com.pelsavia.infr.srvcs.AnnouncementService;
import com.pelsavia.infr.srvcs.AnnouncementTO;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.srvcs.License;
import com.pelsavia.infr.srvcs.LicenseService;
import com.pelsavia.infr.srvcs.LicenseType;
import com.pelsavia.infr.srvcs.NextKeyService;
import com.pelsavia.infr.srvcs.TimestampListener;
import com.pelsavia.infr.srvcs.TimestampService;
import com.pelsavia.infr.srvcs.asap.AsapJobService;
import com.pelsavia.infr.srvcs.bpm.BPMConnector2;
import com.pelsavia.infr.srvcs.cr.CRDocumentTO;
import com.pelsavia.infr.srvcs.cr.CRDocumentVersionTO;
import com.pelsavia.infr.srvcs.cr.CRFolderTO;
import com.pelsavia.infr.srvcs.cr.CRSearchCriteriaTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.CRTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryException;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryService;
import com.pelsavia.infr.srvcs.cr.DocumentPreviewTO;
import com.pelsavia.infr.srvcs.geo.GeoCoderService;
import com.pelsavia.infr.srvcs.geo.GeoLocationTO;
import com.pelsavia.infr.srvcs.geo.ResolvedGeoLocationTO;
import com.pelsavia.infr.srvcs.impexp.ClobberImportOptions;
import com.pelsavia.infr.srvcs.impexp.ExportProjectInfo;
import com.pelsavia.infr.srvcs.impexp.ImportEnterpriseDataService;
import com.pelsavia.infr.srvcs.impexp.ImportExportService;
import com.pelsavia.infr.srvcs.impexp.ImportProjectInfo;
import com.pelsavia.infr.srvcs.impexp.ReportsJobService;
import com.pelsavia.infr.srvcs.outsidein.OutsideInDocumentHandler;
import com.pelsavia.viewer.config.ViewerConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Facade implementation class that provides access to the sub system services.
 * Each instance is bound to a database id and registers itself with SubSystemFacadeFactory in {@link #init()}.
 * Services are set through the setter methods; only the services needed for the use cases have to be set.
 */
public class SubSystemFacadeImpl implements SubSystemFacade, DatabaseService {

	/**
	 * Next Key Service
	 */
	private NextKeyService nextKeyService;

	/**
	 * License Service
	 */
	private LicenseService licenseService;

	/**
	 * LDAP Service
	 */
	private LDAPService ldapService;
	
    /**
     * IDCS service
     */
    private IDCSService idcsService;

	/**
	 * Timestamp Service
	 */
	private TimestampService timestampService;	
	
	/**
	 * Alert and notification service
	 */
	private AlertNotificationService alertNotificationService;
	
	/**
	 * Announcement service
	 */
	private AnnouncementService announcementService;

	/**
	 * Scheduler Service
	 */
	private AsapJobService asapScheduler;

	/**
	 * Leveler Worker
	 */
	private AsapJobService asapLeveler;

	/**
	 * Summarizer Worker
	 */
	private AsapJobService asapSummarizer;
    
    /**
     * Send to unifier worker
     */
    private AsapJobService asapSendToUnifier;

    /**
     * ExportProject worker
     */
    private AsapJobService asapExportProject;

    /**
     * ImportProject worker
     */
    private AsapJobService asapImportProject;
    
    /**
     * GlobalReplace worker
     */
    private AsapJobService asapGlobalReplace;

    /**
     * GlobalEnterpriseData worker
     */
	private AsapJobService asapGlobalEnterpriseData;

    /**
     * GlobalResourceManagement worker
     */
    private AsapJobService asapGlobalResourceManagement;

    /**
     * GlobalEnterpriseSummaries worker
     */
    private AsapJobService asapGlobalEnterpriseSummaries;
    
    /**
     * GlobalSecurity Worker
     */
    private AsapJobService asapGlobalSecurity;

    /**
     * CheckOutEnterpriseData Worker
     */
    private AsapJobService asapCheckOutEnterpriseData;

    /**
     * CheckInEnterpriseData Worker
     */
	private AsapJobService asapCheckInEnterpriseData;

    /**
     * Global Audit Data
     */
    private AsapJobService asapGlobalAuditData;

	/**
	 * UpdateBaseline Worker
	 */
	private AsapJobService asapUpdateBaseline;

    /**
     * Create baselines Worker
     */
	private AsapJobService asapCreateBaselines;    
    
    /**
     * DeletePublishedData Worker
     */
    private AsapJobService asapDeletePublishedData;

    /**
     * Printing worker
     */
    private AsapJobService asapPrinting;

    /**
     * Rename Document Folder worker
     */
    private AsapJobService asapRenameDocumentFolder;

    /**
     * Copy Wbs Worker
     */
    private AsapJobService asapCopyWbs;

    /**
     * Export to excel worker
     */
    private AsapJobService asapExportExcel;
    
    /**
     * Document scan worker
     */
    private AsapJobService asapDocumentScan;

	/**
	 * Content Repository service
	 */
	private ContentRepositoryService contentRepositoryService;

	/**
	 * Primavera database id
	 */
	private String databaseId;

    /**
     * Import Export Service 
     */
    private ImportExportService importExportService;

    /**
     * Import Enterprise Data Service 
     */
    private ImportEnterpriseDataService importEnterpriseDataService;

    /**
     * BRE Eventing Service
     */
    private EventingService eventingService;
    
    /**
     * Reports Job Service
     */
    private ReportsJobService reportsJobService;
	
    /**
     * AIA Service
     */
    private AIAService aiaService;
    
	/**
	 * Business Event Publisher
	 */
	private BusinessEventPublisher businessEventPublisher;

	/**
	 * BPM Engine Connector
	 */
	private BPMConnector2 bpmnService;
	
	/**
	 * Geo code service
	 */
	private GeoCoderService geoCoderService;
	
	/**
	 * Outside In document handler
	 */
	private OutsideInDocumentHandler outsideInDocumentHandler;
	
	/**
	 * Recalculate costs Worker
	 */
	private AsapJobService asapRecalcCost;

	/**
	 * Schedule check Worker
	 */
	private AsapJobService asapScheduleCheck;
	
	/**
	 * Preview update baseline worker
	 */
	private AsapJobService asapPrvwUpdtBaseline;
	
	/**
	 * Apply actuals Worker
	 */
	private AsapJobService asapApplyActuals;

	/**
	 * Sets the database id associated with this sub system facade
	 * 
	 * @param dbId
	 */
	@Override
	public void setDatabaseId(String dbId) {
		// Stored with no check. init and destroy both read this value at the moment they run, so
		// it has to be set before init for the facade to be registered under the intended key.
		databaseId = dbId;
	}

	/**
	 * Sets the next key service, dependency injection
	 * 
	 * @param nextKeyService
	 */
	public void setNextKeyService(NextKeyService nextKeyService) {
		// Backs getNextKey and getNextKeyRange, which call it without a null check, so it must be
		// injected before any key is requested.
		this.nextKeyService = nextKeyService;
	}

	/**
	 * Returns the injected generator itself, so callers can reach it directly instead of through
	 * the getNextKey wrappers. It is null until setNextKeyService has run.
	 */
	@Override
	public NextKeyService getNextKeyService() {
		return nextKeyService;
	}
	
	/**
	 * Sets the license service, dependency injection
	 * 
	 * @param licenseService
	 */
	public void setLicenseService(LicenseService licenseService) {
		// All license and session methods forward here unguarded, from dropLicense and
		// refreshLicense to the session listings and user license counts.
		this.licenseService = licenseService;
	}

	/**
	 * Sets the ldap service, dependency injection
	 * 
	 * @param ldapService
	 */
	public void setLdapService(LDAPService ldapService) {
		// Used by authenticate, the LDAP search and saved-search methods, getFieldMaps and the
		// configuration checks, none of which test for null.
		this.ldapService = ldapService;
	}

	/**
	 * @return the ldap service of this database
	 */
	public LDAPService getLdapService() {
		// Returns the reference that was injected, or null if setLdapService was never called.
		return ldapService;
	}

	/**
	 * 	Sets the timestamp service, dependency injection
	 * 
	 * @param tsService
	 */
	public void setTimestampService(TimestampService tsService) {
		// Needed by addTimestampListener and invokeListeners. Listeners registered through the
		// facade are held by this service, not by the facade.
		this.timestampService = tsService;
	}

	/**
	 * 	Sets the alert notification service, dependency injection
	 * 
	 * @param anService
	 */
	public void setAlertNotificationService(AlertNotificationService anService) {
		// All alert and notification calls, from counts to marking read or ignored, go to this one
		// instance.
		this.alertNotificationService = anService;
	}

	/**
	 * 	Sets the announcement service, dependency injection
	 * 
	 * @param announceService
	 */
	public void setAnnouncementService(AnnouncementService announceService) {
		// Target of the announcement reads, counts, mark and delete calls.
		this.announcementService = announceService;
	}

	/**
	 * 	Sets the asap global enterprise data service, dependency injection
	 * 
	 * @param service 
	 */
	public void setAsapGlobalEnterpriseData(AsapJobService service) {
		// Worker behind asapEnterpriseData; the facade method name drops the Global prefix this
		// setter uses.
		this.asapGlobalEnterpriseData = service;
	}
	
	/**
	 * 	Sets the asap global resource mgmt service, dependency injection
	 * 
	 * @param service 
	 */
	public void setAsapGlobalResourceManagement(AsapJobService service) {
		// Worker behind asapResourceManagement, which runs or queues on it depending on the
		// synchronous flag.
		this.asapGlobalResourceManagement = service;
	}

	/**
	 * 	Sets the asap global enterprise summaries service, dependency injection
	 * 
	 * @param service 
	 */
	public void setAsapGlobalEnterpriseSummaries(AsapJobService service) {
		// Worker used by asapEnterpriseSummaries for both the immediate and the queued path.
		this.asapGlobalEnterpriseSummaries = service;
	}
    
	/**
	 * 	Sets the asap global security service, dependency injection
	 * 
	 * @param service 
	 */
	public void setAsapGlobalSecurity(AsapJobService service) {
		// Worker used by asapSecurity; the same instance serves run and queue requests.
		this.asapGlobalSecurity = service;
	}

    /**
     * Sets the asap checkOutEnterpriseData service, dependency injection
     *
     * @param CheckOutEnterpriseData
     */
	public final void setAsapCheckOutEnterpriseData(AsapJobService CheckOutEnterpriseData) {
		// Declared final, so a subclass cannot override how this worker is wired.
		// asapCheckOutEnterpriseData dispatches to it, while checkOutEnterpriseData goes to
		// importExportService instead.
		this.asapCheckOutEnterpriseData = CheckOutEnterpriseData;
	}


    /**
     * Sets the asap checkInEnterpriseData service, dependency injection
     *
     * @param CheckInEnterpriseData
     */
	public final void setAsapCheckInEnterpriseData(AsapJobService CheckInEnterpriseData) {
		// Also final. asapCheckInEnterpriseData dispatches to this worker, while both
		// checkInEnterpriseData overloads go to importExportService.
		this.asapCheckInEnterpriseData = CheckInEnterpriseData;
	}
    /**
     * 	Sets the asap global audit data service, dependency injection
     * 
     * @param service 
     */
    public void setAsapGlobalAuditData(AsapJobService service) {
        // Worker used by asapAuditData, which picks run or queue by its flag.
        this.asapGlobalAuditData = service;
    }
    
	/**
	 * 	Sets the asapScheduler, dependency injection
	 * 
	 * @param scheduler
	 */
	public void setAsapScheduler(AsapJobService scheduler) {
		// Worker behind asapSchedule.
		this.asapScheduler = scheduler;
	}

	/**
	 * 	Sets the asapSummarizer, dependency injection
	 * 
	 * @param summarizer
	 */
	public void setAsapSummarizer(AsapJobService summarizer) {
		// Worker behind asapSummarize.
		this.asapSummarizer = summarizer;
	}
    
    /**
     * 	Sets the asapSendToUnifier, dependency injection
     * 
     * @param SendToUnifier
     */
    public void setAsapSendToUnifier(AsapJobService SendToUnifier) {
        // The field and the facade method share the name asapSendToUnifier. Java keeps fields and
        // methods in separate namespaces, so inside that method the name followed by a dot is this
        // field.
        this.asapSendToUnifier = SendToUnifier;
    }

    /**
     * 	Sets the asapExportProject, dependency injection
     * 
     * @param ExportProject
     */
    public void setAsapExportProject(AsapJobService ExportProject) {
        // The same-named facade method dispatches here, whereas addExportJob goes through
        // importExportService.
        this.asapExportProject = ExportProject;
    }
    
    /**
     * 	Sets the AsapImportProject, dependency injection
     * 
     * @param ImportProject
     */
    public void setAsapImportProject(AsapJobService ImportProject) {
        // Used only by asapImportProject; both addImportJob overloads use importExportService.
        this.asapImportProject = ImportProject;
    }

    /**
     * 	Sets the AsapGlobalReplace, dependency injection
     * 
     * @param GlobalReplace
     */
    public void setAsapGlobalReplace(AsapJobService GlobalReplace) {
        // Worker behind asapGlobalReplace.
        this.asapGlobalReplace = GlobalReplace;
    }

    /**
     * 	Sets the DeletePublishedData, dependency injection
     * 
     * @param DeletePublishedData
     */
    public void setAsapDeletePublishedData(AsapJobService DeletePublishedData) {
        // Worker behind asapDeletePublishedData.
        this.asapDeletePublishedData = DeletePublishedData;
    }

    /**
     * 	Sets the RenameDocumentFolder, dependency injection
     * 
     * @param RenameDocumentFolder
     */
    public void setAsapRenameDocumentFolder(AsapJobService RenameDocumentFolder) {
        // Worker behind asapRenameDocumentFolder.
        this.asapRenameDocumentFolder = RenameDocumentFolder;
    }

    /**
     *  Sets the DocumentScan, dependency injection
     * @param DocumentScan
     *
     */
    public void setAsapDocumentScan(AsapJobService DocumentScan) {
        // Worker behind asapDocumentScan.
        this.asapDocumentScan = DocumentScan;
    }
    
    /**
     * 	Sets the CopyWbs, dependency injection
     * 
     * @param CopyWbs
     */
    public void setAsapCopyWbs(AsapJobService CopyWbs) {
        // Worker behind asapCopyWbs.
        this.asapCopyWbs = CopyWbs;
    }

	/**
	 * 	Sets the AsapExportExcel, dependency injection
	 * 
	 * @param ExportExcel
	 */
	public void setAsapExportExcel(AsapJobService ExportExcel) {
		// Worker behind asapExportExcel.
		this.asapExportExcel = ExportExcel;
	}

	/**
	 * Sets the AsapPrinting, dependency injection
	 *
	 * @param Printing
	 */
	public void setAsapPrinting(AsapJobService Printing) {
		// Worker behind asapPrinting.
		this.asapPrinting = Printing;
	}
	
	/**
	 * 	Sets the AsapUpdateBaseline, dependency injection
	 * 
	 * @param UpdateBaseline
	 */
	public void setAsapUpdateBaseline(AsapJobService UpdateBaseline) {
		// Worker behind asapUpdateBaseline.
		this.asapUpdateBaseline = UpdateBaseline;
	}

	/**
	 * 	Sets the Recalculate costs worker, dependency injection
	 * 
	 * @param recalcWorker
	 */
	public void setAsapRecalcCost(AsapJobService recalcWorker) {
		// asapRecalcCost only ever calls runAsapJob on this worker, so it is used for immediate
		// runs alone.
		this.asapRecalcCost = recalcWorker;
	}
	
	/**
	 * 	Sets the Schedule check worker, dependency injection
	 * 
	 * @param checker
	 */
	public void setAsapScheduleCheck(AsapJobService checker) {
		// Like the recalculate worker, this one is only run immediately by asapScheduleCheck and
		// is never queued.
		this.asapScheduleCheck = checker;
	}
	
	/**
	 * Sets the Content repository service, dependency injection
	 * 
	 * @param crs
	 */
	public void setContentRepositoryService(ContentRepositoryService crs) {
		// Nearly every document, folder, version, search and viewer call forwards here. Only the
		// login overloads, logout, isContentRepositoryInitialized and isAvailable test it for
		// null, and those become no-ops or false when it is missing.
		contentRepositoryService = crs;
	}

    /**
     * Sets the geo coding service, dependency injection
     * 
     * @param geoSvc
     */
    public void setGeoCoderService(GeoCoderService geoSvc) {
        // Needed by both geocoding directions and by isGeoCoderServiceInitialized, which asks this
        // service rather than testing the field for null.
        this.geoCoderService = geoSvc;
    }
    
    /**
     * 	Sets the import Export Service, dependency injection
     * 
     * @param impExpService
     */
    public void setImportProjectService(ImportExportService impExpService) {
        // Despite the setter's name, the value fills importExportService. That one field serves
        // addExportJob, both addImportJob overloads, checkOutEnterpriseData and both
        // checkInEnterpriseData overloads.
        this.importExportService = impExpService;
    }

    /**
     * 	Sets the import Enterprise Data, dependency injection
     * 
     * @param importEnterpriseData
     */
    public void setImportEnterpriseData(ImportEnterpriseDataService importEnterpriseData) {
        // Only addImportEnterpriseDataJob uses this service.
        this.importEnterpriseDataService = importEnterpriseData;
    }

    /**
     * Sets the eventing service, dependency injection
     * 
     * @param eventingService
     */
    public void setEventingService(EventingService eventingService) {
        // Partly optional. The two-argument isEventingEnabled and getShowCosts return false when
        // it is null, while isEventingEnabled(ProcessType) and the no-argument isEventingEnabled
        // use it directly and need it set.
        this.eventingService = eventingService;
    }

    /**
     * Sets the reports job service, dependency injection
     * 
     * @param reportsJobService
     */
    public void setReportsJobService(ReportsJobService reportsJobService) {
        // Optional: when this is left unset, addReportsJob returns null instead of creating a job.
        this.reportsJobService = reportsJobService;
    }
	/**
	 * Sets the business event publisher, dependency injection
	 * 
	 * @param bep
	 */
	public void setBusinessEventPublisher(BusinessEventPublisher bep) {
		// publishEvent and publishEvents both forward here with no null check, so the publisher
		// must be set before any event is sent.
		businessEventPublisher = bep;
	}

	/**
	 * Sets the BPM connector
	 * @param bpmnService
	 */
	public void setBpmnService(BPMConnector2 bpmnService) {
		// Every BPM call below, including isServiceEnabled, goes to this connector. It must
		// therefore be injected even just to ask whether BPM is enabled.
		this.bpmnService = bpmnService;
	}
	
	/**
	 * Sets the Create baselines worker
	 * 
	 * @param baseline
	 */
	public void setAsapCreateBaselines(AsapJobService baseline) {
		// Worker behind asapCreateBaselines.
		this.asapCreateBaselines = baseline;		
	}
	
    /**
     * Sets the outsidein document handler
     * @param oiDocumentHandler
     */
    public void setOutsideInDocumentHandler(OutsideInDocumentHandler oiDocumentHandler) {
    	// Backs preview data, page viewing, PNG cleanup and isOutsideinAvailable. Because that
    	// availability check itself calls the handler, the handler must be set before availability
    	// can even be asked.
    	this.outsideInDocumentHandler=oiDocumentHandler;
    }
	/**
	 * 
	 * Registers this facade with SubSystemFacadeFactory under its database id.
	 * 
	 */
	public void init() {
		// Stores this instance in the factory under the current databaseId, so lookups by that id
		// reach the services injected here. Run it after setDatabaseId and the setters so the
		// registered facade is already wired.
		SubSystemFacadeFactory.addSubSystemFacade(databaseId, this);
	    // Logged only after the factory call returns, so if registration throws, this message
	    // never appears.
	    LogFactory.getLogger(SubSystemFacadeImpl.class).info("Sub system facade initialized for database " + databaseId);
	}

	/**
	 * 
	 * De-registers this facade from SubSystemFacadeFactory.
	 * 
	 */
	public void destroy() {
		// Removes by the current databaseId. If setDatabaseId was called again after init, the
		// entry removed is the one for the new id, not the id that was registered.
		SubSystemFacadeFactory.removeSubSystemFacade(databaseId);
	    LogFactory.getLogger(SubSystemFacadeImpl.class).info("Sub system facade destroyed for database " + databaseId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public int getNextKey(String columnName) throws PhoenixException {
		// One key for the named column, taken straight from the next key service; any
		// PhoenixException passes through unchanged.
		return nextKeyService.getNextKey(columnName);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public int getNextKeyRange(String columnName, int numKeys)
			throws PhoenixException {
		// Asks for numKeys keys on the column in a single call. The returned int is whatever the
		// next key service reports for that request.
		return nextKeyService.getNextKeyRange(columnName, numKeys);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public void dropLicense(License l) throws PhoenixException {
		// Licensing rules live entirely in licenseService; the facade adds no checks or caching
		// around the drop.
		licenseService.dropLicense(l);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public void cleanupAllLicenses() {
		// Declares no checked exception, unlike most license calls here, so failures can only
		// surface as unchecked exceptions from the service.
		licenseService.cleanupAllLicenses();
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public boolean isMultiUserSessionViolated(String userName,
			String remoteAddress) throws PhoenixException {
		// The verdict comes straight from the license service for this user name and remote
		// address pair.
		return licenseService.isMultiUserSessionViolated(userName, remoteAddress);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public Map<String, String> getUsersWithSessions() throws PhoenixException {
		// Map contents, keys and values alike, are built by the license service; the facade
		// returns them unchanged.
		return licenseService.getUsersWithSessions();
	}

    /**
     *  @see SubSystemFacade
     */
    @Override
    public Map<String, List<String>> getSessionsWithUserData() throws PhoenixException {
        // Each session key maps to a list of strings as the license service assembles it.
        return licenseService.getSessionsWithUserData();
    }

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public void resetUser(String userName) throws PhoenixException {
		// Resetting is keyed by user name only; any session or license effects happen inside
		// licenseService.
		licenseService.resetUser(userName);
	}
	
	/**
	 * @see SubSystemFacade
	 */
	@Override
	public Set<LicenseType> getLicensedProducts(int userID)
			throws PhoenixException {
		// The result is a Set, so each LicenseType appears at most once for the user.
		return licenseService.getLicensedProducts(userID);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public License getPermanentLicense(int userId, String userHDCode,
			LicenseType licenseType) throws PhoenixException {
		// userHDCode and licenseType go through unchanged to select the permanent license.
		return licenseService.getPermanentLicense(userId, userHDCode, licenseType);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public License refreshLicense(License license, int userID,
			String userHDCode, LicenseType licenseType, boolean forceUpdate)
			throws PhoenixException {
		// forceUpdate is forwarded as given; whether a refresh happens without it is decided by
		// the license service.
		return licenseService.refreshLicense(license, userID, userHDCode, licenseType, forceUpdate);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public boolean resolveRealID(License license) {
		// Returns the service's boolean for resolving the license's real id, and declares no
		// checked exception.
		return licenseService.resolveRealID(license);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public String authenticate(String userID, String password) {
		// LDAP sign-on returns a String, not a boolean, and its meaning is set by LDAPService.
		// authenticateUsingIDCS sends the same kind of credentials to the IDCS service instead.
		return ldapService.authenticate(userID, password);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public String searchLDAPRepository(String lookupKey, String lookupValue)
			throws PhoenixException {
		// Searches the LDAP repository for one key/value pair through ldapService.
		return ldapService.searchLDAPRepository(lookupKey, lookupValue);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public void addTimestampListener(String tableName,
			TimestampListener tsListener) {
		// Registers the listener against tableName inside the timestamp service; the facade keeps
		// no copy.
		timestampService.addTimestampListener(tableName, tsListener);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public void invokeListeners() {
		// Fires the listeners held by the timestamp service, so only those added earlier through
		// addTimestampListener or directly on the service can run.
		timestampService.invokeListeners();
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public List<AlertTO> getAlertsForUser(int userId) {
		// Returns the alert service's list for the user as is.
		return alertNotificationService.getAlertsForUser(userId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public AlertTO getAlertForUserById(int userId, int alertId) {
		// Looks the alert up by both user and alert id, so an alert id alone is not enough.
		return alertNotificationService.getAlertForUserById(userId, alertId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public void removeAlertForUser(int userId, int alertId) {
		// Removal also needs both ids, matching the lookup in getAlertForUserById.
		alertNotificationService.removeAlertForUser(userId, alertId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public void removeAllAlertsForUser(int userId) {
		// Clears every alert for the user in one service call rather than looping here.
		alertNotificationService.removeAllAlertsForUser(userId);		
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public Number getCountForUser(int userId, Boolean viewedFlag) {
		// viewedFlag is a boxed Boolean passed through as is, so a null flag reaches the service
		// unchanged. getAnnouncementCountForUser takes a primitive flag instead.
		return alertNotificationService.getCountForUser(userId, viewedFlag);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public Number getAllCountForUser(int userId) {
		// Takes no viewed flag, unlike getCountForUser.
		return alertNotificationService.getAllCountForUser(userId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public List<AlertTO> getUnreadAlertsForUser(int userId) {
		// Read state is filtered by the alert service, not by the facade.
		return alertNotificationService.getUnreadAlertsForUser(userId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public void markNotificationsAsRead(List<Integer> notificationIds,
			int userId) {
		// The id list and user id go to the service together; markNotificationsAsIgnore uses the
		// same pair.
		alertNotificationService.markNotificationsAsRead(notificationIds, userId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public void markNotificationsAsIgnore(List<Integer> notificationIds,
			int userId) {
		// Same arguments as markNotificationsAsRead, forwarded to the ignore operation.
		alertNotificationService.markNotificationsAsIgnore(notificationIds, userId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public LinkedHashMap<AlertTO, JSONObject> notifications(int userId) {
		// The result is a LinkedHashMap, so iterating it follows the insertion order the alert
		// service chose. Each AlertTO is paired with a JSONObject.
		return alertNotificationService.notifications(userId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public List<AnnouncementTO> getAnnouncementsForUser(int userId) {
		// Announcements for the user come straight from announcementService.
		return announcementService.getAnnouncementsForUser(userId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public Number getAllAnnouncementCountForUser(int userId) {
		// Takes no viewed flag, unlike getAnnouncementCountForUser.
		return announcementService.getAllAnnouncementCountForUser(userId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public Number getAnnouncementCountForUser(int userId, boolean viewedFlag) {
		// viewedFlag here is a primitive boolean, so it can never be null, unlike the alert count
		// flag.
		return announcementService.getAnnouncementCountForUser(userId, viewedFlag);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public void markAnnouncementsAsRead(List<Integer> announcementIds, int userId) {
		// The id list and user id are forwarded together to the announcement service.
		announcementService.markAnnouncementsAsRead(announcementIds, userId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public void markAnnouncementsAsIgnore(List<Integer> announcementIds,
			int userId) {
		// Same arguments as markAnnouncementsAsRead, routed to the ignore operation.
		announcementService.markAnnouncementsAsIgnore(announcementIds, userId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public boolean deleteAnnouncement(int announcementId) {
		// Returns the announcement service's boolean for the delete.
		return announcementService.deleteAnnouncement(announcementId);
	}
	
	/**
	 * @see SubSystemFacade
	 */
	@Override
	public boolean asapSchedule(String jobId, boolean synchronous) {
		// true runs the job at once through runAsapJob, and false hands jobId to queueAsapJob. For
		// example, asapSchedule("J1", false) returns whatever asapScheduler.queueAsapJob("J1")
		// returns. Every asap method below that takes a synchronous flag uses this same split.
		if (synchronous) {
			return asapScheduler.runAsapJob(jobId);
		} else {
			return asapScheduler.queueAsapJob(jobId);
		}
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public boolean asapSummarize(String jobId, boolean synchronous) {
		// Same run-or-queue split, on the summarizer worker.
		if (synchronous) {
			return asapSummarizer.runAsapJob(jobId);
		} else {
			return asapSummarizer.queueAsapJob(jobId);
		}
	}
	
    /**
     * @see SubSystemFacade
     */
    @Override
    public boolean asapSendToUnifier(String jobId, boolean synchronous) {
        // Here asapSendToUnifier names the field, not this method, so the call is not recursive.
        if (synchronous) {
            return asapSendToUnifier.runAsapJob(jobId);
        } else {
            return asapSendToUnifier.queueAsapJob(jobId);
        }
    }

    /**
     * @see SubSystemFacade
     */
    @Override
    public boolean asapExportProject(String jobId, boolean synchronous) {
        // Field and method share a name, as with asapSendToUnifier; the dotted use is the worker.
        if (synchronous) {
            return asapExportProject.runAsapJob(jobId);
        } else {
            return asapExportProject.queueAsapJob(jobId);
        }
    }

    /**
     * @see SubSystemFacade
     */
    @Override
    public boolean asapImportProject(String jobId, boolean synchronous) {
        // Runs or queues on the import worker; no import options are passed, only the job id.
        if (synchronous) {
            return asapImportProject.runAsapJob(jobId);
        } else {
            return asapImportProject.queueAsapJob(jobId);
        }
    }

    /**
     * @see SubSystemFacade
     */
    @Override
    public boolean asapGlobalReplace(String jobId, boolean synchronous) {
        // Global replace follows the same flag-driven split.
        if (synchronous) {
            return asapGlobalReplace.runAsapJob(jobId);
        } else {
            return asapGlobalReplace.queueAsapJob(jobId);
        }
    }

	/**
	 * @see SubSystemFacade
	 */
	@Override 
	public boolean asapUpdateBaseline(String jobId, boolean synchronous) {
		// Runs or queues the baseline update job by id.
		if (synchronous) {
			return asapUpdateBaseline.runAsapJob(jobId);
		} else {
			return asapUpdateBaseline.queueAsapJob(jobId);
		}
	}
	
	/**
	 * @see SubSystemFacade
	 */
	@Override 
	public boolean asapCreateBaselines(String jobId, boolean synchronous) {
		// Same split on the create-baselines worker.
		if (synchronous) {
			return asapCreateBaselines.runAsapJob(jobId);
		} else {
			return asapCreateBaselines.queueAsapJob(jobId);
		}
	}
	
	/**
	 * @see SubSystemFacade
	 */
	@Override
	public List<ResolvedGeoLocationTO> geoCodeLocation(GeoLocationTO geo) {
		// Forward geocoding; reverseGeoCode below takes the same GeoLocationTO type and also
		// returns a list.
		return geoCoderService.geoCodeLocation(geo);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public List<ResolvedGeoLocationTO> reverseGeoCode(GeoLocationTO geo) {
		// Resolves from the location passed in, through the same geocoder service.
		return geoCoderService.reverseGeoCode(geo);
	}
	
	/**
	 * @see SubSystemFacade
	 */
	@Override
	public CRDocumentTO addDocument(CRSessionTO session, CRDocumentTO to,
			byte[] data) throws ContentRepositoryException, IOException {
		// The document bytes are handed over as one array; the overload below adds a Calendar
		// argument.
		return contentRepositoryService.addDocument(session, to, data);
	}
	
    /**
     * @see SubSystemFacade
     */
    @Override
    public CRDocumentTO addDocument(CRSessionTO crSession, CRDocumentTO to, byte[] data, Calendar calendar) throws ContentRepositoryException, IOException {
        // Same as the three-argument addDocument plus a Calendar, passed through unchanged.
        return contentRepositoryService.addDocument(crSession, to, data, calendar);
    }


	/**
	 * Unlike addDocument, this takes no byte array, so only the CRDocumentTO describes what is
	 * added.
	 */
	@Override
	public CRDocumentTO addReference(CRSessionTO crSession, CRDocumentTO to) throws ContentRepositoryException {
		return contentRepositoryService.addReference(crSession, to);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public CRFolderTO addFolder(CRSessionTO session, CRFolderTO to) throws ContentRepositoryException {
			// Creates the folder described by the CRFolderTO through the repository service.
			return contentRepositoryService.addFolder(session, to);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public AuditLog auditInfo(CRSessionTO session, String uuid) throws ContentRepositoryException {
		// Audit history for one uuid; the overload below adds a limit.
		return contentRepositoryService.auditInfo(session, uuid);
	}
	
    /**
     * @see SubSystemFacade
     */
    @Override
    public AuditLog auditInfo(CRSessionTO session, String uuid, int limit) throws ContentRepositoryException {
    	// limit is passed through as given; how it is applied is up to the repository service.
    	return contentRepositoryService.auditInfo(session, uuid, limit);
    }


	/**
	 * Records the uuids for the given project name in the repository's recent-document store.
	 */
	@Override
	public void addRecentDocuments(CRSessionTO session, String projectName, List<String> uuids) throws ContentRepositoryException {
		contentRepositoryService.addRecentDocuments(session, projectName, uuids);
		
	}

	/**
	 * Reads back what addRecentDocuments stored for this session.
	 */
	@Override
	public CRDocumentTO[] getRecentDocuments(CRSessionTO session) throws ContentRepositoryException {
		return contentRepositoryService.getRecentDocuments(session);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public CRDocumentVersionTO checkin(CRSessionTO session, CRTO crto, String comment, byte[] data) throws ContentRepositoryException {
		// Checks in new bytes with a comment; the overload below adds a Calendar.
		return contentRepositoryService.checkin(session, crto, comment, data);
	}
	
    /**
     * @see SubSystemFacade
     */
    @Override
    public CRDocumentVersionTO checkin(CRSessionTO crSession, CRTO crdocTo, String comment, byte[] data, Calendar calendar) throws ContentRepositoryException {
        // Same check-in plus a Calendar argument.
        return contentRepositoryService.checkin(crSession, crdocTo, comment, data, calendar);
    }

	/**
	 * Entry point for browsing: the root folder for the session.
	 */
	@Override
	public CRFolderTO getRepositoryRoot(CRSessionTO crSession) throws ContentRepositoryException {
		return contentRepositoryService.getRepositoryRoot(crSession);
	}

	@Override
	public boolean isBrowsingSupported() throws ContentRepositoryException {
		// Capability checks like this one let callers ask what the configured repository supports
		// before using the matching operation. Each check forwards unguarded, so the repository
		// service must be set.
		return contentRepositoryService.isBrowsingSupported();
	}
    
	@Override
	public boolean isReferenceSupported() {
		// Reports whether addReference can be used.
		return contentRepositoryService.isReferenceSupported();
	}
	
    @Override
    public boolean isAuditHistorySupported() {
    	// Reports whether the auditInfo overloads are backed by the repository.
    	return contentRepositoryService.isAuditHistorySupported();
    }
	
	@Override
	public boolean isDocumentReviewSupported() {
		// Reports review support, which terminateReview and getAllVersionWorkflowIds depend on.
		return contentRepositoryService.isDocumentReviewSupported();
	}

	@Override
	public boolean isMoveSupported() {
		// Reports whether moveDocument is supported.
		return contentRepositoryService.isMoveSupported();
	}
	
	@Override
	public boolean isUpdateSupportedForCheckedOutDocument() {
		// Reports whether update can be applied while a document is checked out.
		return contentRepositoryService.isUpdateSupportedForCheckedOutDocument();
	}
	
	@Override
	public boolean canSearchOnModifiedByFields() {
		// Search capability flag, read before building search criteria.
		return contentRepositoryService.canSearchOnModifiedByFields();
	}
	
	@Override
	public boolean canSearchCurrentVersionOnly() {
		// Search capability flag for current-version-only searching.
		return contentRepositoryService.canSearchCurrentVersionOnly();
	}

	@Override
	public boolean canSearchRecentDocuments() {
		// Search capability flag for recent documents.
		return contentRepositoryService.canSearchRecentDocuments();
	}
	
	@Override
	public boolean canSearchActivityWorkgroupDocuments() {
		// Search capability flag for activity workgroup documents.
		return contentRepositoryService.canSearchActivityWorkgroupDocuments();
	}

	@Override
	public List<String> getAllVersionWorkflowIds(CRSessionTO crSession, String uuid, boolean ignoreCompletedReviews) throws ContentRepositoryException {
		// ignoreCompletedReviews is forwarded as given to filter the workflow ids.
		return contentRepositoryService.getAllVersionWorkflowIds(crSession, uuid, ignoreCompletedReviews);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public CRDocumentVersionTO checkOut(CRSessionTO session, CRTO crto, String localFilePath, String projName) throws ContentRepositoryException {
		// localFilePath and projName go through unchanged; the next overload adds a Calendar.
		return contentRepositoryService.checkOut(session, crto, localFilePath , projName);
	}
	
  /**
   * @see SubSystemFacade
   */
  @Override
  public CRDocumentVersionTO checkOut(CRSessionTO crSession, CRTO crto, String localFilePath, Calendar calendar, String projName) throws ContentRepositoryException {
      // Same check-out with an extra Calendar placed before projName in the argument list.
      return contentRepositoryService.checkOut(crSession, crto, localFilePath, calendar, projName);
  }

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public void delete(CRSessionTO session, CRTO to) throws ContentRepositoryException {
		// Deletes the repository item described by the CRTO.
		contentRepositoryService.delete(session, to);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public void destroy(CRSessionTO session) throws ContentRepositoryException {
		// This destroy(CRSessionTO) overload acts on the repository and leaves the factory
		// registration untouched; the no-argument destroy handles deregistration.
		contentRepositoryService.destroy(session);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public byte[] getData(CRSessionTO session, String uuid, CRAuditType currentAction , String projName) throws ContentRepositoryException {
		// Reads the current content by uuid; currentAction is passed along with the request.
		return contentRepositoryService.getData(session, uuid, currentAction, projName);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public byte[] getData(CRSessionTO session, String uuid, String versionName, CRAuditType currentAction, String projName) throws ContentRepositoryException {
		// Adds versionName to select a version.
		return contentRepositoryService.getData(session, uuid, versionName, currentAction, projName);				
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public byte[] getData(CRSessionTO session, String uuid, String versionName, CRAuditType currentAction, boolean isRecentDocument, String projName) throws ContentRepositoryException {
		// Adds isRecentDocument on top of the versioned read.
		return contentRepositoryService.getData(session, uuid, versionName, currentAction, isRecentDocument, projName);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public CRTO getDescription(CRSessionTO session, String uuid, String contextInfo) throws ContentRepositoryException {
		// Description looked up by uuid with a context string.
		return contentRepositoryService.getDescription(session, uuid, contextInfo);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public CRTO getDescription(CRSessionTO session, CRTO to, String contextInfo) throws ContentRepositoryException {
		// Same lookup keyed by an existing CRTO instead of a uuid.
		return contentRepositoryService.getDescription(session, to, contextInfo);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public CRDocumentTO[] getTemplates(CRSessionTO session, CRFolderTO parentTO) throws ContentRepositoryException {
		// Lists templates under the given parent folder.
		return contentRepositoryService.getTemplates(session, parentTO);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public CRTO[] getFolderChildren(CRSessionTO session, CRFolderTO parentTO) throws ContentRepositoryException {
		// Children of a folder; the overload below adds the migration-utility flag.
		return contentRepositoryService.getFolderChildren(session, parentTO);
	}
	
	@Override
	public CRTO[] getFolderChildren(CRSessionTO session, CRFolderTO parentTO, boolean isFromMigrationUtility) throws ContentRepositoryException {
		// Same listing with isFromMigrationUtility forwarded.
		return contentRepositoryService.getFolderChildren(session, parentTO, isFromMigrationUtility);
	}

	@Override
	public void login(CRSessionTO session) throws ContentRepositoryException {
		// With no repository service set, login does nothing instead of failing, so databases
		// without a repository can still go through this call.
		if (contentRepositoryService != null) {
			contentRepositoryService.login(session);
		}
	}
	
	@Override
	public void login(CRSessionTO session, boolean isFromMigrationUtility) throws ContentRepositoryException {
		// Same null guard as the single-argument login.
		if (contentRepositoryService != null) {
			contentRepositoryService.login(session, isFromMigrationUtility);
		}
	}
	
	@Override
	public void logout(CRSessionTO session) throws ContentRepositoryException {
		// Guarded like login, so logging out with no repository configured is a no-op.
		if (contentRepositoryService != null) {
			contentRepositoryService.logout(session);
		}
	}

	@Override
	public CRTO[] search(CRSessionTO session, CRFolderTO parent, CRSearchCriteriaTO criterion) throws ContentRepositoryException {
		// Search runs under the given parent folder with the criteria as given.
		return contentRepositoryService.search(session, parent, criterion);
	}

	@Override
	public CRDocumentVersionTO undoCheckout(CRSessionTO session, String uuid) throws ContentRepositoryException {
		// Reverts a check-out by uuid and returns the version the repository reports.
		return contentRepositoryService.undoCheckout(session, uuid);
	}

	@Override
	public CRDocumentVersionTO[] versionHistory(CRSessionTO session, String uuid) throws ContentRepositoryException {
		// Full version list for one uuid as an array.
		return contentRepositoryService.versionHistory(session, uuid);
	}
	
	@Override
	public void moveDocument(CRSessionTO session, CRTO to) throws ContentRepositoryException {
		// Moves the item described by the CRTO; check isMoveSupported first.
		contentRepositoryService.moveDocument(session, to);
	}

	@Override
	public void update(CRSessionTO session, String uuid, Map<String,Object> keyValueMap, boolean wpDocFieldsUpdated) throws ContentRepositoryException {
		// Updates by uuid; wpDocFieldsUpdated is forwarded as given.
		contentRepositoryService.update(session, uuid, keyValueMap, wpDocFieldsUpdated);
	}

	@Override
	public void update(CRSessionTO session, CRTO to, Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated) throws ContentRepositoryException {
		// Same update keyed by a CRTO.
		contentRepositoryService.update(session, to, keyValueMap, wpDocFieldsUpdated);
	}
	
	@Override
	public void update(CRSessionTO session, CRTO to, Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated, boolean isFromMigrationTool) throws ContentRepositoryException {
		// Adds isFromMigrationTool to the CRTO-keyed update.
		contentRepositoryService.update(session, to, keyValueMap, wpDocFieldsUpdated, isFromMigrationTool);
	}
		
	@Override
	public String getRootNode(CRSessionTO session, CRTO to) throws ContentRepositoryException {
		// Root node string for the item, as the repository computes it.
		return contentRepositoryService.getRootNode(session, to);		
	}

	@Override
	public String getDocumentRootNode(CRSessionTO session, CRTO to) throws ContentRepositoryException {
		// Document root node string, a separate lookup from getRootNode.
		return contentRepositoryService.getDocumentRootNode(session, to);		
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public boolean isContentRepositoryInitialized() {
		// The short-circuit && skips the second call when no service is set, so a missing
		// repository reads as false rather than throwing.
		return ((contentRepositoryService != null) && contentRepositoryService.isContentRepositoryInitialized());
	}
	
	/**
	 * @see SubSystemFacade
	 */
	@Override
	public boolean isAvailable() {
		// Same guard: with no repository service, this reports false instead of throwing.
		return ((contentRepositoryService != null) && contentRepositoryService.isAvailable());	
	}
	
	/**
	 * @see SubSystemFacade
	 */
	@Override
	public String getRepositoryType() {
		// Has no null guard, unlike isAvailable, so check isAvailable or
		// isContentRepositoryInitialized first when the repository may be absent.
		return contentRepositoryService.getRepositoryType();
	}

    /**
     * @see SubSystemFacade
     */
    @Override
    public boolean isGeoCoderServiceInitialized() {
    	// Asks the geocoder itself, so it requires geoCoderService to be set.
    	return geoCoderService.isGeoCoderServiceInitialized();
    }

	@Override
	public ViewerConfig getAutovueTO() {
		// Viewer configuration comes from the repository service, not from a separate setter.
		return contentRepositoryService.getAutovueTO();
	}

	@Override
	public String getAutovueUrl(CRSessionTO session, String title, String uuid, String parentUuid) throws ContentRepositoryException{
		// Builds the viewer URL from the document's title, uuid and parent uuid.
		return contentRepositoryService.getAutovueUrl(session, title, uuid, parentUuid);
	}
	
	/**
	 * @see SubSystemFacade
	 */
	@Override
	public List<CRFolderTO> addActivityWorkgroupDocuments(CRSessionTO crSession, Integer projectId, String projectName, Integer workgroupId, Map<Integer,List<String>> activityDocMap) throws ContentRepositoryException {
		// activityDocMap is keyed by Integer here; the delete below uses String keys.
		return contentRepositoryService.addActivityWorkgroupDocuments(crSession, projectId, projectName, workgroupId, activityDocMap);
	}
	
	/**
	 * @see SubSystemFacade
	 */
	@Override
	public void deleteActivityWorkgroupDocuments(CRSessionTO crSession, Map<String,List<String>> activityDocMap) throws ContentRepositoryException {
		// activityDocMap keys are Strings, unlike the Integer keys used when adding.
		contentRepositoryService.deleteActivityWorkgroupDocuments(crSession, activityDocMap);
	}
	
	/**
	 *@see SubSystemFacade 
	 */
	@Override
	public void terminateReview(CRSessionTO session, String docUuid, String versionName, String workflowId)throws ContentRepositoryException {  
		// Ends a review for one version of a document by workflow id.
		contentRepositoryService.terminateReview(session,docUuid,versionName,workflowId);
	}
	
	/**
	 * The export job writes to the caller's OutputStream; the returned ObjectId identifies the
	 * job.
	 */
	@Override
    public ObjectId addExportJob(OutputStream os, ExportProjectInfo exportOptions) throws Exception {
        return importExportService.addExportJob(os, exportOptions);
    }

    /**
     * Import without a stream; the next overload supplies the file as an InputStream.
     */
    @Override
    public ObjectId addImportJob(String userId, ImportProjectInfo options, List<ClobberImportOptions> detailedImportOptions) throws Exception {
        return importExportService.addImportJob(userId, options, detailedImportOptions);
    }

    /**
     * Same import with the file content given as a stream.
     */
    @Override
    public ObjectId addImportJob(String userId, ImportProjectInfo options, List<ClobberImportOptions> detailedImportOptions,
            InputStream fileInputStream) throws Exception {
        return importExportService.addImportJob(userId, options, detailedImportOptions, fileInputStream);
    }

    /**
     * @see SubSystemFacade
     */
    @Override
    public void publishEvent(BusinessEvent event) {
        // Single event to the publisher, with no eventing-enabled check here.
        businessEventPublisher.publishEvent(event);
    }

    /**
     * @see SubSystemFacade
     */
    @Override
    public void publishEvents(List<BusinessEvent> events) {
        // Batch form; the whole list goes to the publisher in one call.
        businessEventPublisher.publishEvents(events);
    }

    /**
     * @see SubSystemFacade
     */
    @Override
    public boolean isEventingEnabled(String boName, EventChangeType opcode) {
        // Returns false when no eventing service is set, and only then consults it. For example,
        // with the service unset, isEventingEnabled("X", opcode) is false.
        return (eventingService != null && eventingService.isEventingEnabled(boName, opcode));
    }

	/**
	 * Unlike the two-argument form, this has no null guard on eventingService.
	 */
	@Override
	public boolean isEventingEnabled(ProcessType type) {
		return eventingService.isEventingEnabled(type);
	}
	
	/**
	 * Also false when eventingService is unset, through the same short-circuit.
	 */
	@Override
	public boolean getShowCosts() {
		return (eventingService != null && eventingService.getShowCosts());
	}
	
    /**
     * @see SubSystemFacade
     */
	@Override
    public boolean isAIAEnabled() {
	    // No null guard: aiaService must be set before this check is made.
	    return aiaService.isAIAEnabled();
    }
	
    /**
     * @see SubSystemFacade
     */
	@Override
	public void syncProjectsForAIA(Collection<ObjectId> projectIds, boolean syncProj, boolean syncBudget, boolean syncTimesheet, ObjectId tsPeriodId) throws AIAException {
		// Sync flags and tsPeriodId are forwarded unchanged; failures arrive as AIAException.
		aiaService.syncProjectsForAIA(projectIds, syncProj, syncBudget, syncTimesheet, tsPeriodId);
	}

	/**
	 * Set AIA Service
	 * @param aiaService
	 */
	public void setAiaService(AIAService aiaService) {
		// Provides the service for isAIAEnabled and syncProjectsForAIA.
		this.aiaService=aiaService;
	}
	
	/**
	 * Session user names come straight from the license service.
	 */
	@Override
	public List<String> getSessionUsersList() throws PhoenixException {
		return licenseService.getSessionUsersList();
	}
	
	/**
	 * Per-user license counts as strings, built by the license service.
	 */
	@Override
	public Map<String, String> getUsersLicensesCount() throws PhoenixException {
		return licenseService.getUsersLicensesCount();
	}
	
	/**
	 * Searches with caller-supplied LDAP credentials and returns one map per result.
	 */
	@Override
	public Collection<Map<String, String>> getLDAPSearchResult(String ldapUser, String ldapPass, String criteria) throws PhoenixException {
		return ldapService.getLDAPSearchResult(ldapUser, ldapPass, criteria);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public boolean asapLevel(String jobId, boolean synchronous) {
		// asapLevel uses the leveler worker, whose setter appears below; it follows the usual
		// run-or-queue split.
		if (synchronous) {
			return asapLeveler.runAsapJob(jobId);
		} else {
			return asapLeveler.queueAsapJob(jobId);
		}
	}

	/**
	 * @see SubSystemFacade
	 * 
	 */
	@Override
	public boolean asapRecalcCost(String jobId) {

		// Always synchronous: there is no flag, and queueAsapJob is never called on this worker.
		return asapRecalcCost.runAsapJob(jobId);

	}

	/**
	 * @see SubSystemFacade
	 * 
	 */
	@Override
	public boolean asapScheduleCheck(String jobId) {

		// Also always run immediately with no queue option.
		return asapScheduleCheck.runAsapJob(jobId);

	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public boolean isServiceEnabled() {
		// Enablement is asked of the BPM connector, so the connector itself must exist.
		return bpmnService.isServiceEnabled();
	}

	/**
	 * Sets the ASAPleveler, dependency injection
	 * 
	 * @param asapLeveler
	 */
	public void setAsapLeveler(AsapJobService asapLeveler) {
		// Worker behind asapLevel.
		this.asapLeveler = asapLeveler;
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public String initiateProcess(String user, String externalId) throws BPMServiceException {
		// Starts a process for the user and external id; the returned String comes from the
		// connector.
		return bpmnService.initiateProcess(user, externalId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public void sendProcessInstance(String user, String externalId) throws BPMServiceException {
		// Forwards the send to the connector for this user and external id.
		bpmnService.sendProcessInstance(user, externalId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public void stopProcessInstance(String user, String externalId) throws BPMServiceException {
		// Stops the instance tied to the same user and external id pair.
		bpmnService.stopProcessInstance(user, externalId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public List<BPMProcessInstanceTO> getProcessInstances(String userName, Set<WorkflowInstanceStatus> statusFilterOptions, Set<WorkflowInstanceUserRelationship> userFilterOptions) throws BPMServiceException {
		// Both filter sets go to the connector unchanged.
		return bpmnService.getProcessInstances(userName, statusFilterOptions, userFilterOptions);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public List<TaskTO> getHumanTasks(String userName, Set<TaskFilterItem> filterOptions, Set<TaskColumns> columns) throws BPMServiceException {
		// Task filter and column sets are forwarded as given.
		return bpmnService.getHumanTasks(userName, filterOptions, columns);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public List<BPMProcessHistoryTO> getProcessHistory(String username, String instanceId) throws BPMServiceException {
		// History for one instance, fetched on behalf of the given user.
		return bpmnService.getProcessHistory(username, instanceId);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public byte[] getProcessImage(String username, String instanceId, Locale locale) throws BPMServiceException{
		// Image bytes for the instance, with the locale passed through.
		return bpmnService.getProcessImage(username, instanceId, locale);
	}

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public List<BaseBPMTO> getBPMProcessNodes(String parentId, String username) throws BPMServiceException {
		// Nodes under parentId, as seen by the given user.
		return bpmnService.getBPMProcessNodes(parentId, username);
	}
	
	@Override
	public BPMConnectorMetadata getConnectorMetadata() throws BPMServiceException {
		// Connector metadata; callers can pair it with supportsFeature and supportsVersion.
		return bpmnService.getConnectorMetadata();
	}
	
	@Override
	public boolean supportsFeature(BPMConnectorFeature feat) throws BPMServiceException {
		// Asks the connector whether one feature is supported.
		return bpmnService.supportsFeature(feat);
	}
	
	@Override
	public boolean supportsVersion(BPMConnectorVersion ver) throws BPMServiceException {
		// Asks the connector whether one version is supported.
		return bpmnService.supportsVersion(ver);
	}
	
	@Override
	public BPMSSOStrategy getSSOStrategy() throws BPMServiceException {
		// Returns the connector's single sign-on strategy.
		return bpmnService.getSSOStrategy();
	}
	
    /**
     * @see SubSystemFacade
     */
    @Override
    public void saveLDAPSearches(Map<String, String> savedSearches, String ldapUser, String ldapPass) throws Exception {
    	// Saves the search map using the given LDAP credentials; any failure surfaces as a plain
    	// Exception.
    	ldapService.saveLDAPSearches(savedSearches,ldapUser,ldapPass);
    }
    
    /**
     * @see SubSystemFacade
     */
    @Override
    public Map<String, String> getSavedLDAPSearches() {
    	// Reads back what saveLDAPSearches stored, without needing credentials.
    	return ldapService.getSavedLDAPSearches();
    }
    
	/**
	 * @see SubSystemFacade
	 */
	@Override
	public boolean asapApplyActuals(String jobId, boolean synchronous) {

		// Braceless if/else, but the same run-or-queue split as asapSchedule.
		if (synchronous)
			return asapApplyActuals.runAsapJob(jobId);
		else
			return asapApplyActuals.queueAsapJob(jobId);

	}

	/**
	 * Sets the Apply Actuals worker
	 * 
	 * @param asapApplyActuals
	 */
	public void setAsapApplyActuals(AsapJobService asapApplyActuals) {
		// Worker behind asapApplyActuals.
		this.asapApplyActuals = asapApplyActuals;
	}
	
	@Override
	public Map<String, String> getFieldMaps(){
		// Field mappings come from the LDAP service.
		return ldapService.getFieldMaps();
	}
	
	/**
	 * @see SubSystemFacade
	 */
	@Override
	public boolean isLDAPUserPasswordPromptRequired() {
		// Whether to prompt for LDAP credentials is decided by the LDAP service.
		return ldapService.isLDAPUserPasswordPromptRequired();
	}
	
	/**
	 * @see SubSystemFacade 
	 */
	@Override
    public boolean isLDAPServerConfigured() {
        // Needs ldapService set even to report that LDAP is unconfigured.
        return ldapService.isLDAPServerConfigured();
    }

	/**
	 * @see SubSystemFacade
	 */
	@Override
	public boolean asapEnterpriseData(String jobId, boolean synchronous) {

		// Runs or queues on the global enterprise data worker.
		if (synchronous)
			return asapGlobalEnterpriseData.runAsapJob(jobId);
		else
			return asapGlobalEnterpriseData.queueAsapJob(jobId);

	}

	/**
	 * @see SubSystemFacade
	 * @param jobId
	 * @param synchronous
	 * @return boolean
	 */
	@Override
	public boolean asapEnterpriseSummaries(String jobId, boolean synchronous) {

		// Same split on the enterprise summaries worker.
		if (synchronous)
			return asapGlobalEnterpriseSummaries.runAsapJob(jobId);
		else
			return asapGlobalEnterpriseSummaries.queueAsapJob(jobId);

	}

	/**
	 * @see SubSystemFacade
	 * @param jobId
	 * @param synchronous
	 * @return boolean
	 */
	@Override
	public boolean asapResourceManagement(String jobId, boolean synchronous) {

		// Same split on the resource management worker.
		if (synchronous)
			return asapGlobalResourceManagement.runAsapJob(jobId);
		else
			return asapGlobalResourceManagement.queueAsapJob(jobId);

	}
	
	/**
	 * @see SubSystemFacade
	 */
	@Override
	public boolean asapSecurity(String jobId, boolean synchronous) {

		// Same split on the global security worker.
		if (synchronous)
			return asapGlobalSecurity.runAsapJob(jobId);
		else
			return asapGlobalSecurity.queueAsapJob(jobId);

	}
	
    /**
     * @see SubSystemFacade
     */
    @Override
    public boolean asapAuditData(String jobId, boolean synchronous) {

        // Same split on the audit data worker.
        if (synchronous)
            return asapGlobalAuditData.runAsapJob(jobId);
        else
            return asapGlobalAuditData.queueAsapJob(jobId);

    }
    
    /**
     * @see SubSystemFacade
     */
	@Override
	public Object getUCRDocument(CRSessionTO session, String uuid) throws ContentRepositoryException {
		// Returns a plain Object as the repository service provides it, so callers must know its
		// runtime type.
		return contentRepositoryService.getUCRDocument(session, uuid);
	}
    
    /**
     * @see SubSystemFacade
     */
    @Override
    public boolean canSearchContent(CRSessionTO session) {
    	// Content search capability depends on the session here, unlike the other capability
    	// checks.
    	return contentRepositoryService.canSearchContent(session);
    }

    /**
     * @see SubSystemFacade
     */
    @Override
	public List<CRTO> copyContent(CRSessionTO crSession, CRTO srcTO, CRTO destTO) throws ContentRepositoryException {
		// Copies from srcTO to destTO and returns the list of CRTO entries the repository reports.
		return contentRepositoryService.copyContent(crSession, srcTO, destTO);
	}

    /**
     * @see SubSystemFacade
     * @param jobId
     * @param synchronous
     * @return boolean
     */
    @Override
    public boolean asapDeletePublishedData(String jobId, boolean synchronous) {

        // Same split on the delete-published-data worker.
        if (synchronous)
            return asapDeletePublishedData.runAsapJob(jobId);
        else
            return asapDeletePublishedData.queueAsapJob(jobId);

    }


    /**
     * @see SubSystemFacade
     */
	@Override
	public DocumentPreviewTO getPreviewDocumentData(String uuid, String version,
			String projectId, String parentUuid, String workspaceId,
			String fileName, CRSessionTO crSessionTo) {
			// Preview data comes from the document handler, not from the repository service,
			// although the session is passed along.
			return outsideInDocumentHandler.getPreviewDocumentData(uuid,version,projectId,parentUuid,workspaceId,fileName,crSessionTo);
	}
	

	@Override
	public byte[] viewDocument(String documentUuid, String version,
			String pageNumber, CRSessionTO crSessionTo) throws PhoenixException {
		  // Renders one page, chosen by a string page number, for the given version.
		  return outsideInDocumentHandler.viewDocument(documentUuid, version, pageNumber, crSessionTo);
	}
	
    /**
     * @see SubSystemFacade
     */
	
    @Override
    public boolean deleteOutsideInPNGFiles(String originalDocumentUuid, String version,
			CRSessionTO crSessionTo) {
			// Removes the handler's PNG files for one document version and returns its boolean.
			return outsideInDocumentHandler.deleteOutsideInPNGFiles(originalDocumentUuid, version, crSessionTo);
	}
    
    /**
     * @see SubSystemFacade
     */

	@Override
	public boolean isOutsideinAvailable() {
		// Requires outsideInDocumentHandler to be set.
		return outsideInDocumentHandler.isOutsideinAvailable();
	}


	/**
     * @see SubSystemFacade
     * @param jobId
     * @param synchronous
     * @return boolean
     */
	@Override
	public boolean asapPrinting(String jobId, boolean synchronous) {

		if (synchronous) {

			// The synchronous branch of the printing worker.
			return asapPrinting.runAsapJob(jobId);
		} else {

			// The asynchronous branch queues the print job by id.
			return asapPrinting.queueAsapJob(jobId);
		}

	}

    /**
     * @see SubSystemFacade
     * @param jobId
     * @param synchronous
     * @return boolean
     */
    @Override
    public boolean asapRenameDocumentFolder(String jobId, boolean synchronous) {

        // Same split on the rename-document-folder worker.
        if (synchronous)
            return asapRenameDocumentFolder.runAsapJob(jobId);
        else
            return asapRenameDocumentFolder.queueAsapJob(jobId);

    }

    /**
     * @see SubSystemFacade
     *
     * @param jobId
     * @param synchronous
     * @return boolean
     */
    @Override
    public boolean asapDocumentScan(String jobId, boolean synchronous) {

        // Same split on the document scan worker.
        if (synchronous)
            return asapDocumentScan.runAsapJob(jobId);
        else
            return asapDocumentScan.queueAsapJob(jobId);

    }
    
    /*
	 * IDCS service accessor methods
	 */
	public IDCSService getIdcsService() {
		// Returns the raw IDCS service reference, or null if it was never set.
		return idcsService;
	}
	
	public void setIdcsService(IDCSService idcsService) {
		// Provides the service for authenticateUsingIDCS, validateAccessToken and
		// requestOAuthToken, and determines isIDCSServiceAvailable.
		this.idcsService = idcsService;
	}
	
	/*
	 * @see SubSystemFacade
	 */
	@Override
	public String authenticateUsingIDCS(String userID, String password) {
		// No null guard: check isIDCSServiceAvailable first when IDCS may be absent.
		return idcsService.authenticate(userID, password);
	}
	
	/**
	 * @see SubSystemFacade
	 */
	@Override
	public boolean isIDCSServiceAvailable() {
		// Reports only whether a service was injected; it never calls the service.
		return idcsService != null;
	}
	
    /**
     * @see SubSystemFacade
     * @param jobId
     * @param synchronous
     * @return boolean
     */
    @Override
    public boolean asapCopyWbs(String jobId, boolean synchronous) {

        // Same split on the copy WBS worker.
        if (synchronous)
            return asapCopyWbs.runAsapJob(jobId);
        else
            return asapCopyWbs.queueAsapJob(jobId);

    }

	/**
	 * @see SubSystemFacade
	 * @param jobId
	 * @param synchronous
	 * @return boolean
	 */
	@Override
	public boolean asapExportExcel(String jobId, boolean synchronous) {
		// Same split on the Excel export worker.
		if (synchronous) {
			return asapExportExcel.runAsapJob(jobId);
		} else {
			return asapExportExcel.queueAsapJob(jobId);
		}
	}

    /**
     * @see SubSystemFacade
     */
    @Override
    public ObjectId addImportEnterpriseDataJob(String userId, String fileName, String blobData, InputStream fileInputStream) throws Exception {
        // Uses importEnterpriseDataService, the only method that does; the file arrives as both a
        // name and a stream.
        return importEnterpriseDataService.addImportEnterpriseDataJob(userId, fileName, blobData, fileInputStream);
    }

    /**
     * @see SubSystemFacade
     */
	@Override
	public boolean asapCheckOutEnterpriseData(String jobId, boolean synchronous) {
		if (synchronous) {
			// Immediate run on the check-out worker; the else branch queues instead.
			return asapCheckOutEnterpriseData.runAsapJob(jobId);
		} else {
			return asapCheckOutEnterpriseData.queueAsapJob(jobId);
		}
	}

    /**
     * @see SubSystemFacade
     */
	@Override
	public ObjectId checkOutEnterpriseData(OutputStream os, ExportProjectInfo exportOptions) throws Exception {
		// Writes the checked-out data to the caller's stream through importExportService.
		return importExportService.checkOutEnterpriseData(os, exportOptions);
	}

    /**
     * @see SubSystemFacade
     */
	@Override
	public ObjectId checkInEnterpriseData(String userId, ImportProjectInfo options, List<ClobberImportOptions> detailedImportOptions) throws Exception {
		// Check-in without a stream; the next overload adds the file as an InputStream.
		return importExportService.checkInEnterpriseData(userId, options, detailedImportOptions);
	}

    /**
     * @see SubSystemFacade
     */
	@Override
	public ObjectId checkInEnterpriseData(String userId, ImportProjectInfo options, List<ClobberImportOptions> detailedImportOptions,
											InputStream fileInputStream) throws Exception {
		// Same check-in with the file content passed as a stream.
		return importExportService.checkInEnterpriseData(userId, options, detailedImportOptions, fileInputStream);
	}

    /**
     * @see SubSystemFacade
     */
	@Override
	public boolean asapCheckInEnterpriseData(String jobId, boolean synchronous) {
		if (synchronous) {
			// Immediate run on the check-in worker; the else branch queues.
			return asapCheckInEnterpriseData.runAsapJob(jobId);
		} else {
			return asapCheckInEnterpriseData.queueAsapJob(jobId);
		}
	}
    /**
     * @see SubSystemFacade
     */
	@Override
	public ObjectId addReportsJob(String userId, String blobData, String fileName) throws Exception {
        // Only creates a job when a reports service is injected; otherwise it falls through to
        // return null.
        if (reportsJobService != null) {
        	return reportsJobService.addReportsJob(userId,blobData,fileName);
        }
		// Callers must treat a null ObjectId as no job having been created.
		return null;
	}
	
	/**
	 *@see SubSystemFacade 
	 */
	@Override
	public boolean checkHealthStatus(CRSessionTO crSessionTO) {
		// Health is probed through the repository service for the given session, with no null
		// guard.
		return contentRepositoryService.checkHealthStatus(crSessionTO);
	}
	
    /**
     * @see SubSystemFacade
     */
    @Override
    public boolean isEventingEnabled() {
        // The no-argument check has no null guard, unlike isEventingEnabled(String,
        // EventChangeType).
        return eventingService.isEventingEnabled();
    }
    
    /*
	 * @see SubSystemFacade
	 */
	@Override
	public String validateAccessToken(String accessToken) throws Exception {
		// Token validation is delegated to the IDCS service, which must be set.
		return idcsService.validateAccessToken(accessToken);
	}
    
	/**
	 * Sets the preview update baseline worker
	 * 
	 * @param prvwUpdtBaseline
	 */
	public void setAsapPrvwUpdtBaseline(AsapJobService prvwUpdtBaseline) {
		// Worker behind asapPrvwUpdtBaseline.
		this.asapPrvwUpdtBaseline = prvwUpdtBaseline;
	}
	
	/**
	 * @param jobId
	 * @param synchronous
	 * @return boolean
	 */
	@Override
	public boolean asapPrvwUpdtBaseline(String jobId, boolean synchronous) {

		// Same split on the preview-update-baseline worker.
		if (synchronous)
			return asapPrvwUpdtBaseline.runAsapJob(jobId);
		else
			return asapPrvwUpdtBaseline.queueAsapJob(jobId);

	}
    
	/**
     * @see SubSystemFacade
     *
	 * @param username
	 * @param password
	 * @param tokenExpiry
	 * @return String
	 * @throws Exception
	 */
	@Override
	public String requestOAuthToken(String username, String password, int tokenExpiry) throws Exception {
		// tokenExpiry is forwarded as given, and the token string comes back from the IDCS
		// service.
		return idcsService.requestOAuthToken(username, password, tokenExpiry);
	}
	
}

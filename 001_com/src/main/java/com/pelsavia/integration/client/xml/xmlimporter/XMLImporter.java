package com.pelsavia.integration.client.xml.xmlimporter;

import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.PrimaveraException;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.integration.client.EventingServiceProvider;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.event.ImportEvent;
import com.pelsavia.integration.client.xml.xmlimporter.event.ImportEventsListener;
import com.pelsavia.integration.client.xml.xmlimporter.event.ListenerNotifier;
import com.pelsavia.integration.client.xml.xmlimporter.matchrule.MatchRule;
import com.pelsavia.integration.client.xml.xmlimporter.reader.ImportReader;
import com.pelsavia.integration.client.xml.xmlimporter.reader.ImportReaderFactory;
import com.pelsavia.integration.client.xml.xmlimporter.settings.ImportSettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.xml.sax.SAXException;

/**
 * This class supports importing P6 XML files. It provides options on how to
 * handle global and project data when importing.
 * <p>
 * The <i>updateExistingProject</i> method is used to update an existing project.<br>
 * The <i>createNewProject</i> method imports a project as a new project,
 * inserting it into the given eps.<br>
 * The <i>importProjects</i> method imports several projects from one file,
 * creating new projects or updating existing ones according to the given
 * import types.
 * <p>
 * The <i>setImportOption</i> methods define how the information contained in the
 * XML file should be merged with the data contained in the P6 database.
 */
public class XMLImporter implements ListenerNotifier {

	
	//Default log level for import process
	private static final Level defaultLogLevel = Level.INFO;
	//Instance of session class is provided by client when constructing XMLImporter
	private final Session session;
	//Path of log file where log records are written during import 
    private String logFilePath = null;
    //Log level for import process
    private Level logLevel = defaultLogLevel;
    //Additional handlers attached to the import logger
    private final List<Handler> logHandlers = new ArrayList<Handler>();
    //Contains all import settings
    private final ImportSettings importOptions = new ImportSettings();
    //Listeners that receive the import notifications
    private final List<ImportEventsListener> listeners = new ArrayList<ImportEventsListener>();
	private Map<String, String> importTemplate;
	private boolean xmlCheckRequired = true;
	private String importType;
	private int jobId;
	private String currenciesImportInValue;
	private String financialPeriodTemplateId;
	/**
	 * Constructor.
	 * @param session initialized connected session.
	 */
    public XMLImporter(Session session) {
        // Every import uses this session for database work, the size setting and eventing, so it
        // is required up front.
        if (session == null) {
            throw new IllegalArgumentException("Session parameter may not be null.");
        }
        this.session = session;
    }

	/**
	 * Setting xsd check required.
	 * @param isXMLCheckRequired
	 */
	public void setCheckOption(boolean isXMLCheckRequired) {
		this.xmlCheckRequired = isXMLCheckRequired;
	}

	public void setImportType(String importType){
	    this.importType = importType;
	}
	
	/**
     * Imports the listed projects from a file, creating new projects or
     * updating existing ones according to the given import types.
     *
     * @param sFilePath the full path to the the P6 XML file
     * @return the object ids of the imported projects
     * @throws XMLImporterException if errors occurred importing objects
     * @throws MultipartObjectIdException 
     * @throws XMLProcessingException
     */
    public List<ObjectId> importProjects(List<ObjectId> importProjectIds, List<ImportOption> importTypes, List<ObjectId> epsOrProjectIds, String sFilePath)
        throws XMLImporterException, XMLProcessingException, MultipartObjectIdException
    {
        return importProjects(importProjectIds, importTypes, epsOrProjectIds, sFilePath, null, false);
    }
    /**
     * Imports the listed projects from a file or, if <i>isFileFromDB</i> is set,
     * from the given input stream, creating new projects or updating existing
     * ones according to the given import types.
     *
     * @param sFilePath the full path to the the P6 XML file
     * @param file the input stream of the file when it comes from the database
     * @return the object ids of the imported projects
     * @throws XMLImporterException if errors occurred importing objects
     * @throws MultipartObjectIdException 
     * @throws XMLProcessingException
     */
    public List<ObjectId> importProjects(List<ObjectId> importProjectIds, List<ImportOption> importTypes, List<ObjectId> epsOrProjectIds, String sFilePath, InputStream file, boolean isFileFromDB)
    throws XMLImporterException, XMLProcessingException, MultipartObjectIdException
    {
        List<ObjectId> newProjectIds =  new ArrayList<ObjectId>(3);
        List<ObjectId> newBaselineProjectIds =  new ArrayList<ObjectId>(3);
        // At least one source is needed: a path for file imports, or a stream when the file comes
        // from the database.
        if (file == null && sFilePath == null) {
            throw new IllegalArgumentException("XML file path parameter may not be null.");
        }
        validateImportArguments(importProjectIds,importTypes,epsOrProjectIds);
        Map<String, ImportOption> projIdImportTypeMap = buildImportTypeMap(importProjectIds,importTypes);
        Map<String, String> projIdImportIdMap = buildImportIdMap(importProjectIds,epsOrProjectIds);
        Map<String, String> projIdFinTmplIdMap = buildFinancialTemplateMap(importProjectIds);
        // Each import gets its own logger, so handlers attached for one run are not shared with
        // other runs.
        Logger logger = new UnnamedLogger();
        logger.setLevel(this.logLevel);
        ImportReader reader = null;
        ProjectImporter worker = null; // Handles import details
        Handler defaultHandler = null;
        try
        {
        	// This changes the shared importOptions, not just this run. It stays CREATE_NEW after
        	// the call returns, and it must be set before getOptionsStore below so the copy picks
        	// it up.
        	this.setImportOption("Project",false, ImportOption.CREATE_NEW);
        	if(isFileFromDB == true)
        	{
        		// With isFileFromDB set, a null stream is an error even if a path was given,
        		// because the path is then used only for log and event names.
        		if(file == null)
        		{
        			LogFactory.getLogger(XMLImporter.class).error("File is not available in database");
        			throw new XMLImporterException("File is not available in database");
        		}
        		else
        		{
        			reader = ImportReaderFactory.open(file, logger);
        		}
        	}
        	else
        	{
        		reader = ImportReaderFactory.open(sFilePath, logger);
        	}
            defaultHandler = attachLogHandlers(logger, sFilePath);
            
            // The copy is taken after the "Project" option is set above, so this run sees
            // CREATE_NEW for projects. Options set later on the importer do not reach this run's
            // copy.
            ImportSettings imp = getOptionsStore(); // make an ATOMIC, DEFENSIVE COPY
            imp.setLogger(logger);            
            validateXML(sFilePath, logger, file, isFileFromDB);
            worker = new ProjectImporter(session, logger);
            worker.setCurrenciesImportIn(this.currenciesImportInValue);
            worker.setImportType(this.importType);
            worker.setJobId(this.jobId);
            worker.setProjectEpsMapping(projIdImportTypeMap,projIdImportIdMap);
            worker.importGlobalObjects(reader, imp, this, false);
            Node projNode = reader.readProjectNode();
            boolean foundProject = false;
            while (projNode != null){
            	boolean isBaseline = false;
            	if( projNode.getName().equalsIgnoreCase("BaselineProject")){
            		isBaseline = true;
            	}

                if(Boolean.parseBoolean(projNode.getAttribute("external"))){
                	// External projects may only appear before the first driving project. Once a
                	// non-external project has been read, any later external one ends the whole
                	// import with this exception.
                	if(true == foundProject){
                		throw new XMLImporterException(
                		"External projects have to come before the driving projects.");
                	}
                	worker.importProjectWithActivities(reader, projNode);
                }else{
                	foundProject = true;
                    String projIdFromXML  = projNode.getValue("ObjectId");
                	projIdFromXML = null!=projIdFromXML?projIdFromXML.trim():"";
                	// restore escaped ']' in the project id and name
                	projNode.setValue("Id", projNode.getValue("Id").replaceAll("&#93;", "]"));
    	        	projNode.setValue("Name", projNode.getValue("Name").replaceAll("&#93;", "]"));
                	// A project in the file whose ObjectId is not among importProjectIds is
                	// skipped without error. A blank or missing ObjectId becomes "" above and so
                	// is always skipped.
                	if(projIdImportTypeMap.containsKey(projIdFromXML)){
                		ImportOption importType = projIdImportTypeMap.get(projIdFromXML);
                		ObjectId importId = ObjectId.fromString(projIdImportIdMap.get(projIdFromXML));
                		// The per-project template map is handed over only when a template id
                		// string was set and it produced at least one entry.
                		if(this.financialPeriodTemplateId != null && projIdFinTmplIdMap.size() > 0)
                			worker.setUserSelectedFinTmplId(projIdFinTmplIdMap);
                		if(importType.equals(ImportOption.CREATE_NEW)){
                		    worker.setProjectImportAction("CREATE_NEW"); 
                			// The id returned here is the new one assigned by the create. The
                			// UPDATE_EXISTING branch below instead records the ObjectId read from
                			// the target project list.
                			ObjectId newProjectObjectId = createProjectFromNode(projNode, reader, importId, sFilePath, worker, imp);
                			if(isBaseline){
                				newBaselineProjectIds.add(newProjectObjectId);
                			}else{
                				newProjectIds.add(newProjectObjectId);
                			}
                		}else if(importType.equals(ImportOption.UPDATE_EXISTING)){
                		    worker.setProjectImportAction("UPDATE_EXISTING");
                			updateProjectFromNode(projNode, reader, importId, sFilePath, worker, imp);
                			if(isBaseline){
                				newBaselineProjectIds.add(importId);
                			}else{
                				newProjectIds.add(importId);
                			}
                		}
                	}                	
                }
                
                projNode = reader.readProjectNode();

             } 

        } catch (IOException e) {
            throw new XMLImporterException(e.getMessage(), e);

        } catch (SAXException e) {
            throw new XMLImporterException(e.getMessage(), e);

        } finally {
            // Cleanup order: close the reader, clear the worker context, then close and detach the
            // default file handler. Caller-added handlers are only detached, never closed, because
            // the caller owns them.
            if (reader != null) {
                reader.close();
            }
            if (null!=worker){
            	worker.clearImportContext();
            }
            if (null != defaultHandler){
                defaultHandler.close();
                logger.removeHandler(defaultHandler);
            }
            for (Handler handler: this.logHandlers) {
                logger.removeHandler(handler);
            }
        }        
        // Baseline ids always come after the regular project ids in the result, whatever their
        // order in the file. For example, file order B1, P1, P2 returns P1, P2, B1.
        newProjectIds.addAll(newBaselineProjectIds);
        return newProjectIds;
    }
    
    /**
     * Imports a file into a eps. A new project object id will be assigned to
     * the project during the import process.
     *
     * @param epsId the object id of the eps where the file should be imported
     * @param sFilePath the full path to the the P6 XML file
     * @return the object id of the newly created project
     * @throws XMLImporterException if errors occurred importing objects
     * @throws XMLProcessingException
     */
    public ObjectId createNewProject(ObjectId epsId, String sFilePath)
        throws XMLImporterException, XMLProcessingException
    {
         return createNewProject(epsId, sFilePath, null, false);
    }
    /**
     * Imports a file into a eps. A new project object id will be assigned to
     * the project during the import process.
     *
     * @param epsId the object id of the eps where the file should be imported
     * @param sFilePath the full path to the the P6 XML file
     * @param file the input stream of the file when it comes from the database
     * @return the object id of the newly created project
     * @throws XMLImporterException if errors occurred importing objects
     * @throws XMLProcessingException
     */
    public ObjectId createNewProject(ObjectId epsId, String sFilePath, InputStream file, boolean isFileFromDB)
    throws XMLImporterException, XMLProcessingException
    {
        if (file == null && sFilePath == null) {
            throw new IllegalArgumentException("XML file path parameter and  may not be null.");
        }
        // The size limit applies only to files on disk; streams from the database are not checked.
        if(!isFileFromDB)
        	checkFileSize(sFilePath);
        Logger logger = new UnnamedLogger();
        logger.setLevel(this.logLevel);
        Handler defaultHandler = null;
        ImportEventBuilder.CreateProjectEventBuilder eventBuilder = 
        	new ImportEventBuilder.CreateProjectEventBuilder(getFileName(sFilePath), epsId);
        boolean success = false;
        ImportReader reader = null;
        try
        {
            defaultHandler = attachLogHandlers(logger, sFilePath);
            this.setImportOption("Project",false, ImportOption.CREATE_NEW);
            if(isFileFromDB == true)
            	reader = ImportReaderFactory.open(file, logger);            		
            else
            	reader = ImportReaderFactory.open(sFilePath, logger);
            ImportSettings imp = getOptionsStore(); // make an ATOMIC copy
            imp.setLogger(logger);            
            validateXML(sFilePath, logger, file, isFileFromDB);
            ProjectImporter worker = new ProjectImporter(session, logger);
            worker.setImportType(importType);
            worker.setTemplateMap(this.importTemplate);
            worker.setCurrenciesImportIn(this.currenciesImportInValue);
            ObjectId newProjectObjectId = worker.importNewProject(reader, epsId, imp, this, false);
            success = true;
            eventBuilder.setSuccess(success);
            eventBuilder.setProjectObjectId(newProjectObjectId);
            return newProjectObjectId;

        } catch (IOException e) {
            success = false;
            eventBuilder.setSuccess(success);
            eventBuilder.setErrorMessage(e.getClass().getName()+": "+e.getMessage());
            throw new XMLImporterException(e.getMessage(), e);

        }  catch (SAXException e) {
            success = false;
            eventBuilder.setSuccess(success);
            eventBuilder.setErrorMessage(e.getClass().getName()+": "+e.getMessage());
            throw new XMLImporterException(e.getMessage(), e);

        } catch (XMLImporterException e){
            success = false;
        	eventBuilder.setSuccess(success);
            // Records the innermost cause, not the wrapper, so the event carries the original
            // error class and message.
            Throwable th = getRootCause(e);
            eventBuilder.setErrorMessage(th.getClass().getName()+": "+th.getMessage());
            throw e;

        } catch (XMLProcessingException e){
            success = false;
        	eventBuilder.setSuccess(success);
            Throwable th = getRootCause(e);
            eventBuilder.setErrorMessage(th.getClass().getName()+": "+th.getMessage());
            throw e;

        } catch (RuntimeException e){
            success = false;
            eventBuilder.setSuccess(success);
            eventBuilder.setErrorMessage(e.getClass().getName()+": "+e.getMessage());
            throw e;

        } finally {
            if (reader != null) {
                try{
                	reader.close();
                }
                catch(Exception e1){
                	
                }
            }
            // The logger still has its handlers at this point, so a publish failure logged by
            // publishImportEvent reaches the import log. Removing handlers first would lose that
            // message.
            publishImportEvent(eventBuilder, logger);
            if (null != defaultHandler){
                defaultHandler.close();
                logger.removeHandler(defaultHandler);
            }
            for (Handler handler: this.logHandlers) {
                logger.removeHandler(handler);
            }
        }
        
        
    }
    /**
     * Imports a single project based on <i>projNode</i> into a eps. A new project object id will be assigned to
     * the project during the import process.
     *
     * @param projNode which represents a single project node in the file
     * @param reader the opened import reader
     * @param epsId the object id of the eps where the file should be imported
     * @param sFilePath the full path to the the P6 XML file
     * @param worker the ProjectImporter instance
     * @param imp the ImportSettings instance
     * @return the object id of the newly created project
     * @throws XMLImporterException if errors occurred importing objects
     * @throws XMLProcessingException
     */
    private ObjectId createProjectFromNode(Node projNode, ImportReader reader, ObjectId epsId, String sFilePath,
    ProjectImporter worker, ImportSettings imp)
    throws XMLImporterException, XMLProcessingException
    {
        if (sFilePath == null) {
            throw new IllegalArgumentException("XML file path parameter may not be null.");
        }
        ImportEventBuilder.CreateProjectEventBuilder eventBuilder = 
        	new ImportEventBuilder.CreateProjectEventBuilder(getFileName(sFilePath), epsId);
        boolean success = false;
        try
        {
        	this.setImportOption("Project",false, ImportOption.CREATE_NEW);
            ObjectId newProjectObjectId = worker.createProjectFromNode(projNode, reader, epsId, imp);

            success = true;
            eventBuilder.setSuccess(success);
            eventBuilder.setProjectObjectId(newProjectObjectId);
            return newProjectObjectId;

        } catch (XMLImporterException e){
            success = false;
        	eventBuilder.setSuccess(success);
            Throwable th = getRootCause(e);
            eventBuilder.setErrorMessage(th.getClass().getName()+": "+th.getMessage());
            throw e;

        } catch (XMLProcessingException e){
            success = false;
        	eventBuilder.setSuccess(success);
            Throwable th = getRootCause(e);
            eventBuilder.setErrorMessage(th.getClass().getName()+": "+th.getMessage());
            throw e;

        } catch (RuntimeException e){
            success = false;
            eventBuilder.setSuccess(success);
            eventBuilder.setErrorMessage(e.getClass().getName()+": "+e.getMessage());
            throw e;

        } finally {
            // Uses the logger stored in the settings copy, because this method has no logger of
            // its own. That copy got its logger in importProjects before the loop.
            publishImportEvent(eventBuilder, imp.getLogger());
        }        
    }
    

    /**
     * Updates an existing project from a file. The <i>projectId</i> is used to
     * determine where to store the imported project.
     *
     * @param projectId the project to update using the data in the p6 xml file
     * @param sFilePath the full path to the the P6 XML file.
     * @throws XMLImporterException if errors occurred importing objects
     * @throws XMLProcessingException
     */
    public void updateExistingProject(ObjectId projectId, String sFilePath)
        throws XMLImporterException, XMLProcessingException
    {
        updateExistingProject(projectId, sFilePath, null,false);
    }


    /**
     * Updates an existing project from a file. The <i>projectId</i> is used to
     * determine where to store the imported project.
     *
     * @param projectId the project to update using the data in the p6 xml file
     * @param sFilePath the full path to the the P6 XML file.
     * @param file the input stream of the file when it comes from the database
     * @throws XMLImporterException if errors occurred importing objects
     * @throws XMLProcessingException
     */
    public void updateExistingProject(ObjectId projectId, String sFilePath, InputStream file, boolean isFileFromDB)
        throws XMLImporterException, XMLProcessingException
    {
        if (file == null && sFilePath == null) {
            throw new IllegalArgumentException("XML file path parameter may not be null.");
        }
        if(!isFileFromDB)
        	checkFileSize(sFilePath);
        Logger logger = new UnnamedLogger();
        logger.setLevel(this.logLevel);
        Handler defaultHandler = null;
        ImportEventBuilder.UpdateProjectEventBuilder eventBuilder = 
        	new ImportEventBuilder.UpdateProjectEventBuilder(getFileName(sFilePath), projectId);
        boolean success = false;
        ImportReader reader = null;
        try
        {
            defaultHandler = attachLogHandlers(logger, sFilePath);
            setImportOption("Project",false, ImportOption.UPDATE_EXISTING);
            
            if(isFileFromDB == true)
            	reader = ImportReaderFactory.open(file, logger);
            else
            	reader = ImportReaderFactory.open(sFilePath, logger);

            ImportSettings imp = getOptionsStore(); // make an ATOMIC copy
            imp.setLogger(logger);            
            validateXML(sFilePath, logger, file, isFileFromDB);
            ProjectImporter worker = new ProjectImporter(session, logger);
            worker.setImportType(importType);
            worker.setTemplateMap(this.importTemplate);
            worker.setCurrenciesImportIn(this.currenciesImportInValue);
            worker.importIntoProject(reader, projectId, imp, this, false);
            success = true;
            eventBuilder.setSuccess(success);

        } catch (IOException e) {
            success = false;
            eventBuilder.setSuccess(success);
            eventBuilder.setErrorMessage(e.getClass().getName()+": "+e.getMessage());
            throw new XMLImporterException(e.getMessage(), e);

        }  catch (SAXException e) {
            success = false;
            eventBuilder.setSuccess(success);
            eventBuilder.setErrorMessage(e.getClass().getName()+": "+e.getMessage());
            throw new XMLImporterException(e.getMessage(), e);

        } catch (XMLImporterException e){
            success = false;
        	eventBuilder.setSuccess(success);
            Throwable th = getRootCause(e);
            eventBuilder.setErrorMessage(th.getClass().getName()+": "+th.getMessage());
            throw e;

        } catch (XMLProcessingException e){
            success = false;
        	eventBuilder.setSuccess(success);
            Throwable th = getRootCause(e);
            eventBuilder.setErrorMessage(th.getClass().getName()+": "+th.getMessage());
            throw e;

        } catch (RuntimeException e){
            success = false;
            eventBuilder.setSuccess(success);
            eventBuilder.setErrorMessage(e.getClass().getName()+": "+e.getMessage());
            throw e;

        } finally {
            if (reader != null) {
            	try{
                	reader.close();
                }
                catch(Exception e1){
                	
                }
            }
            publishImportEvent(eventBuilder, logger);
            if (null != defaultHandler){
                defaultHandler.close();
                logger.removeHandler(defaultHandler);
            }
            for (Handler handler: this.logHandlers) {
                logger.removeHandler(handler);
            }
        }
    }
    
    private void updateProjectFromNode(Node projNode, ImportReader reader, ObjectId projectId, 
    String sFilePath, ProjectImporter worker, ImportSettings imp)
    throws XMLImporterException, XMLProcessingException
    {
    	if (sFilePath == null) {
            throw new IllegalArgumentException("XML file path parameter may not be null.");
        }
        ImportEventBuilder.UpdateProjectEventBuilder eventBuilder = 
        	new ImportEventBuilder.UpdateProjectEventBuilder(getFileName(sFilePath), projectId);
        boolean success = false;
        try
        {        
        	// Baseline nodes get their own UPDATE_EXISTING option key, so the "Project" option is
        	// left as set by the caller for regular project nodes.
        	if( projNode.getName().equalsIgnoreCase("BaselineProject")){
        		setImportOption("BaselineProject",false, ImportOption.UPDATE_EXISTING);
        	}else{
        		setImportOption("Project",false, ImportOption.UPDATE_EXISTING);
        	}
            worker.updateProjectFromNode(projNode, reader, projectId, imp);

            success = true;
            eventBuilder.setSuccess(success);
            

        }  catch (XMLImporterException e){
            success = false;
        	eventBuilder.setSuccess(success);
            Throwable th = getRootCause(e);
            eventBuilder.setErrorMessage(th.getClass().getName()+": "+th.getMessage());
            throw e;

        } catch (XMLProcessingException e){
            success = false;
        	eventBuilder.setSuccess(success);
            Throwable th = getRootCause(e);
            eventBuilder.setErrorMessage(th.getClass().getName()+": "+th.getMessage());
            throw e;

        } catch (RuntimeException e){
            success = false;
            eventBuilder.setSuccess(success);
            eventBuilder.setErrorMessage(e.getClass().getName()+": "+e.getMessage());
            throw e;

        } finally {
            publishImportEvent(eventBuilder, imp.getLogger());
        }        
    }

    /**
     * Gets the import option for the given object type.
     *
     * @param sObjectName a valid object type or embedding object type
     * @param bProjectSpecific if the object type is global or project
     *        specific(if relevant)
     * @return the import option of the object type
     */
    public ImportOption getImportOption(String sObjectName, boolean bProjectSpecific) throws XMLImporterException {
        if (sObjectName == null) {
            throw new IllegalArgumentException("Object name parameter may not be null.");
        }
        // Every access to importOptions is synchronized on that object, so a run's copy in
        // getOptionsStore never sees a half-applied change.
        synchronized (this.importOptions) {
            return this.importOptions.getImportOption(sObjectName, bProjectSpecific);
        }
    }


    /**
     * Sets the import option for the given object type.
     *
     * @param sObjectName a valid object type or embedding object type
     * @param bProjectSpecific if the object type is global or project
     *        specific(if relevant)
     * @param opt the type of options desired
     */
    public void setImportOption(String sObjectName, boolean bProjectSpecific, ImportOption opt) throws XMLImporterException {
        if (sObjectName == null) {
            throw new IllegalArgumentException("Object name parameter may not be null.");
        }
        synchronized (this.importOptions) {
            this.importOptions.setImportOption(sObjectName, bProjectSpecific, opt);
        }
    }

    /**
     * Gets the default options used for importing global objects.
     */
    public ImportOption getDefaultGlobalImportOption() {
        synchronized (this.importOptions) {
            return this.importOptions.getDefaultGlobalOption();
        }
    }


    /**
     * Sets the default options used for importing global objects.
     *
     * @param defaultGlobalImportOption
     * @see ImportSettings#getDefaultGlobalOption()
     */
    public void setDefaultGlobalImportOption(ImportOption defaultGlobalImportOption) {
        synchronized (this.importOptions) {
            this.importOptions.setDefaultGlobalOption(defaultGlobalImportOption);
        }
    }


    /**
     * Gets the default options used for importing project specific objects.
     */
    public ImportOption getDefaultProjectImportOption() {
        synchronized (this.importOptions) {
            return this.importOptions.getDefaultProjectOption();
        }
    }


    /**
     * Sets the default options used for importing project specific objects.
     *
     * @param defaultProjectImportOption
     * @see ImportSettings#getDefaultProjectOption()
     */
    public void setDefaultProjectImportOption(ImportOption defaultProjectImportOption) {
        synchronized (this.importOptions) {
            this.importOptions.setDefaultProjectOption(defaultProjectImportOption);
        }
    }

    public MatchRule getMatchRule(String sObjectName, boolean bProjectSpecific) {
        if (sObjectName == null) {
            throw new IllegalArgumentException("Object name parameter may not be null.");
        }
        synchronized (this.importOptions) {
            return this.importOptions.getMatchRule(sObjectName, bProjectSpecific);
        }
    }

    public void setMatchRule(
        String sObjectName, boolean bProjectSpecific, MatchRule matchRule)
    {
        if (sObjectName == null) {
            throw new IllegalArgumentException("Object name parameter may not be null.");
        }
        synchronized (this.importOptions) {
            this.importOptions.setMatchRule(sObjectName, bProjectSpecific, matchRule);
        }
    }

    public boolean getShouldIgnoreGUID() {
        synchronized (this.importOptions) {
            return this.importOptions.isIgnoreGuid();
        }
    }


    /**
     * Whether to ignore the GUIDs of the imported objects.
     *
     * @param bIgnoreGUID
     */
    public void setShouldIgnoreGUID(boolean bIgnoreGUID) {
        synchronized (this.importOptions) {
            this.importOptions.setIgnoreGuid(bIgnoreGUID);
        }
    }

    public boolean getShouldIgnoreSequenceNumber(){
        synchronized (this.importOptions) {
            return this.importOptions.isIgnoreSeqNo();
        }
    }

    public void setShouldIgnoreSequenceNumber(boolean bIgnoreSeqNo){
        synchronized (this.importOptions) {
            this.importOptions.setIgnoreSeqNo(bIgnoreSeqNo);
        }
    }

    /**
     * Gets the target object type flag for deleting unreferenced objects from
     * the P6 database.
     * <p>
     * For example,
     * <i>getDeleteUnreferenced("CalendarObject");</i>
     */
    public boolean getDeleteUnreferenced(String sObjectName) {
        if (sObjectName == null) {
            throw new IllegalArgumentException("Object name parameter may not be null.");
        }
        synchronized (this.importOptions) {
            return this.importOptions.isDeleteUnreferenced(sObjectName);
        }
    }


    /**
     * Sets the target object type flag for deleting unreferenced objects from
     * the P6 database.
     * <p>
     * For example,
     * <i>setDeleteUnreferenced("CalendarObject",true);</i>
     */
    public void setDeleteUnreferenced(String sObjectName, boolean bDeleteUnreferenced) {
        if (sObjectName == null) {
            throw new IllegalArgumentException("Object name parameter may not be null.");
        }
        synchronized (this.importOptions) {
            this.importOptions.setDeleteUnreferenced(sObjectName, bDeleteUnreferenced);
        }
    }



    public void setLogFile(String sLogFilePath) {
        this.logFilePath = sLogFilePath;
    }


    public String getLogFile() {
        return this.logFilePath;
    }

    /**
     * Adds a handler to the logger used by the import process.  You are
     * responsible for closing the handler after the import is complete.
     *
     * @param handler a handler for a logger; null is ignored.
     */
    public void addLogHandler(Handler handler) {
        if (handler != null) {
            this.logHandlers.add(handler);
        }
    }


    /**
     * Removes a handler from the list of handlers for the import logger.  You
     * are responsible for closing the handler after the import is complete.
     *
     * @param handler a handler for a logger.
     */
    public void removeLogHandler(Handler handler) {
        if (handler == null) {
            return;
        }
        // Removing from an empty list is a no-op, so this check only returns early.
        if (this.logHandlers.size() == 0) {
            return;
        }
        this.logHandlers.remove(handler);
    }


    /**
     * Sets the level used when creating the event log.
     *
     * @param level
     */
    public void setLogLevel(Level level) {
        // A null level is ignored, so logLevel keeps its previous value.
        if (level == null) {
            return;
        }
        this.logLevel = level;
    }


    /**
     * @see XMLImporter#setLogLevel(java.util.logging.Level)
     */
    public Level getLogLevel() {
        return this.logLevel;
    }

    /**
     * Only the last path element is used as the file name in events.
     */
    private String getFileName(String sFilePath){
    	if (sFilePath == null)
    		return null;
    	File file = new File(sFilePath);
		return file.getName();
    }
    
    /**
	 * Iterates over the given Exception and returns the root exception that
	 * caused the error
	 */
	private Throwable getRootCause(Exception ex){
		Throwable th = ex;
		Throwable cause = getUnderlyingCause(th);
		while(null!=cause){
			th = cause;
			cause = getUnderlyingCause(th);
		}
		return th;
	}
	/**
	 * Gets the underlying cause for the exception, if any.
	 */
	private Throwable getUnderlyingCause(Throwable th){
		// PrimaveraException keeps its cause in getOriginalException, so that is followed instead
		// of getCause.
		if(th instanceof PrimaveraException){
			return ((PrimaveraException)th).getOriginalException();
		}else{
			return th.getCause();
		}
	}
    /**
  	 * Publishes the import event if eventing is enabled. Catching Exception is intentional, so 
  	 * that failure of publish event does not affect the actual import process 
  	 * 
  	 * @param eventBuilder event builder instance
  	 */
  	private void publishImportEvent(ImportEventBuilder eventBuilder, Logger logger){
		// A new provider is built from the session on every publish.
		EventingServiceProvider eventingProvider = new EventingServiceProvider(session);		
		try {
			if (eventingProvider.isEventingEnabled(ProcessType.XML_IMPORT)) { 
				BusinessEvent event = eventBuilder.createEvent();		
				eventingProvider.publishEvent(event);	
			} 
		}catch(Exception ex){
			logger.severe("Failed to publish event for import: " + ex.getMessage());		
		}
  	}


    /**
     * Returns the file handler it created, or null if none was created. Only that handler is
     * closed by the callers; the handlers in logHandlers are added here and later just removed.
     */
    private Handler attachLogHandlers(Logger logger, String sFilePath)
            throws IOException
        {
            Handler defaultHandler = null;

            // add default file handler if no handlers exist or if the log
            // file path was set
            if ((this.logFilePath != null && this.logFilePath.length() > 0) ||
                    this.logHandlers.size() == 0) {

                if (this.logFilePath == null || this.logFilePath.length() == 0) {
                    // use default log file
                    defaultHandler = createFileLogHandler(sFilePath + ".log");
                } else {
                    defaultHandler = createFileLogHandler(this.logFilePath);
                }
                logger.addHandler(defaultHandler);
            }

            for (Handler handler: this.logHandlers) {
                logger.addHandler(handler);
            }

            return defaultHandler;
        }

        private Handler createFileLogHandler(String sLogFilePath) throws IOException {
            Handler handler = new FileHandler(sLogFilePath);
            handler.setFormatter(new DefaultLogFormatter());
            // logLevel can only be null through its field default, because setLogLevel ignores
            // null; Level.ALL covers that case.
            if (this.logLevel != null) {
                handler.setLevel(this.logLevel);
            } else {
                handler.setLevel(Level.ALL);
            }
            return handler;
        }

        /**
         * Writes plain messages without a timestamp or logger name. Warnings and anything more
         * severe are set off by blank lines and prefixed with their level.
         */
        private static class DefaultLogFormatter extends Formatter {

            private final String lineSeparator;

            public DefaultLogFormatter() {
                // get cached line separator
                this.lineSeparator = System.getProperty("line.separator");
            }

            @Override
            public synchronized String format(LogRecord record) {
                StringBuilder sb = new StringBuilder();

                boolean bWarning = false;

                // warnings and above get a leading blank line and their level in front
                if (record.getLevel().intValue() >= Level.WARNING.intValue()) {
                    bWarning = true;
                    sb.append(this.lineSeparator);
                    sb.append(record.getLevel().getLocalizedName());
                    sb.append(": ");
                }

                String message = formatMessage(record);
                sb.append(message);

                // The stack trace is appended straight after the message. A failure while printing
                // it is ignored so the record itself still gets written.
                if (record.getThrown() != null) {
                    try {
                        StringWriter sw = new StringWriter();
                        PrintWriter pw = new PrintWriter(sw);
                        record.getThrown().printStackTrace(pw);
                        pw.close();
                        sb.append(sw.toString());
                    } catch (Exception ex) {
                        // ignore
                    }
                }

                sb.append(this.lineSeparator);

                if (bWarning) {
                    sb.append(this.lineSeparator);
                }

                return sb.toString();
            }

            @Override
            public synchronized String formatMessage(LogRecord record) {
                StringBuilder builder = new StringBuilder(record.getMessage());
                return builder.toString();
            }
    }

    /** Makes a defensive copy of the options object while synchronized on
     * the <code>importOptions</code> field.
     */
    private ImportSettings getOptionsStore() {
        synchronized (this.importOptions) {
            return this.importOptions.copy();
        }
    }


    ///////// LISTENER SPECIFIC CODE ///////////

    /** Passes the import event on to all registered listeners.
     */
    @Override
    public void notifyListener(ImportEvent event, String objectName, boolean isProjectSpecific) throws XMLImporterException, XMLProcessingException {
        // Listeners are called in registration order. An exception from one listener stops the
        // rest and propagates into the import.
        for (ImportEventsListener listener: this.listeners) {
            listener.importEventNotification(event, objectName, isProjectSpecific);
        }
    }

    /** Adds a listener to the list of registered listeners.
     * @param listener the listener to add
     */
    public void registerListener(ImportEventsListener listener) {
        this.listeners.add(listener);
    }

    /** Removes the listener from the list of listeners
     * @param listener the listener to remove
     */
    public void unregisterListener(ImportEventsListener listener) {
        this.listeners.remove(listener);
    }
    
    private Map<String,ImportOption> buildImportTypeMap(List<ObjectId> importProjectIds,List<ImportOption> importTypes) {
        Map<String,ImportOption> projectIdMap = new HashMap<String,ImportOption>(3); 
        for (int i = 0; i < importProjectIds.size(); i++){
            // A duplicate project id keeps the import type of its last occurrence, since put
            // overwrites the earlier entry.
            projectIdMap.put((importProjectIds.get(i)).toString(),importTypes.get(i));
        }
        return projectIdMap;
    }
   
    private Map<String,String> buildImportIdMap(List<ObjectId> importProjectIds,List<ObjectId> epsOrProjectIds) {
        Map<String,String> projectIdMap = new HashMap<String,String>(3); 
        for (int i = 0; i < importProjectIds.size(); i++){
            // The values are stored as strings and turned back into ObjectId by
            // ObjectId.fromString in importProjects.
            projectIdMap.put((importProjectIds.get(i)).toString(),(epsOrProjectIds.get(i)).toString());
        }
        return projectIdMap;
    }
    
    /**
	 * Maps each project id to the financial period template id at the same
	 * position in the ':'-separated template id setting.
	 */
	private Map<String, String> buildFinancialTemplateMap(List<ObjectId> importProjectIds) {
		Map<String, String> projectIdMap = new HashMap<String, String>();
		String[] objectIds = null;
		if (this.financialPeriodTemplateId != null)
			objectIds = this.financialPeriodTemplateId.split(":");
		if (objectIds != null) {
			// The template ids match projects by position: the i-th ':'-separated id belongs to
			// the i-th project. "a:b" with projects P1, P2 gives P1->a, P2->b. The string must
			// hold at least as many ids as there are projects, or indexing past the array throws.
			for (int i = 0; i < importProjectIds.size(); i++) {
				projectIdMap.put((importProjectIds.get(i)).toString(),
						objectIds[i]);
			}
		}
		return projectIdMap;
	}   
    
    private void validateImportArguments(List<ObjectId> importProjectIds,List<ImportOption> importTypes,List<ObjectId> epsOrProjectIds) {
        // All three lists must be non-null and of equal size, and importProjectIds must not be
        // empty. Entries are paired by index in the map builders below.
        if (!(importProjectIds == null) && importProjectIds.size() > 0 && !(importTypes == null) && !(epsOrProjectIds == null) && 
                (importProjectIds.size() == importTypes.size()) && (importProjectIds.size() == epsOrProjectIds.size())){            
            }else{
                throw new IllegalArgumentException("XML file projectIds are not matching with import types and Ids.");
            }
        
    }

	public void setImportTemplate(Map<String, String> importTemplate) {
		this.importTemplate = importTemplate;
	}
	
	/**
	 * 
	 * @param xmlPath XML file path
	 * @param logger
	 * @throws SAXException
	 * @throws IOException
	 */
	public void validateXML(String xmlPath, Logger logger) throws SAXException, IOException{
		validateXML(xmlPath, logger, null, false);
	}

	/**
	 * 
	 * @param xmlPath XML file path
	 * @param logger
	 * @param file
	 * @param isFileFromDB
	 * @throws SAXException
	 * @throws IOException
	 */
	public void validateXML(String xmlPath, Logger logger, InputStream file, boolean isFileFromDB) throws SAXException, IOException{
		// do not perform schema check if 1. schema check is disabled 2. schema check was already performed
		if(!xmlCheckRequired)
			return;
		try {
			String skipValidation = "true";
			if(skipValidation != null && skipValidation.equals("true")||!xmlCheckRequired){
				xmlCheckRequired = false;
				return;
			}
			xmlCheckRequired = false;
			final String DEFAULT_XSDPATH = "/com/pelsavia/integration/p6apibo.xsd";
			BufferedReader schemaReader = null;
			// The schema is loaded from the classpath, not from the file system.
			schemaReader = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream(DEFAULT_XSDPATH)));
			SchemaFactory factory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
			Schema schema = factory.newSchema(new StreamSource(schemaReader));
			Validator validator = schema.newValidator();
			if(isFileFromDB == true){//if file is coming from database
			validator.validate(new StreamSource(new InputStreamReader(file)));
			}else
				validator.validate(new StreamSource(new File(xmlPath)));
		} catch (IOException ioException) {
			logger.severe("Exception while validating XML against XSD.");
			logger.severe(ioException.getMessage());
			// The original exception is wrapped as the cause, so getRootCause still reaches it.
			throw new IOException(ioException);
		} catch (SAXException saxParsingException) {
			// A missing declaration for the root element APIBusinessObjects is not treated as a
			// failure. All other schema errors are logged and rethrown.
			if (!saxParsingException.getMessage().contains("Cannot find the declaration of element 'APIBusinessObjects'.")) {
				logger.severe("Exception while validating XML against XSD.");
				logger.severe(saxParsingException.getMessage());
				throw new SAXException(saxParsingException);
			} else
				return;
		}

	}

	public int getJobId() {
		return jobId;
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}

	/**
	 * @return the currenciesImportInValue
	 */
	public String getCurrenciesImportInValue() {
		return currenciesImportInValue;
	}

	/**
	 * @param m_currenciesImportInValue the currenciesImportInValue to set
	 */
	public void setCurrenciesImportInValue(String m_currenciesImportInValue) {
		this.currenciesImportInValue = m_currenciesImportInValue;
	}

	/**
	 * @return the financialPeriodTemplateId
	 */
	public String getFinancialPeriodTemplateId() {
		return financialPeriodTemplateId;
	}

	/**
	 * @param m_financialPeriodTemplateId the financialPeriodTemplateId to set
	 */
	public void setFinancialPeriodTemplateId(String m_financialPeriodTemplateId) {
		this.financialPeriodTemplateId = m_financialPeriodTemplateId;
	}

	private void checkFileSize(String sFilePath) throws XMLImporterException
	{
		if (sFilePath == null) 
		{
            throw new IllegalArgumentException("XML file path parameter may not be null.");
        }
		long maxFileSizeInKB = 0;
		try
		{
			// The setting is in kilobytes. A missing or non-Integer value becomes an
			// XMLImporterException rather than falling back to no limit.
			maxFileSizeInKB = Long.valueOf(((Integer)session.getAdminConfigSetting("Services.ImportProject.ImportMaxFileSize",Integer.class)).longValue());
		}
		catch(Exception e)
		{
			throw new XMLImporterException("Error Occurred while fetching Maximum File size setting value");
		}
		long fileSize = new File(sFilePath).length();		
		
		// A length of 0 is never rejected, and File.length() also returns 0 for a path that does
		// not exist. With a setting of 1024 the limit is 1024*1024 = 1048576 bytes, so a
		// 1048577-byte file fails.
		if(fileSize >0 && fileSize > maxFileSizeInKB*1024 ){
			throw new XMLImporterException(sFilePath+" file size is more than the permitted size of "+maxFileSizeInKB+" KB");
		}
	}

}

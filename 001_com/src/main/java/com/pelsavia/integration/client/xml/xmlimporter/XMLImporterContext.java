package com.pelsavia.integration.client.xml.xmlimporter;

import com.pelsavia.PrimaveraException;
import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.helper.BOHelperMap;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.client.xml.xmlimporter.mapping.ObjectMapping;
import com.pelsavia.integration.client.xml.xmlimporter.mapping.NodeRegistry;
import com.pelsavia.integration.client.xml.xmlimporter.session.ImportOptionMap;
import com.pelsavia.integration.client.xml.xmlimporter.session.ImportOptionRegistry;
import com.pelsavia.integration.client.xml.xmlimporter.settings.ImportSettingsWrapper;
import com.pelsavia.integration.client.xml.xmlimporter.settings.ImportSettings;
import com.pelsavia.integration.client.xml.xmlimporter.settings.ImportSettingsView;
import com.pelsavia.integration.client.xml.xmlimporter.event.ActivityEventListener;
import com.pelsavia.integration.client.xml.xmlimporter.event.BaselineEventListener;
import com.pelsavia.integration.client.xml.xmlimporter.event.ImportEvent;
import com.pelsavia.integration.client.xml.xmlimporter.event.ListenerNotifier;
import com.pelsavia.integration.client.xml.xmlimporter.event.ImportEventsListener;
import com.pelsavia.integration.client.xml.xmlimporter.event.CalendarDefaultListener;
import com.pelsavia.integration.client.xml.xmlimporter.event.ProjectEventListener;
import com.pelsavia.integration.client.xml.xmlimporter.event.WBSEventListener;
import com.pelsavia.integration.client.xml.xmlimporter.security.ImportPrivilegeChecker;
import com.pelsavia.integration.client.xml.xmlimporter.reader.ImportReader;
import com.pelsavia.integration.client.xml.xmlimporter.stat.StatTracker;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * <B>IMPORTANT:</B>
 * This class is supplied solely for the purpose of importing objects as part
 * of the XML import architecture and is not to be used in any
 * other context.
 */
public class XMLImporterContext implements ListenerNotifier
{
    /**
     * Maps object names to ObjectType
     */
    private static Map<String, ObjectType> objectTypeMap = new HashMap<String, ObjectType>();
    
    /**
     * List of ObjectType whose Financial Period is skippable.
     */
    private static Set<ObjectType> skippableFinancialPeriodTypes;
    
    /**
     * Session on which the import runs.
     */
    private final Session session;
    
    /**
     * Reader used to read data from the import file.
     */
    private final ImportReader reader;
    
    /**
     * Class used to manage the record between object IDs from the import
     * file and the newly assigned object IDs in the database.
     */
    private final ImportOptionRegistry objectMappingRegistry;
    
    /**
     * Class used to read/write data from/to the database
     */
    private final ObjectMapping databaseAccess;
    
    /**
     * Object used to monitor import progress.
     */
    private final ImportPrivilegeChecker importMonitor;
    
    /**
     * StatTracker is used to track failures and success counts,
     * as well as accumulative warning messages.
     */
    private final StatTracker statTracker;
    
    /**
     * Provides access to import parameters
     * (the main control panel of the import).
     */
    private final ImportSettingsView importParameters;
    
    /**
     * Transaction ID for the current import session.
     */
    private RemoteTXId transactionId;
    
    /**
     * Enum which represent the name of the object
     * being imported like ACTIVITY, RELATIONSHIP, etc.
     */
    private ObjectType currentObjectType;

    /**
     * Helper for the current object type being imported.
     */
    private InternalBOHelper<? extends BusinessObject> currentHelper = null;

    /**
     * Whether the current object type belongs to a project.
     */
    private boolean projectSpecific = false;

    /**
     * Is current project new or we're importing into
     * an existing project.
     */
    private boolean projectCreated = false;

    /**
     * ID (or key) of current project being imported.
     */
    private String projectId = null;
    
    /**
     * Map of previous project object ids to actual database ids of linked baseline objects.
     */
    private Map<String, String> linkedBaselineProjectIds = null;

    /**
     * Current object type name being imported.
     */
    private String objectName = "Project";

    /**
     * If we're importing baseline projects or projects.
     */
    private boolean baseline = false;

    /**
     * ObjectId of the project (or baseline project) being imported.
     */
    private ObjectId projectObjectId = null;

    /**
     * Object ID of the WBS object associated with the current imported project.
     */
    private ObjectId projectWbsObjectId = null;
    
    /** 
     * Logger to be used 
     **/
    private Logger logger = null;
    
    /**
     * Is eventing enabled or not?
     */
    private final boolean eventingEnabled;
    
    /**
     * import template mapping.
     */
    private Map<String, String> importTemplate = null;

    /**
     * Import type
     */
    private String importType;

    /**
     * Currency code in which to import currency values
     */
    private String currenciesImportIn;
    
    /**
     * Worker class for currencies
     */
    private CurrencyWorker currencyWorker;
    
    /**
     * New role rate from import  
     */
    private boolean roleRateNew = false;
    
    /**
     * Optional re-broadcast of events triggered during the import
     * process to a custom listener.
     */
    private ListenerNotifier eventsProvider = null;

    /**
     * Handles change eventing for objects.
     */
    private CalendarDefaultListener objectEventListener;
    
    /**
     * Handles change eventing for baselines.
     */
    private BaselineEventListener baselineEventListener;
    
    /**
     * Registered event listeners.
     */
    private final List<ImportEventsListener> listeners = new ArrayList<ImportEventsListener>();
    
    /**
     * true if the financial period is skipped for the current object type
     */
    private boolean financialPeriodSkipped = false;
    
    /**
     * IsTemplateSkipped map for FPT
     * Stores the skip flag for the template ids 
     */
    private Map<String, Boolean> templateSkipped = new HashMap<String, Boolean>();
    
    /**
     * map to store all shift period nodes for the particular shift object
     */
    private Map<String, List<Node>> shiftPeriodNodes = null;

    /**
     * Store all resource assignment nodes
     */
    private List<Node> resourceAssignmentNodes = null;
    
    /**
     * Is calendar information initialized or not?
     */
    private boolean calendarInitialized = false;
    
    /**
     * Default calendar object ID
     */
    private ObjectId defaultCalendarId = null;
  
    /**
     * Map of personal calendar/resources
     * Key = Calendar object ID, Value = Resource object ID
     */
    private Map<ObjectId, ObjectId> personalCalendarResources = null;
    
    /**
     * List of project Oids.
     */
    private List<ObjectId> projectIds = null;

    
    /**
     * Map of Successor Oids.
     */
    private Map<String, List<ObjectId>> successorIds = new HashMap<String , List<ObjectId>>();
    
    /**
     * Map of Predecessor Oids.
     */
    private Map<String, List<ObjectId>> predecessorIds = new HashMap<String , List<ObjectId>>();
    
    /**
     * maps project key to financial template key 
     */
    private Map<String, String> projectTemplateIds = new HashMap<String, String>();

    /**
     * Object Id of the default FPT
     */
    private ObjectId defaultFinancialPeriodTemplateId = null;
    
    /**
     * User selected financial period template ids
     */
    private Map<String, String> userSelectedFinTmplIds;
    
	/**
	 * This variable is used to indicate whether to update or update and create  projects
	 */
	private String projectImportAction;
	
	/**
	 * Maps project to IsEventingEnabled Flag
	 */
    private Map<String, Boolean> projectEventing = new HashMap<String, Boolean>();
    
    /**
     * Registers every object name the import understands; setObjectType rejects any name missing
     * here, so a new importable type needs an entry both here and in BOHelperMap.
     */
    static
    {
        objectTypeMap.put("Activity", ObjectType.ACTIVITY);
        objectTypeMap.put("ActivityCode", ObjectType.ACTIVITYCODE);
        objectTypeMap.put("ActivityCodeType", ObjectType.ACTIVITYCODETYPE);
        objectTypeMap.put("ActivityExpense", ObjectType.ACTIVITYEXPENSE);
        objectTypeMap.put("ActivityNote", ObjectType.ACTIVITYNOTE);
        objectTypeMap.put("ActivityPeriodActual", ObjectType.ACTIVITYPERIODACTUAL);
        objectTypeMap.put("ActivityRisk", ObjectType.ACTIVITYRISK);
        objectTypeMap.put("ActivityStep", ObjectType.ACTIVITYSTEP);
        objectTypeMap.put("LeanTask", ObjectType.LEANTASK);
        objectTypeMap.put("BaselineProject", ObjectType.BASELINEPROJECT);
        objectTypeMap.put("BaselineType", ObjectType.BASELINETYPE);
        objectTypeMap.put("Calendar", ObjectType.CALENDAR);
        objectTypeMap.put("CostAccount", ObjectType.COSTACCOUNT);
        objectTypeMap.put("Currency", ObjectType.CURRENCY);
        objectTypeMap.put("EPS", ObjectType.EPS);
        objectTypeMap.put("ExpenseCategory", ObjectType.EXPENSECATEGORY);
        objectTypeMap.put("FinancialPeriod", ObjectType.FINANCIALPERIOD);
        objectTypeMap.put("FinancialPeriodTemplate", ObjectType.FINANCIALPERIODTEMPLATE);
        objectTypeMap.put("FundingSource", ObjectType.FUNDINGSOURCE);
        objectTypeMap.put("NotebookTopic", ObjectType.NOTEBOOKTOPIC);
        objectTypeMap.put("OBS", ObjectType.OBS);
        objectTypeMap.put("Project", ObjectType.PROJECT);
        objectTypeMap.put("ProjectBudgetChangeLog", ObjectType.PROJECTBUDGETCHANGELOG);
        objectTypeMap.put("ProjectCode", ObjectType.PROJECTCODE);
        objectTypeMap.put("ProjectCodeType", ObjectType.PROJECTCODETYPE);
        objectTypeMap.put("ProjectFunding", ObjectType.PROJECTFUNDING);
        objectTypeMap.put("ProjectIssue", ObjectType.PROJECTISSUE);
        objectTypeMap.put("ProjectNote", ObjectType.PROJECTNOTE);
        objectTypeMap.put("ProjectResource", ObjectType.PROJECTRESOURCE);
        objectTypeMap.put("ProjectResourceQuantity", ObjectType.PROJECTRESOURCEQUANTITY);
        objectTypeMap.put("ProjectResourceCategory", ObjectType.PROJECTRESOURCECATEGORY);
        objectTypeMap.put("ProjectSpendingPlan", ObjectType.PROJECTSPENDINGPLAN);
        objectTypeMap.put("ProjectThreshold", ObjectType.PROJECTTHRESHOLD);
        objectTypeMap.put("Relationship", ObjectType.RELATIONSHIP);
        objectTypeMap.put("Resource", ObjectType.RESOURCE);
        objectTypeMap.put("ResourceAssignment", ObjectType.RESOURCEASSIGNMENT);
        objectTypeMap.put("ResourceAssignmentPeriodActual", ObjectType.RESOURCEASSIGNMENTPERIODACTUAL);
        objectTypeMap.put("ResourceCode", ObjectType.RESOURCECODE);
        objectTypeMap.put("ResourceCodeType", ObjectType.RESOURCECODETYPE);
        objectTypeMap.put("ResourceCurve", ObjectType.RESOURCECURVE);
        objectTypeMap.put("ResourceRate", ObjectType.RESOURCERATE);
        objectTypeMap.put("ResourceRole", ObjectType.RESOURCEROLE);
        objectTypeMap.put("Risk", ObjectType.RISK);
        objectTypeMap.put("RiskCategory", ObjectType.RISKCATEGORY);
        objectTypeMap.put("RiskImpact", ObjectType.RISKIMPACT);
        objectTypeMap.put("RiskMatrixScore", ObjectType.RISKMATRIXSCORE);
        objectTypeMap.put("RiskMatrixThreshold", ObjectType.RISKMATRIXTHRESHOLD);
        objectTypeMap.put("RiskResponseAction", ObjectType.RISKRESPONSEACTION);
        objectTypeMap.put("RiskResponseActionImpact", ObjectType.RISKRESPONSEACTIONIMPACT);
        objectTypeMap.put("RiskResponsePlan", ObjectType.RISKRESPONSEPLAN);
        objectTypeMap.put("RiskMatrix", ObjectType.RISKMATRIX);
        objectTypeMap.put("RiskThreshold", ObjectType.RISKTHRESHOLD);
        objectTypeMap.put("RiskThresholdLevel", ObjectType.RISKTHRESHOLDLEVEL);
        objectTypeMap.put("Role", ObjectType.ROLE);
        objectTypeMap.put("RoleCode", ObjectType.ROLECODE);
        objectTypeMap.put("RoleCodeType", ObjectType.ROLECODETYPE);
        objectTypeMap.put("ResourceAssignmentCode", ObjectType.RESOURCEASSIGNMENTCODE);
        objectTypeMap.put("ResourceAssignmentCodeType", ObjectType.RESOURCEASSIGNMENTCODETYPE);
        objectTypeMap.put("RoleLimit", ObjectType.ROLELIMIT);
        objectTypeMap.put("RoleRate", ObjectType.ROLERATE);
        objectTypeMap.put("Shift", ObjectType.SHIFT);
        objectTypeMap.put("ShiftPeriod", ObjectType.SHIFTPERIOD);
        objectTypeMap.put("ThresholdParameter", ObjectType.THRESHOLDPARAMETER);
        objectTypeMap.put("UDFType", ObjectType.UDFTYPE);
        objectTypeMap.put("UDFCode", ObjectType.UDFCODE);
        objectTypeMap.put("UnitOfMeasure", ObjectType.UNITOFMEASURE);
        objectTypeMap.put("WBS", ObjectType.WBS);
        objectTypeMap.put("WBSCategory", ObjectType.WBSCATEGORY);
        objectTypeMap.put("WBSMilestone", ObjectType.WBSMILESTONE);
        objectTypeMap.put("Location", ObjectType.LOCATION);
        objectTypeMap.put("ScheduleOptions", ObjectType.SCHEDULEOPTIONS);
        
     // Only resource assignment period actuals may go on when the financial period is skipped;
     // every other type keeps its error (see isFinancialPeriodSkippable).
     skippableFinancialPeriodTypes = EnumSet.noneOf(ObjectType.class);
     skippableFinancialPeriodTypes.add(ObjectType.RESOURCEASSIGNMENTPERIODACTUAL);
    }
    
    /**
     * The constructor.
     * 
     * @param session        session object on which to perform actions
     * @param reader         reader used to read-in data from the import file
     * @param params         import parameters
     * @param importTemplate import template mapping.
     * @param eventsProvider optional receiver of re-broadcast import events
     * @param logger         logger to use
     * @param bEventingEnabled Project level event enable or not
     */
    XMLImporterContext(Session session, 
                       ImportReader reader, 
                       ImportSettings params,
                       Map<String, String> importTemplate,
                       ListenerNotifier eventsProvider,
                       Logger logger, 
                       boolean bEventingEnabled)
        throws XMLImporterException
    {
        this.session = session;
        this.reader = reader;
        this.logger = logger;
        eventingEnabled = bEventingEnabled;
        this.importTemplate = importTemplate;
        objectMappingRegistry = new ImportOptionMap();
        databaseAccess = new NodeRegistry(logger);
        importMonitor = new ImportPrivilegeChecker(this, logger);
        
        statTracker = new StatTracker(logger);
        importParameters = new ImportSettingsWrapper(params);
        
        this.eventsProvider = eventsProvider;
        // Listener order decides notification order: baselines first, then objects, projects, WBS
        // and activities.
        objectEventListener = new CalendarDefaultListener(this);
		baselineEventListener = new BaselineEventListener(this);
		addListener(baselineEventListener);
		addListener(objectEventListener);
        addListener(new ProjectEventListener(this));   
        addListener(new WBSEventListener(this));
        addListener(new ActivityEventListener(this));
    }
    
    /**
     * Default constructor
     */
    XMLImporterContext()
    {
        // Context without a session or reader; the import monitor is null here, so callers of
        // getImportMonitor must allow for that.
        session = null;
        reader = null;
        logger = Logger.getLogger(XMLImporterContext.class.getName());
        eventingEnabled = false;
        objectMappingRegistry = new ImportOptionMap();
        // Objects and baselines register before projects, WBS and activities here, an order that
        // differs from the main constructor.
        databaseAccess = new NodeRegistry(null);
        importMonitor = null; 
        
        statTracker = new StatTracker(logger);
        importParameters = new ImportSettingsWrapper(new ImportSettings());
        
        eventsProvider = null;
        objectEventListener = new CalendarDefaultListener(this);
        addListener(objectEventListener);
        	
        baselineEventListener = new BaselineEventListener(this);
        addListener(baselineEventListener);
    	addListener(new ProjectEventListener(this));
    	addListener(new WBSEventListener(this));
        addListener(new ActivityEventListener(this));
    }
    
    
	@Override
	public void notifyListener(ImportEvent event, String objectName, boolean isProjectSpecific)
	throws XMLImporterException, XMLProcessingException{
		
		// Internal listeners run before the optional external notifier, so the external one sees
		// state they have already updated; an exception from any listener stops the remaining
		// ones.
		for(ImportEventsListener listener:listeners){
			listener.importEventNotification(event, objectName, isProjectSpecific);
		}   	
		
		if(eventsProvider != null){
			eventsProvider.notifyListener(event, objectName, isProjectSpecific);
		}
	}  
	
	public void addListener(ImportEventsListener listener){
		listeners.add(listener);
	}
    
    /**
     * Sets the project ID and project object ID of the current project node.
     * 
     * @param projectNode    import data for the project
     * @param projectDBNode  node data loaded from the database
     * 
     * @throws XMLProcessingException if a node XML value can't be extracted
     * @throws XMLImporterException   if query to get project WBS ID fails
     */
    public void setProjectNodes(Node projectNode, Node projectDBNode)
        throws XMLProcessingException, XMLImporterException
    {
        // A null project node clears the current project so that later project-specific steps see
        // no project.
        if (projectNode == null)
        {
            projectId = null;
            projectObjectId = null;
            projectWbsObjectId = null;
        }
        else
        {
            // The helper follows the current object name, so setObjectName("BaselineProject") must
            // come before this call when baselines are imported.
            InternalBOHelper<? extends BusinessObject> helper =
                (InternalBOHelper<? extends BusinessObject>) BOHelperMap.getBOHelper(getObjectName());

            projectId = projectNode.getObjectId(helper);
        
            ObjectId projOid = ObjectId.fromString(projectId);

            // The database node is looked up only when the caller passes none, since its WBS
            // object ID is needed below.
            if (projectDBNode == null)
            {
                // Load the database node for the current project
                // so we get the WBS object ID for it
                projectDBNode = databaseAccess.findNode(getObjectName(), projOid);
            }
            
            // Store the ObjectId of the current project object
            projectObjectId = ObjectId.fromString(projectDBNode.getValue("ObjectId"));
            
            projectWbsObjectId = ObjectId.fromString(projectDBNode.getValue("WBSObjectId"));
             
            String dataDateStr = projectNode.getValue("DataDate");
             
            // The cached node has no WBS object ID (as for a project created in this import), so
            // the project is read back by its Id inside the import transaction.
            if (projectWbsObjectId == null)
            {
                // No WBS object ID in the node: look the project up by its ID
                // within the import transaction.
                if (projectObjectId == null)
                {
                    throw new XMLImporterException("Current project not found in database.");
                }
                else
                {
                    try
                    {
                        String projectNodeValue = projectNode.getValue("Id");
                        // Single quotes are doubled so the Id stays one SQL string literal; for
                        // example, A'B becomes 'A''B' in the filter.
                        if(projectNodeValue != null && projectNodeValue.contains("'"))
                        {
                        	projectNodeValue = projectNodeValue.replaceAll("'", "''");
                        }
                        String projectFilter = "Id = '" + projectNodeValue + "'";
                        
                        BOIterator<? extends BusinessObject> boIter = helper.load(
                            session, new String[] {"ObjectId", "WBSObjectId"}, projectFilter, null, null, transactionId);
                                
                        if (boIter == null || !boIter.hasNext())
                        {
                            throw new XMLImporterException("Current project not found in database.");
                        }
                        
                        BusinessObject project = null;
                        
                        if ( baseline )
                        {
                            project = (BaselineProject)boIter.next();
                            projectWbsObjectId = ((BaselineProject)project).getWBSObjectId();
                        }
                        else
                        {
                            project = (Project)boIter.next();
                            projectWbsObjectId = ((Project)project).getWBSObjectId();
                        }
                        
                        // The fetched WBS ID is written back into the node so later lookups find
                        // it there without querying again.
                        projectDBNode.setValue("WBSObjectId", projectWbsObjectId.toString());
                            
                        if (!StrUtil.isEmpty(dataDateStr))
                            projectDBNode.setValue("DataDate", dataDateStr);
                    }
                    catch (BusinessObjectException e)
                    {
                        throw new XMLImporterException(e.getMessage(), e);
                    }
                    catch (ServerException e)
                    {
                        throw new XMLImporterException(e.getMessage(), e);
                    }
                    catch (NetworkException e)
                    {
                        throw new XMLImporterException(e.getMessage(), e);
                    }
                }
            }
            else
            {
                // When the database holds no reference node, the data date still goes onto the
                // passed node, even if it is empty.
                Node projRefNode = databaseAccess.findNode(getObjectName(), projOid);

                if (projRefNode == null)
                {
                    projectDBNode.setValue("DataDate", projectNode.getValue("DataDate"));
                }
                else
                {
                    // Update the data date in the database node, if it exists in the JDOM Node
                    if (!StrUtil.isEmpty(dataDateStr))
                        databaseAccess.findNode(getObjectName(), projOid).setValue("DataDate", dataDateStr);
                }
            }
             
            
            ObjectId createdProjOid = null;
            // Reset the linked baseline id.
            if (baseline) 
            {
            	// In the baseline case, the project's current-baseline link changes only when the
            	// linked baseline map points this project at the baseline node being imported.
            	createdProjOid = databaseAccess.getNextId("BaselineProject", projOid);
            	// As this is an Update of BaselineProject, verify updated object is the 
            	// current baseline project for the Project. if Yes then update with 
            	// latest BaselineProject's Object Id.
            	ObjectId projObjId = new ObjectId(Integer.parseInt(projectNode.getValue("OriginalProjectObjectId")));
            	Map<String, String> linkedBaselineProjectObjectId = getLinkedBaselineProjectIds();
            	if(linkedBaselineProjectObjectId != null  && linkedBaselineProjectObjectId.get(projObjId.toString()) != null && linkedBaselineProjectObjectId.get(projObjId.toString()).equals(projectNode.getValue("ObjectId")))
            	{
            		InternalBOHelper<? extends BusinessObject> projectHelper = (InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper("Project");
            		try
            		{
	            		Project project = (Project)projectHelper.load(session, new String[] {"ObjectId"}, projObjId);
	            		if (project != null) 
	            		{
	            			// createNew is true only when the database access recorded a newly
	            			// created baseline project for this node.
	            			Boolean createNew = (null != createdProjOid);
	            			
	            			//  This will either be a new BaselineProject or an update of existing BaselineProject. 
	            			//  If it is new BaselineProject, then it should be mapped to Project with new BaselineProject's oid
	            			//  Else it should be mapped to orignal BaselineProject's object id.  
	            			if (createNew)
		            		{
	                           	// Points the project at the baseline just created and saves it,
	                           	// then records the same link in the map.
	                           	project.setCurrentBaselineProjectObjectId(createdProjOid);
		            			ArrayList<BusinessObject> alObjects = new ArrayList<BusinessObject>();
		            			alObjects.add(project);
		            			projectHelper.update(session, alObjects);
		            			putLinkedBaselineProjectId(projObjId.toString(), createdProjOid.toString());
		            		} else 
		            		{
		            			String oldLinkedBaselineObjectId = linkedBaselineProjectObjectId.get(projObjId.toString());
		            			putLinkedBaselineProjectId(projObjId.toString(), oldLinkedBaselineObjectId);

		            		}
	            		}
            		} catch (BusinessObjectException bce) {
            			// Failures while relinking the baseline are printed and swallowed; the
            			// import continues without the link changing.
            			bce.printStackTrace();
            		} catch (ServerException se) {
            			se.printStackTrace();
            		} catch (NetworkException ne) {
            			ne.printStackTrace();
            		}
            	} 
            } else
            {
            	// For a regular project, a baseline link keyed by the file's object ID is moved to
            	// the project's database object ID, and the old key is removed.
            	createdProjOid = databaseAccess.getNextId("Project", projOid);
            	if (linkedBaselineProjectIds != null && linkedBaselineProjectIds.get(projOid.toString()) != null)
            	{
            		String oldLinkedBaselineObjectId = linkedBaselineProjectIds.get(projOid.toString());
            		ObjectId projectId = databaseAccess.getMappedId("Project", projOid);
            		if (projectId != null) 
            		{
            			putLinkedBaselineProjectId(projectId.toString(), oldLinkedBaselineObjectId);
            			linkedBaselineProjectIds.remove(projOid.toString());
            		}
            		
            	} 
            }
            // The project counts as created only when the database access recorded a newly created
            // object for it.
            projectCreated = (createdProjOid != null);
        }
    }

    /**
     * Sets the object type this context is operating on
     * 
     * @param objectName      object name
     * @param projectSpecific true if the object belongs to the Project
     *                        BusinessObject
     * @throws XMLImporterException if the object name is no valid
     */
    public void setObjectType(String objectName, boolean projectSpecific)
        throws XMLImporterException
    {
        // Unknown names fail fast here so that no helper or flag is changed for a bad type.
        currentObjectType = objectTypeMap.get(objectName);
        
        if (currentObjectType == null)
            throw new XMLImporterException("Unrecognized object type: " + objectName + ".");
        
        currentHelper = (InternalBOHelper<? extends BusinessObject>)BOHelperMap.getBOHelper(objectName);
        
        this.projectSpecific = projectSpecific;
    }

    /**
     * Sets the object name being imported.
     * 
     * @param objName the object name
     */
    public void setObjectName(String objName)
    {
        objectName = objName;
    }
    
    /**
     * Sets whether baseline projects are imported.
     * @param baseline new baseline value 
     */
    public void setBaseline(boolean baseline)
    {
        this.baseline = baseline;
    }
    
    /**
     * @return the object name being imported
     */
    public String getObjectName()
    {
        return objectName;
    }
    
    /**
     * @return true if importing baseline projects
     */
    public boolean isBaseline()
    {
        return baseline;
    }

    /**
     * @return the database access
     */
    public ObjectMapping getDatabaseAccess()
    {
        return databaseAccess;
    }

    /**
     * @return the object mapping registry
     */
    public ImportOptionRegistry getObjectMappingRegistry()
    {
        return objectMappingRegistry;
    }
    
    /**
     * @return the import parameters
     */
    public ImportSettingsView getImportParameters()
    {
        return importParameters;
    }

    /**
     * @return the stat tracker
     */
    public StatTracker getStatTracker()
    {
        return statTracker;
    }

    /**
     * @return the session
     */
    public Session getSession()
    {
        return session;
    }

    /**
     * @return the ID of the current project
     */
    public String getProjectId()
    {
        return projectId;
    }

    /**
     * @return the object ID of the current project
     */
    public ObjectId getProjectObjectId()
    {
        return projectObjectId;
    }
    
    /**
     * @return the WBS object ID of the current project
     */
    public ObjectId getProjectWbsObjectId()
    {
        return projectWbsObjectId;
    }

    /**
     * @return the helper for the current object type
     */
    public InternalBOHelper<? extends BusinessObject> getCurrentHelper()
    {
        return currentHelper;
    }

    /**
     * @return true if the current object type belongs to a project
     */
    public boolean isProjectSpecific()
    {
        return projectSpecific;
    }

    /**
     * @return true if the current project was created by the import
     */
    public boolean isProjectCreated()
    {
        return projectCreated;
    }

    /**
     * Sets the transaction ID.
     * 
     * @param transactionId the transaction ID
     */
    public void setTransactionId(RemoteTXId transactionId)
    {
        this.transactionId = transactionId;
    }

    /**
     * @return the transaction ID
     */
    public RemoteTXId getTransactionId()
    {
        return transactionId;
    }

    /**
     * @return the import monitor
     */
    public ImportPrivilegeChecker getImportMonitor()
    {
        return importMonitor;
    }

    /**
     * @return the type of the object being imported
     */
    public ObjectType getCurrentObjectType()
    {
        return currentObjectType;
    }

    /**
     * 
     * @param financialPeriodSkipped the new value to set
     */
    public void setFinancialPeriodSkipped(boolean financialPeriodSkipped)
    {
        this.financialPeriodSkipped = financialPeriodSkipped;
    }
    
    /**
     * 
     * @return the financialPeriodSkipped
     */
    public boolean isFinancialPeriodSkipped()
    {
        return financialPeriodSkipped;
    }
    
    /**
     * If the Financial Period is skipped, only the object types in the
     * skippable set need not throw an exception.
     * @return true if Financial Period is skippable 
     */
    public boolean isFinancialPeriodSkippable()
    {
    	// Skippable only when the period was actually skipped and the current type is in the
    	// static skippable set.
    	if ( financialPeriodSkipped )
    		return skippableFinancialPeriodTypes.contains(currentObjectType);
    	else 
    		return false;
    }

    /**
     * @return the object event listener
     */
    public CalendarDefaultListener getObjectEventListener()
    {
    	return objectEventListener;
    }
    
    /**
     * add ShiftPeriod node to the Shift Period Nodes map as part of import process
     * @param shiftObjId the unique key to find the map.
     * @param periodNode ShiftPeriod node.
     */
    public void addShiftPeriodNode(String shiftObjId, Node periodNode)
    {
    	// The map is created on first use and reset to null by clearShiftPeriodNodes, so
    	// getShiftPeriodNodes may return null.
    	if(shiftPeriodNodes == null){
    		shiftPeriodNodes = new HashMap<String, List<Node>>();
    	}
    	List<Node> periodNodeList = shiftPeriodNodes.get(shiftObjId);
    	if(periodNodeList == null){
    		periodNodeList = new ArrayList<Node>();
    		shiftPeriodNodes.put(shiftObjId, periodNodeList);
    	}
    	periodNodeList.add(periodNode);
    }
    
    /**
     * Returns list of stored node of the Shift Period.
     */
    public Map<String, List<Node>> getShiftPeriodNodes()
    {
    	return this.shiftPeriodNodes;
    }
    
    /**
     * clear the shift period node map which was created only for import shift and shift period.
     */
    public void clearShiftPeriodNodes(){
    	this.shiftPeriodNodes = null;
    }

    /**
     * return the stored resource assignment nodes. 
     */
	public List<Node> getResourceAssignmentNodes() {
		return this.resourceAssignmentNodes;
	}	
		
	/**
	 * set the list of resource assignment nodes.
	 */
	public void setResourceAssignmentNodes(List<Node> resourceAssignmentNodeList){
		this.resourceAssignmentNodes = resourceAssignmentNodeList;
	}
	
	/**
	 * @return the logger
	 */
	public Logger getLogger(){
		return logger;
	}
	
	/**
	 * @return true if eventing is enabled
	 */
	public boolean isEventingEnabled(){
		return eventingEnabled;
	}
	
	/**
	 * @return the import template mapping
	 */
	public Map<String, String> getImportTemplate() {
		return importTemplate;
	}
	
    /**
     * Returns the default calendar object ID
     * @return the default calendar ID
     * @throws XMLProcessingException if can't access the calendar information
     */
    public ObjectId getDefaultCalendarId()
        throws XMLProcessingException
    {
        // The flag is set before the query, so a failed or empty lookup is not retried and any
        // later call returns null.
        if ( !calendarInitialized )
        {
            calendarInitialized = true;
            try
            {
                // Get the default calendar
                
                BOIterator<Calendar> defCalendarIter = getSession().getEnterpriseLoadManager().loadCalendars(
                        (String[])null, "IsDefault = 'Y'", null);
                
                // Only the first calendar marked as default is used; if none is marked, the result
                // stays null.
                if ( defCalendarIter.hasNext() )
                {
                    Calendar calendar = defCalendarIter.next();
                    defaultCalendarId = calendar.getObjectId();
                }
            }
            catch (PrimaveraException e)
            {
                throw new XMLProcessingException(e.getMessage(), e);
            }
        }

        return defaultCalendarId;
    }
    
    /**
     * Returns the Calendar/Resources for personal calendar. 0..n personal calendars will be found.
     * Key = Calendar object ID, Value = Resource object ID
     * @return the map of Calendar and resources
     * @throws XMLProcessingException if an error occurred while retrieving the Calendar and/or Resources
     */
    public Map<ObjectId, ObjectId> getPersonalCalendarResources()
        throws XMLProcessingException
    {
        // Get the personal calendar
        
        if ( personalCalendarResources == null )
        {
            // The map is built once and cached; if the query fails, an empty map stays cached and
            // is returned on later calls.
            personalCalendarResources = new HashMap<ObjectId, ObjectId>();
            
            try
            {
                // First, get all the calendars whose IsPersonal = 'Y'. If there are none, we're done.
                
                Set<ObjectId> calendarOidSet = new HashSet<ObjectId>();
                
                BOIterator<Calendar> privCalendarIter = getSession().getEnterpriseLoadManager().loadCalendars(
                        (String[])null, "IsPersonal = 'Y'", null);
                
                while(privCalendarIter.hasNext())
                {
                    Calendar calendar = privCalendarIter.next();
                    calendarOidSet.add(calendar.getObjectId());
                }
                
                // Resources are loaded only when personal calendars exist, so an empty calendar
                // set never builds an empty OR clause.
                if (calendarOidSet.size() > 0)
                {
                    String sWhere = SQLStatementUtil.getKeyORClause("CalendarObjectId", calendarOidSet);
                    
                    BOIterator<Resource> resourceIter = getSession().getEnterpriseLoadManager().loadResources(
                                        new String[] { "CalendarObjectId" }, sWhere, null);
    
                    while (resourceIter.hasNext())
                    {
                        Resource resource = resourceIter.next();
                        // When several resources share a calendar, the last one read wins.
                        personalCalendarResources.put(resource.getCalendarObjectId(), resource.getObjectId());
                    }
                }
            }
            catch (PrimaveraException e)
            {
                throw new XMLProcessingException(e.getMessage(), e);
            }
        }

        return personalCalendarResources;
    }
    /**
     * Add projectOid into the list of project Oids 
     */
    public void addProjectId(ObjectId projId)
    {
    	// The list is created only on the first add, so getProjectIds returns null until a project
    	// is added.
    	if(projectIds == null){
    		projectIds = new ArrayList<ObjectId>();
    	}
    	projectIds.add(projId);
    }
    public List<ObjectId> getProjectIds()
    {
    	return projectIds;
    }
    
    /**
     * @return the successor ids per activity
     */
    public Map<String, List<ObjectId>> getSuccessorIds()
    {
		return successorIds;
	}
    /**
     * Appends to the list for this activity, creating it first if needed; duplicate successors are
     * kept.
     */
    public void addSuccessorId(String activityId, ObjectId succActivityId)
    {
    	List<ObjectId> succIdList = successorIds.get(activityId);
    	
    	if(succIdList == null){
    		succIdList = new ArrayList<ObjectId>();
    		succIdList.add(succActivityId);
    		successorIds.put(activityId, succIdList);  		
    	}
    	else
    	{
    		succIdList.add(succActivityId);
    		successorIds.put(activityId, succIdList) ;
    	}
    }
    
    /**
     * @return the predecessor ids per activity
     */
    public Map<String, List<ObjectId>> getPredecessorIds()
    {
		return predecessorIds;
	}
    /**
     * Appends to the list for this activity, creating it first if needed; duplicate predecessors
     * are kept.
     */
    public void addPredecessorId(String activityId, ObjectId predActivityId)
    {
    	List<ObjectId> predIdList = predecessorIds.get(activityId);
    	if(predIdList == null){
    		predIdList = new ArrayList<ObjectId>();
    		predIdList.add(predActivityId);
    		predecessorIds.put(activityId, predIdList);  		
    	}
    	else
    	{
    		predIdList.add(predActivityId);
    		predecessorIds.put(activityId, predIdList);
    	}
    }
    /**
     * Returns a map of previous project object ids to actual database ids of linked baseline objects.
     * @return previous project object ids to actual database ids of linked baseline objects.
     */
    public Map<String, String> getLinkedBaselineProjectIds() 
    {
    return linkedBaselineProjectIds;
    }

    /**
     * Adds a map of previous project object ids to actual database ids of linked baseline objects.
     * @param projectId original project or baseline project id
     * @param linkedBaselineProjectObjectId actual database id of new baseline project
     */
    public void putLinkedBaselineProjectId(String projectId, String linkedBaselineProjectObjectId) 
    {
    	// The map is created on first use, so getLinkedBaselineProjectIds returns null until a
    	// link is stored.
    	if (linkedBaselineProjectIds == null)
    	{
    		linkedBaselineProjectIds = new HashMap<String, String>();
    	}
    	linkedBaselineProjectIds.put(projectId, linkedBaselineProjectObjectId);
    }
    
    /** 
     * Returns the import type
     */
    public String getImportType()
    {
    	return importType;
    }
    
    /** 
     * sets the import type
     * @param importType   import type
     */
    public void setImportType(String importType)
    {
    	this.importType = importType;
    }
    
    /**
     * @param currenciesImportIn the currenciesImportIn to set
     */
    public void setCurrenciesImportIn(String currenciesImportIn)
    {
    	this.currenciesImportIn = currenciesImportIn;
    }
    
    /**
     * @return the currency worker
     */
    public CurrencyWorker getCurrencyWorker()
    {
    	return currencyWorker;
    }
    
    /**
     * @param currencyWorker the currency worker to set
     */
    public void setCurrencyWorker(CurrencyWorker currencyWorker)
    {
    	this.currencyWorker = currencyWorker;
    } 
    
	
	/**
	 * Returns true if the RoleRate is created new
	 */
	public boolean isRoleRateNew() {
		return roleRateNew;
	}

	/**
	 * sets the value for RoleRate
	 * @param isRoleRateNew new value for RoleRate Status
	 */
	public void setRoleRateNew(boolean isRoleRateNew) {
		roleRateNew = isRoleRateNew;
	}
	
    /**
     * set the default Financial Period Template ObjectId as specified
     * by the user
     * @param defaultFinancialPeriodTemplateId
     */
    public void setDefaultFinancialPeriodTemplateId(ObjectId defaultFinancialPeriodTemplateId) 
    {
        this.defaultFinancialPeriodTemplateId = defaultFinancialPeriodTemplateId;
    }

    /**
     * get the default Financial Period Template ObjectId as specified
     * by the user
     * @return Default FPT ObjectId
     */
    public ObjectId getDefaultFinancialPeriodTemplateId() 
    {
        return defaultFinancialPeriodTemplateId;
    }
    /**
     * set IsTemplateSkipped
     * @param templateId
     * @param skipped
     */
    public void setTemplateSkipped(String templateId, Boolean skipped) 
    {
       this.templateSkipped.put(templateId, skipped);
    }

    /**
     * get IsTemplateSkipped
     * @param templateId
     * @return the stored flag, or false if none is stored
     */
    public Boolean isTemplateSkipped(String templateId) 
    {
       // A template with no stored flag is treated as not skipped.
       return (templateSkipped.get(templateId) != null) ? templateSkipped.get(templateId) : Boolean.FALSE;
    }
    
    /**
     * Set the Default FPT ID for Project
     * @param key project id
     * @param value FPT id
     */
    public void putProjectTemplateId(String key, String value) 
    {
    	this.projectTemplateIds.put(key, value);
    }
    
    /** 
     * Sets the project level IsEventingEnabled
     * @param key project id
     * @param value IsEventingEnabled value
     */
    public void setProjectEventing(String key, Boolean value)
    {
    	this.projectEventing.put(key, value);
    }

    /**
     * 
     * @param projectId
     * @return Boolean value of IsEventingEnabled, true if none is stored
     */
    public Boolean isProjectEventing(String projectId){
    	// A project with no stored flag counts as eventing enabled.
    	return (projectEventing.get(projectId) == null) ? Boolean.TRUE : projectEventing.get(projectId);
    }
    
	/**
	 * @return the userSelectedFinTmplIds
	 */
	public Map<String, String> getUserSelectedFinTmplIds() {
		return userSelectedFinTmplIds;
	}

	/**
	 * @param userSelectedFinTmplIds the userSelectedFinTmplIds to set
	 */
	public void setUserSelectedFinTmplIds(Map<String, String> userSelectedFinTmplIds) {
		this.userSelectedFinTmplIds = userSelectedFinTmplIds;
	}
	
	/**
	 * This returns the Project Import Action
	 * @return the project import action
	 */
	public String getProjectImportAction() {
		return projectImportAction;
	}
	
	/**
	 * Sets the action to be performed on project import
	 * @param s the project import action to set
	 */
	public void setProjectImportAction(String s) {
		projectImportAction = s;
	}
}

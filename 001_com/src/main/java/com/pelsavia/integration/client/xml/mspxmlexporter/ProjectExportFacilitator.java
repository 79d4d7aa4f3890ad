/*
 * Serves as the shared context for one project export. The constructor stores the session, XML
 * exporter, listener list, template properties, spacing cache and logger, and creates one instance
 * of each mapping delegate. The getters hand out those same delegate instances, so every caller
 * works with the same delegate objects. Other code fills the code, UDF, note, rate and expense
 * collections through the add and set methods. The getters return the stored collections
 * themselves rather than copies, so a change made through a returned map is seen by every later
 * reader. UDF types are routed into four sets by subject area, and resource and role codes are
 * grouped into lists under both a numeric type id and the code type object.
 */
package com.pelsavia.integration.client.xml.mspxmlexporter;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityCodeType;
import com.pelsavia.integration.client.bo.object.ActivityNote;
import com.pelsavia.integration.client.bo.object.ProjectCodeAssignment;
import com.pelsavia.integration.client.bo.object.ProjectNote;
import com.pelsavia.integration.client.bo.object.ResourceCode;
import com.pelsavia.integration.client.bo.object.ResourceCodeAssignment;
import com.pelsavia.integration.client.bo.object.ResourceCodeType;
import com.pelsavia.integration.client.bo.object.ResourceRate;
import com.pelsavia.integration.client.bo.object.RoleCode;
import com.pelsavia.integration.client.bo.object.RoleCodeAssignment;
import com.pelsavia.integration.client.bo.object.RoleCodeType;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.prm2msp.mappings.ActivityCodeMappingDelegate;
import com.pelsavia.integration.client.prm2msp.mappings.AssignmentMappingsDelegate;
import com.pelsavia.integration.client.prm2msp.mappings.CalendarMappingsDelegate;
import com.pelsavia.integration.client.prm2msp.mappings.CommonMappingsDelegate;
import com.pelsavia.integration.client.prm2msp.mappings.CustomFieldMappingsDelegate;
import com.pelsavia.integration.client.prm2msp.mappings.NoteMappingsDelegate;
import com.pelsavia.integration.client.prm2msp.mappings.ProjectMappingsDelegate;
import com.pelsavia.integration.client.prm2msp.mappings.ResourceMappingsDelegate;
import com.pelsavia.integration.client.prm2msp.mappings.TaskMappingsDelegate;
import com.pelsavia.integration.client.prm2msp.writers.SpacingCache;
import com.pelsavia.integration.client.xml.mspxmlexporter.utilities.StrippedUDFType;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporter;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporterListener;
import com.pelsavia.integration.client.xml.xmlexporter.ObjectTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Holds the shared state of a project export: session, exporter, caches,
 * collected codes, udfs and notes, and the mapping delegates.
 */
public class ProjectExportFacilitator 
{	
    /**
     * An untyped key/value map supplied by the caller; no lookups are done here, so producers and
     * consumers must agree on the keys and value types themselves.
     */
    private Map<Object,Object> templateProperties = null;
    /**
     * Holds UDF values grouped first by subject area, then by object id; it stays null until
     * setAllUDFAssigments is called, so a reader that runs earlier gets null.
     */
    private Map<UDFSubjectArea, Map<ObjectId,List<UDFValue>>> allUDFAssignments = null;	
    /**
     * Stays null until setProjUDFAssigments is called; it is stored separately from the
     * per-subject-area map above and is not derived from it.
     */
    private Map<ObjectId, List<UDFValue>> projUDFAssignments = null;
    private Map<ObjectId, List<UDFValue>> activityUDFAssignments = null;
    /**
     * Package-private, so classes in the same package can read or replace it without the setter;
     * it is null until assigned.
     */
    Map<ObjectId, List<ProjectCodeAssignment>> projectCodeAssignments = null;
    Map<ObjectId, List<ActivityCodeAssignment>> activityCodeAssignments = null;
    /**
     * Maps an activity code id to the id that follows it within its code type list; it is filled
     * one pair at a time through setActvCodeNextIdMap and read back whole through
     * getActvCodeNextIdMap.
     */
    private Map<Integer, Integer> actvCodeNextIdMap = new HashMap<Integer, Integer>();
    private Set<Integer> actvCodeIds = new HashSet<Integer>();
    /**
     * Set by the constructor and replaceable through setXmlExporter; the getter always returns
     * whichever exporter was assigned last.
     */
    private XMLExporter xmlExporter = null;
    private List<XMLExporterListener> xmlExporterListeners = null;
        
    /**
     * Each delegate is created once in the constructor and has no setter, so every getter call
     * returns the same instance for the facilitator's whole life.
     */
    private ProjectMappingsDelegate projectMappingsDelegate = null;
	private CustomFieldMappingsDelegate customFieldMappingsDelegate = null;
	private CommonMappingsDelegate commonMappingsDelegate = null;
	private CalendarMappingsDelegate calendarMappingsDelegate = null;
	private TaskMappingsDelegate taskMappingsDelegate = null;
	private AssignmentMappingsDelegate assignmentMappingsDelegate = null;
	private ResourceMappingsDelegate resourceMappingsDelegate = null;
    private NoteMappingsDelegate noteMappingsDelegate = null;
    private ActivityCodeMappingDelegate activityCodeMappingDelegate = null;
    
    /**
     * Stores the session reference only; it can be swapped later through setSession, after which
     * getSession returns the new one.
     */
    private Session session = null;
    /**
     * Not passed to the constructor, so it is null until setObjectTracker is called.
     */
    private ObjectTracker objectTracker = null;
    private SpacingCache spacingCache = null;   
    
    /**
     * Keyed by the code type object itself, so lookups depend on that type's equals and hashCode.
     * Each entry holds the caller's whole list as given.
     */
    HashMap<ActivityCodeType, List<ActivityCode>> activityCodes = new HashMap<ActivityCodeType, List<ActivityCode>>();
    /**
     * Resource codes are indexed twice, by integer type id here and by type object below. The two
     * addResourceCodes overloads each fill only one of them, so a code added through one overload
     * is visible only in that map.
     */
    HashMap<Integer, List<ResourceCode>> resourceCodesByTypeId = new HashMap<Integer, List<ResourceCode>>();
    HashMap<ResourceCodeType, List<ResourceCode>> resourceCodesByTypeObject = new HashMap<ResourceCodeType, List<ResourceCode>>();
    /**
     * Starts as an empty map, but setResourceCodeAssignments replaces it wholesale, so after that
     * call it holds whatever map, possibly null, was passed in.
     */
    Map<ObjectId, List<ResourceCodeAssignment>> resourceCodeAssignments = new HashMap<ObjectId, List<ResourceCodeAssignment>>();
    
    /**
     * Role codes follow the same two-index scheme as resource codes: one map keyed by integer type
     * id and one keyed by the type object, each filled by its own addRoleCodes overload.
     */
    HashMap<Integer, List<RoleCode>> roleCodesByTypeId = new HashMap<Integer, List<RoleCode>>();
    HashMap<RoleCodeType, List<RoleCode>> roleCodesByTypeObject = new HashMap<RoleCodeType, List<RoleCode>>();
    Map<ObjectId, List<RoleCodeAssignment>> roleCodeAssignments = new HashMap<ObjectId, List<RoleCodeAssignment>>();
    
    /**
     * Starts empty and is replaced as a whole by setResourceUDFAssignments, not merged.
     */
    Map<ObjectId, List<UDFValue>> resourceUDFAssignments = new HashMap<ObjectId, List<UDFValue>>();
    
    /**
     * One set per subject area; being hash sets, they drop a type that equals one already present,
     * as decided by StrippedUDFType equals and hashCode.
     */
    Set<StrippedUDFType> activityUDFs = new HashSet<StrippedUDFType>();
    Set<StrippedUDFType> resourceUDFs = new HashSet<StrippedUDFType>();
    Set<StrippedUDFType> assignmentUDFs = new HashSet<StrippedUDFType>();
    Set<StrippedUDFType> wbsUDFs = new HashSet<StrippedUDFType>();

    /**
     * Null until setSpreadPeriodType is called; readers must handle the unset case.
     */
    SpreadPeriodType spreadPeriodType = null;
    
    private Logger logger = null;
    
    /**
     * Notes are nested under three integer keys before reaching the list. There is no add method,
     * so callers build each level themselves through the map returned by getActivityNotes.
     */
    private HashMap<Integer, HashMap<Integer, HashMap<Integer, List<ActivityNote>>>> activityNotes = new HashMap<Integer, HashMap<Integer, HashMap<Integer, List<ActivityNote>>>>();
	/**
	 * Two integer key levels lead to a list of project notes; like the activity notes, this map is
	 * filled only through its getter's returned reference.
	 */
	private HashMap<Integer, HashMap<Integer, List<ProjectNote>>> projectNotes = new HashMap<Integer, HashMap<Integer, List<ProjectNote>>>();

    /**
     * There is no setter or add method, so rates are put in through the live map returned by
     * getResourceRates.
     */
    private HashMap<Integer, List<ResourceRate>> resourceRates = new HashMap<Integer, List<ResourceRate>>();
    /**
     * Starts empty but can be replaced wholesale by setActivityExpensesMap.
     */
    private HashMap<Integer, List<String>> activityExpensesMap = new HashMap<Integer, List<String>>();
    
    /**
     * Holds one UDF value per object id rather than a list; it is null until
     * setmspactivityIdUDFvalues is called.
     */
    private Map<ObjectId, UDFValue> mspActivityIdUDFValues = null;
	
    /**
     * Creates the facilitator and its mapping delegates
     *
     */
    public ProjectExportFacilitator (Session pSession, XMLExporter exporter, List<XMLExporterListener> listeners, Map<Object, Object> tmplatePropertyForms, SpacingCache spacingCacheHandler, Logger writeLogger)
    {    	
        // Arguments are stored by reference, so later changes the caller makes to the listener
        // list or template map are seen through this object.
        session = pSession;
        xmlExporter = exporter;
        xmlExporterListeners = listeners;
        templateProperties = tmplatePropertyForms;
        spacingCache = spacingCacheHandler;
        logger = writeLogger;
       
        // Only the delegates are created here; the object tracker, spread period type and the UDF
        // and code assignment maps stay null until their setters run.
        customFieldMappingsDelegate = new CustomFieldMappingsDelegate ();
        commonMappingsDelegate = new CommonMappingsDelegate ();
        commonMappingsDelegate = new CommonMappingsDelegate ();
        calendarMappingsDelegate = new CalendarMappingsDelegate ();
        taskMappingsDelegate = new TaskMappingsDelegate ();
        assignmentMappingsDelegate = new AssignmentMappingsDelegate ();
        resourceMappingsDelegate = new ResourceMappingsDelegate ();
        projectMappingsDelegate = new ProjectMappingsDelegate ();
        noteMappingsDelegate = new NoteMappingsDelegate();
        activityCodeMappingDelegate = new ActivityCodeMappingDelegate();
    }
    
    /**
     * Sets the management session
     * @param pSession
     */
    public void setSession (Session pSession)
    {
        session = pSession;
    }
    
    /**
     * Gets the management session
     * @return
     */
    public Session getSession ()
    {
        return session;
    }
    
    /**
     * Gets the global logger 
     * @return
     */
    public Logger getLogger()
    {
        return logger;
    }

    /**
     * Sets the global logger
     * @param pLogger
     */
    public void setLogger(Logger pLogger) 
    {
        logger = pLogger;
    }
    
    /**
     * Gets the nested map of activity notes
     * @return
     */
    public HashMap<Integer, HashMap<Integer, HashMap<Integer, List<ActivityNote>>>> getActivityNotes()
    {
        // Returns the live nested map, so callers add notes by creating the inner maps and lists
        // themselves.
        return activityNotes;
    }
    
    /**
     * Sets the map of activity expenses
     * @param pActivityExpensesMap
     */
    public void setActivityExpensesMap( HashMap<Integer, List<String>> pActivityExpensesMap )
    {
        // Replaces the whole map; lists stored in the previous map are no longer reachable through
        // this object.
        activityExpensesMap = pActivityExpensesMap;
    }
    
    /**
     * Gets the map of activity expenses
     */
    public HashMap<Integer, List<String>> getActivityExpensesMap()
    {
        return activityExpensesMap;
    }
    
    public HashMap<Integer, HashMap<Integer, List<ProjectNote>>> getProjectNotes()
    {
        // Returns the live map; there is no setter, so this reference never changes.
        return projectNotes;
    }

    /**
     * Gets a hashmap of resource ids against a list of rate objects
     * @return
     */
    public HashMap<Integer, List<ResourceRate>> getResourceRates()
    {
        return resourceRates;
    }
   
    /**
     * Sets spread period type (hourly, daily, weekly and so on)
     * @param periodType
     */
    public void setSpreadPeriodType( SpreadPeriodType periodType )
    {
        // A later call overwrites the earlier value; nothing here checks it against the data
        // already collected.
        spreadPeriodType = periodType;
    }
    
    /**
     * Gets spread period type (hourly, daily, weekly and so on)
     * @return
     */
    public SpreadPeriodType getSpreadPeriodType()
    {
        return spreadPeriodType;
    }
    
    /**
     * Inserts an activity code type and its activity code list into the hashmap
     * @param codeType
     * @param codes
     */
    public void addActivityCodeTypeAndItsList (ActivityCodeType codeType, List<ActivityCode> codes)
    {
        // Overwrites any list stored for an equal type instead of merging the two. The list is
        // kept by reference, so later additions to the caller's list show up here too.
        activityCodes.put( codeType, codes);	   
    }
    
    /**
     * Inserts an activity code id as key, and the next activity code id within that activity code type list
     */
    public void setActvCodeNextIdMap (int paramCodeId, int nextId)
    {
    	// The ints are boxed to Integer keys; a repeated code id overwrites its earlier entry. For
    	// example, (5, 7) followed by (5, 9) leaves 5 mapped to 9.
    	actvCodeNextIdMap.put(paramCodeId, nextId);
    }    
    
    /**
     * Gets all activity udf types series
     * @return
     */
    public Set<StrippedUDFType> getActivityUDFs ()
    {
        // Returns the live set, so entries added through it bypass addUDFType's subject-area
        // routing.
        return activityUDFs;
    }
    
    /**
     * Gets all resource udf types series
     * @return
     */
    public Set<StrippedUDFType> getResourceUDFs ()
    {
        return resourceUDFs;
    }

    /**
     * Gets all assignment udf types series
     * @return
     */
    public Set<StrippedUDFType> getAssignmentUDFs ()
    {
        return assignmentUDFs;
    }
    
    /**
     * Gets all wbs udf types series
     * @return
     */
    public Set<StrippedUDFType> getWBSUDFs()
    {
        return wbsUDFs;
    }
    
    /**
     * Insert activity udf type into collection
     * @param udfType
     */
    public void addActivityUDFType(StrippedUDFType udfType)
    {
        // Adds straight to the activity set without checking the type's subject area; addUDFType
        // is the method that does the routing.
        activityUDFs.add(udfType);
    }

    /**
     * Insert resource udf type into collection
     * @param udfType
     */
    public void addResourceUDFType(StrippedUDFType udfType)
    {
        resourceUDFs.add(udfType);
    }
    
    /**
     * Insert wbs udf type into collection
     * @param udfType
     */
    public void addWBSUDFType(StrippedUDFType udfType)
    {
        wbsUDFs.add(udfType);
    }
    
    /**
     * Inserts udf objects into their respective collections depending on the udf type
     * @param udfType
     */
    public void addUDFType (StrippedUDFType udfType)
    {
        // Compares the int values of the subject areas. A type whose area matches none of the four
        // branches, such as a project UDF, is dropped without notice. A null subject area throws
        // NullPointerException at this first comparison.
        if (udfType.getSubjectArea().intValue() == UDFSubjectArea.ACTIVITY.intValue())
        {
            activityUDFs.add(udfType);
        }
        else if (udfType.getSubjectArea().intValue() == UDFSubjectArea.RESOURCE.intValue())
        {
            resourceUDFs.add(udfType);
        } 
        else if (udfType.getSubjectArea().intValue() == UDFSubjectArea.RESOURCE_ASSIGNMENT.intValue())
        {
            // Assignment UDF types reach their set only through this branch, because no dedicated
            // add method exists for them.
            assignmentUDFs.add(udfType); 
        }
        else if (udfType.getSubjectArea().intValue() == UDFSubjectArea.WBS.intValue())
        {
            wbsUDFs.add(udfType); 
        }
    }

    /**
     * Retrieves the global activity code type and its activity code list hashmap
     * @return
     */
    public HashMap<ActivityCodeType, List<ActivityCode>> getActivityCodes()
    {
        return activityCodes;	    
    }
    
    /**
     * Retrieves the map of activity code ids against the next activity code id
     * @return
     */
    public Map<Integer, Integer> getActvCodeNextIdMap()
    {
    	// Returns the live map, so callers see pairs added by later setActvCodeNextIdMap calls.
    	return actvCodeNextIdMap;	    	
    }    
    
    /**
     * Returns resourceCodesByTypeObject
     */
    public HashMap<ResourceCodeType, List<ResourceCode>> getResourceCodes()
    {
        // Returns the same map object as getResourceCodeByTypeObjectMap, so the two can be used
        // interchangeably.
        return resourceCodesByTypeObject;	    
    }

    /**
     * Returns resourceCodesByTypeId 
     */
    public HashMap<Integer, List<ResourceCode>> getResourceCodeByTypeIdMap()
    {
        return resourceCodesByTypeId ;    
    }  
    
    /**
     * Returns resourceCodesByTypeObject
     */
    public HashMap<ResourceCodeType, List<ResourceCode>> getResourceCodeByTypeObjectMap()
    {
        return resourceCodesByTypeObject ;    
    }
        
    public void addResourceCodes(Integer type, ResourceCode rcode)
    {
        // Creates the list lazily on the first code for a type. Because it tests get for null, a
        // key explicitly mapped to null is also given a fresh list. Adding codes A then B for type
        // 3 yields 3 mapped to [A, B] in insertion order.
        if (resourceCodesByTypeId.get(type) == null)
            resourceCodesByTypeId.put(type, new ArrayList<ResourceCode>());
        
        resourceCodesByTypeId.get(type).add(rcode);
    }
    
    public void addResourceCodes(ResourceCodeType type, ResourceCode rcode)
    {
        // Same lazy grouping keyed by the type object; two type objects that are equal share one
        // list.
        if (resourceCodesByTypeObject.get(type) == null)
            resourceCodesByTypeObject.put(type, new ArrayList<ResourceCode>());
        
        resourceCodesByTypeObject.get(type).add(rcode);
    }   
    
    public Map<ObjectId, List<ResourceCodeAssignment>> getResourceCodeAssignments()
    {
        return resourceCodeAssignments;
    }
    
    /**
     * Replaces the initial empty map rather than adding to it.
     */
    public void setResourceCodeAssignments (Map<ObjectId, List<ResourceCodeAssignment>> assigns)
    {
        resourceCodeAssignments = assigns;
    }
    
    public HashMap<RoleCodeType, List<RoleCode>> getRoleCodes()
    {
        // Returns the same map object as getRoleCodeByTypeObjectMap.
        return roleCodesByTypeObject;	    
    }

    /**
     * Returns roleCodesByTypeId 
     */
    public HashMap<Integer, List<RoleCode>> getRoleCodeByTypeIdMap()
    {
        return roleCodesByTypeId ;    
    }  
    
    /**
     * Returns roleCodesByTypeObject
     */
    public HashMap<RoleCodeType, List<RoleCode>> getRoleCodeByTypeObjectMap()
    {
        return roleCodesByTypeObject ;    
    }
        
    public void addRoleCodes(Integer type, RoleCode rcode)
    {
        // Mirrors addResourceCodes by integer id: the first code for a type creates its list, and
        // later codes append in order.
        if (roleCodesByTypeId.get(type) == null)
            roleCodesByTypeId.put(type, new ArrayList<RoleCode>());
        
        roleCodesByTypeId.get(type).add(rcode);
    }
    
    public void addRoleCodes(RoleCodeType type, RoleCode rcode)
    {
        // Mirrors the type-object overload: grouping depends on RoleCodeType equality.
        if (roleCodesByTypeObject.get(type) == null)
            roleCodesByTypeObject.put(type, new ArrayList<RoleCode>());
        
        roleCodesByTypeObject.get(type).add(rcode);
    }
    
    public Map<ObjectId, List<RoleCodeAssignment>> getRoleCodeAssignments()
    {
        return roleCodeAssignments;
    }
    
    public void setRoleCodeAssignments (Map<ObjectId, List<RoleCodeAssignment>> assigns)
    {
        // Replaces the whole map, including the empty one created at field initialization.
        roleCodeAssignments = assigns;
    }
    
    public Map<ObjectId, List<UDFValue>> getResourceUDFAssignments()
    {
        return resourceUDFAssignments;
    }
    
    public void setResourceUDFAssignments(Map<ObjectId, List<UDFValue>> udfvalues)
    {
        // Replaces the whole map rather than merging the new values into it.
        resourceUDFAssignments = udfvalues;
    }
    
    /**
     * Sets the global object tracker
     * @param tracker
     */
    public void setObjectTracker (ObjectTracker tracker)
    {
        // Must be called before any reader of getObjectTracker expects a non-null value, since the
        // constructor does not set it.
        objectTracker = tracker;
    }
    
    /**
     * Gets the global object tracker
     * @return
     */
    public ObjectTracker getObjectTracker ()
    {
        return objectTracker;
    }
    
    /**
     * Sets the xml exporter object (com.pelsavia.integration.client.xml.xmlexporter.XMLExporter)
     * @param exporter
     */
    public void setXmlExporter (XMLExporter exporter)
    {
        // Overrides the exporter given to the constructor for all later getXmlExporter callers.
        xmlExporter = exporter;
    }
    
    /**
     * Gets the xml exporter object (com.pelsavia.integration.client.xml.xmlexporter.XMLExporter)
     * @return
     */
    public XMLExporter getXmlExporter ()
    {
        return xmlExporter;
    }

    /**
     * Sets the global spacing cache
     * @param spacingCacheHandler
     */
    public void setSpacingCache(SpacingCache spacingCacheHandler) 
    {
        spacingCache = spacingCacheHandler;
    }
    
    /**
     * Gets the global spacing cache
     * @return
     */
    public SpacingCache getSpacingCache() 
    {
        return spacingCache;
    }
    
    /**
     * Sets the list of <classname>XMLExporterListener</classname> implementations 
     * @param listeners
     */
    public void setXmlExporterListeners (List<XMLExporterListener> listeners)
    {
        // Replaces the list reference given to the constructor; it does not copy the list or merge
        // it with the old one.
        xmlExporterListeners = listeners;
    }
    
    /**
     * Retrieves the list of <classname>XMLExporterListener</classname> implementations
     * @return
     */
    public List<XMLExporterListener> getXmlExporterListeners ()
    {
        return xmlExporterListeners;
    }
    
    /**
     * Sets the template properties
     * @param templateProperties
     */
    public void setTemplateProperties(Map<Object,Object> templateProperties)
    {
        // Replaces the template map reference given to the constructor.
        this.templateProperties = templateProperties;
    }
    
    /**
     * Retrieves the template properties
     * @return
     */
    public Map<Object,Object> getTemplateProperties ()
    {
        return templateProperties;
    }
    
    /**
     * Insert the map of udf assignments Map<UDFSubjectArea -> Map<ObjectId -> List<UDFValue>>>
     * @param allUDFAssignments
     */
    public void setAllUDFAssigments (Map<UDFSubjectArea, Map<ObjectId,List<UDFValue>>> allUDFAssignments)
    {
        // Stored by reference; it is not split into the separate project or activity UDF maps,
        // which have their own setters.
        this.allUDFAssignments = allUDFAssignments;
    }
    
    /**
     * Retrieve the map of udf assignments Map<UDFSubjectArea -> Map<ObjectId -> List<UDFValue>>>
     * @return
     */
    public Map<UDFSubjectArea, Map<ObjectId,List<UDFValue>>> getAllUDFAssigments ()
    {
        return allUDFAssignments;
    }
    
    /**
     * Stores the map as given; getProjUDFAssigments returns this same reference.
     */
    public void setProjUDFAssigments (Map<ObjectId,List<UDFValue>> projUDFAssignments)
    {
        this.projUDFAssignments = projUDFAssignments;
    } 
    
    public Map<ObjectId, List<UDFValue>> getProjUDFAssigments()
    {
        return projUDFAssignments;
    }
    
    /**
     * Stores the map as given; it is independent of the per-subject-area map.
     */
    public void setActivityUDFAssigments (Map<ObjectId,List<UDFValue>> activityUDFAssignments)
    {
        this.activityUDFAssignments = activityUDFAssignments;
    }    
    
    public Map<ObjectId, List<UDFValue>> getActivityUDFAssigments()
    {
        return activityUDFAssignments;
    }
    
    /**
     * Overwrites the package-private field that same-package classes may also assign directly.
     */
    public void setProjectCodeAssignments (Map<ObjectId,List<ProjectCodeAssignment>> projectCodeAssignments)
    {
        this.projectCodeAssignments = projectCodeAssignments;
    }    
    
    public Map<ObjectId, List<ProjectCodeAssignment>> getProjectCodeAssignments()
    {
        return projectCodeAssignments;
    }
    
    /**
     * Overwrites the package-private field; getActivityCodeAssignments returns whatever was stored
     * last, by either route.
     */
    public void setActivityCodeAssignments (Map<ObjectId,List<ActivityCodeAssignment>> activityCodeAssignments)
    {
        this.activityCodeAssignments = activityCodeAssignments;
    }

    /**
     * Each object id maps to a single value, so a repeated id in the caller's map already holds
     * only one entry.
     */
    public void setmspactivityIdUDFvalues(Map<ObjectId, UDFValue> mspactivityIdUDFvalues) {
    	
    	mspActivityIdUDFValues = mspactivityIdUDFvalues;
    }

    public Map<ObjectId, UDFValue> getmspactivityIdUDFvalues()
    {
        return mspActivityIdUDFValues;
    }
    
    public Map<ObjectId, List<ActivityCodeAssignment>> getActivityCodeAssignments()
    {
        return activityCodeAssignments;
    }  
    
    /**
     * Returns the instance built in the constructor; with no setter, the delegate cannot be
     * replaced.
     */
    public CustomFieldMappingsDelegate getCustomFieldsMappingsDelegate()
    {
        return customFieldMappingsDelegate;
    }
    
    public CommonMappingsDelegate getCommonMappingsDelegate()
    {
        return commonMappingsDelegate;
    }
    
    public ProjectMappingsDelegate getProjectMappingsDelegate()
    {
        return projectMappingsDelegate;
    }
    
    public CalendarMappingsDelegate getCalendarMappingsDelegate()
    {
        return calendarMappingsDelegate;
    }
    
    public TaskMappingsDelegate getTaskMappingsDelegate()
    {
        return taskMappingsDelegate;
    }
    
    /**
     * Returns the activity code delegate created in the constructor.
     */
    public ActivityCodeMappingDelegate getActvCodeMappingsDelegate()
    {
        return activityCodeMappingDelegate;
    }
    
    public AssignmentMappingsDelegate getAssignmentMappingsDelegate()
    {
        return assignmentMappingsDelegate;
    }
     
    public ResourceMappingsDelegate getResourceMappingsDelegate()
    {
        return resourceMappingsDelegate;
    }
    
    public NoteMappingsDelegate getNoteMappingsDelegate()
    {
        // Returns the note delegate created in the constructor; the same instance serves every
        // caller.
        return noteMappingsDelegate;
    }
}

/*
 * Holds the shared state of one project export to the MSP XML format. The constructor stores the
 * session, XML exporter, its listeners, template properties, spacing cache and logger, and creates
 * one instance of each mapping delegate. Callers fill the lookup tables through the add methods,
 * the setters or the collections the getters return. These tables cover UDF types and assignments,
 * code types with their codes, code assignments, notes, resource rates and activity expenses.
 * Getters hand out the live collections, so anything added through a returned map or set is seen
 * by every later reader. Several maps start as null until their setter runs, while the rest start
 * empty.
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
import com.pelsavia.integration.client.bo.object.UDFValue;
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
import com.pelsavia.integration.client.xml.xmlexporter.ObjectTracker;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporter;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporterListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class ProjectExportFacilitator {
	/**
	 * Null until the constructor or setTemplateProperties stores a map; keys and values are
	 * untyped Objects.
	 */
	private Map<Object, Object> templateProperties=null;
	/**
	 * Null until setAllUDFAssigments is called; filling it does not fill projUDFAssignments or
	 * activityUDFAssignments, which have their own setters.
	 */
	private Map<UDFSubjectArea,Map<ObjectId,List<UDFValue>>> allUDFAssignments=null;
	private Map<ObjectId, List<UDFValue>> projUDFAssignments=null;
	private Map<ObjectId, List<UDFValue>> activityUDFAssignments=null;
	/**
	 * Package-visible and null until setProjectCodeAssignments runs, so getProjectCodeAssignments
	 * returns null before then.
	 */
	Map<ObjectId, List<ProjectCodeAssignment>> projectCodeAssignments=null;
	Map<ObjectId, List<ActivityCodeAssignment>> activityCodeAssignments=null;
	private Set<Integer> processedIds=new HashSet<Integer>();;
	private XMLExporter xmlExporter=null;
	private List<XMLExporterListener> xmlExporterListeners=null;
	private ProjectMappingsDelegate projectMappingsDelegate=null;
	private CustomFieldMappingsDelegate customFieldMappingsDelegate=null;
	private CommonMappingsDelegate commonMappingsDelegate=null;
	private CalendarMappingsDelegate calendarMappingsDelegate=null;
	private TaskMappingsDelegate taskMappingsDelegate=null;
	private AssignmentMappingsDelegate assignmentMappingsDelegate=null;
	private ResourceMappingsDelegate resourceMappingsDelegate=null;
	private NoteMappingsDelegate noteMappingsDelegate=null;
	private  Session session=null;
	private ObjectTracker objectTracker=null;
	private SpacingCache spacingCache=null;
	/**
	 * Keyed by the code type object; addActivityCodeTypeAndItsList puts the caller's list in as
	 * given, with no copy.
	 */
	HashMap<ActivityCodeType, List<ActivityCode>> activityCodesByType=new HashMap<ActivityCodeType, List<ActivityCode>>();
	/**
	 * Resource codes are kept twice, once by type id here and once by type object below; each
	 * addResourceCodes overload fills only its own map, so the two can differ.
	 */
	HashMap<Integer, List<ResourceCode>> resourceCodesByTypeId=new HashMap<Integer,List<ResourceCode>>();
	HashMap<ResourceCodeType, List<ResourceCode>> resourceCodesByType=new HashMap<ResourceCodeType,List<ResourceCode>>();
	/**
	 * Both resource maps start empty and are replaced wholesale by their setters rather than
	 * merged.
	 */
	Map<ObjectId, List<ResourceCodeAssignment>> resourceCodeAssignments=new HashMap<ObjectId,List<ResourceCodeAssignment>>();
	Map<ObjectId, List<UDFValue>> resourceUDFAssignments=new HashMap<ObjectId, List<UDFValue>>();
	/**
	 * The four UDF type sets deduplicate by StrippedUDFType equality, which compares data type,
	 * subject area and name ignoring case but not udfTypeId.
	 */
	Set<StrippedUDFType> activityUDFs=new HashSet<StrippedUDFType>();
	Set<StrippedUDFType> resourceUDFs=new HashSet<StrippedUDFType>();
    Set<StrippedUDFType> assignmentUDFs=new HashSet<StrippedUDFType>();
	Set<StrippedUDFType> wbsUDFs=new HashSet<StrippedUDFType>();
	/**
	 * Null until setSpreadPeriodType is called.
	 */
	SpreadPeriodType  spreadPeriodType=null;
	/**
	 * Three levels of Integer keys over lists of notes; there is no setter, so it is filled only
	 * through the map returned by getActivityNotes.
	 */
	private HashMap<Integer,HashMap<Integer,HashMap<Integer,List<ActivityNote>>> > activityNotes=new HashMap<Integer,HashMap<Integer,HashMap<Integer,List<ActivityNote>>>>() ;
	/**
	 * Two levels of Integer keys over lists of project notes, filled only through getProjectNotes
	 * since there is no setter.
	 */
	private   HashMap<Integer, HashMap<Integer, List<ProjectNote>>> projectNotes=new HashMap<Integer, HashMap<Integer,List<ProjectNote>> >();
	/**
	 * No setter exists, so rates are added through the map returned by getResourceRates.
	 */
	private HashMap<Integer,List<ResourceRate>> resourceRates=new HashMap<Integer,List<ResourceRate>>();

	private Logger logger=null;
	/**
	 * Starts empty; setActivityExpensesMap swaps in another map, after which a map fetched earlier
	 * is no longer the one held here.
	 */
	private HashMap<Integer,List<String>> activityExpensesMap=new HashMap<Integer,List<String>>();

	/**
	 * Only references are stored, so the session, exporter, listener list and template map stay
	 * shared with the caller.
	 */
	public ProjectExportFacilitator(Session session,XMLExporter xmlExporter, List<XMLExporterListener> xmlExporterListeners,
			 Map<Object, Object> templateProperties,SpacingCache spacingCache, Logger logger) {
		
		this.session=session;
		this.xmlExporter=xmlExporter;
		this.xmlExporterListeners=xmlExporterListeners;
		this.templateProperties=templateProperties;
		this.spacingCache=spacingCache;
		this.logger=logger;
		// Each facilitator creates its own delegates and has no setters for them, so every getter
		// caller works with these same instances.
		customFieldMappingsDelegate=new CustomFieldMappingsDelegate();
		commonMappingsDelegate=new CommonMappingsDelegate();
		commonMappingsDelegate=new CommonMappingsDelegate();
		calendarMappingsDelegate=new CalendarMappingsDelegate();
		taskMappingsDelegate=new TaskMappingsDelegate();
		assignmentMappingsDelegate=new AssignmentMappingsDelegate();
		resourceMappingsDelegate=new ResourceMappingsDelegate();
		projectMappingsDelegate=new ProjectMappingsDelegate();
		noteMappingsDelegate=new NoteMappingsDelegate();
	}

    /**
     * Replaces the session given to the constructor; getSession returns the new one from then on.
     */
    public void setSession(Session session) {
        this.session = session;
    }
    /**
     * @return Session
     */
    public Session getSession() {
        return session;
    }

	public HashMap<Integer,List<String>> getActivityExpensesMap() {
		return activityExpensesMap;
	}

	public void setActivityExpensesMap(HashMap<Integer,List<String>> activityExpensesMap) {
		this.activityExpensesMap = activityExpensesMap;
	}

	/**
	 * Returns the live nested map, so callers add notes by creating the inner maps and lists
	 * themselves.
	 */
	public HashMap<Integer, HashMap<Integer, HashMap<Integer,List<ActivityNote>>>>  getActivityNotes() {
		return activityNotes;
	}

	public HashMap<Integer, HashMap<Integer, List<ProjectNote>>>  getProjectNotes() {
		return projectNotes;
	}

	public Logger getLogger() {
		return logger;
	}

	public void setLogger(Logger logger) {
		this.logger = logger;
	}

	public HashMap<Integer,List<ResourceRate>> getResourceRates() {
		return resourceRates;
	}

	public void setSpreadPeriodType(SpreadPeriodType spreadPeriodType){
		this.spreadPeriodType=spreadPeriodType;
	}

	public SpreadPeriodType getSpreadPeriodType(){
		return spreadPeriodType;
	}

	/**
	 * Replaces any list already stored under an equal key instead of appending to it.
	 */
	public void addActivityCodeTypeAndItsList(ActivityCodeType ct,List<ActivityCode> list){
		activityCodesByType.put(ct, list);	
	}

	public Set<StrippedUDFType> getActivityUDFs(){
		return activityUDFs;
	}

	public Set<StrippedUDFType> getResourceUDFs(){
		return resourceUDFs;
	}

	public Set<StrippedUDFType> getAssignmentUDFs(){
		return assignmentUDFs;
	}

	public Set<StrippedUDFType> getWBSUDFs(){
		return wbsUDFs;
	}

	/**
	 * If an equal type is already present, the stored instance stays with its own udfTypeId. A
	 * type with a null data type, subject area or name makes the hash lookup throw
	 * NullPointerException.
	 */
	public void addActivityUDFType(StrippedUDFType udf){
	if(!activityUDFs.contains(udf))	
		activityUDFs.add(udf);
	
	}

	/**
	 * Same rule as the activity set: the first equal type added is the one kept.
	 */
	public void addResourceUDFType(StrippedUDFType udf){
		if(!resourceUDFs.contains(udf))
			resourceUDFs.add(udf);
			
	}

	/**
	 * Same rule as the activity set: the first equal type added is the one kept.
	 */
	public void addWBSUDFType(StrippedUDFType udf){
		if(!wbsUDFs.contains(udf))
			wbsUDFs.add(udf);
			
	}
	/**
	 * Adds the UDF type to the set of its subject area, if it is not already there.
	 * @param udf
	 */

	public void addUDFType(StrippedUDFType udf){
		// Routes by comparing the int values of the subject areas. A type whose area is
		// RESOURCE_ASSIGNMENT goes to assignmentUDFs. An area matching none of the four branches
		// is dropped without notice, and a null area throws NullPointerException here.
		if(udf.getSubjectArea().intValue()==UDFSubjectArea.ACTIVITY.intValue()){
			if(!activityUDFs.contains(udf))
			activityUDFs.add(udf);
		}else if(udf.getSubjectArea().intValue()==UDFSubjectArea.RESOURCE.intValue()){
			if(!resourceUDFs.contains(udf))
			resourceUDFs.add(udf);
		}else if(udf.getSubjectArea().intValue()==UDFSubjectArea.RESOURCE_ASSIGNMENT.intValue()){
			// Apart from the set returned by getAssignmentUDFs, this branch is the only place
			// assignment UDF types are added.
			if(!assignmentUDFs.contains(udf))
				assignmentUDFs.add(udf);
		
			
		}
		else if(udf.getSubjectArea().intValue()==UDFSubjectArea.WBS.intValue()){
			if(!wbsUDFs.contains(udf))
				wbsUDFs.add(udf);
			
		}
	}

	/**
	 * Returns the live map, so changes made by the caller show up in later reads.
	 */
	public HashMap<ActivityCodeType, List<ActivityCode>> getActivityCodes(){
		return activityCodesByType;
	}
	
	/**
	 * Returns the same map as getResourceCodeByTypeObjectMap.
	 */
	public HashMap<ResourceCodeType, List<ResourceCode>> getResourceCodes(){
		return resourceCodesByType;
	}
	public HashMap<Integer,List<ResourceCode>> getResourceCodeByTypeIdMap(){
		return resourceCodesByTypeId;
	}
	
	public HashMap<ResourceCodeType,List<ResourceCode>> getResourceCodeByTypeObjectMap(){
		return resourceCodesByType;
	}

	/**
	 * Creates the list on the first code for an id. Two calls with id 7 leave {7:[rc1, rc2]} in
	 * call order. The same code added twice is stored twice.
	 */
	public void addResourceCodes(Integer id,ResourceCode rc){
		if( resourceCodesByTypeId.get(id)==null)
			resourceCodesByTypeId.put(id, new ArrayList<ResourceCode>());
		resourceCodesByTypeId.get(id).add(rc);
	}
	/**
	 * Same lazy list creation as the id overload, but only the type-object map is touched.
	 */
	public void addResourceCodes(ResourceCodeType id,ResourceCode rc){
		if( resourceCodesByType.get(id)==null)
			resourceCodesByType.put(id, new ArrayList<ResourceCode>());
		resourceCodesByType.get(id).add(rc);
	}

	public Map<ObjectId,List<ResourceCodeAssignment>> getResourceCodeAssignments(){
		return resourceCodeAssignments;
	}

	/**
	 * Replaces the initial empty map; entries added to the old one through an earlier getter
	 * result are not carried over.
	 */
	public void setResourceCodeAssignments(Map<ObjectId,List<ResourceCodeAssignment>> resourceCodeAssignments){
		this.resourceCodeAssignments=resourceCodeAssignments;
		
	}

	public Map<ObjectId, List<UDFValue>> getResourceUDFAssignments(){
		return resourceUDFAssignments;
	}
	/**
	 *
	 * @param resourceUDFAssignments
	 */
	public void setResourceUDFAssignments(Map<ObjectId, List<UDFValue>> resourceUDFAssignments){
		// Replaces the initial empty map rather than merging into it.
		this.resourceUDFAssignments=resourceUDFAssignments;
	}

	/**
	 * There is no constructor argument for the tracker, so getObjectTracker returns null until
	 * this is called.
	 */
	public void setObjectTracker(ObjectTracker objectTracker){
		this.objectTracker=objectTracker;
	}

	public ObjectTracker getObjectTracker(){
		return objectTracker;
	}

	public void setXmlExporter(XMLExporter xmlExporter){
		this.xmlExporter=xmlExporter;
	}

	public XMLExporter getXmlExporter(){
		return xmlExporter;
	}
	
	public void setSpacingCache(SpacingCache spacingCache){
		this.spacingCache=spacingCache;
	}
	public SpacingCache getSpacingCache(){
		return spacingCache;
	}
	public void setXmlExporterListeners(List<XMLExporterListener> xmlExporterListeners){
		this.xmlExporterListeners=xmlExporterListeners;
	}
	public List<XMLExporterListener> getXmlExporterListeners(){
		return xmlExporterListeners;
	}
	/**
	 *  this method sets the template properties to the current project export facilitator.
     * @param templateProperties
     * @return void
     */
	public void setTemplateProperties(Map<Object, Object> templateProperties){
		this.templateProperties=templateProperties;
		
	}
	/**
     *  returns the template properties to the current project export facilitator.
     * @return Map
     */
	public Map<Object, Object> getTemplateProperties(){
	return this.templateProperties;
	}
	/**
     * sets the map of UDFAssigments by subject area for a project export
     * {ACTIVITY:{ObjectId:[UDF],}, RESOURCE:{ObjectId:[UDF]}}
     * 
     * @return void
     * @param allUDFAssignments
     */
	public void setAllUDFAssigments(Map<UDFSubjectArea,Map<ObjectId,List<UDFValue>>> allUDFAssignments){
		// Stored as given, without copying or merging with an earlier map.
		this.allUDFAssignments=allUDFAssignments;
		
	}
	/**
     * returns the map of UDFAssigments by subject area for a project export
     * The map structure:
     * 
     * {ACTIVITY:{ObjectId:[UDF],}, RESOURCE:{ObjectId:[UDF]}}
     * @return Map
     */
	public Map<UDFSubjectArea,Map<ObjectId,List<UDFValue>>> getAllUDFAssigments(){
	// Null before setAllUDFAssigments has been called.
	return allUDFAssignments;
	}
	/**
     *  this method sets the map of UDFAssigments for project in the current project export facilitator.
     * @param projUDFAssignments
     * @return void
     */
	public void setProjUDFAssigments(Map<ObjectId, List<UDFValue>> projUDFAssignments){
		this.projUDFAssignments=projUDFAssignments;
		
	}
	/**
     *  returns the map of UDFAssigments for project in the current project export facilitator.
     * @return Map
     */
	public Map<ObjectId, List<UDFValue>> getProjUDFAssigments(){
	// Null before setProjUDFAssigments has been called.
	return projUDFAssignments;
	}
	/**
     *  this method sets the map of UDFAssigments for activity in the current project export facilitator.
     * @param activityUDFAssignments
     * @return void
     */
	public void setActivityUDFAssigments(Map<ObjectId, List<UDFValue>> activityUDFAssignments){
		this.activityUDFAssignments=activityUDFAssignments;
		
	}
	/**
     *  returns the map of UDFAssigments for activity in the current project export facilitator.
     * @return Map
     */
	public Map<ObjectId, List<UDFValue>> getActivityUDFAssigments(){
	// Null before setActivityUDFAssigments has been called.
	return activityUDFAssignments;
	}
	/**
	 * @param projectCodeAssignments
	 */
	public void setProjectCodeAssignments(Map<ObjectId, List<ProjectCodeAssignment>> projectCodeAssignments){
		this.projectCodeAssignments=projectCodeAssignments;
	}

	/**
	 * @return Map of project code assignments
	 */
	public  Map<ObjectId, List<ProjectCodeAssignment>> getProjectCodeAssignments(){
	return projectCodeAssignments;
	}
	
	/**
	 * @param activityCodeAssignments
	 */
	public void setActivityCodeAssignments(Map<ObjectId, List<ActivityCodeAssignment>> activityCodeAssignments){
		this.activityCodeAssignments=activityCodeAssignments;
	}

	/**
	 * Null before setActivityCodeAssignments has been called.
	 */
	public Map<ObjectId, List<ActivityCodeAssignment>> getActivityCodeAssignments(){
	return activityCodeAssignments;
	}

	/**
	 * Each delegate getter returns the single instance built in the constructor.
	 */
	public CustomFieldMappingsDelegate getCustomFieldsMappingsDelegate() {
		return customFieldMappingsDelegate;
	}
	
	public CommonMappingsDelegate getCommonMappingsDelegate() {
		return commonMappingsDelegate;
	}

	public ProjectMappingsDelegate getProjectMappingsDelegate() {
		return projectMappingsDelegate;
	}

	public CalendarMappingsDelegate getCalendarMappingsDelegate() {
		return calendarMappingsDelegate;
	}

	public TaskMappingsDelegate getTaskMappingsDelegate() {
		return taskMappingsDelegate;
	}

	public AssignmentMappingsDelegate getAssignmentMappingsDelegate() {
		return assignmentMappingsDelegate;
	}

	public ResourceMappingsDelegate getResourceMappingsDelegate() {
		return resourceMappingsDelegate;
	}

	public NoteMappingsDelegate getNoteMappingsDelegate() {
		return noteMappingsDelegate;
	}

	


}

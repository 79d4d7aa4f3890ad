/*
 * Converts import customization settings between an in-memory map keyed by
 * ImportCustomizationCategories and an XML string built with the BlobDocument and BlobNode API.
 * generateBLOB takes each category's list from the map and hands it to a write method, which
 * appends one subtree under XMLImportOptions and skips null or empty lists. convertToMap and
 * convertToMapForPrimavera parse the string and run the matching read methods, each of which finds
 * its subtree by a fixed path and puts a list into a new EnumMap. Writers and readers share one
 * node layout: names carry scope or type suffixes joined with "_", actions are single letters, and
 * parentheses and pipes are escaped. Any change to a writer's layout must be matched in its reader
 * and in the path constants.
 */
package com.pelsavia.infr.srvcs.impexp;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.importtemplate.ActivityCodeCustomization;
import com.pelsavia.common.importtemplate.ActivityCodeValueCustomization;
import com.pelsavia.common.importtemplate.AssignmentCodeCustomization;
import com.pelsavia.common.importtemplate.CalendarCustomization;
import com.pelsavia.common.importtemplate.CalendarDay;
import com.pelsavia.common.importtemplate.CalendarTime;
import com.pelsavia.common.importtemplate.ClobberOptionsMapping;
import com.pelsavia.common.importtemplate.ImportCustomization;
import com.pelsavia.common.importtemplate.ProjectCodeCustomization;
import com.pelsavia.common.importtemplate.ResourceCodeCustomization;
import com.pelsavia.common.importtemplate.ResourceCustomization;
import com.pelsavia.common.importtemplate.RoleCodeCustomization;
import com.pelsavia.common.importtemplate.UDFCustomization;
import com.pelsavia.common.importtemplate.enm.CalendarType;
import com.pelsavia.common.importtemplate.enm.ImportCustomAction;
import com.pelsavia.common.importtemplate.enm.ImportCustomizationCategories;
import com.pelsavia.common.importtemplate.enm.Scope;
import com.pelsavia.common.importtemplate.enm.UDFSubjectArea_EE;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobDocument;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Holds no instance state: every method works only on its arguments and the static constants, so
 * one instance can serve any number of conversions.
 */
public class ImportTemplateUtil 
{
	
	/**
	 * Property names set on blob nodes by the write methods and fetched by the read methods
	 * through the same constant. Renaming one changes the stored format, and strings already
	 * stored would no longer read back.
	 */
	public static final String ACTION       		   = "action";
	public static final String NEWNAME       		   = "newname";
	public static final String DATATYPE       		   = "datatype";
	public static final String TYPE       		   	   = "type";
	public static final String NAME       		   	   = "name";
	public static final String ID       		   	   = "id";
	public static final String NEWID       		   	   = "newid";
	public static final String SHIFT       		   	   = "shift";
	public static final String DELETE_UNREF          = "delete_unref";
	public static final String IMPORT_OPTION         = "import_option";
	
	/**
	 * Scope letters that follow the last "_" of an activity code node name; readActivityCodes
	 * compares them ignoring case. GLOBAL is also the fallback calendar type code in
	 * readCalendars.
	 */
	public static final String GLOBAL = "G";
	public static final String EPS    = "E";
	public static final String PROJECT = "P";

	/**
	 * Paths handed to BlobDocument.getNode by the read methods. Each must match the node names the
	 * write methods create under XMLImportOptions, and the five code paths sit under the Codes
	 * node, which generateBLOB adds only when it has children.
	 */
	public static final String ACTIVITYCODES_PATH 	= "//XMLImportOptions/Codes/ActivityCodes";
	public static final String PROJECTCODES_PATH 	= "//XMLImportOptions/Codes/ProjectCodes";
	public static final String RESOURCECODES_PATH 	= "//XMLImportOptions/Codes/ResourceCodes";
	public static final String ROLECODES_PATH		= "//XMLImportOptions/Codes/RoleCodes";
	public static final String ASSIGNMENTCODES_PATH = "//XMLImportOptions/Codes/ResourceAssignmentCodes";
	public static final String UDF_PATH 			= "//XMLImportOptions/UDFs";
	public static final String CALENDAR_PATH 		= "//XMLImportOptions/Calendars";
	public static final String RESOURCE_PATH 		= "//XMLImportOptions/Resources";
	public static final String CLOBBEROPTIONS_PATH 	= "//XMLImportOptions/ClobberOptions";

	/**
	 * Action letters that toImportAction maps back to ImportCustomAction. Writers store the first
	 * character of the action's toString, so those characters must equal these letters exactly,
	 * with matching case.
	 */
	public static final char DEMOTE = 'D';
	public static final char REMOVE = 'R';
	public static final char USE = 'U';
	/**
	 * Maps a stored one-letter import option to the option name passed to ClobberImportOptions on
	 * read, so "U" becomes "UpdateExisting". Filled once in the static block and only read
	 * afterwards; a letter not in the map yields null.
	 */
	private static Map<String,String> importOptionMap = new HashMap<String, String>();
	static {
		importOptionMap.put("K", "KeepExisting");
		importOptionMap.put("U", "UpdateExisting");
		importOptionMap.put("N", "New");
		importOptionMap.put("X", "NoImport");
	}
	
	  
	/**
	 * Method generates blob and returns it back
	 * @param mDataMap
	 * @return
	 * @throws PhoenixException
	 */
	public String generateBLOB(Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap) throws PhoenixException{
		
		BlobNode codes = null;									
	    BlobDocument doc = new BlobDocument();	// doc for using Blob API
	    BlobNode nodeRoot = doc.selectNode("//"); // root of the tree 
	   
	    // create XMLImportOptions node and add it to root
	    BlobNode XMLImportOptions = new BlobNode("0", "", "XMLImportOptions");
	    // XMLImportOptions is the only child added to the document root, and every read path
	    // starts from it.
	    nodeRoot.addChild(XMLImportOptions);
		
        // Codes collects the five code categories and is filled before it is attached, so the
        // check below can leave it out when all five lists were null or empty.
        codes = new BlobNode("0", "", "Codes");
        
        // Unchecked casts: each category's list must hold the element type named here, or a
        // ClassCastException surfaces later when a writer reads an element. A category missing
        // from the map gives null, which every writer treats as nothing to write.
        List<ActivityCodeCustomization> activityCodesList = (List<ActivityCodeCustomization>)mDataMap.get(ImportCustomizationCategories.ACTIVITYCODES);
        List<ProjectCodeCustomization>  projectCodesList  = (List<ProjectCodeCustomization>)mDataMap.get(ImportCustomizationCategories.PROJECTCODES);
        List<ResourceCodeCustomization> resourceCodesList = (List<ResourceCodeCustomization>)mDataMap.get(ImportCustomizationCategories.RESOURCECODES);
        List<RoleCodeCustomization>     roleCodesList 	  = (List<RoleCodeCustomization>)mDataMap.get(ImportCustomizationCategories.ROLECODES);
        List<AssignmentCodeCustomization> assignmentCodeList = (List<AssignmentCodeCustomization>)mDataMap.get(ImportCustomizationCategories.ASSIGNMENTCODES);
        List<UDFCustomization> udfList = (List<UDFCustomization>)mDataMap.get(ImportCustomizationCategories.UDFs);
        List<CalendarCustomization> calendarList = (List<CalendarCustomization>)mDataMap.get(ImportCustomizationCategories.CALENDARS);
        List<ResourceCustomization> resourceList = (List<ResourceCustomization>)mDataMap.get(ImportCustomizationCategories.RESOURCEMAPPING);
     	List<ClobberImportOptions> clobberOptionsList = (List<ClobberImportOptions>)mDataMap.get(ImportCustomizationCategories.CLOBBEROPTIONS);
        
     	// These calls fix the order of child elements in the text. Readers find each category by
     	// path, so the order between categories does not affect reading back.
     	writeActivityCodes(codes, activityCodesList);
        writeProjectCodes(codes,projectCodesList);
        writeResourceCodes(codes,resourceCodesList);
        writeRoleCodes(codes, roleCodesList);
        writeAssignmentCodes(codes,assignmentCodeList);
       // Codes element in XMLImportOptions
        if(codes.getChildren() != null)
        	if(!codes.getChildren().isEmpty()) {
        		XMLImportOptions.addChild(codes);
        	}
   
	    // UDFs, calendars, resources and clobber options are direct children of XMLImportOptions
	    // rather than of Codes, matching UDF_PATH, CALENDAR_PATH, RESOURCE_PATH and
	    // CLOBBEROPTIONS_PATH.
	    writeUdfs(XMLImportOptions,udfList);
	    writeCalendars(XMLImportOptions, calendarList);
	    writeResources(XMLImportOptions, resourceList);
	    writeClobberOptions(XMLImportOptions, clobberOptionsList);
							
	   // If every list was null or empty, the tree serialized here holds only the XMLImportOptions
	   // node.
	   return doc.toXml();
	    		   
	}
	
	/**
	 * Method to write activity codes node to Blob XML document
	 * @param codes
	 * @param codelist
	 * @throws PhoenixException
	 */
	private void writeActivityCodes(BlobNode codes,List<ActivityCodeCustomization> codelist) throws PhoenixException{
		// Returning early adds no ActivityCodes node, so when every code writer returns here
		// generateBLOB can leave Codes out.
		if(codelist == null || codelist.isEmpty()) { // Just checking if codelist is null or empty
			return;
		}
		
		BlobNode ActivityCodesNode = new BlobNode("0", "", "ActivityCodes");
		
		for(int i=0;i < codelist.size();i++) {
			ActivityCodeCustomization tempCodeType = codelist.get(i);
			// Only activity code nodes carry a scope in the node name: the escaped code name, "_"
			// and the first character of the scope's toString. A code "Phase(1)" whose scope
			// string starts with G becomes "Phase\281\29_G", and readActivityCodes splits it at
			// the last "_".
			String nodeName =  escapeNodeName(tempCodeType.getActivityCodeName());
			String scope = tempCodeType.getScope().toString().substring(0,1);
			BlobNode ActivitySubCodes = new BlobNode("0", "", nodeName+"_"+scope);
			// Only the first character of the action's toString is stored; toImportAction must
			// recognize it on read.
			ActivitySubCodes.setProperty(ACTION, tempCodeType.getAction().toString().substring(0,1));
			// Property values are escaped as well and the readers unescape them, so a rename
			// target keeps its parentheses and pipes.
			ActivitySubCodes.setProperty(NEWNAME, escapeNodeName(tempCodeType.getRenameTo()));
			//create the subnodes for the code values
			List<ActivityCodeValueCustomization> codeValues = tempCodeType.getCodeValueActions();
			// Each code value becomes a child node named by its escaped value and carrying its
			// rename target. A code with no values gets no children, and the reader then builds an
			// empty value list for it.
			if(codeValues != null && !codeValues.isEmpty()) {
				for(int j=0;j <codeValues.size();j++) {
					ActivityCodeValueCustomization tempCodeValues = codeValues.get(j);
					BlobNode codeValuesNode = new BlobNode("0", "", escapeNodeName(tempCodeValues.getActivityCodeValue()));
					codeValuesNode.setProperty(NEWNAME, escapeNodeName(tempCodeValues.getRenameTo()));
					ActivitySubCodes.addChild(codeValuesNode);
				}
			}
			ActivityCodesNode.addChild(ActivitySubCodes);
		}
		
		codes.addChild(ActivityCodesNode);
		
	}
	
	/**
	 * Method to write project codes node to Blob XML
	 * @param codes
	 * @param codelist
	 * @throws PhoenixException
	 */
	private void writeProjectCodes(BlobNode codes,List<ProjectCodeCustomization> codelist) throws PhoenixException{
		
		if(codelist == null || codelist.isEmpty()) { // Just checking if codelist is null or empty
			return;
		}

		BlobNode projectCodesNode = new BlobNode("0", "", "ProjectCodes");
		for(int i=0;i < codelist.size();i++) {
			ProjectCodeCustomization tempCodeType = codelist.get(i);
			// Unlike activity codes, the node name is only the escaped code name with no scope
			// suffix, so readProjectCodes takes the whole name.
			String nodeName =  escapeNodeName(tempCodeType.getProjectCodeName());
			BlobNode projectSubCodes = new BlobNode("0", "", nodeName);
			projectSubCodes.setProperty(ACTION, tempCodeType.getAction().toString().substring(0,1));
			projectSubCodes.setProperty(NEWNAME, escapeNodeName(tempCodeType.getRenameTo()));
			//create the subnodes for the code values
			List<ActivityCodeValueCustomization> codeValues = tempCodeType.getCodeValueActions();
			if(codeValues != null && !codeValues.isEmpty()) {
				for(int j=0;j <codeValues.size();j++) {
					ActivityCodeValueCustomization tempCodeValues = codeValues.get(j);
					BlobNode codeValuesNode = new BlobNode("0", "", escapeNodeName(tempCodeValues.getActivityCodeValue()));
					codeValuesNode.setProperty(NEWNAME, escapeNodeName(tempCodeValues.getRenameTo()));
					projectSubCodes.addChild(codeValuesNode);
				}
			}
			projectCodesNode.addChild(projectSubCodes);
		}
			codes.addChild(projectCodesNode);
	}
	
	/**
	 * Method to write Resource codes node to Blob XML
	 * @param codes
	 * @param codelist
	 * @throws PhoenixException
	 */
	private void writeResourceCodes(BlobNode codes,List<ResourceCodeCustomization> codelist) throws PhoenixException{
		if(codelist == null || codelist.isEmpty()) { // Just checking if codelist is null or empty
			return;
		}

		BlobNode resourceCodesNode = new BlobNode("0", "", "ResourceCodes");
		for(int i=0;i < codelist.size();i++) {
			ResourceCodeCustomization tempCodeType = codelist.get(i);
			// The node name is the escaped resource code name alone; values reuse
			// ActivityCodeValueCustomization, as in the other code writers.
			String nodeName =  escapeNodeName(tempCodeType.getResourceCodeName());
			BlobNode resourceSubCodes = new BlobNode("0", "", nodeName);
			resourceSubCodes.setProperty(ACTION, tempCodeType.getAction().toString().substring(0,1));
			resourceSubCodes.setProperty(NEWNAME, escapeNodeName(tempCodeType.getRenameTo()));
			//create the subnodes for the code values
			List<ActivityCodeValueCustomization> codeValues = tempCodeType.getCodeValueActions();
			if(codeValues != null && !codeValues.isEmpty()) {
				for(int j=0;j <codeValues.size();j++) {
					ActivityCodeValueCustomization tempCodeValues = codeValues.get(j);
					BlobNode codeValuesNode = new BlobNode("0", "", escapeNodeName(tempCodeValues.getActivityCodeValue()));
					codeValuesNode.setProperty(NEWNAME, escapeNodeName(tempCodeValues.getRenameTo()));
					resourceSubCodes.addChild(codeValuesNode);
				}
			}
			resourceCodesNode.addChild(resourceSubCodes);
		}
			codes.addChild(resourceCodesNode);
	}
	
	/**
	 * Method to write role codes or OBS node to Blob XML 
	 * @param codes
	 * @param codelist
	 * @throws PhoenixException
	 */
	private void writeRoleCodes(BlobNode codes, List<RoleCodeCustomization> codelist) throws PhoenixException{
		if(codelist == null || codelist.isEmpty()) { // Just checking if codelist is null or empty
			return;
		}
		
		BlobNode roleCodesNode = new BlobNode("0", "", "RoleCodes");
		
		for(int i=0;i < codelist.size();i++) {
			RoleCodeCustomization tempCodeType = codelist.get(i);
			// Role code nodes use the same name-only layout as project and resource codes, which
			// readRoleCodes expects.
			String nodeName =  escapeNodeName(tempCodeType.getRoleCodeName());
			BlobNode roleSubCodes = new BlobNode("0", "", nodeName);
			roleSubCodes.setProperty(ACTION, tempCodeType.getAction().toString().substring(0,1));
			roleSubCodes.setProperty(NEWNAME, escapeNodeName(tempCodeType.getRenameTo()));
			//create the subnodes for the code values
			List<ActivityCodeValueCustomization> codeValues = tempCodeType.getCodeValueActions();
			if(codeValues != null && !codeValues.isEmpty()) {
				for(int j=0;j <codeValues.size();j++) {
					ActivityCodeValueCustomization tempCodeValues = codeValues.get(j);
					BlobNode codeValuesNode = new BlobNode("0", "", escapeNodeName(tempCodeValues.getActivityCodeValue()));
					codeValuesNode.setProperty(NEWNAME, escapeNodeName(tempCodeValues.getRenameTo()));
					roleSubCodes.addChild(codeValuesNode);
				}
			}
			roleCodesNode.addChild(roleSubCodes);
		}
		
		codes.addChild(roleCodesNode);
		
	}
	
	/**
	 * Method to write resource assignment codes node to Blob XML
	 * @param codes
	 * @param codelist
	 * @throws PhoenixException
	 */
	private void writeAssignmentCodes(BlobNode codes, List<AssignmentCodeCustomization> codelist) throws PhoenixException{
		if(codelist == null || codelist.isEmpty()) { // Just checking if codelist is null or empty
			return;
		}
		
		// The element name ResourceAssignmentCodes is the last step of ASSIGNMENTCODES_PATH, so
		// both must change together.
		BlobNode assignmentCodesNode = new BlobNode("0", "", "ResourceAssignmentCodes");
		
		for(int i=0;i < codelist.size();i++) {
			AssignmentCodeCustomization tempCodeType = codelist.get(i);
			String nodeName =  escapeNodeName(tempCodeType.getAssignmentCodeName());
			BlobNode assignmentSubCodes = new BlobNode("0", "", nodeName);
			assignmentSubCodes.setProperty(ACTION, tempCodeType.getAction().toString().substring(0,1));
			assignmentSubCodes.setProperty(NEWNAME, escapeNodeName(tempCodeType.getRenameTo()));
			List<ActivityCodeValueCustomization> codeValues = tempCodeType.getCodeValueActions();
			if(codeValues != null && !codeValues.isEmpty()) {
				for(int j=0;j <codeValues.size();j++) {
					ActivityCodeValueCustomization tempCodeValues = codeValues.get(j);
					BlobNode codeValuesNode = new BlobNode("0", "", escapeNodeName(tempCodeValues.getActivityCodeValue()));
					codeValuesNode.setProperty(NEWNAME, escapeNodeName(tempCodeValues.getRenameTo()));
					assignmentSubCodes.addChild(codeValuesNode);
				}
			}
			assignmentCodesNode.addChild(assignmentSubCodes);
		}
		
		codes.addChild(assignmentCodesNode);
		
	}
	
	/**
	 * Method to write udf node to Blob XML
	 * @param blobNode
	 * @param udfList
	 * @throws PhoenixException
	 */
	private void writeUdfs(BlobNode blobNode,List<UDFCustomization> udfList) throws PhoenixException{
		if(udfList == null || udfList.isEmpty()) { // Just checking if udfList is null or empty
			return;
		}
		BlobNode udfNode = new BlobNode("0", "", "UDFs");
		// Groups UDFs into one node per run of equal subject-area codes, starting a new node
		// whenever the code changes. Areas A, A, B give node A with two UDFs and node B with one.
		// Areas A, B, A give three nodes, which readUdfs still reads back in the same order.
		String tempSubjectArea = "";	
		BlobNode udfSubjectAreaNode = null;
		if(udfList.size()>0) {
			// Seeds the first group from the first entry; the list is known to be non-empty at
			// this point.
			UDFCustomization  udfType = udfList.get(0);
			tempSubjectArea = udfType.getSubjectArea().getCode();
			udfSubjectAreaNode = new BlobNode("0", "", tempSubjectArea);
		}
		for(int i=0;i < udfList.size();i++) {
			UDFCustomization  udfType = udfList.get(i);
			String subjectArea = udfType.getSubjectArea().getCode();
			// On a change, the finished group is attached before the next one starts, so each
			// group is added exactly once.
			if(!subjectArea.equals(tempSubjectArea)) {
				udfNode.addChild(udfSubjectAreaNode);
				udfSubjectAreaNode =  new BlobNode("0", "", subjectArea);
				tempSubjectArea = subjectArea;
			}
			BlobNode udfNameNode = new BlobNode("0", "", escapeNodeName(udfType.getName()));
			udfNameNode.setProperty(ACTION, udfType.getAction().toString().substring(0,1));
			// The data type is stored unescaped, unlike the names.
			udfNameNode.setProperty(DATATYPE, udfType.getDataType());
			udfNameNode.setProperty(NEWNAME, escapeNodeName(udfType.getRenameTo()));
			udfSubjectAreaNode.addChild(udfNameNode);
		}	
		
		// The last group is never attached inside the loop, so it is added here.
		udfNode.addChild(udfSubjectAreaNode);
		blobNode.addChild(udfNode);
	}
	
	/**
	 * Method to write calendars node to Blob XML
	 * @param node
	 * @param codelist
	 * @throws PhoenixException
	 */
	private void writeCalendars(BlobNode node,List<CalendarCustomization> codelist) throws PhoenixException{
		
		if(codelist == null || codelist.isEmpty()) { // Just checking if codelist is null or empty
			return;
		}
		BlobNode calendarNode = new BlobNode("0", "", "Calendars");
	
		for(int i=0;i < codelist.size();i++) {
			CalendarCustomization tempCodeType = codelist.get(i);
			String nodeName =  escapeNodeName(tempCodeType.getName());
			// The type is reduced to the first character of its toString; readCalendars turns it
			// back into a CalendarType with CalendarType.getCalendarTypeFromCode.
			String type = tempCodeType.getType().toString().substring(0,1);
			String isPersonal =  tempCodeType.getIsPersonal();
			// The key joins name, type initial and personal flag with "_". readCalendars splits it
			// again at the last two underscores, so underscores in the name survive a round trip.
			BlobNode calendarSubNode = new BlobNode("0", "", nodeName+"_"+type+"_"+isPersonal);
			calendarSubNode.setProperty(ACTION, tempCodeType.getAction().toString().substring(0,1));
			calendarSubNode.setProperty(NEWNAME, escapeNodeName(tempCodeType.getRenameTo()));
			// Days go under a single details child, which parseCalendarDays reads as the first
			// child of the calendar node.
			writeCalendarDays(calendarSubNode,tempCodeType.getDaysList());
			calendarNode.addChild(calendarSubNode);
		}

		node.addChild(calendarNode);
		
	}
	
	/**
	 * Method to persist days node of calendar node to Blob XML
	 * @param calendarNode
	 * @param daysList
	 */
	private void writeCalendarDays(BlobNode calendarNode,List<CalendarDay> daysList){
		// With no days, no details node is written, and parseCalendarDays then returns an empty
		// list.
		if(daysList == null || daysList.isEmpty()){
			return;
		}
		
		BlobNode detailsNode = new BlobNode("0", "", "details");
		
		for (CalendarDay day :daysList) {
			// The day name is used as the node name without escaping, and parseCalendarDays reads
			// it back as is.
			BlobNode dayNode = new BlobNode("0", "", day.getDayName());
			String shiftTimings = "";
			// Shifts are joined as start-finish pairs, each followed by a comma, and a shift whose
			// start or finish is null or blank is dropped. Shifts 08:00-12:00 and 13:00-17:00 give
			// "08:00-12:00,13:00-17:00," before the trailing comma is cut.
			for (CalendarTime shift : day.getShiftList()) {
				String start = shift.getShiftStartTime();
				String finish = shift.getShiftEndTime();
				if(null != start && null !=finish && !start.trim().isEmpty() && !finish.trim().isEmpty()){
						shiftTimings = shiftTimings+start+"-"+finish+",";
				}
			}
			
			// Cuts the trailing comma. Any string holding at least one pair is longer than two
			// characters, while an empty string stays empty and is stored as an empty shift
			// property.
			if(shiftTimings.trim().length() >2){
				shiftTimings = shiftTimings.substring(0,shiftTimings.length()-1);
			}
			dayNode.setProperty(SHIFT, shiftTimings);
			detailsNode.addChild(dayNode);
		}
		calendarNode.addChild(detailsNode);
	}
	
	/**
	 * Method to persist resources node to blob
	 * @param node
	 * @param resourcelist
	 * @throws PhoenixException
	 */
	private void writeResources(BlobNode node,List<ResourceCustomization> resourcelist) throws PhoenixException{
		if(resourcelist == null || resourcelist.isEmpty()) { 
			return;
		}

		BlobNode resourceNode = new BlobNode("0", "", "Resources");

		// The importunder node is always the first child of Resources; readResources relies on
		// that position and starts its resource loop at index one.
		BlobNode importUnderNode = new BlobNode("0", "", "importunder");
		// Only the first resource's import-under target is stored, so every resource shares it on
		// read. A null target stores an empty id and name, and both are stored unescaped.
		ResourceCustomization importUnder =  resourcelist.get(0).getImportUnder();
		importUnderNode.setProperty(ID, (importUnder != null) ? importUnder.getId(): "");
		importUnderNode.setProperty(NAME, (importUnder != null) ? importUnder.getName(): "");

		resourceNode.addChild(importUnderNode);

		for(int i=0;i < resourcelist.size();i++) {
			ResourceCustomization resource = resourcelist.get(i);
			// Each resource node is named by its escaped id and carries name, type and mapped id;
			// the type is stored unescaped.
			BlobNode resourceSubNode = new BlobNode("0", "", escapeNodeName(resource.getId()));
			resourceSubNode.setProperty(NAME, escapeNodeName(resource.getName()));
			resourceSubNode.setProperty(TYPE, resource.getType());
			resourceSubNode.setProperty(NEWID, escapeNodeName(resource.getMappedId()));
			resourceNode.addChild(resourceSubNode);
		}

		node.addChild(resourceNode);

	}

	private void writeClobberOptions(BlobNode XMLImportOptions, List<ClobberImportOptions> options) throws PhoenixException{
		if(options == null || options.isEmpty()) 
			return;

		BlobNode clobberOptionsNode = new BlobNode("0", "", "ClobberOptions");

		ClobberImportOptions clobberOption;
		for(int i=0;i < options.size();i++) {
			clobberOption = options.get(i);
			// The internal key is used unescaped as the node name. readClobberOptions expects one
			// level letter, one separator character and then a key known to
			// ClobberOptionsMapping.BOToUIMap, as in G_CALENDAR.
			String nodeName =  clobberOption.getInternalKey();
			BlobNode clobberOptionSubNode = new BlobNode("0", "", nodeName);
			// The delete flag is stored as Y or N and the option is trimmed. The read side maps
			// the option through importOptionMap, which knows only K, U, N and X.
			clobberOptionSubNode.setProperty(DELETE_UNREF, (clobberOption.getDelete()? "Y" : "N"));
			clobberOptionSubNode.setProperty(IMPORT_OPTION, clobberOption.getOption().trim());
			clobberOptionsNode.addChild(clobberOptionSubNode);
		}

		XMLImportOptions.addChild(clobberOptionsNode);
	}
	
	 /**
   		* Method to read activity codes from blob into the data map
   		* @param mDataMap
   		* @param document
   	*/
	private void readActivityCodes(
			Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap,BlobDocument document){

		// A missing ActivityCodes node means nothing was written for this category, and the map
		// gets no entry.
		BlobNode node = document.getNode(ACTIVITYCODES_PATH); // iterate through the children
		if (node == null) {
			return;
		}
		// Codelist to be stored in the map
		List<ActivityCodeCustomization> activityCodesList = new ArrayList<ActivityCodeCustomization>();
		// List of code values
		List<ActivityCodeValueCustomization> codeValuesList = null;
		// node which holds activity codes with scope
		List<BlobNode> activityNodes = node.getChildren();
		for (int i = 0; i < activityNodes.size(); i++) {
			BlobNode activityNode = (BlobNode) activityNodes.get(i);
			ActivityCodeCustomization activityCodeOptions = new ActivityCodeCustomization();
			// populate the name and scope
			String name = unescapeNodeName(activityNode.getName());
			int index = name.lastIndexOf("_");
			activityCodeOptions.setActivityCodeName(name.substring(0, index));
			String scope = name.substring(index + 1, name.length()).trim();
			// A scope letter other than G, E or P leaves the scope unset.
			if (scope.equalsIgnoreCase(GLOBAL)) {
				activityCodeOptions.setScope(Scope.GLOBAL);
			} else if (scope.equalsIgnoreCase(EPS)) {
				activityCodeOptions.setScope(Scope.EPS);
			} else if (scope.equalsIgnoreCase(PROJECT)) {
				activityCodeOptions.setScope(Scope.PROJECT);
			}
			// get the action attribute of activity codes
			char action = activityNode.getProperty(ACTION).trim().charAt(0);
			activityCodeOptions.setAction(toImportAction(action));
			// get the newname of the activity codes
			activityCodeOptions.setRenameTo(unescapeNodeName(activityNode
					.getProperty(NEWNAME).trim()));
			// get codevalues list
			List<BlobNode> activityCodeValuesNode = activityNode.getChildren();
			// A fresh list is built for each code, so codes never share a value list.
			codeValuesList = new ArrayList<ActivityCodeValueCustomization>();
			for (int j = 0; j < activityCodeValuesNode.size(); j++) {
				ActivityCodeValueCustomization codeValueRenameTo = new ActivityCodeValueCustomization();
				BlobNode activityCodeValueNode = activityCodeValuesNode.get(j);
				// Code values and their rename targets are unescaped without trimming, unlike the
				// code's own rename target.
				codeValueRenameTo
						.setActivityCodeValue(unescapeNodeName(activityCodeValueNode
								.getName()));
				codeValueRenameTo
						.setRenameTo(unescapeNodeName(activityCodeValueNode
								.getProperty(NEWNAME)));
				codeValuesList.add(codeValueRenameTo);
			}
			// set code values
			activityCodeOptions.setCodeValueActions(codeValuesList);
			// Add ActivityCodebean 
			activityCodesList.add(activityCodeOptions);
		}
		// Only a non-empty list is stored, so an ActivityCodes node with no children leaves the
		// category absent, as if nothing had been written.
		if (activityCodesList != null && activityCodesList.size() > 0) {
			mDataMap.put(ImportCustomizationCategories.ACTIVITYCODES,
					activityCodesList);
		}
		
	}
	
	
	 /**
   		* Method to read project codes from blob into the data map
   		* @param mDataMap
   		* @param document
   	*/
	private void readProjectCodes(
			Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap, BlobDocument document){

		BlobNode node = document.getNode(PROJECTCODES_PATH); // iterate through the children if present 
		// return if nothing present 
		if (node == null) {
			return;
		}

		// Codelist to be stored in the map
		List<ProjectCodeCustomization> projectCodesList = new ArrayList<ProjectCodeCustomization>();
		// List to store code values
		List<ActivityCodeValueCustomization> codeValuesList = null;
		// Fetch the child nodes
		List<BlobNode> projectNodes = node.getChildren();
		for (int i = 0; i < projectNodes.size(); i++) {
			BlobNode projectNode = (BlobNode) projectNodes.get(i);
			ProjectCodeCustomization projectCodeOptions = new ProjectCodeCustomization();
			// The whole trimmed node name is the project code name, since writeProjectCodes adds
			// no scope suffix.
			projectCodeOptions.setProjectCodeName(unescapeNodeName(projectNode
					.getName().trim()));
			// Populate action
			char action = projectNode.getProperty(ACTION).trim().charAt(0);
			// The same one-letter action rule as for activity codes applies: an unknown letter
			// leaves the action null.
			projectCodeOptions.setAction(toImportAction(action));
			// populate new name
			projectCodeOptions.setRenameTo(unescapeNodeName(projectNode.getProperty(NEWNAME).trim()));
			// populate codevalues
			List<BlobNode> projectCodeValuesNode = projectNode.getChildren(); 
			codeValuesList = new ArrayList<ActivityCodeValueCustomization>();
			for (int j = 0; j < projectCodeValuesNode.size(); j++) {
				ActivityCodeValueCustomization codeValueRenameTo = new ActivityCodeValueCustomization();
				BlobNode projectCodeValueNode = projectCodeValuesNode.get(j);
				codeValueRenameTo
						.setActivityCodeValue(unescapeNodeName(projectCodeValueNode
								.getName()));
				codeValueRenameTo
						.setRenameTo(unescapeNodeName(projectCodeValueNode
								.getProperty(NEWNAME)));
				codeValuesList.add(codeValueRenameTo);
			}
			// set codevalues in List 
			projectCodeOptions.setCodeValueActions(codeValuesList);
			// Add the list into the codelist
			projectCodesList.add(projectCodeOptions);
		}
		if (projectCodesList != null && projectCodesList.size() > 0) {
			mDataMap.put(ImportCustomizationCategories.PROJECTCODES,
					projectCodesList);
		}
		
	}
	
	/**
   		* Method to read resource codes from blob into the data map
   		* @param mDataMap
   		* @param document
   	*/
	private void readResourceCodes(
			Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap, BlobDocument document){
		// get ResourceCodes node first
		BlobNode node = document.getNode(RESOURCECODES_PATH);
		if (node == null) {
			return;
		}
		// Codelist to be stored in the map
		List<ResourceCodeCustomization> resourceCodesList = new ArrayList<ResourceCodeCustomization>();
		// List to store code values 
		List<ActivityCodeValueCustomization> codeValuesList = null;
		// Node at ResourceCodes/<ResourceCode_Name>
		List<BlobNode> resourceNodes = node.getChildren();
		for (int i = 0; i < resourceNodes.size(); i++) {
			BlobNode resourceNode = (BlobNode) resourceNodes.get(i);
			ResourceCodeCustomization resourceCodeOptions = new ResourceCodeCustomization();
			// Trims and unescapes the code name; the value names and rename targets below are
			// unescaped but not trimmed.
			resourceCodeOptions.setResourceCodeName(unescapeNodeName(resourceNode
					.getName().trim()));
			char action = resourceNode.getProperty(ACTION).trim().charAt(0);
			resourceCodeOptions.setAction(toImportAction(action));
			resourceCodeOptions.setRenameTo(unescapeNodeName(resourceNode.getProperty(NEWNAME).trim()));
			List<BlobNode> resourceCodeValuesNode = resourceNode.getChildren();
			codeValuesList = new ArrayList<ActivityCodeValueCustomization>();

			for (int j = 0; j < resourceCodeValuesNode.size(); j++) {
				ActivityCodeValueCustomization codeValueRenameTo = new ActivityCodeValueCustomization();
				BlobNode resourceCodeValueNode = resourceCodeValuesNode.get(j);
				codeValueRenameTo.setActivityCodeValue(unescapeNodeName(resourceCodeValueNode
						.getName()));
				codeValueRenameTo.setRenameTo(unescapeNodeName(resourceCodeValueNode
						.getProperty(NEWNAME)));
				codeValuesList.add(codeValueRenameTo);
			}
			resourceCodeOptions.setCodeValueActions(codeValuesList);
			resourceCodesList.add(resourceCodeOptions);
		}
		if (resourceCodesList != null && resourceCodesList.size() > 0) {
			mDataMap.put(ImportCustomizationCategories.RESOURCECODES,
					resourceCodesList);
		}
		
	}

	
	/**
   		* Method to read role codes from blob into the data map
   		* @param mDataMap
   		* @param document
   	*/
	private void readRoleCodes(
			Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap, BlobDocument document) {
		// Get RoleCodes node first
		BlobNode node = document.getNode(ROLECODES_PATH);
		if (node == null) {
			return;
		}
		// Roles to be stored in the map
		List<RoleCodeCustomization> roleCodesList = new ArrayList<RoleCodeCustomization>();
		// list to store code values
		List<ActivityCodeValueCustomization> codeValuesList = null;
		// Child nodes of RoleCodes<ROleCode_Name>
		List<BlobNode> roleNodes = node.getChildren();
		for (int i = 0; i < roleNodes.size(); i++) {
			BlobNode roleNode = (BlobNode) roleNodes.get(i);
			RoleCodeCustomization roleCodeOptions = new RoleCodeCustomization();
			// Reads the layout that writeRoleCodes produces: a name-only node, an action letter, a
			// rename target and one child per code value.
			roleCodeOptions.setRoleCodeName(unescapeNodeName(roleNode.getName()
					.trim()));
			char action = roleNode.getProperty(ACTION).trim().charAt(0);
			roleCodeOptions.setAction(toImportAction(action));
			roleCodeOptions.setRenameTo(unescapeNodeName(roleNode.getProperty(NEWNAME).trim()));
			List<BlobNode> roleCodeValuesNode = roleNode.getChildren();
			codeValuesList = new ArrayList<ActivityCodeValueCustomization>();
			for (int j = 0; j < roleCodeValuesNode.size(); j++) {
				ActivityCodeValueCustomization codeValueRenameTo = new ActivityCodeValueCustomization();
				BlobNode roleCodeValueNode = roleCodeValuesNode.get(j);
				codeValueRenameTo.setActivityCodeValue(unescapeNodeName(roleCodeValueNode
						.getName()));
				codeValueRenameTo.setRenameTo(unescapeNodeName(roleCodeValueNode
						.getProperty(NEWNAME)));
				codeValuesList.add(codeValueRenameTo);
			}
			roleCodeOptions.setCodeValueActions(codeValuesList);
			roleCodesList.add(roleCodeOptions);
		}
		if (roleCodesList != null && roleCodesList.size() > 0) {
			mDataMap.put(ImportCustomizationCategories.ROLECODES, roleCodesList);
		}
		
	}

	
	/**
   		* Method to read resource assignment codes from blob into the data map
   		* @param mDataMap
   		* @param document
   	*/
	private void readAssignmentCodes(
			Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap, BlobDocument document){
		// get ResourceAssignmentCodes first and return if nothing present
		BlobNode node = document.getNode(ASSIGNMENTCODES_PATH);
		if (node == null) {
			return;
		}
		// Codelist to be stored in the map
		List<AssignmentCodeCustomization> assignmentCodesList = new ArrayList<AssignmentCodeCustomization>();
		// codevalues List
		List<ActivityCodeValueCustomization> codeValuesList = null;
		// Fetch children of the AssignmentCodes
		List<BlobNode> assignmentNodes = node.getChildren();
		for (int i = 0; i < assignmentNodes.size(); i++) {
			BlobNode assignmentNode = (BlobNode) assignmentNodes.get(i);
			AssignmentCodeCustomization assignmentCodeOptions = new AssignmentCodeCustomization();
			// Reads the layout that writeAssignmentCodes produces, with the same name-only node
			// and one child per code value.
			assignmentCodeOptions.setAssignmentCodeName(unescapeNodeName(assignmentNode.getName()
					.trim()));
			char action = assignmentNode.getProperty(ACTION).trim().charAt(0);
			assignmentCodeOptions.setAction(toImportAction(action));
			assignmentCodeOptions.setRenameTo(unescapeNodeName(assignmentNode.getProperty(NEWNAME).trim()));
			List<BlobNode> assignmentCodeValuesNode = assignmentNode.getChildren();
			codeValuesList = new ArrayList<ActivityCodeValueCustomization>();
			for (int j = 0; j < assignmentCodeValuesNode.size(); j++) {
				ActivityCodeValueCustomization codeValueRenameTo = new ActivityCodeValueCustomization();
				BlobNode assignmentCodeValueNode = assignmentCodeValuesNode.get(j);
				codeValueRenameTo.setActivityCodeValue(unescapeNodeName(assignmentCodeValueNode
						.getName()));
				codeValueRenameTo.setRenameTo(unescapeNodeName(assignmentCodeValueNode
						.getProperty(NEWNAME)));
				codeValuesList.add(codeValueRenameTo);
			}
			assignmentCodeOptions.setCodeValueActions(codeValuesList);
			assignmentCodesList.add(assignmentCodeOptions);
		}
		if (assignmentCodesList != null && assignmentCodesList.size() > 0) {
			mDataMap.put(ImportCustomizationCategories.ASSIGNMENTCODES,
					assignmentCodesList);
		}
		
	}
	
	/**
   		* Method to read UDFs from blob into the data map
   		* @param mDataMap
   		* @param document
   	*/
	private void readUdfs(
			Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap, BlobDocument document){
		// Get UDFs node first and return if nothing present
		BlobNode node = document.getNode(UDF_PATH);
		if (node == null) {
			return;
		}
		// UDFList to be stored in the map
		List<UDFCustomization> udfList = new ArrayList<UDFCustomization>();
		// Fetch the nodes at /UDFs / <Subject area/>< /UDF_Name>
		List<BlobNode> udfNodes = node.getChildren();
		// Reads two levels. Each child of UDFs is a subject-area node named by the area code, and
		// each of its children is one UDF. Every UDF takes its area from the parent through
		// UDFSubjectArea_EE.getUDFFromCode, so entries come back flattened in document order.
		for (int i = 0; i < udfNodes.size(); i++) {
			BlobNode subjectAreaNode = udfNodes.get(i);
			String subjectArea = subjectAreaNode.getName();
			List<BlobNode> subNodes = subjectAreaNode.getChildren();
			for (int j = 0; j < subNodes.size(); j++) {
				BlobNode subNode = subNodes.get(j);
				String name = subNode.getName();
				char action = subNode.getProperty(ACTION).trim().charAt(0);
				// The rename target and data type are read untrimmed; only the action is trimmed.
				String newName = subNode.getProperty(NEWNAME);
				String dataType = subNode.getProperty(DATATYPE);
				UDFCustomization udf = new UDFCustomization();
				udf.setSubjectArea(UDFSubjectArea_EE.getUDFFromCode(subjectArea));
				udf.setAction(toImportAction(action));
				udf.setDataType(dataType);
				udf.setName(unescapeNodeName(name));
				udf.setRenameTo(unescapeNodeName(newName));
				udfList.add(udf);
			}
		}
		if (udfList != null && udfList.size() > 0) {
			mDataMap.put(ImportCustomizationCategories.UDFs, udfList);
		}
	
	}
	
	/**
   		* Method to read calendars from blob into the data map
   		* @param mDataMap
   		* @param document
   	*/
	private void readCalendars(
			Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap, BlobDocument document){
		// Return if nothing present
		BlobNode node = document.getNode(CALENDAR_PATH);
		if (node == null) {
			return;
		}
		List<CalendarCustomization> calendarList = new ArrayList<CalendarCustomization>();
		
		// Fetch children of Calendar Node
		List<BlobNode> calendarNodes = node.getChildren();
		for (int i = 0; i < calendarNodes.size(); i++) {
			BlobNode calendarNode = (BlobNode) calendarNodes.get(i);
			CalendarCustomization calendar = new CalendarCustomization();
			String name = unescapeNodeName(calendarNode.getName());
			// The tokens are name, type letter and personal flag, in the order writeCalendars
			// joined them. The last two underscores separate the type and personal flag, so a
			// calendar name may contain "_". Keys without two underscores fall back to a
			// tokenizer, where a missing type token defaults to GLOBAL ("G").
			int last = name.lastIndexOf("_");
			// For "Std_Cal_G_N", last is 9 and prev is 7, giving name "Std_Cal", type "G" and
			// personal flag "N". When last is 0 or -1, prev stays -1 and the tokenizer branch
			// runs.
			int prev = (last > 0) ? name.lastIndexOf("_", last - 1) : -1;
			if (prev >= 0) {
				calendar.setName(name.substring(0, prev)); // calName
				calendar.setType(CalendarType.getCalendarTypeFromCode(name.substring(prev + 1, last))); // calType
				calendar.setIsPersonal(name.substring(last + 1)); // isPersonal
			} else {
				// "Std_G" has only one underscore, so the tokenizer gives name "Std", type "G" and
				// personal flag "". A bare "Std" falls back to type GLOBAL. StringTokenizer skips
				// empty tokens, so "_Std" still yields the name "Std".
				StringTokenizer stk = new StringTokenizer(name, "_");
				calendar.setName((stk.hasMoreTokens()) ? stk.nextToken() : name); // calName
				CalendarType calendarType = CalendarType.getCalendarTypeFromCode((stk.hasMoreTokens()) ? stk.nextToken(): GLOBAL); // calType
				calendar.setType(calendarType);
				calendar.setIsPersonal((stk.hasMoreTokens()) ? stk.nextToken() : ""); // isPersonal
			}

			// The action and rename target follow the same rules as for the code categories; an
			// unknown action letter leaves the action null.
			char action = calendarNode.getProperty(ACTION).trim().charAt(0);
			calendar.setAction(toImportAction(action));
			calendar.setRenameTo(unescapeNodeName(calendarNode.getProperty(NEWNAME).trim()));
			// Days come from parseCalendarDays, which returns an empty list when the node has no
			// children.
			calendar.setDaysList(parseCalendarDays(calendarNode));

			calendarList.add(calendar);
		}
		if (calendarList != null && calendarList.size() > 0) {
			mDataMap.put(ImportCustomizationCategories.CALENDARS, calendarList);
		}
		
	}
	
	/**
   		* Method to parse days of one calendar node as list 
   		* @param calendarNode
   		* @return list of calendar days
   	*/
	private List<CalendarDay> parseCalendarDays(BlobNode calendarNode){
		List<CalendarDay> dayList = new ArrayList<CalendarDay>();

		// Expects the "details" child as the first child. A calendar written with no days has no
		// children, and then an empty list is returned.
		if (calendarNode.getChildren() == null || calendarNode.getChildren().isEmpty()) {
			return dayList;
		}
		// Whatever node comes first is treated as details, and its children are the day nodes.
		BlobNode detailNode = (BlobNode) calendarNode.getChildren().get(0);
		List<BlobNode> daysNode = detailNode.getChildren();
		for (int i = 0; i < daysNode.size(); i++) {
			BlobNode dayNode = daysNode.get(i);
			String day = dayNode.getName();
			// If getProperty returns null for SHIFT, the split below throws before the try block
			// is reached.
			String shifts = dayNode.getProperty(SHIFT);
			// Reverses writeCalendarDays: "08:00-12:00,13:00-17:00" splits into two pairs, and
			// each pair splits at "-" into start and finish. An empty property splits into one
			// empty piece, so a day written with no valid shift reads back with one shift whose
			// start and finish are empty strings.
			String[] shiftArray = shifts.split(",");
			List<CalendarTime> shiftList = new ArrayList<CalendarTime>();
			try {
				if(shiftArray != null && shiftArray.length > 0) {
					for (String shift : shiftArray) {
							String[] s = shift.split("-");
							// A piece that does not split into exactly two parts, such as an empty
							// piece or "08:00-12:00-13:00", becomes an empty shift, so the day
							// keeps one entry per piece.
							if(s.length ==2) {
								String start = s[0];
								String finish = s[1];
								CalendarTime shiftTime = new CalendarTime();
								shiftTime.setShiftStartTime(start);
								shiftTime.setShiftEndTime(finish);
								shiftList.add(shiftTime);
							}
							else {
								CalendarTime shiftTime = new CalendarTime();
								shiftTime.setShiftStartTime("");
								shiftTime.setShiftEndTime("");
								shiftList.add(shiftTime);
							}
						}
					}
					else{
						CalendarTime shiftTime = new CalendarTime();
						shiftTime.setShiftStartTime("");
						shiftTime.setShiftEndTime("");
						shiftList.add(shiftTime);
					}
				} catch (Exception e) {
					CalendarTime shiftTime = new CalendarTime();
					shiftTime.setShiftStartTime("");
					shiftTime.setShiftEndTime("");
					shiftList.add(shiftTime);
				}
			CalendarDay calendarDay = new CalendarDay();
			calendarDay.setDayName(day);
			calendarDay.setShiftList(shiftList);
			dayList.add(calendarDay);
		}
		return dayList;
	}
	
	/**
   		* Method to read resources from blob into the data map
   		* @param mDataMap
   		* @param document
   	*/
	private void readResources(
			Map<ImportCustomizationCategories, List<? extends ImportCustomization>> mDataMap, BlobDocument document){
		// node to be fetched
		BlobNode node = document.getNode(RESOURCE_PATH);
		// return if nothing present 
		if (node == null) {
			return;
		}
		// Resource bean list
		List<ResourceCustomization> resourceList = new ArrayList<ResourceCustomization>();
		// nodes of resource children
		List<BlobNode> resourceNodes = node.getChildren();
		// Resource under object element
		BlobNode importUnderNode = resourceNodes.get(0);
		// values of resourceunder node
		String id = importUnderNode.getProperty(ID);
		String name = importUnderNode.getProperty(NAME);
		// One ResourceCustomization holds the import-under target and is set on every resource
		// read, so all of them share the same object.
		ResourceCustomization importUnderResource = new ResourceCustomization();
		importUnderResource.setId(id);
		importUnderResource.setName(name);
		// Starts at index 1 to skip the importunder node.
		for (int i = 1; i < resourceNodes.size(); i++) {
			BlobNode resourceNode = resourceNodes.get(i);
			ResourceCustomization resource = new ResourceCustomization();
			resource.setImportUnder(importUnderResource);
			resource.setId(unescapeNodeName(unescapeNodeName(resourceNode
					.getName())));
			resource.setName(unescapeNodeName(resourceNode.getProperty(NAME)));
			// The type is read exactly as stored; only the id, name and mapped id are unescaped.
			resource.setType(resourceNode.getProperty(TYPE));
			resource.setMappedId(unescapeNodeName(resourceNode.getProperty(NEWID)));
			resourceList.add(resource);
		}
		if (resourceList != null && resourceList.size() > 0) {
			mDataMap.put(ImportCustomizationCategories.RESOURCEMAPPING,
					resourceList);
		}
		
	}
	
	
	/**
	 * Read ClobberOptions from BLOB
	 * @param mDataMap
	 * @param document
	 */
	 private void readClobberOptions(Map<ImportCustomizationCategories,List<? extends ImportCustomization>> mDataMap, BlobDocument document){
	        // node to be fetched
	        BlobNode node = document.getNode(CLOBBEROPTIONS_PATH);
	        // return if nothing present 
	        if(node == null)
	            return;
	        List<ClobberImportOptions> clobberOptionsList = new ArrayList<ClobberImportOptions>();
	        List<BlobNode> clobberOptionsNodes = node.getChildren();
	        for(int i=0;i < clobberOptionsNodes.size(); i++)
	        {
	            BlobNode clobberOption = clobberOptionsNodes.get(i);
	            String name = clobberOption.getName();
	            // A node name is one level letter, a separator and the internal key. "G_CALENDAR"
	            // gives key "CALENDAR" with project level false, and a name starting with "P"
	            // gives project level true. The key becomes its UI name through
	            // ClobberOptionsMapping.BOToUIMap, and a key not in that map gives null.
	            String nodeName = name.substring(2, name.length());
	            String updatedName = ClobberOptionsMapping.BOToUIMap.get(nodeName);
	            boolean isProjLevel = ((name.substring(0,1).trim().equalsIgnoreCase("P"))? true : false);
	            // The stored letter becomes an option name through importOptionMap, so "U" gives
	            // "UpdateExisting". Only a trimmed "Y", in either case, sets delete-unreferenced.
	            String importOption = importOptionMap.get(clobberOption.getProperty(IMPORT_OPTION).trim());
	            boolean deleteUnRef = (clobberOption.getProperty(DELETE_UNREF).trim().equalsIgnoreCase("Y"))? true: false;
	            ClobberImportOptions clobberCodeOptions = new ClobberImportOptions(updatedName, importOption, 
	                    isProjLevel, deleteUnRef);
	            clobberOptionsList.add(clobberCodeOptions);
	        } 
	        if (clobberOptionsList != null && clobberOptionsList.size() > 0) {
	            mDataMap.put(ImportCustomizationCategories.CLOBBEROPTIONS, clobberOptionsList);
	        }
	    }
	 /**
		 * Read ClobberOptions from BLOB with additional defaults added
		 * @param mDataMap
		 * @param document
		 */
		 private void readClobberOptionsWithDefaults(Map<ImportCustomizationCategories,List<? extends ImportCustomization>> mDataMap, BlobDocument document){
				
				BlobNode node = document.getNode(CLOBBEROPTIONS_PATH);
		        if(node == null)
		            return;
		        List<ClobberImportOptions> clobberOptionsList = new ArrayList<ClobberImportOptions>();
		        List<BlobNode> clobberOptionsNodes = node.getChildren();
		        // These flags record whether the stored options already cover three keys; each key
		        // not seen gets a default appended after the loop.
		        boolean isLeanTaskFound=false, isAssignmenCodeTypeFound=false, isCalendarRsrcFound=false;
		        // The default option for the calendar-resource entry is KeepExisting, unless a
		        // G_CALENDAR node is read, whose option then takes its place.
		        String globCalImpOption = importOptionMap.get("K");
		        for(int i=0;i < clobberOptionsNodes.size(); i++)
		        {
			            BlobNode clobberOption = clobberOptionsNodes.get(i);
			            String name = clobberOption.getName();
			            String nodeName = name.substring(2, name.length());
			            String updatedName = ClobberOptionsMapping.BOToUIMap.get(nodeName);
			            boolean isProjLevel = ((name.substring(0,1).trim().equalsIgnoreCase("P"))? true : false);
			            String importOption = importOptionMap.get(clobberOption.getProperty(IMPORT_OPTION).trim());
			            boolean deleteUnRef = (clobberOption.getProperty(DELETE_UNREF).trim().equalsIgnoreCase("Y"))? true: false;
			            ClobberImportOptions clobberCodeOptions = new ClobberImportOptions(updatedName, importOption, 
			                    isProjLevel, deleteUnRef); 
			            clobberOptionsList.add(clobberCodeOptions);
			            // Each flag stays true once set. The comparison is on UI names, so
			            // updatedName must not be null here or equals throws NullPointerException.
			            isLeanTaskFound = isLeanTaskFound?isLeanTaskFound:updatedName.equals(ClobberOptionsMapping.BOToUIMap.get("LEANTASK"));
				        isAssignmenCodeTypeFound = isAssignmenCodeTypeFound?isAssignmenCodeTypeFound:updatedName.equals(ClobberOptionsMapping.BOToUIMap.get("ASGNMNTCATTYPE"));
				        isCalendarRsrcFound = isCalendarRsrcFound? isCalendarRsrcFound: updatedName.equals(ClobberOptionsMapping.BOToUIMap.get("CALENDARRSRC"));
				        // Matches the whole node name, ignoring case. The option copied may be
				        // null if the stored letter is not in importOptionMap.
				        if(name.equalsIgnoreCase("G_CALENDAR"))
				        	globCalImpOption = importOption;
				        
		        } 
		        // Defaults are added only when at least one option was read, so a ClobberOptions
		        // node with no children still adds no map entry.
		        if (clobberOptionsList != null && clobberOptionsList.size() > 0) {
		        	if(!isLeanTaskFound){
				        	// Lean task default: UpdateExisting, with project level and
				        	// delete-unreferenced both true.
				        	ClobberImportOptions clobberCodeOptions = new ClobberImportOptions(ClobberOptionsMapping.BOToUIMap.get("LEANTASK"), importOptionMap.get("U"), true, true); 
			            	clobberOptionsList.add(clobberCodeOptions);
				        }
				        if(!isAssignmenCodeTypeFound){
				        	// Assignment code type default: KeepExisting, with both flags false.
				        	ClobberImportOptions clobberCodeOptions = new ClobberImportOptions(ClobberOptionsMapping.BOToUIMap.get("ASGNMNTCATTYPE"),importOptionMap.get("K"), false, false);
			            	clobberOptionsList.add(clobberCodeOptions);
				        }
				        
				        if(!isCalendarRsrcFound){
				        	// The calendar-resource default copies the global calendar option
				        	// found above. A stored G_CALENDAR with option N and no
				        	// calendar-resource node yields a calendar-resource entry with option
				        	// New.
				        	ClobberImportOptions clobberCodeOptions = new ClobberImportOptions(ClobberOptionsMapping.BOToUIMap.get("CALENDARRSRC"), globCalImpOption, false, false);
			            	clobberOptionsList.add(clobberCodeOptions);
				        }
		            mDataMap.put(ImportCustomizationCategories.CLOBBEROPTIONS, clobberOptionsList);
		        }
		 }
	
	 /**
     * 	Method to convert from blob to map
     * @param strXMLMap
     * @return All Imports customizations are returned 
     * @throws PhoenixException
     */
	public Map<ImportCustomizationCategories,List<? extends ImportCustomization>> convertToMap(String strXMLMap) throws PhoenixException
	{
		// check for null or empty
		if((strXMLMap == null) || (strXMLMap.equals(""))) {
			// Null or empty input returns null rather than an empty map, so callers must check for
			// null.
			return null; 
		}

		// dataMap
		Map<ImportCustomizationCategories,List<? extends ImportCustomization>> mDataMap = new EnumMap<ImportCustomizationCategories, List<? extends ImportCustomization>>(ImportCustomizationCategories.class);
		BlobDocument doc = new BlobDocument(strXMLMap, false);
		
		// Each reader finds its own node by path and adds at most one key. The EnumMap iterates in
		// enum order whatever order these calls run in.
		readActivityCodes(mDataMap, doc);
    	readProjectCodes(mDataMap, doc);
    	readResourceCodes(mDataMap, doc);
    	readRoleCodes(mDataMap, doc);
    	readAssignmentCodes(mDataMap, doc);
		readUdfs(mDataMap, doc);
		readCalendars(mDataMap, doc);
		readResources(mDataMap, doc);
		// Plain clobber reading: only the options present in the string are returned, with no
		// defaults added.
		readClobberOptions(mDataMap, doc);
		
		return mDataMap;
	}
	
	/**
	    * Method to convert from blob to map, adding default clobber options
	    * @param strXMLMap
	    * @return
	    * @throws PhoenixException
	    */
	   public Map<ImportCustomizationCategories,List<? extends ImportCustomization>> convertToMapForPrimavera(String strXMLMap) throws PhoenixException
	   {
	   	// check for null or empty
	   	if((strXMLMap == null) || (strXMLMap.equals(""))) {
	   		return null; 
	   	}

	   	// dataMap
	   	Map<ImportCustomizationCategories,List<? extends ImportCustomization>> mDataMap = new EnumMap<ImportCustomizationCategories, List<? extends ImportCustomization>>(ImportCustomizationCategories.class);
	   	BlobDocument doc = new BlobDocument(strXMLMap, false);
	   	
	   	readActivityCodes(mDataMap, doc);
	   	readProjectCodes(mDataMap, doc);
	   	readResourceCodes(mDataMap, doc);
	   	readRoleCodes(mDataMap, doc);
	   	readAssignmentCodes(mDataMap, doc);
	   	readUdfs(mDataMap, doc);
	   	readCalendars(mDataMap, doc);
	   	readResources(mDataMap, doc);
	   	// This is the only difference from convertToMap: missing lean task, assignment code type
	   	// and calendar-resource options are filled with defaults.
	   	readClobberOptionsWithDefaults(mDataMap, doc);
	   	
	   	return mDataMap;
	   }
	
	/**
	 * Escape illegal characters in blob node name
	 * @param nodeName
	 * @return modifiedName
	 */
    private String escapeNodeName(String nodeName) {
        // Replaces "(", ")" and "|" with the sequences \28, \29 and \7C, so "A(1)|B" becomes
        // "A\281\29\7CB", and unescapeNodeName reverses this. A null name throws
        // NullPointerException on the first replace.
        String modifiedName = nodeName.replace("(", "\\28");
        modifiedName = modifiedName.replace(")", "\\29");
        
           modifiedName = modifiedName.replace("|", "\\7C");
           
        return modifiedName;
    }
    
    /**
     * Unescape illegal characters in blob node name
     * @param nodeName
     * @return modifiedName
     */
    private String unescapeNodeName(String nodeName) {
        // Reverses escapeNodeName and also turns the longer forms \5C28 and \5C29 back into
        // parentheses. Readers apply it to node names and to property values.
        String modifiedName = nodeName.replace("\\28", "(");
       
        modifiedName = modifiedName.replace("\\5C28", "(");
        modifiedName = modifiedName.replace("\\29", ")");
        modifiedName = modifiedName.replace("\\5C29", ")");
        modifiedName = modifiedName.replace("\\7C", "|");
        return modifiedName;
    }
    
    /**
     * Maps a stored action letter to ImportCustomAction. Matching is case-sensitive, so any other
     * character, including a lowercase d, r or u, falls to the default and returns null.
     */
    private ImportCustomAction toImportAction(char action) {
    	ImportCustomAction toReturn = null;
    	switch(action){
    	
    	case DEMOTE:
    		toReturn = ImportCustomAction.DEMOTE;
    		break;
    		
    	case REMOVE:
    		toReturn = ImportCustomAction.REMOVE;
    		break;
    		
    	case USE:
    		toReturn = ImportCustomAction.USE;
    		break;
    	default:    			
    	}
    	return toReturn;
    	
    }
}

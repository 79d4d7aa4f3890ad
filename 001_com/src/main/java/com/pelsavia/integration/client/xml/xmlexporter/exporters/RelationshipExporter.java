/*
 * Exports the relationships that cross the boundary of one given project as XML, grouped under one
 * Project element marked external="true" for each other project involved. writeItems, or
 * writeExternalRelationships with a list of project ids to leave out, first scans the
 * relationships and files each one under the external project at its far end in infosByProject and
 * firstInfoByProject. During the same scan it folds the relationship's Aref or Arls date into the
 * inherited activityDates map. A second pass writes each external project's id fields and then one
 * Activity element per distinct external activity. writeFields maps chosen field names onto short
 * element names, so Id or ObjectId carries predecessor or successor values depending on the field
 * set passed in.
 */
package com.pelsavia.integration.client.xml.xmlexporter.exporters;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.client.xml.xmlexporter.BOExporter;
import com.pelsavia.integration.client.xml.xmlexporter.BaseExporter;
import com.pelsavia.integration.client.xml.xmlexporter.SpacingCache;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Exporter for {@link Relationship Relationships}.
 * <p>
 * This class is used to export {@link Relationship Relationships} in a parent child structure.
 * <p>
 */
public class RelationshipExporter extends BaseExporter
{
	/**
	 * Holds every relationship collected so far for each external project, in scan order, keyed by
	 * that project's ObjectId. Nothing in this class clears the map, so entries remain for the
	 * life of the exporter.
	 */
	Map<ObjectId, List<RelationshipInfo>> infosByProject = new HashMap<ObjectId, List<RelationshipInfo>>();
	/**
	 * Holds the first relationship seen for each external project. Its type decides whether the
	 * predecessor or the successor project id fields are written for that project's element.
	 * Because this is a HashMap, the Project elements come out in hash order rather than in scan
	 * order.
	 */
	Map<ObjectId, RelationshipInfo> firstInfoByProject = new HashMap<ObjectId, RelationshipInfo>();
	/**
	 * Lists the twelve field names that getFieldNames reports for this exporter.
	 */
	private final static String[] allFields = new String[] { "PredecessorProjectObjectId", "PredecessorProjectId",
			"PredecessorActivityObjectId", "PredecessorActivityId", "PredecessorActivityName",
			"SuccessorProjectObjectId", "SuccessorProjectId", "SuccessorActivityObjectId", "SuccessorActivityId",
			"SuccessorActivityName", "Arls", "Aref"
	};

	/**
	 * Field set passed to writeFields when a predecessor relationship supplies the Id and ObjectId
	 * of the external Project element.
	 */
	private final static Set<String> predecessorProjectFields = new HashSet<String>();
	static
	{
		predecessorProjectFields.add("PredecessorProjectObjectId");
		predecessorProjectFields.add("PredecessorProjectId");
	}

	/**
	 * Field set passed to writeFields when a successor relationship supplies the Id and ObjectId
	 * of the external Project element.
	 */
	private final static Set<String> successorProjectFields = new HashSet<String>();
	static
	{
		successorProjectFields.add("SuccessorProjectObjectId");
		successorProjectFields.add("SuccessorProjectId");
	}

	/**
	 * Field set for the Activity element of an external predecessor activity. writeFields turns
	 * these names into the Id, Name, ObjectId and Type elements.
	 */
	private final static Set<String> predecessorActivityFields = new HashSet<String>();
	static
	{
		predecessorActivityFields.add("PredecessorActivityObjectId");
		predecessorActivityFields.add("PredecessorActivityId");
		predecessorActivityFields.add("PredecessorActivityName");
		predecessorActivityFields.add("PredecessorActivityType");
		predecessorActivityFields.add("Arls");
		predecessorActivityFields.add("Aref");

	}


	/**
	 * Extra predecessor fields that are merged into the predecessor activity set only when cppMode
	 * is on. Successor activities never receive them.
	 */
	private final static Set<String> predecessorDetailFields = new HashSet<String>();
	static
	{
		predecessorDetailFields.add("PredecessorProjectName");
		predecessorDetailFields.add("PredecessorWbsShortName");
		predecessorDetailFields.add("PredecessorFinishDate");
		predecessorDetailFields.add("PredActIsLongestPath");
		predecessorDetailFields.add("PredActPercentCompleteType");
		predecessorDetailFields.add("PredTotalFloat");
		predecessorDetailFields.add("PredFreeFloat");
		predecessorDetailFields.add("PredEarlyStartDate");
		predecessorDetailFields.add("PredEarlyFinishDate");
		predecessorDetailFields.add("PredLateStartDate");
		predecessorDetailFields.add("PredLateFinishDate");
		predecessorDetailFields.add("PredActualStartDate");
		predecessorDetailFields.add("PredActualFinishDate");
		predecessorDetailFields.add("PredCalendarObjectId");
	}

	/**
	 * Field set for the Activity element of an external successor activity, written from the
	 * successor side of the relationship.
	 */
	private final static Set<String> successorActivityFields = new HashSet<String>();
	static
	{
		successorActivityFields.add("SuccessorActivityObjectId");
		successorActivityFields.add("SuccessorActivityId");
		successorActivityFields.add("SuccessorActivityName");
		successorActivityFields.add("SuccessorActivityType");
		successorActivityFields.add("Arls");
		successorActivityFields.add("Aref");
	}

	/**
	 * Shared empty array returned by getExtraFields, so no new array is allocated on each call.
	 */
	private final String[] noFields = new String[0];

	/**
	 * The current project. A relationship end counts as external when its project ObjectId differs
	 * from this object's ObjectId, so it must be non-null before either write method runs.
	 */
	private BusinessObject project;

	/**
	 * When true, predecessor Activity elements also carry the fields in predecessorDetailFields.
	 */
	private boolean cppMode = false;


	/**
	 * Constructs an RelationshipExporter. The Project parameter is used
	 * to determine whether the Relationship is an external one or not.
	 * <p>
	 *
	 * @param session the connected <code>Session</code>
	 * @param spacingCache the spacing cache passed to the base exporter
	 */
	public RelationshipExporter(Session session, SpacingCache spacingCache,
								BusinessObject project, boolean isCPP)
	{
		// The project and the mode are stored only here and are read later by the scan and write
		// passes.
		super(session, spacingCache);
		this.project = project;
		cppMode = isCPP;
	}


	/**
	 * Writes one element per recognised name in fields, in a fixed order, using the given padding.
	 * Names with no branch below produce nothing. For example, predecessorProjectFields yields Id
	 * from getPredecessorProjectId followed by ObjectId from getPredecessorProjectObjectId.
	 */
	@Override
	protected void writeFields(PrintStream ps, BusinessObject bo,
							   Set<String> fields, String strPadding)
			throws ServerException, NetworkException, BusinessObjectException
	{
		// Every object this exporter handles comes from relationship iterators, so the cast
		// assumes bo is a Relationship.
		Relationship relationship = (Relationship) bo;

		// PredecessorProjectId
		if (fields.contains("PredecessorProjectId")) // This is actually used to export the "Id" of the predecessor project
			writeElement(ps, strPadding, "Id", relationship.getPredecessorProjectId(), emptyPadding);
		// PredecessorProjectObjectId
		if (fields.contains("PredecessorProjectObjectId")) {
			// A null ObjectId is written as an empty ObjectId element rather than skipped, so the
			// element is present for every selected field.
			if (relationship.isNull("PredecessorProjectObjectId")) {
				writeEmptyElement(ps, strPadding, "ObjectId", emptyPadding);
			}
			else {
				writeTypedElement(ps, strPadding, "ObjectId",
						relationship.getPredecessorProjectObjectId(), emptyPadding);
			}
		}

		// SuccessorProjectId
		if (fields.contains("SuccessorProjectId")) // This is actually used to export the "Id" of the successor project
			writeElement(ps, strPadding, "Id", relationship.getSuccessorProjectId(), emptyPadding);
		// SuccessorProjectObjectId
		if (fields.contains("SuccessorProjectObjectId")) {
			// Same empty-element rule as for the predecessor project ObjectId, applied to the
			// successor side.
			if (relationship.isNull("SuccessorProjectObjectId")) {
				writeEmptyElement(ps, strPadding, "ObjectId", emptyPadding);
			}
			else {
				writeTypedElement(ps, strPadding, "ObjectId",
						relationship.getSuccessorProjectObjectId(), emptyPadding);
			}
		}

		// PredecessorActivityId
		if (fields.contains("PredecessorActivityId")) // This is actually used to export the "Id" of the predecessor activity
			writeElement(ps, strPadding, "Id", relationship.getPredecessorActivityId(), emptyPadding);
		// PredecessorActivityName
		if (fields.contains("PredecessorActivityName")) // This is actually used to export the "Name" of the predecessor activity
			writeElement(ps, strPadding, "Name", relationship.getPredecessorActivityName(), emptyPadding);
		// PredecessorActivityObjectId
		if (fields.contains("PredecessorActivityObjectId")) {
			// A null predecessor activity ObjectId still yields an empty ObjectId element inside
			// the Activity element.
			if (relationship.isNull("PredecessorActivityObjectId")) {
				writeEmptyElement(ps, strPadding, "ObjectId", emptyPadding);
			}
			else {
			writeTypedElement(ps, strPadding, "ObjectId",
					relationship.getPredecessorActivityObjectId(), emptyPadding);
			}
		}
		// PredecessorActivityType
		if (fields.contains("PredecessorActivityType")) // This is actually used to export the "Type" of the predecessor activity
			writeTypedElement(ps, strPadding, "Type",
					relationship.getPredecessorActivityType().getDescription(), emptyPadding);

		// Cpp fields
		// PredecessorProjectName
		if (fields.contains("PredecessorProjectName")) {
			// This and the following fields appear only when the caller's set includes them; in
			// this class that happens through predecessorDetailFields in cppMode.
			writeElement(ps, strPadding, "ProjectName",
					relationship.getPredecessorProjectName(), emptyPadding);
		}

		// PredecessorWbsShortName
		if (fields.contains("PredecessorWbsShortName")) {
			writeElement(ps, strPadding, "WBSCode", relationship.getPredecessorWbsShortName(), emptyPadding);
		}

		// PredecessorFinishDate
		if (fields.contains("PredecessorFinishDate")) {
			// The date is passed through formatDate and written as text, with no separate
			// empty-element branch here.
			writeElement(ps, strPadding, "FinishDate",
					formatDate(relationship.getPredecessorFinishDate()), emptyPadding);
		}

		// PredActIsLongestPath
		if (fields.contains("PredActIsLongestPath")) {
			// Written as a typed element straight from the getter, without a null test.
			writeTypedElement(ps, strPadding, "IsLongestPath",
					relationship.getPredActIsLongestPath(), emptyPadding);
		}

		// PredActPercentCompleteType
		if (fields.contains("PredActPercentCompleteType")) {
			// The enum value is written through its getDescription text rather than its constant
			// name.
			writeTypedElement(ps, strPadding, "PercentCompleteType",
				relationship.getPredActPercentCompleteType().getDescription(), emptyPadding);
		}

		// PredEarlyStartDate
		if (fields.contains("PredEarlyStartDate")) {
			// Each schedule date below follows the same rule: a null value gives an empty element,
			// and otherwise the value is written as text through formatDate.
			if (relationship.isNull("PredEarlyStartDate")) {
				writeEmptyElement(ps, strPadding, "EarlyStartDate", emptyPadding);
			}
			else {
				writeElement(ps, strPadding, "EarlyStartDate",
						formatDate(relationship.getPredEarlyStartDate()), emptyPadding);
			}
		}

		// PredEarlyFinishDate
		if (fields.contains("PredEarlyFinishDate")) {
			if (relationship.isNull("PredEarlyFinishDate")) {
				writeEmptyElement(ps, strPadding, "EarlyFinishDate", emptyPadding);
			}
			else {
				writeElement(ps, strPadding, "EarlyFinishDate",
						formatDate(relationship.getPredEarlyFinishDate()), emptyPadding);
			}
		}

		// PredLateStartDate
		if (fields.contains("PredLateStartDate")) {
			if (relationship.isNull("PredLateStartDate")) {
				writeEmptyElement(ps, strPadding, "LateStartDate", emptyPadding);
			}
			else {
				writeElement(ps, strPadding, "LateStartDate",
						formatDate(relationship.getPredLateStartDate()), emptyPadding);
			}
		}

		// PredLateFinishDate
		if (fields.contains("PredLateFinishDate")) {
			if (relationship.isNull("PredLateFinishDate")) {
				writeEmptyElement(ps, strPadding, "LateFinishDate", emptyPadding);
			}
			else {
				writeElement(ps, strPadding, "LateFinishDate",
						formatDate(relationship.getPredLateFinishDate()), emptyPadding);
			}
		}

		// PredActualStartDate
		if (fields.contains("PredActualStartDate")) {
			if (relationship.isNull("PredActualStartDate")) {
				writeEmptyElement(ps, strPadding, "ActualStartDate", emptyPadding);
			}
			else {
				writeElement(ps, strPadding, "ActualStartDate",
						formatDate(relationship.getPredActualStartDate()), emptyPadding);
			}
		}

		// PredActualFinishDate
		if (fields.contains("PredActualFinishDate")) {
			if (relationship.isNull("PredActualFinishDate")) {
				writeEmptyElement(ps, strPadding, "ActualFinishDate", emptyPadding);
			}
			else {
			writeElement(ps, strPadding, "ActualFinishDate",
					formatDate(relationship.getPredActualFinishDate()), emptyPadding);
			}
		}

		// PredTotalFloat
		if (fields.contains("PredTotalFloat")) {
			// Float values are written typed when present and as an empty element when null.
			if (relationship.isNull("PredTotalFloat")) {
				writeEmptyElement(ps, strPadding, "TotalFloat", emptyPadding);
			}
			else {
				writeTypedElement(ps, strPadding, "TotalFloat",
						relationship.getPredTotalFloat(), emptyPadding);
			}
		}

		// PredFreeFloat
		if (fields.contains("PredFreeFloat")) {
			if (relationship.isNull("PredFreeFloat")) {
				writeEmptyElement(ps, strPadding, "FreeFloat", emptyPadding);
			}
			else {
			writeTypedElement(ps, strPadding, "FreeFloat",
					relationship.getPredFreeFloat(), emptyPadding);
			}
		}

		// PredCalendarObjectId
		if (fields.contains("PredCalendarObjectId")) {
			// The calendar ObjectId is written typed when present and as an empty element when
			// null.
			if (relationship.isNull("PredCalendarObjectId")) {
				writeEmptyElement(ps, strPadding, "CalendarObjectId", emptyPadding);
			}
			else {
				writeTypedElement(ps, strPadding, "CalendarObjectId",
						relationship.getPredCalendarObjectId(), emptyPadding);
			}
		}

		// SuccessorActivityId
		if (fields.contains("SuccessorActivityId")) // This is actually used to export the "Id" of the successor activity
			writeElement(ps, strPadding, "Id", relationship.getSuccessorActivityId(), emptyPadding);
		// SuccessorActivityName
		if (fields.contains("SuccessorActivityName")) // This is actually used to export the "Name" of the successor activity
			writeElement(ps, strPadding, "Name", relationship.getSuccessorActivityName(), emptyPadding);
		// SuccessorActivityObjectId
		if (fields.contains("SuccessorActivityObjectId")) {
			// Successor activity fields mirror the predecessor ones. The element names are
			// identical, so only the field set chosen by the caller tells the two sides apart.
			if (relationship.isNull("SuccessorActivityObjectId")) {
				writeEmptyElement(ps, strPadding, "ObjectId", emptyPadding);
			}
			else {
			writeTypedElement(ps, strPadding, "ObjectId",
					relationship.getSuccessorActivityObjectId(), emptyPadding);
			}
		}
		// SuccessorActivityType
		if (fields.contains("SuccessorActivityType")) // This is actually used to export the "Type" of the successor activity
			writeTypedElement(ps, strPadding, "Type",
					relationship.getSuccessorActivityType().getDescription(), emptyPadding);
	}


	/**
	 * Works like writeItems, except that projects whose ObjectId appears in projectObjectIdSet are
	 * not treated as external. If projectObjectIdSet is null, neither branch matches, so no
	 * relationship is collected and only entries gathered by earlier calls are written. Both
	 * project ObjectIds of each relationship must be non-null, since equals is called on them.
	 */
	public void writeExternalRelationships(PrintStream ps,
   							 Iterator<? extends BusinessObject> boi, int iSpacingMultiple,
   							 Set<String> hsFields, BOExporter boExporter,
   							 List<ObjectId> projectObjectIdSet)
			throws ServerException, NetworkException, BusinessObjectException
	{
	    while(boi.hasNext()) {
    		Relationship relationship = (Relationship) boi.next();
   		    ObjectId predecessorProjectObjectId = relationship.getPredecessorProjectObjectId();
   		    ObjectId successorProjectObjectId = relationship.getSuccessorProjectObjectId();

   		    // The predecessor side is tested first. For example, if the predecessor project is
   		    // listed in projectObjectIdSet but the successor project is neither the current one
   		    // nor listed, the relationship falls through and is filed as SUCCESSOR under the
   		    // successor project.
   		    if(!predecessorProjectObjectId.equals(project.getObjectId()) &&
   		       projectObjectIdSet != null && !projectObjectIdSet.contains(predecessorProjectObjectId)) {
   		   	     	RelationshipInfo info = new RelationshipInfo(relationship, RelationshipType.PREDECESSOR);

		   		    // Dates are keyed by the local successor activity's ObjectId text. The "Pred"
		   		    // entry keeps the latest Aref seen for that activity.
		   		    String successorActivityId = relationship.getSuccessorActivityObjectId().toString();
		    		Map<String, Date> tmp = activityDates.get(successorActivityId);
		    		if (tmp == null)
		    		{
		    			// First relationship seen for this activity
		    			tmp = new HashMap<String, Date>();
		    			// A null Aref is stored as is here, and it is replaced by the first later
		    			// non-null value.
		    			tmp.put("Pred", relationship.getAref());
		    			activityDates.put(successorActivityId, tmp);
		    		}
		    		else
		    		{
	    				Date newRef = relationship.getAref();
	    				Date existRef = tmp.get("Pred");
	    				if (existRef == null && newRef != null) tmp.put("Pred", newRef);
	    				else if (newRef != null && existRef != null) {
	    					// Example: Aref values of 10:00 and then 12:00 for the same successor
	    					// activity leave 12:00 stored. A later null Aref leaves the stored
	    					// date unchanged.
	    					if (newRef.getTime() > existRef.getTime()) // use the latest date
	    						tmp.put("Pred", newRef);
	    				}
		    		}

		   		    // Only the first relationship per external project is kept here; later ones
		   		    // are still added to that project's list below.
		   		    if (!firstInfoByProject.containsKey(predecessorProjectObjectId))
		   		    	firstInfoByProject.put(predecessorProjectObjectId, info);

		   		    if (!infosByProject.containsKey(predecessorProjectObjectId))
		   		    	infosByProject.put(predecessorProjectObjectId, new ArrayList<RelationshipInfo>());
		   		    List<RelationshipInfo> relationships = infosByProject.get(predecessorProjectObjectId);
		   		    relationships.add(info);
   		    }
   		    else if(!successorProjectObjectId.equals(project.getObjectId()) &&
   		    		projectObjectIdSet != null && !projectObjectIdSet.contains(successorProjectObjectId)) {
  		   	     	// The external end here is the successor, so the relationship is filed under
  		   	     	// the successor project.
  		   	     	RelationshipInfo info = new RelationshipInfo(relationship, RelationshipType.SUCCESSOR);

			   		String predecessorActivityId = relationship.getPredecessorActivityObjectId().toString();
		    		Map<String, Date> tmp = activityDates.get(predecessorActivityId);
		    		if (tmp == null)
		    		{
		    			// First relationship seen for this activity
		    			tmp = new HashMap<String, Date>();
		    			// The "Succ" entry is keyed by the local predecessor activity and keeps
		    			// the earliest Arls. One activity's inner map may hold both a "Pred" and a
		    			// "Succ" entry.
		    			tmp.put("Succ", relationship.getArls());
		    			activityDates.put(predecessorActivityId, tmp);
		    		}
		    		else
		    		{
		    			Date newRls = relationship.getArls();
		    			Date existRls = tmp.get("Succ");
		    			if (existRls == null && newRls != null) tmp.put("Succ", newRls);
		    			else if (newRls != null && existRls != null) {
		    				// Example: Arls values of 12:00 and then 10:00 keep 10:00. A null Arls
		    				// never replaces a stored date.
		    				if (newRls.getTime() < existRls.getTime()) // use the earliest date
		    					tmp.put("Succ", newRls);
		    			}
		    		}

	   		    // The first relationship filed under this project decides which project id fields
	   		    // are written for it.
	   		    if (!firstInfoByProject.containsKey(successorProjectObjectId))
		   		    firstInfoByProject.put(successorProjectObjectId, info);

	   		    if (!infosByProject.containsKey(successorProjectObjectId))
	   		    	infosByProject.put(successorProjectObjectId, new ArrayList<RelationshipInfo>());
	   		    List<RelationshipInfo> relationships = infosByProject.get(successorProjectObjectId);
	   		    relationships.add(info);
   		   }
	    }

	    // For each external project, write its id fields once, then one Activity element
   		// per distinct activity of its relationships
   		for(Iterator<Entry<ObjectId, RelationshipInfo>> iterator = firstInfoByProject.entrySet().iterator(); iterator.hasNext();) {
   			// Each entry yields one Project element, and firstInfoByProject and infosByProject
   			// share the same keys because both are filled together.
   			Entry<ObjectId, RelationshipInfo> infoEntry = iterator.next();
   			RelationshipInfo info = infoEntry.getValue();

     		// The Project element sits one spacing level above its Activity children, and its own
     		// id fields are padded at the Activity level.
     		writeOpenTag(ps, iSpacingMultiple - 1, "Project", "external=\"true\"");
     		// The project's Id and ObjectId are read from whichever side of the first relationship
     		// lies in the external project.
     		if (info.getType() ==  RelationshipType.PREDECESSOR)
	    		writeFields(ps, info.getRelationship(), predecessorProjectFields, indent(iSpacingMultiple));
	    	else
	    		writeFields(ps, info.getRelationship(), successorProjectFields, indent(iSpacingMultiple));

	    	// Tracks the external activities already written for this project. With two
	    	// relationships from the same external activity, only the first in list order produces
	    	// an Activity element.
	    	Set<ObjectId> matched = new HashSet<ObjectId>();
	    	// The list keeps scan order, so when duplicates occur the earliest relationship
	    	// supplies the Activity fields.
	    	for(Iterator<RelationshipInfo> infoIterator = infosByProject.get(infoEntry.getKey()).iterator(); infoIterator.hasNext();) {
	    		RelationshipInfo relationshipInfo = infoIterator.next();
	    		Relationship relationship = relationshipInfo.getRelationship();
	    		if (relationshipInfo.getType() ==  RelationshipType.PREDECESSOR) {
	    			if (!matched.contains(relationship.getPredecessorActivityObjectId())) {
	    				matched.add(relationship.getPredecessorActivityObjectId());
	    				writeOpenTag(ps, iSpacingMultiple, "Activity");
	    				Set<String> fieldSet = new HashSet<String> ();
	    				fieldSet.addAll(predecessorActivityFields);
	    				// A new set is built for each activity so that the shared static field set
	    				// is not altered when the detail fields are merged in.
	    				if (cppMode)
	    					fieldSet.addAll(predecessorDetailFields);
	    				writeFields(ps, relationship, fieldSet, indent(iSpacingMultiple + 1));
	    				writeCloseTag(ps, iSpacingMultiple, "Activity");
	    			}
	    		}
	    		else { // successor
	    			// Successor activities are deduplicated by the successor activity ObjectId and
	    			// are written with the fixed successor field set only.
	    			if (!matched.contains(relationship.getSuccessorActivityObjectId())) {
	    				matched.add(relationship.getSuccessorActivityObjectId());
	         			writeOpenTag(ps, iSpacingMultiple, "Activity");
	         			writeFields(ps, relationship, successorActivityFields, indent(iSpacingMultiple + 1));
	         			writeCloseTag(ps, iSpacingMultiple, "Activity");
	    			}
	    		}
	    		if(!matched.contains(relationship.getPredecessorProjectObjectId()))
	    			matched.add(relationship.getPredecessorProjectObjectId());
	    	}
	    	// Each Project element is closed at the same spacing level at which it was opened.
	    	writeCloseTag(ps, iSpacingMultiple - 1, "Project");
   		}
	}


	/**
	 * Writes the <code>BusinessObjects</code> returned by an iterator.
	 * <p>
	 */
	@Override
	public void writeItems(PrintStream ps,
	                  Iterator<? extends BusinessObject> boi, int iSpacingMultiple,
	                  Set<String> hsFields, BOExporter boExporter)
		throws ServerException, NetworkException, BusinessObjectException
	{
        // Collects relationships whose far end lies outside the current project, without the
        // exclusion list that writeExternalRelationships applies. The hsFields and boExporter
        // arguments are not read here; the field sets are fixed by this class. Both project
        // ObjectIds of each relationship must be non-null.
        while(boi.hasNext()) {
    		Relationship relationship = (Relationship) boi.next();
   		    ObjectId predecessorProjectObjectId = relationship.getPredecessorProjectObjectId();
   		    ObjectId successorProjectObjectId = relationship.getSuccessorProjectObjectId();

   		    // A relationship whose predecessor lies in the current project goes into the
   		    // successor branch only when its successor lies outside that project; one with
   		    // both ends in the current project is skipped.
   		    if(!predecessorProjectObjectId.equals(project.getObjectId())) {
		   	     	// The predecessor project is external, so the relationship is filed as
		   	     	// PREDECESSOR under that project, whatever the successor project is.
		   	     	RelationshipInfo info = new RelationshipInfo(relationship, RelationshipType.PREDECESSOR);

		   		    // Keyed by the successor activity's ObjectId text; the latest Aref wins, as in
		   		    // writeExternalRelationships.
		   		    String successorActivityId = relationship.getSuccessorActivityObjectId().toString();
		    		Map<String, Date> tmp = activityDates.get(successorActivityId);
		    		if (tmp == null)
		    		{
		    			// First relationship seen for this activity
		    			tmp = new HashMap<String, Date>();
		    			tmp.put("Pred", relationship.getAref());
		    			activityDates.put(successorActivityId, tmp);
		    		}
		    		else
		    		{
	    				Date newRef = relationship.getAref();
	    				Date existRef = tmp.get("Pred");
	    				if (existRef == null && newRef != null) tmp.put("Pred", newRef);
	    				else if (newRef != null && existRef != null) {
	    					if (newRef.getTime() > existRef.getTime()) // use the latest date
	    						tmp.put("Pred", newRef);
	    				}
		    		}

		   		    // Records the first relationship per external project and appends every
		   		    // relationship to that project's list, creating the list on first use.
		   		    if (!firstInfoByProject.containsKey(predecessorProjectObjectId))
		   		    	firstInfoByProject.put(predecessorProjectObjectId, info);

		   		    if (!infosByProject.containsKey(predecessorProjectObjectId))
		   		    	infosByProject.put(predecessorProjectObjectId, new ArrayList<RelationshipInfo>());
		   		    List<RelationshipInfo> relationships = infosByProject.get(predecessorProjectObjectId);
		   		    relationships.add(info);
   		    }
   		    else if (!successorProjectObjectId.equals(project.getObjectId())) {
   		   	     	// Reached only when the predecessor project is the current one and the
   		   	     	// successor project is not.
   		   	     	RelationshipInfo info = new RelationshipInfo(relationship, RelationshipType.SUCCESSOR);

		    		// Add successor relationship's activity -- with Arls
			   		String predecessorActivityId = relationship.getPredecessorActivityObjectId().toString();
		    		Map<String, Date> tmp = activityDates.get(predecessorActivityId);
		    		if (tmp == null)
		    		{
		    			// First relationship seen for this activity
		    			tmp = new HashMap<String, Date>();
		    			tmp.put("Succ", relationship.getArls());
		    			activityDates.put(predecessorActivityId, tmp);
		    		}
		    		else
		    		{
		    			Date newRls = relationship.getArls();
		    			Date existRls = tmp.get("Succ");
		    			if (existRls == null && newRls != null) tmp.put("Succ", newRls);
		    			else if (newRls != null && existRls != null) {
		    				if (newRls.getTime() < existRls.getTime()) // use the earliest date
		    					tmp.put("Succ", newRls);
		    			}
		    		}

   		   	    // Both maps are keyed by the successor project in this branch, so later
   		   	    // predecessor-type entries for the same project join the same list.
   		   	    if (!firstInfoByProject.containsKey(successorProjectObjectId))
   		   		    firstInfoByProject.put(successorProjectObjectId, info);

   		   	    if (!infosByProject.containsKey(successorProjectObjectId))
   		   	    	infosByProject.put(successorProjectObjectId, new ArrayList<RelationshipInfo>());
   		   	    List<RelationshipInfo> relationships = infosByProject.get(successorProjectObjectId);
   		   	    relationships.add(info);
   		   }
        }

    	// For each external project, write its id fields once, then one Activity element
   		// per distinct activity of its relationships
   		for(Iterator<Entry<ObjectId, RelationshipInfo>> iterator = firstInfoByProject.entrySet().iterator(); iterator.hasNext();) {
   			Entry<ObjectId, RelationshipInfo> infoEntry = iterator.next();
   			RelationshipInfo info = infoEntry.getValue();

     		// The write pass is the same as in writeExternalRelationships and runs over everything
     		// accumulated so far in both maps.
     		writeOpenTag(ps, iSpacingMultiple - 1, "Project","external=\"true\"");
     		if (info.getType() ==  RelationshipType.PREDECESSOR)
	    		writeFields(ps, info.getRelationship(), predecessorProjectFields, indent(iSpacingMultiple));
	    	else
	    		writeFields(ps, info.getRelationship(), successorProjectFields, indent(iSpacingMultiple));

	    	// Keeps each external activity to one Activity element per Project element. The set is
	    	// reset for each project, so the same activity can appear under different projects.
	    	Set<ObjectId> matched = new HashSet<ObjectId>();
	    	for(Iterator<RelationshipInfo> infoIterator = infosByProject.get(infoEntry.getKey()).iterator(); infoIterator.hasNext();) {
	    		RelationshipInfo relationshipInfo = infoIterator.next();
	    		Relationship relationship = relationshipInfo.getRelationship();
	    		if (relationshipInfo.getType() ==  RelationshipType.PREDECESSOR) {
	    			if (!matched.contains(relationship.getPredecessorActivityObjectId())) {
	    				matched.add(relationship.getPredecessorActivityObjectId());
	    				writeOpenTag(ps, iSpacingMultiple, "Activity");
	    				Set<String> fieldSet = new HashSet<String> ();
	    				fieldSet.addAll(predecessorActivityFields);
	    				if (cppMode)
	    					fieldSet.addAll(predecessorDetailFields);
	    				writeFields(ps, relationship, fieldSet, indent(iSpacingMultiple + 1));
	    				writeCloseTag(ps, iSpacingMultiple, "Activity");
	    			}
	    		}
	    		else {
	    			if (!matched.contains(relationship.getSuccessorActivityObjectId())) {
	    				matched.add(relationship.getSuccessorActivityObjectId());
	         			writeOpenTag(ps, iSpacingMultiple, "Activity");
	         			writeFields(ps, relationship, successorActivityFields, indent(iSpacingMultiple + 1));
	         			writeCloseTag(ps, iSpacingMultiple, "Activity");
	    			}
	    		}
	    		if(!matched.contains(relationship.getPredecessorProjectObjectId()))
	    			matched.add(relationship.getPredecessorProjectObjectId());
	    	}
	    	writeCloseTag(ps, iSpacingMultiple - 1, "Project");
   		}
	}

	/**
	 * Returns "Project" as this exporter's element name, the same name used for the external
	 * project elements.
	 */
	@Override
	protected String getElementName()
	{
		return "Project";
	}

    /**
     * Builds a new set from allFields on every call, so callers may change the returned set
     * without affecting later calls.
     */
    @Override
    protected Set<String> getFieldNames() throws BusinessObjectException
    {
        Set<String> hs = new HashSet<String>();
        for(int i = 0; i < allFields.length; i++) {
            hs.add(allFields[i]);
        }
        return hs;

    }

    /**
     * This exporter adds no extra fields beyond those in getFieldNames.
     */
    @Override
    protected String[] getExtraFields()
    {
        return noFields;
    }

    /**
     * Pairs a relationship with the side on which it is external, so the write pass knows which
     * project and activity fields to read.
     */
    private static final class RelationshipInfo
    {
    	private Relationship relationship;
    	private RelationshipType type;

    	private RelationshipInfo(Relationship relationship, RelationshipType type) {
    		this.relationship = relationship;
    		this.type = type;
    	}

    	private Relationship getRelationship() {
    		return relationship;
    	}

    	private RelationshipType getType() {
    		return type;
    	}
    }

    /**
     * PREDECESSOR means the predecessor end lies in the external project, and SUCCESSOR means the
     * successor end does.
     */
    private static enum RelationshipType {
		PREDECESSOR, SUCCESSOR;
	}

}

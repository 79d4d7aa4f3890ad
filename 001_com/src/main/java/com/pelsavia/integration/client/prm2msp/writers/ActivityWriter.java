/*
 * Writes one schedule activity as a Task element of an XML project export. It draws on the
 * Activity itself and on lookup maps and template properties held by the ProjectExportFacilitator
 * for identifiers, dates, durations, costs, notes, predecessor links, custom fields, outline codes
 * and a baseline. writeFields emits the elements in a fixed order: core fields, notes, predecessor
 * links, then writeUdfsAndOutlineCodes (which may call writeTextFieldExtendedAttribute), then
 * writeActivityCodes. Outline level, WBS code, relationship map and external flag are instance
 * state, set through the constructor and setters before writing, and they stay in place across
 * calls. A task UID stored in a UDF takes precedence over the delegate-assigned one, and
 * predecessor UIDs follow the same rule.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.ActivityCodeTypeScope;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityNote;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.prm2msp.mappings.MSPTaskFields;
import com.pelsavia.integration.client.prm2msp.writers.base.ActivityBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Write activity data
 */
public class ActivityWriter extends ActivityBaseWriter
{
	/**
	 * Depth written as OutlineLevel. It stays at 1 unless the two-argument constructor supplies
	 * another level.
	 */
	int outlineLevel = 1;
	/**
	 * Written verbatim into the WBS element. A task written before setWBSCode is called gets an
	 * empty WBS.
	 */
	String wbsCode = "";
	/**
	 * Keyed by an activity's object id as an Integer; each set holds that activity's incoming
	 * relationships. writeFields looks up the current activity here to emit PredecessorLink
	 * elements, and setRelationshipsMap replaces the whole map.
	 */
	HashMap<Integer, Set<ProjectWriter.RelationshipInfo>> relationshipsMap = new HashMap<Integer, Set<ProjectWriter.RelationshipInfo>>();
	/**
	 * When true, writeFields writes no PredecessorLink elements, even if relationshipsMap has
	 * entries for the activity.
	 */
	boolean externalTask = false;

	/**
	 * Constructs the ActivityWriter
	 * 
	 */
	public ActivityWriter(ProjectExportFacilitator pef)
	{
		super(pef);
	}

	/**
	 * Constructs the ActivityWriter
	 * 
	 */
	public ActivityWriter(ProjectExportFacilitator pef, int level)
	{
		super(pef);
		// Overrides the default outline level of 1 for every task this instance writes.
		this.outlineLevel = level;
	}

	/**
	 * Keeps the default outline level and passes both maps to the base writer's setters. The UDF
	 * and outline code output in this class reads its data from the facilitator, not from these
	 * arguments.
	 */
	public ActivityWriter(ProjectExportFacilitator pef,
			Map<ObjectId, List<UDFValue>> hmUDFValue,
			Map<ObjectId, List<ActivityCodeAssignment>> hmCodeAssignments)
	{
		this(pef);
		setUDFValues(hmUDFValue);
		setCodeAssignments(hmCodeAssignments);
	}

	@Override
	protected String getBusinessObjectName()
	{
		return "Activity";
	}

	@Override
	protected void writeFields(PrintStream ps, BusinessObject bo, Set<String> fields, int iSpacingMultiple)
			throws ServerException, NetworkException, BusinessObjectException
	{
		// Core child elements are indented by iSpacingMultiple through getSpacing2. Nested link
		// and attribute children use the multiple plus one.
		String strPadding = getSpacing2(iSpacingMultiple);
		Activity activity = (Activity) bo;

		// MSP UID
		// -------------------------
		Integer mspActivityId = getMspActivityId(activity.getObjectId());
		// When the UDF carries an id, it is recorded in the common mappings delegate under this
		// activity's object id, so the delegate's task UID map holds the number the export
		// actually uses.
		if (mspActivityId != null) {
			exportFacilitator.getCommonMappingsDelegate().setTaskUIDMap(activity.getObjectId().toInteger(), mspActivityId);
		}
		final int uid;
		final int taskUid;
		// The UDF value wins over the delegate. For example, UDF text "42" gives UID 42; with no
		// usable UDF, the UID is whatever getTaskUID returns for the object id.
		if (mspActivityId != null) {
			taskUid = mspActivityId;
			uid = mspActivityId;
		} else {
			taskUid = exportFacilitator.getCommonMappingsDelegate().getTaskUID(activity.getObjectId().toInteger());
			uid = taskUid;
		}
		writeIntElement(ps, strPadding, "UID", uid, lineSeparator);
		// ID is a running number drawn from the task mappings delegate on every call. Unlike UID,
		// it therefore depends on the order in which tasks are written.
		writeIntElement(ps, strPadding, "ID", exportFacilitator.getTaskMappingsDelegate().getNextID(), lineSeparator);
		writeStringElement(ps, strPadding, "Name", activity.getName(), lineSeparator);

		// The MSP task type is chosen by the delegate from the text description of the activity's
		// duration type.
		writeIntElement(ps, strPadding, "Type", exportFacilitator.getTaskMappingsDelegate().getType(activity.getDurationType().getDescription()), lineSeparator);
		writeIntElement(ps, strPadding, "IsNull", 0, lineSeparator);

		writeStringElement(ps, strPadding, "WBS", wbsCode, lineSeparator);

		writeIntElement(ps, strPadding, "OutlineLevel", outlineLevel, lineSeparator);

		// The leveling priority is mapped through its toString form. This assumes the activity has
		// a non-null leveling priority.
		writeIntElement(ps, strPadding, "Priority", exportFacilitator.getTaskMappingsDelegate().getPriority((activity.getLevelingPriority().toString())), lineSeparator);

		// Start prefers the actual start date and falls back to the scheduled start. Finish below
		// follows the same rule with the actual and scheduled finish.
		String startDate = "";
		if (activity.getActualStartDate() != null)
		{
			startDate = formatDateTime(activity.getActualStartDate());
		}
		else
		{
			startDate = formatDateTime(activity.getStartDate());
		}
		writeStringElement(ps, strPadding, "Start", startDate, lineSeparator);

		String finishDate = "";
		if (activity.getActualFinishDate() != null)
		{
			finishDate = formatDateTime(activity.getActualFinishDate());
		}
		else
		{
			finishDate = formatDateTime(activity.getFinishDate()).toString();
		}
		writeStringElement(ps, strPadding, "Finish", finishDate, lineSeparator);

		// Duration prefers the at-completion duration and falls back to the planned duration. One
		// of the two must be set, because doubleValue is called on the result.
		Duration duration = null;
		if (activity.getAtCompletionDuration() != null)
		{
			duration = activity.getAtCompletionDuration();
		}
		else
		{
			duration = activity.getPlannedDuration();
		}
		writeStringElement(ps, strPadding, "Duration",
				exportFacilitator.getCommonMappingsDelegate().getDuration(duration.doubleValue()), lineSeparator);

		// Defaults to 7 unless the template property durationFormat is present. When present, its
		// string form is parsed as an int, so non-numeric text throws NumberFormatException.
		int durationFormat = 7;
		if(exportFacilitator.getTemplateProperties().get("durationFormat") != null)
		{
			durationFormat=Integer.parseInt(exportFacilitator.getTemplateProperties().get("durationFormat").toString());
		}
		writeIntElement(ps, strPadding, "DurationFormat", durationFormat, lineSeparator);

		// Missing at-completion labor units are written as zero work rather than omitting Work.
		double atCompletionLabourUnits;
		if (activity.getAtCompletionLaborUnits() != null)
		{
			atCompletionLabourUnits = activity.getAtCompletionLaborUnits()
					.doubleValue();
		}
		else
		{
			atCompletionLabourUnits = 0;
		}

		writeStringElement(ps, strPadding, "Work", 
				exportFacilitator.getCommonMappingsDelegate().getDuration(atCompletionLabourUnits), lineSeparator);

		// These flags are written with fixed values for every task, regardless of the activity's
		// data.
		writeIntElement(ps, strPadding, "EffortDriven", 0, lineSeparator);

		writeIntElement(ps, strPadding, "Milestone", exportFacilitator.getTaskMappingsDelegate().getIsMilestone(
				activity.getType().toString()), lineSeparator);

		writeIntElement(ps, strPadding, "FinMilestone", exportFacilitator.getTaskMappingsDelegate().getIsFinMilestone(
				activity.getType().toString()), lineSeparator);

		writeIntElement(ps, strPadding, "Summary", 0, lineSeparator);
		writeIntElement(ps, strPadding, "IsSubproject", 0, lineSeparator);
		writeIntElement(ps, strPadding, "ExternalTask", 0, lineSeparator);

		// A null at-completion expense cost counts as 0. The cost is converted with the
		// currencyExchangeRate template property, which must be present and numeric or the lookup
		// or parse throws.
		double atCompletionCost = 0;
		if(activity.getAtCompletionExpenseCost() != null) 
		{
			atCompletionCost = activity.getAtCompletionExpenseCost().doubleValue();
		}
		int cost = exportFacilitator.getCommonMappingsDelegate().getCost(atCompletionCost, Double
				.parseDouble(exportFacilitator.getTemplateProperties().get("currencyExchangeRate").toString()));
		writeIntElement(ps, strPadding, "FixedCost", cost, lineSeparator);
		// Accrual stays 3 when the facilitator holds no expense list for this activity. Otherwise
		// the delegate derives it from the list of expense entries.
		int accrualType = 3;
		List<String> expenses = exportFacilitator.getActivityExpensesMap().get(activity.getObjectId().toInteger());
		if (expenses != null)
		{
			accrualType = exportFacilitator.getTaskMappingsDelegate().getAccrual(expenses);
		}

		writeIntElement(ps, strPadding, "FixedCostAccrual", accrualType, lineSeparator);

		// formatPercent yields a fraction as text. When it is non-null, it is parsed and scaled by
		// 100, so "0.25" becomes 25.0; when it is null, PercentComplete is omitted.
		String percentComplete = formatPercent(activity.getPercentComplete());
		if (formatPercent(activity.getPercentComplete()) != null)
		{
			Double value = Double.valueOf(percentComplete) * 100;
			writeDoubleElement(ps, strPadding, "PercentComplete", value, lineSeparator);
		}

		// ActualStart and ActualFinish are written only when the activity has those dates, unlike
		// ActualDuration and the remaining fields, which are always written.
		if (activity.getActualStartDate() != null)
		{
			String actstartDate = formatDateTime(activity.getActualStartDate());
			writeStringElement(ps, strPadding, "ActualStart", actstartDate, lineSeparator);
		}

		if (activity.getActualFinishDate() != null)
		{
			String actFinishDate = formatDateTime(activity.getActualFinishDate());
			writeStringElement(ps, strPadding, "ActualFinish", actFinishDate, lineSeparator);
		}

		writeStringElement(ps, strPadding, "ActualDuration", 
				exportFacilitator.getCommonMappingsDelegate().getDuration(toDoubleValue(activity.getActualDuration())), lineSeparator);

		writeStringElement(ps, strPadding, "ActualWork", 
				exportFacilitator.getCommonMappingsDelegate().getDuration(toDoubleValue(activity.getActualLaborUnits())), lineSeparator);

		writeStringElement(ps, strPadding, "RemainingDuration", 
				exportFacilitator.getCommonMappingsDelegate().getDuration(toDoubleValue(activity.getRemainingDuration())), lineSeparator);

		// getPrimaryConstraintType must be non-null here because getValue is called on it. The
		// resulting string also decides whether ConstraintDate is written further down.
		String constraintType = activity.getPrimaryConstraintType().getValue();
		int constraint;
		constraint=exportFacilitator.getTaskMappingsDelegate().getConstraintType(constraintType);
		writeIntElement(ps, strPadding, "ConstraintType", constraint, lineSeparator);
		// Calendar ids above the limit are remapped to sequential ids
		int actvCalId = activity.getCalendarObjectId().toInteger();
		// The remap map and counter are not reset here, so a calendar keeps its remapped id on
		// later tasks. For example, with indentSize at 5 and ids A, B, A all above maxFieldSize,
		// the output is 5, 6, 5. Ids at or below the limit are written unchanged.
		if (actvCalId > maxFieldSize) {
			if (!bucketTypeMap.containsKey(actvCalId)) {
				bucketTypeMap.put(actvCalId, indentSize);
				actvCalId = indentSize;
				indentSize++;
			} else {
				actvCalId = bucketTypeMap.get(actvCalId);
			}
		}
		writeIntElement(ps, strPadding, "CalendarUID", actvCalId, lineSeparator);

		// PrimaryResourceId is emitted only for activities that have a primary resource.
		ObjectId primary_rsrc_id = activity.getPrimaryResourceObjectId();
		if (primary_rsrc_id != null)
		{
			writeIntElement(ps, strPadding, "PrimaryResourceId", 
					primary_rsrc_id.toInteger().intValue(), lineSeparator);
		}

		// ConstraintDate is written whenever the constraint type string is non-null, using the
		// primary constraint date.
		if (constraintType != null)
		{
			writeStringElement(ps, strPadding, "ConstraintDate",
					formatDateTime(activity.getPrimaryConstraintDate()), lineSeparator);
		}

		writeIntElement(ps, strPadding, "IgnoreResourceCalendar", 
				exportFacilitator.getTaskMappingsDelegate().getIgnoreResourceCalendar(activity.getType().toString()), lineSeparator);
		
		// allNoteBookTopics must be present and numeric. noteMapActivity is optional and, when
		// set, names a single notebook topic to export.
		int exportNotebooks = Integer.parseInt(exportFacilitator.getTemplateProperties().get("allNoteBookTopics").toString());
		 String activityMap = "";
               if(null != exportFacilitator.getTemplateProperties().get("noteMapActivity")){
            	   activityMap = exportFacilitator.getTemplateProperties().get("noteMapActivity").toString();
               }
		// Three cases follow. A value of 1 writes every note, prefixed with its topic. Otherwise,
		// a non-blank noteMapActivity writes only the note whose topic name matches. In every
		// other case an empty Notes element is written.
		if (exportNotebooks == 1)
		{
			// Notes are nested by project, then WBS, then activity object id. Each level is
			// checked for null before the next lookup, and an empty list falls through to an empty
			// Notes element.
			if (exportFacilitator.getActivityNotes().get(activity.getProjectObjectId().toInteger()) != null &&
					exportFacilitator.getActivityNotes().get(activity.getProjectObjectId().toInteger()).get(activity.getWBSObjectId().toInteger()) != null &&
					exportFacilitator.getActivityNotes().get(activity.getProjectObjectId().toInteger()).get(activity.getWBSObjectId().toInteger()).get(activity.getObjectId().toInteger()) != null
					&& exportFacilitator.getActivityNotes().get(activity.getProjectObjectId().toInteger()).get(activity.getWBSObjectId().toInteger()).get(activity.getObjectId().toInteger()).size() != 0)
			{
				List<ActivityNote> activityNotes = exportFacilitator.getActivityNotes().get(activity.getProjectObjectId().toInteger()).get(activity.getWBSObjectId().toInteger()).get(activity.getObjectId().toInteger());
				if(activityNotes.size() > 0)
				{
					ps.append(strPadding + "<Notes>");
					for (int i = 0;i < activityNotes.size();i++)
					{
						ActivityNote activityNote = activityNotes.get(i);
						// The note's HTML is reduced to raw text and XML-encoded. The topic name
						// is resolved from the notebook topic id and also encoded. Each note
						// becomes one line in the form "[topic] : text"; for example, topic Scope
						// and note text Fix give "[Scope] : Fix".
						String note = EncodingUtil.encodeXML(exportFacilitator.getCommonMappingsDelegate().getRawTextFromHtmlString(activityNote.getNote()));
						String topicName = exportFacilitator.getNoteMappingsDelegate().getNameFromObjectId(activityNote.getNotebookTopicObjectId().toInteger());
						// activityMap is reused here as the line prefix. In this branch its
						// configured value was only needed to read the property, so overwriting it
						// has no further effect.
						activityMap="["+EncodingUtil.encodeXML(topicName)+"] : ";
                        					ps.append(activityMap+note);
						ps.append(lineSeparator);
					}
					ps.append(strPadding + "</Notes>");
					ps.append(lineSeparator);
				}
				else {
					writeElement(ps, strPadding, "Notes", lineSeparator);
				}
			}
			else
			{
				writeElement(ps, strPadding, "Notes", lineSeparator);
			}
		}
		else if(null != activityMap && !"".equals(activityMap.trim()))
	         {
	        	 
				if (exportFacilitator.getActivityNotes().get(activity.getProjectObjectId().toInteger()) != null &&
						exportFacilitator.getActivityNotes().get(activity.getProjectObjectId().toInteger()).get(activity.getWBSObjectId().toInteger()) != null &&
						exportFacilitator.getActivityNotes().get(activity.getProjectObjectId().toInteger()).get(activity.getWBSObjectId().toInteger()).get(activity.getObjectId().toInteger()) != null
						&& exportFacilitator.getActivityNotes().get(activity.getProjectObjectId().toInteger()).get(activity.getWBSObjectId().toInteger()).get(activity.getObjectId().toInteger()).size() != 0)
				{
					List<ActivityNote> activityNotes = exportFacilitator.getActivityNotes().get(activity.getProjectObjectId().toInteger()).get(activity.getWBSObjectId().toInteger()).get(activity.getObjectId().toInteger());
					if(activityNotes.size() > 0)
					{
						ps.append(strPadding + "<Notes>");
						for (int i = 0;i < activityNotes.size();i++)
						{
							ActivityNote activityNote = activityNotes.get(i);
							String note = EncodingUtil.encodeXML(exportFacilitator.getCommonMappingsDelegate().getRawTextFromHtmlString(activityNote.getNote()));
							String topicName = exportFacilitator.getNoteMappingsDelegate().getNameFromObjectId(activityNote.getNotebookTopicObjectId().toInteger());
							// The configured name is compared with the raw, unencoded topic name.
							// On the first match the prefix is written with that note and the loop
							// stops, so at most one note is written. If no topic matches, only the
							// open and close Notes tags appear.
							if(activityMap.equals(topicName)){
								activityMap="["+EncodingUtil.encodeXML(topicName)+"] : ";
								ps.append(activityMap+note);
								ps.append(lineSeparator);
								break;
	            	
							}
						}
						ps.append(strPadding + "</Notes>");
						ps.append(lineSeparator);
					}
					else {
						writeElement(ps, strPadding, "Notes", lineSeparator);
					}
				}
				else
				{
					writeElement(ps, strPadding, "Notes", lineSeparator);
				}
         }
		else
		{
			writeElement(ps, strPadding, "Notes", lineSeparator);
		}
		// PhysicalPercentComplete follows the same rule as PercentComplete: it is scaled by 100
		// when formatPercent returns text and omitted when it returns null.
		String physicalPercentComplete = formatPercent(activity.getPhysicalPercentComplete());
		  if (formatPercent(activity.getPhysicalPercentComplete()) != null)
		  {
		  Double value = Double.valueOf(physicalPercentComplete) * 100;
		  writeDoubleElement(ps, strPadding, "PhysicalPercentComplete", value,lineSeparator);
		  }
		// Write the predecessor links of the activity

		if (!externalTask)
		{
			// The relationships map is keyed by the current activity's object id and holds its
			// predecessors. An activity with no entry gets no PredecessorLink elements.
			Set<ProjectWriter.RelationshipInfo> predecessors = relationshipsMap
					.get(activity.getObjectId().toInteger());

			if (predecessors != null)
			{
				for (ProjectWriter.RelationshipInfo relInfo : predecessors)
				{
					// The predecessor's UID follows the same precedence as the task's own UID. A
					// UDF-stored id is recorded in the delegate's map and used; otherwise
					// getTaskUID is applied to the predecessor's object id. The int id is turned
					// into an ObjectId through its string form to reach the UDF lookup.
					mspActivityId = getMspActivityId(ObjectId.fromString(Integer.toString(relInfo.getPredecessorObjectId())));
					if (mspActivityId != null) {
						exportFacilitator.getCommonMappingsDelegate().setTaskUIDMap(relInfo.getPredecessorObjectId(), mspActivityId);
					}
					writeOpenTag(ps, iSpacingMultiple, "PredecessorLink");
					writeIntElement(ps, getSpacing2(iSpacingMultiple + 1), "PredecessorUID",
							mspActivityId != null ? mspActivityId : exportFacilitator.getCommonMappingsDelegate().getTaskUID(relInfo.getPredecessorObjectId()), lineSeparator);
					// The link type is mapped from the relationship type by the task mappings
					// delegate.
					writeIntElement(ps, getSpacing2(iSpacingMultiple + 1), "Type",
							 exportFacilitator.getTaskMappingsDelegate().getLinkType(relInfo.getRelType()), lineSeparator);

					writeIntElement(ps, getSpacing2(iSpacingMultiple + 1), "CrossProject", 0, lineSeparator);
					// The lag is multiplied by 600 before writing, so a lag of 1.5 becomes 900.0.
					// It is paired with the fixed LagFormat 5.
					writeDoubleElement(ps, getSpacing2(iSpacingMultiple + 1), "LinkLag",
							relInfo.getLag() * 60.0 * 10.0, lineSeparator);
					writeIntElement(ps, getSpacing2(iSpacingMultiple + 1), "LagFormat", 5, lineSeparator);
					writeCloseTag(ps, iSpacingMultiple, "PredecessorLink");
				}
			}
		}

		// These two calls use a fixed spacing multiple of 3 rather than iSpacingMultiple. Custom
		// fields and outline codes are written before the Baseline element.
		writeUdfsAndOutlineCodes(ps, bo, null, 3);

		writeActivityCodes(ps, activity, 3);
	}

	/**
	 * Each activity UDF mapped to a task custom field becomes an ExtendedAttribute, and each
	 * project-scoped activity code becomes an OutlineCode. Between the two, the activity id may be
	 * written as a text attribute. The fields parameter is not read.
	 */
	protected void writeUdfsAndOutlineCodes(PrintStream ps, BusinessObject bo, Set<String> fields, int iSpacingMultiple)
			throws BusinessObjectException
	{
		Activity activity = (Activity) bo;

		List<UDFValue> udfs = null;

		// The ACTIVITY subject area may have no UDF assignments at all, in which case no
		// ExtendedAttribute elements are written from UDFs.
		if (exportFacilitator.getAllUDFAssigments().get(UDFSubjectArea.ACTIVITY) != null)
		{
			udfs = exportFacilitator.getAllUDFAssigments().get(UDFSubjectArea.ACTIVITY).get(activity
					.getObjectId());

			if (udfs != null)
			{
				// The custom fields delegate maps the UDF type id to a task field id. A result of
				// -1 means the UDF type has no mapping, and that UDF is skipped entirely.
				int fieldID = -1;
				for (int i = 0; i < udfs.size(); i++)
				{
					fieldID = exportFacilitator.getCustomFieldsMappingsDelegate().getTaskCustomFieldId(udfs.get(i).getUDFTypeObjectId()
							.toInteger());
					if (fieldID != -1)
					{
						// The delegate signals a duration field by returning 1. This flag
						// suppresses the plain double Value and triggers the duration-formatted
						// Value further down.
						boolean durationField = exportFacilitator.getCustomFieldsMappingsDelegate().isDurationFieldId(fieldID) == 1;
						writeOpenTag(ps, iSpacingMultiple, "ExtendedAttribute");

						writeIntElement(ps, getSpacing2(iSpacingMultiple + 1), "FieldID", fieldID, lineSeparator);

						// The data-type checks are independent ifs, not else-ifs. Each writes a
						// Value only for its own data type: text as is, dates formatted, and
						// doubles as numbers unless the field is a duration.
						if (udfs.get(i).getUDFTypeDataType().intValue() == UDFDataType.TEXT
								.intValue())
						{
							writeStringElement(ps, getSpacing2(iSpacingMultiple + 1), "Value", udfs
									.get(i).getText(), lineSeparator);
						}

						if (udfs.get(i).getUDFTypeDataType().intValue() == UDFDataType.DOUBLE
								.intValue() && !durationField)
						{
							writeDoubleElement(ps, getSpacing2(iSpacingMultiple + 1), "Value", udfs
									.get(i).getDouble(), lineSeparator);
						}

						if (udfs.get(i).getUDFTypeDataType().intValue() == UDFDataType.START_DATE
								.intValue())
						{
							writeStringElement(ps, getSpacing2(iSpacingMultiple + 1), "Value",
									formatDateTime(udfs.get(i).getStartDate()), lineSeparator);
						}

						if (udfs.get(i).getUDFTypeDataType().intValue() == UDFDataType.FINISH_DATE
								.intValue())
						{
							writeStringElement(ps, getSpacing2(iSpacingMultiple + 1), "Value",
									formatDateTime(udfs.get(i).getFinishDate()), lineSeparator);
						}

						// Cost UDFs are converted with the same currencyExchangeRate template
						// property as FixedCost and written as an integer.
						if (udfs.get(i).getUDFTypeDataType().intValue() == UDFDataType.COST
								.intValue())
						{
							writeIntElement(ps, getSpacing2(iSpacingMultiple + 1), "Value",
									exportFacilitator.getCommonMappingsDelegate().getCost(udfs.get(i).getCost().getValue(), Double.parseDouble(exportFacilitator
											.getTemplateProperties().get("currencyExchangeRate").toString())), lineSeparator);
						}
                    // Check for duration UDF fields
                    if (durationField) {
                        // This test is keyed on the mapped field id, not on the data type. For a
                        // double UDF it writes the duration in place of the plain double Value.
                        writeStringElement(
                                ps,
                                getSpacing2(iSpacingMultiple + 1),
                                "Value",
                                exportFacilitator.getCommonMappingsDelegate().getDuration(
                                        udfs.get(i).getDouble()), lineSeparator);
                    }
						// Integer UDFs are written directly as an integer Value.
						if (udfs.get(i).getUDFTypeDataType().intValue() == UDFDataType.INTEGER
								.intValue())
						{
							writeIntElement(ps, getSpacing2(iSpacingMultiple + 1), "Value", udfs
									.get(i).getInteger(), lineSeparator);
						}
						writeCloseTag(ps, iSpacingMultiple, "ExtendedAttribute");
					}
				}
			}
		}

		// exportActivityId must be present and numeric. Only the value 1 adds the activity id as a
		// task text extended attribute.
		int exportActivityId = Integer.parseInt(exportFacilitator.getTemplateProperties().get("exportActivityId").toString());
		if (exportActivityId == 1)
		{
			writeTextFieldExtendedAttribute(ps, bo,null,3);
		}
		// Code assignments are looked up by the activity's ObjectId. A null list means no
		// OutlineCode elements are written.
		List<ActivityCodeAssignment> actCodeAssignments = exportFacilitator
				.getActivityCodeAssignments().get(activity.getObjectId());
		if (actCodeAssignments != null)
		{

			for (int i = 0; i < actCodeAssignments.size(); i++)
			{
				// Only assignments whose code type has project scope are written. Assignments with
				// any other scope produce no output here.
				if (actCodeAssignments.get(i).getActivityCodeTypeScope().intValue() == ActivityCodeTypeScope.PROJECT
						.intValue())
				{
					actCodeAssignments.get(i)
							.getActivityCodeTypeName();
					// FieldID comes from the code type's object id. ValueID comes from
					// getNextIdForActvCode on the assigned code's object id.
					int mspId = exportFacilitator.getCustomFieldsMappingsDelegate().getTaskOutlineCodeFieldId(actCodeAssignments
							.get(i).getActivityCodeTypeObjectId().toInteger());

					writeOpenTag(ps, iSpacingMultiple, "OutlineCode");
					writeIntElement(ps, getSpacing2(iSpacingMultiple + 1), "FieldID", mspId, lineSeparator);
					writeIntElement(ps, getSpacing2(iSpacingMultiple + 1), "ValueID", exportFacilitator.getActvCodeMappingsDelegate().getNextIdForActvCode(actCodeAssignments
							.get(i).getActivityCodeObjectId()).toInteger(), lineSeparator);
					writeCloseTag(ps, iSpacingMultiple, "OutlineCode");
				}

			}
		}
	}
	protected void writeTextFieldExtendedAttribute(PrintStream ps, BusinessObject bo,
			Set<String> fields, int iSpacingMultiple)
					throws BusinessObjectException {
		Activity activity = (Activity) bo;
		// Writes the activity id into the configured task text field
		if (exportFacilitator.getTemplateProperties().get("activityIdToTaskText") != null && exportFacilitator.getTemplateProperties()
		.get("activityIdToTaskText").toString().trim().length() != 0) {

			// The property selects a text field by number, and each case from 1 to 30 looks up
			// "pjTaskText" plus that number in MSPTaskFields. For example, "3" selects the id
			// stored under pjTaskText3. Any other number leaves fieldID at -1, and the element is
			// still written with it.
			String taskTextIndex = exportFacilitator.getTemplateProperties().get("activityIdToTaskText").toString();
			int index = Integer.parseInt(taskTextIndex);
			int fieldID=-1;
			switch (index) {
			case 1:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText1");
				break;

			case 2:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText2");
				break;

			case 3:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText3");
				break;

			case 4:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText4");
				break;

			case 5:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText5");
				break;
			case 6:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText6");
				break;
			
			case 7:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText7");
				break;

			case 8:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText8");
				break;

			case 9:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText9");
				break;

			case 10:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText10");
				break;

			case 11:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText11");
				break;

			case 12:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText12");
				break;

			case 13:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText13");
				break;

			case 14:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText14");
				break;

			case 15:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText15");
				break;

			case 16:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText16");
				break;

			case 17:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText17");
				break;

			case 18:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText18");
				break;

			case 19:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText19");
				break;
			case 20:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText20");
				break;

			case 21:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText21");
				break;

			case 22:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText22");
				break;

			case 23:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText23");
				break;

			case 24:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText24");
				break;

			case 25:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText25");
				break;

			case 26:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText26");
				break;

			case 27:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText27");
				break;

			case 28:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText28");
				break;

			case 29:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText29");
				break;

			case 30:
				fieldID= (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText30");
				break;
			}	
			// The Value is the activity's Id, written as a string into the selected text field.
			writeOpenTag(ps, iSpacingMultiple, "ExtendedAttribute");
			writeIntElement(ps, getSpacing2(iSpacingMultiple + 1), "FieldID", fieldID, lineSeparator);
			writeStringElement(ps, getSpacing2(iSpacingMultiple + 1), "Value", activity.getId(), lineSeparator);
			writeCloseTag(ps, iSpacingMultiple, "ExtendedAttribute");
		}
	}
	/**
	 * Writes a single Baseline element numbered 0 from the activity's planned start, finish,
	 * duration and labor units. A null planned duration or null labor units are written as 0.
	 */
	protected void writeActivityCodes(PrintStream ps, Activity activity, int iSpacingMultiple)
			throws ServerException, NetworkException,
			BusinessObjectException {
		writeOpenTag(ps, iSpacingMultiple, "Baseline");
		writeIntElement(ps, getSpacing2(iSpacingMultiple + 1), "Number", 0, lineSeparator);
		writeStringElement(ps, getSpacing2(iSpacingMultiple + 1), "Start", formatDateTime(activity
				.getPlannedStartDate()), lineSeparator);
		writeStringElement(ps, getSpacing2(iSpacingMultiple + 1), "Finish", formatDateTime(activity
				.getPlannedFinishDate()), lineSeparator);

		Duration plannedDuration = activity.getPlannedDuration();
		double plannedDurationVal = 0.0;
		if(plannedDuration != null) {
			plannedDurationVal = plannedDuration.doubleValue();
		}
		writeStringElement(ps, getSpacing2(iSpacingMultiple + 1), "Duration", 
				exportFacilitator.getCommonMappingsDelegate().getDuration(plannedDurationVal), lineSeparator);

		// This uses the same durationFormat rule as writeFields: it defaults to 7 and is
		// overridden by the parsed template property when present.
		int durationFormat = 7;
		if(exportFacilitator.getTemplateProperties().get("durationFormat") != null) {
		durationFormat=Integer.parseInt(exportFacilitator.getTemplateProperties().get("durationFormat").toString());
		}
		writeIntElement(ps, getSpacing2(iSpacingMultiple + 1), "DurationFormat", durationFormat, lineSeparator);

		Unit laborUnit = activity.getPlannedLaborUnits();
		double laborUnitsVal = 0.0;
		if(laborUnit != null) {
			laborUnitsVal = laborUnit.doubleValue();
		}
		writeStringElement(ps, getSpacing2(iSpacingMultiple + 1), "Work", 
				exportFacilitator.getCommonMappingsDelegate().getDuration(laborUnitsVal), lineSeparator);
		writeCloseTag(ps, iSpacingMultiple, "Baseline");
	}

	// list of fields used
	private static final String[] fieldNames = {
		"AccountingVariance",
		"AccountingVarianceLaborUnits",
		"ActualDuration",
		"ActualExpenseCost",
		"ActualFinishDate",
		"ActualLaborCost",
		"ActualLaborUnits",
		"ActualMaterialCost",
		"ActualNonLaborCost",
		"ActualNonLaborUnits",
		"ActualStartDate",
		"ActualThisPeriodLaborCost",
		"ActualThisPeriodLaborUnits",
		"ActualThisPeriodMaterialCost",
		"ActualThisPeriodNonLaborCost",
		"ActualThisPeriodNonLaborUnits",
		"ActualTotalCost",
		"ActualTotalUnits",
		"AtCompletionDuration",
		"AtCompletionExpenseCost",
		"AtCompletionLaborCost",
		"AtCompletionLaborUnits",
		"AtCompletionLaborUnitsVariance",
		"AtCompletionMaterialCost",
		"AtCompletionNonLaborCost",
		"AtCompletionNonLaborUnits",
		"AtCompletionTotalCost",
		"AtCompletionTotalUnits",
		"AtCompletionVariance",
		"AutoComputeActuals",
		"Baseline1Duration",
		"Baseline1FinishDate",
		"Baseline1PlannedDuration",
		"Baseline1PlannedExpenseCost",
		"Baseline1PlannedLaborCost",
		"Baseline1PlannedLaborUnits",
		"Baseline1PlannedMaterialCost",
		"Baseline1PlannedNonLaborCost",
		"Baseline1PlannedNonLaborUnits",
		"Baseline1PlannedTotalCost",
		"Baseline1StartDate",
		"BaselineDuration",
		"BaselineFinishDate",
		"BaselinePlannedDuration",
		"BaselinePlannedExpenseCost",
		"BaselinePlannedLaborCost",
		"BaselinePlannedLaborUnits",
		"BaselinePlannedMaterialCost",
		"BaselinePlannedNonLaborCost",
		"BaselinePlannedNonLaborUnits",
		"BaselinePlannedTotalCost",
		"BaselineStartDate",
		"BudgetAtCompletion",
		"CBSCode",
		"CBSObjectId",
		"CalendarName",
		"CalendarObjectId",
		"CostPercentComplete",
		"CostPercentOfPlanned",
		"CostPerformanceIndex",
		"CostPerformanceIndexLaborUnits",
		"CostVariance",
		"CostVarianceIndex",
		"CostVarianceIndexLaborUnits",
		"CostVarianceLaborUnits",
		"CreateDate",
		"CreateUser",
		"DataDate",
		"Duration1Variance",
		"DurationPercentComplete",
		"DurationPercentOfPlanned",
		"DurationType",
		"DurationVariance",
		"EarlyFinishDate",
		"EarlyStartDate",
		"EarnedValueCost",
		"EarnedValueLaborUnits",
		"EstimateAtCompletionCost",
		"EstimateAtCompletionLaborUnits",
		"EstimateToComplete",
		"EstimateToCompleteLaborUnits",
		"ExpectedFinishDate",
		"ExpenseCost1Variance",
		"ExpenseCostPercentComplete",
		"ExpenseCostVariance",
		"ExternalEarlyStartDate",
		"ExternalLateFinishDate",
		"Feedback",
		"FinishDate",
		"FinishDate1Variance",
		"FinishDateVariance",
		"FloatPath",
		"FloatPathOrder",
		"FreeFloat",
		"GUID",
		"HasFutureBucketData",
		"Id",
		"IsBaseline",
		"IsCritical",
		"IsLongestPath",
		"IsNewFeedback",
		"IsStarred",
		"IsTemplate",
		"LaborCost1Variance",
		"LaborCostPercentComplete",
		"LaborCostVariance",
		"LaborUnits1Variance",
		"LaborUnitsPercentComplete",
		"LaborUnitsVariance",
		"LastUpdateDate",
		"LastUpdateUser",
		"LateFinishDate",
		"LateStartDate",
		"LevelingPriority",
		"LocationName",
		"LocationObjectId",
		"MaterialCost1Variance",
		"MaterialCostPercentComplete",
		"MaterialCostVariance",
		"Name",
		"NonLaborCost1Variance", 
		"NonLaborCostPercentComplete",
		"NonLaborCostVariance",
		"NonLaborUnits1Variance",
		"NonLaborUnitsPercentComplete",
		"NonLaborUnitsVariance",
		"NotesToResources",
		"ObjectId",
		"PercentComplete",
		"PercentCompleteType",
		"PerformancePercentComplete",
		"PhysicalPercentComplete",
		"PlannedDuration",
		"PlannedExpenseCost", 
		"PlannedFinishDate",
		"PlannedLaborCost",
		"PlannedLaborUnits",
		"PlannedMaterialCost",
		"PlannedNonLaborCost",
		"PlannedNonLaborUnits",
		"PlannedStartDate",
		"PlannedTotalCost",
		"PlannedTotalUnits",
		"PlannedValueCost",
		"PlannedValueLaborUnits",
		"PrimaryConstraintDate",
		"PrimaryConstraintType",
		"PrimaryResourceId",
		"PrimaryResourceName",
		"PrimaryResourceObjectId",
		"ProjectId",
		"ProjectName",
		"ProjectObjectId",
		"RemainingDuration",
		"RemainingEarlyFinishDate",
		"RemainingEarlyStartDate",
		"RemainingExpenseCost",
		"RemainingFloat",
		"RemainingLaborCost",
		"RemainingLaborUnits",
		"RemainingLateFinishDate",
		"RemainingLateStartDate",
		"RemainingMaterialCost",
		"RemainingNonLaborCost",
		"RemainingNonLaborUnits",
		"RemainingTotalCost",
		"RemainingTotalUnits",
		"ResumeDate",
		"ReviewFinishDate",
		"ReviewRequired",
		"ReviewStatus",
		"SchedulePercentComplete",
		"SchedulePerformanceIndex",
		"SchedulePerformanceIndexLaborUnits",
		"ScheduleVariance",
		"ScheduleVarianceIndex",
		"ScheduleVarianceIndexLaborUnits",
		"ScheduleVarianceLaborUnits",
		"SecondaryConstraintDate",
		"SecondaryConstraintType",
		"StartDate",
		"StartDate1Variance",
		"StartDateVariance",
		"Status",
		"SuspendDate",
		"ToCompletePerformanceIndex",
		"TotalCost1Variance",
		"TotalCostVariance",
		"TotalFloat",
		"Type",
		"UnitsPercentComplete",
		"UnreadCommentCount",
		"WBSCode",
		"WBSName",
		"WBSObjectId",
		"MostLikelyDuration",
		"CBSId",
		"MaximumDuration",
		"PostResponsePessimisticStart",
		"PreResponsePessimisticStart",
		"PostResponsePessimisticFinish",
		"MinimumDuration",
		"PreResponsePessimisticFinish"
	};

	/**
	 * Returns a fresh copy of the static field list, so a caller that modifies the result does not
	 * alter what later calls return.
	 */
	public String[] getFields()
	{
		int iNumFields = fieldNames.length;
		String[] fields = new String[iNumFields];
		System.arraycopy(fieldNames, 0, fields, 0, iNumFields);
		return fields;
	}

	@Override
	public Set<String> getFieldsSet() throws BusinessObjectException
	{
		// Builds a new set on each call from the same static list.
		Set<String> hs = new HashSet<String>();
		for (int i = 0; i < fieldNames.length; i++ ) {
			hs.add(fieldNames[i]);
		}
		return hs;
	}

	@Override
	protected String[] getIgnoredFields()
	{
		return new String[] {
				ActivityDef.FLD_EstimatedWeight };
	}

	@Override
	protected String getElementName()
	{
		return "Task";
	}

	public void setWBSCode(String code)
	{
		wbsCode = code;
	}

	public String getWBSCode()
	{
		return wbsCode;
	}

	/**
	 * The given map is stored by reference, not copied. Later changes made by the caller are seen
	 * by writeFields.
	 */
	public void setRelationshipsMap(HashMap<Integer, Set<ProjectWriter.RelationshipInfo>> relsMap)
	{
		relationshipsMap = relsMap;
	}

	/**
	 * Set this before writeFields is called. It controls whether predecessor links are written for
	 * the task.
	 */
	public void setIsExternalTask(boolean extTask)
	{
		externalTask = extTask;
	}

	public boolean isExternalTask()
	{
		return externalTask;
	}
	
	/**
	 * Returns the MSP activity id stored in the activity's UDF value, or null if there is none.
	 */
	private Integer getMspActivityId(ObjectId activityObjectId) {
		// Only a UDF whose type object id is 803 counts; a UDF of any other type yields null. The
		// text is parsed as an Integer, so "120" gives 120. Text that is not a number, or any
		// other exception, is caught, its stack trace is printed, and null is returned.
		if (exportFacilitator.getmspactivityIdUDFvalues() != null) {
			UDFValue udfValue = exportFacilitator.getmspactivityIdUDFvalues().get(activityObjectId);
			if (udfValue != null) {
				try {
					if (udfValue.getUDFTypeObjectId().toInteger() != 803)
						return null;
					String activityId = udfValue.getText();
					return Integer.valueOf(activityId);
				} catch (Exception e1) {

					e1.printStackTrace();
					return null;
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns the double value of a Duration or Unit, or 0 for any other object.
	 */
	private <T> double toDoubleValue(T obj) {
		// A null argument fails both instanceof checks and returns the initial 0, as does any type
		// other than Duration or Unit. A Duration of 8.0 returns 8.0.
		double value = 0;
		if(obj instanceof Duration) {
			value = (obj != null)? ((Duration) obj).doubleValue(): Duration.ZERO_DURATION.doubleValue();
		}else if(obj instanceof Unit) {
			value = (obj != null)?((Unit) obj).doubleValue(): Unit.ZERO_UNIT.doubleValue();
		} 
		return value;
	}

}

/*
 * Turns one activity into the XML of an MSP Task. writeFields writes the task's elements in a
 * fixed order, passing most values through mapping delegates and maps held by the
 * ProjectExportFacilitator. It then adds predecessor links and calls writeUDFs, which writes
 * custom field values, an optional activity id text field and project-scope activity codes, and
 * finally writeBaseline. The caller configures the writer before a task is written: the outline
 * level comes from the constructor, while the WBS code, the relationships map and the
 * external-task flag are set through setters and read inside writeFields. Template properties from
 * pef steer the output, and currencyExchangeRate, allNoteBookTopics and exportActivityId must be
 * present and numeric for a write to finish. Lookups by activity object id use an Integer key for
 * expenses, notes and relationships, and an ObjectId key for UDF values and code assignments.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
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
 * ActivityWriter class responsible for writing the Activity related details to
 * the xml file structure to be imported into MSP. <br>
 * ActivityWriter extends ActivityBaseWriter, which means Activity specific stuff
 * (like writing UDF's, Activity Codes, Relationships etc etc) will be done here.
 */
public class ActivityWriter extends ActivityBaseWriter{

    /** MSP specific outline level of the activity. */
    int outlineLevel = 1;

    /** Activity WBS code to be published in MSP. */
    String wbsCode = "";

    /** Relationships map with the activity object id as key and the set of its predecessor relationship infos as value. */
    HashMap<Integer, Set<ProjectWriter.RelationshipInfo>> relationshipsMap = new HashMap<Integer, Set<ProjectWriter.RelationshipInfo>>();
    
    /** External task flag; when set, predecessor links are not written.*/
    boolean externalTask = false;

    
  /**
   * Constructor
   * @param pef ProjectExportFacilitator
   */
    public ActivityWriter(ProjectExportFacilitator pef){
        // Leaves outlineLevel at its default of 1 and wbsCode empty, and starts with an empty
        // relationships map, so a task written without further setup has no predecessor links.
        super(pef);
    }

    /**
     * Constructor
     * @param pef ProjectExportFacilitator
     * @param level outline level of the activity in MSP
     */
    public ActivityWriter(ProjectExportFacilitator pef, int level){
        // Only this constructor changes the outline level; the other two keep the default of 1.
        super(pef);
        // The level is written unchanged as the OutlineLevel element for every task this writer
        // produces.
        this.outlineLevel = level;
    }

    /**
     * Constructor
     * @param pef pef
     * @param hmUDFValue Activity UDF Vales
     * @param hmCodeAssignments the Activity Code Assignments
     */
    public ActivityWriter(ProjectExportFacilitator pef, Map<ObjectId, List<UDFValue>> hmUDFValue,
        Map<ObjectId, List<ActivityCodeAssignment>> hmCodeAssignments){
        // Chains to the single-argument constructor first, so the outline level stays 1, and then
        // hands both per-activity maps to the base writer's setters.
        this(pef);
        setUDFValues(hmUDFValue);
        setCodeAssignments(hmCodeAssignments);
    }

    /**
     * Object type name reported to the base writer for this subclass.
     */
    @Override
    protected String getObjectTypeName(){
        return "Activity";
    }

    /**
     * Write fields of Activity (i.e writes primavera fields to msp task fields).
     */
    @Override
    protected void writeFields(PrintStream ps, BusinessObject bo, Set<String> fields, int iSpacingMultiple)
        throws ServerException, NetworkException, BusinessObjectException{

        // The cast means the writer accepts only Activity objects; any other BusinessObject fails
        // here with a ClassCastException before anything is written.
        Activity activity = (Activity)bo;

        // Padding for the task's direct child elements; predecessor links are indented by
        // iSpacingMultiple and their children by one level more.
        String strPadding = getPadding(iSpacingMultiple);

        // The UID passes the activity object id through getTaskUID; predecessor links below pass
        // their predecessor ids through the same call, so both sides must keep using one mapping
        // for links to point at written tasks.
        writeElement(ps, strPadding, "UID", pef.getCommonMappingsDelegate().getTaskUID(activity.getObjectId().toInteger().intValue()),
            lineSeparator);
        // Unlike UID, the ID comes from the shared task mappings delegate and not from the
        // activity itself.
        writeElement(ps, strPadding, "ID", pef.getTaskMappingsDelegate().getNextID(), lineSeparator);
        writeTextElement(ps, strPadding, "Name", activity.getName(), lineSeparator);

        // The MSP task type is derived from the text description of the activity's duration type,
        // not from its numeric value.
        writeElement(ps, strPadding, "Type", pef.getTaskMappingsDelegate().getType(activity.getDurationType().getDescription()), lineSeparator);
        writeElement(ps, strPadding, "IsNull", 0, lineSeparator);
        // wbsCode is empty unless setWBSCode was called before this task is written.
        writeTextElement(ps, strPadding, "WBS", wbsCode, lineSeparator);
        writeElement(ps, strPadding, "OutlineLevel", outlineLevel, lineSeparator);
        writeElement(ps, strPadding, "Priority", pef.getTaskMappingsDelegate().getPriority(activity.getLevelingPriority().toString()), lineSeparator);

        String startDate = "";
        // Start prefers the actual start date and falls back to the scheduled start date, so a
        // started activity shows when it really began.
        if (activity.getActualStartDate() != null) {
          startDate = formatDate(activity.getActualStartDate());
        } else {
          startDate = formatDate(activity.getStartDate());
        }
        writeTextElement(ps, strPadding, "Start", startDate, lineSeparator);
        
        String finishDate = "";
        // Finish follows the same rule as Start: the actual finish date when there is one,
        // otherwise the scheduled finish date.
        if (activity.getActualFinishDate() != null) {
          finishDate = formatDate(activity.getActualFinishDate());
        } else {
          finishDate = formatDate(activity.getFinishDate()).toString();
        }
        
        writeTextElement(ps, strPadding, "Finish", finishDate, lineSeparator);

        Duration duration = null;
        // The at-completion duration wins over the planned one; when both are null the doubleValue
        // call below throws a NullPointerException.
        if (activity.getAtCompletionDuration() != null) {
          duration = activity.getAtCompletionDuration();
        } else {
          duration = activity.getPlannedDuration();
        }
        // The delegate's getDuration turns the numeric duration into the text written for
        // Duration; Work, ActualDuration, ActualWork and RemainingDuration use the same
        // conversion.
        writeTextElement(ps, strPadding, "Duration", pef.getCommonMappingsDelegate().getDuration(duration.doubleValue()), lineSeparator);

        // Defaults to 7 when the template has no durationFormat entry; a present but non-numeric
        // value makes parseInt throw. writeBaseline repeats this rule, so the two must be changed
        // together.
        int durationFormat = 7;
        if (pef.getTemplateProperties().get("durationFormat") != null)
            durationFormat = Integer.parseInt(pef.getTemplateProperties().get("durationFormat").toString());
        writeElement(ps, strPadding, "DurationFormat", durationFormat, lineSeparator);

        // An activity with no at-completion labor units is written with zero work instead of
        // failing.
        double atCompletionLabourUnits;
        if (activity.getAtCompletionLaborUnits() != null) {
          atCompletionLabourUnits = activity.getAtCompletionLaborUnits().doubleValue();
        } else {
          atCompletionLabourUnits = 0.0;
        }

        writeTextElement(ps, strPadding, "Work", pef.getCommonMappingsDelegate().getDuration(atCompletionLabourUnits), lineSeparator);

        writeElement(ps, strPadding, "EffortDriven", 0, lineSeparator);
        writeElement(ps, strPadding, "Milestone", pef.getTaskMappingsDelegate().getIsMilestone(activity.getType().toString()), lineSeparator);
        writeElement(ps, strPadding, "Summary", 0, lineSeparator);
        writeElement(ps, strPadding, "IsSubproject", 0, lineSeparator);
        writeElement(ps, strPadding, "ExternalTask", 0, lineSeparator);

        // A missing expense cost counts as 0.0 so the cost conversion below always has a number.
        double atCompletionCost = 0.0;
        if (activity.getAtCompletionExpenseCost() != null) {
          atCompletionCost = activity.getAtCompletionExpenseCost().doubleValue();
        }
        
        // Cost is converted with the template's currencyExchangeRate, which must be present and
        // parse as a double; a missing entry throws on toString and a bad one throws
        // NumberFormatException. The delegate returns an int.
        int cost = pef.getCommonMappingsDelegate().getCost(atCompletionCost, Double.parseDouble(pef.getTemplateProperties().get("currencyExchangeRate").toString()));
        writeElement(ps, strPadding, "FixedCost", cost, lineSeparator);

        // Accrual defaults to 3 when the activity has no entry in the expenses map, which is keyed
        // by the Integer object id.
        int accrualType = 3;
        List<String> expenses = (List<String>)pef.getActivityExpensesMap().get(activity.getObjectId().toInteger());
        if (expenses != null) {
          accrualType = pef.getTaskMappingsDelegate().getAccrual(expenses);
        }

        writeElement(ps, strPadding, "FixedCostAccrual", accrualType, lineSeparator);

        // PercentComplete is written only when formatPercent returns non-null; the formatted
        // string is parsed back and multiplied by 100, so "0.25" would be written as 25.0.
        String percentComplete = formatPercent(activity.getPercentComplete());
        if (formatPercent(activity.getPercentComplete()) != null)
            writeElement(ps, strPadding, "PercentComplete", Double.valueOf(percentComplete).doubleValue() * 100.0, lineSeparator);
        // The actual duration is converted before the dates but written after ActualStart and
        // ActualFinish, keeping the element order ActualStart, ActualFinish, ActualDuration,
        // ActualWork.
        String actualDuration = pef.getCommonMappingsDelegate().getDuration(activity.getActualDuration().doubleValue());
        
        // Unlike Start and Finish, ActualStart and ActualFinish have no fallback and are left out
        // entirely when the activity has no actual dates.
        if (activity.getActualStartDate() != null) {
        	String actstartDate = formatDate(activity.getActualStartDate());
        	writeTextElement(ps, strPadding, "ActualStart", actstartDate, lineSeparator);
        }

      	if (activity.getActualFinishDate() != null) {
      		String actFinishDate = formatDate(activity.getActualFinishDate());
      		writeTextElement(ps, strPadding, "ActualFinish", actFinishDate, lineSeparator);
      	}
      	// ActualDuration and ActualWork are always written; their values are dereferenced without
      	// null checks.
      	writeTextElement(ps, strPadding, "ActualDuration", actualDuration, lineSeparator);

      	writeTextElement(ps, strPadding, "ActualWork", pef.getCommonMappingsDelegate().getDuration(activity.getActualLaborUnits().doubleValue()), lineSeparator);
        
        // The remaining duration goes through the same getDuration conversion as the other
        // durations.
        String remainingDuration = pef.getCommonMappingsDelegate().getDuration(activity.getRemainingDuration().doubleValue());

        writeTextElement(ps, strPadding, "RemainingDuration", remainingDuration, lineSeparator);

        // The constraint type value decides below whether a ConstraintDate is written; the primary
        // constraint type object itself must not be null.
        String constraintType = activity.getPrimaryConstraintType().getValue();

        // The same constraint type value is also mapped by the task delegate into the
        // ConstraintType element.
        writeElement(ps, strPadding, "ConstraintType", pef.getTaskMappingsDelegate().getConstraintType(activity.getPrimaryConstraintType()
            .getValue()), lineSeparator);
        // CalendarUID is the raw calendar object id; unlike task UIDs it is not passed through a
        // mapping delegate.
        writeElement(ps, strPadding, "CalendarUID", activity.getCalendarObjectId().toInteger().intValue(), lineSeparator);

        // ConstraintDate comes after CalendarUID and only when the constraint type value is
        // non-null.
        if (constraintType != null)
            writeTextElement(ps, strPadding, "ConstraintDate", formatDate(activity.getPrimaryConstraintDate()), lineSeparator);

        // The ignore-resource-calendar flag is derived from the activity type string, the same
        // input used for Milestone.
        writeElement(ps, strPadding, "IgnoreResourceCalendar", pef.getTaskMappingsDelegate().getIgnoreResourceCalendar(activity.getType()
            .toString()), lineSeparator);

        // allNoteBookTopics must be present and numeric; only the value 1 exports notes, and any
        // other value writes no Notes element at all.
        int exportNotebooks = Integer.parseInt(pef.getTemplateProperties().get("allNoteBookTopics").toString());

        if (exportNotebooks == 1) {
            // Notes are stored three levels deep, by project object id, then WBS object id, then
            // activity object id, giving a list. If any level is missing or the list is empty, an
            // empty Notes element is written.
            if (pef.getActivityNotes().get(activity.getProjectObjectId().toInteger()) == null
                || ((HashMap<Integer, HashMap<Integer, List<ActivityNote>>>)pef.getActivityNotes().get(
                    activity.getProjectObjectId().toInteger())).get(activity.getWBSObjectId().toInteger()) == null
                || ((HashMap<Integer, List<ActivityNote>>)((HashMap<Integer, HashMap<Integer, List<ActivityNote>>>)pef
                    .getActivityNotes().get(activity.getProjectObjectId().toInteger())).get(activity.getWBSObjectId().toInteger()))
                    .get(activity.getObjectId().toInteger()) == null
                || ((List<ActivityNote>)((HashMap<Integer, List<ActivityNote>>)((HashMap<Integer, HashMap<Integer, List<ActivityNote>>>)pef
                    .getActivityNotes().get(activity.getProjectObjectId().toInteger())).get(activity.getWBSObjectId().toInteger()))
                    .get(activity.getObjectId().toInteger())).size() == 0) {
                writeEmptyElement(ps, strPadding, "Notes", lineSeparator);
            } else {
                // The same nested lookup is repeated to fetch the list once every level is known
                // to be non-null.
                List<ActivityNote> activityNotes = (List<ActivityNote>)((HashMap<Integer, List<ActivityNote>>)((HashMap<Integer, HashMap<Integer, List<ActivityNote>>>)pef
                    .getActivityNotes().get(activity.getProjectObjectId().toInteger())).get(activity.getWBSObjectId().toInteger())).get(
                    activity.getObjectId().toInteger());
                // The opening tag has no line break after it, so the first note follows it on the
                // same line and later notes start unpadded on their own lines.
                ps.append(strPadding + "<Notes>");
                // Each note becomes one line of the form "[topic] : text"; a note in a topic named
                // Scope would start with "[Scope] : ".
                for (int i = 0; i < activityNotes.size(); i++) {
                    ActivityNote activityNote = (ActivityNote)activityNotes.get(i);
                    // The note body is stored as HTML and reduced to raw text first; the topic
                    // name is found by the note's notebook topic object id.
                    String note = pef.getCommonMappingsDelegate().getRawTextFromHtmlString(activityNote.getNote());
                    String topicName = pef.getNoteMappingsDelegate().getNameFromObjectId(
                    activityNote.getNotebookTopicObjectId().toInteger());
                    // Both parts are passed through EncodingUtil.encodeXML because they are
                    // appended straight to the stream instead of going through writeTextElement.
                    ps.append("[" + EncodingUtil.encodeXML(topicName) + "] : " + EncodingUtil.encodeXML(note));
                    ps.append(lineSeparator);
                }

                // The closing tag gets padding and a line break of its own.
                ps.append(strPadding + "</Notes>");
                ps.append(lineSeparator);
            }
        }

        // Physical percent complete uses the same rule as PercentComplete: written only when
        // formatPercent is non-null, and scaled by 100.
        String physicalPercentComplete = formatPercent(activity.getPhysicalPercentComplete());
        if (formatPercent(activity.getPhysicalPercentComplete()) != null)
            writeElement(ps, strPadding, "PhysicalPercentComplete", Double.valueOf(physicalPercentComplete).doubleValue() * 100.0,
                lineSeparator);
        
        // The external-task flag only suppresses predecessor links; the ExternalTask element above
        // is written as 0 either way.
        if (!externalTask) {
         // Keys are Integer activity object ids, and the map is whatever setRelationshipsMap
         // supplied; an activity without an entry gets no links.
         Set<ProjectWriter.RelationshipInfo> predecessors = relationshipsMap.get(activity.getObjectId().toInteger());
         if (predecessors != null) {
            for (ProjectWriter.RelationshipInfo relInfo : predecessors) {
                // Each predecessor gets its own PredecessorLink block, with its children indented
                // one level deeper than the tag.
                writeStartTag(ps, iSpacingMultiple, "PredecessorLink");
                // Mapping the predecessor id through getTaskUID makes the link match the UID that
                // task received when it was written.
                writeElement(ps, getPadding(iSpacingMultiple + 1), "PredecessorUID", pef.getCommonMappingsDelegate().getTaskUID(
                relInfo.getPredecessorObjectId()), lineSeparator);
                // The link type comes from the relationship type through the task mappings
                // delegate; CrossProject is fixed at 0.
                writeElement(ps, getPadding(iSpacingMultiple + 1), "Type", pef.getTaskMappingsDelegate().getLinkType(relInfo.getRelType()), lineSeparator);
                writeElement(ps, getPadding(iSpacingMultiple + 1), "CrossProject", 0, lineSeparator);
                // The lag is multiplied by 600, so a lag of 8.0 is written as 4800.0, always
                // paired with LagFormat 5.
                writeElement(ps, getPadding(iSpacingMultiple + 1), "LinkLag", relInfo.getLag() * 60.0 * 10.0, lineSeparator);
                writeElement(ps, getPadding(iSpacingMultiple + 1), "LagFormat", 5, lineSeparator);
 
                writeEndTag(ps, iSpacingMultiple, "PredecessorLink");
            }
          }
        }

        // Custom fields and outline codes follow the predecessor links, and the baseline closes
        // the task; both are written at a fixed spacing multiple of 3 whatever iSpacingMultiple
        // is.
        writeUDFs(ps, bo, null, 3);
        
        writeBaseline(ps, activity, 3);
    }

    /**
     * Writes the UDF's and activity codes for the task.
     * 
     * @param ps PrintStream for writing the udf's 
     * @param bo BusinessObject - Activity object
     * @param fields Set of Fields
     * @param iSpacingMultiple space multiple
     * @throws BusinessObjectException if udf's or activity codes failed to write.
     */
    protected void writeUDFs(PrintStream ps, BusinessObject bo, Set<String> fields, int iSpacingMultiple )
    throws BusinessObjectException {
        // The same cast as in writeFields; the fields argument is not read by this method.
        Activity activity = (Activity)bo;
        List<UDFValue> udfs = null;
        // UDF values are grouped by subject area first; without an ACTIVITY entry, or without a
        // list for this activity's ObjectId, no ExtendedAttribute is written.
        if (pef.getAllUDFAssigments().get(UDFSubjectArea.ACTIVITY) != null) {
            udfs = (List)((Map)pef.getAllUDFAssigments().get(UDFSubjectArea.ACTIVITY)).get(activity.getObjectId());
            if (udfs != null) {
                // -1 is the delegate's marker for a UDF type that has no MSP task custom field.
                int fieldID = -1;
                for (int i=0;i<udfs.size();i++) {
                    // Each UDF type object id is mapped to an MSP custom field id; unmapped UDFs
                    // are skipped entirely, without an empty element.
                    fieldID = pef.getCustomFieldsMappingsDelegate().getTaskCustomFieldId(udfs.get(i).getUDFTypeObjectId().toInteger());
                    if (fieldID != -1) {
                        writeStartTag(ps,iSpacingMultiple,"ExtendedAttribute");
                        writeElement(ps,getPadding(iSpacingMultiple+1),"FieldID",fieldID,lineSeparator);
                        // The Value element is chosen by the UDF data type: text as text, start
                        // and finish dates formatted, cost converted with the exchange rate,
                        // integers and doubles as numbers.
                        if (udfs.get(i).getUDFTypeDataType().intValue() == UDFDataType.TEXT.intValue()) {
                            writeTextElement(ps,getPadding(iSpacingMultiple+1),"Value",udfs.get(i).getText(),lineSeparator);
                        }
                        // A DOUBLE UDF mapped to a duration field is left to the duration branch
                        // below, so it gets one Value written as a duration string instead of a
                        // plain number.
                        if (udfs.get(i).getUDFTypeDataType().intValue() == UDFDataType.DOUBLE.intValue()
                            && pef.getCustomFieldsMappingsDelegate().isDurationFieldId(fieldID) != 1) {
                            writeElement(ps,getPadding(iSpacingMultiple+1),"Value",udfs.get(i).getDouble(),lineSeparator);
                        }
                        if (udfs.get(i).getUDFTypeDataType().intValue() == UDFDataType.START_DATE.intValue() ) {
                          writeTextElement(ps,getPadding(iSpacingMultiple+1),"Value",formatDate(udfs.get(i).getStartDate()),lineSeparator);
                        }
                        if (udfs.get(i).getUDFTypeDataType().intValue() == UDFDataType.FINISH_DATE.intValue() ) {
                          writeTextElement(ps,getPadding(iSpacingMultiple+1),"Value",formatDate(udfs.get(i).getFinishDate()),lineSeparator);
                        }
                        if (udfs.get(i).getUDFTypeDataType().intValue() == UDFDataType.COST.intValue() ) {
                            // Cost UDFs use the same currencyExchangeRate conversion as the task's
                            // FixedCost.
                            writeElement(ps,getPadding(iSpacingMultiple+1),"Value",
                            pef.getCommonMappingsDelegate().getCost(udfs.get(i).getCost().getValue(), Double.parseDouble(pef.getTemplateProperties().get("currencyExchangeRate").toString()))
                            ,lineSeparator);
                        }
                        // The field id is looked up again from the same UDF type, giving the
                        // fieldID found above; for duration fields the double value is written
                        // through getDuration.
                        if (pef.getCustomFieldsMappingsDelegate().isDurationFieldId(pef.getCustomFieldsMappingsDelegate().getTaskCustomFieldId(udfs.get(i).getUDFTypeObjectId().toInteger().intValue())) == 1) {
                            writeTextElement(ps,getPadding(iSpacingMultiple+1),"Value",pef.getCommonMappingsDelegate().getDuration(udfs.get(i).getDouble()),lineSeparator);
                        }
                        // Integer UDFs are written as they are, with no conversion.
                        if (udfs.get(i).getUDFTypeDataType().intValue() == UDFDataType.INTEGER.intValue() ) {
                        	writeElement(ps,getPadding(iSpacingMultiple+1),"Value", udfs.get(i).getInteger(), lineSeparator);
                        }
                        // The closing tag is written for every mapped UDF, even when no data type
                        // branch wrote a Value.
                        writeEndTag(ps,iSpacingMultiple,"ExtendedAttribute");
                    }
                }
            }
        }
        
        // Export Activity Id to MSP task text.
        int exportActivityId = Integer.parseInt(pef.getTemplateProperties().get("exportActivityId").toString());
        // exportActivityId must be present and numeric; 1 adds the activity id text field, which
        // itself writes nothing when activityIdToTaskText is blank.
        if (exportActivityId == 1) { 
            writeActivityIdAsTaskText(ps, bo, null,3);
        } 

        // Code assignments are keyed by the ObjectId itself, unlike the expenses and notes maps,
        // which use the Integer form.
        List<ActivityCodeAssignment> actCodeAssignments = (List<ActivityCodeAssignment>)pef.getActivityCodeAssignments().get(activity.getObjectId());
        if (actCodeAssignments != null) {
            for (int i=0;i<actCodeAssignments.size();i++) {
                // Only project-scope activity codes become outline codes; assignments of any other
                // scope are skipped.
                if (actCodeAssignments.get(i).getActivityCodeTypeScope().intValue() == ActivityCodeTypeScope.PROJECT.intValue()) {
                    actCodeAssignments.get(i).getActivityCodeTypeName();
                    // The FieldID is the outline code field mapped from the code type, and the
                    // ValueID is the raw activity code object id.
                    int mspId = pef.getCustomFieldsMappingsDelegate().getTaskOutlineCodeFieldId(actCodeAssignments.get(i).getActivityCodeTypeObjectId().toInteger());
                    writeStartTag(ps,iSpacingMultiple,"OutlineCode");
                    writeElement(ps,getPadding(iSpacingMultiple+1),"FieldID",mspId,lineSeparator);
                    writeElement(ps,getPadding(iSpacingMultiple+1),"ValueID",
                    actCodeAssignments.get(i).getActivityCodeObjectId().toInteger().intValue(),lineSeparator);
                    writeEndTag(ps,iSpacingMultiple,"OutlineCode");
                }
            }
        }

    }

  /**
   * Writes the selected Activity Id to MSP Task text
   * 
   * @param ps PrintStream for writing the activity id
   * @param bo BusinessObject - Activity object
   * @param fields Set of Fields
   * @param iSpacingMultiple space multiple
   * @throws BusinessObjectException
   */
    protected void writeActivityIdAsTaskText(PrintStream ps,
                                             BusinessObject bo,
                                             Set<String> fields,
                                             int iSpacingMultiple) throws BusinessObjectException {
        // The cast assumes an Activity, as in writeFields; the fields argument is not used.
        Activity activity = (Activity)bo;
        // Create an extended attribute with text field 
        if (pef.getTemplateProperties().get("activityIdToTaskText") == null ||
                pef.getTemplateProperties().get("activityIdToTaskText").toString().trim().length() == 0 )
            return;


        // The property holds the number of the target text field, which is checked above to be
        // non-blank; a non-numeric value makes parseInt throw.
        String taskTextIndex = pef.getTemplateProperties().get("activityIdToTaskText").toString();
        int index = Integer.parseInt(taskTextIndex);
        // An index outside 1 to 30 matches no case below, so fieldID stays -1 and that value is
        // what gets written.
        int fieldID = -1;
        
		// Each case n looks up the key "pjTaskText" followed by n in the text-variable map, so an
		// index of 5 reads the entry for "pjTaskText5".
		switch(index) {
			case 1:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText1");
				break;
			case 2:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText2");
				break;
			case 3:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText3");
				break;
			case 4:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText4");
				break;
			case 5:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText5");
				break;
			case 6:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText6");
				break;
			case 7:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText7");
				break;
			case 8:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText8");
				break;
			case 9:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText9");
				break;
			case 10:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText10");
				break;
			case 11:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText11");
				break;
			case 12:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText12");
				break;
			case 13:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText13");
				break;
			case 14:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText14");
				break;
			case 15:
                fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText15");
                break;
            case 16:
                fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText16");
                break;
            case 17:
                fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText17");
                break;
            case 18:
                fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText18");
                break;
            case 19:
                fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText19");
                break;
            case 20:
                fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText20");
                break;
			case 21:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText21");
				break;
			case 22:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText22");
				break;
			case 23:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText23");
				break;
			case 24:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText24");
				break;
			case 25:
                fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText25");
                break;
            case 26:
                fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText26");
                break;
            case 27:
                fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText27");
                break;
            case 28:
                fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText28");
                break;
            case 29:
                fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText29");
                break;
			case 30:
				fieldID = (Integer)MSPTaskFields.getTextVariableToIDMap().get("pjTaskText30");
				break;
		}

		// The extended attribute uses the same layout as the UDF attributes: a FieldID child, then
		// a Value child.
		writeStartTag(ps, iSpacingMultiple, "ExtendedAttribute");
		writeElement(ps, getPadding(iSpacingMultiple+1), "FieldID", fieldID, lineSeparator);
		// The value is the activity's Id, written as text.
		writeTextElement(ps, getPadding(iSpacingMultiple+1),"Value", activity.getId(), lineSeparator);
		writeEndTag(ps, iSpacingMultiple, "ExtendedAttribute");
	}
     
    /**
     * Writes the planned dates, duration and work of the activity as the MSP task baseline.
     */
    protected void writeBaseline(PrintStream ps, Activity activity, int iSpacingMultiple ) throws ServerException, NetworkException, BusinessObjectException {
        // The baseline is built only from planned values: planned start and finish, planned
        // duration and planned labor units as work.
        writeStartTag(ps, iSpacingMultiple, "Baseline");
        // Number is fixed at 0, so each task carries a single baseline entry.
        writeElement(ps, getPadding(iSpacingMultiple+1), "Number", 0, lineSeparator);
        // The planned dates are passed to formatDate without a null check, unlike the duration and
        // work values below.
        writeTextElement(ps, getPadding(iSpacingMultiple+1), "Start", formatDate(activity.getPlannedStartDate()), lineSeparator);
        writeTextElement(ps, getPadding(iSpacingMultiple+1), "Finish", formatDate(activity.getPlannedFinishDate()), lineSeparator);
        // A missing planned duration becomes 0.0 instead of failing.
        Duration plannedDuration = activity.getPlannedDuration();
        double plannedDurationVal = 0.0;
        if (plannedDuration != null) {
            plannedDurationVal = plannedDuration.doubleValue();
        }
        writeTextElement(ps, getPadding(iSpacingMultiple+1), "Duration", pef.getCommonMappingsDelegate().getDuration(plannedDurationVal), lineSeparator);
        // Same rule as in writeFields: 7 unless the template supplies durationFormat.
        int durationFormat = 7;
        if (pef.getTemplateProperties().get("durationFormat") != null)
            durationFormat = Integer.parseInt(pef.getTemplateProperties().get("durationFormat").toString());
        writeElement(ps, getPadding(iSpacingMultiple+1), "DurationFormat", durationFormat, lineSeparator);
        // Missing planned labor units give zero baseline work.
        Unit laborUnit = activity.getPlannedLaborUnits();
        double laborUnitsVal = 0.0;
        if (laborUnit != null) {
            laborUnitsVal = laborUnit.doubleValue();
        }
        // The planned labor units are written as Work through the same getDuration conversion used
        // for durations.
        writeTextElement(ps, getPadding(iSpacingMultiple+1), "Work", pef.getCommonMappingsDelegate().getDuration(laborUnitsVal), lineSeparator);
        writeEndTag(ps, iSpacingMultiple, "Baseline");
    }

    /**
     * Activity field names handled by this writer.
     */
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
            "WBSCode",
            "WBSName",
            "WBSObjectId"
        };

    /**
     * Returns a new copy of fieldNames on every call, so a caller that changes the returned array
     * cannot alter the shared static list.
     */
    public String[] getFields(){
        int iNumFields = fieldNames.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(fieldNames, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Builds a new HashSet from fieldNames on every call, so callers may modify the result freely.
     */
    @Override
    public Set<String> getFieldsSet() throws BusinessObjectException{
        Set<String> hs = new HashSet<String>();
        for (int i = 0; i < fieldNames.length; i++){
            hs.add(fieldNames[i]);
        }
        return hs;
    }

    /**
     * This writer asks for no fields beyond fieldNames.
     */
    @Override
    protected String[] getExtraFieldNames(){
        return new String[0];
    }

    /**
     * Task element name.
     */
    @Override
    protected String getTaskElementName(){
        // Element name used for each written activity.
        return "Task";
    }
    
    /**
     * Sets the Activity WBS Code to be published in MSP
     * @param code Activity WBS Code
     */
    public void setWBSCode(String code) {
       // Must be called before the task is written, because writeFields reads wbsCode directly.
       this.wbsCode = code; 
    }
    
    /**
     * Returns Activity WBS Code to be published in MSP
     * @return String Activity WBS code
     */
    public String getWBSCode(){
        // Returns the code last set, or an empty string if none was set.
        return this.wbsCode; 
    }

    /**
     * Stores the given map itself rather than a copy, so changes the caller makes later are
     * visible when tasks are written; it must be set before writeFields runs.
     */
    public void setRelationshipsMap(HashMap<Integer, Set<ProjectWriter.RelationshipInfo>> relsMap) {
        this.relationshipsMap = relsMap;
    }
    
    /**
     * Setting this to true only stops predecessor links from being written.
     */
    public void setIsExternalTask(boolean extTask) {
        this.externalTask = extTask;        
    }
    
    /**
     * Reports the flag last set through setIsExternalTask, false by default.
     */
    public boolean isExternalTask() {
        return this.externalTask;
    }

}

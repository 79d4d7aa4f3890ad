/*
 * Registers user-defined-field mappings with a custom-fields delegate, once for task fields and
 * once for WBS fields, driven by keys read from template properties. Thirteen static tables are
 * filled once when the class initializes. They turn slot names such as pjTaskText4 or
 * pjTaskBaseline2Work into fixed integer IDs. An instance wraps a ProjectExportFacilitator.
 * initializeUDFMappings and initializeUDFMappingsForWBS each check a fixed list of property keys,
 * and for each key that is present they pass the slot's ID and the property's string form to the
 * facilitator's delegate. The two methods share the same ID tables, call different delegate
 * methods, and neither needs the other to have run first.
 */
package com.pelsavia.integration.client.prm2msp.mappings;

import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashMap;
import java.util.Map;

/**
 * Its only per-instance state is the facilitator reference. The tables are static, so every
 * instance, and any caller of getTextVariableToIDMap, reads the same maps.
 */
public class MSPTaskFields {	
	
	//PRM Text Fields mapped to an ID value
	private static final Map<String, Integer> taskTextIds = new HashMap<String, Integer>();
	/**
	 * Twenty number slots. Slots 1 to 5 run from 188743767 to 188743771 and slots 6 to 20 run from
	 * 188743982 to 188743996, each one above the last. Both initializer methods read this table.
	 */
	private static final Map<String, Integer> taskNumberIds = new HashMap<String, Integer>();
	/**
	 * Twenty flag slots. Slots 1 to 10 run from 188743752 to 188743761 and slots 11 to 20 run from
	 * 188743972 to 188743981, each one above the last. Task flags and WBS flags both look up here.
	 */
	private static final Map<String, Integer> taskFlagIds = new HashMap<String, Integer>();
	//Start Date fields
	private static final Map<String, Integer> taskStartIds = new HashMap<String, Integer>();
	//Finish Date fields
	private static final Map<String, Integer> taskFinishIds = new HashMap<String, Integer>();
	//Cost fields
	private static final Map<String, Integer> taskCostIds = new HashMap<String, Integer>();
	//Date fields
	private static final Map<String, Integer> taskDateIds = new HashMap<String, Integer>();
	//Duration fields
	private static final Map<String, Integer> taskDurationIds = new HashMap<String, Integer>();
	//Baseline Cost
	private static final Map<String, Integer> baselineCostIds = new HashMap<String, Integer>();
	//Baseline Start
	private static final Map<String, Integer> baselineStartIds = new HashMap<String, Integer>();
	//Baseline Finish
	private static final Map<String, Integer> baselineFinishIds = new HashMap<String, Integer>();
	//Baseline Duration
	private static final Map<String, Integer> baselineDurationIds = new HashMap<String, Integer>();
	//Baseline Work
	private static final Map<String, Integer> baselineWorkIds = new HashMap<String, Integer>();
	
	static {
		//PRM Text Fields mapped to an ID value
		taskTextIds.put("pjTaskText1", 188743731);
		// Text slots 1 to 5 step by three: 188743731, 188743734, 188743737, 188743740, 188743743.
		// The two values between each pair belong to the start and finish slots of the same index,
		// for example pjTaskStart1 is 188743732 and pjTaskFinish1 is 188743733. An added entry
		// must not reuse one of those in-between values.
		taskTextIds.put("pjTaskText2", 188743734);
		taskTextIds.put("pjTaskText3", 188743737);
		taskTextIds.put("pjTaskText4", 188743740);
		taskTextIds.put("pjTaskText5", 188743743);
		taskTextIds.put("pjTaskText6", 188743746);
		// From slot 6 to slot 10 the text IDs step by one, 188743746 through 188743750, and no
		// start or finish ID sits between them. Lookups use the exact key string, so this change
		// of spacing has no effect on how entries are found.
		taskTextIds.put("pjTaskText7", 188743747);
		taskTextIds.put("pjTaskText8", 188743748);
		taskTextIds.put("pjTaskText9", 188743749);
		taskTextIds.put("pjTaskText10", 188743750);
		// Slots 11 to 30 form one unbroken run, 188743997 to 188744016. It starts right after
		// pjTaskNumber20 at 188743996, so the two tables meet without a gap.
		taskTextIds.put("pjTaskText11", 188743997);
		taskTextIds.put("pjTaskText12", 188743998);
		taskTextIds.put("pjTaskText13", 188743999);
		taskTextIds.put("pjTaskText14", 188744000);
		taskTextIds.put("pjTaskText15", 188744001);
		taskTextIds.put("pjTaskText16", 188744002);
		taskTextIds.put("pjTaskText17", 188744003);
		taskTextIds.put("pjTaskText18", 188744004);
		taskTextIds.put("pjTaskText19", 188744005);
		taskTextIds.put("pjTaskText20", 188744006);
		taskTextIds.put("pjTaskText21", 188744007);
		taskTextIds.put("pjTaskText22", 188744008);
		taskTextIds.put("pjTaskText23", 188744009);
		taskTextIds.put("pjTaskText24", 188744010);
		taskTextIds.put("pjTaskText25", 188744011);
		taskTextIds.put("pjTaskText26", 188744012);
		taskTextIds.put("pjTaskText27", 188744013);
		taskTextIds.put("pjTaskText28", 188744014);
		taskTextIds.put("pjTaskText29", 188744015);
		taskTextIds.put("pjTaskText30", 188744016);
		//PRM Number fields mapped to an ID value
		taskNumberIds.put("pjTaskNumber1", 188743767);
		taskNumberIds.put("pjTaskNumber2", 188743768);
		taskNumberIds.put("pjTaskNumber3", 188743769);
		taskNumberIds.put("pjTaskNumber4", 188743770);
		taskNumberIds.put("pjTaskNumber5", 188743771);
		// pjTaskNumber6 jumps from 188743771 to 188743982. The template only ever names slots and
		// never sees IDs, so the jump is visible only here.
		taskNumberIds.put("pjTaskNumber6", 188743982);
		taskNumberIds.put("pjTaskNumber7", 188743983);
		taskNumberIds.put("pjTaskNumber8", 188743984);
		taskNumberIds.put("pjTaskNumber9", 188743985);
		taskNumberIds.put("pjTaskNumber10", 188743986);
		taskNumberIds.put("pjTaskNumber11", 188743987);
		taskNumberIds.put("pjTaskNumber12", 188743988);
		taskNumberIds.put("pjTaskNumber13", 188743989);
		taskNumberIds.put("pjTaskNumber14", 188743990);
		taskNumberIds.put("pjTaskNumber15", 188743991);
		taskNumberIds.put("pjTaskNumber16", 188743992);
		taskNumberIds.put("pjTaskNumber17", 188743993);
		taskNumberIds.put("pjTaskNumber18", 188743994);
		taskNumberIds.put("pjTaskNumber19", 188743995);
		taskNumberIds.put("pjTaskNumber20", 188743996);
		//PRM Flag fields mapped to an ID value
		taskFlagIds.put("pjTaskFlag1", 188743752);
		taskFlagIds.put("pjTaskFlag2", 188743753);
		taskFlagIds.put("pjTaskFlag3", 188743754);
		taskFlagIds.put("pjTaskFlag4", 188743755);
		taskFlagIds.put("pjTaskFlag5", 188743756);
		taskFlagIds.put("pjTaskFlag6", 188743757);
		taskFlagIds.put("pjTaskFlag7", 188743758);
		taskFlagIds.put("pjTaskFlag8", 188743759);
		taskFlagIds.put("pjTaskFlag9", 188743760);
		taskFlagIds.put("pjTaskFlag10", 188743761);
		// Flag slot 11 jumps to 188743972, which is one above pjTaskFinish10 at 188743971. The
		// second flag run then ends at 188743981, just below pjTaskNumber6 at 188743982.
		taskFlagIds.put("pjTaskFlag11", 188743972);
		taskFlagIds.put("pjTaskFlag12", 188743973);
		taskFlagIds.put("pjTaskFlag13", 188743974);
		taskFlagIds.put("pjTaskFlag14", 188743975);
		taskFlagIds.put("pjTaskFlag15", 188743976);
		taskFlagIds.put("pjTaskFlag16", 188743977);
		taskFlagIds.put("pjTaskFlag17", 188743978);
		taskFlagIds.put("pjTaskFlag18", 188743979);
		taskFlagIds.put("pjTaskFlag19", 188743980);
		taskFlagIds.put("pjTaskFlag20", 188743981);
		//Start Date fields
		taskStartIds.put("pjTaskStart1", 188743732);
		// Start slots 1 to 5 sit inside the gaps of the first five text IDs. From slot 6 on they
		// alternate with finish IDs: Start6 is 188743962, Finish6 is 188743963, Start7 is
		// 188743964, and so on up to Finish10 at 188743971.
		taskStartIds.put("pjTaskStart2", 188743735);
		taskStartIds.put("pjTaskStart3", 188743738);
		taskStartIds.put("pjTaskStart4", 188743741);
		taskStartIds.put("pjTaskStart5", 188743744);
		taskStartIds.put("pjTaskStart6", 188743962);
		taskStartIds.put("pjTaskStart7", 188743964);
		taskStartIds.put("pjTaskStart8", 188743966);
		taskStartIds.put("pjTaskStart9", 188743968);
		taskStartIds.put("pjTaskStart10", 188743970);
		//Finish Date fields
		taskFinishIds.put("pjTaskFinish1", 188743733);
		// For every index from 1 to 10 the finish ID equals the start ID plus one. For example
		// pjTaskStart8 is 188743966 and pjTaskFinish8 is 188743967, so a start and finish mapped
		// for the same index reach the delegate as adjacent IDs.
		taskFinishIds.put("pjTaskFinish2", 188743736);
		taskFinishIds.put("pjTaskFinish3", 188743739);
		taskFinishIds.put("pjTaskFinish4", 188743742);
		taskFinishIds.put("pjTaskFinish5", 188743745);
		taskFinishIds.put("pjTaskFinish6", 188743963);
		taskFinishIds.put("pjTaskFinish7", 188743965);
		taskFinishIds.put("pjTaskFinish8", 188743967);
		taskFinishIds.put("pjTaskFinish9", 188743969);
		taskFinishIds.put("pjTaskFinish10", 188743971);
		//Cost fields
		taskCostIds.put("pjTaskCost1", 188743786);
		// Cost slots 1 to 3 are 188743786 to 188743788, one above pjTaskDuration3 at 188743785.
		// Slot 4 jumps to 188743938, and slots 4 to 10 then run one apart to 188743944.
		taskCostIds.put("pjTaskCost2", 188743787);
		taskCostIds.put("pjTaskCost3", 188743788);
		taskCostIds.put("pjTaskCost4", 188743938);
		taskCostIds.put("pjTaskCost5", 188743939);
		taskCostIds.put("pjTaskCost6", 188743940);
		taskCostIds.put("pjTaskCost7", 188743941);
		taskCostIds.put("pjTaskCost8", 188743942);
		taskCostIds.put("pjTaskCost9", 188743943);
		taskCostIds.put("pjTaskCost10", 188743944);
		//Date fields
		taskDateIds.put("pjTaskDate1", 188743945);
		// The ten date slots form one unbroken run, 188743945 to 188743954. That run sits between
		// pjTaskCost10 at 188743944 and pjTaskDuration4 at 188743955.
		taskDateIds.put("pjTaskDate2", 188743946);
		taskDateIds.put("pjTaskDate3", 188743947);
		taskDateIds.put("pjTaskDate4", 188743948);
		taskDateIds.put("pjTaskDate5", 188743949);
		taskDateIds.put("pjTaskDate6", 188743950);
		taskDateIds.put("pjTaskDate7", 188743951);
		taskDateIds.put("pjTaskDate8", 188743952);
		taskDateIds.put("pjTaskDate9", 188743953);
		taskDateIds.put("pjTaskDate10", 188743954);
		//Duration fields
		taskDurationIds.put("pjTaskDuration1", 188743783);
		taskDurationIds.put("pjTaskDuration2", 188743784);
		taskDurationIds.put("pjTaskDuration3", 188743785);
		// Duration slots 1 to 3 are 188743783 to 188743785, just below Cost1. Slots 4 to 10 resume
		// at 188743955 and end at 188743961, just below pjTaskStart6 at 188743962.
		taskDurationIds.put("pjTaskDuration4", 188743955);
		taskDurationIds.put("pjTaskDuration5", 188743956);
		taskDurationIds.put("pjTaskDuration6", 188743957);
		taskDurationIds.put("pjTaskDuration7", 188743958);
		taskDurationIds.put("pjTaskDuration8", 188743959);
		taskDurationIds.put("pjTaskDuration9", 188743960);
		taskDurationIds.put("pjTaskDuration10", 188743961);
		//Baseline Cost fields
		baselineCostIds.put("pjTaskBaseline1Cost", 188744164);
		// Baseline indices 1 to 5 space their cost IDs 11 apart: 188744164, 188744175, 188744186,
		// 188744197, 188744208. Baseline6Cost restarts at 188744226, which is 18 above
		// Baseline5Cost. From there the step is again 11, up to 188744270.
		baselineCostIds.put("pjTaskBaseline2Cost", 188744175);
		baselineCostIds.put("pjTaskBaseline3Cost", 188744186);
		baselineCostIds.put("pjTaskBaseline4Cost", 188744197);
		baselineCostIds.put("pjTaskBaseline5Cost", 188744208);
		baselineCostIds.put("pjTaskBaseline6Cost", 188744226);
		baselineCostIds.put("pjTaskBaseline7Cost", 188744237);
		baselineCostIds.put("pjTaskBaseline8Cost", 188744248);
		baselineCostIds.put("pjTaskBaseline9Cost", 188744259);
		baselineCostIds.put("pjTaskBaseline10Cost", 188744270);
		//Baseline Start fields
		baselineStartIds.put("pjTaskBaseline1Start", 188744162);
		// Within one baseline index the IDs keep fixed offsets from the cost ID: start is cost
		// minus two and finish is cost minus one. For Baseline1, start is 188744162, finish
		// 188744163 and cost 188744164. These offsets hold for all ten indices, including the
		// restarted group from index 6.
		baselineStartIds.put("pjTaskBaseline2Start", 188744173);
		baselineStartIds.put("pjTaskBaseline3Start", 188744184);
		baselineStartIds.put("pjTaskBaseline4Start", 188744195);
		baselineStartIds.put("pjTaskBaseline5Start", 188744206);
		baselineStartIds.put("pjTaskBaseline6Start", 188744224);
		baselineStartIds.put("pjTaskBaseline7Start", 188744235);
		baselineStartIds.put("pjTaskBaseline8Start", 188744246);
		baselineStartIds.put("pjTaskBaseline9Start", 188744257);
		baselineStartIds.put("pjTaskBaseline10Start", 188744268);
		//Baseline Finish fields
		baselineFinishIds.put("pjTaskBaseline1Finish", 188744163);
		// Each baseline finish ID is one below its cost ID and one above its start ID. For example
		// Baseline9 gives start 188744257, finish 188744258 and cost 188744259.
		baselineFinishIds.put("pjTaskBaseline2Finish", 188744174);
		baselineFinishIds.put("pjTaskBaseline3Finish", 188744185);
		baselineFinishIds.put("pjTaskBaseline4Finish", 188744196);
		baselineFinishIds.put("pjTaskBaseline5Finish", 188744207);
		baselineFinishIds.put("pjTaskBaseline6Finish", 188744225);
		baselineFinishIds.put("pjTaskBaseline7Finish", 188744236);
		baselineFinishIds.put("pjTaskBaseline8Finish", 188744247);
		baselineFinishIds.put("pjTaskBaseline9Finish", 188744258);
		baselineFinishIds.put("pjTaskBaseline10Finish", 188744269);
		//Baseline Duration fields
		baselineDurationIds.put("pjTaskBaseline1Duration", 188744167);
		// Baseline duration is cost plus three. For example Baseline2Duration is 188744178 against
		// Baseline2Cost 188744175. Cost plus two is used by none of the tables in this class.
		baselineDurationIds.put("pjTaskBaseline2Duration", 188744178);
		baselineDurationIds.put("pjTaskBaseline3Duration", 188744189);
		baselineDurationIds.put("pjTaskBaseline4Duration", 188744200);
		baselineDurationIds.put("pjTaskBaseline5Duration", 188744211);
		baselineDurationIds.put("pjTaskBaseline6Duration", 188744229);
		baselineDurationIds.put("pjTaskBaseline7Duration", 188744240);
		baselineDurationIds.put("pjTaskBaseline8Duration", 188744251);
		baselineDurationIds.put("pjTaskBaseline9Duration", 188744262);
		baselineDurationIds.put("pjTaskBaseline10Duration", 188744273);
		//Baseline Work fields
		baselineWorkIds.put("pjTaskBaseline1Work", 188744165);
		// Baseline work is cost plus one. For example Baseline7Work is 188744238 beside
		// Baseline7Cost 188744237. Adding a new baseline column would need a free offset, such as
		// cost plus two.
		baselineWorkIds.put("pjTaskBaseline2Work", 188744176);
		baselineWorkIds.put("pjTaskBaseline3Work", 188744187);
		baselineWorkIds.put("pjTaskBaseline4Work", 188744198);
		baselineWorkIds.put("pjTaskBaseline5Work", 188744209);
		baselineWorkIds.put("pjTaskBaseline6Work", 188744227);
		baselineWorkIds.put("pjTaskBaseline7Work", 188744238);
		baselineWorkIds.put("pjTaskBaseline8Work", 188744249);
		baselineWorkIds.put("pjTaskBaseline9Work", 188744260);
		// This is the last entry of the static block. Across all thirteen tables no two keys share
		// an ID. The WBS method reuses task slot IDs by looking up the same pjTask keys, so task
		// and WBS mappings can land on one ID.
		baselineWorkIds.put("pjTaskBaseline10Work", 188744271);
	}
	
	/**
	 * Returns the live static text table, not a copy. A put or remove by any caller changes the
	 * IDs that both initializer methods read from then on, for every instance. Removing a
	 * pjTaskTextN key makes the matching block throw NullPointerException at intValue() once its
	 * property is present. Only the text table has an accessor; the other twelve tables are read
	 * only inside this class.
	 */
	public static Map<String, Integer> getTextVariableToIDMap(){
		return taskTextIds;
	}
	
	/**
	 * Only the constructor sets this field. Both initializer methods dereference it at their first
	 * property check, so a null passed to the constructor shows up there as a NullPointerException
	 * rather than at construction time.
	 */
	private ProjectExportFacilitator  exportFacilitator = null;

	/**
	 * Stores the facilitator without checking it or doing other work. No mapping reaches the
	 * delegate until initializeUDFMappings or initializeUDFMappingsForWBS is called.
	 */
	public MSPTaskFields(ProjectExportFacilitator exportFacilitator) {
		//Get the exportFacilitator object 
		this.exportFacilitator = exportFacilitator;
	}
	
	/**
	 * Create the Mapping of elements from PRM to MS Project 
	 */
	public void initializeUDFMappings(){
		/* UDF Field Mapping */
		//PRM TEXT UDFS are mapped to the Task Text fields
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText1") != null) {
			// When udfMapTaskText1 is present, ID 188743731 from pjTaskText1 and the property's
			// toString() text go to the task side of the delegate. The property is fetched a
			// second time for the argument. Only null is filtered out, so an empty value still
			// triggers the call. Any value the delegate call returns is discarded.
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText1").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText1").toString());
		}
		// Each block pairs a property key built from 'udfMapTask' plus the suffix of a table key
		// after 'pjTask'; here udfMapTaskText2 pairs with pjTaskText2, ID 188743734. Renaming the
		// property key alone makes the block quietly skip. Renaming the table key alone throws
		// NullPointerException as soon as the property is present.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText2") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText2").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText2").toString());
		}
		// The blocks run independently. A missing udfMapTaskText3 skips only this call, and later
		// keys such as udfMapTaskText4 are still checked. If it is present, ID 188743737 is sent.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText3") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText3").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText3").toString());
		}
		// udfMapTaskText4 sends 188743740. Nothing checks whether two keys hold the same property
		// value. If the same name is set under Text4 and Text8, it reaches the delegate twice,
		// once with 188743740 and once with 188743748.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText4") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText4").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText4").toString());
		}
		// udfMapTaskText5 sends 188743743, the last text ID that steps by three. The code assumes
		// getTemplateProperties() and getCustomFieldsMappingsDelegate() both return non-null
		// objects; a null from either throws NullPointerException at the first block that reaches
		// it.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText5") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText5").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText5").toString());
		}
		// udfMapTaskText6 sends 188743746, which is three above Text5, while Text7 is only one
		// above Text6. The method does not depend on the spacing; it forwards whatever ID the
		// table holds.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText6") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText6").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText6").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText7") != null) {
			// toString() is called on the property object. A value that is not a string is
			// therefore forwarded as its string form rather than rejected, and the delegate
			// receives 188743747 with that text.
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText7").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText7").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText8") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText8").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText8").toString());
		}
		// udfMapTaskText9 sends 188743749. All blocks run in a fixed order: text, number, flag,
		// start, finish, cost, date, duration, then the baseline groups. So the delegate sees the
		// calls in that order.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText9") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText9").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText9").toString());
		}
		// udfMapTaskText10 sends 188743750, the end of the second short run. The next text ID, for
		// slot 11, is far higher.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText10") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText10").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText10").toString());
		}
		
		// From udfMapTaskText11 on, the IDs come from the unbroken run that starts at 188743997,
		// and slot 11 takes that first value.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText11") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText11").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText11").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText12") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText12").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText12").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText13") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText13").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText13").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText14") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText14").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText14").toString());
		}
		// udfMapTaskText15 sends 188744001, the fifth value of the run from slot 11 (188743997
		// plus 4).
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText15") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText15").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText15").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText16") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText16").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText16").toString());
		}
		// udfMapTaskText17 sends 188744003. For any slot n from 11 to 30, the ID is 188743986 plus
		// n; here that is 188743986 plus 17.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText17") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText17").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText17").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText18") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText18").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText18").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText19") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText19").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText19").toString());
		}
		// udfMapTaskText20 sends 188744006, which follows the rule of 188743986 plus n.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText20") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText20").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText20").toString());
		}
		
		// udfMapTaskText21 sends 188744007. The keys 21 to 30 are listed one by one like the
		// earlier ones, so each slot costs one explicit block.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText21") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText21").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText21").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText22") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText22").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText22").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText23") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText23").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText23").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText24") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText24").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText24").toString());
		}
		// udfMapTaskText25 sends 188744011 (188743986 plus 25).
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText25") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText25").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText25").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText26") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText26").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText26").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText27") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText27").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText27").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText28") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText28").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText28").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText29") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText29").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText29").toString());
		}
		// udfMapTaskText30 sends 188744016, the last text slot. Keys are listed explicitly rather
		// than discovered, so a udfMapTaskText31 property would never be read.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskText30") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskTextIds.get("pjTaskText30").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskText30").toString());
		}
		
		//PRM NUMBER UDFS are mapped to the Task Number (NUMBER Field)
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber1") != null) {
			// The number blocks use taskNumberIds with the same check-then-forward pattern.
			// udfMapTaskNumber1 sends 188743767, and the text property becomes the name passed
			// with it.
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber1").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber1").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber2") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber2").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber2").toString());
		}
		// udfMapTaskNumber3 sends 188743769. The delegate call has the same shape as for text
		// slots; only the ID tells the two kinds apart in this call.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber3") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber3").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber3").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber4") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber4").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber4").toString());
		}
		// udfMapTaskNumber5 sends 188743771, the top of the first number run.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber5") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber5").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber5").toString());
		}
		// udfMapTaskNumber6 sends 188743982. The jump from 188743771 is invisible to the template,
		// which names only slots.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber6") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber6").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber6").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber7") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber7").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber7").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber8") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber8").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber8").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber9") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber9").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber9").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber10") != null) {
			// udfMapTaskNumber10 sends 188743986. Slots 6 to 20 follow 188743976 plus n.
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber10").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber10").toString());
		}
		
		// udfMapTaskNumber11 sends 188743987 (188743976 plus 11).
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber11") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber11").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber11").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber12") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber12").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber12").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber13") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber13").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber13").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber14") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber14").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber14").toString());
		}
		// udfMapTaskNumber15 sends 188743991.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber15") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber15").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber15").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber16") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber16").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber16").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber17") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber17").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber17").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber18") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber18").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber18").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber19") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber19").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber19").toString());
		}
		// udfMapTaskNumber20 sends 188743996, the highest number ID and the one just below text
		// slot 11.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskNumber20") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskNumberIds.get("pjTaskNumber20").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskNumber20").toString());
		}
		
		//PRM FLAG UDFS are mapped to the Task Flag (FLAG Field)
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag1") != null) {
			// The flag blocks use taskFlagIds, and udfMapTaskFlag1 sends 188743752. The call
			// carries only the ID and the property text, so in this call the ID is all that marks
			// a flag slot apart from a text or number slot.
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag1").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag1").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag2") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag2").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag2").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag3") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag3").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag3").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag4") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag4").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag4").toString());
		}
		// udfMapTaskFlag5 sends 188743756. Flags 1 to 10 follow 188743751 plus n.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag5") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag5").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag5").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag6") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag6").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag6").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag7") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag7").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag7").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag8") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag8").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag8").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag9") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag9").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag9").toString());
		}
		// udfMapTaskFlag10 sends 188743761, the top of the first flag run.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag10") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag10").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag10").toString());
		}
		
		// udfMapTaskFlag11 sends 188743972. Flags 11 to 20 follow 188743961 plus n.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag11") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag11").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag11").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag12") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag12").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag12").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag13") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag13").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag13").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag14") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag14").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag14").toString());
		}
		// udfMapTaskFlag15 sends 188743976.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag15") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag15").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag15").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag16") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag16").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag16").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag17") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag17").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag17").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag18") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag18").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag18").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag19") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag19").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag19").toString());
		}
		// udfMapTaskFlag20 sends 188743981, the last flag slot.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFlag20") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFlagIds.get("pjTaskFlag20").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFlag20").toString());
		}
		
		//Start Date UDFS are mapped to the Start Date Field
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskStart1") != null) {
			// udfMapTaskStart1 sends 188743732, one above pjTaskText1. The start blocks differ
			// from the text blocks only in the table and key they use.
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskStartIds.get("pjTaskStart1").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskStart1").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskStart2") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskStartIds.get("pjTaskStart2").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskStart2").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskStart3") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskStartIds.get("pjTaskStart3").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskStart3").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskStart4") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskStartIds.get("pjTaskStart4").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskStart4").toString());
		}
		// udfMapTaskStart5 sends 188743744, the last start ID that falls inside a text gap.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskStart5") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskStartIds.get("pjTaskStart5").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskStart5").toString());
		}
		// udfMapTaskStart6 sends 188743962. From here start IDs go up by two, for example Start7
		// is 188743964, because each finish ID takes the odd value in between.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskStart6") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskStartIds.get("pjTaskStart6").intValue()
		        			, exportFacilitator.getTemplateProperties().get("udfMapTaskStart6").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskStart7") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskStartIds.get("pjTaskStart7").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskStart7").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskStart8") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskStartIds.get("pjTaskStart8").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskStart8").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskStart9") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskStartIds.get("pjTaskStart9").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskStart9").toString());
		}
		// udfMapTaskStart10 sends 188743970, the highest start ID.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskStart10") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskStartIds.get("pjTaskStart10").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskStart10").toString());
		}
		
		//Finish Date UDFS are mapped to the Finish Date Field
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFinish1") != null) {
			// udfMapTaskFinish1 sends 188743733. When both udfMapTaskStart1 and udfMapTaskFinish1
			// are set, the delegate gets adjacent IDs, 188743732 then 188743733, in that order.
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFinishIds.get("pjTaskFinish1").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFinish1").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFinish2") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFinishIds.get("pjTaskFinish2").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFinish2").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFinish3") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFinishIds.get("pjTaskFinish3").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFinish3").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFinish4") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFinishIds.get("pjTaskFinish4").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFinish4").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFinish5") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFinishIds.get("pjTaskFinish5").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFinish5").toString());
		}
		// udfMapTaskFinish6 sends 188743963, one above Start6.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFinish6") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFinishIds.get("pjTaskFinish6").intValue()
		        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFinish6").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFinish7") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFinishIds.get("pjTaskFinish7").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFinish7").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFinish8") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFinishIds.get("pjTaskFinish8").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFinish8").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFinish9") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFinishIds.get("pjTaskFinish9").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFinish9").toString());
		}
		// udfMapTaskFinish10 sends 188743971, directly below pjTaskFlag11.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskFinish10") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskFinishIds.get("pjTaskFinish10").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskFinish10").toString());
		}
		
		//Cost UDFS are mapped to the Cost field
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskCost1") != null) {
			// udfMapTaskCost1 sends 188743786. Cost slots 1 to 3 follow 188743785 plus n.
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskCostIds.get("pjTaskCost1").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskCost1").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskCost2") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskCostIds.get("pjTaskCost2").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskCost2").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskCost3") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskCostIds.get("pjTaskCost3").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskCost3").toString());
		}
		// udfMapTaskCost4 sends 188743938. Slots 4 to 10 follow 188743934 plus n.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskCost4") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskCostIds.get("pjTaskCost4").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskCost4").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskCost5") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskCostIds.get("pjTaskCost5").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskCost5").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskCost6") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskCostIds.get("pjTaskCost6").intValue()
		        			, exportFacilitator.getTemplateProperties().get("udfMapTaskCost6").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskCost7") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskCostIds.get("pjTaskCost7").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskCost7").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskCost8") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskCostIds.get("pjTaskCost8").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskCost8").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskCost9") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskCostIds.get("pjTaskCost9").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskCost9").toString());
		}
		// udfMapTaskCost10 sends 188743944, which sits right before the date run.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskCost10") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskCostIds.get("pjTaskCost10").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskCost10").toString());
		}
		
		//Date UDFS are mapped to the Date field
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDate1") != null) {
			// udfMapTaskDate1 sends 188743945. Date slots follow 188743944 plus n for all ten.
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDateIds.get("pjTaskDate1").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDate1").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDate2") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDateIds.get("pjTaskDate2").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDate2").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDate3") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDateIds.get("pjTaskDate3").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDate3").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDate4") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDateIds.get("pjTaskDate4").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDate4").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDate5") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDateIds.get("pjTaskDate5").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDate5").toString());
		}
		// udfMapTaskDate6 sends 188743950 (188743944 plus 6).
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDate6") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDateIds.get("pjTaskDate6").intValue()
		        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDate6").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDate7") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDateIds.get("pjTaskDate7").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDate7").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDate8") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDateIds.get("pjTaskDate8").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDate8").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDate9") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDateIds.get("pjTaskDate9").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDate9").toString());
		}
		// udfMapTaskDate10 sends 188743954, the last date slot.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDate10") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDateIds.get("pjTaskDate10").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDate10").toString());
		}
		//Duration UDFS are mapped to the Duration field
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDuration1") != null) {
			// udfMapTaskDuration1 sends 188743783. Duration slots 1 to 3 follow 188743782 plus n.
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDurationIds.get("pjTaskDuration1").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDuration1").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDuration2") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDurationIds.get("pjTaskDuration2").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDuration2").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDuration3") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDurationIds.get("pjTaskDuration3").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDuration3").toString());
		}
		// udfMapTaskDuration4 sends 188743955. Slots 4 to 10 follow 188743951 plus n.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDuration4") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDurationIds.get("pjTaskDuration4").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDuration4").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDuration5") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDurationIds.get("pjTaskDuration5").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDuration5").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDuration6") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDurationIds.get("pjTaskDuration6").intValue()
		        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDuration6").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDuration7") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDurationIds.get("pjTaskDuration7").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDuration7").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDuration8") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDurationIds.get("pjTaskDuration8").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDuration8").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDuration9") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDurationIds.get("pjTaskDuration9").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDuration9").toString());
		}
		// udfMapTaskDuration10 sends 188743961, the last duration slot.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskDuration10") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(taskDurationIds.get("pjTaskDuration10").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskDuration10").toString());
		}
		
		//Baseline Cost UDFS are mapped to the Baseline Cost field
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline1Cost") != null) {
			// Baseline blocks appear only in this task method; the WBS method has none.
			// udfMapTaskBaseline1Cost sends 188744164, and the property key keeps the baseline
			// index in the middle, just as the table key does.
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineCostIds.get("pjTaskBaseline1Cost").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline1Cost").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline2Cost") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineCostIds.get("pjTaskBaseline2Cost").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline2Cost").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline3Cost") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineCostIds.get("pjTaskBaseline3Cost").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline3Cost").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline4Cost") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineCostIds.get("pjTaskBaseline4Cost").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline4Cost").toString());
		}
		// udfMapTaskBaseline5Cost sends 188744208, the last cost ID of the first baseline group
		// spaced 11 apart.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline5Cost") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineCostIds.get("pjTaskBaseline5Cost").intValue()
		        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline5Cost").toString());
		}
		// udfMapTaskBaseline6Cost sends 188744226, which is 18 above index 5. The step between
		// indices returns to 11 from here.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline6Cost") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineCostIds.get("pjTaskBaseline6Cost").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline6Cost").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline7Cost") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineCostIds.get("pjTaskBaseline7Cost").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline7Cost").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline8Cost") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineCostIds.get("pjTaskBaseline8Cost").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline8Cost").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline9Cost") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineCostIds.get("pjTaskBaseline9Cost").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline9Cost").toString());
		}
		// udfMapTaskBaseline10Cost sends 188744270.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline10Cost") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineCostIds.get("pjTaskBaseline10Cost").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline10Cost").toString());
		}

		//Baseline Start UDFS are mapped to the Baseline Start field
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline1Start") != null) {
			// udfMapTaskBaseline1Start sends 188744162, which is two below Baseline1Cost. That
			// offset holds for every baseline index.
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineStartIds.get("pjTaskBaseline1Start").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline1Start").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline2Start") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineStartIds.get("pjTaskBaseline2Start").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline2Start").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline3Start") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineStartIds.get("pjTaskBaseline3Start").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline3Start").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline4Start") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineStartIds.get("pjTaskBaseline4Start").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline4Start").toString());
		}
		// udfMapTaskBaseline5Start sends 188744206 (188744208 minus 2).
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline5Start") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineStartIds.get("pjTaskBaseline5Start").intValue()
		        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline5Start").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline6Start") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineStartIds.get("pjTaskBaseline6Start").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline6Start").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline7Start") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineStartIds.get("pjTaskBaseline7Start").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline7Start").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline8Start") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineStartIds.get("pjTaskBaseline8Start").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline8Start").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline9Start") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineStartIds.get("pjTaskBaseline9Start").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline9Start").toString());
		}
		// udfMapTaskBaseline10Start sends 188744268.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline10Start") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineStartIds.get("pjTaskBaseline10Start").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline10Start").toString());
		}
		
		//Baseline Finish UDFS are mapped to the Baseline Finish Field
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline1Finish") != null) {
			// udfMapTaskBaseline1Finish sends 188744163, which is the cost ID minus one.
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineFinishIds.get("pjTaskBaseline1Finish").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline1Finish").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline2Finish") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineFinishIds.get("pjTaskBaseline2Finish").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline2Finish").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline3Finish") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineFinishIds.get("pjTaskBaseline3Finish").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline3Finish").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline4Finish") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineFinishIds.get("pjTaskBaseline4Finish").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline4Finish").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline5Finish") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineFinishIds.get("pjTaskBaseline5Finish").intValue()
		        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline5Finish").toString());
		}
		// udfMapTaskBaseline6Finish sends 188744225 (188744226 minus 1).
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline6Finish") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineFinishIds.get("pjTaskBaseline6Finish").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline6Finish").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline7Finish") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineFinishIds.get("pjTaskBaseline7Finish").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline7Finish").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline8Finish") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineFinishIds.get("pjTaskBaseline8Finish").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline8Finish").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline9Finish") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineFinishIds.get("pjTaskBaseline9Finish").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline9Finish").toString());
		}
		// udfMapTaskBaseline10Finish sends 188744269.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline10Finish") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineFinishIds.get("pjTaskBaseline10Finish").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline10Finish").toString());
		}
		//Baseline Duration UDFS are mapped to the Baseline Duration field
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline1Duration") != null) {
			// udfMapTaskBaseline1Duration sends 188744167, which is the cost ID plus three.
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineDurationIds.get("pjTaskBaseline1Duration").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline1Duration").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline2Duration") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineDurationIds.get("pjTaskBaseline2Duration").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline2Duration").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline3Duration") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineDurationIds.get("pjTaskBaseline3Duration").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline3Duration").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline4Duration") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineDurationIds.get("pjTaskBaseline4Duration").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline4Duration").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline5Duration") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineDurationIds.get("pjTaskBaseline5Duration").intValue()
		        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline5Duration").toString());
		}
		// udfMapTaskBaseline6Duration sends 188744229 (188744226 plus 3).
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline6Duration") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineDurationIds.get("pjTaskBaseline6Duration").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline6Duration").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline7Duration") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineDurationIds.get("pjTaskBaseline7Duration").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline7Duration").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline8Duration") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineDurationIds.get("pjTaskBaseline8Duration").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline8Duration").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline9Duration") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineDurationIds.get("pjTaskBaseline9Duration").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline9Duration").toString());
		}
		// udfMapTaskBaseline10Duration sends 188744273, the largest ID in any table.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline10Duration") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineDurationIds.get("pjTaskBaseline10Duration").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline10Duration").toString());
		}
		//Baseline Work UDFs are mapped to the Baseline Work Field
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline1Work") != null) {
			// udfMapTaskBaseline1Work sends 188744165, which is the cost ID plus one.
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineWorkIds.get("pjTaskBaseline1Work").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline1Work").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline2Work") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineWorkIds.get("pjTaskBaseline2Work").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline2Work").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline3Work") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineWorkIds.get("pjTaskBaseline3Work").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline3Work").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline4Work") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineWorkIds.get("pjTaskBaseline4Work").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline4Work").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline5Work") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineWorkIds.get("pjTaskBaseline5Work").intValue()
		        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline5Work").toString());
		}
		// udfMapTaskBaseline6Work sends 188744227 (188744226 plus 1).
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline6Work") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineWorkIds.get("pjTaskBaseline6Work").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline6Work").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline7Work") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineWorkIds.get("pjTaskBaseline7Work").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline7Work").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline8Work") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineWorkIds.get("pjTaskBaseline8Work").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline8Work").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline9Work") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineWorkIds.get("pjTaskBaseline9Work").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline9Work").toString());
		}
		// This is the last task block; udfMapTaskBaseline10Work sends 188744271. The method then
		// returns without reporting which blocks fired, so only the delegate knows which mappings
		// were registered.
		if (exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline10Work") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getTaskExtendedAttributeNode(baselineWorkIds.get("pjTaskBaseline10Work").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapTaskBaseline10Work").toString());
		}
	}
	
	/**
	 * WBS UDF Mapping
	 */
	public void initializeUDFMappingsForWBS(){
		//PRM WBS TEXT UDFS are mapped to the Text Fields
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText1") != null) {
			// WBS mappings reuse the task ID tables but read keys that start with 'udfMapWbs' and
			// call getWbsExtendedAttributeNode. udfMapWbsText1 sends 188743731, the same ID that
			// udfMapTaskText1 sends on the task side, so one slot can hold both a task mapping and
			// a WBS mapping. How the two combine is up to the delegate.
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText1").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText1").toString());
		}
		// udfMapWbsText2 sends 188743734. As on the task side, only null is filtered out, so an
		// empty value is still forwarded.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText2") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText2").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText2").toString());
		}
		// The WBS key names the slot, but the table key still starts with 'pjTask'. udfMapWbsText3
		// looks up pjTaskText3, which gives ID 188743737.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText3") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText3").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText3").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText4") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText4").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText4").toString());
		}
		// udfMapWbsText5 sends 188743743, the last text ID that steps by three.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText5") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText5").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText5").toString());
		}
		// udfMapWbsText6 sends 188743746, three above slot 5, while slots 6 to 10 then step by
		// one.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText6") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText6").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText6").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText7") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText7").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText7").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText8") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText8").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText8").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText9") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText9").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText9").toString());
		}
		// udfMapWbsText10 sends 188743750.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText10") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText10").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText10").toString());
		}
		
		// udfMapWbsText11 sends 188743997, the first value of the unbroken text run (188743986
		// plus n).
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText11") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText11").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText11").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText12") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText12").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText12").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText13") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText13").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText13").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText14") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText14").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText14").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText15") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText15").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText15").toString());
		}
		// udfMapWbsText16 sends 188744002.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText16") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText16").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText16").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText17") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText17").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText17").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText18") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText18").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText18").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText19") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText19").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText19").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText20") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText20").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText20").toString());
		}
		
		// udfMapWbsText21 sends 188744007.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText21") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText21").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText21").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText22") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText22").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText22").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText23") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText23").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText23").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText24") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText24").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText24").toString());
		}
		// udfMapWbsText25 sends 188744011.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText25") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText25").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText25").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText26") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText26").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText26").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText27") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText27").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText27").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText28") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText28").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText28").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText29") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText29").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText29").toString());
		}
		// udfMapWbsText30 sends 188744016. No WBS text slot beyond 30 is read.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsText30") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskTextIds.get("pjTaskText30").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsText30").toString());
		}
		//PRM WBS Number UDFS are mapped to the Number Fields
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber1") != null) {
			// udfMapWbsNumber1 sends 188743767, the same ID as task slot Number1.
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber1").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber1").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber2") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber2").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber2").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber3") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber3").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber3").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber4") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber4").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber4").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber5") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber5").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber5").toString());
		}
		// udfMapWbsNumber6 sends 188743982, past the jump in the number table.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber6") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber6").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber6").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber7") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber7").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber7").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber8") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber8").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber8").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber9") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber9").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber9").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber10") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber10").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber10").toString());
		}
		
		// udfMapWbsNumber11 sends 188743987.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber11") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber11").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber11").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber12") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber12").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber12").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber13") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber13").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber13").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber14") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber14").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber14").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber15") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber15").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber15").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber16") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber16").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber16").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber17") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber17").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber17").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber18") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber18").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber18").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber19") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber19").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber19").toString());
		}
		// udfMapWbsNumber20 sends 188743996, the last WBS number slot.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsNumber20") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskNumberIds.get("pjTaskNumber20").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsNumber20").toString());
		}
		//PRM WBS Flag UDFS are mapped to the Flag Field
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag1") != null) {
			// udfMapWbsFlag1 sends 188743752, the same ID as task slot Flag1.
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag1").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag1").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag2") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag2").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag2").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag3") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag3").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag3").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag4") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag4").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag4").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag5") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag5").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag5").toString());
		}
		// udfMapWbsFlag6 sends 188743757 (188743751 plus 6).
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag6") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag6").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag6").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag7") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag7").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag7").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag8") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag8").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag8").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag9") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag9").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag9").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag10") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag10").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag10").toString());
		}
		
		// udfMapWbsFlag11 sends 188743972, from the second flag run.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag11") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag11").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag11").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag12") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag12").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag12").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag13") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag13").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag13").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag14") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag14").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag14").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag15") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag15").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag15").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag16") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag16").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag16").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag17") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag17").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag17").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag18") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag18").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag18").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag19") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag19").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag19").toString());
		}
		// udfMapWbsFlag20 sends 188743981.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFlag20") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFlagIds.get("pjTaskFlag20").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFlag20").toString());
		}
		//PRM WBS Start Date UDFS are mapped to the Start Date Field
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsStart1") != null) {
			// udfMapWbsStart1 sends 188743732, the same ID as task slot Start1.
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskStartIds.get("pjTaskStart1").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsStart1").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsStart2") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskStartIds.get("pjTaskStart2").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsStart2").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsStart3") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskStartIds.get("pjTaskStart3").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsStart3").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsStart4") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskStartIds.get("pjTaskStart4").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsStart4").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsStart5") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskStartIds.get("pjTaskStart5").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsStart5").toString());
		}
		// udfMapWbsStart6 sends 188743962. From here start IDs step by two.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsStart6") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskStartIds.get("pjTaskStart6").intValue()
		        			, exportFacilitator.getTemplateProperties().get("udfMapWbsStart6").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsStart7") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskStartIds.get("pjTaskStart7").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsStart7").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsStart8") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskStartIds.get("pjTaskStart8").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsStart8").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsStart9") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskStartIds.get("pjTaskStart9").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsStart9").toString());
		}
		// udfMapWbsStart10 sends 188743970.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsStart10") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskStartIds.get("pjTaskStart10").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsStart10").toString());
		}
		
		//PRM WBS Finish UDFS are mapped to the Finish Date Field
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFinish1") != null) {
			// udfMapWbsFinish1 sends 188743733. Each WBS finish ID is one above the WBS start ID
			// of the same index, just as on the task side.
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFinishIds.get("pjTaskFinish1").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFinish1").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFinish2") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFinishIds.get("pjTaskFinish2").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFinish2").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFinish3") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFinishIds.get("pjTaskFinish3").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFinish3").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFinish4") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFinishIds.get("pjTaskFinish4").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFinish4").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFinish5") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFinishIds.get("pjTaskFinish5").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFinish5").toString());
		}
		// udfMapWbsFinish6 sends 188743963.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFinish6") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFinishIds.get("pjTaskFinish6").intValue()
		        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFinish6").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFinish7") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFinishIds.get("pjTaskFinish7").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFinish7").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFinish8") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFinishIds.get("pjTaskFinish8").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFinish8").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFinish9") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFinishIds.get("pjTaskFinish9").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFinish9").toString());
		}
		// udfMapWbsFinish10 sends 188743971.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsFinish10") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskFinishIds.get("pjTaskFinish10").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsFinish10").toString());
		}
		//PRM WBS Cost UDFS are mapped to the Cost field
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsCost1") != null) {
			// udfMapWbsCost1 sends 188743786.
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskCostIds.get("pjTaskCost1").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsCost1").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsCost2") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskCostIds.get("pjTaskCost2").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsCost2").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsCost3") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskCostIds.get("pjTaskCost3").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsCost3").toString());
		}
		// udfMapWbsCost4 sends 188743938, past the jump in the cost table.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsCost4") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskCostIds.get("pjTaskCost4").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsCost4").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsCost5") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskCostIds.get("pjTaskCost5").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsCost5").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsCost6") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskCostIds.get("pjTaskCost6").intValue()
		        			, exportFacilitator.getTemplateProperties().get("udfMapWbsCost6").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsCost7") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskCostIds.get("pjTaskCost7").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsCost7").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsCost8") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskCostIds.get("pjTaskCost8").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsCost8").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsCost9") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskCostIds.get("pjTaskCost9").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsCost9").toString());
		}
		// udfMapWbsCost10 sends 188743944.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsCost10") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskCostIds.get("pjTaskCost10").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsCost10").toString());
		}
		//PRM WBS Date UDFS are mapped to the Date field
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDate1") != null) {
			// udfMapWbsDate1 sends 188743945. WBS date slots follow 188743944 plus n, as on the
			// task side.
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDateIds.get("pjTaskDate1").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDate1").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDate2") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDateIds.get("pjTaskDate2").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDate2").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDate3") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDateIds.get("pjTaskDate3").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDate3").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDate4") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDateIds.get("pjTaskDate4").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDate4").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDate5") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDateIds.get("pjTaskDate5").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDate5").toString());
		}
		// udfMapWbsDate6 sends 188743950.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDate6") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDateIds.get("pjTaskDate6").intValue()
		        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDate6").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDate7") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDateIds.get("pjTaskDate7").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDate7").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDate8") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDateIds.get("pjTaskDate8").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDate8").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDate9") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDateIds.get("pjTaskDate9").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDate9").toString());
		}
		// udfMapWbsDate10 sends 188743954.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDate10") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDateIds.get("pjTaskDate10").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDate10").toString());
		}
		//PRM WBS Duration UDFS are mapped to the Duration field
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDuration1") != null) {
			// udfMapWbsDuration1 sends 188743783.
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDurationIds.get("pjTaskDuration1").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDuration1").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDuration2") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDurationIds.get("pjTaskDuration2").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDuration2").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDuration3") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDurationIds.get("pjTaskDuration3").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDuration3").toString());
		}
		// udfMapWbsDuration4 sends 188743955, past the jump in the duration table.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDuration4") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDurationIds.get("pjTaskDuration4").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDuration4").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDuration5") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDurationIds.get("pjTaskDuration5").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDuration5").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDuration6") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDurationIds.get("pjTaskDuration6").intValue()
		        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDuration6").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDuration7") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDurationIds.get("pjTaskDuration7").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDuration7").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDuration8") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDurationIds.get("pjTaskDuration8").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDuration8").toString());
		}
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDuration9") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDurationIds.get("pjTaskDuration9").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDuration9").toString());
		}
		// This is the last WBS block; udfMapWbsDuration10 sends 188743961. The WBS pass ends here,
		// so the five baseline tables are read only by initializeUDFMappings.
		if (exportFacilitator.getTemplateProperties().get("udfMapWbsDuration10") != null) {
			exportFacilitator.getCustomFieldsMappingsDelegate().getWbsExtendedAttributeNode(taskDurationIds.get("pjTaskDuration10").intValue()
			        			, exportFacilitator.getTemplateProperties().get("udfMapWbsDuration10").toString());
		}	
	}
}

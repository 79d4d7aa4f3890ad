/*
 * Holds fixed lookup tables that map assignment custom-field names to integer IDs and, for each
 * instance, turns template properties into calls on the facilitator's custom-field mapping
 * delegate. Twelve private static maps, one per field kind, are filled once in a static
 * initializer and shared by every instance. initializeUDFMappings checks 160 slots in a fixed
 * order. For each slot it looks up a template property whose key is the slot name with the "pj"
 * prefix replaced by "udfMap". When that property is present, it passes the slot's ID and the
 * property's string form to getAssignmentExtendedAttributeNode. Only the text table is reachable
 * from outside the class, through a static getter, and an instance needs a facilitator from its
 * constructor before initializeUDFMappings can run.
 */
package com.pelsavia.integration.client.prm2msp.mappings;

import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;

import java.util.HashMap;
import java.util.Map;

/**
 * Collection of IDs for various custom fields for Assignments.
 * This helps in consolidating udf initialization in one place.
 */


public class MSPAssignmentFields
{
	/**
	 * Maps the thirty keys pjAssignmentText1 through pjAssignmentText30 to their integer IDs. It
	 * is the only table reachable from outside the class, through getTextVariableToIDMap, and it
	 * also feeds the thirty text checks at the top of initializeUDFMappings. It is a plain HashMap
	 * filled once in the static initializer, so looking up a key that was never put there returns
	 * null rather than failing.
	 */
	private static final Map<String, Integer>	textFieldIds	= 
		new HashMap<String, Integer>();

	/**
	 * Holds twenty entries, pjAssignmentNumber1 through pjAssignmentNumber20. Unlike the text
	 * table it has no getter, so its only reader is the number block of initializeUDFMappings. A
	 * key added here has an effect only if a matching udfMapAssignmentNumberN check is added to
	 * that block as well.
	 */
	private static final Map<String, Integer>	numberFieldIds	=
		new HashMap<String, Integer>();
	
	/**
	 * Holds twenty entries, pjAssignmentFlag1 through pjAssignmentFlag20, read only by the flag
	 * block of initializeUDFMappings. The final modifier fixes which map object the field refers
	 * to for the life of the class, but the entries themselves can still be changed, as in every
	 * table here.
	 */
	private static final Map<String, Integer>	flagFieldIds	= 
		new HashMap<String, Integer>();
	
	/**
	 * Holds ten entries, pjAssignmentStart1 through pjAssignmentStart10, read by the start block
	 * of initializeUDFMappings. Its IDs come in two separate runs, as the initializer shows, so
	 * the next slot's ID can't be found by adding one to the last.
	 */
	private static final Map<String, Integer>	startFieldIds	= 
		new HashMap<String, Integer>();
	
	/**
	 * Holds ten entries, pjAssignmentFinish1 through pjAssignmentFinish10. Each block in
	 * initializeUDFMappings reads only the map of its own kind, so looking up a finish key in
	 * startFieldIds would return null instead of an ID.
	 */
	private static final Map<String, Integer>	finishFieldIds	= 
		new HashMap<String, Integer>();
	
	/**
	 * Holds ten entries, pjAssignmentCost1 through pjAssignmentCost10, read only by the cost block
	 * of initializeUDFMappings. These are the plain cost slots; baseline costs live in
	 * baselineCostFieldIds with a separate series of IDs.
	 */
	private static final Map<String, Integer>	costFieldIds	= 
		new HashMap<String, Integer>();
	
	/**
	 * Holds ten entries, pjAssignmentDate1 through pjAssignmentDate10. Of the twelve tables, this
	 * is the only one whose IDs form a single unbroken run, as the initializer shows.
	 */
	private static final Map<String, Integer>	dateFieldIds	= 
		new HashMap<String, Integer>();
	
	/**
	 * Holds ten entries, pjAssignmentDuration1 through pjAssignmentDuration10, read by the
	 * duration block of initializeUDFMappings. Its IDs split into a run of three and a run of
	 * seven.
	 */
	private static final Map<String, Integer>	durationFieldIds= 
		new HashMap<String, Integer>();

	/**
	 * Holds ten entries named pjAssignmentBaselineNCost, where N is the baseline number from 1 to
	 * 10. Here the number sits between Baseline and the measure, whereas the plain slots end with
	 * the number, and the template property keys read in initializeUDFMappings follow the same
	 * shape.
	 */
	private static final Map<String, Integer>	baselineCostFieldIds= 
		new HashMap<String, Integer>();
	
	/**
	 * Holds ten entries, pjAssignmentBaseline1Work through pjAssignmentBaseline10Work. There is no
	 * plain work table; work appears here only in baseline form.
	 */
	private static final Map<String, Integer>	baselineWorkFieldIds= 
		new HashMap<String, Integer>();

	/**
	 * Holds ten baseline start entries, pjAssignmentBaseline1Start through
	 * pjAssignmentBaseline10Start. They are kept apart from the plain startFieldIds, and their IDs
	 * come from the baseline series.
	 */
	private static final Map<String, Integer>	baselineStartFieldIds = 
		new HashMap<String, Integer>();
	
	/**
	 * Holds ten baseline finish entries and is the last of the twelve tables. Together the tables
	 * hold 160 keys, and initializeUDFMappings makes exactly one guarded call per key.
	 */
	private static final Map<String, Integer>	baselineFinishFieldIds= 
		new HashMap<String, Integer>();

	/**
	 * Runs once, when the JVM initializes the class, before any static method or constructor of
	 * the class can run, so every table is complete by the time getTextVariableToIDMap or
	 * initializeUDFMappings reads it. Class initialization also makes these entries visible to
	 * every thread that later uses the class, even though HashMap has no locking of its own. No
	 * key is put twice into the same map, so no entry is overwritten.
	 */
	static
	{
		// Text slots 1 to 10 take ten consecutive IDs, 255852632 through 255852641. For example,
		// pjAssignmentText4 is 255852632 + 3 = 255852635, the value put for it below.
		textFieldIds.put( "pjAssignmentText1", 255852632 );
		textFieldIds.put( "pjAssignmentText2", 255852633 );
		textFieldIds.put( "pjAssignmentText3", 255852634 );
		textFieldIds.put( "pjAssignmentText4", 255852635 );
		textFieldIds.put( "pjAssignmentText5", 255852636 );
		textFieldIds.put( "pjAssignmentText6", 255852637 );
		textFieldIds.put( "pjAssignmentText7", 255852638 );
		textFieldIds.put( "pjAssignmentText8", 255852639 );
		textFieldIds.put( "pjAssignmentText9", 255852640 );
		textFieldIds.put( "pjAssignmentText10", 255852641 );
		// From slot 11 the text IDs restart at 255852762 and run consecutively up to 255852781 for
		// slot 30. Slot N in this range is therefore 255852762 + (N − 11); slot 20 gives
		// 255852771, which matches its entry.
		textFieldIds.put( "pjAssignmentText11", 255852762 );
		textFieldIds.put( "pjAssignmentText12", 255852763 );
		textFieldIds.put( "pjAssignmentText13", 255852764 );
		textFieldIds.put( "pjAssignmentText14", 255852765 );
		textFieldIds.put( "pjAssignmentText15", 255852766 );
		textFieldIds.put( "pjAssignmentText16", 255852767 );
		textFieldIds.put( "pjAssignmentText17", 255852768 );
		textFieldIds.put( "pjAssignmentText18", 255852769 );
		textFieldIds.put( "pjAssignmentText19", 255852770 );
		textFieldIds.put( "pjAssignmentText20", 255852771 );
		textFieldIds.put( "pjAssignmentText21", 255852772 );
		textFieldIds.put( "pjAssignmentText22", 255852773 );
		textFieldIds.put( "pjAssignmentText23", 255852774 );
		textFieldIds.put( "pjAssignmentText24", 255852775 );
		textFieldIds.put( "pjAssignmentText25", 255852776 );
		textFieldIds.put( "pjAssignmentText26", 255852777 );
		textFieldIds.put( "pjAssignmentText27", 255852778 );
		textFieldIds.put( "pjAssignmentText28", 255852779 );
		textFieldIds.put( "pjAssignmentText29", 255852780 );
		textFieldIds.put( "pjAssignmentText30", 255852781 );
		
		// Number slots 1 to 5 use 255852652 through 255852656, which come directly after the first
		// five finish IDs, 255852647 to 255852651.
		numberFieldIds.put( "pjAssignmentNumber1", 255852652 );
		numberFieldIds.put( "pjAssignmentNumber2", 255852653 );
		numberFieldIds.put( "pjAssignmentNumber3", 255852654 );
		numberFieldIds.put( "pjAssignmentNumber4", 255852655 );
		numberFieldIds.put( "pjAssignmentNumber5", 255852656 );
		// Number slots 6 to 20 jump to a second run, 255852742 through 255852756, so slot N here
		// is 255852742 + (N − 6); slot 13 gives 255852749.
		numberFieldIds.put( "pjAssignmentNumber6", 255852742 );
		numberFieldIds.put( "pjAssignmentNumber7", 255852743 );
		numberFieldIds.put( "pjAssignmentNumber8", 255852744 );
		numberFieldIds.put( "pjAssignmentNumber9", 255852745 );
		numberFieldIds.put( "pjAssignmentNumber10", 255852746 );
		numberFieldIds.put( "pjAssignmentNumber11", 255852747 );
		numberFieldIds.put( "pjAssignmentNumber12", 255852748 );
		numberFieldIds.put( "pjAssignmentNumber13", 255852749 );
		numberFieldIds.put( "pjAssignmentNumber14", 255852750 );
		numberFieldIds.put( "pjAssignmentNumber15", 255852751 );
		numberFieldIds.put( "pjAssignmentNumber16", 255852752 );
		numberFieldIds.put( "pjAssignmentNumber17", 255852753 );
		numberFieldIds.put( "pjAssignmentNumber18", 255852754 );
		numberFieldIds.put( "pjAssignmentNumber19", 255852755 );
		numberFieldIds.put( "pjAssignmentNumber20", 255852756 );
		
		// Flag slots 1 to 9 run consecutively from 255852667 to 255852675, so slot N is 255852666
		// + N; slot 5 gives 255852671.
		flagFieldIds.put( "pjAssignmentFlag1", 255852667 );
		flagFieldIds.put( "pjAssignmentFlag2", 255852668 );
		flagFieldIds.put( "pjAssignmentFlag3", 255852669 );
		flagFieldIds.put( "pjAssignmentFlag4", 255852670 );
		flagFieldIds.put( "pjAssignmentFlag5", 255852671 );
		flagFieldIds.put( "pjAssignmentFlag6", 255852672 );
		flagFieldIds.put( "pjAssignmentFlag7", 255852673 );
		flagFieldIds.put( "pjAssignmentFlag8", 255852674 );
		flagFieldIds.put( "pjAssignmentFlag9", 255852675 );
		// Flag slot 10 does not continue that run: its value is 255852666, one below slot 1's.
		// Flag IDs 1 to 10 together cover 255852666 through 255852675, but not in slot order.
		flagFieldIds.put( "pjAssignmentFlag10", 255852666 );
		// Flag slots 11 to 20 form a second run, 255852732 through 255852741, which ends just
		// below the second number run that starts at 255852742.
		flagFieldIds.put( "pjAssignmentFlag11", 255852732 );
		flagFieldIds.put( "pjAssignmentFlag12", 255852733 );
		flagFieldIds.put( "pjAssignmentFlag13", 255852734 );
		flagFieldIds.put( "pjAssignmentFlag14", 255852735 );
		flagFieldIds.put( "pjAssignmentFlag15", 255852736 );
		flagFieldIds.put( "pjAssignmentFlag16", 255852737 );
		flagFieldIds.put( "pjAssignmentFlag17", 255852738 );
		flagFieldIds.put( "pjAssignmentFlag18", 255852739 );
		flagFieldIds.put( "pjAssignmentFlag19", 255852740 );
		flagFieldIds.put( "pjAssignmentFlag20", 255852741 );
		
		// Start slots 1 to 5 take 255852642 through 255852646, right after the first ten text IDs
		// end at 255852641.
		startFieldIds.put( "pjAssignmentStart1", 255852642 );
		startFieldIds.put( "pjAssignmentStart2", 255852643 );
		startFieldIds.put( "pjAssignmentStart3", 255852644 );
		startFieldIds.put( "pjAssignmentStart4", 255852645 );
		startFieldIds.put( "pjAssignmentStart5", 255852646 );
		// Start slots 6 to 10 continue at 255852757 through 255852761. These lie between the end
		// of the second number run (255852756) and the start of the second text run (255852762).
		startFieldIds.put( "pjAssignmentStart6", 255852757 );
		startFieldIds.put( "pjAssignmentStart7", 255852758 );
		startFieldIds.put( "pjAssignmentStart8", 255852759 );
		startFieldIds.put( "pjAssignmentStart9", 255852760 );
		startFieldIds.put( "pjAssignmentStart10", 255852761 );
		
		// Finish slots 1 to 5 use 255852647 through 255852651, directly after the first start run.
		finishFieldIds.put( "pjAssignmentFinish1", 255852647 );
		finishFieldIds.put( "pjAssignmentFinish2", 255852648 );
		finishFieldIds.put( "pjAssignmentFinish3", 255852649 );
		finishFieldIds.put( "pjAssignmentFinish4", 255852650 );
		finishFieldIds.put( "pjAssignmentFinish5", 255852651 );
		// Finish slots 6 to 10 use 255852727 through 255852731, the run immediately after the last
		// duration ID, 255852726.
		finishFieldIds.put( "pjAssignmentFinish6", 255852727 );
		finishFieldIds.put( "pjAssignmentFinish7", 255852728 );
		finishFieldIds.put( "pjAssignmentFinish8", 255852729 );
		finishFieldIds.put( "pjAssignmentFinish9", 255852730 );
		finishFieldIds.put( "pjAssignmentFinish10", 255852731 );
		
		// Cost slots 1 to 3 use 255852663 through 255852665, and slot 4 onward jumps ahead to a
		// second run.
		costFieldIds.put( "pjAssignmentCost1", 255852663 );
		costFieldIds.put( "pjAssignmentCost2", 255852664 );
		costFieldIds.put( "pjAssignmentCost3", 255852665 );
		// Cost slots 4 to 10 take 255852703 through 255852709, so slot N here is 255852699 + N;
		// slot 7 gives 255852706.
		costFieldIds.put( "pjAssignmentCost4", 255852703 );
		costFieldIds.put( "pjAssignmentCost5", 255852704 );
		costFieldIds.put( "pjAssignmentCost6", 255852705 );
		costFieldIds.put( "pjAssignmentCost7", 255852706 );
		costFieldIds.put( "pjAssignmentCost8", 255852707 );
		costFieldIds.put( "pjAssignmentCost9", 255852708 );
		costFieldIds.put( "pjAssignmentCost10", 255852709 );

		// The ten date slots occupy the unbroken run 255852710 through 255852719, so
		// pjAssignmentDateN is 255852709 + N. Slot 10 gives 255852719, the value put on the last
		// date line.
		dateFieldIds.put( "pjAssignmentDate1", 255852710 );
		dateFieldIds.put( "pjAssignmentDate2", 255852711 );
		dateFieldIds.put( "pjAssignmentDate3", 255852712 );
		dateFieldIds.put( "pjAssignmentDate4", 255852713 );
		dateFieldIds.put( "pjAssignmentDate5", 255852714 );
		dateFieldIds.put( "pjAssignmentDate6", 255852715 );
		dateFieldIds.put( "pjAssignmentDate7", 255852716 );
		dateFieldIds.put( "pjAssignmentDate8", 255852717 );
		dateFieldIds.put( "pjAssignmentDate9", 255852718 );
		dateFieldIds.put( "pjAssignmentDate10", 255852719 );

		// Duration slots 1 to 3 take 255852657 through 255852659, directly after the first number
		// run ends at 255852656.
		durationFieldIds.put( "pjAssignmentDuration1", 255852657 );
		durationFieldIds.put( "pjAssignmentDuration2", 255852658 );
		durationFieldIds.put( "pjAssignmentDuration3", 255852659 );
		// Duration slots 4 to 10 resume at 255852720, immediately after the last date ID, and run
		// to 255852726; slot N here is 255852716 + N.
		durationFieldIds.put( "pjAssignmentDuration4", 255852720 );
		durationFieldIds.put( "pjAssignmentDuration5", 255852721 );
		durationFieldIds.put( "pjAssignmentDuration6", 255852722 );
		durationFieldIds.put( "pjAssignmentDuration7", 255852723 );
		durationFieldIds.put( "pjAssignmentDuration8", 255852724 );
		durationFieldIds.put( "pjAssignmentDuration9", 255852725 );
		durationFieldIds.put( "pjAssignmentDuration10", 255852726 );
		
		// Baseline cost IDs step by 9 from one baseline to the next: baseline N has 255852834 + 9
		// × (N − 1). Baseline 4, for example, gives 255852834 + 27 = 255852861, the value entered
		// for it.
		baselineCostFieldIds.put( "pjAssignmentBaseline1Cost", 255852834 );
		baselineCostFieldIds.put( "pjAssignmentBaseline2Cost", 255852843 );
		baselineCostFieldIds.put( "pjAssignmentBaseline3Cost", 255852852 );
		baselineCostFieldIds.put( "pjAssignmentBaseline4Cost", 255852861 );
		baselineCostFieldIds.put( "pjAssignmentBaseline5Cost", 255852870 );
		baselineCostFieldIds.put( "pjAssignmentBaseline6Cost", 255852879 );
		baselineCostFieldIds.put( "pjAssignmentBaseline7Cost", 255852888 );
		baselineCostFieldIds.put( "pjAssignmentBaseline8Cost", 255852897 );
		baselineCostFieldIds.put( "pjAssignmentBaseline9Cost", 255852906 );
		baselineCostFieldIds.put( "pjAssignmentBaseline10Cost", 255852915 );

		// Each baseline work ID is one less than the cost ID of the same baseline. Baseline 1 is
		// 255852834 − 1 = 255852833, and baseline 10 is 255852915 − 1 = 255852914.
		baselineWorkFieldIds.put( "pjAssignmentBaseline1Work", 255852833 );
		baselineWorkFieldIds.put( "pjAssignmentBaseline2Work", 255852842 );
		baselineWorkFieldIds.put( "pjAssignmentBaseline3Work", 255852851 );
		baselineWorkFieldIds.put( "pjAssignmentBaseline4Work", 255852860 );
		baselineWorkFieldIds.put( "pjAssignmentBaseline5Work", 255852869 );
		baselineWorkFieldIds.put( "pjAssignmentBaseline6Work", 255852878 );
		baselineWorkFieldIds.put( "pjAssignmentBaseline7Work", 255852887 );
		baselineWorkFieldIds.put( "pjAssignmentBaseline8Work", 255852896 );
		baselineWorkFieldIds.put( "pjAssignmentBaseline9Work", 255852905 );
		baselineWorkFieldIds.put( "pjAssignmentBaseline10Work", 255852914 );

		// Each baseline start ID is the same baseline's cost ID plus 5. Baseline 2 gives 255852843
		// + 5 = 255852848, and baseline 10 gives 255852915 + 5 = 255852920.
		baselineStartFieldIds.put( "pjAssignmentBaseline1Start", 255852839 );
		baselineStartFieldIds.put( "pjAssignmentBaseline2Start", 255852848 );
		baselineStartFieldIds.put( "pjAssignmentBaseline3Start", 255852857 );
		baselineStartFieldIds.put( "pjAssignmentBaseline4Start", 255852866 );
		baselineStartFieldIds.put( "pjAssignmentBaseline5Start", 255852875 );
		baselineStartFieldIds.put( "pjAssignmentBaseline6Start", 255852884 );
		baselineStartFieldIds.put( "pjAssignmentBaseline7Start", 255852893 );
		baselineStartFieldIds.put( "pjAssignmentBaseline8Start", 255852902 );
		baselineStartFieldIds.put( "pjAssignmentBaseline9Start", 255852911 );
		baselineStartFieldIds.put( "pjAssignmentBaseline10Start", 255852920 );

		// Each baseline finish ID is the cost ID plus 6, one above the start ID; baseline 3 gives
		// 255852852 + 6 = 255852858. Within one baseline the four IDs sit at offsets −1, 0, +5 and
		// +6 from the cost ID, and the next baseline begins at +8 with its work ID. All baseline
		// IDs also lie above the highest plain ID, 255852781, so no two of the 160 IDs across the
		// tables are equal.
		baselineFinishFieldIds.put( "pjAssignmentBaseline1Finish", 255852840 );
		baselineFinishFieldIds.put( "pjAssignmentBaseline2Finish", 255852849 );
		baselineFinishFieldIds.put( "pjAssignmentBaseline3Finish", 255852858 );
		baselineFinishFieldIds.put( "pjAssignmentBaseline4Finish", 255852867 );
		baselineFinishFieldIds.put( "pjAssignmentBaseline5Finish", 255852876 );
		baselineFinishFieldIds.put( "pjAssignmentBaseline6Finish", 255852885 );
		baselineFinishFieldIds.put( "pjAssignmentBaseline7Finish", 255852894 );
		baselineFinishFieldIds.put( "pjAssignmentBaseline8Finish", 255852903 );
		baselineFinishFieldIds.put( "pjAssignmentBaseline9Finish", 255852912 );
		baselineFinishFieldIds.put( "pjAssignmentBaseline10Finish", 255852921 );
	}
	
	/**
	 * Returns a map containing MSP Assignment Text Variable as a key
	 * and a MSP constant representing the variable as a value.
	 * 
	 * @return - a map of all assignment text variables to their IDs.
	 */
	public static Map<String, Integer>	getTextVariableToIDMap()
	{
		// Returns the same HashMap instance that initializeUDFMappings reads, not a copy. Any put
		// or remove a caller makes through this reference changes the IDs that every instance's
		// text block uses afterwards. Its keys are the thirty pjAssignmentTextN names, each mapped
		// to a boxed Integer.
		return textFieldIds;
	}
	
	/**
	 * The facilitator supplies both inputs of initializeUDFMappings: the template properties that
	 * decide which slots are mapped, and the custom-field mappings delegate that receives each
	 * call. Unlike the static ID tables, it belongs to a single instance.
	 */
	private ProjectExportFacilitator facilitator = null;
	
	/**
	 * Create an instance for handling UDF mapping and replacements.
	 * 
	 * @param facilitator the export facilitator providing template properties and mappings
	 */
	public MSPAssignmentFields( ProjectExportFacilitator facilitator )
	{
		// The reference is stored as given, with no null check. A null facilitator only shows up
		// as a NullPointerException when initializeUDFMappings makes its first
		// getTemplateProperties call.
		this.facilitator = facilitator;
	}
	
	/**
	 * Initializes Assignment UDF mappings for every field mapped in the template properties.
	 */
	public void initializeUDFMappings( )
	{
	    // Every pair of lines below follows one pattern: the template property key is the table
	    // key with its pj prefix replaced by udfMap. For example, if the property
	    // udfMapAssignmentText1 is present, the delegate receives ID 255852632 (from
	    // pjAssignmentText1) together with that property's toString() value. If the property is
	    // absent or null, the slot is skipped and no call is made for it.
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText1") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText1"), facilitator.getTemplateProperties().get("udfMapAssignmentText1").toString() );
	    // Each check reads the property twice, once for the null test and once for the value, and
	    // fetches the properties object and the delegate again each time. The code relies on the
	    // value staying the same between those two reads.
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText2") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText2"), facilitator.getTemplateProperties().get("udfMapAssignmentText2").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText3") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText3"), facilitator.getTemplateProperties().get("udfMapAssignmentText3").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText4") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText4"), facilitator.getTemplateProperties().get("udfMapAssignmentText4").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText5") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText5"), facilitator.getTemplateProperties().get("udfMapAssignmentText5").toString() );
	    // Slots are handled independently: a missing udfMapAssignmentText6 does not stop the
	    // checks for slot 7 onward, so a template may map any subset of slots, such as only 2 and
	    // 6.
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText6") != null )
 	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText6"), facilitator.getTemplateProperties().get("udfMapAssignmentText6").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText7") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText7"), facilitator.getTemplateProperties().get("udfMapAssignmentText7").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText8") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText8"), facilitator.getTemplateProperties().get("udfMapAssignmentText8").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText9") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText9"), facilitator.getTemplateProperties().get("udfMapAssignmentText9").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText10") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText10"), facilitator.getTemplateProperties().get("udfMapAssignmentText10").toString() );
	    // Slot 11 is the first text slot whose ID comes from the second run: a present
	    // udfMapAssignmentText11 sends 255852762 to the delegate.
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText11") != null )
 	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText11"), facilitator.getTemplateProperties().get("udfMapAssignmentText11").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText12") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText12"), facilitator.getTemplateProperties().get("udfMapAssignmentText12").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText13") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText13"), facilitator.getTemplateProperties().get("udfMapAssignmentText13").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText14") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText14"), facilitator.getTemplateProperties().get("udfMapAssignmentText14").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText15") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText15"), facilitator.getTemplateProperties().get("udfMapAssignmentText15").toString() );
	    // Only keys beginning with udfMap are looked up here. A template entry named
	    // udfMapAssignmentText16 maps slot 16, while an entry named pjAssignmentText16 is never
	    // read by this method.
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText16") != null )
 	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText16"), facilitator.getTemplateProperties().get("udfMapAssignmentText16").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText17") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText17"), facilitator.getTemplateProperties().get("udfMapAssignmentText17").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText18") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText18"), facilitator.getTemplateProperties().get("udfMapAssignmentText18").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText19") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText19"), facilitator.getTemplateProperties().get("udfMapAssignmentText19").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText20") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText20"), facilitator.getTemplateProperties().get("udfMapAssignmentText20").toString() );
	    // The delegate's return value is discarded here, as in every other check in this method,
	    // so the method returns nothing to its caller.
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText21") != null )
 	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText21"), facilitator.getTemplateProperties().get("udfMapAssignmentText21").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText22") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText22"), facilitator.getTemplateProperties().get("udfMapAssignmentText22").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText23") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText23"), facilitator.getTemplateProperties().get("udfMapAssignmentText23").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText24") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText24"), facilitator.getTemplateProperties().get("udfMapAssignmentText24").toString() );
	    // A present udfMapAssignmentText25 sends 255852762 + 14 = 255852776, taken from the second
	    // text run.
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText25") != null )
 	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText25"), facilitator.getTemplateProperties().get("udfMapAssignmentText25").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText26") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText26"), facilitator.getTemplateProperties().get("udfMapAssignmentText26").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText27") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText27"), facilitator.getTemplateProperties().get("udfMapAssignmentText27").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText28") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText28"), facilitator.getTemplateProperties().get("udfMapAssignmentText28").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText29") != null )
	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText29"), facilitator.getTemplateProperties().get("udfMapAssignmentText29").toString() );
	    // This is the last of the thirty text checks; the ID sent for it is 255852781.
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentText30") != null )
 	       facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( textFieldIds.get("pjAssignmentText30"), facilitator.getTemplateProperties().get("udfMapAssignmentText30").toString() );


	    // Number slots are processed after all thirty text slots. All 160 calls go to the same
	    // delegate method, getAssignmentExtendedAttributeNode, and the ID is the only argument
	    // that tells the field kinds apart. A present udfMapAssignmentNumber1 sends 255852652.
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber1") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber1"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber1").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber2") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber2"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber2").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber3") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber3"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber3").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber4") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber4"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber4").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber5") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber5"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber5").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber6") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber6"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber6").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber7") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber7"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber7").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber8") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber8"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber8").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber9") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber9"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber9").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber10") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber10"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber10").toString() );
	    // No try/catch surrounds any call. If the delegate throws for one slot, for instance
	    // udfMapAssignmentNumber11, every slot after it in this method is left unprocessed.
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber11") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber11"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber11").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber12") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber12"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber12").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber13") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber13"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber13").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber14") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber14"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber14").toString() );
	    // A present udfMapAssignmentNumber15 sends 255852742 + 9 = 255852751, taken from the
	    // second number run.
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber15") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber15"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber15").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber16") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber16"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber16").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber17") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber17"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber17").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber18") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber18"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber18").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber19") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber19"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber19").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentNumber20") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( numberFieldIds.get("pjAssignmentNumber20"), facilitator.getTemplateProperties().get("udfMapAssignmentNumber20").toString() );


	    // Flag checks follow the number checks. Because of the table layout, udfMapAssignmentFlag1
	    // sends 255852667, while udfMapAssignmentFlag10 further down sends 255852666; each
	    // property key still selects the table entry with the same number.
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag1") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag1"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag1").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag2") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag2"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag2").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag3") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag3"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag3").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag4") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag4"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag4").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag5") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag5"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag5").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag6") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag6"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag6").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag7") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag7"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag7").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag8") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag8"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag8").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag9") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag9"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag9").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag10") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag10"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag10").toString() );
	    // Flag 11 is the first slot from the second flag run and sends 255852732. Slots 11 to 20
	    // send 255852721 + N, so slot 20 sends 255852741.
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag11") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag11"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag11").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag12") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag12"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag12").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag13") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag13"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag13").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag14") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag14"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag14").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag15") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag15"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag15").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag16") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag16"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag16").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag17") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag17"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag17").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag18") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag18"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag18").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag19") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag19"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag19").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentFlag20") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( flagFieldIds.get("pjAssignmentFlag20"), facilitator.getTemplateProperties().get("udfMapAssignmentFlag20").toString() );

	    
	    // Start slots come next: udfMapAssignmentStart1 sends 255852642 and udfMapAssignmentStart6
	    // sends 255852757. The value passed with the ID is whatever the property's toString()
	    // returns, with no trimming or validation here.
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentStart1") != null )
	    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( startFieldIds.get("pjAssignmentStart1"), facilitator.getTemplateProperties().get("udfMapAssignmentStart1").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentStart2") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( startFieldIds.get("pjAssignmentStart2"), facilitator.getTemplateProperties().get("udfMapAssignmentStart2").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentStart3") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( startFieldIds.get("pjAssignmentStart3"), facilitator.getTemplateProperties().get("udfMapAssignmentStart3").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentStart4") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( startFieldIds.get("pjAssignmentStart4"), facilitator.getTemplateProperties().get("udfMapAssignmentStart4").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentStart5") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( startFieldIds.get("pjAssignmentStart5"), facilitator.getTemplateProperties().get("udfMapAssignmentStart5").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentStart6") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( startFieldIds.get("pjAssignmentStart6"), facilitator.getTemplateProperties().get("udfMapAssignmentStart6").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentStart7") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( startFieldIds.get("pjAssignmentStart7"), facilitator.getTemplateProperties().get("udfMapAssignmentStart7").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentStart8") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( startFieldIds.get("pjAssignmentStart8"), facilitator.getTemplateProperties().get("udfMapAssignmentStart8").toString() );
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentStart9") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( startFieldIds.get("pjAssignmentStart9"), facilitator.getTemplateProperties().get("udfMapAssignmentStart9").toString() );
	    // Start slot 10 sends 255852761, the end of the second start run and the last start check.
	    if( facilitator.getTemplateProperties().get("udfMapAssignmentStart10") != null )
			facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( startFieldIds.get("pjAssignmentStart10"), facilitator.getTemplateProperties().get("udfMapAssignmentStart10").toString() );
			
			
			// Finish checks read only finishFieldIds; a present udfMapAssignmentFinish1 sends
			// 255852647, and udfMapAssignmentFinish6 sends 255852727.
			if( facilitator.getTemplateProperties().get("udfMapAssignmentFinish1") != null )
		    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( finishFieldIds.get("pjAssignmentFinish1"), facilitator.getTemplateProperties().get("udfMapAssignmentFinish1").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentFinish2") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( finishFieldIds.get("pjAssignmentFinish2"), facilitator.getTemplateProperties().get("udfMapAssignmentFinish2").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentFinish3") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( finishFieldIds.get("pjAssignmentFinish3"), facilitator.getTemplateProperties().get("udfMapAssignmentFinish3").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentFinish4") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( finishFieldIds.get("pjAssignmentFinish4"), facilitator.getTemplateProperties().get("udfMapAssignmentFinish4").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentFinish5") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( finishFieldIds.get("pjAssignmentFinish5"), facilitator.getTemplateProperties().get("udfMapAssignmentFinish5").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentFinish6") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( finishFieldIds.get("pjAssignmentFinish6"), facilitator.getTemplateProperties().get("udfMapAssignmentFinish6").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentFinish7") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( finishFieldIds.get("pjAssignmentFinish7"), facilitator.getTemplateProperties().get("udfMapAssignmentFinish7").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentFinish8") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( finishFieldIds.get("pjAssignmentFinish8"), facilitator.getTemplateProperties().get("udfMapAssignmentFinish8").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentFinish9") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( finishFieldIds.get("pjAssignmentFinish9"), facilitator.getTemplateProperties().get("udfMapAssignmentFinish9").toString() );
		    // Finish slot 10 sends 255852731, the end of the second finish run.
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentFinish10") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( finishFieldIds.get("pjAssignmentFinish10"), facilitator.getTemplateProperties().get("udfMapAssignmentFinish10").toString() );	
			    
			    
			// Cost checks: udfMapAssignmentCost3 sends 255852665 and udfMapAssignmentCost4 sends
			// 255852703, following the two runs in costFieldIds.
			if( facilitator.getTemplateProperties().get("udfMapAssignmentCost1") != null )
		    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( costFieldIds.get("pjAssignmentCost1"), facilitator.getTemplateProperties().get("udfMapAssignmentCost1").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentCost2") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( costFieldIds.get("pjAssignmentCost2"), facilitator.getTemplateProperties().get("udfMapAssignmentCost2").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentCost3") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( costFieldIds.get("pjAssignmentCost3"), facilitator.getTemplateProperties().get("udfMapAssignmentCost3").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentCost4") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( costFieldIds.get("pjAssignmentCost4"), facilitator.getTemplateProperties().get("udfMapAssignmentCost4").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentCost5") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( costFieldIds.get("pjAssignmentCost5"), facilitator.getTemplateProperties().get("udfMapAssignmentCost5").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentCost6") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( costFieldIds.get("pjAssignmentCost6"), facilitator.getTemplateProperties().get("udfMapAssignmentCost6").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentCost7") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( costFieldIds.get("pjAssignmentCost7"), facilitator.getTemplateProperties().get("udfMapAssignmentCost7").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentCost8") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( costFieldIds.get("pjAssignmentCost8"), facilitator.getTemplateProperties().get("udfMapAssignmentCost8").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentCost9") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( costFieldIds.get("pjAssignmentCost9"), facilitator.getTemplateProperties().get("udfMapAssignmentCost9").toString() );
		    // Cost slot 10 sends 255852699 + 10 = 255852709.
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentCost10") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( costFieldIds.get("pjAssignmentCost10"), facilitator.getTemplateProperties().get("udfMapAssignmentCost10").toString() );
			
			
			// Date checks map straight onto the unbroken run, so udfMapAssignmentDateN sends
			// 255852709 + N; slot 5 sends 255852714.
			if( facilitator.getTemplateProperties().get("udfMapAssignmentDate1") != null )
		    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( dateFieldIds.get("pjAssignmentDate1"), facilitator.getTemplateProperties().get("udfMapAssignmentDate1").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDate2") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( dateFieldIds.get("pjAssignmentDate2"), facilitator.getTemplateProperties().get("udfMapAssignmentDate2").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDate3") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( dateFieldIds.get("pjAssignmentDate3"), facilitator.getTemplateProperties().get("udfMapAssignmentDate3").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDate4") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( dateFieldIds.get("pjAssignmentDate4"), facilitator.getTemplateProperties().get("udfMapAssignmentDate4").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDate5") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( dateFieldIds.get("pjAssignmentDate5"), facilitator.getTemplateProperties().get("udfMapAssignmentDate5").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDate6") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( dateFieldIds.get("pjAssignmentDate6"), facilitator.getTemplateProperties().get("udfMapAssignmentDate6").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDate7") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( dateFieldIds.get("pjAssignmentDate7"), facilitator.getTemplateProperties().get("udfMapAssignmentDate7").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDate8") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( dateFieldIds.get("pjAssignmentDate8"), facilitator.getTemplateProperties().get("udfMapAssignmentDate8").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDate9") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( dateFieldIds.get("pjAssignmentDate9"), facilitator.getTemplateProperties().get("udfMapAssignmentDate9").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDate10") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( dateFieldIds.get("pjAssignmentDate10"), facilitator.getTemplateProperties().get("udfMapAssignmentDate10").toString() );
			
			
			// Duration checks: udfMapAssignmentDuration3 sends 255852659 and
			// udfMapAssignmentDuration4 sends 255852720.
			if( facilitator.getTemplateProperties().get("udfMapAssignmentDuration1") != null )
		    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( durationFieldIds.get("pjAssignmentDuration1"), facilitator.getTemplateProperties().get("udfMapAssignmentDuration1").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDuration2") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( durationFieldIds.get("pjAssignmentDuration2"), facilitator.getTemplateProperties().get("udfMapAssignmentDuration2").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDuration3") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( durationFieldIds.get("pjAssignmentDuration3"), facilitator.getTemplateProperties().get("udfMapAssignmentDuration3").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDuration4") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( durationFieldIds.get("pjAssignmentDuration4"), facilitator.getTemplateProperties().get("udfMapAssignmentDuration4").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDuration5") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( durationFieldIds.get("pjAssignmentDuration5"), facilitator.getTemplateProperties().get("udfMapAssignmentDuration5").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDuration6") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( durationFieldIds.get("pjAssignmentDuration6"), facilitator.getTemplateProperties().get("udfMapAssignmentDuration6").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDuration7") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( durationFieldIds.get("pjAssignmentDuration7"), facilitator.getTemplateProperties().get("udfMapAssignmentDuration7").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDuration8") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( durationFieldIds.get("pjAssignmentDuration8"), facilitator.getTemplateProperties().get("udfMapAssignmentDuration8").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDuration9") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( durationFieldIds.get("pjAssignmentDuration9"), facilitator.getTemplateProperties().get("udfMapAssignmentDuration9").toString() );
		    // Duration slot 10 sends 255852716 + 10 = 255852726.
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentDuration10") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( durationFieldIds.get("pjAssignmentDuration10"), facilitator.getTemplateProperties().get("udfMapAssignmentDuration10").toString() );
		    
		    
		    // Baseline checks start here. Their property keys put the baseline number in the
		    // middle, as in udfMapAssignmentBaseline1Cost, which sends 255852834 when present.
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline1Cost") != null )
		    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineCostFieldIds.get("pjAssignmentBaseline1Cost"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline1Cost").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline2Cost") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineCostFieldIds.get("pjAssignmentBaseline2Cost"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline2Cost").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline3Cost") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineCostFieldIds.get("pjAssignmentBaseline3Cost"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline3Cost").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline4Cost") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineCostFieldIds.get("pjAssignmentBaseline4Cost"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline4Cost").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline5Cost") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineCostFieldIds.get("pjAssignmentBaseline5Cost"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline5Cost").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline6Cost") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineCostFieldIds.get("pjAssignmentBaseline6Cost"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline6Cost").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline7Cost") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineCostFieldIds.get("pjAssignmentBaseline7Cost"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline7Cost").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline8Cost") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineCostFieldIds.get("pjAssignmentBaseline8Cost"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline8Cost").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline9Cost") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineCostFieldIds.get("pjAssignmentBaseline9Cost"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline9Cost").toString() );
		    // Baseline 10 cost sends 255852834 + 9 × 9 = 255852915.
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline10Cost") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineCostFieldIds.get("pjAssignmentBaseline10Cost"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline10Cost").toString() );
			    
		    
		    // Baseline work checks: udfMapAssignmentBaseline5Work sends 255852869, one below the
		    // baseline 5 cost ID, 255852870.
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline1Work") != null )
		    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineWorkFieldIds.get("pjAssignmentBaseline1Work"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline1Work").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline2Work") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineWorkFieldIds.get("pjAssignmentBaseline2Work"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline2Work").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline3Work") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineWorkFieldIds.get("pjAssignmentBaseline3Work"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline3Work").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline4Work") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineWorkFieldIds.get("pjAssignmentBaseline4Work"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline4Work").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline5Work") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineWorkFieldIds.get("pjAssignmentBaseline5Work"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline5Work").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline6Work") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineWorkFieldIds.get("pjAssignmentBaseline6Work"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline6Work").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline7Work") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineWorkFieldIds.get("pjAssignmentBaseline7Work"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline7Work").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline8Work") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineWorkFieldIds.get("pjAssignmentBaseline8Work"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline8Work").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline9Work") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineWorkFieldIds.get("pjAssignmentBaseline9Work"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline9Work").toString() );
		    // Baseline 10 work sends 255852915 − 1 = 255852914.
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline10Work") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineWorkFieldIds.get("pjAssignmentBaseline10Work"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline10Work").toString() );
			    
			    
			// Baseline start checks: udfMapAssignmentBaseline7Start sends 255852888 + 5 =
			// 255852893.
			if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline1Start") != null )
		    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineStartFieldIds.get("pjAssignmentBaseline1Start"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline1Start").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline2Start") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineStartFieldIds.get("pjAssignmentBaseline2Start"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline2Start").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline3Start") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineStartFieldIds.get("pjAssignmentBaseline3Start"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline3Start").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline4Start") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineStartFieldIds.get("pjAssignmentBaseline4Start"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline4Start").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline5Start") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineStartFieldIds.get("pjAssignmentBaseline5Start"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline5Start").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline6Start") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineStartFieldIds.get("pjAssignmentBaseline6Start"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline6Start").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline7Start") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineStartFieldIds.get("pjAssignmentBaseline7Start"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline7Start").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline8Start") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineStartFieldIds.get("pjAssignmentBaseline8Start"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline8Start").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline9Start") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineStartFieldIds.get("pjAssignmentBaseline9Start"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline9Start").toString() );
		    // Baseline 10 start sends 255852915 + 5 = 255852920.
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline10Start") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineStartFieldIds.get("pjAssignmentBaseline10Start"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline10Start").toString() );
				
				
			// Baseline finish checks are the last group in the fixed order: text, number, flag,
			// start, finish, cost, date and duration, then baseline cost, work, start and finish.
			// A present udfMapAssignmentBaseline1Finish sends 255852840.
			if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline1Finish") != null )
		    	facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineFinishFieldIds.get("pjAssignmentBaseline1Finish"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline1Finish").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline2Finish") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineFinishFieldIds.get("pjAssignmentBaseline2Finish"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline2Finish").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline3Finish") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineFinishFieldIds.get("pjAssignmentBaseline3Finish"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline3Finish").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline4Finish") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineFinishFieldIds.get("pjAssignmentBaseline4Finish"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline4Finish").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline5Finish") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineFinishFieldIds.get("pjAssignmentBaseline5Finish"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline5Finish").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline6Finish") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineFinishFieldIds.get("pjAssignmentBaseline6Finish"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline6Finish").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline7Finish") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineFinishFieldIds.get("pjAssignmentBaseline7Finish"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline7Finish").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline8Finish") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineFinishFieldIds.get("pjAssignmentBaseline8Finish"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline8Finish").toString() );
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline9Finish") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineFinishFieldIds.get("pjAssignmentBaseline9Finish"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline9Finish").toString() );
		    // The method returns after this final check. Calling it again repeats the call for
		    // every present property, because nothing here records which slots were already
		    // handled.
		    if( facilitator.getTemplateProperties().get("udfMapAssignmentBaseline10Finish") != null )
				facilitator.getCustomFieldsMappingsDelegate().getAssignmentExtendedAttributeNode( baselineFinishFieldIds.get("pjAssignmentBaseline10Finish"), facilitator.getTemplateProperties().get("udfMapAssignmentBaseline10Finish").toString() );	
	}
}

/*
 * Serializes one WBS business object as a Task element of a project XML export, with its task
 * fields, custom-field values and notebook notes. writeFields takes new UID and ID numbers from
 * delegates held by the shared ProjectExportFacilitator. It writes fixed task flags plus the
 * outline level and WBS code kept on this writer, then calls writeUdfValues and writes the notes.
 * UDF assignments, notes, template properties and name lookups all come from that facilitator, so
 * it must be filled before any WBS is written. Outline level and WBS code are read from this
 * writer's fields, not from the WBS, so the caller must set them for each WBS before writing it.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.common.util.EncodingUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.object.ProjectNote;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.client.prm2msp.writers.base.WBSBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Class WBSWriter
//
// Writes a WBS as a Task element of a Microsoft Project XML Stream
//
//
public class WBSWriter extends WBSBaseWriter
{
	/**
	 * Written as the OutlineLevel element. It stays 1 unless the two-argument constructor or other
	 * code sets it.
	 */
	int		        outlineLevel	= 1;
	/**
	 * Written unchanged as the WBS element, so an empty string is exported when setWBSCode was
	 * never called.
	 */
	String		    wbsCode	= "";
	/**
	 * Nothing in this class assigns it, so the Summary element is 1 unless other code in the
	 * package changes the field.
	 */
	boolean summary = true;
	
    /**
     * Use this constructor for nested WBS nodes, because the outline level cannot be changed later
     * through a method of this class.
     */
    public  WBSWriter(ProjectExportFacilitator pef, int outlineLevel)
    {
    	super(pef);
        this.outlineLevel  = outlineLevel;
    }
    
    public WBSWriter( ProjectExportFacilitator pef)
    {
        super(pef);
    }

    /**
     * The map goes to the inherited setUDFValues. writeUdfValues below reads its assignments from
     * the facilitator instead.
     */
    public WBSWriter( ProjectExportFacilitator pef,
   		             Map<ObjectId, List<UDFValue>> hmUDFValue)
    {
   	 this(pef);
   	 setUDFValues(hmUDFValue);
    }

    @Override
    protected String getBusinessObjectName()
    {
        return "WBS";
    }

    /**
     * The order of writes sets the order of child elements inside the Task element. Custom-field
     * values follow the fixed elements, and notes come last. The fields set is not read here.
     */
    @Override
    protected void writeFields(PrintStream ps,BusinessObject bo,
    		     Set<String> fields,int iSpacingMultiple)
    throws ServerException, NetworkException, BusinessObjectException
    {
    	String strPadding = getSpacing2(iSpacingMultiple);
    	WBS wbs = (WBS)bo;
    	
		// Each call takes the next number from the shared delegates, so writing the same WBS twice
		// gives it two different UID and ID values.
		writeIntElement( ps, strPadding,"UID",exportFacilitator.getCommonMappingsDelegate().getNextUID(), lineSeparator);
		writeIntElement( ps,strPadding,"ID",exportFacilitator.getTaskMappingsDelegate().getNextID(),lineSeparator);
		writeStringElement( ps,strPadding,"Name",wbs.getName(),lineSeparator);
		writeIntElement(ps,strPadding,"Type",0,lineSeparator);
		writeIntElement( ps,strPadding,"IsNull",0,lineSeparator);
		writeStringElement( ps,strPadding,"WBS",wbsCode,lineSeparator);
		writeIntElement( ps,strPadding,"OutlineLevel",outlineLevel,lineSeparator);
		// Maps the boolean to 1 or 0, the form the Summary element is written in.
		if(summary)
		{
			writeIntElement(ps,strPadding,"Summary",1, lineSeparator);
		}
		else
		{
			writeIntElement(ps,strPadding,"Summary",0, lineSeparator);
		}
		writeIntElement(ps,strPadding,"IsSubproject",0, lineSeparator);
		writeIntElement(ps,strPadding,"ExternalTask",0,lineSeparator);
		writeIntElement(ps,strPadding,"FixedCostAccrual",3, lineSeparator);
		writeIntElement(ps,strPadding,"ConstraintType",0,lineSeparator);
		// Write UDF Values.
		writeUdfValues(ps,wbs,iSpacingMultiple);
		
		//write Notes
		int exportNotebooks = Integer.parseInt(exportFacilitator.getTemplateProperties().get("allNoteBookTopics").toString());
		// Defaults to an empty string, so a missing noteMapWbs property leads to the no-notes
		// branch below rather than a null.
		String wbsMap = "";
		if(null != exportFacilitator.getTemplateProperties().get("noteMapWbs"))
			wbsMap = exportFacilitator.getTemplateProperties().get("noteMapWbs").toString();
		// With 1, every note of this WBS is exported. With any other value, only the first note
		// whose topic name equals noteMapWbs is exported.
		if(exportNotebooks == 1)
		{
			// getProjectNotes is keyed by project object id and holds a map keyed by WBS object id
			// whose values are note lists. Each level is checked for null and the list for
			// emptiness, so no Notes element is written for a WBS without notes.
			if(exportFacilitator.getProjectNotes().get(wbs.getProjectObjectId().toInteger()) != null)
				if(((HashMap<Integer, List<ProjectNote>>)exportFacilitator.getProjectNotes().get(wbs.getProjectObjectId().toInteger())).get(wbs.getObjectId().toInteger()) != null)
					if(((List<ProjectNote>)((HashMap<Integer, List<ProjectNote>>)exportFacilitator.getProjectNotes().get(wbs.getProjectObjectId().toInteger())).get(wbs.getObjectId().toInteger())).size() != 0)
					{
						List<ProjectNote> projectNotes = ((List<ProjectNote>)((HashMap<Integer, List<ProjectNote>>)exportFacilitator.getProjectNotes().get(wbs.getProjectObjectId().toInteger())).get(wbs.getObjectId().toInteger()));
						
						// The opening tag has no line separator, so the first note shares its
						// line. Each note then ends with a separator.
						ps.append( strPadding+"<Notes>");
						for(int i=0; i < projectNotes.size(); i++) {
							ProjectNote projectNote = projectNotes.get(i);

							// The note's HTML is reduced to raw text by the common delegate, then
							// XML-encoded so markup characters cannot break the document.
							String note = EncodingUtil.encodeXML(exportFacilitator.getCommonMappingsDelegate().getRawTextFromHtmlString(projectNote.getNote()));
							String topicName = exportFacilitator.getNoteMappingsDelegate().getNameFromObjectId(projectNote.getNotebookTopicObjectId().toInteger());
							// A note in topic Scope is written as "[Scope] : " followed by its
							// encoded text. The topic name is encoded separately.
							ps.append("["+EncodingUtil.encodeXML(topicName)+"] : "+note);
						    ps.append(lineSeparator);
						}
						ps.append( strPadding+"</Notes>");
					    ps.append(lineSeparator);
					}
		} else
		{
			// wbsMap is never null here because of its initializer. The trim check skips notes
			// entirely when the property is blank or only spaces.
			if(null != wbsMap && !"".equals(wbsMap.trim()))
			{
				if(exportFacilitator.getProjectNotes().get(wbs.getProjectObjectId().toInteger()) != null)
					if(((HashMap<Integer, List<ProjectNote>>)exportFacilitator.getProjectNotes().get(wbs.getProjectObjectId().toInteger())).get(wbs.getObjectId().toInteger()) != null)
						if(((List<ProjectNote>)((HashMap<Integer, List<ProjectNote>>)exportFacilitator.getProjectNotes().get(wbs.getProjectObjectId().toInteger())).get(wbs.getObjectId().toInteger())).size() != 0)
						{
							List<ProjectNote> projectNotes = ((List<ProjectNote>)((HashMap<Integer, List<ProjectNote>>)exportFacilitator.getProjectNotes().get(wbs.getProjectObjectId().toInteger())).get(wbs.getObjectId().toInteger()));
					
							ps.append( strPadding+"<Notes>");
							for(int i=0; i < projectNotes.size(); i++) {
								ProjectNote projectNote = projectNotes.get(i);

								String note = EncodingUtil.encodeXML(exportFacilitator.getCommonMappingsDelegate().getRawTextFromHtmlString(projectNote.getNote()));
								String topicName = exportFacilitator.getNoteMappingsDelegate().getNameFromObjectId(projectNote.getNotebookTopicObjectId().toInteger());
								// The comparison is exact and case-sensitive against the untrimmed
								// property value. For example, a property of "Scope " would not
								// match a topic named "Scope".
								if(wbsMap.equals(topicName))
								{
									ps.append("["+EncodingUtil.encodeXML(topicName)+"] : "+note);
									ps.append(lineSeparator);
									// Stops after the first matching note, so later notes in the
									// same topic are not exported.
									break;
									
								}
							}
							// The closing tag is written even when no topic matched, which leaves
							// an empty Notes element for a WBS that has notes in other topics
							// only.
							ps.append( strPadding+"</Notes>");
						    ps.append(lineSeparator);
						}
			}
		}
    }
    
    /**
     * WBS field names exposed through getFields and getFieldsSet. The entries are distinct, so the
     * array and the set hold the same names.
     */
    private final static String[] fieldNames =
    {    	
    	"AnticipatedFinishDate",
    	"AnticipatedStartDate",
    	"Code",
    	"ContainsSummaryData",
    	"CreateDate",
    	"CreateUser",
    	"CurrentBudget",
    	"CurrentVariance",
    	"DistributedCurrentBudget",
    	"EarnedValueComputeType",
    	"EarnedValueETCComputeType",
    	"EarnedValueETCUserValue",
    	"EarnedValueUserPercent",
    	"FinishDate",
    	"ForecastFinishDate",
    	"ForecastStartDate",
    	"GUID",
    	"IndependentETCLaborUnits",
    	"IndependentETCTotalCost",
    	"IntegratedType",
    	"IntegratedWBS",
    	"IsBaseline",
    	"IsTemplate",
    	"LastUpdateDate",
    	"LastUpdateUser",
    	"Name",
    	"OBSName",
    	"OBSObjectId",
    	"ObjectId",
    	"OriginalBudget",
    	"ParentObjectId",
    	"ProjectId",
    	"ProjectObjectId",
    	"ProposedBudget",
    	"SequenceNumber",
    	"StartDate",
    	"Status",
    	"StatusReviewerName",
    	"StatusReviewerObjectId",
    	"SummaryAccountingVarianceByCost",
    	"SummaryAccountingVarianceByLaborUnits",
    	"SummaryActivityCount",
    	"SummaryActualDuration",
    	"SummaryActualExpenseCost",
    	"SummaryActualFinishDate",
    	"SummaryActualLaborCost",
    	"SummaryActualLaborUnits",
    	"SummaryActualMaterialCost",
    	"SummaryActualNonLaborCost",
    	"SummaryActualNonLaborUnits",
    	"SummaryActualStartDate",
    	"SummaryActualThisPeriodCost",
    	"SummaryActualThisPeriodLaborCost",
    	"SummaryActualThisPeriodLaborUnits",
    	"SummaryActualThisPeriodMaterialCost",
    	"SummaryActualThisPeriodNonLaborCost",
    	"SummaryActualThisPeriodNonLaborUnits",
    	"SummaryActualTotalCost",
    	"SummaryActualValueByCost",
    	"SummaryActualValueByLaborUnits",
    	"SummaryAtCompletionDuration",
    	"SummaryAtCompletionExpenseCost",
    	"SummaryAtCompletionLaborCost",
    	"SummaryAtCompletionLaborUnits",
    	"SummaryAtCompletionMaterialCost",
    	"SummaryAtCompletionNonLaborCost",
    	"SummaryAtCompletionNonLaborUnits",
    	"SummaryAtCompletionTotalCost",
    	"SummaryAtCompletionTotalCostVariance",
    	"SummaryBaselineCompletedActivityCount",
    	"SummaryBaselineDuration",
    	"SummaryBaselineExpenseCost",
    	"SummaryBaselineFinishDate",
    	"SummaryBaselineInProgressActivityCount",
    	"SummaryBaselineLaborCost",
    	"SummaryBaselineLaborUnits",
    	"SummaryBaselineMaterialCost",
    	"SummaryBaselineNonLaborCost",
    	"SummaryBaselineNonLaborUnits",
    	"SummaryBaselineNotStartedActivityCount",
    	"SummaryBaselineStartDate",
    	"SummaryBaselineTotalCost",
    	"SummaryBudgetAtCompletionByCost",
    	"SummaryBudgetAtCompletionByLaborUnits",
    	"SummaryCompletedActivityCount",
    	"SummaryCostPercentComplete",
    	"SummaryCostPercentOfPlanned",
    	"SummaryCostPerformanceIndexByCost",
    	"SummaryCostPerformanceIndexByLaborUnits",
    	"SummaryCostVarianceByCost",
    	"SummaryCostVarianceByLaborUnits",
    	"SummaryCostVarianceIndex",
    	"SummaryCostVarianceIndexByCost",
    	"SummaryCostVarianceIndexByLaborUnits",
    	"SummaryDurationPercentComplete",
    	"SummaryDurationPercentOfPlanned",
    	"SummaryDurationVariance",
    	"SummaryEarnedValueByCost",
    	"SummaryEarnedValueByLaborUnits",
    	"SummaryEstimateAtCompletionByCost",
    	"SummaryEstimateAtCompletionByLaborUnits",
    	"SummaryEstimateAtCompletionHighPercentByLaborUnits",
    	"SummaryEstimateAtCompletionLowPercentByLaborUnits",
    	"SummaryEstimateToCompleteByCost",
    	"SummaryEstimateToCompleteByLaborUnits",
    	"SummaryExpenseCostPercentComplete",
    	"SummaryExpenseCostVariance",
    	"SummaryFinishDateVariance",
    	"SummaryInProgressActivityCount",
    	"SummaryLaborCostPercentComplete",
    	"SummaryLaborCostVariance",
    	"SummaryLaborUnitsPercentComplete",
    	"SummaryLaborUnitsVariance",
    	"SummaryMaterialCostPercentComplete",
    	"SummaryMaterialCostVariance",
    	"SummaryNonLaborCostPercentComplete",
    	"SummaryNonLaborCostVariance",
    	"SummaryNonLaborUnitsPercentComplete",
    	"SummaryNonLaborUnitsVariance",
    	"SummaryNotStartedActivityCount",
    	"SummaryPerformancePercentCompleteByCost",
    	"SummaryPerformancePercentCompleteByLaborUnits",
    	"SummaryPlannedCost",
    	"SummaryPlannedDuration",
    	"SummaryPlannedExpenseCost",
    	"SummaryPlannedFinishDate",
    	"SummaryPlannedLaborCost",
    	"SummaryPlannedLaborUnits",
    	"SummaryPlannedMaterialCost",
    	"SummaryPlannedNonLaborCost",
    	"SummaryPlannedNonLaborUnits",
    	"SummaryPlannedStartDate",
    	"SummaryPlannedValueByCost",
    	"SummaryPlannedValueByLaborUnits",
    	"SummaryProgressFinishDate",
    	"SummaryRemainingDuration",
    	"SummaryRemainingExpenseCost",
    	"SummaryRemainingFinishDate",
    	"SummaryRemainingLaborCost",
    	"SummaryRemainingLaborUnits",
    	"SummaryRemainingMaterialCost",
    	"SummaryRemainingNonLaborCost",
    	"SummaryRemainingNonLaborUnits",
    	"SummaryRemainingStartDate",
    	"SummaryRemainingTotalCost",
    	"SummarySchedulePercentComplete",
    	"SummarySchedulePercentCompleteByLaborUnits",
    	"SummarySchedulePerformanceIndexByCost",
    	"SummarySchedulePerformanceIndexByLaborUnits",
    	"SummaryScheduleVarianceByCost",
    	"SummaryScheduleVarianceByLaborUnits",
    	"SummaryScheduleVarianceIndex",
    	"SummaryScheduleVarianceIndexByCost",
    	"SummaryScheduleVarianceIndexByLaborUnits",
    	"SummaryStartDateVariance",
    	"SummaryToCompletePerformanceIndexByCost",
    	"SummaryTotalCostVariance",
    	"SummaryTotalFloat",
    	"SummaryUnitsPercentComplete",
    	"SummaryVarianceAtCompletionByLaborUnits",
    	"TotalBenefitPlan",
    	"TotalBenefitPlanTally",
    	"TotalSpendingPlan",
    	"TotalSpendingPlanTally",
    	"UnallocatedBudget",
    	"UndistributedCurrentVariance",
    	"WBSCategoryObjectId",
    	"WBSMilestonePercentComplete",
    	"IsWorkPackage"
    };

    /**
     * Returns a copy made with arraycopy, so callers that edit the result cannot change the shared
     * static array.
     */
    public String[] getFields( )
    {
    	int iNumFields = fieldNames.length;
    	String str[] = new String[iNumFields];
    	System.arraycopy( fieldNames,0,str,0,iNumFields);
    	return str;
    }

    /**
     * Builds a new HashSet on each call. The set is unordered and does not keep the order of the
     * array.
     */
    @Override
    public Set<String> getFieldsSet( )
    throws BusinessObjectException
    {
    	Set<String> hs = new HashSet<String>();
    	for ( int i=0;i<fieldNames.length;i++)
    	{
    		hs.add(fieldNames[i]);
    	}

    	return hs;
    }

    /**
     * An empty array means no field is excluded.
     */
    @Override
    protected String[] getIgnoredFields( )
    {
    	return new String[]
    	{
    	};
    }

    /**
     * Every WBS is exported under the same element name as a task.
     */
    @Override
    protected String getElementName( )
    {
    	return "Task";
    }

    /**
     * Call this before writeFields for each WBS. The writer keeps the last code set, and
     * writeFields writes whatever value it holds at that point.
     */
    public void setWBSCode(String code)
    {
    	wbsCode = code;
    } 
    
    public String getWBSCode()
    {
    	return wbsCode ;
    } 


	/**
	 * Looks up the values by subject area WBS, then by this object's id. It returns without
	 * writing anything when either lookup is missing. Each value whose UDF type maps to a custom
	 * field becomes one ExtendedAttribute holding a FieldID and a Value.
	 */
	private void writeUdfValues(PrintStream ps, BusinessObject bo,
			int iSpacingMultiple)
	throws BusinessObjectException {
		// Write Only those values which are assigned to the given WBS

		List<UDFValue> udfvalues = null;
		if(exportFacilitator.getAllUDFAssigments().get(UDFSubjectArea.WBS)!=null)
		{
			// The key is rebuilt with ObjectId.fromString from the id's string form, so it matches
			// the ObjectId keys of the inner map.
			if(  ((Map)exportFacilitator.getAllUDFAssigments().get(UDFSubjectArea.WBS)).get(ObjectId.fromString(bo.getObjectId().toString())) != null)
			{
				udfvalues = (List<UDFValue>)  ((Map)exportFacilitator.getAllUDFAssigments().get(UDFSubjectArea.WBS)).get(ObjectId.fromString(bo.getObjectId().toString()));
			}
			else
				return;
		}
		else
			return;
		// -1 is the delegate's result for a UDF type with no WBS custom field.
		int fieldID=-1;
		
		for(int i=0;i<udfvalues.size();i++)
		{
			fieldID = exportFacilitator.getCustomFieldsMappingsDelegate().getWbsCustomFieldId(udfvalues.get(i).getUDFTypeObjectId().toInteger());
			// Skipped values produce no tags at all, so an ExtendedAttribute is never opened
			// without a FieldID.
			if(fieldID == -1)
				continue;
			// The opening and closing tags use the caller's spacing, and the child elements are
			// indented one level deeper.
			writeOpenTag(ps,iSpacingMultiple,"ExtendedAttribute");
			writeIntElement( ps,getSpacing2(iSpacingMultiple+1),"FieldID",fieldID,lineSeparator);

			// The data-type checks are separate if statements. A value matching one type writes
			// one Value here, and a duration field can add another Value below.
			if(udfvalues.get(i).getUDFTypeDataType().intValue() == UDFDataType.TEXT.intValue())
			{
				writeStringElement(ps,getSpacing2( iSpacingMultiple+1 ),"Value",udfvalues.get(i).getText(),lineSeparator);
			}

			// Double values bound to a duration field are skipped here so they are not written
			// twice. The duration branch below writes them instead.
			if(udfvalues.get(i).getUDFTypeDataType().intValue() == UDFDataType.DOUBLE.intValue() && exportFacilitator.getCustomFieldsMappingsDelegate().isDurationFieldId(fieldID) != 1)
			{
				writeDoubleElement(ps,getSpacing2( iSpacingMultiple+1 ),"Value",udfvalues.get(i).getDouble(),lineSeparator);
			}
			if(udfvalues.get(i).getUDFTypeDataType().intValue() == UDFDataType.START_DATE.intValue())
			{
				// Start and finish dates go through the inherited formatDateTime, so they share
				// the date format used elsewhere in the export.
				writeStringElement(ps,getSpacing2( iSpacingMultiple+1 ),"Value",formatDateTime( udfvalues.get(i).getStartDate()),lineSeparator);
			}
			if(udfvalues.get(i).getUDFTypeDataType().intValue() == UDFDataType.FINISH_DATE.intValue())
			{
				writeStringElement(ps,getSpacing2( iSpacingMultiple+1 ),"Value",formatDateTime( udfvalues.get(i).getFinishDate()),lineSeparator);
			}
			if(udfvalues.get(i).getUDFTypeDataType().intValue() == UDFDataType.COST.intValue())
			{
				// currencyExchangeRate must be present and parse as a double. The delegate
				// combines it with the stored cost, and the result is written as an integer
				// element.
				writeIntElement(ps,getSpacing2( iSpacingMultiple+1 ),"Value",exportFacilitator.getCommonMappingsDelegate().getCost(udfvalues.get(i).getCost().getValue(),Double.parseDouble( exportFacilitator.getTemplateProperties().get("currencyExchangeRate").toString())),lineSeparator);
			}

			// This test is separate from the data type checks above. It checks the WBS custom
			// field id, and when it reports 1 the double value is written as a duration in place
			// of the plain double Value.
			if(exportFacilitator.getCustomFieldsMappingsDelegate().isDurationFieldId(fieldID) == 1)

			{
				writeStringElement(ps,getSpacing2( iSpacingMultiple+1 ),"Value",exportFacilitator.getCommonMappingsDelegate().getDuration(udfvalues.get(i).getDouble()),lineSeparator);
			}

			// Integer values are written as they are stored, with no mapping.
			if(udfvalues.get(i).getUDFTypeDataType().intValue() == UDFDataType.INTEGER.intValue())
			{
				writeIntElement(ps,getSpacing2( iSpacingMultiple+1 ),"Value",udfvalues.get(i).getInteger(),lineSeparator);
			}
			// Closes the attribute even when no data-type branch matched, leaving an
			// ExtendedAttribute that holds only its FieldID.
			writeCloseTag(ps,iSpacingMultiple,"ExtendedAttribute");
		}
	}
}

/*
 * Writes one resource assignment business object as a run of XML elements, followed by optional
 * ExtendedAttribute blocks and a Baseline block. The base writer passes writeFields a print
 * stream, an indentation level and the object. writeFields converts IDs, costs, durations and
 * contours through the mapping delegates of the shared ProjectExportFacilitator, and reads the
 * exchange rate and the optional notes mapping from its template properties. UDF values come from
 * the facilitator's map of all UDF assignments, keyed first by subject area and then by assignment
 * ObjectId, and are passed to writeUdfFields. exportResourceAssignmentSpread always runs last; the
 * field-name arrays report which fields this writer works with and which curve fields it ignores.
 */
package com.pelsavia.integration.client.prm2msp.writers;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.enm.UDFDataType;
import com.pelsavia.integration.client.bo.enm.UDFSubjectArea;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.prm2msp.writers.base.ResourceAssignmentBaseWriter;
import com.pelsavia.integration.client.xml.mspxmlexporter.ProjectExportFacilitator;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Writer used for writing Resource Assignments to the XML file.
 */
public class ResourceAssignmentWriter extends ResourceAssignmentBaseWriter {

    /**
     * Constructor.
     *
     * @param pef the ProjectExportFacilitator
     */
    public ResourceAssignmentWriter(ProjectExportFacilitator pef) {
        // Only stores the facilitator in the base writer; every mapping delegate and template
        // property used later is reached through it.
        super(pef);
    }

    /**
     * Constructor.
     *
     * @param pef the ProjectExportFacilitator
     * @param hmUDFValue the Map containing UDF values keyed by ObjectId
     */
    public ResourceAssignmentWriter(
            ProjectExportFacilitator pef,
            Map<ObjectId, List<UDFValue>> hmUDFValue) {
        // Chains to the single-argument constructor first so the facilitator is set before the UDF
        // map is handed to the base writer.
        this(pef);
        setUDFValues(hmUDFValue);
    }

    @Override
    protected String getBusinessObjectName() {
        // Business object name reported to the base writer for this kind of record.
        return "ResourceAssignment";
    }

    @Override
    protected void writeFields(
            PrintStream ps,
            BusinessObject bo,
            Set<String> fields,
            int iSpacingMultiple)
    throws ServerException, NetworkException, BusinessObjectException {


        // The cast assumes the base writer only passes ResourceAssignment objects here; any other
        // type throws ClassCastException.
        ResourceAssignment resourceassignment = (ResourceAssignment) bo;
        // Padding for this element level; nested blocks later use iSpacingMultiple + 1 for their
        // children.
        String strPadding = getSpacing2(iSpacingMultiple);

        // UID comes from getNextUID on each call rather than from the assignment's ObjectId.
        // TaskUID maps the activity object id, which is unboxed with no null check, so every
        // assignment needs an activity. ResourceUID is written only when a resource is set, so
        // role-only assignments carry no ResourceUID.
        int uid = exportFacilitator.getCommonMappingsDelegate().
            getNextUID();

        // Write out the UID
        writeIntElement(ps, strPadding, "UID", uid, lineSeparator);
        //taskid
        writeIntElement(
                ps,
                strPadding,
                "TaskUID",
                exportFacilitator.getCommonMappingsDelegate().
                    getTaskUID(
                            (resourceassignment.getActivityObjectId().
                                    toInteger()).intValue()),
                                    lineSeparator);
        //get the resource Id
        if(resourceassignment.getResourceObjectId() != null)
            writeIntElement(
                ps,
                strPadding,
                "ResourceUID",
                exportFacilitator.getCommonMappingsDelegate().
                    getResourceUID(
                            (resourceassignment.getResourceObjectId().
                                    toInteger()).intValue()),
                                 lineSeparator);
        // Units percent complete is held as a fraction and scaled to a whole percent, e.g. 0.456
        // becomes 45.6 and rounds to 46; a missing value is written as 0.
        if(resourceassignment.getUnitsPercentComplete() != null) {
            // Math.round returns a long here, which widens to double for writeDoubleElement.
            double xDval = (resourceassignment.getUnitsPercentComplete()).
            doubleValue() * 100;
            writeDoubleElement(
                ps,
                strPadding,
                "PercentWorkComplete",
                Math.round(xDval),
                lineSeparator);
        }
        else
            writeIntElement(
                ps,
                strPadding,
                "PercentWorkComplete",
                0,
                lineSeparator);
        // ActualFinish is emitted only for assignments that have finished; the Finish element
        // further down falls back to the remaining finish date.
        if(resourceassignment.getActualFinishDate() != null)
            writeStringElement(
                ps,
                strPadding,
                "ActualFinish",
                formatDateTime(
                        resourceassignment.getActualFinishDate()),
                lineSeparator);
        // Each cost element converts through getCost with the template's currencyExchangeRate,
        // re-parsed on every use; the value must parse as a double or Double.parseDouble throws
        // NumberFormatException.
        if(resourceassignment.getActualCost() != null) {
        	
        		// getCost returns an int, so the converted cost is written without a fractional
        		// part.
        		int actualcost = exportFacilitator.getCommonMappingsDelegate().
            					getCost(resourceassignment.getActualCost().doubleValue(),
            							Double.parseDouble(exportFacilitator.
            							 getTemplateProperties().
            							 get("currencyExchangeRate").toString()));
        		writeIntElement(
        				ps,
        				strPadding,
        				"ActualCost",
        				actualcost,
        				lineSeparator);
        }
        // Same conversion as ActualCost, applied to the actual overtime cost.
        if(resourceassignment.getActualOvertimeCost() != null) {
        		int actualOvertimecost = exportFacilitator.getCommonMappingsDelegate().
        		getCost(resourceassignment.getActualOvertimeCost().
        				doubleValue(), 
        				Double.parseDouble(exportFacilitator.getTemplateProperties().
        							  get("currencyExchangeRate").toString()));
        		writeIntElement(
        			ps,
        			strPadding,
        			"ActualOvertimeCost",
        			actualOvertimecost,
        			lineSeparator);
        }
        // Unit quantities become duration strings through getDuration rather than being written as
        // raw numbers.
        if(resourceassignment.getActualOvertimeUnits() != null) {
        		String actualOvertimeWork = exportFacilitator.getCommonMappingsDelegate().
        				getDuration(resourceassignment.getActualOvertimeUnits().
        						doubleValue());
        		writeStringElement(
        				ps,
        				strPadding,
        				"ActualOvertimeWork",
        				actualOvertimeWork,
        				lineSeparator);
        }
        // Written only when the assignment has started; the Start element further down falls back
        // to the remaining start date.
        if(resourceassignment.getActualStartDate() != null)
            writeStringElement(
                ps,
                strPadding,
                "ActualStart",
                formatDateTime(
                        resourceassignment.getActualStartDate()),
                lineSeparator);
        // Actual units become the ActualWork duration string by the same getDuration conversion.
        if(resourceassignment.getActualUnits() != null) {
        		String actualUnits = exportFacilitator.getCommonMappingsDelegate().
        				getDuration(resourceassignment.getActualUnits().
        						doubleValue());
        		writeStringElement(
        				ps,
        				strPadding,
        				"ActualWork",
        				actualUnits,
        				lineSeparator);
        }
        // getRateType is read without a null check, so every assignment reaching this point must
        // carry a rate type; its description selects the cost rate table number.
        int costRateTable = exportFacilitator.getAssignmentMappingsDelegate().
        getCostRateTable(resourceassignment.getRateType().getDescription());
        
        writeIntElement(
                ps,
                strPadding,
                "CostRateTable",
                costRateTable,
                lineSeparator);
        // Delay is written only when a remaining lag exists.
        if(resourceassignment.getRemainingLag() != null) {
        	
        	// The lag is multiplied by 60 and then by 10, so a lag of 2 becomes 1200.
        	double remainingLag = (resourceassignment.getRemainingLag().doubleValue() * 60) * 10;
        	writeDoubleElement(
                ps,
                strPadding,
                "Delay",
                remainingLag,
                lineSeparator);
        }
        // Finish prefers the actual finish date and otherwise uses the remaining finish date, so
        // an element is always written.
        if(resourceassignment.getActualFinishDate() != null )
            writeStringElement(
                ps,
                strPadding,
                "Finish",
                formatDateTime(
                        resourceassignment.getActualFinishDate()),
                lineSeparator);
        else
            writeStringElement(
                ps,
                strPadding,
                "Finish",
                formatDateTime(
                        resourceassignment.getRemainingFinishDate()),
                lineSeparator);
        // udfvalues and udfExportNeeded are filled by either branch below and consumed at the end
        // of writeFields by writeUdfFields.
        List<UDFValue> udfvalues = null;
		boolean udfExportNeeded = false;
        // With udfMapAssignmentNotes set in the template, one UDF type is also written as the
        // Notes element; without it, the UDF list is only collected.
        if (exportFacilitator.
        getTemplateProperties().get(
        		"udfMapAssignmentNotes") != null) {
        	
        	// The property value names the UDF type that supplies the notes text.
        	String assignmentNotes =  exportFacilitator.
        	getTemplateProperties().get(
        			"udfMapAssignmentNotes").
        			toString();
        	
        	// Resolved once per assignment and compared with each UDF value's type object id in
        	// the loop below.
        	int objId = exportFacilitator.
        	getCustomFieldsMappingsDelegate().
        	getAssignmentUdfTypeObjectId(assignmentNotes);
        	// The assignment's key is rebuilt through ObjectId.fromString of its string form, and
        	// both map levels are checked for null before the list is read.
        	if(exportFacilitator.getAllUDFAssigments().
        			get(UDFSubjectArea.RESOURCE_ASSIGNMENT) != null && 
        			((Map)exportFacilitator.getAllUDFAssigments().
        					get(UDFSubjectArea.RESOURCE_ASSIGNMENT)).
        					get(ObjectId.fromString(
        							resourceassignment.getObjectId().
        								toString())) != null) 
			{
        		// The same nested lookup is repeated to fetch the list itself.
        		udfvalues =  (List)((Map)exportFacilitator.getAllUDFAssigments().
	        			get(UDFSubjectArea.RESOURCE_ASSIGNMENT)).
						 get(ObjectId.fromString(
						 resourceassignment.getObjectId().toString()));
        		// Any non-empty list turns on the ExtendedAttribute export, whether or not a notes
        		// value is found.
        		if (!udfvalues.isEmpty()) {
					udfExportNeeded = true;
				}
        		// The loop scans for the first UDF value whose type matches the notes mapping.
        		for (Iterator iterator = udfvalues.iterator(); iterator
						.hasNext();) {
					UDFValue udf = (UDFValue) iterator.next();
					// The type object id is unboxed, so each UDF value needs a type object id for
					// this comparison.
					if (((udf.getUDFTypeObjectId().toInteger()))
							.intValue() == objId) {
						writeStringElement(ps, strPadding, "Notes", udf
								.getText(), lineSeparator);
						// Stopping at the first match keeps at most one Notes element per
						// assignment.
						break;
					}
				}
			}
        	
        } else {
			// Without a notes mapping, only the UDF list is looked up, using the same subject-area
			// map and ObjectId key.
			Map<ObjectId, List<UDFValue>> udfValueMap = (Map<ObjectId, List<UDFValue>>) exportFacilitator
					.getAllUDFAssigments().get(UDFSubjectArea.RESOURCE_ASSIGNMENT);
			if (udfValueMap != null) {
				udfvalues = (List<UDFValue>) udfValueMap.get(ObjectId
						.fromString(resourceassignment.getObjectId().toString()));
				// A missing key yields null here; both null and empty lists leave the
				// ExtendedAttribute export off.
				if (udfvalues != null && !udfvalues.isEmpty()) {
					udfExportNeeded = true;
				}
			}
		}
        // OvertimeWork is drawn from the same actual overtime units as ActualOvertimeWork above,
        // so both elements carry the same duration.
        if(resourceassignment.getActualOvertimeUnits() != null) {
        		String overtimeWork = exportFacilitator.getCommonMappingsDelegate().
				getDuration(resourceassignment.getActualOvertimeUnits().
						doubleValue());
        		writeStringElement(
        				ps,
        				strPadding,
        				"OvertimeWork",
        				overtimeWork,
        				lineSeparator);
        }
        // RegularWork and RemainingWork below are both built from remaining units and end up with
        // identical duration strings.
        if(resourceassignment.getRemainingUnits() != null) {
        		String pendingwork = exportFacilitator.getCommonMappingsDelegate().
        					 getDuration(resourceassignment.getRemainingUnits().
        							 doubleValue());
        		writeStringElement(
        				ps,
        				strPadding,
        				"RegularWork",
        				pendingwork,
        				lineSeparator);
        }
        // Remaining cost goes through the same exchange-rate conversion as the actual costs.
        if(resourceassignment.getRemainingCost() != null) {
        		int cost = exportFacilitator.getCommonMappingsDelegate().
        		getCost(resourceassignment.getRemainingCost().
        				doubleValue(), 
        				Double.parseDouble(exportFacilitator.
        			 getTemplateProperties().
        			 get("currencyExchangeRate").toString()));
        		writeIntElement(
        				ps,
        				strPadding,
        				"RemainingCost",
        				cost,
        				lineSeparator);
        }
        // Second use of remaining units, this time as RemainingWork.
        if(resourceassignment.getRemainingUnits() != null) {
        		String pendingwork = exportFacilitator.getCommonMappingsDelegate().
        							 getDuration(resourceassignment.getRemainingUnits().
        									 doubleValue());
        		writeStringElement(
        				ps,
        				strPadding,
        				"RemainingWork",
        				pendingwork,
        				lineSeparator);
        }
        // Start prefers the actual start date and otherwise uses the remaining start date,
        // mirroring the Finish choice.
        if(resourceassignment.getActualStartDate() != null)
            writeStringElement(
                ps,
                strPadding,
                "Start",
                formatDateTime(
                        resourceassignment.getActualStartDate()),
                lineSeparator);
        else
            writeStringElement(
                ps,
                strPadding,
                "Start",
                formatDateTime(
                        resourceassignment.getRemainingStartDate()),
                lineSeparator);
        // The resource id is used when present, otherwise the role id; the role id is unboxed
        // without a null check, so an assignment needs one or the other.
        int resObjId;
        if(resourceassignment.getResourceObjectId() != null)
            resObjId =(resourceassignment.getResourceObjectId()).
            toInteger();
        else
            resObjId =(resourceassignment.getRoleObjectId()).
            toInteger();
        // 1 marks a material resource
        if(exportFacilitator.getResourceMappingsDelegate().
                        isMaterial(resObjId) == 1){
            // For a material resource Units carries the at-completion quantity, defaulting to 0.0
            // when absent.
            double val = 0.0;
            if(resourceassignment.getAtCompletionUnits() != null)           
                val = (resourceassignment.getAtCompletionUnits()).doubleValue();
            writeDoubleElement(
                    ps,
                    strPadding,
                    "Units",
                    val,
                    lineSeparator);
        } else{
            // Other resources take Units from remaining units per time, also 0.0 when absent.
            double val = 0.0;
            if(resourceassignment.getRemainingUnitsPerTime() != null)
                val = (resourceassignment.getRemainingUnitsPerTime()).
                doubleValue();
            writeDoubleElement(
                    ps,
                    strPadding,
                    "Units",
                    val,
                    lineSeparator);
        }
        // Work is written only when at-completion units exist.
        if(resourceassignment.getAtCompletionUnits() != null) {
            writeStringElement(
                ps,
                strPadding,
                "Work",
                exportFacilitator.getCommonMappingsDelegate().
                getDuration(
                        resourceassignment.getAtCompletionUnits().
                        doubleValue()),
                lineSeparator);
        }
        // A resource curve maps to its contour number through the assignment mappings delegate.
        if (resourceassignment.getResourceCurveObjectId()!=null) {
			int workContour = exportFacilitator
					.getAssignmentMappingsDelegate().getWorkContour(
							resourceassignment.getResourceCurveObjectId()
									.toInteger());
			writeIntElement(ps, strPadding, "WorkContour",
					workContour, lineSeparator);
        } else {
        	// Without a curve, the fixed key 99 is passed to the same mapping to obtain the
        	// contour value.
        	writeIntElement(ps, strPadding, "WorkContour",
        			exportFacilitator
					.getAssignmentMappingsDelegate().getWorkContour(99),
					lineSeparator);
        }
		// ExtendedAttribute blocks follow WorkContour and come before the Baseline block written
		// next.
		if (udfExportNeeded) {
			writeUdfFields(ps, resourceassignment, iSpacingMultiple, udfvalues);
		}
        // The Baseline block is written for every assignment, whatever the UDF outcome.
        exportResourceAssignmentSpread(ps, resourceassignment, iSpacingMultiple);
    }
	/**
	 * Method to write UDF fields
	 * @param ps : the PrintStream
	 * @param resourceAssignment : the ResourceAssignment BO
	 * @param iSpacingMultiple : multiple of spaces used for formatting purposes
	 * @param udfvalues : List<UDFValue>
	 * @throws BusinessObjectException
	 */
	private void writeUdfFields(PrintStream ps,
			ResourceAssignment resourceAssignment, int iSpacingMultiple,
			List<UDFValue> udfvalues)
	throws BusinessObjectException 
	{
		// Each UDF value's type is mapped to an assignment custom field id, where -1 means the
		// type has no mapping.
		int fieldID = -1;
		for (int i = 0; i < udfvalues.size(); i++) {
			fieldID = exportFacilitator.getCustomFieldsMappingsDelegate().
							getAssignmentCustomFieldId(udfvalues.get(i).
													   getUDFTypeObjectId().
													   toInteger());			
			// Unmapped UDF types are skipped entirely, so no empty ExtendedAttribute block is
			// written for them.
			if (fieldID != -1) {
				writeOpenTag(ps, iSpacingMultiple, "ExtendedAttribute");
					// FieldID comes first, then Value elements chosen by data type. The checks are
					// separate ifs rather than a chain, so each one that holds adds its own Value
					// element.
					writeIntElement(ps, getSpacing2(iSpacingMultiple + 1),
							"FieldID", fieldID, lineSeparator);
					//Find the field data type and write appropriate value.
					if (udfvalues.get(i).getUDFTypeDataType().intValue() == UDFDataType.TEXT
							.intValue()) {
						writeStringElement(ps, getSpacing2(iSpacingMultiple + 1),
								"Value", udfvalues.get(i).getText(),
								lineSeparator);
					}

					if (udfvalues.get(i).getUDFTypeDataType().intValue()
							== UDFDataType.DOUBLE
							.intValue()) {
						writeDoubleElement(ps, getSpacing2(iSpacingMultiple + 1),
								"Value", udfvalues.get(i).getDouble(),
								lineSeparator);
					}

					if (udfvalues.get(i).getUDFTypeDataType().intValue()
							== UDFDataType.START_DATE
							.intValue()) {
						writeStringElement(ps, getSpacing2(iSpacingMultiple + 1),
								"Value", formatDateTime(
										udfvalues.get(i).getStartDate()),
								lineSeparator);
					}

					if (udfvalues.get(i).getUDFTypeDataType().intValue() 
							   == UDFDataType.FINISH_DATE
							   .intValue()) {
						writeStringElement(ps, 
										   getSpacing2(iSpacingMultiple + 1),
										   "Value", 
										   formatDateTime(
												   udfvalues.get(i).getFinishDate()),
												   lineSeparator);
					}				
					// Cost values are unwrapped through getValue and converted with the same
					// exchange rate as the assignment costs.
					if (udfvalues.get(i).getUDFTypeDataType().intValue()
							== UDFDataType.COST
							.intValue()) {
						writeIntElement(ps, getSpacing2(iSpacingMultiple + 1),
								"Value",    
								exportFacilitator.getCommonMappingsDelegate().
								getCost(udfvalues.get(i).
										getCost().getValue(), 
										Double.parseDouble(exportFacilitator.
														   getTemplateProperties().
														   get("currencyExchangeRate").
														   toString())),
														   lineSeparator);
					}
					
					// 1 marks a duration custom field
					if(exportFacilitator.getCustomFieldsMappingsDelegate().isDurationFieldId(
                            exportFacilitator.getCustomFieldsMappingsDelegate().
                                    getTaskCustomFieldId(udfvalues.get(i).
                                    		getUDFTypeObjectId().toInteger().intValue())) 
                                    == 1){
						// The duration test maps the UDF type through getTaskCustomFieldId, not
						// the assignment mapping, and when it returns 1 the double value is
						// written as a duration string.
						writeStringElement(ps, getSpacing2(iSpacingMultiple+1),
								"Value", exportFacilitator.getCommonMappingsDelegate().
										getDuration(                            
												udfvalues.get(i).getDouble()),
												lineSeparator);
                    }					
					
					//Find the field data type and write appropriate value.
					if (udfvalues.get(i).getUDFTypeDataType().intValue()
							== UDFDataType.INTEGER
							.intValue()) {
						writeIntElement(ps, getSpacing2(iSpacingMultiple + 1),
								"Value", udfvalues.get(i).getInteger(),
								lineSeparator);
					}
				// Closes at the same indentation as the open tag; children sit one level deeper.
				writeCloseTag(ps, iSpacingMultiple, "ExtendedAttribute");
			}
		}

	}
	/**
	 * Method to write the Baseline tag and children elements 
	 * @param ps : the PrintStream
	 * @param resourceAssignment : the ResourceAssignment BO
	 * @param iSpacingMultiple : multiple of spaces used for formatting purposes
	 */
    protected void exportResourceAssignmentSpread(
            PrintStream ps,
            ResourceAssignment resourceAssignment,
            int iSpacingMultiple
            ) 
    throws ServerException, NetworkException, BusinessObjectException  {

			// Baseline Number is fixed at 0, so each assignment carries a single baseline, filled
			// from planned values.
			writeOpenTag(ps, iSpacingMultiple, "Baseline");
	    	//write the Number - 0 always
			writeIntElement(
			        ps,
			        getSpacing2(iSpacingMultiple + 1),
			        "Number",
			        0,
			        lineSeparator);
			// Planned start and finish dates are passed to formatDateTime without a null check.
			writeStringElement(
                    ps,
                    getSpacing2(iSpacingMultiple + 1),
                    "Start",
                    formatDateTime(resourceAssignment.getPlannedStartDate()),
                    lineSeparator
                    );
			writeStringElement(
			                    ps,
			                    getSpacing2(iSpacingMultiple + 1),
			                    "Finish",
			                    formatDateTime(resourceAssignment.getPlannedFinishDate()),
			                    lineSeparator
			                );
            
            // A missing planned quantity is written as a zero duration rather than omitted.
            Unit plannedUnits = resourceAssignment.getPlannedUnits();
            double plannedUnitsVal = 0.0;
            if (plannedUnits != null) {
                plannedUnitsVal = (plannedUnits).doubleValue();
            }
			writeStringElement(
			                    ps,
			                    getSpacing2(iSpacingMultiple + 1),
			                    "Work",
			                    exportFacilitator.
										getCommonMappingsDelegate().
										getDuration(plannedUnitsVal),
			                    lineSeparator
		            );       
            // A missing planned cost likewise converts as 0.0.
            Cost plannedCost = resourceAssignment.getPlannedCost();
            double  plannedCostVal = 0.0;
            if (plannedCost != null) {
                plannedCostVal = plannedCost.doubleValue();
            }
            // The exchange rate is parsed once here and then reused for the planned cost.
            double  exchangeRate = Double.parseDouble(
            		exportFacilitator.getTemplateProperties().
										get(
							"currencyExchangeRate").toString());
                       
            writeIntElement(
			                    ps,
			                    getSpacing2(iSpacingMultiple + 1),
			                    "Cost",
			                    exportFacilitator.
										getCommonMappingsDelegate().
										getCost(plannedCostVal, exchangeRate),
			                    lineSeparator
		            );
			// Closes the Baseline block that was opened at the start of this method.
			writeCloseTag(ps, iSpacingMultiple, "Baseline");
	}

    /**
     * List of fields that needs to be written.
     */
    private static final String fieldNames[] = {
        "ActivityId",
        "ActivityName",
        "ActivityObjectId",
        "ActualCost",
        "ActualCurve",
        "ActualDuration",
        "ActualFinishDate",
        "ActualOvertimeCost",
        "ActualOvertimeUnits",
        "ActualRegularCost",
        "ActualRegularUnits",
        "ActualStartDate",
        "ActualThisPeriodCost",
        "ActualThisPeriodUnits",
        "ActualUnits",
        "AtCompletionCost",
        "AtCompletionDuration",
        "AtCompletionUnits",
        "AutoComputeActuals",
        "CalendarName",
        "CalendarObjectId",
        "CostAccountId",
        "CostAccountName",
        "CostAccountObjectId",
        "CreateDate",
        "CreateUser",
        "DrivingActivityDatesFlag",
        "FinishDate",
        "GUID",
        "HasFutureBucketData",
        "IsActive",
        "IsActivityFlagged",
        "IsBaseline",
        "IsCostUnitsLinked",
        "IsOvertimeAllowed",
        "IsPrimaryResource",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "ObjectId",
        "OvertimeFactor",
        "PendingActualOvertimeUnits",
        "PendingActualRegularUnits",
        "PendingPercentComplete",
        "PendingRemainingUnits",
        "PlannedCost",
        "PlannedCurve",
        "PlannedDuration",
        "PlannedFinishDate",
        "PlannedLag",
        "PlannedStartDate",
        "PlannedUnits",
        "PlannedUnitsPerTime",
        "PricePerUnit",
        "PriorActualOvertimeUnits",
        "PriorActualRegularUnits",
        "Proficiency",
        "ProjectId",
        "ProjectName",
        "ProjectObjectId",
        "RateSource",
        "RateType",
        "RemainingCost",
        "RemainingCurve",
        "RemainingDuration",
        "RemainingFinishDate",
        "RemainingLag",
        "RemainingLateFinishDate",
        "RemainingLateStartDate",
        "RemainingStartDate",
        "RemainingUnits",
        "RemainingUnitsPerTime",
        "ResourceCalendarName",
        "ResourceCurveName",
        "ResourceCurveObjectId",
        "ResourceId",
        "ResourceName",
        "ResourceObjectId",
        "ResourceRequest",
        "ResourceType",
        "RoleId",
        "RoleName",
        "RoleObjectId",
        "StaffedRemainingCost",
        "StaffedRemainingUnits",
        "StartDate",
        "UnitsPercentComplete",
        "UnstaffedRemainingCost",
        "UnstaffedRemainingUnits",
        "WBSObjectId",
        "CBSId",
        "CBSCode"};

    /**
     * Returns a fresh copy so callers can modify the array without changing the shared static
     * list.
     */
    public String[] getFields() {
        int iNumFields = fieldNames.length;
        String[] fields = new String[iNumFields ];
        System.arraycopy(fieldNames, 0, fields, 0, iNumFields);
        return fields;
    }

    @Override
    public Set<String> getFieldsSet() throws BusinessObjectException
    {
        // Builds a new set on each call; any repeated name in the array would collapse to one
        // entry.
        Set<String> hs = new HashSet<String>();
        for (int i = 0; i < fieldNames.length; i++)
        {
            hs.add(fieldNames[i]);
        }
        return hs;
    }

    /**
     * These curve field names also appear in fieldNames and are reported separately through
     * getIgnoredFields.
     */
    private final String curveFields[] = {
        "ActualCurve",
        "PlannedCurve",
        "RemainingCurve"};

    /**
     * @return array of curve field names.
     */
    @Override
    protected String[] getIgnoredFields() {
        // Returns a copy for the same reason as getFields, keeping the instance array unchanged.
        int iNumFields = curveFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(curveFields, 0, fields, 0, iNumFields);
        return fields;
    }

	@Override
	protected String getElementName() {
		return null;
	}
}

package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.UDFValue;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.base.AbstractWbsExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Exporter for WBS business objects. It writes each requested field as a child element, and every
 * field is written with OVERWRITABLE_LINEAR_FIELDS.
 */
public class WbsExporter  extends AbstractWbsExporter
{


    /**
     * Creates an exporter with no UDF values attached. The session and the export context are
     * handed unchanged to AbstractWbsExporter.
     */
    public WbsExporter(Session session, ExportContext sc)
    {
        super(session, sc);
        
    }
    
    /**
     * this(session, sc) must run first, because Java requires it. The UDF map is attached only
     * after the base exporter has been set up, and it is keyed by ObjectId.
     */
    public WbsExporter(Session session, ExportContext sc, Map<ObjectId, List<UDFValue>> hmUDFValue)
    {
         this(session, sc);
         setUdfValues(hmUDFValue);
    }


    /**
     * Element name used for each exported WBS record. It must match the name the import side
     * expects.
     */
    @Override
    protected String getElementName()
    {
        return "WBS";
    }
    

    /**
     * This writes one child element per requested field, in the fixed order of the branches below,
     * not in the iteration order of fields. A name in fields that has no branch is silently
     * skipped. An empty set writes nothing.
     */
    @Override
    protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding) throws ServerException,
                                                                                                     NetworkException,
                                                                                                     BusinessObjectException
    {
    
        // The cast assumes the caller passes only WBS objects. Any other BusinessObject throws
        // ClassCastException before anything is written.
        WBS wbs = (WBS)bo;
    
        // For nullable fields the pattern is: isNull first, then an explicit nil element. The
        // getter is reached only for a non-null value, so formatDate and writeElementOrNil never
        // see a value the object flagged as null. The string passed to isNull must match the
        // element name exactly.
        if(fields.contains("AnticipatedFinishDate")) { if(wbs.isNull("AnticipatedFinishDate")) { writeNilElement(ps, strPadding, "AnticipatedFinishDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "AnticipatedFinishDate", formatDate(wbs.getAnticipatedFinishDate()), OVERWRITABLE_LINEAR_FIELDS); }}
        if(fields.contains("AnticipatedStartDate")) { if(wbs.isNull("AnticipatedStartDate")) { writeNilElement(ps, strPadding, "AnticipatedStartDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "AnticipatedStartDate", formatDate(wbs.getAnticipatedStartDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
    
    
        // Plain strings go straight to writeElementOrNil with no isNull check, so
        // writeElementOrNil alone decides how a null or missing value is written.
        if(fields.contains("Code")) {writeElementOrNil(ps, strPadding, "Code", wbs.getCode(), OVERWRITABLE_LINEAR_FIELDS); }
    
    
        // This boolean and the other non-nullable fields (EstimatedWeight, the Is* flags,
        // OBSObjectId, ObjectId, ProjectObjectId, SequenceNumber) use writeElement without an
        // isNull check. The getter's value is written as returned.
        if(fields.contains("ContainsSummaryData")) {writeElement(ps, strPadding, "ContainsSummaryData", wbs.getContainsSummaryData(), OVERWRITABLE_LINEAR_FIELDS); }
        // Every date field is converted with formatDate before it is written, so all dates in the
        // output share one textual form. Null dates take the nil branch instead.
        if(fields.contains("CreateDate")) { if(wbs.isNull("CreateDate")) { writeNilElement(ps, strPadding, "CreateDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "CreateDate", formatDate(wbs.getCreateDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
    
    
        if(fields.contains("CreateUser")) {writeElementOrNil(ps, strPadding, "CreateUser", wbs.getCreateUser(), OVERWRITABLE_LINEAR_FIELDS); }
    
    
        if(fields.contains("CurrentBudget")) { if(wbs.isNull("CurrentBudget")) { writeNilElement(ps, strPadding, "CurrentBudget", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "CurrentBudget", wbs.getCurrentBudget(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("CurrentVariance")) { if(wbs.isNull("CurrentVariance")) { writeNilElement(ps, strPadding, "CurrentVariance", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "CurrentVariance", wbs.getCurrentVariance(), OVERWRITABLE_LINEAR_FIELDS); }}
    
    
        if(fields.contains("DistributedCurrentBudget")) { if(wbs.isNull("DistributedCurrentBudget")) { writeNilElement(ps, strPadding, "DistributedCurrentBudget", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "DistributedCurrentBudget", wbs.getDistributedCurrentBudget(), OVERWRITABLE_LINEAR_FIELDS); }}
    
    
    
        // Enum-typed values are written by their getDescription text rather than by the enum
        // constant. This field has no isNull check, so getDescription is called on whatever the
        // getter returns.
        if(fields.contains("EarnedValueComputeType")) {writeElement(ps, strPadding, "EarnedValueComputeType", wbs.getEarnedValueComputeType().getDescription(), OVERWRITABLE_LINEAR_FIELDS); }
        if(fields.contains("EarnedValueETCComputeType")) {writeElement(ps, strPadding, "EarnedValueETCComputeType", wbs.getEarnedValueETCComputeType().getDescription(), OVERWRITABLE_LINEAR_FIELDS); }
        if(fields.contains("EarnedValueETCUserValue")) { if(wbs.isNull("EarnedValueETCUserValue")) { writeNilElement(ps, strPadding, "EarnedValueETCUserValue", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "EarnedValueETCUserValue", wbs.getEarnedValueETCUserValue(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("EarnedValueUserPercent")) { if(wbs.isNull("EarnedValueUserPercent")) { writeNilElement(ps, strPadding, "EarnedValueUserPercent", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "EarnedValueUserPercent", wbs.getEarnedValueUserPercent(), OVERWRITABLE_LINEAR_FIELDS); }}
    
    
        if(fields.contains("EstimatedWeight")) {writeElement(ps, strPadding, "EstimatedWeight", wbs.getEstimatedWeight(), OVERWRITABLE_LINEAR_FIELDS); }
        if(fields.contains("FinishDate")) { if(wbs.isNull("FinishDate")) { writeNilElement(ps, strPadding, "FinishDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "FinishDate", formatDate(wbs.getFinishDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("ForecastFinishDate")) { if(wbs.isNull("ForecastFinishDate")) { writeNilElement(ps, strPadding, "ForecastFinishDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "ForecastFinishDate", formatDate(wbs.getForecastFinishDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("ForecastStartDate")) { if(wbs.isNull("ForecastStartDate")) { writeNilElement(ps, strPadding, "ForecastStartDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "ForecastStartDate", formatDate(wbs.getForecastStartDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
    
        if(fields.contains("GUID")) {writeElementOrNil(ps, strPadding, "GUID", wbs.getGUID(), OVERWRITABLE_LINEAR_FIELDS); }
    
        if(fields.contains("IndependentETCLaborUnits")) { if(wbs.isNull("IndependentETCLaborUnits")) { writeNilElement(ps, strPadding, "IndependentETCLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "IndependentETCLaborUnits", wbs.getIndependentETCLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("IndependentETCTotalCost")) { if(wbs.isNull("IndependentETCTotalCost")) { writeNilElement(ps, strPadding, "IndependentETCTotalCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "IndependentETCTotalCost", wbs.getIndependentETCTotalCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        // Like the other enum fields, this one is written as its description text.
        if(fields.contains("IntegratedType")) {writeElement(ps, strPadding, "IntegratedType", wbs.getIntegratedType().getDescription(), OVERWRITABLE_LINEAR_FIELDS); }
        if(fields.contains("IntegratedWBS")) {writeElement(ps, strPadding, "IntegratedWBS", wbs.getIntegratedWBS(), OVERWRITABLE_LINEAR_FIELDS); }
        if(fields.contains("IsBaseline")) {writeElement(ps, strPadding, "IsBaseline", wbs.getIsBaseline(), OVERWRITABLE_LINEAR_FIELDS); }
    
        if(fields.contains("IsTemplate")) {writeElement(ps, strPadding, "IsTemplate", wbs.getIsTemplate(), OVERWRITABLE_LINEAR_FIELDS); }
    
        if(fields.contains("IsWorkPackage")) {writeElement(ps, strPadding, "IsWorkPackage", wbs.getIsWorkPackage(), OVERWRITABLE_LINEAR_FIELDS); }
    
        if(fields.contains("LastUpdateDate")) { if(wbs.isNull("LastUpdateDate")) { writeNilElement(ps, strPadding, "LastUpdateDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(wbs.getLastUpdateDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("LastUpdateUser")) {writeElementOrNil(ps, strPadding, "LastUpdateUser", wbs.getLastUpdateUser(), OVERWRITABLE_LINEAR_FIELDS); }
    
        if(fields.contains("Name")) {writeElementOrNil(ps, strPadding, "Name", wbs.getName(), OVERWRITABLE_LINEAR_FIELDS); }
    
        if(fields.contains("OBSName")) {writeElementOrNil(ps, strPadding, "OBSName", wbs.getOBSName(), OVERWRITABLE_LINEAR_FIELDS); }
    
        if(fields.contains("OBSObjectId")) {writeElement(ps, strPadding, "OBSObjectId", wbs.getOBSObjectId(), OVERWRITABLE_LINEAR_FIELDS); }
    
        if(fields.contains("ObjectId")) {writeElement(ps, strPadding, "ObjectId", wbs.getObjectId(), OVERWRITABLE_LINEAR_FIELDS); }
    
        if(fields.contains("OriginalBudget")) { if(wbs.isNull("OriginalBudget")) { writeNilElement(ps, strPadding, "OriginalBudget", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "OriginalBudget", wbs.getOriginalBudget(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        // ParentObjectId is null-checked, unlike ObjectId and ProjectObjectId, so a WBS element
        // with no parent gets a nil element rather than the element being left out.
        if(fields.contains("ParentObjectId")) { if(wbs.isNull("ParentObjectId")) { writeNilElement(ps, strPadding, "ParentObjectId", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "ParentObjectId", wbs.getParentObjectId(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("ProjectId")) {writeElementOrNil(ps, strPadding, "ProjectId", wbs.getProjectId(), OVERWRITABLE_LINEAR_FIELDS); }
    
        if(fields.contains("ProjectObjectId")) {writeElement(ps, strPadding, "ProjectObjectId", wbs.getProjectObjectId(), OVERWRITABLE_LINEAR_FIELDS); }
    
        if(fields.contains("ProposedBudget")) { if(wbs.isNull("ProposedBudget")) { writeNilElement(ps, strPadding, "ProposedBudget", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "ProposedBudget", wbs.getProposedBudget(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("RolledUpFinishDate")) { if(wbs.isNull("RolledUpFinishDate")) { writeNilElement(ps, strPadding, "RolledUpFinishDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "RolledUpFinishDate", formatDate(wbs.getRolledUpFinishDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("RolledUpStartDate")) { if(wbs.isNull("RolledUpStartDate")) { writeNilElement(ps, strPadding, "RolledUpStartDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "RolledUpStartDate", formatDate(wbs.getRolledUpStartDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SequenceNumber")) {writeElement(ps, strPadding, "SequenceNumber", wbs.getSequenceNumber(), OVERWRITABLE_LINEAR_FIELDS); }
        if(fields.contains("StartDate")) { if(wbs.isNull("StartDate")) { writeNilElement(ps, strPadding, "StartDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "StartDate", formatDate(wbs.getStartDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
        // Status is also written through getDescription, with no isNull check in front of it.
        if(fields.contains("Status")) {writeElement(ps, strPadding, "Status", wbs.getStatus().getDescription(), OVERWRITABLE_LINEAR_FIELDS); }
        if(fields.contains("StatusReviewerName")) {writeElementOrNil(ps, strPadding, "StatusReviewerName", wbs.getStatusReviewerName(), OVERWRITABLE_LINEAR_FIELDS); }
    
        // This object id goes through writeElementOrNil without an isNull check, unlike the other
        // ObjectId fields, which use writeElement.
        if(fields.contains("StatusReviewerObjectId")) {writeElementOrNil(ps, strPadding, "StatusReviewerObjectId", wbs.getStatusReviewerObjectId(), OVERWRITABLE_LINEAR_FIELDS); }
    
        if(fields.contains("SummaryAccountingVarianceByCost")) { if(wbs.isNull("SummaryAccountingVarianceByCost")) { writeNilElement(ps, strPadding, "SummaryAccountingVarianceByCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryAccountingVarianceByCost", wbs.getSummaryAccountingVarianceByCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryAccountingVarianceByLaborUnits")) { if(wbs.isNull("SummaryAccountingVarianceByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryAccountingVarianceByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryAccountingVarianceByLaborUnits", wbs.getSummaryAccountingVarianceByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActivityCount")) { if(wbs.isNull("SummaryActivityCount")) { writeNilElement(ps, strPadding, "SummaryActivityCount", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActivityCount", wbs.getSummaryActivityCount(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualDuration")) { if(wbs.isNull("SummaryActualDuration")) { writeNilElement(ps, strPadding, "SummaryActualDuration", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActualDuration", wbs.getSummaryActualDuration(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualExpenseCost")) { if(wbs.isNull("SummaryActualExpenseCost")) { writeNilElement(ps, strPadding, "SummaryActualExpenseCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActualExpenseCost", wbs.getSummaryActualExpenseCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualFinishDate")) { if(wbs.isNull("SummaryActualFinishDate")) { writeNilElement(ps, strPadding, "SummaryActualFinishDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryActualFinishDate", formatDate(wbs.getSummaryActualFinishDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualLaborCost")) { if(wbs.isNull("SummaryActualLaborCost")) { writeNilElement(ps, strPadding, "SummaryActualLaborCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActualLaborCost", wbs.getSummaryActualLaborCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualLaborUnits")) { if(wbs.isNull("SummaryActualLaborUnits")) { writeNilElement(ps, strPadding, "SummaryActualLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActualLaborUnits", wbs.getSummaryActualLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualMaterialCost")) { if(wbs.isNull("SummaryActualMaterialCost")) { writeNilElement(ps, strPadding, "SummaryActualMaterialCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActualMaterialCost", wbs.getSummaryActualMaterialCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualNonLaborCost")) { if(wbs.isNull("SummaryActualNonLaborCost")) { writeNilElement(ps, strPadding, "SummaryActualNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActualNonLaborCost", wbs.getSummaryActualNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualNonLaborUnits")) { if(wbs.isNull("SummaryActualNonLaborUnits")) { writeNilElement(ps, strPadding, "SummaryActualNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActualNonLaborUnits", wbs.getSummaryActualNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualStartDate")) { if(wbs.isNull("SummaryActualStartDate")) { writeNilElement(ps, strPadding, "SummaryActualStartDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryActualStartDate", formatDate(wbs.getSummaryActualStartDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualThisPeriodCost")) { if(wbs.isNull("SummaryActualThisPeriodCost")) { writeNilElement(ps, strPadding, "SummaryActualThisPeriodCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActualThisPeriodCost", wbs.getSummaryActualThisPeriodCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualThisPeriodLaborCost")) { if(wbs.isNull("SummaryActualThisPeriodLaborCost")) { writeNilElement(ps, strPadding, "SummaryActualThisPeriodLaborCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActualThisPeriodLaborCost", wbs.getSummaryActualThisPeriodLaborCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualThisPeriodLaborUnits")) { if(wbs.isNull("SummaryActualThisPeriodLaborUnits")) { writeNilElement(ps, strPadding, "SummaryActualThisPeriodLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActualThisPeriodLaborUnits", wbs.getSummaryActualThisPeriodLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualThisPeriodMaterialCost")) { if(wbs.isNull("SummaryActualThisPeriodMaterialCost")) { writeNilElement(ps, strPadding, "SummaryActualThisPeriodMaterialCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActualThisPeriodMaterialCost", wbs.getSummaryActualThisPeriodMaterialCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualThisPeriodNonLaborCost")) { if(wbs.isNull("SummaryActualThisPeriodNonLaborCost")) { writeNilElement(ps, strPadding, "SummaryActualThisPeriodNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActualThisPeriodNonLaborCost", wbs.getSummaryActualThisPeriodNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualThisPeriodNonLaborUnits")) { if(wbs.isNull("SummaryActualThisPeriodNonLaborUnits")) { writeNilElement(ps, strPadding, "SummaryActualThisPeriodNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActualThisPeriodNonLaborUnits", wbs.getSummaryActualThisPeriodNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualTotalCost")) { if(wbs.isNull("SummaryActualTotalCost")) { writeNilElement(ps, strPadding, "SummaryActualTotalCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActualTotalCost", wbs.getSummaryActualTotalCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualValueByCost")) { if(wbs.isNull("SummaryActualValueByCost")) { writeNilElement(ps, strPadding, "SummaryActualValueByCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActualValueByCost", wbs.getSummaryActualValueByCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryActualValueByLaborUnits")) { if(wbs.isNull("SummaryActualValueByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryActualValueByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryActualValueByLaborUnits", wbs.getSummaryActualValueByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryAtCompletionDuration")) { if(wbs.isNull("SummaryAtCompletionDuration")) { writeNilElement(ps, strPadding, "SummaryAtCompletionDuration", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionDuration", wbs.getSummaryAtCompletionDuration(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryAtCompletionExpenseCost")) { if(wbs.isNull("SummaryAtCompletionExpenseCost")) { writeNilElement(ps, strPadding, "SummaryAtCompletionExpenseCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionExpenseCost", wbs.getSummaryAtCompletionExpenseCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryAtCompletionLaborCost")) { if(wbs.isNull("SummaryAtCompletionLaborCost")) { writeNilElement(ps, strPadding, "SummaryAtCompletionLaborCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionLaborCost", wbs.getSummaryAtCompletionLaborCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryAtCompletionLaborUnits")) { if(wbs.isNull("SummaryAtCompletionLaborUnits")) { writeNilElement(ps, strPadding, "SummaryAtCompletionLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionLaborUnits", wbs.getSummaryAtCompletionLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryAtCompletionMaterialCost")) { if(wbs.isNull("SummaryAtCompletionMaterialCost")) { writeNilElement(ps, strPadding, "SummaryAtCompletionMaterialCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionMaterialCost", wbs.getSummaryAtCompletionMaterialCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryAtCompletionNonLaborCost")) { if(wbs.isNull("SummaryAtCompletionNonLaborCost")) { writeNilElement(ps, strPadding, "SummaryAtCompletionNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionNonLaborCost", wbs.getSummaryAtCompletionNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryAtCompletionNonLaborUnits")) { if(wbs.isNull("SummaryAtCompletionNonLaborUnits")) { writeNilElement(ps, strPadding, "SummaryAtCompletionNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionNonLaborUnits", wbs.getSummaryAtCompletionNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryAtCompletionTotalCost")) { if(wbs.isNull("SummaryAtCompletionTotalCost")) { writeNilElement(ps, strPadding, "SummaryAtCompletionTotalCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionTotalCost", wbs.getSummaryAtCompletionTotalCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryAtCompletionTotalCostVariance")) { if(wbs.isNull("SummaryAtCompletionTotalCostVariance")) { writeNilElement(ps, strPadding, "SummaryAtCompletionTotalCostVariance", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionTotalCostVariance", wbs.getSummaryAtCompletionTotalCostVariance(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryBaselineCompletedActivityCount")) { if(wbs.isNull("SummaryBaselineCompletedActivityCount")) { writeNilElement(ps, strPadding, "SummaryBaselineCompletedActivityCount", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineCompletedActivityCount", wbs.getSummaryBaselineCompletedActivityCount(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryBaselineDuration")) { if(wbs.isNull("SummaryBaselineDuration")) { writeNilElement(ps, strPadding, "SummaryBaselineDuration", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineDuration", wbs.getSummaryBaselineDuration(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryBaselineExpenseCost")) { if(wbs.isNull("SummaryBaselineExpenseCost")) { writeNilElement(ps, strPadding, "SummaryBaselineExpenseCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineExpenseCost", wbs.getSummaryBaselineExpenseCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryBaselineFinishDate")) { if(wbs.isNull("SummaryBaselineFinishDate")) { writeNilElement(ps, strPadding, "SummaryBaselineFinishDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryBaselineFinishDate", formatDate(wbs.getSummaryBaselineFinishDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryBaselineInProgressActivityCount")) { if(wbs.isNull("SummaryBaselineInProgressActivityCount")) { writeNilElement(ps, strPadding, "SummaryBaselineInProgressActivityCount", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineInProgressActivityCount", wbs.getSummaryBaselineInProgressActivityCount(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryBaselineLaborCost")) { if(wbs.isNull("SummaryBaselineLaborCost")) { writeNilElement(ps, strPadding, "SummaryBaselineLaborCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineLaborCost", wbs.getSummaryBaselineLaborCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryBaselineLaborUnits")) { if(wbs.isNull("SummaryBaselineLaborUnits")) { writeNilElement(ps, strPadding, "SummaryBaselineLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineLaborUnits", wbs.getSummaryBaselineLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryBaselineMaterialCost")) { if(wbs.isNull("SummaryBaselineMaterialCost")) { writeNilElement(ps, strPadding, "SummaryBaselineMaterialCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineMaterialCost", wbs.getSummaryBaselineMaterialCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryBaselineNonLaborCost")) { if(wbs.isNull("SummaryBaselineNonLaborCost")) { writeNilElement(ps, strPadding, "SummaryBaselineNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineNonLaborCost", wbs.getSummaryBaselineNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryBaselineNonLaborUnits")) { if(wbs.isNull("SummaryBaselineNonLaborUnits")) { writeNilElement(ps, strPadding, "SummaryBaselineNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineNonLaborUnits", wbs.getSummaryBaselineNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryBaselineNotStartedActivityCount")) { if(wbs.isNull("SummaryBaselineNotStartedActivityCount")) { writeNilElement(ps, strPadding, "SummaryBaselineNotStartedActivityCount", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineNotStartedActivityCount", wbs.getSummaryBaselineNotStartedActivityCount(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryBaselineStartDate")) { if(wbs.isNull("SummaryBaselineStartDate")) { writeNilElement(ps, strPadding, "SummaryBaselineStartDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryBaselineStartDate", formatDate(wbs.getSummaryBaselineStartDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryBaselineTotalCost")) { if(wbs.isNull("SummaryBaselineTotalCost")) { writeNilElement(ps, strPadding, "SummaryBaselineTotalCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineTotalCost", wbs.getSummaryBaselineTotalCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryBudgetAtCompletionByCost")) { if(wbs.isNull("SummaryBudgetAtCompletionByCost")) { writeNilElement(ps, strPadding, "SummaryBudgetAtCompletionByCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryBudgetAtCompletionByCost", wbs.getSummaryBudgetAtCompletionByCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryBudgetAtCompletionByLaborUnits")) { if(wbs.isNull("SummaryBudgetAtCompletionByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryBudgetAtCompletionByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryBudgetAtCompletionByLaborUnits", wbs.getSummaryBudgetAtCompletionByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryCompletedActivityCount")) { if(wbs.isNull("SummaryCompletedActivityCount")) { writeNilElement(ps, strPadding, "SummaryCompletedActivityCount", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryCompletedActivityCount", wbs.getSummaryCompletedActivityCount(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryCostPercentComplete")) { if(wbs.isNull("SummaryCostPercentComplete")) { writeNilElement(ps, strPadding, "SummaryCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryCostPercentComplete", wbs.getSummaryCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryCostPercentOfPlanned")) { if(wbs.isNull("SummaryCostPercentOfPlanned")) { writeNilElement(ps, strPadding, "SummaryCostPercentOfPlanned", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryCostPercentOfPlanned", wbs.getSummaryCostPercentOfPlanned(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryCostPerformanceIndexByCost")) { if(wbs.isNull("SummaryCostPerformanceIndexByCost")) { writeNilElement(ps, strPadding, "SummaryCostPerformanceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryCostPerformanceIndexByCost", wbs.getSummaryCostPerformanceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryCostPerformanceIndexByLaborUnits")) { if(wbs.isNull("SummaryCostPerformanceIndexByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryCostPerformanceIndexByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryCostPerformanceIndexByLaborUnits", wbs.getSummaryCostPerformanceIndexByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryCostVarianceByCost")) { if(wbs.isNull("SummaryCostVarianceByCost")) { writeNilElement(ps, strPadding, "SummaryCostVarianceByCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryCostVarianceByCost", wbs.getSummaryCostVarianceByCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryCostVarianceByLaborUnits")) { if(wbs.isNull("SummaryCostVarianceByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryCostVarianceByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryCostVarianceByLaborUnits", wbs.getSummaryCostVarianceByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryCostVarianceIndex")) { if(wbs.isNull("SummaryCostVarianceIndex")) { writeNilElement(ps, strPadding, "SummaryCostVarianceIndex", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryCostVarianceIndex", wbs.getSummaryCostVarianceIndex(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryCostVarianceIndexByCost")) { if(wbs.isNull("SummaryCostVarianceIndexByCost")) { writeNilElement(ps, strPadding, "SummaryCostVarianceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryCostVarianceIndexByCost", wbs.getSummaryCostVarianceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryCostVarianceIndexByLaborUnits")) { if(wbs.isNull("SummaryCostVarianceIndexByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryCostVarianceIndexByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryCostVarianceIndexByLaborUnits", wbs.getSummaryCostVarianceIndexByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryDurationPercentComplete")) { if(wbs.isNull("SummaryDurationPercentComplete")) { writeNilElement(ps, strPadding, "SummaryDurationPercentComplete", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryDurationPercentComplete", wbs.getSummaryDurationPercentComplete(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryDurationPercentOfPlanned")) { if(wbs.isNull("SummaryDurationPercentOfPlanned")) { writeNilElement(ps, strPadding, "SummaryDurationPercentOfPlanned", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryDurationPercentOfPlanned", wbs.getSummaryDurationPercentOfPlanned(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryDurationVariance")) { if(wbs.isNull("SummaryDurationVariance")) { writeNilElement(ps, strPadding, "SummaryDurationVariance", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryDurationVariance", wbs.getSummaryDurationVariance(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryEarnedValueByCost")) { if(wbs.isNull("SummaryEarnedValueByCost")) { writeNilElement(ps, strPadding, "SummaryEarnedValueByCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryEarnedValueByCost", wbs.getSummaryEarnedValueByCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryEarnedValueByLaborUnits")) { if(wbs.isNull("SummaryEarnedValueByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryEarnedValueByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryEarnedValueByLaborUnits", wbs.getSummaryEarnedValueByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryEstimateAtCompletionByCost")) { if(wbs.isNull("SummaryEstimateAtCompletionByCost")) { writeNilElement(ps, strPadding, "SummaryEstimateAtCompletionByCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryEstimateAtCompletionByCost", wbs.getSummaryEstimateAtCompletionByCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryEstimateAtCompletionByLaborUnits")) { if(wbs.isNull("SummaryEstimateAtCompletionByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryEstimateAtCompletionByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryEstimateAtCompletionByLaborUnits", wbs.getSummaryEstimateAtCompletionByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryEstimateAtCompletionHighPercentByLaborUnits")) { if(wbs.isNull("SummaryEstimateAtCompletionHighPercentByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryEstimateAtCompletionHighPercentByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryEstimateAtCompletionHighPercentByLaborUnits", wbs.getSummaryEstimateAtCompletionHighPercentByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryEstimateAtCompletionLowPercentByLaborUnits")) { if(wbs.isNull("SummaryEstimateAtCompletionLowPercentByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryEstimateAtCompletionLowPercentByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryEstimateAtCompletionLowPercentByLaborUnits", wbs.getSummaryEstimateAtCompletionLowPercentByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryEstimateToCompleteByCost")) { if(wbs.isNull("SummaryEstimateToCompleteByCost")) { writeNilElement(ps, strPadding, "SummaryEstimateToCompleteByCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryEstimateToCompleteByCost", wbs.getSummaryEstimateToCompleteByCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryEstimateToCompleteByLaborUnits")) { if(wbs.isNull("SummaryEstimateToCompleteByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryEstimateToCompleteByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryEstimateToCompleteByLaborUnits", wbs.getSummaryEstimateToCompleteByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryExpenseCostPercentComplete")) { if(wbs.isNull("SummaryExpenseCostPercentComplete")) { writeNilElement(ps, strPadding, "SummaryExpenseCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryExpenseCostPercentComplete", wbs.getSummaryExpenseCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryExpenseCostVariance")) { if(wbs.isNull("SummaryExpenseCostVariance")) { writeNilElement(ps, strPadding, "SummaryExpenseCostVariance", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryExpenseCostVariance", wbs.getSummaryExpenseCostVariance(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryFinishDateVariance")) { if(wbs.isNull("SummaryFinishDateVariance")) { writeNilElement(ps, strPadding, "SummaryFinishDateVariance", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryFinishDateVariance", wbs.getSummaryFinishDateVariance(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryInProgressActivityCount")) { if(wbs.isNull("SummaryInProgressActivityCount")) { writeNilElement(ps, strPadding, "SummaryInProgressActivityCount", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryInProgressActivityCount", wbs.getSummaryInProgressActivityCount(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryLaborCostPercentComplete")) { if(wbs.isNull("SummaryLaborCostPercentComplete")) { writeNilElement(ps, strPadding, "SummaryLaborCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryLaborCostPercentComplete", wbs.getSummaryLaborCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryLaborCostVariance")) { if(wbs.isNull("SummaryLaborCostVariance")) { writeNilElement(ps, strPadding, "SummaryLaborCostVariance", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryLaborCostVariance", wbs.getSummaryLaborCostVariance(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryLaborUnitsPercentComplete")) { if(wbs.isNull("SummaryLaborUnitsPercentComplete")) { writeNilElement(ps, strPadding, "SummaryLaborUnitsPercentComplete", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryLaborUnitsPercentComplete", wbs.getSummaryLaborUnitsPercentComplete(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryLaborUnitsVariance")) { if(wbs.isNull("SummaryLaborUnitsVariance")) { writeNilElement(ps, strPadding, "SummaryLaborUnitsVariance", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryLaborUnitsVariance", wbs.getSummaryLaborUnitsVariance(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryMaterialCostPercentComplete")) { if(wbs.isNull("SummaryMaterialCostPercentComplete")) { writeNilElement(ps, strPadding, "SummaryMaterialCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryMaterialCostPercentComplete", wbs.getSummaryMaterialCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryMaterialCostVariance")) { if(wbs.isNull("SummaryMaterialCostVariance")) { writeNilElement(ps, strPadding, "SummaryMaterialCostVariance", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryMaterialCostVariance", wbs.getSummaryMaterialCostVariance(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryNonLaborCostPercentComplete")) { if(wbs.isNull("SummaryNonLaborCostPercentComplete")) { writeNilElement(ps, strPadding, "SummaryNonLaborCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryNonLaborCostPercentComplete", wbs.getSummaryNonLaborCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryNonLaborCostVariance")) { if(wbs.isNull("SummaryNonLaborCostVariance")) { writeNilElement(ps, strPadding, "SummaryNonLaborCostVariance", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryNonLaborCostVariance", wbs.getSummaryNonLaborCostVariance(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryNonLaborUnitsPercentComplete")) { if(wbs.isNull("SummaryNonLaborUnitsPercentComplete")) { writeNilElement(ps, strPadding, "SummaryNonLaborUnitsPercentComplete", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryNonLaborUnitsPercentComplete", wbs.getSummaryNonLaborUnitsPercentComplete(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryNonLaborUnitsVariance")) { if(wbs.isNull("SummaryNonLaborUnitsVariance")) { writeNilElement(ps, strPadding, "SummaryNonLaborUnitsVariance", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryNonLaborUnitsVariance", wbs.getSummaryNonLaborUnitsVariance(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryNotStartedActivityCount")) { if(wbs.isNull("SummaryNotStartedActivityCount")) { writeNilElement(ps, strPadding, "SummaryNotStartedActivityCount", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryNotStartedActivityCount", wbs.getSummaryNotStartedActivityCount(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryPerformancePercentCompleteByCost")) { if(wbs.isNull("SummaryPerformancePercentCompleteByCost")) { writeNilElement(ps, strPadding, "SummaryPerformancePercentCompleteByCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryPerformancePercentCompleteByCost", wbs.getSummaryPerformancePercentCompleteByCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryPerformancePercentCompleteByLaborUnits")) { if(wbs.isNull("SummaryPerformancePercentCompleteByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryPerformancePercentCompleteByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryPerformancePercentCompleteByLaborUnits", wbs.getSummaryPerformancePercentCompleteByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryPlannedCost")) { if(wbs.isNull("SummaryPlannedCost")) { writeNilElement(ps, strPadding, "SummaryPlannedCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedCost", wbs.getSummaryPlannedCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryPlannedDuration")) { if(wbs.isNull("SummaryPlannedDuration")) { writeNilElement(ps, strPadding, "SummaryPlannedDuration", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedDuration", wbs.getSummaryPlannedDuration(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryPlannedExpenseCost")) { if(wbs.isNull("SummaryPlannedExpenseCost")) { writeNilElement(ps, strPadding, "SummaryPlannedExpenseCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedExpenseCost", wbs.getSummaryPlannedExpenseCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryPlannedFinishDate")) { if(wbs.isNull("SummaryPlannedFinishDate")) { writeNilElement(ps, strPadding, "SummaryPlannedFinishDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryPlannedFinishDate", formatDate(wbs.getSummaryPlannedFinishDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryPlannedLaborCost")) { if(wbs.isNull("SummaryPlannedLaborCost")) { writeNilElement(ps, strPadding, "SummaryPlannedLaborCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedLaborCost", wbs.getSummaryPlannedLaborCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryPlannedLaborUnits")) { if(wbs.isNull("SummaryPlannedLaborUnits")) { writeNilElement(ps, strPadding, "SummaryPlannedLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedLaborUnits", wbs.getSummaryPlannedLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryPlannedMaterialCost")) { if(wbs.isNull("SummaryPlannedMaterialCost")) { writeNilElement(ps, strPadding, "SummaryPlannedMaterialCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedMaterialCost", wbs.getSummaryPlannedMaterialCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryPlannedNonLaborCost")) { if(wbs.isNull("SummaryPlannedNonLaborCost")) { writeNilElement(ps, strPadding, "SummaryPlannedNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedNonLaborCost", wbs.getSummaryPlannedNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryPlannedNonLaborUnits")) { if(wbs.isNull("SummaryPlannedNonLaborUnits")) { writeNilElement(ps, strPadding, "SummaryPlannedNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedNonLaborUnits", wbs.getSummaryPlannedNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryPlannedStartDate")) { if(wbs.isNull("SummaryPlannedStartDate")) { writeNilElement(ps, strPadding, "SummaryPlannedStartDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryPlannedStartDate", formatDate(wbs.getSummaryPlannedStartDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryPlannedValueByCost")) { if(wbs.isNull("SummaryPlannedValueByCost")) { writeNilElement(ps, strPadding, "SummaryPlannedValueByCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedValueByCost", wbs.getSummaryPlannedValueByCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryPlannedValueByLaborUnits")) { if(wbs.isNull("SummaryPlannedValueByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryPlannedValueByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedValueByLaborUnits", wbs.getSummaryPlannedValueByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryProgressFinishDate")) { if(wbs.isNull("SummaryProgressFinishDate")) { writeNilElement(ps, strPadding, "SummaryProgressFinishDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryProgressFinishDate", formatDate(wbs.getSummaryProgressFinishDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryRemainingDuration")) { if(wbs.isNull("SummaryRemainingDuration")) { writeNilElement(ps, strPadding, "SummaryRemainingDuration", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryRemainingDuration", wbs.getSummaryRemainingDuration(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryRemainingExpenseCost")) { if(wbs.isNull("SummaryRemainingExpenseCost")) { writeNilElement(ps, strPadding, "SummaryRemainingExpenseCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryRemainingExpenseCost", wbs.getSummaryRemainingExpenseCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryRemainingFinishDate")) { if(wbs.isNull("SummaryRemainingFinishDate")) { writeNilElement(ps, strPadding, "SummaryRemainingFinishDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryRemainingFinishDate", formatDate(wbs.getSummaryRemainingFinishDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryRemainingLaborCost")) { if(wbs.isNull("SummaryRemainingLaborCost")) { writeNilElement(ps, strPadding, "SummaryRemainingLaborCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryRemainingLaborCost", wbs.getSummaryRemainingLaborCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryRemainingLaborUnits")) { if(wbs.isNull("SummaryRemainingLaborUnits")) { writeNilElement(ps, strPadding, "SummaryRemainingLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryRemainingLaborUnits", wbs.getSummaryRemainingLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryRemainingMaterialCost")) { if(wbs.isNull("SummaryRemainingMaterialCost")) { writeNilElement(ps, strPadding, "SummaryRemainingMaterialCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryRemainingMaterialCost", wbs.getSummaryRemainingMaterialCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryRemainingNonLaborCost")) { if(wbs.isNull("SummaryRemainingNonLaborCost")) { writeNilElement(ps, strPadding, "SummaryRemainingNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryRemainingNonLaborCost", wbs.getSummaryRemainingNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryRemainingNonLaborUnits")) { if(wbs.isNull("SummaryRemainingNonLaborUnits")) { writeNilElement(ps, strPadding, "SummaryRemainingNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryRemainingNonLaborUnits", wbs.getSummaryRemainingNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryRemainingStartDate")) { if(wbs.isNull("SummaryRemainingStartDate")) { writeNilElement(ps, strPadding, "SummaryRemainingStartDate", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryRemainingStartDate", formatDate(wbs.getSummaryRemainingStartDate()), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryRemainingTotalCost")) { if(wbs.isNull("SummaryRemainingTotalCost")) { writeNilElement(ps, strPadding, "SummaryRemainingTotalCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryRemainingTotalCost", wbs.getSummaryRemainingTotalCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummarySchedulePercentComplete")) { if(wbs.isNull("SummarySchedulePercentComplete")) { writeNilElement(ps, strPadding, "SummarySchedulePercentComplete", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummarySchedulePercentComplete", wbs.getSummarySchedulePercentComplete(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummarySchedulePercentCompleteByLaborUnits")) { if(wbs.isNull("SummarySchedulePercentCompleteByLaborUnits")) { writeNilElement(ps, strPadding, "SummarySchedulePercentCompleteByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummarySchedulePercentCompleteByLaborUnits", wbs.getSummarySchedulePercentCompleteByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummarySchedulePerformanceIndexByCost")) { if(wbs.isNull("SummarySchedulePerformanceIndexByCost")) { writeNilElement(ps, strPadding, "SummarySchedulePerformanceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummarySchedulePerformanceIndexByCost", wbs.getSummarySchedulePerformanceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummarySchedulePerformanceIndexByLaborUnits")) { if(wbs.isNull("SummarySchedulePerformanceIndexByLaborUnits")) { writeNilElement(ps, strPadding, "SummarySchedulePerformanceIndexByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummarySchedulePerformanceIndexByLaborUnits", wbs.getSummarySchedulePerformanceIndexByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryScheduleVarianceByCost")) { if(wbs.isNull("SummaryScheduleVarianceByCost")) { writeNilElement(ps, strPadding, "SummaryScheduleVarianceByCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryScheduleVarianceByCost", wbs.getSummaryScheduleVarianceByCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryScheduleVarianceByLaborUnits")) { if(wbs.isNull("SummaryScheduleVarianceByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryScheduleVarianceByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryScheduleVarianceByLaborUnits", wbs.getSummaryScheduleVarianceByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryScheduleVarianceIndex")) { if(wbs.isNull("SummaryScheduleVarianceIndex")) { writeNilElement(ps, strPadding, "SummaryScheduleVarianceIndex", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryScheduleVarianceIndex", wbs.getSummaryScheduleVarianceIndex(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryScheduleVarianceIndexByCost")) { if(wbs.isNull("SummaryScheduleVarianceIndexByCost")) { writeNilElement(ps, strPadding, "SummaryScheduleVarianceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryScheduleVarianceIndexByCost", wbs.getSummaryScheduleVarianceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryScheduleVarianceIndexByLaborUnits")) { if(wbs.isNull("SummaryScheduleVarianceIndexByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryScheduleVarianceIndexByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryScheduleVarianceIndexByLaborUnits", wbs.getSummaryScheduleVarianceIndexByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryStartDateVariance")) { if(wbs.isNull("SummaryStartDateVariance")) { writeNilElement(ps, strPadding, "SummaryStartDateVariance", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryStartDateVariance", wbs.getSummaryStartDateVariance(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryToCompletePerformanceIndexByCost")) { if(wbs.isNull("SummaryToCompletePerformanceIndexByCost")) { writeNilElement(ps, strPadding, "SummaryToCompletePerformanceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryToCompletePerformanceIndexByCost", wbs.getSummaryToCompletePerformanceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryTotalCostVariance")) { if(wbs.isNull("SummaryTotalCostVariance")) { writeNilElement(ps, strPadding, "SummaryTotalCostVariance", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryTotalCostVariance", wbs.getSummaryTotalCostVariance(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryTotalFloat")) { if(wbs.isNull("SummaryTotalFloat")) { writeNilElement(ps, strPadding, "SummaryTotalFloat", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryTotalFloat", wbs.getSummaryTotalFloat(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryUnitsPercentComplete")) { if(wbs.isNull("SummaryUnitsPercentComplete")) { writeNilElement(ps, strPadding, "SummaryUnitsPercentComplete", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryUnitsPercentComplete", wbs.getSummaryUnitsPercentComplete(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("SummaryVarianceAtCompletionByLaborUnits")) { if(wbs.isNull("SummaryVarianceAtCompletionByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryVarianceAtCompletionByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "SummaryVarianceAtCompletionByLaborUnits", wbs.getSummaryVarianceAtCompletionByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        // The plan and tally totals follow the same nullable pattern, so an unset total is written
        // as nil rather than as zero.
        if(fields.contains("TotalBenefitPlan")) { if(wbs.isNull("TotalBenefitPlan")) { writeNilElement(ps, strPadding, "TotalBenefitPlan", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "TotalBenefitPlan", wbs.getTotalBenefitPlan(), OVERWRITABLE_LINEAR_FIELDS); }}
    
    
        if(fields.contains("TotalBenefitPlanTally")) { if(wbs.isNull("TotalBenefitPlanTally")) { writeNilElement(ps, strPadding, "TotalBenefitPlanTally", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "TotalBenefitPlanTally", wbs.getTotalBenefitPlanTally(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("TotalSpendingPlan")) { if(wbs.isNull("TotalSpendingPlan")) { writeNilElement(ps, strPadding, "TotalSpendingPlan", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "TotalSpendingPlan", wbs.getTotalSpendingPlan(), OVERWRITABLE_LINEAR_FIELDS); }}
    
    
        if(fields.contains("TotalSpendingPlanTally")) { if(wbs.isNull("TotalSpendingPlanTally")) { writeNilElement(ps, strPadding, "TotalSpendingPlanTally", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "TotalSpendingPlanTally", wbs.getTotalSpendingPlanTally(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("UnallocatedBudget")) { if(wbs.isNull("UnallocatedBudget")) { writeNilElement(ps, strPadding, "UnallocatedBudget", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "UnallocatedBudget", wbs.getUnallocatedBudget(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("UndistributedCurrentVariance")) { if(wbs.isNull("UndistributedCurrentVariance")) { writeNilElement(ps, strPadding, "UndistributedCurrentVariance", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "UndistributedCurrentVariance", wbs.getUndistributedCurrentVariance(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        if(fields.contains("WBSCategoryObjectId")) { if(wbs.isNull("WBSCategoryObjectId")) { writeNilElement(ps, strPadding, "WBSCategoryObjectId", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "WBSCategoryObjectId", wbs.getWBSCategoryObjectId(), OVERWRITABLE_LINEAR_FIELDS); }}
    
        // This is the last branch. Any new field added to fieldNames needs a branch of its own
        // added here, in the same order.
        if(fields.contains("WBSMilestonePercentComplete")) { if(wbs.isNull("WBSMilestonePercentComplete")) { writeNilElement(ps, strPadding, "WBSMilestonePercentComplete", OVERWRITABLE_LINEAR_FIELDS);} 
                                           else {writeElement(ps, strPadding, "WBSMilestonePercentComplete", wbs.getWBSMilestonePercentComplete(), OVERWRITABLE_LINEAR_FIELDS); }}
    }
    
    
    /**
     * Every name listed here must have a matching fields.contains branch in writeBody, spelled the
     * same way. A name with no branch is offered for export but never written. A branch whose name
     * is missing here is only reached if the caller adds that name to the requested set itself.
     */
    private final static String[] fieldNames = new String[] {  "AnticipatedFinishDate", "AnticipatedStartDate", "Code", "ContainsSummaryData", "CreateDate", "CreateUser", "CurrentBudget", "CurrentVariance", "DistributedCurrentBudget", "EarnedValueComputeType", "EarnedValueETCComputeType", "EarnedValueETCUserValue", "EarnedValueUserPercent", "EstimatedWeight", "FinishDate", "ForecastFinishDate", "ForecastStartDate", "GUID", "IndependentETCLaborUnits", "IndependentETCTotalCost", "IntegratedType", "IntegratedWBS", "IsBaseline", "IsTemplate", "IsWorkPackage", "LastUpdateDate", "LastUpdateUser", "Name", "OBSName", "OBSObjectId", "ObjectId", "OriginalBudget", "ParentObjectId", "ProjectId", "ProjectObjectId", "ProposedBudget", "RolledUpFinishDate", "RolledUpStartDate", "SequenceNumber", "StartDate", "Status", "StatusReviewerName", "StatusReviewerObjectId", "SummaryAccountingVarianceByCost", "SummaryAccountingVarianceByLaborUnits", "SummaryActivityCount", "SummaryActualDuration", "SummaryActualExpenseCost", "SummaryActualFinishDate", "SummaryActualLaborCost", "SummaryActualLaborUnits", "SummaryActualMaterialCost", "SummaryActualNonLaborCost", "SummaryActualNonLaborUnits", "SummaryActualStartDate", "SummaryActualThisPeriodCost", "SummaryActualThisPeriodLaborCost", "SummaryActualThisPeriodLaborUnits", "SummaryActualThisPeriodMaterialCost", "SummaryActualThisPeriodNonLaborCost", "SummaryActualThisPeriodNonLaborUnits", "SummaryActualTotalCost", "SummaryActualValueByCost", "SummaryActualValueByLaborUnits", "SummaryAtCompletionDuration", "SummaryAtCompletionExpenseCost", "SummaryAtCompletionLaborCost", "SummaryAtCompletionLaborUnits", "SummaryAtCompletionMaterialCost", "SummaryAtCompletionNonLaborCost", "SummaryAtCompletionNonLaborUnits", "SummaryAtCompletionTotalCost", "SummaryAtCompletionTotalCostVariance", "SummaryBaselineCompletedActivityCount", "SummaryBaselineDuration", "SummaryBaselineExpenseCost", "SummaryBaselineFinishDate", "SummaryBaselineInProgressActivityCount", "SummaryBaselineLaborCost", "SummaryBaselineLaborUnits", "SummaryBaselineMaterialCost", "SummaryBaselineNonLaborCost", "SummaryBaselineNonLaborUnits", "SummaryBaselineNotStartedActivityCount", "SummaryBaselineStartDate", "SummaryBaselineTotalCost", "SummaryBudgetAtCompletionByCost", "SummaryBudgetAtCompletionByLaborUnits", "SummaryCompletedActivityCount", "SummaryCostPercentComplete", "SummaryCostPercentOfPlanned", "SummaryCostPerformanceIndexByCost", "SummaryCostPerformanceIndexByLaborUnits", "SummaryCostVarianceByCost", "SummaryCostVarianceByLaborUnits", "SummaryCostVarianceIndex", "SummaryCostVarianceIndexByCost", "SummaryCostVarianceIndexByLaborUnits", "SummaryDurationPercentComplete", "SummaryDurationPercentOfPlanned", "SummaryDurationVariance", "SummaryEarnedValueByCost", "SummaryEarnedValueByLaborUnits", "SummaryEstimateAtCompletionByCost", "SummaryEstimateAtCompletionByLaborUnits", "SummaryEstimateAtCompletionHighPercentByLaborUnits", "SummaryEstimateAtCompletionLowPercentByLaborUnits", "SummaryEstimateToCompleteByCost", "SummaryEstimateToCompleteByLaborUnits", "SummaryExpenseCostPercentComplete", "SummaryExpenseCostVariance", "SummaryFinishDateVariance", "SummaryInProgressActivityCount", "SummaryLaborCostPercentComplete", "SummaryLaborCostVariance", "SummaryLaborUnitsPercentComplete", "SummaryLaborUnitsVariance", "SummaryMaterialCostPercentComplete", "SummaryMaterialCostVariance", "SummaryNonLaborCostPercentComplete", "SummaryNonLaborCostVariance", "SummaryNonLaborUnitsPercentComplete", "SummaryNonLaborUnitsVariance", "SummaryNotStartedActivityCount", "SummaryPerformancePercentCompleteByCost", "SummaryPerformancePercentCompleteByLaborUnits", "SummaryPlannedCost", "SummaryPlannedDuration", "SummaryPlannedExpenseCost", "SummaryPlannedFinishDate", "SummaryPlannedLaborCost", "SummaryPlannedLaborUnits", "SummaryPlannedMaterialCost", "SummaryPlannedNonLaborCost", "SummaryPlannedNonLaborUnits", "SummaryPlannedStartDate", "SummaryPlannedValueByCost", "SummaryPlannedValueByLaborUnits", "SummaryProgressFinishDate", "SummaryRemainingDuration", "SummaryRemainingExpenseCost", "SummaryRemainingFinishDate", "SummaryRemainingLaborCost", "SummaryRemainingLaborUnits", "SummaryRemainingMaterialCost", "SummaryRemainingNonLaborCost", "SummaryRemainingNonLaborUnits", "SummaryRemainingStartDate", "SummaryRemainingTotalCost", "SummarySchedulePercentComplete", "SummarySchedulePercentCompleteByLaborUnits", "SummarySchedulePerformanceIndexByCost", "SummarySchedulePerformanceIndexByLaborUnits", "SummaryScheduleVarianceByCost", "SummaryScheduleVarianceByLaborUnits", "SummaryScheduleVarianceIndex", "SummaryScheduleVarianceIndexByCost", "SummaryScheduleVarianceIndexByLaborUnits", "SummaryStartDateVariance", "SummaryToCompletePerformanceIndexByCost", "SummaryTotalCostVariance", "SummaryTotalFloat", "SummaryUnitsPercentComplete", "SummaryVarianceAtCompletionByLaborUnits", "TotalBenefitPlan", "TotalBenefitPlanTally", "TotalSpendingPlan", "TotalSpendingPlanTally", "UnallocatedBudget", "UndistributedCurrentVariance", "WBSCategoryObjectId", "WBSMilestonePercentComplete" };



    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A new HashSet is built on every call, so a caller can add to or remove from the returned
        // set without changing fieldNames or later results. Duplicates in fieldNames would
        // collapse into one entry.
        Set<String> hs = new HashSet<>();
        for(int i = 0; i < fieldNames.length; i++)
            hs.add(fieldNames[i]);
        return hs;
   }


    /**
     * This returns an empty array, so no field of this exporter is marked as ignored. A new array
     * is made on each call, so callers cannot alter a shared one.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        return new String[]
        {

        };
    }

}

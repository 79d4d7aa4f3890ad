package com.pelsavia.integration.client.xml.xmlexporter.objects;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.EPS;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Writes an EPS business object as an "EPS" XML element. The base class shares this simple name,
 * so it is referenced by its full package to avoid a clash.
 */
public class EpsExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.EPSExporter
{

    public EpsExporter(Session session, ExportContext ctx)
    {
        super(session, ctx);
    }

    /**
     * @return the XML element name
     */
    @Override
    protected String getElementName()
    {
        return "EPS";
    }
    
    @Override
    protected void writeBody(PrintStream out, BusinessObject obj, Set<String> toExport,
            String strPadding)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The caller must pass an EPS. Any other BusinessObject fails here with a
        // ClassCastException before anything is written.
        EPS epsObj = ((EPS)obj);

        // Each field is written only when its exact, case-sensitive name is in toExport. Names the
        // set holds with no branch below produce no output, and an empty set writes no child
        // elements. Output order follows the order of these branches, not the set's iteration
        // order, so reordering the blocks changes the XML order.
        if(toExport.contains("AnticipatedFinishDate"))
        {
            // isNull is checked before the getter, so a null field becomes an explicit nil element
            // and formatDate is never called with it. Every date field below follows this same
            // pattern.
            if (epsObj.isNull("AnticipatedFinishDate"))
                writeNilElement(out, strPadding, "AnticipatedFinishDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "AnticipatedFinishDate", formatDate(epsObj.getAnticipatedFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("AnticipatedStartDate"))
        {
            if (epsObj.isNull("AnticipatedStartDate"))
                writeNilElement(out, strPadding, "AnticipatedStartDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "AnticipatedStartDate", formatDate(epsObj.getAnticipatedStartDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("CreateDate"))
        {
            if (epsObj.isNull("CreateDate"))
                writeNilElement(out, strPadding, "CreateDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "CreateDate", formatDate(epsObj.getCreateDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        // String fields skip the isNull check and rely on writeElementOrNil to decide between a
        // value and a nil element.
        if(toExport.contains("CreateUser"))
        {
            writeElementOrNil(out, strPadding, "CreateUser", epsObj.getCreateUser(), OVERWRITABLE_LINEAR_FIELDS);
        }
        // Numeric fields call writeElement only after isNull is false, so the getter is never read
        // for a null value. A null value is emitted as an explicit nil element, not left out.
        if(toExport.contains("CurrentBudget"))
        {
            if (epsObj.isNull("CurrentBudget"))
                writeNilElement(out, strPadding, "CurrentBudget", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "CurrentBudget", epsObj.getCurrentBudget(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("CurrentVariance"))
        {
            if (epsObj.isNull("CurrentVariance"))
                writeNilElement(out, strPadding, "CurrentVariance", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "CurrentVariance", epsObj.getCurrentVariance(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("DistributedCurrentBudget"))
        {
            if (epsObj.isNull("DistributedCurrentBudget"))
                writeNilElement(out, strPadding, "DistributedCurrentBudget", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "DistributedCurrentBudget", epsObj.getDistributedCurrentBudget(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("FinishDate"))
        {
            if (epsObj.isNull("FinishDate"))
                writeNilElement(out, strPadding, "FinishDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "FinishDate", formatDate(epsObj.getFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        // Like the other string fields, GUID and Id go straight to writeElementOrNil without an
        // isNull test.
        if(toExport.contains("GUID"))
        {
            writeElementOrNil(out, strPadding, "GUID", epsObj.getGUID(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("Id"))
        {
            writeElementOrNil(out, strPadding, "Id", epsObj.getId(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("IndependentETCLaborUnits"))
        {
            if (epsObj.isNull("IndependentETCLaborUnits"))
                writeNilElement(out, strPadding, "IndependentETCLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "IndependentETCLaborUnits", epsObj.getIndependentETCLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("IndependentETCTotalCost"))
        {
            if (epsObj.isNull("IndependentETCTotalCost"))
                writeNilElement(out, strPadding, "IndependentETCTotalCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "IndependentETCTotalCost", epsObj.getIndependentETCTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("LastSummarizedDate"))
        {
            if (epsObj.isNull("LastSummarizedDate"))
                writeNilElement(out, strPadding, "LastSummarizedDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "LastSummarizedDate", formatDate(epsObj.getLastSummarizedDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("LastUpdateDate"))
        {
            if (epsObj.isNull("LastUpdateDate"))
                writeNilElement(out, strPadding, "LastUpdateDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "LastUpdateDate", formatDate(epsObj.getLastUpdateDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("LastUpdateUser"))
        {
            writeElementOrNil(out, strPadding, "LastUpdateUser", epsObj.getLastUpdateUser(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("Name"))
        {
            writeElementOrNil(out, strPadding, "Name", epsObj.getName(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("OBSName"))
        {
            writeElementOrNil(out, strPadding, "OBSName", epsObj.getOBSName(), OVERWRITABLE_LINEAR_FIELDS);
        }
        // OBSObjectId, ObjectId and SequenceNumber are written with writeElement and no isNull
        // test, unlike the other numeric fields in this method.
        if(toExport.contains("OBSObjectId"))
        {
            writeElement(out, strPadding, "OBSObjectId", epsObj.getOBSObjectId(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("ObjectId"))
        {
            writeElement(out, strPadding, "ObjectId", epsObj.getObjectId(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("OriginalBudget"))
        {
            if (epsObj.isNull("OriginalBudget"))
                writeNilElement(out, strPadding, "OriginalBudget", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "OriginalBudget", epsObj.getOriginalBudget(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("ParentEPSId"))
        {
            writeElementOrNil(out, strPadding, "ParentEPSId", epsObj.getParentEPSId(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("ParentEPSName"))
        {
            writeElementOrNil(out, strPadding, "ParentEPSName", epsObj.getParentEPSName(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("ParentObjectId"))
        {
            if (epsObj.isNull("ParentObjectId"))
                writeNilElement(out, strPadding, "ParentObjectId", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "ParentObjectId", epsObj.getParentObjectId(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("PlannedStartDate"))
        {
            if (epsObj.isNull("PlannedStartDate"))
                writeNilElement(out, strPadding, "PlannedStartDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "PlannedStartDate", formatDate(epsObj.getPlannedStartDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("ProjectObjectId"))
        {
            if (epsObj.isNull("ProjectObjectId"))
                writeNilElement(out, strPadding, "ProjectObjectId", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "ProjectObjectId", epsObj.getProjectObjectId(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("ProposedBudget"))
        {
            if (epsObj.isNull("ProposedBudget"))
                writeNilElement(out, strPadding, "ProposedBudget", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "ProposedBudget", epsObj.getProposedBudget(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SequenceNumber"))
        {
            writeElement(out, strPadding, "SequenceNumber", epsObj.getSequenceNumber(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("StartDate"))
        {
            if (epsObj.isNull("StartDate"))
                writeNilElement(out, strPadding, "StartDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "StartDate", formatDate(epsObj.getStartDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryAccountingVarianceByCost"))
        {
            if (epsObj.isNull("SummaryAccountingVarianceByCost"))
                writeNilElement(out, strPadding, "SummaryAccountingVarianceByCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryAccountingVarianceByCost", epsObj.getSummaryAccountingVarianceByCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryAccountingVarianceByLaborUnits"))
        {
            if (epsObj.isNull("SummaryAccountingVarianceByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryAccountingVarianceByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryAccountingVarianceByLaborUnits", epsObj.getSummaryAccountingVarianceByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActivityCount"))
        {
            if (epsObj.isNull("SummaryActivityCount"))
                writeNilElement(out, strPadding, "SummaryActivityCount", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActivityCount", epsObj.getSummaryActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualDuration"))
        {
            if (epsObj.isNull("SummaryActualDuration"))
                writeNilElement(out, strPadding, "SummaryActualDuration", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActualDuration", epsObj.getSummaryActualDuration(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualExpenseCost"))
        {
            if (epsObj.isNull("SummaryActualExpenseCost"))
                writeNilElement(out, strPadding, "SummaryActualExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActualExpenseCost", epsObj.getSummaryActualExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualFinishDate"))
        {
            if (epsObj.isNull("SummaryActualFinishDate"))
                writeNilElement(out, strPadding, "SummaryActualFinishDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "SummaryActualFinishDate", formatDate(epsObj.getSummaryActualFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualLaborCost"))
        {
            if (epsObj.isNull("SummaryActualLaborCost"))
                writeNilElement(out, strPadding, "SummaryActualLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActualLaborCost", epsObj.getSummaryActualLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualLaborUnits"))
        {
            if (epsObj.isNull("SummaryActualLaborUnits"))
                writeNilElement(out, strPadding, "SummaryActualLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActualLaborUnits", epsObj.getSummaryActualLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualMaterialCost"))
        {
            if (epsObj.isNull("SummaryActualMaterialCost"))
                writeNilElement(out, strPadding, "SummaryActualMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActualMaterialCost", epsObj.getSummaryActualMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualNonLaborCost"))
        {
            if (epsObj.isNull("SummaryActualNonLaborCost"))
                writeNilElement(out, strPadding, "SummaryActualNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActualNonLaborCost", epsObj.getSummaryActualNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualNonLaborUnits"))
        {
            if (epsObj.isNull("SummaryActualNonLaborUnits"))
                writeNilElement(out, strPadding, "SummaryActualNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActualNonLaborUnits", epsObj.getSummaryActualNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualStartDate"))
        {
            if (epsObj.isNull("SummaryActualStartDate"))
                writeNilElement(out, strPadding, "SummaryActualStartDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "SummaryActualStartDate", formatDate(epsObj.getSummaryActualStartDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualThisPeriodCost"))
        {
            if (epsObj.isNull("SummaryActualThisPeriodCost"))
                writeNilElement(out, strPadding, "SummaryActualThisPeriodCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActualThisPeriodCost", epsObj.getSummaryActualThisPeriodCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualThisPeriodLaborCost"))
        {
            if (epsObj.isNull("SummaryActualThisPeriodLaborCost"))
                writeNilElement(out, strPadding, "SummaryActualThisPeriodLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActualThisPeriodLaborCost", epsObj.getSummaryActualThisPeriodLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualThisPeriodLaborUnits"))
        {
            if (epsObj.isNull("SummaryActualThisPeriodLaborUnits"))
                writeNilElement(out, strPadding, "SummaryActualThisPeriodLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActualThisPeriodLaborUnits", epsObj.getSummaryActualThisPeriodLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualThisPeriodMaterialCost"))
        {
            if (epsObj.isNull("SummaryActualThisPeriodMaterialCost"))
                writeNilElement(out, strPadding, "SummaryActualThisPeriodMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActualThisPeriodMaterialCost", epsObj.getSummaryActualThisPeriodMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualThisPeriodNonLaborCost"))
        {
            if (epsObj.isNull("SummaryActualThisPeriodNonLaborCost"))
                writeNilElement(out, strPadding, "SummaryActualThisPeriodNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActualThisPeriodNonLaborCost", epsObj.getSummaryActualThisPeriodNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualThisPeriodNonLaborUnits"))
        {
            if (epsObj.isNull("SummaryActualThisPeriodNonLaborUnits"))
                writeNilElement(out, strPadding, "SummaryActualThisPeriodNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActualThisPeriodNonLaborUnits", epsObj.getSummaryActualThisPeriodNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualTotalCost"))
        {
            if (epsObj.isNull("SummaryActualTotalCost"))
                writeNilElement(out, strPadding, "SummaryActualTotalCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActualTotalCost", epsObj.getSummaryActualTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualValueByCost"))
        {
            if (epsObj.isNull("SummaryActualValueByCost"))
                writeNilElement(out, strPadding, "SummaryActualValueByCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActualValueByCost", epsObj.getSummaryActualValueByCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryActualValueByLaborUnits"))
        {
            if (epsObj.isNull("SummaryActualValueByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryActualValueByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryActualValueByLaborUnits", epsObj.getSummaryActualValueByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryAtCompletionDuration"))
        {
            if (epsObj.isNull("SummaryAtCompletionDuration"))
                writeNilElement(out, strPadding, "SummaryAtCompletionDuration", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryAtCompletionDuration", epsObj.getSummaryAtCompletionDuration(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryAtCompletionExpenseCost"))
        {
            if (epsObj.isNull("SummaryAtCompletionExpenseCost"))
                writeNilElement(out, strPadding, "SummaryAtCompletionExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryAtCompletionExpenseCost", epsObj.getSummaryAtCompletionExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryAtCompletionLaborCost"))
        {
            if (epsObj.isNull("SummaryAtCompletionLaborCost"))
                writeNilElement(out, strPadding, "SummaryAtCompletionLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryAtCompletionLaborCost", epsObj.getSummaryAtCompletionLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryAtCompletionLaborUnits"))
        {
            if (epsObj.isNull("SummaryAtCompletionLaborUnits"))
                writeNilElement(out, strPadding, "SummaryAtCompletionLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryAtCompletionLaborUnits", epsObj.getSummaryAtCompletionLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryAtCompletionMaterialCost"))
        {
            if (epsObj.isNull("SummaryAtCompletionMaterialCost"))
                writeNilElement(out, strPadding, "SummaryAtCompletionMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryAtCompletionMaterialCost", epsObj.getSummaryAtCompletionMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryAtCompletionNonLaborCost"))
        {
            if (epsObj.isNull("SummaryAtCompletionNonLaborCost"))
                writeNilElement(out, strPadding, "SummaryAtCompletionNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryAtCompletionNonLaborCost", epsObj.getSummaryAtCompletionNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryAtCompletionNonLaborUnits"))
        {
            if (epsObj.isNull("SummaryAtCompletionNonLaborUnits"))
                writeNilElement(out, strPadding, "SummaryAtCompletionNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryAtCompletionNonLaborUnits", epsObj.getSummaryAtCompletionNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryAtCompletionTotalCost"))
        {
            if (epsObj.isNull("SummaryAtCompletionTotalCost"))
                writeNilElement(out, strPadding, "SummaryAtCompletionTotalCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryAtCompletionTotalCost", epsObj.getSummaryAtCompletionTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryAtCompletionTotalCostVariance"))
        {
            if (epsObj.isNull("SummaryAtCompletionTotalCostVariance"))
                writeNilElement(out, strPadding, "SummaryAtCompletionTotalCostVariance", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryAtCompletionTotalCostVariance", epsObj.getSummaryAtCompletionTotalCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryBaselineCompletedActivityCount"))
        {
            if (epsObj.isNull("SummaryBaselineCompletedActivityCount"))
                writeNilElement(out, strPadding, "SummaryBaselineCompletedActivityCount", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryBaselineCompletedActivityCount", epsObj.getSummaryBaselineCompletedActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryBaselineDuration"))
        {
            if (epsObj.isNull("SummaryBaselineDuration"))
                writeNilElement(out, strPadding, "SummaryBaselineDuration", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryBaselineDuration", epsObj.getSummaryBaselineDuration(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryBaselineExpenseCost"))
        {
            if (epsObj.isNull("SummaryBaselineExpenseCost"))
                writeNilElement(out, strPadding, "SummaryBaselineExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryBaselineExpenseCost", epsObj.getSummaryBaselineExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryBaselineFinishDate"))
        {
            if (epsObj.isNull("SummaryBaselineFinishDate"))
                writeNilElement(out, strPadding, "SummaryBaselineFinishDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "SummaryBaselineFinishDate", formatDate(epsObj.getSummaryBaselineFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryBaselineInProgressActivityCount"))
        {
            if (epsObj.isNull("SummaryBaselineInProgressActivityCount"))
                writeNilElement(out, strPadding, "SummaryBaselineInProgressActivityCount", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryBaselineInProgressActivityCount", epsObj.getSummaryBaselineInProgressActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryBaselineLaborCost"))
        {
            if (epsObj.isNull("SummaryBaselineLaborCost"))
                writeNilElement(out, strPadding, "SummaryBaselineLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryBaselineLaborCost", epsObj.getSummaryBaselineLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryBaselineLaborUnits"))
        {
            if (epsObj.isNull("SummaryBaselineLaborUnits"))
                writeNilElement(out, strPadding, "SummaryBaselineLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryBaselineLaborUnits", epsObj.getSummaryBaselineLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryBaselineMaterialCost"))
        {
            if (epsObj.isNull("SummaryBaselineMaterialCost"))
                writeNilElement(out, strPadding, "SummaryBaselineMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryBaselineMaterialCost", epsObj.getSummaryBaselineMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryBaselineNonLaborCost"))
        {
            if (epsObj.isNull("SummaryBaselineNonLaborCost"))
                writeNilElement(out, strPadding, "SummaryBaselineNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryBaselineNonLaborCost", epsObj.getSummaryBaselineNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryBaselineNonLaborUnits"))
        {
            if (epsObj.isNull("SummaryBaselineNonLaborUnits"))
                writeNilElement(out, strPadding, "SummaryBaselineNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryBaselineNonLaborUnits", epsObj.getSummaryBaselineNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryBaselineNotStartedActivityCount"))
        {
            if (epsObj.isNull("SummaryBaselineNotStartedActivityCount"))
                writeNilElement(out, strPadding, "SummaryBaselineNotStartedActivityCount", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryBaselineNotStartedActivityCount", epsObj.getSummaryBaselineNotStartedActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryBaselineStartDate"))
        {
            if (epsObj.isNull("SummaryBaselineStartDate"))
                writeNilElement(out, strPadding, "SummaryBaselineStartDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "SummaryBaselineStartDate", formatDate(epsObj.getSummaryBaselineStartDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryBaselineTotalCost"))
        {
            if (epsObj.isNull("SummaryBaselineTotalCost"))
                writeNilElement(out, strPadding, "SummaryBaselineTotalCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryBaselineTotalCost", epsObj.getSummaryBaselineTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryBudgetAtCompletionByCost"))
        {
            if (epsObj.isNull("SummaryBudgetAtCompletionByCost"))
                writeNilElement(out, strPadding, "SummaryBudgetAtCompletionByCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryBudgetAtCompletionByCost", epsObj.getSummaryBudgetAtCompletionByCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryBudgetAtCompletionByLaborUnits"))
        {
            if (epsObj.isNull("SummaryBudgetAtCompletionByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryBudgetAtCompletionByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryBudgetAtCompletionByLaborUnits", epsObj.getSummaryBudgetAtCompletionByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryCompletedActivityCount"))
        {
            if (epsObj.isNull("SummaryCompletedActivityCount"))
                writeNilElement(out, strPadding, "SummaryCompletedActivityCount", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryCompletedActivityCount", epsObj.getSummaryCompletedActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryCostPercentComplete"))
        {
            if (epsObj.isNull("SummaryCostPercentComplete"))
                writeNilElement(out, strPadding, "SummaryCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryCostPercentComplete", epsObj.getSummaryCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryCostPercentOfPlanned"))
        {
            if (epsObj.isNull("SummaryCostPercentOfPlanned"))
                writeNilElement(out, strPadding, "SummaryCostPercentOfPlanned", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryCostPercentOfPlanned", epsObj.getSummaryCostPercentOfPlanned(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryCostPerformanceIndexByCost"))
        {
            if (epsObj.isNull("SummaryCostPerformanceIndexByCost"))
                writeNilElement(out, strPadding, "SummaryCostPerformanceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryCostPerformanceIndexByCost", epsObj.getSummaryCostPerformanceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryCostPerformanceIndexByLaborUnits"))
        {
            if (epsObj.isNull("SummaryCostPerformanceIndexByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryCostPerformanceIndexByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryCostPerformanceIndexByLaborUnits", epsObj.getSummaryCostPerformanceIndexByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryCostVarianceByCost"))
        {
            if (epsObj.isNull("SummaryCostVarianceByCost"))
                writeNilElement(out, strPadding, "SummaryCostVarianceByCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryCostVarianceByCost", epsObj.getSummaryCostVarianceByCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryCostVarianceByLaborUnits"))
        {
            if (epsObj.isNull("SummaryCostVarianceByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryCostVarianceByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryCostVarianceByLaborUnits", epsObj.getSummaryCostVarianceByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryCostVarianceIndex"))
        {
            if (epsObj.isNull("SummaryCostVarianceIndex"))
                writeNilElement(out, strPadding, "SummaryCostVarianceIndex", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryCostVarianceIndex", epsObj.getSummaryCostVarianceIndex(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryCostVarianceIndexByCost"))
        {
            if (epsObj.isNull("SummaryCostVarianceIndexByCost"))
                writeNilElement(out, strPadding, "SummaryCostVarianceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryCostVarianceIndexByCost", epsObj.getSummaryCostVarianceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryCostVarianceIndexByLaborUnits"))
        {
            if (epsObj.isNull("SummaryCostVarianceIndexByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryCostVarianceIndexByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryCostVarianceIndexByLaborUnits", epsObj.getSummaryCostVarianceIndexByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryDurationPercentComplete"))
        {
            if (epsObj.isNull("SummaryDurationPercentComplete"))
                writeNilElement(out, strPadding, "SummaryDurationPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryDurationPercentComplete", epsObj.getSummaryDurationPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryDurationPercentOfPlanned"))
        {
            if (epsObj.isNull("SummaryDurationPercentOfPlanned"))
                writeNilElement(out, strPadding, "SummaryDurationPercentOfPlanned", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryDurationPercentOfPlanned", epsObj.getSummaryDurationPercentOfPlanned(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryDurationVariance"))
        {
            if (epsObj.isNull("SummaryDurationVariance"))
                writeNilElement(out, strPadding, "SummaryDurationVariance", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryDurationVariance", epsObj.getSummaryDurationVariance(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryEarnedValueByCost"))
        {
            if (epsObj.isNull("SummaryEarnedValueByCost"))
                writeNilElement(out, strPadding, "SummaryEarnedValueByCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryEarnedValueByCost", epsObj.getSummaryEarnedValueByCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryEarnedValueByLaborUnits"))
        {
            if (epsObj.isNull("SummaryEarnedValueByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryEarnedValueByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryEarnedValueByLaborUnits", epsObj.getSummaryEarnedValueByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryEstimateAtCompletionByCost"))
        {
            if (epsObj.isNull("SummaryEstimateAtCompletionByCost"))
                writeNilElement(out, strPadding, "SummaryEstimateAtCompletionByCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryEstimateAtCompletionByCost", epsObj.getSummaryEstimateAtCompletionByCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryEstimateAtCompletionByLaborUnits"))
        {
            if (epsObj.isNull("SummaryEstimateAtCompletionByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryEstimateAtCompletionByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryEstimateAtCompletionByLaborUnits", epsObj.getSummaryEstimateAtCompletionByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryEstimateAtCompletionHighPercentByLaborUnits"))
        {
            if (epsObj.isNull("SummaryEstimateAtCompletionHighPercentByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryEstimateAtCompletionHighPercentByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryEstimateAtCompletionHighPercentByLaborUnits", epsObj.getSummaryEstimateAtCompletionHighPercentByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryEstimateAtCompletionLowPercentByLaborUnits"))
        {
            if (epsObj.isNull("SummaryEstimateAtCompletionLowPercentByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryEstimateAtCompletionLowPercentByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryEstimateAtCompletionLowPercentByLaborUnits", epsObj.getSummaryEstimateAtCompletionLowPercentByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryEstimateToCompleteByCost"))
        {
            if (epsObj.isNull("SummaryEstimateToCompleteByCost"))
                writeNilElement(out, strPadding, "SummaryEstimateToCompleteByCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryEstimateToCompleteByCost", epsObj.getSummaryEstimateToCompleteByCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryEstimateToCompleteByLaborUnits"))
        {
            if (epsObj.isNull("SummaryEstimateToCompleteByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryEstimateToCompleteByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryEstimateToCompleteByLaborUnits", epsObj.getSummaryEstimateToCompleteByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryExpenseCostPercentComplete"))
        {
            if (epsObj.isNull("SummaryExpenseCostPercentComplete"))
                writeNilElement(out, strPadding, "SummaryExpenseCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryExpenseCostPercentComplete", epsObj.getSummaryExpenseCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryExpenseCostVariance"))
        {
            if (epsObj.isNull("SummaryExpenseCostVariance"))
                writeNilElement(out, strPadding, "SummaryExpenseCostVariance", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryExpenseCostVariance", epsObj.getSummaryExpenseCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryFinishDateVariance"))
        {
            if (epsObj.isNull("SummaryFinishDateVariance"))
                writeNilElement(out, strPadding, "SummaryFinishDateVariance", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryFinishDateVariance", epsObj.getSummaryFinishDateVariance(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryInProgressActivityCount"))
        {
            if (epsObj.isNull("SummaryInProgressActivityCount"))
                writeNilElement(out, strPadding, "SummaryInProgressActivityCount", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryInProgressActivityCount", epsObj.getSummaryInProgressActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryLaborCostPercentComplete"))
        {
            if (epsObj.isNull("SummaryLaborCostPercentComplete"))
                writeNilElement(out, strPadding, "SummaryLaborCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryLaborCostPercentComplete", epsObj.getSummaryLaborCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryLaborCostVariance"))
        {
            if (epsObj.isNull("SummaryLaborCostVariance"))
                writeNilElement(out, strPadding, "SummaryLaborCostVariance", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryLaborCostVariance", epsObj.getSummaryLaborCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryLaborUnitsPercentComplete"))
        {
            if (epsObj.isNull("SummaryLaborUnitsPercentComplete"))
                writeNilElement(out, strPadding, "SummaryLaborUnitsPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryLaborUnitsPercentComplete", epsObj.getSummaryLaborUnitsPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryLaborUnitsVariance"))
        {
            if (epsObj.isNull("SummaryLaborUnitsVariance"))
                writeNilElement(out, strPadding, "SummaryLaborUnitsVariance", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryLaborUnitsVariance", epsObj.getSummaryLaborUnitsVariance(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryMaterialCostPercentComplete"))
        {
            if (epsObj.isNull("SummaryMaterialCostPercentComplete"))
                writeNilElement(out, strPadding, "SummaryMaterialCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryMaterialCostPercentComplete", epsObj.getSummaryMaterialCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryMaterialCostVariance"))
        {
            if (epsObj.isNull("SummaryMaterialCostVariance"))
                writeNilElement(out, strPadding, "SummaryMaterialCostVariance", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryMaterialCostVariance", epsObj.getSummaryMaterialCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryNonLaborCostPercentComplete"))
        {
            if (epsObj.isNull("SummaryNonLaborCostPercentComplete"))
                writeNilElement(out, strPadding, "SummaryNonLaborCostPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryNonLaborCostPercentComplete", epsObj.getSummaryNonLaborCostPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryNonLaborCostVariance"))
        {
            if (epsObj.isNull("SummaryNonLaborCostVariance"))
                writeNilElement(out, strPadding, "SummaryNonLaborCostVariance", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryNonLaborCostVariance", epsObj.getSummaryNonLaborCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryNonLaborUnitsPercentComplete"))
        {
            if (epsObj.isNull("SummaryNonLaborUnitsPercentComplete"))
                writeNilElement(out, strPadding, "SummaryNonLaborUnitsPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryNonLaborUnitsPercentComplete", epsObj.getSummaryNonLaborUnitsPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryNonLaborUnitsVariance"))
        {
            if (epsObj.isNull("SummaryNonLaborUnitsVariance"))
                writeNilElement(out, strPadding, "SummaryNonLaborUnitsVariance", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryNonLaborUnitsVariance", epsObj.getSummaryNonLaborUnitsVariance(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryNotStartedActivityCount"))
        {
            if (epsObj.isNull("SummaryNotStartedActivityCount"))
                writeNilElement(out, strPadding, "SummaryNotStartedActivityCount", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryNotStartedActivityCount", epsObj.getSummaryNotStartedActivityCount(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryPerformancePercentCompleteByCost"))
        {
            if (epsObj.isNull("SummaryPerformancePercentCompleteByCost"))
                writeNilElement(out, strPadding, "SummaryPerformancePercentCompleteByCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryPerformancePercentCompleteByCost", epsObj.getSummaryPerformancePercentCompleteByCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryPerformancePercentCompleteByLaborUnits"))
        {
            if (epsObj.isNull("SummaryPerformancePercentCompleteByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryPerformancePercentCompleteByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryPerformancePercentCompleteByLaborUnits", epsObj.getSummaryPerformancePercentCompleteByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryPlannedCost"))
        {
            if (epsObj.isNull("SummaryPlannedCost"))
                writeNilElement(out, strPadding, "SummaryPlannedCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryPlannedCost", epsObj.getSummaryPlannedCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryPlannedDuration"))
        {
            if (epsObj.isNull("SummaryPlannedDuration"))
                writeNilElement(out, strPadding, "SummaryPlannedDuration", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryPlannedDuration", epsObj.getSummaryPlannedDuration(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryPlannedExpenseCost"))
        {
            if (epsObj.isNull("SummaryPlannedExpenseCost"))
                writeNilElement(out, strPadding, "SummaryPlannedExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryPlannedExpenseCost", epsObj.getSummaryPlannedExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryPlannedFinishDate"))
        {
            if (epsObj.isNull("SummaryPlannedFinishDate"))
                writeNilElement(out, strPadding, "SummaryPlannedFinishDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "SummaryPlannedFinishDate", formatDate(epsObj.getSummaryPlannedFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryPlannedLaborCost"))
        {
            if (epsObj.isNull("SummaryPlannedLaborCost"))
                writeNilElement(out, strPadding, "SummaryPlannedLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryPlannedLaborCost", epsObj.getSummaryPlannedLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryPlannedLaborUnits"))
        {
            if (epsObj.isNull("SummaryPlannedLaborUnits"))
                writeNilElement(out, strPadding, "SummaryPlannedLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryPlannedLaborUnits", epsObj.getSummaryPlannedLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryPlannedMaterialCost"))
        {
            if (epsObj.isNull("SummaryPlannedMaterialCost"))
                writeNilElement(out, strPadding, "SummaryPlannedMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryPlannedMaterialCost", epsObj.getSummaryPlannedMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryPlannedNonLaborCost"))
        {
            if (epsObj.isNull("SummaryPlannedNonLaborCost"))
                writeNilElement(out, strPadding, "SummaryPlannedNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryPlannedNonLaborCost", epsObj.getSummaryPlannedNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryPlannedNonLaborUnits"))
        {
            if (epsObj.isNull("SummaryPlannedNonLaborUnits"))
                writeNilElement(out, strPadding, "SummaryPlannedNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryPlannedNonLaborUnits", epsObj.getSummaryPlannedNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryPlannedStartDate"))
        {
            if (epsObj.isNull("SummaryPlannedStartDate"))
                writeNilElement(out, strPadding, "SummaryPlannedStartDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "SummaryPlannedStartDate", formatDate(epsObj.getSummaryPlannedStartDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryPlannedValueByCost"))
        {
            if (epsObj.isNull("SummaryPlannedValueByCost"))
                writeNilElement(out, strPadding, "SummaryPlannedValueByCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryPlannedValueByCost", epsObj.getSummaryPlannedValueByCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryPlannedValueByLaborUnits"))
        {
            if (epsObj.isNull("SummaryPlannedValueByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryPlannedValueByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryPlannedValueByLaborUnits", epsObj.getSummaryPlannedValueByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryProgressFinishDate"))
        {
            if (epsObj.isNull("SummaryProgressFinishDate"))
                writeNilElement(out, strPadding, "SummaryProgressFinishDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "SummaryProgressFinishDate", formatDate(epsObj.getSummaryProgressFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryRemainingDuration"))
        {
            if (epsObj.isNull("SummaryRemainingDuration"))
                writeNilElement(out, strPadding, "SummaryRemainingDuration", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryRemainingDuration", epsObj.getSummaryRemainingDuration(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryRemainingExpenseCost"))
        {
            if (epsObj.isNull("SummaryRemainingExpenseCost"))
                writeNilElement(out, strPadding, "SummaryRemainingExpenseCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryRemainingExpenseCost", epsObj.getSummaryRemainingExpenseCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryRemainingFinishDate"))
        {
            if (epsObj.isNull("SummaryRemainingFinishDate"))
                writeNilElement(out, strPadding, "SummaryRemainingFinishDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "SummaryRemainingFinishDate", formatDate(epsObj.getSummaryRemainingFinishDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryRemainingLaborCost"))
        {
            if (epsObj.isNull("SummaryRemainingLaborCost"))
                writeNilElement(out, strPadding, "SummaryRemainingLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryRemainingLaborCost", epsObj.getSummaryRemainingLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryRemainingLaborUnits"))
        {
            if (epsObj.isNull("SummaryRemainingLaborUnits"))
                writeNilElement(out, strPadding, "SummaryRemainingLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryRemainingLaborUnits", epsObj.getSummaryRemainingLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryRemainingMaterialCost"))
        {
            if (epsObj.isNull("SummaryRemainingMaterialCost"))
                writeNilElement(out, strPadding, "SummaryRemainingMaterialCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryRemainingMaterialCost", epsObj.getSummaryRemainingMaterialCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryRemainingNonLaborCost"))
        {
            if (epsObj.isNull("SummaryRemainingNonLaborCost"))
                writeNilElement(out, strPadding, "SummaryRemainingNonLaborCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryRemainingNonLaborCost", epsObj.getSummaryRemainingNonLaborCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryRemainingNonLaborUnits"))
        {
            if (epsObj.isNull("SummaryRemainingNonLaborUnits"))
                writeNilElement(out, strPadding, "SummaryRemainingNonLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryRemainingNonLaborUnits", epsObj.getSummaryRemainingNonLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryRemainingStartDate"))
        {
            if (epsObj.isNull("SummaryRemainingStartDate"))
                writeNilElement(out, strPadding, "SummaryRemainingStartDate", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElementOrNil(out, strPadding, "SummaryRemainingStartDate", formatDate(epsObj.getSummaryRemainingStartDate()), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryRemainingTotalCost"))
        {
            if (epsObj.isNull("SummaryRemainingTotalCost"))
                writeNilElement(out, strPadding, "SummaryRemainingTotalCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryRemainingTotalCost", epsObj.getSummaryRemainingTotalCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummarySchedulePercentComplete"))
        {
            if (epsObj.isNull("SummarySchedulePercentComplete"))
                writeNilElement(out, strPadding, "SummarySchedulePercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummarySchedulePercentComplete", epsObj.getSummarySchedulePercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummarySchedulePercentCompleteByLaborUnits"))
        {
            if (epsObj.isNull("SummarySchedulePercentCompleteByLaborUnits"))
                writeNilElement(out, strPadding, "SummarySchedulePercentCompleteByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummarySchedulePercentCompleteByLaborUnits", epsObj.getSummarySchedulePercentCompleteByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummarySchedulePerformanceIndexByCost"))
        {
            if (epsObj.isNull("SummarySchedulePerformanceIndexByCost"))
                writeNilElement(out, strPadding, "SummarySchedulePerformanceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummarySchedulePerformanceIndexByCost", epsObj.getSummarySchedulePerformanceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummarySchedulePerformanceIndexByLaborUnits"))
        {
            if (epsObj.isNull("SummarySchedulePerformanceIndexByLaborUnits"))
                writeNilElement(out, strPadding, "SummarySchedulePerformanceIndexByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummarySchedulePerformanceIndexByLaborUnits", epsObj.getSummarySchedulePerformanceIndexByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryScheduleVarianceByCost"))
        {
            if (epsObj.isNull("SummaryScheduleVarianceByCost"))
                writeNilElement(out, strPadding, "SummaryScheduleVarianceByCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryScheduleVarianceByCost", epsObj.getSummaryScheduleVarianceByCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryScheduleVarianceByLaborUnits"))
        {
            if (epsObj.isNull("SummaryScheduleVarianceByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryScheduleVarianceByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryScheduleVarianceByLaborUnits", epsObj.getSummaryScheduleVarianceByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryScheduleVarianceIndex"))
        {
            if (epsObj.isNull("SummaryScheduleVarianceIndex"))
                writeNilElement(out, strPadding, "SummaryScheduleVarianceIndex", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryScheduleVarianceIndex", epsObj.getSummaryScheduleVarianceIndex(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryScheduleVarianceIndexByCost"))
        {
            if (epsObj.isNull("SummaryScheduleVarianceIndexByCost"))
                writeNilElement(out, strPadding, "SummaryScheduleVarianceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryScheduleVarianceIndexByCost", epsObj.getSummaryScheduleVarianceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryScheduleVarianceIndexByLaborUnits"))
        {
            if (epsObj.isNull("SummaryScheduleVarianceIndexByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryScheduleVarianceIndexByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryScheduleVarianceIndexByLaborUnits", epsObj.getSummaryScheduleVarianceIndexByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryStartDateVariance"))
        {
            if (epsObj.isNull("SummaryStartDateVariance"))
                writeNilElement(out, strPadding, "SummaryStartDateVariance", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryStartDateVariance", epsObj.getSummaryStartDateVariance(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryToCompletePerformanceIndexByCost"))
        {
            if (epsObj.isNull("SummaryToCompletePerformanceIndexByCost"))
                writeNilElement(out, strPadding, "SummaryToCompletePerformanceIndexByCost", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryToCompletePerformanceIndexByCost", epsObj.getSummaryToCompletePerformanceIndexByCost(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryTotalCostVariance"))
        {
            if (epsObj.isNull("SummaryTotalCostVariance"))
                writeNilElement(out, strPadding, "SummaryTotalCostVariance", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryTotalCostVariance", epsObj.getSummaryTotalCostVariance(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryTotalFloat"))
        {
            if (epsObj.isNull("SummaryTotalFloat"))
                writeNilElement(out, strPadding, "SummaryTotalFloat", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryTotalFloat", epsObj.getSummaryTotalFloat(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryUnitsPercentComplete"))
        {
            if (epsObj.isNull("SummaryUnitsPercentComplete"))
                writeNilElement(out, strPadding, "SummaryUnitsPercentComplete", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryUnitsPercentComplete", epsObj.getSummaryUnitsPercentComplete(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("SummaryVarianceAtCompletionByLaborUnits"))
        {
            if (epsObj.isNull("SummaryVarianceAtCompletionByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryVarianceAtCompletionByLaborUnits", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "SummaryVarianceAtCompletionByLaborUnits", epsObj.getSummaryVarianceAtCompletionByLaborUnits(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("TotalBenefitPlan"))
        {
            if (epsObj.isNull("TotalBenefitPlan"))
                writeNilElement(out, strPadding, "TotalBenefitPlan", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "TotalBenefitPlan", epsObj.getTotalBenefitPlan(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("TotalBenefitPlanTally"))
        {
            if (epsObj.isNull("TotalBenefitPlanTally"))
                writeNilElement(out, strPadding, "TotalBenefitPlanTally", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "TotalBenefitPlanTally", epsObj.getTotalBenefitPlanTally(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("TotalFunding"))
        {
            if (epsObj.isNull("TotalFunding"))
                writeNilElement(out, strPadding, "TotalFunding", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "TotalFunding", epsObj.getTotalFunding(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("TotalSpendingPlan"))
        {
            if (epsObj.isNull("TotalSpendingPlan"))
                writeNilElement(out, strPadding, "TotalSpendingPlan", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "TotalSpendingPlan", epsObj.getTotalSpendingPlan(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("TotalSpendingPlanTally"))
        {
            if (epsObj.isNull("TotalSpendingPlanTally"))
                writeNilElement(out, strPadding, "TotalSpendingPlanTally", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "TotalSpendingPlanTally", epsObj.getTotalSpendingPlanTally(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("UnallocatedBudget"))
        {
            if (epsObj.isNull("UnallocatedBudget"))
                writeNilElement(out, strPadding, "UnallocatedBudget", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "UnallocatedBudget", epsObj.getUnallocatedBudget(), OVERWRITABLE_LINEAR_FIELDS);
        }
        if(toExport.contains("UndistributedCurrentVariance"))
        {
            if (epsObj.isNull("UndistributedCurrentVariance"))
                writeNilElement(out, strPadding, "UndistributedCurrentVariance", OVERWRITABLE_LINEAR_FIELDS);
            else
                writeElement(out, strPadding, "UndistributedCurrentVariance", epsObj.getUndistributedCurrentVariance(), OVERWRITABLE_LINEAR_FIELDS);
        }
    }

    /**
     * The list of fields this exporter can write, in the same order as the branches in writeBody.
     * Keep the two in step. A name listed here with no branch in writeBody is offered but never
     * written, and a branch with no name here is never selected through getExportFields.
     */
    private static final String[] FIELD_NAMES = new String[] { 
            "AnticipatedFinishDate", 
            "AnticipatedStartDate", 
            "CreateDate", 
            "CreateUser", 
            "CurrentBudget", 
            "CurrentVariance", 
            "DistributedCurrentBudget", 
            "FinishDate", 
            "GUID", 
            "Id", 
            "IndependentETCLaborUnits", 
            "IndependentETCTotalCost", 
            "LastSummarizedDate", 
            "LastUpdateDate", 
            "LastUpdateUser", 
            "Name", 
            "OBSName", 
            "OBSObjectId", 
            "ObjectId", 
            "OriginalBudget", 
            "ParentEPSId", 
            "ParentEPSName", 
            "ParentObjectId", 
            "PlannedStartDate", 
            "ProjectObjectId", 
            "ProposedBudget", 
            "SequenceNumber", 
            "StartDate", 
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
            "TotalFunding", 
            "TotalSpendingPlan", 
            "TotalSpendingPlanTally", 
            "UnallocatedBudget", 
            "UndistributedCurrentVariance" };  

    /**
     * Returns the full set of exportable field names from FIELD_NAMES.
     */
    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A new set is built on each call, so a caller that changes the result cannot alter
        // FIELD_NAMES or the result of a later call.
        Set<String> result = new HashSet<String>();

        for (int i = 0; i < FIELD_NAMES.length; i++)
            result.add(FIELD_NAMES[i]);

        return result;
    }

    /**
     * No fields are ignored for EPS. A new empty array is returned on each call.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        return new String[] {};
    }

}

/*
 * Writes one EPS business object's fields as XML child elements under the element name EPS,
 * picking the fields from a set of names the caller supplies. The base exporter it extends
 * receives the session and export context and provides the inherited write helpers, formatDate and
 * lineSeparator used here; this subclass adds only the element name, the table of exportable field
 * names and the body writer. writeBody checks field names in one fixed order. For most requested
 * names it writes a nil element when isNull reports no value, and otherwise reads the value
 * through the matching EPS getter, turning dates into text first; a few identifier and text fields
 * skip that check. getExportFields returns a fresh set built from the same name table, and
 * getIgnoredFields reports no excluded fields.
 */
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
 * Keeps no instance fields of its own; all per-export state sits in the base class through the
 * constructor arguments. The only static data is the FIELD_NAMES table. The superclass is named by
 * its full package path in the extends clause, and its simple name differs from this class's only
 * in letter case.
 */
public class EpsExporter extends com.pelsavia.integration.client.xml.xmlexporter.base.EPSExporter
{

    /**
     * Only forwards the session and export context to the base constructor and initializes nothing
     * else, so an instance is ready once super returns. Any checking of either argument is done by
     * the base class, not here.
     */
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
    
    /**
     * Emits at most one child element per requested field, in the fixed order of the blocks below
     * rather than the iteration order of toExport, so output order is the same for any Set
     * implementation. Names are matched by exact, case-sensitive equality: "name" would not select
     * Name. Names that no block tests are skipped without error, and an empty set writes nothing.
     * A null toExport throws NullPointerException at the first contains call. Nothing is caught
     * here, so an exception from isNull, a getter or a write helper ends the body after earlier
     * elements have already gone to out.
     */
    @Override
    protected void writeBody(PrintStream out, BusinessObject obj, Set<String> toExport,
            String strPadding)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast happens before any output, so passing a BusinessObject that is not an EPS
        // throws ClassCastException with nothing written. Doing it once here lets every block
        // below call the typed EPS getters directly.
        EPS epsObj = ((EPS)obj);

        // Date pattern: isNull is checked first, so for an unset field neither
        // getAnticipatedFinishDate nor formatDate runs and a nil element is written instead. For a
        // set field the date is turned into text by formatDate and that text goes to
        // writeElementOrNil. Example: toExport = {"AnticipatedFinishDate"} with the field unset
        // produces a single nil AnticipatedFinishDate element and nothing else.
        if(toExport.contains("AnticipatedFinishDate"))
        {
            // isNull is asked by field key rather than through the getter, so the null test and
            // the getter call are two separate lookups on the EPS that must name the same field.
            if (epsObj.isNull("AnticipatedFinishDate"))
                writeNilElement(out, strPadding, "AnticipatedFinishDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "AnticipatedFinishDate", formatDate(epsObj.getAnticipatedFinishDate()), lineSeparator);
        }
        // The field key appears three times in each guarded block (contains, isNull, element name)
        // and once more in FIELD_NAMES. A rename has to change all four, or selection, null
        // detection and the written element name stop matching.
        if(toExport.contains("AnticipatedStartDate"))
        {
            if (epsObj.isNull("AnticipatedStartDate"))
                writeNilElement(out, strPadding, "AnticipatedStartDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "AnticipatedStartDate", formatDate(epsObj.getAnticipatedStartDate()), lineSeparator);
        }
        // Selection is per name, so asking for CreateDate alone writes no CreateUser element even
        // though the two blocks sit next to each other.
        if(toExport.contains("CreateDate"))
        {
            if (epsObj.isNull("CreateDate"))
                writeNilElement(out, strPadding, "CreateDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "CreateDate", formatDate(epsObj.getCreateDate()), lineSeparator);
        }
        // Unlike the date and numeric blocks there is no isNull check: once the name is selected
        // getCreateUser is always called and its result goes straight to writeElementOrNil, the
        // same helper this method uses for formatted dates.
        if(toExport.contains("CreateUser"))
        {
            writeElementOrNil(out, strPadding, "CreateUser", epsObj.getCreateUser(), lineSeparator);
        }
        // Numeric pattern: a set value goes to writeElement, and getCurrentBudget is not called at
        // all for an unset field. Example: with CurrentBudget unset the output is a nil
        // CurrentBudget element; with it set, a CurrentBudget element carrying whatever the getter
        // returns.
        if(toExport.contains("CurrentBudget"))
        {
            if (epsObj.isNull("CurrentBudget"))
                writeNilElement(out, strPadding, "CurrentBudget", lineSeparator);
            else
                writeElement(out, strPadding, "CurrentBudget", epsObj.getCurrentBudget(), lineSeparator);
        }
        // Which writeElement overload runs is fixed at compile time by the declared return type of
        // getCurrentVariance, so changing that getter's type changes how this value is rendered
        // without any edit in this block.
        if(toExport.contains("CurrentVariance"))
        {
            if (epsObj.isNull("CurrentVariance"))
                writeNilElement(out, strPadding, "CurrentVariance", lineSeparator);
            else
                writeElement(out, strPadding, "CurrentVariance", epsObj.getCurrentVariance(), lineSeparator);
        }
        // CurrentBudget, CurrentVariance and DistributedCurrentBudget are each read from their own
        // getter; nothing here derives one from another, so each written value is exactly what
        // that field's getter returns.
        if(toExport.contains("DistributedCurrentBudget"))
        {
            if (epsObj.isNull("DistributedCurrentBudget"))
                writeNilElement(out, strPadding, "DistributedCurrentBudget", lineSeparator);
            else
                writeElement(out, strPadding, "DistributedCurrentBudget", epsObj.getDistributedCurrentBudget(), lineSeparator);
        }
        // Another date field: formatDate only ever sees values that isNull has already reported as
        // set, so the unset case never passes through formatDate.
        if(toExport.contains("FinishDate"))
        {
            if (epsObj.isNull("FinishDate"))
                writeNilElement(out, strPadding, "FinishDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "FinishDate", formatDate(epsObj.getFinishDate()), lineSeparator);
        }
        // Written without a null check; whatever getGUID returns is handed to writeElementOrNil as
        // it is, and no nil branch exists in this method for GUID.
        if(toExport.contains("GUID"))
        {
            writeElementOrNil(out, strPadding, "GUID", epsObj.getGUID(), lineSeparator);
        }
        // Id and ObjectId are separate keys with separate blocks: Id takes the text path through
        // writeElementOrNil, while ObjectId further down goes to writeElement. Neither is guarded
        // by isNull.
        if(toExport.contains("Id"))
        {
            writeElementOrNil(out, strPadding, "Id", epsObj.getId(), lineSeparator);
        }
        // The two IndependentETC fields are selected independently; requesting one never writes
        // the other, and each has its own nil branch.
        if(toExport.contains("IndependentETCLaborUnits"))
        {
            if (epsObj.isNull("IndependentETCLaborUnits"))
                writeNilElement(out, strPadding, "IndependentETCLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "IndependentETCLaborUnits", epsObj.getIndependentETCLaborUnits(), lineSeparator);
        }
        // With toExport = {"IndependentETCTotalCost"} and the field unset, the entire output of
        // this method is one nil IndependentETCTotalCost element.
        if(toExport.contains("IndependentETCTotalCost"))
        {
            if (epsObj.isNull("IndependentETCTotalCost"))
                writeNilElement(out, strPadding, "IndependentETCTotalCost", lineSeparator);
            else
                writeElement(out, strPadding, "IndependentETCTotalCost", epsObj.getIndependentETCTotalCost(), lineSeparator);
        }
        // Guarded date path, as for the other date fields: the getter and formatDate are reached
        // only when isNull reports a value.
        if(toExport.contains("LastSummarizedDate"))
        {
            if (epsObj.isNull("LastSummarizedDate"))
                writeNilElement(out, strPadding, "LastSummarizedDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "LastSummarizedDate", formatDate(epsObj.getLastSummarizedDate()), lineSeparator);
        }
        // LastUpdateDate is formatted through formatDate, while its companion LastUpdateUser below
        // takes the unguarded text path, so the two can differ in whether a nil element is
        // possible from this method.
        if(toExport.contains("LastUpdateDate"))
        {
            if (epsObj.isNull("LastUpdateDate"))
                writeNilElement(out, strPadding, "LastUpdateDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "LastUpdateDate", formatDate(epsObj.getLastUpdateDate()), lineSeparator);
        }
        // Unguarded text field: getLastUpdateUser runs for every EPS once the name is selected,
        // and the result goes to writeElementOrNil without an isNull check.
        if(toExport.contains("LastUpdateUser"))
        {
            writeElementOrNil(out, strPadding, "LastUpdateUser", epsObj.getLastUpdateUser(), lineSeparator);
        }
        // Name is read through its getter with no preceding isNull; contrast the numeric blocks,
        // where an unset field produces writeNilElement before any getter call.
        if(toExport.contains("Name"))
        {
            writeElementOrNil(out, strPadding, "Name", epsObj.getName(), lineSeparator);
        }
        // OBSName is written as text through writeElementOrNil, while the related OBSObjectId
        // below goes to writeElement; both skip the isNull check.
        if(toExport.contains("OBSName"))
        {
            writeElementOrNil(out, strPadding, "OBSName", epsObj.getOBSName(), lineSeparator);
        }
        // No isNull guard: getOBSObjectId is called whenever the name is selected and its result
        // passed to writeElement, so this field has no nil branch here. It sorts before ObjectId
        // because uppercase B precedes lowercase b in character order.
        if(toExport.contains("OBSObjectId"))
        {
            writeElement(out, strPadding, "OBSObjectId", epsObj.getOBSObjectId(), lineSeparator);
        }
        // Same unguarded path as OBSObjectId. With toExport = {"ObjectId", "Name"}, Name is still
        // written first because its block comes earlier, whatever order the set yields.
        if(toExport.contains("ObjectId"))
        {
            writeElement(out, strPadding, "ObjectId", epsObj.getObjectId(), lineSeparator);
        }
        // Guarded numeric path; an unset original budget is written as a nil element rather than
        // as a zero.
        if(toExport.contains("OriginalBudget"))
        {
            if (epsObj.isNull("OriginalBudget"))
                writeNilElement(out, strPadding, "OriginalBudget", lineSeparator);
            else
                writeElement(out, strPadding, "OriginalBudget", epsObj.getOriginalBudget(), lineSeparator);
        }
        // ParentEPSId and ParentEPSName take the unguarded text path, while ParentObjectId below
        // is guarded by isNull; the three are otherwise independent selections.
        if(toExport.contains("ParentEPSId"))
        {
            writeElementOrNil(out, strPadding, "ParentEPSId", epsObj.getParentEPSId(), lineSeparator);
        }
        // Read straight from getParentEPSName with no isNull check, so the getter runs whenever
        // this name is requested.
        if(toExport.contains("ParentEPSName"))
        {
            writeElementOrNil(out, strPadding, "ParentEPSName", epsObj.getParentEPSName(), lineSeparator);
        }
        // Guarded numeric path: an EPS whose isNull reports no parent object id gets a nil
        // ParentObjectId element and getParentObjectId is not called.
        if(toExport.contains("ParentObjectId"))
        {
            if (epsObj.isNull("ParentObjectId"))
                writeNilElement(out, strPadding, "ParentObjectId", lineSeparator);
            else
                writeElement(out, strPadding, "ParentObjectId", epsObj.getParentObjectId(), lineSeparator);
        }
        // PlannedStartDate here is the EPS's own field; the SummaryPlannedStartDate block further
        // down reads a different getter and is selected by a different key.
        if(toExport.contains("PlannedStartDate"))
        {
            if (epsObj.isNull("PlannedStartDate"))
                writeNilElement(out, strPadding, "PlannedStartDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "PlannedStartDate", formatDate(epsObj.getPlannedStartDate()), lineSeparator);
        }
        // Guarded like the other object-id fields that can be unset; ObjectId and OBSObjectId
        // above are the ones written without this check.
        if(toExport.contains("ProjectObjectId"))
        {
            if (epsObj.isNull("ProjectObjectId"))
                writeNilElement(out, strPadding, "ProjectObjectId", lineSeparator);
            else
                writeElement(out, strPadding, "ProjectObjectId", epsObj.getProjectObjectId(), lineSeparator);
        }
        // Like OriginalBudget and CurrentBudget, a set value is written unchanged from its getter;
        // an unset proposed budget yields a nil element, not a zero.
        if(toExport.contains("ProposedBudget"))
        {
            if (epsObj.isNull("ProposedBudget"))
                writeNilElement(out, strPadding, "ProposedBudget", lineSeparator);
            else
                writeElement(out, strPadding, "ProposedBudget", epsObj.getProposedBudget(), lineSeparator);
        }
        // The third unguarded writeElement field, with OBSObjectId and ObjectId; getSequenceNumber
        // runs for every EPS whenever the name is selected.
        if(toExport.contains("SequenceNumber"))
        {
            writeElement(out, strPadding, "SequenceNumber", epsObj.getSequenceNumber(), lineSeparator);
        }
        // From StartDate to the end of the method every block uses the isNull guard; only
        // date-valued fields go through formatDate, and the rest go to writeElement.
        if(toExport.contains("StartDate"))
        {
            if (epsObj.isNull("StartDate"))
                writeNilElement(out, strPadding, "StartDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "StartDate", formatDate(epsObj.getStartDate()), lineSeparator);
        }
        // Paired ByCost and ByLaborUnits fields are separate keys with separate blocks, so a
        // caller must list both to get both. The value is written as the getter returns it, with
        // no conversion between cost and units here.
        if(toExport.contains("SummaryAccountingVarianceByCost"))
        {
            if (epsObj.isNull("SummaryAccountingVarianceByCost"))
                writeNilElement(out, strPadding, "SummaryAccountingVarianceByCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryAccountingVarianceByCost", epsObj.getSummaryAccountingVarianceByCost(), lineSeparator);
        }
        // Selected only by its full key; requesting SummaryAccountingVarianceByCost does not bring
        // this element along.
        if(toExport.contains("SummaryAccountingVarianceByLaborUnits"))
        {
            if (epsObj.isNull("SummaryAccountingVarianceByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryAccountingVarianceByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryAccountingVarianceByLaborUnits", epsObj.getSummaryAccountingVarianceByLaborUnits(), lineSeparator);
        }
        // A count that isNull reports as unset is written as a nil element, never as 0, so a
        // missing count stays distinguishable from a count of zero in the output.
        if(toExport.contains("SummaryActivityCount"))
        {
            if (epsObj.isNull("SummaryActivityCount"))
                writeNilElement(out, strPadding, "SummaryActivityCount", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActivityCount", epsObj.getSummaryActivityCount(), lineSeparator);
        }
        // Durations are handed to writeElement as raw values; no unit conversion happens in this
        // method.
        if(toExport.contains("SummaryActualDuration"))
        {
            if (epsObj.isNull("SummaryActualDuration"))
                writeNilElement(out, strPadding, "SummaryActualDuration", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActualDuration", epsObj.getSummaryActualDuration(), lineSeparator);
        }
        // Guarded cost field; a set value goes to writeElement unchanged, an unset one becomes a
        // nil element.
        if(toExport.contains("SummaryActualExpenseCost"))
        {
            if (epsObj.isNull("SummaryActualExpenseCost"))
                writeNilElement(out, strPadding, "SummaryActualExpenseCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActualExpenseCost", epsObj.getSummaryActualExpenseCost(), lineSeparator);
        }
        // One of the Summary fields that goes through formatDate; the neighbouring cost and unit
        // fields do not, so a new date field must copy this shape rather than the writeElement
        // one.
        if(toExport.contains("SummaryActualFinishDate"))
        {
            if (epsObj.isNull("SummaryActualFinishDate"))
                writeNilElement(out, strPadding, "SummaryActualFinishDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "SummaryActualFinishDate", formatDate(epsObj.getSummaryActualFinishDate()), lineSeparator);
        }
        if(toExport.contains("SummaryActualLaborCost"))
        {
            if (epsObj.isNull("SummaryActualLaborCost"))
                writeNilElement(out, strPadding, "SummaryActualLaborCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActualLaborCost", epsObj.getSummaryActualLaborCost(), lineSeparator);
        }
        // Labor units and labor cost are separate keys read from separate getters; requesting one
        // never writes the other.
        if(toExport.contains("SummaryActualLaborUnits"))
        {
            if (epsObj.isNull("SummaryActualLaborUnits"))
                writeNilElement(out, strPadding, "SummaryActualLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActualLaborUnits", epsObj.getSummaryActualLaborUnits(), lineSeparator);
        }
        if(toExport.contains("SummaryActualMaterialCost"))
        {
            if (epsObj.isNull("SummaryActualMaterialCost"))
                writeNilElement(out, strPadding, "SummaryActualMaterialCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActualMaterialCost", epsObj.getSummaryActualMaterialCost(), lineSeparator);
        }
        if(toExport.contains("SummaryActualNonLaborCost"))
        {
            if (epsObj.isNull("SummaryActualNonLaborCost"))
                writeNilElement(out, strPadding, "SummaryActualNonLaborCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActualNonLaborCost", epsObj.getSummaryActualNonLaborCost(), lineSeparator);
        }
        if(toExport.contains("SummaryActualNonLaborUnits"))
        {
            if (epsObj.isNull("SummaryActualNonLaborUnits"))
                writeNilElement(out, strPadding, "SummaryActualNonLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActualNonLaborUnits", epsObj.getSummaryActualNonLaborUnits(), lineSeparator);
        }
        // Guarded date path; the start and finish dates of the actual summary are selected and
        // written independently.
        if(toExport.contains("SummaryActualStartDate"))
        {
            if (epsObj.isNull("SummaryActualStartDate"))
                writeNilElement(out, strPadding, "SummaryActualStartDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "SummaryActualStartDate", formatDate(epsObj.getSummaryActualStartDate()), lineSeparator);
        }
        // The ThisPeriod family is six separate keys; each block checks only its own full name, so
        // "SummaryActualThisPeriodCost" does not select SummaryActualThisPeriodLaborCost or the
        // others.
        if(toExport.contains("SummaryActualThisPeriodCost"))
        {
            if (epsObj.isNull("SummaryActualThisPeriodCost"))
                writeNilElement(out, strPadding, "SummaryActualThisPeriodCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActualThisPeriodCost", epsObj.getSummaryActualThisPeriodCost(), lineSeparator);
        }
        if(toExport.contains("SummaryActualThisPeriodLaborCost"))
        {
            if (epsObj.isNull("SummaryActualThisPeriodLaborCost"))
                writeNilElement(out, strPadding, "SummaryActualThisPeriodLaborCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActualThisPeriodLaborCost", epsObj.getSummaryActualThisPeriodLaborCost(), lineSeparator);
        }
        if(toExport.contains("SummaryActualThisPeriodLaborUnits"))
        {
            if (epsObj.isNull("SummaryActualThisPeriodLaborUnits"))
                writeNilElement(out, strPadding, "SummaryActualThisPeriodLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActualThisPeriodLaborUnits", epsObj.getSummaryActualThisPeriodLaborUnits(), lineSeparator);
        }
        if(toExport.contains("SummaryActualThisPeriodMaterialCost"))
        {
            if (epsObj.isNull("SummaryActualThisPeriodMaterialCost"))
                writeNilElement(out, strPadding, "SummaryActualThisPeriodMaterialCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActualThisPeriodMaterialCost", epsObj.getSummaryActualThisPeriodMaterialCost(), lineSeparator);
        }
        if(toExport.contains("SummaryActualThisPeriodNonLaborCost"))
        {
            if (epsObj.isNull("SummaryActualThisPeriodNonLaborCost"))
                writeNilElement(out, strPadding, "SummaryActualThisPeriodNonLaborCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActualThisPeriodNonLaborCost", epsObj.getSummaryActualThisPeriodNonLaborCost(), lineSeparator);
        }
        if(toExport.contains("SummaryActualThisPeriodNonLaborUnits"))
        {
            if (epsObj.isNull("SummaryActualThisPeriodNonLaborUnits"))
                writeNilElement(out, strPadding, "SummaryActualThisPeriodNonLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActualThisPeriodNonLaborUnits", epsObj.getSummaryActualThisPeriodNonLaborUnits(), lineSeparator);
        }
        // Total cost is read from its own getter; it is not summed here from the labor, material,
        // expense and non-labor blocks.
        if(toExport.contains("SummaryActualTotalCost"))
        {
            if (epsObj.isNull("SummaryActualTotalCost"))
                writeNilElement(out, strPadding, "SummaryActualTotalCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActualTotalCost", epsObj.getSummaryActualTotalCost(), lineSeparator);
        }
        // Guarded numeric field; the ByCost and ByLaborUnits actual values that follow each need
        // their own entry in toExport.
        if(toExport.contains("SummaryActualValueByCost"))
        {
            if (epsObj.isNull("SummaryActualValueByCost"))
                writeNilElement(out, strPadding, "SummaryActualValueByCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActualValueByCost", epsObj.getSummaryActualValueByCost(), lineSeparator);
        }
        if(toExport.contains("SummaryActualValueByLaborUnits"))
        {
            if (epsObj.isNull("SummaryActualValueByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryActualValueByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryActualValueByLaborUnits", epsObj.getSummaryActualValueByLaborUnits(), lineSeparator);
        }
        // Start of the AtCompletion group. As in every guarded block, the getter is only called
        // once isNull has reported the field as set.
        if(toExport.contains("SummaryAtCompletionDuration"))
        {
            if (epsObj.isNull("SummaryAtCompletionDuration"))
                writeNilElement(out, strPadding, "SummaryAtCompletionDuration", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryAtCompletionDuration", epsObj.getSummaryAtCompletionDuration(), lineSeparator);
        }
        if(toExport.contains("SummaryAtCompletionExpenseCost"))
        {
            if (epsObj.isNull("SummaryAtCompletionExpenseCost"))
                writeNilElement(out, strPadding, "SummaryAtCompletionExpenseCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryAtCompletionExpenseCost", epsObj.getSummaryAtCompletionExpenseCost(), lineSeparator);
        }
        if(toExport.contains("SummaryAtCompletionLaborCost"))
        {
            if (epsObj.isNull("SummaryAtCompletionLaborCost"))
                writeNilElement(out, strPadding, "SummaryAtCompletionLaborCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryAtCompletionLaborCost", epsObj.getSummaryAtCompletionLaborCost(), lineSeparator);
        }
        if(toExport.contains("SummaryAtCompletionLaborUnits"))
        {
            if (epsObj.isNull("SummaryAtCompletionLaborUnits"))
                writeNilElement(out, strPadding, "SummaryAtCompletionLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryAtCompletionLaborUnits", epsObj.getSummaryAtCompletionLaborUnits(), lineSeparator);
        }
        if(toExport.contains("SummaryAtCompletionMaterialCost"))
        {
            if (epsObj.isNull("SummaryAtCompletionMaterialCost"))
                writeNilElement(out, strPadding, "SummaryAtCompletionMaterialCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryAtCompletionMaterialCost", epsObj.getSummaryAtCompletionMaterialCost(), lineSeparator);
        }
        if(toExport.contains("SummaryAtCompletionNonLaborCost"))
        {
            if (epsObj.isNull("SummaryAtCompletionNonLaborCost"))
                writeNilElement(out, strPadding, "SummaryAtCompletionNonLaborCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryAtCompletionNonLaborCost", epsObj.getSummaryAtCompletionNonLaborCost(), lineSeparator);
        }
        if(toExport.contains("SummaryAtCompletionNonLaborUnits"))
        {
            if (epsObj.isNull("SummaryAtCompletionNonLaborUnits"))
                writeNilElement(out, strPadding, "SummaryAtCompletionNonLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryAtCompletionNonLaborUnits", epsObj.getSummaryAtCompletionNonLaborUnits(), lineSeparator);
        }
        if(toExport.contains("SummaryAtCompletionTotalCost"))
        {
            if (epsObj.isNull("SummaryAtCompletionTotalCost"))
                writeNilElement(out, strPadding, "SummaryAtCompletionTotalCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryAtCompletionTotalCost", epsObj.getSummaryAtCompletionTotalCost(), lineSeparator);
        }
        // Distinct from SummaryAtCompletionTotalCost even though that name is a prefix of this
        // one; Set.contains compares whole strings, so neither selects the other.
        if(toExport.contains("SummaryAtCompletionTotalCostVariance"))
        {
            if (epsObj.isNull("SummaryAtCompletionTotalCostVariance"))
                writeNilElement(out, strPadding, "SummaryAtCompletionTotalCostVariance", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryAtCompletionTotalCostVariance", epsObj.getSummaryAtCompletionTotalCostVariance(), lineSeparator);
        }
        // Baseline activity counts follow the count rule above: unset means a nil element, not
        // zero.
        if(toExport.contains("SummaryBaselineCompletedActivityCount"))
        {
            if (epsObj.isNull("SummaryBaselineCompletedActivityCount"))
                writeNilElement(out, strPadding, "SummaryBaselineCompletedActivityCount", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryBaselineCompletedActivityCount", epsObj.getSummaryBaselineCompletedActivityCount(), lineSeparator);
        }
        // Baseline duration is written raw, the same way as the actual, planned and remaining
        // durations.
        if(toExport.contains("SummaryBaselineDuration"))
        {
            if (epsObj.isNull("SummaryBaselineDuration"))
                writeNilElement(out, strPadding, "SummaryBaselineDuration", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryBaselineDuration", epsObj.getSummaryBaselineDuration(), lineSeparator);
        }
        if(toExport.contains("SummaryBaselineExpenseCost"))
        {
            if (epsObj.isNull("SummaryBaselineExpenseCost"))
                writeNilElement(out, strPadding, "SummaryBaselineExpenseCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryBaselineExpenseCost", epsObj.getSummaryBaselineExpenseCost(), lineSeparator);
        }
        // Date-valued baseline field, so it goes through formatDate; the baseline cost and unit
        // fields around it do not.
        if(toExport.contains("SummaryBaselineFinishDate"))
        {
            if (epsObj.isNull("SummaryBaselineFinishDate"))
                writeNilElement(out, strPadding, "SummaryBaselineFinishDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "SummaryBaselineFinishDate", formatDate(epsObj.getSummaryBaselineFinishDate()), lineSeparator);
        }
        // Guarded count; selected only by this exact key.
        if(toExport.contains("SummaryBaselineInProgressActivityCount"))
        {
            if (epsObj.isNull("SummaryBaselineInProgressActivityCount"))
                writeNilElement(out, strPadding, "SummaryBaselineInProgressActivityCount", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryBaselineInProgressActivityCount", epsObj.getSummaryBaselineInProgressActivityCount(), lineSeparator);
        }
        if(toExport.contains("SummaryBaselineLaborCost"))
        {
            if (epsObj.isNull("SummaryBaselineLaborCost"))
                writeNilElement(out, strPadding, "SummaryBaselineLaborCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryBaselineLaborCost", epsObj.getSummaryBaselineLaborCost(), lineSeparator);
        }
        if(toExport.contains("SummaryBaselineLaborUnits"))
        {
            if (epsObj.isNull("SummaryBaselineLaborUnits"))
                writeNilElement(out, strPadding, "SummaryBaselineLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryBaselineLaborUnits", epsObj.getSummaryBaselineLaborUnits(), lineSeparator);
        }
        if(toExport.contains("SummaryBaselineMaterialCost"))
        {
            if (epsObj.isNull("SummaryBaselineMaterialCost"))
                writeNilElement(out, strPadding, "SummaryBaselineMaterialCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryBaselineMaterialCost", epsObj.getSummaryBaselineMaterialCost(), lineSeparator);
        }
        if(toExport.contains("SummaryBaselineNonLaborCost"))
        {
            if (epsObj.isNull("SummaryBaselineNonLaborCost"))
                writeNilElement(out, strPadding, "SummaryBaselineNonLaborCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryBaselineNonLaborCost", epsObj.getSummaryBaselineNonLaborCost(), lineSeparator);
        }
        if(toExport.contains("SummaryBaselineNonLaborUnits"))
        {
            if (epsObj.isNull("SummaryBaselineNonLaborUnits"))
                writeNilElement(out, strPadding, "SummaryBaselineNonLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryBaselineNonLaborUnits", epsObj.getSummaryBaselineNonLaborUnits(), lineSeparator);
        }
        if(toExport.contains("SummaryBaselineNotStartedActivityCount"))
        {
            if (epsObj.isNull("SummaryBaselineNotStartedActivityCount"))
                writeNilElement(out, strPadding, "SummaryBaselineNotStartedActivityCount", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryBaselineNotStartedActivityCount", epsObj.getSummaryBaselineNotStartedActivityCount(), lineSeparator);
        }
        // Guarded date path for the baseline start; formatDate is reached only for a set value.
        if(toExport.contains("SummaryBaselineStartDate"))
        {
            if (epsObj.isNull("SummaryBaselineStartDate"))
                writeNilElement(out, strPadding, "SummaryBaselineStartDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "SummaryBaselineStartDate", formatDate(epsObj.getSummaryBaselineStartDate()), lineSeparator);
        }
        // Baseline total cost comes from its own getter, not from the baseline component costs
        // written above.
        if(toExport.contains("SummaryBaselineTotalCost"))
        {
            if (epsObj.isNull("SummaryBaselineTotalCost"))
                writeNilElement(out, strPadding, "SummaryBaselineTotalCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryBaselineTotalCost", epsObj.getSummaryBaselineTotalCost(), lineSeparator);
        }
        // The budget-at-completion pair is split into ByCost and ByLaborUnits keys like the other
        // earned-value pairs.
        if(toExport.contains("SummaryBudgetAtCompletionByCost"))
        {
            if (epsObj.isNull("SummaryBudgetAtCompletionByCost"))
                writeNilElement(out, strPadding, "SummaryBudgetAtCompletionByCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryBudgetAtCompletionByCost", epsObj.getSummaryBudgetAtCompletionByCost(), lineSeparator);
        }
        if(toExport.contains("SummaryBudgetAtCompletionByLaborUnits"))
        {
            if (epsObj.isNull("SummaryBudgetAtCompletionByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryBudgetAtCompletionByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryBudgetAtCompletionByLaborUnits", epsObj.getSummaryBudgetAtCompletionByLaborUnits(), lineSeparator);
        }
        // Completed, in-progress and not-started counts are separate keys; this method never
        // totals them or checks them against SummaryActivityCount.
        if(toExport.contains("SummaryCompletedActivityCount"))
        {
            if (epsObj.isNull("SummaryCompletedActivityCount"))
                writeNilElement(out, strPadding, "SummaryCompletedActivityCount", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryCompletedActivityCount", epsObj.getSummaryCompletedActivityCount(), lineSeparator);
        }
        // Percent values are passed through unchanged: nothing here multiplies, divides or rounds
        // them, so whatever scale the getter uses appears in the XML.
        if(toExport.contains("SummaryCostPercentComplete"))
        {
            if (epsObj.isNull("SummaryCostPercentComplete"))
                writeNilElement(out, strPadding, "SummaryCostPercentComplete", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryCostPercentComplete", epsObj.getSummaryCostPercentComplete(), lineSeparator);
        }
        // Another percent field written exactly as returned; unset yields a nil element.
        if(toExport.contains("SummaryCostPercentOfPlanned"))
        {
            if (epsObj.isNull("SummaryCostPercentOfPlanned"))
                writeNilElement(out, strPadding, "SummaryCostPercentOfPlanned", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryCostPercentOfPlanned", epsObj.getSummaryCostPercentOfPlanned(), lineSeparator);
        }
        // The performance index is written as returned by the getter; nothing here computes it
        // from earned or actual values.
        if(toExport.contains("SummaryCostPerformanceIndexByCost"))
        {
            if (epsObj.isNull("SummaryCostPerformanceIndexByCost"))
                writeNilElement(out, strPadding, "SummaryCostPerformanceIndexByCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryCostPerformanceIndexByCost", epsObj.getSummaryCostPerformanceIndexByCost(), lineSeparator);
        }
        if(toExport.contains("SummaryCostPerformanceIndexByLaborUnits"))
        {
            if (epsObj.isNull("SummaryCostPerformanceIndexByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryCostPerformanceIndexByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryCostPerformanceIndexByLaborUnits", epsObj.getSummaryCostPerformanceIndexByLaborUnits(), lineSeparator);
        }
        // Variance written raw; a negative value is passed to writeElement unchanged.
        if(toExport.contains("SummaryCostVarianceByCost"))
        {
            if (epsObj.isNull("SummaryCostVarianceByCost"))
                writeNilElement(out, strPadding, "SummaryCostVarianceByCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryCostVarianceByCost", epsObj.getSummaryCostVarianceByCost(), lineSeparator);
        }
        if(toExport.contains("SummaryCostVarianceByLaborUnits"))
        {
            if (epsObj.isNull("SummaryCostVarianceByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryCostVarianceByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryCostVarianceByLaborUnits", epsObj.getSummaryCostVarianceByLaborUnits(), lineSeparator);
        }
        // Three keys share this prefix: SummaryCostVarianceIndex, and the same name ending ByCost
        // or ByLaborUnits. Requesting only the shorter one writes only this element.
        if(toExport.contains("SummaryCostVarianceIndex"))
        {
            if (epsObj.isNull("SummaryCostVarianceIndex"))
                writeNilElement(out, strPadding, "SummaryCostVarianceIndex", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryCostVarianceIndex", epsObj.getSummaryCostVarianceIndex(), lineSeparator);
        }
        if(toExport.contains("SummaryCostVarianceIndexByCost"))
        {
            if (epsObj.isNull("SummaryCostVarianceIndexByCost"))
                writeNilElement(out, strPadding, "SummaryCostVarianceIndexByCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryCostVarianceIndexByCost", epsObj.getSummaryCostVarianceIndexByCost(), lineSeparator);
        }
        if(toExport.contains("SummaryCostVarianceIndexByLaborUnits"))
        {
            if (epsObj.isNull("SummaryCostVarianceIndexByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryCostVarianceIndexByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryCostVarianceIndexByLaborUnits", epsObj.getSummaryCostVarianceIndexByLaborUnits(), lineSeparator);
        }
        // Duration percent fields follow the same unchanged pass-through as the cost percent
        // fields.
        if(toExport.contains("SummaryDurationPercentComplete"))
        {
            if (epsObj.isNull("SummaryDurationPercentComplete"))
                writeNilElement(out, strPadding, "SummaryDurationPercentComplete", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryDurationPercentComplete", epsObj.getSummaryDurationPercentComplete(), lineSeparator);
        }
        if(toExport.contains("SummaryDurationPercentOfPlanned"))
        {
            if (epsObj.isNull("SummaryDurationPercentOfPlanned"))
                writeNilElement(out, strPadding, "SummaryDurationPercentOfPlanned", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryDurationPercentOfPlanned", epsObj.getSummaryDurationPercentOfPlanned(), lineSeparator);
        }
        // Duration variance is written raw, like the other variance fields.
        if(toExport.contains("SummaryDurationVariance"))
        {
            if (epsObj.isNull("SummaryDurationVariance"))
                writeNilElement(out, strPadding, "SummaryDurationVariance", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryDurationVariance", epsObj.getSummaryDurationVariance(), lineSeparator);
        }
        // Earned value by cost and by labor units are independent selections, written in that
        // order when both are requested.
        if(toExport.contains("SummaryEarnedValueByCost"))
        {
            if (epsObj.isNull("SummaryEarnedValueByCost"))
                writeNilElement(out, strPadding, "SummaryEarnedValueByCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryEarnedValueByCost", epsObj.getSummaryEarnedValueByCost(), lineSeparator);
        }
        if(toExport.contains("SummaryEarnedValueByLaborUnits"))
        {
            if (epsObj.isNull("SummaryEarnedValueByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryEarnedValueByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryEarnedValueByLaborUnits", epsObj.getSummaryEarnedValueByLaborUnits(), lineSeparator);
        }
        // Estimate-at-completion fields are read as stored on the EPS; no estimate is derived in
        // this method.
        if(toExport.contains("SummaryEstimateAtCompletionByCost"))
        {
            if (epsObj.isNull("SummaryEstimateAtCompletionByCost"))
                writeNilElement(out, strPadding, "SummaryEstimateAtCompletionByCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryEstimateAtCompletionByCost", epsObj.getSummaryEstimateAtCompletionByCost(), lineSeparator);
        }
        if(toExport.contains("SummaryEstimateAtCompletionByLaborUnits"))
        {
            if (epsObj.isNull("SummaryEstimateAtCompletionByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryEstimateAtCompletionByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryEstimateAtCompletionByLaborUnits", epsObj.getSummaryEstimateAtCompletionByLaborUnits(), lineSeparator);
        }
        // The High and Low percent estimates are independent selections, written High first and
        // Low second because of block order.
        if(toExport.contains("SummaryEstimateAtCompletionHighPercentByLaborUnits"))
        {
            if (epsObj.isNull("SummaryEstimateAtCompletionHighPercentByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryEstimateAtCompletionHighPercentByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryEstimateAtCompletionHighPercentByLaborUnits", epsObj.getSummaryEstimateAtCompletionHighPercentByLaborUnits(), lineSeparator);
        }
        if(toExport.contains("SummaryEstimateAtCompletionLowPercentByLaborUnits"))
        {
            if (epsObj.isNull("SummaryEstimateAtCompletionLowPercentByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryEstimateAtCompletionLowPercentByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryEstimateAtCompletionLowPercentByLaborUnits", epsObj.getSummaryEstimateAtCompletionLowPercentByLaborUnits(), lineSeparator);
        }
        // The estimate-to-complete pair is split by cost and labor units like the other pairs.
        if(toExport.contains("SummaryEstimateToCompleteByCost"))
        {
            if (epsObj.isNull("SummaryEstimateToCompleteByCost"))
                writeNilElement(out, strPadding, "SummaryEstimateToCompleteByCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryEstimateToCompleteByCost", epsObj.getSummaryEstimateToCompleteByCost(), lineSeparator);
        }
        if(toExport.contains("SummaryEstimateToCompleteByLaborUnits"))
        {
            if (epsObj.isNull("SummaryEstimateToCompleteByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryEstimateToCompleteByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryEstimateToCompleteByLaborUnits", epsObj.getSummaryEstimateToCompleteByLaborUnits(), lineSeparator);
        }
        // Percent field passed through unchanged; unset gives a nil element.
        if(toExport.contains("SummaryExpenseCostPercentComplete"))
        {
            if (epsObj.isNull("SummaryExpenseCostPercentComplete"))
                writeNilElement(out, strPadding, "SummaryExpenseCostPercentComplete", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryExpenseCostPercentComplete", epsObj.getSummaryExpenseCostPercentComplete(), lineSeparator);
        }
        if(toExport.contains("SummaryExpenseCostVariance"))
        {
            if (epsObj.isNull("SummaryExpenseCostVariance"))
                writeNilElement(out, strPadding, "SummaryExpenseCostVariance", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryExpenseCostVariance", epsObj.getSummaryExpenseCostVariance(), lineSeparator);
        }
        // Despite Date in its name, this value goes to writeElement without formatDate, like the
        // other variance fields; only true date fields are formatted.
        if(toExport.contains("SummaryFinishDateVariance"))
        {
            if (epsObj.isNull("SummaryFinishDateVariance"))
                writeNilElement(out, strPadding, "SummaryFinishDateVariance", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryFinishDateVariance", epsObj.getSummaryFinishDateVariance(), lineSeparator);
        }
        // In-progress count follows the count rule: unset is written as nil, not 0.
        if(toExport.contains("SummaryInProgressActivityCount"))
        {
            if (epsObj.isNull("SummaryInProgressActivityCount"))
                writeNilElement(out, strPadding, "SummaryInProgressActivityCount", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryInProgressActivityCount", epsObj.getSummaryInProgressActivityCount(), lineSeparator);
        }
        // Labor cost percent is written as returned; it is not derived from the labor cost fields
        // above.
        if(toExport.contains("SummaryLaborCostPercentComplete"))
        {
            if (epsObj.isNull("SummaryLaborCostPercentComplete"))
                writeNilElement(out, strPadding, "SummaryLaborCostPercentComplete", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryLaborCostPercentComplete", epsObj.getSummaryLaborCostPercentComplete(), lineSeparator);
        }
        if(toExport.contains("SummaryLaborCostVariance"))
        {
            if (epsObj.isNull("SummaryLaborCostVariance"))
                writeNilElement(out, strPadding, "SummaryLaborCostVariance", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryLaborCostVariance", epsObj.getSummaryLaborCostVariance(), lineSeparator);
        }
        // Labor units percent is a separate key from labor cost percent; each is selected only by
        // its own full name.
        if(toExport.contains("SummaryLaborUnitsPercentComplete"))
        {
            if (epsObj.isNull("SummaryLaborUnitsPercentComplete"))
                writeNilElement(out, strPadding, "SummaryLaborUnitsPercentComplete", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryLaborUnitsPercentComplete", epsObj.getSummaryLaborUnitsPercentComplete(), lineSeparator);
        }
        if(toExport.contains("SummaryLaborUnitsVariance"))
        {
            if (epsObj.isNull("SummaryLaborUnitsVariance"))
                writeNilElement(out, strPadding, "SummaryLaborUnitsVariance", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryLaborUnitsVariance", epsObj.getSummaryLaborUnitsVariance(), lineSeparator);
        }
        // Material percent and variance fields are separate keys, each with its own nil branch.
        if(toExport.contains("SummaryMaterialCostPercentComplete"))
        {
            if (epsObj.isNull("SummaryMaterialCostPercentComplete"))
                writeNilElement(out, strPadding, "SummaryMaterialCostPercentComplete", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryMaterialCostPercentComplete", epsObj.getSummaryMaterialCostPercentComplete(), lineSeparator);
        }
        if(toExport.contains("SummaryMaterialCostVariance"))
        {
            if (epsObj.isNull("SummaryMaterialCostVariance"))
                writeNilElement(out, strPadding, "SummaryMaterialCostVariance", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryMaterialCostVariance", epsObj.getSummaryMaterialCostVariance(), lineSeparator);
        }
        // Non-labor cost and non-labor units percent fields are distinct keys; contains never
        // matches one for the other.
        if(toExport.contains("SummaryNonLaborCostPercentComplete"))
        {
            if (epsObj.isNull("SummaryNonLaborCostPercentComplete"))
                writeNilElement(out, strPadding, "SummaryNonLaborCostPercentComplete", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryNonLaborCostPercentComplete", epsObj.getSummaryNonLaborCostPercentComplete(), lineSeparator);
        }
        if(toExport.contains("SummaryNonLaborCostVariance"))
        {
            if (epsObj.isNull("SummaryNonLaborCostVariance"))
                writeNilElement(out, strPadding, "SummaryNonLaborCostVariance", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryNonLaborCostVariance", epsObj.getSummaryNonLaborCostVariance(), lineSeparator);
        }
        if(toExport.contains("SummaryNonLaborUnitsPercentComplete"))
        {
            if (epsObj.isNull("SummaryNonLaborUnitsPercentComplete"))
                writeNilElement(out, strPadding, "SummaryNonLaborUnitsPercentComplete", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryNonLaborUnitsPercentComplete", epsObj.getSummaryNonLaborUnitsPercentComplete(), lineSeparator);
        }
        if(toExport.contains("SummaryNonLaborUnitsVariance"))
        {
            if (epsObj.isNull("SummaryNonLaborUnitsVariance"))
                writeNilElement(out, strPadding, "SummaryNonLaborUnitsVariance", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryNonLaborUnitsVariance", epsObj.getSummaryNonLaborUnitsVariance(), lineSeparator);
        }
        // Not-started count, written nil when unset rather than as zero.
        if(toExport.contains("SummaryNotStartedActivityCount"))
        {
            if (epsObj.isNull("SummaryNotStartedActivityCount"))
                writeNilElement(out, strPadding, "SummaryNotStartedActivityCount", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryNotStartedActivityCount", epsObj.getSummaryNotStartedActivityCount(), lineSeparator);
        }
        // Performance percent complete is split by cost and by labor units; both must be requested
        // to get both.
        if(toExport.contains("SummaryPerformancePercentCompleteByCost"))
        {
            if (epsObj.isNull("SummaryPerformancePercentCompleteByCost"))
                writeNilElement(out, strPadding, "SummaryPerformancePercentCompleteByCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryPerformancePercentCompleteByCost", epsObj.getSummaryPerformancePercentCompleteByCost(), lineSeparator);
        }
        if(toExport.contains("SummaryPerformancePercentCompleteByLaborUnits"))
        {
            if (epsObj.isNull("SummaryPerformancePercentCompleteByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryPerformancePercentCompleteByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryPerformancePercentCompleteByLaborUnits", epsObj.getSummaryPerformancePercentCompleteByLaborUnits(), lineSeparator);
        }
        // Planned cost is read directly; the planned component costs that follow are not summed
        // into it here.
        if(toExport.contains("SummaryPlannedCost"))
        {
            if (epsObj.isNull("SummaryPlannedCost"))
                writeNilElement(out, strPadding, "SummaryPlannedCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryPlannedCost", epsObj.getSummaryPlannedCost(), lineSeparator);
        }
        // Planned duration is written raw, with no unit conversion here.
        if(toExport.contains("SummaryPlannedDuration"))
        {
            if (epsObj.isNull("SummaryPlannedDuration"))
                writeNilElement(out, strPadding, "SummaryPlannedDuration", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryPlannedDuration", epsObj.getSummaryPlannedDuration(), lineSeparator);
        }
        if(toExport.contains("SummaryPlannedExpenseCost"))
        {
            if (epsObj.isNull("SummaryPlannedExpenseCost"))
                writeNilElement(out, strPadding, "SummaryPlannedExpenseCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryPlannedExpenseCost", epsObj.getSummaryPlannedExpenseCost(), lineSeparator);
        }
        // Date-valued planned field, formatted through formatDate only after isNull reports it
        // set.
        if(toExport.contains("SummaryPlannedFinishDate"))
        {
            if (epsObj.isNull("SummaryPlannedFinishDate"))
                writeNilElement(out, strPadding, "SummaryPlannedFinishDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "SummaryPlannedFinishDate", formatDate(epsObj.getSummaryPlannedFinishDate()), lineSeparator);
        }
        if(toExport.contains("SummaryPlannedLaborCost"))
        {
            if (epsObj.isNull("SummaryPlannedLaborCost"))
                writeNilElement(out, strPadding, "SummaryPlannedLaborCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryPlannedLaborCost", epsObj.getSummaryPlannedLaborCost(), lineSeparator);
        }
        if(toExport.contains("SummaryPlannedLaborUnits"))
        {
            if (epsObj.isNull("SummaryPlannedLaborUnits"))
                writeNilElement(out, strPadding, "SummaryPlannedLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryPlannedLaborUnits", epsObj.getSummaryPlannedLaborUnits(), lineSeparator);
        }
        if(toExport.contains("SummaryPlannedMaterialCost"))
        {
            if (epsObj.isNull("SummaryPlannedMaterialCost"))
                writeNilElement(out, strPadding, "SummaryPlannedMaterialCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryPlannedMaterialCost", epsObj.getSummaryPlannedMaterialCost(), lineSeparator);
        }
        if(toExport.contains("SummaryPlannedNonLaborCost"))
        {
            if (epsObj.isNull("SummaryPlannedNonLaborCost"))
                writeNilElement(out, strPadding, "SummaryPlannedNonLaborCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryPlannedNonLaborCost", epsObj.getSummaryPlannedNonLaborCost(), lineSeparator);
        }
        if(toExport.contains("SummaryPlannedNonLaborUnits"))
        {
            if (epsObj.isNull("SummaryPlannedNonLaborUnits"))
                writeNilElement(out, strPadding, "SummaryPlannedNonLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryPlannedNonLaborUnits", epsObj.getSummaryPlannedNonLaborUnits(), lineSeparator);
        }
        // Guarded date path for the planned start; unset gives a nil element with no formatDate
        // call.
        if(toExport.contains("SummaryPlannedStartDate"))
        {
            if (epsObj.isNull("SummaryPlannedStartDate"))
                writeNilElement(out, strPadding, "SummaryPlannedStartDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "SummaryPlannedStartDate", formatDate(epsObj.getSummaryPlannedStartDate()), lineSeparator);
        }
        // Planned value by cost and by labor units are separate keys written in that order.
        if(toExport.contains("SummaryPlannedValueByCost"))
        {
            if (epsObj.isNull("SummaryPlannedValueByCost"))
                writeNilElement(out, strPadding, "SummaryPlannedValueByCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryPlannedValueByCost", epsObj.getSummaryPlannedValueByCost(), lineSeparator);
        }
        if(toExport.contains("SummaryPlannedValueByLaborUnits"))
        {
            if (epsObj.isNull("SummaryPlannedValueByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryPlannedValueByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryPlannedValueByLaborUnits", epsObj.getSummaryPlannedValueByLaborUnits(), lineSeparator);
        }
        // Progress finish date follows the date pattern; it is a separate key from the planned and
        // remaining finish dates.
        if(toExport.contains("SummaryProgressFinishDate"))
        {
            if (epsObj.isNull("SummaryProgressFinishDate"))
                writeNilElement(out, strPadding, "SummaryProgressFinishDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "SummaryProgressFinishDate", formatDate(epsObj.getSummaryProgressFinishDate()), lineSeparator);
        }
        // Remaining duration is written raw, like the other durations.
        if(toExport.contains("SummaryRemainingDuration"))
        {
            if (epsObj.isNull("SummaryRemainingDuration"))
                writeNilElement(out, strPadding, "SummaryRemainingDuration", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryRemainingDuration", epsObj.getSummaryRemainingDuration(), lineSeparator);
        }
        if(toExport.contains("SummaryRemainingExpenseCost"))
        {
            if (epsObj.isNull("SummaryRemainingExpenseCost"))
                writeNilElement(out, strPadding, "SummaryRemainingExpenseCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryRemainingExpenseCost", epsObj.getSummaryRemainingExpenseCost(), lineSeparator);
        }
        // Date-valued remaining field, formatted only when set.
        if(toExport.contains("SummaryRemainingFinishDate"))
        {
            if (epsObj.isNull("SummaryRemainingFinishDate"))
                writeNilElement(out, strPadding, "SummaryRemainingFinishDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "SummaryRemainingFinishDate", formatDate(epsObj.getSummaryRemainingFinishDate()), lineSeparator);
        }
        if(toExport.contains("SummaryRemainingLaborCost"))
        {
            if (epsObj.isNull("SummaryRemainingLaborCost"))
                writeNilElement(out, strPadding, "SummaryRemainingLaborCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryRemainingLaborCost", epsObj.getSummaryRemainingLaborCost(), lineSeparator);
        }
        if(toExport.contains("SummaryRemainingLaborUnits"))
        {
            if (epsObj.isNull("SummaryRemainingLaborUnits"))
                writeNilElement(out, strPadding, "SummaryRemainingLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryRemainingLaborUnits", epsObj.getSummaryRemainingLaborUnits(), lineSeparator);
        }
        if(toExport.contains("SummaryRemainingMaterialCost"))
        {
            if (epsObj.isNull("SummaryRemainingMaterialCost"))
                writeNilElement(out, strPadding, "SummaryRemainingMaterialCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryRemainingMaterialCost", epsObj.getSummaryRemainingMaterialCost(), lineSeparator);
        }
        if(toExport.contains("SummaryRemainingNonLaborCost"))
        {
            if (epsObj.isNull("SummaryRemainingNonLaborCost"))
                writeNilElement(out, strPadding, "SummaryRemainingNonLaborCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryRemainingNonLaborCost", epsObj.getSummaryRemainingNonLaborCost(), lineSeparator);
        }
        if(toExport.contains("SummaryRemainingNonLaborUnits"))
        {
            if (epsObj.isNull("SummaryRemainingNonLaborUnits"))
                writeNilElement(out, strPadding, "SummaryRemainingNonLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryRemainingNonLaborUnits", epsObj.getSummaryRemainingNonLaborUnits(), lineSeparator);
        }
        // Guarded date path for the remaining start date.
        if(toExport.contains("SummaryRemainingStartDate"))
        {
            if (epsObj.isNull("SummaryRemainingStartDate"))
                writeNilElement(out, strPadding, "SummaryRemainingStartDate", lineSeparator);
            else
                writeElementOrNil(out, strPadding, "SummaryRemainingStartDate", formatDate(epsObj.getSummaryRemainingStartDate()), lineSeparator);
        }
        // Remaining total cost comes from its own getter; it is not summed here from the remaining
        // component costs.
        if(toExport.contains("SummaryRemainingTotalCost"))
        {
            if (epsObj.isNull("SummaryRemainingTotalCost"))
                writeNilElement(out, strPadding, "SummaryRemainingTotalCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryRemainingTotalCost", epsObj.getSummaryRemainingTotalCost(), lineSeparator);
        }
        // Schedule percent fields are passed through unchanged, with no scaling or rounding in
        // this method.
        if(toExport.contains("SummarySchedulePercentComplete"))
        {
            if (epsObj.isNull("SummarySchedulePercentComplete"))
                writeNilElement(out, strPadding, "SummarySchedulePercentComplete", lineSeparator);
            else
                writeElement(out, strPadding, "SummarySchedulePercentComplete", epsObj.getSummarySchedulePercentComplete(), lineSeparator);
        }
        if(toExport.contains("SummarySchedulePercentCompleteByLaborUnits"))
        {
            if (epsObj.isNull("SummarySchedulePercentCompleteByLaborUnits"))
                writeNilElement(out, strPadding, "SummarySchedulePercentCompleteByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummarySchedulePercentCompleteByLaborUnits", epsObj.getSummarySchedulePercentCompleteByLaborUnits(), lineSeparator);
        }
        // The schedule performance index is written as returned; nothing here computes it.
        if(toExport.contains("SummarySchedulePerformanceIndexByCost"))
        {
            if (epsObj.isNull("SummarySchedulePerformanceIndexByCost"))
                writeNilElement(out, strPadding, "SummarySchedulePerformanceIndexByCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummarySchedulePerformanceIndexByCost", epsObj.getSummarySchedulePerformanceIndexByCost(), lineSeparator);
        }
        if(toExport.contains("SummarySchedulePerformanceIndexByLaborUnits"))
        {
            if (epsObj.isNull("SummarySchedulePerformanceIndexByLaborUnits"))
                writeNilElement(out, strPadding, "SummarySchedulePerformanceIndexByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummarySchedulePerformanceIndexByLaborUnits", epsObj.getSummarySchedulePerformanceIndexByLaborUnits(), lineSeparator);
        }
        // Schedule variance by cost and by labor units are independent selections.
        if(toExport.contains("SummaryScheduleVarianceByCost"))
        {
            if (epsObj.isNull("SummaryScheduleVarianceByCost"))
                writeNilElement(out, strPadding, "SummaryScheduleVarianceByCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryScheduleVarianceByCost", epsObj.getSummaryScheduleVarianceByCost(), lineSeparator);
        }
        if(toExport.contains("SummaryScheduleVarianceByLaborUnits"))
        {
            if (epsObj.isNull("SummaryScheduleVarianceByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryScheduleVarianceByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryScheduleVarianceByLaborUnits", epsObj.getSummaryScheduleVarianceByLaborUnits(), lineSeparator);
        }
        // Same prefix rule as the cost variance index: SummaryScheduleVarianceIndex and the ByCost
        // and ByLaborUnits names are three separate keys.
        if(toExport.contains("SummaryScheduleVarianceIndex"))
        {
            if (epsObj.isNull("SummaryScheduleVarianceIndex"))
                writeNilElement(out, strPadding, "SummaryScheduleVarianceIndex", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryScheduleVarianceIndex", epsObj.getSummaryScheduleVarianceIndex(), lineSeparator);
        }
        if(toExport.contains("SummaryScheduleVarianceIndexByCost"))
        {
            if (epsObj.isNull("SummaryScheduleVarianceIndexByCost"))
                writeNilElement(out, strPadding, "SummaryScheduleVarianceIndexByCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryScheduleVarianceIndexByCost", epsObj.getSummaryScheduleVarianceIndexByCost(), lineSeparator);
        }
        if(toExport.contains("SummaryScheduleVarianceIndexByLaborUnits"))
        {
            if (epsObj.isNull("SummaryScheduleVarianceIndexByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryScheduleVarianceIndexByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryScheduleVarianceIndexByLaborUnits", epsObj.getSummaryScheduleVarianceIndexByLaborUnits(), lineSeparator);
        }
        // Like SummaryFinishDateVariance, this goes to writeElement without formatDate even though
        // its name contains Date.
        if(toExport.contains("SummaryStartDateVariance"))
        {
            if (epsObj.isNull("SummaryStartDateVariance"))
                writeNilElement(out, strPadding, "SummaryStartDateVariance", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryStartDateVariance", epsObj.getSummaryStartDateVariance(), lineSeparator);
        }
        // Guarded index field, written as returned.
        if(toExport.contains("SummaryToCompletePerformanceIndexByCost"))
        {
            if (epsObj.isNull("SummaryToCompletePerformanceIndexByCost"))
                writeNilElement(out, strPadding, "SummaryToCompletePerformanceIndexByCost", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryToCompletePerformanceIndexByCost", epsObj.getSummaryToCompletePerformanceIndexByCost(), lineSeparator);
        }
        // Total cost variance is read from its own getter rather than derived from the planned and
        // actual totals.
        if(toExport.contains("SummaryTotalCostVariance"))
        {
            if (epsObj.isNull("SummaryTotalCostVariance"))
                writeNilElement(out, strPadding, "SummaryTotalCostVariance", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryTotalCostVariance", epsObj.getSummaryTotalCostVariance(), lineSeparator);
        }
        // Total float is written raw through writeElement; unset gives a nil element.
        if(toExport.contains("SummaryTotalFloat"))
        {
            if (epsObj.isNull("SummaryTotalFloat"))
                writeNilElement(out, strPadding, "SummaryTotalFloat", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryTotalFloat", epsObj.getSummaryTotalFloat(), lineSeparator);
        }
        // Units percent written unchanged, like the other percent fields.
        if(toExport.contains("SummaryUnitsPercentComplete"))
        {
            if (epsObj.isNull("SummaryUnitsPercentComplete"))
                writeNilElement(out, strPadding, "SummaryUnitsPercentComplete", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryUnitsPercentComplete", epsObj.getSummaryUnitsPercentComplete(), lineSeparator);
        }
        // Guarded labor units variance; selected only by its exact key.
        if(toExport.contains("SummaryVarianceAtCompletionByLaborUnits"))
        {
            if (epsObj.isNull("SummaryVarianceAtCompletionByLaborUnits"))
                writeNilElement(out, strPadding, "SummaryVarianceAtCompletionByLaborUnits", lineSeparator);
            else
                writeElement(out, strPadding, "SummaryVarianceAtCompletionByLaborUnits", epsObj.getSummaryVarianceAtCompletionByLaborUnits(), lineSeparator);
        }
        // TotalBenefitPlan and TotalBenefitPlanTally are separate keys; the Tally value comes from
        // its own getter and is not computed from the plan here.
        if(toExport.contains("TotalBenefitPlan"))
        {
            if (epsObj.isNull("TotalBenefitPlan"))
                writeNilElement(out, strPadding, "TotalBenefitPlan", lineSeparator);
            else
                writeElement(out, strPadding, "TotalBenefitPlan", epsObj.getTotalBenefitPlan(), lineSeparator);
        }
        if(toExport.contains("TotalBenefitPlanTally"))
        {
            if (epsObj.isNull("TotalBenefitPlanTally"))
                writeNilElement(out, strPadding, "TotalBenefitPlanTally", lineSeparator);
            else
                writeElement(out, strPadding, "TotalBenefitPlanTally", epsObj.getTotalBenefitPlanTally(), lineSeparator);
        }
        // Funding total is guarded like the budget fields; unset yields a nil element.
        if(toExport.contains("TotalFunding"))
        {
            if (epsObj.isNull("TotalFunding"))
                writeNilElement(out, strPadding, "TotalFunding", lineSeparator);
            else
                writeElement(out, strPadding, "TotalFunding", epsObj.getTotalFunding(), lineSeparator);
        }
        // TotalSpendingPlan and TotalSpendingPlanTally are independent selections, each read from
        // its own getter.
        if(toExport.contains("TotalSpendingPlan"))
        {
            if (epsObj.isNull("TotalSpendingPlan"))
                writeNilElement(out, strPadding, "TotalSpendingPlan", lineSeparator);
            else
                writeElement(out, strPadding, "TotalSpendingPlan", epsObj.getTotalSpendingPlan(), lineSeparator);
        }
        if(toExport.contains("TotalSpendingPlanTally"))
        {
            if (epsObj.isNull("TotalSpendingPlanTally"))
                writeNilElement(out, strPadding, "TotalSpendingPlanTally", lineSeparator);
            else
                writeElement(out, strPadding, "TotalSpendingPlanTally", epsObj.getTotalSpendingPlanTally(), lineSeparator);
        }
        // Unallocated budget is read directly; it is not computed here from the other budget
        // fields.
        if(toExport.contains("UnallocatedBudget"))
        {
            if (epsObj.isNull("UnallocatedBudget"))
                writeNilElement(out, strPadding, "UnallocatedBudget", lineSeparator);
            else
                writeElement(out, strPadding, "UnallocatedBudget", epsObj.getUnallocatedBudget(), lineSeparator);
        }
        // Last block. The method writes no opening, closing or wrapping tag; only the child
        // elements come from writeBody.
        if(toExport.contains("UndistributedCurrentVariance"))
        {
            if (epsObj.isNull("UndistributedCurrentVariance"))
                writeNilElement(out, strPadding, "UndistributedCurrentVariance", lineSeparator);
            else
                writeElement(out, strPadding, "UndistributedCurrentVariance", epsObj.getUndistributedCurrentVariance(), lineSeparator);
        }
    }

    /**
     * The field keys this exporter offers, read by getExportFields. It holds the same strings, in
     * the same order, that writeBody tests, so adding a field means adding a block there and a
     * name here; otherwise a name is offered but never written, or written only when a caller asks
     * for it without it being offered. The order is plain character order, uppercase before
     * lowercase, which is why OBSObjectId comes before ObjectId and Id before
     * IndependentETCLaborUnits.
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
     * Builds a new HashSet from FIELD_NAMES on every call, so callers can add or remove entries
     * without affecting the table or later calls. The set has no defined iteration order; output
     * order comes from writeBody, not from this set. A duplicate name in the table would collapse
     * to one entry. Nothing in the body throws BusinessObjectException; the throws clause is
     * allowed because the overridden method declares it.
     */
    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // Starts at the default capacity, so the set rehashes several times as the whole name
        // table is added.
        Set<String> result = new HashSet<String>();

        // Copies each entry in array order; because HashSet ignores insertion order, the resulting
        // set is the same however the array is arranged.
        for (int i = 0; i < FIELD_NAMES.length; i++)
            result.add(FIELD_NAMES[i]);

        // The caller owns the returned set; this class keeps no reference to it.
        return result;
    }

    /**
     * Returns a new empty array on every call, meaning this exporter excludes no EPS field; how
     * the base class uses the list is decided there.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        return new String[] {};
    }

}

/*
 * Writes the fields of one WBS business object as a sequence of child elements onto a PrintStream,
 * emitting only the field names the caller asks for. The class plugs into AbstractWbsExporter by
 * overriding four hooks: a fixed element name, the body writer, the set of exportable field names,
 * and an empty ignored-field list. In writeBody the object is cast to WBS, and then a fixed chain
 * of tests walks the known fields. Each requested field becomes either a nil element or an element
 * holding its value, with date values first passed through formatDate. The static fieldNames array
 * is shared by every instance and is the only thing getExportFields reads. The optional UDF map is
 * handed to the base class once, at construction.
 */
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
 * element ends with lineSeparator.
 */
public class WbsExporter  extends AbstractWbsExporter
{


    /**
     * Builds an exporter with no UDF values attached. It forwards the session and export context
     * to AbstractWbsExporter and does nothing else, so all state the export later relies on is set
     * up by the base class.
     */
    public WbsExporter(Session session, ExportContext sc)
    {
        // Neither argument is checked or copied here. Whatever the base constructor does with
        // session and sc is the whole effect of creating an exporter through this two-argument
        // form.
        super(session, sc);
        
    }
    
    /**
     * Variant that also installs a map from object ids to their lists of UDF values. It first runs
     * the two-argument constructor, so the base setup happens once and in one place, and then
     * stores the map.
     */
    public WbsExporter(Session session, ExportContext sc, Map<ObjectId, List<UDFValue>> hmUDFValue)
    {
         // Delegating through this(...) keeps the base initialisation identical for both
         // constructors. setUdfValues is called only after that setup has finished, so the setter
         // sees a fully initialised base object.
         this(session, sc);
         // The map is passed on exactly as received, including a null map. Whether it is copied or
         // kept by reference is decided inside setUdfValues, not here.
         setUdfValues(hmUDFValue);
    }


    /**
     * Supplies the element name for this exporter. It is a constant, so it is the same for every
     * WBS object and every call, whatever fields are requested.
     */
    @Override
    protected String getElementName()
    {
        // Changing this literal renames the element in all output this exporter produces. No other
        // method in this class reads it, so nothing else here needs to change with it.
        return "WBS";
    }
    

    /**
     * Writes the requested fields of one WBS object. Output order comes from the order of the
     * tests below, not from the iteration order of fields. With fields = {"Name", "CreateDate"},
     * CreateDate is tested first and printed first, then Name. A name in fields that matches no
     * test is skipped without notice, and an empty set writes nothing. Each element gets
     * strPadding passed through unchanged and ends with lineSeparator. If a declared exception is
     * thrown partway through, the elements already printed stay in ps.
     */
    @Override
    protected void writeBody(PrintStream ps, BusinessObject bo, Set<String> fields, String strPadding) throws ServerException,
                                                                                                     NetworkException,
                                                                                                     BusinessObjectException
    {
    
        // The cast runs before any output. A business object of another type throws
        // ClassCastException and leaves ps untouched. Every later test reads from this typed
        // reference, never from bo.
        WBS wbs = (WBS)bo;
    
        // Date fields follow a two-step pattern. isNull is asked first, and only when it answers
        // false is the getter called and its result run through formatDate. As a result,
        // formatDate never receives a value that the object reports as null. Example: if
        // AnticipatedFinishDate is requested and null, one nil element is printed. If it is
        // requested and set, one element is printed holding the formatted date.
        if(fields.contains("AnticipatedFinishDate")) { if(wbs.isNull("AnticipatedFinishDate")) { writeNilElement(ps, strPadding, "AnticipatedFinishDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "AnticipatedFinishDate", formatDate(wbs.getAnticipatedFinishDate()), lineSeparator); }}
        // Same two-step date pattern as the test above. If both anticipated dates are requested,
        // the finish date is always printed before the start date, because that is the order of
        // the tests.
        if(fields.contains("AnticipatedStartDate")) { if(wbs.isNull("AnticipatedStartDate")) { writeNilElement(ps, strPadding, "AnticipatedStartDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "AnticipatedStartDate", formatDate(wbs.getAnticipatedStartDate()), lineSeparator); }}
    
    
    
        // Code has no isNull test. Its value goes straight to writeElementOrNil, so how an absent
        // code is rendered is decided by that helper, not by the object's null flag. Several
        // identifier and name fields further down use the same single-call form.
        if(fields.contains("Code")) {writeElementOrNil(ps, strPadding, "Code", wbs.getCode(), lineSeparator); }
    
    
        // This field goes through plain writeElement, with neither an isNull test nor the OrNil
        // helper. Whatever the getter returns is handed over as is. The same one-step form appears
        // later for EstimatedWeight, IntegratedWBS, the three Is-prefixed flags, the object-id
        // fields and SequenceNumber.
        if(fields.contains("ContainsSummaryData")) {writeElement(ps, strPadding, "ContainsSummaryData", wbs.getContainsSummaryData(), lineSeparator); }
        // Trace: with CreateDate in fields and the object reporting it null, one nil element named
        // CreateDate is printed, and neither getCreateDate nor formatDate is called for this
        // field.
        if(fields.contains("CreateDate")) { if(wbs.isNull("CreateDate")) { writeNilElement(ps, strPadding, "CreateDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "CreateDate", formatDate(wbs.getCreateDate()), lineSeparator); }}
    
    
    
        // CreateUser uses the single-call OrNil form. If an absent user must show up as a nil
        // element, that behaviour comes from writeElementOrNil, because this line makes no null
        // test of its own.
        if(fields.contains("CreateUser")) {writeElementOrNil(ps, strPadding, "CreateUser", wbs.getCreateUser(), lineSeparator); }
    
    
        // The third shape is used for most non-date fields: isNull first, then writeElement with
        // the raw getter result and no formatting step. The text that appears for the value is
        // whatever writeElement produces for the getter's return type.
        if(fields.contains("CurrentBudget")) { if(wbs.isNull("CurrentBudget")) { writeNilElement(ps, strPadding, "CurrentBudget", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "CurrentBudget", wbs.getCurrentBudget(), lineSeparator); }}
    
        // The isNull test chooses between the two element forms. The getter is only reached on the
        // non-null branch, so the value is read from the object only when a value element is
        // actually going to be written.
        if(fields.contains("CurrentVariance")) { if(wbs.isNull("CurrentVariance")) { writeNilElement(ps, strPadding, "CurrentVariance", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "CurrentVariance", wbs.getCurrentVariance(), lineSeparator); }}
    
    
        // Same isNull-then-writeElement shape. The element name and the isNull key are the same
        // literal, so renaming the field means changing all three occurrences on this line
        // together with the getter.
        if(fields.contains("DistributedCurrentBudget")) { if(wbs.isNull("DistributedCurrentBudget")) { writeNilElement(ps, strPadding, "DistributedCurrentBudget", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "DistributedCurrentBudget", wbs.getDistributedCurrentBudget(), lineSeparator); }}
    
    
    
        // This field and three others (EarnedValueETCComputeType, IntegratedType, Status) write
        // the result of getDescription() on the returned value, not the value itself. The element
        // therefore carries the description string. These lines make no isNull test before calling
        // getDescription.
        if(fields.contains("EarnedValueComputeType")) {writeElement(ps, strPadding, "EarnedValueComputeType", wbs.getEarnedValueComputeType().getDescription(), lineSeparator); }
        // Same description form as the line above. To change what text appears in this element,
        // change the getDescription call; writeElement only receives the finished string.
        if(fields.contains("EarnedValueETCComputeType")) {writeElement(ps, strPadding, "EarnedValueETCComputeType", wbs.getEarnedValueETCComputeType().getDescription(), lineSeparator); }
        // If EarnedValueETCUserValue is requested while the object reports it null, a nil element
        // is written; otherwise the getter value goes to writeElement unformatted.
        if(fields.contains("EarnedValueETCUserValue")) { if(wbs.isNull("EarnedValueETCUserValue")) { writeNilElement(ps, strPadding, "EarnedValueETCUserValue", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "EarnedValueETCUserValue", wbs.getEarnedValueETCUserValue(), lineSeparator); }}
    
        // Same nil-or-value choice. The percent is written as the getter returns it, with no
        // scaling or formatting applied on this line.
        if(fields.contains("EarnedValueUserPercent")) { if(wbs.isNull("EarnedValueUserPercent")) { writeNilElement(ps, strPadding, "EarnedValueUserPercent", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "EarnedValueUserPercent", wbs.getEarnedValueUserPercent(), lineSeparator); }}
    
    
        // One-step writeElement form with no null test. Whatever getEstimatedWeight returns is
        // what the helper receives, including any null it may return.
        if(fields.contains("EstimatedWeight")) {writeElement(ps, strPadding, "EstimatedWeight", wbs.getEstimatedWeight(), lineSeparator); }
        // Dates are the only fields that go through formatDate. When the value is not null, it is
        // formatted before reaching writeElementOrNil, so the helper works with a formatted value
        // rather than the raw date object.
        if(fields.contains("FinishDate")) { if(wbs.isNull("FinishDate")) { writeNilElement(ps, strPadding, "FinishDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "FinishDate", formatDate(wbs.getFinishDate()), lineSeparator); }}
    
        // Forecast finish precedes forecast start here, just as the anticipated pair does at the
        // top. Any reader of the output that expects a fixed element order depends on this
        // ordering of the tests.
        if(fields.contains("ForecastFinishDate")) { if(wbs.isNull("ForecastFinishDate")) { writeNilElement(ps, strPadding, "ForecastFinishDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "ForecastFinishDate", formatDate(wbs.getForecastFinishDate()), lineSeparator); }}
    
        // Two-step date pattern again: nil element when isNull is true, otherwise a formatted date
        // through writeElementOrNil.
        if(fields.contains("ForecastStartDate")) { if(wbs.isNull("ForecastStartDate")) { writeNilElement(ps, strPadding, "ForecastStartDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "ForecastStartDate", formatDate(wbs.getForecastStartDate()), lineSeparator); }}
    
    
        // GUID is written in the single-call OrNil form with no isNull test, like Code and the
        // user-name fields.
        if(fields.contains("GUID")) {writeElementOrNil(ps, strPadding, "GUID", wbs.getGUID(), lineSeparator); }
    
        // Nil-or-value shape. When IndependentETCLaborUnits is requested and set, its raw value
        // goes to writeElement; when the object reports it null, only the nil element appears.
        if(fields.contains("IndependentETCLaborUnits")) { if(wbs.isNull("IndependentETCLaborUnits")) { writeNilElement(ps, strPadding, "IndependentETCLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "IndependentETCLaborUnits", wbs.getIndependentETCLaborUnits(), lineSeparator); }}
    
        // Same shape as the labor-units line above. The two IndependentETC fields are tested
        // independently, so requesting one never causes the other to be written.
        if(fields.contains("IndependentETCTotalCost")) { if(wbs.isNull("IndependentETCTotalCost")) { writeNilElement(ps, strPadding, "IndependentETCTotalCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "IndependentETCTotalCost", wbs.getIndependentETCTotalCost(), lineSeparator); }}
    
        // Description form again. IntegratedType is turned into text through getDescription before
        // writing, and there is no isNull test first.
        if(fields.contains("IntegratedType")) {writeElement(ps, strPadding, "IntegratedType", wbs.getIntegratedType().getDescription(), lineSeparator); }
        // IntegratedWBS uses the one-step writeElement form. Unlike IntegratedType just above, the
        // value itself is written, not a description.
        if(fields.contains("IntegratedWBS")) {writeElement(ps, strPadding, "IntegratedWBS", wbs.getIntegratedWBS(), lineSeparator); }
        // IsBaseline, and the two Is-prefixed tests after it, use the one-step form. Requesting
        // any of them always produces a writeElement call, never a nil element from this class.
        if(fields.contains("IsBaseline")) {writeElement(ps, strPadding, "IsBaseline", wbs.getIsBaseline(), lineSeparator); }
    
        // One-step form. IsTemplate is written only when its exact name is in fields; the set's
        // contains decides the match.
        if(fields.contains("IsTemplate")) {writeElement(ps, strPadding, "IsTemplate", wbs.getIsTemplate(), lineSeparator); }
    
        // One-step form, the last of the three Is-prefixed flags.
        if(fields.contains("IsWorkPackage")) {writeElement(ps, strPadding, "IsWorkPackage", wbs.getIsWorkPackage(), lineSeparator); }
    
        // LastUpdateDate follows the two-step date pattern, while LastUpdateUser on the next test
        // uses the single-call string form. The two related fields therefore take different null
        // paths.
        if(fields.contains("LastUpdateDate")) { if(wbs.isNull("LastUpdateDate")) { writeNilElement(ps, strPadding, "LastUpdateDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "LastUpdateDate", formatDate(wbs.getLastUpdateDate()), lineSeparator); }}
    
        // Single-call OrNil form, with no isNull test.
        if(fields.contains("LastUpdateUser")) {writeElementOrNil(ps, strPadding, "LastUpdateUser", wbs.getLastUpdateUser(), lineSeparator); }
    
        // Trace: with fields = {"Name"}, every test in the chain fails except this one, so the
        // body consists of exactly one element holding getName's result.
        if(fields.contains("Name")) {writeElementOrNil(ps, strPadding, "Name", wbs.getName(), lineSeparator); }
    
        // OBSName uses the OrNil string form, while OBSObjectId on the next test uses plain
        // writeElement. The name and its id can therefore render an absent value differently.
        if(fields.contains("OBSName")) {writeElementOrNil(ps, strPadding, "OBSName", wbs.getOBSName(), lineSeparator); }
    
        // One-step writeElement form with no null test, the same as for ObjectId and
        // ProjectObjectId.
        if(fields.contains("OBSObjectId")) {writeElement(ps, strPadding, "OBSObjectId", wbs.getOBSObjectId(), lineSeparator); }
    
        // The object's own id is written with the one-step form. Nothing in this method treats it
        // as required: it appears only if "ObjectId" is in fields.
        if(fields.contains("ObjectId")) {writeElement(ps, strPadding, "ObjectId", wbs.getObjectId(), lineSeparator); }
    
        // Nil-or-value shape with raw getter output.
        if(fields.contains("OriginalBudget")) { if(wbs.isNull("OriginalBudget")) { writeNilElement(ps, strPadding, "OriginalBudget", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "OriginalBudget", wbs.getOriginalBudget(), lineSeparator); }}
    
        // ParentObjectId, unlike ObjectId and ProjectObjectId, asks isNull first. A WBS object
        // that reports no parent therefore yields a nil element rather than a writeElement call
        // with the getter's value.
        if(fields.contains("ParentObjectId")) { if(wbs.isNull("ParentObjectId")) { writeNilElement(ps, strPadding, "ParentObjectId", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "ParentObjectId", wbs.getParentObjectId(), lineSeparator); }}
    
        // ProjectId goes through the OrNil helper, while ProjectObjectId on the next test goes
        // through plain writeElement.
        if(fields.contains("ProjectId")) {writeElementOrNil(ps, strPadding, "ProjectId", wbs.getProjectId(), lineSeparator); }
    
        // One-step writeElement form.
        if(fields.contains("ProjectObjectId")) {writeElement(ps, strPadding, "ProjectObjectId", wbs.getProjectObjectId(), lineSeparator); }
    
        // Nil-or-value shape.
        if(fields.contains("ProposedBudget")) { if(wbs.isNull("ProposedBudget")) { writeNilElement(ps, strPadding, "ProposedBudget", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "ProposedBudget", wbs.getProposedBudget(), lineSeparator); }}
    
        // RolledUp dates follow the two-step date pattern; formatDate runs only after isNull has
        // answered false.
        if(fields.contains("RolledUpFinishDate")) { if(wbs.isNull("RolledUpFinishDate")) { writeNilElement(ps, strPadding, "RolledUpFinishDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "RolledUpFinishDate", formatDate(wbs.getRolledUpFinishDate()), lineSeparator); }}
    
        // Same as the rolled-up finish date above, but for the start date.
        if(fields.contains("RolledUpStartDate")) { if(wbs.isNull("RolledUpStartDate")) { writeNilElement(ps, strPadding, "RolledUpStartDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "RolledUpStartDate", formatDate(wbs.getRolledUpStartDate()), lineSeparator); }}
    
        // One-step writeElement form. SequenceNumber is handed over exactly as the getter returns
        // it.
        if(fields.contains("SequenceNumber")) {writeElement(ps, strPadding, "SequenceNumber", wbs.getSequenceNumber(), lineSeparator); }
        // Two-step date pattern. StartDate and FinishDate are requested independently, so one may
        // appear without the other.
        if(fields.contains("StartDate")) { if(wbs.isNull("StartDate")) { writeNilElement(ps, strPadding, "StartDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "StartDate", formatDate(wbs.getStartDate()), lineSeparator); }}
    
        // Description form, the last of the four fields written through getDescription. There is
        // no isNull test before that call.
        if(fields.contains("Status")) {writeElement(ps, strPadding, "Status", wbs.getStatus().getDescription(), lineSeparator); }
        // Single-call OrNil form for the reviewer's name.
        if(fields.contains("StatusReviewerName")) {writeElementOrNil(ps, strPadding, "StatusReviewerName", wbs.getStatusReviewerName(), lineSeparator); }
    
        // StatusReviewerObjectId also goes through writeElementOrNil, unlike the other
        // ObjectId-suffixed fields above, which use plain writeElement. Changing one of them does
        // not change the others.
        if(fields.contains("StatusReviewerObjectId")) {writeElementOrNil(ps, strPadding, "StatusReviewerObjectId", wbs.getStatusReviewerObjectId(), lineSeparator); }
    
        // From here a long run of Summary-prefixed fields begins. Every test in the run uses the
        // isNull shape, and the date fields among them also apply formatDate. Example: fields =
        // {"SummaryActivityCount"} with a null count writes just one nil element for that name.
        if(fields.contains("SummaryAccountingVarianceByCost")) { if(wbs.isNull("SummaryAccountingVarianceByCost")) { writeNilElement(ps, strPadding, "SummaryAccountingVarianceByCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryAccountingVarianceByCost", wbs.getSummaryAccountingVarianceByCost(), lineSeparator); }}
    
        // Nil-or-value shape with raw getter output, independent of the by-cost variant above.
        if(fields.contains("SummaryAccountingVarianceByLaborUnits")) { if(wbs.isNull("SummaryAccountingVarianceByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryAccountingVarianceByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryAccountingVarianceByLaborUnits", wbs.getSummaryAccountingVarianceByLaborUnits(), lineSeparator); }}
    
        // Trace: requested with a value set, isNull answers false, getSummaryActivityCount is
        // read, and writeElement prints one element with that value.
        if(fields.contains("SummaryActivityCount")) { if(wbs.isNull("SummaryActivityCount")) { writeNilElement(ps, strPadding, "SummaryActivityCount", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActivityCount", wbs.getSummaryActivityCount(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryActualDuration")) { if(wbs.isNull("SummaryActualDuration")) { writeNilElement(ps, strPadding, "SummaryActualDuration", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActualDuration", wbs.getSummaryActualDuration(), lineSeparator); }}
    
        // Nil-or-value shape. The cost value is written raw, with no currency or decimal
        // formatting done in this class.
        if(fields.contains("SummaryActualExpenseCost")) { if(wbs.isNull("SummaryActualExpenseCost")) { writeNilElement(ps, strPadding, "SummaryActualExpenseCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActualExpenseCost", wbs.getSummaryActualExpenseCost(), lineSeparator); }}
    
        // A date inside the Summary run, so the two-step pattern with formatDate applies: nil
        // element when null, formatted value through writeElementOrNil otherwise.
        if(fields.contains("SummaryActualFinishDate")) { if(wbs.isNull("SummaryActualFinishDate")) { writeNilElement(ps, strPadding, "SummaryActualFinishDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryActualFinishDate", formatDate(wbs.getSummaryActualFinishDate()), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryActualLaborCost")) { if(wbs.isNull("SummaryActualLaborCost")) { writeNilElement(ps, strPadding, "SummaryActualLaborCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActualLaborCost", wbs.getSummaryActualLaborCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryActualLaborUnits")) { if(wbs.isNull("SummaryActualLaborUnits")) { writeNilElement(ps, strPadding, "SummaryActualLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActualLaborUnits", wbs.getSummaryActualLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryActualMaterialCost")) { if(wbs.isNull("SummaryActualMaterialCost")) { writeNilElement(ps, strPadding, "SummaryActualMaterialCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActualMaterialCost", wbs.getSummaryActualMaterialCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryActualNonLaborCost")) { if(wbs.isNull("SummaryActualNonLaborCost")) { writeNilElement(ps, strPadding, "SummaryActualNonLaborCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActualNonLaborCost", wbs.getSummaryActualNonLaborCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryActualNonLaborUnits")) { if(wbs.isNull("SummaryActualNonLaborUnits")) { writeNilElement(ps, strPadding, "SummaryActualNonLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActualNonLaborUnits", wbs.getSummaryActualNonLaborUnits(), lineSeparator); }}
    
        // Two-step date pattern, matching the actual finish date above.
        if(fields.contains("SummaryActualStartDate")) { if(wbs.isNull("SummaryActualStartDate")) { writeNilElement(ps, strPadding, "SummaryActualStartDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryActualStartDate", formatDate(wbs.getSummaryActualStartDate()), lineSeparator); }}
    
        // The ThisPeriod fields that start here are separate names from the plain Actual ones.
        // Requesting "SummaryActualLaborCost" does not bring in
        // "SummaryActualThisPeriodLaborCost", and the reverse holds too.
        if(fields.contains("SummaryActualThisPeriodCost")) { if(wbs.isNull("SummaryActualThisPeriodCost")) { writeNilElement(ps, strPadding, "SummaryActualThisPeriodCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActualThisPeriodCost", wbs.getSummaryActualThisPeriodCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryActualThisPeriodLaborCost")) { if(wbs.isNull("SummaryActualThisPeriodLaborCost")) { writeNilElement(ps, strPadding, "SummaryActualThisPeriodLaborCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActualThisPeriodLaborCost", wbs.getSummaryActualThisPeriodLaborCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryActualThisPeriodLaborUnits")) { if(wbs.isNull("SummaryActualThisPeriodLaborUnits")) { writeNilElement(ps, strPadding, "SummaryActualThisPeriodLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActualThisPeriodLaborUnits", wbs.getSummaryActualThisPeriodLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryActualThisPeriodMaterialCost")) { if(wbs.isNull("SummaryActualThisPeriodMaterialCost")) { writeNilElement(ps, strPadding, "SummaryActualThisPeriodMaterialCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActualThisPeriodMaterialCost", wbs.getSummaryActualThisPeriodMaterialCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryActualThisPeriodNonLaborCost")) { if(wbs.isNull("SummaryActualThisPeriodNonLaborCost")) { writeNilElement(ps, strPadding, "SummaryActualThisPeriodNonLaborCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActualThisPeriodNonLaborCost", wbs.getSummaryActualThisPeriodNonLaborCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryActualThisPeriodNonLaborUnits")) { if(wbs.isNull("SummaryActualThisPeriodNonLaborUnits")) { writeNilElement(ps, strPadding, "SummaryActualThisPeriodNonLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActualThisPeriodNonLaborUnits", wbs.getSummaryActualThisPeriodNonLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryActualTotalCost")) { if(wbs.isNull("SummaryActualTotalCost")) { writeNilElement(ps, strPadding, "SummaryActualTotalCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActualTotalCost", wbs.getSummaryActualTotalCost(), lineSeparator); }}
    
        // Nil-or-value shape. Each ByCost and ByLaborUnits pair is tested as two separate names.
        if(fields.contains("SummaryActualValueByCost")) { if(wbs.isNull("SummaryActualValueByCost")) { writeNilElement(ps, strPadding, "SummaryActualValueByCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActualValueByCost", wbs.getSummaryActualValueByCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryActualValueByLaborUnits")) { if(wbs.isNull("SummaryActualValueByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryActualValueByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryActualValueByLaborUnits", wbs.getSummaryActualValueByLaborUnits(), lineSeparator); }}
    
        // The AtCompletion group that starts here uses the nil-or-value shape throughout.
        if(fields.contains("SummaryAtCompletionDuration")) { if(wbs.isNull("SummaryAtCompletionDuration")) { writeNilElement(ps, strPadding, "SummaryAtCompletionDuration", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionDuration", wbs.getSummaryAtCompletionDuration(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryAtCompletionExpenseCost")) { if(wbs.isNull("SummaryAtCompletionExpenseCost")) { writeNilElement(ps, strPadding, "SummaryAtCompletionExpenseCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionExpenseCost", wbs.getSummaryAtCompletionExpenseCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryAtCompletionLaborCost")) { if(wbs.isNull("SummaryAtCompletionLaborCost")) { writeNilElement(ps, strPadding, "SummaryAtCompletionLaborCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionLaborCost", wbs.getSummaryAtCompletionLaborCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryAtCompletionLaborUnits")) { if(wbs.isNull("SummaryAtCompletionLaborUnits")) { writeNilElement(ps, strPadding, "SummaryAtCompletionLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionLaborUnits", wbs.getSummaryAtCompletionLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryAtCompletionMaterialCost")) { if(wbs.isNull("SummaryAtCompletionMaterialCost")) { writeNilElement(ps, strPadding, "SummaryAtCompletionMaterialCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionMaterialCost", wbs.getSummaryAtCompletionMaterialCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryAtCompletionNonLaborCost")) { if(wbs.isNull("SummaryAtCompletionNonLaborCost")) { writeNilElement(ps, strPadding, "SummaryAtCompletionNonLaborCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionNonLaborCost", wbs.getSummaryAtCompletionNonLaborCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryAtCompletionNonLaborUnits")) { if(wbs.isNull("SummaryAtCompletionNonLaborUnits")) { writeNilElement(ps, strPadding, "SummaryAtCompletionNonLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionNonLaborUnits", wbs.getSummaryAtCompletionNonLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryAtCompletionTotalCost")) { if(wbs.isNull("SummaryAtCompletionTotalCost")) { writeNilElement(ps, strPadding, "SummaryAtCompletionTotalCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionTotalCost", wbs.getSummaryAtCompletionTotalCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryAtCompletionTotalCostVariance")) { if(wbs.isNull("SummaryAtCompletionTotalCostVariance")) { writeNilElement(ps, strPadding, "SummaryAtCompletionTotalCostVariance", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryAtCompletionTotalCostVariance", wbs.getSummaryAtCompletionTotalCostVariance(), lineSeparator); }}
    
        // The Baseline group starts here. Its count, cost, unit and duration fields are written
        // raw, and its two dates go through formatDate.
        if(fields.contains("SummaryBaselineCompletedActivityCount")) { if(wbs.isNull("SummaryBaselineCompletedActivityCount")) { writeNilElement(ps, strPadding, "SummaryBaselineCompletedActivityCount", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineCompletedActivityCount", wbs.getSummaryBaselineCompletedActivityCount(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryBaselineDuration")) { if(wbs.isNull("SummaryBaselineDuration")) { writeNilElement(ps, strPadding, "SummaryBaselineDuration", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineDuration", wbs.getSummaryBaselineDuration(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryBaselineExpenseCost")) { if(wbs.isNull("SummaryBaselineExpenseCost")) { writeNilElement(ps, strPadding, "SummaryBaselineExpenseCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineExpenseCost", wbs.getSummaryBaselineExpenseCost(), lineSeparator); }}
    
        // Two-step date pattern within the Baseline group.
        if(fields.contains("SummaryBaselineFinishDate")) { if(wbs.isNull("SummaryBaselineFinishDate")) { writeNilElement(ps, strPadding, "SummaryBaselineFinishDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryBaselineFinishDate", formatDate(wbs.getSummaryBaselineFinishDate()), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryBaselineInProgressActivityCount")) { if(wbs.isNull("SummaryBaselineInProgressActivityCount")) { writeNilElement(ps, strPadding, "SummaryBaselineInProgressActivityCount", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineInProgressActivityCount", wbs.getSummaryBaselineInProgressActivityCount(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryBaselineLaborCost")) { if(wbs.isNull("SummaryBaselineLaborCost")) { writeNilElement(ps, strPadding, "SummaryBaselineLaborCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineLaborCost", wbs.getSummaryBaselineLaborCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryBaselineLaborUnits")) { if(wbs.isNull("SummaryBaselineLaborUnits")) { writeNilElement(ps, strPadding, "SummaryBaselineLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineLaborUnits", wbs.getSummaryBaselineLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryBaselineMaterialCost")) { if(wbs.isNull("SummaryBaselineMaterialCost")) { writeNilElement(ps, strPadding, "SummaryBaselineMaterialCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineMaterialCost", wbs.getSummaryBaselineMaterialCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryBaselineNonLaborCost")) { if(wbs.isNull("SummaryBaselineNonLaborCost")) { writeNilElement(ps, strPadding, "SummaryBaselineNonLaborCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineNonLaborCost", wbs.getSummaryBaselineNonLaborCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryBaselineNonLaborUnits")) { if(wbs.isNull("SummaryBaselineNonLaborUnits")) { writeNilElement(ps, strPadding, "SummaryBaselineNonLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineNonLaborUnits", wbs.getSummaryBaselineNonLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryBaselineNotStartedActivityCount")) { if(wbs.isNull("SummaryBaselineNotStartedActivityCount")) { writeNilElement(ps, strPadding, "SummaryBaselineNotStartedActivityCount", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineNotStartedActivityCount", wbs.getSummaryBaselineNotStartedActivityCount(), lineSeparator); }}
    
        // Two-step date pattern.
        if(fields.contains("SummaryBaselineStartDate")) { if(wbs.isNull("SummaryBaselineStartDate")) { writeNilElement(ps, strPadding, "SummaryBaselineStartDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryBaselineStartDate", formatDate(wbs.getSummaryBaselineStartDate()), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryBaselineTotalCost")) { if(wbs.isNull("SummaryBaselineTotalCost")) { writeNilElement(ps, strPadding, "SummaryBaselineTotalCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryBaselineTotalCost", wbs.getSummaryBaselineTotalCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryBudgetAtCompletionByCost")) { if(wbs.isNull("SummaryBudgetAtCompletionByCost")) { writeNilElement(ps, strPadding, "SummaryBudgetAtCompletionByCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryBudgetAtCompletionByCost", wbs.getSummaryBudgetAtCompletionByCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryBudgetAtCompletionByLaborUnits")) { if(wbs.isNull("SummaryBudgetAtCompletionByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryBudgetAtCompletionByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryBudgetAtCompletionByLaborUnits", wbs.getSummaryBudgetAtCompletionByLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryCompletedActivityCount")) { if(wbs.isNull("SummaryCompletedActivityCount")) { writeNilElement(ps, strPadding, "SummaryCompletedActivityCount", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryCompletedActivityCount", wbs.getSummaryCompletedActivityCount(), lineSeparator); }}
    
        // Nil-or-value shape. Percent values are written as the getter returns them.
        if(fields.contains("SummaryCostPercentComplete")) { if(wbs.isNull("SummaryCostPercentComplete")) { writeNilElement(ps, strPadding, "SummaryCostPercentComplete", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryCostPercentComplete", wbs.getSummaryCostPercentComplete(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryCostPercentOfPlanned")) { if(wbs.isNull("SummaryCostPercentOfPlanned")) { writeNilElement(ps, strPadding, "SummaryCostPercentOfPlanned", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryCostPercentOfPlanned", wbs.getSummaryCostPercentOfPlanned(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryCostPerformanceIndexByCost")) { if(wbs.isNull("SummaryCostPerformanceIndexByCost")) { writeNilElement(ps, strPadding, "SummaryCostPerformanceIndexByCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryCostPerformanceIndexByCost", wbs.getSummaryCostPerformanceIndexByCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryCostPerformanceIndexByLaborUnits")) { if(wbs.isNull("SummaryCostPerformanceIndexByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryCostPerformanceIndexByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryCostPerformanceIndexByLaborUnits", wbs.getSummaryCostPerformanceIndexByLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryCostVarianceByCost")) { if(wbs.isNull("SummaryCostVarianceByCost")) { writeNilElement(ps, strPadding, "SummaryCostVarianceByCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryCostVarianceByCost", wbs.getSummaryCostVarianceByCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryCostVarianceByLaborUnits")) { if(wbs.isNull("SummaryCostVarianceByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryCostVarianceByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryCostVarianceByLaborUnits", wbs.getSummaryCostVarianceByLaborUnits(), lineSeparator); }}
    
        // SummaryCostVarianceIndex and the two suffixed names after it are three distinct tests.
        // Requesting the unsuffixed name writes only this element.
        if(fields.contains("SummaryCostVarianceIndex")) { if(wbs.isNull("SummaryCostVarianceIndex")) { writeNilElement(ps, strPadding, "SummaryCostVarianceIndex", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryCostVarianceIndex", wbs.getSummaryCostVarianceIndex(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryCostVarianceIndexByCost")) { if(wbs.isNull("SummaryCostVarianceIndexByCost")) { writeNilElement(ps, strPadding, "SummaryCostVarianceIndexByCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryCostVarianceIndexByCost", wbs.getSummaryCostVarianceIndexByCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryCostVarianceIndexByLaborUnits")) { if(wbs.isNull("SummaryCostVarianceIndexByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryCostVarianceIndexByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryCostVarianceIndexByLaborUnits", wbs.getSummaryCostVarianceIndexByLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryDurationPercentComplete")) { if(wbs.isNull("SummaryDurationPercentComplete")) { writeNilElement(ps, strPadding, "SummaryDurationPercentComplete", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryDurationPercentComplete", wbs.getSummaryDurationPercentComplete(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryDurationPercentOfPlanned")) { if(wbs.isNull("SummaryDurationPercentOfPlanned")) { writeNilElement(ps, strPadding, "SummaryDurationPercentOfPlanned", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryDurationPercentOfPlanned", wbs.getSummaryDurationPercentOfPlanned(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryDurationVariance")) { if(wbs.isNull("SummaryDurationVariance")) { writeNilElement(ps, strPadding, "SummaryDurationVariance", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryDurationVariance", wbs.getSummaryDurationVariance(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryEarnedValueByCost")) { if(wbs.isNull("SummaryEarnedValueByCost")) { writeNilElement(ps, strPadding, "SummaryEarnedValueByCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryEarnedValueByCost", wbs.getSummaryEarnedValueByCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryEarnedValueByLaborUnits")) { if(wbs.isNull("SummaryEarnedValueByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryEarnedValueByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryEarnedValueByLaborUnits", wbs.getSummaryEarnedValueByLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryEstimateAtCompletionByCost")) { if(wbs.isNull("SummaryEstimateAtCompletionByCost")) { writeNilElement(ps, strPadding, "SummaryEstimateAtCompletionByCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryEstimateAtCompletionByCost", wbs.getSummaryEstimateAtCompletionByCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryEstimateAtCompletionByLaborUnits")) { if(wbs.isNull("SummaryEstimateAtCompletionByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryEstimateAtCompletionByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryEstimateAtCompletionByLaborUnits", wbs.getSummaryEstimateAtCompletionByLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryEstimateAtCompletionHighPercentByLaborUnits")) { if(wbs.isNull("SummaryEstimateAtCompletionHighPercentByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryEstimateAtCompletionHighPercentByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryEstimateAtCompletionHighPercentByLaborUnits", wbs.getSummaryEstimateAtCompletionHighPercentByLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryEstimateAtCompletionLowPercentByLaborUnits")) { if(wbs.isNull("SummaryEstimateAtCompletionLowPercentByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryEstimateAtCompletionLowPercentByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryEstimateAtCompletionLowPercentByLaborUnits", wbs.getSummaryEstimateAtCompletionLowPercentByLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryEstimateToCompleteByCost")) { if(wbs.isNull("SummaryEstimateToCompleteByCost")) { writeNilElement(ps, strPadding, "SummaryEstimateToCompleteByCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryEstimateToCompleteByCost", wbs.getSummaryEstimateToCompleteByCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryEstimateToCompleteByLaborUnits")) { if(wbs.isNull("SummaryEstimateToCompleteByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryEstimateToCompleteByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryEstimateToCompleteByLaborUnits", wbs.getSummaryEstimateToCompleteByLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryExpenseCostPercentComplete")) { if(wbs.isNull("SummaryExpenseCostPercentComplete")) { writeNilElement(ps, strPadding, "SummaryExpenseCostPercentComplete", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryExpenseCostPercentComplete", wbs.getSummaryExpenseCostPercentComplete(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryExpenseCostVariance")) { if(wbs.isNull("SummaryExpenseCostVariance")) { writeNilElement(ps, strPadding, "SummaryExpenseCostVariance", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryExpenseCostVariance", wbs.getSummaryExpenseCostVariance(), lineSeparator); }}
    
        // Despite the date-like name, this field takes the non-date path: writeElement with the
        // raw value and no formatDate. The same is true of SummaryStartDateVariance further down.
        if(fields.contains("SummaryFinishDateVariance")) { if(wbs.isNull("SummaryFinishDateVariance")) { writeNilElement(ps, strPadding, "SummaryFinishDateVariance", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryFinishDateVariance", wbs.getSummaryFinishDateVariance(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryInProgressActivityCount")) { if(wbs.isNull("SummaryInProgressActivityCount")) { writeNilElement(ps, strPadding, "SummaryInProgressActivityCount", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryInProgressActivityCount", wbs.getSummaryInProgressActivityCount(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryLaborCostPercentComplete")) { if(wbs.isNull("SummaryLaborCostPercentComplete")) { writeNilElement(ps, strPadding, "SummaryLaborCostPercentComplete", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryLaborCostPercentComplete", wbs.getSummaryLaborCostPercentComplete(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryLaborCostVariance")) { if(wbs.isNull("SummaryLaborCostVariance")) { writeNilElement(ps, strPadding, "SummaryLaborCostVariance", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryLaborCostVariance", wbs.getSummaryLaborCostVariance(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryLaborUnitsPercentComplete")) { if(wbs.isNull("SummaryLaborUnitsPercentComplete")) { writeNilElement(ps, strPadding, "SummaryLaborUnitsPercentComplete", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryLaborUnitsPercentComplete", wbs.getSummaryLaborUnitsPercentComplete(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryLaborUnitsVariance")) { if(wbs.isNull("SummaryLaborUnitsVariance")) { writeNilElement(ps, strPadding, "SummaryLaborUnitsVariance", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryLaborUnitsVariance", wbs.getSummaryLaborUnitsVariance(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryMaterialCostPercentComplete")) { if(wbs.isNull("SummaryMaterialCostPercentComplete")) { writeNilElement(ps, strPadding, "SummaryMaterialCostPercentComplete", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryMaterialCostPercentComplete", wbs.getSummaryMaterialCostPercentComplete(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryMaterialCostVariance")) { if(wbs.isNull("SummaryMaterialCostVariance")) { writeNilElement(ps, strPadding, "SummaryMaterialCostVariance", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryMaterialCostVariance", wbs.getSummaryMaterialCostVariance(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryNonLaborCostPercentComplete")) { if(wbs.isNull("SummaryNonLaborCostPercentComplete")) { writeNilElement(ps, strPadding, "SummaryNonLaborCostPercentComplete", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryNonLaborCostPercentComplete", wbs.getSummaryNonLaborCostPercentComplete(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryNonLaborCostVariance")) { if(wbs.isNull("SummaryNonLaborCostVariance")) { writeNilElement(ps, strPadding, "SummaryNonLaborCostVariance", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryNonLaborCostVariance", wbs.getSummaryNonLaborCostVariance(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryNonLaborUnitsPercentComplete")) { if(wbs.isNull("SummaryNonLaborUnitsPercentComplete")) { writeNilElement(ps, strPadding, "SummaryNonLaborUnitsPercentComplete", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryNonLaborUnitsPercentComplete", wbs.getSummaryNonLaborUnitsPercentComplete(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryNonLaborUnitsVariance")) { if(wbs.isNull("SummaryNonLaborUnitsVariance")) { writeNilElement(ps, strPadding, "SummaryNonLaborUnitsVariance", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryNonLaborUnitsVariance", wbs.getSummaryNonLaborUnitsVariance(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryNotStartedActivityCount")) { if(wbs.isNull("SummaryNotStartedActivityCount")) { writeNilElement(ps, strPadding, "SummaryNotStartedActivityCount", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryNotStartedActivityCount", wbs.getSummaryNotStartedActivityCount(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryPerformancePercentCompleteByCost")) { if(wbs.isNull("SummaryPerformancePercentCompleteByCost")) { writeNilElement(ps, strPadding, "SummaryPerformancePercentCompleteByCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryPerformancePercentCompleteByCost", wbs.getSummaryPerformancePercentCompleteByCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryPerformancePercentCompleteByLaborUnits")) { if(wbs.isNull("SummaryPerformancePercentCompleteByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryPerformancePercentCompleteByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryPerformancePercentCompleteByLaborUnits", wbs.getSummaryPerformancePercentCompleteByLaborUnits(), lineSeparator); }}
    
        // The Planned group starts here. Like the Baseline group, its values are written raw and
        // its two dates go through formatDate.
        if(fields.contains("SummaryPlannedCost")) { if(wbs.isNull("SummaryPlannedCost")) { writeNilElement(ps, strPadding, "SummaryPlannedCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedCost", wbs.getSummaryPlannedCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryPlannedDuration")) { if(wbs.isNull("SummaryPlannedDuration")) { writeNilElement(ps, strPadding, "SummaryPlannedDuration", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedDuration", wbs.getSummaryPlannedDuration(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryPlannedExpenseCost")) { if(wbs.isNull("SummaryPlannedExpenseCost")) { writeNilElement(ps, strPadding, "SummaryPlannedExpenseCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedExpenseCost", wbs.getSummaryPlannedExpenseCost(), lineSeparator); }}
    
        // Two-step date pattern within the Planned group.
        if(fields.contains("SummaryPlannedFinishDate")) { if(wbs.isNull("SummaryPlannedFinishDate")) { writeNilElement(ps, strPadding, "SummaryPlannedFinishDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryPlannedFinishDate", formatDate(wbs.getSummaryPlannedFinishDate()), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryPlannedLaborCost")) { if(wbs.isNull("SummaryPlannedLaborCost")) { writeNilElement(ps, strPadding, "SummaryPlannedLaborCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedLaborCost", wbs.getSummaryPlannedLaborCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryPlannedLaborUnits")) { if(wbs.isNull("SummaryPlannedLaborUnits")) { writeNilElement(ps, strPadding, "SummaryPlannedLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedLaborUnits", wbs.getSummaryPlannedLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryPlannedMaterialCost")) { if(wbs.isNull("SummaryPlannedMaterialCost")) { writeNilElement(ps, strPadding, "SummaryPlannedMaterialCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedMaterialCost", wbs.getSummaryPlannedMaterialCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryPlannedNonLaborCost")) { if(wbs.isNull("SummaryPlannedNonLaborCost")) { writeNilElement(ps, strPadding, "SummaryPlannedNonLaborCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedNonLaborCost", wbs.getSummaryPlannedNonLaborCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryPlannedNonLaborUnits")) { if(wbs.isNull("SummaryPlannedNonLaborUnits")) { writeNilElement(ps, strPadding, "SummaryPlannedNonLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedNonLaborUnits", wbs.getSummaryPlannedNonLaborUnits(), lineSeparator); }}
    
        // Two-step date pattern.
        if(fields.contains("SummaryPlannedStartDate")) { if(wbs.isNull("SummaryPlannedStartDate")) { writeNilElement(ps, strPadding, "SummaryPlannedStartDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryPlannedStartDate", formatDate(wbs.getSummaryPlannedStartDate()), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryPlannedValueByCost")) { if(wbs.isNull("SummaryPlannedValueByCost")) { writeNilElement(ps, strPadding, "SummaryPlannedValueByCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedValueByCost", wbs.getSummaryPlannedValueByCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryPlannedValueByLaborUnits")) { if(wbs.isNull("SummaryPlannedValueByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryPlannedValueByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryPlannedValueByLaborUnits", wbs.getSummaryPlannedValueByLaborUnits(), lineSeparator); }}
    
        // Two-step date pattern.
        if(fields.contains("SummaryProgressFinishDate")) { if(wbs.isNull("SummaryProgressFinishDate")) { writeNilElement(ps, strPadding, "SummaryProgressFinishDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryProgressFinishDate", formatDate(wbs.getSummaryProgressFinishDate()), lineSeparator); }}
    
        // The Remaining group starts here. It has the same layout as the Planned group, with two
        // formatted dates among raw values.
        if(fields.contains("SummaryRemainingDuration")) { if(wbs.isNull("SummaryRemainingDuration")) { writeNilElement(ps, strPadding, "SummaryRemainingDuration", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryRemainingDuration", wbs.getSummaryRemainingDuration(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryRemainingExpenseCost")) { if(wbs.isNull("SummaryRemainingExpenseCost")) { writeNilElement(ps, strPadding, "SummaryRemainingExpenseCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryRemainingExpenseCost", wbs.getSummaryRemainingExpenseCost(), lineSeparator); }}
    
        // Two-step date pattern.
        if(fields.contains("SummaryRemainingFinishDate")) { if(wbs.isNull("SummaryRemainingFinishDate")) { writeNilElement(ps, strPadding, "SummaryRemainingFinishDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryRemainingFinishDate", formatDate(wbs.getSummaryRemainingFinishDate()), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryRemainingLaborCost")) { if(wbs.isNull("SummaryRemainingLaborCost")) { writeNilElement(ps, strPadding, "SummaryRemainingLaborCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryRemainingLaborCost", wbs.getSummaryRemainingLaborCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryRemainingLaborUnits")) { if(wbs.isNull("SummaryRemainingLaborUnits")) { writeNilElement(ps, strPadding, "SummaryRemainingLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryRemainingLaborUnits", wbs.getSummaryRemainingLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryRemainingMaterialCost")) { if(wbs.isNull("SummaryRemainingMaterialCost")) { writeNilElement(ps, strPadding, "SummaryRemainingMaterialCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryRemainingMaterialCost", wbs.getSummaryRemainingMaterialCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryRemainingNonLaborCost")) { if(wbs.isNull("SummaryRemainingNonLaborCost")) { writeNilElement(ps, strPadding, "SummaryRemainingNonLaborCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryRemainingNonLaborCost", wbs.getSummaryRemainingNonLaborCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryRemainingNonLaborUnits")) { if(wbs.isNull("SummaryRemainingNonLaborUnits")) { writeNilElement(ps, strPadding, "SummaryRemainingNonLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryRemainingNonLaborUnits", wbs.getSummaryRemainingNonLaborUnits(), lineSeparator); }}
    
        // Two-step date pattern.
        if(fields.contains("SummaryRemainingStartDate")) { if(wbs.isNull("SummaryRemainingStartDate")) { writeNilElement(ps, strPadding, "SummaryRemainingStartDate", lineSeparator);} 
                                           else {writeElementOrNil(ps, strPadding, "SummaryRemainingStartDate", formatDate(wbs.getSummaryRemainingStartDate()), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryRemainingTotalCost")) { if(wbs.isNull("SummaryRemainingTotalCost")) { writeNilElement(ps, strPadding, "SummaryRemainingTotalCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryRemainingTotalCost", wbs.getSummaryRemainingTotalCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummarySchedulePercentComplete")) { if(wbs.isNull("SummarySchedulePercentComplete")) { writeNilElement(ps, strPadding, "SummarySchedulePercentComplete", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummarySchedulePercentComplete", wbs.getSummarySchedulePercentComplete(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummarySchedulePercentCompleteByLaborUnits")) { if(wbs.isNull("SummarySchedulePercentCompleteByLaborUnits")) { writeNilElement(ps, strPadding, "SummarySchedulePercentCompleteByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummarySchedulePercentCompleteByLaborUnits", wbs.getSummarySchedulePercentCompleteByLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummarySchedulePerformanceIndexByCost")) { if(wbs.isNull("SummarySchedulePerformanceIndexByCost")) { writeNilElement(ps, strPadding, "SummarySchedulePerformanceIndexByCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummarySchedulePerformanceIndexByCost", wbs.getSummarySchedulePerformanceIndexByCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummarySchedulePerformanceIndexByLaborUnits")) { if(wbs.isNull("SummarySchedulePerformanceIndexByLaborUnits")) { writeNilElement(ps, strPadding, "SummarySchedulePerformanceIndexByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummarySchedulePerformanceIndexByLaborUnits", wbs.getSummarySchedulePerformanceIndexByLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryScheduleVarianceByCost")) { if(wbs.isNull("SummaryScheduleVarianceByCost")) { writeNilElement(ps, strPadding, "SummaryScheduleVarianceByCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryScheduleVarianceByCost", wbs.getSummaryScheduleVarianceByCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryScheduleVarianceByLaborUnits")) { if(wbs.isNull("SummaryScheduleVarianceByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryScheduleVarianceByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryScheduleVarianceByLaborUnits", wbs.getSummaryScheduleVarianceByLaborUnits(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryScheduleVarianceIndex")) { if(wbs.isNull("SummaryScheduleVarianceIndex")) { writeNilElement(ps, strPadding, "SummaryScheduleVarianceIndex", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryScheduleVarianceIndex", wbs.getSummaryScheduleVarianceIndex(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryScheduleVarianceIndexByCost")) { if(wbs.isNull("SummaryScheduleVarianceIndexByCost")) { writeNilElement(ps, strPadding, "SummaryScheduleVarianceIndexByCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryScheduleVarianceIndexByCost", wbs.getSummaryScheduleVarianceIndexByCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryScheduleVarianceIndexByLaborUnits")) { if(wbs.isNull("SummaryScheduleVarianceIndexByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryScheduleVarianceIndexByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryScheduleVarianceIndexByLaborUnits", wbs.getSummaryScheduleVarianceIndexByLaborUnits(), lineSeparator); }}
    
        // A variance field written raw through writeElement, not through formatDate.
        if(fields.contains("SummaryStartDateVariance")) { if(wbs.isNull("SummaryStartDateVariance")) { writeNilElement(ps, strPadding, "SummaryStartDateVariance", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryStartDateVariance", wbs.getSummaryStartDateVariance(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryToCompletePerformanceIndexByCost")) { if(wbs.isNull("SummaryToCompletePerformanceIndexByCost")) { writeNilElement(ps, strPadding, "SummaryToCompletePerformanceIndexByCost", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryToCompletePerformanceIndexByCost", wbs.getSummaryToCompletePerformanceIndexByCost(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryTotalCostVariance")) { if(wbs.isNull("SummaryTotalCostVariance")) { writeNilElement(ps, strPadding, "SummaryTotalCostVariance", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryTotalCostVariance", wbs.getSummaryTotalCostVariance(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryTotalFloat")) { if(wbs.isNull("SummaryTotalFloat")) { writeNilElement(ps, strPadding, "SummaryTotalFloat", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryTotalFloat", wbs.getSummaryTotalFloat(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("SummaryUnitsPercentComplete")) { if(wbs.isNull("SummaryUnitsPercentComplete")) { writeNilElement(ps, strPadding, "SummaryUnitsPercentComplete", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryUnitsPercentComplete", wbs.getSummaryUnitsPercentComplete(), lineSeparator); }}
    
        // Nil-or-value shape, the last of the Summary-prefixed run.
        if(fields.contains("SummaryVarianceAtCompletionByLaborUnits")) { if(wbs.isNull("SummaryVarianceAtCompletionByLaborUnits")) { writeNilElement(ps, strPadding, "SummaryVarianceAtCompletionByLaborUnits", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "SummaryVarianceAtCompletionByLaborUnits", wbs.getSummaryVarianceAtCompletionByLaborUnits(), lineSeparator); }}
    
        // Plan and Tally fields are separate names. Each is written only when its own exact name
        // is requested.
        if(fields.contains("TotalBenefitPlan")) { if(wbs.isNull("TotalBenefitPlan")) { writeNilElement(ps, strPadding, "TotalBenefitPlan", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "TotalBenefitPlan", wbs.getTotalBenefitPlan(), lineSeparator); }}
    
    
        // Nil-or-value shape.
        if(fields.contains("TotalBenefitPlanTally")) { if(wbs.isNull("TotalBenefitPlanTally")) { writeNilElement(ps, strPadding, "TotalBenefitPlanTally", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "TotalBenefitPlanTally", wbs.getTotalBenefitPlanTally(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("TotalSpendingPlan")) { if(wbs.isNull("TotalSpendingPlan")) { writeNilElement(ps, strPadding, "TotalSpendingPlan", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "TotalSpendingPlan", wbs.getTotalSpendingPlan(), lineSeparator); }}
    
    
        // Nil-or-value shape.
        if(fields.contains("TotalSpendingPlanTally")) { if(wbs.isNull("TotalSpendingPlanTally")) { writeNilElement(ps, strPadding, "TotalSpendingPlanTally", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "TotalSpendingPlanTally", wbs.getTotalSpendingPlanTally(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("UnallocatedBudget")) { if(wbs.isNull("UnallocatedBudget")) { writeNilElement(ps, strPadding, "UnallocatedBudget", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "UnallocatedBudget", wbs.getUnallocatedBudget(), lineSeparator); }}
    
        // Nil-or-value shape.
        if(fields.contains("UndistributedCurrentVariance")) { if(wbs.isNull("UndistributedCurrentVariance")) { writeNilElement(ps, strPadding, "UndistributedCurrentVariance", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "UndistributedCurrentVariance", wbs.getUndistributedCurrentVariance(), lineSeparator); }}
    
        // This category id asks isNull first, unlike OBSObjectId or ProjectObjectId, so an object
        // that reports no category yields a nil element.
        if(fields.contains("WBSCategoryObjectId")) { if(wbs.isNull("WBSCategoryObjectId")) { writeNilElement(ps, strPadding, "WBSCategoryObjectId", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "WBSCategoryObjectId", wbs.getWBSCategoryObjectId(), lineSeparator); }}
    
        // Last test in the chain, so when this field is requested its element always comes last in
        // the body. To add a field, insert a matching test here at the position where its element
        // should appear, and add its name to fieldNames.
        if(fields.contains("WBSMilestonePercentComplete")) { if(wbs.isNull("WBSMilestonePercentComplete")) { writeNilElement(ps, strPadding, "WBSMilestonePercentComplete", lineSeparator);} 
                                           else {writeElement(ps, strPadding, "WBSMilestonePercentComplete", wbs.getWBSMilestonePercentComplete(), lineSeparator); }}
    }
    
    
    /**
     * Every name this exporter advertises through getExportFields. writeBody never reads this
     * array; it matches its own string literals. A name listed here without a matching test in
     * writeBody would be advertised but never written, and a test without an entry here could only
     * fire if a caller supplied that name some other way. The reference is final, but the array
     * contents could still be changed from inside the class.
     */
    private final static String[] fieldNames = new String[] {  "AnticipatedFinishDate", "AnticipatedStartDate", "Code", "ContainsSummaryData", "CreateDate", "CreateUser", "CurrentBudget", "CurrentVariance", "DistributedCurrentBudget", "EarnedValueComputeType", "EarnedValueETCComputeType", "EarnedValueETCUserValue", "EarnedValueUserPercent", "EstimatedWeight", "FinishDate", "ForecastFinishDate", "ForecastStartDate", "GUID", "IndependentETCLaborUnits", "IndependentETCTotalCost", "IntegratedType", "IntegratedWBS", "IsBaseline", "IsTemplate", "IsWorkPackage", "LastUpdateDate", "LastUpdateUser", "Name", "OBSName", "OBSObjectId", "ObjectId", "OriginalBudget", "ParentObjectId", "ProjectId", "ProjectObjectId", "ProposedBudget", "RolledUpFinishDate", "RolledUpStartDate", "SequenceNumber", "StartDate", "Status", "StatusReviewerName", "StatusReviewerObjectId", "SummaryAccountingVarianceByCost", "SummaryAccountingVarianceByLaborUnits", "SummaryActivityCount", "SummaryActualDuration", "SummaryActualExpenseCost", "SummaryActualFinishDate", "SummaryActualLaborCost", "SummaryActualLaborUnits", "SummaryActualMaterialCost", "SummaryActualNonLaborCost", "SummaryActualNonLaborUnits", "SummaryActualStartDate", "SummaryActualThisPeriodCost", "SummaryActualThisPeriodLaborCost", "SummaryActualThisPeriodLaborUnits", "SummaryActualThisPeriodMaterialCost", "SummaryActualThisPeriodNonLaborCost", "SummaryActualThisPeriodNonLaborUnits", "SummaryActualTotalCost", "SummaryActualValueByCost", "SummaryActualValueByLaborUnits", "SummaryAtCompletionDuration", "SummaryAtCompletionExpenseCost", "SummaryAtCompletionLaborCost", "SummaryAtCompletionLaborUnits", "SummaryAtCompletionMaterialCost", "SummaryAtCompletionNonLaborCost", "SummaryAtCompletionNonLaborUnits", "SummaryAtCompletionTotalCost", "SummaryAtCompletionTotalCostVariance", "SummaryBaselineCompletedActivityCount", "SummaryBaselineDuration", "SummaryBaselineExpenseCost", "SummaryBaselineFinishDate", "SummaryBaselineInProgressActivityCount", "SummaryBaselineLaborCost", "SummaryBaselineLaborUnits", "SummaryBaselineMaterialCost", "SummaryBaselineNonLaborCost", "SummaryBaselineNonLaborUnits", "SummaryBaselineNotStartedActivityCount", "SummaryBaselineStartDate", "SummaryBaselineTotalCost", "SummaryBudgetAtCompletionByCost", "SummaryBudgetAtCompletionByLaborUnits", "SummaryCompletedActivityCount", "SummaryCostPercentComplete", "SummaryCostPercentOfPlanned", "SummaryCostPerformanceIndexByCost", "SummaryCostPerformanceIndexByLaborUnits", "SummaryCostVarianceByCost", "SummaryCostVarianceByLaborUnits", "SummaryCostVarianceIndex", "SummaryCostVarianceIndexByCost", "SummaryCostVarianceIndexByLaborUnits", "SummaryDurationPercentComplete", "SummaryDurationPercentOfPlanned", "SummaryDurationVariance", "SummaryEarnedValueByCost", "SummaryEarnedValueByLaborUnits", "SummaryEstimateAtCompletionByCost", "SummaryEstimateAtCompletionByLaborUnits", "SummaryEstimateAtCompletionHighPercentByLaborUnits", "SummaryEstimateAtCompletionLowPercentByLaborUnits", "SummaryEstimateToCompleteByCost", "SummaryEstimateToCompleteByLaborUnits", "SummaryExpenseCostPercentComplete", "SummaryExpenseCostVariance", "SummaryFinishDateVariance", "SummaryInProgressActivityCount", "SummaryLaborCostPercentComplete", "SummaryLaborCostVariance", "SummaryLaborUnitsPercentComplete", "SummaryLaborUnitsVariance", "SummaryMaterialCostPercentComplete", "SummaryMaterialCostVariance", "SummaryNonLaborCostPercentComplete", "SummaryNonLaborCostVariance", "SummaryNonLaborUnitsPercentComplete", "SummaryNonLaborUnitsVariance", "SummaryNotStartedActivityCount", "SummaryPerformancePercentCompleteByCost", "SummaryPerformancePercentCompleteByLaborUnits", "SummaryPlannedCost", "SummaryPlannedDuration", "SummaryPlannedExpenseCost", "SummaryPlannedFinishDate", "SummaryPlannedLaborCost", "SummaryPlannedLaborUnits", "SummaryPlannedMaterialCost", "SummaryPlannedNonLaborCost", "SummaryPlannedNonLaborUnits", "SummaryPlannedStartDate", "SummaryPlannedValueByCost", "SummaryPlannedValueByLaborUnits", "SummaryProgressFinishDate", "SummaryRemainingDuration", "SummaryRemainingExpenseCost", "SummaryRemainingFinishDate", "SummaryRemainingLaborCost", "SummaryRemainingLaborUnits", "SummaryRemainingMaterialCost", "SummaryRemainingNonLaborCost", "SummaryRemainingNonLaborUnits", "SummaryRemainingStartDate", "SummaryRemainingTotalCost", "SummarySchedulePercentComplete", "SummarySchedulePercentCompleteByLaborUnits", "SummarySchedulePerformanceIndexByCost", "SummarySchedulePerformanceIndexByLaborUnits", "SummaryScheduleVarianceByCost", "SummaryScheduleVarianceByLaborUnits", "SummaryScheduleVarianceIndex", "SummaryScheduleVarianceIndexByCost", "SummaryScheduleVarianceIndexByLaborUnits", "SummaryStartDateVariance", "SummaryToCompletePerformanceIndexByCost", "SummaryTotalCostVariance", "SummaryTotalFloat", "SummaryUnitsPercentComplete", "SummaryVarianceAtCompletionByLaborUnits", "TotalBenefitPlan", "TotalBenefitPlanTally", "TotalSpendingPlan", "TotalSpendingPlanTally", "UnallocatedBudget", "UndistributedCurrentVariance", "WBSCategoryObjectId", "WBSMilestonePercentComplete" };



    /**
     * Returns a new HashSet filled from fieldNames on every call. A caller that adds or removes
     * names changes only its own copy, never the shared array or another caller's set. The set
     * keeps no order, which does not matter, because writeBody imposes its own fixed order.
     */
    @Override
    public Set<String> getExportFields() throws BusinessObjectException
    {
        // A new set is built per call instead of caching one shared instance, so no caller can
        // change the result another caller sees.
        Set<String> hs = new HashSet<>();
        // Index loop over the whole array. If a name occurred twice in fieldNames, the set would
        // hold it only once.
        for(int i = 0; i < fieldNames.length; i++)
            hs.add(fieldNames[i]);
        // Passing this set back to writeBody as fields requests every known field for one object.
        return hs;
   }


    /**
     * Reports no ignored fields for this exporter. A new, empty array is returned on each call.
     */
    @Override
    protected String[] getIgnoredFields()
    {
        // The initializer is empty, so callers get a zero-length array, not null, and can loop
        // over it without a null check.
        return new String[]
        {

        };
    }

}

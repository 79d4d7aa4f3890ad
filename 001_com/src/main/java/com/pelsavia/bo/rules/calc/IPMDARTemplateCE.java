/*
 * Fills the flat columns of IPMDARTemplate rows from the view-data BLOB that each row carries.
 * calc_GroupCalc walks every row, parses its ViewData string into a BlobDocument, and hands that
 * document to four populate methods in turn, one for each section path: GENERAL, PROJECT, ACTIVITY
 * and RESOURCE. Each populate method looks up one node. For each listed column the row set holds,
 * it copies the node property of the same name into that column, falling back to an empty string.
 * The row set's cursor is the only state these calls share, so each populate method writes to the
 * row calc_GroupCalc has just moved to.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.IPMDARTemplateDef;
import com.pelsavia.bo.schema.fieldcalc.IPMDARTemplateCalcDispatcher;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.log.LogFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Updates the calculated fields for IPMDARTemplate
 */
public class IPMDARTemplateCE extends CalculateEngineImpl
{

    /**
     * Ties this engine to the IPMDARTemplate schema definition and passes the LDBEngine straight
     * to the base class.
     */
    public IPMDARTemplateCE(LDBEngine engine)
    {
        super(engine, IPMDARTemplateDef.IPMDARTEMPLATE_DEF);
    }

    /**
     * Delegates the named field's calculation to IPMDARTemplateCalcDispatcher, passing this engine
     * together with the row set and column map unchanged.
     */
    @Override
    public void dispatch(String fieldName, PrmRowSet prs,
            Map<String, Integer> fieldColMap)
            throws IOException, PhoenixException, SQLException
    {
        IPMDARTemplateCalcDispatcher.dispatchCalc(this, fieldName, prs,
                fieldColMap);
    }

    /**
     * Recomputes the template's derived columns for every row in the set. fieldColMap is used only
     * to locate ViewData; every column written later is found by name through columnExists and
     * updateString.
     */
    public void calc_GroupCalc(PrmRowSet prs, Map<String, Integer> fieldColMap)
            throws SQLException, PrmRowSetException, PhoenixException
    {
        // The ViewData column holds the serialized BLOB text that all the other columns are taken
        // from, so its index is resolved once before the loop and reused for every row.
        int viewDataColumn = findColumn(IPMDARTemplateDef.FLD_ViewData,
                fieldColMap);
        // Rewinds the cursor so processing starts at the first row even if an earlier calculation
        // left the row set positioned elsewhere.
        prs.beforeFirst();
        // Each pass moves to the next row, and every updateString inside the populate methods
        // targets that row.
        while (prs.next())
        {
            // Raw BLOB text for the current row; it is parsed afresh on each pass, so no document
            // is carried from one row to the next.
            String viewDataObj = prs.getString(viewDataColumn);
            // Unlike calc_GlobalReplaceData, there is no length check or fallback document here,
            // so the row's ViewData text is parsed as it stands.
            BlobDocument blobDocument = new BlobDocument(viewDataObj, false);
            
            // The four populate calls each catch their own exceptions. A failure in one section
            // leaves the remaining sections of the same row to be filled.
            populateGeneralFields(blobDocument, prs);
            populateProjectFields(blobDocument, prs);
            populateActivityFields(blobDocument, prs);
            populateResourceFields(blobDocument, prs);
        }
    }

    /**
     * Copies the GENERAL section of the view data into its matching columns. Every pair of lines
     * uses the same FLD_ constant both as the BLOB property key and as the row set column name, so
     * renaming a constant changes both sides at once.
     */
    private void populateGeneralFields(BlobDocument blobDocument, PrmRowSet prs)
    {
        // If this lookup yields null, getPropertyOrDefault returns the default for every field, so
        // each present column in this group is set to an empty string.
        BlobNode generalNode = blobDocument
                .findNode("//GENERAL");
        
        // One try wraps all the field copies. If any updateString throws, the fields after it in
        // this method are skipped for the current row, but the ones already written keep their new
        // values.
        try
        {
            // Columns are written only when the row set actually contains them, so a query that
            // selects a subset of template fields updates just that subset instead of failing on
            // the absent ones.
            if(prs.columnExists(IPMDARTemplateDef.FLD_SecurityMarking)){
                // Example: if the node has no SecurityMarking property, getProperty returns null
                // and the column receives an empty string rather than null.
                String securityMarking = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_SecurityMarking, ""); 
                // The value is written through updateString into the current row; nothing here
                // commits it, so persisting it is up to the caller of calc_GroupCalc.
                prs.updateString(IPMDARTemplateDef.FLD_SecurityMarking, securityMarking);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_ContractorName)){
                String contractorName = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_ContractorName, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_ContractorName, contractorName);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_DistributionStatement)){
                String distributionStmt = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_DistributionStatement, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_DistributionStatement, distributionStmt);
            }
            // Although named as an identifier, this value is copied as text, and no lookup or
            // validation against code types happens here.
            if(prs.columnExists(IPMDARTemplateDef.FLD_ContractorIdCodeTypeId)){
                String contIdCodeTypeId = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_ContractorIdCodeTypeId, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_ContractorIdCodeTypeId, contIdCodeTypeId);
            }
            // The end date is copied as the raw property string without being parsed or
            // reformatted, so its format is whatever the BLOB stored.
            if(prs.columnExists(IPMDARTemplateDef.FLD_ReportingPeriodEndDate)){
                String reportingPerEndDate = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_ReportingPeriodEndDate, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_ReportingPeriodEndDate, reportingPerEndDate);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_ContractorIdCode)){
                String contractIdCodeId = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_ContractorIdCode, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_ContractorIdCode, contractIdCodeId);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_StreetAddress)){
                String streetAddress = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_StreetAddress, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_StreetAddress, streetAddress);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_City)){
                String city= getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_City, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_City, city);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_State)){
                String state = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_State, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_State, state);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_Country)){
                String country = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_Country, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_Country, country);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_PostalCode)){
                String postalCode = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_PostalCode, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_PostalCode, postalCode);
            }
            // The point-of-contact fields are copied one by one and in no particular group order;
            // the order of these blocks does not matter, since each reads and writes a separate
            // key.
            if(prs.columnExists(IPMDARTemplateDef.FLD_PointOfContactName)){                
                String pointOfContactName = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_PointOfContactName, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_PointOfContactName, pointOfContactName);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_ContractName)){  
                String contractName = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_ContractName, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_ContractName, contractName);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_ProgramName)){                
                String programName = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_ProgramName, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_ProgramName, programName);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_PointOfContactTitle)){                
                String pointOfContactTitle = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_PointOfContactTitle, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_PointOfContactTitle, pointOfContactTitle);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_ContractNumber)){
                String contractNumber = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_ContractNumber, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_ContractNumber, contractNumber);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_ProgramPhase)){
                String programPhase = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_ProgramPhase, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_ProgramPhase, programPhase);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_PointOfContactTelephoneNumber)){                
                String pointOfCntctTelNumber = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_PointOfContactTelephoneNumber, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_PointOfContactTelephoneNumber, pointOfCntctTelNumber);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_ContractType)){  
                String contractType= getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_ContractType, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_ContractType, contractType);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_EVMSAccepted)){                
                String evmsAccepted = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_EVMSAccepted, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_EVMSAccepted, evmsAccepted);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_PointOfContactEmail)){                
                String pointOfContactEmail= getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_PointOfContactEmail, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_PointOfContactEmail, pointOfContactEmail);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_ContractTaskEffortName)){  
                String contractTaskEffortName = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_ContractTaskEffortName, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_ContractTaskEffortName, contractTaskEffortName);
            }
            // Like the reporting period date, the acceptance date passes through as unparsed text.
            if(prs.columnExists(IPMDARTemplateDef.FLD_EVMSAcceptedDate)){                
                String evmsAcceptedDate = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_EVMSAcceptedDate, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_EVMSAcceptedDate, evmsAcceptedDate);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_DataSourceSoftware)){                                
                String dataSourceSoftware= getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_DataSourceSoftware, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_DataSourceSoftware, dataSourceSoftware);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_ExportSourceSoftware)){  
                String exportSourceSoftware = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_ExportSourceSoftware, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_ExportSourceSoftware, exportSourceSoftware);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_DataSoftwareVersion)){                                      
                String dataSoftwareVersion= getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_DataSoftwareVersion, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_DataSoftwareVersion, dataSoftwareVersion);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_ExportSoftwareVersion)){                  
                String exportSoftwareVersion = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_ExportSoftwareVersion, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_ExportSoftwareVersion, exportSoftwareVersion);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_DataSoftwareCompanyName)){                
                String dataSoftwareCompanyName= getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_DataSoftwareCompanyName, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_DataSoftwareCompanyName, dataSoftwareCompanyName);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_ExportSoftwareCompanyName)){  
                String exportSoftwareCompanyName = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_ExportSoftwareCompanyName, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_ExportSoftwareCompanyName, exportSoftwareCompanyName);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_DataSoftwareComments)){      
                String dataSoftwareComments= getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_DataSoftwareComments, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_DataSoftwareComments, dataSoftwareComments);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_ExportSoftwareComments)){                   
                String exportSoftwareComments = getPropertyOrDefault(generalNode, IPMDARTemplateDef.FLD_ExportSoftwareComments, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_ExportSoftwareComments, exportSoftwareComments);
            }
        }
        catch (NumberFormatException e)
        {
            // The exception is logged and swallowed, so calc_GroupCalc continues with the project,
            // activity and resource sections of the same row.
            LogFactory.getLogger(UNCEFACTTemplateCE.class)
                    .error("Failed loading data", e);
        }
        catch (PrmRowSetException e)
        {
            LogFactory.getLogger(UNCEFACTTemplateCE.class)
                    .error("Failed loading data", e);
        }
    }

    /**
     * Copies the PROJECT section, holding the selected project code and UDF lists, into the
     * columns of the same names.
     */
    private void populateProjectFields(BlobDocument blobDocument, PrmRowSet prs)
    {
        BlobNode node = blobDocument
                .findNode("//PROJECT");
        
        try
        {
            // The selection is stored and copied as a single string. Any list structure inside it
            // is neither split nor checked here.
            if(prs.columnExists(IPMDARTemplateDef.FLD_SelectedProjectCodes)){
                String selectedProjectCodes = getPropertyOrDefault(node, IPMDARTemplateDef.FLD_SelectedProjectCodes, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_SelectedProjectCodes, selectedProjectCodes);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_SelectedProjectUdfs)){
                String selectedProjectUdfs = getPropertyOrDefault(node, IPMDARTemplateDef.FLD_SelectedProjectUdfs, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_SelectedProjectUdfs, selectedProjectUdfs);
            }
        }
        catch (NumberFormatException e)
        {
            // Logged and swallowed, as in populateGeneralFields, so the later sections still run.
            LogFactory.getLogger(UNCEFACTTemplateCE.class)
                    .error("Failed loading data", e);
        }
        catch (PrmRowSetException e)
        {
            LogFactory.getLogger(UNCEFACTTemplateCE.class)
                    .error("Failed loading data", e);
        }
    }
	
	   
    /**
     * Copies the ACTIVITY section into its columns, using the same name-matching and empty-string
     * fallback as the other populate methods.
     */
    private void populateActivityFields(BlobDocument blobDocument, PrmRowSet prs)
    {
        BlobNode node = blobDocument
                .findNode("//ACTIVITY");
        // Both exception types are caught with empty handlers, so a failure here stops this
        // section's remaining copies for the row with no log entry, and processing moves on to the
        // resource section.
        try
        {
            // Task, planning-level and technique identifiers are copied verbatim as strings, with
            // no conversion to numeric keys.
            if(prs.columnExists(IPMDARTemplateDef.FLD_TaskSubTypeId)){                                         
                String taskSubTypeId= getPropertyOrDefault(node, IPMDARTemplateDef.FLD_TaskSubTypeId, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_TaskSubTypeId, taskSubTypeId);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_SubcontractorReference)){
                String subcontractorReference= getPropertyOrDefault(node, IPMDARTemplateDef.FLD_SubcontractorReference, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_SubcontractorReference, subcontractorReference);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_TaskPlanningLevelId)){                                                                 
                String taskPlanningLevelId= getPropertyOrDefault(node, IPMDARTemplateDef.FLD_TaskPlanningLevelId, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_TaskPlanningLevelId, taskPlanningLevelId);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_OtherEarnedValueTechnique)){                                                                 
                String otherEarnedValueTechnique= getPropertyOrDefault(node, IPMDARTemplateDef.FLD_OtherEarnedValueTechnique, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_OtherEarnedValueTechnique, otherEarnedValueTechnique);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_EarnedValueTechniqueID)){                
                String earnedValueTechniqueId= getPropertyOrDefault(node, IPMDARTemplateDef.FLD_EarnedValueTechniqueID, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_EarnedValueTechniqueID, earnedValueTechniqueId);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_ControlAccountId)){                
                String controlAccountId= getPropertyOrDefault(node, IPMDARTemplateDef.FLD_ControlAccountId, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_ControlAccountId, controlAccountId);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_SourceSubProjectReference)){
                String sourceSubProjectReference= getPropertyOrDefault(node, IPMDARTemplateDef.FLD_SourceSubProjectReference, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_SourceSubProjectReference, sourceSubProjectReference);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_WorkPackageId)){                
                String workPackageId= getPropertyOrDefault(node, IPMDARTemplateDef.FLD_WorkPackageId, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_WorkPackageId, workPackageId);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_SourceTaskReference)){                
                String sourceTaskReference= getPropertyOrDefault(node, IPMDARTemplateDef.FLD_SourceTaskReference, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_SourceTaskReference, sourceTaskReference);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_IMPElementId)){                
                String impElementId= getPropertyOrDefault(node, IPMDARTemplateDef.FLD_IMPElementId, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_IMPElementId, impElementId);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_Comments)){                                
                String comments= getPropertyOrDefault(node, IPMDARTemplateDef.FLD_Comments, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_Comments, comments);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_SOWReference)){                               
                String sowReference= getPropertyOrDefault(node, IPMDARTemplateDef.FLD_SOWReference, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_SOWReference, sowReference);
            }
            // The selected activity code and UDF lists are single string properties, copied whole
            // like the project and resource selections.
            if(prs.columnExists(IPMDARTemplateDef.FLD_SelectedActivityCodes)){                                        
                String selectedActivityCodes= getPropertyOrDefault(node, IPMDARTemplateDef.FLD_SelectedActivityCodes, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_SelectedActivityCodes, selectedActivityCodes);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_SelectedActivityUdfs)){                          
                String selectedActivityUdfs= getPropertyOrDefault(node, IPMDARTemplateDef.FLD_SelectedActivityUdfs, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_SelectedActivityUdfs, selectedActivityUdfs);
            }
        }
        catch (NumberFormatException e)
        {
        }
        catch (PrmRowSetException e)
        {
        }
    }
    
    /**
     * Copies the RESOURCE section, which is the comment plus the selected resource code and UDF
     * lists, and is the last section processed for each row.
     */
    private void populateResourceFields(BlobDocument blobDocument, PrmRowSet prs)
    {
        BlobNode node = blobDocument
                .findNode("//RESOURCE");
        try
        {
            // An absent comment property yields an empty string, so a stale value left in the
            // column is overwritten rather than kept.
            if(prs.columnExists(IPMDARTemplateDef.FLD_ResourceComment)){       
                String resourceComment = getPropertyOrDefault(node, IPMDARTemplateDef.FLD_ResourceComment, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_ResourceComment, resourceComment);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_SelectedResourceCodes)){                  
                String selectedResourceCodes= getPropertyOrDefault(node, IPMDARTemplateDef.FLD_SelectedResourceCodes, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_SelectedResourceCodes, selectedResourceCodes);
            }
            if(prs.columnExists(IPMDARTemplateDef.FLD_SelectedResourceUdfs)){                  
                String selectedResourceUdfs= getPropertyOrDefault(node, IPMDARTemplateDef.FLD_SelectedResourceUdfs, ""); 
                prs.updateString(IPMDARTemplateDef.FLD_SelectedResourceUdfs, selectedResourceUdfs);
            }
        }
        catch (NumberFormatException e)
        {
            // Logged and swallowed; because this is the last populate call, the loop then moves on
            // to the next row.
            LogFactory.getLogger(UNCEFACTTemplateCE.class)
                    .error("Failed loading data", e);
        }
        catch (PrmRowSetException e)
        {
            LogFactory.getLogger(UNCEFACTTemplateCE.class)
                    .error("Failed loading data", e);
        }
    }

    /**
     * Shared fallback lookup for every populate method. It returns sDefault when either the node
     * or the property is missing, so callers never write null into a column.
     */
    private String getPropertyOrDefault(BlobNode node, String sPropertyName,
            String sDefault) {
        // Guards the case where the section path was not found in the document.
        if (node == null)
            return sDefault;
        String sValue = node.getProperty(sPropertyName);
        // A node that lacks the property yields null from getProperty, which is turned into the
        // default here.
        if (sValue == null)
            return sDefault;
        return sValue;
    }
}

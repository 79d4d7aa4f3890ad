/*
 * Validates and serializes an IPMDAR report template that is stored as a view property record.
 * performBizRule first rejects a name already used by another template of the same project. It
 * then decides from the stored view data whether to build a new property document or edit the
 * existing one, and calls getBlob. getBlob writes each changed template field as a property under
 * one of four sections: GENERAL, PROJECT, ACTIVITY or RESOURCE. The serialized document replaces
 * the view data, and the template type is then set to VP_IPMDAR, the same type the duplicate check
 * filters on.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.IPMDARTemplateDef;
import com.pelsavia.bo.schema.server.IPMDARTemplate;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.LongString;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Types;
import java.util.List;

/**                                                                                 
 * IPMDARTemplateUE class is used to specify business rules for update           
 * of IPMDARTemplate business object.                                               
 *                                                                                  
 */                                                                                 
                                                                                    
public class IPMDARTemplateUE extends UpdateEngineImpl                                
{                                                                                   
  public IPMDARTemplateUE(PTransaction tran)                                        
  {                                                                                 
	super(tran);                                                                    
  }                                                                                 
                                                                                    
  @Override
  public java.util.List<? extends BusinessObject> performBizRule(                
      BusinessObject bo) throws PhoenixException                                    
  {                                                                                 
	IPMDARTemplate ipmdar = (IPMDARTemplate) bo;
	String blob = null;

	try {
		PrmRowSet prs = null;
		// The query looks for a different view id with the same name and project among VP_IPMDAR
		// views; any matching row means the name is taken. For example, renaming template 12 to a
		// name held by template 15 in the same project returns one row.
		String SQL = "SELECT * FROM VIEWPROP WHERE VIEW_NAME = ? AND VIEW_ID <> ? AND PROJ_ID = ? AND VIEW_TYPE='VP_IPMDAR'";
		PrmBindParam[] params = new PrmBindParam[] {
			new PrmBindParam(Types.VARCHAR, ipmdar.getIPMDARTemplateName()),
			new PrmBindParam(Types.INTEGER, ipmdar.getIPMDARTemplateId().toInteger()),
			new PrmBindParam(Types.VARCHAR, ipmdar.getProjectId())};
		// executeSelect binds the parameters in placeholder order: the name as VARCHAR, the
		// template id as INTEGER, and the project id as VARCHAR.
		prs = executeSelect(SQL, params);

		// Because this throw sits inside the try, the catch below also catches it and rethrows a
		// new exception with the same message wrapping this one; query failures surface the same
		// way.
		if (prs.getRecordCount() > 0) {			
			throw new PhoenixException("Failed to load the template");
		}
	} catch (Exception e) {
		throw new PhoenixException("Failed to load the template", e);
	}

	BlobDocument blobDoc = null;
	BlobNode  blobNode = null;
	// Starts as insert and flips only when there is stored view data to edit.
	boolean isInsert = true;

	try{
		// The original value is the view data as it was before this change, so the choice depends
		// on what was stored, not on what the caller set.
		blob = (String)ipmdar.getOriginalValue(IPMDARTemplateDef.FLD_ViewData);
	    if (blob != null && blob.length() > 0)
			isInsert = false;
		// The built string replaces the view data on the object; if getBlob throws, nothing has
		// been set yet, and the catch decides what happens.
		ipmdar.setViewData(new LongString(getBlob(ipmdar, blob, isInsert)));
	}catch(Exception e){
		// On update any failure is fatal. On insert the template is still given an empty ERPROP1
		// document, so a new template gets view data even if building the properties fails.
		if (!isInsert)
			throw new PhoenixException("Failed to update the template view data", e);
		blobDoc = new BlobDocument("ERPROP1");
		ipmdar.setViewData(new LongString(blobDoc.toBlobString()));
	}

	// Set after the blob, so each template that gets this far carries the type the duplicate-name
	// query filters on.
	ipmdar.setIPMDARTemplateType("VP_IPMDAR");

    // ipmdar has been modified in place; null is returned.
    return null;                                                                  
  }                                                                                 

  /**
   * Returns the serialized property document for the template. With isInsert true it starts an
   * empty ERPROP1 document and writes every field, whatever its value. Otherwise it parses blob
   * and rewrites only the fields whose index isFieldChanged reports, leaving the rest as parsed.
   * Each index from 6 through 55 maps to exactly one property.
   */
  public String getBlob(IPMDARTemplate ipmdar, String blob, boolean isInsert) throws PhoenixException
  {
	BlobDocument blobDoc = null;
	BlobNode  generalNode = null;
	BlobNode  projectNode = null;
	BlobNode  activityNode = null;
	BlobNode  resourceNode = null;
	String sValue=null;

	// Insert builds all four sections fresh, so every setProperty below has a node to write into.
	if ( isInsert == true )
	{
		blobDoc = new BlobDocument("ERPROP1");
		generalNode = blobDoc.createNode("//GENERAL");
		projectNode = blobDoc.createNode("//PROJECT");
		activityNode = blobDoc.createNode("//ACTIVITY");
		resourceNode = blobDoc.createNode("//RESOURCE");		
	}
	else
	{
		// The stored blob is parsed with false as the second argument, as in GlobalReplaceUE.
		// GENERAL and PROJECT are looked up with findNode, while ACTIVITY and RESOURCE go through
		// createNode as on insert.
		blobDoc = new BlobDocument(blob, false);
		generalNode = blobDoc.findNode("//GENERAL");
		projectNode = blobDoc.findNode("//PROJECT");
		activityNode = blobDoc.createNode("//ACTIVITY");
		resourceNode = blobDoc.createNode("//RESOURCE");		
	}
	//Summary
	if(isInsert == true || ipmdar.isFieldChanged(6))
	{
		// GENERAL holds indexes 6 through 36. For example, an update where only index 13 changed
		// rewrites just City and keeps the other thirty GENERAL values from the parsed blob.
		sValue = ipmdar.getSecurityMarking();
		generalNode.setProperty(IPMDARTemplateDef.FLD_SecurityMarking, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(7))
	{
		sValue = ipmdar.getContractorName();
		generalNode.setProperty(IPMDARTemplateDef.FLD_ContractorName, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(8))
	{
		sValue = ipmdar.getDistributionStatement();
		generalNode.setProperty(IPMDARTemplateDef.FLD_DistributionStatement, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(9))
	{
		sValue = ipmdar.getContractorIdCodeTypeId();
		generalNode.setProperty(IPMDARTemplateDef.FLD_ContractorIdCodeTypeId, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(10))
	{
		sValue = ipmdar.getReportingPeriodEndDate();
		generalNode.setProperty(IPMDARTemplateDef.FLD_ReportingPeriodEndDate, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(11))
	{
		sValue = ipmdar.getContractorIdCode();
		generalNode.setProperty(IPMDARTemplateDef.FLD_ContractorIdCode, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(12))
	{
		sValue = ipmdar.getStreetAddress();
		generalNode.setProperty(IPMDARTemplateDef.FLD_StreetAddress, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(13))
	{
		sValue = ipmdar.getCity();
		generalNode.setProperty(IPMDARTemplateDef.FLD_City, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(14))
	{
		sValue = ipmdar.getState();
		generalNode.setProperty(IPMDARTemplateDef.FLD_State, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(15))
	{
		sValue = ipmdar.getCountry();
		generalNode.setProperty(IPMDARTemplateDef.FLD_Country, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(16))
	{
		sValue = ipmdar.getPostalCode();
		generalNode.setProperty(IPMDARTemplateDef.FLD_PostalCode, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(17))
	{
		sValue = ipmdar.getPointOfContactName();
		generalNode.setProperty(IPMDARTemplateDef.FLD_PointOfContactName, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(18))
	{
		sValue = ipmdar.getContractName();
		generalNode.setProperty(IPMDARTemplateDef.FLD_ContractName, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(19))
	{
		sValue = ipmdar.getProgramName();
		generalNode.setProperty(IPMDARTemplateDef.FLD_ProgramName, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(20))
	{
		sValue = ipmdar.getPointOfContactTitle();
		generalNode.setProperty(IPMDARTemplateDef.FLD_PointOfContactTitle, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(21))
	{
		sValue = ipmdar.getContractNumber();
		generalNode.setProperty(IPMDARTemplateDef.FLD_ContractNumber, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(22))
	{
		sValue = ipmdar.getProgramPhase();
		generalNode.setProperty(IPMDARTemplateDef.FLD_ProgramPhase, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(23))
	{
		sValue = ipmdar.getPointOfContactTelephoneNumber();
		generalNode.setProperty(IPMDARTemplateDef.FLD_PointOfContactTelephoneNumber, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(24))
	{
		sValue = ipmdar.getContractType();
		generalNode.setProperty(IPMDARTemplateDef.FLD_ContractType, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(25))
	{
		sValue = ipmdar.getEVMSAccepted();
		generalNode.setProperty(IPMDARTemplateDef.FLD_EVMSAccepted, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(26))
	{
		sValue = ipmdar.getPointOfContactEmail();
		generalNode.setProperty(IPMDARTemplateDef.FLD_PointOfContactEmail, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(27))
	{
		sValue = ipmdar.getContractTaskEffortName();
		generalNode.setProperty(IPMDARTemplateDef.FLD_ContractTaskEffortName, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(28))
	{
		sValue = ipmdar.getEVMSAcceptedDate();
		generalNode.setProperty(IPMDARTemplateDef.FLD_EVMSAcceptedDate, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(29))
	{
		sValue = ipmdar.getDataSourceSoftware();
		generalNode.setProperty(IPMDARTemplateDef.FLD_DataSourceSoftware, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(30))
	{
		sValue = ipmdar.getExportSourceSoftware();
		generalNode.setProperty(IPMDARTemplateDef.FLD_ExportSourceSoftware, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(31))
	{
		sValue = ipmdar.getDataSoftwareVersion();
		generalNode.setProperty(IPMDARTemplateDef.FLD_DataSoftwareVersion, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(32))
	{
		sValue = ipmdar.getExportSoftwareVersion();
		generalNode.setProperty(IPMDARTemplateDef.FLD_ExportSoftwareVersion, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(33))
	{
		sValue = ipmdar.getDataSoftwareCompanyName();
		generalNode.setProperty(IPMDARTemplateDef.FLD_DataSoftwareCompanyName, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(34))
	{
		sValue = ipmdar.getExportSoftwareCompanyName();
		generalNode.setProperty(IPMDARTemplateDef.FLD_ExportSoftwareCompanyName, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(35))
	{
		sValue = ipmdar.getDataSoftwareComments();
		generalNode.setProperty(IPMDARTemplateDef.FLD_DataSoftwareComments, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(36))
	{
		sValue = ipmdar.getExportSoftwareComments();
		generalNode.setProperty(IPMDARTemplateDef.FLD_ExportSoftwareComments, sValue);
	}

	// PROJECT holds only SelectedProjectCodes and SelectedProjectUdfs, at indexes 50 and 51.
	if(isInsert == true || ipmdar.isFieldChanged(50))
	{
		sValue = ipmdar.getSelectedProjectCodes();
		projectNode.setProperty(IPMDARTemplateDef.FLD_SelectedProjectCodes, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(51))
	{
		sValue = ipmdar.getSelectedProjectUdfs();
		projectNode.setProperty(IPMDARTemplateDef.FLD_SelectedProjectUdfs, sValue);
	}

	// ACTIVITY holds indexes 37 through 48 plus 52 and 53; index 41 is handled before index 40.
	if(isInsert == true || ipmdar.isFieldChanged(37))
	{
		sValue = ipmdar.getTaskSubTypeId();
		activityNode.setProperty(IPMDARTemplateDef.FLD_TaskSubTypeId, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(38))
	{
		sValue = ipmdar.getSubcontractorReference();
		activityNode.setProperty(IPMDARTemplateDef.FLD_SubcontractorReference, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(39))
	{
		sValue = ipmdar.getTaskPlanningLevelId();
		activityNode.setProperty(IPMDARTemplateDef.FLD_TaskPlanningLevelId, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(41))
	{
		sValue = ipmdar.getOtherEarnedValueTechnique();
		activityNode.setProperty(IPMDARTemplateDef.FLD_OtherEarnedValueTechnique, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(40))
	{
		sValue = ipmdar.getEarnedValueTechniqueID();
		activityNode.setProperty(IPMDARTemplateDef.FLD_EarnedValueTechniqueID, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(42))
	{
		sValue = ipmdar.getControlAccountId();
		activityNode.setProperty(IPMDARTemplateDef.FLD_ControlAccountId, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(43))
	{
		sValue = ipmdar.getSourceSubProjectReference();
		activityNode.setProperty(IPMDARTemplateDef.FLD_SourceSubProjectReference, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(44))
	{
		sValue = ipmdar.getWorkPackageId();
		activityNode.setProperty(IPMDARTemplateDef.FLD_WorkPackageId, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(45))
	{
		sValue = ipmdar.getSourceTaskReference();
		activityNode.setProperty(IPMDARTemplateDef.FLD_SourceTaskReference, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(46))
	{
		sValue = ipmdar.getIMPElementId();
		activityNode.setProperty(IPMDARTemplateDef.FLD_IMPElementId, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(47))
	{
		sValue = ipmdar.getComments();
		activityNode.setProperty(IPMDARTemplateDef.FLD_Comments, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(48))
	{
		sValue = ipmdar.getSOWReference();
		activityNode.setProperty(IPMDARTemplateDef.FLD_SOWReference, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(52))
	{
		sValue = ipmdar.getSelectedActivityCodes();
		activityNode.setProperty(IPMDARTemplateDef.FLD_SelectedActivityCodes, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(53))
	{
		sValue = ipmdar.getSelectedActivityUdfs();
		activityNode.setProperty(IPMDARTemplateDef.FLD_SelectedActivityUdfs, sValue);
	}

	// RESOURCE holds index 49 plus 54 and 55.
	if(isInsert == true || ipmdar.isFieldChanged(49))
	{
		sValue = ipmdar.getResourceComment();
		resourceNode.setProperty(IPMDARTemplateDef.FLD_ResourceComment, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(54))
	{
		sValue = ipmdar.getSelectedResourceCodes();
		resourceNode.setProperty(IPMDARTemplateDef.FLD_SelectedResourceCodes, sValue);
	}
	if(isInsert == true || ipmdar.isFieldChanged(55))
	{
		sValue = ipmdar.getSelectedResourceUdfs();
		resourceNode.setProperty(IPMDARTemplateDef.FLD_SelectedResourceUdfs, sValue);
	}

	// The whole document is serialized, so on update the unchanged properties parsed from the
	// stored blob are carried into the new value.
	blob = blobDoc.toBlobString();
    return blob;
  }
}

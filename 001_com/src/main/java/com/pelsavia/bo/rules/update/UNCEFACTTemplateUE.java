/*
 * Validates a UNCEFACT template before it is saved and builds its stored view data. performBizRule
 * first queries VIEWPROP for another VP_UNCEFACT row in the same project with the same name but a
 * different id, and fails if one exists. It then has getBlob build or patch the ERPROP1 view-data
 * document and stamps the template type. getBlob decides between a fresh document and the stored
 * one by whether the original ViewData was empty. It writes the template's fields as properties
 * under three nodes, GENERAL, PROJECT and ACTIVITY, and its serialized result replaces the
 * template's ViewData.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UNCEFACTTemplateDef;
import com.pelsavia.bo.schema.server.UNCEFACTTemplate;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.LongString;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Types;
import java.util.List;

/**
 * business rules for the UNCEFACT.
 * 
 * 
 */
public class UNCEFACTTemplateUE extends UpdateEngineImpl
{
   public UNCEFACTTemplateUE(final PTransaction pTran)
   {
      super(pTran);
   }

   /**
    * Checks that the template name is unique within the project and
    * stores the template properties in the view data.
    * 
    */
   @Override
   public List<? extends BusinessObject> performBizRule(final BusinessObject bo) throws PhoenixException
   {
      // The cast sits outside the try, so passing a business object of another type fails with a
      // ClassCastException that is not wrapped in PhoenixException.
      UNCEFACTTemplate uncft = (UNCEFACTTemplate)bo;
      
      try
      {
         // The VIEW_ID <> ? clause leaves the template's own row out of the duplicate search. For
         // example, template 5 named "A" in project P, saved again unchanged, matches only itself,
         // that row is excluded and the count is 0.
         String SQL = "SELECT * FROM VIEWPROP WHERE VIEW_NAME = ?"
               + " AND VIEW_ID <> ?"
               + " AND PROJ_ID = ?"
      		+ " AND VIEW_TYPE='VP_UNCEFACT'";

	// Bind order must follow the placeholders: name, then template id as an integer, then project
	// id.
	PrmBindParam[] params =
	{ 
	       new PrmBindParam(Types.VARCHAR,  uncft.getUNCEFACTTemplateName()),
	       new PrmBindParam(Types.INTEGER, uncft.getUNCEFACTTemplateId().toInteger()),
	       new PrmBindParam(Types.VARCHAR,  uncft.getProjectId()) 
	};

	final PrmRowSet prs = executeSelect( SQL, params);

         // The query should not return any rows. We are making sure,
         // that there are no duplicates.

         if (prs.getRecordCount() > 0)
         {
        	 // This throw is inside the try, so the catch below wraps it again; a duplicate name
        	 // and a failed query both reach the caller as PhoenixException with the same message.
        	 throw new PhoenixException("Failed to load the template");
         }

      }
      catch (Exception e)
      {
         // Catches every exception from the lookup, including errors raised by executeSelect
         // itself.
         throw new PhoenixException("Failed to load the template", e);
      }

      //Storing the default properties
      
       BlobDocument bpl     = null;
       BlobNode     bplNode = null; 

	// Stays true unless the template already carries stored view data, which switches getBlob to
	// patching mode.
	boolean isInsert = true;

	try {
		// The original value is the ViewData before this edit. Null or "" (a new template) keeps
		// insert mode, while any stored blob string means only changed fields are rewritten into
		// it.
		String blob = (String)uncft.getOriginalValue(UNCEFACTTemplateDef.FLD_ViewData);
		if ((blob != null) && (blob.length() > 0))
			 isInsert = false;

		// If building the blob from stored view data fails, the error is passed to the caller and
		// the stored view data is left as it is; a new template falls back to an empty document.
		uncft.setViewData(new LongString( getBlob(uncft, blob, isInsert) ));
	} catch (Exception e) {
		if (!isInsert)
			throw new PhoenixException("Failed to build the template view data", e);
		// This fallback document is created without the GENERAL, PROJECT and ACTIVITY nodes that
		// getBlob adds in insert mode.
		bpl     = new BlobDocument("ERPROP1");
		uncft.setViewData(new LongString( bpl.toBlobString() ));
	}
	// The type is set on both the success and the fallback path, and it is the same value the
	// duplicate query filters on, so the two strings must stay in step.
	uncft.setUNCEFACTTemplateType("VP_UNCEFACT");
  
      return null;
   }// end performBizRule()


   /**
    * Returns the serialized view-data document for the template. With isInsert true, every mapped
    * field is written into a new document. Otherwise the stored blob is parsed and only fields
    * that isFieldChanged reports are overwritten, so untouched properties keep their saved values.
    * performBizRule passes isInsert true exactly when blob is null or empty.
    */
   public String getBlob(UNCEFACTTemplate uncft, String blob, boolean isInsert) throws PhoenixException { 

	//Storing the default properties
      BlobDocument bpl     = null;
      BlobNode generalNode     = null; 
      BlobNode projectNode = null;
	BlobNode activityNode = null;

	String sValue = null;

	// Insert mode creates the document and its three section nodes, so every setProperty below has
	// a node to write to.
	if (isInsert) {
		bpl = new BlobDocument("ERPROP1");
		generalNode    = bpl.getOrCreateNode("//GENERAL");
        	projectNode = bpl.getOrCreateNode("//PROJECT");
        	activityNode = bpl.getOrCreateNode("//ACTIVITY");
        } else {
		// Patching mode looks up GENERAL and PROJECT with findNode, so the stored blob must
		// already hold them. ACTIVITY is created if absent, so a blob saved without that node
		// gains one here.
		bpl = new BlobDocument(blob, false);
		generalNode = bpl.findNode("//GENERAL");
        	projectNode = bpl.findNode("//PROJECT");
        	activityNode = bpl.getOrCreateNode("//ACTIVITY");
	}

	// Each block pairs one field index with its own getter and property key. The index must belong
	// to the same field as the getter, or a change to one field would rewrite another field's
	// property. For example, editing only the city makes isFieldChanged(16) true, and in patching
	// mode only City is rewritten.
	if (isInsert || uncft.isFieldChanged(6)) {
		sValue = uncft.getContractorName();
		generalNode.setProperty(UNCEFACTTemplateDef.FLD_ContractorName, sValue);
	}

	if (isInsert || uncft.isFieldChanged(8)) {
		sValue = uncft.getBusinessTypeCode();
		generalNode.setProperty(UNCEFACTTemplateDef.FLD_BusinessTypeCode, sValue);
	}

	if (isInsert || uncft.isFieldChanged(9)) {
		sValue = uncft.getSecurityTypeCode();
		generalNode.setProperty(UNCEFACTTemplateDef.FLD_SecurityTypeCode, sValue);
	}

	
	if (isInsert || uncft.isFieldChanged(10)) {
		sValue = uncft.getId();
		generalNode.setProperty(UNCEFACTTemplateDef.FLD_Id, sValue);
	}
	
	
	if (isInsert || uncft.isFieldChanged(11)) {
		sValue = uncft.getScheduleTypeCode();
		generalNode.setProperty(UNCEFACTTemplateDef.FLD_ScheduleTypeCode, sValue);
	}


	if (isInsert || uncft.isFieldChanged(15)) {
		sValue = uncft.getStreetAddress();
		generalNode.setProperty(UNCEFACTTemplateDef.FLD_StreetAddress, sValue);
	}

	if (isInsert || uncft.isFieldChanged(16)) {
		sValue = uncft.getCity();
		generalNode.setProperty(UNCEFACTTemplateDef.FLD_City, sValue);
	}

	if (isInsert || uncft.isFieldChanged(17)) {
		sValue = uncft.getState();
		generalNode.setProperty(UNCEFACTTemplateDef.FLD_State, sValue);
	}

	if (isInsert || uncft.isFieldChanged(18)) {
		sValue = uncft.getCountry();
		generalNode.setProperty(UNCEFACTTemplateDef.FLD_Country, sValue);
	}
	
	
	if (isInsert || uncft.isFieldChanged(19)) {
		sValue = uncft.getPostalCode();
		generalNode.setProperty(UNCEFACTTemplateDef.FLD_PostalCode, sValue);
	}

	if (isInsert || uncft.isFieldChanged(20)) {
		sValue = uncft.getExportWBS();
		generalNode.setProperty(UNCEFACTTemplateDef.FLD_ExportWBS, sValue);
	}

	if (isInsert || uncft.isFieldChanged(21)) {
		sValue = uncft.getExportOBS();
		generalNode.setProperty(UNCEFACTTemplateDef.FLD_ExportOBS, sValue);
	}
	

	// Blocks are grouped by target node, not by index, so indices 7, 14, 12 and 13 follow 21 here.
	// A new field belongs in the group of the node that should hold its property.
	if (isInsert || uncft.isFieldChanged(7)) {
		sValue = uncft.getDescription();
		generalNode.setProperty(UNCEFACTTemplateDef.FLD_Description, sValue);
	}

	if (isInsert || uncft.isFieldChanged(14)) {
		sValue = uncft.getProjectLocation();
		generalNode.setProperty(UNCEFACTTemplateDef.FLD_ProjectLocation, sValue);
	}

	if (isInsert || uncft.isFieldChanged(12)) {
		sValue = uncft.getEffectiveStartDate();
		generalNode.setProperty(UNCEFACTTemplateDef.FLD_EffectiveStartDate, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(13)) {
		sValue = uncft.getEffectiveEndDate();
		generalNode.setProperty(UNCEFACTTemplateDef.FLD_EffectiveEndDate, sValue);
	}

	// From here, properties go to the PROJECT node, indices 22 through 37.
	if (isInsert || uncft.isFieldChanged(22)) {
		sValue = uncft.getContractID();
		projectNode.setProperty(UNCEFACTTemplateDef.FLD_ContractID, sValue);
	}

	if (isInsert || uncft.isFieldChanged(25)) {
		sValue = uncft.getFirstName();
		projectNode.setProperty(UNCEFACTTemplateDef.FLD_FirstName, sValue);
	}

	if (isInsert || uncft.isFieldChanged(26)) {
		sValue = uncft.getLastName();
		projectNode.setProperty(UNCEFACTTemplateDef.FLD_LastName, sValue);
	}

	if (isInsert || uncft.isFieldChanged(27)) {
		sValue = uncft.getJobTitle();
		projectNode.setProperty(UNCEFACTTemplateDef.FLD_JobTitle, sValue);
	}

	if (isInsert || uncft.isFieldChanged(28)) {
		sValue = uncft.getEmail();
		projectNode.setProperty(UNCEFACTTemplateDef.FLD_Email, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(29)) {
		sValue = uncft.getPhoneNumber();
		projectNode.setProperty(UNCEFACTTemplateDef.FLD_PhoneNumber, sValue);
	}

	if (isInsert || uncft.isFieldChanged(30)) {
		sValue = uncft.getExtension();
		projectNode.setProperty(UNCEFACTTemplateDef.FLD_Extension, sValue);
	}

	if (isInsert || uncft.isFieldChanged(31)) {
		sValue = uncft.getCountryCode();
		projectNode.setProperty(UNCEFACTTemplateDef.FLD_CountryCode, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(32)) {
		sValue = uncft.getNoteOne();
		projectNode.setProperty(UNCEFACTTemplateDef.FLD_NoteOne, sValue);
	}

	if (isInsert || uncft.isFieldChanged(33)) {
		sValue = uncft.getNoteTwo();
		projectNode.setProperty(UNCEFACTTemplateDef.FLD_NoteTwo, sValue);
	}

	
	if (isInsert || uncft.isFieldChanged(34)) {
		sValue = uncft.getNoteThree();
		projectNode.setProperty(UNCEFACTTemplateDef.FLD_NoteThree, sValue);
	}

	if (isInsert || uncft.isFieldChanged(35)) {
		sValue = uncft.getContentOne();
		projectNode.setProperty(UNCEFACTTemplateDef.FLD_ContentOne, sValue);
	}

	if (isInsert || uncft.isFieldChanged(36)) {
		sValue = uncft.getContentTwo();
		projectNode.setProperty(UNCEFACTTemplateDef.FLD_ContentTwo, sValue);
	}

	
	if (isInsert || uncft.isFieldChanged(37)) {
		sValue = uncft.getContentThree();
		projectNode.setProperty(UNCEFACTTemplateDef.FLD_ContentThree, sValue);
	}

	if (isInsert || uncft.isFieldChanged(23)) {
		sValue = uncft.getReportingStartDate();
		projectNode.setProperty(UNCEFACTTemplateDef.FLD_ReportingStartDate, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(24)) {
		sValue = uncft.getReportingEndDate();
		projectNode.setProperty(UNCEFACTTemplateDef.FLD_ReportingEndDate, sValue);
	}

	// The remaining blocks write to the ACTIVITY node, covering indices 38 through 71 in mixed
	// order.
	if (isInsert || uncft.isFieldChanged(67)) {
		sValue = uncft.getActContentOne();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActContentOne, sValue);
	}

	if (isInsert || uncft.isFieldChanged(68)) {
		sValue = uncft.getActContentTwo();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActContentTwo, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(69)) {
		sValue = uncft.getActContentThree();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActContentThree, sValue);
	}

	if (isInsert || uncft.isFieldChanged(70)) {
		sValue = uncft.getActContentFour();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActContentFour, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(71)) {
		sValue = uncft.getActContentFive();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActContentFive, sValue);
	}
	
	
	if (isInsert || uncft.isFieldChanged(62)) {
		sValue = uncft.getActNoteOne();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActNoteOne, sValue);
	}

	if (isInsert || uncft.isFieldChanged(63)) {
		sValue = uncft.getActNoteTwo();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActNoteTwo, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(64)) {
		sValue = uncft.getActNoteThree();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActNoteThree, sValue);
	}

	if (isInsert || uncft.isFieldChanged(65)) {
		sValue = uncft.getActNoteFour();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActNoteFour, sValue);
	}

	if (isInsert || uncft.isFieldChanged(66)) {
		sValue = uncft.getActNoteFive();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActNoteFive, sValue);
	}
	
	// Risk, ranking, earned-value, schedule-level and milestone-weight values are stored as
	// strings under ACTIVITY, like every other property here.
	if (isInsert || uncft.isFieldChanged(38)) {
		sValue = uncft.getActRiskLevelDesc();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActRiskLevelDesc, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(39)) {
		sValue = uncft.getActPriorityRankingNumber();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActPriorityRankingNumber, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(40)) {
		sValue = uncft.getActEarnedValueMethodCode();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActEarnedValueMethodCode, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(41)) {
		sValue = uncft.getActSchedLevelNumeric();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActSchedLevelNumeric, sValue);
	}
	
	
	if (isInsert || uncft.isFieldChanged(42)) {
		sValue = uncft.getActMileStoneWeightNumeric();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActMileStoneWeightNumeric, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(43)) {
		sValue = uncft.getActControlAccID();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActControlAccID, sValue);
	} 
	
	if (isInsert || uncft.isFieldChanged(44)) {
		sValue = uncft.getActSchedLevel();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActSchedLevel, sValue);
	} 
	
	
	if (isInsert || uncft.isFieldChanged(45)) {
		sValue = uncft.getActWorkPackageID();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActWorkPackageID, sValue);
	} 
	
	if (isInsert || uncft.isFieldChanged(46)) {
		sValue = uncft.getActPlanningLevelCode();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActPlanningLevelCode, sValue);
	} 
	

	// The best-case, most-likely and worst-case groups each write a duration followed by four
	// dates, using consecutive indices 47 through 61.
	if (isInsert || uncft.isFieldChanged(47)) {
		sValue = uncft.getActBestCaseDuration();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActBestCaseDuration, sValue);
	} 
	
	if (isInsert || uncft.isFieldChanged(48)) {
		sValue = uncft.getActBestCaseEarlyStartDate();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActBestCaseEarlyStartDate, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(49)) {
		sValue = uncft.getActBestCaseEarlyFinishDate();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActBestCaseEarlyFinishDate, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(50)) {
		sValue = uncft.getActBestCaseLateStartDate();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActBestCaseLateStartDate, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(51)) {
		sValue = uncft.getActBestCaseLateFinishDate();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActBestCaseLateFinishDate, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(52)) {
		sValue = uncft.getActMostLikelyDuration();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActMostLikelyDuration, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(53)) {
		sValue = uncft.getActMostLikelyEarlyStartDate();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActMostLikelyEarlyStartDate, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(54)) {
		sValue = uncft.getActMostLikelyEarlyFinishDate();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActMostLikelyEarlyFinishDate, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(55)) {
		sValue = uncft.getActMostLikelyLateStartDate();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActMostLikelyLateStartDate, sValue);
	}
	
	
	if (isInsert || uncft.isFieldChanged(56)) {
		sValue = uncft.getActMostLikelyLateFinishDate();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActMostLikelyLateFinishDate, sValue);
	}


	if (isInsert || uncft.isFieldChanged(57)) {
		sValue = uncft.getActWorstCaseDuration();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActWorstCaseDuration, sValue);
	}

	if (isInsert || uncft.isFieldChanged(58)) {
		sValue = uncft.getActWorstCaseEarlyStartDate();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActWorstCaseEarlyStartDate, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(59)) {
		sValue = uncft.getActWorstCaseEarlyFinishDate();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActWorstCaseEarlyFinishDate, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(60)) {
		sValue = uncft.getActWorstCaseLateStartDate();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActWorstCaseLateStartDate, sValue);
	}
	
	if (isInsert || uncft.isFieldChanged(61)) {
		sValue = uncft.getActWorstCaseLateFinishDate();
		activityNode.setProperty(UNCEFACTTemplateDef.FLD_ActWorstCaseLateFinishDate, sValue);
	}
	
	// The whole document is serialized, so in patching mode the result includes every stored
	// property that was not touched above.
	return  bpl.toBlobString();
}
}// end class()

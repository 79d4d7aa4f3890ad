package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.schema.def.CPPTemplateDef;
import com.pelsavia.bo.schema.server.CPPTemplate;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.LongString;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This BO rule CPPTemplateUE manages the view data of a CPPTemplate,
 * which is a Blob with an ERPROP1 structure.
 * 
 * The simple fields in the BO CPPTemplate are written into the Blob
 * in the following sections.
 * 1) Header Group
 * 2) Schedule group
 * 3) Resource Group
 * 4) Early Update Group
 * 
 * This BO Rule is monitoring insert/update to the BO CPPTemplate object.
 *
 */

public class CPPTemplateUE extends UpdateEngineImpl {

	/**
	 * Collection of header fields in XML BLob
	 */
	private static final List<String> headerFields;
	static {
		String[] headers = new String[] {
			CPPTemplateDef.FLD_ParsId,
			CPPTemplateDef.FLD_CPPStatusDate,
			CPPTemplateDef.FLD_Version,
		};
		// The list order sets the order in which header values are written into the PROJECT node;
		// the list is unmodifiable, so adding a header field means editing this array.
		headerFields = Collections.unmodifiableList(Arrays.asList(headers));
	}
	
	/**
	 * Collection of schedule fields in the XML Blob
	 */
	private static final List<String> scheduleFields;
	static{
		String[] schedules = new String[] {
			CPPTemplateDef.FLD_MilestoneLevel,
			CPPTemplateDef.FLD_WBS,
			CPPTemplateDef.FLD_TaskDescription,
			CPPTemplateDef.FLD_CAM,
			CPPTemplateDef.FLD_EVT,
			CPPTemplateDef.FLD_EvtJtoTaskID,
			CPPTemplateDef.FLD_EvtJpct,
			CPPTemplateDef.FLD_RPG,
			CPPTemplateDef.FLD_RMTID,
			CPPTemplateDef.FLD_TaskSubtype,
			CPPTemplateDef.FLD_SubProjectID,
			CPPTemplateDef.FLD_MilestoneLevelDescription,
			CPPTemplateDef.FLD_HDVCIID,
			
			CPPTemplateDef.FLD_JustificationFloatHigh,
			CPPTemplateDef.FLD_JustificationConstraintHard,
			CPPTemplateDef.FLD_JustificationConstraintSoft,
			CPPTemplateDef.FLD_JustificationLag,
			CPPTemplateDef.FLD_JustificationWBSID,
			CPPTemplateDef.FLD_JustificationEVT,
			
			CPPTemplateDef.FLD_JustificationConstraintSecondary
		};
		// Every name here must be a field known to CPPTemplateDef, because getBlob resolves each
		// one to a field id before reading its value.
		scheduleFields = Collections.unmodifiableList(Arrays.asList(schedules));
	}
	
	/**
	 * collection of resource fields in the XML Blob
	 */
	private static final List<String> resourceFields;
	static{
		String[] resources = new String[] {
				CPPTemplateDef.FLD_EOC,
		};
		resourceFields = Collections.unmodifiableList(Arrays.asList(resources));
	}
	
	/**
	 * Collection of EU fields in the XML Blob
	 */
	private static final List<String> euFields;
	static{
		String[] eus = new String[] {
				CPPTemplateDef.FLD_EUMinDays,
				CPPTemplateDef.FLD_EULikelyDays,
				CPPTemplateDef.FLD_EUMaxDays,
				CPPTemplateDef.FLD_JustificationEU,
		};
		euFields = Collections.unmodifiableList(Arrays.asList(eus));
	}
	

	/**
	 * @param pTran
	 */
	public CPPTemplateUE(PTransaction pTran) {
		super(pTran);
	}
	
	/**
	 * Executed on Insert/Update of BO: CPPTemplate
	 * 
	 * @param bo - the current CPPTemplate.
	 * @return always returning null.
	 */
	@Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException {

		// current context bo
		CPPTemplate cpp = (CPPTemplate)bo;		
		
		// check for unique cpp template name
		try {
			// The name must be unique among VP_CPP views only; excluding this template's own
			// VIEW_ID lets an update keep its existing name.
			String SQL = "SELECT * FROM VIEWPROP WHERE VIEW_NAME = ? AND VIEW_ID <> ? AND VIEW_TYPE='VP_CPP'";
			PrmBindParam[] params = { new PrmBindParam(Types.VARCHAR, cpp.getCPPTemplateName()),
										  new PrmBindParam(Types.INTEGER, cpp.getCPPTemplateId().toInteger())
			};
				
			PrmRowSet prs = executeSelect(SQL, params);
				
				// A duplicate name is thrown inside the try, so it reaches the caller wrapped by
				// the catch below with the same message.
				if (prs.getRecordCount() > 0)
					throw new PhoenixException("Failed to load the template");
		
		} catch (Exception e) {
			throw new PhoenixException("Failed to load the template", e);
		}

		// create the Blob document and apply all field updates into the Blob.
		BlobDocument bpl = null;
		BlobNode bplNode = null;
		
		// do we need an insert or an update in the Blob document
		boolean isInsert = true;
		
		try {
			// A non-empty original view blob means the template already has stored data, so only
			// changed fields are rewritten; a null or empty blob builds a full new document.
			String  blob =  (String)cpp.getOriginalValue(2);
			if(blob != null && blob.length()>0)
				isInsert = false;
			 
			cpp.setViewData(new LongString(getBlob(cpp, blob, isInsert)));
			// setting back the formatted blob back to cpp
		} catch (Exception e) {
			if (!isInsert)
				throw new PhoenixException("Failed to build the template view data", e);
			// fall back to a new empty document
			bpl = new BlobDocument("ERPROP1");
			// A failure while building a new blob stores an empty ERPROP1 document; existing
			// view content is never replaced this way.
			cpp.setViewData(new LongString(bpl.getContent()));
		}
		// The type is set on every insert and update, which keeps the template matching the
		// VIEW_TYPE filter of the uniqueness check.
		cpp.setCPPTemplateType("VP_CPP");	
		return null;
	}

	/**
	 * Builds the ERPROP1 content for the template. On insert every listed field is written; on
	 * update only fields reported changed are written into the parsed existing blob.
	 */
	public String getBlob(CPPTemplate cpp, String blob, boolean isInsert ) throws PhoenixException{
		BlobDocument bpl = null;
		BlobNode projectNode = null;		
		BlobNode scheduleNode = null;
		BlobNode scheduleResourceNode = null;
		BlobNode scheduleEUNode = null;
		
	    String sValue = null;
		if (isInsert) {
			bpl = new BlobDocument("ERPROP1");

			// A new document uses selectNode, while an existing one uses findNode below; the four
			// group nodes must be non-null before the loops run.
			projectNode = bpl.selectNode("//PROJECT");
			scheduleNode = bpl.selectNode("//SCHEDULE");
			scheduleResourceNode= bpl.selectNode("//SCHEDULERESOURCE");
			scheduleEUNode= bpl.selectNode("//SCHEDULEEU");
		} else {
			bpl = new BlobDocument(blob, false);
			projectNode = bpl.findNode("//PROJECT");
			scheduleNode = bpl.findNode("//SCHEDULE");
			scheduleResourceNode= bpl.findNode("//SCHEDULERESOURCE");
			scheduleEUNode= bpl.findNode("//SCHEDULEEU");			
		}

		// update the header group fields
		for (String field : headerFields) {
			int fieldId = CPPTemplateDef.getInstance().getFieldId(field);
			// On insert unchanged fields are written too, so the new blob holds every listed
			// field, including null values.
			if (isInsert || cpp.isFieldChanged(fieldId)) {
				sValue =  cpp.getString(fieldId); 
				projectNode.setProperty(field, sValue);
			}
		}
		
		// update the schedule fields
		for (String field : scheduleFields) {
			int fieldId = CPPTemplateDef.getInstance().getFieldId(field);
			if (isInsert || cpp.isFieldChanged(fieldId)) {
				sValue = cpp.getString(fieldId);
				scheduleNode.setProperty(field, sValue);
			}
		}
		
		// update the resource fields
		for (String field : resourceFields) {
			int fieldId = CPPTemplateDef.getInstance().getFieldId(field);
			if (isInsert || cpp.isFieldChanged(fieldId)) {
				sValue =  cpp.getString(fieldId); 
				scheduleResourceNode.setProperty(field, sValue);
			}
		}

		// update the EU fields
		for (String field : euFields) {
			int fieldId = CPPTemplateDef.getInstance().getFieldId(field);
			if (isInsert || cpp.isFieldChanged(fieldId)) {
				sValue =  cpp.getString(fieldId); 
				scheduleEUNode.setProperty(field, sValue);
			}
		}
		
		return bpl.getContent();
	}
}

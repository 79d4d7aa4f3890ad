/*
 * Keeps a serialized property blob in step with the search-and-replace fields of a GlobalReplace
 * object during update. addRequiredFields and performBizRule both call hasRelevantChanges, which
 * checks field indexes 6 through 10. When one of them changed, the data, user and blob fields are
 * added to the update set. performBizRule then reads the current data string, chooses between a
 * fresh document and an edit of the existing one, and passes that choice to packGlobalReplaceData.
 * buildGlobalReplaceBlob writes the properties into the /GlobalReplaceData node, and the
 * serialized result is stored on the blob field.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.GlobalReplaceDef;
import com.pelsavia.bo.schema.server.GlobalReplace;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.LongString;
import com.pelsavia.infr.blobutils.BlobNode;
import com.pelsavia.infr.blobutils.BlobDocument;

import java.util.List;
import java.util.Set;

/**
 * GlobalReplaceUE class is used to specify business rules for update of GlobalReplace business object.
 * 
 */

public class GlobalReplaceUE extends UpdateEngineImpl
{
  public GlobalReplaceUE(PTransaction tran)
  {
    super(tran);
  }

  @Override
  public List<? extends BusinessObject> performBizRule(
	BusinessObject bo) throws PhoenixException 
  {
    GlobalReplace gr = (GlobalReplace) bo;

	// Nothing is rebuilt unless one of the five blob-backed fields changed, so updates to other
	// fields do not touch the blob here.
	if(hasRelevantChanges(gr))
	{
	  String sBlob = gr.getGlobalReplaceData().toString();
	  boolean bInsert = false;
	  // A null or empty data string means there is no prior blob, so every property is written
	  // rather than only the changed ones.
	  if (sBlob == null || StrUtil.isEmpty(sBlob))
	    bInsert = true;

	  boolean [] isChanged = new boolean[1];

	  packGlobalReplaceData(gr, sBlob, isChanged, bInsert);
	}
	return null;
  }

  public void packGlobalReplaceData(GlobalReplace uo, 
		                            String blob,
									boolean [] isChanged, 
									boolean bInsert ) throws PhoenixException
  {
    String setBlob = null;

	if (!bInsert)
	{
		// Trimming catches whitespace-only data: for example "  " becomes empty, so a new document
		// is created, but because bInsert is false only the changed fields are written into it.
		blob=StrUtil.trim(blob);
		BlobDocument blobDoc;
		if (StrUtil.isEmpty(blob))
		{
        	blobDoc = new BlobDocument("ERPROP1");
     		blobDoc.createNode("/GlobalReplaceData");	
		}
		else    
     		blobDoc = new BlobDocument(blob, false);


		setBlob = buildGlobalReplaceBlob(blobDoc, uo, blob, isChanged, bInsert);
	}
	else
	{
     	BlobDocument blobDoc = new BlobDocument("ERPROP1");
     	blobDoc.createNode("/GlobalReplaceData");	
		setBlob = buildGlobalReplaceBlob(blobDoc, uo, blob, isChanged, bInsert);
	}
    
	// The result goes to the blob field, not back to the data field it was read from.
	uo.setGlobalReplaceBlob(new LongString(setBlob));
  }


  private static String buildGlobalReplaceBlob(BlobDocument blobDoc, 
	GlobalReplace gReplace, String blob, boolean [] isChanged, boolean isInsert)
	                                   throws PhoenixException
  {
    BlobNode updateBaselineNode = blobDoc.findNode("/GlobalReplaceData");

    /* Inserts all values when isInsert is set.  Otherwise updates values
      that have changes */
	if(isInsert || gReplace.isFieldChanged(6))
      updateBaselineNode.setProperty(GlobalReplaceDef.FLD_SearchCriteria,
                                     gReplace.getSearchCriteria());

	if(isInsert ||gReplace.isFieldChanged(9))
      updateBaselineNode.setProperty(GlobalReplaceDef.FLD_ProjectIds, 
                                     gReplace.getProjectIds());

	if(isInsert ||gReplace.isFieldChanged(10))
      updateBaselineNode.setProperty(GlobalReplaceDef.FLD_ProjectIdName, 
                                     gReplace.getProjectIdName());

	if(isInsert ||gReplace.isFieldChanged(7))
      updateBaselineNode.setProperty(GlobalReplaceDef.FLD_ReplaceFieldNameValue, 
                                     gReplace.getReplaceFieldNameValue());

	// The boolean is stored as text, for example true gives "Y" and false gives "N".
	if(isInsert ||gReplace.isFieldChanged(8))
      updateBaselineNode.setProperty(GlobalReplaceDef.FLD_AllProjects,
                                     ((gReplace.getAllProjects()) == true)?"Y":"N" );

    blob = blobDoc.toBlobString();

    // The flag array may be null; when it is given, its first slot is set to false after every
    // build.
    if(isChanged != null){
      isChanged[0] = false;
    }
    return blob;
  }

  // Ensure any special fields are available for the update.
  @Override
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
  {
    GlobalReplace gReplace = (GlobalReplace) bo;

	// Uses the same test as performBizRule, so the fields it reads and writes are in the set
	// exactly when it will rebuild the blob.
	if(hasRelevantChanges(gReplace))
	{
	  fieldSet.add(GlobalReplaceDef.FLD_GlobalReplaceData);

      if(!fieldSet.contains(GlobalReplaceDef.FLD_UserId))
		fieldSet.add(GlobalReplaceDef.FLD_UserId);

      fieldSet.add(GlobalReplaceDef.FLD_GlobalReplaceBlob);
	}
  }

  private boolean hasRelevantChanges(
	GlobalReplace gReplace)
  {

    // Any one of indexes 6 through 10 is enough; these are the same indexes buildGlobalReplaceBlob
    // checks one by one.
    return (gReplace.isFieldChanged(8)
		|| gReplace.isFieldChanged(6)
		|| gReplace.isFieldChanged(9)
		|| gReplace.isFieldChanged(10)
		|| gReplace.isFieldChanged(7));
  }

}

/*
 * Stores a changed search-and-replace JSON inside a text blob document. When field 6 changes,
 * performBizRule reads the existing GlobalReplaceData text and packGlobalReplaceData parses it, or
 * starts a new "ERPROP1" document with a /GlobalReplaceData node when it is empty. updateBlob sets
 * the JSON property on that node and returns the document text, which is saved as
 * GlobalReplaceBlob. addRequiredFields adds the data, user id and blob fields to the set under the
 * same condition.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.GlobalReplaceLwfDef;
import com.pelsavia.bo.schema.server.GlobalReplaceLwf;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.LongString;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobNode;

import java.util.List;
import java.util.Set;

public class GlobalReplaceLwfUE extends UpdateEngineImpl {

  public GlobalReplaceLwfUE(PTransaction pTran) {
    super(pTran);
  }


  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException {
    final GlobalReplaceLwf gr = (GlobalReplaceLwf)bo;

    if(isReplaceChanged(gr)) {
      String sBlob = gr.getGlobalReplaceData().toString();
      boolean isInsert = false;
      // An empty existing blob is treated as an insert, so a new document is built instead of
      // parsing.
      if (sBlob == null || StrUtil.isEmpty(sBlob)) {
        isInsert = true;
      }
      // One-element array used as an output flag; updateBlob sets it to false.
      boolean[] isChanged = new boolean[1];
      packGlobalReplaceData(gr, sBlob, isChanged, isInsert);
    }

    return null;
  }


  /**
   Pack BPL data from LongString object into blob string
   */
  public void packGlobalReplaceData(GlobalReplaceLwf uo, String blob,
                                  boolean isChanged[], boolean bInsert) throws PhoenixException {
    String setBlob = null;
    if (!bInsert) {
      blob = StrUtil.trim(blob);
      BlobDocument bpl;
      // A blob that is blank after trimming also gets a new document, the same as the insert path.
      if (StrUtil.isEmpty(blob)) {
        bpl = new BlobDocument("ERPROP1");
        bpl.ensurePath("/GlobalReplaceData");
      } else {
        bpl = new BlobDocument(blob, false);
      }
      setBlob=updateBlob(bpl, uo, blob, isChanged, bInsert);
    }
    else {
      BlobDocument bpl = new BlobDocument("ERPROP1");
      bpl.ensurePath("/GlobalReplaceData");
      setBlob=updateBlob(bpl, uo, blob, isChanged, bInsert);
    }
    uo.setGlobalReplaceBlob(new com.pelsavia.common.value.LongString(setBlob));
  }


  /**
   Update Blob node with LongString data from GlobalReplaceLwf
   @param bpl BPL blob object
   @param gReplace GlobalReplaceLwf object
   @param blob BPL data as blob string
   @param isChanged reset to false by this method
   */
  private static String updateBlob(BlobDocument bpl, GlobalReplaceLwf gReplace, String blob,
                                 boolean[] isChanged, boolean isInsert) throws PhoenixException {

    BlobNode updateBaselineNode = bpl.
        getNode("/GlobalReplaceData");
    // On insert, the JSON is always written, even when field 6 is unchanged.
    if (isInsert || gReplace.isFieldChanged(6)) {
       updateBaselineNode.setProperty(GlobalReplaceLwfDef.FLD_GlobalSearchAndReplaceJSON, gReplace.getGlobalSearchAndReplaceJSON());
    }

    // The returned text is taken from the document; the incoming blob value is only overwritten.
    blob = bpl.toText();
    if (isChanged != null) {
      isChanged[0] = false;
    }
    return blob;
  }

  @Override
  protected void addRequiredFields(BusinessObject bo, Set<String>  fieldSet)
    throws PhoenixException
  {
    final GlobalReplaceLwf gReplace = (GlobalReplaceLwf)bo;

    if(isReplaceChanged(gReplace)) {
      fieldSet.add(GlobalReplaceLwfDef.FLD_GlobalReplaceData);
      // Adds the user id only if the set does not already contain it.
      if (!fieldSet.contains(GlobalReplaceLwfDef.FLD_UserId)) {
        fieldSet.add(GlobalReplaceLwfDef.FLD_UserId);
      }
      fieldSet.add(GlobalReplaceLwfDef.FLD_GlobalReplaceBlob);
    }
  }
  private boolean isReplaceChanged(GlobalReplaceLwf gReplace) {
    return gReplace.isFieldChanged(6);
  }

}

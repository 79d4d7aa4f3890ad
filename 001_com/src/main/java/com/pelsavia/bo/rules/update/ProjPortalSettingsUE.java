/*
 * Stamps changed portal settings with the current user's actual name and the current date, then
 * saves the settings as a blob keyed by field 2 and the business object name. The update step puts
 * any stored blob in field 3 before XmlBlobFieldUtil writes the fields, then inserts when nothing
 * was stored and updates otherwise.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BaseUE;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.XmlBlobFieldUtil;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjPortalSettingsDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.value.ObjectId;

import java.io.IOException;
import java.sql.Date;
import java.util.List;

public class ProjPortalSettingsUE extends BaseUE {
  
  public ProjPortalSettingsUE(PTransaction pTran) {
    super(pTran);
  }

  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject bo)
      throws PhoenixException {
    if (bo.isChanged()) {
      ObjectId uid = getPTransaction().getUserId();
      // Loads the user with only the actual name field, the one copied into field 5.
      User user = (User) ServerDAOFactory.getInstance()
          .getDAO(User.class).load(getPTransaction(), UserDef.FLD_ActualName, uid);
      bo.setValue(5, user.getValue(UserDef.FLD_ActualName));
      bo.setValue(4, new Date(System.currentTimeMillis()));
    }
    return null;
  }
  
  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException {
    try {
      String sBlob = getProjPropValue(bo.getString(2), bo.getBOName());
      bo.setValue(3, sBlob);
      XmlBlobFieldUtil.writeFieldsToBlob(bo, ProjPortalSettingsDef.FLD_Settings);
      // A null stored blob means no row exists yet for this key, so it is inserted.
      if (sBlob == null) {
        insertProjPropValue(bo.getString(2),
            bo.getBOName(), bo.getString(3));
      }
      else {
        updateProjPropValue(bo.getString(2),
            bo.getBOName(), bo.getString(3));
      }
    }
    catch (IOException ex) {
      throw new PhoenixException(ex.getMessage(), ex);
    }
  }


}

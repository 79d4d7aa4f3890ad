/*
 * Saves statistics preference changes in two steps. First the user is updated through the base
 * class; in that update only the statistics column widths are copied onto the new user object,
 * with the blob-security bypass option. Then the project portal settings are saved, but only when
 * the store holds them and the user has privilege "112" on the WBS given to the constructor.
 */
package com.pelsavia.guisupport.pvapplets.scorecard.statistics.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ProjPortalSettings;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.guisupport.remoting.AbstractUserUpdateRemoteDataSaver;

/**
 * Remote data saver for Statistics preference changes
 */
public class StatisticsPreferenceDataSaver extends AbstractUserUpdateRemoteDataSaver
{
  private final String m_wbsId;
  private static final long serialVersionUID = -3983835015507508802L;

  public StatisticsPreferenceDataSaver(String wbsId)
  {
    m_wbsId = wbsId;
  }

  protected void copyUserProperties(User user, User newUser) throws PhoenixException
  {
    // The column widths are the only value carried from the edited user onto the user object sent
    // for update.
    newUser.setValue(UserDef.FLD_StatisticsColumnWidths, user.getValue(UserDef.FLD_StatisticsColumnWidths));
  }

  protected com.pelsavia.bo.common.PRequestOptions getOptionsForUserUpdate()
  {
    // The option value "User" is passed with the blob-security bypass item for this update only.
    return new PRequestOptions(PRequestOptionItem.BYPASS_USER_SECURITY_ON_BLOB_UPDATE, "User");
  }

  protected void saveObjects(RemoteDataStore dataStore, RemoteTXId trId) throws PhoenixException, RemoteDataException
  {
    updateUser(dataStore, trId);

    // Nothing beyond the user update happens when the store contains no ProjPortalSettings
    // objects.
    if (dataStore.getBOTypes().contains(ProjPortalSettings.class))
    {
      // portal settings are saved only with privilege "112" on the WBS
      if (PrivilegeHdlrFactory.getPrivilegeHdlr().userHasPrivOnWbs(dataStore.getSession().getRequest(), m_wbsId, "112"))
      {
        saveBOwithType(dataStore, ProjPortalSettings.class);
      }
    }
  }
}

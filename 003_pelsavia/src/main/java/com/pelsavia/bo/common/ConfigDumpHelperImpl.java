/*
 * Builds one sorted map of global preference values for each database id in a list, with a "dbId"
 * entry naming its database. Each map is filled by loading GlobalPreferences records through the
 * client DAO with a session adapter bound to that database id. The values of the first record are
 * then copied for every field in the comma-separated query field list. Errors are logged, and the
 * map keeps whatever entries were added before the failure.
 */
package com.pelsavia.bo.common;

import com.pelsavia.bo.base.PSessionCommandsAdapter;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.schema.client.GlobalPreferences;
import com.pelsavia.bo.schema.def.GlobalPreferencesDef;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.ConfigDumpHelper;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

public class ConfigDumpHelperImpl implements ConfigDumpHelper
{


  public void init()
  {
  }

  public void destroy()
  {
  }


  public Map<String,String>[] getGlobalPreferences(List<String> dbIdList)
  {
    int numDatabases = dbIdList.size();
    // Java cannot create an array of a generic type, so a raw TreeMap array is used; slot i
    // matches the i-th id in list order.
    Map<String, String>[] globalPrefs = new TreeMap[numDatabases];

    int i = 0;
    for (String dbId : dbIdList)
    {
      globalPrefs[i] = new TreeMap<String, String>();
      globalPrefs[i].put("dbId", dbId);
      populateGlobalPreferences(dbId, globalPrefs[i]);
      i++;
    }

    return globalPrefs;
  }

  private void populateGlobalPreferences(String dbId, Map<String, String> prefs)
  {
    try
    {
      GlobalPreferences[] aGP = (GlobalPreferences[])
          ClientDAOFactory.getInstance().getDAO(GlobalPreferences.class).load(
              new MyPSessionCommandsAdapter(dbId),
              GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getQueryFields(), "");
      // With no records, the map holds only its dbId entry.
      if (aGP == null || aGP.length == 0)
        return;

      String allFields = GlobalPreferencesDef.GLOBALPREFERENCES_DEF
          .getQueryFields();
      StringTokenizer tokenizer = new StringTokenizer(allFields, ",");
      while (tokenizer.hasMoreTokens())
      {
        String field = tokenizer.nextToken();
        prefs.put(field, aGP[0].getFieldValue(field));
      }
    }
    catch (Throwable e)
    {
      // Throwable is caught so one database's failure does not stop the maps for the remaining
      // ids.
      LogFactory.getLogger(this.getClass()).error(
          "Problem reading Global Preferences for dbId:" + dbId, e);
    }
  }

  private class MyPSessionCommandsAdapter extends PSessionCommandsAdapter
  {
    private static final long serialVersionUID = -453624047752844141L;
    String m_dbId;
    public MyPSessionCommandsAdapter(String dbId)
    {
      m_dbId = dbId;
    }
    public String getDBID()
    {
      return m_dbId;
    }
    public PRequest getRequest(PRequestOptions userOptions)
    {
      // Every request this adapter builds is bound to its own database id.
      return new PRequest(m_dbId, new ObjectId(0), new ObjectId(0));
    }
    public StringLocalizer getStringLocalizer()
    {
      return StringLocalizerFactory.getStringLocalizer(Locale.US);
    }

  }

}

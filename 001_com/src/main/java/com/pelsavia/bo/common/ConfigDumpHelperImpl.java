/*
 * Collects global preference values for a list of databases, building one sorted map per database
 * id, in the same order as the input list. Each map starts with a "dbId" entry. It then gets every
 * query field of the first GlobalPreferences record loaded through a minimal session bound to that
 * id. A database whose load fails or returns nothing is logged or skipped, and the other databases
 * are still processed.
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

/**
 * The implementation of ConfigDumpHelper.  Currently only responsible for
 * dumping Global Preferences
 */
public class ConfigDumpHelperImpl implements ConfigDumpHelper {
	/**
	 * Both lifecycle hooks do nothing, because the class keeps no state between calls.
	 */
	public void init() {}
	public void destroy() {}

    @SuppressWarnings("unchecked")
    @Override
	public Map<String, String>[] getGlobalPreferences(List<String> dbIdList) {
        int numDatabases = dbIdList.size();
        @SuppressWarnings("rawtypes")
        Map[] gpList = new TreeMap[numDatabases];

        int n = 0;
        for (String dbId: dbIdList) {
            gpList[n] = new TreeMap<String, String>();
            // Add the dbId so the database can be identified
            gpList[n].put("dbId", dbId);
            populateGlobalPreferences(dbId, gpList[n]);
            n++;
        }

        return gpList;
    }

    private void populateGlobalPreferences(String dbId, Map<String, String> gp) {
        try {
            // The session supplies only the database id, a request with zero object ids and a US
            // string localizer.
            PSessionCommandsAdapter sess = new MyPSessionCommandsAdapter(dbId);
            GlobalPreferences[] aGP = (GlobalPreferences[]) ClientDAOFactory.getInstance()
                    .getDAO(GlobalPreferences.class)
                    .load(sess,
                          GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getQueryFields(),
                          "");

            // With no record, the map holds only the dbId entry.
            if (aGP == null || aGP.length == 0) // no global preferences, no error
                return;

            String allFields = GlobalPreferencesDef.GLOBALPREFERENCES_DEF.getQueryFields();
            // The same comma-separated field list used for the load is split here, and each
            // field's value is copied from the first record only.
            StringTokenizer st = new StringTokenizer(allFields,",");
            while (st.hasMoreTokens()) {
                String field = st.nextToken();

                // put field in map
                gp.put(field, aGP[0].getFieldValue(field));
            }
        }
        catch (Throwable t) {
            // Any Throwable is logged with the database id and not rethrown, so one bad database
            // does not stop the dump of the others.
            LogFactory.getLogger(this.getClass()).error("Problem reading Global Preferences for dbId:"+dbId, t);
        }
    }

    /**
     * Minimalist session
     */
    private static class MyPSessionCommandsAdapter extends PSessionCommandsAdapter {
		private static final long serialVersionUID = -453624047752844141L;
		String m_dbId;

        public MyPSessionCommandsAdapter(String dbId) {
            m_dbId = dbId;
        }

        @Override
    	public String getDBID() {
            return m_dbId;
        }

        @Override
    	public PRequest getRequest(PRequestOptions reqoptions) {
            // Both getRequest overloads build the same request and ignore the options.
            return new PRequest(m_dbId, new ObjectId(0), new ObjectId(0));
        }

        @Override
        public PRequest getRequest() {
            return new PRequest(m_dbId, new ObjectId(0), new ObjectId(0));
        }

        @Override
    	public StringLocalizer getStringLocalizer() {
            return StringLocalizerFactory.getStringLocalizer(Locale.US);
        }
    }
}

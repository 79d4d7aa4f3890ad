/*
 * Loads the activity filters a user may see for a set of view types into a caller's data store.
 * The where clause limits view_pref_type to the quoted view type names. It then admits filters
 * that are global (null UserId), owned by the user, or shared with the user through vwprefuser.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.schema.client.ActivityFilter;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.filterparser.tree.TokenStringBuilder;
import com.pelsavia.enm.ViewType;

import java.sql.Types;
import java.util.Collection;

/**
 * Each call to loadFilters adds rows to the given store and uses no shared state other than the
 * view types.
 */
public class FiltersDataLoader 
{
    public static final String ACTIVITY_FILTER_LOADED_FIELDS =
    StrUtil.toCSV(
                  ActivityFilterDef.FLD_ActivityFilterName,
                  ActivityFilterDef.FLD_AccessLevel,
                  ActivityFilterDef.FLD_ShowInToolbar,
                  ActivityFilterDef.FLD_FilterCriteria,
                  ActivityFilterDef.FLD_ActivityFilterId,
                  ActivityFilterDef.FLD_AssociatedUsers,
                  ActivityFilterDef.FLD_UserId,
                  ActivityFilterDef.FLD_ActivityFilterUserNameArray,
                  ActivityFilterDef.FLD_UserName,
                  ActivityFilterDef.FLD_FilterType,
                  ActivityFilterDef.FLD_ActivityFilterUserIdArray);

    /**
     * Holds two placeholders, both for the user id, and ends with Order By. It must therefore stay
     * last in any clause it is appended to.
     */
    public final static String ACTIVITY_FILTER_FILTER_STRING = "((UserId is NULL) or (" +
    "UserId = ?) or (" +
    "ActivityFilterId in (select vpu.view_pref_id from vwprefuser vpu, viewpref vp where " +  //$NON-NLS-1$
    "vp.view_pref_id = vpu.view_pref_id and " + //$NON-NLS-1$
    "vpu.user_id = ?))) Order By " + //$NON-NLS-1$
    "ActivityFilterName";  //$NON-NLS-1$
    
    private final Collection<ViewType> m_viewTypes;
    
    public FiltersDataLoader(	final Collection<ViewType> viewTypes) {
		super();
		m_viewTypes = viewTypes;
	}

    public void loadFilters(final DefaultRemoteDataStore dataStore, final Integer userId) throws PhoenixException {

        PRequestOptions filterOptions = new PRequestOptions();
        // The two binds fill the two user-id placeholders in ACTIVITY_FILTER_FILTER_STRING.
        filterOptions.addBindParam(Types.INTEGER, userId);
        filterOptions.addBindParam(Types.INTEGER, userId);
        final String s = "viewpref.view_pref_type IN (" ;
        TokenStringBuilder sb = new TokenStringBuilder();
        sb.append(s);//$NON-NLS-1$
        for (final ViewType viewType : m_viewTypes){
            // A comma is added only once the builder is longer than the prefix, meaning after the
            // first entry. Types A and B yield "viewpref.view_pref_type IN ('A','B')".
            if (sb.length() > s.length())
                sb.append(',');
            sb.append("'" + viewType.toString() + "'");
        }
        sb.append(')');
        sb.append("AND");
        sb.append(ACTIVITY_FILTER_FILTER_STRING);

        ActivityFilter [] activityFilters;
        activityFilters = ClientDAOFactory.getInstance().getDAO(ActivityFilter.class).load(dataStore.getSession(), 
                ACTIVITY_FILTER_LOADED_FIELDS, sb.toString(), filterOptions, null);
        // Adds the loaded filters and records their field list so the store knows which fields are
        // populated.
        dataStore.addBusinessObjects(activityFilters);
        dataStore.setLoadedFields(ActivityFilter.class, ACTIVITY_FILTER_LOADED_FIELDS);
    }
}

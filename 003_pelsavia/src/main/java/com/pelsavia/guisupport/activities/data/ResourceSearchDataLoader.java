/*
 * Builds the data store for the resource search dialog. It reads the search template's criteria
 * and loads only the roles, resource codes and resources those criteria refer to. load first sorts
 * each criterion's value into one of three id sets by column name. It then runs one DAO query per
 * non-empty set, using an OR clause over that set's ids. Only names and ids are requested, plus
 * type fields for codes. A PhoenixException is logged and the store is still returned, holding
 * whatever loads finished before the failure.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.ResourceCode;
import com.pelsavia.bo.schema.client.Roles;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.Criterion;
import com.pelsavia.common.value.SearchTemplate;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Used to load and populate the resource data store used by the resource search dialog.
 *
 */
public class ResourceSearchDataLoader extends AbstractRemoteDataLoader {
    public ResourceSearchDataLoader(PSessionCommands session, SearchTemplate template) {
        m_session = session;
        m_template = template;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException {
        DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(m_session);
        Set<String> roleIds = new HashSet<String>();
        Set<String> resourceCodeIds = new HashSet<String>();
        Set<String> resourceIds = new HashSet<String>();
        // The criteria iterator is walked once. Values whose column name matches none of the three
        // checks are ignored.
        Iterator<Criterion> info = m_template.getCriteria();

        while (info.hasNext()) {
            Criterion criterion = info.next();
            // PrimaryRoleId criteria count as role ids too. A template with RoleId=5 and
            // PrimaryRoleId=5 yields roleIds {"5"}, because the set drops the duplicate before the
            // query.
            if (criterion.m_columnName.equals(RolesDef.FLD_RoleId)
                || criterion.m_columnName.equals(PRIMARY_ROLE_ID)) {
                roleIds.add(criterion.m_value);
            }
            else if (criterion.m_columnName.equals(ResourceCodeDef.FLD_ResourceCodeId)) {
                resourceCodeIds.add(criterion.m_value);
            }
            else if (criterion.m_columnName.equals(ResourceDef.FLD_ResourceId)) {
                resourceIds.add(criterion.m_value);
            }
        }

        try {
            // Each query runs only when its set has ids, so a template with no matching criteria
            // returns an empty store without any DAO call.
            if (!roleIds.isEmpty()) {
                dataStore.addBusinessObjects(ClientDAOFactory.getInstance().getDAO(Roles.class)
                        .load(m_session,
                                StrUtil.toCSV(RolesDef.FLD_RoleName,
                                        RolesDef.FLD_RoleId),
                                SQLStatementUtil.getKeyORClause(RolesDef.FLD_RoleId, roleIds),
                                null));
            }

            if (!resourceCodeIds.isEmpty()) {
                dataStore.addBusinessObjects(ClientDAOFactory.getInstance().getDAO(ResourceCode.class)
                        .load(m_session,
                                StrUtil.toCSV(ResourceCodeDef.FLD_ResourceCodeType,
                                        ResourceCodeDef.FLD_ResourceCodeConcatName,
                                        ResourceCodeDef.FLD_ResourceCodeName,
                                        ResourceCodeDef.FLD_ResourceCodeId,
                                        ResourceCodeDef.FLD_ResourceCodeTypeId),
                                SQLStatementUtil
                                        .getKeyORClause(ResourceCodeDef.FLD_ResourceCodeId, resourceCodeIds),
                                null));
            }

            if (!resourceIds.isEmpty()) {
                PRequestOptions options = new PRequestOptions();
                // Only the resource load passes request options, and this one names the resource
                // BO. The role and code loads pass none.
                options.setOption(PRequestOptionItem.BYPASS_RESOURCE_SECURITY_ONLOAD, ResourceDef.RESOURCE_BO_NAME);

                dataStore.addBusinessObjects(ClientDAOFactory.getInstance().getDAO(Resource.class)
                        .load(m_session,
                                StrUtil.toCSV(ResourceDef.FLD_ResourceName,
                                        ResourceDef.FLD_ResourceId),
                                SQLStatementUtil.getKeyORClause(ResourceDef.FLD_ResourceId, resourceIds),
                                options,
                                null));
            }
        }
        catch (PhoenixException e) {
            // The loads run in the order roles, codes, resources. If the code load fails, the
            // roles already added stay in the store and the resource load is skipped, and that
            // partial store is returned below.
            LoggerFactory.getLogger(ResourceSearchDataLoader.class).error("", e);
        }

        return dataStore;
    }

    /**
     * Column name treated the same as the roles id field when collecting role ids.
     */
    private static final String PRIMARY_ROLE_ID = "PrimaryRoleId";
    private static final long serialVersionUID = 6013130515748486526L;

    @Deprecated
    private final PSessionCommands m_session;
    private final SearchTemplate m_template;
}

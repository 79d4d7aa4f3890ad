/*
 * Presents the project code types in a data store as a group of items. It filters out any type
 * whose id appears in the store's secure set property. Each remaining type becomes an item whose
 * id joins the project-code field name, a colon and the type id, and whose name is the type's code
 * type value.
 */
package com.pelsavia.guisupport.projects.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.ProjectCodeType;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.guisupport.common.BusinessObjectItemGroup;
import com.pelsavia.guisupport.common.Item;
import com.pelsavia.guisupport.common.ItemImpl;

import java.util.Set;

public class ProjectCodeGroup extends BusinessObjectItemGroup<ProjectCodeType> {
    private static final long serialVersionUID = 2235505851383800169L;
    private final Set<String> m_secureProjectCodes;

    public ProjectCodeGroup(RemoteDataStore dataStore, String title) {
        super(dataStore, title);
        // The set is read once at construction; types made secure afterwards are not filtered.
        m_secureProjectCodes = dataStore.getSetProperty("secure_project_code_type_ids");
    }

    @Override
    protected Set<ProjectCodeType> getFromStore(RemoteDataStore dataStore) {
        return dataStore.getBusinessObjects(ProjectCodeType.class);
    }

    @Override
    protected boolean isFiltered(ProjectCodeType bo) {
        // With no secure set in the store, nothing is filtered.
        return m_secureProjectCodes != null && m_secureProjectCodes.contains(bo.getRawString(ProjectCodeTypeDef.FLD_ProjectCodeTypeId));
    }

    @Override
    protected Item toItem(ProjectCodeType bo) throws PhoenixException {
        // For a type whose id is 7, the item id is the FLD_ProjectCodeId value followed by ":7".
        return new ItemImpl(ProjectCodeDef.FLD_ProjectCodeId + ':' +
                            bo.getRawString(ProjectCodeTypeDef.FLD_ProjectCodeTypeId), // id
                            bo.getValue(ProjectCodeTypeDef.FLD_ProjectCodeType));  //name
    }
}

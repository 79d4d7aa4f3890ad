/*
 * Checks the groupings parsed from a grouping string for the statistics table and records which
 * project-code groupings were accepted. A project-code grouping is rejected when its code type
 * cannot be loaded, or when the type is secure and the user lacks the checked global privilege. A
 * UDF grouping is rejected only when its type is not found. Loaded code types are cached per id
 * for as long as the helper lives, and ScorecardDataLoader adds the accepted project-code fields
 * to the fields it loads.
 */
package com.pelsavia.guisupport.pvapplets.projstat;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.groupandsort.GroupColumnHelper;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.client.ProjectCodeType;
import com.pelsavia.bo.schema.client.UserDefinedFieldType;
import com.pelsavia.bo.schema.def.ProjectCodeTypeDef;
import com.pelsavia.common.groupandsort.GroupColumn;
import com.pelsavia.common.groupandsort.GroupDisplayInfo;
import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;

public class StatisticsGroupColumnHelper extends GroupColumnHelper
{
    private static final long serialVersionUID = -7570639234832338010L;
    PSessionCommands m_session;
    List<String> m_projectCodeFields;
    
    // array of group column objects containing columns to be used for grouping
    private static final GroupColumn[] GROUP_COLUMNS = 
    {
        new GroupColumn(  "ObsId", 
                    "ObsName",
                    "ObsName",
                    "ObsName",
                    "ObsName"),

        new GroupColumn(  "ResourceId", 
                    "ResourceName",
                    "ResourceName",
                    "ResourceName",
                    "ResourceName"),

        new GroupColumn( "ParentWbsId", 
                    "ParentWbsName",
                    "ParentWbsName",
                    "ParentWbsName",
                    "ParentWbsName"),
        
        new GroupColumn(  "MatrixId", 
                    "MatrixName",
                    "MatrixName",
                    "MatrixName",
                    "MatrixName"),
    };    
    
    /**
     * Keyed by the code type id text. A null entry means the type was looked up and not found, and
     * it is not looked up again.
     */
    Map<String,ProjectCodeType> cachedProjectCodeTypes = new HashMap<String,ProjectCodeType>();

    // //////////////////////////////////////////////////////////////////
    public StatisticsGroupColumnHelper(String groups, PSessionCommands session)
    {
        // processGroup reads the session and the project-code list, so both are assigned before
        // the column map and the grouping string reach the base class.
        m_session = session;
        m_projectCodeFields = new ArrayList<String>();
        // The built-in groupings are Obs, Resource, ParentWbs and Matrix. Each pairs an id field
        // with its name field, which fills all four name slots.
        initColumnMap(GROUP_COLUMNS);
        parseGroups(groups);
    }

    // //////////////////////////////////////////////////////////////////
    @Override
    protected boolean processGroup(GroupDisplayInfo info)
    {
        String groupField = info.m_groupByField;

        // Groupings other than project code and UDF are accepted unchanged.
        if (groupField.startsWith("ProjectCodeId:"))
            return verifyProjectCode(groupField);
        
        if (groupField.startsWith("UDF:"))
            return verifyUDF(groupField);

        return true;
    }
    
    private boolean verifyUDF(String groupField)
    {
        // The id is the text after the first colon, so "UDF:42" gives 42. A non-numeric id makes
        // parseInt throw NumberFormatException, which is not caught here.
        String udfCodeId = groupField.substring(groupField.indexOf(':') + 1);
        try
        {
            UserDefinedFieldType udfType = ClientDAOFactory.getInstance()
                                    .getDAO(UserDefinedFieldType.class)
                                    .load( m_session, 
                                            "UDFTypeId", 
                                            new ObjectId(Integer.parseInt(udfCodeId)));
            if (udfType != null)
                return true;
            else
                return false;
        }
        catch (PhoenixException e)
        {
            // A failed load is logged, and the grouping is still accepted.
            LoggerFactory.getLogger(StatisticsGroupColumnHelper.class).error("", e);
        }
        return true;
    }

    private boolean verifyProjectCode(String groupField)
    {
        String projectCodeId = groupField.substring(groupField.indexOf(':') + 1);

        try
        {
            // The privilege is checked on every call, even when the code type comes from the
            // cache.
            boolean hasViewPrivilege = PrivilegeHdlrFactory.getPrivilegeHdlr().userHasGlobalPriv(m_session.getRequest(), "106");            
            ProjectCodeType boWithoutSecurityCheck = cachedProjectCodeTypes.get(projectCodeId);
            if (boWithoutSecurityCheck == null && !cachedProjectCodeTypes.containsKey(projectCodeId))
            {
                // Load the code type without security checks so its secure code flag can be inspected;
                // the result (even null) is cached per code type id.
                PRequestOptions options = new PRequestOptions( PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_LOAD, ProjectCodeTypeDef.PROJECTCODETYPE_BO_NAME);
                boWithoutSecurityCheck = ClientDAOFactory.getInstance().getDAO(ProjectCodeType.class).
                        load(m_session,
                            "ProjectCodeTypeId, ProjectCodeType, SecureCodeFlag",
                            new ObjectId(Integer.parseInt(projectCodeId)),
                            options);              
                cachedProjectCodeTypes.put(projectCodeId, boWithoutSecurityCheck);
            }
            // For example, a secure code type is rejected when the user lacks the privilege. A
            // type that is not secure is accepted whatever the privilege.
            if (boWithoutSecurityCheck == null || 
                (!hasViewPrivilege && boWithoutSecurityCheck.getRawBoolean(ProjectCodeTypeDef.FLD_SecureCodeFlag)) )
            {
                return false;
            }                   
        }
        catch (PhoenixException e)
        {
            LoggerFactory.getLogger(StatisticsGroupColumnHelper.class).error("", e);
            // Unlike verifyUDF, a failed load here rejects the grouping.
            return false;
        }
        
        // Each accepted field is recorded once, in first-seen order.
        if (m_projectCodeFields.contains(groupField) == false)
            m_projectCodeFields.add(groupField);
        
        return true;
    }
    
    public List<String> getProjectCodeFields()
    {
        return m_projectCodeFields;
    }
}

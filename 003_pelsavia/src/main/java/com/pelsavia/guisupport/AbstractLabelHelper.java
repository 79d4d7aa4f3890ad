/*
 * Loads display labels for columns and for type ids, and keeps them for later lookups.
 * getDisplayableColumnLabels creates the label list on its first call and has the subclass's
 * loadColumnLabels fill it. loadTypeLabels queries one business object type for a set of ids and
 * writes id-to-name pairs into a map supplied by the caller. Along the way it also collects the
 * ids of WBS user-defined field types into m_wbsUDF and keeps the loaded UDF type objects, which
 * the getters expose. Load failures are logged and not rethrown.
 */
package com.pelsavia.guisupport;

import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.groupandsort.GroupColumnHelper;
import com.pelsavia.bo.schema.def.ColumnDefinitionDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.manifest.ClientBOManifest;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.UDFBusinessObjectType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

public abstract class AbstractLabelHelper
{   
    protected List<String> m_displayableColumns;
    protected List<String> m_displayableColumnLabels;
    
    protected Map<String,String> m_udfLabelMap = new HashMap<String,String>();
    protected GroupColumnHelper m_groupColumnHelper;
    
    protected BusinessObject[] m_udfBusinessObjects = null;
    protected Set<String> m_wbsUDF = null;
    
    protected AbstractLabelHelper(GroupColumnHelper groupColumnHelper, List<String> displayableColumns) {
        m_groupColumnHelper = groupColumnHelper;
        m_displayableColumns = displayableColumns;
        m_wbsUDF = new HashSet<String>();
    }             
    
    protected void loadTypeLabels(String boName, String idField, String nameField, List<String> typeIds, Map<String,String> labelMap, PSessionCommands session)
    {
        // With no ids there is nothing to query, so the method returns and leaves labelMap
        // untouched.
        if (typeIds == null || typeIds.isEmpty())
        {
            return;
        }
        
        try
        {
            // Condition to load the values for identifiers
            String filter = SQLStatementUtil.getKeyORClause(idField, typeIds);
            
            StringBuilder loadFields = new StringBuilder(idField);
            loadFields.append(",").append(nameField);
            
            // UDF type loads also fetch the business object type field, so the WBS check below can
            // read it. Column definition loads are limited to rows with Status 'Enabled'.
            if (boName.equals(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME))
            {
                loadFields.append(",").append(UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType);
            }
            else if (boName.equals(ColumnDefinitionDef.COLUMNDEFINITION_BO_NAME))
            {
                filter = filter + " and Status = 'Enabled'";
            }                
            
            BusinessObject[] types = ClientDAOFactory.getInstance().getDAO(ClientBOManifest.getBOClassForName(boName))
                    .load(session, loadFields.toString(), filter, null);
                                    
            if (types != null && types.length > 0)
            {
                for (BusinessObject type : types)
                {
                    // Ids are keys, so a duplicate id keeps the name of the last row loaded.
                    labelMap.put(type.getValue(idField), type.getRawString(nameField));
                    
                    // Ids of UDF types whose business object type is WBS are added to m_wbsUDF,
                    // which getWBSUDF returns.
                    if (UDFBusinessObjectType.getUDFBusinessObjectType(type.getRawString(UserDefinedFieldTypeDef.FLD_UDFBusinessObjectType)) == UDFBusinessObjectType.WBS)
                    {
                        m_wbsUDF.add(type.getRawString(UserDefinedFieldTypeDef.FLD_UDFTypeId));
                    }
                }
                
                if (boName.equals(UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME))
                {
                    // Only a UDF type load with at least one result replaces m_udfBusinessObjects.
                    // An empty result keeps the earlier array, or null.
                    m_udfBusinessObjects = types;
                }
            }
        }
        catch(Exception e)
        {
            // The exception is logged and swallowed, so labelMap may keep entries added before the
            // failure.
            LoggerFactory.getLogger(AbstractLabelHelper.class).error("Failed loading type labels for field: " + idField, e);
        }
    }
    
    protected abstract void loadColumnLabels(PSessionCommands session);
    
    public List<String> getDisplayableColumnLabels(PSessionCommands session)
    {
        // Loading runs once per helper, with the session from the first call. The list exists
        // before loadColumnLabels runs so the subclass can add to it.
        if (m_displayableColumnLabels == null)
        {
            m_displayableColumnLabels = new ArrayList<String>();
            loadColumnLabels(session);
        }
        
        return m_displayableColumnLabels;
    }
    
    public Set<String> getWBSUDF()
    {
        return m_wbsUDF;
    }
    
    public BusinessObject[] getUdfBusinessObjects()
    {
        return m_udfBusinessObjects;
    }

    protected String extractIdFromField(String value)
    {
        if (value == null)
        {
            return "";
        }

        // Returns the text after the last ':' or '_'. For example, "UDF_12" gives "12" and "x:y_7"
        // gives "7". Text with no separator is returned whole. Trailing empty pieces are dropped
        // by split, so "abc_" gives "abc".
        String[] pieces = value.split("[:_]");
        return pieces[pieces.length - 1];
    }
}

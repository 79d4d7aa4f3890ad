/*
 * Writes the code values carried in a business object's user-defined field row set into the code
 * assignment tables: activity codes for activities and assignments, resource codes for resources
 * and assignments. Each update method picks the row-set columns whose names match its pattern and
 * maps the type id at the end of each name to the column's value. It then loads the stored
 * assignments for those types and updates, deletes or creates rows so the stored codes match the
 * map. All DAO work goes through the transaction given to the constructor.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.bo.schema.server.ResourceResourceCode;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CodesUE
{
    /**
     * Must match a whole column name, such as ActivityCodeTypeId_12 or EPSActivityCodeTypeId:7;
     * the digits after the separator are the code type id.
     */
    private static final String ACTIVITY_CODE_FIELD_PATTERN =
        "((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))Id[:_][0-9]+";

    /**
     * Same shape for resource codes, for example ResourceCodeTypeId_4.
     */
    public static final String RESOURCE_CODE_FIELD_PATTERN  =
        "ResourceCodeTypeId[:_][0-9]+";
    
    private final PTransaction m_transaction;
    
    public CodesUE(PTransaction transaction)
    {
        m_transaction = transaction;
    }
    
    /**
     * Maps handling for both activities and assignments
     * 
     * @param bo
     * @throws PhoenixException
     */
    public void updateActivityCodeFields(BusinessObject bo) throws PhoenixException
    {
        // Any other kind of business object is left alone.
        if(!(bo.getBOName().equals(ActivityDef.ACTIVITY_BO_NAME) ||
             bo.getBOName().equals(AssignmentDef.ASSIGNMENT_BO_NAME)))
        {
            return;
        }

        PrmRowSet prs = bo.getUDFPrmRowSet();
        try
        {
            // Without a user-defined row set, or with no rows in it, there are no code values to
            // apply.
            if(prs == null || prs.size() == 0)
            {
                return;
            }
    
            // Maps each matching code type id to its value id as a string; a null value means the
            // code is to be cleared.
            final Map<String, String> ids = getCodeIDsByPattern(bo, ACTIVITY_CODE_FIELD_PATTERN);
            if(ids.isEmpty())
            {
                return;
            }
    
            // Field id of the activity id: 2 on assignments, 0 on activities
            int activityIdFieldId = (bo.getBOName().equals(AssignmentDef.ASSIGNMENT_BO_NAME)) ?
                2 : 0;
            
            String activityId = bo.getString(activityIdFieldId);

            // Limits the load to this activity's assignments for the code types present in the
            // map.
            StringBuilder filter = new StringBuilder("ActivityId=").append(activityId);
            filter.append(" AND ").append(SQLStatementUtil.getKeyORClause(ActivityActivityCodeDef.FLD_ActivityCodeTypeId, ids.keySet()));
    
            ServerDAO<ActivityActivityCode> serverDAO = 
                ServerDAOFactory.getInstance().getDAO(ActivityActivityCode.class);
            
            ActivityActivityCode[] codes = 
                serverDAO.load(m_transaction, "ActivityActivityCodeId,ActivityCodeTypeId,ActivityId", filter.toString());
    
            // Must get the right ActivityCodeId based on the ActivityCodeTypeId
            if(codes != null && codes.length > 0)
            {
                // Each loaded assignment is resolved against the map: a value id updates its code,
                // a null value deletes the row, and the type is then removed from the map so it is
                // not created again below.
                for(ActivityActivityCode code : codes)
                {
                    ObjectId objId = code.getObjectId();
                    // The update is made on a new object holding only the loaded id and the new
                    // code id.
                    ActivityActivityCode newCode = new ActivityActivityCode(objId);
                    String typeId = code.getActivityCodeTypeId().toString();
                    // Example: with the map {"12" -> "305"}, a loaded row of type 12 is set to
                    // code 305; with {"12" -> null} it is deleted.
                    ObjectId codeValueId = ids.get(typeId) != null ? new ObjectId(Integer.parseInt(ids.get(typeId))) : null;
                    if(codeValueId != null)
                    {
                        newCode.setActivityCodeId(codeValueId);
                        serverDAO.update(m_transaction, newCode);
                    }
                    else
                    {
                        serverDAO.delete(m_transaction, objId);
                    }
                    ids.remove(typeId);
                }
            }
            
            // What remains are types with no stored assignment; each one with a value gets a new
            // row for this activity, while null values need nothing since there is nothing to
            // delete.
            Iterator<Map.Entry<String, String>> it = ids.entrySet().iterator();
            while(it.hasNext())
            {
                Map.Entry<String, String> entry = it.next();
                String value = entry.getValue();
                if (value != null)
                {
                    ActivityActivityCode newCode = new ActivityActivityCode();
                    newCode.setActivityCodeTypeId(new ObjectId(Integer.parseInt(entry.getKey())));
                    newCode.setActivityCodeId(new ObjectId(Integer.parseInt(value)));
                    newCode.setActivityId(new ObjectId(Integer.parseInt(activityId)));
                    
                    serverDAO = ServerDAOFactory.getInstance().getDAO(ActivityActivityCode.class);
                    serverDAO.create(m_transaction, newCode);
                }
            }
        }
        catch(Exception e)
        {
            // Any failure, including a non-numeric id in Integer.parseInt, is rethrown as a
            // PhoenixException with the cause kept.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    
    /**
     * Maps handling for both resources and assignments
     * 
     * @param bo
     * @throws PhoenixException
     */
    public void updateResourceCodeFields(BusinessObject bo) throws PhoenixException
    {
        // Same flow as updateActivityCodeFields, for resource codes keyed by the resource id.
        if(!(bo.getBOName().equals(ResourceDef.RESOURCE_BO_NAME) ||
             bo.getBOName().equals(AssignmentDef.ASSIGNMENT_BO_NAME)))
        {
            return;
        }

        PrmRowSet prs = bo.getUDFPrmRowSet();
        try
        {
            if(prs == null || prs.size() == 0)
            {
                return;
            }
    
            final Map<String, String> ids = getCodeIDsByPattern(bo, RESOURCE_CODE_FIELD_PATTERN);
            if(ids.isEmpty())
            {
                return;
            }
    
            // Field id of the resource id: 13 on assignments, 0 on resources
            int resourceIdFieldId = (bo.getBOName().equals(AssignmentDef.ASSIGNMENT_BO_NAME)) ?
                13 : 0;
            
            String resourceId = bo.getString(resourceIdFieldId);

            StringBuilder filter = new StringBuilder("ResourceId=").append(resourceId);
            filter.append(" AND ").append(SQLStatementUtil.getKeyORClause(ResourceResourceCodeDef.FLD_ResourceCodeTypeId, ids.keySet()));
    
            ServerDAO<ResourceResourceCode> serverDAO = 
                ServerDAOFactory.getInstance().getDAO(ResourceResourceCode.class);
            
            ResourceResourceCode[] codes = 
                serverDAO.load(m_transaction, "ResourceResourceCodeId,ResourceCodeTypeId,ResourceId", filter.toString());
    
            // Must get the right ResourceCodeId based on the ResourceCodeTypeId
            if(codes != null && codes.length > 0)
            {
                for(ResourceResourceCode code : codes)
                {
                    String typeId = code.getResourceCodeTypeId().toString();
                    ObjectId codeValueId = ids.get(typeId) != null ? new ObjectId(Integer.parseInt(ids.get(typeId))) : null;
                    if(codeValueId != null)
                    {
                        // Unlike the activity path, the loaded code object itself is changed and
                        // updated.
                        code.setResourceCodeId(codeValueId);
                        serverDAO.update(m_transaction, code);
                    }
                    else
                    {
                        serverDAO.delete(m_transaction, code.getObjectId());
                    }
                    ids.remove(typeId);
                }
            }
            Iterator<Map.Entry<String, String>> it = ids.entrySet().iterator();
            while(it.hasNext())
            {
                Map.Entry<String, String> entry = it.next();
                String value = entry.getValue();
                if (value != null)
                {
                    ResourceResourceCode newCode = new ResourceResourceCode();
                    newCode.setResourceCodeTypeId(new ObjectId(Integer.parseInt(entry.getKey())));
                    newCode.setResourceCodeId(new ObjectId(Integer.parseInt(value)));
                    newCode.setResourceId(new ObjectId(Integer.parseInt(resourceId)));
                    
                    serverDAO = ServerDAOFactory.getInstance().getDAO(ResourceResourceCode.class);
                    serverDAO.create(m_transaction, newCode);
                }
            }
        }
        catch(Exception e)
        {
            throw new PhoenixException(e.getMessage(), e);
        }
    }

    /**
     * Values are read from the row set's current row, one per matching column.
     */
    private Map<String, String> getCodeIDsByPattern(BusinessObject bo,
                                                    String codePattern)
                                             throws PrmRowSetException
    {
        Map<String, String> result = new HashMap<String, String>();
        PrmRowSetMetaData metaData = bo.getUDFPrmRowSet().getMetaData();
        // Column indexes in the metadata start at 1.
        for(int i = 1; i <= metaData.getColumnCount(); i++)
        {
            String columnName = metaData.getColumnName(i);
            if(columnName.matches(codePattern))
            {
                // The type id follows the separator, which may be '_' or ':'
                int pos = Math.max(columnName.lastIndexOf('_'), columnName.lastIndexOf(':'));
                String id = columnName.substring(pos + 1);
                String value = bo.getUDFPrmRowSet().getString(columnName);

                // A later column with the same type id replaces the earlier entry, for example
                // ProjectActivityCodeTypeId_5 after ActivityCodeTypeId_5.
                result.put(id, value);
            }
        }
        return result;
    }
}

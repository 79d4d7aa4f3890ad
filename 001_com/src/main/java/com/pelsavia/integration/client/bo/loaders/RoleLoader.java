package com.pelsavia.integration.client.bo.loaders;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BusinessObjectBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.network.NetworkException;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads the Role objects linked to this object through the RoleCodeId$ column.
 */
public class RoleLoader extends BusinessObject
{

    /**
     * <blockquote> 
     * This is an internal constructor.
     * </blockquote>
     *
     * @param  session  the session under which this BO is created
     * @param  boDef  the definition object for this BO
     * 
     */
    protected RoleLoader(Session session, BusinessObjectDef boDef)
    {
        super(session, boDef);
    }

    /**
     * <blockquote> 
     * This is an internal constructor.
     * </blockquote>
     *
     * @param  session  the session under which this BO is created
     * @param  boDef  the definition object for this BO
     * @param  objId  the internal object identifier for this BO instance
     * @exception  BusinessObjectException  for any business object error
     */
    protected RoleLoader(Session session, BusinessObjectDef boDef,
                     ObjectId objId)
                                           throws BusinessObjectException
    {
        super(session, boDef, objId);
    }

    /**
     * <blockquote> 
     * This is an internal constructor.
     * </blockquote>
     *
     * @param  session  the session under which this BO is created
     * @param  boDef  the definition object for this BO 
     * @param  rowset  the underlying PrmRowSet 
     * @param  iIndex  the current index in the row set 
     * @exception  BusinessObjectException  for any business object error
     */
    protected RoleLoader(Session session, BusinessObjectDef boDef,
                     PrmRowSet rowset, int iIndex)
                                           throws BusinessObjectException
    {
        super(session, boDef, rowset, iIndex);
    }

    /**
     * Returns all of the Role objects associated with this object.
     * A where clause may be specified to limit the number of Role objects 
     * loaded; it is combined with the filter on this object's ObjectId.
     * An order by clause may also be specified.
     * 
     * @param fields Some or all of the fields of the Role BO to load; null to load all fields.
     * @param sWhereClause The criteria clause to filter the list of loaded objects.
     * @param sOrderBy The order criteria by which the objects are returned.
     * @return An iterator of loaded Role objects.
     * @exception com.pelsavia.ServerException for any server side errors
     * @exception NetworkException 
     *    for client/server communication errors.
     * @exception BusinessObjectException for any business object errors
     * @see com.pelsavia.integration.client.bo.object.Role
     */  
    protected com.pelsavia.integration.client.bo.BOIterator<Role>loadRoles(String[] fields,
            String sWhereClause,
            String sOrderBy)
     throws ServerException, NetworkException,
    BusinessObjectException
    {
        // Null or empty input leaves just the ObjectId filter; a caller clause is parenthesised
        // and joined with " and ".
        if (sWhereClause!=null&&!sWhereClause.equals("")) {
            sWhereClause="("+sWhereClause+") and ";
        } else {
            sWhereClause="";
        }

        // Without this filter every role would be returned.
        sWhereClause+="RoleCodeId$ = "+getObjectId().toString();
        // Full set of Role field names, rebuilt per call and passed with the requested fields.
        Set<String> hsAllFields=new HashSet<String>();
        String[] allFields=Role.getAllFields();
        for (int i=0;i<allFields.length;i++) {
            hsAllFields.add(allFields[i]);
        }

        // Default load fields come from Role; the two trailing nulls are passed unchanged.
        return BusinessObjectBase.queryIterator(session,RolesDef.ROLES_DEF,
                Role.getInternalDefaultLoadFields(),
                fields,
                sWhereClause,
                sOrderBy,
                hsAllFields,
                null,
                null);
    }
}

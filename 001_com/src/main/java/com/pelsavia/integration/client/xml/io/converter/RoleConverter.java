/*
 * Converts an XML node into a Role business object through the base converter, then, on insert
 * only, renames the role so its name does not clash with roles sharing the same parent. The
 * sibling roles are loaded through the session's enterprise load manager, filtered by the node's
 * parent object id, or by a null parent for top-level roles. Lookup failures are logged and the
 * role is returned without renaming.
 */
package com.pelsavia.integration.client.xml.io.converter;

import com.pelsavia.ServerException;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Role;
import com.pelsavia.integration.client.xml.XMLProcessingException;
import com.pelsavia.integration.client.xml.io.Node;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RoleConverter extends BaseNodeConverter
{
  protected RoleConverter(Logger log)
  {
    super(log);
  }

  @Override
  public BusinessObject toBusinessObject(Session session, Node n, boolean isInsert,
                            boolean nillifyComplexFields, boolean allFields)
    throws XMLProcessingException, BusinessObjectException
  {
    Role role = (Role) super.toBusinessObject(session, n, isInsert,
        nillifyComplexFields, allFields);

    // Make the name of a new role unique among its siblings by appending "-1" as needed. An
    // updated role is itself among the siblings loaded below, so its name is left as it is.
    try
    {
      String nRoleName = n.getValue("Name");
      if(isInsert && !StrUtil.isEmpty(nRoleName))
      {
        String whereClause = null;
        String nParentRoleObjectId = n.getValue("ParentObjectId");

        // A missing or empty parent id marks a top-level role, so siblings are those whose parent
        // is null.
        if(StrUtil.isEmpty(nParentRoleObjectId))
          whereClause = "ParentObjectId is null";
        else
          whereClause = "ParentObjectId = "+ObjectId.fromString(nParentRoleObjectId).toString();

        // Only the Name field is loaded, since names are all the clash check needs.
        BOIterator<Role> roleIter = session.getEnterpriseLoadManager().loadRoles(new String[] { "Name" }, whereClause, null);
        List<String> roleNames = new ArrayList<String>();
        while(roleIter.hasNext())
        {
          Role boRole = roleIter.next();
          roleNames.add(boRole.getValue("Name").toString());
        }
        // With no siblings the name from the base conversion is kept unchanged.
        if(!roleNames.isEmpty())
        {
          // The suffix is appended again on each clash rather than incremented; for example, with
          // siblings "QA" and "QA-1", a new "QA" becomes "QA-1" and then "QA-1-1".
          while(roleNames.contains(nRoleName))
          {
            nRoleName = nRoleName + "-1";
          }
          role.setName(nRoleName);
        }
      }
    }
    catch (BusinessObjectException | ServerException | NetworkException | IllegalArgumentException e)
    {
      // Errors are logged rather than rethrown, so the conversion still succeeds with the name
      // unadjusted.
      logger.log(Level.SEVERE, "Error while maintaining unique role names", e);
    }
    return role;
  }
}

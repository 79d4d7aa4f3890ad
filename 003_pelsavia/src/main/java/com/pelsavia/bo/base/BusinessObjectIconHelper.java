package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.def.RolePortfolioDef;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class BusinessObjectIconHelper
{
  /**
   * Listed in the order they are declared; FLD_ResourceType appears twice, so callers must
   * tolerate duplicate names in this array.
   */
  private static final String[] resourceFields = new String[] {
      ResourceDef.FLD_OverallocationDate,
      ResourceDef.FLD_ResourceType,
      ResourceDef.FLD_ResourceType, };
  private static final String[] rolePortfolioFields = new String[] {
      RolePortfolioDef.FLD_UserId, };
  private static final String[] resourcePortfolioFields = new String[] {
      ResourcePortfolioDef.FLD_UserId, };
  private static final String[] activityFields = new String[] {
      ActivityDef.FLD_ActivityType,
      ActivityDef.FLD_ActivityStatus,
      ActivityDef.FLD_Critical, };
  private static final String[] projectFields = new String[] {
      ProjwbsDef.FLD_ProjwbsType,
      ProjwbsDef.FLD_StatusCode,
      ProjwbsDef.FLD_ProjectCheckoutFlag,
      ProjwbsDef.FLD_ProjectMSPManagedFlag,
      ProjwbsDef.FLD_IsProjectOwner,
      ProjwbsDef.FLD_IsProjectMember,
      ProjwbsDef.FLD_WbsId, };
  /**
   * Same array object as projectFields, not a copy, so project and WBS icons always need the same
   * fields.
   */
  private static final String[] projwbsFields = projectFields;
  private static final String[] assignmentFields = new String[] {
      AssignmentDef.FLD_ResourceId, AssignmentDef.FLD_RoleId,
      AssignmentDef.FLD_ResourceType, };
  private static final String[] projectPortfolioFields = new String[] {
      ProjectPortfolioDef.FLD_PortfolioType,
      ProjectPortfolioDef.FLD_UserId,
        };

  /**
   * Filled once in the static block and never written afterwards; keys are BO names as returned by
   * the Def constants.
   */
  private static final Map<String,String[]> fieldsByBOName = new HashMap<String,String[]>();

  static
  {
    fieldsByBOName.put(ResourceDef.RESOURCE_BO_NAME, resourceFields);
    fieldsByBOName.put(
        RolePortfolioDef.ROLEPORTFOLIO_BO_NAME, rolePortfolioFields);
    fieldsByBOName.put(
        ResourcePortfolioDef.RESOURCEPORTFOLIO_BO_NAME,
        resourcePortfolioFields);
    fieldsByBOName.put(ActivityDef.ACTIVITY_BO_NAME, activityFields);
    fieldsByBOName.put(ProjectDef.PROJECT_BO_NAME, projectFields);
    fieldsByBOName.put(ProjwbsDef.PROJWBS_BO_NAME, projwbsFields);
    fieldsByBOName.put(AssignmentDef.ASSIGNMENT_BO_NAME, assignmentFields);
    fieldsByBOName.put(ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME,
        projectPortfolioFields);
  }

  /**
   * Resolves the icon of the given business object by invoking the method
   * named "get" + its BOName + "Icon" on this class.
   */
  public static String resolveIcon(BusinessObject bo) throws PhoenixException
  {
    // Resolution is by naming convention. A BO named "Activity" needs a public static
    // getActivityIcon taking exactly the BO's runtime class.
    try
    {
      // Construct the name of the method that provides icon resolution for this
      // BO
      String methodName = "get" + bo.getBOName() + "Icon";
      // Check if this class has the method that provides icon resolution for
      // this
      // BO
      Class cl = BusinessObjectIconHelper.class;
      // getMethod matches parameter types exactly against bo.getClass(), so a method declared for
      // a supertype or interface of the BO is not found.
      Class[] paramTypes = new Class[] { bo.getClass(), };
      Object[] paramValues = new Object[] { bo };
      Method iconMethod = cl.getMethod(methodName, paramTypes);
      // Invoke the method to resolve the icon for this business object
      return (String)iconMethod.invoke(null, paramValues);
    }
    catch (InvocationTargetException ite)
    {
      // The icon method's own failure is unwrapped so callers see its exception rather than the
      // reflection wrapper.
      Throwable th = ite.getTargetException();
      if (th instanceof PhoenixException)
      {
        throw (PhoenixException)th;
      }
      throw new PhoenixException(th.getMessage(),th);
    }
    catch (Exception e)
    {
      // Unlike resolveIconFieldNames, a missing icon method is not tolerated here;
      // NoSuchMethodException ends up wrapped in a PhoenixException.
      throw new PhoenixException(e.getMessage(),e);
    }
  }

  /**
   * Add fields needed for icon resolution to the given field list. This method
   * Finds the method whose name is "add" + the BOName of the given BOdef +
   * "IconFieldNames" and whose parameter list is a single String, and invokes
   * it passing the given fieldList. If no such method is found then this method
   * simply returns the given fieldList.
   *
   * @param boDef
   *          business object to check
   * @param origFieldList
   *          whatever field names we already have
   * @return the field list to use
   * @throws PhoenixException
   *           on error
   */
  public static String resolveIconFieldNames(BusinessObjectDef boDef, String origFieldList)
      throws PhoenixException
  {
    try
    {
      String boName = boDef.getBOName();
      // Construct the name of the method that adds the icon field names for
      // this BO
      String methodName = "add" + boName + "IconFieldNames";
      // Check if this class has the method that adds the icon field names for
      // this BO
      Class cl = Class.forName(BusinessObjectIconHelper.class.getName());
      // The add method must take exactly one String, the current field list, and return the
      // widened list.
      Class[] paramTypes = new Class[] {String.class };
      Object[] paramValues = new Object[] { origFieldList };
      Method fieldNamesMethod = cl.getMethod(methodName, paramTypes);
      // Invoke the method to get the field list for this business object
      return (String)fieldNamesMethod.invoke(null, paramValues);
    }
    catch(NoSuchMethodException nsme)
    {
        // BOs without an add...IconFieldNames method need no extra fields, so the list passes
        // through unchanged.
        return origFieldList;
    }
    catch (InvocationTargetException ite)
    {
      Throwable th = ite.getTargetException();
      // Same unwrapping as in resolveIcon: a PhoenixException thrown by the add method reaches the
      // caller as is.
      if (th instanceof PhoenixException)
      {
        throw (PhoenixException)th;
      }
      throw new PhoenixException(th.getMessage(),th);
    }
    catch (Exception e)
    {
      throw new PhoenixException(e.getMessage(),e);
    }
  }

}

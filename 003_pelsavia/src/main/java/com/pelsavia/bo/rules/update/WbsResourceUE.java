/*
 * Enforces rules for WBS resource assignments during updates. The resource and role fields, 6 and
 * 7 (per the comments below), drive most of the logic. addRequiredFields makes sure the ids the
 * checks need are loaded. performFieldValidationRow requires a labor or nonlabor resource and at
 * least one of resource or role. performUniqueConstraintCheck runs the shared constraint on fields
 * 6, 7 and 4, but only for rows with a changed, non-null resource.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.rules.SearchCriteria;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.WbsResource;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ResourceType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
  * UE for wbs resource.
  */
public class WbsResourceUE extends UpdateEngineImpl
{
    /**
     * The constraint is one static definition shared by all instances of the engine and built once
     * with the class. Its third argument is null.
     */
    private static UniqueConstraintDef m_ucResourceObjectId =
            new UniqueConstraintDef(WbsResourceDef.WBSRESOURCE_DEF,
                  new int[] { 6, 7,
                  4 }, null);

    public WbsResourceUE(PTransaction p_tran)
    {
        super(p_tran);
    }

    /**
     * When field 20 changed, the object is passed to SearchCriteria.writeSearchCriteria. The
     * method always returns null.
     */
    @Override
     public List<BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
     {
        WbsResource assignment = (WbsResource)bo;
        if (assignment.isFieldChanged(20))
        {
            SearchCriteria searchparser = new SearchCriteria();
            searchparser.writeSearchCriteria(bo);
        }

        return null;
     }

    /**
     * WbsId and ProjectId are always added. Resource and role are added as a pair when either
     * changes, so the validation can see both values.
     */
    @Override
    protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
    {
       if (bo.isFieldChanged(14) ||
           bo.isFieldChanged(13))
       {
           fieldSet.add(WbsResourceDef.FLD_WbsResourceId);
       }

       // fields 6 and 7 are the resource and role
       if (bo.isFieldChanged(6) ||
           bo.isFieldChanged(7))
       {
          fieldSet.add(WbsResourceDef.FLD_RoleId);
          fieldSet.add(WbsResourceDef.FLD_ResourceId);
       }

       fieldSet.add(WbsResourceDef.FLD_WbsId);
       fieldSet.add(WbsResourceDef.FLD_ProjectId);
   }

    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged,
            BOFieldException bfe) throws PhoenixException
    {
        // The base validation runs first, and its errors are kept in bfe; errors found here are
        // added to them.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

        WbsResource wbsrsrc = (WbsResource)bo;

        // validate the resource and role when either of them changed
        if (wbsrsrc.isFieldChanged(6) ||
            wbsrsrc.isFieldChanged(7))
        {
            ObjectId rsrcId = null;
            ObjectId roleId = null;

            // On update the resource id is always read, while on create it is read only if field 6
            // was set. So a create that sets only the role leaves rsrcId null without an error, as
            // long as roleId is present.
            if (!m_bCalledByCreateEngine || wbsrsrc.isFieldChanged(6))
            {
                rsrcId = wbsrsrc.getResourceId();

                // Checking that the resource is labor or nonlabor
                if (rsrcId != null)
                {
                    // Only the ResourceType field is loaded, which is all the labor check needs.
                    // If no resource comes back, the check is skipped.
                    Resource rsrc = ServerDAOFactory.getInstance().getDAO(Resource.class).
                        load(getPTransaction(), ResourceDef.FLD_ResourceType, rsrcId);

                    if (rsrc != null)
                    {
                        ResourceType rsrcType = rsrc.getResourceType();
                        // Any type other than LABOR or NONLABOR adds a localized error against
                        // ResourceId. It does not throw, so other row errors can still be
                        // collected.
                        if (rsrcType != ResourceType.LABOR && rsrcType != ResourceType.NONLABOR)
                        {
                            // Must be labor or nonlabor Resource
                            String sError = getPTransaction().getStringLocalizer().getLocalString(
                               "resourceplanning.error.laborOrNonlaborResourceOnly");
                            bfe = BOFieldException.addFieldError(bfe, "ResourceId", sError);
                        }
                    }
                }
            }

            // The role follows the same rule as the resource: always read on update, and on create
            // only when field 7 was set.
            if (!m_bCalledByCreateEngine || wbsrsrc.isFieldChanged(7))
                roleId = wbsrsrc.getRoleId();

            //Performing check on Role ID and Resource ID
            if (rsrcId == null && roleId == null)
            {
                // Make sure that the WbsResource object does not have both resourceID and roleID null
                bfe = BOFieldException.addFieldError(bfe, "ResourceId",
                    getPTransaction().getStringLocalizer().getLocalString(
                        "resourcePlanning.error.requiredResourceRole"));
            }
        }

        return bfe;
    }

    /**
     * Rows without a resource id are left out, so role-only assignments are never checked for
     * duplicates here.
     */
    @Override
    protected BOFieldException performUniqueConstraintCheck(BusinessObject[] bos, BOFieldException bfe)
            throws PhoenixException
    {
        List<WbsResource> al = new ArrayList<WbsResource>();
        for (BusinessObject bo : bos)
        {
            WbsResource wbsresource = (WbsResource) bo;
            if ((wbsresource.isFieldChanged(6) ||
                wbsresource.isFieldChanged(7)) &&
                wbsresource.getResourceId() != null)
            {
                // Need WbsResource with ResourceId only. Only those rsrc's need to be checked.
                al.add(wbsresource);
            }
        }
        // With no rows to check, the incoming errors are returned as they are.
        if (al.isEmpty())
            return bfe;

        BusinessObject[] newBOs = new BusinessObject[al.size()];
        newBOs = al.toArray(newBOs);
        // Only the filtered rows are checked against the shared constraint.
        return checkUniqueness(m_ucResourceObjectId, newBOs, bfe);
    }
}

/*
 * Validates and prepares WbsResource rows before they are saved. Single-row checks require a
 * resource or a role, and a resource must be labor or nonlabor. A batch-level pass runs the static
 * unique constraint only on changed rows that carry a resource. Search criteria are rewritten only
 * when field 22 changes. addExtraFields makes sure the ids these checks read are loaded along with
 * each row.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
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

public class WbsResourceUE extends BOUpdateProcessor
{
  //Batch (API) unique constraint: These WbsResources must be unique by resource, role and wbs
  private static UniqueConstraintDef wbsResourceUniqueConstraint =
      new UniqueConstraintDef(WbsResourceDef.WBSRESOURCE_DEF,new int[]{6, 7, 4}, null);

  public WbsResourceUE(PTransaction p_tran)
  {
    super(p_tran);
  }

  @Override
  public List<BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException
  {
    WbsResource assignment = (WbsResource)bo;
    // Edits that leave field 22 unchanged skip writing search criteria entirely.
    if(assignment.isFieldChanged(22))
    {
      SearchCriteria searchparser = new SearchCriteria();
      searchparser.writeSearchCriteria(bo);
    }

    return null;
  }

  // Subclasses should add any additional fields
  // that should be loaded at the same time as the
  // primary fields for the bo
  @Override
  protected void addExtraFields(BusinessObject bo,Set<String> fieldSet)
  {
    // The WbsResource id is loaded only when field 16 or 15 changed. The wbs and project ids are
    // added for every row.
    if(bo.isFieldChanged(16) ||
       bo.isFieldChanged(15))
      fieldSet.add(WbsResourceDef.FLD_WbsResourceId);
    if(bo.isFieldChanged(6) ||
       bo.isFieldChanged(7))
    {
      fieldSet.add(WbsResourceDef.FLD_RoleId);
      fieldSet.add(WbsResourceDef.FLD_ResourceId);
    }
    fieldSet.add(WbsResourceDef.FLD_WbsId);
    fieldSet.add(WbsResourceDef.FLD_ProjectId);
  }

  // A WbsResource needs a resource or a role; a resource must be labor or nonlabor.
  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo, 
                                                  boolean bUserChanged, 
                                                  BOFieldException bfe) throws PhoenixException 
  { 
    // The base validation runs first, so its errors stay in bfe and the checks below add to the
    // same object.
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
    WbsResource wbsrsrc = (WbsResource)bo;

    if(((WbsResource)bo).isFieldChanged(6) ||
       ((WbsResource)bo).isFieldChanged(7)) 
    {
      ObjectId rsrcId = null;
      ObjectId roleId = null;
      // On update, the resource is read even if only the role changed. On create, a field the
      // caller did not set stays null here, so it counts as absent.
      if(!creating || wbsrsrc.isFieldChanged(6))
      {
        rsrcId = wbsrsrc.getResourceId();
        if(rsrcId != null)
        {
          Resource rsrc = (Resource)ServerDAOFactory.getInstance().getDAO(Resource.class).load(getPTransaction(),ResourceDef.FLD_ResourceType,rsrcId);
          // If a resource id loads no Resource, no type error is added for it.
          if(rsrc != null)
          {
            ResourceType rsrcType = rsrc.getResourceType();
            if(rsrcType != ResourceType.LABOR && rsrcType != ResourceType.NONLABOR)
            {
              String sError = getPTransaction().getStringLocalizer().getLocalString("resourceplanning.error.laborOrNonlaborResourceOnly");
               bfe = BOFieldException.addFieldError(bfe, "ResourceId", sError);
            }
          }   
        }
      }       
      if(!creating || wbsrsrc.isFieldChanged(7))
      {
        roleId = wbsrsrc.getRoleId(); 
      }
      
      // Example: creating with only field 7 set, and its role null, leaves both ids null and adds
      // the required error under ResourceId.
      if(rsrcId == null && roleId == null)
      {
         bfe = BOFieldException.addFieldError(bfe, "ResourceId", 
                                         getPTransaction().getStringLocalizer().getLocalString("resourcePlanning.error.requiredResourceRole"));
      }
    }

    return bfe;
  }

  @Override
  protected BOFieldException finishBatchFieldErrors(BusinessObject[] bos, BOFieldException bfe) throws PhoenixException 
  {
    // Check unique resource/role per wbs for changed rows that have a resource
    List<WbsResource> al = new ArrayList<WbsResource>();
    for(BusinessObject bo : bos)
    {
      WbsResource wbsresource = (WbsResource)bo;
      // Rows whose resource id is null are skipped, so assignments that have only a role never
      // reach the uniqueness check.
      if((wbsresource.isFieldChanged(6) ||
          wbsresource.isFieldChanged(7)) && 
          wbsresource.getResourceId()!=null)
      {
        al.add(wbsresource);
      }
    }
    // With no qualifying rows, the incoming errors are returned unchanged and no uniqueness query
    // runs.
    if(al.isEmpty())
      return bfe;
      
    BusinessObject[] newBOs = new BusinessObject[al.size()];
    newBOs = al.toArray(newBOs);
    return checkUniqueBatch(wbsResourceUniqueConstraint, newBOs, bfe);
  }
}

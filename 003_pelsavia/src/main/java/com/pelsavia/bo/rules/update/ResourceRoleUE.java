/*
 * Validates resource-role rows and fills in related values during create and update. Row
 * validation rejects edits to the resource or role of an existing row, and on create checks that
 * the parent resource exists and is not a material resource. Before saving, the numeric skill
 * level is copied from the changed enum field. After a create batch, roles are grouped by
 * resource, and each resource with no primary role gets an update setting it to its first role in
 * the batch, unless the request carries the bypass option.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRole;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ResourceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ResourceRoleUE extends UpdateEngineImpl {

  public ResourceRoleUE(PTransaction pTran) {
    super(pTran);
  }

  /**
   * SkillLevel is required only when field 4 changes, the same condition under which
   * performBizRule writes SkillLevel.
   */
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) {
    if (bo.isFieldChanged(4)) {
      fieldSet.add(ResourceRoleDef.FLD_SkillLevel);
    }
  }

  protected BOFieldException performFieldValidationRow(BusinessObject bo,
      boolean bUserChanged, BOFieldException bfe) throws PhoenixException {

      bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

      // If the users have not changed the row/field
      // then skip potentially expensive field validation.
      if (!bUserChanged) {
        return bfe;
      }

      // On update, fields 1 and 2 (ResourceId and RoleId) are fixed; each change adds its own
      // error, so both can be reported at once.
      if (!m_bCalledByCreateEngine) {
          if (bo.isFieldChanged(1)) {
              String sError = getPTransaction().getStringLocalizer().getLocalString(
                      "err.CannotChangeResourceIdInResourceRole");
              bfe = BOFieldException.addFieldError(bfe, ResourceRoleDef.FLD_ResourceId, sError);
          }
          if (bo.isFieldChanged(2)) {
              String sError = getPTransaction().getStringLocalizer().getLocalString(
                      "err.CannotChangeRoleIdInResourceRole");
              bfe = BOFieldException.addFieldError(bfe, ResourceRoleDef.FLD_RoleId, sError);
          }
      }
      else {
          ResourceRole rr = (ResourceRole)bo;
          // Only the ResourceType field is asked of the cached resource, which is all the material
          // check needs; a null result means no resource with that id was found.
          Resource rsrc = (Resource)getPTransaction().getCachedBusinessObject(ResourceDef.RESOURCE_BO_NAME,
                  ResourceDef.FLD_ResourceType, rr.getResourceId());

          if (rsrc == null) {
              // parent fk resource could not be found
              String sError = getPTransaction().getStringLocalizer().getLocalString(
                      "err.CannotFindResource");
              bfe = BOFieldException.addFieldError(bfe, ResourceRoleDef.FLD_ResourceId, sError);
          } else if (rsrc.getResourceType() == ResourceType.MATERIAL) {
              String sError = getPTransaction().getStringLocalizer().getLocalString(
                      "err.MaterialRsrcCannotHaveRsrcRole");
              bfe = BOFieldException.addFieldError(bfe, ResourceRoleDef.FLD_ResourceId, sError);
          }
      }

    return bfe;
  }

  /**
   * Update before going to the db.
   */
  public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException {

    ResourceRole resourceRole = (ResourceRole)bo;

    if (resourceRole.isFieldChanged(4)) {
      // update the SkillLevel (integer value) from the SkillLevelEnum (enum value) field
      resourceRole.setSkillLevel(Integer.parseInt(resourceRole.getSkillLevelEnum().toString()));
    }

    return null;
  }

  /**
   * Create only.   Default the Resource.RoleId to the new Resource Role
   * if not already set.
   */
  public List<? extends BusinessObject> performBizRuleBatch(BusinessObject[] bos) throws PhoenixException {

    // The primary-role default applies only to creates.
    if (!m_bCalledByCreateEngine) {
      return null;
    }

    PRequestOptions options = getPTransaction().getRequest().getRequestOptions();
    // The option only has to be present; its value is never read.
    if (options != null && options.getOption(
        PRequestOptionItem.BYPASS_BIZ_RULE_DEFAULT_PRIMARY_ROLE) != null) {
      return null; // biz rule is ignored
    }

    // Grouping by resource id means each resource gets at most one update, even when the batch
    // adds several roles to it. For example, roles A for r1, B for r2 and C for r1 give r1 the
    // list [A, C] and r2 the list [B], so r1 is set to A.
    Map<ObjectId, List<ResourceRole>> hmRsrcroleByRsrcId = new HashMap<ObjectId, List<ResourceRole>>();

    // Collect resource roles with the same resource id
    for (BusinessObject bo : bos) {
      ResourceRole rsrcrole = (ResourceRole)bo;
      ObjectId rsrcId = rsrcrole.getResourceId();
      List<ResourceRole> al = hmRsrcroleByRsrcId.get(rsrcId);
      if (al == null) {
        al = new ArrayList<ResourceRole> ();
        hmRsrcroleByRsrcId.put(rsrcId, al);
      }
      al.add(rsrcrole);
    }

    Set<Map.Entry<ObjectId, List<ResourceRole>>> set = hmRsrcroleByRsrcId.entrySet();
    Iterator<Map.Entry<ObjectId, List<ResourceRole>>> iter = set.iterator();

    while (iter.hasNext()) {

      Map.Entry<ObjectId, List<ResourceRole>> entry = iter.next();
      ObjectId rsrcId = entry.getKey();

      // fetch the resource
      Resource rsrc = (Resource)getPTransaction().getCachedBusinessObject(ResourceDef.RESOURCE_BO_NAME,
              ResourceDef.FLD_PrimaryRoleId, rsrcId);

      // A resource that cannot be found is skipped without an error.
      if (rsrc != null) {
        if (rsrc.getPrimaryRoleId() == null) {  // primary role id not set on Resource

          // Update Resource.RoleId to the first resource role defined
          List<ResourceRole> alRsrcroles = entry.getValue();
          // Lists keep batch order, so this is the earliest role in the batch for the resource,
          // even though resources are visited in HashMap order.
          ResourceRole rsrcrole = alRsrcroles.get(0); //get the first entry in list
          String sSql = "update rsrc set role_id = " + rsrcrole.getRoleId().toString() + " where rsrc_id = "
              + rsrcId.toString();
          // The statement is queued on the transaction rather than run here, with both ids written
          // into the SQL text.
          addDMLSQLToTransaction(sSql);
        }
      }
    }

    return null;
  }
}

package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BONotFoundException;
import com.pelsavia.bo.base.BaseUE;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjPropDef;
import com.pelsavia.bo.schema.server.ProjProp;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ProjPropType;
import com.pelsavia.infr.blobutils.BlobDocument;

import java.sql.Types;
import java.util.List;
import java.util.Set;

/**
 * Provides business rule enforcement for ProjProp.
 */
public class ProjPropUE extends BaseUE {

  public ProjPropUE(PTransaction pTran) {
    super(pTran);
  }

  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException {
    ProjProp projProp = (ProjProp) bo;
    
    // Field 5 lives inside the XML blob, so the whole blob is rewritten when it changes.
    if (projProp.isFieldChanged(5)) {
      List<?> primaryKeys = projProp.getObjectId().getPrimaryKeyObjects();
      String projectId = primaryKeys.get(0).toString();
      // The type's enum string, indexed by its int value, names the row in the property store.
      String projPropType = ProjPropType.getEnumValues()[projProp.getProjPropTypeInt()];
      LongString propValue = projProp.getPropValue();
      BlobDocument bpl = null;
      // A null or empty value starts a new document rooted at "/".
      if (propValue != null && propValue.toString().length() > 0) {
        bpl = new BlobDocument(propValue.toString());
      }
      else {
        bpl = new BlobDocument();
        bpl.setRoot("/");
      }
      // Only respect_duration_type is set. Other elements parsed from the loaded PropValue are
      // written back as they were.
      bpl.setValue("//respect_duration_type",
          YesNo.getYesNo(projProp.getRespectDurationType()).toString());
      String blob = bpl.toXmlString();
      updateProjPropValue(projectId, projPropType, blob);
    }
  }

  /**
   * Adds fields that will be needed for performing the business rule
   * but were not in the current remote request. In this case, PropValue
   * is added when a property stored in the XML blob is modified, since
   * the other values in the blob have to be written back as well.
   */
  @Override
  protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) {
    // Without PropValue loaded, performUpdatesWithinTransaction would start from an empty document
    // and write back only respect_duration_type.
    if (bo.isFieldChanged(5)) {
      fieldSet.add(ProjPropDef.FLD_PropValue);
    }
  }
  
  /**
   * This method is overridden here so that we can get the XML Blob field
   * from the database in order to load the DEF with all the current values
   * stored in the XML Blob field.
   */
  @Override
  public BusinessObject processRequiredFields(BusinessObject bo) throws PhoenixException {
    // When there is nothing extra to load, bo is returned as is.
    String sFields = getFieldsToLoad(bo);
    if (sFields != null && sFields.length() > 0) {
      ProjProp projProp = (ProjProp)bo;
      ObjectId projectId = projProp.getProjectId();
      String projPropType = ProjPropType.getEnumValues()[projProp.getProjPropTypeInt()];
      PrmBindParam[] params = new PrmBindParam[] {
          new PrmBindParam(Types.INTEGER, projectId),
          new PrmBindParam(Types.VARCHAR, projPropType)
      };
      // The row is looked up by project id and property type, not by the object id.
      BusinessObject[] boFromDB = ServerDAOFactory.getInstance().getDAO(bo.getClass()).load(
          ImportState, sFields, "ProjectId =? and ProjPropType = ?", params);
      // A null result is reported as the row having been deleted since the request was made.
      if (boFromDB == null) {
        String sError = getPTransaction().getStringLocalizer().getLocalString(
          "err.InstanceHasBeenDeletedWhenUpdate");
        throw new BONotFoundException(bo.getBODef(), sError);
      }
      // The request's changed values are laid over the stored row, which then replaces bo. Later
      // steps must use the returned object.
      boFromDB[0].setChangedValues(bo);
      bo = boFromDB[0];
    }
    return bo;
  }

} // ProjPropUE

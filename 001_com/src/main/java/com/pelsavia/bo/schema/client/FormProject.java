/*
 * Represents a form project record as a BusinessObject tied to FormProjectDef, with every field
 * kept and fetched by the inherited setValue and getValue. The session-bound constructors differ
 * only in the object id they pass up, and the deprecated accessors move single string values. Only
 * three fields can be written here: the setters name them by literal index, while the getters use
 * definition constants.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.FormProjectDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class FormProject extends BusinessObject implements Serializable
{
  /**
   * Serialization version; keep it stable so stored or transmitted instances still deserialize.
   */
  private static final long serialVersionUID = 2401424533765l;

  public FormProject(PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, FormProjectDef.FORMPROJECT_DEF, null);
  }

  public FormProject()
  {
    // Calls the base no-arg constructor, so this class sets no session or definition.
    super();
  }

  public FormProject(PSessionCommands sessionCmds, ObjectId objID) throws PhoenixException
  {
    super(sessionCmds, FormProjectDef.FORMPROJECT_DEF, objID);
  }

  @Deprecated
  public void setProjectId(String fld_value) throws PhoenixException
  {
     // Slots 0 and 1 are the first two written fields; the next writable slot jumps to 11.
     setValue(0, fld_value);
  }

  @Deprecated
  public void setTemplateId(String fld_value) throws PhoenixException
  {
     setValue(1, fld_value);
  }

  @Deprecated
  public void setProjectOriginalId(String fld_value) throws PhoenixException
  {
     // Slot 11 is written directly, and no setter here covers slots 2 through 10.
     setValue(11, fld_value);
  }

  @Deprecated
  public String getProjectId() throws PhoenixException
  {
    return getValue(FormProjectDef.FLD_ProjectId);
  }

  @Deprecated
  public String getTemplateId() throws PhoenixException
  {
    return getValue(FormProjectDef.FLD_TemplateId);
  }

  /**
   * From here through getProjectSumOnlyFlag, the fields are readable only from this class.
   */
  @Deprecated
  public String getWbsId() throws PhoenixException
  {
    return getValue(FormProjectDef.FLD_WbsId);
  }

  @Deprecated
  public String getProjectName() throws PhoenixException
  {
    return getValue(FormProjectDef.FLD_ProjectName);
  }

  @Deprecated
  public String getTemplateName() throws PhoenixException
  {
    return getValue(FormProjectDef.FLD_TemplateName);
  }

  @Deprecated
  public String getTemplateNameLower() throws PhoenixException
  {
    return getValue(FormProjectDef.FLD_TemplateNameLower);
  }

  @Deprecated
  public String getProjectFlag() throws PhoenixException
  {
    return getValue(FormProjectDef.FLD_ProjectFlag);
  }

  @Deprecated
  public String getProjectProjectFlag() throws PhoenixException
  {
    return getValue(FormProjectDef.FLD_ProjectProjectFlag);
  }

  @Deprecated
  public String getProjectCheckoutFlag() throws PhoenixException
  {
    return getValue(FormProjectDef.FLD_ProjectCheckoutFlag);
  }

  @Deprecated
  public String getStatusCode() throws PhoenixException
  {
    return getValue(FormProjectDef.FLD_StatusCode);
  }

  @Deprecated
  public String getProjectSumOnlyFlag() throws PhoenixException
  {
    return getValue(FormProjectDef.FLD_ProjectSumOnlyFlag);
  }

  @Deprecated
  public String getProjectOriginalId() throws PhoenixException
  {
    return getValue(FormProjectDef.FLD_ProjectOriginalId);
  }

  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    // Forwards with FORMPROJECT_DEF filled in, so callers pass only the field list and get back
    // BusinessObject's result.
    return BusinessObject.addIconFieldNames(FormProjectDef.FORMPROJECT_DEF, fields);
  }
}

/*
 * Holds one form template record as a BusinessObject defined by FormTemplateDef, storing and
 * reading fields only through the inherited setValue and getValue. Each of the seven fields has a
 * deprecated setter and getter pair that take and return strings. The setters use slots 0 through
 * 6 in declaration order, and the getters use the definition's named constants. The static helper
 * passes this definition along to BusinessObject.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.FormTemplateDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class FormTemplate extends BusinessObject implements Serializable
{
  /**
   * Negative values are valid for serialVersionUID; only equality with the serialized form
   * matters.
   */
  private static final long serialVersionUID = -17339969185l;

  public FormTemplate(PSessionCommands sessionCmds) throws PhoenixException
  {
    // A null object id here contrasts with the constructor below, which takes one from the caller.
    super(sessionCmds, FormTemplateDef.FORMTEMPLATE_DEF, null);
  }

  public FormTemplate()
  {
    super();
  }

  public FormTemplate(PSessionCommands sessionCmds, ObjectId objID) throws PhoenixException
  {
    super(sessionCmds, FormTemplateDef.FORMTEMPLATE_DEF, objID);
  }

  @Deprecated
  public void setTemplateId(String fld_value) throws PhoenixException
  {
     setValue(0, fld_value);
  }

  @Deprecated
  public void setTemplateName(String fld_value) throws PhoenixException
  {
     setValue(1, fld_value);
  }

  @Deprecated
  public void setTemplateNameLower(String fld_value) throws PhoenixException
  {
     setValue(2, fld_value);
  }

  @Deprecated
  public void setTemplateDescription(String fld_value) throws PhoenixException
  {
     setValue(3, fld_value);
  }

  @Deprecated
  public void setTemplateCategoryId(String fld_value) throws PhoenixException
  {
     setValue(4, fld_value);
  }

  @Deprecated
  public void setTemplateCategoryName(String fld_value) throws PhoenixException
  {
     setValue(5, fld_value);
  }

  @Deprecated
  public void setTemplateData(String fld_value) throws PhoenixException
  {
     // Template data goes through the same String slot mechanism as the other fields, and this
     // class makes no size or format check on it.
     setValue(6, fld_value);
  }

  @Deprecated
  public String getTemplateId() throws PhoenixException
  {
    return getValue(FormTemplateDef.FLD_TemplateId);
  }

  @Deprecated
  public String getTemplateName() throws PhoenixException
  {
    return getValue(FormTemplateDef.FLD_TemplateName);
  }

  @Deprecated
  public String getTemplateNameLower() throws PhoenixException
  {
    return getValue(FormTemplateDef.FLD_TemplateNameLower);
  }

  @Deprecated
  public String getTemplateDescription() throws PhoenixException
  {
    return getValue(FormTemplateDef.FLD_TemplateDescription);
  }

  @Deprecated
  public String getTemplateCategoryId() throws PhoenixException
  {
    return getValue(FormTemplateDef.FLD_TemplateCategoryId);
  }

  @Deprecated
  public String getTemplateCategoryName() throws PhoenixException
  {
    return getValue(FormTemplateDef.FLD_TemplateCategoryName);
  }

  @Deprecated
  public String getTemplateData() throws PhoenixException
  {
    return getValue(FormTemplateDef.FLD_TemplateData);
  }

  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    // Static, so it needs no instance; it only adds FORMTEMPLATE_DEF to the call.
    return BusinessObject.addIconFieldNames(FormTemplateDef.FORMTEMPLATE_DEF, fields);
  }
}

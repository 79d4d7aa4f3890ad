/*
 * Models a form template category as a BusinessObject over FormTemplateCategoryDef with two string
 * fields, an id written at slot 0 and a name written at slot 1. Each is set and read through
 * deprecated wrappers around the inherited setValue and getValue.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.FormTemplateCategoryDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class FormTemplateCategory extends BusinessObject implements Serializable
{
  private static final long serialVersionUID = -3330767360l;

  public FormTemplateCategory(PSessionCommands sessionCmds) throws PhoenixException
  {
    // Null object id; the overload below passes the caller's id instead.
    super(sessionCmds, FormTemplateCategoryDef.FORMTEMPLATECATEGORY_DEF, null);
  }

  public FormTemplateCategory()
  {
    super();
  }

  public FormTemplateCategory(PSessionCommands sessionCmds, ObjectId objID) throws PhoenixException
  {
    super(sessionCmds, FormTemplateCategoryDef.FORMTEMPLATECATEGORY_DEF, objID);
  }

  @Deprecated
  public void setTemplateCategoryId(String fld_value) throws PhoenixException
  {
     // Written by literal index, while the matching getter reads by FLD_TemplateCategoryId.
     setValue(0, fld_value);
  }

  @Deprecated
  public void setTemplateCategoryName(String fld_value) throws PhoenixException
  {
     setValue(1, fld_value);
  }

  @Deprecated
  public String getTemplateCategoryId() throws PhoenixException
  {
    return getValue(FormTemplateCategoryDef.FLD_TemplateCategoryId);
  }

  @Deprecated
  public String getTemplateCategoryName() throws PhoenixException
  {
    return getValue(FormTemplateCategoryDef.FLD_TemplateCategoryName);
  }

  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    // Same delegating helper as in the sibling client classes, keyed to this definition.
    return BusinessObject.addIconFieldNames(FormTemplateCategoryDef.FORMTEMPLATECATEGORY_DEF, fields);
  }
}

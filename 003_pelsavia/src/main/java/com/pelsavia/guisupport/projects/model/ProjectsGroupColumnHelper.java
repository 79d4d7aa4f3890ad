/*
 * Configures grouping for project rows with a single GroupColumn built from the ParentWbsId, Name
 * and ShortName fields of ProjwbsDef. The groups string given to the constructor is passed
 * unchanged to the base helper together with that fixed column array.
 */
package com.pelsavia.guisupport.projects.model;

import com.pelsavia.bo.base.groupandsort.GroupColumnHelper;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.groupandsort.GroupColumn;

public class ProjectsGroupColumnHelper extends GroupColumnHelper
{
  private static final long serialVersionUID = 3688400018722516914L;

  private final static GroupColumn[] GROUP_COLUMNS =
  {
    new GroupColumn(ProjwbsDef.FLD_ParentWbsId, ProjwbsDef.FLD_Name, ProjwbsDef.FLD_ShortName, ProjwbsDef.FLD_Name, new String[] {ProjwbsDef.FLD_ShortName, ProjwbsDef.FLD_Name})
  };


  public ProjectsGroupColumnHelper(String groups)
  {
    super(GROUP_COLUMNS, groups);
  }
}

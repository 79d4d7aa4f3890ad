/*
 * Base for the rollup query settings of a resource or role. Its static block selects the schema's
 * writable fields that have a rollup type, skipping the same fields as the summarizer's static
 * block. The typed list keeps SpreadType, while the untyped list drops it, since those rows carry
 * no spread type. The sets remove duplicate names, and array order follows HashSet iteration, so
 * it is not fixed; subclasses pair these lists with their own group specs.
 */
package com.pelsavia.summarizer.enterprise;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.SummaryAssignmentSpreadDef;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.sortgroup.SortField;

import java.util.HashSet;
import java.util.Set;

abstract class SummaryInfoFactory
{
  protected static final String spreadFilter;
  protected static final String nonSpreadFilter;
  protected final static SortField[] emptySortSpec = {};
  protected final static String[] spreadFields;
  protected final static String[] nonSpreadFields;

  static
  {
    spreadFilter = "SpreadType is not null";
    nonSpreadFilter = "SpreadType is null";
    Set<String> spreadFieldSet = new HashSet<String>();
    Set<String> nonSpreadFieldSet = new HashSet<String>();
    final FieldDef[] asFLds = SummaryAssignmentSpreadDef.SUMMARYASSIGNMENTSPREAD_DEF.getFieldDef();

    for (FieldDef fd : asFLds)
    {
      if (fd.isReadOnly() || fd.getLogicalType() == 4006 || fd.getFieldRollupType() == FieldRollupType.NONE)
      {
        // Only writable fields with a rollup type are rolled up
        continue;
      }

      spreadFieldSet.add(fd.getName());

      if (!fd.getName().equals(SummaryAssignmentSpreadDef.FLD_SpreadType))
      {
        nonSpreadFieldSet.add(fd.getName());
      }
    }

    spreadFields = new String[spreadFieldSet.size()];

    spreadFieldSet.toArray(spreadFields);

    nonSpreadFields = new String[nonSpreadFieldSet.size()];

    nonSpreadFieldSet.toArray(nonSpreadFields);
  }

  public abstract SpreadQuerySpec getSpreadTypedInfo();

  public abstract SpreadQuerySpec getUntypedInfo();
}

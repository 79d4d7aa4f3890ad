/*
 * Builds the select list and ORDER BY clause for a grouped query described by a GroupSortDef.
 * getFields collects the object's key field, then each group's id, display, name and sort fields,
 * then column fields and sort fields, kept in first-seen order without repeats and joined with ",
 * ". getOrderBy emits group sort keys before the def's own sort fields, sharing one set of names
 * already used so no field is sorted twice; colons in names become underscores. A group with a
 * level count above zero stands for itself and the following specs up to that count as one
 * hierarchy. Under privilege check level 2, fields of type 4002 or 4027 are wrapped in a decode
 * expression.
 */
package com.pelsavia.bo.base.groupandsort;

import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.HQueryDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.groupandsort.GroupSortDef;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.common.groupandsort.SortSpec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class GroupedQueryUtil
{
  public static final String COST_PRIV_DECODE_FIELD = "COST_PRIV_DECODE";

  protected static final String HIERARCHY_ORDER_BY_FIELD = HQueryDef.FLD_OrderByValue;

  protected GroupSortDef m_def;


  public GroupedQueryUtil(GroupSortDef def)
  {
    this.m_def = def;
  }

  private void addIfNotFound(List<String> list, String name)
  {
    // Null or empty names are skipped, and a name already present is not added again.
    if (!StrUtil.isEmpty(name) && !list.contains(name))
      list.add(name);
  }

  public GroupSortDef getGroupSortDef()
  {
    return this.m_def;
  }

  /**
   * Returns the field names to use in the actual query.
   * 
   * @return the field names to use in the actual query.
   */
  public String getFields()
  {
    BusinessObjectDef boDef = BODefFactory.getBODef(m_def.getObjectName());
    String keyFieldName = boDef.getKeyFieldName();

    List<String> selectFields = new ArrayList<String>();

    addIfNotFound(selectFields, keyFieldName);

    int toLevel = 0;

    for (GroupSpec groupSpec : m_def.getGroupFields())
    {
      // Example: a spec with level count 3 is handled and sets toLevel to 2, so the next two specs
      // are skipped.
      if (toLevel > 0)
      {
        toLevel--;
        continue;
      }
      else if (groupSpec.getToLevel() > 0)
      {
        toLevel = groupSpec.getToLevel() - 1;

        // A hierarchy group whose id contains a colon contributes no select fields at all.
        if (groupSpec.getIdField().indexOf(':') != -1)
          continue;
      }

      addIfNotFound(selectFields, groupSpec.getIdField());

      String displayField = groupSpec.getDisplayField();
      String shortNameField = groupSpec.getShortNameField();
      String longNameField = groupSpec.getLongNameField();
      String[] sortFields = groupSpec.getSortField();

      if (displayField != null)
        addIfNotFound(selectFields, displayField);

      if (shortNameField != null)
        addIfNotFound(selectFields, shortNameField);

      if (longNameField != null)
        addIfNotFound(selectFields, longNameField);

      for (String sortField : sortFields)
      {
        addIfNotFound(selectFields, sortField);
      }
    }

    for (String columnField : m_def.getColumnFields())
    {
      addIfNotFound(selectFields, columnField);
    }

    for (SortSpec sortSpec : m_def.getSortFields())
    {
      addIfNotFound(selectFields, sortSpec.getField());
    }


    StringBuilder sbuf = new StringBuilder(50);
    for (Iterator<String> it = selectFields.iterator(); it.hasNext();)
    {
      sbuf.append(it.next());

      if (it.hasNext())
        sbuf.append(", ");
    }

    return sbuf.toString();
  }

  /**
   * Gets the ORDERBY clause for the final SQL statement
   * 
   * @param boDef
   * @return String Order By clause
   */
  public String getOrderBy(BusinessObjectDef boDef)
  {
    StringBuilder sbuf = new StringBuilder(50);

    Set<String> alreadySortingBySet = new HashSet<String>();
    int toLevel = 0;

    for (GroupSpec groupSpec : m_def.getGroupFields())
    {
      if (toLevel > 0)
      {
        toLevel--;
        continue;
      }

      // Assigns and tests in one step; a hierarchy group sorts by the hierarchy order field, and
      // the decrement lets the loop skip the rest of its levels.
      if ((toLevel = groupSpec.getToLevel()) > 0)
      {
        toLevel--;

        addOrderByFields(sbuf, alreadySortingBySet, new String[] { HIERARCHY_ORDER_BY_FIELD },
         groupSpec.isAscending(), boDef);
      }
      else
      {
        addOrderByFields(sbuf, alreadySortingBySet, groupSpec.getSortField(),
         groupSpec.isAscending(), boDef);
      }
    }

    // Without explicit sort fields the clause holds only group keys, or is empty.
    if (m_def.getSortFields().length == 0)
      return sbuf.toString();

    for (SortSpec sortSpec : m_def.getSortFields())
    {
      // Converted to the underscore form, because that is the form addOrderByFields records for
      // group keys.
      String fieldName = sortSpec.getField().replace(':', '_').intern();

      // Set.add returns false for a name already used, so a group key is never sorted a second
      // time.
      if (alreadySortingBySet.add(fieldName))
      {
        if (sbuf.length() > 0)
          sbuf.append(", ");
        else
          sbuf.append(" ORDER BY ");

        sbuf.append(fieldName).append(' ')
            .append(sortSpec.isAscending() ? "ASC" : "DESC");
      }
    }

    return sbuf.toString();
  }

  private void addOrderByFields(StringBuilder orderBy, Set<String> alreadySortingBySet, String[] sortFields,
   boolean ascending, BusinessObjectDef boDef)
  {
    // The guard only returns early; it leaves the clause untouched.
    if (orderBy == null || alreadySortingBySet == null || sortFields == null || sortFields.length == 0)
      return;

    for (int j = 0; j < sortFields.length; j++)
    {
      // The raw name is recorded here, and the underscore form below, so a later sort spec matches
      // in either spelling.
      if (alreadySortingBySet.add(sortFields[j].intern()))
      {
        if (orderBy.length() == 0)
          orderBy.append(" ORDER BY ");
        else
          orderBy.append(", ");

        int fieldType = boDef.getFieldType(sortFields[j]);

        // At level 2 these field types sort by the decoded expression, so values the decode turns
        // to NULL sort as NULL.
        if ((m_def.getPrivilegeCheckLevel() == 2) &&
         (fieldType == 4002 || fieldType == 4027))
        {
          String decodeExpr = sortFields[j].replace(':', '_');
          orderBy.append(createDecodedCostPrivField(decodeExpr));
          orderBy.append(' ').append(ascending ? "ASC" : "DESC");
        }
        else
        {
          orderBy.append(sortFields[j].replace(':', '_')).append(' ');
          orderBy.append(ascending ? "ASC" : "DESC");
        }

        alreadySortingBySet.add(sortFields[j].replace(':', '_'));
      }
    }
  }

  /**
   * Select an expression based on whether the Cost n Price field should be displayed or not.
   * 
   * @param costField
   * @return SQL decode expression based on WBS values.
   */
  public String createDecodedCostPrivField(String costField)
  {
    String[] wbsIds = m_def.getWbsIds();

    // With no WBS ids there is nothing to hide, so the field is used plainly.
    if (wbsIds.length == 0)
      return costField;

    return createDecodedCostPrivFieldForOracle(costField, m_def.getProjIdField(), wbsIds);
  }

  public static String createDecodedCostPrivFieldForOracle(String costField, String projIdField,
   String[] wbsIds)
  {
    StringBuilder decodeBuf = new StringBuilder();

    for (String wbsId : wbsIds)
    {
      // Example: ids {"10","20"}, project field PROJ_ID and cost field COST give
      // "decode(PROJ_ID,10,NULL,20,NULL,COST) ". Oracle DECODE returns NULL when PROJ_ID is 10 or
      // 20 and COST otherwise.
      decodeBuf.append(wbsId).append(",NULL,");
    }

    return new StringBuilder().append("decode(").append(projIdField).append(",")
 .append(decodeBuf.toString()).append(costField).append(")")
 .append(" ").toString();
  }
}

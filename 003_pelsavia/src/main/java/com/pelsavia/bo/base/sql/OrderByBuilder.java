/*
 * Builds the SQL select-field list and ORDER BY clause for a query definition, plus per-database
 * expressions that blank out cost values for listed WBS ids. Group specs are walked in order, and
 * a spec with a level count above zero stands for itself and the following specs it spans, which
 * are skipped. buildOrderBy and appendOrderFields share one set of field names, so each field is
 * sorted on at most once. Group ordering comes first, then the query's own sort specs.
 */
package com.pelsavia.bo.base.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.HQueryDef;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.query.GroupSpec;
import com.pelsavia.common.query.QueryDefinition;
import com.pelsavia.common.query.SortSpec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class OrderByBuilder 
{
  /**
   * Used as the only sort key for a group spec that spans several levels, in place of that spec's
   * own sort fields.
   */
  protected static final String orderByField = HQueryDef.FLD_OrderByValue;

  protected QueryDefinition queryDef;

  public OrderByBuilder(QueryDefinition queryDef)
  {
    this.queryDef = queryDef;
  }

  /**
   * Skips null, empty and already-present names, so the list keeps first-seen order without
   * duplicates.
   */
  private void addField(List fields, String field)
  {
    if (field != null &&
        field.length() > 0 &&
        !fields.contains(field))
    {
      fields.add(field);
    }
  }

  public QueryDefinition getQueryDef()
  {
    return this.queryDef;
  }

  /**
   * Collects key fields, then group fields, then columns, then sort fields, and joins them with ",
   * ".
   */
  public String getSelectFields() 
  {
    BusinessObjectDef boDef = BODefFactory.getBODef(this.queryDef.getBusinessObjectName());
    String[] keyFieldNames = boDef.getKeyFieldNames();
    List selectFields = new ArrayList();

    for (int i = 0; i < keyFieldNames.length; i++)
    {
      addField(selectFields, keyFieldNames[i]);
    }

    // Counts the group specs still to skip. For example, specs A (level count 3), B, C, D: A sets
    // this to 2, B and C are skipped, and D is handled.
    int toLevel = 0;
    for (GroupSpec groupSpec : this.queryDef.getGroupSpecs()) {
      if (toLevel > 0) {
        toLevel--;
      }
      else {
        if (groupSpec.getLevelCount() > 0) {
          toLevel = groupSpec.getLevelCount() - 1;

          // A multi-level group whose field contains ':' adds none of its fields here.
          if (groupSpec.getGroupField().indexOf(':') != -1)
          {
            continue;
          }
        }

        addField(selectFields, groupSpec.getGroupField());

        String displayField = groupSpec.getDisplayField();
        String shortNameField = groupSpec.getShortNameField();
        String longNameField = groupSpec.getLongNameField();
        String[] sortFields = groupSpec.getSortFields();

        if (displayField != null)
          addField(selectFields, displayField);
        if (shortNameField != null)
          addField(selectFields, shortNameField);
        if (longNameField != null)
          addField(selectFields, longNameField);
        for (int j = 0; j < sortFields.length; j++) {
          addField(selectFields, sortFields[j]);
        }
      }
    }
    for (String column : this.queryDef.getColumnFields()) {
      addField(selectFields, column);
    }

    for (SortSpec sortSpec : this.queryDef.getSortSpecs()) {
      addField(selectFields, sortSpec.getFieldName());
    }

    StringBuilder sbuf = new StringBuilder(50);

    Iterator iterator = selectFields.iterator();
    while (iterator.hasNext()) {
      sbuf.append((String)iterator.next());

      if (iterator.hasNext()) {
        sbuf.append(", ");
      }
    }

    return sbuf.toString();
  }

  /**
   * Returns an empty string when there are no group or sort specs. Otherwise the result starts
   * with " ORDER BY ".
   */
  public String buildOrderBy(BusinessObjectDef boDef, DBType dbType)
    throws PhoenixException
  {
    StringBuilder sbuf = new StringBuilder(50);
    Set alreadySortingBySet = new HashSet();
    int toLevel = 0;

    for (GroupSpec groupSpec : this.queryDef.getGroupSpecs())
      if (toLevel > 0) {
        toLevel--;
      }
      else {
        // Gives the same skip count as in getSelectFields: level count 3 becomes 2 after the
        // decrement below.
        toLevel = groupSpec.getLevelCount();

        if (toLevel > 0) {
          toLevel--;
          appendOrderFields(sbuf, alreadySortingBySet, 
            new String[] { orderByField }, groupSpec
            .isAscending(), boDef, 
            dbType);
        }
        else {
          appendOrderFields(sbuf, alreadySortingBySet, 
            groupSpec.getSortFields(), groupSpec
            .isAscending(), boDef, 
            dbType);
        }

      }

    if (this.queryDef.getSortSpecs().length == 0) {
      return sbuf.toString();
    }

    for (SortSpec sortSpec : this.queryDef.getSortSpecs()) {
      // Sort spec names are compared in their ':'-to-'_' form, which appendOrderFields also
      // records.
      String fieldName = sortSpec.getFieldName().replace(':', '_')
        .intern();

      // Adds the field only if no group or earlier sort spec already sorted on it.
      if (alreadySortingBySet.add(fieldName)) {
        if (sbuf.length() > 0)
          sbuf.append(", ");
        else {
          sbuf.append(" ORDER BY ");
        }
        sbuf.append(fieldName).append(' ')
          .append(sortSpec.isAscending() ? "ASC" : "DESC");
      }
    }

    return sbuf.toString();
  }

  /**
   * Does nothing when any input is null or there are no sort fields. The first field appended to
   * an empty buffer opens the clause.
   */
  private void appendOrderFields(StringBuilder orderBy, Set alreadySortingBySet, String[] sortFields, boolean ascending, BusinessObjectDef boDef, DBType dbType)
    throws PhoenixException
  {
    if ((orderBy == null) || (alreadySortingBySet == null) || (sortFields == null) || 
      (sortFields.length == 0)) {
      return;
    }
    for (int j = 0; j < sortFields.length; j++)
    {
      // Dedupes on the raw name here. The '_' form is added after appending so later sort specs
      // match either spelling.
      if (!alreadySortingBySet.add(sortFields[j].intern())) {
        continue;
      }

      if (orderBy.length() == 0)
        orderBy.append(" ORDER BY ");
      else {
        orderBy.append(", ");
      }

      // When the query's cost mode is 2 and the field's type code is 4002, the field is wrapped by
      // getCostExpression instead of being used bare.
      if ((this.queryDef.getCostMode() == 2) && (
        (boDef
        .getFieldType(sortFields[j]) == 4002))) {
        String decodeExpr = sortFields[j].replace(':', '_');
        orderBy.append(getCostExpression(decodeExpr, dbType));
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

  /**
   * Returns the field unchanged when there are no WBS ids. Oracle and SqlServer get their own
   * expression form, and any other type throws.
   */
  public String getCostExpression(String costField, DBType dbType)
    throws PhoenixException
  {
    String[] wbsIds = this.queryDef.getWbsIds();
    if (wbsIds.length == 0) {
      return costField;
    }
    switch (dbType) {
    case Oracle:
      return decodeExpression(costField, this.queryDef
        .getProjectIdField(), wbsIds);
    case SqlServer:
      return caseExpression(costField, this.queryDef
        .getProjectIdField(), wbsIds);
    }
    throw new PhoenixException("Unkown Database Type: " + dbType);
  }

  /**
   * Nulls the cost for each listed id. For example, field c, project field p and ids 10, 20 give
   * "decode(p,10,NULL,20,NULL,c) ".
   */
  public static String decodeExpression(String costField, String projIdField, String[] wbsIds)
  {
    StringBuilder decodeBuf = new StringBuilder();
    for (int i = 0; i < wbsIds.length; i++) {
      decodeBuf.append(wbsIds[i]).append(',').append("NULL").append(',');
    }

    return "decode(" + projIdField + "," + decodeBuf.toString() + costField + ") ";
  }

  /**
   * Gives the same result as decodeExpression in CASE form: "CASE WHEN p = 10 THEN NULL WHEN p =
   * 20 THEN NULL ELSE c END ".
   */
  public static String caseExpression(String costField, String projIdField, String[] wbsIds)
  {
    StringBuilder sbuf = new StringBuilder("CASE");
    for (int i = 0; i < wbsIds.length; i++) {
      sbuf.append(" WHEN ").append(projIdField).append(" = ").append(wbsIds[i])
        .append(" THEN NULL");
    }
    sbuf.append(" ELSE ").append(costField).append(" END ");
    return sbuf.toString();
  }
}

/*
 * Parses a semicolon-separated string of grouping settings into two lists kept in step, one of
 * GroupSpec and one of GroupDisplayInfo. Each setting is a comma-separated list of group field,
 * band color, sort order, text color, level count and interval. Column metadata given to the
 * constructor is indexed by group field, so the title, name and sort lookups can swap a raw field
 * for the column's configured fields, or fall back to the field itself. Subclasses can reject a
 * group through processGroup; a rejected group sets the invalid flag and is left out of the
 * rebuilt groupings string. parseOneGroupSpec reads the same format with no column lookups.
 */
package com.pelsavia.bo.base.groupandsort;

import com.pelsavia.common.groupandsort.GroupColumn;
import com.pelsavia.common.groupandsort.GroupDisplayInfo;
import com.pelsavia.common.groupandsort.GroupSpec;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.enm.SortOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class GroupColumnHelper implements Serializable
{
  private static final long serialVersionUID = -3655965662501468191L;

  protected List<GroupDisplayInfo> m_displayInfo = new ArrayList<GroupDisplayInfo>();

  /**
   * Entries are added here and to m_displayInfo together, so index i of each list describes the
   * same group.
   */
  protected List<GroupSpec> m_specs = new ArrayList<GroupSpec>();

  protected Map<String, GroupColumn> m_columnMap = new HashMap<String, GroupColumn>();

  /**
   * Holds only the accepted settings, each followed by ';'. It is empty when nothing parsed, and
   * null when the constructor got null columns.
   */
  protected String m_groupingsString;

  protected boolean m_containsInvalidGrouping;

  public static final String ACTIVITY_CODE_FIELD_PATTERN = "((ActivityCodeType:)|(EPSActivityCodeType:)|(ProjectActivityCodeType:))(Id)?[0-9]+";


  protected GroupColumnHelper()
  {
  }

  public GroupColumnHelper(GroupColumn[] columns, String groups)
  {
    // With null columns the map and lists stay empty and the groupings string stays null.
    if (columns == null)
      return;

    initColumnMap(columns);
    parseGroups(groups);
  }

  protected final void initColumnMap(GroupColumn[] columns)
  {
    for (GroupColumn column : columns)
    {
      // Columns sharing a group field overwrite each other, so the last one wins.
      m_columnMap.put(column.m_groupField, column);
    }
  }

  protected final void parseGroups(String groups)
  {
    StringBuilder sbGroups = new StringBuilder(50);

    if (groups != null && groups.trim().length() > 0)
    {
      // The string is parsed only if a comma appears somewhere in it; input such as "WBS;" yields
      // no groups and does not set the invalid flag.
      if (groups.indexOf(',') != -1)
      {
        StringTokenizer tokenizer = new StringTokenizer(groups, ";");

        while (tokenizer.hasMoreTokens())
        {
          String groupSettings = tokenizer.nextToken();

          // A blank token counts as valid and is appended unchanged.
          if (parseGroup(groupSettings))
            sbGroups.append(groupSettings).append(';');
          else
            m_containsInvalidGrouping = true;
        }
      }
    }

    m_groupingsString = sbGroups.toString();
  }

  private boolean parseGroup(String grpSettings)
  {
    if (grpSettings == null || grpSettings.trim().length() <= 0)
      return true;

    StringTokenizer tokenizer = new StringTokenizer(grpSettings, ",");

    String groupField = "";
    String bandColor = "";
    GroupSortOrder groupSortOrder = GroupSortOrder
        .getGroupSortOrder("ASC");
    String textColor = "28";
    int toLevel = 0;
    String groupInterval = "";

    if (tokenizer.hasMoreTokens())
      groupField = tokenizer.nextToken();

    if (tokenizer.hasMoreTokens())
      bandColor = tokenizer.nextToken();

    if (tokenizer.hasMoreTokens())
      groupSortOrder = GroupSortOrder.getGroupSortOrder(tokenizer.nextToken());

    if (tokenizer.hasMoreTokens())
      textColor = tokenizer.nextToken();

    // A non-numeric level makes Integer.parseInt throw NumberFormatException, which escapes the
    // constructor.
    if (tokenizer.hasMoreTokens())
      toLevel = Integer.parseInt(tokenizer.nextToken());

    if (tokenizer.hasMoreTokens())
      groupInterval = tokenizer.nextToken();

    GroupDisplayInfo info = new GroupDisplayInfo();
    // Only ASCENDING gives an ascending spec; HIERARCHY gives a non-ascending spec flagged as a
    // sequential sort.
    GroupSpec spec = new GroupSpec(groupField, getTitleField(groupField),
        groupSortOrder == GroupSortOrder.ASCENDING, toLevel, groupInterval);
    spec.setShortNameField(getShortNameField(groupField));
    spec.setLongNameField(getLongNameField(groupField));

    spec.setSortField(getSortField(groupField));
    spec.setIsSequentialSort(groupSortOrder == GroupSortOrder.HIERARCHY);

    info.m_groupByField = groupField;
    info.m_titleField = getTitleField(groupField);
    info.m_nameField = getLongNameField(groupField);
    info.m_shortNameField = getShortNameField(groupField);
    info.m_bandColor = bandColor;
    info.m_bandTextColor = textColor;
    info.m_toLevel = String.valueOf(toLevel);
    info.m_groupInterval = groupInterval;
    // The spec is already built, so changes a subclass makes to info here do not reach the spec.
    boolean validGroup = processGroup(info);

    if (validGroup)
    {
      m_specs.add(spec);
      m_displayInfo.add(info);
    }

    return validGroup;
  }


  /**
   * Accepts every group by default; overrides return false to drop it.
   */
  protected boolean processGroup(GroupDisplayInfo info)
  {
    return true;
  }

  public GroupSpec[] getGroupSpecs()
  {
    if (m_specs == null)
      return new GroupSpec[0];

    return m_specs.toArray(new GroupSpec[m_specs.size()]);
  }

  public GroupDisplayInfo[] getDisplayInfo()
  {
    if (m_displayInfo == null)

      return new GroupDisplayInfo[0];

    return m_displayInfo
        .toArray(new GroupDisplayInfo[m_displayInfo.size()]);
  }

  public String getTitleField(String field)
  {
    GroupColumn column = m_columnMap.get(field);
    return column != null ? column.m_titleField : field;
  }

  public String getShortNameField(String field)
  {
    GroupColumn column = m_columnMap.get(field);
    return column != null ? column.m_shortNameField : field;
  }

  public String getLongNameField(String field)
  {
    // The check matches the marker anywhere, but the substring assumes it is a prefix, so
    // "CODENAME:12" becomes "CODEDESC:12". It runs before the column map, so a mapped column's
    // long name is ignored for such fields.
    if (field.indexOf("CODENAME:") >= 0)
    {
      return "CODEDESC:" + field.substring("CODENAME:".length());
    }

    GroupColumn column = m_columnMap.get(field);
    return column != null ? column.m_longNameField : field;
  }

  public String[] getSortField(String field)
  {
    GroupColumn column = m_columnMap.get(field);
    return column != null ? column.m_sortField : new String[] { field };
  }
  
  public static GroupSpec parseOneGroupSpec(String grpSettings)
  {
    if (grpSettings == null || grpSettings.trim().length() <= 0)
      return null;

    // split drops trailing empty strings; positions 1 and 3 (band and text color) are read past,
    // and the title field equals the group field.
    String[] setting = grpSettings.split(",");

    String groupField = "";
    SortOrder groupSortOrder = SortOrder.getSortOrder("ASC");
    int toLevel = 0;
    String groupInterval = "";

    if (setting.length > 0)
      groupField = setting[0];

    if (setting.length > 2)
      groupSortOrder = SortOrder.getSortOrder(setting[2]);

    if (setting.length > 4)
      toLevel = Integer.parseInt(setting[4]);

    if (setting.length > 5)
      groupInterval = setting[5];

    return new GroupSpec(groupField, groupField,
     groupSortOrder == SortOrder.ASCENDING, toLevel, groupInterval);
  }
  
}

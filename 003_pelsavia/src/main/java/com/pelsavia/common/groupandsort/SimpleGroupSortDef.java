package com.pelsavia.common.groupandsort;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Simple implementation of {@link GroupSortDef}.
 */
public class SimpleGroupSortDef implements GroupSortDef, Serializable
{
    
    /**
     * Holds the object name, sort, group and column fields and the filter for one grouped and
     * sorted query.
     */
    private static final long serialVersionUID = -873393649955974021L;
    /**
     * Prefix for all project code type IDs
     */
    private static final String PROJECT_CODE_ID = "ProjectCodeId";
    /**
     * Names matched against column names and group display fields. Matches are stripped by
     * removeDeprecatedDefinitions.
     */
    private static final String[] DEPRECATED_ARRAY_DEFINITIONS = { "EstimatedWeight"};
    private static final List<String> DEPRECATED_LIST_DEFINITIONS = Collections
            .unmodifiableList(Arrays.asList( DEPRECATED_ARRAY_DEFINITIONS));

    /**
     * Pattern for ids in column field and group field lists for all activity
     * code types.
     */
    public static final String ACTIVITY_CODE_FIELD_PATTERN = "((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))(Id)?:[0-9]+";
    public static final String ACTIVITY_CODE_TYPE_FIELD_PREFIX = "ActivityCodeTypeId";
    /**
     * Matches whole ids like "ResourceCodeType:5" or "ResourceCodeTypeId:5".
     */
    public static final String RESOURCE_CODE_FIELD_PATTERN = "(ResourceCodeType)(Id)?:[0-9]+";
    public static final String RESOURCE_CODE_TYPE_FIELD_PREFIX = "ResourceCodeTypeId";
    public static final String WBS_ID = "WbsId";
    /**
     * Also passed to matches() as a regex. It has no metacharacters, so it behaves as an exact
     * comparison.
     */
    public static final String PROJECT = "ProjectId";
    public static final String PRIMARY_RESOURCE_ID = "PrimaryResourceId";
    public static final String PRIMARY_RESOURCE_NAME = "PrimaryResourceName";
    
    
    
    public SimpleGroupSortDef(String objectName, SortSpec[] sortFields, GroupSpec[] groupFields,
            String[] columnFields)
    {
        super();
        m_objectName = objectName;
        m_sortFields = sortFields;
        m_groupFields = groupFields;
        m_columnFields = columnFields;
    }

    public SimpleGroupSortDef(String objectName, SortSpec sortField, GroupSpec[] groupFields,
            String[] columnFields)
    {
        super();
        m_objectName = objectName;
        m_sortFields = new SortSpec[]{sortField};
        m_groupFields = groupFields;
        m_columnFields = columnFields;
    }

    /**
     * The arrays are shared with the source, not copied. User id, WBS ids, privilege level and
     * project id field are not carried over.
     */
    public SimpleGroupSortDef(GroupSortDef gsDef)
    {
        super();
        m_objectName = gsDef.getObjectName();
        m_sortFields = gsDef.getSortFields();
        m_groupFields = gsDef.getGroupFields();
        m_columnFields = gsDef.getColumnFields();
        m_filter = gsDef.getFilter();
    }

    /**
     * Leaves every field null or 0 for a subclass to fill in.
     */
    protected SimpleGroupSortDef()
    {
        super();
    }

    @Override
    public String getUserId()
    {
        return m_userId;
    }

    public void setUserId(String userId)
    {
        m_userId = userId;
    }

    @Override
    public String[] getWbsIds()
    {
        return m_wbsIds;
    }

    public void setWbsIds(String[] wbsIds)
    {
        m_wbsIds = wbsIds;
    }

    @Override
    public String getObjectName()
    {
        return m_objectName;
    }

    @Override
    public void setObjectName(String name)
    {
        m_objectName = name;
    }

    public void setPrivilegeCheckLevel(int level)
    {
        m_privCheckLevel = level;
    }

    @Override
    public SortSpec[] getSortFields()
    {
        return m_sortFields;
    }

    @Override
    public void setSortFields(SortSpec[] sortFields)
    {
        m_sortFields = sortFields;
    }

    @Override
    public String getFilter()
    {
        return m_filter;
    }

    @Override
    public void setFilter(String filter)
    {
        m_filter = filter;
    }

    @Override
    public GroupSpec[] getGroupFields()
    {
        return m_groupFields;
    }

    @Override
    public void setGroupFields(GroupSpec[] groupSpecs)
    {
        m_groupFields = groupSpecs;
    }

    /**
     * Returns an array of columns, or null.
     */
    @Override
    public String[] getColumnFields()
    {
        return m_columnFields;
    }

    /**
     * Sets the array of columns, or null.
     * 
     * @param columnFields
     *            an array of columns, or null.
     */
    @Override
    public void setColumnFields(String[] columnFields)
    {
        m_columnFields = columnFields;
    }

    @Override
    public String toString()
    {
        return "SimpleGroupSortDef{" + "m_filter='" + m_filter + '\'' + ", m_objectName='"
                + m_objectName + '\'' + ", m_columnFields="
                + (m_columnFields == null ? null : Arrays.asList(m_columnFields))
                + ", m_groupFields="
                + (m_groupFields == null ? null : Arrays.asList(m_groupFields)) + ", m_sortFields="
                + (m_sortFields == null ? null : Arrays.asList(m_sortFields)) + '}';
    }

    @Override
    public String getProjIdField()
    {
        return m_projIdField;
    }

    /**
     * Sets the name of the field containing the project ID.
     * 
     * @param projIdField
     *            the name of the field with the project id
     */
    public void setProjIdField(String projIdField)
    {
        m_projIdField = projIdField;
    }

    @Override
    public int getPrivilegeCheckLevel()
    {
        return m_privCheckLevel;
    }

    /**
     * Returns the first spec with a nonzero level whose id matches the activity code pattern, or
     * null if none does.
     */
    public GroupSpec getGroupSpecWithActivityCode()
    {
        GroupSpec result = null;

        int i, len = m_groupFields == null ? 0 : m_groupFields.length;
        for (i = 0; i < len; i++)
        {
            GroupSpec gs = m_groupFields[i];

            // only check levels that we actually group on
            if (gs.getToLevel() == 0)
                continue;

            String id = gs.getIdField();
            if (id != null && id.matches(ACTIVITY_CODE_FIELD_PATTERN))
            {
                result = gs;
                break;
            }
        }

        return result;
    }

    /**
     * Project code ids are recognised by prefix, so any id starting with "ProjectCodeId" counts.
     */
    public GroupSpec getGroupSpecWithProjectCode()
    {
        GroupSpec result = null;

        int i, len = m_groupFields == null ? 0 : m_groupFields.length;
        for (i = 0; i < len; i++)
        {
            GroupSpec gs = m_groupFields[i];

            // only check levels that we actually group on
            if (gs.getToLevel() == 0)
                continue;

            String id = gs.getIdField();
            if (id != null && id.startsWith(PROJECT_CODE_ID))
            {
                result = gs;
                break;
            }
        }

        return result;
    }

    /**
     * Returns the GroupSpec that contain a ResourceCode field.
     * Otherwise, returns null.
     * 
     * Ignores GroupSpecs that are not actually grouped on (i.e. that have a to level of 0).
     * 
     * @return GroupSpec
     */
    public GroupSpec getGroupSpecWithResourceCode()
    {
        GroupSpec result = null;

        int i, len = m_groupFields == null ? 0 : m_groupFields.length;
        for (i = 0; i < len; i++)
        {
            GroupSpec gs = m_groupFields[i];

            // only check levels that we actually group on
            if (gs.getToLevel() == 0)
                continue;

            String id = gs.getIdField();
            if (id != null && id.matches(RESOURCE_CODE_FIELD_PATTERN))
            {
                result = gs;
                break;
            }
        }

        return result;
    }

    /**
     * If the refresh is grouped by only activities codes and only from the same activity code type.
     * 
     * @return if the refresh is grouped by only activities codes and only from the same activity code type.
     */
    public boolean getGroupOnlyBySingleActivityCode()
    {
        if (m_groupFields == null || m_groupFields.length <= 0)
        {
            return false;
        }

        // Only the first spec's level is checked. Later specs count even at level 0.
        if (m_groupFields[0].getToLevel() == 0)
        {
            return false;
        }

        // The set only ever holds the first id, so each later id is compared against it. For
        // example, ["ActivityCodeType:3", "ActivityCodeType:3"] gives true, but adding
        // "ActivityCodeType:4" gives false. "ActivityCodeType:3" and "ActivityCodeTypeId:3" count
        // as different.
        Set<String> seenActivityCodeFields = new HashSet<String>();
        for (GroupSpec gs : m_groupFields)
        {
            String idField = gs.getIdField();
            // Each spec's id field must be non-null here, or matches() throws
            // NullPointerException.
            if (!idField.matches(ACTIVITY_CODE_FIELD_PATTERN))
            {
                return false;
            }

            if (seenActivityCodeFields.isEmpty())
            {
                // set this as the first observed activity code type field
                seenActivityCodeFields.add(idField);
            }
            else if (!seenActivityCodeFields.contains(idField))
            {
                // we've seen field with different id
                return false;
            }
        }

        // we've only seen activity codes fields with one id
        return true;
    }

    /**
     * If the refresh is grouped only by one project code type.
     * 
     * @return if the refresh is grouped only by one project code type.
     */
    public boolean getGroupOnlyBySingleProjectCode()
    {
        if (m_groupFields == null || m_groupFields.length <= 0)
        {
            return false;
        }

        if (m_groupFields[0].getToLevel() == 0)
        {
            return false;
        }

        Set<String> seenProjectCodes = new HashSet<String>();
        for (GroupSpec gs : m_groupFields)
        {
            String idField = gs.getIdField();
            // Ids are compared in full after the prefix check, so "ProjectCodeId:1" and
            // "ProjectCodeId:2" give false.
            if (!idField.startsWith(PROJECT_CODE_ID))
            {
                return false;
            }

            if (seenProjectCodes.isEmpty())
            {
                // set this as the first observed project code type field
                seenProjectCodes.add(idField);
            }
            else if (!seenProjectCodes.contains(idField))
            {
                // we've seen field with different id
                return false;
            }
        }

        // we've only seen project codes fields with one id
        return true;
    }

    /**
     * If the refresh is grouped only by project.
     * 
     * @return if the refresh is grouped only by project.
     */
    public boolean getGroupOnlyByProject()
    {
        if (m_groupFields == null || m_groupFields.length <= 0)
        {
            return false;
        }

        // Unlike the other checks, group levels are not consulted here.
        for (GroupSpec gs : m_groupFields)
        {
            String idField = gs.getIdField();
            if (!idField.matches(PROJECT))
            {
                return false;
            }
        }

        // we've only seen the Project field
        return true;
    }

    /**
     * If the refresh is grouped only by fieldName.
     * 
     * @param fieldName
     * @return if the refresh is grouped only by a single field.
     */
    public boolean getGroupedOnlyByField(String fieldName)
    {
        // fieldName must be non-null when group fields exist. A spec with a null id makes the
        // result false.
        if (m_groupFields == null || m_groupFields.length <= 0)
        {
            return false;
        }

        if (m_groupFields[0].getToLevel() == 0)
        {
            return false;
        }

        for (GroupSpec gs : m_groupFields)
        {
            String idField = gs.getIdField();
            if (!fieldName.equals(idField))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the first spec whose id is exactly "WbsId", whatever its level.
     */
    public GroupSpec getGroupSpecWithWbsId()
    {
        if (m_groupFields != null && m_groupFields.length > 0)
        {
            for (GroupSpec gs : m_groupFields)
            {
                if (WBS_ID.equals(gs.getIdField()))
                {
                    return gs;
                }
            }
        }
        return null;
    }

    /**
     * idField must be non-null when group fields exist. The first spec with an equal id wins.
     */
    public GroupSpec getGroupSpecWithId(String idField)
    {
        if (m_groupFields != null && m_groupFields.length > 0)
        {
            for (GroupSpec gs : m_groupFields)
            {
                if (idField.equals(gs.getIdField()))
                {
                    return gs;
                }
            }
        }
        return null;
    }

    /**
     * Returns the columns together with the sort and group fields.
     */
    public String[] getAllFields()
    {
        // This call changes state: deprecated entries are dropped from m_columnFields and
        // m_groupFields first. Either array may be null.
        removeDeprecatedDefinitions();
        String[] result = null;

        // check to make sure there are sort or group fields
        if (hasNoColumns())
        {
            // With neither sort nor group fields, the filtered column array itself is returned in
            // its original order.
            result = m_columnFields;
        }
        else
        {
            // The set collapses duplicates and does not keep column order.
            Set<String> colSet = new HashSet<String>();
            // add the currently selected columns
            if (m_columnFields != null)
                colSet.addAll(Arrays.asList(m_columnFields));

            // then go through all the sort fields
            colSet = collectSortSpecFields(colSet);

            // then go through all the group fields
            colSet = collectGroupSpecFields(colSet);

            // now format the columns and return the selected columns
            Set<String> colAllSet = new HashSet<String>();
            colAllSet.addAll(colSet);
            // colSet is iterated while the results go into the separate colAllSet. Adding to the
            // set being iterated would throw ConcurrentModificationException.
            colAllSet = formatColumns(colSet, colAllSet);

            // convert back into string array
            result = colAllSet.toArray(new String[colAllSet.size()]);
        }
        return result;
    }

    public void removeDeprecatedDefinitions()
    {
        removeDeprecationsFromColumns();
        removeDeprecationsFromGroups();
    }

    private void removeDeprecationsFromColumns()
    {
        RemovalPredicate<String> predicate = new ColumnRemover(DEPRECATED_LIST_DEFINITIONS);
        m_columnFields = removeif(predicate, m_columnFields, new String[0]);
    }

    private void removeDeprecationsFromGroups()
    {
        RemovalPredicate<GroupSpec> predicate = new GroupRemover(DEPRECATED_LIST_DEFINITIONS);
        m_groupFields = removeif(predicate, m_groupFields, new GroupSpec[0]);
    }

    /**
     * @param predicate determines the matching elements
     * @param values list of elements to check for matches
     * @param classParameter class for the array constructor.
     * @return the array of elements that did not match the predicate.
     */
    public <T> T[] removeif(RemovalPredicate<T> predicate, T[] values, T[] classParameter)
    {
        // A null values array is returned as is. Order is kept, and each element is handed to the
        // predicate unchecked.
        if (values == null)
            return values;
        List<T> resultList = new ArrayList<T>(values.length);
        for (T val : values)
        {
            if (!predicate.remove(val))
            {
                resultList.add(val);
            }
        }
        // A zero-length array makes toArray allocate a new array of the right runtime type.
        return resultList.toArray(classParameter);
    }

    // this interface lets us make a minimal delete routine using generics
    private interface RemovalPredicate<T>
    {
        /**
         * @param t the value to test
         * @return if the test value should be removed.
         */
        public boolean remove(T t);
    }

    /*
     * Predicate for use in removeif class. Returns true if the column name is on the deprecated list.
     */
    private static class ColumnRemover implements RemovalPredicate<String>
    {

        private final Collection<String> m_definitions;

        public ColumnRemover(Collection<String> definitions)
        {
            m_definitions = definitions;
        }

        @Override
        public boolean remove(String column)
        {
            return m_definitions.contains(column);
        }
    }

    /*
     * Predicate for use in removeif class. Returns true if the group's display field is deprecated.
     */
    private static class GroupRemover implements RemovalPredicate<GroupSpec>
    {

        private final Collection<String> m_definitions;

        public GroupRemover(Collection<String> definitions)
        {
            m_definitions = definitions;
        }

        @Override
        public boolean remove(GroupSpec group)
        {
            // Removal is decided by the display field, not the id field. The group must be
            // non-null.
            return m_definitions.contains(group.getDisplayField());
        }
    }

    /**
     * True only when there are neither sort nor group fields. The column array is not consulted.
     */
    private boolean hasNoColumns()
    {
        boolean sortFieldsAreEmpty = m_sortFields == null || m_sortFields.length == 0;
        boolean groupFieldsAreEmpty = m_groupFields == null || m_groupFields.length == 0;
        return sortFieldsAreEmpty && groupFieldsAreEmpty;
    }

    private Set<String> collectSortSpecFields(Set<String> colSet)
    {
        if (m_sortFields != null)
        {
            for (SortSpec ss : m_sortFields)
                colSet.add(ss.getField());
        }
        return colSet;
    }

    private Set<String> collectGroupSpecFields(Set<String> colSet)
    {
        // Reached only from getAllFields, after removeif has filtered m_groupFields.
        if (m_groupFields != null)
        {
            for (GroupSpec gs : m_groupFields)
            {
                colSet.add(gs.getIdField());
                colSet.add(gs.getDisplayField());
            }
        }
        return colSet;
    }

    private Set<String> formatColumns(Set<String> colSet, Set<String> colAllSet)
    {
        for (String col : colSet)
        {
            // The original id is kept and the ActivityCodeTypeId form is added alongside it. For
            // example, "ProjectActivityCodeType:12" also adds "ActivityCodeTypeId:12", with the
            // colon kept from substring(ind).
            if (col.matches(ACTIVITY_CODE_FIELD_PATTERN))
            {
                // Convert the activity code type id to the ActivityCodeTypeId form
                int ind = col.indexOf(':');
                // A pattern match always has a name before the colon, so ind is positive here.
                if (ind > 0)
                    colAllSet.add(ACTIVITY_CODE_TYPE_FIELD_PREFIX + col.substring(ind));
            }
            else if (col.matches(RESOURCE_CODE_FIELD_PATTERN))
            {
                int ind = col.indexOf(':');
                if (ind > 0)
                    colAllSet.add(RESOURCE_CODE_TYPE_FIELD_PREFIX + col.substring(ind));
            }
        }
        return colAllSet;
    }

    protected String m_filter;
    protected String m_objectName;
    protected String[] m_columnFields;
    protected GroupSpec[] m_groupFields;
    protected SortSpec[] m_sortFields;
    protected int m_privCheckLevel;
    protected String m_userId;
    protected String[] m_wbsIds;
    protected String m_projIdField;

}

package com.pelsavia.common.value;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A saved resource search: the criteria (role, resource, proficiency...) and how they combine,
 * the date range and the requested units.
 */
public class SearchTemplate implements Serializable
{
    private static final long serialVersionUID = 1L;

    private int m_id;
    private String m_name;
    private boolean m_matchAll;
    private boolean m_activityDates;
    private boolean m_showOverAllocRsrcs;
    private boolean m_sortResults;
    private boolean m_showLaborOnly;
    /**
     * Dates and units stay as entered text; equals compares dates as text and units as numbers.
     */
    private String m_startDate;
    private String m_finishDate;
    private String m_requestedUnits;
    /**
     * Order counts: equals compares the criteria in sequence, so the same criteria added in
     * another order give a different template.
     */
    private final List<Criterion> m_criteria = new ArrayList<Criterion>();

    public void addCriterion(Criterion criterion)
    {
        // Null is accepted and kept as a criterion, as the list does not reject it.
        m_criteria.add(criterion);
    }

    public void addCriterion(String columnName, String columnLabel, String value, String valueLabel, int proficiency)
    {
        addCriterion(new Criterion(columnName, columnLabel, value, valueLabel, proficiency));
    }

    /**
     * Iterates the live list; calling remove() on it drops the criterion from this template.
     */
    public Iterator<Criterion> getCriteria()
    {
        return m_criteria.iterator();
    }

    public Criterion[] criteriaToArray()
    {
        // A new array each call; changing it leaves the template's criteria unchanged.
        return m_criteria.toArray(new Criterion[m_criteria.size()]);
    }

    public int getID()
    {
        return m_id;
    }

    /**
     * The id is part of equals and hashCode, so set it before using the template as a map key.
     */
    public void setID(int id)
    {
        m_id = id;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    /**
     * @return true when a match needs every criterion (AND), false when one is enough (OR)
     */
    public boolean isMatchAll()
    {
        return m_matchAll;
    }

    public void setMatchAll(boolean matchAll)
    {
        m_matchAll = matchAll;
    }

    public boolean isActivityDates()
    {
        return m_activityDates;
    }

    public void setActivityDates(boolean activityDates)
    {
        m_activityDates = activityDates;
    }

    public boolean isShowOverAllocRsrcs()
    {
        return m_showOverAllocRsrcs;
    }

    public void setShowOverAllocRsrcs(boolean showOverAllocRsrcs)
    {
        m_showOverAllocRsrcs = showOverAllocRsrcs;
    }

    public boolean isSortResults()
    {
        return m_sortResults;
    }

    public void setSortResults(boolean sortResults)
    {
        m_sortResults = sortResults;
    }

    public boolean isShowLaborOnly()
    {
        return m_showLaborOnly;
    }

    public void setShowLaborOnly(boolean showLaborOnly)
    {
        m_showLaborOnly = showLaborOnly;
    }

    public String getStartDate()
    {
        return m_startDate;
    }

    public void setStartDate(String startDate)
    {
        m_startDate = startDate;
    }

    public String getFinishDate()
    {
        return m_finishDate;
    }

    public void setFinishDate(String finishDate)
    {
        m_finishDate = finishDate;
    }

    public String getRequestedUnits()
    {
        return m_requestedUnits;
    }

    public void setRequestedUnits(String requestedUnits)
    {
        m_requestedUnits = requestedUnits;
    }

    /**
     * Two templates are equal when all their settings and their criteria (in order) are equal;
     * requested units are compared as numbers when both are numbers.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof SearchTemplate))
        {
            return false;
        }
        SearchTemplate other = (SearchTemplate) obj;
        // Every setting, the id and the name take part; two templates that differ only in id are
        // not equal.
        return m_id == other.m_id && m_matchAll == other.m_matchAll && m_activityDates == other.m_activityDates
            && m_showOverAllocRsrcs == other.m_showOverAllocRsrcs && m_sortResults == other.m_sortResults
            && m_showLaborOnly == other.m_showLaborOnly && same(m_name, other.m_name)
            && same(m_startDate, other.m_startDate) && same(m_finishDate, other.m_finishDate)
            && sameNumber(m_requestedUnits, other.m_requestedUnits) && m_criteria.equals(other.m_criteria);
    }

    @Override
    public int hashCode()
    {
        // Uses only the id and name, both compared in equals, so equal templates always hash
        // alike.
        return m_id * 31 + (m_name == null ? 0 : m_name.hashCode());
    }

    private static boolean same(String a, String b)
    {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Unit texts written differently but with the same number match, such as "8" and "8.0".
     */
    private static boolean sameNumber(String a, String b)
    {
        // Two nulls are equal; a null and a text never are.
        if (a == null || b == null)
        {
            return a == b;
        }
        try
        {
            // Values within DoubleType's tolerance count as the same number.
            return DoubleType.EQ(Double.parseDouble(a), Double.parseDouble(b));
        }
        catch (NumberFormatException e)
        {
            // If either text does not parse, the texts must match exactly, so "abc" equals only
            // "abc".
            return a.equals(b);
        }
    }
}

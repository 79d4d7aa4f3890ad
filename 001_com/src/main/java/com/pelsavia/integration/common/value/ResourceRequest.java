/*
 * Describes a request to find resources: a sequence number and optional name, flags for matching
 * all criteria, sorting by availability, using activity dates, showing overallocated resources and
 * limiting to labor resources, an optional date window and requested units, and an ordered list of
 * criteria. Criteria go in through the typed add methods, which build ResourceRequestCriterion
 * objects, or through addCriterion, and come out by count, iterator or array. equals compares
 * every field and the criteria in order. hashCode uses only the criteria count, sequence number
 * and name, so equal requests still hash alike.
 */
package com.pelsavia.integration.common.value;

import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.integration.client.bo.enm.CriterionType;
import com.pelsavia.integration.client.bo.enm.Proficiency;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * <p>The method getCriteria provides access to the ResourceRequestCriterion 
 * objects.</p>
 */
public class ResourceRequest implements Serializable
{    
    /**
     * Serialized forms stay compatible only while this value is unchanged.
     */
    private final static long serialVersionUID = 3079502115352762518L;


    private static String m_datePattern = "MM/dd/yyyy HH:mm:ss";
    /**
     * One formatter is shared by all instances, and only toString uses it, to render the start and
     * finish dates in the pattern above.
     */
    private static SimpleDateFormat m_dateFormatter = new SimpleDateFormat(m_datePattern);

    public int getCriteriaCount()
    {
        return m_criteria.size();
    }

    public Iterator<ResourceRequestCriterion> getCriteria()
    {
        // The iterator walks the list itself in insertion order, which is the same order equals
        // compares in.
        return m_criteria.iterator();
    }
    
    public ResourceRequestCriterion[] criteriaToArray()
    {
        // Passing an array of exactly the current size lets toArray fill and return that array; an
        // empty list gives a zero-length array.
        return m_criteria.toArray(new ResourceRequestCriterion[m_criteria.size()]);
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public int getSequenceNumber()
    {
        return m_sequenceNumber;
    }

    public void setSequenceNumber(int val)
    {
        m_sequenceNumber = val;
    }

    public boolean isMatchAllCriteria()
    {
        return m_matchAllCriteria;
    }

    public void setMatchAllCriteria(boolean val)
    {
        m_matchAllCriteria = val;
    }

    public boolean isSortResultsByAvailability()
    {
        return m_sortResultsByAvailability;
    }

    public void setSortResultsByAvailability(boolean val)
    {
        m_sortResultsByAvailability = val;
    }

    public boolean isUseActivityDates()
    {
        return m_useActivityDates;
    }

    public void setUseActivityDates(boolean val)
    {
        m_useActivityDates = val;
    }

    public boolean isShowOverallocatedResources()
    {
        return m_showOverallocatedResources;
    }

    public void setShowOverallocatedResources(boolean val)
    {
        m_showOverallocatedResources = val;
    }

    public Date getStartDate()
    {
        // Returns a copy, so callers cannot change the stored date through the returned object;
        // null means no start date is set, and the finish date getter and setter follow the same
        // copy rule.
        if(m_startDate == null)
            return null;
        return (Date)m_startDate.clone();
    }

    public void setStartDate(Date date)
    {
        if (date == null)
        {
            m_startDate = null;
        }
        else
        {
            // Stores a copy, so later changes to the caller's Date do not alter this request.
            m_startDate = (Date)date.clone();
        }
    }

    public Date getFinishDate()
    {
        if(m_finishDate == null)
            return null;
        return (Date)m_finishDate.clone();
    }

    public void setFinishDate(Date date)
    {
        if (date == null)
        {
            m_finishDate = null;
        }
        else
        {
            m_finishDate = (Date)date.clone();
        }
    }

    public boolean isShowOnlyLaborResources()
    {
        return m_showOnlyLaborResources;
    }

    public void setShowOnlyLaborResources(boolean val)
    {
        m_showOnlyLaborResources = val;
    }

    public Unit getRequestedUnits()
    {
        return m_requestedUnits;
    }
    
    public void setRequestedUnits(Unit val)
    {
        m_requestedUnits = val;
    }

    public void addPrimaryRoleCriterion(ObjectId roleObjectId,
        Proficiency proficiency)
    {
        // Primary-role and role criteria carry a proficiency, which the criterion stores as its
        // int code.
        m_criteria.add(new ResourceRequestCriterion(CriterionType.PRIMARYROLE,
            roleObjectId, proficiency));
    }

    public void addRoleCriterion(ObjectId roleObjectId, Proficiency proficiency)
    {
        m_criteria.add(new ResourceRequestCriterion(CriterionType.ROLE,
            roleObjectId, proficiency));
    }

    public void addResourceCriterion(ObjectId rsrcObjectId)
    {
        // No proficiency is passed, so the criterion keeps its proficiency code at -1, and the
        // same holds for resource code criteria.
        m_criteria.add(new ResourceRequestCriterion(CriterionType.RESOURCE,
            rsrcObjectId, null));
    }

    public void addResourceCodeCriterion(ObjectId rsrcCodeObjectId)
    {
        m_criteria.add(new ResourceRequestCriterion(CriterionType.RESOURCECODE,
            rsrcCodeObjectId, null));
    }

    public void addCriterion(ResourceRequestCriterion obj)
    {
        // Stores the given object itself rather than a copy, so later changes to it show in this
        // request and in its equals result.
        m_criteria.add(obj);
    }
    
    public String toString()
    {
        // Builds one pipe-separated line of fields; the name and requested units appear only when
        // set, and each criterion is appended as a parenthesised group.
        StringBuilder buffer = new StringBuilder();
        buffer.append("SequenceNumber=").append(m_sequenceNumber);
        if (m_name != null)
            buffer.append("|name=").append(m_name);
        buffer.append("|MatchAllCriteria=").append(m_matchAllCriteria);
        buffer.append("|SortResultsByAvailability=").append(m_sortResultsByAvailability);
        buffer.append("|ShowOverallocatedResources=").append(m_showOverallocatedResources);
        buffer.append("|UseActivityDates=").append(m_useActivityDates);
        // A missing date prints as an empty value, so the StartDate= and FinishDate= keys always
        // appear.
        String startDate = ((m_startDate == null) ? "" : m_dateFormatter.format(m_startDate));
        String finishDate = ((m_finishDate == null) ? "" : m_dateFormatter.format(m_finishDate));
        buffer.append("|StartDate=").append(startDate);
        buffer.append("|FinishDate=").append(finishDate);
        buffer.append("|ShowOnlyLaborResources=").append(m_showOnlyLaborResources);
        if (m_requestedUnits != null)
            buffer.append("|RequestedUnits=").append(m_requestedUnits);
        // Criterion type and proficiency go through the criterion's enum lookups here, not its raw
        // int codes.
        for(ResourceRequestCriterion criterion : m_criteria)
        {
            buffer.append("|(Criterion");
            buffer.append("|CriterionType=").append(criterion.getCriterionType());
            buffer.append("|ValueObjectId=").append(criterion.getValueObjectId());
            buffer.append("|Proficiency=").append(criterion.getProficiency());
            buffer.append(")");
        }
        return buffer.toString();
    }

    public int hashCode()
    {
        // Example: two criteria and sequence number 3 give 2*29 + 3*17 = 109, which is then XORed
        // with the name's hash when a name is set.
        int hc = (getCriteriaCount() * 29) + (getSequenceNumber() * 17);
        String name = getName();
        if (name != null)
        {
            hc = hc ^ name.hashCode();
        }
        return hc;
    }
    
    public boolean equals(Object newResourceRequest)
    {
        // Also returns false for null, since instanceof is false for null.
        if (!(newResourceRequest instanceof ResourceRequest))
            return false;

        ResourceRequest newObject = (ResourceRequest) newResourceRequest;
        // Checking the counts first guarantees the other iterator in the final loop never runs
        // out.
        if (getCriteriaCount() != newObject.getCriteriaCount())
            return false;

        if (getSequenceNumber() != newObject.getSequenceNumber())
            return false;

        // A name set on only one side makes the requests unequal.
        if ((getName() == null) ? (newObject.getName() != null) : !getName().equals(newObject.getName()))
            return false;

        // Each nullable field is compared in two steps: the requests are unequal when it is set on
        // only one side, and when it is set on both, equals decides.
        if (((getStartDate() == null) && (newObject.getStartDate() != null)) 
            || ((getStartDate() != null) && (newObject.getStartDate() == null)))
        {
            return false;
        }
        if ((getStartDate() != null) && (newObject.getStartDate() != null)
            && !getStartDate().equals(newObject.getStartDate()))
        {
            return false;
        }

        if (((getFinishDate() == null) && (newObject.getFinishDate() != null)) 
            || ((getFinishDate() != null) && (newObject.getFinishDate() == null)))
        {
            return false;
        }
        if ((getFinishDate() != null) && (newObject.getFinishDate() != null)
            && !getFinishDate().equals(newObject.getFinishDate()))
        {
            return false;
        }

        if (isMatchAllCriteria() != newObject.isMatchAllCriteria())
            return false;

        if (isUseActivityDates() != newObject.isUseActivityDates())
            return false;

        if (isShowOnlyLaborResources() != newObject.isShowOnlyLaborResources())
            return false;

        if (isSortResultsByAvailability() != newObject.isSortResultsByAvailability())
            return false;

        if (isShowOverallocatedResources() != newObject.isShowOverallocatedResources())
            return false;

        if (((getRequestedUnits() == null) && (newObject.getRequestedUnits() != null)) 
            || ((getRequestedUnits() != null) && (newObject.getRequestedUnits() == null)))
        {
            return false;
        }
        if ((getRequestedUnits() != null) && (newObject.getRequestedUnits() != null)
            && !getRequestedUnits().equals(newObject.getRequestedUnits()))
        {
            return false;
        }
        
        // Criteria are compared position by position, so the same criteria added in a different
        // order make the requests unequal.
        Iterator<ResourceRequestCriterion> list = getCriteria();
        Iterator<ResourceRequestCriterion> objectList = newObject.getCriteria();
        while (list.hasNext())
        {
            if (!list.next().equals(objectList.next()))
                return false;
        }
        return true;
    }
    
    /**
     * Defaults to -1 until setSequenceNumber is called; it feeds both equals and hashCode.
     */
    private int m_sequenceNumber = -1;
    private String m_name;
    private boolean m_matchAllCriteria;
    private boolean m_sortResultsByAvailability;
    private boolean m_showOverallocatedResources;
    private boolean m_useActivityDates;
    private Date m_startDate;
    private Date m_finishDate;
    private boolean m_showOnlyLaborResources = false;
    private Unit m_requestedUnits;
    /**
     * The field is final, so the list is never replaced, only appended to; each single Vector call
     * is synchronized.
     */
    private final List<ResourceRequestCriterion> m_criteria = new Vector<>();
}

package com.pelsavia.integration.client.bo;

import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;

import java.util.Date;

/**
 *
 * Class that encapsulates various options for spread field queries.
 * <p>
 * The options for spread fields are identical while the parent business object varies. 
 * Therefore each type of spread options is provided as an inner class that is specific 
 * to the relevant category. In code, you select the proper query options by instantiating 
 * the correct inner class. For example, <code>SpreadOptions.ExpenseCategoryCBSSpreadOptions</code> 
 * for Expense Category CBS related spread fields. 
 * 
 */
public abstract class SpreadOptions
{
    /**
     * Fixed at construction and never reassigned. The array is stored as passed and getObjectIds
     * returns it as is, so a caller who changes its elements changes these options too.
     */
    private final ObjectId[] objectIds;
    /**
     * Stored as passed. getSpreadFields hands out clones, but the caller's own reference to this
     * array can still change its contents after construction.
     */
    private final String[] spreadFields;
    private final SpreadPeriodType periodType;
    /**
     * The Date objects are stored as passed, so later changes by the caller through the original
     * reference still show here. Only the getters hand out copies.
     */
    private final Date startDate;
    private final Date endDate;
    private final boolean includeCumulative;

    /**
     * With no object IDs this passes an empty array rather than null. objectIdsToStrings then
     * yields an empty string array for SpreadParam, not null.
     */
    private SpreadOptions(String[] spreadFields, SpreadPeriodType periodType,
        Date startDate, Date endDate, boolean bIncludeCumulative)
    {
        this(new ObjectId[0], spreadFields, periodType, startDate,
            endDate, bIncludeCumulative);
    }

    /**
     * Wraps a single ID in a one-element array. A null objectId gives {null}, which fails with a
     * NullPointerException in objectIdsToStrings when getSpreadParam runs.
     */
    private SpreadOptions(ObjectId objectId, String[] spreadFields,
        SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative)
    {
        this(new ObjectId[] {objectId}, spreadFields,
            periodType, startDate, endDate, bIncludeCumulative);
    }

    /**
     * This constructor does no validation, so null fields, a null period type and reversed dates
     * are all accepted here. They are rejected only later, in getSpreadParam.
     */
    private SpreadOptions(ObjectId[] objectIds, String[] spreadFields,
        SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative)
    {
        this.objectIds = objectIds;
        this.spreadFields = spreadFields;
        this.periodType = periodType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.includeCumulative = bIncludeCumulative;
    }

    /**
     * Gets the clone of the name list for spread fields to query.
     * 
     * @return the clone of the name list for spread fields to query, or <code>null</code> if none was given
     */
    public String[] getSpreadFields()
    {
        // A null field list is passed through as null. getSpreadParam relies on this to tell "not
        // given" apart from an empty list.
        if (spreadFields == null)
            return null;

        // Each call makes a new clone, so the checks in getSpreadParam each look at a fresh copy.
        // That copy cannot be changed through this object.
        return spreadFields.clone();
    }

    /**
     * Gets the spread period bucket type for the spread fields query.
     * 
     * @return the spread period type
     */
    public SpreadPeriodType getPeriodType()
    {
        return periodType;
    }
    
    /**
     * Gets a copy of the start date for the budget spread period.
     * 
     * @return Start date for the budget spread period, or <code>null</code> if not specified
     */
    public Date getStartDate()
    {
        if (startDate == null)
            return null;
        
        // Returns a copy so that callers cannot move the stored start date through the returned
        // object.
        return (Date) startDate.clone();
    }

    /**
     * Gets a copy of the end date for the budget spread period.
     * 
     * @return End date for the budget spread, or <code>null</code> if not specified
     */
    public Date getEndDate()
    {
        if (endDate == null) 
            return null;
        
        return (Date) endDate.clone();
    }

    /**
     * Gets whether to retrieve cumulative spread data.
     * 
     * @return <code>true</code> means if cumulative spread data is obtained; <code>false</code> otherwise
     */
    public boolean isIncludeCumulative()
    {
        return includeCumulative;
    }
    
    /**
     * Gets the object IDs of the business objects specified for this Spread Options object.
     *
     * @return the object IDs specified for this Spread Options object
     */
    public ObjectId[] getObjectIds() 
    {
        // Unlike the other getters this returns the stored array itself, not a copy.
        return objectIds;
    }   

    /**
     * Gets the QBE name of the primary spread field for specific business object.
     * 
     * @param bod - the business object definition to search
     * @return the QBE name of the primary spread field for the specified business object
     */
    public abstract String getSpreadPrimaryField(BusinessObjectDef bod);

    /**
     * Converts the list of object IDs to a string array.
     * 
     * @param oids - the list of object IDs
     * @return the string forms of the object IDs, or <code>null</code> if <code>oids</code> is <code>null</code>
     */
    protected String[] objectIdsToStrings(ObjectId oids[])
    {        
        // Null is passed through. An empty array gives an empty result, and a null element throws
        // a NullPointerException from toString.
        if (oids == null)
            return null;
        
        String oidStr[] = new String[oids.length];
        // The output keeps the input order and length: element i is the toString form of oids[i].
        for (int i = 0; i < oidStr.length; i++)
            oidStr[i] = oids[i].toString();
        
        return oidStr;
    }

    
    /**
     * Gets the <code>SpreadParam</code> API object for the spread parameters.
     * 
     * @param bod the business object definition used to find the primary spread field
     * @return the <code>SpreadParam</code> API object for the spread parameters
     * @throws BusinessObjectException if no spread fields were given, the start date is later than
     *         the end date, or the period type is out of range
     */
    public SpreadParam getSpreadParam(BusinessObjectDef bod)
    throws BusinessObjectException
    {
        // Checked first, and reported as IllegalArgumentException rather than
        // BusinessObjectException. An empty array is a different case, handled next.
        if (getSpreadFields() == null)
            throw new IllegalArgumentException("Spread fields parameter may not be null.");
        
        if (getSpreadFields().length == 0)
            throw new BusinessObjectException("No spread fields were specified.");
        
        // Runs before the date and period checks, so a definition with no spread field of this
        // subclass's category fails here even when the other options are valid. The message
        // wording depends on the category chosen by the subclass.
        if (getSpreadPrimaryField(bod) == null)
            throw new IllegalArgumentException("Unable to determine spread internal field name. "
                + "Business Object does not specify a spread field of required type.");
        
        // Validate start date and end date
        if ((getStartDate() != null) && (getEndDate() != null) && getStartDate().after(getEndDate()))
            throw new BusinessObjectException("The startDate could not be later than the endDate.");
        
        // Verify the period type
        if ((getPeriodType() == null) || (getPeriodType().equals(SpreadPeriodType.NULL)))
            throw new IllegalArgumentException("SpreadPeriodType parameter may not be null.");
        
        // The allowed range runs from 0 up to the ordinal of SBT_YEAR, inclusive. Any value
        // outside it is rejected below.
        int iPeriodType = getPeriodType().intValue();
        
        // Verify the period type is in the allowed range
        if ((iPeriodType < 0) || (iPeriodType > SpreadBucketType.SBT_YEAR.ordinal()))
            throw new BusinessObjectException("Invalid spread period type parameter.");

        // SpreadParam expects the period type shifted by one.
        iPeriodType++;
        
        // Each getter is called again here, so SpreadParam receives fresh copies of the field
        // names and dates.
        return new SpreadParam(getSpreadFields(), iPeriodType, isIncludeCumulative(), 
            getStartDate(), getEndDate(), objectIdsToStrings(getObjectIds()));
    }

    /**
     * Spread options related to Expense Category business objects.
     */
    public static final class ExpenseCategorySpreadOptions extends SpreadOptions
    {
        /**
         * Constructor.
         * 
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public ExpenseCategorySpreadOptions(String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Constructor.
         * 
         * @param objectIds array of object IDs of the business objects for this Spread Options object
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public ExpenseCategorySpreadOptions(ObjectId[] objectIds, String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(objectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Constructor.
         * 
         * @param objectId the object ID of a business object for this Spread Options object
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
       public ExpenseCategorySpreadOptions(ObjectId objectId, String[] spreadFields, SpreadPeriodType periodType, 
           Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(objectId, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Gets QBE name of the primary spread field for specific BusinessObjectDef.
         * 
         * @param bod The Business Object to search
         * @return the QBE name of the primary spread field for specified BusinessObjectDef
         */
        @Override
        public String getSpreadPrimaryField(BusinessObjectDef bod)
        {
            // This may return null when the definition has no field of this category, and
            // getSpreadParam then rejects the options.
            return bod.getSpreadField(SpreadCategory.ByExpenseCategory);
        }
    }

    /**
     * Spread options related to the primary (base) spread field of business objects.
     */
    public static final class PrimarySpreadOptions extends SpreadOptions
    {
        /**
         * Constructor.
         * 
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public PrimarySpreadOptions(String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Constructor.
         * 
         * @param spread not used
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public PrimarySpreadOptions(String spread, String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            // The spread argument is ignored. The resulting object matches the one built by the
            // constructor without it.
            super(spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Gets the primary spread field for specific BusinessObjectDef.  
         * 
         * @param bod The Business Object Definition to query
         */
        @Override
        public String getSpreadPrimaryField(BusinessObjectDef bod)
        {
            // Looks up the ByBase category, unlike the other subclasses, which each look up an
            // object-specific category.
            return bod.getSpreadField(SpreadCategory.ByBase);
        }
    }

    /**
     * Spread options related to Project business objects.
     */
    public static final class ProjectSpreadOptions extends SpreadOptions
    {
        /**
         * Constructor.
         * 
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public ProjectSpreadOptions(String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Constructor.
         * 
         * @param objectIds array of object IDs of the business objects for this Spread Options object
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public ProjectSpreadOptions(ObjectId[] objectIds, String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(objectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Constructor.
         * 
         * @param objectId the object ID of a business object for this Spread Options object
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
       public ProjectSpreadOptions(ObjectId objectId, String[] spreadFields, SpreadPeriodType periodType, 
           Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(objectId, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Gets QBE name of the primary spread field for specific BusinessObjectDef
         * 
         * @param bod The Business Object Definition to query
         */
        @Override
        public String getSpreadPrimaryField(BusinessObjectDef bod)
        {
            return bod.getSpreadField(SpreadCategory.ByProject);
        }
    }

    /**
     * Spread options related to Resource business objects.
     */
    public static final class ResourceSpreadOptions extends SpreadOptions
    {
        /**
         * Constructor.
         * 
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public ResourceSpreadOptions(String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Constructor.
         * 
         * @param objectIds array of object IDs of the business objects for this Spread Options object
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public ResourceSpreadOptions(ObjectId[] objectIds, String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(objectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Constructor.
         * 
         * @param objectId the object ID of a business object for this Spread Options object
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public ResourceSpreadOptions(ObjectId objectId, String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(objectId, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Gets QBE name of the primary spread field for specific BusinessObjectDef
         * 
         * @param bod The Business Object Definition to query
         */
        @Override
        public String getSpreadPrimaryField(BusinessObjectDef bod)
        {
            return bod.getSpreadField(SpreadCategory.ByResource);
        }
    }

    /**
     * Spread options related to Role business objects.
     */
    public static final class RoleSpreadOptions extends SpreadOptions
    {
        /**
         * Constructor.
         * 
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public RoleSpreadOptions(String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Constructor.
         * 
         * @param objectIds array of object IDs of the business objects for this Spread Options object
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public RoleSpreadOptions(ObjectId[] objectIds, String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(objectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Constructor.
         * 
         * @param objectId the object ID of a business object for this Spread Options object
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public RoleSpreadOptions(ObjectId objectId, String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(objectId, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Gets QBE name of the primary spread field for specific BusinessObjectDef
         * 
         * @param bod The Business Object Definition to query
         */
        @Override
        public String getSpreadPrimaryField(BusinessObjectDef bod)
        {
            return bod.getSpreadField(SpreadCategory.ByRole);
        }
    }

    /**
     * Spread options related to WBS business objects.
     */
    public static final class WBSSpreadOptions extends SpreadOptions
    {
        /**
         * Constructor.
         * 
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public WBSSpreadOptions(String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Constructor.
         * 
         * @param objectIds array of object IDs of the business objects for this Spread Options object
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public WBSSpreadOptions(ObjectId[] objectIds, String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(objectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Constructor.
         * 
         * @param objectId the object ID of a business object for this Spread Options object
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public WBSSpreadOptions(ObjectId objectId, String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(objectId, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Gets the primary spread field for specific BusinessObjectDef
         * 
         * @param bod The Business Object Definition to query
         */
        @Override
        public String getSpreadPrimaryField(BusinessObjectDef bod)
        {
            // The category used here is ByProjwbs, not a category named after WBS.
            return bod.getSpreadField(SpreadCategory.ByProjwbs);
        }
    }

    /**
     * Spread options related to ResourceCBS business objects.
     */
    public static final class ResourceCBSSpreadOptions extends SpreadOptions
    {
        /**
         * Constructor.
         * 
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public ResourceCBSSpreadOptions(String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Constructor.
         * 
         * @param objectIds array of object IDs of the business objects for this Spread Options object
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public ResourceCBSSpreadOptions(ObjectId[] objectIds, String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(objectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Constructor.
         * 
         * @param objectId the object ID of a business object for this Spread Options object
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public ResourceCBSSpreadOptions(ObjectId objectId, String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(objectId, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Gets the primary spread field for specific BusinessObjectDef. 
         * 
         * @param bod The Business Object Definition to query
         * @return the primary spread field for specific BusinessObjectDef
         */
        @Override
        public String getSpreadPrimaryField(BusinessObjectDef bod)
        {
            return bod.getSpreadField(SpreadCategory.ByResourceCBS);
        }
    }

    /**
     * Spread options related to ExpenseCategoryCBS business objects.
     */
    public static final class ExpenseCategoryCBSSpreadOptions extends SpreadOptions
    {
        /**
         * Constructor.
         * 
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public ExpenseCategoryCBSSpreadOptions(String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Constructor.
         * 
         * @param objectIds array of object IDs of the business objects for this Spread Options object
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public ExpenseCategoryCBSSpreadOptions(ObjectId[] objectIds, String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(objectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Constructor.
         * 
         * @param objectId the object ID of a business object for this Spread Options object
         * @param spreadFields Array of spread fields to return
         * @param periodType The spread period bucket type for the spread fields query
         * @param startDate The start date for the budget spread period.
         * @param endDate The end date for the budget spread period.
         * @param bIncludeCumulative whether to retrieve cumulative spread data. 
         */
        public ExpenseCategoryCBSSpreadOptions(ObjectId objectId, String[] spreadFields, SpreadPeriodType periodType, 
            Date startDate, Date endDate, boolean bIncludeCumulative)
        {
            super(objectId, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        }

        /**
         * Gets the primary spread field for specific Business Object Definition.
         * 
         * @param bod The Business Object Definition to query
         * @return the primary spread field for specific Business Object Definition
         */
        @Override
        public String getSpreadPrimaryField(BusinessObjectDef bod)
        {
            return bod.getSpreadField(SpreadCategory.ByExpenseCategoryCBS);
        }
    }
}

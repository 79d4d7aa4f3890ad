/*
 * Represents a calendar record on the client side, giving typed and validated access to values
 * kept in numbered field slots of the inherited business-object storage. Static name lists decide
 * which fields are required on create, filterable, writable, always passed to loads, and exported
 * to XML. The load methods combine the internal default list and the full-field set with the
 * caller's fields before calling the shared BusinessObject or AbstractCalendar routines. Related
 * projects, resources, activities and the base calendar are reached through loadRelatedObjects by
 * pairing a field of this calendar with a field of the target. Work-hour and persistence methods
 * delegate to the superclass, and toString renders the loaded fields through CalendarExporter.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.common.value.DetailedWorkHours;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.common.AbstractCalendar;
import com.pelsavia.integration.client.bo.enm.CalendarType;
import com.pelsavia.integration.client.xml.xmlexporter.spendingplan.CalendarExporter;
import com.pelsavia.integration.client.xml.xmlexporter.DataFormatter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Calendar extends AbstractCalendar
{
    /**
     * Looks up the calendar that this calendar's BaseCalendarObjectId points to, by pairing that
     * field with the target's ObjectId, and returns only the first match or null. The internal
     * default load fields go along with sFields, and no where clause or ordering is applied.
     */
    public Calendar loadBaseCalendar(String[] sFields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<Calendar> boi = loadRelatedObjects(
            (BusinessObjectDef) BOCalendarDef.BOCALENDAR_DEF,
            getInternalDefaultLoadFields(), sFields, (String) null,
            (String) null, new String[] { "BaseCalendarObjectId" },
            new String[] { "ObjectId" }, getInternalAllFieldsSet(),
            (PRequestOptions) null, (RemoteTXId) null);
        
        // The null test comes first so hasNext is never called on a missing iterator; an empty
        // result also yields null instead of an exception from next().
        if((boi != null) && (boi.hasNext()))
            return (Calendar) boi.next();
        else
            return null;
    }
    
    /**
     * Same lookup shape as loadBaseCalendar, but the key pair links this calendar's
     * ProjectObjectId to a project's ObjectId, and Project's own default and full field lists are
     * passed instead of the calendar ones.
     */
    public Project loadProjectOwner(String[] sFields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BOIterator<Project> boi = loadRelatedObjects(
            (BusinessObjectDef)
                ProjectDef.PROJECT_DEF,
            Project.getInternalDefaultLoadFields(), sFields,
            (String) null, (String) null,
            new String[] { "ProjectObjectId" },
            new String[] { "ObjectId" }, Project.getInternalAllFieldsSet(),
            (PRequestOptions) null, (RemoteTXId) null);
        
        // Only the first project is returned; any further matches in the iterator are never read.
        if((boi != null) && (boi.hasNext()))
            return boi.next();
        else
            return null;
    }
    
    /**
     * The key pair is reversed relative to loadProjectOwner: this calendar's ObjectId is matched
     * against each project's ActivityDefaultCalendarObjectId, and the where and order strings are
     * passed through as given.
     */
    public BOIterator<Project> loadProjects(String[] sFields,
                                            String sWhereClause,
                                            String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(
            (BusinessObjectDef)
                ProjectDef.PROJECT_DEF,
            Project.getInternalDefaultLoadFields(),
            sFields, sWhereClause, sOrderBy, new String[] { "ObjectId" },
            new String[] { "ActivityDefaultCalendarObjectId" },
            Project.getInternalAllFieldsSet(), (PRequestOptions) null,
            (RemoteTXId) null);
    }
    
    /**
     * Resources are matched by their CalendarObjectId against this calendar's ObjectId; the
     * iterator is handed back without being read, so the caller decides how far to walk it.
     */
    public BOIterator<Resource> loadResources(String[] sFields,
                                              String sWhereClause,
                                              String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(
            (BusinessObjectDef)
                ResourceDef.RESOURCE_DEF,
            Resource.getInternalDefaultLoadFields(), sFields,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "CalendarObjectId" },
            Resource.getInternalAllFieldsSet(), (PRequestOptions) null,
            (RemoteTXId) null);
    }
    
    /**
     * Activities use the same CalendarObjectId link as resources, with Activity's own default and
     * full field lists; sWhereClause and sOrderBy go through unchanged.
     */
    public BOIterator<Activity> loadActivities(
        String[] sFields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(
            (BusinessObjectDef)
                ActivityDef.ACTIVITY_DEF,
            Activity.getInternalDefaultLoadFields(), sFields,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "CalendarObjectId"},
            Activity.getInternalAllFieldsSet(), (PRequestOptions) null,
            (RemoteTXId) null);
    }
    
    /**
     * Passes the boolean unchanged to AbstractCalendar.update, which does all of the work.
     */
    @Override
    public void update(boolean replaceHolidayOrExceptions)
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.update(replaceHolidayOrExceptions);
    }
    
    /**
     * Batch form of the flagged update: the whole array and the flag go in one call to
     * AbstractCalendar.updateCalendars, unlike update(Session, Calendar[]) further down, which
     * uses BusinessObject.updateObjects and takes no flag.
     */
    public static void update(Session session, Calendar[] objects,
                              boolean replaceHolidayOrExceptions)
        throws ServerException, NetworkException, BusinessObjectException
    {
        AbstractCalendar.updateCalendars(
            session, objects, replaceHolidayOrExceptions);
    }
    
    /**
     * The work-hour getters and setters from here to getHolidayExceptionDates add no logic of
     * their own; each forwards its date or day argument to AbstractCalendar unchanged, so no range
     * check on day or date happens in this class.
     */
    @Override
    public double getTotalWorkHours(Date date)
        throws BusinessObjectException
    {
        return super.getTotalWorkHours(date);
    }
    
    @Override
    public DetailedWorkHours getDetailedWorkHours(Date date)
        throws BusinessObjectException
    {
        return super.getDetailedWorkHours(date);
    }
    
    @Override
    public double getStandardTotalWorkHours(int day)
        throws BusinessObjectException
    {
        return super.getStandardTotalWorkHours(day);
    }
    
    @Override
    public DetailedWorkHours getStandardDetailedWorkHours(int day)
        throws BusinessObjectException
    {
        return super.getStandardDetailedWorkHours(day);
    }
    
    @Override
    public void setDetailedWorkHours(Date date, DetailedWorkHours hhdm)
        throws BusinessObjectException
    {
        super.setDetailedWorkHours(date, hhdm);
    }
    
    @Override
    public void setStandardDetailedWorkHours(int day,
                                             DetailedWorkHours hhdm)
        throws BusinessObjectException
    {
        super.setStandardDetailedWorkHours(day, hhdm);
    }
    
    @Override
    public List<Date> getHolidayExceptionDates()
        throws BusinessObjectException
    {
        return super.getHolidayExceptionDates();
    }
    
    /** ObjectId */
    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {
        // Slot 0 holds ObjectId; the numbers passed to the get and set value methods are field
        // slots in the base storage, and each getter here uses the same slot as its setter.
        return getObjectIdValue(0);
    }
    
    /** ObjectId */
    @Override
    public void setObjectId(ObjectId newValue)
        throws BusinessObjectException
    {
        // ObjectId is refused when null, while setProjectObjectId and setBaseCalendarObjectId
        // below forward null without a check.
        if(newValue == null)
        {
            String message = "Field \"ObjectId\" in Calendar may not be set " +
                "to null.";
            throw new InvalidValueException(message);
        }
        
        setObjectIdValue(0, newValue);
    }
    
    /** ProjectObjectId */
    public ObjectId getProjectObjectId()
        throws BusinessObjectException
    {
        // Slot 1 holds the project link that loadProjectOwner follows.
        return getObjectIdValue(1);
    }
    
    /** ProjectObjectId */
    public void setProjectObjectId(ObjectId newValue)
        throws BusinessObjectException
    {
        setObjectIdValue(1, newValue);
    }
    
    /** Type */
    public CalendarType getType()
        throws BusinessObjectException
    {
        // The type lives as a string in slot 5 and is turned back into a CalendarType on every
        // read.
        String sType = getStringValue(5);
        CalendarType type = CalendarType.getCalendarType(sType);
        
        return type;
    }
    
    /** Type */
    public void setType(CalendarType newValue)
        throws BusinessObjectException
    {
        // Both a null reference and the CalendarType.NULL constant are rejected, so slot 5 is
        // written only from a non-NULL constant, using the string its getValue returns.
        if((newValue == null) || (newValue == CalendarType.NULL))
        {
            String message = "Field \"Type\" in Calendar may not be set " +
                "to null.";
            throw new InvalidValueException(message);
        }
        
        setStringValue(5, newValue.getValue());
    }
        
    /** IsDefault */
    public boolean getIsDefault()
        throws BusinessObjectException
    {
        // Slot 6 holds a YesNo; a YesNo whose Boolean is null reads as false, so to callers an
        // unset flag and a false flag look the same.
        YesNo value = getYesNoValue(6);
        Boolean val = value.getBoolean();
        
        if(val == null)
            return false;
        else
            return val.booleanValue();
    }
    
    /** IsDefault */
    public void setIsDefault(boolean newValue)
        throws BusinessObjectException
    {
        // A primitive boolean can carry only true or false; it is converted through YesNo.getYesNo
        // before being stored in slot 6.
        setYesNoValue(6, YesNo.getYesNo(newValue));
    }
    
    /** BaseCalendarObjectId */
    public ObjectId getBaseCalendarObjectId()
        throws BusinessObjectException
    {
        // Slot 7 is the field loadBaseCalendar pairs with the base calendar's ObjectId.
        return getObjectIdValue(7);
    }
    
    /** BaseCalendarObjectId */
    public void setBaseCalendarObjectId(ObjectId newValue)
        throws BusinessObjectException
    {
        setObjectIdValue(7, newValue);
    }

    /** Name */
    public String getName()
        throws BusinessObjectException
    {
        // Slot 9; setName below holds the only checks applied to it.
        return getStringValue(9);
    }
    
    /** Name */
    public void setName(String newValue)
        throws BusinessObjectException
    {
        // Checks run in the order null, length, blank; the null test must come first because the
        // next two call methods on newValue. The length limit counts untrimmed characters, so a
        // 256-character name fails even if it ends in spaces, while a name of three spaces passes
        // the 255 test and is then rejected because trim leaves length 0.
        if(newValue == null)
        {
            String message = "Field \"Name\" in Calendar may not be set " +
                "to null.";
            throw new InvalidValueException(message);
        }
        
        if(newValue.length() > 255)
        {
            String message = "Field \"Name\" in Calendar may not contain " +
                "more than 255 characters.";
            throw new InvalidValueException(message);
        }

        if(newValue.trim().length() == 0)
        {
            String message = "Field \"Name\" in Calendar may not be of " +
                "zero length.";
            throw new InvalidValueException(message);
        }

        setStringValue(9, newValue);
    }

    /** HoursPerDay */
    public double getHoursPerDay()
        throws BusinessObjectException
    {
        // A missing FormattedDouble in slot 10 reads as 0, a value the setter can never store
        // since it rejects anything below 1.
        FormattedDouble val = getDoubleValue(10);
        
        if(val == null)
            return 0;
        else
            return val.doubleValue();
    }
    
    /** HoursPerDay */
    public void setHoursPerDay(double newValue)
        throws BusinessObjectException
    {
        // Accepted range is 1 to 24 inclusive: 0.5 throws, 24 is stored, 24.5 throws; the lower
        // check runs first, so a value outside both ends reports the lower message.
        if(newValue < 1)
        {
            String message = "Value for field \"HoursPerDay\" in Calendar " +
                "may not be set to less than 1.";
            throw new InvalidValueException(message);
        }
        
        if(newValue > 24)
        {
            String message = "Value for field \"HoursPerDay\" in Calendar " +
                "may not be set to greater than 24.";
            throw new InvalidValueException(message);
        }
        
        setDoubleValue(10, new FormattedDouble(newValue));
    }
    
    /** HoursPerWeek */
    public double getHoursPerWeek()
        throws BusinessObjectException
    {
        // Slot 11, read with the same null-to-0 rule as HoursPerDay.
        FormattedDouble val = getDoubleValue(11);
        
        if(val == null)
            return 0;
        else
            return val.doubleValue();
    }
    
    /** HoursPerWeek */
    public void setHoursPerWeek(double newValue)
        throws BusinessObjectException
    {
        // Upper bound 168 equals 24 hours times 7 days; 168 is stored and 168.5 throws, with 1 as
        // the floor as for every other hour field here.
        if (newValue < 1)
        {
            String message = "Value for field \"HoursPerWeek\" in Calendar " +
                "may not be set to less than 1.";
            throw new InvalidValueException(message);
        }
        
        if (newValue > 168)
        {
            String message = "Value for field \"HoursPerWeek\" in Calendar " +
                "may not be set to greater than 168.";
            throw new InvalidValueException(message);
        }
        
        setDoubleValue(11, new FormattedDouble(newValue));
    }
    
    /** HoursPerMonth */
    public double getHoursPerMonth()
        throws BusinessObjectException
    {
        // Slot 12, read with the same null-to-0 rule.
        FormattedDouble val = getDoubleValue(12);
        
        if(val == null)
            return 0;
        else
            return val.doubleValue();
    }
    
    /** HoursPerMonth */
    public void setHoursPerMonth(double newValue)
        throws BusinessObjectException
    {
        // Upper bound 744 equals 24 times 31, the hours in a 31-day month; 744 is stored and 745
        // throws.
        if(newValue < 1)
        {
            String message = "Value for field \"HoursPerMonth\" in Calendar " +
                "may not be set to less than 1.";
            throw new InvalidValueException(message);
        }
        
        if(newValue > 744)
        {
            String message = "Value for field \"HoursPerMonth\" in Calendar " +
                "may not be set to greater than 744.";
            throw new InvalidValueException(message);
        }
        
        setDoubleValue(12, new FormattedDouble(newValue));
    }
    
    /** HoursPerYear */
    public double getHoursPerYear()
        throws BusinessObjectException
    {
        // Slot 13, read with the same null-to-0 rule.
        FormattedDouble val = getDoubleValue(13);
        
        if(val == null)
            return 0;
        else
            return val.doubleValue();
    }
    
    /** HoursPerYear */
    public void setHoursPerYear(double newValue)
        throws BusinessObjectException
    {
        // Upper bound 8784 equals 24 times 366, the hours in a leap year, so 8784 is stored and
        // 8785 throws.
        if(newValue < 1)
        {
            String message = "Value for field \"HoursPerYear\" in Calendar " +
                "may not be set to less than 1.";
            throw new InvalidValueException(message);
        }
        
        if(newValue > 8784)
        {
            String message = "Value for field \"HoursPerYear\" in Calendar " +
                "may not be set to greater than 8784.";
            throw new InvalidValueException(message);
        }
        
        setDoubleValue(13, new FormattedDouble(newValue));
    }

    /** IsPersonal */
    public boolean getIsPersonal()
        throws BusinessObjectException
    {
        // Slot 14 is read the same way as IsDefault: a null Boolean inside the YesNo gives false.
        YesNo value = getYesNoValue(14);
        Boolean val = value.getBoolean();
        
        if(val == null)
            return false;
        else
            return val.booleanValue();
    }
    
    /** IsPersonal */
    public void setIsPersonal(boolean newValue)
        throws BusinessObjectException
    {
        // Stored through YesNo.getYesNo, as for IsDefault.
        setYesNoValue(14, YesNo.getYesNo(newValue));
    }

    /** CreateDate */
    public java.util.Date getCreateDate()
        throws BusinessObjectException
    {
        // Validation not performed on read-only field.
        return getDateValue(24);
    }

    /** LastUpdateDate */
    public java.util.Date getLastUpdateDate()
        throws BusinessObjectException
    {
        // Validation not performed on read-only field.
        return getDateValue(25);
    }

    /** CreateUser */
    public String getCreateUser()
        throws BusinessObjectException
    {
        // Validation not performed on read-only field.
        return getStringValue(26);
    }

    /** LastUpdateUser */
    public String getLastUpdateUser()
        throws BusinessObjectException
    {
        // Validation not performed on read-only field.
        return getStringValue(27);
    }
    
    /** IsBaseline */
    public boolean getIsBaseline()
        throws BusinessObjectException
    {
        // Validation not performed on read-only field.
        YesNo value = getYesNoValue(28);
        // IsBaseline in slot 28 has no setter, like the audit dates and users in slots 24 to 27,
        // and it is absent from the writable list.
        Boolean val = value.getBoolean();
        
        if(val == null)
            return false;
        else
            return val.booleanValue();
    }

    /** IsTemplate */
    public boolean getIsTemplate()
        throws BusinessObjectException
    {
        // Validation not performed on read-only field.
        YesNo value = getYesNoValue(29);
        // IsTemplate in slot 29 follows the same null-to-false rule and likewise has no setter and
        // is not writable.
        Boolean val = value.getBoolean();
        
        if(val == null)
            return false;
        else
            return val.booleanValue();
    }

    /**
     * Contains the list of fields that must be explicitly set prior to a create operation.
     */
    private static final String[] requiredCreateFields =
    {
        "Name",
        "Type",
    };

    /**
     * Contains the list of fields that must be explicitly set prior to a create operation.
     *
     * @return String[] An array of Strings representing required fields
     */
    public static String[] getRequiredCreateFields()
    {
        // Each array getter here copies its static array with System.arraycopy, so a caller that
        // edits the result cannot change the shared list; here the copy holds Name and Type, which
        // both create methods pass on.
        int fieldCount = requiredCreateFields.length;
        
        String[] returnArray = new String[fieldCount];
        
        System.arraycopy(requiredCreateFields, 0, returnArray, 0, fieldCount);
        
        return returnArray;
    }
    
    /**
     * Contains the list of fields that can appear in filter expressions.
     */
    private static final String[] filterableFields =
    {
        "BaseCalendarObjectId",
        "CreateDate",
        "CreateUser",
        "HoursPerDay",
        "HoursPerMonth",
        "HoursPerWeek",
        "HoursPerYear",
        "IsBaseline",
        "IsDefault",
        "IsPersonal",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "ProjectObjectId",
        "Type",
    };

    /**
     * Contains the list of fields that can appear in filter expressions.
     *
     * @return String[] An array of Strings representing filterable fields
     */
    public static String[] getFilterableFields()
    {
        // The filterable list holds the same seventeen names as allFields, returned as a fresh
        // copy.
        int fieldCount = filterableFields.length;
        
        String[] returnArray = new String[fieldCount];
        
        System.arraycopy(filterableFields, 0, returnArray, 0, fieldCount);
        
        return returnArray;
    }
    
    /**
     * Contains the fields that are loaded by default for internal API
     * processing.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "BaseCalendarDeltas",
        "BaseCalendarObjectId",
        "CalendarDeltas",
        "DailyWorkMap",
        "DailyWorkTime",
        "EditedCalendarDelta",
        "ObjectId",
        "ProjectObjectId",
    };

    /**
     * Contains the fields that are loaded by default for internal API
     * processing.
     */
    public static String[] getInternalDefaultLoadFields()
    {
        // This list includes names absent from allFields, such as DailyWorkMap and CalendarDeltas;
        // every load method in this class passes it alongside the caller's fields, so those names
        // are requested even when the caller lists none of them.
        int fieldCount = internalDefaultLoadFields.length;
        
        String[] returnArray = new String[fieldCount];
        
        System.arraycopy(internalDefaultLoadFields, 0, returnArray, 0, fieldCount);
        
        return returnArray;
    }
    
    /**
     * Contains the list of all supported fields.
     */
    private static final String[] allFields =
    {
        "BaseCalendarObjectId",
        "CreateDate",
        "CreateUser",
        "HoursPerDay",
        "HoursPerMonth",
        "HoursPerWeek",
        "HoursPerYear",
        "IsBaseline",
        "IsDefault",
        "IsPersonal",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "ProjectObjectId",
        "Type",
    };

    /**
     * Contains the list of all supported fields.
     *
     * @return String[] An array of Strings representing all supported fields
     */
    public static String[] getAllFields()
    {
        // Fresh copy of all seventeen supported names, in the same alphabetical order as the
        // array.
        int fieldCount = allFields.length;
        
        String[] returnArray = new String[fieldCount];
        
        System.arraycopy(allFields, 0, returnArray, 0, fieldCount);
        
        return returnArray;
    }
    
    /**
     * Built once from allFields when the class is initialized and handed to every load call in
     * this class.
     */
    private static final Set<String> allFieldsSet;
    static
    {
        // Static initializers run in textual order, so this block runs after allFields is
        // assigned; placing it above allFields would loop over a null array.
        allFieldsSet = new HashSet<String>();
        
        for(int iX = 0; iX < allFields.length; iX++)
        {
            allFieldsSet.add(allFields[iX]);
        }
    }
    
    /**
     * Contains the list of all supported fields as a set of Strings.
     *
     * @return a Set of Strings representing all supported fields
     */
    protected static Set<String> getAllFieldsSet()
    {
        // Returns the shared set itself, not a copy, unlike the array getters above.
        return allFieldsSet;
    }
    
    /**
     * This method is an internal method for dealing with field processing.
     */
    public static String[] getInternalAllFields()
    {
        // Both internal getters just forward, so getInternalAllFieldsSet gives public access to
        // the same shared set that the protected getter returns.
        return getAllFields();
    }
    
    /**
     * This method is an internal method for dealing with field processing.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }
    
    /**
     * Contains the list of fields that can be modified via a update operation.
     */
    private static final String[] writableFields =
    {
        "BaseCalendarObjectId",
        "HoursPerDay",
        "HoursPerMonth",
        "HoursPerWeek",
        "HoursPerYear",
        "IsDefault",
        "IsPersonal",
        "Name",
        "ObjectId",
        "ProjectObjectId",
        "Type",
    };
        
    /**
     * Contains the list of fields that can be modified via a update operation.
     *
     * @return String[] An array of Strings representing modifiable fields
     */
    public static String[] getWritableFields()
    {
        // The writable list leaves out CreateDate, CreateUser, LastUpdateDate, LastUpdateUser,
        // IsBaseline and IsTemplate, matching the getters above that have no setter.
        int fieldCount = writableFields.length;
        
        String[] returnArray = new String[fieldCount];
        
        System.arraycopy(writableFields, 0, returnArray, 0, fieldCount);
        
        return returnArray;
    }
    
    /**
     * Contains the list of fields that are explicitly exported during an XML export.
     */
    private static final String[] defaultXmlExportFields =
    {
        "BaseCalendarObjectId",
        "CreateDate",
        "CreateUser",
        "HoursPerDay",
        "HoursPerMonth",
        "HoursPerWeek",
        "HoursPerYear",
        "IsBaseline",
        "IsPersonal",
        "IsTemplate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "ProjectObjectId",
        "Type",
    };
    
    /**
     * Contains the list of fields that are explicitly exported during an XML export.
     *
     * @return String[] An array of Strings representing the default fields
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        // The default export list is allFields without IsDefault, sixteen names in all.
        int fieldCount = defaultXmlExportFields.length;
        
        String[] returnArray = new String[fieldCount];
        
        System.arraycopy(defaultXmlExportFields, 0, returnArray, 0, fieldCount);
        
        return returnArray;
    }
    
    /**
     * Contains the minimum list of fields for an XML export.
     */
    private static final String[] minimumXmlExportFields =
    {
        "BaseCalendarObjectId",
        "Name",
        "ObjectId",
        "ProjectObjectId",
        "Type",
    };

    /**
     * Contains the minimum list of fields for an XML export.
     *
     * @return String[] An array of Strings representing the minimum required fields
     */
    public static String[] getMinimumXMLExportFields()
    {
        // The minimum export list is the two required create fields plus the three ObjectId links.
        int fieldCount = minimumXmlExportFields.length;
        
        String[] returnArray = new String[fieldCount];
        
        System.arraycopy(minimumXmlExportFields, 0, 
            returnArray, 0, fieldCount);
        
        return returnArray;
    }
    
    @Override
    public String toString()
    {
        // The exporter gets a DataFormatter built from a tab, the platform line separator and the
        // string UTF-8, together with the inherited session.
        String colSep = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";
        
        StringWriter out = new StringWriter();
        PrintWriter pw = new PrintWriter(out);
        
        CalendarExporter calendarExporter = new CalendarExporter(session,
            new DataFormatter(spacing, colSep, encoding));
    
        // Only names returned by getLoadedFields reach the exporter, so the text shows what has
        // been loaded rather than everything in allFields.
        Set<String> hsFields = new HashSet<String>();
        String[] sFields = getLoadedFields();
        for (int x = 0; x < sFields.length; x++)
        {
            hsFields.add(sFields[x]);
        }
    
        // Any exception from writeDocument is discarded, so toString never throws from the export;
        // the result then holds only the text written before the failure, possibly none.
        try
        {
            calendarExporter.writeDocument(pw, this, hsFields);
        }
        catch(Exception e)
        {}
        // Flushed after the write whether or not it failed, before the buffer is read.
        pw.flush();
        
        return out.toString();
    }
    
    /**
     * Constructor accepting a Session object.
     */
    public Calendar(Session session)
    {
        // Every constructor passes BOCALENDAR_DEF, the same definition the load and create methods
        // in this class use.
        super(session, BOCalendarDef.BOCALENDAR_DEF);
    }
    
    /**
     * Constructor for the Calendar with the given ObjectId.
     *
     * @param session a Session object
     * @param objectID an ObjectId for loading
     *
     * @throws BusinessObjectException when the object cannot be set up
     */
    public Calendar(Session session, ObjectId objectID)
        throws BusinessObjectException
    {
        // Takes the ObjectId to load from; the superclass may throw BusinessObjectException while
        // setting up.
        super(session, BOCalendarDef.BOCALENDAR_DEF, objectID);
    }
    
    /**
     * Constructor reading field values from a row of a PrmRowSet.
     *
     * @param session a Session object
     * @param rowSet a PrmRowSet containing row of data to load.
     * @param rowIndex the index of the PrmRowSet row to load field values from.
     *
     * @throws BusinessObjectException when the object cannot be set up
     */
    public Calendar(Session session, PrmRowSet rowSet, int rowIndex)
        throws BusinessObjectException
    {
        // Field values come from row rowIndex of rowSet, read by the superclass constructor.
        super(session, BOCalendarDef.BOCALENDAR_DEF, rowSet, rowIndex);
    }
    
    /**
     * Passes a copy of the required list, Name and Type, to createObject; set them first through
     * setName and setType, which refuse null and blank values.
     */
    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Batch create applies the same required list to every object in the array and returns the
     * ObjectId array from BusinessObject.createObjects.
     */
    public static ObjectId[] create(Session session,
                                    Calendar[] objectsToCreate)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.createObjects(session, getRequiredCreateFields(),
                          objectsToCreate);
    }

    /**
     * Loads one calendar by ObjectId with the internal default fields plus fields; the cast is
     * needed because loadObject's declared return type is more general.
     */
    public static Calendar load(Session session, String[] fields,
                                ObjectId objectID)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return (Calendar) BusinessObject.loadObject(session,
            BOCalendarDef.BOCALENDAR_DEF,
            getInternalDefaultLoadFields(), fields, objectID,
            getInternalAllFieldsSet(),
            (PRequestOptions) null, (RemoteTXId) null);
    }
    
    /**
     * Multi-id form returns an iterator instead of one object, with the same field lists and no
     * request options or transaction id.
     */
    public static BOIterator<Calendar> load(Session session,
        String[] fields, ObjectId[] objectIDs)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.loadObjects(session, BOCalendarDef.BOCALENDAR_DEF,
            getInternalDefaultLoadFields(), fields, objectIDs,
            getInternalAllFieldsSet(), (PRequestOptions) null,
            (RemoteTXId) null);
    }
    
    @Override
    public void update()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }

    /**
     * Batch update through BusinessObject.updateObjects, without the boolean that update(Session,
     * Calendar[], boolean) carries.
     */
    public static void update(Session session, Calendar[] objects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.updateObjects(session, objects);
    }
    
    @Override
    public void delete()
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }
    
    /**
     * Forwards replacementId to the superclass unchanged.
     */
    @Override
    public void delete(ObjectId replacementId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete(replacementId);
    }
    
    public static void delete(Session session, Calendar[] objects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Same as the three-argument delete with a null replacementParent.
        BusinessObject.deleteObjects(session, objects, (ObjectId) null);
    }
    
    public static void delete(Session session,
                              Calendar[] objects,
                              ObjectId replacementParent)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes the whole array and replacementParent to BusinessObject.deleteObjects in one
        // call.
        BusinessObject.deleteObjects(session, objects, replacementParent);
    }
}

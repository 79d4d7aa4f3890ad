/*
 * Wraps one risk type record as a business object tied to RiskTypeDef.RISKTYPE_DEF, exposing typed
 * accessors over numbered field slots and delegating create, load, update and delete to
 * BusinessObject's instance and static helpers. Each of those calls is fed one of the static
 * field-name arrays below, such as the required create fields, the default load fields or the full
 * field set. The arrays are private and their getters hand out copies, so callers cannot alter
 * them; the field set is the exception and is shared. loadProjectRisks fetches related ProjectRisk
 * objects through a pair of key-field arrays, and toString renders the object as XML through
 * RiskTypeExporter.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.bo.schema.def.ProjectRiskDef;
import com.pelsavia.bo.schema.def.RiskTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.XMLExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskTypeExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class RiskType extends BusinessObject {
    /**
     * Name is the only entry, and this list is what both create methods pass on as the fields a
     * new risk type must have.
     */
    final private static String[] requiredCreateFields = {
        "Name"
    };

    final private static String[] filterableFields = {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber"
    };

    /**
     * Every load passes this list as the internal defaults alongside the caller's own fields, so
     * ObjectId is requested even when the caller leaves it out.
     */
    final private static String[] internalDefaultLoadFields = {
        "ObjectId"
    };

    final private static String[] allFields = {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber"
    };

    /**
     * Built once at class load from allFields for membership lookups; getAllFieldsSet and
     * getInternalAllFieldsSet return this same instance rather than a copy, so a caller that
     * modifies it changes the set handed to every later load.
     */
    final private static Set<String> allFieldsSet = new HashSet<String>();
    static
    {
        // Copies all seven names one by one; the set ends up with exactly the allFields entries,
        // since none repeat.
        for (int i = 0; i < allFields.length; i++)
            RiskType.allFieldsSet.add(allFields[i]);
    }

    // The read-only "CreateDate", "CreateUser", "LastUpdateDate", "LastUpdateUser" fields are left out.
    private static final String[]
        writableFields =
            new String[] {
                "Name",
                "ObjectId",
                "SequenceNumber"
            };

    final private static String[] defaultXMLExportFields = {
        "CreateDate",
        "CreateUser",
        "LastUpdateDate",
        "LastUpdateUser",
        "Name",
        "ObjectId",
        "SequenceNumber"
    };

    public RiskType(Session session) {
        super(session, RiskTypeDef.RISKTYPE_DEF);
    }

    /**
     * Binds to an existing record by its ObjectId, using the same definition as the other
     * constructors.
     */
    public RiskType(Session session, ObjectId objectId)
      throws BusinessObjectException
    {
        super(session, RiskTypeDef.RISKTYPE_DEF, objectId);
    }

    /**
     * Builds the object from row rowIdx of an already fetched row set rather than from a separate
     * load.
     */
    public RiskType(Session session, PrmRowSet rs, int rowIdx)
      throws BusinessObjectException
    {
        super(session, RiskTypeDef.RISKTYPE_DEF, rs, rowIdx);
    }

    public ObjectId create()
      throws ServerException,
             NetworkException,
             BusinessObjectException
    {
        // A fresh copy of the required list (just Name) goes to createObject, so the base class
        // cannot alter the static array.
        return super.createObject(getRequiredCreateFields());
    }

    static public ObjectId[] create(Session session, RiskType[] riskTypeArray)
      throws ServerException,
             NetworkException,
             BusinessObjectException
    {
        // Batch form of create: every element of riskTypeArray is checked against the same
        // required list in one call.
        return BusinessObject.createObjects(session, getRequiredCreateFields(), riskTypeArray);
    }

    static public RiskType load(Session session, String[] fields, ObjectId objectId)
      throws ServerException,
             NetworkException,
             BusinessObjectException
    {
        // The result of loadObject is cast to RiskType, which holds because RISKTYPE_DEF is the
        // definition passed in; the full field set is also supplied alongside the caller's fields.
        return
            (RiskType) BusinessObject.loadObject(session,
                                         RiskTypeDef.RISKTYPE_DEF,
                                         getInternalDefaultLoadFields(),
                                         fields,
                                         objectId,
                                         getInternalAllFieldsSet(),
                                         null,
                                         null);
    }

    static public BOIterator<RiskType> load(Session session,
                                           String[] fields,
                                           ObjectId[] objectId)
      throws ServerException,
             NetworkException,
             BusinessObjectException
    {
        // Same arguments as the single load, but for an array of ids, and the objects come back
        // through a BOIterator instead of one cast result.
        return
            BusinessObject.loadObjects(session,
                              RiskTypeDef.RISKTYPE_DEF,
                              getInternalDefaultLoadFields(),
                              fields,
                              objectId,
                              getInternalAllFieldsSet(),
                              null,
                              null);
    }

    @Override
    public void update()
      throws ServerException,
             NetworkException,
             BusinessObjectException
    {
        // Only delegates; the override exists so the method is declared on this type with its
        // checked exceptions.
        super.update();
    }

    static public void update(Session session, RiskType[] riskTypeArray)
      throws ServerException,
             NetworkException,
             BusinessObjectException
    {
        BusinessObject.updateObjects(session, riskTypeArray);
    }

    @Override
    public void delete()
      throws ServerException,
             NetworkException,
             BusinessObjectException
    {
        super.delete();
    }

    static public void delete(Session session, RiskType[] riskTypeArray)
      throws ServerException,
             NetworkException,
             BusinessObjectException
    {
        BusinessObject.deleteObjects(session, riskTypeArray, null);
    }

    public BOIterator<ProjectRisk>
    loadProjectRisks(String[] fields,
                     String filter,
                     String orderBy)
      throws ServerException,
             NetworkException,
             BusinessObjectException
    {
        // The caller's filter and orderBy pass straight through, while ProjectRisk supplies its
        // own default and full field lists so the related objects load with ProjectRisk's fields.
        return
            this.loadRelatedObjects(ProjectRiskDef.PROJECTRISK_DEF,
                               ProjectRisk.getInternalDefaultLoadFields(),
                               fields,
                               filter,
                               orderBy,
                               filter1RightFields,
                               filter1LeftFields,
                               ProjectRisk.getInternalAllFieldsSet(),
                               null,
                               null);
    }

    /**
     * Paired by position with filter1LeftFields: this object's ObjectId is matched with the
     * related object's RiskTypeObjectId.
     */
    final private static String[]
    filter1RightFields =
        new String[] {
        "ObjectId"
    };

    final private static String[]
    filter1LeftFields =
        new String[] {
        "RiskTypeObjectId"
    };

    @Override
    public ObjectId getObjectId()
      throws BusinessObjectException
    {
        // Slot 0 is ObjectId; each getter and its setter use the same slot number (SequenceNumber
        // 1, Name 2), so changing one means changing both.
        return getObjectIdField(0);
    }
    @Override
    public void setObjectId(ObjectId value)
      throws BusinessObjectException
    {
        setObjectIdField(0, value);
    }
    public int getSequenceNumber()
      throws BusinessObjectException
    {
        return getIntField(1);
    }
    public void setSequenceNumber(int value)
      throws BusinessObjectException
    {
        setIntField(1, value);
    }
    public String getName()
      throws BusinessObjectException
    {
        return getStringField(2);
    }
    public void setName(String value)
      throws BusinessObjectException
    {
        // Check string length
        if (value != null) {
            // Rejects anything over 40 characters: a 41-character name throws
            // InvalidValueException, while exactly 40 passes.
            if (value.length() > 40) {
                throw new InvalidValueException("Field \"" + "Name" +
                    "\" in " + "RiskType" + " " +
                    "may not contain more than " + "40" +
                    " characters.");
            }
        }
        // Check for a blank string
        if (value != null) {
            // Trimming first means "   " counts as blank and is rejected; a null value skips both
            // checks and is stored as null.
            if (value.trim().length() == 0) {
                throw new InvalidValueException("Field \"" + "Name" +
                    "\" in " + "RiskType" + " " +
                    "may not be of zero length.");
            }
        }
        // Only reached after both checks pass, so a rejected value never replaces the stored name.
        setStringField(2, value);
    }
    public Date getCreateDate()
      throws BusinessObjectException
    {
        // Slots 3 to 6 have only getters here, matching their absence from writableFields.
        return getDateField(3);
    }
    public Date getLastUpdateDate()
      throws BusinessObjectException
    {
        return getDateField(4);
    }
    public String getCreateUser()
      throws BusinessObjectException
    {
        return getStringField(5);
    }
    public String getLastUpdateUser()
      throws BusinessObjectException
    {
        return getStringField(6);
    }

    public static String[] getRequiredCreateFields() {
        // Each array getter copies into a new array, so callers can edit the result without
        // touching the static list.
        int length = RiskType.requiredCreateFields.length;
        String[] copy = new String[length];
        System.arraycopy(RiskType.requiredCreateFields, 0, copy, 0, length);
        return copy;
    }

    public static String[] getFilterableFields() {
        int length = RiskType.filterableFields.length;
        String[] copy = new String[length];
        System.arraycopy(RiskType.filterableFields, 0, copy, 0, length);
        return copy;
    }

    // Accessor method for the private
    // RiskType.internalDefaultLoadFields.
    public static String[] getInternalDefaultLoadFields()
    {
        int length = RiskType.internalDefaultLoadFields.length;
        String[] copy = new String[length];
        System.arraycopy(RiskType.internalDefaultLoadFields, 0, copy, 0, length);
        return copy;
    }

    public static String[] getAllFields() {
        int length = RiskType.allFields.length;
        String[] copy = new String[length];
        System.arraycopy(RiskType.allFields, 0, copy, 0, length);
        return copy;
    }

    // Accessor method for the private RiskType.allFieldsSet.
    protected static Set<String> getAllFieldsSet() {
        // Unlike the array getters, this returns the shared set itself.
        return RiskType.allFieldsSet;
    }

    // Accessor method for the private RiskType.allFields.
    public static String[] getInternalAllFields() {
        // Goes through getAllFields, so callers still get a fresh copy.
        return RiskType.getAllFields();
    }

    // Accessor method for the private RiskType.allFieldsSet.
    public static Set<String> getInternalAllFieldsSet() {
        return RiskType.getAllFieldsSet();
    }

    // Accessor method for the private RiskType.writableFields.
    public static String[] getWritableFields() {
        // The copy holds only Name, ObjectId and SequenceNumber.
        int length = RiskType.writableFields.length;
        String[] copy = new String[length];
        System.arraycopy(RiskType.writableFields, 0, copy, 0, length);
        return copy;
    }

    // Accessor method for the private RiskType.defaultXMLExportFields.
    public static String[] getDefaultXMLExportFields() {
        int length = RiskType.defaultXMLExportFields.length;
        String[] copy = new String[length];
        System.arraycopy(RiskType.defaultXMLExportFields, 0, copy, 0, length);
        return copy;
    }

    /**
        Method to return a String representation of the RiskType object,
        in the form of an XML segment.
        @return String
    */
    @Override
    public String toString()
    {
        // The exporter writes into an in-memory buffer, so the result is just a string and no file
        // or stream is touched.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // The exporter writes with a tab indent, the platform line separator and UTF-8, the
        // defaults of an XML export.
        RiskTypeExporter exporter =
            new RiskTypeExporter(this.session, new ExportContext("\t", System.getProperty("line.separator"), "UTF-8"));
        // The export field names are turned into a set because writeDocument takes a Set.
        Set<String> fields = new HashSet<String>();
        String[] fieldsArray = getExportFieldNames();
        for (int i = 0; i < fieldsArray.length; i++)
            fields.add(fieldsArray[i]);
        try {
            // Any exception is swallowed, so the returned string may be partial or empty instead
            // of reporting the failure.
            exporter.writeDocument(pw, this, fields);
        } catch (Exception e) {
            // do nothing
        }
        // Flushing before reading the buffer makes sure output still held in the PrintWriter
        // reaches the StringWriter.
        pw.flush();
        return sw.toString();
    }
}

/*
 * Client-side record of one user's consent: a user id, a consent type, an acceptance status and an
 * acceptance date, each kept by position in the BusinessObject base through typed getters and
 * setters. Static name arrays list which fields are required on create, filterable, always loaded,
 * writable and exported, and public getters hand out fresh copies of them. Instances are bound to
 * a Session and to UserConsentDef.USERCONSENT_DEF, and the create, load, update and delete calls
 * pass these lists to BusinessObject helpers. toString writes the loaded fields through
 * UserConsentExporter.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.UserConsentDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.UserConsentExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class UserConsent extends BusinessObject
{
    public ObjectId getUserId()
        throws BusinessObjectException
    {
        // Position 0 holds UserId, and setUserId writes the same index, so the getter and setter
        // pairs must keep the numbers 0 to 3 in step.
        return getObjectIdField(0);
    }


    public void setUserId(ObjectId UserId)
        throws BusinessObjectException
    {
        // Only UserId is checked for null here; the other setters pass their value straight to the
        // base class.
        if (UserId == null)
        {
            throw new InvalidValueException(
                "Field \"UserId\" in " + "UserConsent" + " may not be set to null.");
        }
        setObjectIdField(0, UserId);
    }


    public int getConsentType()
        throws BusinessObjectException
    {
        // ConsentType is a plain int at position 1, so it has no null state of its own here.
        return getIntField(1);
    }


    public void setConsentType(int ConsentType)
        throws BusinessObjectException
    {
        setIntField(1, ConsentType);
    }


    public int getConsentAcceptanceStatus()
        throws BusinessObjectException
    {
        return getIntField(2);
    }


    public void setConsentAcceptanceStatus(int ConsentAcceptanceStatus)
        throws BusinessObjectException
    {
        setIntField(2, ConsentAcceptanceStatus);
    }


    public Date getConsentAcceptanceDate()
        throws BusinessObjectException
    {
        return getDateField(3);
    }


    public void setConsentAcceptanceDate(Date ConsentAcceptanceDate)
        throws BusinessObjectException
    {
        // Unlike setUserId, there is no null check before the date goes to the base class.
        setDateField(3, ConsentAcceptanceDate);
    }


    //
    // Fields that must be set when creating a business object
    //
    private static final String requiredCreateFields[] = {
        "ConsentType", "UserId"};

    /**
     * Each call builds a new array, so a caller that edits the result leaves the shared list
     * unchanged; create() passes this list to the base class.
     */
    public static String[] getRequiredCreateFields()
    {
        int iNumFields = requiredCreateFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }


    //
    // An array of String field IDs of fields on which a filter can be placed
    //
    private static  final String filterableFields[] = {
        "ConsentType", "UserId"};

    /**
     * Gives the same two names as the required-create list, ConsentType and UserId, as a separate
     * copy.
     */
    public static String[] getFilterableFields()
    {
        int iNumFields = filterableFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }


    //
    // Fields always used when loading business objects
    //
    private static final String internalDefaultLoadFields[] =  {
            "ConsentType", "UserId"};

    /**
     * Both load methods send this list together with the caller's own field list, so ConsentType
     * and UserId are requested even when the caller asks for neither.
     */
    public static String[] getInternalDefaultLoadFields()
    {
        int iNumFields = internalDefaultLoadFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }


    //
    // All Fields
    //
    private static final String allFields[] = {
            "ConsentAcceptanceDate", 
            "ConsentAcceptanceStatus",
            "ConsentType", "UserId",
    };

    /**
     * Returns a copy of all four names, ConsentAcceptanceDate, ConsentAcceptanceStatus,
     * ConsentType and UserId.
     */
    public static String[] getAllFields()
    {
        int iNumFields = allFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }


    //
    // All Fields Set
    //
    private static final Set<String> allFieldsSet = new HashSet<>();

    /**
     * Static initializers run in textual order, and allFields is declared above, so it is already
     * filled when this loop copies its four names into the set.
     */
    static
    {
        for (int i = 0; i < allFields.length; i++)
        {
            allFieldsSet.add(allFields[i]);
        }		    
    }

    protected static Set<String> getAllFieldsSet()
    {
        // Unlike the array getters, this returns the shared set itself rather than a copy.
        return allFieldsSet;
    }


    static public String[] getInternalAllFields()
	{
		// Passes straight through to getAllFields, so callers still get a fresh copy.
		return getAllFields();
	}


	static public Set<String> getInternalAllFieldsSet()
	{
		// Gives callers the same shared set that getAllFieldsSet returns; the load methods pass it
		// as the set of known fields.
		return getAllFieldsSet();
	}


    //
    // Writable/Read-Write Fields
    //
    private static  final String writableFields[] = {
            "ConsentAcceptanceDate", "ConsentAcceptanceStatus",
                    "ConsentType", "UserId"};

    public static String[] getWritableFields()
    {
        int iNumFields = writableFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }


    //
    // Default export fields
    //
    private static final String defaultXmlExportFields[] = {
            "ConsentAcceptanceDate", "ConsentAcceptanceStatus",
                    "ConsentType", "UserId"};

    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        int iNumFields = defaultXmlExportFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }


    //
    // Minimum export fields
    //

    private static final String minimumXmlExportFields[] = {
            "ConsentType", "UserId"};

    /**
     * Matches the required-create list, ConsentType and UserId, and is returned as a fresh copy
     * like the other lists.
     */
    public static String[]     getMinimumXMLExportFields()
	{
		int iNumFields = minimumXmlExportFields.length;
		String fields[] = new String[iNumFields];
		System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
		return fields;
	}

    @Override
	public String toString()
	{
		// The export uses the platform line separator, a tab for indent and UTF-8 as its encoding.
		String Lf		  = System.getProperty("line.separator");
		String indent	  = "\t";
		String encoding   = "UTF-8";
	
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
	
		UserConsentExporter userconsentExporter = new UserConsentExporter(session,
			    new ExportContext(indent, Lf, encoding));
	
		// Only fields this instance has loaded are handed to the exporter, so a consent loaded
		// with just ConsentType and UserId prints those two and no others.
		Set<String> hsFields = new HashSet<>();
		String as[] = getLoadedFields();
		for(int i = 0; i < as.length; i++)
		{
			hsFields.add(as[i]);
		}
		try
		{
			// Any exception from the exporter is ignored, and whatever text was written before it
			// is still returned.
			userconsentExporter.writeDocument(pw, this, hsFields);
		}
		catch(Exception _ex) { }
		pw.flush();
		return sw.toString();
	}


    public UserConsent(Session session)
    {
        // Builds an instance bound to the consent schema definition with no object id.
        super(session, UserConsentDef.USERCONSENT_DEF);
    }


    public UserConsent(Session session, ObjectId objectId)
        throws BusinessObjectException
    {
        // Binds the instance to an existing object id under the same definition.
        super(session, UserConsentDef.USERCONSENT_DEF, objectId);
    }


    public UserConsent(Session session, PrmRowSet rowSet, int index)
        throws BusinessObjectException
    {
        // Builds the instance from the row at the given index of a row set.
        super(session, UserConsentDef.USERCONSENT_DEF, rowSet, index);
    }


    /*****************************************************************************/
    /* CORE METHODS                                                            */
    /*****************************************************************************/


    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Passes the required-create list, ConsentType and UserId, to the base class along with
        // this object's values and returns the new object's id.
        return super.createObject(getRequiredCreateFields());
    }


    static public ObjectId[] create(Session session, UserConsent[] UserConsents)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Creates many consents in one call, applying the same required-field list to every
        // element of the array.
        return BusinessObject.createObjects(
            session, getRequiredCreateFields(), UserConsents);
    }


    public static UserConsent load(Session session, String fields[],
                                   ObjectId UserConsentId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Merges the always-loaded fields with the caller's fields, checks them against the full
        // field set, and casts the single result back to UserConsent.
        return (UserConsent)BusinessObject.loadObject(session, UserConsentDef.USERCONSENT_DEF, getInternalDefaultLoadFields(),
                                             fields, UserConsentId,
                                             getInternalAllFieldsSet(),
                                             null,
	                   							 null);
    }


    public static BOIterator<UserConsent> load(Session session, String fields[], ObjectId[] UserConsentIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Works like the single-object load but takes an array of ids and returns the results as
        // an iterator.
        return BusinessObject.loadObjects(session, UserConsentDef.USERCONSENT_DEF, getInternalDefaultLoadFields(), fields,
                                     UserConsentIds, getInternalAllFieldsSet(),
				                        null,
                                        null);
    }


    @Override
    public void update()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Overrides only to expose the base update; it adds no behaviour of its own.
        super.update();
    }


    static public void update(Session session, UserConsent[] UserConsents)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Sends every consent in the array to the base class's batch update in one call.
        BusinessObject.updateObjects(session, UserConsents);
    }


    @Override
    public void delete()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Like update(), this override only delegates to the base class.
        super.delete();
    }


    static public void delete(Session session, UserConsent[] UserConsents)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletes the given consents together, passing null as the third argument to the base
        // helper.
        BusinessObject.deleteObjects(
            session, UserConsents, null);
    }



}

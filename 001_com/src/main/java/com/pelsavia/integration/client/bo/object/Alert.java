/*
 * Wraps one alert record as a BusinessObject whose typed getters and setters read and write field
 * slots; the slot ids are looked up by name in AlertDef.ALERT_DEF. AlertType and AlertStatus are
 * stored as strings and converted to and from their enum types on each access. Static name arrays
 * list the fields that are required on create, filterable, loaded by default, writable and
 * minimally exported, and each array getter hands out a fresh copy. The static create, load,
 * update and delete methods pass these lists and AlertDef.ALERT_DEF on to the matching
 * BusinessObject helpers. toString renders only the loaded fields through AlertExporter.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.AlertDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.AlertStatus;
import com.pelsavia.integration.client.bo.enm.AlertType;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.AlertExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class Alert extends BusinessObject
{
    // Field ids in the built AlertDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_AlertDate = AlertDef.ALERT_DEF.getFieldId("AlertDate");
    private static final int COL_AlertId = AlertDef.ALERT_DEF.getFieldId("AlertId");
    private static final int COL_AlertStatus = AlertDef.ALERT_DEF.safeGetFieldId("AlertStatus");
    private static final int COL_AlertType = AlertDef.ALERT_DEF.getFieldId("AlertType");
    private static final int COL_UserId = AlertDef.ALERT_DEF.getFieldId("UserId");

  /** Get Field: ObjectId */
	@Override
	public ObjectId getObjectId() throws BusinessObjectException
	{
		// ObjectId has no column of its own here; it is read and written through the AlertId
		// column, COL_AlertId.
		return getObjectIdField(COL_AlertId);
	}
  /** 
      Set Field: ObjectId
      <p>May not be set to null.</p>
  */
  @Override
public void setObjectId(ObjectId value)
 throws BusinessObjectException
  {
    // Null is refused before any write, so a call that throws leaves the stored key unchanged.
    if (value == null)
    {
      throw new InvalidValueException(
      "Field \"ObjectId\" in Alert" + " may not be set to null.");
    }
    setObjectIdField(COL_AlertId, value);
  }

	/** Get Field: UserId */
	public int getUserId() throws BusinessObjectException
	{
		return getIntField(COL_UserId);
	}

  /** Set Field: UserId */
	public void setUserId(int value) throws BusinessObjectException
	{
		setIntField(COL_UserId, value);
	}

  /** Get Field: AlertType */

               public AlertType getAlertType()
               throws BusinessObjectException
              {
                String sVal =  getStringField(COL_AlertType);

                // The stored string is turned back into an AlertType by AlertType.getAlertType,
                // and setAlertType stores value.getValue(), so the getter reads back what the
                // setter wrote.
                return AlertType.getAlertType(sVal);
               }

          /** 
            Set Field: AlertType
          */
     
          public void setAlertType(AlertType value)
                           throws BusinessObjectException
                     {
                              
                       // A null type is stored as a null string, whereas setObjectId throws on
                       // null.
                       setStringField ( COL_AlertType,value==null ? null : value.getValue());
                }
               

  /** Get Field: AlertStatus */

               public AlertStatus getAlertStatus()
               throws BusinessObjectException
              {
                // AlertStatus is looked up by name in the alert definition.
                String sVal =  getStringField(COL_AlertStatus);

                return AlertStatus.getAlertStatus(sVal);
               }

          /** 
            Set Field: AlertStatus
          */
     
          public void setAlertStatus(AlertStatus value)
                           throws BusinessObjectException
                     {
                              
                       // Handles null as setAlertType does: a null status clears the stored string
                       // instead of throwing.
                       setStringField ( COL_AlertStatus,value==null ? null : value.getValue());
                }
               
    
	/** Get Field: AlertDate */
	public Date getAlertDate() throws BusinessObjectException
	{
		return getDateField(COL_AlertDate);
	}

    /** Set Field: AlertDate */
	public void setAlertDate(Date value) throws BusinessObjectException
	{
		setDateField(COL_AlertDate, value);
	}

  
	/**
	 * Only AlertType and UserId are listed, so ObjectId, AlertStatus and AlertDate are not among
	 * the names that create() passes on.
	 */
	private static final String[] requiredCreateFields = new String[]
  {
	"AlertType",
	"UserId"
};

public static String[] getRequiredCreateFields()
	{		
		int iNumFields = requiredCreateFields.length;
		String[] returnFields = new String[iNumFields];
		// Returning a copy means a caller who edits the result cannot change the static list that
		// create() and the batch create use.
		System.arraycopy( requiredCreateFields, 0, returnFields, 0, iNumFields);
		return returnFields;
	}
  
private static final String[] filterableFields = new String[]{
	"AlertDate",
	"AlertStatus",
	"AlertType",
	"ObjectId",
	"UserId"
};

public static String[] getFilterableFields()
	{		
		int iNumFields = filterableFields.length;
		String[] returnFields = new String[iNumFields];
		System.arraycopy( filterableFields, 0, returnFields, 0, iNumFields);
		return returnFields;
	}
  
	/*
	 * Default load fields, used internally for all load operations on this object.
	 */
	 
  private static final String[] internalDefaultLoadFields = new String[]
  {
	"ObjectId"
};

public static String[] getInternalDefaultLoadFields()
	{		
		int iNumFields = internalDefaultLoadFields.length;
		String[] returnFields = new String[iNumFields];
		System.arraycopy( internalDefaultLoadFields, 0, returnFields, 0, iNumFields);
		return returnFields;
	}
  
  /*
   * All field names supported by this object.
   */
   
  
private static final String[] allFields = new String[]{
	"AlertDate",
	"AlertStatus",
	"AlertType",
	"ObjectId",
	"UserId"
};

public static String[] getAllFields()
	{		
		int iNumFields = allFields.length;
		String[] returnFields = new String[iNumFields];
		System.arraycopy( allFields, 0, returnFields, 0, iNumFields);
		return returnFields;
	}
  
    /**
     * Filled once by the static block below from allFields; the load methods pass this set itself
     * to BusinessObject.
     */
    private static final Set<String> allFieldsSet = new HashSet<String> ();

    /**
     * Returns the shared set itself, while the array getters in this class return copies.
     */
    protected static Set<String> getAllFieldsSet()
    {
        return allFieldsSet;
    }
  
    public static String[] getInternalAllFields()
    {
       return getAllFields();
    }

    public static Set<String> getInternalAllFieldsSet()
    {
       return getAllFieldsSet();
    }

    /**
     * Static initializers run in text order, so this block must come after the declarations of
     * both allFields and allFieldsSet.
     */
    static
    {
        for (int i = 0; i < allFields.length; i++)
        {
            allFieldsSet.add(allFields[i]);
        }
    }

  private static final String[] writableFields = new String[]{
	"AlertDate",
	"AlertStatus",
	"AlertType",
	"ObjectId",
	"UserId"
};

public static String[] getWritableFields()
	{		
		int iNumFields = writableFields.length;
		String[] returnFields = new String[iNumFields];
		System.arraycopy( writableFields, 0, returnFields, 0, iNumFields);
		return returnFields;
	}
	
	private static final String[] defaultXmlExportFields = new String[]{};
	
	/**
	 * @deprecated The Default XML Export Fields are deprecated 
	 */
	@Deprecated
	public static String[] getDefaultXMLExportFields()
	{		
		// Always returns a new, empty array.
		return new String[]{};
	}
  
	/**
	 * Holds the two fields required on create plus the key, ObjectId.
	 */
	private static final String[] minimumXmlExportFields = new String[]{
	"AlertType",
	"ObjectId",
	"UserId"
};
	public static String[] getMinimumXMLExportFields()
	{		
		int iNumFields = minimumXmlExportFields.length;
		String[] returnFields = new String[iNumFields];
		System.arraycopy( minimumXmlExportFields, 0, returnFields, 0, iNumFields);
		return returnFields;
	}
  
  
  	/**
  	 * Renders this alert as XML with tab indentation, the platform line separator and UTF-8 as the
  	 * declared encoding.
  	 */
  	public String toString()
	{		
		String lineSeparator = System.getProperty("line.separator");
		String spacing = "\t";
		String encodingType = "UTF-8";
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		AlertExporter objExporter = new AlertExporter(
		session,
		new ExportContext(spacing, lineSeparator, encodingType));
		
		Set<String> fields = new HashSet<String> ();
		// This local hides the static allFields and holds getLoadedFields(), so fields that were
		// never loaded are left out of the output.
		String[] allFields = getLoadedFields();

		for (int i = 0; i < allFields.length; i++)
		fields.add(allFields[i]);
		               
   		// Any exception from the exporter is caught, so the result holds whatever text was written
   		// before the failure, possibly an empty string.
   		try 
      	{
		objExporter.writeDocument(printWriter, this,fields);
      	}
      	catch (Exception e) 
      	{
      	}
		printWriter.flush();
		return stringWriter.toString();
	}

	/**
	 * Starts an alert with no fields set; create() expects AlertType and UserId, its required
	 * names, to be set before it runs.
	 */
	public Alert(Session session)
	{
	  super( session, AlertDef.ALERT_DEF);
	}


	/**
	 * Binds the new alert to an existing key under the alert definition.
	 */
	public Alert(Session session, ObjectId key) 
		   					throws  BusinessObjectException
	{
	   super( session, AlertDef.ALERT_DEF, key);
	}

	/**
	 * Builds the alert from the row at iIndex in prmrowset.
	 */
	public Alert(Session session, PrmRowSet prmrowset, int iIndex) 
		   					throws BusinessObjectException
	{
	   super( session, AlertDef.ALERT_DEF, prmrowset, iIndex);
	}

public ObjectId create()
       	throws ServerException,
				NetworkException,	BusinessObjectException
	{
		// Passes a fresh copy of the required names, AlertType and UserId, to createObject and
		// returns the ObjectId it yields.
		return super.createObject(getRequiredCreateFields());
	}

	public static ObjectId[] create(Session session, Alert[] array)
       	throws ServerException,
				NetworkException,BusinessObjectException
	{
		// Batch form that creates the whole array in one createObjects call with the same
		// required-field list and returns the ObjectIds as an array.
		return
       BusinessObject.createObjects(session, getRequiredCreateFields(), array );
	}
  
	public static Alert load(Session session,
                        	 String[] fieldNames,
                              	ObjectId objectId)
		throws ServerException,
               	NetworkException, BusinessObjectException
	{
	  
       // The default load list, which holds only ObjectId, goes along with the caller's
       // fieldNames, and allFieldsSet names every field this class supports; the two trailing
       // nulls leave the last two options unset, and the result is cast to Alert.
       return (Alert)BusinessObject.loadObject(
		session,
		AlertDef.ALERT_DEF,
		getInternalDefaultLoadFields(),
		fieldNames, objectId, getInternalAllFieldsSet(), null, null);
        
	}

public static com.pelsavia.integration.client.bo.BOIterator<Alert> load(
                              Session session,
                              String[] fieldNames,
                              ObjectId[] objectId)
		throws ServerException,
               	NetworkException, BusinessObjectException
	{
		// Takes the same arguments as the single-key load but an array of keys, and returns an
		// iterator of Alert objects instead of one object.
		return BusinessObject.loadObjects(
        session,
		AlertDef.ALERT_DEF,
		getInternalDefaultLoadFields(),
		fieldNames,
		objectId, getInternalAllFieldsSet(), null, null);
	}

    @Override
    public void update()
      throws ServerException,
       NetworkException,
       BusinessObjectException
  {
     super.update();
  }
  
  public static void update(Session session, Alert[] array)
       	throws ServerException, NetworkException,
             BusinessObjectException
  {
	// Updates every alert in the array through a single updateObjects call.
	BusinessObject.updateObjects(session, array);
  }
    
    @Override
    public void delete()
       	throws ServerException,NetworkException,
             BusinessObjectException
  {
     super.delete();
  }
  
    public static void delete(
     	Session session,
        Alert[] array)
          throws ServerException, NetworkException,
                BusinessObjectException
{
     	// Deletes every alert in the array through a single deleteObjects call, with null as its
     	// third argument.
     	BusinessObject.deleteObjects(session, array, null);
}
}

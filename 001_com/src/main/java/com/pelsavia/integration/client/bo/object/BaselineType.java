/*
 * Wraps one baseline type record as a BusinessObject under BaselineTypeDef.BASELINETYPE_DEF,
 * reading and writing its fields by the fixed slot numbers 0 to 6. The setters validate Name
 * before storing it. loadBaselineProjects fetches the BaselineProject records whose
 * BaselineTypeObjectId equals this object's ObjectId. Static name arrays state which fields are
 * required on create, filterable, loaded by default, writable and exported, and each array getter
 * returns a copy. The static create, load, update and delete methods hand these lists and the
 * definition to BusinessObject, and toString renders the loaded fields through
 * BaselineTypeExporter.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.bo.schema.def.BaselineTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.BaselineTypeExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class BaselineType extends BusinessObject
{

  /** Relationship Load: BaselineProject */
	public BOIterator<BaselineProject> loadBaselineProjects(
                              String[] optionalFields,
                              String where,
                              String orderBy)
	throws ServerException, NetworkException,
		BusinessObjectException
	{
		// Joins this object's ObjectId to BaselineProject's BaselineTypeObjectId, passing on the
		// caller's optionalFields, where and orderBy unchanged together with BaselineProject's own
		// default load fields and supported-field set. The casts on the definition and on the two
		// null arguments fix the static types that loadRelatedObjects receives.
		return loadRelatedObjects(
      (BusinessObjectDef) BaselineProjectDef.BASELINEPROJECT_DEF,
		BaselineProject.getInternalDefaultLoadFields(),
		optionalFields,
		where,
		orderBy,
		new String[] {"ObjectId"},
		new String[] {"BaselineTypeObjectId"},
		BaselineProject.getInternalAllFieldsSet(),
		(PRequestOptions) null,
		(RemoteTXId) null);
	}
  /** Get Field: ObjectId */
	@Override
	public ObjectId getObjectId() throws BusinessObjectException
	{
		// The slot numbers are fixed: 0 ObjectId, 1 SequenceNumber, 2 Name, 3 CreateDate, 4
		// LastUpdateDate, 5 CreateUser, 6 LastUpdateUser; every getter and setter below must keep
		// to this mapping.
		return getObjectIdField(0);
	}
  /** 
      Set Field: ObjectId
      <p>May not be set to null.</p>
  */
  @Override
public void setObjectId(ObjectId value)
 throws BusinessObjectException
  {
    // Null is refused before the write, so a call that throws leaves the key as it was.
    if (value == null)
    {
      throw new InvalidValueException(
      "Field \"ObjectId\" in BaselineType" + " may not be set to null.");
    }
    setObjectIdField( 0, value);
  }

	/** Get Field: SequenceNumber */
	public int getSequenceNumber() throws BusinessObjectException
	{
		return getIntField(1);
	}

  /** Set Field: SequenceNumber */
	public void setSequenceNumber(int value) throws BusinessObjectException
	{
		setIntField( 1, value);
	}

  /** Get Field: Name */
	public String getName() throws BusinessObjectException
	{
		return getStringField(2);
	}

  /** Set Field: Name */
	public void setName(String value) throws BusinessObjectException
	{
    // The checks run in the order null, length, then blank, and null comes first so that
    // value.length() and value.trim() below cannot throw NullPointerException.
    if (value == null)
    {
      throw new InvalidValueException(
      "Field \"Name\" in BaselineType" + " may not be set to null.");
    }
    // Counts raw characters, spaces included, so a 41-character name fails here even if trimming
    // would shorten it.
    if (value.length() > 40)
    {
      throw new InvalidValueException(
      "Field \"Name\" in BaselineType" + " may not contain more than 40 characters.");
    }
    // A name of only whitespace, such as three spaces, passes the length check (3 is at most 40)
    // but trims to length 0 and is rejected here.
    if (value.trim().length() == 0)
    {
      throw new InvalidValueException(
      "Field \"Name\" in BaselineType" + " may not be of zero length.");
    }
		// Reached only when all three checks pass, so slot 2 never receives null, an overlong
		// value or a blank value from this setter.
		setStringField ( 2, value);
	}

  
	/** Get Field: CreateDate */
	public Date getCreateDate() throws BusinessObjectException
	{
		// CreateDate, LastUpdateDate, CreateUser and LastUpdateUser have getters only and are
		// absent from writableFields, so this class offers no way to write them.
		return getDateField(3);
	}
  
	/** Get Field: LastUpdateDate */
	public Date getLastUpdateDate() throws BusinessObjectException
	{
		return getDateField(4);
	}
  
	/** Get Field: CreateUser */
	public String getCreateUser() throws BusinessObjectException
	{
		return getStringField(5);
	}
  
	/** Get Field: LastUpdateUser */
	public String getLastUpdateUser() throws BusinessObjectException
	{
		return getStringField(6);
	}
  
	/**
	 * Name is the only entry, so it is the single required name that create() and the batch create
	 * pass on.
	 */
	private static final String[] requiredCreateFields = new String[]
  {
	"Name"
};

public static String[] getRequiredCreateFields()
	{		
		int iNumFields = requiredCreateFields.length;
		String[] returnFields = new String[iNumFields];
		System.arraycopy( requiredCreateFields, 0, returnFields, 0, iNumFields);
		return returnFields;
	}
  
/**
 * Lists all seven fields, the same set as allFields.
 */
private static final String[] filterableFields = new String[]{
	"CreateDate",
	"CreateUser",
	"LastUpdateDate",
	"LastUpdateUser",
	"Name",
	"ObjectId",
	"SequenceNumber"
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

/**
 * Returns a copy of a list that holds only ObjectId; both load methods and BaselineProject queries
 * elsewhere can ask for it without risk of changing the shared array.
 */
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
	"CreateDate",
	"CreateUser",
	"LastUpdateDate",
	"LastUpdateUser",
	"Name",
	"ObjectId",
	"SequenceNumber"
};

public static String[] getAllFields()
	{		
		int iNumFields = allFields.length;
		String[] returnFields = new String[iNumFields];
		System.arraycopy( allFields, 0, returnFields, 0, iNumFields);
		return returnFields;
	}
  
    /**
     * Filled once by the static block below; getAllFieldsSet returns this set itself, not a copy,
     * and the load methods pass it on.
     */
    private static final Set<String> allFieldsSet = new HashSet<String> ();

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
     * Static initializers run in text order, so this block must follow the declarations of
     * allFields and allFieldsSet to see both filled in.
     */
    static
    {
        for (int i = 0; i < allFields.length; i++)
        {
            allFieldsSet.add(allFields[i]);
        }
    }

  /**
   * Only Name, ObjectId and SequenceNumber; the date and user fields are left out, matching the
   * setters this class provides.
   */
  private static final String[] writableFields = new String[]{
	"Name",
	"ObjectId",
	"SequenceNumber"
};

public static String[] getWritableFields()
	{		
		int iNumFields = writableFields.length;
		String[] returnFields = new String[iNumFields];
		System.arraycopy( writableFields, 0, returnFields, 0, iNumFields);
		return returnFields;
	}
	
	/**
	 * Lists all seven fields, and the deprecated getter below returns a copy of it.
	 */
	private static final String[] defaultXmlExportFields = new String[]{
	"CreateDate",
	"CreateUser",
	"LastUpdateDate",
	"LastUpdateUser",
	"Name",
	"ObjectId",
	"SequenceNumber"
};
	
	/**
	 * @deprecated The Default XML Export Fields are deprecated 
	 */
	@Deprecated
	public static String[] getDefaultXMLExportFields()
	{		
		int iNumFields = defaultXmlExportFields.length;
		String[] returnFields = new String[iNumFields];
		System.arraycopy( defaultXmlExportFields, 0, returnFields, 0, iNumFields);
		return returnFields;
	}
  
	/**
	 * Name and ObjectId only, the required create field plus the key.
	 */
	private static final String[] minimumXmlExportFields = new String[]{
	"Name",
	"ObjectId"
};
	public static String[] getMinimumXMLExportFields()
	{		
		int iNumFields = minimumXmlExportFields.length;
		String[] returnFields = new String[iNumFields];
		System.arraycopy( minimumXmlExportFields, 0, returnFields, 0, iNumFields);
		return returnFields;
	}
  
  
  	/**
  	 * Renders this baseline type as XML with tab indentation, the platform line separator and
  	 * UTF-8 as the declared encoding.
  	 */
  	public String toString()
	{		
		String lineSeparator = System.getProperty("line.separator");
		String spacing = "\t";
		String encodingType = "UTF-8";
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		BaselineTypeExporter objExporter = new BaselineTypeExporter(
		session,
		new ExportContext(spacing, lineSeparator, encodingType));
		
		Set<String> fields = new HashSet<String> ();
		// This local hides the static allFields and holds getLoadedFields(), so fields that were
		// never loaded are left out of the XML.
		String[] allFields = getLoadedFields();

		for (int i = 0; i < allFields.length; i++)
		fields.add(allFields[i]);
		               
   		// Any exception from the exporter is caught, so the result holds only the text written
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
	 * Starts a baseline type with no fields set; Name, the only required create field, should be
	 * set before create().
	 */
	public BaselineType(Session session)
	{
	  super( session, BaselineTypeDef.BASELINETYPE_DEF);
	}


	/**
	 * Binds the new object to an existing key under the baseline type definition.
	 */
	public BaselineType(Session session, ObjectId key) 
		   					throws  BusinessObjectException
	{
	   super( session, BaselineTypeDef.BASELINETYPE_DEF, key);
	}

	/**
	 * Builds the object from the row at iIndex in prmrowset.
	 */
	public BaselineType(Session session, PrmRowSet prmrowset, int iIndex) 
		   					throws BusinessObjectException
	{
	   super( session, BaselineTypeDef.BASELINETYPE_DEF, prmrowset, iIndex);
	}

public ObjectId create()
       	throws ServerException,
				NetworkException,	BusinessObjectException
	{
		// Passes a fresh copy of the required names, only Name, to createObject and returns the
		// new ObjectId.
		return super.createObject(getRequiredCreateFields());
	}

	public static ObjectId[] create(Session session, BaselineType[] array)
       	throws ServerException,
				NetworkException,BusinessObjectException
	{
		// Creates the whole array in one createObjects call with the same required list and
		// returns one ObjectId array.
		return
       BusinessObject.createObjects(session, getRequiredCreateFields(), array );
	}
  
	public static BaselineType load(Session session,
                        	 String[] fieldNames,
                              	ObjectId objectId)
		throws ServerException,
               	NetworkException, BusinessObjectException
	{
	  
       // Sends the default load list (ObjectId) alongside the caller's fieldNames and the set of
       // supported names; the two trailing nulls leave the last options unset, and the result is
       // cast to BaselineType.
       return (BaselineType)BusinessObject.loadObject(
		session,
		BaselineTypeDef.BASELINETYPE_DEF,
		getInternalDefaultLoadFields(),
		fieldNames, objectId, getInternalAllFieldsSet(), null, null);
        
	}

public static com.pelsavia.integration.client.bo.BOIterator<BaselineType> load(
                              Session session,
                              String[] fieldNames,
                              ObjectId[] objectId)
		throws ServerException,
               	NetworkException, BusinessObjectException
	{
		// Takes the same arguments as the single-key load but an array of keys, and returns an
		// iterator of BaselineType objects.
		return BusinessObject.loadObjects(
        session,
		BaselineTypeDef.BASELINETYPE_DEF,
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
  
  public static void update(Session session, BaselineType[] array)
       	throws ServerException, NetworkException,
             BusinessObjectException
  {
	// Updates every object in the array through one updateObjects call.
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
        BaselineType[] array)
          throws ServerException, NetworkException,
                BusinessObjectException
{
     	// Deletes every object in the array through one deleteObjects call, with null as its third
     	// argument.
     	BusinessObject.deleteObjects(session, array, null);
}
}

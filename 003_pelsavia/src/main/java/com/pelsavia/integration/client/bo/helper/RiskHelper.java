/*
 * Configures a BOHelperImpl for Risk objects and carries out Risk operations for it. The
 * constructor fills reflection tables once: 32 Risk getters and 22 Risk setters, each stored at an
 * index, with a field-name map pointing to that index, a parallel int code per slot, and lists of
 * reference field names. The remaining methods either delegate to static methods on Risk or route
 * requests through BOHelperBase with RiskDef.RISK_DEF. Parent-based loads branch on the parent's
 * runtime class. List-based create, update and delete first copy the list into a Risk array, so
 * every element must be a Risk.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.RiskProbability;
import com.pelsavia.integration.client.bo.enm.RiskResponseType;
import com.pelsavia.integration.client.bo.enm.RiskStatus;
import com.pelsavia.integration.client.bo.enm.RiskType;
import com.pelsavia.integration.client.bo.object.ActivityRisk;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.Risk;
import com.pelsavia.integration.client.bo.object.RiskCategory;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Implements InternalBOHelper typed to Risk, so every array, iterator and factory method here
 * yields Risk instances.
 */
public class RiskHelper extends BOHelperImpl implements InternalBOHelper<Risk>
{
	/**
	 * Package-private. It builds all per-field tables in a fixed order and throws
	 * BusinessObjectException if any Risk method it looks up is missing, so renaming an accessor
	 * on Risk breaks construction rather than a later call.
	 */
	RiskHelper() throws BusinessObjectException
	{
		super("Risk", false, true, false);
		
		Q = false;
		x.add("ObjectId");				
		L = "Risks";
		M = "Project";		
		N = "Name";
		O = "Project";		
		ah.put("Status", "Proposed");
		ah.put("Type", "Threat");		
		
		// Capacities match the entries added below: getter slots 0 to 31 fill the 32-element z and
		// A, and setter slots 0 to 21 fill the 22-element C and D. Adding a field without
		// enlarging these throws ArrayIndexOutOfBoundsException during construction.
		v = new HashMap<String, Integer>(32);
		z = new Method[32];
		A = new int[32];
		B = new HashMap<String, Integer>(22);
		C = new Method[22];
		D = new int[22];
				
		// G, and ag further down, receive the same four ObjectId field to type-name pairs, only in
		// a different order; keep them in step when adding a reference field.
		G.put("IdentifiedByResourceObjectId", "Resource");
		G.put("ProjectObjectId", "Project");
		G.put("ResourceObjectId", "Resource");
		G.put("RiskCategoryObjectId", "RiskCategory");		
		
        // Each call pairs a related type name with a method name given only as a string, so the
        // compiler does not catch a renamed load method.
        a("Project", "loadProject");

        a("Resource", "loadResource");

        a("UDFValue", "loadUDFValues");
		
		H = new String[] { "ProjectObjectId" };
		I = new String[][] { { "ProjectObjectId" } };
		J = new String[] { "RiskCategoryObjectId", "ResourceObjectId" };
				
		ag.put("ResourceObjectId", "Resource");
		ag.put("ProjectObjectId", "Project");
		ag.put("RiskCategoryObjectId", "RiskCategory");
		ag.put("IdentifiedByResourceObjectId", "Resource");
		
		// Every lookup passes a null parameter array, which getMethod treats as no parameters, so
		// each getter must be public and take no arguments. A missing one raises
		// NoSuchMethodException, which is caught below.
		Class<Risk> c = Risk.class;

		try	
		{
			// Each getter gets three matching entries: the Method at slot k of z, an int code at
			// A[k], and the name mapped to k in v. For example, Status sits at slot 11 with code
			// 131, and the same code 131 appears beside setStatus at setter slot 6.
			z[0] = c.getMethod("getObjectId", (Class<?>[]) null);
			A[0 ] = 10;
			v.put("ObjectId", Integer.valueOf(0));			
			
			z[1] = c.getMethod("getProjectName", (Class<?>[]) null);
			A[1 ] = 12;
			v.put("ProjectName", Integer.valueOf(1));			
			
			z[2] = c.getMethod("getResourceObjectId", (Class<?>[]) null);
			A[2 ] = 10;
			v.put("ResourceObjectId", Integer.valueOf(2));			
			
			z[3] = c.getMethod("getResourceId", (Class<?>[]) null);
			A[3 ] = 12;
			v.put("ResourceId", Integer.valueOf(3));			
			
			z[4] = c.getMethod("getResourceName", (Class<?>[]) null);
			A[4 ] = 12;
			v.put("ResourceName", Integer.valueOf(4));			
			
			z[5] = c.getMethod("getProjectObjectId", (Class<?>[]) null);
			A[5 ] = 10;
			v.put("ProjectObjectId", Integer.valueOf(5));			
			
			z[6] = c.getMethod("getProjectId", (Class<?>[]) null);
			A[6 ] = 12;
			v.put("ProjectId", Integer.valueOf(6));			
			
			z[7] = c.getMethod("getRiskCategoryObjectId", (Class<?>[]) null);
			A[7 ] = 10;
			v.put("RiskCategoryObjectId", Integer.valueOf(7));			
			
			z[8] = c.getMethod("getId", (Class<?>[]) null);
			A[8 ] = 12;
			v.put("Id", Integer.valueOf(8));			
			
			z[9] = c.getMethod("getName", (Class<?>[]) null);
			A[9 ] = 12;
			v.put("Name", Integer.valueOf(9));			
			
			z[10] = c.getMethod("getCategoryName", (Class<?>[]) null);
			A[10 ] = 12;
			v.put("CategoryName", Integer.valueOf(10));			
			
			z[11] = c.getMethod("getStatus", (Class<?>[]) null);
			A[11 ] = 131;
			v.put("Status", Integer.valueOf(11));			
			
			z[12] = c.getMethod("getType", (Class<?>[]) null);
			A[12 ] = 167;
			v.put("Type", Integer.valueOf(12));			
			
			z[13] = c.getMethod("getDescription", (Class<?>[]) null);
			A[13 ] = 12;
			v.put("Description", Integer.valueOf(13));			
			
			z[14] = c.getMethod("getIdentifiedByResourceObjectId", (Class<?>[]) null);
			A[14 ] = 10;
			v.put("IdentifiedByResourceObjectId", Integer.valueOf(14));			
			
			z[15] = c.getMethod("getResponseType", (Class<?>[]) null);
			A[15 ] = 168;
			v.put("ResponseType", Integer.valueOf(15));			
			
			z[16] = c.getMethod("getResponseDescription", (Class<?>[]) null);
			A[16 ] = 12;
			v.put("ResponseDescription", Integer.valueOf(16));			
			
			z[17] = c.getMethod("getPreResponseProbability", (Class<?>[]) null);
			// All six pre- and post-response fields, impacts included, share code 174, and their
			// setters below all take RiskProbability.
			A[17 ] = 174;
			v.put("PreResponseProbability", Integer.valueOf(17));			
			
			z[18] = c.getMethod("getPreResponseScheduleImpact", (Class<?>[]) null);
			A[18 ] = 174;
			v.put("PreResponseScheduleImpact", Integer.valueOf(18));			
			
			z[19] = c.getMethod("getPreResponseCostImpact", (Class<?>[]) null);
			A[19 ] = 174;
			v.put("PreResponseCostImpact", Integer.valueOf(19));			
			
			z[20] = c.getMethod("getPostResponseProbability", (Class<?>[]) null);
			A[20 ] = 174;
			v.put("PostResponseProbability", Integer.valueOf(20));			
			
			z[21] = c.getMethod("getPostResponseScheduleImpact", (Class<?>[]) null);
			A[21 ] = 174;
			v.put("PostResponseScheduleImpact", Integer.valueOf(21));			
			
			z[22] = c.getMethod("getPostResponseCostImpact", (Class<?>[]) null);
			A[22 ] = 174;
			v.put("PostResponseCostImpact", Integer.valueOf(22));			
			
			z[23] = c.getMethod("getCause", (Class<?>[]) null);
			A[23 ] = 12;
			v.put("Cause", Integer.valueOf(23));			
			
			z[24] = c.getMethod("getEffect", (Class<?>[]) null);
			A[24 ] = 12;
			v.put("Effect", Integer.valueOf(24));			
			
			z[25] = c.getMethod("getNote", (Class<?>[]) null);
			A[25 ] = 12;
			v.put("Note", Integer.valueOf(25));			
			
			z[26] = c.getMethod("getIdentifiedDate", (Class<?>[]) null);
			A[26 ] = 4;
			v.put("IdentifiedDate", Integer.valueOf(26));			
			
			z[27] = c.getMethod("getCreateDate", (Class<?>[]) null);
			A[27 ] = 4;
			v.put("CreateDate", Integer.valueOf(27));			
			
			z[28] = c.getMethod("getLastUpdateDate", (Class<?>[]) null);
			A[28 ] = 4;
			v.put("LastUpdateDate", Integer.valueOf(28));			
			
			z[29] = c.getMethod("getCreateUser", (Class<?>[]) null);
			A[29 ] = 12;
			v.put("CreateUser", Integer.valueOf(29));			
			
			z[30] = c.getMethod("getLastUpdateUser", (Class<?>[]) null);
			A[30 ] = 12;
			v.put("LastUpdateUser", Integer.valueOf(30));			
			
			// IsBaseline is the last of the ten getter-only fields. The others are ProjectName,
			// ResourceId, ResourceName, ProjectId, CategoryName, CreateDate, LastUpdateDate,
			// CreateUser and LastUpdateUser, which is why 32 getters pair with only 22 setters.
			z[31] = c.getMethod("getIsBaseline", (Class<?>[]) null);
			A[31 ] = 2;
			v.put("IsBaseline", Integer.valueOf(31));			
			
			// These are the enum parameter classes for the setters. getMethod matches parameter
			// types exactly, so they must be the declared parameter classes of the Risk setters.
			Class<? extends EnumType> CLASS_ENUM_RISKSTATUS = RiskStatus.class;
			Class<? extends EnumType> CLASS_ENUM_RISKPROBABILITY = RiskProbability.class;
			Class<? extends EnumType> CLASS_ENUM_RISKTYPE = RiskType.class;
			Class<? extends EnumType> CLASS_ENUM_RISKRESPONSETYPE = RiskResponseType.class;
			
			// Setter slots are numbered separately from getter slots. ObjectId is 0 in both, but
			// Name is getter 9 and setter 5, so always look a name up in the map that belongs to
			// its own table.
			C[0] = c.getMethod("setObjectId", j);
			D[0] = 10;
			B.put("ObjectId", Integer.valueOf(0));			
			
			C[1] = c.getMethod("setResourceObjectId", j);
			D[1] = 10;
			B.put("ResourceObjectId", Integer.valueOf(1));			
			
			C[2] = c.getMethod("setProjectObjectId", j);
			D[2] = 10;
			B.put("ProjectObjectId", Integer.valueOf(2));			
			
			C[3] = c.getMethod("setRiskCategoryObjectId", j);
			D[3] = 10;
			B.put("RiskCategoryObjectId", Integer.valueOf(3));			
			
			C[4] = c.getMethod("setId", l);
			D[4] = 12;
			B.put("Id", Integer.valueOf(4));			
			
			C[5] = c.getMethod("setName", l);
			D[5] = 12;
			B.put("Name", Integer.valueOf(5));			
			
			C[6] = c.getMethod("setStatus", CLASS_ENUM_RISKSTATUS);
			D[6] = 131;
			B.put("Status", Integer.valueOf(6));			
			
			C[7] = c.getMethod("setType", CLASS_ENUM_RISKTYPE);
			D[7] = 167;
			B.put("Type", Integer.valueOf(7));			
			
			C[8] = c.getMethod("setDescription", l);
			D[8] = 12;
			B.put("Description", Integer.valueOf(8));			
			
			C[9] = c.getMethod("setIdentifiedByResourceObjectId", j);
			D[9] = 10;
			B.put("IdentifiedByResourceObjectId", Integer.valueOf(9));			
			
			C[10] = c.getMethod("setResponseType", CLASS_ENUM_RISKRESPONSETYPE);
			D[10] = 168;
			B.put("ResponseType", Integer.valueOf(10));			
			
			C[11] = c.getMethod("setResponseDescription", l);
			D[11] = 12;
			B.put("ResponseDescription", Integer.valueOf(11));			
			
			C[12] = c.getMethod("setPreResponseProbability", CLASS_ENUM_RISKPROBABILITY);
			D[12] = 174;
			B.put("PreResponseProbability", Integer.valueOf(12));			
			
			C[13] = c.getMethod("setPreResponseScheduleImpact", CLASS_ENUM_RISKPROBABILITY);
			D[13] = 174;
			B.put("PreResponseScheduleImpact", Integer.valueOf(13));			
			
			C[14] = c.getMethod("setPreResponseCostImpact", CLASS_ENUM_RISKPROBABILITY);
			D[14] = 174;
			B.put("PreResponseCostImpact", Integer.valueOf(14));			
			
			C[15] = c.getMethod("setPostResponseProbability", CLASS_ENUM_RISKPROBABILITY);
			D[15] = 174;
			B.put("PostResponseProbability", Integer.valueOf(15));			
			
			C[16] = c.getMethod("setPostResponseScheduleImpact", CLASS_ENUM_RISKPROBABILITY);
			D[16] = 174;
			B.put("PostResponseScheduleImpact", Integer.valueOf(16));			
			
			C[17] = c.getMethod("setPostResponseCostImpact", CLASS_ENUM_RISKPROBABILITY);
			D[17] = 174;
			B.put("PostResponseCostImpact", Integer.valueOf(17));			
			
			C[18] = c.getMethod("setCause", l);
			D[18] = 12;
			B.put("Cause", Integer.valueOf(18));			
			
			C[19] = c.getMethod("setEffect", l);
			D[19] = 12;
			B.put("Effect", Integer.valueOf(19));			
			
			C[20] = c.getMethod("setNote", l);
			D[20] = 12;
			B.put("Note", Integer.valueOf(20));			
			
			C[21] = c.getMethod("setIdentifiedDate", d);
			D[21] = 4;
			B.put("IdentifiedDate", Integer.valueOf(21));			
			
		}
		catch (NoSuchMethodException nsme)
		{
			// Wraps the reflection failure so that the constructor declares only
			// BusinessObjectException.
			throw new BusinessObjectException("Unable to initialize RiskHelper object", nsme);
		}
		
		// Seven names, each of which also has a getter slot in v; Status and Type are also the two
		// names given values in ah above.
		y.add("Status");
		y.add("Type");
		y.add("ObjectId");
		y.add("ProjectObjectId");
		y.add("IsBaseline");
		y.add("Id");
		y.add("Name");

		// Kept after all the table filling so it runs against the complete tables; moving it
		// earlier would run it with partly filled ones.
		b();
	}
	


	/**
	 * The field-list accessors from here to getMainFields each return the matching static list on
	 * Risk, so Risk alone decides these lists.
	 */
	@Override
	public String[] getRequiredCreateFields()
	{
		return Risk.getRequiredCreateFields();
	}
	
	
	@Override
	public String[] getAllFields()
	{
		return Risk.getAllFields();
	}
	
	
	@Override
	public String[] getFilterableFields()
	{
		return Risk.getFilterableFields();
	}
	
	
	@Override
	public String[] getWritableFields()
	{
		return Risk.getWritableFields();
	}
	
	
	@Override
	public String[] getInternalDefaultLoadFields()
	{
		return Risk.getInternalDefaultLoadFields();
	}
	
	@Override
	public String[] getMinimumXMLExportFields() 
	{		
		return Risk.getMinimumXMLExportFields(); 
	}

	@Override
	public String[] getMainFields() 
	{ 
		return Risk.getMainFields(); 
	}
	
	/**
	 * Returns the same RiskDef.RISK_DEF that the load calls below pass to BOHelperBase.
	 */
	@Override
	protected BusinessObjectDef a()
	{
		return RiskDef.RISK_DEF;
	}

	/**
	 * Creates an unsaved Risk bound to the session. The two-argument form below also takes an
	 * ObjectId and passes on any BusinessObjectException from the Risk constructor.
	 */
	@Override
	public Risk newBusinessObject(Session _session)
	{
		return new Risk(_session);
	}
	
	
	@Override
	public Risk newBusinessObject(Session _session, ObjectId _objectId) throws BusinessObjectException
	{
		return new Risk(_session, _objectId);
	}
	
	/**
	 * Returns null for a null rowset or one with zero records, without checking _index; otherwise
	 * it builds a Risk from the row at _index. For example, a rowset of 3 records with index 1
	 * gives a Risk for that row, while an empty rowset gives null whatever the index.
	 */
	protected Risk b(Session _session, PrmRowSet _rowset, int _index) 
	throws BusinessObjectException
	{
		return (_rowset != null && _rowset.getRecordCount() != 0) ? 
				new Risk(_session, _rowset, _index) : null;
	}
	
	
	/**
	 * Only allocates the array; every slot starts null.
	 */
	@Override
	public Risk[] createBusinessObjectArray(int _size)
	{
		return new Risk[_size];
	}
	
	
	/**
	 * Passes the caller's fields together with Risk's default load fields and full field set,
	 * leaving the choice among them to BOHelperBase.
	 */
	@Override
	public BOIterator<Risk> load(Session _session, String[] _fields, String _whereClause, String _orderBy, PRequestOptions _opt, RemoteTXId _txId) throws ServerException, NetworkException, BusinessObjectException
	{
		return BOHelperBase.a(_session, RiskDef.RISK_DEF, _fields, Risk.getInternalDefaultLoadFields(), Risk.getInternalAllFieldsSet(), _whereClause, _orderBy, _opt, _txId);
	}
	

	/**
	 * Follows the same pattern as the where-clause load but selects by ObjectIds.
	 */
	@Override
	public BOIterator<Risk> load(Session _session, String[] _fields, ObjectId[] _objectIds, PRequestOptions _opt, RemoteTXId _txId) throws ServerException, NetworkException, BusinessObjectException
	{
		return BOHelperBase.a(_session, RiskDef.RISK_DEF, _fields, Risk.getInternalDefaultLoadFields(), Risk.getInternalAllFieldsSet(), _objectIds, _opt, _txId);
	}
	
	
	/**
	 * toArray into a Risk array throws ArrayStoreException if any list element is not a Risk; an
	 * empty list becomes a zero-length array.
	 */
	@Override
	public ObjectId[] create(Session _session, List _businessObjectList) throws ServerException, NetworkException, BusinessObjectException
	{
		return Risk.create(_session, (Risk[])_businessObjectList.toArray(new Risk[_businessObjectList.size()]));
	}

	
	/**
	 * Supplies getRequiredCreateFields, which is Risk's own list, alongside the copied array.
	 */
	@Override
	protected ObjectId[] a(Session _session, List _boList, PRequestOptions _opt, RemoteTXId _txId) throws ServerException, NetworkException, BusinessObjectException
	{
		return BOHelperBase.a(_session, getRequiredCreateFields(), (Risk[])_boList.toArray(new Risk[_boList.size()]), _opt, _txId);
	}
	
	
	/**
	 * Parent types are tested in this order and the first match wins; a null parent loads across
	 * the session through the enterprise load manager. For an ActivityRisk parent, loadRisk
	 * receives only the field list, and its result is wrapped in a DetachedBOIterator. The where
	 * clause and ordering are not passed on in that case.
	 */
	@Override
	public BOIterator<Risk> load(Session _session, BusinessObject _parentBO, String[] _fields, String _whereClause, String _orderBy) throws ServerException, NetworkException, BusinessObjectException
	{
		if (_parentBO == null)
			return _session.getEnterpriseLoadManager().loadRisks(_fields, _whereClause, _orderBy);
		if (_parentBO instanceof Project)
			return ((Project)_parentBO).loadRisks(_fields, _whereClause, _orderBy);
		if (_parentBO instanceof RiskCategory)
			return ((RiskCategory)_parentBO).loadRisks(_fields, _whereClause, _orderBy);
		if (_parentBO instanceof BaselineProject)
			return ((BaselineProject)_parentBO).loadRisks(_fields, _whereClause, _orderBy);
		if (_parentBO instanceof ActivityRisk)
			return new DetachedBOIterator<Risk>(((ActivityRisk)_parentBO).loadRisk(_fields));
		
		// Rejects any parent that is not one of the four types above.
		throw new BusinessObjectException("Invalid parent for this type of business object.");
	}
	

	/**
	 * Mirrors the branches of the previous load but routes through BOHelperBase with options and a
	 * transaction. The parent branches put the default load fields before _fields, the reverse of
	 * the null-parent call.
	 */
	@Override
	public BOIterator<Risk> load(Session _session, BusinessObject _parentBO, String[] _fields, String _whereClause, String _orderBy, PRequestOptions _option, RemoteTXId _txId) throws ServerException, NetworkException, BusinessObjectException
	{
		if (_parentBO == null)
			return BOHelperBase.a(_session, RiskDef.RISK_DEF, _fields, Risk.getInternalDefaultLoadFields(), Risk.getInternalAllFieldsSet(), _whereClause, _orderBy, _option, _txId);
		// Pairs ObjectId with ProjectObjectId; the RiskCategory branch pairs it with
		// RiskCategoryObjectId instead, and BaselineProject reuses ProjectObjectId.
		if (_parentBO instanceof Project)
			return BOHelperBase.a(_parentBO, RiskDef.RISK_DEF, Risk.getInternalDefaultLoadFields(), _fields, _whereClause, _orderBy, new String[] { "ObjectId" }, new String[] { "ProjectObjectId" },  Risk.getInternalAllFieldsSet(), _option, _txId);
		if (_parentBO instanceof RiskCategory)
			return BOHelperBase.a(_parentBO, RiskDef.RISK_DEF, Risk.getInternalDefaultLoadFields(), _fields, _whereClause, _orderBy, new String[] { "ObjectId" }, new String[] { "RiskCategoryObjectId" },  Risk.getInternalAllFieldsSet(), _option, _txId);
		if (_parentBO instanceof BaselineProject)
			return BOHelperBase.a(_parentBO, RiskDef.RISK_DEF, Risk.getInternalDefaultLoadFields(), _fields, _whereClause, _orderBy, new String[] { "ObjectId" }, new String[] { "ProjectObjectId" },  Risk.getInternalAllFieldsSet(), _option, _txId);
		// Swaps the pairing: RiskObjectId goes first and ObjectId second, unlike the other parent
		// branches.
		if (_parentBO instanceof ActivityRisk)
			return BOHelperBase.a(_parentBO, RiskDef.RISK_DEF, Risk.getInternalDefaultLoadFields(), _fields, _whereClause, _orderBy, new String[] { "RiskObjectId" }, new String[] { "ObjectId" },  Risk.getInternalAllFieldsSet(), _option, _txId);
		
		throw new BusinessObjectException("Invalid parent for this type of business object.");
	}

	
	/**
	 * This and the next overload delegate straight to Risk's static loaders, with no options or
	 * transaction.
	 */
	@Override
	public BOIterator<Risk> load(Session _session, String[] _fields, ObjectId[] _objectIds) throws ServerException, NetworkException, BusinessObjectException
	{
		return Risk.load(_session, _fields, _objectIds);
	}
	
	
	@Override
	public Risk load(Session _session, String[] _fields, ObjectId _objectId) throws ServerException, NetworkException, BusinessObjectException
	{
		return Risk.load(_session, _fields, _objectId);
	}
	
	
	/**
	 * Follows the same copy-to-array rule as create, so a non-Risk element fails before
	 * Risk.update runs.
	 */
	@Override
	public void update(Session _session, List _boList) throws ServerException, NetworkException, BusinessObjectException
	{
		Risk.update(_session, (Risk[])_boList.toArray(new Risk[_boList.size()]));
	}
	
	
	/**
	 * This method and c below both hand the copied array to BOHelperBase with options and a
	 * transaction; c differs only by an extra null argument before the options.
	 */
	@Override
	protected void b(Session _session, List _boList, PRequestOptions _option, RemoteTXId _txId) throws ServerException, NetworkException, BusinessObjectException
	{
		BOHelperBase.a(_session, (Risk[])_boList.toArray(new Risk[_boList.size()]), _option, _txId);
	}
	
	
	@Override
	public void delete(Session _session, List _boList) throws ServerException, NetworkException, BusinessObjectException
	{
		Risk.delete(_session, (Risk[])_boList.toArray(new Risk[_boList.size()]));
	}

	
	/**
	 * Always throws whatever the arguments, so callers must use the two-argument delete.
	 */
	@Override
	public void delete(Session _session, List _boList, ObjectId _replacementParentId) throws ServerException, NetworkException, BusinessObjectException
	{
		throw new BusinessObjectException("Risk objects may not be deleted with a replacement parent.");
	}
	
	
	@Override
	protected void c(Session _session, List _boList, PRequestOptions _option, RemoteTXId _txId) throws ServerException, NetworkException, BusinessObjectException
	{
		BOHelperBase.a(_session, (Risk[])_boList.toArray(new Risk[_boList.size()]), null, _option, _txId);
	}
	
	
	/**
	 * Widens the result of b to BusinessObject and keeps its null return for a null or empty
	 * rowset.
	 */
	@Override
	protected BusinessObject a(Session _session, PrmRowSet _rowset, int _beginningIndex) throws BusinessObjectException
	{
		return b(_session, _rowset, _beginningIndex);
	}

}

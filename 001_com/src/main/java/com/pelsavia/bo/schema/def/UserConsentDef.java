package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static schema definition of user_acceptance_consent, keyed on the pair UserId and ConsentType,
 * joined to users to expose read-only ActualName, EmailAddress, OfficePhone and ProfileId.
 */
public class UserConsentDef extends StaticBusinessObjectDef {
	/**
	 * A change to the class layout with this value kept fixed lets previously serialized forms
	 * still be matched to it.
	 */
	private static final long serialVersionUID = 1267579577L;
	/**
		Business object name.
	 */
	public static final String USERCONSENT_BO_NAME = "UserConsent";
	
	/**
		Integration business object name.
	 */
	public static final String USERCONSENT_INTEGRATION_BO_NAME = "UserConsent";
	
	/**
		Server business object name.
	 */
	public static final String USERCONSENT_SERVER_BO_NAME = "UserConsent";
	
	/**
		Base table name.
	 */
	private static final String tableName = "user_acceptance_consent";
	
	/**
		Database name.
	 */
	private static final String databaseName = "PMDB";
	
	/**
		Base from/where clause.
	 */
	private static final String baseFilter = null;
	
	/**
		Base order by clause.
	 */
	private static final String baseOrder = null;
	
	/**
		Property id.
	 */
	public static final int ID_UserId = 0;
	/**
		Property name.
	 */
	public static final String FLD_UserId = "UserId";
	/**
		Property id.
	 */
	public static final int ID_ConsentType = 1;
	/**
		Property name.
	 */
	public static final String FLD_ConsentType = "ConsentType";
	/**
		Property id.
	 */
	public static final int ID_ConsentAcceptanceStatus = 2;
	/**
		Property name.
	 */
	public static final String FLD_ConsentAcceptanceStatus = "ConsentAcceptanceStatus";
	/**
		Property id.
	 */
	public static final int ID_ConsentAcceptanceDate = 3;
	/**
		Property name.
	 */
	public static final String FLD_ConsentAcceptanceDate = "ConsentAcceptanceDate";
	/**
		Property id.
	 */
	public static final int ID_ActualName = 4;
	/**
		Property name.
	 */
	public static final String FLD_ActualName = "ActualName";
	/**
		Property id.
	 */
	public static final int ID_EmailAddress = 5;
	/**
		Property name.
	 */
	public static final String FLD_EmailAddress = "EmailAddress";
	/**
		Property id.
	 */
	public static final int ID_OfficePhone = 6;
	/**
		Property name.
	 */
	public static final String FLD_OfficePhone = "OfficePhone";
	/**
		Property id.
	 */
	public static final int ID_ProfileId = 7;
	/**
		Property name.
	 */
	public static final String FLD_ProfileId = "ProfileId";
	
	/**
		Primary key property ids.
	 */
	private static final int[] primaryKeyIds = new int[] {
		0, // 0:[UserId]
		1	 // 1:[ConsentType]
	};
	
	/**
		Alternate key property ids.
	 */
	private static final int[] alternateKeyIds = new int[] {};
	
	/**
		Standard business object key field names.
	 */
	private static final String[] keyFieldNames = new String[] {
		FLD_UserId,
		FLD_ConsentType
	};
	
	/**
		Sql table alias name.
	 */
	private static final String aliasName = null;
	
	/**
		Joined objects.
	 */
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
		//
		// User
		// user_acceptance_consent.user_id = users.user_id
		//
		new JoinedObjectDef(
			"User", 
			new String[] {
				"user_acceptance_consent.user_id=users.user_id"
			},
			USERCONSENT_BO_NAME, 
			0,
			"User",
			1,
			DeleteMethod.Nothing,
			false,
			"1"
		)
	};
	
	/**
		Field definitions.
	 */
	private static final FieldDef[] fieldDefs = new FieldDef[] {
//0:[user id,] UserId
		new FieldDef(ID_UserId, FLD_UserId, "=user_acceptance_consent.user_id", 4006, FieldAccess.None, false, true, null, null).
			setIntegrationAttributes("name,UserId|filterable,true|orderable,true|notNull,true"),
//1:[integer,] ConsentType
		new FieldDef(ID_ConsentType, FLD_ConsentType, "=user_acceptance_consent.consent_type", 4007, FieldAccess.None, false, false, null, null).
			setIntegrationAttributes("filterable,true|orderable,true|name,ConsentType"),
//2:[integer,] ConsentAcceptanceStatus
		new FieldDef(ID_ConsentAcceptanceStatus, FLD_ConsentAcceptanceStatus, "=user_acceptance_consent.status", 4007, FieldAccess.None, false, false, null, null).
			setDefaultValue("2",null).
			setIntegrationAttributes("filterable,false|orderable,false|name,ConsentAcceptanceStatus"),
//3:[date,] ConsentAcceptanceDate
		new FieldDef(ID_ConsentAcceptanceDate, FLD_ConsentAcceptanceDate, "=user_acceptance_consent.modified_date", 4001, FieldAccess.None, false, false, null, null).
			setIntegrationAttributes("filterable,false|orderable,false|name,ConsentAcceptanceDate"),
//4:[computed,string] ActualName
		new FieldDef(ID_ActualName, FLD_ActualName, "=users.actual_name", 4010, FieldAccess.ReadOnly, false, false, null, null),
//5:[computed,string] EmailAddress
		new FieldDef(ID_EmailAddress, FLD_EmailAddress, "=users.email_addr", 4010, FieldAccess.ReadOnly, false, false, null, null),
//6:[computed,string] OfficePhone
		new FieldDef(ID_OfficePhone, FLD_OfficePhone, "=users.office_phone", 4010, FieldAccess.ReadOnly, false, false, null, null),
//7:[computed,integer] ProfileId
		new FieldDef(ID_ProfileId, FLD_ProfileId, "=users.prof_id", 4006, FieldAccess.ReadOnly, false, false, null, null)
	};
	
	/**
		Properties index map.
	 */
	private static final Map<String,Integer> fieldIndexByName = buildFieldNameToIndexMap(fieldDefs);
	/**
	 * Built after fieldDefs so that every field, including the joined users columns, is indexed.
	 */
	private static final Map<String,Integer> fieldIndexByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);
	
	/**
	 * No search indices and no display field are defined for this object.
	 */
	private static String[] searchIndexValues = new String[0];
	private static String searchDisplayFieldName = null;
	private static String[]  searchStoredFieldNames = new String[0];
	
	/**
		Business object.
	 */
	public static final UserConsentDef USERCONSENT_DEF = new UserConsentDef();
	
	/**
		Returns singleton instance.
		@return <code>BusinessObjectDef</code>
	 */
	public static UserConsentDef getInstance() {
		// Instance created once during static initialization; every caller shares it.
		return USERCONSENT_DEF;
	}
	
	/**
		Private constructor.
		@see #getInstance()
	 */
	private UserConsentDef() {
		// The user join in joinedObjects maps local field 0 (UserId) to field 1 of User, so
		// reordering fieldDefs would break that mapping and the primary key ids together.
		super(
		    USERCONSENT_BO_NAME,
		    USERCONSENT_SERVER_BO_NAME,
		    USERCONSENT_INTEGRATION_BO_NAME,
		    tableName,
		    false,
		    false,
		    primaryKeyIds[0],
		    alternateKeyIds.length > 0 ? alternateKeyIds[0] : -1,
		    -1,
		    -1,
		    fieldDefs,
		    fieldIndexByName,
		    fieldIndexByColumn,
		    joinedObjects,
		    keyFieldNames,
		    aliasName,
		    false,
		    baseOrder,
		    null,
		    false);
		// Assigned after super returns, because the constraint is given this as its owner. Fields
		// 0 and 1 (UserId, ConsentType) must be unique together, matching the primary key, so each
		// user holds at most one row per consent type. The last argument is the literal
		// four-character text "null", not a null reference.
		this.m_uniqueConstraints = new UniqueConstraintDef[] {
			new UniqueConstraintDef(
				this, 
				new int[] { 
					0, 
					1,
				},
				"null"
			)
		};
	}

	/**
		Returns a displayable string representation.
		@return <code>String</code>
	 */
	@Override
	public String toString() {
		return "BusinessObjectDef[UserConsent]";
	}
	
	/**
		Indicates whether objects of this type can be created.
		@return <code>true</code> or <code>false</code>
	 */
	public boolean canCreate() {
		// Creation is allowed; ConsentAcceptanceStatus then starts from its "2" default unless a
		// value is given.
		return true;
	}
	
	public String[] getSearchIndices() {
		return searchIndexValues;
	}
	
	public String getSearchDisplayField() {
		return searchDisplayFieldName;
	}
	
	public String[] getSearchStoredFields() {
		return searchStoredFieldNames;
	}
	

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}

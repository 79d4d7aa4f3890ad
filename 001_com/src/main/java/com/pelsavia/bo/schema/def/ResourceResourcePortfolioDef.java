/*
 * Defines, as one static definition, the business object that links a resource portfolio to a
 * resource. It reads ids from the alias rsrfolio and names, type and user from the joined aliases
 * rfolio and rsrc. The joins are built first, then eight field definitions, then the name maps.
 * The singleton is created at the very bottom of the class, so every static it passes is already
 * set. AvailabilityType is computed from UserId rather than read from a column.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

public class ResourceResourcePortfolioDef extends StaticBusinessObjectDef {

    private static final long serialVersionUID = 971849890L;

    public static final String RESOURCERESOURCEPORTFOLIO_BO_NAME = "ResourceResourcePortfolio";
    public static final String RESOURCERESOURCEPORTFOLIO_SERVER_BO_NAME = "ResourceResourcePortfolio";
    public static final String RESOURCERESOURCEPORTFOLIO_INTEGRATION_BO_NAME = "";

    private static final String tableAlias = "rsrfolio";
    private static final String schemaId = "PMDB";

    private static final String auxiliaryName = null;
    private static final String parentBoName = null;

    /**
     * Each ID_ constant equals the index where its FieldDef is stored, from 0 to 7, so adding a
     * field means extending the array and numbering the new ID to match.
     */
    public static final int ID_PortfolioId = 0;
    public static final String FLD_PortfolioId = "PortfolioId";

    public static final int ID_ResourceId = 1;
    public static final String FLD_ResourceId = "ResourceId";

    public static final int ID_ResourceName = 2;
    public static final String FLD_ResourceName = "ResourceName";

    public static final int ID_ResourceShortName = 3;
    public static final String FLD_ResourceShortName = "ResourceShortName";

    public static final int ID_PortfolioName = 4;
    public static final String FLD_PortfolioName = "PortfolioName";
    
    public static final int ID_ResourceType = 5;
    public static final String FLD_ResourceType = "ResourceType";
    
    public static final int ID_UserId = 6;
    public static final String FLD_UserId = "UserId";
    
    public static final int ID_AvailabilityType = 7;
    public static final String FLD_AvailabilityType = "AvailabilityType";

    /**
     * The primary key is PortfolioId (index 0) then ResourceId (index 1). keyFieldNames lists the
     * same two fields in the reverse order.
     */
    private static final int[] primaryKeyIndexes = new int[] {ID_PortfolioId, ID_ResourceId};
    private static final int[] secondaryKeyIndexes = new int[] {};

    private static final String[] keyFieldNames = new String[] {FLD_ResourceId,
            FLD_PortfolioId};

    private static final String extraKeyName = null;

    private static final JoinedObjectDef[] joinedObjectDefs;

    static {
        // Both joins use DeleteMethod.Nothing. Their aliases rfolio and rsrc are the ones read by
        // the name, type and user fields below.
        JoinedObjectDef[] jObjDefs = new JoinedObjectDef[2];
        jObjDefs[0] = new JoinedObjectDef("ResourcePortfolio",
                new String[] {"rsrfolio.rfolio_id=rfolio.rfolio_id"},
                RESOURCERESOURCEPORTFOLIO_BO_NAME, new int[] {ID_PortfolioId},
                "ResourcePortfolio", new int[] {0},
                DeleteMethod.Nothing, false, "1");
        jObjDefs[1] = new JoinedObjectDef("Resource",
                new String[] {"rsrfolio.rsrc_id=rsrc.rsrc_id"},
                RESOURCERESOURCEPORTFOLIO_BO_NAME, new int[] {ID_ResourceId},
                "Resource", new int[] {0},
                DeleteMethod.Nothing, false, "1");
        joinedObjectDefs = jObjDefs;
    }

    private static final FieldDef[] fieldDefs;
    static {
        // The length must equal the number of ID_ constants, 8. A shorter array would fail this
        // static block with ArrayIndexOutOfBoundsException.
        FieldDef[] fDefs = new FieldDef[8];

        // Both id fields are hidden, have access None and carry no integration attributes.
        fDefs[0] = new FieldDef(ID_PortfolioId
              , FLD_PortfolioId
              , "=rsrfolio.rfolio_id"
              , 4006
              , FieldAccess.None
              , false
              , true
              , null
              , null).setHidden(true);

        fDefs[1] = new FieldDef(ID_ResourceId
                , FLD_ResourceId
                , "=rsrfolio.rsrc_id"
                , 4006
                , FieldAccess.None
                , false
                , true
                , null
                , null).setHidden(true);

        // Resource name and short name are each capped at length 255.
        fDefs[2] = new FieldDef(ID_ResourceName
                , FLD_ResourceName
                , "=rsrc.rsrc_name"
                , 4010
                , FieldAccess.ReadOnly
                , false
                , false
                , null
                , null).setLengthRanges(null, 255);
        
        fDefs[3] = new FieldDef(ID_ResourceShortName
                , FLD_ResourceShortName
                , "=rsrc.rsrc_short_name"
                , 4010
                , FieldAccess.ReadOnly
                , false
                , false
                , null
                , null).setLengthRanges(null, 255);

        fDefs[4] = new FieldDef(ID_PortfolioName
            , FLD_PortfolioName
            , "=rfolio.rfolio_name"
            , 4010
            , FieldAccess.ReadOnly
            , false
            , false
            , null
            , null).setLengthRanges(null, 40);
        
        // This field and AvailabilityType are the only two here with a non-null last constructor
        // argument.
        fDefs[5] = new FieldDef(ID_ResourceType
                , FLD_ResourceType, "=rsrc.rsrc_type"
                , 4011, FieldAccess.ReadOnly, false, false, null, "ResourceType");

        // Read from the joined portfolio alias rfolio. AvailabilityType's expression is the plain
        // field name "UserId", so renaming this field's FLD_ value also changes what that derived
        // field names as its input.
        fDefs[6] = new FieldDef(ID_UserId
                , FLD_UserId
                , "=rfolio.user_id"
                , 4006
                , FieldAccess.ReadOnly
                , false
                , false
                , null
                , null);
        
        // Derived from the portfolio's user
        fDefs[7] = new FieldDef(ID_AvailabilityType
                , FLD_AvailabilityType
                , FLD_UserId
                , 4011
                , FieldAccess.ReadOnly
                , false
                , false
                , null
                , "AvailabilityType");

        // Published only after all eight slots are filled.
        fieldDefs = fDefs;
    }

    private static String[] searchIndices = new String[] {};
    private static String searchDisplayField = null;
    private static String[] searchStoredFields = new String[] {};

    /**
     * Both maps must stay below the static block that assigns fieldDefs. Static initializers run
     * in source order, and an earlier declaration would see fieldDefs as null.
     */
    private static final Map<String, Integer> fieldIdsByName = buildFieldIdMap(fieldDefs);

    private static final Map<String, Integer> fieldPositionsByName = buildFieldPositionMap(fieldDefs);

    /**
     * Returns true unconditionally.
     */
    @Override
    public boolean canCreate() {
        return true;
    }

    /**
     * The constructor is private, so the field at the bottom of the class is the only instance.
     */
    public static ResourceResourcePortfolioDef getInstance() {
        return RESOURCERESOURCEPORTFOLIO_DEF;
    }

    private ResourceResourcePortfolioDef() {
        // Both parentBoName and auxiliaryName are null here.
        super(RESOURCERESOURCEPORTFOLIO_BO_NAME
                , RESOURCERESOURCEPORTFOLIO_SERVER_BO_NAME
                , RESOURCERESOURCEPORTFOLIO_INTEGRATION_BO_NAME
                , tableAlias
                , schemaId
                , false
                , false
                , primaryKeyIndexes
                , secondaryKeyIndexes
                , -1
                , -1
                , fieldDefs
                , fieldIdsByName
                , fieldPositionsByName
                , joinedObjectDefs
                , keyFieldNames
                , extraKeyName
                , false, parentBoName, auxiliaryName);
    }

    @Override
    public String toString() {
        return "BusinessObjectDef[ResourceResourcePortfolio]";
    }

    @Override
    public String[] getSearchIndices() {
        return searchIndices;
    }

    @Override
    public String getSearchDisplayField() {
        return searchDisplayField;
    }

    @Override
    public String[] getSearchStoredFields() {
        return searchStoredFields;
    }
	
	/**
	 * Declared last, after the field array and both maps. Because static fields initialise in
	 * source order, this placement is what lets the constructor receive built values rather than
	 * nulls.
	 */
	public static final ResourceResourcePortfolioDef RESOURCERESOURCEPORTFOLIO_DEF =
	    new ResourceResourcePortfolioDef();
}

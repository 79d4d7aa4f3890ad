package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Business object definition for ResourceRate.
 */

public class ResourceRateDef extends StaticBusinessObjectDef {

    /**
     * The value has to stay fixed as long as the serialized form of the class stays the same. With
     * a different value, Java serialization rejects instances that were written with this one.
     */
    private static final long serialVersionUID = -1680138044l;
    /**
     * Internal name for this BO.
     */
    public static final String RESOURCERATE_BO_NAME = 
        "ResourceRate"; 
    /**
     * Integration name for this BO.
     */
    public static final String RESOURCERATE_INTEGRATION_BO_NAME =
            "ResourceRate";
    /**
     * Server name for this BO.
     */
    public static final String RESOURCERATE_SERVER_BO_NAME =
            "ResourceRate";
    /**
     * Name of table holding primary data for this BO.
     */
    private static final String RESOURCERATE_TABLE_NAME = 
        "rsrcrate"; 
    /**
     * The name of the ODS attribute corresponding to this BO, or null if there is no corresponding ODS attribute.
     */
    private static final String RESOURCERATE_ODS_ATTR = null; 
    /**
     * The ID of the ResourceRateId field.
     */
    public static final int ID_ResourceRateId = 0;
    /**
     * The name of the ResourceRateId field.
     */
    public static final String FLD_ResourceRateId =
            "ResourceRateId";
    /**
     * The ID of the ResourceId field.
     */
    public static final int ID_ResourceId = 1;
    /**
     * The name of the ResourceId field.
     */
    public static final String FLD_ResourceId =
            "ResourceId";
    /**
     * The ID of the ShiftPeriodId field.
     */
    public static final int ID_ShiftPeriodId = 2;
    /**
     * The name of the ShiftPeriodId field.
     */
    public static final String FLD_ShiftPeriodId =
            "ShiftPeriodId";
    /**
     * The ID of the ShiftStartTime field.
     */
    public static final int ID_ShiftStartTime = 3;
    /**
     * The name of the ShiftStartTime field.
     */
    public static final String FLD_ShiftStartTime =
            "ShiftStartTime";
    /**
     * The ID of the StartDate field.
     */
    public static final int ID_StartDate = 4;
    /**
     * The name of the StartDate field.
     */
    public static final String FLD_StartDate =
            "StartDate";
    /**
     * The ID of the MaxUnitsPerTime field.
     */
    public static final int ID_MaxUnitsPerTime = 5;
    /**
     * The name of the MaxUnitsPerTime field.
     */
    public static final String FLD_MaxUnitsPerTime =
            "MaxUnitsPerTime";
    /**
     * The ID of the CostPerQuantity field.
     */
    public static final int ID_CostPerQuantity = 6;
    /**
     * The name of the CostPerQuantity field.
     */
    public static final String FLD_CostPerQuantity =
            "CostPerQuantity";
    /**
     * The ID of the CostPerQuantity2 field.
     */
    public static final int ID_CostPerQuantity2 = 7;
    /**
     * The name of the CostPerQuantity2 field.
     */
    public static final String FLD_CostPerQuantity2 =
            "CostPerQuantity2";
    /**
     * The ID of the CostPerQuantity3 field.
     */
    public static final int ID_CostPerQuantity3 = 8;
    /**
     * The name of the CostPerQuantity3 field.
     */
    public static final String FLD_CostPerQuantity3 =
            "CostPerQuantity3";
    /**
     * The ID of the CostPerQuantity4 field.
     */
    public static final int ID_CostPerQuantity4 = 9;
    /**
     * The name of the CostPerQuantity4 field.
     */
    public static final String FLD_CostPerQuantity4 =
            "CostPerQuantity4";
    /**
     * The ID of the CostPerQuantity5 field.
     */
    public static final int ID_CostPerQuantity5 = 10;
    /**
     * The name of the CostPerQuantity5 field.
     */
    public static final String FLD_CostPerQuantity5 =
            "CostPerQuantity5";
    /**
     * The ID of the PricePerUnit field.
     */
    public static final int ID_PricePerUnit = 11; 
    /**
     * The name of the PricePerUnit field.
     */
    public static final String FLD_PricePerUnit =
        "PricePerUnit"; 
    /**
     * The ID of the PricePerUnit2 field.
     */
    public static final int ID_PricePerUnit2 = 12; 
    /**
     * The name of the PricePerUnit2 field.
     */
    public static final String FLD_PricePerUnit2 =
        "PricePerUnit2"; 
    /**
     * The ID of the PricePerUnit3 field.
     */
    public static final int ID_PricePerUnit3 = 13; 
    /**
     * The name of the PricePerUnit3 field.
     */
    public static final String FLD_PricePerUnit3 =
        "PricePerUnit3"; 
    /**
     * The ID of the PricePerUnit4 field.
     */
    public static final int ID_PricePerUnit4 = 14; 
    /**
     * The name of the PricePerUnit4 field.
     */
    public static final String FLD_PricePerUnit4 =
        "PricePerUnit4"; 
    /**
     * The ID of the PricePerUnit5 field.
     */
    public static final int ID_PricePerUnit5 = 15; 
    /**
     * The name of the PricePerUnit5 field.
     */
    public static final String FLD_PricePerUnit5 =
        "PricePerUnit5"; 
    /**
     * The ID of the PricePerUnitV field.
     */
    public static final int ID_PricePerUnitV = 16; 
    /**
     * The name of the PricePerUnitV field.
     */
    public static final String FLD_PricePerUnitV =
        "PricePerUnitV"; 
    /**
     * The ID of the PricePerUnit2V field.
     */
    public static final int ID_PricePerUnit2V = 17; 
    /**
     * The name of the PricePerUnit2V field.
     */
    public static final String FLD_PricePerUnit2V =
        "PricePerUnit2V"; 
    /**
     * The ID of the PricePerUnit3V field.
     */
    public static final int ID_PricePerUnit3V = 18; 
    /**
     * The name of the PricePerUnit3V field.
     */
    public static final String FLD_PricePerUnit3V =
        "PricePerUnit3V"; 
    /**
     * The ID of the PricePerUnit4V field.
     */
    public static final int ID_PricePerUnit4V = 19; 
    /**
     * The name of the PricePerUnit4V field.
     */
    public static final String FLD_PricePerUnit4V =
        "PricePerUnit4V"; 
    /**
     * The ID of the PricePerUnit5V field.
     */
    public static final int ID_PricePerUnit5V = 20; 
    /**
     * The name of the PricePerUnit5V field.
     */
    public static final String FLD_PricePerUnit5V =
        "PricePerUnit5V"; 
    /**
     * The ID of the CostQtyType field.
     */
    public static final int ID_CostQtyType = 21; 
    /**
     * The name of the CostQtyType field.
     */
    public static final String FLD_CostQtyType =
        "CostQtyType"; 
    /**
     * The ID of the CurrencyId field.
     */
    public static final int ID_CurrencyId = 22; 
    /**
     * The name of the CurrencyId field.
     */
    public static final String FLD_CurrencyId =
        "CurrencyId"; 
    /**
     * The ID of the ResourceShortName field.
     */
    public static final int ID_ResourceShortName = 23; 
    /**
     * The name of the ResourceShortName field.
     */
    public static final String FLD_ResourceShortName =
        "ResourceShortName"; 
    /**
     * The ID of the ResourceName field.
     */
    public static final int ID_ResourceName = 24; 
    /**
     * The name of the ResourceName field.
     */
    public static final String FLD_ResourceName =
        "ResourceName"; 
    /**
     * The ID of the ResourceType field.
     */
    public static final int ID_ResourceType = 25; 
    /**
     * The name of the ResourceType field.
     */
    public static final String FLD_ResourceType =
        "ResourceType"; 
    /**
     * The ID of the CalendarId field.
     */
    public static final int ID_CalendarId = 26; 
    /**
     * The name of the CalendarId field.
     */
    public static final String FLD_CalendarId =
        "CalendarId"; 
    /**
     * The ID of the UnitAbbrev field.
     */
    public static final int ID_UnitAbbrev = 27; 
    /**
     * The name of the UnitAbbrev field.
     */
    public static final String FLD_UnitAbbrev =
        "UnitAbbrev"; 
    /**
     * The ID of the UnitId field.
     */
    public static final int ID_UnitId = 28; 
    /**
     * The name of the UnitId field.
     */
    public static final String FLD_UnitId =
        "UnitId"; 
    /**
     * The ID of the CreateDate field.
     */
    public static final int ID_CreateDate = 29; 
    /**
     * The name of the CreateDate field.
     */
    public static final String FLD_CreateDate =
        "CreateDate"; 
    /**
     * The ID of the LastUpdateDate field.
     */
    public static final int ID_LastUpdateDate = 30; 
    /**
     * The name of the LastUpdateDate field.
     */
    public static final String FLD_LastUpdateDate =
        "LastUpdateDate"; 
    /**
     * The ID of the CreateUser field.
     */
    public static final int ID_CreateUser = 31; 
    /**
     * The name of the CreateUser field.
     */
    public static final String FLD_CreateUser =
        "CreateUser"; 
    /**
     * The ID of the LastUpdateUser field.
     */
    public static final int ID_LastUpdateUser = 32; 
    /**
     * The name of the LastUpdateUser field.
     */
    public static final String FLD_LastUpdateUser =
        "LastUpdateUser"; 
    /**
     * The primary key field in the BO.
     */
    private static final int RESOURCERATE_PK_FIELD = 0; 
    /**
     * The field for storing the parent object key, or -1 if no parent exists.
     */
    private static final int RESOURCERATE_PARENTKEY_FIELD = -1; 
    /**
     * The field for storing the project key, or -1 if no project key exists.
     */
    private static final int RESOURCERATE_PROJECT_KEY = -1;
    /**
     * The field for storing the foreign key, or -1 if no foreign key exists.
     */
    private static final int RESOURCERATE_FOREIGN_KEY = -1;
    /**
     * The required fields for instantiating this BO.
     */
    private static final String [] RESOURCERATE_REQ_FOR_CREATE =  
        new String[] {FLD_ResourceId}; 
    /**
     * The filter for this BO, or null if there is none.
     */
    private static final String RESOURCERATE_BOFILTER = null; 
    /**
     * The joined object definitions for this BO.
     */
    private static final JoinedObjectDef [] RESOURCERATE_JOINEDOBJECTS_DEF = new JoinedObjectDef [] {
        /** 
         * join bo 'Resource' of BO 'ResourceRate'
         */
        new JoinedObjectDef( 
            "Resource", //$NON-NLS-1$
            new String [] {"rsrcrate.rsrc_id*=rsrc.rsrc_id", },  //$NON-NLS-1$

            RESOURCERATE_BO_NAME, 
            1, 
            "Resource",  //$NON-NLS-1$
            0, 
            DeleteMethod.Nothing, 
            false, 
            "1"),  //$NON-NLS-1$
        /** 
         * join bo 'ShiftPeriod' of BO 'ResourceRate'
         */
        new JoinedObjectDef( 
            "ShiftPeriod", //$NON-NLS-1$
            new String [] {"rsrcrate.shift_period_id*=shiftper.shift_period_id", },  //$NON-NLS-1$

            RESOURCERATE_BO_NAME, 
            2, 
            "ShiftPeriod",  //$NON-NLS-1$
            0, 
            DeleteMethod.Nothing, 
            false, 
            "1")  //$NON-NLS-1$
    }; 
    /**
     * The datadescription for all fields in this BO.
     */
    private static final FieldDef [] RESOURCERATE_FIELDS_DEF = new FieldDef [] {
        /** 
         * The ResourceRateId field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_ResourceRateId,
            FLD_ResourceRateId,
            "=rsrcrate.rsrc_rate_id",  //$NON-NLS-1$
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null
        ).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"), 
           
        /** 
         * The ResourceId field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_ResourceId,
            FLD_ResourceId,
            "=rsrcrate.rsrc_id",  //$NON-NLS-1$
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null
        ).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId|refersTo,Resource|supportsEventing,true"), 
           
        /** 
         * The ShiftPeriodId field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_ShiftPeriodId,
            FLD_ShiftPeriodId,
            "=rsrcrate.shift_period_id",  //$NON-NLS-1$
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ).setIntegrationAttributes("filterable,true|orderable,true|name,ShiftPeriodObjectId|refersTo,ShiftPeriod|supportsEventing,true"), 
           
        /** 
         * The ShiftStartTime field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_ShiftStartTime,
            FLD_ShiftStartTime,
            "=shiftper.shift_start_hr_num",  //$NON-NLS-1$
            4005,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ), 
           
        /** 
         * The StartDate field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_StartDate,
            FLD_StartDate,
            "=rsrcrate.start_date",  //$NON-NLS-1$
            4015,
            FieldAccess.None,
            false,
            true,
            null,
            null
        ).setIntegrationAttributes("filterable,true|orderable,true|name,EffectiveDate|supportsEventing,true"), 
           
        /** 
         * The MaxUnitsPerTime field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_MaxUnitsPerTime,
            FLD_MaxUnitsPerTime,
            "=rsrcrate.max_qty_per_hr",  //$NON-NLS-1$
            4013,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ).setDefaultValue("1",null).setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes("filterable,true|orderable,true|name,MaxUnitsPerTime"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
           
        /** 
         * The CostPerQuantity field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_CostPerQuantity,
            FLD_CostPerQuantity,
            "=rsrcrate.cost_per_qty",  //$NON-NLS-1$
            4027,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ).setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
           
        /** 
         * The CostPerQuantity2 field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_CostPerQuantity2,
            FLD_CostPerQuantity2,
            "=rsrcrate.cost_per_qty2",  //$NON-NLS-1$
            4027,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ).setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit2"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
           
        /** 
         * The CostPerQuantity3 field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_CostPerQuantity3,
            FLD_CostPerQuantity3,
            "=rsrcrate.cost_per_qty3",  //$NON-NLS-1$
            4027,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ).setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit3"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
           
        /** 
         * The CostPerQuantity4 field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_CostPerQuantity4,
            FLD_CostPerQuantity4,
            "=rsrcrate.cost_per_qty4",  //$NON-NLS-1$
            4027,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ).setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit4"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
           
        /** 
         * The CostPerQuantity5 field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_CostPerQuantity5,
            FLD_CostPerQuantity5,
            "=rsrcrate.cost_per_qty5",  //$NON-NLS-1$
            4027,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ).setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")).setIntegrationAttributes("filterable,true|orderable,true|name,PricePerUnit5"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
           
        /**
         * The dependent field PricePerUnit.
         */ 
        new FieldDef(
            ID_PricePerUnit,
            FLD_PricePerUnit,
            "CostPerQuantity,CostQtyType",  //$NON-NLS-1$
            4014,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        /**
         * The dependent field PricePerUnit2.
         */ 
        new FieldDef(
            ID_PricePerUnit2,
            FLD_PricePerUnit2,
            "CostPerQuantity2,CostQtyType",  //$NON-NLS-1$
            4014,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        /**
         * The dependent field PricePerUnit3.
         */ 
        new FieldDef(
            ID_PricePerUnit3,
            FLD_PricePerUnit3,
            "CostPerQuantity3,CostQtyType",  //$NON-NLS-1$
            4014,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        /**
         * The dependent field PricePerUnit4.
         */ 
        new FieldDef(
            ID_PricePerUnit4,
            FLD_PricePerUnit4,
            "CostPerQuantity4,CostQtyType",  //$NON-NLS-1$
            4014,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        /**
         * The dependent field PricePerUnit5.
         */ 
        new FieldDef(
            ID_PricePerUnit5,
            FLD_PricePerUnit5,
            "CostPerQuantity5,CostQtyType",  //$NON-NLS-1$
            4014,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        /**
         * The dependent field PricePerUnitV.
         */ 
        new FieldDef(
            ID_PricePerUnitV,
            FLD_PricePerUnitV,
            "PricePerUnit, PricePerUnit2, PricePerUnit3, PricePerUnit4, PricePerUnit5",  //$NON-NLS-1$
            4014,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        /**
         * The dependent field PricePerUnit2V.
         */ 
        new FieldDef(
            ID_PricePerUnit2V,
            FLD_PricePerUnit2V,
            "PricePerUnitV",  //$NON-NLS-1$
            4014,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        /**
         * The dependent field PricePerUnit3V.
         */ 
        new FieldDef(
            ID_PricePerUnit3V,
            FLD_PricePerUnit3V,
            "PricePerUnitV",  //$NON-NLS-1$
            4014,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        /**
         * The dependent field PricePerUnit4V.
         */ 
        new FieldDef(
            ID_PricePerUnit4V,
            FLD_PricePerUnit4V,
            "PricePerUnitV",  //$NON-NLS-1$
            4014,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        /**
         * The dependent field PricePerUnit5V.
         */ 
        new FieldDef(
            ID_PricePerUnit5V,
            FLD_PricePerUnit5V,
            "PricePerUnitV",  //$NON-NLS-1$
            4014,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        /** 
         * The CostQtyType field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_CostQtyType,
            FLD_CostQtyType,
            "=rsrc.cost_qty_type",  //$NON-NLS-1$
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null
        ).setLengthRanges(null, 24), 
           
        /** 
         * The CurrencyId field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_CurrencyId,
            FLD_CurrencyId,
            "=rsrc.curr_id",  //$NON-NLS-1$
            4006,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ), 
           
        /** 
         * The ResourceShortName field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_ResourceShortName,
            FLD_ResourceShortName,
            "=rsrc.rsrc_short_name",  //$NON-NLS-1$
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ).setLengthRanges(null, 20).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ResourceId"), 
           
        /** 
         * The ResourceName field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_ResourceName,
            FLD_ResourceName,
            "=rsrc.rsrc_name",  //$NON-NLS-1$
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ResourceName"), 
           
        /** 
         * The ResourceType field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_ResourceType,
            FLD_ResourceType,
            "=rsrc.rsrc_type",  //$NON-NLS-1$
            4011,
            FieldAccess.ReadOnly,
            false,
            true,
            null,
            "ResourceType"
        ), 
           
        /** 
         * The CalendarId field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_CalendarId,
            FLD_CalendarId,
            "=rsrc.clndr_id",  //$NON-NLS-1$
            4006,
            FieldAccess.ReadOnly,
            false,
            true,
            null,
            null
        ), 
           
        /** 
         * The UnitAbbrev field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_UnitAbbrev,
            FLD_UnitAbbrev,
            "ResourceId",  //$NON-NLS-1$
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ), 
           
        /** 
         * The UnitId field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_UnitId,
            FLD_UnitId,
            "=rsrc.unit_id",  //$NON-NLS-1$
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null
        ), 
           
        /** 
         * The CreateDate field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_CreateDate,
            FLD_CreateDate,
            "=rsrcrate.create_date",  //$NON-NLS-1$
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"), 
           
        /** 
         * The LastUpdateDate field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_LastUpdateDate,
            FLD_LastUpdateDate,
            "=rsrcrate.update_date",  //$NON-NLS-1$
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"), 
           
        /** 
         * The CreateUser field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_CreateUser,
            FLD_CreateUser,
            "=rsrcrate.create_user",  //$NON-NLS-1$
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"), 
           
        /** 
         * The LastUpdateUser field of BO 'ResourceRate'
         */
        new FieldDef(
            ID_LastUpdateUser,
            FLD_LastUpdateUser,
            "=rsrcrate.update_user",  //$NON-NLS-1$
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null
        ).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly") 
    }; 
    
    /**
     * This map is built during class initialization from RESOURCERATE_FIELDS_DEF, so it has to
     * stay below that array. Java runs static initializers in textual order, and placed above the
     * array the builder would receive null. Each FieldDef sits at the position equal to its ID_
     * constant, from ResourceRateId at 0 through LastUpdateUser at 32. Inserting or reordering
     * entries therefore means renumbering the IDs to match.
     */
    private static final Map<String, Integer> RESOURCERATE_FIELD_MAP = buildFieldNameToIndexMap( RESOURCERATE_FIELDS_DEF );     
    
    /**
     * This map is built from the same array, so it also has to stay below it. The integration
     * attribute strings give names that differ from the internal ones. ResourceRateId is exposed
     * as ObjectId, ResourceId as ResourceObjectId, and StartDate as EffectiveDate. CostPerQuantity
     * is exposed as PricePerUnit, which is also the internal name of field 11. A name has to be
     * looked up in the map that matches where the name came from.
     */
    private static final Map<String, Integer> RESOURCERATE_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap( RESOURCERATE_FIELDS_DEF );
    
    /**
     * This is the set handed out by getCostFields.
     */
    private static final Set<String> RESOURCERATE_COST_FIELDS;
    static {
        // The capacity of 33 equals the number of field definitions, IDs 0 to 32. No names are
        // added here, so the set is empty.
        Set<String> cfs = new HashSet<>(33);
        // The set is wrapped unmodifiable so the one shared set cannot be changed through
        // getCostFields. Any name must be added to cfs within this block, because nothing outside
        // the block holds a reference to it.
        RESOURCERATE_COST_FIELDS = Collections.unmodifiableSet( cfs );
    }    
    
    /**
     * The flag is used on BO ctor call. Flag specifies if BO can host UDF.
     */
    private static final boolean RESOURCERATE_CAN_HAVE_UDF = false; 
    /**
     * The flag is used on BO ctor call. Flag specifies if BO supports integration events.
     */    
    private static final boolean RESOURCERATE_SUPPORTS_EVENTS = true;
    /**
     * The flag is used on BO ctor call. Defines a name of integration group.
     */
    private static final String RESOURCERATE_EVENT_GROUP = "Resource"; //$NON-NLS-1$
    /**
     * The constructor does not read this constant; it passes the literal true instead. It does the
     * same for the UDF, events, event group and update rule flags. A change to any of these
     * constants has to be repeated in the super call.
     */
    private static final boolean RESOURCERATE_REQUIRES_CALENDAR = true; 
    /**
     * Switches between old (if value is false) and new update rules (if value is true).
     */
    private static final boolean  RESOURCERATE_USE_NEW_UPDATE_RULES = false;   

    /**
     * The single instance of this definition.
     */
    public static final ResourceRateDef RESOURCERATE_DEF = new ResourceRateDef();

    
    /**
     * This returns the same instance on every call. The private constructor keeps it the only one.
     */
    public static ResourceRateDef getInstance() {
        return RESOURCERATE_DEF;
    }

    
    /**
     * This returns the shared, unmodifiable set on every call. Callers that need a changed set
     * must copy it first, because mutating calls on it throw UnsupportedOperationException.
     */
    @Override
    public Set<String>  getCostFields() {
        return RESOURCERATE_COST_FIELDS;
    }

    
    /**
     * Meta information for the BO.
     * The instance is obtained via getInstance().
    */
    private ResourceRateDef() {
        // This runs during class initialization, when RESOURCERATE_DEF is created. That field is
        // declared after every array, map and set passed here, so they are already assigned.
        // Declared above them, it would pass nulls. The literals 0, -1, -1, -1 have the same
        // values as RESOURCERATE_PK_FIELD and the parent key, project key and foreign key
        // constants, which are not referenced here, so literals and constants must be changed
        // together. Key field 0 is ResourceRateId, and ResourceId is the only field listed as
        // required for create.
        super( 
            RESOURCERATE_BO_NAME , 
            RESOURCERATE_SERVER_BO_NAME , 
            RESOURCERATE_INTEGRATION_BO_NAME , 
            RESOURCERATE_TABLE_NAME , 
            false /* RESOURCERATE_CAN_HAVE_UDF */ , 
            true /* RESOURCERATE_SUPPORTS_EVENTS */ , 
            0 , 
            -1 , 
            -1 , 
            -1 , 
            RESOURCERATE_FIELDS_DEF,
            RESOURCERATE_FIELD_MAP,
            RESOURCERATE_INTEGRATION_FIELD_MAP,
            RESOURCERATE_JOINEDOBJECTS_DEF,
            RESOURCERATE_REQ_FOR_CREATE,
            RESOURCERATE_BOFILTER,
            true /* RESOURCERATE_REQUIRES_CALENDAR */,
            "Resource" /* RESOURCERATE_EVENT_GROUP */,
            RESOURCERATE_ODS_ATTR,
            false /* RESOURCERATE_USE_NEW_UPDATE_RULES */
        );
    }

    /**
     * This is fixed text that does not depend on instance state, so it is the same for the single
     * instance.
     */
    @Override
    public String toString() {
        return "BusinessObjectDef[ResourceRate]"; //$NON-NLS-1$
    }

}

/*
 * Wraps one schedule-check options record as a typed business object. Each getter and setter maps
 * a property to a field id, looked up by name in ScheduleCheckOptionsDef, and reads or writes it
 * through BusinessObject's typed value methods; the numeric setters range-check their input before
 * storing it. Static name arrays list the fields that are required on create, filterable, loaded
 * by default, writable and exported, and their getters hand out copies. The single and batch
 * create, load, update and delete methods pass these lists and the shared definition to
 * BusinessObject, which does the work over the given Session, and toString renders the loaded
 * fields as XML through ScheduleCheckOptionExporter.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ScheduleCheckOptionsDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ScheduleCheckOptionExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

/**
 * Every constructor binds the object to ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF, so the
 * FLD_ ids below index into the same definition the base class holds; an id taken from any other
 * definition would read or write the wrong slot.
 */
public class ScheduleCheckOption extends BusinessObject
{
    // Field ids in the built ScheduleCheckOptionsDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_BEITripwireTarget = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("BEITripwireTarget");
    /**
     * Each id is resolved once, during class initialization, from its exact string, so the
     * spelling must match the field names used in allFields, for example "CheckRelationShips" with
     * a capital S.
     */
    private static final int FLD_CheckBEITripwire = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("CheckBEITripwire");
    private static final int FLD_CheckHardConstraints = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("CheckHardConstraints");
    private static final int FLD_CheckInvalidProgress = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("CheckInvalidProgress");
    private static final int FLD_CheckLags = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("CheckLags");
    private static final int FLD_CheckLargeDurations = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("CheckLargeDurations");
    private static final int FLD_CheckLargeFloat = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("CheckLargeFloat");
    private static final int FLD_CheckLateActivities = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("CheckLateActivities");
    private static final int FLD_CheckLogic = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("CheckLogic");
    private static final int FLD_CheckLongLags = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("CheckLongLags");
    private static final int FLD_CheckNegativeFloat = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("CheckNegativeFloat");
    private static final int FLD_CheckNegativeLags = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("CheckNegativeLags");
    private static final int FLD_CheckRelationShips = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("CheckRelationShips");
    private static final int FLD_CheckResources = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("CheckResources");
    private static final int FLD_CheckSoftConstraints = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("CheckSoftConstraints");
    /**
     * The Target ids from here on back the int setters that accept only 0 through 100;
     * BEITripwireTarget is the one target stored as a double.
     */
    private static final int FLD_HardConstraintTarget = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("HardConstraintTarget");
    private static final int FLD_LagsTarget = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("LagsTarget");
    /**
     * The three Criteria ids back the int setters that reject negatives but, unlike the Target
     * fields, have no cap at 100.
     */
    private static final int FLD_LargeDurationCriteria = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("LargeDurationCriteria");
    private static final int FLD_LargeDurationTarget = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("LargeDurationTarget");
    private static final int FLD_LargeFloatCriteria = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("LargeFloatCriteria");
    private static final int FLD_LargeFloatTarget = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("LargeFloatTarget");
    private static final int FLD_LateActivitiesTarget = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("LateActivitiesTarget");
    private static final int FLD_LogicTarget = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("LogicTarget");
    private static final int FLD_LongLagsCriteria = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("LongLagsCriteria");
    private static final int FLD_LongLagsTarget = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("LongLagsTarget");
    private static final int FLD_NegativeFloatTarget = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("NegativeFloatTarget");
    private static final int FLD_NegativeLagsTarget = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("NegativeLagsTarget");
    private static final int FLD_ProgressDateTarget = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("ProgressDateTarget");
    private static final int FLD_ProjPropTypeInt = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("ProjPropTypeInt");
    /**
     * ProjectObjectId is the only required create field, the only filterable field and the only
     * default load and minimum export field, so every record is created, found and exported by its
     * project.
     */
    private static final int FLD_ProjectObjectId = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_PropValue = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("PropValue");
    private static final int FLD_RelationshipTarget = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("RelationshipTarget");
    private static final int FLD_ResourcesTarget = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("ResourcesTarget");
    private static final int FLD_ScheduleCheckData = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("ScheduleCheckData");
    /**
     * ScheduleCheckOptionsId is the key used by the load methods, which take values of this field
     * as their schedulecheckoptionsId arguments.
     */
    private static final int FLD_ScheduleCheckOptionsId = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("ScheduleCheckOptionsId");
    private static final int FLD_SoftConstraintTarget = ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF.getIntegrationFieldId("SoftConstraintTarget");
    //Get methods
   
    public ObjectId getScheduleCheckOptionsId()
      throws BusinessObjectException
    {
        // Returns the stored identifier through getObjectIdValue; after create() it can be
        // compared with the ObjectId that create() returns.
        return getObjectIdValue(FLD_ScheduleCheckOptionsId);
    }
    
    //Set methods
   
    public void setScheduleCheckOptionsId(ObjectId value)
      throws BusinessObjectException
    {
        // Null is rejected before setObjectIdValue runs, so this setter can never clear the
        // identifier; a null argument throws InvalidValueException and leaves the stored value as
        // it was.
        if (value == null)
        {
            throw new InvalidValueException(
                    "Field \"ScheduleCheckOptionsId\" in ScheduleCheckOption may not be set to null.");
        }
    
        setObjectIdValue(FLD_ScheduleCheckOptionsId, value);
    }
    
    //Get methods
   
    public ObjectId getProjectObjectId()
      throws BusinessObjectException
    {
        // Reads the owning project's id; this is the value create() requires and the one field
        // that getFilterableFields offers for filtering.
        return getObjectIdValue(FLD_ProjectObjectId);
    }
    
    //Set methods
   
    public void setProjectObjectId(ObjectId value)
      throws BusinessObjectException
    {
        // As with the record id, null throws InvalidValueException before anything is stored, so a
        // project link, once set, can only be replaced, never removed, through this method.
        if (value == null)
        {
            throw new InvalidValueException(
                    "Field \"ProjectObjectId\" in ScheduleCheckOption may not be set to null.");
        }
    
        setObjectIdValue(FLD_ProjectObjectId, value);
    }
    
    //Get methods
   
    public int getProjPropTypeInt()
      throws BusinessObjectException
    {
        // Returned as a plain int with no range applied in this class.
        return getIntValue(FLD_ProjPropTypeInt);
    }
    
    //Set methods
   
    public void setProjPropTypeInt(int value)
      throws BusinessObjectException
    {
        // Unlike the Target and Criteria setters, any int, negatives included, goes straight to
        // setIntValue.
        setIntValue(FLD_ProjPropTypeInt, value);
    }
    
    //Get methods
   
    public String getPropValue()
      throws BusinessObjectException
    {
        // Read through getStringValue; the shown code applies no trimming or length rule on the
        // way out.
        return getStringValue(FLD_PropValue);
    }
    
    //Set methods
   
    public void setPropValue(String value)
      throws BusinessObjectException
    {
        // No null or length check is made here, unlike the ObjectId setters, so the string is
        // passed to setStringValue exactly as given.
        setStringValue(FLD_PropValue, value);
    }
    
    //Get methods
   
    public String getScheduleCheckData()
      throws BusinessObjectException
    {
        // Read as a String through getStringValue, the same way as PropValue.
        return getStringValue(FLD_ScheduleCheckData);
    }
    
    //Set methods
   
    public void setScheduleCheckData(String value)
      throws BusinessObjectException
    {
        // Passed to setStringValue as given, with no null or length check in this class.
        setStringValue(FLD_ScheduleCheckData, value);
    }
    
    //Get methods
   
    public boolean getCheckLogic()
      throws BusinessObjectException
    {
        // The primitive return type means the caller always receives true or false from the
        // getBooleanValue result.
        return getBooleanValue(FLD_CheckLogic);
    }
    
    //Set methods
   
    public void setCheckLogic(boolean value)
      throws BusinessObjectException
    {
        // Each Check flag is stored on its own field, separate from its Target or Criteria field,
        // so turning a check off leaves that check's target value in place.
        setBooleanValue(FLD_CheckLogic, value);
    }
    
    //Get methods
   
    public boolean getCheckNegativeLags()
      throws BusinessObjectException
    {
        // Reads only the negative-lag flag; its threshold lives in NegativeLagsTarget and is read
        // separately.
        return getBooleanValue(FLD_CheckNegativeLags);
    }
    
    //Set methods
   
    public void setCheckNegativeLags(boolean value)
      throws BusinessObjectException
    {
        // Setting this flag does not touch NegativeLagsTarget; the two are written by separate
        // setters.
        setBooleanValue(FLD_CheckNegativeLags, value);
    }
    
    //Get methods
   
    public boolean getCheckLags()
      throws BusinessObjectException
    {
        return getBooleanValue(FLD_CheckLags);
    }
    
    //Set methods
   
    public void setCheckLags(boolean value)
      throws BusinessObjectException
    {
        // Writes only the CheckLags field; LagsTarget keeps its value whichever way this flag is
        // set.
        setBooleanValue(FLD_CheckLags, value);
    }
    
    //Get methods
   
    public boolean getCheckRelationShips()
      throws BusinessObjectException
    {
        // The getter name keeps the capital S of the field name "CheckRelationShips", while its
        // target setter is spelled setRelationshipTarget.
        return getBooleanValue(FLD_CheckRelationShips);
    }
    
    //Set methods
   
    public void setCheckRelationShips(boolean value)
      throws BusinessObjectException
    {
        setBooleanValue(FLD_CheckRelationShips, value);
    }
    
    //Get methods
   
    public boolean getCheckHardConstraints()
      throws BusinessObjectException
    {
        return getBooleanValue(FLD_CheckHardConstraints);
    }
    
    //Set methods
   
    public void setCheckHardConstraints(boolean value)
      throws BusinessObjectException
    {
        // Hard and soft constraint checks are separate flags, so either one can be on while the
        // other is off.
        setBooleanValue(FLD_CheckHardConstraints, value);
    }
    
    //Get methods
   
    public boolean getCheckSoftConstraints()
      throws BusinessObjectException
    {
        return getBooleanValue(FLD_CheckSoftConstraints);
    }
    
    //Set methods
   
    public void setCheckSoftConstraints(boolean value)
      throws BusinessObjectException
    {
        setBooleanValue(FLD_CheckSoftConstraints, value);
    }
    
    //Get methods
   
    public boolean getCheckLargeFloat()
      throws BusinessObjectException
    {
        return getBooleanValue(FLD_CheckLargeFloat);
    }
    
    //Set methods
   
    public void setCheckLargeFloat(boolean value)
      throws BusinessObjectException
    {
        // Only the flag is written; the threshold pair for this check, LargeFloatCriteria and
        // LargeFloatTarget, is set through its own setters.
        setBooleanValue(FLD_CheckLargeFloat, value);
    }
    
    //Get methods
   
    public boolean getCheckNegativeFloat()
      throws BusinessObjectException
    {
        return getBooleanValue(FLD_CheckNegativeFloat);
    }
    
    //Set methods
   
    public void setCheckNegativeFloat(boolean value)
      throws BusinessObjectException
    {
        setBooleanValue(FLD_CheckNegativeFloat, value);
    }
    
    //Get methods
   
    public boolean getCheckLargeDurations()
      throws BusinessObjectException
    {
        return getBooleanValue(FLD_CheckLargeDurations);
    }
    
    //Set methods
   
    public void setCheckLargeDurations(boolean value)
      throws BusinessObjectException
    {
        // Pairs with LargeDurationCriteria and LargeDurationTarget, each of which is validated by
        // its own setter.
        setBooleanValue(FLD_CheckLargeDurations, value);
    }
    
    //Get methods
   
    public boolean getCheckInvalidProgress()
      throws BusinessObjectException
    {
        return getBooleanValue(FLD_CheckInvalidProgress);
    }
    
    //Set methods
   
    public void setCheckInvalidProgress(boolean value)
      throws BusinessObjectException
    {
        // The matching target field for this flag is ProgressDateTarget, not a field named after
        // InvalidProgress.
        setBooleanValue(FLD_CheckInvalidProgress, value);
    }
    
    //Get methods
   
    public boolean getCheckResources()
      throws BusinessObjectException
    {
        return getBooleanValue(FLD_CheckResources);
    }
    
    //Set methods
   
    public void setCheckResources(boolean value)
      throws BusinessObjectException
    {
        setBooleanValue(FLD_CheckResources, value);
    }
    
    //Get methods
   
    public boolean getCheckLateActivities()
      throws BusinessObjectException
    {
        return getBooleanValue(FLD_CheckLateActivities);
    }
    
    //Set methods
   
    public void setCheckLateActivities(boolean value)
      throws BusinessObjectException
    {
        setBooleanValue(FLD_CheckLateActivities, value);
    }
    
    //Get methods
   
    public boolean getCheckBEITripwire()
      throws BusinessObjectException
    {
        // This flag's threshold is BEITripwireTarget, the one field stored as a double.
        return getBooleanValue(FLD_CheckBEITripwire);
    }
    
    //Set methods
   
    public void setCheckBEITripwire(boolean value)
      throws BusinessObjectException
    {
        setBooleanValue(FLD_CheckBEITripwire, value);
    }
    
    //Get methods
   
    public boolean getCheckLongLags()
      throws BusinessObjectException
    {
        return getBooleanValue(FLD_CheckLongLags);
    }
    
    //Set methods
   
    public void setCheckLongLags(boolean value)
      throws BusinessObjectException
    {
        // Pairs with LongLagsCriteria, which has no upper cap of 100, and LongLagsTarget, which
        // does.
        setBooleanValue(FLD_CheckLongLags, value);
    }
    
    //Get methods
   
    public int getLargeFloatCriteria()
      throws BusinessObjectException
    {
        // Read through getIntValue, like every Criteria field.
        return getIntValue(FLD_LargeFloatCriteria);
    }
    
    //Set methods
   
    public void setLargeFloatCriteria(int value)
      throws BusinessObjectException
    {
        // A Criteria value may not be negative: setLargeFloatCriteria(-1) throws
        // InvalidValueException before setIntValue runs, while 0, 30 or any larger int is stored.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"LargeFloatCriteria\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        if (value > Integer.MAX_VALUE)
        {
            throw new InvalidValueException(
                    "Value for field \"LargeFloatCriteria\" in ScheduleCheckOption may not be set to greater than 2.147483647E9.");
        }
    
        setIntValue(FLD_LargeFloatCriteria, value);
    }
    
    //Get methods
   
    public int getLargeDurationCriteria()
      throws BusinessObjectException
    {
        // Read back as the int stored by the setter below.
        return getIntValue(FLD_LargeDurationCriteria);
    }
    
    //Set methods
   
    public void setLargeDurationCriteria(int value)
      throws BusinessObjectException
    {
        // Negative values throw before setIntValue is called, so the stored value is unchanged
        // after a rejected call; for example, -5 leaves whatever was there before.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"LargeDurationCriteria\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        if (value > Integer.MAX_VALUE)
        {
            throw new InvalidValueException(
                    "Value for field \"LargeDurationCriteria\" in ScheduleCheckOption may not be set to greater than 2.147483647E9.");
        }
    
        setIntValue(FLD_LargeDurationCriteria, value);
    }
    
    //Get methods
   
    public int getLongLagsCriteria()
      throws BusinessObjectException
    {
        // Read through getIntValue, like the other Criteria fields.
        return getIntValue(FLD_LongLagsCriteria);
    }
    
    //Set methods
   
    public void setLongLagsCriteria(int value)
      throws BusinessObjectException
    {
        // Same rule as the other Criteria setters: 0 is the lowest accepted value, and -1 throws
        // InvalidValueException.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"LongLagsCriteria\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        if (value > Integer.MAX_VALUE)
        {
            throw new InvalidValueException(
                    "Value for field \"LongLagsCriteria\" in ScheduleCheckOption may not be set to greater than 2.147483647E9.");
        }
    
        setIntValue(FLD_LongLagsCriteria, value);
    }
    
    //Get methods
   
    public int getLogicTarget()
      throws BusinessObjectException
    {
        // Returns the stored int; values written through setLogicTarget always lie in 0 through
        // 100.
        return getIntValue(FLD_LogicTarget);
    }
    
    //Set methods
   
    public void setLogicTarget(int value)
      throws BusinessObjectException
    {
        // Targets are whole numbers from 0 to 100 inclusive: 0 and 100 pass both checks, -1 fails
        // the first and 101 fails the second, and each failure throws InvalidValueException before
        // anything is stored.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"LogicTarget\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        // The upper check runs only after the lower one has passed, so a single bad value produces
        // exactly one exception message.
        if (value > 100)
        {
            throw new InvalidValueException(
                    "Value for field \"LogicTarget\" in ScheduleCheckOption may not be set to greater than 100.");
        }
    
        setIntValue(FLD_LogicTarget, value);
    }
    
    //Get methods
   
    public int getNegativeLagsTarget()
      throws BusinessObjectException
    {
        return getIntValue(FLD_NegativeLagsTarget);
    }
    
    //Set methods
   
    public void setNegativeLagsTarget(int value)
      throws BusinessObjectException
    {
        // The range rule is the same as for LogicTarget: 50 is stored, and -1 or 150 throw.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"NegativeLagsTarget\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        if (value > 100)
        {
            throw new InvalidValueException(
                    "Value for field \"NegativeLagsTarget\" in ScheduleCheckOption may not be set to greater than 100.");
        }
    
        setIntValue(FLD_NegativeLagsTarget, value);
    }
    
    //Get methods
   
    public int getLagsTarget()
      throws BusinessObjectException
    {
        return getIntValue(FLD_LagsTarget);
    }
    
    //Set methods
   
    public void setLagsTarget(int value)
      throws BusinessObjectException
    {
        // Bounded 0 through 100; a rejected call leaves the previous LagsTarget in the value
        // store.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"LagsTarget\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        if (value > 100)
        {
            throw new InvalidValueException(
                    "Value for field \"LagsTarget\" in ScheduleCheckOption may not be set to greater than 100.");
        }
    
        setIntValue(FLD_LagsTarget, value);
    }
    
    //Get methods
   
    public int getRelationshipTarget()
      throws BusinessObjectException
    {
        return getIntValue(FLD_RelationshipTarget);
    }
    
    //Set methods
   
    public void setRelationshipTarget(int value)
      throws BusinessObjectException
    {
        // The 0 to 100 bound is checked here, in the client, so out-of-range values are refused
        // without a call to the server.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"RelationshipTarget\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        if (value > 100)
        {
            throw new InvalidValueException(
                    "Value for field \"RelationshipTarget\" in ScheduleCheckOption may not be set to greater than 100.");
        }
    
        setIntValue(FLD_RelationshipTarget, value);
    }
    
    //Get methods
   
    public int getHardConstraintTarget()
      throws BusinessObjectException
    {
        return getIntValue(FLD_HardConstraintTarget);
    }
    
    //Set methods
   
    public void setHardConstraintTarget(int value)
      throws BusinessObjectException
    {
        // HardConstraintTarget and SoftConstraintTarget share the same 0 to 100 rule but are
        // stored on separate fields.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"HardConstraintTarget\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        if (value > 100)
        {
            throw new InvalidValueException(
                    "Value for field \"HardConstraintTarget\" in ScheduleCheckOption may not be set to greater than 100.");
        }
    
        setIntValue(FLD_HardConstraintTarget, value);
    }
    
    //Get methods
   
    public int getSoftConstraintTarget()
      throws BusinessObjectException
    {
        return getIntValue(FLD_SoftConstraintTarget);
    }
    
    //Set methods
   
    public void setSoftConstraintTarget(int value)
      throws BusinessObjectException
    {
        // For example, 100 passes because the check is strictly greater than 100, while 101
        // throws.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"SoftConstraintTarget\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        if (value > 100)
        {
            throw new InvalidValueException(
                    "Value for field \"SoftConstraintTarget\" in ScheduleCheckOption may not be set to greater than 100.");
        }
    
        setIntValue(FLD_SoftConstraintTarget, value);
    }
    
    //Get methods
   
    public int getLargeFloatTarget()
      throws BusinessObjectException
    {
        return getIntValue(FLD_LargeFloatTarget);
    }
    
    //Set methods
   
    public void setLargeFloatTarget(int value)
      throws BusinessObjectException
    {
        // The inclusive range 0 to 100 applies; LargeFloatCriteria, set separately, has no such
        // cap.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"LargeFloatTarget\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        if (value > 100)
        {
            throw new InvalidValueException(
                    "Value for field \"LargeFloatTarget\" in ScheduleCheckOption may not be set to greater than 100.");
        }
    
        setIntValue(FLD_LargeFloatTarget, value);
    }
    
    //Get methods
   
    public int getNegativeFloatTarget()
      throws BusinessObjectException
    {
        return getIntValue(FLD_NegativeFloatTarget);
    }
    
    //Set methods
   
    public void setNegativeFloatTarget(int value)
      throws BusinessObjectException
    {
        // Validated the same way as the other int Targets: -1 and 101 throw, 0 and 100 are stored.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"NegativeFloatTarget\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        if (value > 100)
        {
            throw new InvalidValueException(
                    "Value for field \"NegativeFloatTarget\" in ScheduleCheckOption may not be set to greater than 100.");
        }
    
        setIntValue(FLD_NegativeFloatTarget, value);
    }
    
    //Get methods
   
    public int getLargeDurationTarget()
      throws BusinessObjectException
    {
        return getIntValue(FLD_LargeDurationTarget);
    }
    
    //Set methods
   
    public void setLargeDurationTarget(int value)
      throws BusinessObjectException
    {
        // The 0 to 100 range is enforced before setIntValue; LargeDurationCriteria next to it
        // accepts values above 100.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"LargeDurationTarget\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        if (value > 100)
        {
            throw new InvalidValueException(
                    "Value for field \"LargeDurationTarget\" in ScheduleCheckOption may not be set to greater than 100.");
        }
    
        setIntValue(FLD_LargeDurationTarget, value);
    }
    
    //Get methods
   
    public int getProgressDateTarget()
      throws BusinessObjectException
    {
        return getIntValue(FLD_ProgressDateTarget);
    }
    
    //Set methods
   
    public void setProgressDateTarget(int value)
      throws BusinessObjectException
    {
        // Range 0 to 100 inclusive; this is the target for the CheckInvalidProgress flag.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"ProgressDateTarget\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        if (value > 100)
        {
            throw new InvalidValueException(
                    "Value for field \"ProgressDateTarget\" in ScheduleCheckOption may not be set to greater than 100.");
        }
    
        setIntValue(FLD_ProgressDateTarget, value);
    }
    
    //Get methods
   
    public int getResourcesTarget()
      throws BusinessObjectException
    {
        return getIntValue(FLD_ResourcesTarget);
    }
    
    //Set methods
   
    public void setResourcesTarget(int value)
      throws BusinessObjectException
    {
        // Rejects anything below 0 or above 100 with InvalidValueException; a valid value replaces
        // the stored one.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"ResourcesTarget\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        if (value > 100)
        {
            throw new InvalidValueException(
                    "Value for field \"ResourcesTarget\" in ScheduleCheckOption may not be set to greater than 100.");
        }
    
        setIntValue(FLD_ResourcesTarget, value);
    }
    
    //Get methods
   
    public int getLateActivitiesTarget()
      throws BusinessObjectException
    {
        return getIntValue(FLD_LateActivitiesTarget);
    }
    
    //Set methods
   
    public void setLateActivitiesTarget(int value)
      throws BusinessObjectException
    {
        // Same bound as the other Targets: 100 is the largest accepted value.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"LateActivitiesTarget\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        if (value > 100)
        {
            throw new InvalidValueException(
                    "Value for field \"LateActivitiesTarget\" in ScheduleCheckOption may not be set to greater than 100.");
        }
    
        setIntValue(FLD_LateActivitiesTarget, value);
    }
    
    //Get methods
   
    public double getBEITripwireTarget()
      throws BusinessObjectException
    {
        // The only getter that reads through getDoubleValue; all other numeric fields here are
        // ints.
        return getDoubleValue(FLD_BEITripwireTarget);
    }
    
    //Set methods
   
    public void setBEITripwireTarget(double value)
      throws BusinessObjectException
    {
        // This target is a fraction from 0 to 1 inclusive, not a 0 to 100 value: 0.95 and 1.0 are
        // stored, while 1.5 or -0.1 throw InvalidValueException, so a value written as 95 would be
        // refused.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"BEITripwireTarget\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        if (value > 1)
        {
            throw new InvalidValueException(
                    "Value for field \"BEITripwireTarget\" in ScheduleCheckOption may not be set to greater than 1.");
        }
    
        setDoubleValue(FLD_BEITripwireTarget, value);
    }
    
    //Get methods
   
    public int getLongLagsTarget()
      throws BusinessObjectException
    {
        // Read through getIntValue; its Criteria partner is read by getLongLagsCriteria.
        return getIntValue(FLD_LongLagsTarget);
    }
    
    //Set methods
   
    public void setLongLagsTarget(int value)
      throws BusinessObjectException
    {
        // Bounded 0 through 100, like the other int Targets, though LongLagsCriteria has no upper
        // cap.
        if (value < 0)
        {
            throw new InvalidValueException(
                    "Value for field \"LongLagsTarget\" in ScheduleCheckOption may not be set to less than 0.");
        }
    
        if (value > 100)
        {
            throw new InvalidValueException(
                    "Value for field \"LongLagsTarget\" in ScheduleCheckOption may not be set to greater than 100.");
        }
    
        setIntValue(FLD_LongLagsTarget, value);
    }
    
    // Required fields for create method.
    
    private static final String[] requiredCreateFields =
    {
        "ProjectObjectId"
    };
    
    /**
     * Returns a fresh array each time, so a caller can change the result without changing the list
     * that create() and the batch create pass to BusinessObject.
     */
    public static String[] getRequiredCreateFields()
    {
        String[] fields = new String[requiredCreateFields.length];
        // The copy has the same length as the source, so arraycopy copies every entry; an empty
        // source would give an empty array.
        System.arraycopy(requiredCreateFields, 0, fields, 0, fields.length);
        return fields;
    }
    
    // Filterable fields.
    
    private static final String[] filterableFields =
    {
        "ProjectObjectId"
    };
    
    /**
     * Also a copy; ProjectObjectId is the only name listed as filterable.
     */
    public static String[] getFilterableFields()
    {
        String[] fields = new String[filterableFields.length];
        System.arraycopy(filterableFields, 0, fields, 0, fields.length);
        return fields;
    }
    
    // Default fields for load method.
    
    private static final String[] internalDefaultLoadFields =
    {
        "ProjectObjectId"
    };
    
    /**
     * The copy returned here is what both load methods pass as their default load fields,
     * alongside the caller's own field list.
     */
    public static String[] getInternalDefaultLoadFields()
    {
        String[] fields = new String[internalDefaultLoadFields.length];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, fields.length);
        return fields;
    }
    
    // All Fields.
    
    private static final String[] allFields =
    {
        "BEITripwireTarget",
        "CheckBEITripwire",
        "CheckHardConstraints",
        "CheckInvalidProgress",
        "CheckLags",
        "CheckLargeDurations",
        "CheckLargeFloat",
        "CheckLateActivities",
        "CheckLogic",
        "CheckLongLags",
        "CheckNegativeFloat",
        "CheckNegativeLags",
        "CheckRelationShips",
        "CheckResources",
        "CheckSoftConstraints",
        "HardConstraintTarget",
        "LagsTarget",
        "LargeDurationCriteria",
        "LargeDurationTarget",
        "LargeFloatCriteria",
        "LargeFloatTarget",
        "LateActivitiesTarget",
        "LogicTarget",
        "LongLagsCriteria",
        "LongLagsTarget",
        "NegativeFloatTarget",
        "NegativeLagsTarget",
        "ProgressDateTarget",
        "ProjPropTypeInt",
        "ProjectObjectId",
        "PropValue",
        "RelationshipTarget",
        "ResourcesTarget",
        "ScheduleCheckData",
        "ScheduleCheckOptionsId",
        "SoftConstraintTarget"
    };
    
    /**
     * Returns a copy of all 36 field names, in the same order as the FLD_ constants above.
     */
    public static String[] getAllFields()
    {
        String[] fields = new String[allFields.length];
        System.arraycopy(allFields, 0, fields, 0, fields.length);
        return fields;
    }
    
    /**
     * Shared, mutable set of every field name, filled by the static block below and used by both
     * load methods.
     */
    private static final Set<String> allFieldsSet = new HashSet<String>();
    
    /**
     * Returns the shared set itself, not a copy, so all callers see the same instance, and a
     * change made through it would affect later load calls.
     */
    protected static Set<String> getAllFieldsSet()
    {
        return allFieldsSet;
    }

    /**
     * Delegates to getAllFields, so this also returns a fresh copy.
     */
    public static String[] getInternalAllFields()
    {
        return getAllFields();
    }
    
    /**
     * Hands out the same shared instance as getAllFieldsSet; the load methods pass it to
     * BusinessObject.
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        return getAllFieldsSet();
    }
    
    /**
     * Java runs static initializers in source order, so this block must stay below both the
     * allFields and allFieldsSet declarations for them to be assigned when it runs.
     */
    static 
    {
        for (int i = 0; i < allFields.length; i++)
        {
            // HashSet drops duplicates, so a name repeated in allFields would appear once in the
            // set while the array kept both.
            allFieldsSet.add(allFields[i]);
        }
    }
    
    // Writable fields.
    
    private static final String[] writableFields =
    {
        "BEITripwireTarget",
        "CheckBEITripwire",
        "CheckHardConstraints",
        "CheckInvalidProgress",
        "CheckLags",
        "CheckLargeDurations",
        "CheckLargeFloat",
        "CheckLateActivities",
        "CheckLogic",
        "CheckLongLags",
        "CheckNegativeFloat",
        "CheckNegativeLags",
        "CheckRelationShips",
        "CheckResources",
        "CheckSoftConstraints",
        "HardConstraintTarget",
        "LagsTarget",
        "LargeDurationCriteria",
        "LargeDurationTarget",
        "LargeFloatCriteria",
        "LargeFloatTarget",
        "LateActivitiesTarget",
        "LogicTarget",
        "LongLagsCriteria",
        "LongLagsTarget",
        "NegativeFloatTarget",
        "NegativeLagsTarget",
        "ProgressDateTarget",
        "ProjPropTypeInt",
        "ProjectObjectId",
        "PropValue",
        "RelationshipTarget",
        "ResourcesTarget",
        "ScheduleCheckData",
        "ScheduleCheckOptionsId",
        "SoftConstraintTarget"
    };
    
    /**
     * The writable list holds the same 36 names as allFields, so every field,
     * ScheduleCheckOptionsId included, is listed as writable; the copy protects the static array.
     */
    public static String[] getWritableFields()
    {
        String[] fields = new String[writableFields.length];
        System.arraycopy(writableFields, 0, fields, 0, fields.length);
        return fields;
    }
    
    // Default XML Export Fields.
    
    private static final String[] defaultXmlExportFields =
    {
        "BEITripwireTarget",
        "CheckBEITripwire",
        "CheckHardConstraints",
        "CheckInvalidProgress",
        "CheckLags",
        "CheckLargeDurations",
        "CheckLargeFloat",
        "CheckLateActivities",
        "CheckLogic",
        "CheckLongLags",
        "CheckNegativeFloat",
        "CheckNegativeLags",
        "CheckRelationShips",
        "CheckResources",
        "CheckSoftConstraints",
        "HardConstraintTarget",
        "LagsTarget",
        "LargeDurationCriteria",
        "LargeDurationTarget",
        "LargeFloatCriteria",
        "LargeFloatTarget",
        "LateActivitiesTarget",
        "LogicTarget",
        "LongLagsCriteria",
        "LongLagsTarget",
        "NegativeFloatTarget",
        "NegativeLagsTarget",
        "ProgressDateTarget",
        "ProjPropTypeInt",
        "ProjectObjectId",
        "PropValue",
        "RelationshipTarget",
        "ResourcesTarget",
        "ScheduleCheckData",
        "ScheduleCheckOptionsId",
        "SoftConstraintTarget"
    };
    
    /**
     * Returns a copy of the default export list, which currently names every field.
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        String[] fields = new String[defaultXmlExportFields.length];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, fields.length);
        return fields;
    }
    
    /**
     * The smallest export set holds only ProjectObjectId, the same single field that is required
     * on create.
     */
    private static final String[] minimumXmlExportFields =
    {
        "ProjectObjectId"
    };
    
    /**
     * Copy of the one-entry minimum export list, so callers may change it freely.
     */
    public static String[] getMinimumXMLExportFields()
    {
        String[] fields = new String[minimumXmlExportFields.length];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, fields.length);
        return fields;
    }
    
    /**
     * Renders this object as an XML document through ScheduleCheckOptionExporter, limited to the
     * fields loaded so far, and returns the text.
     */
    @Override
    public String toString()
    {
        // Taken from the line.separator system property, so line endings in the result follow the
        // running platform.
        String NEWLINE = System.getProperty("line.separator");

        // The tab, the line separator and the encoding name are the three values handed to the
        // ExportContext built below.
        String defaultExportXMLToString = "\t";

        // The result is built in a StringWriter and returned as a Java String, so no bytes are
        // encoded here; the name is only passed on to the exporter.
        String encoding =
        "UTF-8";
    
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        
        ExportContext exportContext = new ExportContext(
        defaultExportXMLToString,
        NEWLINE,
        encoding);
        
        // Uses the session field inherited from BusinessObject, the one given to the constructor.
        ScheduleCheckOptionExporter ex =
        new ScheduleCheckOptionExporter(
        session,
        exportContext);
        
        Set<String> hsFields = new HashSet<String>();
            
        // Only names from getLoadedFields enter the set, so fields never loaded on this object are
        // left out of what the exporter is asked to write.
        String[] fields = getLoadedFields();
        
        for (int i = 0; i < fields.length; i++)
        {
            hsFields.add(fields[i]);
        }
        
        // Any exception from writeDocument is caught and dropped, so toString never throws; the
        // string then holds whatever was written before the failure, possibly nothing.
        try
        {
            ex.writeDocument(pw, this,
            hsFields);
        }
        catch (Exception e)
        {
            //do nothing
        }
        // Flushes pw so everything it has written reaches sw before sw is read.
        pw.flush();
        
        return sw.toString();
    }
    
    /**
     * Builds an in-memory object on the shared definition with no identifier; setProjectObjectId
     * must be called before create().
     */
    public ScheduleCheckOption(Session session)
    {
        super(session,
                ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF);
    }
    
    /**
     * Binds the new object to an existing identifier; the BusinessObjectException in the signature
     * comes from the base constructor.
     */
    public ScheduleCheckOption(Session session, ObjectId objId)
      throws BusinessObjectException
    {
    	super(session,
    			ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF, objId);
    }
    
    /**
     * Builds the object from a row set, passing rs and startingIndex through to BusinessObject
     * unchanged.
     */
    public ScheduleCheckOption(Session session, PrmRowSet rs, int startingIndex)
      throws BusinessObjectException
    {
        super(session,
                ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF,
                rs,
                startingIndex);
    }
    
    /**
    * Creates a new row in the database that represents the in-memory object.
    *
    * <p><b>Required Fields on Create</b></p><br>
    *
    *
    * <table>
    *       <tr VALIGN="TOP">
    *           <td><b>Name</b></td><td><b>Description</b></td>
    *       </tr>
    *
    *       <tr VALIGN="TOP">
    *           <td>ProjectObjectId</td><td>The value for this field must be set.</td>
    *       </tr>
    * </table>
    *
    * @return The object ID of the created object.
    *
    * @throws ServerException Indicates that one or more errors occurred on the server.
    * @throws NetworkException Indicates that a network-related error occurred.
    * @throws BusinessObjectException Indicates that one or more {@link BusinessObject} related errors occurred.
    */
    public ObjectId create() 
      throws ServerException,
             NetworkException,
             BusinessObjectException
    {
        // Passes a copy of the required create fields, so ProjectObjectId is treated as required.
        return super.createObject(getRequiredCreateFields());
    }
    
    public static ObjectId[] create(Session session, ScheduleCheckOption[] objects)
      throws ServerException,
             NetworkException,
             BusinessObjectException
    {
        // Batch form: the same required-field list is applied to every object in the array, and
        // one ObjectId array is returned for the batch.
        return BusinessObject.createObjects(session, getRequiredCreateFields(), objects);
    }
    
    public static ScheduleCheckOption load(Session session, String[] fields, ObjectId schedulecheckoptionsId)
      throws ServerException,  
             NetworkException,
             BusinessObjectException
    {
        // The default load fields and the caller's fields are passed separately, along with the
        // shared set of all names and two null arguments; the result is cast back to
        // ScheduleCheckOption, which succeeds as long as loadObject returns that type.
        return (ScheduleCheckOption) BusinessObject.loadObject(session, 
          ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF, 
          getInternalDefaultLoadFields(),
          fields,
          schedulecheckoptionsId,
          getInternalAllFieldsSet(),
          null,
          null
          );    
    }
    
    public static BOIterator<ScheduleCheckOption> load(Session session, String[] fields, ObjectId[] schedulecheckoptionsIds)
        throws ServerException,  
               NetworkException,
               BusinessObjectException
    {
        // Array form of load: it takes the same arguments as the single form but returns a
        // BOIterator over the loaded objects.
        return BusinessObject.loadObjects(session, 
                                         ScheduleCheckOptionsDef.SCHEDULECHECKOPTIONS_DEF, 
                                         getInternalDefaultLoadFields(),
                                         fields,
                                         schedulecheckoptionsIds,
                                         getInternalAllFieldsSet(),
                                         null,
                                         null
                                         );
    }
    
    @Override
    public void update()
     throws ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Delegates unchanged to BusinessObject.update; the null and range checks have already run
        // in the setters, so values written through those setters are already in range when this
        // is called.
        super.update();
    }
    
    public static void update(Session session, ScheduleCheckOption[] objects)
     throws ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Batch update hands the whole array to BusinessObject.updateObjects with the given
        // session.
        BusinessObject.updateObjects(session, objects);
    }
    
    @Override
    public void delete()
      throws ServerException,
             NetworkException,
             BusinessObjectException
    {
        // Delegates unchanged to BusinessObject.delete, with no extra checks added in this class.
        super.delete();
    }
    
    public static void delete(Session session, ScheduleCheckOption[] objects)
      throws ServerException,
             NetworkException,
             BusinessObjectException
    {
        // Batch delete passes the array to BusinessObject.deleteObjects with null as its third
        // argument.
        BusinessObject.deleteObjects(session, objects, null);
    }
}

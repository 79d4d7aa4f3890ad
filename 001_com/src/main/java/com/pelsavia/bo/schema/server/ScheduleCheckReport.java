/*
 * Exposes one schedule check report as typed properties on top of BusinessObject. Each setter and
 * getter here forwards to an inherited accessor with a fixed slot number, so the values live in
 * state kept by the base class, and both methods of a property must use the same number. Slots 0
 * to 2 hold the job id and two LongString blobs, and slots 3 and 4 hold two doubles. Slots 5 to 20
 * hold sixteen int counts, and slots 21 to 36 hold sixteen boolean pass flags. Each flag sits
 * exactly 16 slots after its count: logicCount is 5 and logicPassed is 21, lCPCount is 20 and
 * lCPPassed is 36. The class adds no checks, so range and null handling are left to the inherited
 * accessors.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ScheduleCheckReportDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

/**
 * The BO class for the ScheduleCheckReport business object.
 */
public class ScheduleCheckReport extends BusinessObject
{
    /******************************************************************************************
     *    Constructors 
     ******************************************************************************************/
 
    /**
     * Creates the business object without an object id.
     */
    public ScheduleCheckReport() throws PhoenixException
    {
        // Passes null as the id. Both constructors hand the same definition constant to the base,
        // so the slot numbers used below apply whichever constructor was called.
        super(ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF, null);
    }
    
    /**
     * Creates the business object for the given object id.
     */
    public ScheduleCheckReport(ObjectId objID) throws PhoenixException
    {
        // The id is passed straight to the base constructor, and this class makes no check on it.
        super(ScheduleCheckReportDef.SCHEDULECHECKREPORT_DEF, objID);
    }

    /******************************************************************************************
     *    JobId
     ******************************************************************************************/
     
    /**
     * Sets the jobId field.
     */
    public void setJobId(ObjectId jobId) throws PhoenixException
    {
        // Writes slot 0 through setIdField. getJobId reads the same index back through getIdField,
        // so if the slot number changes, both must change together.
        setIdField(0, jobId); 
    }

    /******************************************************************************************
     *    JobLogData
     ******************************************************************************************/
     
    /**
     * Sets the jobLogData field.
     */
    public void setJobLogData(LongString jobLogData) throws PhoenixException
    {
        // Slot 1 holds a LongString rather than a String, so it uses setLongString. getJobLogData
        // reads it with getLongString at the same index.
        setLongString(1, jobLogData); 
    }

    /******************************************************************************************
     *    ScheduleCheckReportData
     ******************************************************************************************/
     
    /**
     * Sets the scheduleCheckReportData field.
     */
    public void setScheduleCheckReportData(LongString scheduleCheckReportData) throws PhoenixException
    {
        // Slot 2 is the second LongString slot and is separate from slot 1, so setting the report
        // data leaves the job log untouched.
        setLongString(2, scheduleCheckReportData); 
    }

    /******************************************************************************************
     *    LogicTarget
     ******************************************************************************************/
     
    /**
     * Sets the logicTarget field.
     */
    public void setLogicTarget(double logicTarget) throws PhoenixException
    {
        // Slot 3 holds a double. Target and actual are stored as two independent values, and this
        // class computes no ratio or difference from them.
        setDouble(3, logicTarget); 
    }

    /******************************************************************************************
     *    LogicActual
     ******************************************************************************************/
     
    /**
     * Sets the logicActual field.
     */
    public void setLogicActual(double logicActual) throws PhoenixException
    {
        // Slot 4 sits beside the target in slot 3. Nothing here derives logicPassed (slot 21) from
        // these two values, so a caller must set that flag separately.
        setDouble(4, logicActual); 
    }

    /******************************************************************************************
     *    LogicCount
     ******************************************************************************************/
     
    /**
     * Sets the logicCount field.
     */
    public void setLogicCount(int logicCount) throws PhoenixException
    {
        // Slot 5 starts the run of sixteen int counts that ends at slot 20. Its pass flag is
        // logicPassed at 5 + 16 = 21.
        setInt(5, logicCount); 
    }

    /******************************************************************************************
     *    NegLagCount
     ******************************************************************************************/
     
    /**
     * Sets the negLagCount field.
     */
    public void setNegLagCount(int negLagCount) throws PhoenixException
    {
        // Slot 6. Its matching flag, negLagPassed, is at 22.
        setInt(6, negLagCount); 
    }

    /******************************************************************************************
     *    LagCount
     ******************************************************************************************/
     
    /**
     * Sets the lagCount field.
     */
    public void setLagCount(int lagCount) throws PhoenixException
    {
        // Slot 7, with lagPassed at 23. The int is stored as given, since no range check is made
        // here, so negative values pass through too.
        setInt(7, lagCount); 
    }

    /******************************************************************************************
     *    LongLagCount
     ******************************************************************************************/
     
    /**
     * Sets the longLagCount field.
     */
    public void setLongLagCount(int longLagCount) throws PhoenixException
    {
        // Slot 8, paired with longLagPassed at 24.
        setInt(8, longLagCount); 
    }

    /******************************************************************************************
     *    RelationshipCount
     ******************************************************************************************/
     
    /**
     * Sets the relationshipCount field.
     */
    public void setRelationshipCount(int relationshipCount) throws PhoenixException
    {
        // Slot 9, paired with relationshipPassed at 25.
        setInt(9, relationshipCount); 
    }

    /******************************************************************************************
     *    HardConstraintCount
     ******************************************************************************************/
     
    /**
     * Sets the hardConstraintCount field.
     */
    public void setHardConstraintCount(int hardConstraintCount) throws PhoenixException
    {
        // Slot 10, paired with hardConstraintPassed at 26.
        setInt(10, hardConstraintCount); 
    }

    /******************************************************************************************
     *    SoftConstraintCount
     ******************************************************************************************/
     
    /**
     * Sets the softConstraintCount field.
     */
    public void setSoftConstraintCount(int softConstraintCount) throws PhoenixException
    {
        // Slot 11, paired with softConstraintPassed at 27.
        setInt(11, softConstraintCount); 
    }

    /******************************************************************************************
     *    LargeFloatCount
     ******************************************************************************************/
     
    /**
     * Sets the largeFloatCount field.
     */
    public void setLargeFloatCount(int largeFloatCount) throws PhoenixException
    {
        // Slot 12, paired with largeFloatPassed at 28.
        setInt(12, largeFloatCount); 
    }

    /******************************************************************************************
     *    NegativeFloatCount
     ******************************************************************************************/
     
    /**
     * Sets the negativeFloatCount field.
     */
    public void setNegativeFloatCount(int negativeFloatCount) throws PhoenixException
    {
        // Slot 13, paired with negativeFloatPassed at 29.
        setInt(13, negativeFloatCount); 
    }

    /******************************************************************************************
     *    LargeDurationCount
     ******************************************************************************************/
     
    /**
     * Sets the largeDurationCount field.
     */
    public void setLargeDurationCount(int largeDurationCount) throws PhoenixException
    {
        // Slot 14, paired with largeDurationPassed at 30.
        setInt(14, largeDurationCount); 
    }

    /******************************************************************************************
     *    InvalidADDCount
     ******************************************************************************************/
     
    /**
     * Sets the invalidADDCount field.
     */
    public void setInvalidADDCount(int invalidADDCount) throws PhoenixException
    {
        // Slot 15, paired with invalidADDPassed at 31.
        setInt(15, invalidADDCount); 
    }

    /******************************************************************************************
     *    InvalidBDDCount
     ******************************************************************************************/
     
    /**
     * Sets the invalidBDDCount field.
     */
    public void setInvalidBDDCount(int invalidBDDCount) throws PhoenixException
    {
        // Slot 16, paired with invalidBDDPassed at 32.
        setInt(16, invalidBDDCount); 
    }

    /******************************************************************************************
     *    ResourceCount
     ******************************************************************************************/
     
    /**
     * Sets the resourceCount field.
     */
    public void setResourceCount(int resourceCount) throws PhoenixException
    {
        // Slot 17, paired with resourcePassed at 33.
        setInt(17, resourceCount); 
    }

    /******************************************************************************************
     *    LateActivitiesCount
     ******************************************************************************************/
     
    /**
     * Sets the lateActivitiesCount field.
     */
    public void setLateActivitiesCount(int lateActivitiesCount) throws PhoenixException
    {
        // Slot 18, paired with lateActivitiesPassed at 34.
        setInt(18, lateActivitiesCount); 
    }

    /******************************************************************************************
     *    BEICount
     ******************************************************************************************/
     
    /**
     * Sets the bEICount field.
     */
    public void setBEICount(int bEICount) throws PhoenixException
    {
        // Slot 19, paired with bEIPassed at 35.
        setInt(19, bEICount); 
    }

    /******************************************************************************************
     *    LCPCount
     ******************************************************************************************/
     
    /**
     * Sets the lCPCount field.
     */
    public void setLCPCount(int lCPCount) throws PhoenixException
    {
        // Slot 20 is the last count. Its flag at 36 is the highest slot this class uses.
        setInt(20, lCPCount); 
    }

    /******************************************************************************************
     *    LogicPassed
     ******************************************************************************************/
     
    /**
     * Sets the logicPassed field.
     */
    public void setLogicPassed(boolean logicPassed) throws PhoenixException
    {
        // Slot 21 starts the boolean run written through setBooleanField. It is the flag for the
        // count at 21 − 16 = 5, and setting it does not touch that count.
        setBooleanField(21, logicPassed); 
    }

    /******************************************************************************************
     *    NegLagPassed
     ******************************************************************************************/
     
    /**
     * Sets the negLagPassed field.
     */
    public void setNegLagPassed(boolean negLagPassed) throws PhoenixException
    {
        // Slot 22 is the flag for the count at 6.
        setBooleanField(22, negLagPassed); 
    }

    /******************************************************************************************
     *    LagPassed
     ******************************************************************************************/
     
    /**
     * Sets the lagPassed field.
     */
    public void setLagPassed(boolean lagPassed) throws PhoenixException
    {
        // Slot 23 is the flag for the count at 7.
        setBooleanField(23, lagPassed); 
    }

    /******************************************************************************************
     *    LongLagPassed
     ******************************************************************************************/
     
    /**
     * Sets the longLagPassed field.
     */
    public void setLongLagPassed(boolean longLagPassed) throws PhoenixException
    {
        // Slot 24 is the flag for the count at 8.
        setBooleanField(24, longLagPassed); 
    }

    /******************************************************************************************
     *    RelationshipPassed
     ******************************************************************************************/
     
    /**
     * Sets the relationshipPassed field.
     */
    public void setRelationshipPassed(boolean relationshipPassed) throws PhoenixException
    {
        // Slot 25 is the flag for the count at 9.
        setBooleanField(25, relationshipPassed); 
    }

    /******************************************************************************************
     *    HardConstraintPassed
     ******************************************************************************************/
     
    /**
     * Sets the hardConstraintPassed field.
     */
    public void setHardConstraintPassed(boolean hardConstraintPassed) throws PhoenixException
    {
        // Slot 26 is the flag for the count at 10.
        setBooleanField(26, hardConstraintPassed); 
    }

    /******************************************************************************************
     *    SoftConstraintPassed
     ******************************************************************************************/
     
    /**
     * Sets the softConstraintPassed field.
     */
    public void setSoftConstraintPassed(boolean softConstraintPassed) throws PhoenixException
    {
        // Slot 27 is the flag for the count at 11.
        setBooleanField(27, softConstraintPassed); 
    }

    /******************************************************************************************
     *    LargeFloatPassed
     ******************************************************************************************/
     
    /**
     * Sets the largeFloatPassed field.
     */
    public void setLargeFloatPassed(boolean largeFloatPassed) throws PhoenixException
    {
        // Slot 28 is the flag for the count at 12.
        setBooleanField(28, largeFloatPassed); 
    }

    /******************************************************************************************
     *    NegativeFloatPassed
     ******************************************************************************************/
     
    /**
     * Sets the negativeFloatPassed field.
     */
    public void setNegativeFloatPassed(boolean negativeFloatPassed) throws PhoenixException
    {
        // Slot 29 is the flag for the count at 13.
        setBooleanField(29, negativeFloatPassed); 
    }

    /******************************************************************************************
     *    LargeDurationPassed
     ******************************************************************************************/
     
    /**
     * Sets the largeDurationPassed field.
     */
    public void setLargeDurationPassed(boolean largeDurationPassed) throws PhoenixException
    {
        // Slot 30 is the flag for the count at 14.
        setBooleanField(30, largeDurationPassed); 
    }

    /******************************************************************************************
     *    InvalidADDPassed
     ******************************************************************************************/
     
    /**
     * Sets the invalidADDPassed field.
     */
    public void setInvalidADDPassed(boolean invalidADDPassed) throws PhoenixException
    {
        // Slot 31 is the flag for the count at 15.
        setBooleanField(31, invalidADDPassed); 
    }

    /******************************************************************************************
     *    InvalidBDDPassed
     ******************************************************************************************/
     
    /**
     * Sets the invalidBDDPassed field.
     */
    public void setInvalidBDDPassed(boolean invalidBDDPassed) throws PhoenixException
    {
        // Slot 32 is the flag for the count at 16.
        setBooleanField(32, invalidBDDPassed); 
    }

    /******************************************************************************************
     *    ResourcePassed
     ******************************************************************************************/
     
    /**
     * Sets the resourcePassed field.
     */
    public void setResourcePassed(boolean resourcePassed) throws PhoenixException
    {
        // Slot 33 is the flag for the count at 17.
        setBooleanField(33, resourcePassed); 
    }

    /******************************************************************************************
     *    LateActivitiesPassed
     ******************************************************************************************/
     
    /**
     * Sets the lateActivitiesPassed field.
     */
    public void setLateActivitiesPassed(boolean lateActivitiesPassed) throws PhoenixException
    {
        // Slot 34 is the flag for the count at 18.
        setBooleanField(34, lateActivitiesPassed); 
    }

    /******************************************************************************************
     *    BEIPassed
     ******************************************************************************************/
     
    /**
     * Sets the bEIPassed field.
     */
    public void setBEIPassed(boolean bEIPassed) throws PhoenixException
    {
        // Slot 35 is the flag for the count at 19.
        setBooleanField(35, bEIPassed); 
    }

    /******************************************************************************************
     *    LCPPassed
     ******************************************************************************************/
     
    /**
     * Sets the lCPPassed field.
     */
    public void setLCPPassed(boolean lCPPassed) throws PhoenixException
    {
        // Slot 36, the last slot, is the flag for the count at 20.
        setBooleanField(36, lCPPassed); 
    }


    /******************************************************************************************
     *    Getters
     ******************************************************************************************/
     
    /**
     * Returns the jobId field.
     */
    public ObjectId getJobId() throws PhoenixException
    {
        // Reads slot 0, the index setJobId writes, through the id accessor.
        return getIdField(0);
    }
    
    /**
     * Returns the jobLogData field.
     */
    public LongString getJobLogData() throws PhoenixException
    {
        // Reads slot 1 as a LongString, so the result type matches what setJobLogData stored.
        return getLongString(1);
    }
    
    /**
     * Returns the scheduleCheckReportData field.
     */
    public LongString getScheduleCheckReportData() throws PhoenixException
    {
        // Reads slot 2, the report data blob, which is kept apart from the job log in slot 1.
        return getLongString(2);
    }
    
    /**
     * Returns the logicTarget field.
     */
    public double getLogicTarget() throws PhoenixException
    {
        // Returns slot 3 as a double through getDouble.
        return getDouble(3);
    }
    
    /**
     * Returns the logicActual field.
     */
    public double getLogicActual() throws PhoenixException
    {
        // Returns slot 4. A caller comparing it with getLogicTarget does the comparison itself.
        return getDouble(4);
    }
    
    /**
     * Returns the logicCount field.
     */
    public int getLogicCount() throws PhoenixException
    {
        // Returns the int in slot 5. The related flag is read by getLogicPassed from slot 21.
        return getInt(5);
    }
    
    /**
     * Returns the negLagCount field.
     */
    public int getNegLagCount() throws PhoenixException
    {
        // Returns slot 6, whose flag is at 22.
        return getInt(6);
    }
    
    /**
     * Returns the lagCount field.
     */
    public int getLagCount() throws PhoenixException
    {
        // Returns slot 7, whose flag is at 23.
        return getInt(7);
    }
    
    /**
     * Returns the longLagCount field.
     */
    public int getLongLagCount() throws PhoenixException
    {
        // Returns slot 8, whose flag is at 24.
        return getInt(8);
    }
    
    /**
     * Returns the relationshipCount field.
     */
    public int getRelationshipCount() throws PhoenixException
    {
        // Returns slot 9, whose flag is at 25.
        return getInt(9);
    }
    
    /**
     * Returns the hardConstraintCount field.
     */
    public int getHardConstraintCount() throws PhoenixException
    {
        // Returns slot 10, whose flag is at 26.
        return getInt(10);
    }
    
    /**
     * Returns the softConstraintCount field.
     */
    public int getSoftConstraintCount() throws PhoenixException
    {
        // Returns slot 11, whose flag is at 27.
        return getInt(11);
    }
    
    /**
     * Returns the largeFloatCount field.
     */
    public int getLargeFloatCount() throws PhoenixException
    {
        // Returns slot 12, whose flag is at 28.
        return getInt(12);
    }
    
    /**
     * Returns the negativeFloatCount field.
     */
    public int getNegativeFloatCount() throws PhoenixException
    {
        // Returns slot 13, whose flag is at 29.
        return getInt(13);
    }
    
    /**
     * Returns the largeDurationCount field.
     */
    public int getLargeDurationCount() throws PhoenixException
    {
        // Returns slot 14, whose flag is at 30.
        return getInt(14);
    }
    
    /**
     * Returns the invalidADDCount field.
     */
    public int getInvalidADDCount() throws PhoenixException
    {
        // Returns slot 15, whose flag is at 31.
        return getInt(15);
    }
    
    /**
     * Returns the invalidBDDCount field.
     */
    public int getInvalidBDDCount() throws PhoenixException
    {
        // Returns slot 16, whose flag is at 32.
        return getInt(16);
    }
    
    /**
     * Returns the resourceCount field.
     */
    public int getResourceCount() throws PhoenixException
    {
        // Returns slot 17, whose flag is at 33.
        return getInt(17);
    }
    
    /**
     * Returns the lateActivitiesCount field.
     */
    public int getLateActivitiesCount() throws PhoenixException
    {
        // Returns slot 18, whose flag is at 34.
        return getInt(18);
    }
    
    /**
     * Returns the bEICount field.
     */
    public int getBEICount() throws PhoenixException
    {
        // Returns slot 19, whose flag is at 35.
        return getInt(19);
    }
    
    /**
     * Returns the lCPCount field.
     */
    public int getLCPCount() throws PhoenixException
    {
        // Returns slot 20, the last count, whose flag is at 36.
        return getInt(20);
    }
    
    /**
     * Returns the logicPassed field.
     */
    public boolean getLogicPassed() throws PhoenixException
    {
        // Reads the boolean at slot 21 through getBoolean. It is stored independently of the count
        // at slot 5.
        return getBoolean(21);
    }
    
    /**
     * Returns the negLagPassed field.
     */
    public boolean getNegLagPassed() throws PhoenixException
    {
        // Reads the flag at 22, which belongs to the count at 6.
        return getBoolean(22);
    }
    
    /**
     * Returns the lagPassed field.
     */
    public boolean getLagPassed() throws PhoenixException
    {
        // Reads the flag at 23, which belongs to the count at 7.
        return getBoolean(23);
    }
    
    /**
     * Returns the longLagPassed field.
     */
    public boolean getLongLagPassed() throws PhoenixException
    {
        // Reads the flag at 24, which belongs to the count at 8.
        return getBoolean(24);
    }
    
    /**
     * Returns the relationshipPassed field.
     */
    public boolean getRelationshipPassed() throws PhoenixException
    {
        // Reads the flag at 25, which belongs to the count at 9.
        return getBoolean(25);
    }
    
    /**
     * Returns the hardConstraintPassed field.
     */
    public boolean getHardConstraintPassed() throws PhoenixException
    {
        // Reads the flag at 26, which belongs to the count at 10.
        return getBoolean(26);
    }
    
    /**
     * Returns the softConstraintPassed field.
     */
    public boolean getSoftConstraintPassed() throws PhoenixException
    {
        // Reads the flag at 27, which belongs to the count at 11.
        return getBoolean(27);
    }
    
    /**
     * Returns the largeFloatPassed field.
     */
    public boolean getLargeFloatPassed() throws PhoenixException
    {
        // Reads the flag at 28, which belongs to the count at 12.
        return getBoolean(28);
    }
    
    /**
     * Returns the negativeFloatPassed field.
     */
    public boolean getNegativeFloatPassed() throws PhoenixException
    {
        // Reads the flag at 29, which belongs to the count at 13.
        return getBoolean(29);
    }
    
    /**
     * Returns the largeDurationPassed field.
     */
    public boolean getLargeDurationPassed() throws PhoenixException
    {
        // Reads the flag at 30, which belongs to the count at 14.
        return getBoolean(30);
    }
    
    /**
     * Returns the invalidADDPassed field.
     */
    public boolean getInvalidADDPassed() throws PhoenixException
    {
        // Reads the flag at 31, which belongs to the count at 15.
        return getBoolean(31);
    }
    
    /**
     * Returns the invalidBDDPassed field.
     */
    public boolean getInvalidBDDPassed() throws PhoenixException
    {
        // Reads the flag at 32, which belongs to the count at 16.
        return getBoolean(32);
    }
    
    /**
     * Returns the resourcePassed field.
     */
    public boolean getResourcePassed() throws PhoenixException
    {
        // Reads the flag at 33, which belongs to the count at 17.
        return getBoolean(33);
    }
    
    /**
     * Returns the lateActivitiesPassed field.
     */
    public boolean getLateActivitiesPassed() throws PhoenixException
    {
        // Reads the flag at 34, which belongs to the count at 18.
        return getBoolean(34);
    }
    
    /**
     * Returns the bEIPassed field.
     */
    public boolean getBEIPassed() throws PhoenixException
    {
        // Reads the flag at 35, which belongs to the count at 19.
        return getBoolean(35);
    }
    
    /**
     * Returns the lCPPassed field.
     */
    public boolean getLCPPassed() throws PhoenixException
    {
        // Reads slot 36, the last flag, which belongs to the count at 20.
        return getBoolean(36);
    }
    
   
}

package com.pelsavia.common.value.spread;

import com.pelsavia.common.value.SpreadBucketType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * CompositeSpreadData - Class for containing multiple {@link SpreadData} objects.
 * In order to maintain consistency across a collection of spreadData objects (datastores), it is essential that
 * they have the same bucket start times and bucket type.
 * 
 */

public class CompositeSpreadData implements SpreadData {

    /**
     * Element 0 answers every bucket, range and size query. If no non-null spread was passed, the
     * array is empty and those methods throw ArrayIndexOutOfBoundsException.
     */
    private final SpreadData[] m_spreadsData;

    /**
     * Constructor that takes one or more BaseSpread objects and conforms their bucket periods to each other.
     * Bucket queries work off the first SpreadData object being passed in.
     * 
     * @param spreads A vararg of BaseSpread objects
     */
    public CompositeSpreadData(BaseSpread... spreads) {
    	List<SpreadData> data = new ArrayList<SpreadData>();
    	if (spreads != null) {
    		for (BaseSpread spread : spreads) {
    			if (spread != null) {
    				SpreadData newData = spread.m_spreadData;
    				data.add(newData);
    				// Each new member is conformed with every earlier one in both directions, so
    				// all members end up with the same bucket starts. A third spread, for example,
    				// exchanges buckets with the first and the second.
    				for (int j = 0; j < (data.size() - 1); j++) {
    					conformSpreadPeriods(data.get(j), newData);
    					conformSpreadPeriods(newData, data.get(j));
    				}
    			}
    		}
    	}
        m_spreadsData = data.toArray(new SpreadData[data.size()]);
    }

    private void conformSpreadPeriods(SpreadData source, SpreadData target) {
    	for (int i = 0; i < source.size(); i++) {
    	    target.addBucket(source.getBucketStartDate(i));
    	}
    }

    public int addBucket(Date bucketStartDate) {
        int bucketIdx = 0;
        int latest = 0;
        for (SpreadData sp : m_spreadsData) {
            bucketIdx = sp.addBucket(bucketStartDate);
            // Returns the largest index reported by any member.
            latest = (bucketIdx > latest) ? bucketIdx : latest;
        }
        return latest;
    }

    public void clearFinancialValues() {
        for (SpreadData sp : m_spreadsData) {
            sp.clearFinancialValues();
        }
    }

    public Date getBucketEndDate(int iBucketIndex) {
        return m_spreadsData[0].getBucketEndDate(iBucketIndex);
    }

    public int getBucketIndex(Date date) {
        return m_spreadsData[0].getBucketIndex(date);
    }

    public Date getBucketStart(Date date, SpreadBucketType iBucketType) {
        return m_spreadsData[0].getBucketStart(date, iBucketType);
    }

    public Date getBucketStartDate(int iBucketIndex) {
        return m_spreadsData[0].getBucketStartDate(iBucketIndex);
    }

    public SpreadBucketType getBucketType() {
        return m_spreadsData[0].getBucketType();
    }

    public String[] getCostFields() {
    	List<String> costFields = new ArrayList<String>();
        for (SpreadData sp : m_spreadsData) {
            // Field lists are concatenated in member order, and duplicates are kept.
            costFields.addAll(Arrays.asList(sp.getCostFields()));
        }
        return costFields.toArray(new String[costFields.size()]);
    }

    public double getDouble(String fieldName, int iBucketIndex) throws SpreadFieldNotFoundException {
        double result = 0;
        boolean found = false;
        for (SpreadData sp : m_spreadsData) {
            try {
                // The first member that knows the field supplies the value. An index past that
                // member's size reads as 0.
                result = (iBucketIndex >= sp.size()) ? 0 : sp.getDouble(fieldName, iBucketIndex);
                found = true;
                break;
            } catch (SpreadFieldNotFoundException e) {
                // Do nothing, this is for determining whether or not the field name is in the SpreadData
            }
        }
        if (!found) {
            throw new SpreadFieldNotFoundException("Failed to fetch double for field " + fieldName + " at bucket [" + iBucketIndex + "] not found.");
        }
        return result;
    }

    public Date getNextBucketStart(Date date, SpreadBucketType iBucketType) {
        return m_spreadsData[0].getNextBucketStart(date, iBucketType);
    }

    public Date getPreviousBucketStart(Date date, SpreadBucketType iBucketType) {
        return m_spreadsData[0].getPreviousBucketStart(date, iBucketType);
    }

    public Date getSpreadEnd() {
        return (m_spreadsData[0] != null) ? m_spreadsData[0].getSpreadEnd() : null;
    }

    public Date getSpreadStart() {
        return (m_spreadsData[0] != null) ? m_spreadsData[0].getSpreadStart() : null;
    }

    public String[] getUnitFields() {
    	List<String> unitFields = new ArrayList<String>();
        for (SpreadData sp : m_spreadsData) {
            unitFields.addAll(Arrays.asList(sp.getUnitFields()));
        }
        return unitFields.toArray(new String[unitFields.size()]);
    }

    public boolean isCumulativeData() {
        return (m_spreadsData[0] != null) ? m_spreadsData[0].isCumulativeData() : false;
    }

    public void setDouble(String fieldName, int iBucketIndex, double dValue) throws SpreadFieldNotFoundException {
        // Writes to every member that has the field. If none has it, nothing is written and no
        // exception is thrown.
        for (SpreadData sp : m_spreadsData) {
            try {
                sp.setDouble(fieldName, iBucketIndex, dValue);
            } catch (SpreadFieldNotFoundException e) {
                // Do nothing, this is for determining whether or not the field name is in the SpreadData
            }
        }
    }

    public int size() {
        return m_spreadsData[0].size();
    }

    public String toString() {
        return "CompositeSpreadData(" + m_spreadsData.length + ") " + getSpreadStart() + " - " + getSpreadEnd() + " :: " + getBucketType();
    }
}

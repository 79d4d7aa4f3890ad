/*
 * Wraps a risk-matrix score record in typed methods over the BusinessObject base, whose field
 * layout comes from RiskMatrixScoreDef.RISKMATRIXSCORE_DEF. Each method reads or writes one
 * numbered slot through the base class's setIdField, setInt, setStringField, getIdField, getInt,
 * getString or getDate, and a setter and its matching getter use the same slot number. Slots 0 to
 * 3 hold the score id, matrix id, probability level and probability name; slots 5 to 13 hold nine
 * integer severities and slots 14 to 22 hold their labels. Slot 4 and slots 23 to 29 have getters
 * only in this class; they cover impact level, audit dates and users, name, description and the
 * matrix method.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RiskMatrixScoreDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.RiskScoreMatrixMethod;

public class RiskMatrixScore
  extends BusinessObject
{
    /**
     * Passes a null object id to the base, while the ObjectId constructor below passes the
     * caller's id.
     */
    public RiskMatrixScore()
      throws PhoenixException
    {
      super(RiskMatrixScoreDef.RISKMATRIXSCORE_DEF, null);
    }

    /**
     * Binds the object to the given id; every slot number used by the methods below is a position
     * in RISKMATRIXSCORE_DEF, so the two must be changed together.
     */
    public RiskMatrixScore(ObjectId objID)
      throws PhoenixException
    {
      super(RiskMatrixScoreDef.RISKMATRIXSCORE_DEF, objID);
    }

    public void setScoreId(ObjectId scoreId)
      throws PhoenixException
    {
      setIdField(0, scoreId);
    }

    public void setMatrixId(ObjectId matrixId)
      throws PhoenixException
    {
      setIdField(1, matrixId);
    }

    /**
     * Slot 2 is followed by slot 3 for the probability name; the setters skip slot 4, which only
     * getImpactLevel reads.
     */
    public void setProbabilityThresholdLevel(int probabilityThresholdLevel)
      throws PhoenixException
    {
      setInt(2, probabilityThresholdLevel);
    }

    public void setProbabilityName(String probabilityName)
      throws PhoenixException
    {
      setStringField(3, probabilityName);
    }

    /**
     * Integer severity n is stored at slot n + 4, so severity 1 lands in slot 5 and severity 9 in
     * slot 13; renumbering the definition means changing each of these setters and getters
     * together.
     */
    public void setSeverity1(int severity1)
      throws PhoenixException
    {
      setInt(5, severity1);
    }

    public void setSeverity2(int severity2)
      throws PhoenixException
    {
      setInt(6, severity2);
    }

    public void setSeverity3(int severity3)
      throws PhoenixException
    {
      setInt(7, severity3);
    }

    public void setSeverity4(int severity4)
      throws PhoenixException
    {
      setInt(8, severity4);
    }

    public void setSeverity5(int severity5)
      throws PhoenixException
    {
      setInt(9, severity5);
    }

    public void setSeverity6(int severity6)
      throws PhoenixException
    {
      setInt(10, severity6);
    }

    public void setSeverity7(int severity7)
      throws PhoenixException
    {
      setInt(11, severity7);
    }

    public void setSeverity8(int severity8)
      throws PhoenixException
    {
      setInt(12, severity8);
    }

    public void setSeverity9(int severity9)
      throws PhoenixException
    {
      setInt(13, severity9);
    }

    /**
     * Each label sits nine slots after its severity: label n is at slot n + 13, so severity 5 uses
     * slot 9 and its label uses slot 18.
     */
    public void setSeverity1Label(String severity1Label)
      throws PhoenixException
    {
      setStringField(14, severity1Label);
    }

    public void setSeverity2Label(String severity2Label)
      throws PhoenixException
    {
      setStringField(15, severity2Label);
    }

    public void setSeverity3Label(String severity3Label)
      throws PhoenixException
    {
      setStringField(16, severity3Label);
    }

    public void setSeverity4Label(String severity4Label)
      throws PhoenixException
    {
      setStringField(17, severity4Label);
    }

    public void setSeverity5Label(String severity5Label)
      throws PhoenixException
    {
      setStringField(18, severity5Label);
    }

    public void setSeverity6Label(String severity6Label)
      throws PhoenixException
    {
      setStringField(19, severity6Label);
    }

    public void setSeverity7Label(String severity7Label)
      throws PhoenixException
    {
      setStringField(20, severity7Label);
    }

    public void setSeverity8Label(String severity8Label)
      throws PhoenixException
    {
      setStringField(21, severity8Label);
    }

    public void setSeverity9Label(String severity9Label)
      throws PhoenixException
    {
      setStringField(22, severity9Label);
    }

    public ObjectId getScoreId()
      throws PhoenixException
    {
      return getIdField(0);
    }

    public ObjectId getMatrixId()
      throws PhoenixException
    {
      return getIdField(1);
    }

    public int getProbabilityThresholdLevel()
      throws PhoenixException
    {
      return getInt(2);
    }

    public String getProbabilityName()
      throws PhoenixException
    {
      return getString(3);
    }

    /**
     * Reads slot 4, which has no setter in this class, so its value cannot be changed through this
     * class.
     */
    public int getImpactLevel()
      throws PhoenixException
    {
      return getInt(4);
    }

    public int getSeverity1()
      throws PhoenixException
    {
      return getInt(5);
    }

    public int getSeverity2()
      throws PhoenixException
    {
      return getInt(6);
    }

    public int getSeverity3()
      throws PhoenixException
    {
      return getInt(7);
    }

    public int getSeverity4()
      throws PhoenixException
    {
      return getInt(8);
    }

    public int getSeverity5()
      throws PhoenixException
    {
      return getInt(9);
    }

    public int getSeverity6()
      throws PhoenixException
    {
      return getInt(10);
    }

    public int getSeverity7()
      throws PhoenixException
    {
      return getInt(11);
    }

    public int getSeverity8()
      throws PhoenixException
    {
      return getInt(12);
    }

    public int getSeverity9()
      throws PhoenixException
    {
      return getInt(13);
    }

    public String getSeverity1Label()
      throws PhoenixException
    {
      return getString(14);
    }

    public String getSeverity2Label()
      throws PhoenixException
    {
      return getString(15);
    }

    public String getSeverity3Label()
      throws PhoenixException
    {
      return getString(16);
    }

    public String getSeverity4Label()
      throws PhoenixException
    {
      return getString(17);
    }

    public String getSeverity5Label()
      throws PhoenixException
    {
      return getString(18);
    }

    public String getSeverity6Label()
      throws PhoenixException
    {
      return getString(19);
    }

    public String getSeverity7Label()
      throws PhoenixException
    {
      return getString(20);
    }

    public String getSeverity8Label()
      throws PhoenixException
    {
      return getString(21);
    }

    public String getSeverity9Label()
      throws PhoenixException
    {
      return getString(22);
    }

    /**
     * Slots 23 to 26 are the create and update audit fields, read as java.sql.Date for the dates
     * and String for the users; none of them has a setter here.
     */
    public java.sql.Date getCreateDate()
      throws PhoenixException
    {
      return getDate(23);
    }

    public java.sql.Date getLastUpdateDate()
      throws PhoenixException
    {
      return getDate(24);
    }

    public String getCreateUser()
      throws PhoenixException
    {
      return getString(25);
    }

    public String getLastUpdateUser()
      throws PhoenixException
    {
      return getString(26);
    }

    public String getName()
      throws PhoenixException
    {
      return getString(27);
    }

    public String getDescription()
      throws PhoenixException
    {
      return getString(28);
    }
    
    /**
     * The matrix method is stored as a string in slot 29 and turned into the enum by
     * RiskScoreMatrixMethod.getRiskScoreMatrixMethod on each call, so the result depends on what
     * that lookup does with a null or unknown string.
     */
    public RiskScoreMatrixMethod getRiskScoreMatrixMethod()
      throws PhoenixException
    {
      String sType = getString(29);
      return RiskScoreMatrixMethod.getRiskScoreMatrixMethod(sType);
    }
  }

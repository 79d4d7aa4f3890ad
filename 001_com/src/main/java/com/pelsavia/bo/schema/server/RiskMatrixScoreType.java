/*
 * Presents a risk-matrix score-type record as typed methods over the BusinessObject base, laid out
 * by RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF. Each method maps to one fixed slot number,
 * and a setter and its getter use the same number; for example, setGroupCalc and getGroupCalc both
 * use slot 9. Slots 0, 1, 9 and 11 to 21 can be written; the other slots are read-only in this
 * class. Slots 8 and 24 hold strings that are converted into the ScoreType and
 * RiskScoreMatrixMethod enums when read.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RiskMatrixScoreTypeDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.RiskScoreMatrixMethod;
import com.pelsavia.enm.ScoreType;

public class RiskMatrixScoreType
  extends BusinessObject
{
    /**
     * Gives the base a null id, whereas the ObjectId overload below passes the caller's id.
     */
    public RiskMatrixScoreType()
      throws PhoenixException
    {
      super(RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF, null);
    }

    public RiskMatrixScoreType(ObjectId objID)
      throws PhoenixException
    {
      super(RiskMatrixScoreTypeDef.RISKMATRIXSCORETYPE_DEF, objID);
    }

    public void setMatrixId(ObjectId matrixId)
      throws PhoenixException
    {
      setIdField(0, matrixId);
    }

    public void setScoreTypeId(ObjectId scoreTypeId)
      throws PhoenixException
    {
      setIdField(1, scoreTypeId);
    }

    /**
     * Slot 9 is the only integer slot this class writes; slots 2 to 8, between the ids and it, are
     * reached only through getters.
     */
    public void setGroupCalc(int groupCalc)
      throws PhoenixException
    {
      setInt(9, groupCalc);
    }

    /**
     * Severities here are strings numbered 0 to 9 in slots 11 to 20, with severity n at slot n +
     * 11, so severity 0 uses slot 11 and severity 9 uses slot 20; RiskMatrixScore instead stores
     * its severities as integers.
     */
    public void setSeverity0(String severity0)
      throws PhoenixException
    {
      setStringField(11, severity0);
    }

    public void setSeverity1(String severity1)
      throws PhoenixException
    {
      setStringField(12, severity1);
    }

    public void setSeverity2(String severity2)
      throws PhoenixException
    {
      setStringField(13, severity2);
    }

    public void setSeverity3(String severity3)
      throws PhoenixException
    {
      setStringField(14, severity3);
    }

    public void setSeverity4(String severity4)
      throws PhoenixException
    {
      setStringField(15, severity4);
    }

    public void setSeverity5(String severity5)
      throws PhoenixException
    {
      setStringField(16, severity5);
    }

    public void setSeverity6(String severity6)
      throws PhoenixException
    {
      setStringField(17, severity6);
    }

    public void setSeverity7(String severity7)
      throws PhoenixException
    {
      setStringField(18, severity7);
    }

    public void setSeverity8(String severity8)
      throws PhoenixException
    {
      setStringField(19, severity8);
    }

    public void setSeverity9(String severity9)
      throws PhoenixException
    {
      setStringField(20, severity9);
    }

    /**
     * Slot 21 comes directly after severity 9; severity 0 is the only severity with a name slot.
     */
    public void setSeverity0Name(String severity0Name)
      throws PhoenixException
    {
      setStringField(21, severity0Name);
    }

    public ObjectId getMatrixId()
      throws PhoenixException
    {
      return getIdField(0);
    }

    public ObjectId getScoreTypeId()
      throws PhoenixException
    {
      return getIdField(1);
    }

    public int getImpactLevel()
      throws PhoenixException
    {
      return getInt(2);
    }

    public java.sql.Date getCreateDate()
      throws PhoenixException
    {
      return getDate(3);
    }

    public java.sql.Date getLastUpdateDate()
      throws PhoenixException
    {
      return getDate(4);
    }

    public String getCreateUser()
      throws PhoenixException
    {
      return getString(5);
    }

    public String getLastUpdateUser()
      throws PhoenixException
    {
      return getString(6);
    }

    public String getRiskThresholdName()
      throws PhoenixException
    {
      return getString(7);
    }

    /**
     * Reads the raw type string from slot 8 and maps it through ScoreType.getScoreType on every
     * call; getDisplayScoreType reads slot 10 on its own, without this conversion.
     */
    public ScoreType getScoreType()
      throws PhoenixException
    {
      String sType = getString(8);
      return ScoreType.getScoreType(sType);
    }

    public int getGroupCalc()
      throws PhoenixException
    {
      return getInt(9);
    }

    public String getDisplayScoreType()
      throws PhoenixException
    {
      return getString(10);
    }

    public String getSeverity0()
      throws PhoenixException
    {
      return getString(11);
    }

    public String getSeverity1()
      throws PhoenixException
    {
      return getString(12);
    }

    public String getSeverity2()
      throws PhoenixException
    {
      return getString(13);
    }

    public String getSeverity3()
      throws PhoenixException
    {
      return getString(14);
    }

    public String getSeverity4()
      throws PhoenixException
    {
      return getString(15);
    }

    public String getSeverity5()
      throws PhoenixException
    {
      return getString(16);
    }

    public String getSeverity6()
      throws PhoenixException
    {
      return getString(17);
    }

    public String getSeverity7()
      throws PhoenixException
    {
      return getString(18);
    }

    public String getSeverity8()
      throws PhoenixException
    {
      return getString(19);
    }

    public String getSeverity9()
      throws PhoenixException
    {
      return getString(20);
    }

    public String getSeverity0Name()
      throws PhoenixException
    {
      return getString(21);
    }

    /**
     * Slots 22 to 24 hold the matrix name, description and method, and this class can only read
     * them.
     */
    public String getRiskScoreMatrixName()
      throws PhoenixException
    {
      return getString(22);
    }

    public String getRiskScoreMatrixDescription()
      throws PhoenixException
    {
      return getString(23);
    }
    
    /**
     * Uses the same conversion as RiskMatrixScore.getRiskScoreMatrixMethod, but reads slot 24
     * instead of slot 29 because the two definitions order their fields differently.
     */
    public RiskScoreMatrixMethod getRiskScoreMatrixMethod()
      throws PhoenixException
    {
      String sType = getString(24);
      return RiskScoreMatrixMethod.getRiskScoreMatrixMethod(sType);
    }
}

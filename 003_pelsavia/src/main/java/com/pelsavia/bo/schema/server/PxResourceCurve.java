package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxResourceCurveDef;

/**
* PxResourceCurve represents a row in the PXRESOURCECURVE table.
*/
public class PxResourceCurve extends BusinessObject
{
  /**
   * Constructor.
   */
  public PxResourceCurve( )
    throws com.pelsavia.PhoenixException
  {
    // A null id gives an object bound to PXRESOURCECURVE_DEF with no row read.
    super( PxResourceCurveDef.PXRESOURCECURVE_DEF, null );
  }


  /**
   * Constructor that reads one instance.
   */
  public PxResourceCurve(com.pelsavia.common.value.ObjectId objID)
    throws com.pelsavia.PhoenixException
  {
    // Reads the row whose id is objID.
    super( PxResourceCurveDef.PXRESOURCECURVE_DEF, objID );
  }


  /**
   * Get the CurveId field.
   * @return CurveId field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.ObjectId getCurveId()
    throws com.pelsavia.PhoenixException
  {
    // Slot 0 is CurveId, so curve points begin at slot 1.
    return (com.pelsavia.common.value.ObjectId)getObjectId(0);
  }


  /**
   * Get the Value0 field.
   * @return Value0 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue0()
    throws com.pelsavia.PhoenixException
  {
    // There are 21 points, Value0 to Value100 in steps of 5, and each lives at slot n/5 + 1. For
    // example, Value0 is slot 1, Value35 is 35/5 + 1 = 8, and Value100 is slot 21.
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(1);
  }


  /**
   * Get the Value5 field.
   * @return Value5 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue5()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(2);
  }


  /**
   * Get the Value10 field.
   * @return Value10 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue10()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(3);
  }


  /**
   * Get the Value15 field.
   * @return Value15 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue15()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(4);
  }


  /**
   * Get the Value20 field.
   * @return Value20 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue20()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(5);
  }


  /**
   * Get the Value25 field.
   * @return Value25 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue25()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(6);
  }


  /**
   * Get the Value30 field.
   * @return Value30 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue30()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(7);
  }


  /**
   * Get the Value35 field.
   * @return Value35 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue35()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(8);
  }


  /**
   * Get the Value40 field.
   * @return Value40 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue40()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(9);
  }


  /**
   * Get the Value45 field.
   * @return Value45 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue45()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(10);
  }


  /**
   * Get the Value50 field.
   * @return Value50 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue50()
    throws com.pelsavia.PhoenixException
  {
    // Value50 is slot 11, the middle of the 21 points, with ten slots on each side.
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(11);
  }


  /**
   * Get the Value55 field.
   * @return Value55 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue55()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(12);
  }


  /**
   * Get the Value60 field.
   * @return Value60 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue60()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(13);
  }


  /**
   * Get the Value65 field.
   * @return Value65 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue65()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(14);
  }


  /**
   * Get the Value70 field.
   * @return Value70 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue70()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(15);
  }


  /**
   * Get the Value75 field.
   * @return Value75 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue75()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(16);
  }


  /**
   * Get the Value80 field.
   * @return Value80 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue80()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(17);
  }


  /**
   * Get the Value85 field.
   * @return Value85 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue85()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(18);
  }


  /**
   * Get the Value90 field.
   * @return Value90 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue90()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(19);
  }


  /**
   * Get the Value95 field.
   * @return Value95 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue95()
    throws com.pelsavia.PhoenixException
  {
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(20);
  }


  /**
   * Get the Value100 field.
   * @return Value100 field
   * @exception PhoenixException .
   */
  public com.pelsavia.common.value.FormattedDouble getValue100()
    throws com.pelsavia.PhoenixException
  {
    // Value100 at slot 21 is the last point. CreateDate follows directly at 22, so any added point
    // shifts both date slots.
    return (com.pelsavia.common.value.FormattedDouble)getFormattedDouble(21);
  }


  /**
   * Get the CreateDate field.
   * @return CreateDate field
   * @exception PhoenixException .
   */
  public java.sql.Date getCreateDate()
    throws com.pelsavia.PhoenixException
  {
    // CreateDate (22) and LastUpdateDate (23) are readable only; no setter in this class writes
    // those slots.
    return (java.sql.Date)getDate(22);
  }


  /**
   * Get the LastUpdateDate field.
   * @return LastUpdateDate field
   * @exception PhoenixException .
   */
  public java.sql.Date getLastUpdateDate()
    throws com.pelsavia.PhoenixException
  {
    return (java.sql.Date)getDate(23);
  }


  // Write mutators


  /**
   * Set the CurveId field.
   * @param curveId CurveId field
   * @exception PhoenixException .
   */
  public void setCurveId(com.pelsavia.common.value.ObjectId curveId)
    throws com.pelsavia.PhoenixException
  {
    // Setters reuse the getter indices, so the n/5 + 1 rule applies to writes too.
    setObjectId(0, curveId);
  }


  /**
   * Set the Value0 field.
   * @param value0 Value0 field
   * @exception PhoenixException .
   */
  public void setValue0(com.pelsavia.common.value.FormattedDouble value0)
    throws com.pelsavia.PhoenixException
  {
    // Value0 writes slot 1, as 0/5 + 1 = 1.
    setFormattedDouble(1, value0);
  }


  /**
   * Set the Value5 field.
   * @param value5 Value5 field
   * @exception PhoenixException .
   */
  public void setValue5(com.pelsavia.common.value.FormattedDouble value5)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(2, value5);
  }


  /**
   * Set the Value10 field.
   * @param value10 Value10 field
   * @exception PhoenixException .
   */
  public void setValue10(com.pelsavia.common.value.FormattedDouble value10)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(3, value10);
  }


  /**
   * Set the Value15 field.
   * @param value15 Value15 field
   * @exception PhoenixException .
   */
  public void setValue15(com.pelsavia.common.value.FormattedDouble value15)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(4, value15);
  }


  /**
   * Set the Value20 field.
   * @param value20 Value20 field
   * @exception PhoenixException .
   */
  public void setValue20(com.pelsavia.common.value.FormattedDouble value20)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(5, value20);
  }


  /**
   * Set the Value25 field.
   * @param value25 Value25 field
   * @exception PhoenixException .
   */
  public void setValue25(com.pelsavia.common.value.FormattedDouble value25)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(6, value25);
  }


  /**
   * Set the Value30 field.
   * @param value30 Value30 field
   * @exception PhoenixException .
   */
  public void setValue30(com.pelsavia.common.value.FormattedDouble value30)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(7, value30);
  }


  /**
   * Set the Value35 field.
   * @param value35 Value35 field
   * @exception PhoenixException .
   */
  public void setValue35(com.pelsavia.common.value.FormattedDouble value35)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(8, value35);
  }


  /**
   * Set the Value40 field.
   * @param value40 Value40 field
   * @exception PhoenixException .
   */
  public void setValue40(com.pelsavia.common.value.FormattedDouble value40)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(9, value40);
  }


  /**
   * Set the Value45 field.
   * @param value45 Value45 field
   * @exception PhoenixException .
   */
  public void setValue45(com.pelsavia.common.value.FormattedDouble value45)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(10, value45);
  }


  /**
   * Set the Value50 field.
   * @param value50 Value50 field
   * @exception PhoenixException .
   */
  public void setValue50(com.pelsavia.common.value.FormattedDouble value50)
    throws com.pelsavia.PhoenixException
  {
    // Value50 writes slot 11, as 50/5 + 1 = 11.
    setFormattedDouble(11, value50);
  }


  /**
   * Set the Value55 field.
   * @param value55 Value55 field
   * @exception PhoenixException .
   */
  public void setValue55(com.pelsavia.common.value.FormattedDouble value55)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(12, value55);
  }


  /**
   * Set the Value60 field.
   * @param value60 Value60 field
   * @exception PhoenixException .
   */
  public void setValue60(com.pelsavia.common.value.FormattedDouble value60)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(13, value60);
  }


  /**
   * Set the Value65 field.
   * @param value65 Value65 field
   * @exception PhoenixException .
   */
  public void setValue65(com.pelsavia.common.value.FormattedDouble value65)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(14, value65);
  }


  /**
   * Set the Value70 field.
   * @param value70 Value70 field
   * @exception PhoenixException .
   */
  public void setValue70(com.pelsavia.common.value.FormattedDouble value70)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(15, value70);
  }


  /**
   * Set the Value75 field.
   * @param value75 Value75 field
   * @exception PhoenixException .
   */
  public void setValue75(com.pelsavia.common.value.FormattedDouble value75)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(16, value75);
  }


  /**
   * Set the Value80 field.
   * @param value80 Value80 field
   * @exception PhoenixException .
   */
  public void setValue80(com.pelsavia.common.value.FormattedDouble value80)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(17, value80);
  }


  /**
   * Set the Value85 field.
   * @param value85 Value85 field
   * @exception PhoenixException .
   */
  public void setValue85(com.pelsavia.common.value.FormattedDouble value85)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(18, value85);
  }


  /**
   * Set the Value90 field.
   * @param value90 Value90 field
   * @exception PhoenixException .
   */
  public void setValue90(com.pelsavia.common.value.FormattedDouble value90)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(19, value90);
  }


  /**
   * Set the Value95 field.
   * @param value95 Value95 field
   * @exception PhoenixException .
   */
  public void setValue95(com.pelsavia.common.value.FormattedDouble value95)
    throws com.pelsavia.PhoenixException
  {
    setFormattedDouble(20, value95);
  }


  /**
   * Set the Value100 field.
   * @param value100 Value100 field
   * @exception PhoenixException .
   */
  public void setValue100(com.pelsavia.common.value.FormattedDouble value100)
    throws com.pelsavia.PhoenixException
  {
    // Value100 writes slot 21, the highest slot this class writes. The date slots 22 and 23 are
    // never written here.
    setFormattedDouble(21, value100);
  }


}

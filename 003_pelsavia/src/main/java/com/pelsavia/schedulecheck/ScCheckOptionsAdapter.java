/*
 * Holds one set of schedule check options: on/off flags for each check, numeric targets and a few
 * criteria values, with getters that only read them. Fields are protected and start at false or
 * zero, so a plain instance reports every flag false and every number zero. Subclasses such as
 * ScCheckOptions, or classes in the same package, set them directly because there are no setters.
 */
package com.pelsavia.schedulecheck;

public class ScCheckOptionsAdapter
{
	
	/**
	 * Numeric targets read by the get...Target methods; each keeps 0 unless a subclass assigns it.
	 */
	protected int m_logicTarget = 0;
	protected int m_lagTarget = 0;
	protected int m_negativeLagTarget = 0;
	protected int m_relationshipTarget = 0;
	protected int m_hardConstraintTarget = 0;
	protected int m_softConstraintTarget = 0;
	protected int m_largeFloatTarget = 0;
	protected int m_negativeFloatTarget = 0;
	protected int m_largeDurationTarget = 0;
	protected int m_progressDateTarget = 0;
	protected int m_ResourceTarget = 0;
	protected int m_lateActivitiesTarget = 0;
	protected int m_cPTTarget = 0;
	protected int m_cPLITarget = 0;	
	/**
	 * The only fractional target, held as a double and returned as one by getBEITarget.
	 */
	protected double m_bEITarget = 0;
	protected int m_longLagsTarget = 0;
	
	/**
	 * Per-check switches returned by the include methods; each include method returns false until
	 * a subclass sets its field.
	 */
	protected boolean m_includeLogic = false;
	protected boolean m_includeLags = false;
	protected boolean m_includeNegativeLags = false;
	protected boolean m_includeRelationship = false;
	protected boolean m_includeHardConstraints = false;
	protected boolean m_includeSoftConstraints = false;
	protected boolean m_includeLargeFloat = false;
	protected boolean m_includeNegativeFloat = false;
	protected boolean m_includeLargeDuration = false;
	protected boolean m_includeProgressDate = false;
	protected boolean m_includeResource = false;
	protected boolean m_includeLateActivities = false;
	protected boolean m_includeCPT = false;
	protected boolean m_includeCPLI = false;	
	protected boolean m_includeBEI = false;
	protected boolean m_includeLongLags = false;
	protected boolean m_includeCLosedProjectLinks = false;
	
	/**
	 * Criteria values, kept apart from the targets, returned by the get...Criteria methods and
	 * defaulting to 0.
	 */
	protected int m_largeFloatCriteria = 0;
	protected int m_largeDurationCriteria = 0;
	protected int m_longLagsCriteria = 0;
	protected int m_cptCriteria = 0;
	
	/**
	 * Getters return the current field value on each call, so changes made after construction are
	 * visible to callers.
	 */
	public boolean includeLogic(){ return m_includeLogic; }
	public boolean includeLags(){ return m_includeLags; }
	public boolean includeNegativeLags(){ return m_includeNegativeLags; }
	public boolean includeRelationship(){ return m_includeRelationship; }
	public boolean includeHardConstrints(){ return m_includeHardConstraints; }
	public boolean includeSoftConstrints(){ return m_includeSoftConstraints; }
	public boolean includeLargeFloat(){ return m_includeLargeFloat; }
	public boolean includeNegativeFloat(){ return m_includeNegativeFloat; }
	public boolean includeLargeDuration(){ return m_includeLargeDuration; }
	public boolean includeProgressDate(){ return m_includeProgressDate; }
	public boolean includeResource(){ return m_includeResource; }
	public boolean includeLateActivities(){ return m_includeLateActivities; }
	public boolean includeCPT(){ return m_includeCPT; }
	public boolean includeCPLI(){ return m_includeCPLI; }
	public boolean includeBEI(){ return m_includeBEI; }
	public boolean includeLongLags(){ return m_includeLongLags; }
	public boolean includeClosedProjectLinks(){ return m_includeCLosedProjectLinks; }
	
	/**
	 * Target getters; getBEITarget returns a double, the rest return int.
	 */
	public int getLogicTarget(){ return m_logicTarget; }
	public int getLagTarget(){ return m_lagTarget; }
	public int getNegativeLagTarget(){ return m_negativeLagTarget; }
	public int getRelationShipTarget(){ return m_relationshipTarget; }
	public int getHardConstraintTarget(){ return m_hardConstraintTarget; }
	public int getSoftConstraintTarget(){ return m_softConstraintTarget; }
	public int getLargeFloatTarget(){ return m_largeFloatTarget; }
	public int getNegativeFloatTarget(){ return m_negativeFloatTarget; }
	public int getLargeDurationsTarget(){ return m_largeDurationTarget; }
	public int getProgressDateTarget(){ return m_progressDateTarget; }
	public int getResourceTarget(){ return m_ResourceTarget; }
	public int getLateActivitiesTarget(){ return m_lateActivitiesTarget; }
	public int getCPTTTarget(){ return m_cPTTarget; }
	public int getCPLITarget(){ return m_cPLITarget; }
	public double getBEITarget(){ return m_bEITarget; }
	public int getLongLagsTarget(){ return m_longLagsTarget; }
	
	/**
	 * Criteria getters, each returning one of the criteria fields above.
	 */
	public int getLargeFloatCriteria(){ return m_largeFloatCriteria; }
	public int getLargeDurationCriteria(){ return m_largeDurationCriteria; }
	public int getLongLagsCriteria(){ return m_longLagsCriteria; }
	public int getCPTCriteria(){ return m_cptCriteria; }
}

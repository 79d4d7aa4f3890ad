/*
 * Holds one bucket's starting units and duration, fixed at construction, plus its current units
 * and duration, which the getters and setters read and change.
 */
package com.pelsavia.bo.rules;

import java.io.Serializable;

public class Bucket implements Serializable {

  /**
   * The starting values are set only by the constructor and have no accessors in this class.
   */
  double startingUnits;
  double startingDuration;
  double m_bucketUnits;
  double m_bucketDuration;

  public Bucket(double startUnits, double startDuration, double units, double duration) {
    startingUnits = startUnits;
    startingDuration = startDuration;
    m_bucketUnits = units;
    m_bucketDuration = duration;
  }

  public double getBucketUnits() {
    return m_bucketUnits;
  }

  public void setBucketUnits(double bucketUnits) {
    m_bucketUnits = bucketUnits;
  }

  public double getBucketDuration() {
    return m_bucketDuration;
  }

  public void setBucketDuration(double bucketDuration) {
    m_bucketDuration = bucketDuration;
  }
}

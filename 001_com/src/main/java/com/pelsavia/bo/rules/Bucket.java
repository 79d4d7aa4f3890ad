/*
 * Holds one bucket's units and duration together with the starting units and duration it was
 * created with; only the bucket values can be changed after construction.
 */
package com.pelsavia.bo.rules;

public class Bucket {
	double startUnits;
	double startDuration;
	double bucketUnits;
	double bucketDuration;
	/**
	 * The third and fourth arguments become bucketUnits and bucketDuration; the start values have
	 * no setters, but other classes in this package can still read them directly.
	 */
	public Bucket(double startUnits, double startDuration, double units, double duration) {
		this.startUnits = startUnits;
		this.startDuration = startDuration;
		this.bucketUnits = units;
		this.bucketDuration = duration;
	}
	public double getBucketUnits() {
		return bucketUnits;
	}
	public void setBucketUnits(double bucketUnits) {
		this.bucketUnits = bucketUnits;
	}
	public double getBucketDuration() {
		return bucketDuration;
	}
	public void setBucketDuration(double bucketDuration) {
		this.bucketDuration = bucketDuration;
	}
	
	
}

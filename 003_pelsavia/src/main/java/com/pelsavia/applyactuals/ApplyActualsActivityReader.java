/*
 * Declares one method returning an ApplyActualsActivity or throwing ApplyActualsException.
 */
package com.pelsavia.applyactuals;

import com.pelsavia.applyactuals.to.ApplyActualsActivity;

public interface ApplyActualsActivityReader {
	ApplyActualsActivity read() throws ApplyActualsException;
}

/*
 * Holds an array of client-side field definition subsets, each built from a FieldDef, together
 * with a mutable set of dependent field names, and carries both through Externalizable. The
 * setFieldDefs overloads wrap every FieldDef in a FieldDefClientSubset. getFieldDefs and
 * toIdAccumulator rebuild FieldDefs from those subsets on each call. writeExternal and
 * readExternal must keep the same order: subset count, subsets, set size, set entries.
 */
package com.pelsavia.bo.base;

import com.pelsavia.bo.support.IdAccumulator;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds UDF field definitions together with the set of dependent UDF fields.
 */
public class UDFFieldDefs implements Externalizable
{
	private static final long serialVersionUID = -1226865490809305395L;

	/**
	 * Prefix added to UDF Field Names when sent back to the client.
	 */
	public static final String UDF_CLIENT_PREFIX = "UDF:";
	  
	/**
   * Field definitions.
   */
	private FieldDefClientSubset[] fieldDefClientSubsets;

	/**
	 * Dependent UDF fields set.
	 */
	protected Set<String> dependentUDFFieldSet = new HashSet<String>();
	
  /**
   * Constructor.
   */
  public
  UDFFieldDefs()
  {
    // An empty array lets getFieldDefs, toIdAccumulator and writeExternal loop zero times instead
    // of dereferencing null.
    fieldDefClientSubsets = new FieldDefClientSubset[0];
  }

  /**
   * Constructor.
   */
  public
  UDFFieldDefs(List<FieldDef> fieldDefs)
  {
    // A null list leaves the array unassigned, because setFieldDefs returns before creating it.
    setFieldDefs(fieldDefs);
  }
  
  /**
   * Sets the field definitions.
   */
  public final void
  setFieldDefs(List<FieldDef> fieldDefs)
  {
  	// Null input keeps whatever definitions were already set instead of clearing them.
  	if (fieldDefs == null)
  		return;
  	
  	// Replaces the whole array, while the dependent field set is left as it was.
  	fieldDefClientSubsets = new FieldDefClientSubset[fieldDefs.size()];

  	int idx = 0;
  	for (FieldDef fieldDef : fieldDefs) {
  		fieldDefClientSubsets[idx] = new FieldDefClientSubset(fieldDef);
  		idx++;
  	}
  }

  /**
   * Sets the field definitions.
   */
  public void
  setFieldDefs(FieldDef[] fieldDefs)
  {
  	if (fieldDefs == null)
  		return;

  	// Arrays.asList gives a fixed-size list view of the array, so the List overload does the
  	// wrapping.
  	setFieldDefs(Arrays.asList(fieldDefs));
  }

  /**
   * Gets the field definitions as an IdAccumulator.
   */
	public IdAccumulator
	toIdAccumulator()
	{
		IdAccumulator ret = new IdAccumulator();
		for (int idx=0; idx < fieldDefClientSubsets.length; idx++) {
			FieldDef fieldDef = fieldDefClientSubsets[idx].genFieldDef();			
			String udfFieldName = fieldDef.getName();
			// Splits at the first underscore, so "5_Budget" adds ("Budget", "5"), and "5_A_B" adds
			// ("A_B", "5"); names with no underscore are skipped.
			int undescoreIdx = udfFieldName.indexOf('_');
			if (undescoreIdx != -1) {
				String udftypeIdStr = udfFieldName.substring(0, undescoreIdx);	
				ret.add(udfFieldName.substring(undescoreIdx+1), udftypeIdStr);
			}
		}
		
		return ret;
	}
	
  /**
   * Gets the field definitions.
   */
  public FieldDef[]
  getFieldDefs()
  {
  	// Each call builds fresh FieldDef objects through genFieldDef, so changes to the result do not
  	// reach the stored subsets.
  	FieldDef[] ret = new FieldDef[fieldDefClientSubsets.length];
  	for (int idx=0; idx < fieldDefClientSubsets.length; idx++) {
  		ret[idx] = fieldDefClientSubsets[idx].genFieldDef();
  	}
  	
  	return ret;
  }

  /**
   * Gets the dependent UDF field set.
   * @return Dependent UDF fields set
   */
  public Set<String>
  getDependentUDFFieldSet() {
  	// Returns the live set itself, so a caller's addAll changes this object directly.
  	return dependentUDFFieldSet;
  }

  private void
  writeObject(ObjectOutputStream out) throws IOException
  {
  	out.defaultWriteObject();
  }

  private void
  readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
  	in.defaultReadObject();
  }
  
  // ---- Externalizable interface ----

  /*
	 * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
	 */
	public void
	writeExternal(ObjectOutput out) throws IOException {
		// The count goes first so readExternal can size the array before reading the subsets.
		out.writeInt(fieldDefClientSubsets.length);
		for (FieldDefClientSubset fde : fieldDefClientSubsets) {
			out.writeObject(fde);
		}
		
		out.writeInt(dependentUDFFieldSet.size());
		for (String dependentUDFField : dependentUDFFieldSet) {
			// writeUTF throws UTFDataFormatException for a string whose modified UTF-8 form
			// exceeds 65535 bytes.
			out.writeUTF(dependentUDFField);
		}
	}

	/*
	 * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
	 */
	public void
	readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		int len = in.readInt();
		// A negative count read from the stream makes this allocation throw
		// NegativeArraySizeException.
		fieldDefClientSubsets = new FieldDefClientSubset[len];
		for (int i = 0; i < len; i++) {
			fieldDefClientSubsets[i] = (FieldDefClientSubset) in.readObject();
		}
		
		len = in.readInt();
		// Presizes the set to the stored count, replacing the set created by the field
		// initializer.
		dependentUDFFieldSet = new HashSet<String>(len, 0.75f);
		for (int i = 0; i < len; i++) {
			dependentUDFFieldSet.add(in.readUTF());
		}
	}
}

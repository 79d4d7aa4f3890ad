package com.pelsavia.common.formulaparser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Translator of the ErrorHighLighting sample: maps the aliases added to it to internal names.
 */
public class TestTranslator implements ITranslator {

  private Map<String, String> aliases = new LinkedHashMap<String, String>();

  /**
   * Add an alias of an internal variable or unit name
   */
  public void addVariable(String alias, String internalName) {
    // A later alias for the same name replaces the earlier one.
    aliases.put(alias, internalName);
  }

  /**
   * Print the aliases
   */
  public void display() {
    for (Map.Entry<String, String> entry : aliases.entrySet())
      System.out.println(entry.getKey() + " -> " + entry.getValue());
  }

  public String translate(String name) {
    // Null for a name never added, as ITranslator expects.
    return aliases.get(name);
  }
}

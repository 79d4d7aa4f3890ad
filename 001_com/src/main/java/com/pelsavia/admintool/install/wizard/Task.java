/*
 * Abstract base for wizard tasks, each with a description, an execute method returning a status
 * code, an importance flag, and an errorMessage that subclasses set on failure. Tasks sort by
 * ascending order, and the no-argument constructor places them last with Integer.MAX_VALUE.
 */
package com.pelsavia.admintool.install.wizard;

public abstract class Task implements Comparable<Task> {
  protected String errorMessage = "";
  private int order;

  public Task() {
    this(Integer.MAX_VALUE);
  }

  public Task(int order) {
    this.order = order;
  }

  abstract String getDescription();

  abstract int execute();

  abstract boolean isImportant();

  public void setOrder(int order) {
    this.order = order;
  }

  public int getOrder() {
    return order;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  @Override
  public int compareTo(Task other) {
    return order - other.order;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Task))
      return false;

    Task other = (Task)o;
    // Equality compares only description and importance, so tasks with different order values can
    // still be equal.
    return other.getDescription().equals(getDescription()) &&
           other.isImportant() == isImportant();
  }

  @Override
  public int hashCode() {
    int[] PRIMES = new int[] {
      3, 5, 7, 11 };
    return (order * PRIMES[3] + getDescription().hashCode() * PRIMES[2]) *
           (isImportant() ? PRIMES[1] : PRIMES[0]);
  }
}

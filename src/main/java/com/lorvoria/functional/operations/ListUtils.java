/*
 * Appends without mutating the argument. The copy is a new ArrayList, so it can grow even when the
 * argument is unmodifiable.
 */
package com.lorvoria.functional.operations;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

  private ListUtils() {}

  /**
   * A new list with t appended; the given list is left as it is.
   */
  public static <T> List<T> add(List<T> list, T t) {
    List<T> added = new ArrayList<T>(list);
    added.add(t);
    return added;
  }
}

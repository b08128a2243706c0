/*
 * Carries a value together with text recording how it was made, and combines such pairs. A list of
 * them can be ordered by value, merged into one value whose log joins every log, or mapped while
 * the log passes through unchanged. Every operation builds new lists and leaves its input
 * untouched.
 */
package com.lorvoria.functional.data.immutable;

import com.lorvoria.functional.closures.F;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A value with a log of how it was made.
 */
public final class Logged<T> {

  public final T value;
  public final String log;

  private Logged(T value, String log) {
    this.value = value;
    this.log = log;
  }

  /**
   * The only way to build one, since the constructor is private; value and log are stored without
   * any check.
   */
  public static <T> Logged<T> loggedStrict(T value, String log) {
    return new Logged<T>(value, log);
  }

  /**
   * A new list sorted by the values; the sort is stable, so equal values keep their order.
   */
  public static <T extends Comparable<? super T>> List<Logged<T>> sortLogged(List<Logged<T>> loggeds) {
    List<Logged<T>> sorted = new ArrayList<Logged<T>>(loggeds);
    Collections.sort(sorted, new Comparator<Logged<T>>() {
      public int compare(Logged<T> a, Logged<T> b) {
        return a.value.compareTo(b.value);
      }
    });
    return sorted;
  }

  /**
   * The values in order, with their logs joined one a line.
   */
  public static <T> Logged<List<T>> sequenceLogged(List<Logged<T>> loggeds) {
    List<T> values = new ArrayList<T>();
    StringBuilder log = new StringBuilder();
    // No separator goes before the first log, so logs "a", "b", "c" give "a\nb\nc". An empty list
    // gives an empty list and an empty log.
    String separator = "";
    for (Logged<T> l : loggeds) {
      values.add(l.value);
      log.append(separator).append(l.log);
      separator = "\n";
    }
    return loggedStrict(values, log.toString());
  }

  public static <A, B> Logged<List<B>> fmapLoggedList(F<A, B> f, Logged<List<A>> logged) {
    List<B> values = new ArrayList<B>();
    for (A a : logged.value)
      values.add(f.apply(a));
    return loggedStrict(values, logged.log);
  }
}

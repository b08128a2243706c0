/*
 * Renders a throwable's stack trace, causes included, as a String instead of printing it.
 */
package com.lorvoria.functional.dump;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Dumpster {

  private Dumpster() {}

  public static String dumpThrowable(Throwable t) {
    StringWriter w = new StringWriter();
    t.printStackTrace(new PrintWriter(w));
    return w.toString();
  }
}

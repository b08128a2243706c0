/*
 * Recognises the auto-correct dictionary by comparing a name with correct.tlx, ignoring case.
 */
package com.lorvoria.springchicken.lexicon;

public class IsAutoCorrect {

  private IsAutoCorrect() {}

  private static final String AUTO_CORRECT_DICTIONARY = "correct.tlx";

  public static boolean isAutoCorrect(String n) {
    return AUTO_CORRECT_DICTIONARY.equalsIgnoreCase(n);
  }
}

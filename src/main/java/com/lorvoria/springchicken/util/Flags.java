/*
 * Tests single bits of the int returned by PropSpellingSession.check. Each public test masks one
 * bit independently, so several can be true for the same result.
 */
package com.lorvoria.springchicken.util;

public class Flags {

  private Flags() {}

  public static boolean fMisspelled(int checked) {
    return flagSet(checked, 0x0010);
  }

  public static boolean fConditionalChange(int checked) {
    return flagSet(checked, 0x0002);
  }

  public static boolean fAutoCorrect(int checked) {
    return flagSet(checked, 0x0001);
  }

  private static boolean flagSet(int word, int flag) {
    return (word & flag) != 0;
  }
}

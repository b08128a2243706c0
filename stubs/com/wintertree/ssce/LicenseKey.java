// Stand-in for the commercial SSCE spelling engine, which no registry serves: see README.md.
package com.wintertree.ssce;

/**
 * Keeps the licence key it is given.
 */
public class LicenseKey {

  private static int key;

  private LicenseKey() {}

  public static void setKey(int key) {
    LicenseKey.key = key;
  }
}

/*
 * Public entry point that delegates to SpringChicken.springChicken; its static initializer sets
 * the SSCE licence key when the class is first initialised.
 */
package com.lorvoria.springchicken;

import com.lorvoria.angus.api.Speller;
import com.wintertree.ssce.Lexicon;
import com.wintertree.ssce.LicenseKey;

import java.util.Collection;
import java.util.List;
import java.util.Properties;

public class SpringChickenFactory {

  static {
    // placeholder: set the SSCE licence key here
    LicenseKey.setKey(0);
  }

  private SpringChickenFactory() {}

  /**
   * Passes its arguments through unchanged, so tempWordList becomes the seed words of the
   * in-memory lexicon.
   */
  public static Speller springChicken(List<Lexicon> lexicons, Properties props, Collection<String> tempWordList) {
    return SpringChicken.springChicken(lexicons, props, tempWordList);
  }

}

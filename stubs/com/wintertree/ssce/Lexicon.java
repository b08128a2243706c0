// Stand-in for the commercial SSCE spelling engine, which no registry serves: see README.md.
package com.wintertree.ssce;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Words that a session searches, each with its action.
 */
public abstract class Lexicon {

  // lower-cased word -> {word, action: i, e, a or c, the other word of a change}
  final Map<String, String[]> words = new LinkedHashMap<String, String[]>();

  /**
   * The action is i (correctly spelled), e (exclude: misspelled), or a or A (auto-change) or c or
   * C (conditional change) followed by the other word.
   */
  void put(String word, String action) {
    if (word.isEmpty() || !action.matches("[ie]|[aAcC].+"))
      throw new IllegalArgumentException("Can't take word '" + word + "' with action '" + action + "'");
    words.put(word.toLowerCase(), new String[] {word, action.substring(0, 1).toLowerCase(), action.substring(1)});
  }
}

/*
 * Adds or deletes words in a MemTextLexicon one at a time. An Exception for one word is printed to
 * standard error and the loop continues, so a failing word does not stop the rest or reach the
 * caller.
 */
package com.lorvoria.springchicken.lexicon;

import com.wintertree.ssce.MemTextLexicon;

import java.util.Collection;

public class LexiconUtils {

  private LexiconUtils() {}

  public static void addAllToLexiconOrLog(MemTextLexicon mtl, Collection<String> extraWords) {
    for (String w : extraWords)
      try {
        mtl.addWord(w);
      } catch (Exception e) {
        e.printStackTrace();
      }
  }

  public static void removeAllFromLexiconOrLog(MemTextLexicon mtl, Collection<String> words) {
    for (String w : words)
      try {
        mtl.deleteWord(w);
      } catch (Exception e) {
        e.printStackTrace();
      }
  }

  /**
   * Builds a fresh lexicon preloaded with the given words; an empty collection yields an empty
   * lexicon.
   */
  public static MemTextLexicon memTextLexicon(Collection<String> tempExtraWords) {
    MemTextLexicon memTextLexicon = new MemTextLexicon();
    addAllToLexiconOrLog(memTextLexicon, tempExtraWords);
    return memTextLexicon;
  }
}

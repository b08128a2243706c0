// Stand-in for the commercial SSCE spelling engine, which no registry serves: see README.md.
package com.wintertree.ssce;

import org.apache.commons.text.similarity.EditDistance;
import org.apache.commons.text.similarity.LevenshteinDistance;

import java.util.Properties;

public class PropSpellingSession {

  private static final int MISSPELLED = 0x0010;
  // check's result for the actions i, e, a and c
  private static final int[] FLAGS = {0, MISSPELLED, 0x0001, 0x0002};

  private Lexicon[] lexicons = new Lexicon[0];

  /**
   * The stand-in leaves the properties unread.
   */
  public PropSpellingSession(Properties props) {}

  public void setLexicons(Lexicon[] lexicons) {
    this.lexicons = lexicons;
  }

  public int check(String word) {
    return check(word, new StringBuffer());
  }

  /**
   * Ignoring case, the first lexicon that holds the word decides; a change writes the other word
   * into other. A word that no lexicon holds is misspelled.
   */
  public int check(String word, StringBuffer other) {
    for (Lexicon lexicon : lexicons) {
      String[] entry = lexicon.words.get(word.toLowerCase());
      if (entry != null) {
        other.append(entry[2]);
        return FLAGS["ieac".indexOf(entry[1])];
      }
    }
    return MISSPELLED;
  }

  public int getMinSuggestDepth() {
    return 2;
  }

  public EditDistance<Integer> getComparator() {
    return LevenshteinDistance.getDefaultInstance();
  }

  /**
   * Adds the correctly spelled words of all lexicons within depth edits of word.
   */
  public void suggest(String word, int depth, EditDistance<Integer> comparator, SuggestionSet set) {
    String lower = word.toLowerCase();
    for (Lexicon lexicon : lexicons)
      for (String[] entry : lexicon.words.values()) {
        int distance = comparator.apply(lower, entry[0].toLowerCase());
        if (distance <= depth && check(entry[0]) == 0)
          set.add(entry[0], distance);
      }
  }
}

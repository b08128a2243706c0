/*
 * Adapts an SSCE PropSpellingSession to the Speller interface. The factory method builds the
 * session from properties and gives it the caller's lexicons plus one in-memory lexicon seeded
 * with extra words. That same in-memory lexicon is kept in a field, so addWord and removeWord
 * change words the session consults without rebuilding the session. correct and autoCorrect both
 * read bit flags from the session's check result through Flags.
 */
package com.lorvoria.springchicken;

import com.lorvoria.angus.api.Speller;
import com.lorvoria.functional.data.immutable.Optional;
import com.lorvoria.functional.operations.ListUtils;
import com.lorvoria.springchicken.lexicon.LexiconUtils;
import com.lorvoria.springchicken.util.Flags;
import com.lorvoria.springchicken.util.SuggestionSetUtils;
import com.wintertree.ssce.Lexicon;
import com.wintertree.ssce.MemTextLexicon;
import com.wintertree.ssce.PropSpellingSession;
import com.wintertree.ssce.SuggestionSet;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

public class SpringChicken implements Speller {

  private final PropSpellingSession sesh;
  private final MemTextLexicon mtl;

  private static final int NUM_SUGGESTIONS = 16;

  private SpringChicken(PropSpellingSession sesh, MemTextLexicon mtl) {
    this.sesh = sesh;
    this.mtl = mtl;
  }

  public static Speller springChicken(List<Lexicon> lexicons, Properties props, Collection<String> tempLexExtraWords) {
    PropSpellingSession s = new PropSpellingSession(props);
    // mtl is both registered with the session and stored in the instance, which is what lets later
    // addWord and removeWord calls reach the running session.
    MemTextLexicon mtl = LexiconUtils.memTextLexicon(tempLexExtraWords);
    List<Lexicon> allLexicons = ListUtils.add(lexicons, mtl);
    s.setLexicons(allLexicons.toArray(new Lexicon[allLexicons.size()]));
    return new SpringChicken(s, mtl);
  }

  public List<String> suggest(String word) {
    SuggestionSet set = new SuggestionSet(NUM_SUGGESTIONS);
    // Uses the session's own minimum suggest depth and comparator, and fills a set sized by
    // NUM_SUGGESTIONS.
    sesh.suggest(word, sesh.getMinSuggestDepth(), sesh.getComparator(), set);
    return SuggestionSetUtils.suggestionSetToList(set);
  }

  public void addWord(String word) {
    LexiconUtils.addAllToLexiconOrLog(mtl, Collections.singleton(word));
  }

  public void removeWord(String word) {
    LexiconUtils.removeAllFromLexiconOrLog(mtl, Collections.singleton(word));
  }

  public boolean correct(String string) {
    final int checked = sesh.check(string);
    // A word counts as correct only when none of the three flags is set; for example, a check
    // result of 0x0012 has both the misspelled and conditional-change bits, so this returns false.
    return !Flags.fAutoCorrect(checked) && !Flags.fConditionalChange(checked) && !Flags.fMisspelled(checked);
  }

  public Optional<String> autoCorrect(String word) {
    final StringBuffer buff = new StringBuffer();
    final int checked = sesh.check(word, buff);

    // buff is handed to check, and its contents are returned only when the auto-correct or
    // conditional-change bit is set; a result of 0x0010 alone yields none.
    return Flags.fAutoCorrect(checked) || Flags.fConditionalChange(checked) ? Optional.some(buff.toString()) : Optional.stringNone;
  }

}

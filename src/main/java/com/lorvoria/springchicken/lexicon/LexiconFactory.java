/*
 * Builds SSCE lexicons from the entries of a zip file. Each entry goes through loadLexiconF via
 * ZipUtils.mapZipEntry. Skipped entries yield none and are dropped by CatOptionals. Each loaded
 * entry is wrapped as a named Lexie with a log line. The Logged results are passed through
 * sortLogged and sequenced, then unwrapped to bare Lexicons with Lexie.getLexiconF. An IOException
 * from any entry ends the whole load.
 */
package com.lorvoria.springchicken.lexicon;

import com.lorvoria.functional.closures.E;
import com.lorvoria.functional.closures.E2;
import com.lorvoria.functional.closures.F;
import com.lorvoria.functional.data.immutable.Logged;
import com.lorvoria.functional.data.immutable.Optional;
import com.lorvoria.functional.dump.Dumpster;
import com.lorvoria.functional.operations.CatOptionals;
import com.lorvoria.river.Streams;
import com.lorvoria.springchicken.util.ZipUtils;
import com.wintertree.ssce.Lexicon;
import com.wintertree.ssce.LicenseKey;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class LexiconFactory {

  static {
    // placeholder: set the SSCE licence key here
    LicenseKey.setKey(0);
  }

  private LexiconFactory() {}

  public static F<ZipFile, Logged<List<Lexicon>>> lexesFromZipF(final boolean loadAutoCorrect, final Charset inputCharset) {
    return new F<ZipFile, Logged<List<Lexicon>>>() {
      public Logged<List<Lexicon>> apply(ZipFile zipFile) {
        return lexesFromZip(zipFile, loadAutoCorrect, inputCharset);
      }
    };
  }

  // Load zipped up lexicons
  public static Logged<List<Lexicon>> lexesFromZip(ZipFile zipFile, boolean loadAutoCorrect, Charset inputCharset) {
    try {
      // Lexie compares correct.tlx as smaller than every other name, which is the ordering
      // available to sortLogged here.
      return Logged.fmapLoggedList(
          Lexie.getLexiconF,
          Logged.sequenceLogged(
              Logged.sortLogged(CatOptionals.catOptionalsList(ZipUtils.mapZipEntry(
                  loadLexiconF(loadAutoCorrect, inputCharset),
                  zipFile)))
          )
      );
    } catch (IOException e) {
      // Entries loaded before the failure are discarded; the caller gets an empty list whose log
      // is the dumped exception.
      return Logged.<List<Lexicon>>loggedStrict(Collections.<Lexicon>emptyList(), Dumpster.dumpThrowable(e));
    }
  }

  private static E2<ZipFile, ZipEntry, Optional<Logged<Lexie>>, IOException> loadLexiconF(
      final boolean loadAutoCorrect, final Charset inputCharset) {
    return new E2<ZipFile, ZipEntry, Optional<Logged<Lexie>>, IOException>() {
      public Optional<Logged<Lexie>> apply(ZipFile zipFile, ZipEntry zipEntry) throws IOException {
        final String n = zipEntry.getName();
        // A name containing '/' is skipped. A root-level correct.tlx is loaded only when
        // loadAutoCorrect is true. Any other root name goes to lex, which still returns none
        // unless the suffix matches. For example, en.tlx loads, sub/en.tlx is skipped, and
        // readme.txt gives none.
        return (shouldLoadDictionaryFile(n)
            // correct.tlx is only loaded when loadAutoCorrect is set
            ? (IsAutoCorrect.isAutoCorrect(n) ? loadAutoCorrect ? lex(zipFile, zipEntry, n, inputCharset) : Optional.<Lexicon>none() : lex(zipFile, zipEntry, n, inputCharset))
            : Optional.<Lexicon>none()).map(lexicise(n));
      }
    };
  }

  private static F<Lexicon, Logged<Lexie>> lexicise(final String n) {
    return new F<Lexicon, Logged<Lexie>>() {
      public Logged<Lexie> apply(Lexicon lexicon) {
        // The log message is recorded only for entries that produced a lexicon, since map on none
        // never calls this.
        return Logged.loggedStrict(new Lexie(n, lexicon), "Loading dictionary file: " + n);
      }
    };
  }

  private static Optional<Lexicon> lex(ZipFile zipFile, ZipEntry zipEntry, String n, Charset inputCharset) throws IOException {
    // try-with-resources closes the entry stream after lex returns or throws.
    try (InputStream is = zipFile.getInputStream(zipEntry)) {
      return lex(is, n, inputCharset);
    }
  }

  private static InputStream transcodeStreamStrict(InputStream in, Charset inputCharset, Charset sseCharset) throws IOException {
    // The whole entry is read into a String using inputCharset and re-encoded in sseCharset, so
    // the lexicon reader sees bytes in that charset rather than the file's own.
    String inString = Streams.streamToStringAndCloseOrDie(in, inputCharset);
    return new ByteArrayInputStream(inString.getBytes(sseCharset.name()));
  }

  private static boolean shouldLoadDictionaryFile(String n) {
    // Only entries at the archive root qualify.
    return n.indexOf('/') < 0;
  }

  public static Optional<Lexicon> lex(InputStream is, String n, Charset inputCharset) throws IOException {
    // The suffix test is case-sensitive and needs no dot, so EN.TLX gives none while enclx would
    // be read as compressed.
    return n.endsWith("clx") ? compressedLex(is) : (n.endsWith("tlx") ? textLex(is, inputCharset) : Optional.<Lexicon>none());
  }

  private static Optional<Lexicon> compressedLex(InputStream i) {
    return lexx(i, LexiconFs.compressedLexiconF);
  }

  private static Optional<Lexicon> textLex(InputStream i, Charset inputCharset) throws IOException {
    // The transcode runs before lexx, so an IOException there escapes to lexesFromZip instead of
    // becoming none.
    return lexx(transcodeStreamStrict(i, inputCharset, Charset.defaultCharset()), LexiconFs.streamTextLexiconF);
  }

  /**
   * Any exception from the lexicon constructor becomes none, so a malformed entry is dropped
   * silently with no log line.
   */
  private static Optional<Lexicon> lexx(InputStream i, E<InputStream, Lexicon, Exception> f) {
    try {
      return Optional.<Lexicon>some(f.apply(new BufferedInputStream(i)));
    } catch (Exception e) {
      return Optional.<Lexicon>none();
    }
  }
}

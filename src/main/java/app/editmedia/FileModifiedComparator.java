package app.editmedia;

import java.io.File;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// Compares two files by their last-modified times in reverse order.
public final class FileModifiedComparator implements Comparator {
  @Override
  public int compare(Object first, Object second) {
    // The arguments are swapped, so newer files sort first.
    return ComparisonsKt.compareValues(((File) second).lastModified(), ((File) first).lastModified());
  }
}

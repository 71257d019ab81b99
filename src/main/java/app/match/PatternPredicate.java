/*
 * Tests a value by passing a fixed matcher and reference to a static helper chosen by mode:
 * helpers on NameFileFilter, PrefixFileFilter, SuffixFileFilter and WildcardFileFilter for string
 * values, and one on jsoup Evaluator for Element values. The fields are fixed at construction, so
 * one instance applies the same check to every value it tests.
 */
package app.match;

import java.util.function.Predicate;

import org.apache.commons.io.filefilter.NameFileFilter;
import org.apache.commons.io.filefilter.PrefixFileFilter;
import org.apache.commons.io.filefilter.SuffixFileFilter;
import org.apache.commons.io.filefilter.WildcardFileFilter;
import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

// Shared predicate whose behaviour is chosen by mode; matcher and reference are interpreted per mode.
public final class PatternPredicate implements Predicate {
   public final int mode;
   public final Object reference;
   public final Object matcher;
   /**
    * The parameter order is matcher, reference, mode, which differs from the order of the fields.
    */
   public PatternPredicate(Object matcher, Object reference,
                         int mode) {
      this.mode = mode;
      this.matcher = matcher;
      this.reference = reference;
   }
   @Override
   public final boolean test(Object value) {
     switch (mode) {
       // Modes 0 to 3 have one shape: the matcher is cast to that mode's filter type, and the
       // reference and value are passed as strings.
       case 0: return NameFileFilter.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((NameFileFilter) matcher, (String) reference, (String) value);
       case 1: return PrefixFileFilter.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((PrefixFileFilter) matcher, (String) reference, (String) value);
       case 2: return SuffixFileFilter.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((SuffixFileFilter) matcher, (String) reference, (String) value);
       case 3: return WildcardFileFilter.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((WildcardFileFilter) matcher, (String) reference, (String) value);
       // Any other mode, such as 4 or -1, casts the matcher to Evaluator and both the reference
       // and the value to Element, so other types throw ClassCastException.
       default: return Evaluator.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Evaluator) matcher, (Element) reference, (Element) value);
     }
   }
}

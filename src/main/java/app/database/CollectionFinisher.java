/*
 * Holds a Function whose behaviour is fixed at construction by an integer selector. apply switches
 * on that selector, casts its argument to the type the chosen branch expects, and returns that
 * branch's result. Many branches finish a Guava immutable-collection builder or copy a mutable
 * collection into an immutable one. Others pass the argument to static helpers on library classes.
 */
package app.database;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.SetMultimap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Function;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.serialization.ValidatingObjectInputStream;
import org.jsoup.internal.Functions;
import org.jsoup.internal.StringUtil;
import org.jsoup.parser.TokenQueue;

// This class implements a function that returns an object based on the
// provided input value, using the operation selected by kind.
public final class CollectionFinisher implements Function {

    // Determines which operation this object will bind to.
    // 30 possible operations.
    public final int kind;

    /**
     * The selector is stored without a range check, so a value outside 0 to 28 is only acted on
     * when apply runs, where it reaches the default branch.
     */
    public CollectionFinisher(int kind) { 
        this.kind = kind;
    }

    // Apply a specific function based on the kind.
    @Override
    public final Object apply(Object x) {
        // Each branch casts x before calling anything, so an argument of the wrong type fails with
        // ClassCastException and no library call runs.
        return switch (kind) {
            case 27 -> MaterialDynamicColors.ʿʼˋٴᵎʼˎᵎˋʾⁱٴﹳٴﹳʽᵢʼٴᵔᐧיˋٴᵎˈʿᵔʻᵢˑˎᵢˑˎـٴˋٴʽٴˎˈˎˈﹳᵔיʻʿיˑᵔʽⁱˑʼˋˑˋʻٴᐧᵔʼˑᵢᵎˎˎʻᵔʾٴˑˋˈـיᵔٴᵔﾞˑʻʻᵎʼᵔٴˊﾞʼʽᵔـٴᵢˑٴ(
                (DynamicScheme) x);
            case 28 -> MaterialDynamicColors.ˈᵔʻˈʻٴʻٴˊʽˑﾞˑٴʻʼʼᵢٴיʻʿיʽʻᵎﹳˋˎˎˋˊˎﾞᵔٴʻˑˎʾⁱˈʻـˈᵔˋיʼˎᵎʻˎᐧᐧˑˋٴʻٴˋˎʻﹳᐧʻٴᵔᵔיʼﹳᵢʼˑⁱיˈʻﾞˎˎʻˋˎˋˋٴˋˋʻˑᵎʾˋᵎˎﹳʼᵔ(
                (DynamicScheme) x);
            case 21 -> Functions.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ(x);
            case 20 -> Functions.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ(x);
            case 22 -> Functions.ʻʻـˋˎʼʻᵢˋיٴﾞﾞⁱˎˊﾞᵎٴـᵎٴˎᐧٴᵢˊﾞˎʻⁱʻיﹳיᵔٴʻᵎˋﾞᵔʽˈـˋⁱﹳʼʼˎᵔיʾـיʻʾـⁱʽᵔᵔʻٴᵔʼﾞˎˎʾˋˋʼʻٴʾˋʼˈˋˋʻˋـٴﹳייٴˋʻٴˈʼﾞʾʻـˎ(x);
            // Returns a read-only view rather than a copy, so later changes to the backing list
            // still show through it.
            case 25 -> Collections.unmodifiableList((List<?>) x);
            case 12 -> ((ImmutableSetMultimap.Builder<?, ?>) x).build();
            case 24 -> ((StringUtil.StringJoiner) x).complete();
            case 26 -> TokenQueue.escapeCssIdentifier((String) x);
            case 6 -> ((ImmutableRangeMap.Builder<?, ?>) x).build();
            // Throws NullPointerException when x is null and otherwise returns the same filter;
            // the extra cast through Object only restates the type.
            case 16 -> (IOFileFilter) (Object) Objects.requireNonNull(
                (IOFileFilter) x);
            // buildOrThrow rejects duplicate keys with IllegalArgumentException instead of keeping
            // one of them; branches 1 and 14 behave the same way.
            case 9 -> ((ImmutableMap.Builder<?, ?>) x).buildOrThrow();
            // The copy keeps the LinkedHashMap's insertion order, but a null key or value makes
            // ImmutableMap.copyOf throw NullPointerException.
            case 13 -> ImmutableMap.copyOf((LinkedHashMap<?, ?>) x);
            case 2 -> ((ImmutableRangeSet.Builder<?>) x).build();
            case 3 -> ((ImmutableList.Builder<?>) x).build();
            case 4 -> ((ImmutableSet.Builder<?>) x).build();
            // For a bimap, a repeated value is rejected as well as a repeated key.
            case 1 -> ((ImmutableBiMap.Builder<?, ?>) x).buildOrThrow();
            case 18 -> ValidatingObjectInputStream.ʻʻٴٴᵢﾞʼﾞᵔˎᐧייʻﾞʻˊⁱˋʼיˎˋⁱᵔᵔˋᵎˋיʼʻˑʼיʿˎٴʻٴʾʿʻיˎˈˋʻʿᵔˎٴᵔʻʽᵢˋٴᵎᵢʻᵔיˋʿʾˎᐧᵔـٴᵢיﾞᵢˋˊˎᵔʻˎˈˈˊˎٴˎٴʽـʻᵔˋﾞᐧᵔʾʻʻⁱ(
                (Class<?>) x);
            case 19 -> ValidatingObjectInputStream.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(
                (Class<?>) x);
            case 14 -> ((ImmutableSortedMap.Builder<?, ?>) x).buildOrThrow();
            case 5 -> ImmutableListMultimap.copyOf((ListMultimap<?, ?>) x);
            case 7 -> ImmutableSetMultimap.copyOf((SetMultimap<?, ?>) x);
            // copyOfSorted keeps the TreeMap's comparator, so iteration order matches the source
            // map.
            case 8 -> ImmutableSortedMap.copyOfSorted((TreeMap<?, ?>) x);
            case 15 -> ((ImmutableTable.Builder<?, ?, ?>) x).build();
            // Yields the number of bytes in the mark, boxed as an Integer.
            case 17 -> ((ByteOrderMark) x).length();
            case 10 -> ((ImmutableSortedSet.Builder<?>) x).build();
            case 0 -> FileUtils.ʻˈᵎٴˎᵢˋˋʻⁱٴˎﹳʻٴיᵔᵔˈʻʽᵢʻᵔـٴˈـיʻᐧᵢᐧˋʽˈˎʻᵔˎˎٴˊˋיٴⁱˈʻʼˊʼʼﾞـˎʻٴˎᵔʾʼٴٴʻʽʻˋʼʾʿʼˋˈˋᵎᵔﾞˋיˎᵔיˑˎˋיٴٴˑـʾʻٴʻٴٴᵔᵎˎ((String) x);
            case 23 -> Functions.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ(x);
            case 11 -> ((ImmutableListMultimap.Builder<?, ?>) x).build();
            // Cases 0 to 28 are all listed, so this branch receives every other selector, for
            // example 29 or -1, and treats x as a DynamicScheme.
            default -> MaterialDynamicColors.ʻٴיᵎʽˎᵢʼʻˑʼˎʼʻˊʻᵔᵔﾞיˈʻٴʽˎﹳˑʿﹳʼٴٴˈᵢﾞʽʻﾞיᵔᵔˊˎˋᵔᵢᵔˈᵔʻⁱˋﾞʼˎٴʿﹳˈʻʼᐧʽʼᵔᵢיⁱˎٴٴᐧˈـˎˋﹳʿʿᐧˊˈˑٴٴﾞˋⁱʾﾞˈˎʾˊˎـᵢˎˋـ(
                (DynamicScheme) x);
        };
    }
}

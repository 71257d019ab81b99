/*
 * Wraps one captured object as a one-argument Function whose action is chosen by a selector fixed
 * at construction. Depending on the selector, it forwards to a static ImmutableSortedMultiset
 * helper, performs a Class.cast, or calls static helpers on the Material color utilities
 * DynamicColor and TemperatureCache. Each branch reinterprets both delegate and argument through
 * casts. The selector therefore determines which types the two objects must have, and a mismatch
 * fails with ClassCastException at apply time.
 */
package subtitles;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;

import java.util.Comparator;
import java.util.function.Function;

import org.jsoup.nodes.Node;

// Forwards apply() to one of several captured functions, chosen by selector.
public final class SchemeFunctionDispatcher implements Function {
    public final int selector;
    public final Object delegate;

    public SchemeFunctionDispatcher(Object delegate, int selector) {
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object argument) {
        // Selectors 0 to 3 each have their own branch, and any other value falls through to
        // default.
        switch (this.selector) {
            case 0:
                return ImmutableSortedMultiset.ʻʼᵎʻˋˈᐧʾˈˎʽᵎʿʻʼـˎʻˎˈʻᵢⁱיˎᵎיٴʾˎﹳיٴʼʾᵎʾـٴʽٴˑᵎˎᐧٴˋـᵎˋʼˈˎʻˑᐧʻᵢˋﹳʻᐧˋˎˈᵔʻˎﾞᵢˎٴٴʻˑˋᵢﾞˎʾﹳʻﾞˋﾞʼˎᵎʻٴⁱיʿʻˈʼʻٴˎᵔ((Comparator) this.delegate,
                        (Multiset) argument);
            case 1:
                // The argument is cast to Node before Class.cast runs, so a non-Node argument
                // fails even when delegate is a wider class. A null argument passes both casts,
                // and null is returned.
                return ((Class) this.delegate)
                        .cast((Node) argument);
            case 2:
                // In this branch delegate must be a TonalPalette and the argument a DynamicScheme.
                return DynamicColor.ʻʻˋᵎٴʼﾞᵎᐧˑʿʻˋיʻˋﹳٴʼᵢˎʿᵎٴٴﾞˑᵔʻʾﹳˋᵢᵢˋיʻٴˋʼʼʽٴᵎᵢʻʻﾞٴיʻיᵎˎᵢᵔʼﹳᵔיʿʽʼʽיᵔᵢˑˈᵢᐧʻٴᵔʾʻˎᵢٴᵔⁱˋⁱˎʿᵔˎˎˑᵎʻˎـᵎᵔﹳᐧˎˎˎ((TonalPalette) this.delegate,
                        (DynamicScheme) argument);
            case 3:
                return DynamicColor.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((Hct) this.delegate,
                        (DynamicScheme) argument);
            // This branch serves selector 4 and any value outside 0 to 3. Delegate must be a
            // TemperatureCache and the argument an Hct.
            default:
                return TemperatureCache.ʻʻˈᵔˋٴᵢﾞٴᵢˎⁱˋיٴᐧˈʻˋˎʻᵔᵔʻʼᵔˎˎʻˋٴﾞᵔﹳٴˎˋʻˎˋʻʼʽיﾞˋᵔⁱʻʼـٴـʼˊᵢיʻᵢˈـʼʽᐧᵔʼˋﾞˈʾٴٴـʻʻᵎٴⁱـʼʻʾʻˎˋﾞˋˋˈᵢˈﾞˋˈˋᐧˑיٴʽ((TemperatureCache) this.delegate,
                        (Hct) argument);
        }
    }
}

/*
 * Implements a two-argument callback whose behaviour is fixed by an int given at construction.
 * Selector 0 passes the captured handler and target, plus both arguments, to a static
 * ImmutableSortedMultiset helper. Any other selector passes them to
 * PlayerTrackSelectionDialog.applyFilterSelection. Handler and target are stored as plain Objects
 * and cast only inside accept. A selector that doesn't match the captured objects therefore fails
 * with ClassCastException on the first call, not when the object is built.
 */
package subtitles;

import android.app.Dialog;

import com.braretor.pro.utils.dialog.PlayerTrackSelectionDialog;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

// Forwards accept() to one of several captured callbacks, chosen by selector.
public final class CaseDispatchConsumer implements BiConsumer {
    public final int selector;
    public final Object handler;
    public final Object target;

    public CaseDispatchConsumer(Object handler, Object target, int selector) {
        this.selector = selector;
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final void accept(Object first, Object second) {
        // Only 0 is matched explicitly, so every other value, including negatives, takes the
        // dialog branch.
        switch (this.selector) {
            case 0:
                // In this branch target must be a ToIntFunction, handler a Function and first a
                // Multiset, while second is forwarded without a cast.
                ToIntFunction toIntFunction = (ToIntFunction) this.target;
                Multiset multiset = (Multiset) first;
                ImmutableSortedMultiset.ʻʻˎˈʿˎٴـٴᵔˋʻᵢיᵔˋˋٴˈʻʼﹳﾞٴייʼˈʻʽʿʼˋיʻٴˋﹳˋˊˈˈʽˎʿᵎᐧﾞᵢˋٴـˎˎٴיˑᐧﹳייᵢᵔˎˑᵢˎʼʼﾞˑٴʻʻٴˑٴˎﾞˈˈˈᵔˎˑﹳˈˋˋﾞᵔᐧʾʾˎᵎʿʾٴʿ((Function) this.handler,
                        toIntFunction, multiset, second);
                return;
            default:
                // Here first must be an Integer and second a String, and handler is cast to
                // BiConsumer and target to Dialog.
                Integer index = (Integer) first;
                String text = (String) second;
                PlayerTrackSelectionDialog.applyFilterSelection((BiConsumer) this.handler,
                        (Dialog) this.target,
                        index, text);
                return;
        }
    }
}

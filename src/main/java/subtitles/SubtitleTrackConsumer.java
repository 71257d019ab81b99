/*
 * One BiConsumer class covers two unrelated callbacks, and the selector decides how the three
 * untyped fields are read. With selector 0, each input element is mapped into a row, column and
 * value of an ImmutableTable builder. Otherwise, the fields act as a list, an adapter and a text
 * view that go with each language pair to the dialog's filter.
 */
package subtitles;

import android.widget.TextView;

import com.braretor.pro.utils.dialog.PlayerTrackSelectionDialog;
import com.braretor.pro.utils.player.opensubs.OpenSubsAdapter;
import com.google.common.collect.ImmutableTable;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class SubtitleTrackConsumer implements BiConsumer {
    public final int selector;
    /**
     * Holds a row mapper for selector 0, or the list for the filter otherwise.
     */
    public final Object rowFunction;
    public final Object columnFunction;
    public final Object valueFunction;
    public SubtitleTrackConsumer(Object rowFunction, Object columnFunction, int selector, Object valueFunction) {
        this.selector=selector;
        this.rowFunction=rowFunction;
        this.columnFunction=columnFunction;
        this.valueFunction=valueFunction;


    }
    @Override public final void accept(Object arg0, Object arg1) {
        switch (selector) {
            case 0: {ImmutableTable.Builder builder = ((ImmutableTable.Builder) arg0);
                Function<? super Object,?> rowFunction = ((Function<Object,?>) this.rowFunction);
                Function<? super Object,?> columnFunction = ((Function<Object,?>) this.columnFunction);
                Function<? super Object,?> valueFunction = ((Function<Object,?>) this.valueFunction);
                Object input = arg1;
                // The builder rejects null keys and values, so a function that returns null throws
                // here.
                builder.put(rowFunction.apply(input), columnFunction.apply(input), valueFunction.apply(input));
                break;
            }
            // Casts here throw ClassCastException if the fields were built for selector 0.
            default: {
                String language = (String) arg0;
                String code = (String) arg1;
                PlayerTrackSelectionDialog.applyLanguageFilter((List) this.rowFunction, (OpenSubsAdapter) this.columnFunction, (TextView) this.valueFunction, language, code);
            }
        }
}}
